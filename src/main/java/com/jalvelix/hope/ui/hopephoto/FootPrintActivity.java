/*
 * Runs a screen that shows the user's visited cities as a list, plus counters for cities, photos
 * and videos, hope and land counts, and today's and total distance. init wires up the city list,
 * the avatar and some layout adjustments. initData then starts the server requests, fills the
 * counters from UserCache, and loads the city list, waiting for any split entry animation to
 * initialise first. Each request's success handler writes its result both to its view and back to
 * UserCache, so a later launch starts from the last values received. Header taps open a menu, the
 * camera flow, capsule and map screens, or the local photo list.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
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
import com.jalvelix.hope.Location.LocationHelperV2;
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
import com.jalvelix.hope.ui.BaseAnimationActivity;
import com.jalvelix.hope.ui.LostPermissionActivity;
import com.jalvelix.hope.ui.hope.CapsuleActivity;
import com.jalvelix.hope.ui.hope.MapCapsuleActivity;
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
import com.jalvelix.hope.utils.permission.PermissionCallback;
import com.jalvelix.hope.utils.permission.PermissionExplainUtils;
import com.jalvelix.hope.utils.permission.PermissionType;
import com.jalvelix.hope.widght.Animation.ActivitySplitAnimation;
import com.jalvelix.hope.widght.popupwindow.CapsuleMenuPopup;
import com.jalvelix.hope.widght.popupwindow.FirstIntCirclePopup;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Map;

/**
 * mActivity, immersionBar, mScreenHeight, needAnimation and splitAnimation are not declared here;
 * they come from BaseAnimationActivity.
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
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.cl_not_data)
    ConstraintLayout clNotData;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    /**
     * Read once in init from the session cache; only its avatar URL is used here, while the
     * requests read the id from UserSession themselves.
     */
    User cacheUser;

    /**
     * Paging state for getVisitedCity: pageNo is the page requested, and totalPage is the page
     * count from the last response, 0 until one arrives.
     */
    int pageNo = 1;
    int totalPage;

    /**
     * Holds the city rows shown in recyclerView, and is also the source setNoDataView checks for
     * emptiness.
     */
    FootPrintCityAdapter footPrintCityAdapter;
    FootPrintCityRightPresenter footPrintCityRightPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_foot_print;
    }

    @Override
    public void init() {
        super.init();
        immersionBar.transparentStatusBar().init();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with no rows; initCache or getVisitedCity fill it later.
        footPrintCityAdapter = new FootPrintCityAdapter(null);
        recyclerView.setAdapter(footPrintCityAdapter);
        footPrintCityRightPresenter = new FootPrintCityRightPresenter(this);
        cacheUser = UserSession.getCacheUser();
        ImageLoaderUtil.loadCircle(mActivity, cacheUser.getHeadImgUrl(), ivAvatar);
        // Child-view taps on a city row open CityPhotoActivity for that row, passing the current
        // location from LocationHelperV2 and turning off its entry animation.
        footPrintCityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VisitedCityPhoto visitedCityPhoto = footPrintCityAdapter.getItem(position);
            Intent intent = new Intent(mActivity, CityPhotoActivity.class);
            intent.putExtra(Config.KEY.VISITED_CITY_PHOTO, visitedCityPhoto);
            intent.putExtra(Config.KEY.LATITUDE, LocationHelperV2.mCurrentLat);
            intent.putExtra(Config.KEY.NEED_ANIMATION, false);
            intent.putExtra(Config.KEY.LONGITUDE, LocationHelperV2.mCurrentLon);
            // The v_earth child asks for all of the city's items and v_hope_count for hope items
            // only; any other child view still opens the screen, just without a TYPE extra.
            if (view.getId() == R.id.v_earth) {
                intent.putExtra(Config.KEY.TYPE, CityPhotoActivity.Companion.getTYPE_ALL());
            } else if (view.getId() == R.id.v_hope_count) {
                intent.putExtra(Config.KEY.TYPE, CityPhotoActivity.Companion.getTYPE_HOPE());
            }
            mActivity.startActivity(intent);
        });
        // The extra top spacing applies only on all-screen devices taller than 1920 pixels; other
        // screens keep the layout file's margins.
        if (DimenUtils.isAllScreen() && mScreenHeight > 1920) setScreen();
    }

    /**
     * Sets fixed dp top margins (55, 20, 35 and 60) on four views, converted to pixels for this
     * device. Each cast assumes the view's parent is a RelativeLayout, and each requestLayout
     * makes the new margin take effect.
     */
    public void setScreen()
    {
         /*全面屏高分辨率下调整各部分顶部间距*/
        ((RelativeLayout.LayoutParams) ivMap.getLayoutParams()).topMargin = DimenUtils.dip2px(mActivity.getApplicationContext(), 55);
        ivMap.requestLayout();
        ((RelativeLayout.LayoutParams) rlTop.getLayoutParams()).topMargin = DimenUtils.dip2px(mActivity.getApplicationContext(), 20);
        rlTop.requestLayout();
        ((RelativeLayout.LayoutParams) rlBottom.getLayoutParams()).topMargin = DimenUtils.dip2px(mActivity.getApplicationContext(), 35);
        rlBottom.requestLayout();
        ((RelativeLayout.LayoutParams) clNotData.getLayoutParams()).topMargin = DimenUtils.dip2px(mActivity.getApplicationContext(), 60);
        clNotData.requestLayout();
    }

    @Override
    public void initData() {
        // These four requests each update their own counter on success and write it to UserCache.
        getColumbusReport();
        getCityCont();
        getCountVideoAndImg();
        getJourney();
        // Shows the cached counters and city list at once, so the screen is not blank while
        // requests are pending.
        initCache();
        // With an entry animation, the city request waits until the animation reports it has
        // initialised; otherwise it runs now.
        if (needAnimation && splitAnimation != null) {
            splitAnimation.setInitAnimationListener(new ActivitySplitAnimation.InitAnimationListener() {
                @Override
                public void onAnimationInit() {
                    getVisitedCity();
                }
            });
        } else {
            getVisitedCity();
        }
        // The hope count comes only from the cached report; none of the requests here updates it.
        UserReportCache cachedReport = UserReportCache.getUserReport();
        if (null != cachedReport) {
            tvHopeCount.setText(cachedReport.getHopeCount() + "");
        }

        // The intro popup shows only while the SHOW_FIRST_FOOT flag is absent. It appears 400 ms
        // later, posted on ivAdd.
        if (AppCache.getCache(AppCache.SHOW_FIRST_FOOT) == null) {
            ivAdd.postDelayed(new Runnable() {
                @Override
                public void run() {
                    FirstIntCirclePopup firstIntCirclePopup = new FirstIntCirclePopup();
                    Bundle bundle = new Bundle();
                    bundle.putString(Config.KEY.TYPE, "FOOT");
                    firstIntCirclePopup.setArguments(bundle);
                    firstIntCirclePopup.show(getSupportFragmentManager(), "firstIntCirclePopup");
                }
            }, 400);
            // The flag is stored at once, before the delayed popup runs, so later visits skip the
            // popup even if this one closes before it shows.
            AppCache.setCache(AppCache.SHOW_FIRST_FOOT, "false");
        }

    }

    /**
     * Restores the last saved list and counters from UserCache. Each counter is used only when its
     * cached string is non-empty and numeric, so an empty or garbled entry leaves the layout's
     * default text.
     */
    public void initCache() {
        String cacheStr = UserCache.getCache(UserCache.FOOT_CITY_CACHE_PHOTO);
        LOG.i("HW", "城市缓存   ：  " + cacheStr + " ");
        if (StringUtils.isNotEmpty(cacheStr)) {
            // Parses the JSON list that getVisitedCity saved for page 1.
            List<VisitedCityPhoto> visitedCityPhotos = GSON.fromJSONString(cacheStr, new TypeToken<List<VisitedCityPhoto>>() {
            }.getType());
            footPrintCityAdapter.setNewData(visitedCityPhotos);
            // Switches between the list and the empty-state panel to match the cached rows.
            setNoDataView();
        }
        cacheStr = UserCache.getCache(UserCache.FOOT_PRINT_CITY_COUNT);
        if (StringUtils.isNotEmpty(cacheStr) && StringUtils.isNumber(cacheStr)) {
            setCityCount(cacheStr);
        }
        cacheStr = UserCache.getCache(UserCache.FOOT_PRINT_HOPE_PHOTO_COUNT);
        if (StringUtils.isNotEmpty(cacheStr) && StringUtils.isNumber(cacheStr)) {
            tvImageCount.setText(cacheStr);
        }
        // The land count here is the cached report's Columbus count; getColumbusReport later
        // replaces it with the server total.
        UserReportCache userReport = UserReportCache.getUserReport();
        if (userReport != null)
            tvLandCount.setText(userReport.getColumbusCount() + "");
        cacheStr = UserCache.getCache(UserCache.FOOT_PRINT_TODAY_DISTANCE);
        if (StringUtils.isNotEmpty(cacheStr) && StringUtils.isNumber(cacheStr)) {
            setTodayDistance(Integer.parseInt(cacheStr));
        }
        cacheStr = UserCache.getCache(UserCache.FOOT_PRINT_SUM_DISTANCE);
        if (StringUtils.isNotEmpty(cacheStr) && StringUtils.isNumber(cacheStr)) {
            // The cached total is in the unit Utils.mToKm takes, the same value getJourney stored.
            tvSumDistance.setText(String.format("总里程%s", Utils.mToKm(Integer.parseInt(cacheStr))));
        }

    }


    /**
     * Opens a three-item menu. The first item starts the camera flow, the second opens
     * MapCapsuleActivity, and the third opens the right drawer, which explains the footprints.
     */
    @OnClick(R.id.iv_add)
    public void showMeun() {
        String[] titles = {"足迹", "远方", "足迹说明"};
        int[] icons = {R.drawable.ic_foot_menu_camare,
                R.drawable.ic_foot_menu_earth,
                R.drawable.ic_foot_menu_leaf};
        CapsuleMenuPopup capsuleMenuPopup = new CapsuleMenuPopup();
        capsuleMenuPopup.setItemValue(titles, icons);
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
                // Opens the drawer only if it is closed, so a repeat tap does nothing.
                if (!drawerLayout.isDrawerOpen(llRight)) {
                    drawerLayout.openDrawer(llRight);
                }
            }
        });
        capsuleMenuPopup.show(mActivity.getSupportFragmentManager(), "capsuleMenuPopup");
    }

    @OnClick(R.id.tv_now)
    public void takePhoto() {
        String[] permissions = PermissionExplainUtils.takeVideoAndChoosePhotoPermission();
        /*申请权限*/
        PermissionExplainUtils permissionExplain = new PermissionExplainUtils(mActivity);
        permissionExplain.checkPermission(mActivity, PermissionType.TYPE_VIDEO, permissions, new PermissionCallback() {
            @Override
            public void permissionAccept(boolean isPermission) {
                if (isPermission) {
                    // With permission, it opens TakeLocalPhotoActivity and hands it the app photo
                    // folder's absolute path as where to save.
                    TakeLocalPhotoActivity.open(mActivity, null, 1, 1, true, ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath());
                } else {
                    // Without permission, it sends the same permission array to
                    // LostPermissionActivity so that screen can show what is missing.
                    Intent lostPermissionIntent = new Intent(mActivity, LostPermissionActivity.class);
                    lostPermissionIntent.putExtra(Config.KEY.PERMISSION, permissions);
                    startActivity(lostPermissionIntent);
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
        // Opens FootPrintPhotoActivity with load type 0, the current location and no entry
        // animation.
        Intent intent = new Intent(this, FootPrintPhotoActivity.class);
        intent.putExtra(Config.KEY.LATITUDE, LocationHelperV2.mCurrentLat);
        intent.putExtra(Config.KEY.LONGITUDE, LocationHelperV2.mCurrentLon);
        intent.putExtra(Config.KEY.LOAD_TYPE, 0);
        intent.putExtra(Config.KEY.NEED_ANIMATION, false);
        startActivity(intent);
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
     * Fetches the user's report and shows the total Columbus count in tvLandCount; this value is
     * not written back to the cache.
     */
    public void getColumbusReport() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getColumbusReport(UserSession.getUser().getId()), new MySubscriber<Report>(mActivity, null) {
            @Override
            public void onSuccess(Report result) {
                String columbusCount = result.getTotalColumbusCount() + "";
                tvLandCount.setText(columbusCount);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Builds the two-line city label "城市" then the count, and enlarges the count to 20sp. For
     * count "12" the text is "城市\n12" and the span runs from index 2 (the newline) to the end.
     */
    public void setCityCount(String cityCount) {
        SpannableString spannableString = new SpannableString("城市" + "\n" + cityCount);
        spannableString.setSpan(new AbsoluteSizeSpan(20, true), 2, spannableString.length(),
                256);
        tvCityCount.setText(spannableString);

    }

    /**
     * 照片城市统计
     */
    public void getCityCont() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class).getCountCity(UserSession.getUser().getId()), new MySubscriber<Integer>(mActivity, "") {
            @Override
            public void onSuccess(Integer result) {
                // A null count leaves both the view and the cache unchanged.
                if (result == null) return;
                UserCache.setCache(UserCache.FOOT_PRINT_CITY_COUNT, result.toString());
                setCityCount(result.toString());
            }
        });
    }


    public void getCountVideoAndImg() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class).getCountVideoAndImg(UserSession.getUser().getId()), new MySubscriber<Integer>(mActivity, "") {
            @Override
            public void onSuccess(Integer result) {
                if (result == null) return;
                UserCache.setCache(UserCache.FOOT_PRINT_HOPE_PHOTO_COUNT, result.toString());
                tvImageCount.setText(result.toString());
            }
        });
    }


    public void getJourney() {
        // Reads the "totalJourney" and "todayJourney" entries from the response map. A missing key
        // skips only that value, so one distance can update while the other keeps its cached text.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getJourney(UserSession.getCacheUser().getId()), new MySubscriber<Map<String, Integer>>(mActivity, "") {
            @Override
            public void onSuccess(Map<String, Integer> result) {
                if (result.get("totalJourney") != null) {
                    int sumJourneyDistance = result.get("totalJourney").intValue();
                    UserCache.setCache(UserCache.FOOT_PRINT_SUM_DISTANCE, sumJourneyDistance + "");
                    tvSumDistance.setText(String.format("总里程%s", Utils.mToKm(sumJourneyDistance)));
                }
                if (result.get("todayJourney") != null) {
                    int todayDistance = result.get("todayJourney").intValue();
                    UserCache.setCache(UserCache.FOOT_PRINT_TODAY_DISTANCE, todayDistance + "");
                    setTodayDistance(todayDistance);
                }
            }
        });
    }

    /**
     * Formats today's distance with integer division. 2500 gives "+2 km", since the remainder is
     * dropped; 800 gives "+800 m" because 800/1000 is 0.
     */
    public void setTodayDistance(int distance) {
        String str = "+";
        if (distance / 1000 > 0) {
            str = str + distance / 1000 + " " + "km";
        } else {
            str = str + distance + " " + "m";
        }
        SpannableString spannableStringDistance = new SpannableString(str);
        // Sets the last two characters in 12sp, which is "km" in the first case and " m" (space
        // and m) in the second.
        spannableStringDistance.setSpan(new AbsoluteSizeSpan(12, true), spannableStringDistance.length() - 2, str.length(), 256);
        tvAddDistance.setText(spannableStringDistance);
    }

    /**
     * Requests page pageNo with page size 500, sending the current city and coordinates. The first
     * call goes out because totalPage starts at 0; once a response has set totalPage to pageNo or
     * more, later calls return without a request.
     */
    public void getVisitedCity() {
        if (totalPage >= pageNo) return;
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getVisitedCityV2(UserSession.getCacheUser().getId(), pageNo, 500, LocationHelperV2.getCity(), LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon), new MySubscriber<PageV2<VisitedCityPhoto>>(mActivity, "") {
            @Override
            public void onSuccess(PageV2<VisitedCityPhoto> result) {
                totalPage = result.getTotalPage();
                if (result.getRows() != null) {
                    // Page 1 replaces the list and saves it as JSON for initCache; later pages are
                    // appended and not cached.
                    if (pageNo == 1) {
                        footPrintCityAdapter.setNewData(result.getRows());
                        UserCache.setCache(UserCache.FOOT_CITY_CACHE_PHOTO, GSON.toJSONString(result.getRows()));
                    } else {
                        footPrintCityAdapter.addData(result.getRows());
                    }
                } else if (pageNo == 1) {
                    // A page 1 result with no rows clears both the list and the cached JSON;
                    // initCache skips the empty string on the next launch.
                    footPrintCityAdapter.setNewData(null);
                    UserCache.setCache(UserCache.FOOT_CITY_CACHE_PHOTO, "");
                }
                // Runs after every success, so the empty-state panel follows the adapter's current
                // contents.
                setNoDataView();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onStatusError(BaseJsonModel<PageV2<VisitedCityPhoto>> resultModel) {
                super.onStatusError(resultModel);
            }
        });
    }

    /**
     * Shows the list area when the adapter has at least one row, and the empty-state panel
     * otherwise; exactly one of the two is visible.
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

}
