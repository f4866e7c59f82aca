// Stand-in for the Tencent map SDK's Projection (an engine interface in the served 4.3.9.9, see MapView): converts
// between screen points of the map view and coordinates, by Web Mercator around the camera target at its zoom.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Point;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class Projection {

    private final TencentMap map;

    Projection(TencentMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point point) {
        CameraPosition camera = map.getCameraPosition();
        double[] centre = world(camera.target);
        double scale = Math.pow(2, camera.zoom) * 256;
        double x = centre[0] + (point.x - map.view.getWidth() / 2.0) / scale;
        double y = centre[1] + (point.y - map.view.getHeight() / 2.0) / scale;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    public Point toScreenLocation(LatLng position) {
        CameraPosition camera = map.getCameraPosition();
        double[] centre = world(camera.target);
        double[] p = world(position);
        double scale = Math.pow(2, camera.zoom) * 256;
        return new Point((int) Math.round(map.view.getWidth() / 2.0 + (p[0] - centre[0]) * scale),
                (int) Math.round(map.view.getHeight() / 2.0 + (p[1] - centre[1]) * scale));
    }

    /** Position on the unit Web Mercator square. */
    private static double[] world(LatLng position) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, position.latitude))));
        return new double[]{(position.longitude + 180) / 360, 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }
}
