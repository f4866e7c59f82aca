// Stand-in for the Baidu map SDK's BaiduMap (not served; a map is a renderer): holds the overlays,
// the status and the user's position that the code sets and hands them back, moves the status on
// set/animate and tells the status listener, fires the click, long-click, marker and POI listeners
// for taps on the MapView (markers by their projected position, POIs from the stand-in place
// table), reports the map loaded, and snapshots the view into a bitmap.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import standin.places.Places;

/**
 * No map tiles are loaded or drawn here; the map is only the state kept below, which this class
 * moves and reports to its listeners.
 */
public class BaiduMap {

    final MapView view;
    final List<Overlay> overlays = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    MapStatus status;
    private float maxZoom = 21;
    private float minZoom = 4;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration(null, false, null);
    private OnMapClickListener mapClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener mapStatusChangeListener;

    BaiduMap(MapView view) {
        this.view = view;
        double[] device = Places.device();
        status = new MapStatus(new LatLng(device[0], device[1]), 12, 0, null);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        if (myLocationEnabled && data != null && myLocationConfiguration.locationMode != MyLocationConfiguration.LocationMode.NORMAL) {
            setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(data.latitude, data.longitude)).build()));
        }
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    /** The old SDK's spelling of setMyLocationConfiguration. */
    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        setMyLocationConfiguration(configuration);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setMapStatus(MapStatusUpdate update) {
        MapStatus next = update.applyTo(status);
        // The update takes effect at once, whereas animateMapStatus in Baidu Maps moves the map
        // over time, so both calls act alike here.
        status = new MapStatus(next.target, Math.max(minZoom, Math.min(maxZoom, next.zoom)), next.overlook, next.targetScreen);
        final MapStatus changed = status;
        handler.post(() -> {
            OnMapStatusChangeListener listener = mapStatusChangeListener;
            if (listener == null) return;
            listener.onMapStatusChangeStart(changed);
            // The reason is always the API-animation one, even for a drag passed in through
            // scroll, where Baidu Maps would report a gesture.
            listener.onMapStatusChangeStart(changed, OnMapStatusChangeListener.REASON_API_ANIMATION);
            listener.onMapStatusChange(changed);
            listener.onMapStatusChangeFinish(changed);
        });
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
        status = new MapStatus(status.target, Math.max(minZoom, Math.min(maxZoom, status.zoom)), status.overlook, status.targetScreen);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create(this);
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public void clear() {
        for (Overlay overlay : new ArrayList<>(overlays)) overlay.map = null;
        overlays.clear();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public void snapshot(SnapshotReadyCallback callback) {
        handler.post(() -> {
            // The bitmap holds only what the MapView itself draws, not a rendered map, and a view
            // that is not laid out yet gives a 1 by 1 bitmap.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            callback.onSnapshotReady(bitmap);
        });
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

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mapStatusChangeListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        // The callback is posted at once on each call, not when map data has loaded.
        handler.post(callback::onMapLoaded);
    }

    /** A tap at a point of the view: the topmost marker there, else a table place there, else the map. */
    void tap(float x, float y) {
        Projection projection = getProjection();
        for (int i = overlays.size() - 1; i >= 0; i--) {
            if (!(overlays.get(i) instanceof Marker)) continue;
            Marker marker = (Marker) overlays.get(i);
            Point p = projection.toScreenLocation(marker.position);
            int width = marker.icon != null && marker.icon.bitmap != null ? marker.icon.bitmap.getWidth() : 48;
            int height = marker.icon != null && marker.icon.bitmap != null ? marker.icon.bitmap.getHeight() : 48;
            float left = p.x - marker.anchorX * width;
            float top = p.y - marker.anchorY * height;
            if (x >= left && x <= left + width && y >= top && y <= top + height) {
                if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
                return;
            }
        }
        if (mapClickListener == null) return;
        for (Places place : Places.all()) {
            LatLng position = new LatLng(place.latitude, place.longitude);
            Point p = projection.toScreenLocation(position);
            // POIs come only from the place table, within 24 pixels of the tap, not from map data.
            if (Math.hypot(p.x - x, p.y - y) <= 24) {
                mapClickListener.onMapPoiClick(new MapPoi(place.name, position));
                return;
            }
        }
        mapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
    }

    void longPress(float x, float y) {
        if (mapLongClickListener != null) mapLongClickListener.onMapLongClick(getProjection().fromScreenLocation(new Point((int) x, (int) y)));
    }

    /** A drag of the view moves the centre when scroll gestures are on. */
    void scroll(float dx, float dy) {
        if (!uiSettings.scrollGestures) return;
        LatLng target = getProjection().fromScreenLocation(new Point((int) (view.getWidth() / 2f + dx), (int) (view.getHeight() / 2f + dy)));
        setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(target).build()));
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        int REASON_API_ANIMATION = 2;

        void onMapStatusChangeStart(MapStatus status);

        default void onMapStatusChangeStart(MapStatus status, int reason) {
        }

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap bitmap);
    }
}
