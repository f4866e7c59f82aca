/*
 * Records when diary, plan and life-circle posts were last made, writing today's date string into
 * UserCache under fixed keys, and derives from those records whether home-screen hints should
 * show. Getters parse the stored string back into a Date and return null when the key was never
 * written. showSmallDiary, haveLife and getLifeChooseType compare the stored dates with the
 * current time over 7-, 3- and 14-day windows, while needCheckedLife looks at CP binding and
 * account age. One lazily created instance also holds lifeIsAdd, an in-memory flag set only by
 * setLifeTime.
 */
package com.jalvelix.hope.ui.man;

import com.jalvelix.hope.database.CpUserSession;
import com.jalvelix.hope.database.UserCache;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.UserSession;

import java.util.Calendar;
import java.util.Date;

public class MainCheckManager {
    private static MainCheckManager mainCheckManager;
    /**
     * Cache keys under which the setters store date strings; getTime accepts any key, and
     * getLifeChooseType passes it the plan and diary keys.
     */
    private final String ADD_LIFE_TIME = "ADD_LIFE_TIME";
    private final String OTHER_ADD_LIFE_TIME = "OTHER_ADD_LIFE_TIME";
    private final String HOME_ADD_DIARY_TIME = "HOME_ADD_DIARY_TIME";
    private final String HOME_ADD_PLAN_TIME = "HOME_ADD_PLAN_TIME";
    /**
     * Kept only in memory, so it is false in each new process even if ADD_LIFE_TIME is already
     * cached.
     */
    private boolean lifeIsAdd;

    private MainCheckManager() {
    }

    /**
     * The second null check inside the class lock keeps racing first callers from creating two
     * instances.
     */
    public static MainCheckManager getInstance() {
        if (mainCheckManager == null) {
            synchronized (MainCheckManager.class) {
                if (mainCheckManager == null) {
                    mainCheckManager = new MainCheckManager();
                }
            }
        }
        return mainCheckManager;
    }

    /**
     * 设置今天日记已完成
     */
    public void setDiaryTime() {
        UserCache.setCache(HOME_ADD_DIARY_TIME, DateUtils.getTodayData(new Date()));
    }

    /**
     * 设置今天计划已完成
     */
    public void setCPTime() {
        UserCache.setCache(HOME_ADD_PLAN_TIME, DateUtils.getTodayData(new Date()));
    }

    /**
     * 获取完成时间
     *
     * @param key
     */
    public Date getTime(String key) {
        // Returns null for a key never written; otherwise whatever DateUtils.parseDate yields for
        // the stored string.
        String cache = UserCache.getCache(key);
        if (cache == null) {
            return null;
        }
        return DateUtils.parseDate(cache);
    }

    /**
     * 设置自己生活圈空心标志的时间为今天
     */
    public void setLifeTime() {
        lifeIsAdd = true;
        UserCache.setCache(ADD_LIFE_TIME, DateUtils.getTodayData(new Date()));
    }

    /**
     * 获取自己上次生活圈里的时间
     *
     * @return
     */
    public Date getLifeTime() {
        String cache = UserCache.getCache(ADD_LIFE_TIME);
        if (cache == null) {
            return null;
        }
        return DateUtils.parseDate(cache);
    }

    public Date getDiaryTime() {
        String cache = UserCache.getCache(HOME_ADD_DIARY_TIME);
        if (cache == null) {
            return null;
        }
        return DateUtils.parseDate(cache);
    }

    /**
     * 是否显示日记心的标记
     *
     * @return
     */
    public boolean showSmallDiary() {
        Date diaryTime = getDiaryTime();
        Calendar calendar = Calendar.getInstance();
        String laterTime = DateUtils.getTodayData(calendar.getTime());
        if (diaryTime == null) {
            return true;
        }
        calendar.setTime(diaryTime);
        calendar.add(Calendar.DAY_OF_YEAR, 7);
        // Compares strings, not dates: with a diary written on day 1, earlyTime is day 8, so the
        // mark shows from the day whose string sorts after it, e.g. day 9; a diary never written
        // always shows it.
        String earlyTime = DateUtils.formatDate(calendar.getTime());
        //如果最新的需要大于最早 就表示显示
        return earlyTime.compareTo(laterTime) < 0;
    }

    /**
     * 设置别人生活圈空心标志的时间为今天
     */
    public void setOtherLifeTime() {
        UserCache.setCache(OTHER_ADD_LIFE_TIME, DateUtils.getTodayData(new Date()));
    }

    /**
     * 获取别人的生活圈
     * 添加过的空心时间
     *
     * @return
     */
    public String getOtherLifeTime() {
        // Unlike getLifeTime, this returns the raw cached string without parsing it.
        String cache = UserCache.getCache(OTHER_ADD_LIFE_TIME);
        if (cache == null) {
            return null;
        }
        return cache;
    }

    /**
     * 自动是否检查 回想是否有
     *
     * @return
     */
    public boolean isLifeIsAdd() {
        return lifeIsAdd;
    }

    /**
     * 是否需要检查回想状态 业务逻辑:
     * 1.绑定CP的直接检查
     * 2.注册之后隔24小时检查
     *
     * @return
     */
    public boolean needCheckedLife() {
        //是否和CP绑定
        if (CpUserSession.getCpUser() != null && CpUserSession.getCpUser().getIsJoined() == 1) {
            return true;
        }
        // Reads UserSession.getUser() without a null check, so a user must be present whenever the
        // CP check fails.
        if (UserSession.getUser().getCreateDate() != null) {
            long registerMillis = DateUtils.parseDateTime(UserSession.getUser().getCreateDate()).getTime();
            Date nowDate = new Date();
            long lastMillis = nowDate.getTime();
            // Integer division truncates: 24 h 59 min gives 24, which is not above 24, so the
            // check becomes true only once 25 full hours have passed.
            int hourFromTwoTime = (int) ((lastMillis - registerMillis) / 1000 / 60 / 60);
            if (hourFromTwoTime > 24) {
                return true;
            }
        }
        return false;
    }

    //上次发布回想的时间是多久
    public boolean haveLife() {
        Calendar calendar = Calendar.getInstance();
        String laterTime = DateUtils.getTodayData(calendar.getTime());
        // No recorded post counts as not having one.
        Date lifeTime = getLifeTime();
        if (lifeTime == null) {
            return false;
        }
        calendar.setTime(lifeTime);
        calendar.add(Calendar.DAY_OF_YEAR, 3);
        // Posted on day 1, earlyTime is day 4, so this returns true through day 4 and false from
        // day 5, provided both format methods yield strings that sort like dates.
        String earlyTime = DateUtils.formatDate(calendar.getTime());
        //1.如果earlyTime=后 表示时间充足
        if (earlyTime.compareTo(laterTime) >= 0) {
            return true;
        }
        return false;
    }

    /**
     * 获取写日记日期
     *
     * @return
     */
    public Date getWriteDiaryDate() {
        String cache = UserCache.getCache(HOME_ADD_DIARY_TIME);
        if (cache == null) {
            return null;
        }
        return DateUtils.parseDate(cache);
    }

    /**
     * 根据两周内写日记和计划的时间决定类型
     *
     * @return 值为 0 或 1
     */
    public int getLifeChooseType() {
        Calendar calendar = Calendar.getInstance();
        Date planTime = getTime(HOME_ADD_PLAN_TIME);
        Date diaryTime = getTime(HOME_ADD_DIARY_TIME);
        int planIsTowWeeks = 0;
        // The calendar now sits 14 days before the current moment, and both dates are compared
        // with it in milliseconds.
        calendar.add(Calendar.DAY_OF_YEAR, -14);
        //显示心
        if (planTime != null && planTime.getTime() > calendar.getTime().getTime()) {
            planIsTowWeeks = 1;
        }
        int diaryIsTowWeeks = 0;
        //显示心
        if (diaryTime != null && diaryTime.getTime() > calendar.getTime().getTime()) {
            diaryIsTowWeeks = 1;
        }

        //两周之间写的日记和计划比较
        if (planIsTowWeeks != 0 && diaryIsTowWeeks != 0) {
            // With both written in the last two weeks, the later one wins: diary 3 days ago and
            // plan 10 days ago gives 1, and equal times give 0.
            if (diaryTime.getTime() > planTime.getTime()) {
                return 1;
            } else {
                return 0;
            }
        } else {
            //单独写过日记表示要写计划
            if (diaryIsTowWeeks != 0 && planIsTowWeeks == 0) {
                // Only a recent diary with no recent plan gives 1; a recent plan alone, or
                // neither, gives 0.
                return 1;
            }
            //未写过日记
            else {
                return 0;
            }
        }
    }
}
