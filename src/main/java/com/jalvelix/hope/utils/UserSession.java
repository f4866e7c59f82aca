/*
 * Keeps the signed-in user and many per-user and per-app values across launches, all reached
 * through static getters and setters. The current User lives in a static field. It is loaded
 * lazily from a preferences file named USER_SESSION and mirrored into a LiveData for observers,
 * and setCacheUser updates memory, LiveData and storage together. Other values go to one of three
 * stores: that preferences file, the UserCache table or AppCache. Objects are saved as JSON
 * through GSON, and reading them back gives null or a fresh default object when nothing is stored.
 * clean() wipes user-scoped state on logout, and cleanWeb() separately clears WebView cookies,
 * storage and databases.
 */
package com.jalvelix.hope.utils;

import android.webkit.CookieManager;
import android.webkit.WebStorage;

import androidx.lifecycle.MutableLiveData;

import com.activeandroid.query.Delete;
import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.api.model.CooperationUrl;
import com.jalvelix.hope.api.model.GoalJson;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.api.model.HopeCoin;
import com.jalvelix.hope.api.model.PostgraduateUser;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserMessage;
import com.jalvelix.hope.api.model.UserOperation;
import com.jalvelix.hope.api.model.UserPhone;
import com.jalvelix.hope.database.AppCache;
import com.jalvelix.hope.database.CpUserSession;
import com.jalvelix.hope.database.DiaryCache;
import com.jalvelix.hope.database.HopeElfCache;
import com.jalvelix.hope.database.SpiritCache;
import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.database.UserReportCache;
import com.jalvelix.hope.ui.accompany.model.TimeCount;
import com.jalvelix.hope.ui.elfcp.model.UserAudition;
import com.jalvelix.hope.ui.hope.control.VideoSizeUsed;
import com.jalvelix.hope.ui.hopeLink.model.LinkCount;
import com.jalvelix.hope.ui.man.fragment.RecentOpenLog;
import com.jalvelix.hope.ui.message.model.ImSpiritInfo;
import com.jalvelix.hope.ui.user.model.PresenterValue;
import com.jalvelix.hope.ui.user.viewModel.UserViewModel;
import com.jalvelix.hope.ui.userguide.adapter.Identity;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserSession {
    /**
     * Serves twice: as the key of the user JSON inside the preferences file, and as the name of
     * that preferences file itself, passed to PreferencesUtil.newInstance in getPreferencesUtil.
     */
    public final static String USER_SESSION = "USER_SESSION";
    private final static String TARGET_SESSION = "TARGET_SESSION";
    private final static String TARGET_LIGHT_COUNT = "TARGET_LIGHT_COUNT";
    private final static String SHARE_TARGET_DATA = "SHARE_TARGET_DATA";
    private final static String GOAL_REPORT_SESSION = "GOAL_REPORT_SESSION";
    private final static String GOAL_REPORT_LATEST = "GOAL_REPORT_LATEST";
    /**
     * Lets observers follow the current user. getUser posts to it on its first lazy load and
     * setCacheUser sets it directly; setUser and saveUser leave it unchanged.
     */
    static MutableLiveData<User> liveDataUser = new MutableLiveData<>();
    public final static String USER_GUIDE_TIME = "USER_GUIDE_TIME";
    public final static String SHOW_STAR_ID = "SHOW_STAR_ID";
    public final static String SHOW_ELF_TASK_DAY_MAP = "SHOW_ELF_TASK_DAY_MAP";
    public final static String USER_RESET_STEP = "USER_RESET_STEP";
    /**
     * In-memory copy of the current user. It is null until getUser or setCacheUser fills it, and
     * clean() resets it to null.
     */
    private static  User user; //当前用户信息
    public final static String FRIEND_HOPE_COUNT = "FRIEND_HOPE_COUNT";
    public final static String USER_RAISE_SHOW_FIND = "USER_RAISE_SHOW_FIND";
    public final static String FEED_BACK_COUNT = "FEED_BACK_COUNT";
    public final static String SELF_DIARY_COUNT = "SELF_DIARY_COUNT";
    public final static String DIARY_NEEDED_INTRODUCTION = "DIARY_NEEDED_INTRODUCTION";
    public final static String FOOT_CITY_COUNT = "FOOT_CITY_COUNT";
    public final static String OPEN_HOPE_COUNT = "OPEN_HOPE_COUNT";
    public final static String SHOW_ELF_TASK_CLICK_DAY = "SHOW_ELF_TASK_CLICK_DAY"; // 点击查看了当天的精灵任务
    public final static String ELF_NEXT_MAP = "ELF_NEXT_MAP";
    public final static String USER_OPEN_COUNT = "USER_OPEN_COUNT";
    public final static String SHOW_TOADY_MAK_COUNT = "SHOW_TOADY_MAK_COUNT"; //显示当天挖到的最大希望值

    public final static String USER_PHONE = "USER_PHONE";

    public static final String CAMP_TODAY_CHECKED_COUNT = "CAMP_TODAY_CHECKED_COUNT";

    //精灵cache
    public static final String HOPE_IM_SPRITE = "HOPE_IM_SPRITE";
    //用户cache
    public static final String HOPE_LAST_OPERATION = "HOPE_LAST_OPERATION";
    //用户最后消息cache
    public static final String HOPE_LAST_MESSAGE = "HOPE_LAST_MESSAGE";

    // 合作cache
    public static final String COOPERATION_URL = "COOPERATION_URL";

    public static final String IDENTITY_LIST = "IDENTITY_LIST";
    public static final String HOPE_COIN = "HOPE_COIN";

    // ==========我的展示==========
    public static final String SHOW_USER_SHOW_CROSS_AUDIO = "SHOW_USER_SHOW_CROSS_AUDIO";

    /**
     * Returns the shared LiveData, which holds a value only after getUser has loaded one or
     * setCacheUser has stored one.
     */
    public static MutableLiveData<User> getLiveDataUser() {
        return liveDataUser;
    }

    /**
     * 获取当前用户，首次从缓存读取
     */
    public static User getUser() {
        // Double-checked lazy load. The first caller reads the stored JSON inside the lock, and
        // later calls return the field without locking. If nothing is stored, user stays null, so
        // every later call reads storage again and posts null again.
        if (user == null) {
            synchronized (User.class) {
                if (user == null) {
                    user = getCacheUser();
                    // postValue may be called from any thread, and observers receive the value
                    // later on the main thread.
                    liveDataUser.postValue(user);
                }
            }
        }
        return user;
    }

    public static void setUser(User user) {
        // Replaces only the in-memory copy. Storage and the LiveData keep the old user until
        // saveUser or setCacheUser is called.
        UserSession.user = user;
    }

    /**
     * Lazily created wrapper over the USER_SESSION preferences file, shared by every
     * preference-backed accessor below.
     */
    private static PreferencesUtil preferencesUtil;

    private static PreferencesUtil getPreferencesUtil() {
        if (preferencesUtil == null) {
            synchronized (PreferencesUtil.class) {
                if (preferencesUtil == null) {
                    // This one file holds the user, counters, flags and maps, and clean() clears
                    // it all at once.
                    preferencesUtil = PreferencesUtil.newInstance(USER_SESSION);
                }
            }
        }
        return preferencesUtil;
    }

    /**
     * 获取缓存内的User
     */
    public static User getCacheUser() {
        // Reads storage directly and ignores the in-memory field. It returns null when no user is
        // stored or the stored string is empty.
        String userStr = getPreferencesUtil().getString(USER_SESSION, null);
        if (StringUtils.isEmpty(userStr)) return null;
        return GSON.fromJSONString(userStr, User.class);
    }

    /**
     * 存储用户的信息
     */
    public static void setCacheUser(User user) {
        // A null user is ignored, so this cannot log a user out; clean() does that.
        if (user == null) return;
        UserSession.user = user;
        // setValue delivers at once, unlike the postValue in getUser, and LiveData allows it only
        // on the main thread.
        liveDataUser.setValue(user);
        getPreferencesUtil().putString(USER_SESSION, GSON.toJSONString(user));
    }


    /**
     * Persists the in-memory user after it was replaced with setUser or changed through the object
     * getUser returned. It does nothing while no user is loaded.
     */
    public static void saveUser() {
        if (user != null) {
            getPreferencesUtil().putString(USER_SESSION, GSON.toJSONString(user));
        }
    }

    public static void setTargetSession(List<GoalJson> targetList) {
        getPreferencesUtil().putString(TARGET_SESSION, GSON.toJSONString(targetList));
    }

    /**
     * Returns null only when the key was never written. Unlike the goal report getters, an empty
     * string goes on to the parser.
     */
    public static List<GoalJson> getTargetSession() {
        String result = getPreferencesUtil().getString(TARGET_SESSION, null);
        if (result == null) return null;
        return GSON.fromJSONString(result, new TypeToken<List<GoalJson>>(){}.getType());
    }

    public static void setShareTargetData(String json) {
        getPreferencesUtil().putString(SHARE_TARGET_DATA, json);
    }

    /**
     * Returns "" rather than null when nothing is stored.
     */
    public static String getShareTargetData() {
        return getPreferencesUtil().getString(SHARE_TARGET_DATA, "");
    }

    public static void setLightTargetCount(int lightCount) {
        getPreferencesUtil().putInt(TARGET_LIGHT_COUNT, lightCount);
    }

    public static int getLightTargetCount() {
        return getPreferencesUtil().getInt(TARGET_LIGHT_COUNT, 0);
    }

    public static void setGoalReportSession(GoalReport goalReport) {
        // A null report is ignored, so the previously saved report stays in place.
        if (goalReport == null) return;
        getPreferencesUtil().putString(GOAL_REPORT_SESSION, GSON.toJSONString(goalReport));
    }

    public static GoalReport getGoalReportSession() {
        String json = getPreferencesUtil().getString(GOAL_REPORT_SESSION, null);
        if (StringUtils.isEmpty(json)) return null;
        return GSON.fromJSONString(json, GoalReport.class);
    }

    /**
     * Uses a key separate from GOAL_REPORT_SESSION, so the two reports are stored and replaced
     * independently.
     */
    public static void setLatestGoalReport(GoalReport goalReport) {
        if (goalReport == null) return;
        getPreferencesUtil().putString(GOAL_REPORT_LATEST, GSON.toJSONString(goalReport));
    }

    public static GoalReport getLatestGoalReport() {
        String json = getPreferencesUtil().getString(GOAL_REPORT_LATEST, null);
        if (StringUtils.isEmpty(json)) return null;
        return GSON.fromJSONString(json, GoalReport.class);
    }

    public static String getUserGuiTime() {
        return getPreferencesUtil().getString(USER_GUIDE_TIME, null);
    }

    public static void setUserGuiTime(String time) {
        getPreferencesUtil().putString(USER_GUIDE_TIME, time);
    }

    public static int getShowStarId() {
        return getPreferencesUtil().getInt(SHOW_STAR_ID, 0);
    }

    public static void setShowStarId(int id) {
        getPreferencesUtil().putInt(SHOW_STAR_ID, id);
    }

    /**
     * When unset it returns a new empty mutable map, so callers can add entries and pass the map
     * back to setShowElfTaskTime.
     */
    public static Map<String, String> getShowElfTaskDay() {
        String json = getPreferencesUtil().getString(SHOW_ELF_TASK_DAY_MAP, null);
        if (json == null) {
            return new HashMap<>();
        }
        return GSON.fromJSONString(json, new TypeToken<Map<String, String>>() {
        }.getType());
    }

    public static void setShowElfTaskTime(Map<String, String> map) {
        getPreferencesUtil().putString(SHOW_ELF_TASK_DAY_MAP, GSON.toJSONString(map));
    }

    public static String getUserResetStep() {
        return getPreferencesUtil().getString(USER_RESET_STEP, "");
    }

    public static void setUserResetStep(String step) {
        getPreferencesUtil().putString(USER_RESET_STEP, step);
    }

    public static boolean getIsFirstHope(User user) {
        // The flag is kept per user: the key is the prefix plus the user id, e.g. id 42 gives
        // "SHARED_PREFERENCES_FIRST_HOPE42". It reads true until setIsFirstHope runs for that id.
        // user must not be null.
        return getPreferencesUtil().getBoolean(SHARED_PREFERENCES_FIRST_HOPE + user.getId(), true);
    }

    public static void setIsFirstHope(User user) {
        getPreferencesUtil().putBoolean(SHARED_PREFERENCES_FIRST_HOPE + user.getId(), false);
    }

    /**
     * Prefix of the per-user first-hope keys. Changing it hides flags already stored under the old
     * prefix, and they read true again.
     */
    public static String SHARED_PREFERENCES_FIRST_HOPE = "SHARED_PREFERENCES_FIRST_HOPE";

    public static int getFriendHopeCount() {
        return getPreferencesUtil().getInt(FRIEND_HOPE_COUNT, 0);
    }

    public static void setFriendHopeCount(int count) {
        getPreferencesUtil().putInt(FRIEND_HOPE_COUNT, count);
    }

    public static int getFriendHopeOpenedCount() {
        // The key constants used here are declared near the end of the class. They are
        // compile-time constants, so their position does not matter.
        return getPreferencesUtil().getInt(FRIEND_HOPE_OPENED_COUNT, 0);
    }

    public static void setFriendHopeOpenedCount(int count) {
        getPreferencesUtil().putInt(FRIEND_HOPE_OPENED_COUNT, count);
    }

    public static int getFriendHopeUnOpenedCount() {
        return getPreferencesUtil().getInt(FRIEND_HOPE_UNOPENED_COUNT, 0);
    }

    public static void setFriendHopeUnOpenedCount(int count) {
        getPreferencesUtil().putInt(FRIEND_HOPE_UNOPENED_COUNT, count);
    }

    public static int getFeedBackCount() {
        return getPreferencesUtil().getInt(FEED_BACK_COUNT, 0);
    }

    public static void setFeedBackCount(int count) {
        getPreferencesUtil().putInt(FEED_BACK_COUNT, count);
    }

    public static int getSelfDiaryCount() {
        return getPreferencesUtil().getInt(SELF_DIARY_COUNT, 0);
    }

    public static void setSelfDiaryCount(int count) {
        getPreferencesUtil().putInt(SELF_DIARY_COUNT, count);
    }

    public static int getFootCityCount() {
        return getPreferencesUtil().getInt(FOOT_CITY_COUNT, 0);
    }

    public static void setFootCityCount(int count) {
        getPreferencesUtil().putInt(FOOT_CITY_COUNT, count);
    }

    public static boolean getNeededIntroduction() {
        // Defaults to true, so the introduction counts as needed until
        // setNeededIntroduction(false) is stored.
        return getPreferencesUtil().getBoolean(DIARY_NEEDED_INTRODUCTION, true);
    }

    public static void setNeededIntroduction(boolean isNeededIntroduction) {
        getPreferencesUtil().putBoolean(DIARY_NEEDED_INTRODUCTION, isNeededIntroduction);
    }

    public static int getOpenHopeCount() {
        return getPreferencesUtil().getInt(OPEN_HOPE_COUNT, 0);
    }

    public static void setOpenHopeCount(int count) {
        getPreferencesUtil().putInt(OPEN_HOPE_COUNT, count);
    }

    public static String getElfTaskClickDay() {
        return getPreferencesUtil().getString(SHOW_ELF_TASK_CLICK_DAY, "");
    }

    public static void setElfTaskClickDay(String today) {
        getPreferencesUtil().putString(SHOW_ELF_TASK_CLICK_DAY, today);
    }

    /**
     * Same pattern as getShowElfTaskDay but under its own key, with a new empty map when unset.
     */
    public static Map<String, String> getElfNetxMap() {
        String json = getPreferencesUtil().getString(ELF_NEXT_MAP, null);
        if (json == null) {
            return new HashMap<>();
        }
        return GSON.fromJSONString(json, new TypeToken<Map<String, String>>() {
        }.getType());
    }

    public static void setElfNextMap(Map<String, String> map) {
        getPreferencesUtil().putString(ELF_NEXT_MAP, GSON.toJSONString(map));
    }

    public static int getUserOpenCount() {
        // Defaults to 1, not 0, so an unset value already counts one open.
        return getPreferencesUtil().getInt(USER_OPEN_COUNT, 1);
    }

    public static void setUserOpenCount(int count) {
        getPreferencesUtil().putInt(USER_OPEN_COUNT, count);
    }

    public static boolean getShowDigMaxCount() {
        // Kept in the UserCache table rather than the preferences file. It returns true only when
        // the stored string equals today's date from DateUtils.getTodayData. An older date or a
        // missing value gives false, so the flag lapses when the day changes without being
        // cleared. Callers of setShowDigMaxCount must pass a date in that same format for the
        // match to work.
        String countDate = UserCache.getCache(SHOW_TOADY_MAK_COUNT);
        if (DateUtils.getTodayData(new Date()).equals(countDate)) {
            return true;
        } else {
            return false;
        }
    }

    public static void setShowDigMaxCount(String date) {
        UserCache.setCache(SHOW_TOADY_MAK_COUNT, date);
    }
    public static UserPhone getUserPhone() {
        // Never returns null: a new empty UserPhone stands in when nothing is stored.
        String json = getPreferencesUtil().getString(USER_PHONE, null);
        if (json == null) {
            return new UserPhone();
        }
        return GSON.fromJSONString(json, UserPhone.class);
    }

    public static void setUserPhone(UserPhone userPhone) {
        getPreferencesUtil().putString(USER_PHONE, GSON.toJSONString(userPhone));
    }

    public static PresenterValue getPresenterValue() {
        // The key constant comes from UserCache, but the value is stored in this preferences file
        // and is cleared with it.
        String json = getPreferencesUtil().getString(UserCache.PRESENTER_VALUE, null);
        if (json == null) return null;
        return GSON.fromJSONString(json, PresenterValue.class);
    }

    public static void setPresenterValue(PresenterValue presenterValue) {
        getPreferencesUtil().putString(UserCache.PRESENTER_VALUE,GSON.toJSONString(presenterValue));
    }
    public static LinkCount getLinkCount() {
        // Never returns null: an empty LinkCount is returned when unset.
        String json = getPreferencesUtil().getString(UserCache.HOPE_LINK_COUNT, null);
        if (json == null) return new LinkCount();
        return GSON.fromJSONString(json, LinkCount.class);
    }

    public static void setLinkCount(LinkCount linkCount) {
        getPreferencesUtil().putString(UserCache.HOPE_LINK_COUNT, GSON.toJSONString(linkCount));
    }

    public static final String HL_SEARCH_ALL_TIME = "HL_SEARCH_ALL_LAST_TIME";

    public static Date getHLSearchAllTime() {
        // Returns null when the time was never recorded. parseDateTime reads the text that
        // formatDateTime wrote in setHLSearchAllTime.
        String date = UserCache.getCache(HL_SEARCH_ALL_TIME);
        if (date != null)
            return DateUtils.parseDateTime(date);

        return null;
    }

    public static void setHLSearchAllTime() {
        // Records the current moment, so each call moves the last search-all time to now.
        UserCache.setCache(HL_SEARCH_ALL_TIME, DateUtils.formatDateTime(new Date()));
    }

    public static void setImSpiritInfo(ImSpiritInfo imSpiritInfo) {
        // Backed by the UserCache table, so the row delete in clean() removes it along with the
        // other UserCache entries.
        UserCache.setCache(HOPE_IM_SPRITE, GSON.toJSONString(imSpiritInfo));
    }

    public static ImSpiritInfo getImSpiritInfo() {
        String json = UserCache.getCache(HOPE_IM_SPRITE);
        if (StringUtils.isNotEmpty(json)) {
            return GSON.fromJSONString(json, ImSpiritInfo.class);
        }
        return null;
    }

    public static void setLastHopeMessage(UserMessage message) {
        UserCache.setCache(HOPE_LAST_MESSAGE, GSON.toJSONString(message));
    }

    public static UserMessage getLastHopeMessage() {
        String json = UserCache.getCache(HOPE_LAST_MESSAGE);
        // Returns an empty UserMessage rather than null when unset or empty, so callers can read
        // fields without a null check.
        if (StringUtils.isNotEmpty(json)) {
            return GSON.fromJSONString(json, UserMessage.class);
        }
        return new UserMessage();
    }

    public static void setLastUserOperation(UserOperation userOperation) {
        UserCache.setCache(HOPE_LAST_OPERATION, GSON.toJSONString(userOperation));
    }

    public static UserOperation getLastUserOperation() {
        String json = UserCache.getCache(HOPE_LAST_OPERATION);
        // Like getLastHopeMessage, it falls back to an empty object when nothing is cached.
        if (StringUtils.isNotEmpty(json)) {
            return GSON.fromJSONString(json, UserOperation.class);
        }
        return new UserOperation();
    }

    public static void setIdentityList(List<Identity> identityList) {
        UserCache.setCache(IDENTITY_LIST, GSON.toJSONString(identityList));
    }

    public static List<Identity> getIdentityList() {
        String json = UserCache.getCache(IDENTITY_LIST);
        // Returns null when the list is unset or the cached string is empty; callers must handle
        // that.
        if (StringUtils.isNotEmpty(json)) {
            return GSON.fromJSONString(json, new TypeToken<List<Identity>>(){}.getType());
        }
        return null;
    }
    public static void setHopeCoin(HopeCoin hopeCoin) {
        UserCache.setCache(HOPE_COIN, GSON.toJSONString(hopeCoin));
    }

    public static HopeCoin getHopeCoin() {
        String json = UserCache.getCache(HOPE_COIN);
        // Never returns null: a new HopeCoin is returned when nothing is cached.
        if (StringUtils.isNotEmpty(json)) {
            return GSON.fromJSONString(json, HopeCoin.class);
        }
        return new HopeCoin();
    }

    /**
     * 获取合作信息
     */
    public static CooperationUrl getCooperationUrl() {
        // Backed by AppCache, not UserCache. clean() deletes UserCache rows, and in AppCache it
        // only writes the auto-login flag.
        String json = AppCache.getCache(COOPERATION_URL);
        if(StringUtils.isNotEmpty(json)){
            return GSON.fromJSONString(json, CooperationUrl.class);
        }
        return null;
    }

    /**
     * 缓存合作信息
     *
     * @param url CooperationUrl
     */
    public static void setCooperationUrl(CooperationUrl url){
        // A null url is passed to AppCache as null instead of being serialized, which clears the
        // cached value.
        if(url==null){
            AppCache.setCache(COOPERATION_URL, null);
        }else {
            AppCache.setCache(COOPERATION_URL, GSON.toJSONString(url));
        }
    }
    /**
     * 获取用户的最近打开记录
     */
    public static RecentOpenLog getRecentLog(){
        // Never returns null: an empty RecentOpenLog is returned when nothing is cached.
        String json = UserCache.getCache(RECENT_OPEN_LOG);
        if(StringUtils.isNotEmpty(json)){
            return GSON.fromJSONString(json, RecentOpenLog.class);
        }
        return new RecentOpenLog();
    }

    /**
     * 缓存用户的最近打开记录
     * @param log RecentOpenLog
     */
    public static void setRecentOpenLog(RecentOpenLog log){
        // Same null handling as setCooperationUrl, but against the UserCache table.
        if(log==null){
            UserCache.setCache(RECENT_OPEN_LOG, null);
        }else {
            UserCache.setCache(RECENT_OPEN_LOG, GSON.toJSONString(log));
        }
    }

    public static final String RECENT_OPEN_LOG = "RECENT_OPEN_LOG";

    public static String getShowCPProgressDate() {
        // Returns the raw stored date string, or whatever UserCache gives when the key is unset;
        // callers compare it themselves.
        String date = UserCache.getCache(USER_SHOW_CP_PROGRESS_DATE);
        return date;
    }
    public static void setShowCPProgressDate(String date) {
        UserCache.setCache(USER_SHOW_CP_PROGRESS_DATE, date);
    }



    public static final String LAST_APP_VERSION_REMIND = "LAST_APP_VERSION_REMIND";
    //获取上一次的App版本号
    public static String getLastAppVersion(){
        // Kept in AppCache, so clean() does not reset it directly, unlike the UserCache values.
        String version = AppCache.getCache(LAST_APP_VERSION_REMIND);
        return version;
    }

    //置上一次的App版本号
    public static void setLastAppVersion(String version){
        AppCache.setCache(LAST_APP_VERSION_REMIND, version);
    }

    public static final String SHOW_ELF_TASK_TIP = "SHOW_ELF_TASK_TIP";

    public static void setShowElfTaskTip() {
        // Stores today's date in the getTodayData format, and getShowElfTaskTip returns it as is
        // for the caller to compare with today.
        UserCache.setCache(SHOW_ELF_TASK_TIP, DateUtils.getTodayData(new Date()));
    }

    public static String getShowElfTaskTip() {
        return UserCache.getCache(SHOW_ELF_TASK_TIP);
    }


    public static void setUserAudition(UserAudition audition) {
        // A null audition is ignored, leaving the earlier cached value in place.
        if (audition != null)
            UserCache.setCache(AUDIO_USER_AUDITION, GSON.toJSONString(audition));
    }

    public static UserAudition getUserAudition() {
        String json = UserCache.getCache(AUDIO_USER_AUDITION);
        // Only null triggers the default object; an empty string would go to the parser.
        if (json == null)
            return new UserAudition();
        return GSON.fromJSONString(json, UserAudition.class);
    }

    public static void setUserAuditionShowTime() {
        // First sets the audition begin date in UserViewModel's companion, then records today as
        // the show date.
        UserViewModel.Companion.setAuditionBeginDate();
        UserCache.setCache(AUDIO_USER_AUDITION_SHOW_DATE, DateUtils.getTodayData(new Date()));
    }

    public static String getUserAuditionShowTime() {
        return UserCache.getCache(AUDIO_USER_AUDITION_SHOW_DATE);
    }


    public static void setShowTimeTravel() {
        // Writes today's date, but getShowTimeTravel checks only whether any value is present.
        UserCache.setCache(SHOW_USER_SHOW_CROSS_AUDIO, DateUtils.getTodayData(new Date()));
    }

    /**
     * 获取是否时光穿越
     * @return true 需要  false 不需要
     */
    public static boolean getShowTimeTravel() {
        // True only while the key has never been written. After one setShowTimeTravel call it
        // stays false on every later day, until clean() deletes the UserCache rows.
        return (UserCache.getCache(SHOW_USER_SHOW_CROSS_AUDIO) == null);
    }


    public static final String VIP_AGREEMENT = "VIP_AGREEMENT";

    public static boolean getVipAgreement() {
        String json = AppCache.getCache(VIP_AGREEMENT);
        // Unset means not accepted. parseBoolean gives true only for "true", ignoring case, and
        // false for any other text.
        if (json == null) return false;
        return Boolean.parseBoolean(json);
    }

    public static void setVipAgreement(boolean isAccept) {
        // Stored as the text "true" or "false" in AppCache.
        AppCache.setCache(VIP_AGREEMENT, String.valueOf(isAccept));
    }


    //    用户弹幕设置
    public static String DANMAKU_IS_OPEN = "DANMAKU_IS_OPEN";

    public static void setDanmakuIsOpen(boolean isOpen) {
        UserCache.setCache(DANMAKU_IS_OPEN, String.valueOf(isOpen));
    }

    public static boolean getDanmakuIsOpen() {
        String json = UserCache.getCache(DANMAKU_IS_OPEN);
        // False when unset. Boolean.valueOf reads the text just as parseBoolean does in
        // getVipAgreement.
        if (json == null) return false;
        return Boolean.valueOf(json);
    }

    public static final String CACHE_PAYMENT = "CACHE_PAYMENT";
    public static int getPayment() {
        String payment = UserCache.getCache(CACHE_PAYMENT);
        // Gives 0 when the value is unset or not an integer: "30" gives 30, while "12a" throws
        // NumberFormatException, which is caught and gives 0.
        if (payment == null) return 0;
        try {
            return Integer.parseInt(payment);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static void setPayment(int payment) {
        // Stored as decimal text, e.g. 30 becomes "30", which getPayment parses back.
        UserCache.setCache(CACHE_PAYMENT, payment + "");
    }

    public static String USE_HOPE_VIDEO_SIZE = "USE_HOPE_VIDEO_SIZE";

    public static VideoSizeUsed getVideoUserSize() {
        String json = UserCache.getCache(USE_HOPE_VIDEO_SIZE);
        // Returns null when unset, unlike campTodayCheckedCount, which returns a default object.
        if (json == null) return null;
        return GSON.fromJSONString(json, VideoSizeUsed.class);
    }

    public static void setVideoUserSize(VideoSizeUsed videoSizeUsed) {
        // A null value is ignored, keeping the previously cached size.
        if (videoSizeUsed != null)
            UserCache.setCache(USE_HOPE_VIDEO_SIZE, GSON.toJSONString(videoSizeUsed));
    }

    public static TimeCount campTodayCheckedCount() {
        String json = UserCache.getCache(CAMP_TODAY_CHECKED_COUNT);
        // Never returns null: a new TimeCount is returned when nothing is cached.
        if (json == null) return new TimeCount();
        return GSON.fromJSONString(json, TimeCount.class);
    }

    public static void setCampTodayCheckedCount(TimeCount timeCount) {
        if (timeCount != null)
            UserCache.setCache(CAMP_TODAY_CHECKED_COUNT, GSON.toJSONString(timeCount));
    }

    public static String POSTGRADUATE_USER = "POSTGRADUATE_USER";

    public static PostgraduateUser getPostgraduateUser() {
        String json = UserCache.getCache(POSTGRADUATE_USER);
        // Returns null when unset; callers must check before use.
        if (json == null) return null;
        return GSON.fromJSONString(json, PostgraduateUser.class);
    }

    public static void setPostgraduateUser(PostgraduateUser postgraduateUser) {
        if (postgraduateUser != null)
            UserCache.setCache(POSTGRADUATE_USER, GSON.toJSONString(postgraduateUser));
    }

    public static String SHOW_POSTGRADUATE_PREPARE_DATE = "SHOW_POSTGRADUATE_PREPARE_DATE";

    public static void setPostgraduatePrepareDate() {
        // Records today's date; the getter returns it raw for the caller to compare.
        UserCache.setCache(SHOW_POSTGRADUATE_PREPARE_DATE, DateUtils.getTodayData(new Date()));
    }

    public static String getPostgraduatePrepareDate() {
        return UserCache.getCache(SHOW_POSTGRADUATE_PREPARE_DATE);
    }

    //====清除身份文件====
    public static void clean() {
        // Runs the logout cleanup in order: turn off auto-login, clear the spirit, elf, UserCache,
        // preferences, diary, report, hope and cp stores, drop the in-memory user, then log out of
        // the NIM IM service.
        LOG.i("HW","退出登录清除 user  缓存");
        // Auto-login is switched off by writing the text "false" to AppCache.
        AppCache.setCache(AppCache.AUTO_LOGIN_CHECKED, "false");
        SpiritCache.setSpirit(null);//清除精灵
        HopeElfCache.Companion.clean();
        // ActiveAndroid deletes every row of the UserCache table, removing all the
        // UserCache-backed values in this class at once.
        new Delete().from(UserCache.class).execute();
        // Clears every key in the USER_SESSION file, including the user JSON, counters, maps and
        // per-user first-hope flags.
        getPreferencesUtil().clear();
        DiaryCache.clean();
        UserReportCache.clean();
        HopeSession.clean();
        CpUserSession.clean();//clean cp identity
        // After this, the next getUser call reads the now empty preferences file and returns null.
        user = null;
        // Logs the account out of the NetEase NIM SDK's auth service.
        NIMClient.getService(AuthService.class).logout();
    }

    /**
     * 清除web缓存
     */
    public static void cleanWeb() {
        CookieManager cm = CookieManager.getInstance();
        // Removes session cookies and then all cookies, and flush writes the cookie store to disk
        // so the removal persists.
        cm.removeSessionCookies(null);
        cm.removeAllCookie();
        cm.flush();
        // Deletes all WebStorage data, then the WebView database files with these names in the
        // app's database directory.
        WebStorage.getInstance().deleteAllData();
        BaseApplication.context.deleteDatabase("webview.db");
        BaseApplication.context.deleteDatabase("webviewCache.db");
    }
    public static final  String USER_SHOW_CP_PROGRESS_DATE = "USER_SHOW_CP_PROGRESS_DATE";

    public static final String FRIEND_HOPE_OPENED_COUNT = "FRIEND_HOPE_OPENED_COUNT";
    public static final String FRIEND_HOPE_UNOPENED_COUNT = "FRIEND_HOPE_UNOPENED_COUNT";

    public static final String MODULE_REPORT = "MODULE_REPORT";
    public static final String SELF_DIG_COUNT = "SELF_DIG_COUNT";
    public static final String SELF_HOPE_COUNT = "SELF_HOPE_COUNT";

    public static String AUDIO_USER_AUDITION = "AUDIO_USER_AUDITION";
    public static String AUDIO_USER_AUDITION_SHOW_DATE = "AUDIO_USER_AUDITION_SHOW_DATE";

}
