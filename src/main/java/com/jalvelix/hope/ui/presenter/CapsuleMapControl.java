/*
 * Shows a Tencent map preview of a hope's location inside SealCapsuleFragment2, with the point
 * placed under the fragment's ivLocationPoint marker. The constructor binds mMapView from the
 * fragment's view, so that view must already exist. initMapView configures the map and must run
 * before setHope or setMapCenter, since both use mBaiduMap. As a lifecycle observer, the class
 * forwards resume, pause and destroy events to the MapView.
 */
package com.jalvelix.hope.ui.presenter;

import android.graphics.Point;
import android.location.Location;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.ui.hope.SealCapsuleFragment2;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class CapsuleMapControl implements LifecycleEventObserver {
    @BindView(R.id.map_view)
    MapView mMapView;
    /**
     * Null until initMapView runs.
     */
    TencentMap mBaiduMap;
    private SealCapsuleFragment2 mFragment;



    public CapsuleMapControl(SealCapsuleFragment2 fragment) {
        mFragment = fragment;
        ButterKnife.bind(this, fragment.getView());
    }

    public void init() {

    }

    public void initMapView() {

        mBaiduMap = mMapView.getMap();
        // 隐藏比例尺
        mBaiduMap.getUiSettings().setScaleViewEnabled(false);
        mBaiduMap.getUiSettings().setMyLocationButtonEnabled(false);
        mBaiduMap.setMyLocationEnabled(false);
        mBaiduMap.getUiSettings().setTiltGesturesEnabled(false);
        // With all gestures off, the map is a fixed preview that the user cannot pan or zoom.
        mBaiduMap.getUiSettings().setAllGesturesEnabled(false);
// 设置缩放级别
        mBaiduMap.moveCamera(CameraUpdateFactory.zoomTo(18));
    }

    public void setMapVisible(boolean status) {

        mMapView.setVisibility(status ? View.VISIBLE : View.INVISIBLE);

    }


    public void setHope(Hope hope) {

        // A zero in either coordinate counts as no location and hides the map, so a point exactly
        // on the equator or the prime meridian is hidden too.
        if (hope.getLongitude() != 0 && hope.getLatitude() != 0) {
            Location location = new Location("");
            location.setLatitude(hope.getLatitude());
            location.setLongitude(hope.getLongitude());
            setMapCenter(location);
            setMapVisible(true);
        } else {
            setMapVisible(false);
        }


    }

    public void setMapCenter(Location location) {
        int[] location1 = new int[2];
        // location1 is reused: it first holds the marker's screen position, then the map's.
        mFragment.ivLocationPoint.getLocationOnScreen(location1);
        int mLinePositionX = location1[0];//中点横坐标
        int mLinePositionY = location1[1];//中点纵坐标

        mMapView.getLocationOnScreen(location1);
        int x = location1[0];//地图横坐标
        int y = location1[1];//地图纵坐标

        int ivLeft = mFragment.ivLocationPoint.getLeft();
        int ivWidth = mFragment.ivLocationPoint.getWidth();
        int ivCenterXInScreen = ivLeft + ivWidth / 2;

        Point point = new Point(
                ivCenterXInScreen,
                mLinePositionY - y  // 相对于地图视图的纵坐标
        );

        // 按缩放级别 18 由纵坐标差计算纬度偏移量
        double verticalOffset = (y - mLinePositionY) *
                (Math.cos(location.getLatitude() * Math.PI / 180) * 156543.0 /
                        Math.pow(2, 18)) / 111319.49;

        double newLat = location.getLatitude() - verticalOffset;
        LatLng latLngCenter = new LatLng(newLat, location.getLongitude());

// 移动地图中心到标记位置
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                CameraPosition.builder()
                        .zoom(18)
                        .target(latLngCenter)
                        .build()
        );

        // Moves without animation and keeps the zoom at 18, matching initMapView.
        mBaiduMap.moveCamera(cameraUpdate);

    }

    public void onRelease() {
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            // Set to null after onDestroy so that a second release skips it.
            mMapView = null;
        }

    }

    public void onPause() {
        mMapView.onPause();
    }

    /**
     * Only ON_RESUME, ON_PAUSE and ON_DESTROY are acted on; every other event is ignored.
     */
    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            mMapView.onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onRelease();
        }
    }
}
