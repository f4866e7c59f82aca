/*
 * Keeps the main screen's activity data: the user's hope-side record and the activity menu. Each
 * is restored from UserCache first and then refreshed from the server, with results written back
 * to the cache. The menu is pushed to MainActivity.bindBottomActivity each time it is set, while
 * the hope side is only stored for getHopeSide. A null server result clears both the field and its
 * cache entry.
 */
package com.jalvelix.hope.ui.presenter;

import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.HopeActivity;
import com.jalvelix.hope.api.model.HopeActivityMenu;
import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;

public class MainHopeActivityControl {
    MainActivity mActivity;

    private HopeActivity hopeSide;

    private HopeActivity hopeActivity;

    /**
     * 活动菜单数据
     */
    private HopeActivityMenu activityMenu;


    public MainHopeActivityControl(MainActivity activity) {
        this.mActivity = activity;
        init();
    }

    public void init() {
        // The cached hope side is used only when it is non-empty, so on a first run it stays null
        // until getMyHopeSide succeeds.
        String cache = UserCache.getCache(UserCache.HOPE_SIDE);
        if (StringUtils.isNotEmpty(cache)) {
            hopeSide = GSON.fromJSONString(cache, HopeActivity.class);
        }

        getMyHopeSide();
        getMenuInfo(true);
    }

    public HopeActivity getHopeSide() {
        return hopeSide;
    }

    public HopeActivityMenu getActivityMenu() {
        return activityMenu;
    }


    /**
     * With isCache true the activity first receives the cached menu, which may be null, and later
     * the server result, so bindBottomActivity can run twice for one call.
     */
    public void getMenuInfo(boolean isCache) {
        if (isCache) {
            String cache = UserCache.getCache("HOPE_ACTIVITY_MENU");
            LOG.i("hw", "ddddd" + cache);
            HopeActivityMenu menu = null;
            if (cache != null) menu = GSON.fromJSONString(cache, HopeActivityMenu.class);
            passHopeActivityMenu(menu);
        }

        //获取菜单
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeActivityService().getMenuInfo(UserSession.getUser().getId()), new MySubscriber<HopeActivityMenu>() {
            @Override
            public void onSuccess(HopeActivityMenu data) {
                if (data != null) {
                    UserCache.setCache("HOPE_ACTIVITY_MENU", GSON.toJSONString(data));
                    LOG.i("hw", "ddddd" + GSON.toJSONString(data));
                } else {
                    UserCache.setCache("HOPE_ACTIVITY_MENU", "");
                }
                passHopeActivityMenu(data);
            }
        });
    }

    private void passHopeActivityMenu(HopeActivityMenu menu) {
        activityMenu = menu;
        mActivity.bindBottomActivity(menu);
    }

    public void getMyHopeSide() {
        // Unlike the menu request, this one is composed with the activity's bindLifeToDestroy
        // transformer before being switched to the main thread.
        RetrofitUtils.getInstance().getHopeActivityService().getHopeSide(UserSession.getUser().getId())
                .compose(mActivity.bindLifeToDestroy())
                .compose(RxUtils.observableToMain())
                .subscribe(new MySubscriber<HopeActivity>() {
                    @Override
                    public void onSuccess(HopeActivity data) {
                        if (data != null) {
                            hopeSide = data;
                            UserCache.setCache(UserCache.HOPE_SIDE, GSON.toJSONString(data));
                            LOG.i("hw", "ddddd" + GSON.toJSONString(data));
                        } else {
                            hopeSide = null;
                            UserCache.setCache(UserCache.HOPE_SIDE, "");
                        }
                    }
                });
    }
}
