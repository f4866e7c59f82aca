// Stand-in for the Baidu map SDK's MapStatusUpdate (not served): a change to a map's status.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }

    /** The status after this change; unset fields keep the current ones. */
    MapStatus applyTo(MapStatus current) {
        return new MapStatus(status.target != null ? status.target : current.target,
                Float.isNaN(status.zoom) ? current.zoom : status.zoom,
                Float.isNaN(status.overlook) ? current.overlook : status.overlook,
                status.targetScreen != null ? status.targetScreen : current.targetScreen);
    }
}
