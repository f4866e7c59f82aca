/*
 * A calendar day with a zero-based month that also carries list UI state: a week label and index,
 * a checked flag, a finish type, a day count and an optional nested list of DiaryDate. Its
 * formatting methods add one to the month and zero-pad month and day for display. clone gives a
 * shallow copy.
 */
package com.jalvelix.hope.ui.diary.mode;

import java.util.List;

public class DiaryDate implements Cloneable {

    private int day;
    private int month;
    private int year;
    private int dayCount;

    /**
     * Codes for finishType, which starts at 0 and so matches FINISH_TYPE_NONE. The codes are
     * static but not final, so they can be reassigned.
     */
    public static int FINISH_TYPE_NONE = 0;

    public static int FINISH_TYPE_LOCK = 1;
    public static int FINISH_TYPE_FINISH = 2;

    private int finishType = 0;

    /**
     * 显示用的
     */
    private String week;
    private int weekIndex;
    /**
     * 是否选中
     */
    private boolean isChecked;

    public DiaryDate() {
    }

    /**
     * Leaves day at 0, so getTime would render the day as "-00".
     */
    public DiaryDate(int year, int month) {
        this.year = year;
        this.month = month;
    }


    public DiaryDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public DiaryDate(int year, int month, int day, String week, boolean isChecked) {
        this.day = day;
        this.year = year;
        this.month = month;
        this.week = week;
        this.isChecked = isChecked;
    }

    /**
     * 获取当前年月
     */
    public String getYearMoth() {
        // Month is zero-based: month 8 gives "09" and month 9 gives "10", after the year and a
        // dash.
        return year + "-" + ((month + 1) <= 9 ? "0" : "") + (month + 1);
    }

    /**
     * 获取当前时间
     */
    public String getTime() {
        // Both month and day are zero-padded to two digits: month 0 with day 5 gives "year-01-05",
        // and day 12 gives "-12".
        return year + "-" + ((month + 1) <= 9 ? "0" : "") + (month + 1) + (day <= 9 ? "-0" : "-") + day;
    }


    /**
     * 获取当前时间
     */
    public String getPointTime() {
        // Same padding as getTime but with dots, so month 0 with day 5 gives "year.01.05".
        return year + "." + ((month + 1) <= 9 ? "0" : "") + (month + 1) + (day < 10 ? ".0" : ".") + day;
    }


    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * Converts the stored zero-based month into a one-based month for display, so 0 becomes 1.
     */
    public int getShowMonth() {
        return month + 1;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getWeekIndex() {
        return weekIndex;
    }

    public void setWeekIndex(int weekIndex) {
        this.weekIndex = weekIndex;
    }

    public int getFinishType() {
        return finishType;
    }

    public void setFinishType(int finishType) {
        this.finishType = finishType;
    }

    private List<DiaryDate> DiaryMonths;

    public List<DiaryDate> getDiaryMonths() {
        return DiaryMonths;
    }

    public void setDiaryMonths(List<DiaryDate> diaryMonths) {
        DiaryMonths = diaryMonths;
    }

    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    @Override
    public DiaryDate clone() throws CloneNotSupportedException {
        return (DiaryDate) super.clone();
    }
}
