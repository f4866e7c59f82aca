/*
 * Shows one hope on a map, tells the user how and when it can be opened, and lets a long press on
 * the map start a new draft at that point. open passes the hope as JSON in the intent. init sets
 * up the map, takes over the shared LocationHelper callback, parses the hope back, centres on it
 * and drops its marker. Each fix delivered to getLocation moves the my-location dot and reruns
 * initData, which recomputes the distance and rewrites every status label, while orientation
 * events turn the dot. onDestroy hands the location callback back to its previous holder and
 * cancels both timers.
 */
package com.jalvelix.hope.activity;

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

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelper;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.Hope;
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

public class HopeLocationActivity extends BaseActivity implements SensorEventListener, LocationHelper.LocationCallBack {
    //定位相关
    @BindView(R.id.baidu_map)
    MapView mMapView;
    /**
     * Marker from the latest long press; each new long press removes it first, so at most one such
     * marker is on the map.
     */
    Marker longMark;
    BaiduMap mBaiduMap;
    Hope hope;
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
    private SensorManager mSensorManager;
    /**
     * Heading from the previous sensor event; a new event only redraws when it differs from this
     * by more than 1 degree.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    /**
     * Current position, seeded from LocationHelper's static fields in init and replaced by each
     * fix in getLocation; initData measures distance from it and sensor events reuse it.
     */
    public double mCurrentLat = 0.0;
    public double mCurrentLon = 0.0;
    /**
     * Radius of the last fix, reused as accuracy when a sensor event rebuilds the location data.
     */
    private float mCurrentAccracy;
    private MyLocationData locData;
    /**
     * Callback LocationHelper held before init replaced it; onDestroy restores it.
     */
    private LocationHelper.LocationCallBack previousCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The hope travels as a JSON string under Config.KEY.HOPE, which init parses back into the
     * hope field.
     */
    public static void open(Context mContext, Hope hope) {
        Intent intent = new Intent(mContext, HopeLocationActivity.class);
        intent.putExtra(Config.KEY.HOPE, GSON.toJSONString(hope));
        mContext.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_hope_location;
    }

    @Override
    public void init() {
        immersionBar.transparentStatusBar().init();
        // 获取传感器管理服务
        mSensorManager = (SensorManager) mActivity.getSystemService(Context.SENSOR_SERVICE);
        mBaiduMap = mMapView.getMap();

        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // 设置地图显示缩放按钮
        mMapView.showZoomControls(false);
        // 设置地图显示缩放比例尺
        mMapView.showScaleControl(true);
        // 设置地图支持是否支持3D俯视效果
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        // 隐藏百度的LOGO
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        // 修改定位图标
        /*
        *   NORMAL 普通态，会跟随移动。
        *   COMPASS	罗盘态，显示定位方向圈，可以点击切换
            FOLLOWING 跟随态，能够跟随方向旋转。
        *
        * */
        // 第一个参数：定位图标样式
        // 第二个参数：函数true表示允许使用自定义定位图标，false为禁止使用自定义定位图标
        // 第三个参数：自定义的图标
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true,null));
        // An overlook of 0 keeps the map flat, matching the disabled overlooking gesture.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // This screen takes the callback over from any earlier listener; onDestroy hands it back.
        previousCallBack = LocationHelper.getInstance().getCallBack();
        // When the helper already points here nothing is replaced, and onDestroy then clears the
        // callback rather than restoring this same instance.
        if (previousCallBack != this) {
            LocationHelper.getInstance().setCallBack(this);
        }
        // Must be parsed before moveMap and addViewMark, which both read its coordinates.
        hope = GSON.fromJSONString(getIntent().getStringExtra(Config.KEY.HOPE), Hope.class);
        moveMap(hope);
        addViewMark(hope);
        //地图点击事件处理
        mapClick();
        // Gives initData a starting position before this screen receives its own fix.
        mCurrentLat = LocationHelper.mCurrentLat;
        mCurrentLon = LocationHelper.mCurrentLon;
    }

    /**
     * Runs again on every location fix, so the distance and time texts track both movement and the
     * clock. It picks one of seven label layouts: already opened; must open on site before the
     * open date, still in time or expired; must open on site after the open date, reached or not;
     * no site visit needed, reached or not.
     */
    @Override
    public void initData() {
        LatLng latLng1 = new LatLng(mCurrentLat, mCurrentLon);
        LatLng latLng2 = new LatLng(hope.getLatitude(), hope.getLongitude());
        // The cast drops fractional metres.
        int distance = (int) DistanceUtil.getDistance(latLng1, latLng2);
        // Whole kilometres are truncated: 2500 m gives " ( 距离2Km )", 1000 gives "1Km", 999 gives "
        // ( 距离999m )".
        String distanceText = " ( 距离" + ((distance / 1000 > 0) ? (distance / 1000) + ("Km") : (distance + "m")) + " )";
        tvTime.setText(DateUtils.formatDatePoint(hope.getCreateDate()) + " - " + DateUtils.formatDatePoint(hope.getOpenDate()));
        tvDistance.setText(String.format("距离埋入点%s", distanceText));
        //判断自己是否开启了
        int status = -1;
        // The open status comes from the hope for the session user, but is replaced by user2's
        // status when the cached user equals user2's id.
        status = hope.getHopeOpenStatus(UserSession.getUser());
        if (hope.getUser2() != null && UserSession.getCacheUser().equals(hope.getUser2().getId()))
            status = hope.getUser2OpenStatus();
        // Status 2 shows the date the hope was opened instead of any countdown.
        if (status == 2) {
            tvLoadTime.setText(DateUtils.formatDatePoint(hope.getUserOpenDate()) + "日已开启");
            tvOpenStatus.setText(distanceText);
        } else {
            // Open-date status 1 means a deadline: HopeUtil.CheckedIsPass chooses between the
            // remaining time and the sealed-for-good texts.
            if (hope.getOpenDateStatus() == 1) {
                //开启时间是否到点了
                tvOpenTime.setText(String.format("必须在%S日之前到现场开启", DateUtils.formatDatePoint(hope.getOpenDate())));
                if (HopeUtil.CheckedIsPass(hope)) {
                    //未过期
                    tvWaitTime.setText(String.format("开启时间还剩：%S", DateUtils.getDistanceTime(new Date(), hope.getOpenDate())));
                    tvLoadTime.setText(String.format("在%S以内", DateUtils.getDistanceTime(new Date(), hope.getOpenDate())));
                    tvOpenStatus.setText("到埋入点30米范围内开启"+distanceText);
                } else {
                    //已过期
                    tvWaitTime.setText("已过期，永久封存无法再开启");
                    tvLoadTime.setText("已过期被永久封存");
                    tvOpenStatus.setText("无法再开启"+distanceText);
                }
            } else {
                // Open-location status 1 requires visiting the site; HopeUtil.CheckedTime chooses
                // between "can open now" and a wait countdown.
                if (hope.getOpenLocationStatus() == 1) {
                    if (HopeUtil.CheckedTime(hope)) {
                        //判断时间是否到了
                        tvOpenTime.setText("到现场可以开启");
                        // Once the time is reached the wait label is hidden rather than emptied.
                        tvWaitTime.setVisibility(View.GONE);
                        tvLoadTime.setText("已到期，可以开启");
                        tvOpenStatus.setText("到埋入点30米范围内开启"+distanceText);
                    } else {
                        tvOpenTime.setText(String.format("必须在%S日之后到现场开启", DateUtils.formatDatePoint(hope.getOpenDate())));
                        tvWaitTime.setText(String.format("还需等待：%S", DateUtils.getDistanceTime(new Date(), hope.getOpenDate())));
                        tvLoadTime.setText(String.format("在%S之后", DateUtils.getDistanceTime(new Date(), hope.getOpenDate())));
                        tvOpenStatus.setText("到埋入点30米范围内开启"+distanceText);
                    }
                } else {
                    // No site visit is needed here: the distance label gains a suffix saying so,
                    // and the status text swaps its prefix, so " ( 距离800m )" becomes " (
                    // 当前距离埋入点800m )".
                    if (HopeUtil.CheckedTime(hope)) {
                        //判断时间是否到了
                        tvDistance.setText(String.format("距离埋入点%s【不需去埋入点开启】", distanceText));
                        tvOpenTime.setText("时间已到，可以开启");
                        tvWaitTime.setVisibility(View.GONE);
                        tvLoadTime.setText("已到期，可以开启");
                        tvOpenStatus.setText(distanceText.replace("距离", "当前距离埋入点"));
                    } else {
                        tvOpenTime.setText(String.format("%s日之后即可开启【不需去现场】", DateUtils.formatDatePoint(hope.getOpenDate())));
                        tvWaitTime.setText(String.format("还需等待：%S", DateUtils.getDistanceTime(new Date(), hope.getOpenDate())));
                        tvLoadTime.setText(String.format("在%S之后开启", DateUtils.getDistanceTime(new Date(), hope.getOpenDate())));
                        tvOpenStatus.setText(distanceText.replace("距离", "当前距离埋入点"));
                    }
                }
            }
        }
    }

    /**
     * Adds the hope's orange capsule marker; the returned overlay is not stored, unlike the
     * long-press marker.
     */
    public void addViewMark(Hope hope) {
        //定义Maker坐标点
        LatLng point = new LatLng(hope.getLatitude(), hope.getLongitude());
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.ic_capsule_orange);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .icon(bitmap)
                .position(point)
                ;
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
    }

    /**
     * Centres the map on the hope at zoom 18 with an animated update.
     */
    public void moveMap(Hope hope) {
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(hope.getLatitude(), hope.getLongitude())).zoom(18).build());
        mBaiduMap.animateMapStatus(mapStatusUpdate);
    }

    /**
     * Delay before a long press opens the create screen; each press cancels the running one, so
     * only the last press within 800 ms proceeds.
     */
    CountDownTimer intentDownTimer;

    public void mapClick() {
        //长按事件处理
        mBaiduMap.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(final LatLng latLng) {
                BitmapDescriptor longin = BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_marka);
                MarkerOptions ooB = new MarkerOptions().icon(longin).position(latLng);
                // The old marker is removed before the new one is added, keeping one long-press
                // marker on the map.
                if (longMark != null)
                    longMark.remove();
                LOG.i("HW", "//在地图上添加Marker，并显示");
                longMark = (Marker) mBaiduMap.addOverlay(ooB);
                if (intentDownTimer != null)
                    intentDownTimer.cancel();
                // With the tick interval equal to the duration, onTick does nothing and onFinish
                // runs once after 800 ms.
                intentDownTimer = new CountDownTimer(800, 800) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }
                    @Override
                    public void onFinish() {
                        // Reuses the draft in HopeSession or starts a new one, then writes the
                        // pressed coordinates into it.
                        DraughtHope draughtHope = HopeSession.getDraughtHope();
                        if (draughtHope == null)
                            draughtHope = new DraughtHope();
                        // The open-location status is forced to 1 only when the draft has no
                        // content yet, so an existing draft keeps its own choice.
                        if (!HopeUtil.getHopeHaveContent(mActivity, draughtHope)) {
                            draughtHope.setOpenLocationStatus(1);
                        }
                        draughtHope.setHopeType("1");
                        draughtHope.setLatitude(latLng.latitude+"");
                        draughtHope.setLongitude(latLng.longitude + "");
                        draughtHope.setIsColumbus(2);
                        // Sender, receiver name and mobile are cleared on every long press, even
                        // on a reused draft.
                        draughtHope.setFromUserName(null);
                        draughtHope.setReceiverName(null);
                        draughtHope.setReceiverMobile(null);
                        draughtHope.setIsAnonymous(2);
                        // Saved back to the session before the create screen is started for
                        // result.
                        HopeSession.setDraughtHope(draughtHope);
                        Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
                        intent.putExtra(Config.KEY.HOPE_TYPE, 1);
                        mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
                    }
                }.start();
            }
        });
        // Hides the tv_remind hint after 2.5 s. onPause cancels it and nothing restarts it, so a
        // pause before then leaves the hint visible.
        countDownTimer = new CountDownTimer(2500, 2500) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                findViewById(R.id.tv_remind).setVisibility(View.GONE);
            }
        }.start();
    }

    CountDownTimer countDownTimer;

    @Override
    protected void onResume() {
        super.onResume();
        // 为系统的方向传感器注册监听器
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(
                Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI);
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
        super.onDestroy();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // Nulled after the map is destroyed so the view is not used again.
        mMapView = null;
        // Restores the earlier callback only if this screen still holds it; if another listener
        // took over meanwhile, it is left alone.
        if (LocationHelper.getInstance().getCallBack() == this) {
            LocationHelper.getInstance().setCallBack(previousCallBack == this ? null : previousCallBack);
        }
        if (intentDownTimer != null) {
            intentDownTimer.cancel();
            intentDownTimer = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 取消注册传感器监听
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The first value of an orientation event is the heading in degrees.
        double x = event.values[SensorManager.DATA_X];
        // With lastX at 90.0, a reading of 90.8 is ignored while 91.5 redraws the dot with
        // direction 91, since the cast truncates.
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder().accuracy(mCurrentAccracy).direction(mCurrentDirection).latitude(mCurrentLat).longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Stores the fix for later sensor redraws, draws it with the current heading, then reruns
     * initData so the distance and labels follow the new position.
     */
    @Override
    public void getLocation(BDLocation location) {
        mCurrentLat = location.getLatitude();
        mCurrentLon = location.getLongitude();
        mCurrentAccracy = location.getRadius();
        locData = new MyLocationData.Builder().accuracy(location.getRadius()).direction(mCurrentDirection).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
        mBaiduMap.setMyLocationData(locData);
        LOG.i("HW", mCurrentDirection + "    hopeLocation");
        initData();
    }
}
