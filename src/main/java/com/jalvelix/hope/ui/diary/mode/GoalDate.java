package com.jalvelix.hope.ui.diary.mode;

/**
 * One period of a goal (target), from its begin date to its end date ("yyyy-MM-dd ..."); diaries may be written inside it.
 */
public class GoalDate {

    private int goalId;
    private String beginDate;
    private String endDate;

    public int getGoalId() {
        return goalId;
    }

    public void setGoalId(int goalId) {
        this.goalId = goalId;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

}
