package com.jalvelix.hope.ui.diary.mode;

/**
 * How many diary notes were written in one month (month as "yyyy-MM").
 */
public class DiaryCountMonth {

    private String month;
    private int count;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DiaryCountMonth() {
    }

    public DiaryCountMonth(String month, int count) {
        this.month = month;
        this.count = count;
    }

}
