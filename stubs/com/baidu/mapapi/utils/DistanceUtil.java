// Stand-in for the Baidu map SDK's DistanceUtil (not served): great-circle distance in metres,
// -1 when a point is missing.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

import standin.places.Places;

public class DistanceUtil {

    public static double getDistance(LatLng p1, LatLng p2) {
        if (p1 == null || p2 == null) return -1;
        return Places.distance(p1.latitude, p1.longitude, p2.latitude, p2.longitude);
    }
}
