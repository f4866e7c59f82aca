// Stand-in for the Tencent map SDK's TencentMapInitializer (absent from the served
// tencent-map-vector-sdk 4.3.9.9): records the user's privacy consent, which the map needs.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {

    private static volatile boolean agreePrivacy;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }
}
