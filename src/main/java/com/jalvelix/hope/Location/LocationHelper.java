package com.jalvelix.hope.Location;

/**
 * The location helper under the name the older screens use: LocationHelperV2 (Tencent location)
 * with its statics (getInstance, mCurrentLat/mCurrentLon, city, getAddress, setMapCenter) and
 * LocationCallBack.
 */
public class LocationHelper extends LocationHelperV2 {
}
