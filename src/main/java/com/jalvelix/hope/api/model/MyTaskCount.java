/*
 * Mutable holder of task totals: overall, done, not-done and previous counts, today's and
 * yesterday's all and done counts, plus a display count string and a display time string. The
 * fields are independent, so nothing keeps done at or below all, or not-done equal to all minus
 * done. Whoever fills the object must supply consistent values.
 */
package com.jalvelix.hope.api.model;

public class MyTaskCount   {

    private int myAllTaskCount;
    private int myDoneTaskCount;
    private int myPreviousTaskCount;
    private int myPreviousAllTaskCount;
    private int myNotDoneTaskCount;
    private int todayAllCount;
    private int todayDoneCount;
    private int yesterdayAllCount;
    private int yesterdayDoneCount;
    /**
     * showCount is a String left null until set, unlike the int counts, which default to 0.
     */
    private String showCount;

    /**
     * showTime starts as a fixed date string rather than null, so getShowTime returns that value
     * until setShowTime overwrites it; passing null to the setter does make the getter return
     * null.
     */
    private String showTime = "2020-01-01";


    public int getMyAllTaskCount() {
        return myAllTaskCount;
    }

    public void setMyAllTaskCount(int myAllTaskCount) {
        this.myAllTaskCount = myAllTaskCount;
    }

    public int getMyDoneTaskCount() {
        return myDoneTaskCount;
    }

    public void setMyDoneTaskCount(int myDoneTaskCount) {
        this.myDoneTaskCount = myDoneTaskCount;
    }

    public int getTodayAllCount() {
        return todayAllCount;
    }

    public void setTodayAllCount(int todayAllCount) {
        this.todayAllCount = todayAllCount;
    }

    public int getTodayDoneCount() {
        return todayDoneCount;
    }

    public void setTodayDoneCount(int todayDoneCount) {
        this.todayDoneCount = todayDoneCount;
    }

    public int getYesterdayAllCount() {
        return yesterdayAllCount;
    }

    public void setYesterdayAllCount(int yesterdayAllCount) {
        this.yesterdayAllCount = yesterdayAllCount;
    }

    public int getYesterdayDoneCount() {
        return yesterdayDoneCount;
    }

    public void setYesterdayDoneCount(int yesterdayDoneCount) {
        this.yesterdayDoneCount = yesterdayDoneCount;
    }

    public String getShowCount() {
        return showCount;
    }

    public void setShowCount(String showCount) {
        this.showCount = showCount;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public int getMyNotDoneTaskCount() {
        return myNotDoneTaskCount;
    }

    public void setMyNotDoneTaskCount(int myNotDoneTaskCount) {
        this.myNotDoneTaskCount = myNotDoneTaskCount;
    }

    public int getMyPreviousTaskCount() {
        return myPreviousTaskCount;
    }

    public void setMyPreviousTaskCount(int myPreviousTaskCount) {
        this.myPreviousTaskCount = myPreviousTaskCount;
    }

    public int getMyPreviousAllTaskCount() {
        return myPreviousAllTaskCount;
    }

    public void setMyPreviousAllTaskCount(int myPreviousAllTaskCount) {
        this.myPreviousAllTaskCount = myPreviousAllTaskCount;
    }
}
