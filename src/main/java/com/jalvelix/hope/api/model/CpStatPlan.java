package com.jalvelix.hope.api.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.ArrayList;
import java.util.List;

/**
 * A day in the companion statistics list: the row of item type 0 that heads its tasks.
 */
public class CpStatPlan implements MultiItemEntity {
    private String planDate;
    private List<CpTask> tasks = new ArrayList<>();
    /** The planDate as a calendar day, for the month calendar's decorators. */
    private CalendarDay calendarDay;

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public List<CpTask> getTasks() {
        return tasks;
    }

    public void setTasks(List<CpTask> tasks) {
        this.tasks = tasks;
    }

    public CalendarDay getCalendarDay() {
        return calendarDay;
    }

    public void setCalendarDay(CalendarDay calendarDay) {
        this.calendarDay = calendarDay;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
