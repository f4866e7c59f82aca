// Stand-in for the Tencent map SDK's Polygon (an engine interface in the served 4.3.9.9, see MapView): a polygon
// the map holds, made from the served PolygonOptions.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public final class Polygon {

    public final PolygonOptions options;
    private final List<Object> overlays;

    public Polygon(PolygonOptions options, List<Object> overlays) {
        this.options = options;
        this.overlays = overlays;
    }

    public void remove() {
        overlays.remove(this);
    }
}
