package com.jalvelix.hope.api.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A day in the companion statistics list: the row of item type 0 that heads its tasks.
 */
public class CpStatPlan implements MultiItemEntity {
    private String planDate;
    private List<CpTask> tasks = new ArrayList<>();

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public List<CpTask> getTasks() {
        return tasks;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
