/*
 * Shows one saved hope (a capsule with a place and an open date) on a map, with live text for how
 * far the user is from its spot, when it can be opened and whether it has been opened, and an open
 * control. The map, the hope's marker and the location callback are set up in init; initData then
 * fills the labels. Every fix that LocationHelperV2 sends to getLocation moves the map's
 * own-position dot and re-runs bindHope. A long press on the map starts a new draft hope at the
 * pressed point. Tapping the open control slides the zipper and then runs the open popup; on
 * success the labels are refreshed and an event is posted.
 */
package com.jalvelix.hope.ui.hope;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.DistanceUtil;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.eventbus.OpenHopeSuccessEvent;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hope.widget.HopeLocationTipPopup;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.animateUtils.ObjectAnimatorUtils;
import com.jalvelix.hope.widght.popupwindow.OpenHopePopupWindow;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationConfig;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class HopeLocationActivity extends BaseActivity implements LocationHelperV2.LocationCallBack {

    @BindView(R.id.baidu_map)
    MapView mMapView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_load_time)
    TextView tvLoadTime;
    @BindView(R.id.tv_open_status)
    TextView tvOpenStatus;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.open_capsule_view)
    View openCapsuleView;
    @BindView(R.id.iv_finger)
    View ivFinger;
    @BindView(R.id.iv_zipper)
    View ivZipper;

    /**
     * Taken from mMapView in init; every marker, camera move and listener in this class goes
     * through it.
     */
    TencentMap mBaiduMap;
    Hope hope;
    ObjectAnimator floatAnimator;
    CountDownTimer countDownTimer;

    /**
     * Pending delay started by a long press before the create screen opens; each new long press
     * cancels and replaces it.
     */
    CountDownTimer intentDownTimer;
    private float mCurrentAccracy;

    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    Marker longMark;
    /**
     * Set by the map when it activates the LocationSource built in init; it stays null until then,
     * and getLocation only pushes fixes while it is set.
     */
    LocationSource.OnLocationChangedListener onLocationChangedListener;

    /**
     * One Location object, reused for every fix passed to the map, so no new object is made per
     * update.
     */
    Location locationChange = new Location("");
    /**
     * Stays 0.0 until init copies LocationHelperV2's last known point or getLocation stores a new
     * fix; bindHope measures distance from here.
     */
    public double mCurrentLat = 0.0;

    public double mCurrentLon = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Passes the hope as a JSON string extra, which init parses back into a Hope with the same
     * key.
     */
    public static void open(Context context, Hope hope) {
        Intent intent = new Intent(context, HopeLocationActivity.class);
        intent.putExtra(Config.KEY.HOPE, GSON.toJSONString(hope));
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_hope_location;
    }

    /**
     * Order matters here: the map must exist before the location source and the markers are set,
     * and hope must be parsed before moveMap, addViewMark and the later bindHope read it.
     */
    @Override
    public void init() {
        immersionBar.transparentStatusBar().titleBar(R.id.view_title).init();
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        //3D翻开关
        mBaiduMap.getUiSettings().setTiltGesturesEnabled(false);
        MyLocationConfig config = MyLocationConfig.newBuilder()
                .setMyLocationStyle(new MyLocationStyle().myLocationType(1))
                .setLocationSource(new LocationSource() {
                    @Override
                    public void activate(OnLocationChangedListener onLocationChangedListener) {
                        HopeLocationActivity.this.onLocationChangedListener = onLocationChangedListener;
                        //设置状态监听接口
                    }

                    @Override
                    public void deactivate() {
                    }
                })
                .setMyLocationEnabled(true)
                .build();
        mBaiduMap.setMyLocationConfig(config);

        // Registers this activity as the helper's callback and restarts updates, so fixes reach
        // getLocation.
        LocationHelperV2.getInstance().setCallBack(this);
        LocationHelperV2.getInstance().stop();
        LocationHelperV2.getInstance().start();
        hope = GSON.fromJSONString(getIntent().getStringExtra(Config.KEY.HOPE), Hope.class);
        moveMap(hope);
        addViewMark(hope);
        mapClick();

        mCurrentLat = LocationHelperV2.mCurrentLat;
        mCurrentLon = LocationHelperV2.mCurrentLon;

    }

    /**
     * bindHope reads hope, which init sets, so it relies on init having run first.
     */
    @Override
    public void initData() {
        bindHope();
    }

    /**
     * Builds every label from hope and the current position, then decides whether the open control
     * shows. It runs at start, on every location fix and after a successful open, so it must hold
     * up under repeated calls.
     */
    private void bindHope() {
        String openStatus = "";
        String tvTime = "";

        // The distance is cast to an int, and the label below treats it as meters.
        int distance = (int) DistanceUtil.getDistance(new LatLng(mCurrentLat, mCurrentLon), new LatLng(hope.getLatitude(), hope.getLongitude()));
        //时间条件是否达成
        boolean distanceBool = HopeUtil.CheckedTime(hope);
        //距离条件是否达成
        boolean locationBool = HopeUtil.CheckLocation(hope, LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon);
        //所有条件是否已达成
        boolean checkOpenAll = distanceBool && locationBool;
        // Whole kilometers once the distance reaches 1000: 2500 gives 2500/1000 = 2 and shows
        // "2km", while 800 gives 0 and so shows "800m"; 1999 shows "1km", because integer division
        // drops the rest.
        openStatus = "当前距离埋入点" + (distance / 1000 > 0 ? (distance / 1000 + "km") : distance + "m");
        tvTime = DateUtils.formatDatePoint(hope.getCreateDate()) + " - " + DateUtils.formatDatePoint(hope.getOpenDate());

        this.tvTime.setText(tvTime);
        this.tvOpenStatus.setText(openStatus);
        String loadTime = "";
        // Starts from the hope's status for the current user; for the second user of the hope that
        // user's own status is used instead.
        int openStatu = hope.getHopeOpenStatus(UserSession.getUser());
        //当前用户为user2时，使用user2的开启状态
        if (hope.getUser2() != null && UserSession.getCacheUser().equals(hope.getUser2().getId()))
            openStatu = hope.getUser2OpenStatus();
        // Status 2 means opened: the open date is shown, or a bare "opened" text when it formats
        // to empty.
        if (openStatu == 2) {
            loadTime = DateUtils.formatDatePoint(hope.getUserOpenDate());
            if (StringUtils.isEmpty(loadTime)) {
                this.tvLoadTime.setText("已开启");
            } else {
                this.tvLoadTime.setText(loadTime + "日已开启");
            }
        } else if (hope.getOpenDateStatus() == 1) {
            boolean pass = HopeUtil.CheckedIsPass(hope);
            // 未过后期
            if (pass) {
                // Uppercase %S makes String.format print the time span in upper case.
                this.tvLoadTime.setText(String.format("在%S以内", DateUtils.getDistanceTime(new Date(), hope.getOpenDate())) + "\n到埋入点100米范围内开启");
            } else {
                this.tvLoadTime.setText("已过期被永久封存\n无法再开启");
            }
        } else if (hope.getOpenLocationStatus() == 1) {
            // 判断是否到期
            if (distanceBool) {
                this.tvLoadTime.setText("已到期\n到埋入点100米范围内开启");
            } else {
                this.tvLoadTime.setText(String.format("在%S之后", DateUtils.getDistanceTime(new Date(), hope.getOpenDate())) + "\n到埋入点100米范围内开启");
            }

        } else {
            if (distanceBool) {
                this.tvLoadTime.setText("已到期\n可开启");
            } else {
                this.tvLoadTime.setText(String.format("在%S之后开启", DateUtils.getDistanceTime(new Date(), hope.getOpenDate())));
            }
        }

        bindOpenView(checkOpenAll);
    }

    /**
     * The control shows only when both checks pass, the hope's openStatus is 1 and the current
     * user belongs to the hope. The float animator is made once and kept, so the repeated bindHope
     * calls from location fixes don't stack new animators on the finger view.
     */
    public void bindOpenView(boolean checkOpenAll) {
        if (checkOpenAll && hope.getOpenStatus() == 1 && hope.haveUser(UserSession.getUser().getId())) {
            openCapsuleView.setVisibility(View.VISIBLE);
            if (floatAnimator == null) {
                floatAnimator = ObjectAnimatorUtils.floatAnimate(ivFinger, DimenUtils.dip2px(BaseApplication.instance().getApplicationContext(), 2.0F), -1, 800);
                ObjectAnimatorUtils.attachViewAndAnimator(ivFinger, floatAnimator);
            }
        } else {
            openCapsuleView.setVisibility(View.GONE);
        }

    }


    /**
     * Drops the hope's marker at its stored coordinates; the marker is not kept, so it stays on
     * the map for the activity's lifetime.
     */
    public void addViewMark(Hope hope) {
        //构建Marker图标
        BitmapDescriptor markBitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.ic_capsule_orange);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions option = new MarkerOptions()
                .icon(markBitmap)
                .position(new LatLng(hope.getLatitude(), hope.getLongitude()));
        //在地图上添加Marker，并显示
        mBaiduMap.addMarker(option);
    }

    /**
     * Centers the map on the hope's coordinates through the helper.
     */
    public void moveMap(Hope hope) {
        LocationHelperV2.setMapCenter(mBaiduMap,18, hope.getLatitude(), hope.getLongitude());
    }

    /**
     * Sets the long-press behavior and starts a 2.5 s timer that hides the tv_remind view. A long
     * press swaps the previous pin for a new one and, after 800 ms, opens the create screen.
     * Presses within 800 ms of each other cancel the earlier timer, so only the last point starts
     * the screen.
     */
    public void mapClick() {
        mBaiduMap.setOnMapLongClickListener(latLng -> {

            //构建Marker图标
            BitmapDescriptor markBitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.icon_marka);
            //构建MarkerOption，用于在地图上添加Marker
            MarkerOptions option = new MarkerOptions()
                    .icon(markBitmap)
                    .position(latLng);
            // At most one long-press pin is shown at a time.
            if (longMark != null) {
                longMark.remove();
                longMark = null;
            }
            LOG.i("HW", "//在地图上添加Marker，并显示");
            longMark = mBaiduMap.addMarker(option);

            if (intentDownTimer != null) {
                intentDownTimer.cancel();
            }
            intentDownTimer = new CountDownTimer(800, 800) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    DraughtHope draughtHope = HopeSession.getDefaultDraughtHope(mActivity);
                    // A draft with no content gets its open-location flag set to 1; a draft that
                    // already has content keeps its flag.
                    if (!HopeUtil.getHopeHaveContent(mActivity, draughtHope)) {
                        draughtHope.setOpenLocationStatus(1);
                    }
                    // The draft stores coordinates as strings, so the doubles are concatenated
                    // onto "".
                    draughtHope.setLatitude("" + latLng.latitude);
                    draughtHope.setLongitude("" + latLng.longitude);
                    HopeSession.setDraughtHope(draughtHope);
                    Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
                    intent.putExtra(Config.KEY.HOPE_TYPE, 1);
                    mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);

                }
            }.start();


        });

        // This timer is cancelled in onPause; if the activity pauses before 2.5 s pass, tv_remind
        // stays visible, since nothing else restarts the timer.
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

    @OnClick(R.id.iv_tip)
    public void showTip() {
        HopeLocationTipPopup tipPopup = new HopeLocationTipPopup();
        tipPopup.show(getSupportFragmentManager(), "HopeLocationTipPopup");
    }


    /**
     * Builds a 1 s, two-turn counter-clockwise spin once, attaches it to the icon and replays it
     * on each tap; the method itself makes no location request.
     */
    @OnClick(R.id.view_refresh)
    public void refresh() {
        if (ivRefresh.getAnimation() == null) {
            //创建一个RotateAnimation的对象,以自身中心为轴从0度旋转到-720度
            RotateAnimation rotateAnimation = new RotateAnimation(0f, -720f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            //持续时间为1秒
            rotateAnimation.setDuration(1000);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            ivRefresh.setAnimation(rotateAnimation);
        }

        if (ivRefresh.getAnimation() != null) {
            ivRefresh.startAnimation(ivRefresh.getAnimation());
        }
    }

    /**
     * The zipper is reset to 0 so every tap slides it again from the left edge; the popup opens
     * only after the slide across the control's width ends.
     */
    @OnClick(R.id.open_capsule_view)
    public void openHope() {

        ivZipper.setTranslationX(0);
        ivZipper.animate().translationX(openCapsuleView.getWidth()).withEndAction(new Runnable() {
            @Override
            public void run() {
                openHope(hope);
            }
        }).start();
    }


    /**
     * On success the local hope is marked opened now with status 2, so bindHope shows the opened
     * date and bindOpenView hides the control, because it needs status 1. Other screens hear of it
     * through the event, and the capsule list is started with its refresh flag set.
     */
    public void openHope(final Hope hope) {
        OpenHopePopupWindow popupWindow = OpenHopePopupWindow.newInstance(hope);
        popupWindow.SetOpenSuccessListener(new OpenHopePopupWindow.OpenSuccessListener() {
            @Override
            public void openSuccess(Hope hope2) {
                hope.setUserOpenDate(new Date());
                hope.setOpenStatus(2);
                bindHope();
                EventBus.getDefault().post(new OpenHopeSuccessEvent(hope));
                Intent capsuleActivity = new Intent(mActivity, CapsuleActivity.class);
                capsuleActivity.putExtra(Config.KEY.REFRESH, true);
                startActivity(capsuleActivity);
                popupWindow.dismiss();
            }

            @Override
            public void openError() {
                mActivity.showText("打开失败了~");
            }
        });
        popupWindow.show(mActivity.getSupportFragmentManager(), "openHopePopupWindow");
    }


    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    /**
     * Forwards the pause to the map and cancels the reminder timer.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The location layer is turned off before the map view is destroyed. Setting mMapView to null
     * makes any late getLocation call return at its guard. Clearing the singleton helper's
     * callback stops it from holding and calling this destroyed activity, and both timers are
     * cancelled so neither fires on it.
     */
    @Override
    protected void onDestroy() {
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        LocationHelperV2.getInstance().setCallBack(null);
        if (intentDownTimer != null) {
            intentDownTimer.cancel();
            intentDownTimer = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (floatAnimator != null)
            floatAnimator.cancel();

        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Stores the new position, passes it to the map's own-position dot through the listener from
     * activate, and rebuilds every label with bindHope. It returns at once on a null fix or after
     * onDestroy.
     */
    @Override
    public void getLocation(TencentLocation location) {
        if (location == null || mMapView == null) {
            return;
        }
        mCurrentLat = location.getLatitude();
        mCurrentLon = location.getLongitude();
        mCurrentAccracy = location.getAccuracy();

        if (onLocationChangedListener != null) {
            locationChange.setLatitude(location.getLatitude());
            locationChange.setLongitude(location.getLongitude());
            locationChange.setAccuracy(location.getAccuracy());

            LOG.i("HW", "location.getDirection():"+location.getDirection());

            // A NaN direction is skipped, so the reused Location keeps its last bearing.
            if(!Double.isNaN(location.getDirection()))
                locationChange.setBearing(((float) location.getDirection()));

            onLocationChangedListener.onLocationChanged(locationChange);
        }
        mCurrentLat = location.getLatitude();
        mCurrentLon = location.getLongitude();
        mCurrentAccracy = location.getBearing();
        LOG.i("HW",  mCurrentDirection +" getLocation hopeLocation" + mCurrentLat + "  lng " + mCurrentLon);
        bindHope();

    }
}
