// Stand-in for the Tencent map SDK's TencentMap (an engine interface in the served 4.3.9.9, see MapView; a map is a
// renderer): holds the markers and polygons, the camera and the my-location settings the code sets and hands them
// back, moves the camera on the served CameraUpdate and tells the camera listener, takes the user's position from the
// LocationSource while my-location is on (centring on it unless the style says NO_CENTER), fires the click,
// long-click and marker listeners for taps on the MapView (markers by their projected position), and reports the
// map loaded.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tencentmap.mapsdk.maps.model.CamerParameter;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationConfig;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.Polygon;
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

import standin.places.Places;

public class TencentMap {

    final MapView view;
    final List<Object> overlays = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera;
    private float minZoom = 3;
    private float maxZoom = 20;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private LocationSource locationSource;
    private Location myLocation;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnMarkerClickListener markerClickListener;

    TencentMap(MapView view) {
        this.view = view;
        double[] device = Places.device();
        camera = new CameraPosition(new LatLng(device[0], device[1]), 12, 0, 0);
    }

    public void moveCamera(CameraUpdate update) {
        CamerParameter p = update.getParams();
        LatLng target = camera.target;
        float zoom = camera.zoom;
        float tilt = camera.tilt;
        float bearing = camera.bearing;
        if (p.iCamerType == CamerParameter.ZOOMIN) {
            zoom++;
        } else if (p.iCamerType == CamerParameter.ZOOMOUT) {
            zoom--;
        } else if (p.iCamerType == CamerParameter.ZOOMTO) {
            zoom = p.zoomTo_zoom;
        } else if (p.iCamerType == CamerParameter.ZOOMBY) {
            zoom += p.zoomBy_amount;
        } else if (p.iCamerType == CamerParameter.SCROLLBY) {
            target = getProjection().fromScreenLocation(new Point((int) (view.getWidth() / 2f + p.scrollBy_xPixel), (int) (view.getHeight() / 2f + p.scrollBy_yPixel)));
        } else if (p.iCamerType == CamerParameter.NEWCAMER_POSITION) {
            CameraPosition next = p.newCameraPosition_cameraPosition;
            target = next.target;
            zoom = next.zoom;
            tilt = next.tilt;
            bearing = next.bearing;
        } else if (p.iCamerType == CamerParameter.NEWLATLNG) {
            target = p.newLatLng_latLng;
        } else if (p.iCamerType == CamerParameter.NEWLATLNG_ZOOM) {
            target = p.newLatLngZoom_latLng;
            zoom = p.newLatLngZoom_zoom;
        } else if (p.iCamerType == CamerParameter.ROTATETO) {
            bearing = p.rotateto_rotate;
            tilt = p.rotateto_skew;
        }
        // Update kinds not handled above, such as bounds, keep the old target, tilt and bearing,
        // so only the zoom clamp applies, whereas the SDK fits the camera to them.
        camera = new CameraPosition(target, Math.max(minZoom, Math.min(maxZoom, zoom)), tilt, bearing);
        final CameraPosition changed = camera;
        handler.post(() -> {
            OnCameraChangeListener listener = cameraChangeListener;
            if (listener == null) return;
            listener.onCameraChange(changed);
            listener.onCameraChangeFinished(changed);
        });
    }

    /**
     * Moves at once through moveCamera, with no animation over time as in the SDK, and the camera
     * listener gets change and finish together in one posted task.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setMinZoomLevel(int zoom) {
        minZoom = zoom;
        camera = new CameraPosition(camera.target, Math.max(minZoom, camera.zoom), camera.tilt, camera.bearing);
    }

    public void setMaxZoomLevel(int zoom) {
        maxZoom = zoom;
        camera = new CameraPosition(camera.target, Math.min(maxZoom, camera.zoom), camera.tilt, camera.bearing);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, overlays);
        overlays.add(marker);
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, overlays);
        overlays.add(polygon);
        return polygon;
    }

    public void clear() {
        overlays.clear();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    /** While on, the location source delivers the user's position; the first one centres the map unless the style says NO_CENTER. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (locationSource == null) return;
        if (enabled) {
            // Only the first fix moves the camera, and only with LOCATION_ROTATE; no location dot
            // is drawn, unlike the SDK.
            locationSource.activate(location -> {
                boolean first = myLocation == null;
                myLocation = location;
                if (first && myLocationEnabled && myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE) {
                    moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
                }
            });
        } else {
            locationSource.deactivate();
        }
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    private void setLocationSource(LocationSource source) {
        boolean on = myLocationEnabled;
        setMyLocationEnabled(false);
        locationSource = source;
        setMyLocationEnabled(on);
    }

    public void setMyLocationConfig(MyLocationConfig config) {
        if (config.getMyLocationStyle() != null) setMyLocationStyle(config.getMyLocationStyle());
        setLocationSource(config.getLocationSource());
        setMyLocationEnabled(config.isMyLocationEnabled());
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        // Fires on each call, after one main-looper turn, with nothing loaded, rather than once
        // the SDK has drawn its tiles.
        handler.post(callback::onMapLoaded);
    }

    /** A tap at a point of the view: the topmost marker there (its icon's box, 48 px without an icon), else the map. */
    void tap(float x, float y) {
        Projection projection = getProjection();
        for (int i = overlays.size() - 1; i >= 0; i--) {
            if (!(overlays.get(i) instanceof Marker)) continue;
            Marker marker = (Marker) overlays.get(i);
            // Hit-testing uses the icon's bitmap box, or a fixed 48 px square when no icon is set,
            // where the SDK tests the marker it actually draws.
            Bitmap icon = marker.options.getIcon() == null ? null : marker.options.getIcon().getBitmap(view.getContext());
            int width = icon != null ? icon.getWidth() : 48;
            int height = icon != null ? icon.getHeight() : 48;
            Point p = projection.toScreenLocation(marker.getPosition());
            float left = p.x - marker.options.getAnchorU() * width;
            float top = p.y - marker.options.getAnchorV() * height;
            if (x >= left && x <= left + width && y >= top && y <= top + height) {
                if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
                return;
            }
        }
        if (mapClickListener != null) mapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
    }

    void longPress(float x, float y) {
        if (mapLongClickListener != null) mapLongClickListener.onMapLongClick(getProjection().fromScreenLocation(new Point((int) x, (int) y)));
    }

    /** A drag of the view moves the camera when scroll gestures are on. */
    void scroll(float dx, float dy) {
        // Drags are the only camera gesture here; no pinch or double-tap zoom reaches the map,
        // unlike the SDK.
        if (uiSettings.scrollGestures) moveCamera(CameraUpdateFactory.scrollBy(dx, dy));
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }
}
