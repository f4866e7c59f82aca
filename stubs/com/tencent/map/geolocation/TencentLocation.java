// Stand-in for the Tencent location SDK's TencentLocation (the served 7.2.8 lacks setUserAgreePrivacy, which the
// app calls, and a fix comes from a device): one position fix with its place names.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    float getBearing();

    double getDirection();

    String getProvince();

    String getCity();

    String getDistrict();

    String getStreet();

    String getStreetNo();

    String getAddress();

    String getadCode();
}
