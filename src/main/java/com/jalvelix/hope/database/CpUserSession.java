/*
 * Holds the signed-in user's companion-mode state in two forms: a lazily loaded CpUser and
 * AccompanyClock kept in static volatile fields, and many small values stored as strings or GSON
 * JSON through UserCache and AppCache. Each getter reads one cache key and decodes it, falling
 * back to null, an empty collection, a new object or true depending on the method; each setter
 * encodes and writes back. setCpUser keeps the in-memory user, its LiveData observers and the
 * cache in step, and both network calls, refreshCpUserInfo and getMePlan, write their results back
 * into the cache asynchronously. Several methods dereference getCpUser() or UserSession.getUser()
 * without a check, so a user must be present before they run.
 */
package com.jalvelix.hope.database;

import androidx.lifecycle.MutableLiveData;

import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.AccompanyClock;
import com.jalvelix.hope.api.model.AutoTask;
import com.jalvelix.hope.api.model.CpAbsent;
import com.jalvelix.hope.api.model.CpDayPlan;
import com.jalvelix.hope.api.model.CpHistory;
import com.jalvelix.hope.api.model.CpHoper;
import com.jalvelix.hope.api.model.CpMatch;
import com.jalvelix.hope.api.model.CpRule;
import com.jalvelix.hope.api.model.CpUser;
import com.jalvelix.hope.api.model.MyTaskCount;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.ui.accompany.model.AutoScanCount;
import com.jalvelix.hope.ui.accompany.model.RecommendText;
import com.jalvelix.hope.ui.accompany.model.TimeCount;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.PreferencesUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CpUserSession {


    /**
     * Cache key names. The lost counts, the buy-VIP flag, the hoper list and the home mask flag go
     * through AppCache; the other keys used here go through UserCache.
     */
    public static String CP_ACCOMPANY_CLOCK = "CP_ACCOMPANY_CLOCK";
    public static final String CP_CONTINUE_INFO = "CP_CONTINUE_INFO";
    public static final String CP_AUTO_TASK_LIST = "CP_AUTO_TASK_LIST";
    public static final String CP_GET_AUTO_TASK_TIME = "CP_GET_AUTO_TASK_TIME";
    public static final String CP_SHOW_AUTO_TASK_TODAY = "CP_SHOW_AUTO_TASK_TODAY";
    public static final String CP_CONTINUE_DATE = "CP_CONTINUE_DATE";
    public static final String CP_YESTERDAY_SUMMER = "CP_YESTERDAY_SUMMER";
    public static final String CP_SHOW_AUTO_TASK_TOMORROW = "CP_SHOW_AUTO_TASK_TOMORROW";
    public static final String CP_ME_TASK_COUNT = "CP_ME_TASK_COUNT";
    public static final String CP_TODAY_SUMMER = "CP_TODAY_SUMMER";
    public static final String CP_SORT_IS_DONE = "CP_SORT_IS_DONE";
    public static final String CP_SORT_REMIND_TIME = "CP_SORT_REMIND_TIME";
    public static String CP_AUTO_SCAN_COUNT = "CP_AUTO_SCAN_COUNT";
    public static final String CP_MATCHES_BY_USER = "CP_MATCHES_BY_USER";
    public static final String CP_LAST_MATCH_ID = "CP_LAST_MATCH_ID";
    public static final String CP_HOPER_LIST = "CP_HOPER_LIST";

    public static final String CP_LATEST_MATCH = "CP_LATEST_MATCH";
    public static final String CP_LATEST_MATCH_RULE = "CP_LATEST_MATCH_RULE";
    public static final String CP_ME_LOST_COUNT = "CP_ME_LOST_COUNT";
    public static final String CP_HE_LOST_COUNT = "CP_HE_LOST_COUNT";

    public static final String CP_BUY_VIP_SHOW = "CP_BUY_VIP_SHOW";//购买会员显示
    public static final String CP_ACHIEVEMENT_LIST = "CP_ACHIEVEMENT_LIST";//成就页面
    public static final String CP_HOME_MASK_SHOW = "CP_HOME_MASK_SHOW";//首页显示

    public static final String CP_CLOSE_RECOMMEND_TEXT = "CP_CLOSE_RECOMMEND_TEXT";//我关闭的小火苗问
    /**
     * Created on first use by getPreferencesUtil; clean is the only caller.
     */
    private static volatile PreferencesUtil preferencesUtil;
    /**
     * Updated with postValue, so setters may run on any thread and observers receive the value
     * later on the main thread.
     */
    public static MutableLiveData<CpUser> liveDataCpUser = new MutableLiveData<>();

    public static MutableLiveData<CpUser> getLiveDataCpUser() {
        return liveDataCpUser;
    }

    /**
     * Volatile so the double-checked locking in the getters sees a fully built object.
     */
    private static volatile CpUser cpUser;
    private static volatile AccompanyClock accompanyClock;

    /**
     * The first call decodes the user from UserCache under a lock; if nothing is cached the field
     * stays null and the next call tries the cache again.
     */
    public static CpUser getCpUser() {

        if (cpUser == null) {
            synchronized (CpUser.class) {
                if (cpUser == null) {
                    String cache = UserCache.getCache(UserCache.CP_USER);
                    if (cache != null) {
                        cpUser = GSON.fromJSONString(cache, CpUser.class);
                        // Posts the restored user so observers registered before the first read
                        // also receive it.
                        liveDataCpUser.postValue(cpUser);
                    }

                }
            }
        }
        return cpUser;
    }

    // key是userId + "_CP_ME_LOST_COUNT" + matchId
    public static void setCpMeLostCount(int matchId, int count) {
        // Throws NullPointerException if getCpUser() is null. The count is stored as decimal text,
        // e.g. user 7, match 12, count 3 is stored as "3" under "7_CP_ME_LOST_COUNT12".
        AppCache.setCache(getCpUser().getUserId() + "_" + CP_ME_LOST_COUNT + matchId, count + "");
    }

    public static int getCpMeLostCount(int matchId) {
        String cache = AppCache.getCache(getCpUser().getUserId() + "_" + CP_ME_LOST_COUNT + matchId);
        // Returns 0 when nothing is stored for this user and match.
        if (StringUtils.isEmpty(cache)) {
            return 0;
        }
        return Integer.parseInt(cache);
    }

    /**
     * Same key scheme as the "me" count but with CP_HE_LOST_COUNT, so the two counters never
     * collide for the same match.
     */
    public static void setCpHeLostCount(int matchId, int count) {
        AppCache.setCache(getCpUser().getUserId() + "_" + CP_HE_LOST_COUNT + matchId, count + "");
    }

    public static int getCpHeLostCount(int matchId) {
        String cache = AppCache.getCache(getCpUser().getUserId() + "_" + CP_HE_LOST_COUNT + matchId);
        if (StringUtils.isEmpty(cache)) {
            return 0;
        }
        return Integer.parseInt(cache);
    }

    /**
     * Only whether a value exists matters: after any setBuyVipShow call, true or false, a
     * non-empty string is stored and this returns false.
     */
    public static boolean getBuyVipShow() {
        //获取首次开通弹窗显示状态
        return StringUtils.isEmpty(AppCache.getCache(CP_BUY_VIP_SHOW));
    }

    public static void setBuyVipShow(boolean show) {
        //设置首次开通弹窗显示
        AppCache.setCache(CP_BUY_VIP_SHOW, "" + show);
    }

    /**
     * Returns null when nothing is cached, unlike getHoperList, which returns an empty list.
     */
    public static Page<CpHistory> getCpAchievementList() {
        String cache = UserCache.getCache(CP_ACHIEVEMENT_LIST);
        if (StringUtils.isEmpty(cache)) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds Page<CpHistory>
        // rather than untyped maps.
        return GSON.fromJSONString(cache, new TypeToken<Page<CpHistory>>() {
        }.getType());

    }

    public static void setCpAchievementList(Page<CpHistory> list) {

        UserCache.setCache(CP_ACHIEVEMENT_LIST, GSON.toJSONString(list));
    }

    public static List<CpHoper> getHoperList() {
        String cache = AppCache.getCache(CP_HOPER_LIST);
        return StringUtils.isEmpty(cache) ? new ArrayList<>() : GSON.fromJSONString(cache, new TypeToken<List<CpHoper>>() {
        }.getType());
    }

    public static void setHoperList(List<CpHoper> cpHopers) {
        AppCache.setCache(CP_HOPER_LIST, GSON.toJSONString(cpHopers));
    }

    /**
     * Decodes a fresh copy from the cache on each call and neither reads nor updates the static
     * cpUser field.
     */
    public static CpUser getCacheCpUser() {
        String cache = UserCache.getCache(UserCache.CP_USER);
        if (StringUtils.isEmpty(cache)) {
            return null;
        }
        return GSON.fromJSONString(cache, CpUser.class);

    }

    /**
     * The field is assigned first so getCpUser returns the new user at once; it is then posted to
     * observers and persisted for the next cold start.
     */
    public static void setCpUser(CpUser cpUser) {
        CpUserSession.cpUser = cpUser;
        liveDataCpUser.postValue(CpUserSession.cpUser);
        UserCache.setCache(UserCache.CP_USER, GSON.toJSONString(CpUserSession.cpUser));

    }

    /**
     * Changes only the in-memory object; nothing is persisted or posted until setCpUser runs.
     */
    public static void setIsVip() {
        if (getCpUser() != null) {
            getCpUser().setIsVip(1);
        }
    }

    /**
     * Skips the request when no user is signed in; a successful response goes through setCpUser,
     * so the field, the LiveData and the cache are all updated.
     */
    public static void refreshCpUserInfo() {
        if (UserSession.getUser() == null) {
            return;
        }
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getAccompanyService().getUserInfo(UserSession.getUser().getId()),
                new MySubscriber<CpUser>(null, null) {
                    @Override
                    public void onSuccess(CpUser body) {
                        CpUserSession.setCpUser(body);
                    }
                });
    }


    /**
     * Double-checked lazy creation of the "USER_SESSION" preferences, locked on
     * PreferencesUtil.class.
     */
    private static PreferencesUtil getPreferencesUtil() {
        if (preferencesUtil == null) {
            synchronized (PreferencesUtil.class) {
                if (preferencesUtil == null) {
                    preferencesUtil = PreferencesUtil.newInstance("USER_SESSION");

                }
            }
        }
        return preferencesUtil;
    }

    /**
     * Unlike getCpUser, this never returns null: with nothing cached it creates an empty
     * AccompanyClock and keeps it.
     */
    public static AccompanyClock getAccompanyClock() {

        if (accompanyClock == null) {
            synchronized (AccompanyClock.class) {
                if (accompanyClock == null) {
                    String cache = UserCache.getCache(CP_ACCOMPANY_CLOCK);
                    if (cache != null) {
                        accompanyClock = GSON.fromJSONString(cache, AccompanyClock.class);
                    } else {
                        accompanyClock = new AccompanyClock();
                    }

                }
            }
        }
        return accompanyClock;
    }


    /**
     * Passing null clears only the field; the cached JSON stays, so the next getAccompanyClock
     * call reloads the last saved clock.
     */
    public static void setAccompanyClock(AccompanyClock accompanyClock) {
        CpUserSession.accompanyClock = accompanyClock;
        if (accompanyClock != null) {
            UserCache.setCache(CP_ACCOMPANY_CLOCK, GSON.toJSONString(accompanyClock));
        }

    }

    public static final String CP_HE_PLAN_PAGE = "CP_HE_PLAN_PAGE";
    public static final String CP_OTHER_ABSENT = "CP_OTHER_ABSENT";


    //获取并缓存我方的日计划
    public static void getMePlan() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", UserSession.getUser().getId());
        map.put("pageNum", 1);
        map.put("pageSize", 10);

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getAccompanyService().getMyTasks(map),
                new MySubscriber<Page<CpDayPlan>>(null, null) {

                    @Override
                    public void onSuccess(Page<CpDayPlan> cpDayPlanPage) {

                        // A null body keeps the previously cached page, which getMeTaskPage reads
                        // from the same literal key.
                        if (cpDayPlanPage != null) {
                            UserCache.setCache("CP_ME_PLAN_PAGE", GSON.toJSONString(cpDayPlanPage));
                        }

                    }

                });
    }


    //获取对方的缺席信息
    public static CpAbsent getOtherAbsent() {
        // Returns null when nothing has been cached.
        String cache = UserCache.getCache(CP_OTHER_ABSENT);
        if (cache == null) {
            return null;
        }
        return GSON.fromJSONString(cache, CpAbsent.class);
    }

    public static void setOtherAbsent(CpAbsent cpAbsent) {
        // Null is ignored, so the previous value stays.
        if (cpAbsent != null) {
            UserCache.setCache(CP_OTHER_ABSENT, GSON.toJSONString(cpAbsent));
        }

    }

    //获取连续点亮的信息
    public static TimeCount getContinueLight() {
        String cache = UserCache.getCache(CP_CONTINUE_INFO);
        if (StringUtils.isNotEmpty(cache)) {
            return GSON.fromJSONString(cache, TimeCount.class);
        }
        return new TimeCount();
    }

    public static void setContinueLight(TimeCount timeCount) {
        UserCache.setCache(CP_CONTINUE_INFO, GSON.toJSONString(timeCount));
    }

    /**
     * Returns an empty, mutable list when nothing is cached.
     */
    public static List<AutoTask> getAutoTaskList() {
        String cache = UserCache.getCache(CP_AUTO_TASK_LIST);
        if (StringUtils.isNotEmpty(cache)) {
            return GSON.fromJSONString(cache, new TypeToken<List<AutoTask>>() {
            }.getType());

        }
        return new ArrayList<>();
    }

    public static void setAutoTaskList(List<AutoTask> list) {
        if (list != null) {
            UserCache.setCache(CP_AUTO_TASK_LIST, GSON.toJSONString(list));
        }
    }

    public static String getAutoTaskTime() {
        return UserCache.getCache(CP_GET_AUTO_TASK_TIME);
    }

    /**
     * Null is ignored here and in the two time setters below, so these setters cannot clear a
     * stored time.
     */
    public static void setAutoTaskTime(String time) {
        if (time != null) {
            UserCache.setCache(CP_GET_AUTO_TASK_TIME, time);
        }
    }

    public static String getTodayAutoTime() {
        return UserCache.getCache(CP_SHOW_AUTO_TASK_TODAY);
    }

    public static void setTodayAutoTime(String time) {
        if (time != null) {
            UserCache.setCache(CP_SHOW_AUTO_TASK_TODAY, time);
        }
    }

    public static String getTomorrowAutoTime() {
        return UserCache.getCache(CP_SHOW_AUTO_TASK_TOMORROW);
    }

    public static void setTomorrowAutoTime(String time) {
        if (time != null) {
            UserCache.setCache(CP_SHOW_AUTO_TASK_TOMORROW, time);
        }
    }

    /**
     * Returns a new MyTaskCount instead of null when nothing is cached.
     */
    public static MyTaskCount getMyTaskCount() {
        String cache = UserCache.getCache(CP_ME_TASK_COUNT);
        if (cache == null) {
            return new MyTaskCount();
        }
        return GSON.fromJSONString(cache, MyTaskCount.class);
    }

    public static void setMyTaskCount(MyTaskCount myTaskCount) {
        if (myTaskCount != null) {
            UserCache.setCache(CP_ME_TASK_COUNT, GSON.toJSONString(myTaskCount));
        }
    }

    /**
     * Each call replaces the whole stored map with one entry. After ("3", "a") and then ("5",
     * "b"), only {"b": "5"} remains.
     */
    public static void setCpTodaySummer(String todaySum, String time) {
        Map<String, String> taskSum = new HashMap<>();
        taskSum.put(time, todaySum);
        UserCache.setCache(CP_TODAY_SUMMER, GSON.toJSONString(taskSum));
    }

    /**
     * Callers look up the entry by time; a missing key means the stored summary belongs to another
     * time.
     */
    public static Map<String, String> getCpTodaySummer() {
        String cache = UserCache.getCache(CP_TODAY_SUMMER);
        if (cache == null) {
            return new HashMap<>();
        }
        return GSON.fromJSONString(cache, new TypeToken<Map<String, String>>() {
        }.getType());
    }

    /**
     * Defaults to true when nothing is stored; any stored text other than "true" (any case) reads
     * as false.
     */
    public static boolean getCpSortIsDone() {
        String cache = UserCache.getCache(CP_SORT_IS_DONE);
        if (cache == null) {
            return true;
        }
        return Boolean.parseBoolean(cache);
    }

    public static void setCpSortIsDone(boolean isDone) {
        UserCache.setCache(CP_SORT_IS_DONE, isDone + "");
    }

    /**
     * Uses the same default-true rule as getCpSortIsDone.
     */
    public static boolean getCpSortRemindTime() {
        String cache = UserCache.getCache(CP_SORT_REMIND_TIME);
        if (cache == null) {
            return true;
        }
        return Boolean.parseBoolean(cache);
    }

    public static void setCpSortRemindTime(boolean isRemind) {
        UserCache.setCache(CP_SORT_REMIND_TIME, isRemind + "");
    }

    public static CpUser getLatestMatch() {
        String cache = UserCache.getCache(CP_LATEST_MATCH);
        if (cache == null) {
            return null;
        }
        return GSON.fromJSONString(cache, CpUser.class);

    }

    /**
     * Null is passed to UserCache as the value instead of being skipped, unlike setOtherAbsent.
     */
    public static void setLatestMatch(CpUser user) {
        if (user != null) {
            UserCache.setCache(CP_LATEST_MATCH, GSON.toJSONString(user));
        } else {
            UserCache.setCache(CP_LATEST_MATCH, null);
        }

    }


    public static CpRule getLatestRule() {
        String cache = UserCache.getCache(CP_LATEST_MATCH_RULE);
        if (cache == null) {
            return null;
        }
        return GSON.fromJSONString(cache, CpRule.class);

    }

    /**
     * Null is handled the same way as in setLatestMatch.
     */
    public static void setLatestRule(CpRule rule) {
        if (rule != null) {
            UserCache.setCache(CP_LATEST_MATCH_RULE, GSON.toJSONString(rule));
        } else {
            UserCache.setCache(CP_LATEST_MATCH_RULE, null);
        }

    }

    public static AutoScanCount getAutoScanCount() {
        String cache = UserCache.getCache(CP_AUTO_SCAN_COUNT);
        if (cache == null) {
            return null;
        }
        return GSON.fromJSONString(cache, AutoScanCount.class);
    }

    /**
     * Null is handled the same way as in setLatestMatch.
     */
    public static void setAutoScanCount(AutoScanCount autoScanCount) {
        if (autoScanCount != null) {
            UserCache.setCache(CP_AUTO_SCAN_COUNT, GSON.toJSONString(autoScanCount));
        } else {
            UserCache.setCache(CP_AUTO_SCAN_COUNT, null);
        }
    }

    /**
     * Returns an empty map when nothing is cached; the TypeToken makes Gson turn the JSON object's
     * string keys back into Integer.
     */
    public static Map<Integer, List<Integer>> getMatchesByUser() {
        String cache = UserCache.getCache(CP_MATCHES_BY_USER);
        if (cache == null) {
            return new HashMap<>();
        }
        return GSON.fromJSONString(cache, new TypeToken<HashMap<Integer, List<Integer>>>() {
        }.getType());

    }

    public static void setMatchesByUser(Map<Integer, List<Integer>> date) {
        UserCache.setCache(CP_MATCHES_BY_USER, GSON.toJSONString(date));
    }

    /**
     * Returns null when nothing is cached; this reads the same literal key that getMePlan fills
     * from the server.
     */
    public static Page<CpDayPlan> getMeTaskPage() {
        String cache = UserCache.getCache("CP_ME_PLAN_PAGE");
        if (cache != null) {
            return GSON.fromJSONString(cache, new TypeToken<Page<CpDayPlan>>() {
            }.getType());
        }
        return null;
    }


    public static void setMeTaskPage(Page<CpDayPlan> cpDayPlanPage) {
        UserCache.setCache("CP_ME_PLAN_PAGE", GSON.toJSONString(cpDayPlanPage));
    }

    /**
     * Stores a Page<CpMatch> under CP_HE_PLAN_PAGE, unlike the "me" page, which holds CpDayPlan
     * items.
     */
    public static Page<CpMatch> getHeTaskPage() {
        String cache = UserCache.getCache(CP_HE_PLAN_PAGE);
        if (cache != null) {
            return GSON.fromJSONString(cache, new TypeToken<Page<CpMatch>>() {
            }.getType());
        }
        return null;
    }


    public static void setHeTaskPage(Page<CpMatch> cpMatchPage) {
        UserCache.setCache(CP_HE_PLAN_PAGE, GSON.toJSONString(cpMatchPage));
    }

    /**
     * Returns the id as stored text; callers parse it themselves.
     */
    public static String getLastMatchID() {
        return UserCache.getCache(CP_LAST_MATCH_ID);
    }

    public static void setLastMatchID(int id) {
        UserCache.setCache(CP_LAST_MATCH_ID, String.format("%d", id));
    }

    /**
     * Returns "true" once setCpHomeMaskShow has run; no method here resets it.
     */
    public static String getCpHomeMaskShow() {
        return AppCache.getCache(CP_HOME_MASK_SHOW);

    }

    public static void setCpHomeMaskShow() {
        AppCache.setCache(CP_HOME_MASK_SHOW, "true");

    }

    /**
     * Returns null when nothing has been stored.
     */
    public static RecommendText getCloseRecommendText() {
        String cache = UserCache.getCache(CP_CLOSE_RECOMMEND_TEXT);
        if (cache != null) {
            return GSON.fromJSONString(cache, RecommendText.class);
        }
        return null;
    }

    public static void setCloseRecommendText(RecommendText closeRecommendText) {
        UserCache.setCache(CP_CLOSE_RECOMMEND_TEXT, GSON.toJSONString(closeRecommendText));
    }

    /**
     * Only cpUser, accompanyClock and the USER_SESSION preferences are reset here.
     */
    public static void clean() {
        // UserCache and AppCache entries are not touched here, so a later getCpUser or
        // getAccompanyClock call reloads them from the cache if they are still stored.
        cpUser = null;
        accompanyClock = null;
        getPreferencesUtil().clear();
    }

}
