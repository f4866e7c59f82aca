/*
 * Keeps one process-wide set of user counters, loaded lazily from the UserCache entry USER_REPORT
 * as JSON and written back there as JSON. getUserReport builds the instance on first use, from the
 * stored JSON or as an empty object, and publishes it through liveReportCache. The *Cache setters
 * and setModuleReport change counters and then queue a save. clean drops the instance so the next
 * getUserReport rebuilds it from storage.
 */
package com.jalvelix.hope.database;

import androidx.lifecycle.MutableLiveData;

import com.jalvelix.hope.api.model.ModuleReport;
import com.jalvelix.hope.utils.GSON;

public class UserReportCache {

    public static final String USER_REPORT = "USER_REPORT";

    private int psychologyCount;

    private int starCount;

    private int yaoCount;

    private int noteCount;

    private int columbusCount;

    private int hopeCount;

    private int hopeCoin;

    private int couponCount;

    private int nowNoteCount;

    /**
     * Observers receive the singleton object itself, so field changes are visible to them but are
     * announced only when a value is set or posted here.
     */
    static MutableLiveData<UserReportCache> liveReportCache = new MutableLiveData<>();
    ;

    public static MutableLiveData<UserReportCache> getLiveDataReport() {

        return liveReportCache;
    }

    private static volatile UserReportCache userReport;

    /**
     * Double-checked lazy creation; the volatile field lets other threads see the fully built
     * instance. Creation calls setValue, which LiveData permits only on the main thread, so the
     * first call must come from the main thread. It also runs the getCache database query on that
     * thread.
     */
    public static UserReportCache getUserReport() {
        if (userReport == null) {
            synchronized (UserReportCache.class) {
                if (userReport == null) {
                    String cache = UserCache.getCache(USER_REPORT);
                    if (cache != null) {
                        userReport = GSON.fromJSONString(cache, UserReportCache.class);
                        liveReportCache.setValue(userReport);
                    } else {
                        userReport = new UserReportCache();
                        liveReportCache.setValue(userReport);

                    }
                }
            }
        }
        return userReport;
    }

    public int getNowNoteCount() {
        return nowNoteCount;
    }

    public void setNowNoteCount(int nowNoteCount) {
        this.nowNoteCount = nowNoteCount;
    }

    /**
     * The next getUserReport reads USER_REPORT again; a save still queued in UserCache may not
     * have been written yet, so that read can return older counters.
     */
    public   static void  clean() {
        userReport = null;
    }

    /**
     * Serializes the current singleton, whatever instance this is called through, and queues the
     * write.
     */
    public static void save() {
        UserCache.setCache(UserReportCache.USER_REPORT, GSON.toJSONString(userReport));
    }


    public int getStarCount() {
        return starCount;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public int getPsychologyCount() {
        return psychologyCount;
    }

    public void setPsychologyCount(int psychologyCount) {
        this.psychologyCount = psychologyCount;
    }

    public int getYaoCount() {
        return yaoCount;
    }

    public void setYaoCount(int yaoCount) {
        this.yaoCount = yaoCount;
    }

    public int getNoteCount() {
        return noteCount;
    }

    public void setNoteCount(int noteCount) {
        this.noteCount = noteCount;
    }

    public int getColumbusCount() {
        return columbusCount;
    }

    public void setColumbusCount(int columbusCount) {
        this.columbusCount = columbusCount;
    }

    public int getHopeCount() {
        return hopeCount;
    }

    public void setHopeCount(int hopeCount) {
        // Negative counts are clamped, e.g. setHopeCount(-3) stores 0 while setHopeCount(5) stores
        // 5.
        this.hopeCount = hopeCount < 0 ? 0 : hopeCount;
    }

    /**
     * Acts on the singleton rather than on this object, then persists it; observers are not
     * notified.
     */
    public void setHopeCoinCache(int hopeCount) {
        UserReportCache.getUserReport().setHopeCoin(hopeCount);
        UserCache.setCache(USER_REPORT, GSON.toJSONString(UserReportCache.getUserReport()));
    }

    // 缓存优惠券数量
    public void setCouponCountCache(int couponCount) {
        UserReportCache.getUserReport().setCouponCount(couponCount);
        // postValue may be called from any thread and delivers the update on the main thread.
        liveReportCache.postValue(UserReportCache.getUserReport());
        UserCache.setCache(USER_REPORT, GSON.toJSONString(UserReportCache.getUserReport()));
    }

//  缓存当前便签数量
    public void setNowNoteCache(int couponCount) {
        // Same pattern as setHopeCoinCache: updates and persists the singleton without notifying
        // observers.
        UserReportCache.getUserReport().setNowNoteCount(couponCount);
        UserCache.setCache(USER_REPORT, GSON.toJSONString(UserReportCache.getUserReport()));
    }

    public int getCouponCount() {
        return couponCount;
    }

    public int getHopeCoin() {
        return hopeCoin;
    }

    public void setHopeCoin(int hopeCoin) {
        this.hopeCoin = hopeCoin;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    /**
     * Copies five counters and leaves the psychology, coin, coupon and current-note counts
     * unchanged; a null report changes nothing. The values go into this object, but save writes
     * the singleton, so they persist only when this is the singleton.
     */
    public void setModuleReport(ModuleReport moduleReport) {
        if (moduleReport != null) {
            setStarCount(moduleReport.getStarCount());
            setColumbusCount(moduleReport.getColumbusCount());
            setNoteCount(moduleReport.getNoteCount());
            setYaoCount(moduleReport.getYaoCount());
            setHopeCount(moduleReport.getHopeCount());
            save();
        }
    }
}
