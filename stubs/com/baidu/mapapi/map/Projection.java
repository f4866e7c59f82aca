// Stand-in for the Baidu map SDK's Projection (not served): converts between screen points of the
// map view and coordinates, by Web Mercator around the map's centre at its zoom level.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {

    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point point) {
        double[] centre = world(map.status.target);
        double scale = Math.pow(2, map.status.zoom) * 256;
        double x = centre[0] + (point.x - map.view.getWidth() / 2.0) / scale;
        double y = centre[1] + (point.y - map.view.getHeight() / 2.0) / scale;
        double longitude = x * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, longitude);
    }

    Point toScreenLocation(LatLng position) {
        double[] centre = world(map.status.target);
        double[] p = world(position);
        double scale = Math.pow(2, map.status.zoom) * 256;
        return new Point((int) Math.round(map.view.getWidth() / 2.0 + (p[0] - centre[0]) * scale),
                (int) Math.round(map.view.getHeight() / 2.0 + (p[1] - centre[1]) * scale));
    }

    /** Position on the unit Web Mercator square. */
    private static double[] world(LatLng position) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, position.latitude))));
        return new double[]{(position.longitude + 180) / 360, 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }
}
