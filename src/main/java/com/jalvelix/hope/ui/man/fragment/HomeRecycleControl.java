/*
 * Builds and drives the home screen's list: one RecyclerView split by a vlayout DelegateAdapter
 * into three stacked sections. The sections are a linear header of six module tiles, a two-column
 * grid of visited-city photos, and a two-column staggered grid of default photos. initData first
 * fills every section from local caches, then starts network requests whose success callbacks
 * update the caches and rebind the matching section or tile. Header tiles are addressed by fixed
 * index, so the bind methods depend on the order set in getDefaultHomeType. Taps on any section
 * reach ItemClick, which opens a screen based on the item's intent type.
 */
package com.jalvelix.hope.ui.man.fragment;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.adapter.MainBottomAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.DigTypeCount;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.api.model.HomeType;
import com.jalvelix.hope.api.model.HopeObjCount;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.ModuleReport;
import com.jalvelix.hope.api.model.NoteReport;
import com.jalvelix.hope.api.model.PageV2;
import com.jalvelix.hope.api.model.Report;
import com.jalvelix.hope.api.model.StarHope;
import com.jalvelix.hope.api.model.VisitedCityPhoto;
import com.jalvelix.hope.api.service.NoteServer;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.database.DiaryCache;
import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.database.UserReportCache;
import com.jalvelix.hope.eventbus.DiaryCountChanceEvent;
import com.jalvelix.hope.ui.diary.DiaryActivity;
import com.jalvelix.hope.ui.hope.EncounterCapsuleActivity;
import com.jalvelix.hope.ui.hope.MapCapsuleActivity;
import com.jalvelix.hope.ui.hopephoto.CityPhotoActivity;
import com.jalvelix.hope.ui.hopephoto.FootPrintPhotoActivity;
import com.jalvelix.hope.ui.hopephoto.HopeStoryActivity;
import com.jalvelix.hope.ui.psychology.AsmrActivity;
import com.jalvelix.hope.ui.star.StarCapsuleActivity;
import com.jalvelix.hope.ui.target.GoCreateOneYearActivity;
import com.jalvelix.hope.activity.UserInfoActivity;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.Animation.SplitAnimationUtil;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HomeRecycleControl {
    private RecyclerView recycler;
    private DelegateAdapter delegateAdapter;
    private MainBottomAdapter headAdapter;
    private MainBottomAdapter endAdapter;
    private MainBottomAdapter centerAdapter;
    /**
     * Last type passed to setScrollType; it lets repeated calls with the same type do nothing.
     */
    public int scrollType = 0;
    /**
     * Last dig count bound to header tile 1.
     */
    public int digCount = 0;
    /**
     * Last diary count bound to header tile 2.
     */
    public int diaryCount = 0;

    int pageNo = 1;
    /**
     * True while a getVisitedCity request is in flight. It is cleared on success, on error and on
     * a status error, so refreshCity never starts a second request on top of a running one.
     */
    private boolean isLoad = false;
    private ItemClick itemClick;
    private HomeFragment mFragment;
    /**
     * Built once in initRecycle. Its order fixes the indexes the bind methods write to: 0
     * capsules, 1 dig, 2 diary, 3 land, 4 star, 5 psychology.
     */
    private List<HomeType> homeHeaderTypes;
    /**
     * Reused on every bindEndData and bindCenterData call: each call clears its list and refills
     * it before handing it to the adapter.
     */
    private List<HomeType> homeEndTypes;
    private List<HomeType> homeCenterTypes;
    /**
     * The adapters exist once the constructor returns, but nothing is shown until initData binds
     * data.
     */
    public HomeRecycleControl(HomeFragment mFragment, RecyclerView recyclerView) {
        this.mFragment = mFragment;
        this.recycler = recyclerView;
        init();
    }
    public void init() {
        itemClick = new ItemClick();
        initRecycle();
    }
    /**
     * The order the three adapters are added to the DelegateAdapter is the order of the sections
     * on screen.
     */
    public void initRecycle() {
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        homeEndTypes = new ArrayList<>();
        homeCenterTypes = new ArrayList<>();
        homeHeaderTypes = getDefaultHomeType();
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        headAdapter = new MainBottomAdapter(mFragment.getContext(), linearLayoutHelper, "header_Adapter");

        GridLayoutHelper helper = new GridLayoutHelper(2);
        // The span lookup can make the first city tile span both columns; see
        // CenterGridSpanSizeLookup.
        helper.setSpanSizeLookup(new CenterGridSpanSizeLookup());
        centerAdapter = new MainBottomAdapter(mFragment.getContext(), helper, "center_Adapter");

        StaggeredGridLayoutHelper staggeredHelper =  new StaggeredGridLayoutHelper(2, 0);
        staggeredHelper.setMargin(0, 0, 0, 0);
        endAdapter = new MainBottomAdapter(mFragment.getContext(), staggeredHelper, "end_Adapter");
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(mFragment.mActivity, 0);
        recycler.setLayoutManager(virtualLayoutManager);
        // One pool is shared by the list, and up to 20 views of view type 0 are kept for reuse.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recycler.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 20);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        adapters.add(headAdapter);
        adapters.add(centerAdapter);
        adapters.add(endAdapter);

        delegateAdapter.addAdapters(adapters);
        recycler.setAdapter(delegateAdapter);
        // One listener serves all three sections, because ItemClick routes by each item's intent
        // type, not by section.
        headAdapter.setOnItemClickListener(itemClick);
        centerAdapter.setOnItemClickListener(itemClick);
        endAdapter.setOnItemClickListener(itemClick);
    }
    /**
     * Cached data is bound first so the screen is filled at once. The three requests that follow
     * are independent and may finish in any order, and each one rewrites only its own tiles or
     * section.
     */
    public void initData(){
        headAdapter.setData(homeHeaderTypes);
        headAdapter.notifyDataSetChanged();
        // Either cache may be null. bindEndData then shows an empty section, while bindCenterData
        // leaves the adapter as it was.
        bindEndData(HopeSession.getCacheDefaultHopePhoto());
        bindCenterData(HopeSession.getCacheCityPhotoCount());
        delegateAdapter.notifyDataSetChanged();
        getNewStarHope();
        getDefaultPhoto();
        getModuleReport();
        LOG.i("Hw",getClass().getName()+"initData"+ headAdapter.getItemCount() +"     "+ centerAdapter.getItemCount());
        // Jump past the header and center sections, then scroll back to the start
        recycler.scrollToPosition(headAdapter.getItemCount() + centerAdapter.getItemCount());
        recycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recycler.smoothScrollToPosition(0);
            }
        },1500);
    }

    /**
     * Copies the current location onto the fragment before asking for visited cities near it.
     */
    public void refreshCity() {
        if (!isLoad) {
            pageNo = 1;
            mFragment.myLat = LocationHelperV2.mCurrentLat;
            mFragment.myLon = LocationHelperV2.mCurrentLon;
            getVisitedCity(LocationHelperV2.city);
        }
    }

    /**
     * Each visited city becomes one tile with intent type 6, which ItemClick sends to
     * intentCityStory. On null input the list is cleared, but the adapter is neither given it nor
     * notified.
     */
    private void bindCenterData(List<VisitedCityPhoto> visitedCityHistory) {
        homeCenterTypes.clear();
        if (visitedCityHistory!=null) {
            for (int i = 0; i < visitedCityHistory.size(); i++) {
                HomeType homeType = new HomeType();
                homeType.setData(visitedCityHistory.get(i));
                homeCenterTypes.add(homeType);
                homeType.setIntentType(6);
            }
            centerAdapter.setData(homeCenterTypes);
            centerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Labels the first five photos in order from strs, and gives photo 0 type 3 and every other
     * photo type 2, all with intent type 7. For example, seven photos give labels on indexes 0 to
     * 4, none on 5 and 6, and type 3 only on index 0. Null input leaves the section empty.
     */
    private void bindEndData(List<HopePhoto> defaultHistory) {
        String[] strs = { "about hope", "talk", "change", "believe", "freedom" };
        homeEndTypes.clear();
        if (defaultHistory!=null) {
            for (int i = 0; i < defaultHistory.size() ; i++) {
                HomeType homeType = new HomeType();
                if(i <5){
                    homeType.setTypeName(strs[i]);
                }
                // Each photo's inner photo object gets share type 1 before it is bound.
                defaultHistory.get(i).getPhoto().setmShareType(1);
                homeType.setData(defaultHistory.get(i));
                if(i == 0){
                    homeType.setType(3);
                }else {
                    homeType.setType(2);
                }
                homeType.setIntentType(7);
                homeEndTypes.add(homeType);
            }
        }
        endAdapter.setData(homeEndTypes);
        endAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the six header tiles from the counts held in UserReportCache and the session's diary
     * count, so the header shows the last known numbers before any request returns.
     */
    public List<HomeType> getDefaultHomeType() {
        UserReportCache userReport = UserReportCache.getUserReport();
        List<HomeType> homeTypes = new ArrayList<>();
        HomeType hopecapsulesType = new HomeType("时间胶囊",0,0, userReport.getHopeCount(),null);
        HomeType qiuhopeType = new HomeType("挖胶囊",1, 1, userReport.getYaoCount(),null);
        HomeType hopeDiaryType = new HomeType("胶囊日记",1, 2, UserSession.getSelfDiaryCount(),null);
        HomeType myLandType = new HomeType("我的领土",1, 3, userReport.getColumbusCount(),null);
        HomeType hopeStartype = new HomeType("明星隧道",6, 5, userReport.getStarCount(),null);
        HomeType asmrType = new HomeType("积极心理",5, 4, userReport.getPsychologyCount(),null);
        // Restores the last star capsule saved by getNewStarHope. This puts it on the star tile
        // and also sets mStarHope, which intentHopeStar passes on.
        String cache = UserCache.getCache("NEW_STAR_HOPE");
        if (!TextUtils.isEmpty(cache)){
            mStarHope = GSON.fromJSONString(cache, StarHope.class);
            hopeStartype.setData(mStarHope);
        }
        homeTypes.add(hopecapsulesType);
        homeTypes.add(qiuhopeType);
        homeTypes.add(hopeDiaryType);
        homeTypes.add(myLandType);
        homeTypes.add(hopeStartype);
        homeTypes.add(asmrType);
        return homeTypes;
    }


    /**
     * Writes the capsule count to tile 0 and redraws the whole header.
     */
    public void refreshHopeCount(int count) {
        LOG.i("HW","刷新胶囊数量");
        if (homeHeaderTypes.size() > 0) {
            HomeType homeType = homeHeaderTypes.get(0);
            homeType.setCount(count);
            headAdapter.notifyDataSetChanged();
        }
    }

    private StarHope mStarHope;

    /**
     * Puts mStarHope, not the argument, on tile 4. getNewStarHope sets both to the same object
     * before calling this.
     */
    private void bindStarHope(StarHope starCount) {
        LOG.i("HW","刷明星胶囊");
        if (homeHeaderTypes.size() >= 4) {
            HomeType homeType = homeHeaderTypes.get(4);
            homeType.setData(mStarHope);
            headAdapter.notifyDataSetChanged();
        }
        // The new-star flag is set when the star's recorded click id differs from its id, and
        // cleared when they match.
        cansHowStar = starCount.getClickId() == starCount.getId() ? false : true;
    }

    public void binDigCount(int count) {
        LOG.i("HW","刷新列表挖到胶囊数量");
        this.digCount = count;
        if (homeHeaderTypes.size() >= 1) {
            HomeType homeType = homeHeaderTypes.get(1);
            homeType.setCount(count);
            headAdapter.notifyDataSetChanged();
        }
    }

    public void binDiaryCount(int count) {
        LOG.i("HW","刷新胶囊日记数量");
        this.diaryCount = count;
        if (homeHeaderTypes.size() >= 2) {
            HomeType homeType = homeHeaderTypes.get(2);
            homeType.setCount(count);
            headAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On success, saves the star capsule as JSON under NEW_STAR_HOPE, which getDefaultHomeType
     * reads the next time the header is built.
     */
    public void getNewStarHope() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getStarHopeServer().getNewStarHope(UserSession.getUser().getId()), new MySubscriber<StarHope>(null, null) {
            @Override
            public void onSuccess(StarHope starHope) {
                if (starHope != null) {
                    mStarHope = starHope;
                    UserCache.setCache("NEW_STAR_HOPE", GSON.toJSONString(mStarHope));
                    bindStarHope(mStarHope);
                }
            }
        });
    }
    /**
     * Rebinds and caches only a non-empty list, so an empty or null response keeps the cached
     * photos on screen.
     */
    public void getDefaultPhoto() {

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class).getDefaultPhotoList(), new MySubscriber<List<Map<String, Object>>>(null, null) {
            @Override
            public void onSuccess(List<Map<String, Object>> photoList) {
                List<HopePhoto> hopePhotos = new ArrayList<>();
                if (photoList!=null&&photoList.size()>0) {
                    hopePhotos = HopePhoto.getDatas(photoList);
                    HomeRecycleControl.this.bindEndData(hopePhotos);

                    HopeSession.setCacheDefaultHopePhoto(hopePhotos);
                }
            }
        });
    }
    /**
     * Stores the recent-open count in the static HomeFragment field and the total capsule count on
     * tile 0. It does nothing when no user is logged in.
     */
    public void getRecentOpenCount() {
        if (UserSession.getUser() == null) {
            return;
        }
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getRecentOpenCount(UserSession.getUser().getId(), LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon), new MySubscriber<HopeObjCount>(null, null) {
            @Override
            public void onSuccess(HopeObjCount hopeObjCount) {
                HomeFragment.HOPE_OPEN_COUNT = hopeObjCount.getRecentOpenHopeCount();
                HomeRecycleControl.this.refreshHopeCount(hopeObjCount.getHopeCount());
            }
        });
    }

    public void getUserYaoCount() {
        if (UserSession.getUser() == null) {
            return;
        }
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getDigHopeTypeCountV2(UserSession.getUser().getId()), new MySubscriber<DigTypeCount>(null, null) {
            @Override
            public void onSuccess(DigTypeCount typeCountPage) {

            }
        });
    }

    /**
     * Updates the session diary count and tile 2 when a report arrives. Then it stores the report
     * in DiaryCache and posts DiaryCountChanceEvent so EventBus subscribers can refresh; these two
     * steps run even when the report is null.
     */
    public void getNoteReport() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(NoteServer.class).getNoteReport(UserSession.getUser().getId()), new MySubscriber<NoteReport>(null, null) {
            @Override
            public void onSuccess(NoteReport noteReport) {
                if (noteReport != null) {
                    UserSession.setSelfDiaryCount(noteReport.getNoteCount());
                    HomeRecycleControl.this.binDiaryCount(noteReport.getNoteCount());
                }
                DiaryCache.setAllNotReport(noteReport);
                EventBus.getDefault().post(new DiaryCountChanceEvent());
            }
        });
    }

    /**
     * Saves the total into UserReportCache before binding tile 3, so the next getDefaultHomeType
     * starts from this value.
     */
    public void getColumbusReport() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getColumbusReport(UserSession.getUser().getId()), new MySubscriber<Report>(null, null) {
            @Override
            public void onSuccess(Report report) {
                int totalColumbusCount = report.getTotalColumbusCount();
                UserReportCache.getUserReport().setColumbusCount(totalColumbusCount);
                UserReportCache.save();
                HomeRecycleControl.this.bindMyLandCount(report.getTotalColumbusCount());
            }
        });
    }

    /**
     * Asks for page 1 with up to 500 visited cities for the given city name and current location.
     * The total is stored as the session's foot city count, and the rows are bound and cached for
     * the next initData.
     */
    public void getVisitedCity(final String cityName) {
        if (UserSession.getUser() == null) {
            return;
        }
        isLoad = true;

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getVisitedCityV2(UserSession.getUser().getId(), 1, 500, cityName, LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon),new MySubscriber<PageV2<VisitedCityPhoto>>(null,""){
            @Override
            public void onSuccess(PageV2<VisitedCityPhoto> visitedCityPhotoPageV2) {
                if (visitedCityPhotoPageV2.getRows() != null) {
                    UserSession.setFootCityCount(visitedCityPhotoPageV2.getTotal());
                    HomeRecycleControl.this.bindCenterData(visitedCityPhotoPageV2.getRows());
                    HopeSession.setCacheCityPhotoCount(visitedCityPhotoPageV2.getRows());
                }
                LOG.i("HW","刷新所有");
                isLoad = false;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isLoad = false;
            }

            @Override
            public void onStatusError(BaseJsonModel<PageV2<VisitedCityPhoto>> httpResult) {
                super.onStatusError(httpResult);
                isLoad = false;
            }
        });
    }

    /**
     * One module report refreshes five header tiles, every tile except the diary tile, and is
     * stored in UserReportCache for the next header build.
     */
    public void getModuleReport() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().getModuleReport(UserSession.getUser().getId()), new MySubscriber<ModuleReport>(null, null) {
            @Override
            public void onSuccess(ModuleReport moduleReport) {
                int starCount = moduleReport.getStarCount();
                int psychologyCount = moduleReport.getPsychologyCount();
                int columbusCount = moduleReport.getColumbusCount();
                int yaoCount = moduleReport.getYaoCount();
                int hopeCount = moduleReport.getHopeCount();
                UserReportCache.getUserReport().setModuleReport(moduleReport);
                HomeRecycleControl.this.bindStarCount(starCount);
                HomeRecycleControl.this.bindAsmrCount(psychologyCount);
                HomeRecycleControl.this.bindMyLandCount(columbusCount);
                HomeRecycleControl.this.binDigCount(yaoCount);
                HomeRecycleControl.this.refreshHopeCount(hopeCount);
            }
        });
    }

    /**
     * Each single-tile binder checks that the list is long enough for its index, then redraws only
     * that tile with notifyItemChanged.
     */
    public  void bindStarCount(int count){
        if (homeHeaderTypes.size()>=5) {
            homeHeaderTypes.get(4).setCount(count);
            headAdapter.notifyItemChanged(4);
        }
    }
    public  void bindAsmrCount(int count){
        if (homeHeaderTypes.size()>=6) {
            homeHeaderTypes.get(5).setCount(count);
            headAdapter.notifyItemChanged(5);
        }
    }
    public  void bindMyLandCount(int count){
        if (homeHeaderTypes.size()>3) {
            homeHeaderTypes.get(3).setCount(count);
            headAdapter.notifyItemChanged(3);
        }
    }


    /**
     * Does nothing unless Utils.ViewClickable() returns true. With no cached goal report, the tap
     * only fetches and stores one, and no screen opens until the next tap. If rank, activation
     * count and goal are all set, DiaryActivity opens for result 10022 with the goal as JSON;
     * otherwise GoCreateOneYearActivity opens.
     */
    public void intentWriteDiary(boolean intentWrite) {
        if (Utils.ViewClickable()) {
            GoalReport goalReport = UserSession.getGoalReportSession();
            if (goalReport == null) {
                checkGoalReport(UserSession.getUser().getId());
            } else {
                if (goalReport.getRank() != null && goalReport.getActivationCount() != null && goalReport.getGoal() != null) {
                    Intent intent = new Intent(mFragment.mActivity, DiaryActivity.class);
                    intent.putExtra(Config.KEY.GOAL, GSON.toJSONString(goalReport.getGoal()));
                    intent.putExtra(Config.KEY.NEED_ANIMATION, true);
                    intent.putExtra("GO_WRITE_DIARY", intentWrite);
                    SplitAnimationUtil.startActivityForResult(mFragment.mActivity, intent,10022,mFragment.getAnimaiontop());
                } else {
                    Intent intent = new Intent(mFragment.mActivity, GoCreateOneYearActivity.class);
                    intent.putExtra(Config.KEY.NEED_ANIMATION, true);
                    SplitAnimationUtil.startActivity(mFragment.mActivity, intent,mFragment.getAnimaiontop());
                }
            }
        }
    }

    /**
     * A user with an empty birthday is sent to UserInfoActivity, flagged with IS_DIG_CAPSULE.
     * Otherwise EncounterCapsuleActivity opens for result 10021.
     */
    public void intentEncounter() {

        if (StringUtils.isEmpty(UserSession.getUser().getBirthday())) {
            Intent intent = new Intent(mFragment.mActivity, UserInfoActivity.class);
            intent.putExtra(Config.KEY.NEED_ANIMATION, true);
            intent.putExtra("IS_DIG_CAPSULE", true);
            SplitAnimationUtil.startActivity(mFragment.mActivity.mActivity, intent,mFragment.getAnimaiontop());
        } else {
            Intent intent = new Intent(mFragment.mActivity, EncounterCapsuleActivity.class);
            intent.putExtra(Config.KEY.NEED_ANIMATION, true);
            SplitAnimationUtil.startActivityForResult(mFragment.mActivity.mActivity,intent,10021,mFragment.getAnimaiontop());
        }
    }

    public void intentAsmr() {
        Intent intent = new Intent(mFragment.mActivity, AsmrActivity.class);
        intent.putExtra(Config.KEY.NEED_ANIMATION, true);
        SplitAnimationUtil.startActivity(mFragment.mActivity.mActivity,intent, mFragment.getAnimaiontop());
    }

    public void intentMapCapsule() {
        Intent intent = new Intent(mFragment.mActivity, MapCapsuleActivity.class);
        intent.putExtra(Config.KEY.NEED_ANIMATION, true);
        SplitAnimationUtil.startActivity(mFragment.mActivity.mActivity,intent,mFragment.getAnimaiontop());
    }

    private boolean cansHowStar;

    /**
     * The new-star flag is passed once and then cleared, so later taps open the star screen
     * without it until bindStarHope sets it again. The click is then recorded on the server;
     * starHopeRecordClick returns early when mStarHope is null.
     */
    public void intentHopeStar() {
        Intent intent = new Intent(mFragment.mActivity, StarCapsuleActivity.class);
        intent.putExtra(Config.KEY.NEED_ANIMATION, true);
        intent.putExtra("SHOW_NEW_STAR", cansHowStar);
        intent.putExtra(Config.KEY.STAR_HOPE, mStarHope);
        SplitAnimationUtil.startActivity(mFragment.mActivity, intent,mFragment.getAnimaiontop());
        cansHowStar = false;
        starHopeRecordClick(mStarHope);
    }

    /**
     * Only stores the fetched report in the session; the caller does not open a screen from this
     * result.
     */
    private void checkGoalReport(String userId) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalService().getGoalReport(userId),new MySubscriber<GoalReport>(null,null){
            @Override
            public void onSuccess(GoalReport goalReport) {
                UserSession.setGoalReportSession(goalReport);
            }
        });
    }


    public void starHopeRecordClick(StarHope starHope) {
        if (starHope == null) {
            return;
        }
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getStarHopeServer().starHopeRecordClick(UserSession.getUser().getId(), starHope.getId()),new MySubscriber<Object>(null, "") {
            @Override
            public void onSuccess(Object myact) {
            }
        });
    }

    /**
     * The screen depends on the item's data class. A HopePhoto with at least one own image makes
     * the fragment show the user's own story; any other HopePhoto opens HopeStoryActivity. A
     * VisitedCityPhoto opens CityPhotoActivity with the current latitude and longitude. Exceptions
     * in the HopePhoto branch are only printed.
     */
    public void intentCityStory(HomeType homeType) {
        if (homeType != null) {
            if (homeType.getData() != null) {
                Object obj = homeType.getData();
                if(obj instanceof HopePhoto){
                    try {
                        HopePhoto hopePhoto = (HopePhoto) obj;
                        if(hopePhoto.getMyImgCount()>0){
                            mFragment.showStoryByType(FootPrintPhotoActivity.PERSON_TYPE_ME);
                        }else {
                            Intent intent = new Intent(mFragment.mActivity, HopeStoryActivity.class);
                            intent.putExtra(Config.KEY.HOPE_PHOTO, hopePhoto);
                            intent.putExtra(Config.KEY.NEED_ANIMATION, true);
                            SplitAnimationUtil.startActivity(mFragment.mActivity, intent,mFragment.getAnimaiontop());
                        }

                    }catch (Exception  e){
                        e.printStackTrace();
                    }
                }else if(obj instanceof VisitedCityPhoto){
                    VisitedCityPhoto visitedCityPhoto  = (VisitedCityPhoto)obj;
                    Intent intent = new Intent(mFragment.mActivity,CityPhotoActivity.class);
                    intent.putExtra(Config.KEY.VISITED_CITY_PHOTO, visitedCityPhoto);
                    intent.putExtra(Config.KEY.LATITUDE, LocationHelperV2.mCurrentLat);
                    intent.putExtra(Config.KEY.NEED_ANIMATION, true);
                    intent.putExtra(Config.KEY.LONGITUDE, LocationHelperV2.mCurrentLon);
                    SplitAnimationUtil.startActivity(mFragment.mActivity, intent, mFragment.getAnimaiontop());
                }
            }
        }

    }
    /**
     * The tile update is posted to run later on the UI thread, but scrollType is set at once, so
     * repeated calls with the same type before the post runs are skipped.
     */
    public void setScrollType(int type) {
        if (this.scrollType != type) {
            recycler.post(() -> {
                for (HomeType dto : headAdapter.getData()) {
                    // Tiles with intent type 0, the capsule tile, keep their rotation.
                    if (dto.getIntentType() != 0) {
                        dto.setScrollRotation(type);
                    }
                }
                headAdapter.notifyDataSetChanged();
            });
            this.scrollType = type;
        }
    }

    /**
     * Intent types 6 and 7 both go to intentCityStory, which picks the screen from the item's data
     * class.
     */
    class ItemClick implements MainBottomAdapter.OnItemClickListener{

        @Override
        public void onItemClick(HomeType homeType, int position) {
            switch (homeType.getIntentType()){
                case 0:
                    mFragment.intentCapsule();
                    break;
                case 1:
                    intentEncounter();
                    break;
                case 2:
                    intentWriteDiary(false);
                    break;
                case 3:
                    intentMapCapsule();
                    break;
                case 4:
                    intentAsmr();
                    break;
                case 5:
                    intentHopeStar();
                    break;
                case 6:
                    intentCityStory(homeType);
                    break;
                case 7:
                    intentCityStory(homeType);
                    break;
            }
        }


    }

    /**
     * Items of type 0 fill both columns; all other items take one.
     */
    class HeaderGridSpanSizeLookup extends GridLayoutHelper.SpanSizeLookup{

        @Override
        public int getSpanSize(int position) {
            HomeType homeType = headAdapter.getData().get(position);
            if(homeType.getType() == 0){
                return 2;
            }
            return 1;
        }
    }
    /**
     * Treats position as an index across the whole list and subtracts the header size. With 6
     * header tiles and 3 cities, position 6 gives 0 and 3 is odd, so the first city spans both
     * columns and the other two share a row. With an even city count, every city takes one column.
     */
    class CenterGridSpanSizeLookup extends GridLayoutHelper.SpanSizeLookup{

        @Override
        public int getSpanSize(int position) {
            if(position - headAdapter.getData().size() ==0 && centerAdapter.getData().size()%2 != 0){
                return 2;
            }
            return 1;
        }
    }

}
