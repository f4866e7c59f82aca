// Stand-in for the Tencent map SDK's MyLocationConfig (absent from the served
// tencent-map-vector-sdk 4.3.9.9): holds the my-location style, location source and enabled flag
// that the screens build for TencentMap.setMyLocationConfig.
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.maps.LocationSource;

public class MyLocationConfig {

    private final MyLocationStyle myLocationStyle;
    private final LocationSource locationSource;
    private final boolean myLocationEnabled;

    private MyLocationConfig(Builder builder) {
        myLocationStyle = builder.myLocationStyle;
        locationSource = builder.locationSource;
        myLocationEnabled = builder.myLocationEnabled;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public LocationSource getLocationSource() {
        return locationSource;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private MyLocationStyle myLocationStyle;
        private LocationSource locationSource;
        private boolean myLocationEnabled;

        public Builder setMyLocationStyle(MyLocationStyle style) {
            myLocationStyle = style;
            return this;
        }

        public Builder setLocationSource(LocationSource source) {
            locationSource = source;
            return this;
        }

        public Builder setMyLocationEnabled(boolean enabled) {
            myLocationEnabled = enabled;
            return this;
        }

        public MyLocationConfig build() {
            return new MyLocationConfig(this);
        }
    }
}
