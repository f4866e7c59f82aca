/*
 * Drives the home screen list: one RecyclerView is split by a vlayout DelegateAdapter into three
 * sections, a linear header of six feature tiles with counts, a two-column grid of visited cities
 * and a staggered two-column grid of photos. The constructor runs initRecycle first. Then initData
 * shows cached header, city and photo data and fires network requests. Their success callbacks
 * write results into session or cache and rebind the affected header tiles by fixed index. Clicks
 * from all three sections reach one ItemClick, which routes by each item's intent type to a screen
 * opened with a split animation.
 */
package com.jalvelix.hope.fragment;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelper;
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
import com.jalvelix.hope.rxbus.DiaryCountChanceEvent;
import com.jalvelix.hope.ui.hopephoto.CityPhotoActivity;
import com.jalvelix.hope.ui.hopephoto.FootPrintPhotoActivity;
import com.jalvelix.hope.ui.hopephoto.HopeStoryActivity;
import com.jalvelix.hope.ui.hope.MapCapsuleActivity;
import com.jalvelix.hope.ui.diary.DiaryActivity;
import com.jalvelix.hope.ui.hope.EncounterCapsuleActivity;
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
    private ItemClick itemClick;
    /**
     * Header tiles built by getDefaultHomeType; the bind methods address them by position (0
     * capsules, 1 dig, 2 diary, 3 land, 4 star, 5 psychology), so reordering this list breaks
     * every count update.
     */
    private List<HomeType> homeHeaderTypes;
    private MainBottomAdapter headAdapter;
    private List<HomeType> homeEndTypes;
    private MainBottomAdapter endAdapter;
    private List<HomeType> homeCenterTypes;
    private MainBottomAdapter centerAdapter;
    /**
     * Latest star capsule, restored from the NEW_STAR_HOPE cache at startup and replaced by
     * getNewStarHope; intentHopeStar passes it on and reports its click.
     */
    private StarHope mStarHope;
    /**
     * Last value given to setScrollType, compared there so the header is only rebuilt when the
     * value actually changes.
     */
    public int scrollType = 0;
    /**
     * Copies of the latest dig and diary counts, kept public next to the values shown in the
     * header tiles.
     */
    public int digCount = 0;
    public int diaryCount = 0;
    /**
     * Reset to 1 by refreshCity; getVisitedCity itself always requests page 1 with a page size of
     * 500.
     */
    int pageNo = 1;
    private boolean isLoad = false;//true while the visited cities are being loaded
    /**
     * Set by bindStarHope from the star capsule's click id and id, handed to the star screen once
     * as SHOW_NEW_STAR and then cleared.
     */
    private boolean cansHowStar;
    private HomeFragment mFragment;

    /**
     * Package-private, so it is built by the fragment that owns the RecyclerView; the adapters
     * exist once construction returns, but they stay empty until initData is called.
     */
    HomeRecycleControl(HomeFragment fragment, RecyclerView recycler) {
        this.mFragment = fragment;
        this.recycler = recycler;
        init();
    }

    /**
     * The click handler must exist before initRecycle, because initRecycle registers it on all
     * three adapters; reversing the two calls would register null listeners.
     */
    public void init() {
        itemClick = new ItemClick();
        initRecycle();
    }


    public void initRecycle() {
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);//avoid flicker when an item is refreshed
        homeEndTypes = new ArrayList<>();
        homeCenterTypes = new ArrayList<>();
        // Only the header gets content at setup; the center and end lists start empty and are
        // filled later by bindCenterData and bindEndData.
        homeHeaderTypes = getDefaultHomeType();
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        headAdapter = new MainBottomAdapter(mFragment.getContext(), layoutHelper, "header_Adapter");
        // Two columns; CenterGridSpanSizeLookup lets a single city tile span both columns when the
        // count is odd.
        GridLayoutHelper centerHelper = new GridLayoutHelper(2);
        centerHelper.setSpanSizeLookup(new CenterGridSpanSizeLookup());
        centerAdapter = new MainBottomAdapter(mFragment.getContext(), centerHelper, "center_Adapter");
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper(2, 0);
        staggeredGridLayoutHelper.setMargin(0, 0, 0, 0);
        endAdapter = new MainBottomAdapter(mFragment.getContext(), staggeredGridLayoutHelper, "end_Adapter");
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(mFragment.mActivity, VirtualLayoutManager.VERTICAL);
        recycler.setLayoutManager(virtualLayoutManager);
        // A fresh pool owned by this list; view type 0 may keep up to 20 recycled views, which
        // helps when many tiles of that type scroll past.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recycler.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 20);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        // Adapter order here fixes the section order on screen: header, then cities, then photos.
        List<DelegateAdapter.Adapter> ll = new ArrayList();
        ll.add(headAdapter);
        ll.add(centerAdapter);
        ll.add(endAdapter);
        delegateAdapter.addAdapters(ll);
        recycler.setAdapter(delegateAdapter);
        headAdapter.setOnItemClickListener(itemClick);
        centerAdapter.setOnItemClickListener(itemClick);
        endAdapter.setOnItemClickListener(itemClick);
    }

    /**
     * Cached data is bound first so the screen is filled at once, then the seven requests refresh
     * it as their responses arrive in any order.
     */
    public void initData() {
        headAdapter.setData(homeHeaderTypes);
        headAdapter.notifyDataSetChanged();
        bindEndData(HopeSession.getCacheDefaultHopePhoto());
        bindCenterData(HopeSession.getCacheCityPhotoCount());
        delegateAdapter.notifyDataSetChanged();
        getNewStarHope();
        getDefaultPhoto();
        getRecentOpenCount();
        getUserYaoCount();
        getNoteReport();
        getColumbusReport();
        getModuleReport();
        LOG.i("Hw", getClass().getName() + "initData" + headAdapter.getItemCount() + "     " + centerAdapter.getItemCount());
        // Jumps to the first item after the header and city sections, i.e. the first photo, then
        // 1500 ms later animates back to the top. With 6 header tiles and 3 cities that is
        // position 9.
        recycler.scrollToPosition(headAdapter.getItemCount() + centerAdapter.getItemCount());
        recycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recycler.smoothScrollToPosition(0);
            }
        }, 1500);

    }


    /**
     * Skipped while a visited-city request is still running, so overlapping refreshes cannot bind
     * stale pages; the current location is copied into the fragment before the request uses it.
     */
    void refreshCity() {
        if (!isLoad) {
            pageNo = 1;
            mFragment.myLat = LocationHelper.mCurrentLat;
            mFragment.myLon = LocationHelper.mCurrentLon;
            getVisitedCity(LocationHelper.city);
        }
    }

    /**
     * Each city becomes a tile with intent type 6, which ItemClick sends to intentCityStory. On a
     * null list the local list is cleared, but the adapter is neither given new data nor notified.
     */
    private void bindCenterData(List<VisitedCityPhoto> visitedCityPhoto) {
        homeCenterTypes.clear();
        if (visitedCityPhoto != null) {
            for (int i = 0; i < visitedCityPhoto.size(); i++) {
                HomeType item = new HomeType();
                item.setData(visitedCityPhoto.get(i));
                homeCenterTypes.add(item);
                item.setIntentType(6);
            }
            centerAdapter.setData(homeCenterTypes);
            centerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns photos into end-section tiles: all get intent type 7, the first gets type 3 and the
     * rest type 2, and only the first five receive a title from the array. A null list still
     * pushes an empty list to the adapter, which clears the section.
     */
    private void bindEndData(List<HopePhoto> endData) {
        String[] title = new String[]{"about hope", "talk", "change", "believe", "freedom"};
        homeEndTypes.clear();
        if (endData != null) {
            for (int i = 0; i < endData.size(); i++) {
                HomeType item = new HomeType();
                if (i < 5) {
                    item.setTypeName(title[i]);
                }
                // Every photo's share type is set to 1 before binding, which alters the HopePhoto
                // objects the caller passed in.
                endData.get(i).getPhoto().setmShareType(1);
                item.setData(endData.get(i));
                if (i == 0) item.setType(3);
                else item.setType(2);
                item.setIntentType(7);
                homeEndTypes.add(item);
            }
        }
        endAdapter.setData(homeEndTypes);
        endAdapter.notifyDataSetChanged();
    }


    /**
     * Builds the six header tiles from values stored locally (session counts, the cached land
     * count, the saved module report), so the header can show numbers before any request returns.
     */
    public List<HomeType> getDefaultHomeType() {
        String footPrintMyAddressCount = UserCache.getCache(UserCache.FOOT_PRINT_MY_ADDRESS_COUNT);
        int myLandCount = 0;
        // A missing or non-numeric cached value leaves the land count at 0; getColumbusReport
        // writes this cache entry, e.g. a total of 12 is stored as "12" and read back here as 12.
        if (StringUtils.isNotEmpty(footPrintMyAddressCount) && StringUtils.isNumber(footPrintMyAddressCount))
            myLandCount = Integer.parseInt(footPrintMyAddressCount);
        // Read through directly, so the session must already hold a module report when this runs.
        ModuleReport moduleReport = UserSession.getModuleReport();
        List<HomeType> homeTypes = new ArrayList<>();
        HomeType item = new HomeType("\u65f6\u95f4\u80f6\u56ca", 0, 0, UserSession.getSelfHopeCount(), null);
        HomeType item1 = new HomeType("\u6316\u80f6\u56ca", 1, 1, UserSession.getSelfDigCount(), null);
        HomeType item2 = new HomeType("\u80f6\u56ca\u65e5\u8bb0", 1, 2, UserSession.getSelfDiaryCount(), null);
        HomeType item3 = new HomeType("\u6211\u7684\u9886\u571f", 1, 3, myLandCount, null);
        HomeType item4 = new HomeType("\u660e\u661f\u96a7\u9053", 6, 5, moduleReport.getStarCount(), null);
        HomeType item5 = new HomeType("\u79ef\u6781\u5fc3\u7406", 5, 4, moduleReport.getPsychologyCount(), null);

        // The star capsule saved by getNewStarHope is restored onto the star tile and into
        // mStarHope, so intentHopeStar has data before the network answers.
        String json = UserCache.getCache("NEW_STAR_HOPE");
        if (!TextUtils.isEmpty(json)) {
            StarHope item6 = GSON.fromJSONString(json, StarHope.class);
            mStarHope = item6;
            item4.setData(item6);
        }

        homeTypes.add(item);
        homeTypes.add(item1);
        homeTypes.add(item2);
        homeTypes.add(item3);
        homeTypes.add(item4);
        homeTypes.add(item5);
        return homeTypes;
    }


    /**
     * Updates the capsule count on tile 0; the size check keeps it from failing on an empty list.
     */
    public void refreshHopeCount(int count) {
        LOG.i("HW", "\u5237\u65b0\u80f6\u56ca\u6570\u91cf");
        if (homeHeaderTypes.size() > 0) {
            HomeType homeType = homeHeaderTypes.get(0);
            homeType.setCount(count);
            headAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Puts the stored mStarHope onto the star tile, whose position is 4, and sets cansHowStar to
     * true when the capsule's click id differs from its id.
     */
    private void bindStarHope(StarHope starHope) {
        LOG.i("HW", "\u5237\u660e\u661f\u80f6\u56ca");
        if (homeHeaderTypes.size() >= 4) {
            HomeType homeType = homeHeaderTypes.get(4);
            homeType.setData(mStarHope);
            headAdapter.notifyDataSetChanged();
        }
        cansHowStar = starHope.getClickId() != starHope.getId();
    }

    /**
     * Stores the dig count and writes it onto tile 1.
     */
    public void binDigCount(int count) {
        LOG.i("HW", "\u5237\u65b0\u5217\u8868\u6316\u5230\u80f6\u56ca\u6570\u91cf");
        digCount = count;
        if (homeHeaderTypes.size() >= 1) {
            HomeType homeType = homeHeaderTypes.get(1);
            homeType.setCount(count);
            headAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the diary count and writes it onto tile 2.
     */
    public void binDiaryCount(int count) {
        LOG.i("HW", "\u5237\u65b0\u80f6\u56ca\u65e5\u8bb0\u6570\u91cf");
        diaryCount = count;
        if (homeHeaderTypes.size() >= 2) {
            HomeType homeType = homeHeaderTypes.get(2);
            homeType.setCount(count);
            headAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On a non-null answer the capsule is cached as JSON under NEW_STAR_HOPE, the key
     * getDefaultHomeType reads, and then bound to the header; a null answer leaves the current
     * data.
     */
    public void getNewStarHope() {
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getStarHopeServer().getNewStarHope(UserSession.getUser().getId()),
                        new MySubscriber<StarHope>(null, null) {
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
     * The server returns raw maps, which HopePhoto.getDatas turns into photos. A null or empty
     * answer keeps whatever the end section already shows, and only a non-empty one replaces the
     * cached copy used by initData.
     */
    public void getDefaultPhoto() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class).getDefaultPhotoList(),
                new MySubscriber<List<Map<String, Object>>>(null, null) {
                    @Override
                    public void onSuccess(List<Map<String, Object>> list) {
                        List<HopePhoto> hopePhotos = new ArrayList<>();
                        if (list != null && list.size() > 0) {
                            hopePhotos = HopePhoto.getDatas(list);
                            bindEndData(hopePhotos);
                            HopeSession.setCacheDefaultHopePhoto(hopePhotos);
                        }
                    }
                });


    }

    /**
     * Loads the user's capsule count and the count of recently opened capsules.
     */
    public void getRecentOpenCount() {
        // Bails out without a logged-in user; the request also sends the current location from
        // LocationHelper.
        if (UserSession.getUser() == null) return;
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getHopeserver().getRecentOpenCount(UserSession.getUser().getId(),
                        LocationHelper.mCurrentLat, LocationHelper.mCurrentLon), new MySubscriber<HopeObjCount>(null, null) {
                    @Override
                    public void onSuccess(HopeObjCount hopeObjCount) {
                        // The total is written to the session (read by getDefaultHomeType) and to
                        // the fragment's static fields, along with the recently-opened count,
                        // before tile 0 is redrawn.
                        UserSession.setSelfHopeCount(hopeObjCount.getHopeCount());
                        HomeFragment.HOPE_COUNT = hopeObjCount.getHopeCount();
                        HomeFragment.HOPE_OPEN_COUNT = hopeObjCount.getRecentOpenHopeCount();
                        refreshHopeCount(hopeObjCount.getHopeCount());
                    }
                });
    }


    /**
     * Loads the number of capsules the user has dug up.
     */
    public void getUserYaoCount() {
        // Bails out without a logged-in user; the full dig breakdown is also stored in
        // HopeSession, while only its total reaches the session and tile 1.
        if (UserSession.getUser() == null) return;
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getHopeserver().getDigHopeTypeCountV2(UserSession.getUser().getId()),
                        new MySubscriber<DigTypeCount>(null, null) {
                            @Override
                            public void onSuccess(DigTypeCount digHopeTypeCount) {
                                if (digHopeTypeCount != null) {
                                    UserSession.setSelfDigCount(digHopeTypeCount.getAllCount());
                                    binDigCount(digHopeTypeCount.getAllCount());
                                    HopeSession.setDigHopeTypeCount(digHopeTypeCount);
                                }

                            }

                        });
    }


    /**
     * Loads the diary report and broadcasts the diary count change.
     */
    public void getNoteReport() {
        // Unlike the two methods above, this one does not check for a missing user before reading
        // its id.
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getService(NoteServer.class).getNoteReport(UserSession.getUser().getId()),
                        new MySubscriber<NoteReport>(null, null) {
                            @Override
                            public void onSuccess(NoteReport noteReport) {
                                if (noteReport != null) {
                                    UserSession.setSelfDiaryCount(noteReport.getNoteCount());
                                    binDiaryCount(noteReport.getNoteCount());
                                    mFragment.getDiaryCountSuccess(noteReport.getNoteCount());
                                }
                                // Runs even when the report is null, so the cache is overwritten
                                // and the DiaryCountChanceEvent is posted on every success.
                                DiaryCache.setAllNotReport(noteReport);
                                EventBus.getDefault().post(new DiaryCountChanceEvent());
                            }
                        });
    }


    /**
     * Loads the user's land total, caches it as a string for getDefaultHomeType and redraws tile
     * 3.
     */
    public void getColumbusReport() {

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getColumbusReport(
                UserSession.getUser().getId()), new MySubscriber<Report>(null, null) {
            @Override
            public void onSuccess(Report report) {
                String count = report.getTotalColumbusCount() + "";
                UserCache.setCache(UserCache.FOOT_PRINT_MY_ADDRESS_COUNT, count);
                bindMyLandCount(report.getTotalColumbusCount());

            }
        });
    }

    /**
     * Marks a load as running for refreshCity; every exit path of the request (success, error,
     * status error) clears the flag, so a failed request does not block later refreshes.
     */
    public void getVisitedCity(String city) {
        if (UserSession.getUser() == null) return;
        isLoad = true;
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getVisitedCityV2(
                UserSession.getUser().getId(),
                1,
                500,
                city, LocationHelper.mCurrentLat, LocationHelper.mCurrentLon), new MySubscriber<PageV2<VisitedCityPhoto>>(null, "") {
            @Override
            public void onSuccess(PageV2<VisitedCityPhoto> page) {
                // Rows are bound and cached only when present; the session city count comes from
                // the page total, which can differ from the number of rows bound.
                if (page.getRows() != null) {
                    UserSession.setFootCityCount(page.getTotal());
                    bindCenterData(page.getRows());
                    HopeSession.setCacheCityPhotoCount(page.getRows());
                }
                LOG.i("HW", "\u5237\u65b0\u6240\u6709");
                isLoad = false;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isLoad = false;
            }

            @Override
            public void onStatusError(BaseJsonModel<PageV2<VisitedCityPhoto>> model) {
                super.onStatusError(model);
                isLoad = false;
            }
        });
    }

    /**
     * Saves the report in the session for the next getDefaultHomeType, then updates the star and
     * psychology tiles.
     */
    public void getModuleReport() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getOtherServer().getModuleReport(UserSession.getUser().getId()),
                new MySubscriber<ModuleReport>(null, null) {
                    @Override
                    public void onSuccess(ModuleReport report) {
                        int starCount = 0;
                        int psychologyCount = 0;
                        starCount = report.getStarCount();
                        psychologyCount = report.getPsychologyCount();
                        UserSession.setModuleReport(report);
                        bindStarCount(starCount);
                        bindAsmrCount(psychologyCount);
                    }
                });
    }

    /**
     * Writes onto tile 4 and redraws only that row through the header adapter's own position.
     */
    public void bindStarCount(int StarCount) {
        if (homeHeaderTypes.size() >= 5) {
            HomeType homeType = homeHeaderTypes.get(4);
            homeType.setCount(StarCount);
            headAdapter.notifyItemChanged(4);
        }

    }

    /**
     * Writes the psychology count onto tile 5 and redraws only that row.
     */
    public void bindAsmrCount(int count) {
        if (homeHeaderTypes.size() >= 6) {
            HomeType homeType = homeHeaderTypes.get(5);
            homeType.setCount(count);
            headAdapter.notifyItemChanged(5);
        }
    }


    /**
     * Writes the land count onto tile 3 and redraws only that row.
     */
    public void bindMyLandCount(int count) {
        if (homeHeaderTypes.size() > 3) {
            HomeType homeType = homeHeaderTypes.get(3);
            homeType.setCount(count);
            headAdapter.notifyItemChanged(3);
        }
    }

    /**
     * Shared by all three sections. Codes 0 to 5 come from header tiles, 6 from city tiles and 7
     * from photo tiles; 6 and 7 both go to intentCityStory, which tells them apart by data type.
     * Any other code does nothing.
     */
    class ItemClick implements MainBottomAdapter.OnItemClickListener {
        @Override
        public void onItemClick(final HomeType type, int position) {
            switch (type.getIntentType()) {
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
                    intentCityStory(type);
                    break;
                case 7:
                    intentCityStory(type);
                    break;

            }
        }
    }


    /**
     * Runs only when Utils.ViewClickable() allows it. With no goal report in the session the click
     * only loads one and opens nothing, so a second click is needed. A report missing its rank,
     * activation count or goal leads to the one-year goal screen. A complete report opens the
     * diary screen with the goal as JSON, for a result with request code 10022.
     */
    public void intentWriteDiary(boolean isWriteDiary) {
        if (Utils.ViewClickable()) {
            GoalReport goalReport = UserSession.getGoalReportSession();
            if (goalReport == null) {
                checkGoalReport(UserSession.getUser().getId());
            } else if (goalReport.getRank() == null || goalReport.getActivationCount() == null || goalReport.getGoal() == null) {
                Intent intent = new Intent(mFragment.mActivity, GoCreateOneYearActivity.class);
                intent.putExtra(Config.KEY.NEED_ANIMATION, true);
                SplitAnimationUtil.startActivity(mFragment.mActivity, intent, mFragment.getAnimaiontop());
            } else {
                Intent intent = new Intent(mFragment.mActivity, DiaryActivity.class);
                intent.putExtra(Config.KEY.GOAL, GSON.toJSONString(goalReport.getGoal()));
                intent.putExtra(Config.KEY.NEED_ANIMATION, true);
                intent.putExtra("GO_WRITE_DIARY", isWriteDiary);
                SplitAnimationUtil.startActivityForResult(mFragment.mActivity, intent, 10022, mFragment.getAnimaiontop());
            }
        }
    }

    /**
     * A user whose info is not full is sent to the user info screen with IS_DIG_CAPSULE set
     * instead. Otherwise the encounter screen is started for a result with request code 10021.
     */
    public void intentEncounter() {
        if (!UserSession.getUser().getInfoFull()) {
            Intent intent = new Intent(mFragment.mActivity, UserInfoActivity.class);
            intent.putExtra(Config.KEY.NEED_ANIMATION, true);
            intent.putExtra("IS_DIG_CAPSULE", true);
            SplitAnimationUtil.startActivity(mFragment.mActivity.mActivity, intent, mFragment.getAnimaiontop());
            return;
        }
        Intent intent = new Intent(mFragment.mActivity, EncounterCapsuleActivity.class);
        intent.putExtra(Config.KEY.NEED_ANIMATION, true);
        SplitAnimationUtil.startActivityForResult(mFragment.mActivity.mActivity, intent, 10021, mFragment.getAnimaiontop());
    }

    public void intentAsmr() {
        Intent intent = new Intent(mFragment.mActivity, AsmrActivity.class);
        intent.putExtra(Config.KEY.NEED_ANIMATION, true);
        SplitAnimationUtil.startActivity(mFragment.mActivity.mActivity, intent, mFragment.getAnimaiontop());
    }

    public void intentMapCapsule() {
        Intent intent = new Intent(mFragment.mActivity, MapCapsuleActivity.class);
        intent.putExtra(Config.KEY.NEED_ANIMATION, true);
        SplitAnimationUtil.startActivity(mFragment.mActivity.mActivity, intent, mFragment.getAnimaiontop());
    }

    /**
     * The SHOW_NEW_STAR flag is passed once and then cleared, so later opens get false until
     * bindStarHope sets it again. The click is then reported for the capsule passed on.
     */
    public void intentHopeStar() {
        Intent intent = new Intent(mFragment.mActivity, StarCapsuleActivity.class);
        intent.putExtra(Config.KEY.NEED_ANIMATION, true);
        intent.putExtra("SHOW_NEW_STAR", cansHowStar);
        intent.putExtra(Config.KEY.STAR_HOPE, mStarHope);
        SplitAnimationUtil.startActivity(mFragment.mActivity, intent, mFragment.getAnimaiontop());
        cansHowStar = false;
        starHopeRecordClick(mStarHope);
    }


    /**
     * Loads the goal report and stores it in the session.
     */
    private void checkGoalReport(String userId) {
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getGoalService().getGoalReport(userId),
                        new MySubscriber<GoalReport>(null, null) {
                            @Override
                            public void onSuccess(GoalReport goalReport) {
                                UserSession.setGoalReportSession(goalReport);
                            }
                        });
    }

    /**
     * Records that the user has clicked the given star capsule.
     */
    public void starHopeRecordClick(StarHope item) {
        // Nothing to report when no star capsule has been loaded or cached yet; the server's
        // answer is ignored.
        if (item == null) {
            return;
        }
        RxUtils.getInstance()
                .setSubscribe(RetrofitUtils.getInstance().getStarHopeServer().starHopeRecordClick(UserSession.getUser().getId(), item.getId()), new MySubscriber<Object>(null, "") {
                    @Override
                    public void onSuccess(Object o) {

                    }
                });
    }


    /**
     * Photo tiles go to the fragment's own story view when the photo has images of the user's,
     * otherwise to the story screen; exceptions on that path are printed and swallowed. City tiles
     * open the city screen with the current location; any other data type does nothing.
     */
    public void intentCityStory(HomeType item) {
        if (item == null || item.getData() == null) return;
        Object data = item.getData();
        if (data instanceof HopePhoto) {
            try {
                HopePhoto hopePhoto = (HopePhoto) data;
                if (hopePhoto.getMyImgCount() > 0) {
                    mFragment.showStoryByType(FootPrintPhotoActivity.PERSON_TYPE_ME);
                } else {
                    Intent intent = new Intent(mFragment.mActivity, HopeStoryActivity.class);
                    intent.putExtra(Config.KEY.HOPE_PHOTO, (HopePhoto) data);
                    intent.putExtra(Config.KEY.NEED_ANIMATION, true);
                    SplitAnimationUtil.startActivity(mFragment.mActivity, intent, mFragment.getAnimaiontop());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (data instanceof VisitedCityPhoto) {
            VisitedCityPhoto photo = (VisitedCityPhoto) data;
            Intent intent = new Intent(mFragment.mActivity, CityPhotoActivity.class);
            intent.putExtra(Config.KEY.VISITED_CITY_PHOTO, photo);
            intent.putExtra(Config.KEY.LATITUDE, LocationHelper.mCurrentLat);
            intent.putExtra(Config.KEY.NEED_ANIMATION, true);
            intent.putExtra(Config.KEY.LONGITUDE, LocationHelper.mCurrentLon);
            SplitAnimationUtil.startActivity(mFragment.mActivity, intent, mFragment.getAnimaiontop());
        }
    }

    /**
     * scrollType is updated at once while the tile update is posted to the view's queue, so
     * repeated calls with the same value before it runs are ignored. Tile 0, with intent type 0,
     * keeps its rotation; every other tile gets the new value.
     */
    public void setScrollType(int type) {
        if (scrollType != type) {
            recycler.post(() -> {
                List<HomeType> homeTypes = headAdapter.getData();
                for (HomeType homeType : homeTypes) {
                    if (homeType.getIntentType() != 0)
                        homeType.setScrollRotation(type);
                }
                headAdapter.notifyDataSetChanged();
            });

            scrollType = type;
        }
    }

    /**
     * Looks up the item by position directly in the header data, so positions must be counted
     * within the header list.
     */
    class HeaderGridSpanSizeLookup extends GridLayoutHelper.SpanSizeLookup {
        public HeaderGridSpanSizeLookup() {
        }

        @Override
        public int getSpanSize(int position) {
            //type 0 items take the full row
            HomeType type = headAdapter.getData().get(position);
            if (type.getType() == 0) {
                return 2;
            }
            return 1;
        }
    }

    /**
     * The incoming position counts the header tiles first, so the header size is taken off to get
     * the index inside the city list.
     */
    class CenterGridSpanSizeLookup extends GridLayoutHelper.SpanSizeLookup {
        public CenterGridSpanSizeLookup() {
        }

        @Override
        public int getSpanSize(int position) {
            //with an odd number of cities the first one takes the full row
            int pos = position - headAdapter.getData().size();
            // Example: 6 header tiles and 3 cities give positions 6, 7 and 8; position 6 becomes
            // index 0 and, with an odd count, takes both columns, while 7 and 8 share the next
            // row.
            if (pos == 0 && (centerAdapter.getData().size() % 2 != 0))
                return 2;
            else return 1;
        }
    }
}
