/*
 * Decides when to show a five-star review prompt, using a HiHope record cached as JSON and a
 * stored last-shown date. getHiHope loads the record once into myHiHope. checkedShow and needAdd
 * test it against day-count rules. When checkedShow answers true it records today, which holds the
 * prompt back for 7 days.
 */
package com.jalvelix.hope.utils;

import com.jalvelix.hope.api.model.HiHope;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.database.UserCache;

import java.util.Date;

public class HiHopeUtils {

    public static HiHope myHiHope;
    /**
     * Minimum day gap between a hope's creation date and its open date for needAdd.
     */
    static int openDateCount = 30;
    /**
     * Minimum days since the record's tip date for needAdd.
     */
    static int canShowDate = 90;

    public static HiHope getHiHope() {
        if(myHiHope == null){
            synchronized (HiHope.class){
                if(myHiHope == null){
                    // Loaded only once; later writes through setCacheHiHope don't replace this
                    // object.
                    myHiHope = getCacheHiHope();
                }
            }
        }
        return myHiHope;
    }

    public static HiHope getCacheHiHope() {
        HiHope hiHope = null;
        String hiHopeStr = UserCache.getCache(UserCache.SHOW_HI_HOPE);
        if(hiHopeStr == null){
            // With nothing cached, a new empty HiHope is used rather than null.
            hiHope = new HiHope();
        }else{
            hiHope = GSON.fromJSONString(hiHopeStr,HiHope.class);
        }
        return hiHope;
    }

    public static void setCacheHiHope(HiHope hiHope) {
        UserCache.setCache(UserCache.SHOW_HI_HOPE,GSON.toJSONString(hiHope));
    }

    /**
     * A null id passes when any hope id is listed, while a non-null id must be in the list. A true
     * result also stores today as the show date, so a second call on the same day returns false.
     */
    public static boolean checkedShow(String HopeId) {
        HiHope hiHope = getHiHope();
        if(hiHope == null)return false;

        boolean checked = false;
        if(HopeId != null){
            if(hiHope.getHopeIds() != null && hiHope.getHopeIds().size() > 0){
                for(int i= 0;i<hiHope.getHopeIds().size();i++){
                    if(HopeId.equals(hiHope.getHopeIds().get(i))){
                        checked = true;
                        break;
                    }
                }
            }
        }else{
            if(hiHope.getHopeIds() != null && hiHope.getHopeIds().size() > 0){
               checked = true;
            }
        }
        if (checked && getCanShowFiveStar()) {
            setShowFiveStarDate();
            return true;
        }

        return false;
    }

    public static boolean needAdd(Hope hope) {
        int diffDate = getDistanceShowCount();
        // The day gap is taken as an absolute value, so the order of the two dates doesn't matter.
        // For example, a hope created and opened 45 days apart passes the 30-day rule.
        boolean isOpenTime = (int) Math.abs(DateUtils.getDayDiff(hope.getCreateDate(),hope.getUserOpenDate())) >= openDateCount ? true:false;
        boolean isDiffTime = diffDate >=canShowDate?true:false;
        return isOpenTime && isDiffTime;
    }

    public static int getDistanceShowCount() {
        HiHope hiHope = getHiHope();
        // A missing or too-short tip date counts as 90 days, exactly enough to pass canShowDate. A
        // parse failure counts as 0, which fails it.
        if(hiHope.getTipDate() != null && hiHope.getTipDate().length() > 5){
            long distanceDays = 0;
            try {
                distanceDays = DateUtils.getDayDiff(DateUtils.parseDate(hiHope.getTipDate()), new Date());
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
            return (int) distanceDays;
        }else{
            return 90;
        }
    }

    // 显示五星好评
    public static void setShowFiveStarDate() {
        UserCache.setCache(UserCache.SHOW_FIVE_STAR_DATE,DateUtils.formatDate(new Date()));
    }
    // 获取不经常显示的时间
    public static boolean getCanShowFiveStar() {

        String unShowDateStr = UserCache.getCache(UserCache.SHOW_FIVE_STAR_DATE);
        if(unShowDateStr == null){
            return true;
        }else {
            Date unShowDate = DateUtils.parseDate(unShowDateStr);
            Date showDate = new Date();
            // For example, a prompt shown 6 days ago gives 6 and returns false, while 7 or more
            // returns true.
            long diffDate = DateUtils.getDayDiff(unShowDate,showDate);
            if(diffDate >= 7){
                return true;
            }
        }
        return false;
    }
}
