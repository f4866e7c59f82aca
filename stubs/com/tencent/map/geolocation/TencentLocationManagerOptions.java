// Stand-in for the Tencent location SDK's options (see TencentLocation): keeps the key the app sets.
package com.tencent.map.geolocation;

public class TencentLocationManagerOptions {
    private static String key;

    public static void setKey(String value) {
        key = value;
    }

    public static String getKey() {
        return key;
    }
}
