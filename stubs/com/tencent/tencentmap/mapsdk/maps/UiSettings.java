// Stand-in for the Tencent map SDK's UiSettings (an engine interface in the served 4.3.9.9, see MapView): the
// gesture switches the screens set, which the stand-in MapView obeys; the others are held.
package com.tencent.tencentmap.mapsdk.maps;

public final class UiSettings {

    boolean gestures = true;
    boolean scrollGestures = true;
    boolean tiltGestures = true;
    boolean scaleView = true;
    boolean myLocationButton;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        gestures = enabled;
        scrollGestures = enabled;
        tiltGestures = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setScaleViewEnabled(boolean enabled) {
        scaleView = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }
}
