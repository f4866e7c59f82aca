// Stand-in for the Tencent map SDK's Marker (an engine interface in the served 4.3.9.9, see MapView): a marker the
// map holds, made from the served MarkerOptions, handing back its position and tag.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.List;

public final class Marker {

    public final MarkerOptions options;
    private final List<Object> overlays;

    public Marker(MarkerOptions options, List<Object> overlays) {
        this.options = options;
        this.overlays = overlays;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public Object getTag() {
        return options.getTag();
    }

    public void remove() {
        overlays.remove(this);
    }
}
