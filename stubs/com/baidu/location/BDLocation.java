// Stand-in for the Baidu location SDK's BDLocation (not served): one fix, as LocationClient
// makes it from the standin.location setting and the stand-in place table.
package com.baidu.location;

public class BDLocation {

    double latitude;
    double longitude;
    float radius;
    String city;
    String district;
    String street;
    String streetNumber;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }
}
