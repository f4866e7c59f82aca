// Stand-in for the Baidu map SDK's PolygonOptions (not served).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions extends OverlayOptions {

    private List<LatLng> points;
    private int fillColor;
    private Stroke stroke;

    public PolygonOptions points(List<LatLng> points) {
        if (points == null || points.size() <= 2) throw new IllegalArgumentException("points count can not less than three");
        this.points = new ArrayList<>(points);
        return this;
    }

    public PolygonOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    @Override
    Overlay create(BaiduMap map) {
        return new Polygon(points, fillColor, stroke);
    }

    /** The polygon overlay the map holds. */
    static final class Polygon extends Overlay {
        final List<LatLng> points;
        final int fillColor;
        final Stroke stroke;

        Polygon(List<LatLng> points, int fillColor, Stroke stroke) {
            this.points = points;
            this.fillColor = fillColor;
            this.stroke = stroke;
        }
    }
}
