/*
 * Shows a scrolling feed of photo and hope items under a non-interactive Tencent map, loaded in
 * one of four modes chosen from the launching intent: a named city, the user's own items, items in
 * the one-arc-second cell around a coordinate, or items within a radius of that coordinate.
 * initData reads the intent, shows any cached first page, then calls the matching loader.
 * Pull-to-refresh, load-more and the delete events all route to that same loader, resetting pageNo
 * to 1 when the list should start over. The four loaders share pageNo and the adapter: page 1
 * replaces the list or shows the empty-state row, later pages append, and each success advances
 * pageNo and toggles the end-of-list label. First pages from the radius and city modes are also
 * written to a JSON cache keyed by "ALL", "ME" or the city name, and the header's top margin
 * shrinks as the app bar collapses.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.FootPrintAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.PageV2;
import com.jalvelix.hope.api.model.PageV3;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.eventbus.DeleteHopeBus;
import com.jalvelix.hope.eventbus.DeletePhotoBus;
import com.jalvelix.hope.eventbus.HopeStoryOpenBus;
import com.jalvelix.hope.eventbus.PhotoStoryWriteBus;
import com.jalvelix.hope.ui.BaseAnimationActivity;
import com.jalvelix.hope.ui.LostPermissionActivity;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.ui.hope.PhotoMapActivity;
import com.jalvelix.hope.ui.presenter.FootPrintCityRightPresenter;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.permission.PermissionCallback;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.jalvelix.hope.utils.permission.PermissionType;
import com.jalvelix.hope.widght.popupwindow.FootPrintSearchPopup;
import com.jalvelix.hope.widght.popupwindow.ModuleHintPopup;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.reflect.TypeToken;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FootPrintPhotoActivity extends BaseAnimationActivity {

    /**
     * Values of loadType read from the intent. Any other value, including the default -1, selects
     * the radius search unless a city name was given.
     */
    public static int LOAD_TYPE_SELF = 0;
    public static int LOAD_TYPE_SECOND = 1;

    /**
     * Values of personType. They are 1-based so that personType - 1 indexes personName, e.g.
     * PERSON_TYPE_ALL (2) shows personName[1].
     */
    public static int PERSON_TYPE_FRIEND = 1;
    public static int PERSON_TYPE_ALL = 2;
    public static int PERSON_TYPE_ME = 3;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.tv_distance_type)
    TextView tvDistanceType;
    @BindView(R.id.tv_person_type)
    TextView tvPersonType;
    @BindView(R.id.title_center)
    View titleCenter;
    @BindView(R.id.tv_title_type)
    TextView tvTitleType;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rl_left_type)
    RelativeLayout rlLeftType;
    @BindView(R.id.rl_right_type)
    RelativeLayout rlRightType;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.swipe_refresh)
    SwipyRefreshLayout swipeRefresh;
    //下拉刷新
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_last)
    TextView noMore;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    /**
     * Centre of the search and of the map, from the intent extras; both default to 0.0 when the
     * extra is absent.
     */
    double latitude;
    double longitude;
    TencentMap mBaiduMap;
    static String TAG = FootPrintPhotoActivity.class.getSimpleName();

    int personType = PERSON_TYPE_ALL;
    /**
     * Index into distanceOption and distanceName; 3 matches the starting distance of
     * distanceOption[3] (100 * 1000).
     */
    int distanceType = 3;
    /**
     * -1 until initData reads the intent; initCache only uses the cache while it is still -1 after
     * that read.
     */
    int loadType = -1;
    /**
     * Next page to request, starting at 1. Each successful response increments it, and every
     * refresh path sets it back to 1 so the next response replaces the list instead of appending.
     */
    int pageNo = 1;
    /**
     * Total page count from the last radius or city response. Load-more in city mode compares
     * pageNo against it before asking for another page.
     */
    int TotalPage;
    FootPrintCityRightPresenter footPrintCityRightPresenter;
    FootPrintAdapter footPrintAdapter;
    /**
     * Page count from the last one-second response; 0 means no response has arrived yet, which
     * lets getImgsInOneSecond send its first request.
     */
    int maxPages = 0;

    private String cityName;
    /**
     * Radii offered by the search popup, in the same order as the labels in distanceName; the
     * popup's level value indexes both arrays.
     */
    private int[] distanceOption = {100, 1000, 10 * 1000, 100 * 1000};
    int distance = distanceOption[3];
    View nodataView;
    boolean isShowFirstLocalPopup;
    private String[] distanceName = {"100m内", "1km内", "10km内", "100km内"};
    private String[] personName = {"熟人", "所有人", "我"};
    /**
     * In-memory copy of the persisted first-page cache. Keys are "ALL" for PERSON_TYPE_ALL, "ME"
     * for any other person type, or the city name in city mode.
     */
    Map<String, List<HopePhoto>> cMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the @Subscribe handlers below; onDestroy unregisters them.
        EventBus.getDefault().register(this);
        LOG.i(TAG, "onCreate");
    }

    @Override
    public void init() {
        super.init();
        immersionBar.transparentStatusBar().init();
        footPrintCityRightPresenter = new FootPrintCityRightPresenter(this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        footPrintAdapter = new FootPrintAdapter(this);
        recyclerView.setAdapter(footPrintAdapter);
        // The map only serves as a backdrop: the view is disabled and every gesture is turned off,
        // so it just shows the centre set in initData.
        mBaiduMap = mMapView.getMap();
        mMapView.setEnabled(false);
        mBaiduMap.getUiSettings().setTiltGesturesEnabled(false);
        mBaiduMap.getUiSettings().setAllGesturesEnabled(false);
        // A tap on the empty-state row starts the camera flow; a tap on any other row opens that
        // item's story screen.
        footPrintAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int viewType = footPrintAdapter.getItemViewType(position);
                if (viewType == BaseRecycleAdapter.NOT_DATA_VIEW) {
                    takePhoto();
                } else {
                    HopeStoryActivity.open(mActivity, footPrintAdapter.getItem(position));
                }
            }
        });

        footPrintAdapter.setOnclickListener(new FootPrintAdapter.OnclickListener() {
            @Override
            public void onclickAvatar(HopePhoto hopePhoto) {
                UserInfoPopup userInfoPopup = new UserInfoPopup(hopePhoto.getUser());
                if (hopePhoto.getType() == HopePhoto.HOPEPNOTO_HOPE) {
                    userInfoPopup.setHope(hopePhoto.getHope());
                }
                userInfoPopup.show(mActivity.getSupportFragmentManager(), "userInfoPopup");
            }

            @Override
            public void onClickImageItem(HopePhoto hopePhoto, int position) {
                Intent mIntent = new Intent(mActivity, HopeStoryActivity.class);
                mIntent.putExtra(Config.KEY.HOPE_PHOTO, hopePhoto);
                mIntent.putExtra(Config.KEY.POSITION, position);
                mActivity.startActivity(mIntent);
            }
        });
        AnimationListener();
        //触发加载更多时
        refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Picks the loader by mode, the same way initData does. Only city mode checks
                // pageNo against TotalPage before loading. For example, with TotalPage 3 and three
                // pages already loaded, pageNo is 4 and the gesture just ends.
                if (StringUtils.isEmpty(cityName)) {
                    if (loadType == LOAD_TYPE_SELF) {
                        getListMyPhotoAndHope();
                    } else if (loadType == LOAD_TYPE_SECOND) {
                        getImgsInOneSecond();
                    } else {
                        getListByGps();
                    }
                } else {
                    if (pageNo > TotalPage) {
                        refreshLayout.finishLoadMore();
                    } else {
                        getListByCity();
                    }
                }
            }
        });
        //触发刷新时
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Each branch sets pageNo to 1 so the response replaces the list. The one-second
                // branch also clears maxPages, otherwise the page guard in getImgsInOneSecond
                // could reject the request.
                if (StringUtils.isEmpty(cityName)) {
                    if (loadType == LOAD_TYPE_SELF) {
                        pageNo = 1;
                        getListMyPhotoAndHope();
                    } else if (loadType == LOAD_TYPE_SECOND) {
                        pageNo = 1;
                        maxPages = 0;
                        getImgsInOneSecond();
                    } else {
                        pageNo = 1;
                        getListByGps();
                    }
                } else {
                    pageNo = 1;
                    getListByCity();
                }
            }
        });
        // Inflated without attaching, so the adapter can show it as its empty-state row when page
        // 1 comes back empty.
        nodataView = LayoutInflater.from(mActivity).inflate(R.layout.item_foot_print_photo_not_data, recyclerView, false);

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_foot_print_photo;
    }

    @Override
    public void initData() {
        // Reads the launch parameters, then shows cached data before the network request. Without
        // a CITY_NAME extra, loadType 0 lists the user's own items, 1 lists the current one-second
        // cell, and anything else runs the radius search. A non-empty city name wins over
        // loadType.
        latitude = getIntent().getDoubleExtra(Config.KEY.LATITUDE, 0.0d);
        longitude = getIntent().getDoubleExtra(Config.KEY.LONGITUDE, 0.0d);
        personType = getIntent().getIntExtra(Config.KEY.TYPE, PERSON_TYPE_ALL);
        cityName = getIntent().getStringExtra(Config.KEY.CITY_NAME);
        loadType = getIntent().getIntExtra(Config.KEY.LOAD_TYPE, -1);
        LocationHelperV2.setMapCenter(mBaiduMap, 4, latitude, longitude);
        // personType must be 1 to 3 here; any other intent value is outside personName.
        tvPersonType.setText(personName[personType - 1]);
        // Runs before the loaders so a cached first page can fill the list while the request is in
        // flight. It relies on the adapter built in init.
        initCache();
        if (StringUtils.isEmpty(cityName)) {
            if (loadType == LOAD_TYPE_SELF) {
                getListMyPhotoAndHope();
                tvCityName.setText("我");
                // The own, one-second and city modes hide both type selectors and the divider;
                // only the radius mode keeps them.
                rlLeftType.setVisibility(View.GONE);
                rlRightType.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            } else if (loadType == LOAD_TYPE_SECOND) {
                getImgsInOneSecond();
                if (personType == PERSON_TYPE_FRIEND) {
                    tvCityName.setText("我");
                } else {
                    tvCityName.setText("所有人");
                }
                rlLeftType.setVisibility(View.GONE);
                rlRightType.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            } else {
                getListByGps();
                tvCityName.setVisibility(View.GONE);
            }
        } else {
            getListByCity();
            tvCityName.setText(cityName);
            rlLeftType.setVisibility(View.GONE);
            rlRightType.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        ModuleHintPopup.Companion.showHint(mActivity, "MODULE_TYPE_NEAR");
    }

    /**
     * Restores a cached first page for the radius and city modes and sets up cMap for the loaders
     * that write to it. The own and one-second modes return at once, so cMap stays null in those
     * modes.
     */
    public void initCache() {
        if (loadType != -1) {
            return;
        }
        try {
            String footPrintaaa = UserCache.getCache(UserCache.HOPE_PHOTO_MAP_CACHE);
            if (footPrintaaa != null) {
                // The TypeToken keeps the generic map type so Gson builds List<HopePhoto> values
                // rather than untyped maps.
                Type type = new TypeToken<Map<String, List<HopePhoto>>>() {
                }.getType();
                cMap = (Map<String, List<HopePhoto>>) GSON.fromJSONString(footPrintaaa, type);
            } else {
                cMap = new HashMap<>();
            }
            List<HopePhoto> cList = null;
            // The key follows the same rule the loaders use when writing: "ALL" for
            // PERSON_TYPE_ALL, "ME" for any other person type, or the city name.
            if (StringUtils.isEmpty(cityName)) {
                if (personType == PERSON_TYPE_ALL) {
                    cList = cMap.get("ALL");
                } else {
                    cList = cMap.get("ME");
                }
            } else {
                cList = cMap.get(cityName + "");
            }
            if (cList != null) {
                // The cached list is shown without the empty-state row; the first network response
                // then replaces it.
                footPrintAdapter.setNoDataView(null);
                footPrintAdapter.setDataList(cList);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A cache that fails to parse falls back to an empty map, so the loaders can still
            // store fresh pages.
            if (cMap == null) {
                cMap = new HashMap<>();
            }
        }
    }

    @OnClick(R.id.rl_title)
    public void ChooseType() {
        // Toggles between "everyone" and "me" with a 300 ms slide. titleCenter moves left by the
        // container width minus its own width minus 4 dp; for example 200 px − 80 px − 8 px gives
        // −112 px. The title is disabled until that animation ends, so taps can't stack up.
        int width = rlTitle.getWidth();
        int width2 = titleCenter.getWidth();
        int dp4 = DimenUtils.dip2px(mActivity, 4f);
        rlTitle.setEnabled(false);
        if (personType == PERSON_TYPE_ALL) {
            titleCenter.animate().setDuration(300).translationX(-(width - width2 - dp4))
                    .withEndAction(() -> {
                        rlTitle.setEnabled(true);
                    }).start();
            tvTitleType.animate().setDuration(300).translationX(-DimenUtils.dip2px(mActivity, 26f))
                    .withEndAction(() -> {
                        tvTitleType.setText("我在附近");
                        personType = PERSON_TYPE_ME;
                        pageNo = 1;
                        showProgressDialog("");
                        getListByGps();
                    }).start();
        } else {
            titleCenter.animate().setDuration(300).translationX(0)
                    .withEndAction(() -> {
                        rlTitle.setEnabled(true);
                    }).start();
            tvTitleType.animate().setDuration(300).translationX(0)
                    .withEndAction(() -> {
                        showProgressDialog("");
                        tvTitleType.setText("发现附近");
                        personType = PERSON_TYPE_ALL;
                        pageNo = 1;
                        getListByGps();
                    }).start();
        }
    }

    @OnClick(R.id.btn_take_photo)
    public void intentTakePhoto() {
        // The first-launch flag is read from AppCache only until it is found; after that the field
        // answers on its own.
        if (!isShowFirstLocalPopup) {
            isShowFirstLocalPopup = AppCache.getCache(AppCache.SHOW_FIRST_OPEN_LOCAL_CAMERA) != null;
        }
        if (isShowFirstLocalPopup) {
            takePhoto();
        } else {
            // The flag is stored before the popup is shown, so the introduction appears only once
            // even if the user closes it without going on.
            AppCache.setCache(AppCache.SHOW_FIRST_OPEN_LOCAL_CAMERA, "true");
            FirstOpenCameraPopup firstOpenCameraPopup = new FirstOpenCameraPopup();
            firstOpenCameraPopup.show(mActivity.getSupportFragmentManager(), "firstOpenCameraPopup");
            firstOpenCameraPopup.setViewClickListener(new FirstOpenCameraPopup.ViewClickListener() {
                @Override
                public void initNext() {
                    firstOpenCameraPopup.dismiss();
                    takePhoto();
                }

                @Override
                public void showTip() {

                }
            });
        }
    }

    @OnClick(R.id.btn_add_space)
    public void intentCapsule() {
        // Resets the shared draft hope to its default before opening the create screen, so that
        // screen starts from a fresh draft.
        HopeSession.setDraughtHope(HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext()));
        Intent mIntent = new Intent(mActivity, CreateSpaceTimeActivity.class);
        mIntent.putExtra(Config.KEY.HOPE_TYPE, 1);
        mActivity.startActivityForResult(mIntent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
    }

    @OnClick(R.id.tv_show_map)
    public void initMap() {
        // Map type 2 is sent only in the radius or one-second modes while personType is
        // PERSON_TYPE_ALL; every other case sends 1.
        int mType = 1;
        if (StringUtils.isEmpty(cityName) && loadType != LOAD_TYPE_SELF) {
            if (personType == PERSON_TYPE_ALL) {
                mType = 2;
            }
        }
        Intent mIntent = new Intent(mActivity, PhotoMapActivity.class);
        mIntent.putExtra(Config.KEY.TYPE, mType);
        startActivity(mIntent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // After the base class handles back, the location callback is cleared and the map is
        // paused here; onDestroy destroys it.
        super.onBackPressed();
        if (LocationHelperV2.getInstance().getCallBack() != null) {
            LocationHelperV2.getInstance().setCallBack(null);
        }
        mMapView.onPause();
        mBaiduMap.setMyLocationEnabled(false);
    }

    /**
     * 根据距离获取附近的图文
     */
    public void getListByGps() {
        // Loads one page of 10 items within distance of the centre for the current personType.
        // Unlike the other loaders, it also closes the progress dialog from ChooseType, on success
        // and on both error paths.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer()
                .getListByLocation(UserSession.getUser().getId(), personType, longitude, latitude, distance, pageNo, 10), new MySubscriber<PageV2<Map<String, Object>>>(mActivity, null) {
            @Override
            public void onSuccess(PageV2<Map<String, Object>> bean) {
                FootPrintPhotoActivity.this.dismissDialog();
                // The total page count is stored for later comparisons as well as used below.
                TotalPage = bean.getTotalPage();
                List<HopePhoto> hopePhotoList = HopePhoto.getDatas(bean.getRows());
                if (pageNo == 1) {
                    if (hopePhotoList.size() == 0) {
                        footPrintAdapter.setNoDataView(nodataView);
                        footPrintAdapter.notifyDataSetChanged();
                    } else {
                        footPrintAdapter.setNoDataView(null);
                        footPrintAdapter.setDataList(hopePhotoList);
                    }
                    // Every type other than PERSON_TYPE_ALL is cached under "ME", which is the key
                    // initCache reads for them. Only when the cache is in use (cMap set).
                    if (cMap != null) {
                        if (personType == PERSON_TYPE_ALL) {
                            cMap.put("ALL", hopePhotoList);
                            UserCache.setCache(UserCache.HOPE_PHOTO_MAP_CACHE, GSON.toJSONString(cMap));
                        } else {
                            cMap.put("ME", hopePhotoList);
                            UserCache.setCache(UserCache.HOPE_PHOTO_MAP_CACHE, GSON.toJSONString(cMap));
                        }
                    }
                } else {
                    // Later pages are appended; the cache keeps only the first page.
                    footPrintAdapter.addAll(hopePhotoList);
                }
                pageNo++;
                swipeRefresh.setRefreshing(false);
                // Example: totalPage 2. After page 2 succeeds, pageNo becomes 3, which is more
                // than 2, so the spinner hides and the "no more" label shows.
                if (pageNo > bean.getTotalPage()) {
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
            public void onError(Throwable mThrowable) {
                super.onError(mThrowable);
                FootPrintPhotoActivity.this.dismissDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onStatusError(BaseJsonModel<PageV2<Map<String, Object>>> bean) {
                super.onStatusError(bean);
                FootPrintPhotoActivity.this.dismissDialog();
            }

        });
    }

    /**
     * 根据城市名获取图文
     */
    public void getListByCity() {
        // Loads one page of 10 items for cityName. A non-empty first page is also stored in cMap
        // under the city name and persisted.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer()
                .listPhotoAndHope(UserSession.getUser().getId(), cityName, pageNo, 10), new MySubscriber<PageV2<Map<String, Object>>>(mActivity, null) {
            @Override
            public void onSuccess(PageV2<Map<String, Object>> bean) {
                List<HopePhoto> hopePhotoList = HopePhoto.getDatas(bean.getRows());
                TotalPage = bean.getTotalPage();
                if (pageNo == 1) {
                    // An empty first page shows the empty-state row and is not written to the
                    // cache.
                    if (hopePhotoList.size() == 0) {
                        footPrintAdapter.setNoDataView(nodataView);
                        footPrintAdapter.notifyDataSetChanged();
                    } else {
                        footPrintAdapter.setDataList(hopePhotoList);
                        cMap.put(cityName + "", hopePhotoList);
                        UserCache.setCache(UserCache.HOPE_PHOTO_MAP_CACHE, GSON.toJSONString(cMap));
                        LOG.i("HW$$$", GSON.toJSONString(cMap));
                    }
                } else {
                    // Unlike the other loaders, this one clears the empty-state row only when
                    // appending later pages.
                    footPrintAdapter.setNoDataView(null);
                    footPrintAdapter.addAll(hopePhotoList);
                }
                pageNo++;
                swipeRefresh.setRefreshing(false);
                if (pageNo > bean.getTotalPage()) {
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
            public void onError(Throwable mThrowable) {
                super.onError(mThrowable);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

        });
    }

    /**
     * Loads the user's own items near the centre, 20 per page. It doesn't update TotalPage and
     * doesn't write to the cache.
     */
    public void getListMyPhotoAndHope() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer()
                .listMyPhotoAndHope(UserSession.getUser().getId(), latitude, longitude, pageNo, 20), new MySubscriber<PageV2<Map<String, Object>>>(mActivity, null) {
            @Override
            public void onSuccess(PageV2<Map<String, Object>> bean) {
                List<HopePhoto> hopePhotoList = HopePhoto.getDatas(bean.getRows());
                if (pageNo == 1) {
                    if (hopePhotoList.size() == 0) {
                        footPrintAdapter.setNoDataView(nodataView);
                        footPrintAdapter.notifyDataSetChanged();
                    } else {
                        footPrintAdapter.setNoDataView(null);
                        footPrintAdapter.setDataList(hopePhotoList);
                    }
                } else {
                    footPrintAdapter.addAll(hopePhotoList);
                }
                pageNo++;
                swipeRefresh.setRefreshing(false);
                if (pageNo > bean.getTotalPage()) {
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
            public void onError(Throwable mThrowable) {
                super.onError(mThrowable);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

        });
    }

    public void getImgsInOneSecond() {
        // Once a response has set maxPages, requests for pages past it are skipped. For example,
        // with maxPages 2 and pageNo 3 it returns without calling the server.
        if (pageNo > maxPages && maxPages != 0) {
            return;
        }
        // Bounding box of the one-arc-second cell containing the current position
        int latSecond = (int) Math.floor(latitude * 3600);
        int lngSecond = (int) Math.floor(longitude * 3600);
        double leftUpLat = (latSecond + 1.0) / 3600;
        double leftUpLng = lngSecond / 3600.0;
        double rightDownLat = latSecond / 3600.0;
        double rightDownLng = (lngSecond + 1.0) / 3600;

        Map<String, Object> mMap = new HashMap<>();
        mMap.put("userId", UserSession.getUser().getId());
        // The server receives 2 for PERSON_TYPE_ALL and 1 for any other person type.
        mMap.put("type", personType == PERSON_TYPE_ALL ? 2 : 1);
        mMap.put("leftUpLng", leftUpLng);
        mMap.put("leftUpLat", leftUpLat);
        mMap.put("rightDownLng", rightDownLng);
        mMap.put("rightDownLat", rightDownLat);
        mMap.put("pageNum", pageNo);
        mMap.put("pageSize", 20);
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class).getImgsInOneSecond(mMap),
                new MySubscriber<PageV3<Map<String, Object>>>(mActivity, null) {
                    @Override
                    public void onSuccess(PageV3<Map<String, Object>> bean) {
                        List<HopePhoto> hopePhotoList = HopePhoto.getDatas(bean.getList());
                        if (pageNo == 1) {
                            if (hopePhotoList.size() == 0) {
                                footPrintAdapter.setNoDataView(nodataView);
                                footPrintAdapter.notifyDataSetChanged();
                            } else {
                                footPrintAdapter.setNoDataView(null);
                                footPrintAdapter.setDataList(hopePhotoList);
                            }
                        } else {
                            footPrintAdapter.addAll(hopePhotoList);
                        }
                        pageNo++;
                        // The page count arrives with each response and feeds the guard at the top
                        // of this method on the next load-more.
                        maxPages = bean.getPages();
                        swipeRefresh.setRefreshing(false);
                        if (pageNo > bean.getPages()) {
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
                    public void onError(Throwable mThrowable) {
                        super.onError(mThrowable);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                });

    }

    @OnClick(R.id.ll_btn_center)
    public void ShowChooseArea() {
        // The scope popup opens only in the radius and one-second modes, since a city or the
        // own-items mode has no radius to choose.
        if (!StringUtils.isNotEmpty(cityName) && loadType != LOAD_TYPE_SELF) {
            FootPrintSearchPopup searchScopePopup = new FootPrintSearchPopup();
            searchScopePopup.setDistanceType(distanceType, personType);
            searchScopePopup.setChooseScopeCallBack(new FootPrintSearchPopup.ChooseScopeCallBack() {
                @Override
                public void setSearchScope(int lev, int type) {
                    // lev indexes both distanceOption and distanceName, and type is a 1-based
                    // person type. For example, lev 1 and type 3 give a 1000 radius labelled
                    // "1km内" with person label "我". The list then reloads from page 1 through
                    // getListByGps.
                    distance = distanceOption[lev];
                    distanceType = lev;
                    personType = type;
                    tvDistanceType.setText(distanceName[lev]);
                    tvPersonType.setText(personName[type - 1]);
                    pageNo = 1;
                    getListByGps();
                }
            });
            searchScopePopup.show(getSupportFragmentManager(), "SetSearchScopePopup");
        }
    }

    @OnClick(R.id.ll_btn_right)
    public void showMenu() {
        // Opens the right-hand drawer only if it isn't already open.
        if (!drawerLayout.isDrawerOpen(llRight)) {
            drawerLayout.openDrawer(llRight);
        }
    }

    @Subscribe
    public void DeletePhotoBusEvent(DeletePhotoBus bus) {
        if (StringUtils.isEmpty(cityName)) {
            if (loadType == LOAD_TYPE_SELF) {
                pageNo = 1;
                getListMyPhotoAndHope();
            } else if (loadType == LOAD_TYPE_SECOND) {
                pageNo = 1;
                maxPages = 0;
                getImgsInOneSecond();
            } else {
                pageNo = 1;
                getListByGps();
            }
        } else {
            pageNo = 1;
            getListByCity();
        }
    }

    @Subscribe
    public void DeleteHopeBusEvent(DeleteHopeBus bus) {
        if (StringUtils.isEmpty(cityName)) {
            if (loadType == LOAD_TYPE_SELF) {
                pageNo = 1;
                getListMyPhotoAndHope();
            } else if (loadType == LOAD_TYPE_SECOND) {
                pageNo = 1;
                maxPages = 0;
                getImgsInOneSecond();
            } else {
                pageNo = 1;
                getListByGps();
            }
        } else {
            pageNo = 1;
            getListByCity();
        }
    }

    @Subscribe
    public void HopeStoryOpenBusEvent(HopeStoryOpenBus photoBus) {
        for (int i = 0; i < footPrintAdapter.getDataList().size(); i++) {
            Hope photo = footPrintAdapter.getDataList().get(i).getHope();
            if (photo != null) {
                if (photoBus.mHope.getId().equals(photo.getId())) {
                    photo.setOpenStatus(2);
                    break;
                }
            }
        }
    }

    @Subscribe
    public void PhotoStoryWriteBus(PhotoStoryWriteBus photoStoryWriteBus) {
        for (int i = 0; i < footPrintAdapter.getDataList().size(); i++) {
            Photo photo = footPrintAdapter.getDataList().get(i).getPhoto();
            if (photo != null) {
                if (photoStoryWriteBus.mPhoto.getId() == photo.getId()) {
                    photo.setStory(photoStoryWriteBus.mPhoto.getStory());
                    break;
                }
            }
        }
    }
    public void takePhoto() {
        // Asks for the camera and photo permissions through the explain helper. If granted, opens
        // the capture screen with the app's photo directory as its path; if refused, opens the
        // lost-permission screen with the same permission list.
        String[] CameraPermissions = PermissionExplainUtils.takeVideoAndChoosePhotoPermission();
        new PermissionExplainUtils(mActivity).checkPermission(mActivity, PermissionType.TYPE_VIDEO, CameraPermissions, new PermissionCallback() {
            @Override
            public void permissionAccept(boolean result) {
                if (result) {
                    TakeLocalPhotoActivity.open(mActivity,
                            null,
                            1,
                            1,
                            true,
                            ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath());
                } else {
                    Intent mIntent = new Intent(mActivity, LostPermissionActivity.class);
                    mIntent.putExtra(Config.KEY.PERMISSION, CameraPermissions);
                    startActivity(mIntent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the map with the activity and refreshes the location label: the city alone, or
        // the city, " · " and the address when an address is known.
        mMapView.onResume();
        tvLocation.setText(LocationHelperV2.getCity() +
                (StringUtils.isEmpty(LocationHelperV2.getAddress()) ? "" : " · " + LocationHelperV2.getAddress()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        LOG.i(TAG, "onDestroy");
        // Unregisters from EventBus, matching the registration in onCreate, and destroys the map
        // before the base class tears down the activity.
        EventBus.getDefault().unregister(this);
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        LOG.i(TAG, "onStop");
        super.onStop();
    }

    private float llHeight; //LinearLayout的高度
    private float llHeightOffScale; //LinearLayout缩小的比例
    private float llOffDistance; //LinearLayout偏离顶部的距离
    private float llOffDistanceScale; //LinearLayout偏移顶部的比例
    private RelativeLayout.LayoutParams params;
    private float totalHeight;  //toolbar_bar_layout的高度
    private float toolBarHeight; //ToolBar的高度
    private float offSetHeight; //需要偏移的大小

    /**
     * Sets up the header's collapse behaviour. offSetHeight is 245 dp minus 28 dp plus a quarter
     * of tool_bar_height, and it is the collapse distance over which rlTitle's top margin falls
     * from its starting value to zero.
     */
    public void AnimationListener() {
        totalHeight = DimenUtils.dip2px(mActivity, 245f);
        toolBarHeight = DimenUtils.dip2px(mActivity, 28f);
        offSetHeight = totalHeight - toolBarHeight + getResources().getDimension(R.dimen.tool_bar_height) / 4;
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                toolBarHeight = rlTitle.getMeasuredHeight();  //ToolBar高度
                // The header's height, layout params and starting margin are captured on the first
                // callback after rlTitle has been measured. While its measured height is still 0,
                // the capture is retried on the next callback.
                if (llHeight == 0) {
                    llHeight = rlTitle.getMeasuredHeight();  //LinearLayout高度
                    params = (RelativeLayout.LayoutParams) rlTitle.getLayoutParams();
                    llHeightOffScale = 1 - toolBarHeight / llHeight;
                    llOffDistance = params.topMargin;
                    llOffDistanceScale = llOffDistance / offSetHeight;
                }
                // The margin shrinks in proportion to the collapse. Example: a starting margin of
                // 300 px, offSetHeight of 600 px and verticalOffset of −300 give 300 − 300 × 0.5 =
                // 150 px.
                float llOffDistance2 = llOffDistance - (-verticalOffset) * llOffDistanceScale;
                params.height = (int) llHeight;
                params.setMargins(0, (int) llOffDistance2, 0, 0);
                rlTitle.requestLayout();
            }
        });
    }
}
