/*
 * Turns two server feeds into lists of HomeType rows for observers: default hope photos through
 * homePhotoData and visited-city photos through homeCityData. Each feed has a cache in
 * HopeSession. loadPhoto and loadHistoryCity show the cached copy first, and the network callbacks
 * rebind the lists and refresh that cache. A separate pair of calls fetches the newest StarHope
 * and keeps it in mStarHope and a UserCache entry, then reports a click on it, so getNewStarHope
 * must succeed before starHopeRecordClick does anything.
 */
package com.jalvelix.hope.ui.man.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.HomeType;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.PageV2;
import com.jalvelix.hope.api.model.StarHope;
import com.jalvelix.hope.api.model.VisitedCityPhoto;
import com.jalvelix.hope.api.service.PhotoService;
import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeBottomViewModel extends ViewModel {

    /**
     * Set only by getNewStarHope; until then it is null, which makes starHopeRecordClick return
     * without a request.
     */
    public StarHope mStarHope;
    /**
     * Labels given by position to the first five photos in bindPhotoData; later photos get no type
     * name.
     */
    String[] endName = {"about hope", "talk", "change", "believe", "freedom"};
    public MutableLiveData<List<HomeType>> homePhotoData = new MutableLiveData<>();
    public MutableLiveData<List<HomeType>> homeCityData = new MutableLiveData<>();
    /**
     * Derived in getNewStarHope; it keeps its last value when the response is null.
     */
    public boolean cansHowStar;
    private List<HomeType> homePhotoList;
    /**
     * True while a visited-city request is in flight; reset on success, error and status error.
     */
    boolean isLoad;

    public void getDefaultPhoto() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(PhotoService.class).getDefaultPhotoList(),
                new MySubscriber<List<Map<String, Object>>>(null, null) {
                    @Override
                    public void onSuccess(List<Map<String, Object>> mMapList) {
                        List<HopePhoto> list = new ArrayList<>();
                        // An empty or null response leaves both the bound list and the cache
                        // untouched.
                        if (mMapList != null && mMapList.size() > 0) {
                            list = HopePhoto.getDatas(mMapList);
                            bindPhotoData(list);
                            HopeSession.setCacheDefaultHopePhoto(list);
                        }

                    }
                });
    }

    public void getVisitedCity(String cityName) {
        isLoad = true;
        if (UserSession.getUser() == null)
            return;
        // Asks for page 1 with up to 500 rows, filtered by city name and by the current
        // coordinates held statically in LocationHelperV2.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().getVisitedCityV2(UserSession.getUser().getId(), 1, 500, cityName,
                LocationHelperV2.mCurrentLat, LocationHelperV2.mCurrentLon),
                new MySubscriber<PageV2<VisitedCityPhoto>>(null, "") {
                    @Override
                    public void onSuccess(PageV2<VisitedCityPhoto> visitedCityPage) {
                        if (visitedCityPage.getRows() != null) {
                            // The server's total count is stored even though only the rows of this
                            // one page are bound and cached.
                            UserSession.setFootCityCount(visitedCityPage.getTotal());
                            bindCityData(visitedCityPage.getRows());
                            HopeSession.setCacheCityPhotoCount(visitedCityPage.getRows());
                        }
                        LOG.i("HW", "刷新所有");
                        isLoad = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isLoad = false;
                    }

                    @Override
                    public void onStatusError(BaseJsonModel<PageV2<VisitedCityPhoto>> response) {
                        super.onStatusError(response);
                        isLoad = false;
                    }
                });
    }

    public void loadPhoto() {
        // Cached photos are bound at once so the view is not empty while getDefaultPhoto runs; its
        // success rebinds over them.
        bindPhotoData(HopeSession.getCacheDefaultHopePhoto());
        getDefaultPhoto();
    }

    public void loadHistoryCity() {
        bindCityData(HopeSession.getCacheCityPhotoCount());
    }

    private void bindCityData(List<VisitedCityPhoto> visitedCityHistory) {
        // Empties, in place, the list that observers currently hold before a new list replaces it.
        if (homeCityData.getValue() != null)
            homeCityData.getValue().clear();
        List<HomeType> list = new ArrayList<>();
        if (visitedCityHistory != null) {
            for (int i = 0; i < visitedCityHistory.size(); i++) {
                HomeType<VisitedCityPhoto> homeType = new HomeType<>();
                homeType.setData(visitedCityHistory.get(i));
                list.add(homeType);
                homeType.setIntentType(6);
            }
            // Posted rather than set, so the new list reaches observers on the main thread later;
            // a null input posts nothing and leaves the old value emptied.
            homeCityData.postValue(list);
        }
    }


    private void bindPhotoData(List<HopePhoto> defaultHistory) {
        if (homePhotoData.getValue() != null)
            homePhotoData.getValue().clear();
        List<HomeType> list = new ArrayList<>();
        if (defaultHistory != null) {
            HomeType<HopePhoto> homeType;
            for (int i = 0; i < defaultHistory.size(); i++) {
                homeType = new HomeType<>();
                // Example: seven photos get labels at indices 0 to 4, and indices 5 and 6 get
                // none.
                if (i < endName.length)
                    homeType.setTypeName(endName[i]);
                // This changes the caller's photo objects, including those of a list passed in
                // from the cache.
                defaultHistory.get(i).getPhoto().setmShareType(1);
                homeType.setData(defaultHistory.get(i));
                homeType.setType(2);
                homeType.setIntentType(7);
                list.add(homeType);
            }
        }
        // Unlike bindCityData, a null input still publishes an empty list; setValue delivers at
        // once and must run on the main thread.
        homePhotoData.setValue(list);
    }


    public void starHopeRecordClick() {
        if (mStarHope == null)
            return;
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance()
                        .getStarHopeServer().starHopeRecordClick(UserSession.getUser().getId(), mStarHope.getId()),
                new MySubscriber<Object>(null, "") {
                    @Override
                    public void onSuccess(Object myact) {

                    }
                });
    }


    public void getNewStarHope() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getStarHopeServer().getNewStarHope(UserSession.getUser().getId())
                , new MySubscriber<StarHope>(null, null) {
                    @Override
                    public void onSuccess(StarHope starHope) {
                        if (starHope != null) {
                            mStarHope = starHope;
                            // Stores the JSON of the latest StarHope under a fixed key.
                            UserCache.setCache("NEW_STAR_HOPE", GSON.toJSONString(mStarHope));
                            //如果点击id跟活动id一样,则不能获得星星
                            cansHowStar = starHope.getClickId() == starHope.getId() ? false : true;
                        }
                    }
                });
    }
}
