/*
 * Drives a map-based discovery screen. It tracks the device through Tencent location services,
 * asks the server for nearby capsules (Hope objects) in three separate lists, and shows them
 * either as markers and claimed-cell squares on the map or as a horizontal card list in a bottom
 * panel that slides over the map. Location fixes flow through MyLocationListener into
 * LocationSuccess and sizerHope, finished camera moves re-query around the new map center, and
 * list paging is tracked by beginIndexLeft while isRefresh blocks overlapping loads. The show
 * flag, flipped only by performAnim2, decides which of the two views is active, and showHopeToMap
 * rebuilds the map overlays for the static REFRESH_RIGHT mode. Claimed land uses a grid of
 * one-arc-second cells, floor(degrees * 3600), shared by tap hit testing, the claim-entry check
 * and polygon drawing.
 */
package com.jalvelix.hope.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.LayoutManager.CenterScrollListener;
import com.jalvelix.hope.LayoutManager.ScrollZoomLayoutManager;
import com.jalvelix.hope.Location.DistanceUtil;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.Location.MapMakerCustomView;
import com.jalvelix.hope.Location.MapMakerHope;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.DiscoverHopeAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.payLog;
import com.jalvelix.hope.eventbus.CreateHopeSuccessBus;
import com.jalvelix.hope.eventbus.DeleteHopeBus;
import com.jalvelix.hope.eventbus.OpenHopeSuccessEvent;
import com.jalvelix.hope.eventbus.WxPayEvent;
import com.jalvelix.hope.helper.OnViewClickListener;
import com.jalvelix.hope.ui.LostPermissionActivity;
import com.jalvelix.hope.ui.hope.BeautifulActivity;
import com.jalvelix.hope.ui.hope.CapsuleActivity;
import com.jalvelix.hope.ui.hope.ChooseAddressActivity;
import com.jalvelix.hope.ui.hope.CreateHopeForOtherActivity;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.ui.hope.HopeInfoActivity;
import com.jalvelix.hope.ui.presenter.PayControl;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.HopeTencentSearch;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.SoundPoolUtils;
import com.jalvelix.hope.utils.StatusBarUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.BaiduMapRectView;
import com.jalvelix.hope.widght.CircleShadowMap;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.moveView.MoveView;
import com.jalvelix.hope.widght.popupwindow.CreateLocationPopup;
import com.jalvelix.hope.widght.popupwindow.DiscoverOrderByPopup;
import com.jalvelix.hope.widght.popupwindow.LocationClaimPopup;
import com.jalvelix.hope.widght.popupwindow.LocationHopeInfoPopup;
import com.jalvelix.hope.widght.popupwindow.ModuleHintPopup;
import com.jalvelix.hope.widght.popupwindow.NotOpenRemindPopup;
import com.jalvelix.hope.widght.popupwindow.OpenHopePopupWindow;
import com.jalvelix.hope.widght.popupwindow.SetSearchScopePopup;
import com.jalvelix.hope.widght.popupwindow.ShopAddressPopup;
import com.jalvelix.hope.widght.popupwindow.ShopAddressStatusPopup;
import com.jalvelix.hope.wxapi.PayHelp;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationConfig;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.Polygon;
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lazily initialised fragment: init wires the map, location and layout, and initData wires the
 * card list and map gesture handlers, both as overrides. It also serves as its own orientation
 * sensor listener, refresh listener, search-scope popup callback and create-location popup
 * listener.
 */
public class DiscoverFragment extends LazyFragment implements SensorEventListener, SwipeRefreshLayout.OnRefreshListener, SetSearchScopePopup.ChooseScopeCallBack, CreateLocationPopup.CreateLocationListener {

    /**
     * Radius passed to the center and device-area queries, and also how far the camera target or
     * the device must move from the last query point before a new query runs; compared with
     * DistanceUtil.getDistance results.
     */
    public static final int DISTANCE_REQUEST = 500;

    @BindView(R.id.bmapView)
    MapView mMapView;

    /**
     * The Tencent map taken from mMapView in init; every marker, polygon, camera and
     * location-layer call goes through it.
     */
    TencentMap mBaiduMap;


    BitmapDescriptor mCurrentMarker;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.ll_capsule_count)
    LinearLayout llCapsuleCount;
    @BindView(R.id.rl_circle)
    CircleShadowMap circleShadowMap;
    @BindView(R.id.rl_bottom_hope)
    RelativeLayout rlBottomHope;
    @BindView(R.id.rl_content_hope)
    RelativeLayout rlContentHope;
    @BindView(R.id.move_view)
    public MoveView moveView;
    @BindView(R.id.view_not_permission)
    View viewNotPermission;
    @BindView(R.id.rect_view)
    BaiduMapRectView rectView;
    @BindView(R.id.rect_view_add)
    ImageView rectViewAdd;
    @BindView(R.id.tv_choose_flag)
    TextView tvChooseFlag;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_choose_flag)
    ImageView ivChooseFlag;
    @BindView(R.id.rl_baidu_map)
    RelativeLayout rlBaiduMap;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rl_search_recycle)
    RelativeLayout rlSearchRecycle;
    @BindView(R.id.iv_back_center)
    ImageView ivBackCenter;
    @BindView(R.id.fl_find_columbus)
    FrameLayout fl_find_columbus;
    @BindView(R.id.iv_footprint)
    ImageView ivFootPrint;

    @BindView(R.id.iv_find_columbus_circle)
    ImageView ivFindColumbusCircle;
    @BindView(R.id.tv_capsule_count)
    TextView tvCapsuleCount;


    /**
     * 定位监听
     */
    public MyLocationListener myListener = new MyLocationListener();
    public int isChooseSelfFlag = 1;

    public String searchAddress;
    /**
     * Coordinates handed in by the launching intent; 0 means none were given, in which case
     * LocationSuccess centers on the device fix instead.
     */
    public double mCityCurrentLat = 0, mCityCurrentLon = 0;
    /**
     * Stays true until LocationSuccess handles the first fix, which centers the map and runs the
     * initial queries exactly once.
     */
    boolean isFirstLoc = true;

    /**
     * Last device position written by MyLocationListener; static, so it is shared by every
     * instance of this fragment.
     */
    public static double mCurrentLat;
    public static double mCurrentLon;
    //地图缩放
    double baiduMapZoom = 17;
    /**
     * Sort order sent to getListByGpsV2; the order-by popup changes it and then reloads the first
     * page.
     */
    int orderType = 2;
    /**
     * Flipped only by performAnim2. True means the bottom card panel is in view, false means the
     * map view is active; the center query and map taps check it before touching overlays.
     */
    boolean show = true;//条目是否显示
    /**
     * Set at the end of a timed slide; while true, ShowCanCreateColumbus returns without touching
     * the claim entry.
     */
    boolean showBottomList = false;//是否显示底部条目，显示时屏蔽地图上的部件
    BitmapDescriptor bitmapDescriptorHope;
    /**
     * The single marker for the card selected in the bottom list; it is replaced on each selection
     * and removed on deselect, on a map tap in map view, on a first-page reload and in onDestroy.
     */
    private Marker mMarkerHope;
    /**
     * Incremented by cleanMapMark; showHopeToMap captures it so image callbacks that finish after
     * a newer redraw drop their marker.
     */
    private int mapMarkGeneration;
    /**
     * 当前选中条目的位置
     */
    int startPosition = 0;
    /**
     * Capsules around the device position from getListByGpsLocation; sizerHope scans it to decide
     * whether the current cell is claimed.
     */
    List<Hope> listHopeLocation;//通过自身定位获取数据
    int searchNumber = 0;
    User user;

    DiscoverHopeAdapter discoverHopeAdapter;
    private ScrollZoomLayoutManager scrollZoomLayoutManager;
    DiscoverSearchControl discoverSearchControl;
    HopeTencentSearch tencentSearch;
    int mRlBottomHopeHeight;

    ShopAddressPopup shopAddressPopup;
    PayControl payControl;
    CreateLocationPopup createLocationPopup;

    /**
     * Overlay mode, static so all instances share it: 1 draws the user's own capsules as image
     * markers, 2 draws claimed cells as squares and turns on tap hit testing.
     */
    public static int REFRESH_RIGHT = 1;//地图显示：1 我的胶囊区域，2 已被认领的区域
    /**
     * Capsules around the last queried map center from getListByGpsCenter; map markers store their
     * index into this list, so an index only holds until the list is replaced.
     */
    List<Hope> listHopeCenter;//通过中心点获取的数据
    int showCreate = 0;
    /**
     * Keys "floorLat_floorLon" of cells that already got a marker in mode 1, so a cell holding
     * several own capsules gets one marker.
     */
    Map<String, String> selfMap = new HashMap<>();

    /**
     * Holds the claimed-cell polygons of mode 2 despite the marker-like name; cleanMapMark and
     * showHopeToMap remove them.
     */
    List<Polygon> columbusHopeMarker = new ArrayList<>();
    List<Marker> selfHopeMarker = new ArrayList<>();
    /**
     * Whether the claim entry was last set visible; ShowCanCreateColumbus returns early without
     * updating it when asked to show an entry that is already shown.
     */
    boolean showCreateColumbus;
    TencentLocationRequest tencentLocationRequest;

    DiscoverLevelControl discoverLevelControl;
    boolean isClose;
    /**
     * Message.what for the one-second countdown ticks that hold back the claim entry; timeCount
     * counts the ticks.
     */
    private static int ThreeTimerDown = 0x00010010;//黄圈出现的倒计时
    int timeCount;
    Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == ThreeTimerDown) {
                // Each tick adds one to timeCount and schedules the next tick one second later, so
                // 180 ticks span three minutes.
                timeCount++;
                if (timeCount >= 180) {
                    // Queued ticks are removed here, but the send on the following line still
                    // runs, so ticks keep arriving until onResume, onDestroy or sizerHope removes
                    // them.
                    handler.removeMessages(ThreeTimerDown);
                }
                handler.sendMessageDelayed(handler.obtainMessage(ThreeTimerDown), 1000);
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Three-second timer that hides the mode label; setChooseFlagShow replaces it on every call.
     */
    CountDownTimer ChooseFlagShowTimer;
    /**
     * Read from the intent in init. When true the screen only picks a location: server queries
     * return early, a long press hands the point to ChooseAddressActivity, and the claim, list and
     * level views are hidden.
     */
    public boolean isChooseAddress;
    /**
     * Map center chosen in LocationSuccess: the intent coordinates when given, otherwise the
     * latest device fix; 0.0 until the first fix arrives.
     */
    double centerLat = 0.0, centerLon = 0.00;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_discover, container, false);
    }

    @Override
    public void init() {
        if (getActivity()!=null){
            // getDoubleExtra defaults to 0 below, which the rest of the class reads as "no start
            // point given".
            isChooseAddress = getActivity().getIntent().getBooleanExtra(Config.KEY.IS_CHOOSE_ADDRESS, false);
        }
        mCityCurrentLat = getActivity().getIntent().getDoubleExtra(Config.KEY.LATITUDE, 0);
        mCityCurrentLon = getActivity().getIntent().getDoubleExtra(Config.KEY.LONGITUDE, 0);
        searchAddress = getActivity().getIntent().getStringExtra(Config.KEY.SEARCH_ADDRESS);
        // The guard keeps a repeated init on the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        discoverLevelControl = new DiscoverLevelControl(this);
        discoverSearchControl = new DiscoverSearchControl(this);

        // Moves the title bar below the status bar: top margin becomes status bar height plus
        // 10dp, and the layout is left as is when the height comes back as 0.
        RelativeLayout.LayoutParams rlParams = ((RelativeLayout.LayoutParams) rlTitle.getLayoutParams());
        int statusHeight = StatusBarUtils.getStatusBarHeight(mActivity);
        if (statusHeight > 0) {
            rlParams.topMargin = statusHeight + DimenUtils.dip2px(mActivity, 10);
            rlTitle.setLayoutParams(rlParams);
        }

        // Used in onResume to register for orientation readings and in onStop to unregister.
        mSensorManager = (SensorManager) mActivity.getSystemService(Context.SENSOR_SERVICE);
        tencentSearch = new HopeTencentSearch(mActivity);
        mBaiduMap = mMapView.getMap();
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.getUiSettings().setTiltGesturesEnabled(false);
        // Location updates are requested every 5 seconds with GPS and direction allowed; any
        // failure while building the request or the location config is rethrown unchecked, which
        // ends init.
        try {
            TencentLocationManager.setUserAgreePrivacy(true);
            tencentLocationRequest = TencentLocationRequest.create();
            tencentLocationRequest.setInterval(5 * 1000);
            tencentLocationRequest.setRequestLevel(3);
            tencentLocationRequest.setAllowGPS(true);
            tencentLocationRequest.setAllowDirection(true);
            tencentLocationRequest.setLocMode(10);
            mLocationManager = TencentLocationManager.getInstance(BaseApplication.instance());
            // The map's location dot takes positions from a custom LocationSource: activate stores
            // the map's callback in onLocationChangedListener, and MyLocationListener pushes each
            // successful fix into it.
            MyLocationConfig build = MyLocationConfig.newBuilder()
                    .setMyLocationStyle(new MyLocationStyle().myLocationType(1))
                    // 自定义定位数据源，位置由 MyLocationListener 回调提供
                    .setLocationSource(new LocationSource() {
                        @Override
                        public void activate(OnLocationChangedListener onLocationChangedListener) {
                            // 记录OnLocationChangedListener，在获取到新的数据后使用该listener进行回调
                            DiscoverFragment.this.onLocationChangedListener = onLocationChangedListener;
                        }
                        @Override
                        public void deactivate() {
                        }
                    })

                    // 显示定位小蓝点
                    .setMyLocationEnabled(true)
                    .build();

            mBaiduMap.setMyLocationConfig(build);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // After a camera move settles, the new target is compared with mLocationLng, the last
        // queried point. With the default leftDistance of 100000 m, a 600 m pan refetches only the
        // 500 m center list and moves mLocationLng; a pan beyond 100000 also resets paging and
        // reloads the card list, except in the territory scope (distanceType 3). Moves of 500 or
        // less only update baiduMapZoom, and choose-address mode skips all queries.
        mBaiduMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChangeFinished(CameraPosition cameraPosition) {
                LatLng latLng = cameraPosition.target;

                double distance = DistanceUtil.getDistance(mLocationLng, latLng);
                baiduMapZoom = cameraPosition.zoom;
                if (!isChooseAddress) {
                    if (distance > DISTANCE_REQUEST) {
                        mLocationLng = latLng;
                        getListByGpsCenter(latLng.latitude, latLng.longitude, DISTANCE_REQUEST);
                        if (distance > leftDistance) {
                            if (distanceType != 3) {//如果是查找我的领地就不进行重复加载
                                beginIndexLeft = 0;
                                getListByGpsLeft(latLng.latitude, latLng.longitude, leftDistance);
                            }
                        }
                    }
                }
            }

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

        });
        mRlBottomHopeHeight = DimenUtils.dip2px(mActivity, 245);
        // When the circle shadow animation finishes its closing run (isOpen false), the card panel
        // slides in over 350 ms.
        circleShadowMap.setAnimationEndLinsteren(new CircleShadowMap.AnimationEndListener() {
            @Override
            public void animationEnd(boolean isOpen) {
                if (!isOpen) {
                    performAnim2(350);
                }
            }
        });
        // Posted so it runs after rlBottomHope is laid out and getHeight is real; with duration 0
        // it flips show to false and moves the content panel down by that height at once, so the
        // screen starts in map view.
        rlBottomHope.post(new Runnable() {
            @Override
            public void run() {
                performAnim2(0);
            }
        });
        setChooseFlagShow();
        // One-shot layout listener: it removes itself on the first call, then places the level
        // control 187dp plus the status bar height above the claim entry's top edge.
        fl_find_columbus.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                fl_find_columbus.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                discoverLevelControl.setParamsY(fl_find_columbus.getTop() - DimenUtils.dip2px(mActivity, 187) - StatusBarUtils.getStatusBarHeight(mActivity));
            }
        });
        ModuleHintPopup.Companion.showHint(mActivity, "MODULE_TYPE_LOCATION");
    }

    /**
     * Flips show, then slides rlContentHope: when show becomes true it moves from translationY
     * equal to the panel height up to 0, when false from 0 down to the height. The end callback
     * then swaps the map widgets, and circleShadowMap and showHopeList both route into it.
     */
    private void performAnim2(final int duration) {
        show = !show;
        ObjectAnimator animator = ObjectAnimator.ofFloat(rlContentHope, "translationY", show ? rlBottomHope.getHeight() : 0, !show ? rlBottomHope.getHeight() : 0);
        animator.setRepeatCount(0);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The count header is disabled for the duration of the slide and enabled again
                // when it ends.
                llCapsuleCount.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                llCapsuleCount.setEnabled(true);
                // show false after a timed slide: the panel has gone, so map mode comes back with
                // its widgets, the location dot, the circle shadow and overlays redrawn for the
                // current REFRESH_RIGHT.
                if (!show && duration > 0) {
                    showBottomList = false;
                    circleShadowMap.start();
                    cleanMapMark();
                    showHopeToMap(REFRESH_RIGHT);
                    rlTitle.setVisibility(View.VISIBLE);
                    rlSearchRecycle.setVisibility(View.VISIBLE);
                    discoverLevelControl.setVisibility(View.VISIBLE);
                    rectView.setVisibility(View.VISIBLE);
                    rectViewAdd.setVisibility(View.VISIBLE);
                    ivBackCenter.setVisibility(View.VISIBLE);
                    ivFootPrint.setVisibility(View.VISIBLE);
                    mBaiduMap.setMyLocationEnabled(true);
                    ivArrow.setRotation(0);
                } else {
                    // A zero duration, as used by init, skips the widget swap and only clears the
                    // map overlays.
                    if (duration > 0) {
                        showBottomList = true;
                        rectView.setVisibility(View.GONE);
                        rlTitle.setVisibility(View.GONE);
                        rlSearchRecycle.setVisibility(View.GONE);
                        discoverLevelControl.setVisibility(View.GONE);
                        fl_find_columbus.setVisibility(View.GONE);
                        ivBackCenter.setVisibility(View.GONE);
                        ivFootPrint.setVisibility(View.GONE);
                        rectViewAdd.setVisibility(View.GONE);
                        ivArrow.setRotation(180);
                        mBaiduMap.setMyLocationEnabled(false);
                    }
                    cleanMapMark();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }


    @Override
    public void initData() {
        user = UserSession.getCacheUser();
        discoverHopeAdapter = new DiscoverHopeAdapter(mActivity);
        scrollZoomLayoutManager = new ScrollZoomLayoutManager(0, false);
        scrollZoomLayoutManager.setScaleRate(1);
        scrollZoomLayoutManager.setCanAlpha(false);
        recyclerView.setLayoutManager(scrollZoomLayoutManager);
        CenterScrollListener centerScrollListener = new CenterScrollListener();
        centerScrollListener.setIsScollrToCerter(false);//不要滑动居中
        // Records which card the center scroll listener reports as selected, which the card-tap
        // scroll below measures from.
        centerScrollListener.setSelectLinstener(position -> startPosition = position);
        recyclerView.addOnScrollListener(centerScrollListener);
        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        // Set with setOnScrollListener in addition to the listener added above; this one only
        // decides when to load the next page.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ScrollZoomLayoutManager layoutManager = (ScrollZoomLayoutManager) recyclerView.getLayoutManager();

                // Loads the next page once scrolling stops on the last card after a rightward
                // drag, and not while a request is running. Example: with 20 cards loaded,
                // stopping on position 19 after dx > 0 calls onLoadMore, which requests from index
                // 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取当前居中条目的位置
                    int lastVisibleItemPosition = layoutManager.getCurrentPosition();
                    // 获取总数-1
                    int itemCount = layoutManager.getItemCount() - 1;
                    // 判断是否滚动到底部并且是向右滚动
                    if (!isRefresh && lastVisibleItemPosition == itemCount && isSlidingToLast && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        LOG.i("HW", "加载更多");
                        onLoadMore();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx > 0) {
                    // 大于0表示，正在向右滚动
                    isSlidingToLast = true;
                } else {
                    // 小于等于0 表示停止或向左滚动
                    isSlidingToLast = false;
                }
            }
        });
        recyclerView.setAdapter(discoverHopeAdapter);
        // Tapping card position scrolls by (position - startPosition) cards of 140dp plus the
        // center offset; tapping 4 while 2 is selected scrolls 280dp plus the offset. After
        // setChecked, an unchecked card loses its marker; a checked one moves the camera to zoom
        // 21 and adds a marker once its image view has loaded.
        discoverHopeAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {

                int viewOffset = scrollZoomLayoutManager.getOffsetCenterView();//偏移对应的值
                recyclerView.smoothScrollBy((position - startPosition) * DimenUtils.dip2px(mActivity, 140) + viewOffset, 0);//左右滑动使item居中
                final Hope hope = discoverHopeAdapter.getItem(position);

                discoverHopeAdapter.setChecked(position);
                if (!discoverHopeAdapter.getItem(position).isChecked()) {
                    if (mMarkerHope != null)
                        mMarkerHope.remove();
                } else {
                    double latitude = hope.getLatitude();
                    // Only the camera target is shifted by this fixed small amount toward the
                    // equator, subtracting for positive latitudes and adding for negative ones;
                    // the marker below uses the capsule's exact position.
                    double top = latitude > 0 ? latitude - 6.944444612599909e-05 : latitude + 6.944444612599909e-05;
                    LatLng ll = new LatLng(top, hope.getLongitude());

                    CameraPosition newCamera = CameraPosition.fromLatLngZoom(new LatLng(ll), 21);
                    mBaiduMap.moveCamera(CameraUpdateFactory.newCameraPosition(newCamera));

                    MapMakerHope makerCustomView = new MapMakerHope(mActivity, new MapMakerHope.HopeImageLoadCallBack() {
                        @Override
                        public void hopeImageLoadSuccess(View v) {

                            bitmapDescriptorHope = BitmapDescriptorFactory.fromView(v);
                            Bundle bundle = new Bundle();
                            // IsBottom marks the marker as coming from the card list, so the
                            // marker click handler resolves hopeIndex in the adapter instead of
                            // listHopeCenter.
                            bundle.putBoolean("IsBottom", true);
                            bundle.putInt("hopeIndex", position);
                            //构建MarkerOption，用于在地图上添加Marker

                            MarkerOptions mMarkerOption = new MarkerOptions()
                                    .icon(bitmapDescriptorHope)
                                    .tag(bundle)
                                    .position(new LatLng(hope.getLatitude(), hope.getLongitude()));

                            // The previous selection marker is removed right before adding,
                            // because image loads finish asynchronously and another selection may
                            // have added one in between.
                            if (mMarkerHope != null) {
                                mMarkerHope.remove();
                            }
                            LOG.i("HW", "//在地图上添加Marker，并显示");
                            //在地图上添加Marker，并显示
                            mMarkerHope = mBaiduMap.addMarker(mMarkerOption);
                        }
                    });
                    makerCustomView.getView(hope);
                }
            }
        });

        // A map tap in map view clears the selected-card marker; in overlay mode 2 it also checks
        // whether the tap lies in a claimed cell.
        mBaiduMap.setOnMapClickListener(new TencentMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                LOG.i("Hw", "!show" + !show + "isHide" + isHide);
                if (!show && isHide && mMarkerHope != null) {
                    mMarkerHope.remove();
                }
                if (REFRESH_RIGHT == 2) {
                    OverlayOptionsOnClickListener(latLng);

                }
            }
        });

        // Long press: choose-address mode hands the point to setLocationResult; otherwise the
        // create popup opens for that point and a single pin is kept in longMark, replacing any
        // earlier one, and onDismiss removes it.
        mBaiduMap.setOnMapLongClickListener(new TencentMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {

                if (isChooseAddress) {
                    setLocationResult(latLng);
                } else {
                    if (createLocationPopup == null) {
                        createLocationPopup = new CreateLocationPopup();
                        createLocationPopup.SetOpenSuccessListener(DiscoverFragment.this);
                    }
                    createLocationPopup.setLatLng(latLng);
                    createLocationPopup.show(mActivity.getSupportFragmentManager(), "createLocationPopup");
                    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);
                    //构建MarkerOption，用于在地图上添加Marker
                    MarkerOptions option = new MarkerOptions()
                            .icon(bitmap)
                            .position(latLng);
                    if (longMark != null) {
                        longMark.remove();
                    }
                    //在地图上添加Marker，并显示
                    LOG.i("HW", "//在地图上添加Marker，并显示");
                    longMark = mBaiduMap.addMarker(option);
                }
            }
        });
        // The tag Bundle set when the marker was made decides the source list: IsBottom true means
        // the adapter, while markers from addViewMark have no IsBottom and resolve into
        // listHopeCenter. A null capsule ends early, and both paths return false so the event is
        // not consumed.
        mBaiduMap.setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                Hope hope;
                Bundle extraInfo = (Bundle) marker.getTag();
                int hopeIndex = extraInfo.getInt("hopeIndex");

                boolean isBottomClick = extraInfo.getBoolean("IsBottom");
                LOG.i("HW", "ddddddd" + hopeIndex);
                if (isBottomClick) {
                    hope = discoverHopeAdapter.getItem(hopeIndex);
                } else {
                    hope = listHopeCenter.get(hopeIndex);
                }
                if (hope == null) {
                    return false;
                }

                lookHopeInfo(hope);
                return false;
            }
        });

        // Normal mode resets the per-day welcome record and asks the level control for the latest
        // claimed capsule; choose-address mode hides the claim, list and level views instead.
        if (!isChooseAddress) {
            checkLookColumbsDate();
            discoverLevelControl.getLatestColumbusHope();
        } else {
            discoverLevelControl.setVisibility(View.GONE);
            llCapsuleCount.setVisibility(View.GONE);
            rlBottomHope.setVisibility(View.GONE);
            circleShadowMap.setVisibility(View.GONE);
            fl_find_columbus.setVisibility(View.GONE);
            rectView.setVisibility(View.GONE);
            rectViewAdd.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the permission overlay while coarse location is not granted; onResume calls this, so
     * returning from settings updates it.
     */
    public void checkedPermissions() {
        if (mActivity.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            viewNotPermission.setVisibility(View.GONE);
        } else {
            viewNotPermission.setVisibility(View.VISIBLE);
        }
    }

    /***
     * 是否可以打开
     */
    public void lookHopeInfo(final Hope hope) {

        //用户指定位置 开启胶囊 判断距离
        boolean isOpenOrLook = true;
        //判断胶囊到期状态
        boolean isDeadline = false;
        boolean isUrgent = false;
        // Capsules that must be opened on site (getOpenLocationStatus 1) count as reachable only
        // within 30 of the device, in DistanceUtil's unit, after truncation: 31.9 becomes 31 and
        // is out of reach.
        if (hope.getOpenLocationStatus() == 1) {
            if ((int) DistanceUtil.getDistance(new LatLng(hope.getLatitude(), hope.getLongitude()), new LatLng(mCurrentLat, mCurrentLon)) > 30) {
                isOpenOrLook = false;
            }
        }
        // getDistanceTime renders the gap to the open date as text, and the checks below detect a
        // passed open date only by whether that text contains the expired marker.
        String hopeOpenTime = DateUtils.getDistanceTime(new Date(), hope.getOpenDate());
        // With getOpenDateStatus 1, an unopened capsule (status not 2) whose date has passed is
        // not marked isDeadline and is flagged urgent when its status is 1; every other status-1
        // case, including a future date or an opened capsule, sets isDeadline. Without status 1,
        // only a passed date sets it.
        if (hope.getOpenDateStatus() == 1) {
            if (hope.getOpenStatus() != 2 && hopeOpenTime.contains("已过期")) {
                //紧急开启
                isUrgent = hope.getOpenStatus() == 1;
            } else {
                isDeadline = true;
            }
        } else if (hopeOpenTime.contains("已过期")) {
            isDeadline = true;
        }

        // Only isDeadline capsules are opened or shown: the territory scope goes straight to
        // details; otherwise, within reach, the owner of a capsule whose getHopeOpenStatus is 1
        // goes through openHope and everyone else sees details. Out of reach, or not isDeadline,
        // shows NotOpenRemindPopup with the three flags.
        if (isDeadline) {
            if (distanceType == 3) {
                HopeInfoActivity.open(mActivity, hope, "OPEN_TYPE_ON");
            } else if (isOpenOrLook) {
                if (hope.getHopeUser(user).getId().equals(user.getId()) && hope.getHopeOpenStatus(user) == 1) {
                    openHope(hope);
                } else {
                    HopeInfoActivity.open(mActivity, hope, "OPEN_TYPE_ON");
                }
            } else {
                new NotOpenRemindPopup(isDeadline, isOpenOrLook, isUrgent, hope).show(getFragmentManager(), "notOpenRemindPopup");
            }
        } else {
            new NotOpenRemindPopup(isDeadline, isOpenOrLook, isUrgent, hope).show(getFragmentManager(), "notOpenRemindPopup");
        }
    }

    public void openHope(final Hope hope) {
        final HopeDialog dialogTxt = new HopeDialog(mActivity);
        dialogTxt.setTitle("立即开启吗");
        dialogTxt.setContent("点击确定，则立即开启胶囊\n深呼吸，准备好哦~");

        // Confirming plays a sound and shows the open popup; on success the local object is marked
        // opened (status 2), OpenHopeSuccessEvent is posted, and CapsuleActivity opens with the
        // refresh flag. Cancelling does nothing.
        dialogTxt.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickSure() {
                SoundPoolUtils.getInstance().playAudio(R.raw.zip_magic);
                OpenHopePopupWindow popupWindow = OpenHopePopupWindow.newInstance(hope);
                popupWindow.SetOpenSuccessListener(new OpenHopePopupWindow.OpenSuccessListener() {
                    @Override
                    public void openSuccess(Hope h) {
                        hope.setOpenStatus(2);
                        EventBus.getDefault().post(new OpenHopeSuccessEvent(hope));
                        Intent e = new Intent(mActivity, CapsuleActivity.class);
                        e.putExtra(Config.KEY.REFRESH, true);
                        startActivity(e);
                    }

                    @Override
                    public void openError() {
                        mActivity.showText("打开失败了~");
                    }
                });
                popupWindow.show(getFragmentManager(), "openHopePopupWindow");
            }

            @Override
            public void OnClickExit() {
            }
        });

        dialogTxt.show();
    }

    public void OverlayOptionsOnClickListener(LatLng latLng) {
        //如果点击的是已被认领的地块，则弹窗
        if (listHopeCenter == null) {
            return;
        }
        // Hit test on the one-arc-second grid: a cell spans floor(deg * 3600) to that value plus 1
        // on each axis, with both bounds excluded. A capsule at latitude 30.5 gives 109800, so a
        // tap at 30.5001 (109800.36) is inside. Only the first matching claimed capsule opens a
        // popup, whose look action runs lookHopeInfo.
        for (int i = 0; i < listHopeCenter.size(); i++) {

            Hope hope = listHopeCenter.get(i);

            double latitude = (int) Math.floor(hope.getLatitude() * 3600);
            double longitude = (int) Math.floor(hope.getLongitude() * 3600);
            if (hope.getIsColumbus() == 1 && latitude < latLng.latitude * 3600 && latLng.latitude * 3600 < latitude + 1 && longitude < latLng.longitude * 3600 && latLng.longitude * 3600 < longitude + 1) {

                LocationHopeInfoPopup locationHopeInfoPopup = new LocationHopeInfoPopup(listHopeCenter.get(i));
                locationHopeInfoPopup.setLookHopeCallBack(new LocationHopeInfoPopup.LookHopeCallBack() {
                    @Override
                    public void lookHope(Hope hope) {
                        lookHopeInfo(hope);

                    }
                });
                locationHopeInfoPopup.show(getFragmentManager(), "locationHopeInfo");
                break;
            }
        }
    }

    @OnClick(R.id.iv_add_capsule)
    public void createClb() {
        createColumbus();
    }

    @OnClick(R.id.tv_open_permission)
    public void getLocPermission() {
        String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
        // No runtime request is made here; the user is handed to
        // LostPermissionActivity.openAppInfo, and onResume rechecks the permission on return.
        LostPermissionActivity.openAppInfo(mActivity);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        mActivity.onBackPressed();
    }


    @OnClick(R.id.iv_filter)
    public void showOrderBy() {
        // The popup starts on the current sort order; submitting stores the new one and reloads
        // from the first page.
        DiscoverOrderByPopup discoverOrderByPopup = new DiscoverOrderByPopup(orderType);
        discoverOrderByPopup.setSubmitClickListener(new DiscoverOrderByPopup.SubmitClickListener() {
            @Override
            public void submit(int orderType) {
                DiscoverFragment.this.orderType = orderType;
                onRefresh();
            }
        });
        discoverOrderByPopup.show(getFragmentManager(), "discoverOrderByPopup");
    }

    @OnClick(R.id.ll_choose_theme)
    public void goBeautiful() {
        Intent intent = new Intent(mActivity, BeautifulActivity.class);
        intent.putExtra(Config.KEY.IS_CHOOSE_ADDRESS, isChooseAddress);
        // In choose-address mode the theme screen is started through the host activity with
        // request code 10028, so its result goes to the activity's onActivityResult rather than
        // this fragment's.
        if (isChooseAddress) {
            mActivity.startActivityForResult(intent, 10028);
        } else {
            startActivity(intent);
        }

    }

    @OnClick(R.id.iv_arrow)
    public void showHopeList() {
        // When getCheange() is above 0 the circle shadow runs first and its end callback slides
        // the panel; otherwise the panel toggles directly.
        if (circleShadowMap.getCheange() > 0) {
            circleShadowMap.start();
        } else {
            performAnim2(350);
        }
    }

    @OnClick(R.id.iv_back_center)
    public void backCenter() {
        // Recenters on the last device fix at zoom 18.
        LocationHelperV2.setMapCenter(mBaiduMap, 18, mCurrentLat, mCurrentLon);
    }

    public void createColumbus() {
        // The claim popup is built for the device position, not the map center.
        LocationClaimPopup locationClaimPopup = new LocationClaimPopup(new LatLng(mCurrentLat, mCurrentLon));
        locationClaimPopup.setSubmitCallBack(new LocationClaimPopup.SubmitCallBack() {
            @Override
            public void submitCreate() {
                Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
                intent.putExtra(Config.KEY.HOPE_TYPE, 1);
                mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
            }


            @Override
            public void toPay() {
                showPayPopup();
            }
        });
        locationClaimPopup.show(getFragmentManager(), "locationClaimPopup");
        // Hides the claim entry and starts the countdown; sizerHope keeps it hidden until 180
        // ticks have passed.
        ShowCanCreateColumbus(false);
        handler.sendEmptyMessage(ThreeTimerDown);
    }

    public void findClose() {

        // Same hiding and countdown as createColumbus, without the popup; used after a claimed
        // capsule is created.
        ShowCanCreateColumbus(false);
        handler.sendEmptyMessage(ThreeTimerDown);

    }

    public void showPayPopup() {

        initPay();
        // Popup and listener are built once and reused. The click passes the count as an Integer
        // and the channel as type, 0 for WeChat Pay and 1 for Alipay; Config.WX_PAY_EVENT_TYPE is
        // set to 0 before paying and checkedPayStatus resets it to -1.
        if (shopAddressPopup == null) {
            shopAddressPopup = new ShopAddressPopup();
            shopAddressPopup.setOnViewClickListener(new OnViewClickListener() {
                @Override
                public void onViewClick(Object object, int type) {
                    int hopeNum = (int) object;
                    Config.WX_PAY_EVENT_TYPE = 0;
                    if (type == 0) {
                        payControl.getWxPayNum(hopeNum, 0, 0, 0);
                    } else if (type == 1) {
                        payControl.getAliPayNum(hopeNum, 0, 0, 0);
                    }
                }
            });
        }
        shopAddressPopup.show(mActivity.getSupportFragmentManager(), "shopAddressPopup");
    }

    private void initPay() {
        // PayControl is created once. Its callbacks use shopAddressPopup, which showPayPopup
        // creates right after this call and before any payment can start; success also checks the
        // order status, and both success and finish close the dialog and popup.
        if (payControl == null) {
            payControl = new PayControl(mActivity);
            payControl.setPayTitle("hope-土地认领权");
            payControl.setPayCallBack(new PayControl.PayCallBack() {
                @Override
                public void setPaySuccess(int type) {
                    mActivity.dismissDialog();
                    checkedPayStatus();
                    shopAddressPopup.dismiss();
                }

                @Override
                public void startPay() {
                    mActivity.showProgressDialog("加载中...", 1);
                }

                @Override
                public void finishPay() {
                    mActivity.dismissDialog();
                    shopAddressPopup.dismiss();
                }
            });
        }
    }

    @OnClick(R.id.rl_choose_flag)
    public void refreshLeft() {

        // Toggles the static overlay mode between 1 and 2, relabels and redraws, and zooms to 19
        // when the map is further out. The label is made visible only in mode 2, and the new
        // 3-second timer hides it again.
        REFRESH_RIGHT = REFRESH_RIGHT == 1 ? 2 : 1;
        tvChooseFlag.setText(REFRESH_RIGHT == 1 ? "我的胶囊区域" : "已被认领的区域");
        ivChooseFlag.setImageResource(REFRESH_RIGHT == 1 ? R.drawable.ic_self_flag : R.drawable.ic_already_flag);
        showHopeToMap(REFRESH_RIGHT);
        if (baiduMapZoom < 19) {
            mBaiduMap.animateCamera(CameraUpdateFactory.zoomTo(19));
        }
        tvChooseFlag.setVisibility(REFRESH_RIGHT == 1 ? View.GONE : View.VISIBLE);

        setChooseFlagShow();
    }

    public void setChooseFlagShow() {
        // Cancelling first means only the latest call's countdown hides the label; with the
        // interval equal to the 3000 ms total, onFinish fires once and onTick has no work.
        if (ChooseFlagShowTimer != null) {
            ChooseFlagShowTimer.cancel();
            ChooseFlagShowTimer = null;
        }
        ChooseFlagShowTimer = new CountDownTimer(3000, 3000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                tvChooseFlag.setVisibility(View.GONE);
            }


        };
        ChooseFlagShowTimer.start();
    }

    @OnClick(R.id.rl_filter)
    public void ShowChooseArea() {

        // The popup opens on the current scope and type and reports back through setSearchScope.
        SetSearchScopePopup setSearchScopePopup = new SetSearchScopePopup(distanceType, leftHopeType);
        setSearchScopePopup.setChooseScopeCallBack(this);
        setSearchScopePopup.show(getFragmentManager(), "SetSearchScopePopup");


    }

    @Override
    public void setSearchScope(int scope, int type) {
        this.leftHopeType = type;

        this.distanceType = scope;
        // Radius and label are picked by scope + 1: scope -1 gives 500, 0 gives 1000, 1 gives
        // 10000, 2 gives 100000. Scope 3, the user's territory, keeps the previous radius and
        // makes onRefresh use getColumbusHopes. The type indexes chooseObjectName as type - 1, so
        // it is 1 or 2.
        if (distanceType == -1) {
            leftDistance = 500;
        } else if (distanceType != 3) {
            leftDistance = distanceOption[distanceType + 1];
        }
        tvFilter.setText(distanceName[distanceType + 1] + " | " + chooseObjectName[type - 1]);
        onRefresh();

        LOG.i("Hw", "leftDistance" + leftDistance);
    }

    @OnClick(R.id.btn_temp)
    public void temp() {
        // The popup is given the map center only when first created; later shows reuse the last
        // point set, which may come from a long press.
        showCreate = showCreate == 1 ? 0 : 1;
        if (createLocationPopup == null) {
            createLocationPopup = new CreateLocationPopup();
            createLocationPopup.setLatLng(getMapCenter());
            createLocationPopup.SetOpenSuccessListener(this);
        }
        createLocationPopup.show(getFragmentManager(), "createLocationPopup");
    }

    /***
     * 跳转到自己创建胶囊
     */
    @Override
    public void createBySelf(LatLng latLng) {
        // Reuses the stored draft; when it has no content yet, open-location status 1 is set, the
        // same status lookHopeInfo treats as open-on-site. Coordinates are stored as strings
        // before the create screen starts through the activity with REQUEST_CREATE_SPACE_TIME.
        DraughtHope draughtHope = HopeSession.getDefaultDraughtHope(mActivity);
        boolean haveContent = HopeUtil.getHopeHaveContent(mActivity, draughtHope);
        if (!haveContent) {
            draughtHope.setOpenLocationStatus(1);
        }
        draughtHope.setLatitude(latLng.latitude + "");
        draughtHope.setLongitude(latLng.longitude + "");
        HopeSession.setDraughtHope(draughtHope);
        Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, 1);
        mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
        showCreate = 0;
    }

    /***
     * 跳转到给别人创建胶囊
     */
    @Override
    public void createByOther(LatLng latLng) {
        // Same steps as createBySelf, with the draft fetched with argument 1 and the screen for
        // creating a capsule for someone else.
        DraughtHope draughtHope = HopeSession.getDefaultDraughtHope(mActivity, 1);
        boolean haveContent = HopeUtil.getHopeHaveContent(mActivity, draughtHope);
        if (!haveContent) {
            draughtHope.setOpenLocationStatus(1);
        }
        draughtHope.setLatitude(latLng.latitude + "");
        draughtHope.setLongitude(latLng.longitude + "");
        HopeSession.setDraughtHope(draughtHope);
        CreateHopeForOtherActivity.open(mActivity, null);
        showCreate = 0;
    }

    /**
     * The pin dropped by a long press; only one exists at a time.
     */
    private Marker longMark;

    @Override
    public void onDismiss() {
        if (longMark != null) {
            longMark.remove();
        }
    }

    @Subscribe
    public void WxPayEventBus(WxPayEvent payEventBus) {
        mActivity.dismissDialog();
        // payType 0 dismisses the address popup and checks the order; payType 1 only closes the
        // progress dialog.
        switch (payEventBus.payType) {
            case 0:
                shopAddressPopup.dismiss();
                checkedPayStatus();
                break;
            case 1:
                break;
        }
    }

    public void checkedPayStatus() {
        // Runs only while PayHelp.outTradeNo holds an order number; clearing it after a successful
        // lookup makes later calls do nothing until a new order is set.
        if (StringUtils.isNotEmpty(PayHelp.outTradeNo)) {

            // bindUntilEvent(DESTROY) disposes the request if the fragment is destroyed before it
            // returns.
            RetrofitUtils.getInstance().getPaySercer().getPayLog(PayHelp.outTradeNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new MySubscriber<payLog>(mActivity, "") {
                @Override
                public void onSuccess(payLog payLog) {
                    int type;
                    // An amount of exactly 100 * 10 selects status popup type 3; any other amount
                    // selects type 1.
                    if ((payLog.getAmount()) == (100 * 10)) {
                        type = 3;
                    } else {
                        type = 1;
                    }
                    LOG.i("HW", GSON.toJSONString(payLog));
                    ShopAddressStatusPopup shopAddressStatusPopup = new ShopAddressStatusPopup(payLog.getNotifyResult(), type);
                    // commitAllowingStateLoss lets the status popup be added even if the fragment
                    // state was saved while the request was running.
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.add(shopAddressStatusPopup, getClass().getSimpleName());
                    transaction.commitAllowingStateLoss();
                    PayHelp.outTradeNo = "";
                    Config.WX_PAY_EVENT_TYPE = -1;
                }
            });
        }
    }

    public LatLng getMapCenter() {
        return mBaiduMap.getCameraPosition().target;
    }

    @Subscribe
    public void createHopeSuccessBus(CreateHopeSuccessBus createHopeSuccessBus) {//创建成功  刷新部分数据
        LOG.i(getClass().getSimpleName(), "%%%%%%%%%%%%%%%创建成功 刷新部分数据");
        // A new claimed capsule hides the claim entry and starts the countdown. The capsule is
        // appended to both cached lists so it appears on the map at once, then the first card page
        // is reloaded around the live map center.
        if (createHopeSuccessBus.hope.getIsColumbus() == 1) {
            findClose();
        }
        if (listHopeLocation != null) {
            listHopeLocation.add(createHopeSuccessBus.hope);
        }
        if (listHopeCenter != null) {
            listHopeCenter.add(createHopeSuccessBus.hope);
        }
        showHopeToMap(REFRESH_RIGHT);
        beginIndexLeft = 0;
        LatLng mapCenter = getMapCenter();
        getListByGpsLeft(mapCenter.latitude, mapCenter.longitude, leftDistance);
    }


    @Subscribe
    public void deleteHope(DeleteHopeBus deleteHopeBus) {//删除成功  刷新部分数据
        LOG.i("HW", "%%%%%%%%%%%%%%%删除hope 刷新部分数据");

        Hope hope = deleteHopeBus.hope;
        // Each list loses only the first item with the same id; the map is redrawn only when
        // listHopeCenter held it, since overlays are drawn from that list.
        if (listHopeLocation != null) {
            for (int i = 0; i < listHopeLocation.size(); i++) {
                if (listHopeLocation.get(i).getId().equals(hope.getId())) {
                    listHopeLocation.remove(i);
                    break;
                }
            }
        }
        if (listHopeCenter != null) {
            for (int i = 0; i < listHopeCenter.size(); i++) {
                if (listHopeCenter.get(i).getId().equals(hope.getId())) {
                    listHopeCenter.remove(i);
                    showHopeToMap(REFRESH_RIGHT);
                    break;
                }
            }
        }

        for (int i = 0; i < discoverHopeAdapter.getDataList().size(); i++) {
            if (discoverHopeAdapter.getDataList().get(i).getId().equals(hope.getId())) {
                discoverHopeAdapter.getDataList().remove(i);
                discoverHopeAdapter.notifyDataSetChanged();
                break;
            }
        }
    }


    public void showProgress(boolean isShow) {
        progressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void getListByGpsLocation(final double latitude, final double longitude, int leftDistance) {
        //这个不去控制显示 只是为了 定位  算法进行数据保存
        if (isChooseAddress) {
            return;
        }
        // Uses the user cached in initData, while the other queries read UserSession.getUser() and
        // return when it is null. The result only feeds sizerHope and is never drawn.
        RetrofitUtils.getInstance().getHopeserver().getListByGps(user.getId(), 2, longitude, latitude, leftDistance, 0, 500)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new MySubscriber<Page<Hope>>(mActivity, null) {
                    @Override
                    public void onSuccess(final Page<Hope> discoverBeanPage) {

                        if (listHopeLocation == null) {
                            listHopeLocation = new ArrayList<>();
                        }
                        listHopeLocation.clear();
                        selfMap.clear();
                        listHopeLocation = discoverBeanPage.getDatas();
                        LOG.i("Hw", "getListByGpsLocation" + listHopeLocation.size() + "%%");
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        LOG.e("Hw", "getListByGpsLocation始终根据单前定位点查询" + t.getMessage());
                    }

                });
    }

    public void getListByGpsCenter(final double latitude, final double longitude, int leftDistance) {
        if (isChooseAddress) {
            return;
        }
        if (UserSession.getUser() == null) {
            return;
        }

        // Feeds listHopeCenter, which overlays, tap hit tests and marker indices rely on; overlays
        // are redrawn only in map view (show false).
        RetrofitUtils.getInstance().getHopeserver().getListByGps(UserSession.getUser().getId(), 2, longitude, latitude, leftDistance, 0, 500)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new MySubscriber<Page<Hope>>(mActivity, null) {
                    @Override
                    public void onSuccess(final Page<Hope> discoverBeanPage) {

                        if (listHopeCenter == null) {
                            listHopeCenter = new ArrayList<>();
                        }
                        listHopeCenter.clear();
                        listHopeCenter = discoverBeanPage.getDatas();
                        if (!show) {
                            showHopeToMap(REFRESH_RIGHT);
                        }
                        LOG.i("Hw", "getListByGpsCenter" + listHopeCenter.size() + "%%" + show);
                    }
                });
    }

    public void getListByGpsLeft(final double latitude, final double longitude, int leftDistance) {
        if (isChooseAddress) {
            return;
        }
        if (UserSession.getUser() == null) {
            return;
        }
        // Loads one page of 20 cards from beginIndexLeft with the scope type and sort order;
        // onStart and onComplete set and clear isRefresh around the request so load-more cannot
        // overlap it.
        RetrofitUtils.getInstance().getHopeserver().getListByGpsV2(UserSession.getUser().getId(), leftHopeType, longitude, latitude, leftDistance, beginIndexLeft, 20, orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new MySubscriber<Page<Hope>>(mActivity, null) {
                    @Override
                    public void onSuccess(final Page<Hope> discoverBeanPage) {
                        progressBar.setVisibility(View.GONE);
                        // First page: scroll back, empty the adapter, drop the selected marker,
                        // and make the panel content INVISIBLE when nothing came back, which keeps
                        // its space in the layout.
                        if (beginIndexLeft == 0) {
                            recyclerView.smoothScrollToPosition(0);
                            discoverHopeAdapter.clear(true);
                            if (mMarkerHope != null) {
                                mMarkerHope.remove();
                            }
                            if (discoverBeanPage != null && discoverBeanPage.getDatas() != null && discoverBeanPage.getDatas().size() > 0) {
                                rlContentHope.setVisibility(View.VISIBLE);
                            } else {
                                rlContentHope.setVisibility(View.INVISIBLE);
                            }
                        }
                        // A later page that returns nothing only shows the no-more toast; the
                        // cards already loaded stay.
                        if (beginIndexLeft > 0 && discoverBeanPage.getDatas().size() == 0) {
                            mActivity.showText("木有更多啦~");
                        }
                        discoverHopeAdapter.setLatLng(mCurrentLat, mCurrentLon);
                        discoverHopeAdapter.setDistanceType(distanceType);
                        discoverHopeAdapter.addAll(discoverBeanPage.getDatas());
                        // The count comes from the server's total, not from the number of cards
                        // loaded.
                        tvCapsuleCount.setText(discoverBeanPage.getTotalCount() + "个");
                        LOG.i("Hw", "getListByGpsLeft" + discoverBeanPage.getDatas().size() + "%%" + beginIndexLeft);
                    }

                    @Override
                    public void onNext(BaseJsonModel<Page<Hope>> pageBaseJsonModel) {
                        super.onNext(pageBaseJsonModel);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        isRefresh = true;
                        showProgress(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        isRefresh = false;
                        showProgress(false);
                    }
                });
    }

    /***
     * 获取已经被认领的胶囊
     */
    public void getColumbusHopes() {
        if (UserSession.getUser() == null) {
            return;
        }
        // Territory scope: pages through the user's claimed capsules 20 at a time from
        // beginIndexLeft, with no location involved.
        RetrofitUtils.getInstance().getHopeserver().getColumbusHopes(UserSession.getUser().getId(), beginIndexLeft, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new MySubscriber<Page<Hope>>(mActivity, null) {
                    @Override
                    public void onSuccess(final Page<Hope> discoverBeanPage) {
                        if (!show) {
                            circleShadowMap.start();
                        }
                        if (beginIndexLeft == 0) {
                            recyclerView.smoothScrollToPosition(0);
                            discoverHopeAdapter.clear(true);
                            if (mMarkerHope != null) {
                                mMarkerHope.remove();
                            }
                        }
                        if (beginIndexLeft > 0 && discoverBeanPage.getDatas().size() == 0) {
                            mActivity.showText("木有更多啦~");
                        }
                        discoverHopeAdapter.setLatLng(mCurrentLat, mCurrentLon);
                        discoverHopeAdapter.setDistanceType(distanceType);
                        discoverHopeAdapter.addAll(discoverBeanPage.getDatas());
                        tvCapsuleCount.setText(discoverBeanPage.getTotalCount() + "个");
                        LOG.i("Hw", "getColumbusHopes" + discoverBeanPage.getDatas().size() + "%%");
                    }

                    @Override
                    public void onNext(BaseJsonModel<Page<Hope>> pageBaseJsonModel) {
                        super.onNext(pageBaseJsonModel);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        isRefresh = true;
                        showProgress(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        isRefresh = false;
                        showProgress(false);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Restarts paging at 0 around mLocationLng, the last queried center, rather than the live
        // camera target.
        beginIndexLeft = 0;
        if (distanceType == 3) {
            getColumbusHopes();
        } else {

            getListByGpsLeft(mLocationLng.latitude, mLocationLng.longitude, leftDistance);
        }
    }

    public void onLoadMore() {
        // The next offset is the number of cards already shown, so after 40 cards the request
        // starts at 40.
        beginIndexLeft = discoverHopeAdapter.getItemCount();
        if (distanceType == 3) {
            getColumbusHopes();
        } else {

            getListByGpsLeft(mLocationLng.latitude, mLocationLng.longitude, leftDistance);
        }
    }

    public void LocationSuccess(TencentLocation location) {

        // The latitude is rounded to two decimals only to test below whether the fix is non-zero:
        // 0.004 rounds to 0.00 and does not move the map.
        BigDecimal bigDecimal1 = new BigDecimal(location.getLatitude() + "");
        bigDecimal1 = bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal bigDecimal2 = new BigDecimal(location.getLongitude() + "");
        bigDecimal2 = bigDecimal2.setScale(2, BigDecimal.ROUND_HALF_UP);
        // After the first fix, and only when no intent point was given, a new fix recenters the
        // map while centerLat is still 0.0.
        if (mCityCurrentLat == 0 && !isFirstLoc) {
            if (centerLat == 0.0 && bigDecimal1.doubleValue() != 0.00) {//用户没有选择地址的情况下移动地图中心
                LocationHelperV2.setMapCenter(mBaiduMap, 18, location.getLatitude(), location.getLongitude());
            }
        }
        if (mCityCurrentLat == 0) {
            centerLat = location.getLatitude();
            centerLon = location.getLongitude();
        } else {
            centerLat = mCityCurrentLat;
            centerLon = mCityCurrentLon;
        }

        // First fix only: center at zoom 18, make that point the query anchor mLocationLng, and
        // load the center list (radius 500) and the first card page (leftDistance).
        if (isFirstLoc) {
            isFirstLoc = false;
            LatLng gpsLl = new LatLng(centerLat, centerLon);
            LocationHelperV2.setMapCenter(mBaiduMap, 18, centerLat, centerLon);
            mLocationLng = gpsLl;
            Geo2AddressParam param = new Geo2AddressParam(mLocationLng).getPoi(true);
            Geo2AddressParam.PoiOptions options = new Geo2AddressParam.PoiOptions();
            param.setPoiOptions(options);
            getListByGpsCenter(centerLat, centerLon, DISTANCE_REQUEST);
            getListByGpsLeft(centerLat, centerLon, leftDistance);
        }
        // Re-queries the device-area list once the device has moved at least 500 from the point of
        // the last such query, after truncation, so 499.9 does not count. mDistanceLat and
        // mDistanceLon start at 0, so the first fix is measured from (0, 0).
        double distance = DistanceUtil.getDistance(new LatLng(mCurrentLat, mCurrentLon), new LatLng(mDistanceLat, mDistanceLon));

        if ((int) distance >= DISTANCE_REQUEST) {
            getListByGpsLocation(mCurrentLat, mCurrentLon, DISTANCE_REQUEST);
            mDistanceLat = mCurrentLat;
            mDistanceLon = mCurrentLon;
        }
    }

    public void sizerHope() {
        boolean isOwn = false, isLookColumbus = false;
        // While listHopeLocation has not loaded, isLookColumbus stays false and the claim entry is
        // treated as unavailable.
        if (listHopeLocation != null) {
            if (listHopeLocation.size() == 0) {
                isLookColumbus = true;
            } else {
                Hope hopeHerein = null;
                isLookColumbus = true;
                // 当前位置所在的地块已被认领时不显示认领入口
                for (int i = 0; i < listHopeLocation.size(); i++) {
                    Hope hope = listHopeLocation.get(i);
                    double latitude = (int) Math.floor(hope.getLatitude() * 3600);
                    double longitude = (int) Math.floor(hope.getLongitude() * 3600);
                    // A claimed capsule whose cell contains the device marks the spot as taken;
                    // when this user owns it, isOwn is set and the capsule is remembered for the
                    // welcome check.
                    if (hope.getIsColumbus() == 1 && hope.getUser().getId().equals(user.getId())
                            && latitude < mCurrentLat * 3600 && mCurrentLat * 3600 < latitude + 1 && longitude < mCurrentLon * 3600 && mCurrentLon * 3600 < longitude + 1) {
                        isOwn = true;
                        hopeHerein = hope;
                        isLookColumbus = false;
                    } else if (hope.getIsColumbus() == 1
                            && latitude < mCurrentLat * 3600 && mCurrentLat * 3600 < latitude + 1 && longitude < mCurrentLon * 3600 && mCurrentLon * 3600 < longitude + 1) {
                        isLookColumbus = false;
                    }
                }
                // On own land, checkShowLookColumbs records the capsule for today, but only while
                // the fragment is visible; otherwise any LocationWelcomePopup fragment still
                // attached is removed.
                if (isOwn) {
                    if (getUserVisibleHint()) {
                        checkShowLookColumbs(hopeHerein.getId());
                    }
                } else {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    Fragment cleanPopup = getFragmentManager().findFragmentByTag("LocationWelcomePopup");
                    if (cleanPopup != null) {
                        transaction.remove(cleanPopup);
                        transaction.commitAllowingStateLoss();
                    }
                }
            }
        }
        // While resumed with no countdown running (timeCount 0), the claim entry is updated on
        // every fix. After createColumbus or findClose start the countdown, the entry stays as it
        // was until timeCount reaches 180 one-second ticks, i.e. three minutes. It is then shown
        // again, and if it is visible the counter is reset to 0 and pending ticks are removed.
        if (isResumed() && timeCount == 0) {
            ShowCanCreateColumbus(isLookColumbus);
        } else if (timeCount >= 180) {
            ShowCanCreateColumbus(isLookColumbus);
            if (isLookColumbus) {
                timeCount = 0;
                handler.removeMessages(ThreeTimerDown);
            }
        }
    }

    public void ShowCanCreateColumbus(boolean canCreate) {
        // While the bottom card list is showing the claim entry is left exactly as it is.
        if (showBottomList) {
            LOG.i("HW", "底部的半圆出来了 不显示");
            return;
        }
        if (canCreate) {
            fl_find_columbus.setVisibility(View.VISIBLE);

            // The rotation, one turn per 3 seconds and repeating without end, is created once and
            // restarted on every show.
            if (ivFindColumbusCircle.getAnimation() == null) {
                RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(3000);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                ivFindColumbusCircle.setAnimation(rotateAnimation);
            }
            ivFindColumbusCircle.getAnimation().start();
            if (showCreateColumbus) {
                return;
            }
        } else {
            // INVISIBLE keeps the entry's layout space, unlike the GONE used by the panel slide.
            fl_find_columbus.setVisibility(View.INVISIBLE);
            if (ivFindColumbusCircle.getAnimation() != null)
                ivFindColumbusCircle.getAnimation().cancel();
        }
        showCreateColumbus = canCreate;
    }

    /***
     * 如果本地存储的时间和当前时间不一致就reset
     */
    public void checkLookColumbsDate() {

        // Daily reset: when the stored date is not today, the map stored under the old date is
        // cleared and today becomes the stored date.
        String currentDate = HopeSession.getLookColumbusDate();
        String todayDate = DateUtils.formatDate(new Date());
        if (!currentDate.equals(todayDate)) {
            HopeSession.setLookColumbus(currentDate, null);
            HopeSession.setLookColumbusDate(todayDate);
        }
    }

    /***
     * 同天只显示一次
     */
    public boolean checkShowLookColumbs(String id) {

        // Returns true and records the id the first time it is seen today; later calls on the same
        // day return false. The local show hides the field of the same name.
        boolean show = false;
        String todayDate = DateUtils.formatDate(new Date());
        Map<String, String> lookColumbusMap = HopeSession.getLookColumbus(todayDate);
        if (lookColumbusMap.get(id) == null) {
            show = true;
            lookColumbusMap.put(id, id);
            LOG.i("HW", id + "    " + lookColumbusMap);
            HopeSession.setLookColumbus(todayDate, lookColumbusMap);
        }
        return show;
    }

    public void showHopeToMap(int flag) {
        // cleanMapMark removes every overlay and bumps the generation, so the two flag-specific
        // clears below find empty lists. If this call captures 7 and a later clear makes it 8, an
        // image load finishing afterwards adds nothing.
        cleanMapMark();
        final int generation = mapMarkGeneration;
        if (flag == 1 && selfHopeMarker.size() > 0) {
            for (int i = 0; i < selfHopeMarker.size(); i++) {
                selfHopeMarker.get(i).remove();
            }
            selfHopeMarker.clear();
        }
        if (flag == 2 && columbusHopeMarker.size() > 0) {
            for (int i = 0; i < columbusHopeMarker.size(); i++) {
                columbusHopeMarker.get(i).remove();
            }
            columbusHopeMarker.clear();
        }
        selfMap.clear();

        if (listHopeCenter == null) {
            return;
        }
        for (int i = 0; i < listHopeCenter.size(); i++) {
            final Hope hope = listHopeCenter.get(i);
            //判断是那种状态的
            double latitude = (int) Math.floor(hope.getLatitude() * 3600);
            double longitude = (int) Math.floor(hope.getLongitude() * 3600);
            // Mode 1: the first own capsule in each cell gets an image marker tagged with its
            // index in listHopeCenter, keyed by the two floored values joined with an underscore.
            // Mode 2: every claimed capsule gets its cell square, type 1 when this user owns it
            // and 2 otherwise.
            if (flag == 1) {
                if (hope.getUser().getId().equals(user.getId())) {
                    if (selfMap.get(latitude + "_" + longitude) == null) {
                        selfMap.put(latitude + "_" + longitude, latitude + "_" + longitude);
                        final int finalI = i;
                        MapMakerCustomView makerCustomView = new MapMakerCustomView(mActivity, new MapMakerCustomView.HopeImageLoadCallBack() {
                            @Override
                            public void hopeImageLoadSuccess(View v) {
                                if (v == null || generation != mapMarkGeneration) {
                                    return;
                                }
                                addViewMark(hope, finalI, v);
                            }
                        });
                        makerCustomView.getView(hope);
                    }
                }
            } else if (flag == 2) {
                if (hope.getIsColumbus() == 1) {
                    int type = 2;
                    if (hope.getUser().getId().equals(user.getId())) {
                        type = 1;
                    }
                    addClubRound(hope.getLatitude(), hope.getLongitude(), type);
                }
            }
        }
    }


    /***
     * 地皮填充样式
     */
    public void addClubRound(double latitude, double longitude, int type) {
        // Cell corners in degrees are floor(deg * 3600) / 3600 and the next arc second: latitude
        // 30.5 gives 109800, so the square runs from 30.5 to 109801 / 3600, about 30.500278.
        double latitudeLength = Math.floor(latitude * 3600);
        double longitudeLength = Math.floor(longitude * 3600);
        LatLng ll = new LatLng(latitudeLength / ((double) 3600), longitudeLength / ((double) 3600));
        LatLng ll2 = new LatLng((latitudeLength + 1) / ((double) 3600), longitudeLength / ((double) 3600));
        LatLng ll3 = new LatLng((latitudeLength + 1) / ((double) 3600), (longitudeLength + 1) / ((double) 3600));
        LatLng ll4 = new LatLng(latitudeLength / ((double) 3600), (longitudeLength + 1) / ((double) 3600));
        List<LatLng> list = new ArrayList<>();
        list.add(ll);
        list.add(ll2);
        list.add(ll3);
        list.add(ll4);
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.add(list).strokeColor(Color.argb(255, 255, 255, 255)).strokeWidth(4).fillColor(type == 1 ? Color.argb(76, 255, 185, 0) : Color.argb(76, 255, 185, 0));
        // The semi-transparent square with a white outline of width 4 is kept in
        // columbusHopeMarker so cleanMapMark can remove it.
        Polygon polygon = mBaiduMap.addPolygon(polygonOptions);
        columbusHopeMarker.add(polygon);
    }


    public void addViewMark(Hope hope, int index, View v) {
        if (v == null) {
            return;
        }
        // The tag holds only hopeIndex, so the marker click handler reads IsBottom as false and
        // resolves the index in listHopeCenter.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(v);
        Bundle bundle = new Bundle();
        bundle.putInt("hopeIndex", index);
        MarkerOptions mMarkerOption = new MarkerOptions()
                .icon(bitmapDescriptor)
                .tag(bundle)
                .position(new LatLng(hope.getLatitude(), hope.getLongitude()));
        //在地图上添加Marker，并显示
        Marker mMarker = mBaiduMap.addMarker(mMarkerOption);
        selfHopeMarker.add(mMarker);
    }

    public void cleanMapMark() {
        // Bumping first invalidates pending image callbacks from showHopeToMap even when no
        // overlay exists yet; the selected-card marker and longMark are not touched here.
        mapMarkGeneration++;
        if (selfHopeMarker.size() > 0) {
            for (int i = 0; i < selfHopeMarker.size(); i++) {
                selfHopeMarker.get(i).remove();
            }
            selfHopeMarker.clear();
        }
        if (columbusHopeMarker.size() > 0) {
            for (int i = 0; i < columbusHopeMarker.size(); i++) {
                columbusHopeMarker.get(i).remove();
            }
            columbusHopeMarker.clear();
        }
    }


    private SensorManager mSensorManager;

    private float direction;
    private float mCurrentAccracy;
    /**
     * The previous orientation reading, compared with each new event in onSensorChanged.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    private double mDistanceLat = 0;
    private double mDistanceLon = 0;
    /**
     * Anchor of the last center query; it starts at (0, 0), so the first finished camera move is
     * measured from there.
     */
    private LatLng mLocationLng = new LatLng(0, 0);
    /**
     * Offset of the next page request: 0 for a fresh load, the adapter's item count for load-more.
     */
    private int beginIndexLeft = 0;
    /**
     * Radius of the card list query; the default 100 * 1000 matches the option chosen by
     * distanceType 2.
     */
    private int leftDistance = 100 * 1000;//m
    private int heightDistance = 0;


    /**
     * Search scope: -1 is the current area, 0 to 2 select the radius options, 3 lists the user's
     * territory.
     */
    private int distanceType = 2;
    private int[] distanceOption = new int[]{0, 1000, 10000, 100000};
    private String[] distanceName = new String[]{"当前区域", "1km内", "10km内", "100km内", "我的领土"};
    private String[] chooseObjectName = new String[]{"熟人", "所有人"};
    /**
     * 1 or 2; indexes chooseObjectName as type - 1 and is sent to getListByGpsV2.
     */
    private int leftHopeType = 2;
    private boolean isHide = true;
    /**
     * True from a page request's start to its completion; the scroll listener will not load more
     * while it is set.
     */
    private boolean isRefresh = false;
    private boolean isPause = false;

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        double x = sensorEvent.values[SensorManager.DATA_X];
        // The direction changes only when a reading differs by more than 1 from the previous
        // event; lastX is overwritten every time, so a drift of under 1 per event never updates
        // mCurrentDirection.
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
        }
        lastX = x;
    }

    public class MyLocationListener implements TencentLocationListener {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int errorState, String i1) {
            // Updates with no location, or after onDestroy has cleared mMapView, are ignored.
            if (tencentLocation == null || mMapView == null)
                return;
            // Successful fixes go to the map's location layer through the reused locationChange
            // object; the bearing is set only when the direction is a number, so a NaN leaves the
            // previous bearing in place.
            if (errorState == 0) {
                if (onLocationChangedListener != null) {
                    locationChange.setLatitude(tencentLocation.getLatitude());
                    locationChange.setLongitude(tencentLocation.getLongitude());
                    locationChange.setAccuracy((float) tencentLocation.getAccuracy());
                    LOG.i("HW", "location.getDirection():" +tencentLocation.getDirection());
                    if (!Double.isNaN(tencentLocation.getDirection())) {
                        locationChange.setBearing((float) tencentLocation.getDirection());
                    }
                    onLocationChangedListener.onLocationChanged(locationChange);
                }

            }
            // Position, LocationSuccess and sizerHope run for every non-null update, whatever the
            // error state; the bearing is what mCurrentAccracy holds.
            mCurrentLat = tencentLocation.getLatitude();
            mCurrentLon = tencentLocation.getLongitude();
            mCurrentAccracy = (float) tencentLocation.getBearing();
            LocationSuccess(tencentLocation);
            sizerHope();
        }


        @Override
        public void onStatusUpdate(String s, int i, String s1) {

        }
    }

    /**
     * Captured by the LocationSource's activate in init; null until the map activates it.
     */
    LocationSource.OnLocationChangedListener onLocationChangedListener;
    /**
     * One Location object reused for every fix pushed to the map.
     */
    Location locationChange = new Location("LongPressLocationProvider");

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the create screen matches its case but triggers nothing here.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME://创建时空
                    break;
            }
        }
    }


    private TencentLocationManager mLocationManager;

    @Override
    public void onPause() {
        // Stops location updates and pauses the map; setUserVisibleHint also calls this when the
        // page is hidden.
        if (mLocationManager != null)
            mLocationManager.removeUpdates(myListener);
        if (mMapView != null)
            mMapView.onPause();
        isPause = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        isPause = false;
        checkedPermissions();
        LOG.i("On Resume on %s Fragment Visible", getClass().getSimpleName());
        // Location updates resume on this thread's looper with the request built in init.
        if (mLocationManager != null)
            mLocationManager.requestLocationUpdates(tencentLocationRequest, myListener, Looper.myLooper());
        // Clears any running countdown so sizerHope, seeing timeCount 0, shows or hides the claim
        // entry right away.
        handler.removeMessages(ThreeTimerDown);
        timeCount = 0;
        sizerHope();

        // Orientation readings at UI rate; onStop unregisters them.
        if (mSensorManager != null)
            mSensorManager.registerListener(this,
                    mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                    SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onStop() {
        //取消注册传感器监听
        if (mSensorManager != null)
            mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Teardown of what init created runs only when isLazyLoaded() is true; the handler's
        // messages and the popup listener are cleared in every case.
        if (isLazyLoaded()) {

            EventBus.getDefault().unregister(this);
            // 退出时销毁定位
            mLocationManager.removeUpdates(myListener);
            myListener = null;
            mLocationManager = null;
            mBaiduMap.setMyLocationEnabled(false);
            mBaiduMap.setMyLocationEnabled(false);
            mMapView.removeAllViews();
            mMapView.onDestroy();
            // mMapView becomes null so MyLocationListener ignores any late callback.
            mMapView = null;
            if (mMarkerHope != null) {
                mMarkerHope.remove();
            }
            // Recycles the bitmap reached through the last selected-card marker descriptor's
            // formatter.
            if (bitmapDescriptorHope != null && bitmapDescriptorHope.getFormater() != null) {
                bitmapDescriptorHope.getFormater().getBitmap(mActivity).recycle();

            }
            rectView.stop();

            LOG.i("HW", "销毁了");
            discoverLevelControl.onRelease();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            LOG.i("HW", "handler 销毁了");
        }
        if (createLocationPopup != null) {
            createLocationPopup.SetOpenSuccessListener(null);
        }
        super.onDestroy();
    }

    public void setLocationResult(LatLng latLng) {
        // Opens ChooseAddressActivity with the long-pressed point as extras.
        Intent intent = new Intent(mActivity, ChooseAddressActivity.class);
        intent.putExtra(ChooseAddressActivity.LATITUDE, latLng.latitude);
        intent.putExtra(ChooseAddressActivity.LONGITUDE, latLng.longitude);
        startActivity(intent);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Visibility changes are mapped onto onResume and onPause so location updates, sensor and
        // map follow whether the page is shown; becoming visible before the fragment is resumed
        // does nothing here.
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            LOG.i("On Pause on %s Fragment Invisble", getClass().getSimpleName());
            onPause();
        }
    }

    public void placeholder() {
    }
}
