/*
 * Shows photo and hope footprint items in a list under a fixed, non-interactive Baidu map, loaded
 * in one of two modes chosen in initData from the intent extras. With no city name, getListByGps
 * pages by item offset (beginIndex) with distance and person filters; with a city name,
 * getListByCity pages by page number (pageNo, TotalPage). Both loaders write into the shared
 * footPrintAdapter. Pull-to-refresh, the filter popup and delete events reset the paging state and
 * reload, and load-more continues from it. initData relies on mBaiduMap and footPrintAdapter
 * created in init, so init has to run first. An app bar offset listener shrinks and lifts the
 * title bar as the header collapses.
 */
package com.jalvelix.hope.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelper;
import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.hopephoto.Photo;
import com.jalvelix.hope.activity.hopephoto.TakeLocalPhotoActivity;
import com.jalvelix.hope.activity.presenter.FootPrintCityRightPresenter;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.FootPrintAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.PageV2;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.rxbus.DeleteHopeBus;
import com.jalvelix.hope.rxbus.DeletePhotoBus;
import com.jalvelix.hope.rxbus.HopeStoryOpenBus;
import com.jalvelix.hope.rxbus.PhotoStoryWriteBus;
import com.jalvelix.hope.utils.ActivitySplitAnimationUtil;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.CapsuleMenuPopup;
import com.jalvelix.hope.widght.popupwindow.FootPrintSearchPopup;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates FootPrintPhotoActivityPermissionsDispatcher from these
 * annotations; takePhoto and StorageDenied are reached only through that class.
 */
@RuntimePermissions
public class FootPrintPhotoActivity extends BaseActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * Both loaders fill the one list held here, and the EventBus handlers patch items in that same
     * list in place.
     */
    FootPrintAdapter footPrintAdapter;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_last)
    TextView noMore;
    @BindView(R.id.swipe_refresh)
    SwipyRefreshLayout swipeRefresh;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    BaiduMap mBaiduMap;
    @BindView(R.id.map_view)
    MapView mMapView;
    /**
     * Placeholder shown by the adapter when a first load returns no items; a tap on it starts the
     * photo flow instead of opening a detail page.
     */
    View nodataView;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.tv_distance_type)
    TextView tvDistanceType;
    @BindView(R.id.tv_person_type)
    TextView tvPersonType;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.rl_left_type)
    RelativeLayout rlLeftType;
    @BindView(R.id.rl_right_type)
    RelativeLayout rlRightType;
    @BindView(R.id.line)
    View line;

    private float offSetHeight;
    private float toolBarHeight;
    /**
     * Parallel to distanceName: the same index gives the search radius in metres and its label,
     * and distanceType is that index.
     */
    private int[] distanceOption = {100, 1 * 1000, 10 * 1000, 100 * 1000};
    private String[] distanceName = {"100m内", "1km内", "10km内", "100km内"};

    /**
     * Indexed by personType - 1, so personType must stay in 1..3 or the label lookups throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] personName = {"熟人", "所有人", "我"};

    private RelativeLayout.LayoutParams params;
    private float llHeightOffScale;
    private float llOffDistance;
    private float llOffDistanceScale;

    /**
     * These values are one more than their index in personName; FRIEND is 1, so its label is at
     * index 0.
     */
    public static int PERSON_TYPE_FRIEND = 1, PERSON_TYPE_ALL = 2, PERSON_TYPE_ME = 3;

    int personType = PERSON_TYPE_ALL;
    // >=0
    int distanceType = 3;
    /**
     * Field initializers run top to bottom, so distanceOption already exists here; with
     * distanceType 3 the starting radius is 100 * 1000 = 100000.
     */
    int distance = distanceOption[distanceType];
    double longitude, latitude;
    //开始点数,大于等0
    int beginIndex;
    FootPrintCityRightPresenter footPrintCityRightPresenter;
    // 根据城市得到页数,大于0
    int pageNo = 1;
    private String cityName;
    boolean needAnimation;
    /**
     * Total page count from the latest city response; it is 0 until the first response arrives.
     */
    int TotalPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int setContentLayout() {
        // Read here rather than in initData because onStop, onDestroy and onBackPressed also
        // depend on this flag.
        needAnimation = getIntent().getBooleanExtra(Config.KEY.NEED_ANIMATION, false);
        if (needAnimation) {
            ActivitySplitAnimationUtil.prepareAnimation(this, true);
            ActivitySplitAnimationUtil.animate(this, ActivitySplitAnimationUtil.ANIMATION_TIME, true);
        }
        return R.layout.activity_foot_print_photo;
    }

    @Override
    public void init() {
        immersionBar.transparentStatusBar().init();
        footPrintCityRightPresenter = new FootPrintCityRightPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(linearLayoutManager);
        footPrintAdapter = new FootPrintAdapter(this);
        recyclerView.setAdapter(footPrintAdapter);
        mBaiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);
        mMapView.showScaleControl(false);
        // The map is display only: touch, gestures, zoom and scale controls are all turned off.
        mMapView.setEnabled(false);
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mBaiduMap.getUiSettings().setAllGesturesEnabled(false);
        // Hides the map view's second child when it is an ImageView or ZoomControls; other child
        // types are left visible.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

        // Normal location mode with direction shown and a null marker icon.
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
        mBaiduMap.setMyLocationConfiguration(config);
        MapStatus.Builder Initbuilder = new MapStatus.Builder();
        // Overlook 0 keeps the map flat, matching the disabled overlooking gesture.
        Initbuilder.overlook(0);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(Initbuilder.build()));

        footPrintAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The NOT_DATA_VIEW position is the empty placeholder, so tapping it runs the
                // permission-checked photo flow; any other row opens the detail page for its item.
                if (footPrintAdapter.getItemViewType(position) == BaseRecycleAdapter.NOT_DATA_VIEW) {
                    //拍照
                    FootPrintPhotoActivityPermissionsDispatcher.takePhotoWithPermissionCheck(FootPrintPhotoActivity.this);
                } else {
                    //跳转详情页面
                    HopeStoryActivity.open(mActivity, footPrintAdapter.getItem(position));
                }
            }
        });


        footPrintAdapter.setOnclickListener(new FootPrintAdapter.OnclickListener() {
            @Override
            public void onclickAvatar(HopePhoto hopePhoto) {
                UserInfoPopup userInfoPopup = new UserInfoPopup(hopePhoto.getUser());
                // Only hope-type items pass their hope to the popup; other types show only the
                // user.
                if (hopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE)
                    userInfoPopup.setHope(hopePhoto.getHope());

                userInfoPopup.show(mActivity.getSupportFragmentManager(), "userInfoPopup");
            }
        });
        AnimationListener();
        // In city mode, load-more stops without a request once pageNo passes TotalPage. For
        // example, with TotalPage 3, after the third page pageNo is 4. GPS mode always sends a
        // request.
        refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (StringUtils.isEmpty(cityName))
                    getListByGps();
                else {
                    if (pageNo > TotalPage)
                        refreshLayout.finishLoadMore();
                    else
                        getListByCity();
                }
            }

            // Pulling to refresh is served by the listener registered below, so this one stays
            // empty.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // Refresh resets paging to the start of the current mode, which makes the loader replace
        // the list instead of appending.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (StringUtils.isEmpty(cityName)) {
                    beginIndex = 0;
                    getListByGps();
                } else {
                    pageNo = 1;
                    getListByCity();
                }
            }
        });
        // recyclerView is passed only for layout parameters; false keeps the view unattached until
        // the adapter shows it.
        nodataView = LayoutInflater.from(mActivity).inflate(R.layout.item_foot_print_photo_not_data, recyclerView, false);
    }

    @Override
    public void initData() {
        // Missing coordinate extras default to 0.
        latitude = getIntent().getDoubleExtra(Config.KEY.LATITUDE, 0);
        longitude = getIntent().getDoubleExtra(Config.KEY.LONGITUDE, 0);
        // A missing type defaults to PERSON_TYPE_ALL; any value outside 1..3 makes the label
        // lookup below throw.
        personType = getIntent().getIntExtra(Config.KEY.TYPE, PERSON_TYPE_ALL);
        cityName = getIntent().getStringExtra(Config.KEY.CITY_NAME);
        LocationHelper.setMapCenter(mBaiduMap, 4, latitude, longitude);
        tvPersonType.setText(personName[personType - 1]);
        // An empty or missing city name selects GPS mode. Otherwise city mode hides the filter
        // controls, and ShowChooseArea also refuses to run in that mode.
        if (StringUtils.isEmpty(cityName)) {
            getListByGps();
            tvCityName.setVisibility(View.GONE);

        } else {
            getListByCity();
            rlLeftType.setVisibility(View.GONE);
            rlRightType.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            tvCityName.setText(cityName);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    /**
     * Requests 10 items starting at beginIndex, filtered by user, personType, coordinates and
     * distance. On success, beginIndex 0 replaces the list or shows the placeholder, and any other
     * offset appends. With 25 items in total, three loads move beginIndex from 10 to 20 to 25, and
     * then the no-more label replaces the progress bar.
     */
    public void getListByGps() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class)
                        .getListByGps(UserSession.getUser().getId(), personType, longitude, latitude, distance, beginIndex, 10)
                , new MySubscriber<Page<Map<String, Object>>>(mActivity, null) {


                    @Override
                    public void onSuccess(Page<Map<String, Object>> t) {
                        List<HopePhoto> datas = HopePhoto.getDatas(t.getDatas());
                        if (beginIndex == 0) {
                            if (datas.size() == 0) {
                                footPrintAdapter.setNoDataView(nodataView);
                                footPrintAdapter.notifyDataSetChanged();

                            } else {
                                footPrintAdapter.setNoDataView(null);
                                footPrintAdapter.setDataList(datas);

                            }
                        } else {
                            footPrintAdapter.addAll(datas);

                        }
                        // Using the adapter's size as the next offset keeps paging aligned with
                        // the items actually shown.
                        beginIndex = footPrintAdapter.getDataList().size();
                        swipeRefresh.setRefreshing(false);
                        // Compared with the server's total count to decide between the loading
                        // indicator and the no-more label.
                        if (beginIndex >= t.getTotalCount()) {
                            progressBar.setVisibility(View.GONE);
                            noMore.setVisibility(View.VISIBLE);
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            noMore.setVisibility(View.GONE);
                        }
                        // Both indicators are finished because either a refresh or a load-more may
                        // have started the request. The error path does the same, so a failed load
                        // never leaves a spinner running.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                }

        );
    }

    /**
     * Requests page pageNo, 10 rows at a time, for cityName, and stores the total page count. Page
     * 1 replaces the list or shows the placeholder; later pages append.
     */
    public void getListByCity() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().listPhotoAndHope(UserSession.getUser().getId(), cityName, pageNo, 10)
                , new MySubscriber<PageV2<Map<String, Object>>>(mActivity, null) {

                    @Override
                    public void onSuccess(PageV2<Map<String, Object>> mapPageV2) {
                        List<HopePhoto> datas = HopePhoto.getDatas(mapPageV2.getRows());
                        TotalPage = mapPageV2.getTotalPage();
                        if (pageNo == 1) {
                            if (datas.size() == 0) {
                                footPrintAdapter.setNoDataView(nodataView);
                                footPrintAdapter.notifyDataSetChanged();
                            } else
                                footPrintAdapter.setDataList(datas);

                        } else {
                            // Appending a later page also removes the placeholder.
                            footPrintAdapter.setNoDataView(null);
                            footPrintAdapter.addAll(datas);
                        }
                        // For example, after page 1 of 2, pageNo becomes 2 and the progress bar
                        // stays; after page 2 it becomes 3, which is greater than 2, so the
                        // no-more label shows.
                        pageNo++;
                        swipeRefresh.setRefreshing(false);
                        if (pageNo > mapPageV2.getTotalPage()) {
                            progressBar.setVisibility(View.GONE);
                            noMore.setVisibility(View.VISIBLE);
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            noMore.setVisibility(View.GONE);
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                }

        );
    }


    /**
     * GPS mode only. The popup opens with the current indices, and its callback stores the chosen
     * radius and person type, updates both labels and reloads from offset 0.
     */
    @OnClick(R.id.rl_left_type)
    public void ShowChooseArea() {
        if (StringUtils.isNotEmpty(cityName))
            return;
        FootPrintSearchPopup footPrintSearchPopup = new FootPrintSearchPopup();
        footPrintSearchPopup.setDistanceType(distanceType, personType);
        footPrintSearchPopup.setChooseScopeCallBack(new FootPrintSearchPopup.ChooseScopeCallBack() {

            @Override
            public void setSearchScope(int distanceIndex, int personType) {
                distance = distanceOption[distanceIndex];
                // Qualified with the outer class because the callback parameter personType shadows
                // the field.
                FootPrintPhotoActivity.this.distanceType = distanceIndex;
                FootPrintPhotoActivity.this.personType = personType;
                tvDistanceType.setText(distanceName[distanceIndex]);
                tvPersonType.setText(personName[personType - 1]);
                beginIndex = 0;
                getListByGps();


            }
        });
        footPrintSearchPopup.show(getSupportFragmentManager(), "SetSearchScopePopup");


    }

    @OnClick(R.id.ll_title)
    public void showMenu() {
        // Labels and icons must stay in the same order, because the popup maps its first, second
        // and third entries to the three callbacks below.
        String[] tem = {"此刻", "远方", "足迹说明"};
        CapsuleMenuPopup popup = new CapsuleMenuPopup();
        popup.setItemValue(tem, new int[]{R.drawable.ic_foot_menu_camare, R.drawable.ic_foot_menu_earth, R.drawable.ic_foot_menu_leaf});
        popup.setMenuItemClickListener(new CapsuleMenuPopup.MenuItemClickListener() {
            @Override
            public void oneItemClickListener() {
                //拍照
                FootPrintPhotoActivityPermissionsDispatcher.takePhotoWithPermissionCheck(FootPrintPhotoActivity.this);
            }

            @Override
            public void twoItemClickListener() {
                //到胶囊界面
                intentActivity(MapCapsuleActivity.class);
            }

            @Override
            public void threeItemClickListener() {
                //到足迹说明界面
                // 打开抽屉式布局
                if (!drawerLayout.isDrawerOpen(llRight)) {
                    drawerLayout.openDrawer(llRight);
                }
            }


        });
        popup.show(mActivity.getSupportFragmentManager(), "capsuleMenuPopup");
    }


    /**
     * A deleted photo reloads the first page of the current mode, the same way a pull-to-refresh
     * does.
     */
    @Subscribe
    public void DeletePhotoBusEvent(DeletePhotoBus event) {
        if (StringUtils.isEmpty(cityName)) {
            beginIndex = 0;
            getListByGps();
        } else {
            pageNo = 1;
            getListByCity();
        }
    }

    /**
     * A deleted hope reloads the same way as a deleted photo.
     */
    @Subscribe
    public void DeleteHopeBusEvent(DeleteHopeBus event) {
        if (StringUtils.isEmpty(cityName)) {
            beginIndex = 0;
            getListByGps();
        } else {
            pageNo = 1;
            getListByCity();
        }
    }

    /**
     * Finds the first item whose hope has the event's id by equals, sets its open status to 2 in
     * place, and stops. Items without a hope are skipped.
     */
    @Subscribe
    public void HopeStoryOpenBusEvent(HopeStoryOpenBus event) {
        for (int i = 0; i < footPrintAdapter.getDataList().size(); i++) {
            Hope hope = footPrintAdapter.getDataList().get(i).getHope();
            if (hope != null && event.mHope.getId().equals(hope.getId())) {
                hope.setOpenStatus(2);
                return;
            }
        }
    }

    /**
     * Finds the first item whose photo id matches the event's and copies the event's story into
     * it, changing the listed object in place.
     */
    @Subscribe
    public void PhotoStoryWriteBus(PhotoStoryWriteBus event) {
        for (int i = 0; i < footPrintAdapter.getDataList().size(); i++) {
            Photo photo = footPrintAdapter.getDataList().get(i).getPhoto();
            if (photo != null && event.mPhoto.getId() == photo.getId()) {
                photo.setStory(event.mPhoto.getStory());
                return;
            }
        }
    }

    /**
     * Runs only after the dispatcher confirms both storage and camera permissions. It opens the
     * capture screen with the app photo directory's absolute path.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void takePhoto() {
        TakeLocalPhotoActivity.open(mActivity, null, 1, 1, true, ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath());
    }

    /**
     * A denial of the camera or storage permission shows this message.
     */
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void StorageDenied() {
        Toast.makeText(this, "你没有开启hope的相机权限，可在应用管理中开启", Toast.LENGTH_SHORT).show();
    }

    /**
     * Passes results to the generated dispatcher, which then calls takePhoto or StorageDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FootPrintPhotoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

    }

    /**
     * MapView must receive the activity's resume and pause calls to manage its own rendering.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Clears the location callback held by the LocationHelper singleton so it no longer refers to
     * this activity. The map is paused, its location layer is turned off, and then it is
     * destroyed; the reference is dropped after the destroy call.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (LocationHelper.getInstance().getCallBack() != null)
            LocationHelper.getInstance().setCallBack(null);
        mMapView.onPause();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        if (needAnimation)
            ActivitySplitAnimationUtil.clean(this);

    }

    /**
     * Cancels a running split animation before the activity stops, but only when the animation was
     * set up on entry.
     */
    @Override
    protected void onStop() {
        if (needAnimation)
            ActivitySplitAnimationUtil.cancel();
        super.onStop();

    }

    /**
     * With the split animation, finish is deferred to the animation's cancel callback and uses the
     * no-op transition; the reverse animation is started with the cancel time. Without it, the
     * activity finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (needAnimation) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ActivitySplitAnimationUtil.setAnimationListener(new ActivitySplitAnimationUtil.AnimationListener() {
                @Override
                public void onAnimationCancel() {
                    finish();
                    overridePendingTransition(R.anim.hope_in_none, R.anim.hope_in_none);
                }
            });
            ActivitySplitAnimationUtil.prepareAnimation(this, false);
            ActivitySplitAnimationUtil.animate(this, ActivitySplitAnimationUtil.ANIMATION_CANCEL_TIME, false);
        } else {
            finish();
        }
    }

    /**
     * llHeight stays 0 until the first offset callback measures the title, and it serves as the
     * flag for that one-time setup.
     */
    private float totalHeight, llHeight;

    /**
     * The collapse range is 245dp minus the 32dp toolbar, which is 213 at density 1. As the app
     * bar collapses, the title's height and top margin shrink linearly with the offset. At full
     * collapse the height equals the toolbar height and the margin reaches 0.
     */
    public void AnimationListener() {
        totalHeight = DimenUtils.dip2px(mActivity, 245);
        toolBarHeight = DimenUtils.dip2px(mActivity, 32);
        offSetHeight = totalHeight - toolBarHeight;//偏移量

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset,偏移量
                // Runs once, on the first offset callback, so that llTitle has been measured and
                // its measured height is nonzero.
                if (llHeight == 0) {//初始化
                    llHeight = llTitle.getMeasuredHeight();
                    params = (RelativeLayout.LayoutParams) llTitle.getLayoutParams();
                    // For example, with a 64 px title and a 32 px toolbar, this gives 1 - 32/64 =
                    // 0.5, the share of the height removed at full collapse.
                    llHeightOffScale = (1 - toolBarHeight / llHeight);//得到ll高度缩放的比例,toolbar下拉到顶部之间
                    llOffDistance = params.topMargin;
                    // Margin removed per pixel of collapse. With a 40 px top margin and a 213 px
                    // range, this is 40/213.
                    llOffDistanceScale = (llOffDistance) / offSetHeight;//ll落下的距离与总的高度比例,toolbar下拉到顶部之间
                }
                // verticalOffset runs from 0 down to minus the scroll range, so negating it gives
                // collapse distance.
                float desVerticalOffset = -verticalOffset;//向上移动下拉后的偏移量
                float integralMoveDistance = offSetHeight;

                // Continuing the example, halfway at 106.5 px this is 0.5 * 0.5 = 0.25, giving a
                // height of 48 and a margin of 40 - 106.5 * 40/213 = 20.
                float currentMoveScos = (desVerticalOffset / offSetHeight) * llHeightOffScale;
                float currentHeight = llHeight * (1 - currentMoveScos);
                //offset1,准备下降到0
                float currentOffsetDistance = llOffDistance - desVerticalOffset * llOffDistanceScale;
                // The int casts truncate fractional pixels.
                params.height = (int) currentHeight;
                params.setMargins(0, (int) currentOffsetDistance, 0, 0);
                // The modified layout params take effect only after a new layout pass.
                llTitle.requestLayout();


            }
        });

    }
}
