// Stand-in for the Baidu map SDK's MapPoi (not served): a named place on the map that was tapped.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapPoi {

    final String name;
    final LatLng position;

    MapPoi(String name, LatLng position) {
        this.name = name;
        this.position = position;
    }
}
