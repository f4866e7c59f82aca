/*
 * Shows the user's footprint screen: a list of visited cities plus counters for cities, photos,
 * hopes, lands and distance travelled. init sets up the list, the avatar and the routing for item
 * clicks. initData then starts the server requests, fills the views from values cached by earlier
 * runs, and loads the visited cities once any split entry animation is ready. Each success handler
 * writes its value into UserCache as well as the view, so the next launch can show it before the
 * network answers. Menu and tap handlers open the photo picker, map, capsule and photo screens,
 * passing the current coordinates from LocationHelper.
 */
package com.jalvelix.hope.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelper;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.FootPrintCityAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.PageV2;
import com.jalvelix.hope.api.model.Report;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.VisitedCityPhoto;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.database.UserReportCache;
import com.jalvelix.hope.ui.hope.CapsuleActivity;
import com.jalvelix.hope.ui.hopephoto.TakeLocalPhotoActivity;
import com.jalvelix.hope.ui.presenter.FootPrintCityRightPresenter;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.Animation.ActivitySplitAnimation;
import com.jalvelix.hope.widght.popupwindow.CapsuleMenuPopup;
import com.jalvelix.hope.widght.popupwindow.FirstIntCirclePopup;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

/**
 * 足迹页面
 */

public class FootPrintActivity extends BaseAnimationActivity {
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_map)
    ImageView ivMap;
    @BindView(R.id.tv_add_distance)
    TextView tvAddDistance;
    @BindView(R.id.tv_sum_distance)
    TextView tvSumDistance;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_city_count)
    TextView tvCityCount;
    @BindView(R.id.tv_image_count)
    TextView tvImageCount;
    @BindView(R.id.tv_hope_count)
    TextView tvHopeCount;
    @BindView(R.id.tv_land_count)
    TextView tvLandCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.cl_not_data)
    ConstraintLayout clNotData;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Starts empty; rows come from the server or from the cached JSON in initCache.
     */
    FootPrintCityAdapter footPrintCityAdapter;
    /**
     * Page number sent with the visited-city request; nothing in this file assigns it, so each
     * request asks for page 1.
     */
    int pageNo = 1;
    /**
     * Total pages reported by the last visited-city response; it stays 0 until the first one
     * arrives, which lets the guard in getVisitedCity pass on the first call.
     */
    int totalPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        super.init();
        immersionBar
                .transparentStatusBar()
                .init();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        footPrintCityAdapter = new FootPrintCityAdapter(null);
        recyclerView.setAdapter(footPrintCityAdapter);
        footPrintCityRightPresenter = new FootPrintCityRightPresenter(this);
        // Assumes a cached user exists, since its avatar URL is read on the next line without a
        // null check.
        cacheUser = UserSession.getCacheUser();
        ImageLoaderUtil.loadCircle(mActivity, cacheUser.getHeadImgUrl(), ivAvatar);
        // Item-child clicks open CityPhotoActivity for the tapped city with the current
        // coordinates and no entry animation. The TYPE extra depends on the child tapped: v_earth
        // sends TYPE_ALL, v_hope_count sends TYPE_HOPE, and any other child sends no TYPE.
        footPrintCityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VisitedCityPhoto item = footPrintCityAdapter.getItem(position);
            Intent intent = new Intent(mActivity, CityPhotoActivity.class);
            intent.putExtra(Config.KEY.VISITED_CITY_PHOTO, item);
            intent.putExtra(Config.KEY.LATITUDE, LocationHelper.mCurrentLat);
            intent.putExtra(Config.KEY.NEED_ANIMATION, false);
            intent.putExtra(Config.KEY.LONGITUDE, LocationHelper.mCurrentLon);
            if (view.getId() == R.id.v_earth) {
                intent.putExtra(Config.KEY.TYPE, CityPhotoActivity.Companion.getTYPE_ALL());
            } else if (view.getId() == R.id.v_hope_count) {
                intent.putExtra(Config.KEY.TYPE, CityPhotoActivity.Companion.getTYPE_HOPE());
            }
            mActivity.startActivity(intent);
        });
        // Only screens that DimenUtils reports as all-screen and that are taller than 1920 get the
        // shifted layout from setScreen.
        if (DimenUtils.isAllScreen() && mScreenHeight > 1920) {
            setScreen();
        }
    }

    /**
     * Pushes the map, top bar, bottom list and empty view down by fixed margins of 55, 20, 35 and
     * 60 dp, converted to pixels. Each cast assumes the view's parent is a RelativeLayout, and
     * requestLayout makes the new margin take effect.
     */
    public void setScreen() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivMap.getLayoutParams();
        layoutParams.topMargin = DimenUtils.dip2px(mActivity.getApplicationContext(), 55);
        ivMap.requestLayout();

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
        layoutParams2.topMargin = DimenUtils.dip2px(mActivity.getApplicationContext(), 20);
        rlTop.requestLayout();

        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) rlBottom.getLayoutParams();
        layoutParams3.topMargin = DimenUtils.dip2px(mActivity.getApplicationContext(), 35);
        rlBottom.requestLayout();

        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) clNotData.getLayoutParams();
        layoutParams4.topMargin = DimenUtils.dip2px(mActivity.getApplicationContext(), 60);
        clNotData.requestLayout();

    }

    /**
     * Created on the first takePhoto call and reused after that.
     */
    RxPermissions rxPermissions;

    /**
     * Fills the views from values saved by earlier successful requests, so the screen is not blank
     * while requests run. Numeric entries are checked with isNumber before Integer.parseInt, so a
     * missing or malformed cache value leaves the view as laid out instead of throwing.
     */
    public void initCache() {
        String cacheJson = UserCache.getCache(UserCache.FOOT_CITY_CACHE_PHOTO);
        LOG.i("HW", "城市缓存   ：  " + cacheJson + " ");
        // getVisitedCity stores an empty string when the server has no cities, so that case skips
        // parsing and leaves the adapter and the empty view unchanged.
        if (StringUtils.isNotEmpty(cacheJson)) {
            List<VisitedCityPhoto> visitedCityPhotos = (List<VisitedCityPhoto>) GSON.fromJSONString(cacheJson, new TypeToken<List<VisitedCityPhoto>>() {
            }.getType());
            footPrintCityAdapter.setNewData(visitedCityPhotos);
            setNoDataView();
        }
        String cityCount = UserCache.getCache(UserCache.FOOT_PRINT_CITY_COUNT);
        if (StringUtils.isNotEmpty(cityCount) && StringUtils.isNumber(cityCount)) {
            setCityCount(cityCount);
        }
        String hopePhotoCount = UserCache.getCache(UserCache.FOOT_PRINT_HOPE_PHOTO_COUNT);
        if (StringUtils.isNotEmpty(hopePhotoCount) && StringUtils.isNumber(hopePhotoCount)) {
            tvImageCount.setText(hopePhotoCount);
        }
        UserReportCache userReport = UserReportCache.getUserReport();
        if (null != userReport) {
            // The cached report's land count is shown until getColumbusReport returns its total.
            tvLandCount.setText(userReport.getColumbusCount() + "");
        }
        String todayDistance = UserCache.getCache(UserCache.FOOT_PRINT_TODAY_DISTANCE);
        if (StringUtils.isNotEmpty(todayDistance) && StringUtils.isNumber(todayDistance)) {
            setTodayDistance(Integer.parseInt(todayDistance));
        }
        String SumDistance = UserCache.getCache(UserCache.FOOT_PRINT_SUM_DISTANCE);
        if (StringUtils.isNotEmpty(SumDistance) && StringUtils.isNumber(SumDistance)) {
            // Example: a cached "3200" is passed through Utils.getDistance and shown after the 总里程
            // label.
            tvSumDistance.setText(String.format("总里程%s",Utils.getDistance(Integer.parseInt(SumDistance))));
        }

    }

    @Override
    public void initData() {
        // The four counter requests start before initCache fills the views from the cache; when a
        // success handler runs, it overwrites its view and refreshes the cached value.
        getColumbusReport();
        getCityCont();
        getCountVideoAndImg();
        getJourney();
        initCache();
        // While an entry animation is in progress, the visited-city request waits until the split
        // animation reports it is initialised; otherwise it starts at once.
        if (needAnimation && null != splitAnimation) {
            splitAnimation.setInitAnimationListener(new ActivitySplitAnimation.InitAnimationListener() {
                @Override
                public void onAnimationInit() {
                    getVisitedCity();
                }
            });
        } else {
            getVisitedCity();
        }
        // The hope count is read only from the cached report; no request in this file refreshes
        // it.
        UserReportCache cachedReport = UserReportCache.getUserReport();
        if (null != cachedReport) {
            tvHopeCount.setText(cachedReport.getHopeCount()+"");
        }
        // First-visit guide: any stored value for SHOW_FIRST_FOOT suppresses it. The flag is
        // written right after scheduling, not when the popup closes, so the guide is only
        // scheduled on the first visit; it appears 400 ms after being posted through ivAdd.
        if (null == AppCache.getCache(AppCache.SHOW_FIRST_FOOT)){
            ivAdd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    FirstIntCirclePopup firstIntCirclePopup = new FirstIntCirclePopup();
                    Bundle bundle = new Bundle();
                    bundle.putString(Config.KEY.TYPE,"FOOT");
                    firstIntCirclePopup.setArguments(bundle);
                    firstIntCirclePopup.show(getSupportFragmentManager(), "firstIntCirclePopup");
                }
            },400);
            AppCache.setCache(AppCache.SHOW_FIRST_FOOT,"false");
        }
    }

    @OnClick(R.id.iv_add)
    public void showMeun() {
        String[] strings = {"足迹", "远方", "足迹说明"};
        CapsuleMenuPopup capsuleMenuPopup = new CapsuleMenuPopup();
        capsuleMenuPopup.setItemValue(strings, new int[]{R.drawable.ic_foot_menu_camare, R.drawable.ic_foot_menu_earth, R.drawable.ic_foot_menu_leaf});
        capsuleMenuPopup.setMenuItemClickListener(new CapsuleMenuPopup.MenuItemClickListener() {
            @Override
            public void oneItemClickListener() {
                takePhoto();
            }

            @Override
            public void twoItemClickListener() {
                intentActivity(MapCapsuleActivity.class);
            }

            @Override
            public void threeItemClickListener() {
                // Opens the explanation drawer only when it is not already open.
                if (!drawerLayout.isDrawerOpen(llRight)) {
                    drawerLayout.openDrawer(llRight);
                }
            }
        });

        capsuleMenuPopup.show(mActivity.getSupportFragmentManager(), "capsuleMenuPopup");
    }

    @OnClick(R.id.tv_now)
    public void takePhoto() {
        if (null == rxPermissions) {
            rxPermissions = new RxPermissions(mActivity);
        }
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            TakeLocalPhotoActivity.open(mActivity, null, 1, 1, true, ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath());
                        } else {
                            showText("你没有开启hope的相机或读写权限，可在应用管理中开启");
                        }
                    }
                });
    }

    @OnClick(R.id.rl_capsule)
    public void intentCapsule() {
        intentActivity(CapsuleActivity.class);
    }

    @OnClick(R.id.rl_land)
    public void ShowLand() {
        intentActivity(MapCapsuleActivity.class);
    }

    @OnClick(R.id.rl_image_count)
    public void showLocal() {
        Intent intent = new Intent(this, FootPrintPhotoActivity.class);
        intent.putExtra(Config.KEY.LATITUDE, LocationHelper.mCurrentLat);
        intent.putExtra(Config.KEY.LONGITUDE, LocationHelper.mCurrentLon);
        intent.putExtra(Config.KEY.LOAD_TYPE, 0);
        intent.putExtra(Config.KEY.NEED_ANIMATION, false);
        startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_foot_print;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fetches the Columbus report and shows its total count as the land count; unlike the other
     * counters, this value is not written to UserCache.
     */
    public void getColumbusReport() {
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getHopeserver().getColumbusReport(UserSession.getUser().getId())
                        , new MySubscriber<Report>(mActivity, null) {
                            @Override
                            public void onSuccess(Report report) {
                                String landCount = "" + report.getTotalColumbusCount();
                                tvLandCount.setText(landCount);
                            }
                        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Example: "12" becomes "城市\n12" (length 5). The span from index 2 to 5 covers the newline and
     * the digits, so the number is drawn at 20 dp below the label.
     */
    public void setCityCount(String cityCount) {
        SpannableString spannableString = new SpannableString("城市\n" + cityCount);
        spannableString.setSpan(new AbsoluteSizeSpan(20, true), 2, spannableString.length(), Spanned.SPAN_INTERMEDIATE);
        tvCityCount.setText(spannableString);
    }

    /**
     * Loads the visited-city total. A null value leaves the view and cache unchanged; otherwise
     * the number is cached as text and shown through setCityCount.
     */
    public void getCityCont() {
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class).getCountCity(UserSession.getUser().getId())
                        , new MySubscriber<Integer>(mActivity, "") {
                            @Override
                            public void onSuccess(Integer cityCount) {
                                if ( null != cityCount){
                                    UserCache.setCache(UserCache.FOOT_PRINT_CITY_COUNT, cityCount.toString());
                                    setCityCount(cityCount.toString());
                                }
                            }
                        });
    }

    /**
     * Same pattern for the photo and video count, cached under FOOT_PRINT_HOPE_PHOTO_COUNT and
     * shown in tvImageCount.
     */
    public void getCountVideoAndImg() {
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class).getCountVideoAndImg(UserSession.getUser().getId())
                        , new MySubscriber<Integer>(mActivity, "") {
                            @Override
                            public void onSuccess(Integer count) {
                                if ( null != count){
                                    UserCache.setCache(UserCache.FOOT_PRINT_HOPE_PHOTO_COUNT, count.toString());
                                    tvImageCount.setText(count.toString());
                                }
                            }
                        });
    }

    /**
     * Reads totalJourney and todayJourney from the response map. Each key is checked for null
     * before unboxing into an int, so a missing key only skips that counter and its cache entry.
     */
    public void getJourney() {
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getUserServer().getJourney(UserSession.getCacheUser().getId())
                        , new MySubscriber<Map<String, Integer>>(mActivity, "") {
                            @Override
                            public void onSuccess(Map<String, Integer> distanceMap) {
                                if (null != distanceMap.get("totalJourney")) {
                                    int totalDistance = distanceMap.get("totalJourney");
                                    UserCache.setCache(UserCache.FOOT_PRINT_SUM_DISTANCE, totalDistance+"");
                                    tvSumDistance.setText(String.format("总里程%s",Utils.getDistance(totalDistance)));
                                }
                                if (null != distanceMap.get("todayJourney")) {
                                    int todayDistance = distanceMap.get("todayJourney");
                                    UserCache.setCache(UserCache.FOOT_PRINT_TODAY_DISTANCE, todayDistance+"");
                                    setTodayDistance(todayDistance);
                                }

                            }
                        });
    }

    /**
     * Values of 1000 or more are shown in whole kilometres by integer division, so 1999 gives "+1
     * km"; smaller values stay in metres, so 850 gives "+850 m". The last two characters ("km" or
     * " m") are shrunk to 12 dp.
     */
    public void setTodayDistance(int todayDistance) {
        String distanceStr = (todayDistance >= 1000) ? (todayDistance / 1000 + " km") : (todayDistance + " m");
        distanceStr = "+" + distanceStr;
        SpannableString spannableString = new SpannableString(distanceStr);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), spannableString.length() - 2, distanceStr.length(), Spanned.SPAN_INTERMEDIATE);
        tvAddDistance.setText(spannableString);
    }

    /**
     * Returns without a request once totalPage is at least pageNo; with totalPage still 0 and
     * pageNo 1, the first call goes ahead. It asks for up to 500 cities, sending the user's id,
     * the current city and the coordinates.
     */
    public void getVisitedCity() {
        if (totalPage >= pageNo) {
            return;
        }
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getUserServer().getVisitedCityV2(UserSession.getCacheUser().getId(), pageNo, 500, LocationHelper.getCity(), LocationHelper.mCurrentLat, LocationHelper.mCurrentLon)
                        , new MySubscriber<PageV2<VisitedCityPhoto>>(mActivity, "") {
                            @Override
                            public void onSuccess(PageV2<VisitedCityPhoto> model) {
                                totalPage = model.getTotalPage();
                                if (null != model.getRows()) {
                                    // Page 1 replaces the list and stores the rows as JSON for
                                    // initCache; later pages are appended without caching.
                                    if (pageNo == 1) {
                                        footPrintCityAdapter.setNewData(model.getRows());
                                        UserCache.setCache(UserCache.FOOT_CITY_CACHE_PHOTO, GSON.toJSONString(model.getRows()));
                                    } else {
                                        footPrintCityAdapter.addData(model.getRows());
                                    }
                                } else {
                                    // A null row list on page 1 clears the adapter and stores an
                                    // empty string, which initCache then skips.
                                    if (pageNo == 1) {
                                        footPrintCityAdapter.setNewData(null);
                                        UserCache.setCache(UserCache.FOOT_CITY_CACHE_PHOTO, "");
                                    }
                                }
                                // Runs after every successful response, so the empty view always
                                // matches the adapter contents.
                                setNoDataView();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);

                            }

                            @Override
                            public void onStatusError(BaseJsonModel<PageV2<VisitedCityPhoto>> model) {
                                super.onStatusError(model);

                            }
                        });
    }

    /**
     * Shows the list area when the adapter holds at least one city and the empty placeholder
     * otherwise; the two views are toggled together so exactly one is visible.
     */
    public void setNoDataView() {
        if (footPrintCityAdapter.getData().size() > 0) {
            rlBottom.setVisibility(View.VISIBLE);
            clNotData.setVisibility(View.GONE);
        } else {
            rlBottom.setVisibility(View.GONE);
            clNotData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Created in init with this activity.
     */
    FootPrintCityRightPresenter footPrintCityRightPresenter;
    /**
     * Cached user read in init and used for the avatar.
     */
    User cacheUser;

}
