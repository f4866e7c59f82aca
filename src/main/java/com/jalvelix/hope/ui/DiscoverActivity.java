/*
 * Runs a map-based discovery screen: a Baidu map shows either the user's own capsule markers or
 * claimed territory squares, and a sliding horizontal list shows nearby capsules that the server
 * returns page by page. Location fixes, map pans and filter choices feed three lists.
 * listHopeLocation is fetched around the device, listHopeCenter around the map anchor for drawing,
 * and the adapter holds the paged list for the bottom panel. A territory is a hope with
 * getIsColumbus() == 1, and its cell is the one-arc-second square found by flooring latitude and
 * longitude times 3600. The same cell test de-duplicates markers, hit-tests map taps and decides
 * whether the device stands inside a territory. The show flag, flipped by performAnim2, controls
 * whether markers are drawn, and EventBus events for created, deleted or opened capsules and
 * payments patch the lists in place.
 */
package com.jalvelix.hope.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.ui.hope.CreateHopeForOtherActivity;
import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.LayoutManager.CenterScrollListener;
import com.jalvelix.hope.LayoutManager.ScrollZoomLayoutManager;
import com.jalvelix.hope.Location.MapMakerCustomView;
import com.jalvelix.hope.Location.MapMakerHope;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.DiscoverHopeAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.MyPoiInfo;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.Report;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.payLog;
import com.jalvelix.hope.rxbus.CreateHopeSuccessBus;
import com.jalvelix.hope.rxbus.DeleteHopeBus;
import com.jalvelix.hope.rxbus.OpenHopeSuccessEvent;
import com.jalvelix.hope.rxbus.WxPayEvent;
import com.jalvelix.hope.ui.hope.HopeInfoActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StatusBarCompat;
import com.jalvelix.hope.utils.StatusBarUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.BaiduMapRectView;
import com.jalvelix.hope.widght.CircleShadowMap;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.popupwindow.CreateLocationPopup;
import com.jalvelix.hope.widght.popupwindow.DiscoverOrderByPopup;
import com.jalvelix.hope.widght.popupwindow.LocationClaimPopup;
import com.jalvelix.hope.widght.popupwindow.LocationHopeInfoPopup;
import com.jalvelix.hope.widght.popupwindow.LocationWelcomePopup;
import com.jalvelix.hope.widght.popupwindow.NotOpenRemindPopup;
import com.jalvelix.hope.widght.popupwindow.OpenHopePopupWindow;
import com.jalvelix.hope.widght.popupwindow.SetSearchScopePopup;
import com.jalvelix.hope.widght.popupwindow.ShopAddressStatusPopup;
import com.jalvelix.hope.wxapi.PayHelp;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMap.OnMapClickListener;
import com.baidu.mapapi.map.BaiduMap.OnMapLongClickListener;
import com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationConfiguration.LocationMode;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is its own listener for the orientation sensor, geocoding, pull-to-refresh, the
 * scope popup, POI search and the create-location popup, so every callback below reads and writes
 * the shared fields that follow.
 */
public class DiscoverActivity extends BaseActivity implements SensorEventListener, OnGetGeoCoderResultListener,
        SwipeRefreshLayout.OnRefreshListener, SetSearchScopePopup.ChooseScopeCallBack,
        OnGetPoiSearchResultListener, CreateLocationPopup.CreateLocationListener {

    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.ll_find_columbus)
    LinearLayout llFindColumbus;
    @BindView(R.id.tv_capsule_count)
    TextView tvCapsuleCount;
    @BindView(R.id.rl_circle)
    CircleShadowMap circleShadowMap;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText searchContent;
    @BindView(R.id.rl_hope)
    RelativeLayout rlHopeLeft;
    @BindView(R.id.iv_show_left_hope)
    CircleImageView ivShowLeftHope;
    @BindView(R.id.rect_view)
    BaiduMapRectView rectView;
    @BindView(R.id.rl_content_hope)
    RelativeLayout rlContentHope;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.rl_bottom_hope)
    RelativeLayout rlBottomHope;
    @BindView(R.id.tv_choose_flag)
    TextView tvChooseFlag;
    @BindView(R.id.iv_choose_flag)
    ImageView ivChooseFlag;
    @BindView(R.id.tv_choose_area)
    TextView tvChooseArea;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.ll_create_hope)
    LinearLayout llcreateHope;
    /**
     * At most one of these runs at a time, because setChooseFlagShow cancels the previous timer
     * before starting a new one; onDestroy cancels the last.
     */
    CountDownTimer ChooseFlagShowTimer;
    User user;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_back_center)
    ImageView ivBackCenter;
    DiscoverHopeAdapter discoverHopeAdapter;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    BitmapDescriptor mCurrentMarker;
    @BindView(R.id.rl_baidu_map)
    RelativeLayout rlBaiduMap;
    BaiduMap mBaiduMap;
    /**
     * Holds the hopes within DISTANCE_REQUEST metres of mLocationLng and is replaced whole by
     * getListByGpsCenter. Map markers store indexes into it, so any change to it must be followed
     * by showHopeToMap before the next marker tap.
     */
    List<Hope> listHopeCenter;
    /**
     * Holds the hopes within DISTANCE_REQUEST metres of the device, refetched only after the
     * device moves that far; sizerHope scans it. It stays null until the first response arrives.
     */
    List<Hope> listHopeLocation;
    int mRlBottomHopeHeight;
    boolean isClose;
    private ScrollZoomLayoutManager scrollZoomLayoutManager;

    /**
     * Selects the map layer: 1 draws the user's own capsule markers, 2 draws territory polygons.
     * Being static, the choice carries over into the next instance of this activity.
     */
    public static int REFRESH_RIGHT = 1;
    LocationClient mLocClient;
    BitmapDescriptor bitmapDescriptorHope;
    private float direction;

    public MyLocationListenner myListener = new MyLocationListenner();
    boolean isFirstLoc = true;// 是否首次定位

    GeoCoder mSearch = null;
    PoiSearch poiSearch = null;
    private MyLocationData locData;
    private float mCurrentAccracy;
    private SensorManager mSensorManager;
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    /**
     * Device position at which listHopeLocation was last fetched. Because it starts at 0,0, a
     * first fix more than DISTANCE_REQUEST metres from that point triggers a fetch.
     */
    private double mDistanceLat = 0.0;
    private double mDistanceLon = 0.0;
    /**
     * Anchor for the center list and the paged list. It is set to the first fix, then moved to the
     * map center whenever a pan ends more than DISTANCE_REQUEST metres away; onRefresh and
     * onLoadMore query around it.
     */
    private LatLng mLocationLng = new LatLng(0,0);
    /**
     * Offset for the paged bottom list. At 0 a response replaces the adapter contents; any other
     * value equals the adapter's item count, and the response is appended.
     */
    private int beginIndexLeft = 0;
    /**
     * Radius in metres for the paged list. The default of 100000 matches distanceType 2
     * (distanceOption[3]).
     */
    private int leftDistance = 100 * 1000;
    private int heightDistance = 0;
    /**
     * Both arrays are indexed by distanceType + 1. Type -1 is the current area and uses
     * DISTANCE_REQUEST instead of slot 0. Types 0, 1 and 2 pick 1000, 10000 and 100000 m. Type 3
     * uses the last label and loads the territory list without a radius.
     */
    private int[] distanceOption = {0, 1000, 10000, 100000};
    private String[] distanceName = {"当前区域", "1km内", "10km内", "100km内", "我的领土",};
    /**
     * Indexed by leftHopeType - 1, so leftHopeType is expected to be 1 or 2.
     */
    private String[] chooseObjectName = {"熟人","所有人"};
    /**
     * One value serves three roles: the radius for the location and center fetches, the pan
     * distance that refetches the center list, and the device movement that refetches the location
     * list.
     */
    public static final int DISTANCE_REQUEST = 500;

    /**
     * Object filter sent as the second argument of getListByGpsV2; the default 2 selects the
     * second label.
     */
    private int leftHopeType = 2;
    double baiduMapZoom = 19;
    /**
     * Scope chosen in SetSearchScopePopup, from -1 to 3; 3 switches the bottom list to
     * getColumbusHopes and stops pan-driven reloads.
     */
    private int distanceType = 2;
    /**
     * Sort option passed through to getListByGpsV2, replaced by the choice in
     * DiscoverOrderByPopup.
     */
    int orderType = 5;
    /**
     * Written by every location fix and read by distance checks, backCenter and the create popups;
     * static, so the last fix stays visible outside this instance.
     */
    public static double mCurrentLon;
    public static double mCurrentLat;
    public int isChooseSelfFlag = 1;
    private boolean isHide = true;

    private MyLocationConfiguration.LocationMode mCurrentMode;
    private Marker mMarkerHope;
    private Hope mMarkerHopeItem;
    /**
     * Bumped by every cleanMapMark. An async marker-image callback compares it with the value it
     * captured and drops its marker if a newer draw or clear has happened since.
     */
    private int mapMarkGeneration;
    /**
     * True while the bottom panel is on screen; performAnim2 flips it before animating. Map
     * markers are drawn only while it is false.
     */
    boolean show = true;
    /**
     * Index of the list item that CenterScrollListener last reported as centered; item taps scroll
     * relative to it.
     */
    int startPosition = 0;
    int showCreate = 0;
    /**
     * Thresholds for getKnighthood: the level is the highest index whose value the total territory
     * count exceeds.
     */
    int[] levelCount = new int[]{0,5,10,30,100,900};
    /**
     * Cell keys "latDown_lngDown" that already hold a marker in layer 1, so several own capsules
     * in one cell draw a single marker.
     */
    Map<String,String> selfMap = new HashMap<>();
    List<Overlay> columbusHopeMarker = new ArrayList<>();
    List<Marker> selfHopeMarker = new ArrayList<>();
    /**
     * Filled from the reverse geocode of the first fix, with the first POI marked checked.
     */
    ArrayList<MyPoiInfo> poiInfoList = new ArrayList<>();

    @Override
    public int setContentLayout() {
        return R.layout.activity_discover;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.compat(this, R.color.transparent);
        EventBus.getDefault().register(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    public void init() {
        // The title sits under the translucent status bar, so its top margin becomes status bar
        // height + 4dp; for example 72 px + 12 px at density 3 gives 84 px. A zero height leaves
        // the layout margin unchanged.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTitle.getLayoutParams();
        int statusHeight = StatusBarUtils.getStatusBarHeight(mActivity);
        if (statusHeight > 0) {
            layoutParams.topMargin = statusHeight + DimenUtils.dip2px(mActivity, 4);
        }
        rlTitle.setLayoutParams(layoutParams);
        mSensorManager = (SensorManager) mActivity.getSystemService(SENSOR_SERVICE);
        mCurrentMode = LocationMode.NORMAL;//普通模式
        swipeRefresh.setOnRefreshListener(this);
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(true);
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setOverlookingGesturesEnabled(false); // 设置俯视禁用
        // Built on the application context and fed to myListener. It is started in onResume and
        // stopped in onPause and onDestroy, so fixes arrive only while the screen is in front.
        mLocClient = new LocationClient(BaseApplication.instance().getApplicationContext());
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Requests a fix every 2000 ms; each fix ends in sizerHope, so banner and welcome checks
        // run at that rate.
        option.setScanSpan(2000);
        // Hides the map view's second child when it is an image or a zoom control, leaving other
        // child types visible.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setIsNeedAddress(true);//返回的定位结果包含地址信息
        option.setIsNeedLocationDescribe(true);//返回的定位结果包含地址信息
        mLocClient.setLocOption(option);
        mCurrentMode = LocationMode.NORMAL;
        // Uses the map's built-in location layer in normal mode with direction shown and the
        // default icon; the sensor and location callbacks feed it through setMyLocationData.
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mCurrentMode, true, null));
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Runs only when a pan or zoom settles. It measures from the anchor mLocationLng,
                // not from the device. For example, with leftDistance 1000 a 700 m pan moves the
                // anchor and refetches only the center list, while a 1500 m pan also reloads the
                // bottom list from offset 0.
                LatLng mapCenterLatLng = mapStatus.target;
                double mapCenterLat = mapCenterLatLng.latitude;
                double mapCenterLon = mapCenterLatLng.longitude;
                double distance = DistanceUtil.getDistance(mLocationLng, mapCenterLatLng);
                MapStatus mapStatus1 = mBaiduMap.getMapStatus();
                // Stored for refreshLeft, which forces the map back to zoom 19 when the last
                // settled zoom was below it.
                baiduMapZoom = mapStatus1.zoom;
                if (distance > DISTANCE_REQUEST) {
                    mLocationLng = mapCenterLatLng;
                    getListByGpsCenter(mapCenterLatLng.latitude, mapCenterLatLng.longitude, DISTANCE_REQUEST);
                    if (distance > leftDistance) {
                        // Territory scope lists by owner rather than by position, so a pan does
                        // not reload it.
                        if (distanceType == 3) return;
                        beginIndexLeft = 0;
                        getListByGpsLeft(mapCenterLatLng.latitude, mapCenterLatLng.longitude, leftDistance);
                    }
                }
            }
        });
        mRlBottomHopeHeight = DimenUtils.dip2px(getApplicationContext(), 240);
        // When the circle animation finishes closed, the bottom panel toggles, which is how a tap
        // on the left icon runs the circle first and the panel second.
        circleShadowMap.setAnimationEndLinsteren(new CircleShadowMap.AnimationEndListener() {
            @Override
            public void animationEnd(boolean isOpen) {
                if (!isOpen) {
                    performAnim2(350);
                }
            }
        });
        // Posting waits for layout so rlBottomHope.getHeight() is real; with duration 0 the panel
        // is hidden at once and the title, rect and arrow are left as laid out.
        rlBottomHope.post(new Runnable() {
            @Override public void run() {
                performAnim2(0);
            }
        });
        // The flag label is visible at start and disappears after three seconds.
        setChooseFlagShow();
    }

    /**
     * Flips show, then slides rlContentHope by the bottom panel's height. When show becomes true
     * the panel moves into view, markers are cleared and the title and rect view hide. When it
     * becomes false the panel slides away, the circle animation runs and markers for the current
     * layer are drawn. Duration 0 is used only for the initial hide, and it skips every visibility
     * change.
     */
    private void performAnim2(final int duration) {
        show = !show;
        // With a panel 720 px high: show true animates translationY from 720 to 0 (into view), and
        // show false animates from 0 to 720 (off screen).
        ObjectAnimator animatorLeft = ObjectAnimator.ofFloat(rlContentHope, "translationY", show ? rlBottomHope.getHeight() : 0f, !show ? rlBottomHope.getHeight() : 0f);
        animatorLeft.setRepeatCount(0);
        animatorLeft.setDuration(duration);
        animatorLeft.setInterpolator(new LinearInterpolator());
        animatorLeft.start();
        animatorLeft.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!show && duration > 0) {
                    circleShadowMap.start();
                    cleanMapMark();
                    showHopeToMap(REFRESH_RIGHT);
                    rlTitle.setVisibility(View.VISIBLE);
                    rectView.setVisibility(View.VISIBLE);
                    ivArrow.setRotation(0);
                } else {
                    // Both the opening case and the instant initial hide clear markers, so the map
                    // is empty whenever the panel covers it.
                    if (duration > 0) {
                        rectView.setVisibility(View.GONE);
                        rlTitle.setVisibility(View.GONE);
                        ivArrow.setRotation(180);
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
    }

    @Override
    public void initData() {
        user = UserSession.getCacheUser();
        discoverHopeAdapter = new DiscoverHopeAdapter(mActivity);
        scrollZoomLayoutManager = new ScrollZoomLayoutManager(0, false);
        scrollZoomLayoutManager.setScaleRate(1.0f);
        scrollZoomLayoutManager.setCanAlpha(false);
        LinearLayoutManager LLM = new LinearLayoutManager(this);
        LLM.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(scrollZoomLayoutManager);
        CenterScrollListener cetnerScrollLinstener = new CenterScrollListener();
        // Keeps startPosition on the centered card so a tap can compute how far to scroll.
        cetnerScrollLinstener.setSelectLinstener(new CenterScrollListener.onSelectPositionListener() {
            @Override public void onSelectPosition(int position) {
                startPosition = position;
            }
        });
        recyclerView.addOnScrollListener(cetnerScrollLinstener);
        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                ScrollZoomLayoutManager manager = (ScrollZoomLayoutManager) recyclerView.getLayoutManager();
                // Loads the next page only when scrolling settles on the last item after a drag
                // toward the end (dx > 0); settling there after dragging back does nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.getCurrentPosition() == manager.getItemCount() - 1 &&
                        isSlidingToLast && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LOG.i("HW", "加载更多");
                    onLoadMore();
                }
            }
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });
        recyclerView.setAdapter(discoverHopeAdapter);
        discoverHopeAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // Each card is treated as 140dp wide: with card 2 centered, tapping card 4 scrolls
                // 2 × 140dp right, and tapping card 1 scrolls 140dp left.
                int distance = position - startPosition;
                recyclerView.smoothScrollBy(distance * DimenUtils.dip2px(mActivity, 140), 0);
                Hope bottomHope = discoverHopeAdapter.getItem(position);
                // setChecked runs before the check, so the branch reads the state after the tap:
                // an unchecked result removes the focus marker, a checked one zooms to level 21
                // and builds a new marker.
                discoverHopeAdapter.setChecked(position);
                if (!discoverHopeAdapter.getItem(position).isChecked()) {
                    if (mMarkerHope != null) {
                        mMarkerHope.remove();
                    }
                } else {
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                            .target(new LatLng(bottomHope.getLatitude(), bottomHope.getLongitude())).zoom(21).build());
                    mBaiduMap.animateMapStatus(mapStatusUpdate);
                    // The marker bitmap comes from a view that MapMakerHope delivers through the
                    // callback, possibly later; a null view leaves the map unchanged.
                    MapMakerHope map = new MapMakerHope(mActivity, new MapMakerHope.HopeImageLoadCallBack() {
                        @Override
                        public void hopeImageLoadSuccess(View markerView) {
                            if (markerView == null) return;
                            bitmapDescriptorHope = BitmapDescriptorFactory.fromView(markerView);
                            Bundle bundle = new Bundle();
                            // IsBottom makes a tap on this marker open mMarkerHopeItem instead of
                            // indexing listHopeCenter with the adapter position stored beside it.
                            bundle.putBoolean("IsBottom", true);
                            bundle.putInt("hopeIndex", position);
                            OverlayOptions mMarkerOption = new MarkerOptions().icon(bitmapDescriptorHope).extraInfo(bundle)
                                    .position(new LatLng(bottomHope.getLatitude(), bottomHope.getLongitude()));
                            // Only one focus marker exists at a time; the old one is removed
                            // before the new one is added.
                            if (mMarkerHope != null) {
                                mMarkerHope.remove();
                            }
                            mMarkerHope = (Marker) mBaiduMap.addOverlay(mMarkerOption);
                            mMarkerHopeItem = bottomHope;
                        }
                    });
                    map.getView(bottomHope);
                }
            }
        });
        // While markers are shown (panel hidden) a map tap drops the focus marker; in layer 2 the
        // tap is also tested against territory cells.
        mBaiduMap.setOnMapClickListener(new OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
            	LOG.i("Hw","!show"+!show+"isHide"+isHide);
                if (!show) {
                    if (isHide && mMarkerHope != null) {
                        mMarkerHope.remove();
                    }
                }
                if (rlHopeLeft.getVisibility() == View.VISIBLE) {
                    if (isHide) {
                    }
                }
                if (REFRESH_RIGHT == 2) {
                    OverlayOptionsOnClickListener(point);
                }
            }
            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        mBaiduMap.setOnMapLongClickListener(new OnMapLongClickListener() {
            public void onMapLongClick(LatLng point) {
                CreateLocationPopup createLocationPopup = new CreateLocationPopup();
                // The popup takes the other map library's LatLng type, so the tapped Baidu point
                // is copied field by field.
                createLocationPopup.setLatLng(new com.tencent.tencentmap.mapsdk.maps.model.LatLng(point.latitude, point.longitude));
                createLocationPopup.SetOpenSuccessListener(DiscoverActivity.this);
                createLocationPopup.show(getSupportFragmentManager(), "createLocationPopup");
            }
        });
        mBaiduMap.setOnMarkerClickListener(new OnMarkerClickListener() {
            public boolean onMarkerClick(Marker marker) {
                // hopeIndex is a list position, not an id. The marker flagged IsBottom is the
                // focus marker and opens the hope it was drawn for. All others, where getBoolean
                // defaults to false, index listHopeCenter. Those markers must be rebuilt whenever
                // that list is replaced or reordered, or a tap opens the wrong hope or goes out
                // of range.
                int extraInfo = marker.getExtraInfo().getInt("hopeIndex");
                boolean isBottom = marker.getExtraInfo().getBoolean("IsBottom");
                LOG.i("HW","ddddddd"+extraInfo);
                Hope hope;
                if(isBottom){
                    hope = mMarkerHopeItem;
                } else {
                    hope = listHopeCenter.get(extraInfo);
                }
                lookHopeInfo(hope);
                return false;
            }
        });
        // Enter on key-down hides the keyboard and geocodes the text. Returning false still passes
        // the key on to the EditText.
        searchContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    mActivity.hideKeyboard();
                    search();
                }
                return false;
            }
        });
        checkLookColumbsDate();//判断是否需要清除查看过的帝国为新的一天做准备
        // The report only feeds getKnighthood; no view is updated from it here.
        getColumbusReport();
    }

    /**
     * Decides whether a tapped hope opens, shows its info page or shows a not-yet-openable popup.
     * Distance matters only for location-locked hopes (status 1), which count as reachable within
     * 30 m of the device. Date rules then set showTip, and a hope only reaches an open path when
     * showTip is true. In territory scope that path always shows the info page; otherwise own
     * openable hopes go to openHope.
     */
    public void lookHopeInfo(final Hope hope) {
        boolean isOpenObjDistance = true;
        int distance = 30;
        if (hope.getOpenLocationStatus() == 1) {
            if ((int) DistanceUtil.getDistance(new LatLng(hope.getLatitude(), hope.getLongitude()), new LatLng(mCurrentLat, mCurrentLon)) > distance) {
                isOpenObjDistance = false;
            }
        }
        String str = DateUtils.getDistanceTime(new Date(), hope.getOpenDate());
        boolean isOpenDate = false;
        boolean showTip = false;
        // With a date lock: if the hope is not yet opened (status other than 2) and the text
        // contains the 已过期 marker, showTip stays false, and isOpenDate is true only for status 1.
        // Any other date-locked case, including an already opened hope, sets showTip. Without a
        // date lock, showTip is true only when the text carries that marker.
        if (hope.getOpenDateStatus() == 1) {
            if (hope.getOpenStatus() != 2 && str.contains("已过期")) {
                if(hope.getOpenStatus() == 1){
                    isOpenDate = true;
                }//可打开
            } else {
                showTip = true;
            }
        } else {
            if (str.contains("已过期")) {
                showTip = true;
            }
        }
        if (showTip) {
            if (distanceType == 3) {
                HopeInfoActivity.open(mActivity,hope,"OPEN_TYPE_ON");
            } else {
                // For example, a location-locked hope 45 m away fails the 30 m rule and shows the
                // remind popup even though showTip is true.
                if (isOpenObjDistance) {
                    if (hope.getHopeUser(user).getId().equals(user.getId())
                            && hope.getOpenStatus() == 1) {
                        openHope(hope);
                    } else {
                        HopeInfoActivity.open(mActivity,hope,"OPEN_TYPE_ON");
                    }
                } else {
                    NotOpenRemindPopup notOpenRemindPopup = new NotOpenRemindPopup(showTip,isOpenObjDistance,isOpenDate,hope);
                    notOpenRemindPopup.show(getSupportFragmentManager(),"notOpenRemindPopup");
                }
            }
        } else {
            NotOpenRemindPopup notOpenRemindPopup = new NotOpenRemindPopup(showTip,isOpenObjDistance,isOpenDate,hope);
            notOpenRemindPopup.show(getSupportFragmentManager(),"notOpenRemindPopup");
        }
    }


    /**
     * Opening needs two steps: confirming the dialog shows OpenHopePopupWindow, and only its
     * success callback marks the hope opened.
     */
    public void openHope(final Hope hope) {
        final HopeDialog hopeDialog = new HopeDialog(mActivity);
        hopeDialog.setTitle("立即开启吗");
        hopeDialog.setContent("点击确定，则立即开启胶囊\n深呼吸，准备好哦~");
        hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickSure() {
                OpenHopePopupWindow openHopePopupWindow = OpenHopePopupWindow.newInstance(hope);
                openHopePopupWindow.SetOpenSuccessListener(new OpenHopePopupWindow.OpenSuccessListener() {
                    @Override
                    public void openSuccess(Hope hope1) {
                        // Status 2 is set on the hope passed in before the event is posted, so
                        // subscribers receive it already marked opened.
                        hope.setOpenStatus(2);
                        EventBus.getDefault().post(new OpenHopeSuccessEvent(hope));
                    }

                    @Override
                    public void openError() {
                        mActivity.showText("打开失败了~");
                    }
                });
                openHopePopupWindow.show(mActivity.getSupportFragmentManager(), "openHopePopupWindow");
            }

            @Override
            public void OnClickExit() {

            }
        });
        hopeDialog.show();
    }

    /**
     * Opens info for the first territory whose cell strictly contains the tapped point; ordinary
     * hopes are ignored. Example: a territory at latitude 30.0001 gives latDown 108000, so a tap
     * matches when latitude × 3600 lies strictly between 108000 and 108001, and likewise for
     * longitude.
     */
    public void OverlayOptionsOnClickListener(LatLng point) {
        if(listHopeCenter == null) return;
        for(int i = 0; i < listHopeCenter.size(); i++){
            Hope hope = listHopeCenter.get(i);
            double latDown = Math.floor(hope.getLatitude() * 3600);
            double lngDown = (int)Math.floor(hope.getLongitude() * 3600);
            if(hope.getIsColumbus() == 1){
                if(latDown < point.latitude * 3600 && point.latitude * 3600 < latDown + 1 &&
                        lngDown < point.longitude * 3600 && point.longitude * 3600 < lngDown + 1){
                    LocationHopeInfoPopup locationHopeInfoPopup = new LocationHopeInfoPopup(listHopeCenter.get(i));
                    locationHopeInfoPopup.setLookHopeCallBack(new LocationHopeInfoPopup.LookHopeCallBack() {
                        @Override
                        public void lookHope(Hope hope) {
                            lookHopeInfo(hope);
                        }
                    });
                    locationHopeInfoPopup.show(getSupportFragmentManager(), "locationHopeInfo");
                    return;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME) {
            setResult(RESULT_OK);
            finish();
            LOG.i("Hw", "onActivityResult" + requestCode);
        }
    }

    @OnClick(R.id.tv_choose_area)
    public void ShowChooseArea() {
        SetSearchScopePopup setSearchScopePopup = new SetSearchScopePopup(distanceType,leftHopeType);
        setSearchScopePopup.setChooseScopeCallBack(this);
        setSearchScopePopup.show(getSupportFragmentManager(),"SetSearchScopePopup");
    }

    @Override
    public void setSearchScope(int chooseTypeIndex, int chooseObjectIndex) {
        leftHopeType = chooseObjectIndex;
        distanceType = chooseTypeIndex;
        if (chooseTypeIndex == -1) {//当前区域
            leftDistance = DISTANCE_REQUEST;
        }  else if (chooseTypeIndex == 3) {//我的领土
        } else {
            leftDistance = distanceOption[chooseTypeIndex + 1];
        }
        tvChooseArea.setText(distanceName[chooseTypeIndex + 1] + "\n" + chooseObjectName[chooseObjectIndex - 1]);
        tvFilter.setText(distanceName[chooseTypeIndex + 1] + " | " + chooseObjectName[chooseObjectIndex - 1]);
        // Reloads from offset 0 so the adapter is cleared rather than appended to.
        onRefresh();
    }

    @OnClick(R.id.ll_search)
    public void search() {
        if (searchContent.getText().toString().length() <= 0) {
            mActivity.showText("请输入关键字！");
            return;
        }
        // The answer arrives in onGetGeoCodeResult, which recenters the map; the pan end then
        // refetches both lists if the jump exceeds the thresholds.
        mSearch.geocode(new GeoCodeOption()
                .city("")
                .address(searchContent.getText().toString()));
    }

    @OnClick(R.id.tv_order)
    public void showOrderBy() {
        DiscoverOrderByPopup discoverOrderByPopup = new DiscoverOrderByPopup(orderType);
        discoverOrderByPopup.setSubmitClickListener(new DiscoverOrderByPopup.SubmitClickListener() {
            @Override
            public void submit(int position) {
                orderType = position;
                // A new sort reloads from offset 0 around the current anchor.
                onRefresh();
            }
        });
        discoverOrderByPopup.show(getSupportFragmentManager(), "discoverOrderByPopup");
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_show_left_hope)
    public void showHopeList() {
        // If getCheange reports above zero, the circle animation runs first and its closed-end
        // callback toggles the panel; otherwise the panel toggles directly.
        if (circleShadowMap.getCheange() > 0) {
            circleShadowMap.start();
        } else {
            performAnim2(350);
        }
    }

    @OnClick(R.id.iv_back_center)
    public void backCenter() {
        // Recenters on the last fix at zoom 18; the pan end may then reload lists around the
        // device.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(new LatLng(mCurrentLat, mCurrentLon)).zoom(18).build());
        mBaiduMap.animateMapStatus(mapStatusUpdate);
    }

    @OnClick(R.id.rl_create_columbus)
    public void createColumbus(){
        LocationClaimPopup locationClaimPopup = new LocationClaimPopup(new com.tencent.tencentmap.mapsdk.maps.model.LatLng(mCurrentLat,mCurrentLon));
        locationClaimPopup.setSubmitCallBack(new LocationClaimPopup.SubmitCallBack() {
            @Override
            public void submitCreate() {
                Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
                intent.putExtra(Config.KEY.HOPE_TYPE, 1);
                mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
            }
            @Override
            public void toPay() {
            }
        });
        locationClaimPopup.show(getSupportFragmentManager(),"locationClaimPopup");
        llFindColumbus.setVisibility(View.GONE);
        // Starts the tick chain at once; sizerHope ignores position changes while timeCount is
        // between 1 and 179.
        handler.sendEmptyMessage(ThreeTimerDown);
    }

    @OnClick(R.id.rl_close_columbus)
    public void findClose(){
        llFindColumbus.setVisibility(View.GONE);
        handler.sendEmptyMessage(ThreeTimerDown);
    }

    /**
     * Ticks counted since the banner was last dismissed; 0 means the banner follows the position.
     * onResume and sizerHope reset it.
     */
    int timeCount;

    private static int ThreeTimerDown = 0x1001;
    /**
     * Counts seconds since the find-territory banner was dismissed. Each message increments
     * timeCount and, until it reaches 180, schedules the next one 1000 ms later; sizerHope reads
     * the count.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == ThreeTimerDown) {
                timeCount++;
                // Dropping any queued tick before posting the next keeps a single chain, even when
                // the banner is dismissed twice before a tick runs.
                removeMessages(ThreeTimerDown);
                if (timeCount < 180) {
                    sendMessageDelayed(obtainMessage(ThreeTimerDown), 1000);
                }
            }
            super.handleMessage(msg);
        }
    };

    @OnClick(R.id.tv_choose_flag)
    public void refreshLeft() {
        // Switches between the two map layers, redraws and updates the label and icon. The label
        // stays visible only in layer 2, and even there setChooseFlagShow hides it after three
        // seconds.
        REFRESH_RIGHT = REFRESH_RIGHT == 1 ? 2 : 1;
        tvChooseFlag.setText(REFRESH_RIGHT == 1 ? "我的胶囊区域" : "已被认领的区域");
        ivChooseFlag.setImageResource(REFRESH_RIGHT == 1 ? R.drawable.ic_self_flag : R.drawable.ic_already_flag);
        showHopeToMap(REFRESH_RIGHT);
        // baiduMapZoom holds the zoom recorded at the last settled pan, not a live value.
        if (baiduMapZoom < 19) {//小于19 强制回到19
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(19));
        }
        if(REFRESH_RIGHT == 1){
            tvChooseFlag.setVisibility(View.GONE);
        }else{
            tvChooseFlag.setVisibility(View.VISIBLE);
        }
        setChooseFlagShow();
    }

    public void setChooseFlagShow(){
        if (ChooseFlagShowTimer != null) {
            ChooseFlagShowTimer.cancel();
            ChooseFlagShowTimer = null;
        }
        // Interval and total are both 3000 ms, so onTick never does work and onFinish hides the
        // label three seconds after the last call.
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

    @Override
    public void onGetPoiResult(PoiResult poiResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @OnClick(R.id.tv_temp)
    public void temp(){
        if(showCreate == 1){
            showCreate = 0;
        }else{
            showCreate = 1;
        }
        CreateLocationPopup createLocationPopup = new CreateLocationPopup();
        // Opens the same create popup as a long press, but at the current map center.
        createLocationPopup.setLatLng(new com.tencent.tencentmap.mapsdk.maps.model.LatLng(getMapCenter().latitude, getMapCenter().longitude));
        createLocationPopup.SetOpenSuccessListener(this);
        createLocationPopup.show(getSupportFragmentManager(), "createLocationPopup");
    }

    @Override
    public void createBySelf(com.tencent.tencentmap.mapsdk.maps.model.LatLng point) {
        DraughtHope draughtHope = HopeSession.getDraughtHope();
        if(draughtHope == null){
            draughtHope = new DraughtHope();
            draughtHope.setOpenLocationStatus(1);
        }
        draughtHope.setHopeType("1");
        draughtHope.setLatitude(""+point.latitude);
        draughtHope.setLongitude(""+point.longitude);
        draughtHope.setIsColumbus(2);
        HopeSession.setDraughtHope(draughtHope);
        Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE, 1);
        mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
        showCreate = 0;
    }

    @Override
    public void createByOther(com.tencent.tencentmap.mapsdk.maps.model.LatLng point) {
        DraughtHope draughtHope = HopeSession.getDraughtHope();
        if(draughtHope == null){
            draughtHope = new DraughtHope();
            draughtHope.setOpenLocationStatus(1);
        }
        draughtHope.setHopeType("2");
        draughtHope.setLatitude(""+point.latitude);
        draughtHope.setLongitude(""+point.longitude);
        draughtHope.setIsColumbus(2);
        HopeSession.setDraughtHope(draughtHope);
        CreateHopeForOtherActivity.open(mActivity, null);
        showCreate = 0;
    }

    @Subscribe
    public void WxPayEventBus(WxPayEvent event) {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getPaySercer().getPayLog(PayHelp.outTradeNo),
                new MySubscriber<payLog>(mActivity,"") {
                    @Override
                    public void onSuccess(payLog payModel) {
                        int payType = payModel.getAmount() == 1000 ? 3 : 1;
                        LOG.i("HW", GSON.toJSONString(payModel));
                        ShopAddressStatusPopup shopAddressStatusPopup = new ShopAddressStatusPopup(payModel.getNotifyResult(),payType);
                        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                        ft.add(shopAddressStatusPopup, getClass().getSimpleName());
                        ft.commitAllowingStateLoss();
                    }
                });
    }

    public LatLng getMapCenter(){
        return mBaiduMap.getMapStatus().target;
    }

    @Subscribe
    public void creaHopeSucessBus(CreateHopeSuccessBus event) {
        LOG.i("HW", "%%%%%%%%%%%%%%%创建成功 刷新部分数据");
        if(event.hope.getIsColumbus() == 1){
            findClose();
        }
        if(listHopeLocation != null){
            listHopeLocation.add(event.hope);
        }
        if(listHopeCenter != null){
            listHopeCenter.add(event.hope);
        }
        showHopeToMap(REFRESH_RIGHT);
        beginIndexLeft = 0;
        LatLng mapCenter = getMapCenter();
        // Reloads the bottom list around the live map center rather than mLocationLng.
        getListByGpsLeft(mapCenter.latitude, mapCenter.longitude, leftDistance);
    }

    @Subscribe
    public void deleteHope(DeleteHopeBus event) {
        LOG.i("HW", "%%%%%%%%%%%%%%%删除hope 刷新部分数据");
        Hope hope = event.hope;
        if(listHopeLocation != null){
            for(int i = 0; i < listHopeLocation.size(); i++){
                if(listHopeLocation.get(i).getId().equals(hope.getId())){
                    listHopeLocation.remove(i);
                    break;
                }
            }
        }
        if(listHopeCenter != null){
            for(int i = 0; i < listHopeCenter.size(); i++){
                if(listHopeCenter.get(i).getId().equals(hope.getId())){
                    listHopeCenter.remove(i);
                    showHopeToMap(REFRESH_RIGHT);
                    break;
                }
            }
        }
        for(int i = 0; i < discoverHopeAdapter.getDataList().size(); i++){
            if(discoverHopeAdapter.getDataList().get(i).getId().equals(hope.getId())){
                discoverHopeAdapter.getDataList().remove(i);
                discoverHopeAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 定位SDK监听函数
     */

    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null)
                return;
            // Static current position read elsewhere; the accuracy is kept for onSensorChanged,
            // which rebuilds location data between fixes.
            mCurrentLat = location.getLatitude();
            mCurrentLon = location.getLongitude();
            mCurrentAccracy = location.getRadius();
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // Only the first fix centers the map at zoom 19, sets the anchor and loads both the
            // center and the paged lists; later fixes never move the camera.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(19);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                mLocationLng = ll;
                // Reverse GeoCode Option.
                mSearch.reverseGeoCode((new ReverseGeoCodeOption()).location(ll));
                getListByGpsCenter(mCurrentLat, mCurrentLon, DISTANCE_REQUEST);
                getListByGpsLeft(mCurrentLat, mCurrentLon, leftDistance);
            }
            // Refetches the device-area list once the device is at least 500 m from where it was
            // last fetched. For example, a walk of 300 m does nothing, and a further 250 m (550 m
            // total) fetches and resets the reference point.
            if((int) DistanceUtil.getDistance(new LatLng(mCurrentLat, mCurrentLon),
                    new LatLng(mDistanceLat, mDistanceLon)) >= DISTANCE_REQUEST){
                getListByGpsLocation(mCurrentLat, mCurrentLon, DISTANCE_REQUEST);
                mDistanceLat = mCurrentLat;
                mDistanceLon = mCurrentLon;
            }
            // Runs on every fix, so the banner and welcome popup track the device about every two
            // seconds.
            sizerHope();
        }
    }

    /**
     * Fetches one request of 500 with the object filter fixed at 2 (leftHopeType is ignored),
     * using offset 0 and size 500 in the slots the paged call uses for offset and page size. The
     * result replaces listHopeLocation.
     */
    public void getListByGpsLocation(double lat, double lon, int distance) {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver()
                        .getListByGps(user.getId(), 2, lon, lat, distance, 0, 500),
                new MySubscriber<Page<Hope>>(mActivity, null) {
                    @Override
                    public void onSuccess(Page<Hope> hopePage) {
                        if (listHopeLocation == null){
                            listHopeLocation = new ArrayList<>();
                        }
                        listHopeLocation.clear();
                        listHopeLocation = hopePage.getDatas();
                        // Clears the layer-1 cell dedupe so the next showHopeToMap starts from an
                        // empty set.
                        selfMap.clear();
                        LOG.i("Hw", "getListByGpsLocation" + listHopeLocation.size() +"%%");
                    }
                });
    }

    /**
     * Same request as getListByGpsLocation around the given point. The result replaces
     * listHopeCenter, and markers are redrawn only while the panel is hidden, so indexes match the
     * new list.
     */
    public void getListByGpsCenter(double lat, double lon, int distance) {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver()
                        .getListByGps(user.getId(), 2, lon, lat, distance, 0, 500),
                new MySubscriber<Page<Hope>>(mActivity, null) {
                    @Override
                    public void onSuccess(Page<Hope> hopePage) {
                        if (listHopeCenter == null) {
                            listHopeCenter = new ArrayList<>();
                        }
                        listHopeCenter.clear();
                        listHopeCenter = hopePage.getDatas();
                        if (!show) {
                            showHopeToMap(REFRESH_RIGHT);
                        }
                        LOG.i("Hw", "getListByGpsCenter" + listHopeCenter.size()+"%%"+show);
                    }
                });
    }


    public void getListByGpsLeft(double lat, double lon, int distance) {
        // The spinner is stopped in onNext or onError, whichever ends the request.
        swipeRefresh.setRefreshing(true);
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver()
                        .getListByGpsV2(user.getId(), leftHopeType, lon, lat, distance,
                                beginIndexLeft, 20,orderType),
                new MySubscriber<Page<Hope>>(mActivity, null) {
                    @Override
                    public void onSuccess(final Page<Hope> hopePage) {
                        // Offset 0 clears the adapter before adding; an empty page at a later
                        // offset shows a toast and leaves the list as it was.
                        if(beginIndexLeft == 0){
                            discoverHopeAdapter.clear(true);
                        }
                        if(beginIndexLeft > 0 && hopePage.getDatas().size() == 0){
                            mActivity.showText("木有更多啦~");
                        }
                        discoverHopeAdapter.setLatLng(mCurrentLat, mCurrentLon);
                        discoverHopeAdapter.setDistanceType(distanceType);
                        // The page is added 10 ms later on the main thread, after the clear and
                        // the adapter's location and scope settings are applied.
                        final android.os.Handler h = new android.os.Handler();
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                discoverHopeAdapter.addAll(hopePage.getDatas());
                            }
                        },10);
                        // Shows the server's total, not the number of loaded items.
                        tvCapsuleCount.setText(hopePage.getTotalCount() + "个");
                        LOG.i("Hw", "getListByGpsLeft" + hopePage.getDatas().size() +"%%");
                    }

                    @Override public void onNext(BaseJsonModel<Page<Hope>> message) {
                        super.onNext(message);
                        swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipeRefresh.setRefreshing(false);
                    }
                });
    }

    /**
     * Territory-scope counterpart of getListByGpsLeft with the same paging and spinner handling.
     * It queries by user with no position, and also runs the circle animation when the panel is
     * hidden.
     */
    public void getColumbusHopes() {
        swipeRefresh.setRefreshing(true);
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver()
                        .getColumbusHopes(user.getId(), beginIndexLeft, 20),
                new MySubscriber<Page<Hope>>(mActivity, null) {
                    @Override
                    public void onSuccess(final Page<Hope> hopePage) {
                        if (!show) {
                            circleShadowMap.start();
                        }
                        if (beginIndexLeft == 0) {
                            discoverHopeAdapter.clear(true);
                        }
                        if (beginIndexLeft > 0 && hopePage.getDatas().size() == 0) {
                            mActivity.showText("木有更多啦~");
                        }
                        discoverHopeAdapter.setLatLng(mCurrentLat, mCurrentLon);
                        discoverHopeAdapter.setDistanceType(distanceType);
                        final android.os.Handler h = new android.os.Handler();
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                discoverHopeAdapter.addAll(hopePage.getDatas());
                            }
                        }, 10);
                        tvCapsuleCount.setText(hopePage.getTotalCount() + "个");
                        LOG.i("Hw", "getColumbusHopes" + hopePage.getDatas().size() + "%%");
                    }

                    @Override
                    public void onNext(BaseJsonModel<Page<Hope>> Message) {
                        super.onNext(Message);
                        swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipeRefresh.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onRefresh() {
        beginIndexLeft = 0;
        if (distanceType == 3) {
            getColumbusHopes();
        } else {
            getListByGpsLeft(mLocationLng.latitude, mLocationLng.longitude, leftDistance);
        }
    }

    public void onLoadMore() {
        // Uses the loaded count as the next offset: with 20 cards shown, the request asks for
        // items from 20 on.
        beginIndexLeft = discoverHopeAdapter.getItemCount();
        if (distanceType == 3) {
            getColumbusHopes();
        } else {
            getListByGpsLeft(mLocationLng.latitude, mLocationLng.longitude, leftDistance);
        }
    }

    public void getColumbusReport() {
        String[] knighthoodName = new String[]{"村民","村长","镇长","县长","市长","省长","总统"};
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver()
                        .getColumbusReport(user.getId()),
                new MySubscriber<Report>(mActivity, null) {
                    @Override public void onSuccess(Report model) {
                        getKnighthood(model);
                    }
                });
    }

    /**
     * A count of 0 gives 0. More than 3000 territories plus more than 100000 private and public
     * combined gives 6. Otherwise the loop keeps the highest index whose threshold is exceeded: a
     * count of 12 passes 5 and 10 but not 30, giving 2. The loop tops out at 5 for counts above
     * 900.
     */
    public int getKnighthood(Report model) {
        if(model.getTotalColumbusCount() == 0) return 0;
        if(model.getTotalColumbusCount() > 3000 && model.getTotalColumbusPrivateCount() + model.getTotalColumbusPublicCount() > 100000){
            return 6;
        }
        int type = 0;
        for(int i = 1; i < levelCount.length; i++){
            if(model.getTotalColumbusCount() > levelCount[i]){
                type = i;
            }
        }
        return type;
    }

    /**
     * Decides whether the find banner shows and whether to greet the user in their own territory.
     * isClose is true when the area list is empty or no territory cell contains the device, and
     * true shows the banner. A null list leaves it false and the banner hidden. The welcome popup
     * needs an own territory containing the device, not yet seen today, not already greeted and
     * the screen not paused.
     */
    public void sizerHope() {
        boolean isPopup = false;
        boolean isClose = false;
        if (listHopeLocation != null) {
            if (listHopeLocation.size() == 0) {
                isClose = true;
            } else {
                Hope hope = null;
                // 当前位置是否已在某块领土内
                boolean inColumbus = false;
                for (int i = 0; i < listHopeLocation.size(); i++) {
                    Hope hope1 = listHopeLocation.get(i);
                    double latDown = Math.floor(listHopeLocation.get(i).getLatitude() * 3600);
                    double lngDown = (int) Math.floor(listHopeLocation.get(i).getLongitude() * 3600);
                    // When several own territories match, the last one in the list is used for the
                    // popup.
                    if (hope1.getIsColumbus() == 1 && hope1.getUser().getId().equals(user.getId())) {
                        if (latDown < mCurrentLat * 3600 && mCurrentLat * 3600 < latDown + 1 &&
                                lngDown < mCurrentLon * 3600 && mCurrentLon * 3600 < lngDown + 1) {
                            hope = hope1;
                            isPopup = true;
                        }
                    }
                    if (hope1.getIsColumbus() == 1) {
                        if (latDown < mCurrentLat * 3600 && mCurrentLat * 3600 < latDown + 1 &&
                                lngDown < mCurrentLon * 3600 && mCurrentLon * 3600 < lngDown + 1) {
                            inColumbus = true;
                        }
                    }
                }
                // checkShowLookColumbs records the id as it answers, so it returns true once per
                // id per day, even when the popup is then skipped for being paused.
                if (isPopup && checkShowLookColumbs(hope.getId())) {
                    final Hope endHope = hope;
                    LocationWelcomePopup locationWelcomePopup = new LocationWelcomePopup(endHope);
                    locationWelcomePopup.setLookOverCallBack(new LocationWelcomePopup.LookOverCallBack() {
                        @Override
                        public void lookOverClickListener() {//当前位置的帝国
                            //切换选择范围
                            DiscoverActivity.this.distanceType = 3;
                            // Territory scope is index 3, so the labels use the last distance
                            // name.
                            DiscoverActivity.this.tvChooseArea.setText(distanceName[distanceType + 1] + "\n" + chooseObjectName[leftHopeType - 1]);
                            DiscoverActivity.this.tvFilter.setText(distanceName[distanceType + 1] + " | " + chooseObjectName[leftHopeType - 1]);
                            onRefresh();
                        }
                    });
                    // Any earlier welcome popup is removed first, so at most one is attached under
                    // that tag.
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    Fragment prev = getSupportFragmentManager().findFragmentByTag("LocationWelcomePopup");
                    if (prev != null) {
                        ft.remove(prev);
                        ft.commitAllowingStateLoss();
                    }
                    if(locationWelcomePopup.isAdded() || locationWelcomePopup.isVisible() || locationWelcomePopup.isRemoving() || endHope.isShowWelcome()){
                        //已经在添加过程中了，不要再尝试
                    } else{
                        // Skipped while paused, since onPause sets isPause before the state can be
                        // saved.
                        if(!isPause){
                            locationWelcomePopup.show(mActivity.getSupportFragmentManager(), "LocationWelcomePopup");
                            endHope.setShowWelcome(true);
                        }
                    }
                }else{
                    // When the device is not in an unseen own territory, a leftover welcome popup
                    // is dismissed.
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    Fragment prev = getSupportFragmentManager().findFragmentByTag("LocationWelcomePopup");
                    if (prev != null) {
                        ft.remove(prev);
                        ft.commitAllowingStateLoss();
                    }
                }
                isClose = !inColumbus;
            }
        }
        // The banner follows the position only before it is dismissed (timeCount 0), or once 180
        // one-second ticks, about three minutes, have passed. In between it keeps its dismissed
        // state. When it is shown again after 180, the count is reset to 0 with ticking stopped,
        // so it follows the position again.
        if (timeCount == 0) {
            llFindColumbus.setVisibility(isClose ? View.VISIBLE : View.GONE);
        } else if (timeCount >= 180) {
            llFindColumbus.setVisibility(isClose ? View.VISIBLE : View.GONE);
            if (isClose) {
                timeCount = 0;
                handler.removeMessages(ThreeTimerDown);
            }
        }
    }
    //每日查看领土判断存储
    public void checkLookColumbsDate(){
        // Keeps one day of seen-territory ids: if the stored date is not today, that date's map is
        // cleared and today becomes the stored date.
        String lookColumbusDate = HopeSession.getLookColumbusDate();
        String nowDateStr = DateUtils.formatDate(new Date());
        if(!lookColumbusDate.equals(nowDateStr)){
            HopeSession.setLookColumbus(lookColumbusDate,null);
            HopeSession.setLookColumbusDate(nowDateStr);
        }
    }

    /**
     * Loads today's map of seen ids; an unseen id is added and saved, and only then does it return
     * true.
     */
    public boolean checkShowLookColumbs(String hopeId){
        String dateNow = DateUtils.formatDate(new Date());
        boolean showLookColumbus = false;
        Map<String, String> lookColumbusMap = HopeSession.getLookColumbus(dateNow);
        if(lookColumbusMap.get(hopeId) == null){
            lookColumbusMap.put(hopeId,hopeId);
            LOG.i("HW",hopeId+"    "+lookColumbusMap);
            HopeSession.setLookColumbus(dateNow,lookColumbusMap);
            showLookColumbus = true;
        }
        return showLookColumbus;
    }

    /**
     * Clears all markers and polygons, then draws one layer from listHopeCenter. Layer 1 draws one
     * marker per cell holding the user's own capsules, and layer 2 draws every territory polygon.
     * A null list leaves the map empty.
     */
    public void showHopeToMap(int type) {
        cleanMapMark();
        // Captured for the async image callbacks so a later clear or redraw voids them.
        final int generation = mapMarkGeneration;
        if (type == 1 && selfHopeMarker.size() > 0) {
            for (int i = 0; i < selfHopeMarker.size(); i++) {
                selfHopeMarker.get(i).remove();
            }
            selfHopeMarker.clear();
        }
        if (type == 2 && columbusHopeMarker.size() > 0) {
            for (int i = 0; i < columbusHopeMarker.size(); i++) {
                columbusHopeMarker.get(i).remove();
            }
            columbusHopeMarker.clear();
        }
        selfMap.clear();
        if(listHopeCenter == null) return;
        for (int i = 0; i < listHopeCenter.size(); i++) {
            Hope hope = listHopeCenter.get(i);
            final int finalI = i;
            double latDown = Math.floor(listHopeCenter.get(i).getLatitude() * 3600);
            // Cell key example: latitude 30.0001 and longitude 121.6 give 108000.0 and 437760.0,
            // key "108000.0_437760.0".
            double lngDown = (int) Math.floor(listHopeCenter.get(i).getLongitude() * 3600);
            if (type == 1) {//胶囊区域
                if(hope.getUser().getId().equals(user.getId())){
                    if(selfMap.get(latDown + "_" + lngDown) == null){
                        selfMap.put(latDown + "_" + lngDown, latDown + "_" + lngDown);
                        MapMakerCustomView mapMakerCustomView = new MapMakerCustomView(mActivity,
                                new MapMakerCustomView.HopeImageLoadCallBack() {
                                    @Override
                                    public void hopeImageLoadSuccess(View markerView) {
                                        // A stale callback from an earlier draw returns without
                                        // adding, so markers from an old list never carry indexes
                                        // into a new one.
                                        if (generation != mapMarkGeneration) return;
                                        addViewMark(hope, finalI,markerView);
                                    }
                                });
                        mapMakerCustomView.getView(hope);
                    }
                }
            } else if (type == 2) {
                if(hope.getIsColumbus() == 1){
                    // Marks whether the territory belongs to the current user (1) or someone else
                    // (2).
                    int roundType = hope.getUser().getId().equals(user.getId()) ? 1: 2;
                    addClubRound(listHopeCenter.get(i).getLatitude(), listHopeCenter.get(i).getLongitude(), roundType);
                }
            }
        }
    }

    /**
     * Draws the one-arc-second square containing the point. For latitude 30.0001 the corners run
     * from 108000/3600 = 30.0 to 108001/3600 ≈ 30.000278, about 31 m north to south, and the same
     * is done for longitude.
     */
    public void addClubRound(double latitude,double longitude,int type) {
        double latDown = Math.floor(latitude * 3600);
        double lngDown = (int)Math.floor(longitude * 3600);
        double lat1 = latDown / 3600;
        double lng1 = lngDown / 3600;
        LatLng p1 = new LatLng(lat1, lng1);
        LatLng p2 = new LatLng((latDown + 1) / 3600, lng1);
        LatLng p3 = new LatLng((latDown + 1) / 3600, (lngDown + 1) / 3600);
        LatLng p4 = new LatLng(lat1,(lngDown + 1) / 3600);
        List<LatLng> pts = new ArrayList<>();
        pts.add(p1);
        pts.add(p2);
        pts.add(p3);
        pts.add(p4);
        // White 4-pixel outline with a translucent fill (alpha 76 of 255).
        OverlayOptions ooPolygon = new PolygonOptions().points(pts)
                .stroke(new Stroke(4, Color.argb(255, 255, 255, 255)))
                .fillColor(Color.argb(76,255,185,0));
        Overlay mPolygon = mBaiduMap.addOverlay(ooPolygon);
        columbusHopeMarker.add(mPolygon);
    }

    public void addViewMark(Hope hope, int position, View markerView) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(markerView);
        Bundle bundle = new Bundle();
        // No IsBottom flag is set, so a tap reads false and uses position as an index into
        // listHopeCenter.
        bundle.putInt("hopeIndex", position);
        OverlayOptions mMarkerOption = new MarkerOptions().icon(bitmap).extraInfo(bundle)
                .position(new LatLng(hope.getLatitude(), hope.getLongitude()));
        Marker marker = (Marker) mBaiduMap.addOverlay(mMarkerOption);
        selfHopeMarker.add(marker);
    }

    /**
     * Bumping the generation first also cancels marker images still loading, then removes every
     * marker and polygon so neither list holds removed overlays.
     */
    public void cleanMapMark() {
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

    @Override
    public void onAccuracyChanged(Sensor arg0, int arg1) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        double x = event.values[SensorManager.DATA_X];
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(mCurrentLat)
                    .longitude(mCurrentLon).build();
            mBaiduMap.setMyLocationData(locData);
        }
        lastX = x;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(mActivity, "抱歉，未能找到结果", Toast.LENGTH_LONG)
                    .show();
            return;
        }
        String strInfo = String.format("纬度：%f 经度：%f",
                result.getLocation().latitude, result.getLocation().longitude);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(result.getLocation()).zoom(19);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        LOG.i("onGetGeoCodeResultHW", strInfo);
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
        poiInfoList.clear();
        for(int i = 0; i < result.getPoiList().size(); i++){
            MyPoiInfo myPoiInfo = new MyPoiInfo();
            myPoiInfo.setPoiInfo(result.getPoiList().get(i));
            myPoiInfo.setChecked(i == 0);
            poiInfoList.add(myPoiInfo);
        }

    }



    @Override
    public void onPause() {
        if (mLocClient != null) {
            mLocClient.stop();
        }
        if (mMapView != null) {
            mMapView.onPause();
        }
        isPause = true;
        super.onPause();

    }

    /**
     * Read by sizerHope so no popup transaction is attempted while paused.
     */
    private boolean isPause = false;
    @Override
    public void onResume() {
        mMapView.onResume();
        super.onResume();
        isPause = false;
        LOG.i("On Resume on %s Fragment Visible", getClass().getSimpleName());
        mLocClient.start();
        handler.removeMessages(ThreeTimerDown);
        timeCount = 0;
        sizerHope();
        // 为系统的方向传感器注册监听器
        mSensorManager.registerListener(this,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onStop() {
        // 取消注册传感器监听
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        if (ChooseFlagShowTimer != null) {
            ChooseFlagShowTimer.cancel();
        }
        if (mSearch != null) {
            mSearch.setOnGetGeoCodeResultListener(null);
        }
        if (poiSearch != null) {
            poiSearch.setOnGetPoiSearchResultListener(null);
        }
        mLocClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // A null mMapView makes any late location callback return at its first check.
        mMapView = null;
        if (bitmapDescriptorHope != null) {
            bitmapDescriptorHope.recycle();
        }
        super.onDestroy();
    }
}
