/*
 * Measures the distance in meters between two map coordinates using the platform's Location
 * distance calculation.
 */
package com.jalvelix.hope.Location;

import android.location.Location;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class DistanceUtil {

    /**
     * 返回p1与p2的距离，单位为米
     */
    public static double getDistance(LatLng p1, LatLng p2){
        // A null point gives a distance of 0 rather than an exception.
        if(p1 == null || p2 == null){
            return 0f;
        }
        return calculateDistance(p1.latitude, p1.longitude, p2.latitude, p2.longitude);
    }

    public static float calculateDistance(double lat1, double lon1, double lat2, double lon2) {
        Location locA = new Location("");
        locA.setLatitude(lat1);
        locA.setLongitude(lon1);
        Location locB = new Location("");
        locB.setLatitude(lat2);
        locB.setLongitude(lon2);
        float distance[] = new float[1];
        Location.distanceBetween(lat1, lon1, lat2, lat2, distance);
        float distance1 = distance[0];
        // The returned value comes only from locA.distanceTo(locB), built from the four arguments.
        // The distanceBetween result stored in distance1 is not returned.
        float dist = locA.distanceTo(locB);
        return dist;
    }
}
