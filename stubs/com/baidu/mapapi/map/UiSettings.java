// Stand-in for the Baidu map SDK's UiSettings (not served): which gestures a map view takes.
package com.baidu.mapapi.map;

public final class UiSettings {

    boolean scrollGestures = true;
    boolean overlookingGestures = true;

    public void setAllGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
        overlookingGestures = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGestures = enabled;
    }
}
