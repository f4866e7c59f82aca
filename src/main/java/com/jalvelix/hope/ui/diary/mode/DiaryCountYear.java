package com.jalvelix.hope.ui.diary.mode;

import java.util.List;

/**
 * One year of monthly diary counts, as the server groups them.
 */
public class DiaryCountYear {

    private String year;
    private List<DiaryCountMonth> list;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public List<DiaryCountMonth> getList() {
        return list;
    }

    public void setList(List<DiaryCountMonth> list) {
        this.list = list;
    }

}
