/*
 * Shows a saved hope's buried location on a Baidu map, with the user's own position and compass
 * heading, and text describing how and when the hope can be opened. init sets up the map and
 * restarts the shared LocationHelper with this activity as its callback. It then reads the hope
 * from the intent, centres the map on it and installs the long-press handler. Each location fix
 * from getLocation updates the position fields, redraws the location dot and reruns initData, so
 * the distance and status text follow the user. Orientation events from onSensorChanged redraw the
 * dot only when the heading moves by more than one degree. A long press on the map stores that
 * point in the draft hope and opens CreateSpaceTimeActivity.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelper;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.ui.hope.widget.HopeLocationTipPopup;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.UserSession;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Date;

/**
 * Receives orientation sensor events through SensorEventListener and location fixes through the
 * LocationHelper.LocationCallBack getLocation method.
 */
public class HopeLocationActivity extends BaseActivity implements SensorEventListener, LocationHelper.LocationCallBack {

    /**
     * Taken from mMapView in init, so it is null until init has run.
     */
    BaiduMap mBaiduMap;
    @BindView(R.id.baidu_map)
    MapView mMapView;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_wait_time)
    TextView tvWaitTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_load_time)
    TextView tvLoadTime;
    @BindView(R.id.tv_open_status)
    TextView tvOpenStatus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 打开希望
     */
    public static void open(Context mContext, Hope hope) {
        Intent mIntent = new Intent(mContext, HopeLocationActivity.class);
        // The hope travels as a JSON string under Config.KEY.HOPE, and init parses it back with
        // GSON.
        mIntent.putExtra(Config.KEY.HOPE, GSON.toJSONString(hope));
        mContext.startActivity(mIntent);
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_hope_location;
    }

    private SensorManager mSensorManager;
    private MyLocationData locData;

    @Override
    public void init() {

        immersionBar.transparentStatusBar().titleBar(R.id.view_title).init();

        mSensorManager = (SensorManager) mActivity.getSystemService(SENSOR_SERVICE);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        //不需要显示放大缩小
        mMapView.showZoomControls(false);
        //比例尺显示
        mMapView.showScaleControl(true);
        //俯视禁止
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);

        // Hides the map view's second child, but only when it is an ImageView or ZoomControls.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

        //地图当前界面设置
        BitmapDescriptor mCurrentMarker = null;
        // A null icon leaves the map's default location icon in place, and the true flag lets the
        // icon show the heading passed in MyLocationData.
        MyLocationConfiguration config = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true,
                mCurrentMarker);
        mBaiduMap.setMyLocationConfiguration(config);
        // An overlook of 0 keeps the map in flat top-down view, matching the disabled overlooking
        // gesture above.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // The callback is set before the stop/start restart so the fixes from the restarted helper
        // reach getLocation here.
        LocationHelper.getInstance().setCallBack(this);
        LocationHelper.getInstance().stop();
        LocationHelper.getInstance().start();
        // The hope must be parsed before moveMap and addViewMark, and initData reads this field as
        // well.
        hope = GSON.fromJSONString(getIntent().getStringExtra(Config.KEY.HOPE), Hope.class);
        moveMap(hope);
        addViewMark(hope);
        mapClick();
        // Seeded from the helper's last known coordinates so initData can compute a distance
        // before this activity gets its own first fix.
        mCurrentLat = LocationHelper.mCurrentLat;
        mCurrentLon = LocationHelper.mCurrentLon;
    }


    @Override
    public void initData() {
        // Integer metres between the user and the burial point, with fractions dropped by the
        // cast.
        int distance = (int) DistanceUtil.getDistance(new LatLng(mCurrentLat, mCurrentLon), new LatLng(hope.getLatitude(), hope.getLongitude()));
        // Whole kilometres come from integer division: 2999 m gives 2999/1000 = 2, shown as "2Km",
        // while 800 m gives 0, so it is shown as "800m".
        String distanceStr = " ( 距离" + (distance / 1000 > 0 ? distance / 1000 + "Km" : distance + "m") + " )";
        tvTime.setText(DateUtils.formatDatePoint(hope.getCreateDate()) + " - " + DateUtils.formatDatePoint(hope.getOpenDate()));
        tvDistance.setText(String.format("距离埋入点%s", distanceStr));
        // Uses the status for the current user, but when the cached user id equals the hope's
        // second user, that user's own open status replaces it.
        int hopeType = hope.getHopeOpenStatus(UserSession.getUser());
        if (hope.getUser2() != null && UserSession.getCacheUser().equals(hope.getUser2().getId())) {
            hopeType = hope.getUser2OpenStatus();
        }
        // Checked in order: status 2 (text says already opened), then a date-limited hope, then a
        // location-limited hope, then the remaining case.
        if (hopeType == 2) {

            tvLoadTime.setText(DateUtils.formatDatePoint(hope.getUserOpenDate()) + "日已开启");
            tvOpenStatus.setText(distanceStr);
        } else if (hope.getOpenDateStatus() == 1) {
            tvOpenTime.setText(String.format("必须在%S日之前到现场开启", DateUtils.formatDatePoint(hope.getOpenDate())));
            // If HopeUtil.CheckedIsPass returns true, the remaining time until the open date is
            // shown. If it returns false, the text says the hope is expired and permanently
            // sealed.
            if (HopeUtil.CheckedIsPass(hope)) {
                tvWaitTime.setText(String.format("开启时间还剩：%S", DateUtils.getDistanceTime(new Date(), hope.getOpenDate())));
                tvLoadTime.setText(String.format("在%S以内", DateUtils.getDistanceTime(new Date(), hope.getOpenDate())));
                tvOpenStatus.setText("到埋入点100米范围内开启" + distanceStr);
            } else {
                tvWaitTime.setText("已过期，永久封存无法再开启");
                tvLoadTime.setText("已过期被永久封存");
                tvOpenStatus.setText("无法再开启" + distanceStr);
            }
        } else if (hope.getOpenLocationStatus() == 1) {
            // If HopeUtil.CheckedTime returns true, the text says the open time has come and the
            // user must be within 100 m of the spot. Otherwise it shows how long is left to wait.
            if (HopeUtil.CheckedTime(hope)) {
                //时间到，可以开启
                tvOpenTime.setText("到现场可以开启");
                tvWaitTime.setVisibility(View.GONE);
                tvLoadTime.setText("已到期，可以开启");
                tvOpenStatus.setText("到埋入点100米范围内开启" + distanceStr);
            } else {
                tvOpenTime.setText(String.format("必须在%S日之后到现场开启", DateUtils.formatDatePoint(hope.getOpenDate())));
                tvWaitTime.setText(String.format("还需等待：%S", DateUtils.getDistanceTime(new Date(), hope.getOpenDate())));
                tvLoadTime.setText(String.format("在%S之后", DateUtils.getDistanceTime(new Date(), hope.getOpenDate())));
                tvOpenStatus.setText("到埋入点100米范围内开启" + distanceStr);
            }
        } else {
            // In this case the text says the user does not need to go to the burial point to open
            // it.
            if (HopeUtil.CheckedTime(hope)) {
                tvDistance.setText(String.format("距离埋入点%s【不需去埋入点开启】", distanceStr));
                tvOpenTime.setText("时间已到，可以开启");
                tvWaitTime.setVisibility(View.GONE);
                tvLoadTime.setText("已到期，可以开启");
                // Rewrites the distance label in place, so " ( 距离2Km )" becomes " ( 当前距离埋入点2Km )".
                tvOpenStatus.setText(distanceStr.replace("距离", "当前距离埋入点"));
            } else {
                tvOpenTime.setText(String.format("%s日之后即可开启【不需去现场】", DateUtils.formatDatePoint(hope.getOpenDate())));
                tvWaitTime.setText(String.format("还需等待：%S", DateUtils.getDistanceTime(new Date(), hope.getOpenDate())));
                tvLoadTime.setText(String.format("在%S之后开启", DateUtils.getDistanceTime(new Date(), hope.getOpenDate())));
                tvOpenStatus.setText(distanceStr.replace("距离", "当前距离埋入点"));
            }
        }
    }

    /**
     * countDownTimer hides the tip background after 2.5 s. intentDownTimer delays the jump to
     * CreateSpaceTimeActivity after a long press.
     */
    CountDownTimer countDownTimer, intentDownTimer;
    /**
     * The marker from the latest long press, kept so it can be removed when the next long press
     * adds one.
     */
    Marker longMark;

    /**
     * Places the orange capsule icon at the hope's coordinates. The returned overlay is not kept,
     * so this marker stays on the map.
     */
    public void addViewMark(Hope hope) {
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.ic_capsule_orange);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .icon(bitmap)
                .position(new LatLng(hope.getLatitude(), hope.getLongitude()));
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
    }

    /**
     * Animates the camera to centre on the hope at zoom 18.
     */
    public void moveMap(Hope hope) {
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(new LatLng(hope.getLatitude(), hope.getLongitude()))
                .zoom(18.0f)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.animateMapStatus(mMapStatusUpdate);
    }

    /**
     * Overwritten by every fix in getLocation and read by initData and onSensorChanged.
     */
    public double mCurrentLat = 0.0;
    public double mCurrentLon = 0.0;
    Hope hope;

    /**
     * Installs the long-press handler and starts the 2.5 s timer that hides the tip background.
     */
    public void mapClick() {
        mBaiduMap.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener() {

            @Override
            public void onMapLongClick(final LatLng latLng) {
                BitmapDescriptor bitmap = BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_marka);
                //构建MarkerOption，用于在地图上添加Marker
                MarkerOptions option = new MarkerOptions()
                        .icon(bitmap)
                        .position(latLng);
                // Removing the old marker first keeps at most one long-press marker on the map.
                if (longMark != null) {
                    longMark.remove();
                }
                LOG.i("HW", "//在地图上添加Marker，并显示");
                longMark = (Marker) mBaiduMap.addOverlay(option);
                // Cancelling the pending timer means that, of several long presses within 800 ms,
                // only the last one opens the create screen.
                if (intentDownTimer != null) {
                    intentDownTimer.cancel();
                }
                intentDownTimer = new CountDownTimer(800, 800) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        // Starts from the stored default draft. A draft with no content is also
                        // marked as location-limited before the point is written into it.
                        DraughtHope draughtHope = HopeSession.getDefaultDraughtHope(mActivity);
                        if (!HopeUtil.getHopeHaveContent(mActivity, draughtHope)) {
                            draughtHope.setOpenLocationStatus(1);
                        }
                        // The coordinates are stored as strings built by concatenation, for
                        // example 39.9 becomes "39.9".
                        draughtHope.setLatitude(latLng.latitude + "");
                        draughtHope.setLongitude(latLng.longitude + "");
                        HopeSession.setDraughtHope(draughtHope);
                        Intent mIntent = new Intent(mActivity, CreateSpaceTimeActivity.class);
                        mIntent.putExtra(Config.KEY.HOPE_TYPE, 1);
                        // Started for a result under REQUEST_CREATE_SPACE_TIME, with HOPE_TYPE set
                        // to 1.
                        mActivity.startActivityForResult(mIntent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                    }
                }.start();
            }
        });
        // Cancelled and cleared in onPause, so if the activity pauses within 2.5 s this timer no
        // longer hides the tip.
        countDownTimer = new CountDownTimer(2500, 2500) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                findViewById(R.id.view_tip_bg).setVisibility(View.GONE);
            }
        }.start();

    }

    @OnClick(R.id.iv_tip)
    public void showTip() {
        new HopeLocationTipPopup().show(getSupportFragmentManager(), "HopeLocationTipPopup");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onStop, so heading updates arrive only while the
        // activity is visible.
        mSensorManager.registerListener(this,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @Override
    protected void onDestroy() {
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        // 销毁地图
        mMapView.onDestroy();
        mMapView = null;
        // Clearing the callback stops the shared LocationHelper from calling getLocation on this
        // destroyed activity.
        LocationHelper.getInstance().setCallBack(null);
        if (intentDownTimer != null) {
            intentDownTimer.cancel();
            intentDownTimer = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }


    @Override
    protected void onStop() {
        super.onStop();
        mSensorManager.unregisterListener(this);
    }


    /**
     * The previous raw heading sample, not the last heading that was drawn.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;


    @Override
    public void onSensorChanged(SensorEvent event) {
        double x = event.values[SensorManager.DATA_X];
        // Redraws only on a jump of more than 1 degree from the previous sample. Going from 10.0
        // to 10.8 redraws nothing, but lastX still moves to 10.8.
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    .direction(mCurrentDirection)
                    .latitude(mCurrentLat)
                    .longitude(mCurrentLon)
                    .build();
            mBaiduMap.setMyLocationData(locData);
        }
        lastX = x;
    }

    /**
     * Radius from the latest fix. It stays 0 until the first fix, so earlier sensor redraws use an
     * accuracy of 0.
     */
    private float mCurrentAccracy;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void getLocation(BDLocation location) {
        // Stored so that later sensor redraws reuse this position and radius with the new heading.
        mCurrentLat = location.getLatitude();
        mCurrentLon = location.getLongitude();
        mCurrentAccracy = location.getRadius();
        locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .direction(mCurrentDirection)
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .build();
        mBaiduMap.setMyLocationData(locData);
        LOG.i("HW", mCurrentDirection + " getLocation hopeLocation");
        // Reruns initData so the distance and open-status text match the new position.
        initData();
    }

}
