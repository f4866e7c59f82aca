/*
 * Serializable day plan for a match. It holds a plan date, a list of CpPlan tasks, start and end
 * dates as strings, an end status code, a summary text and the match id. There are only getters
 * and setters. The task list is returned as stored, unlike the lists in CpHistory, which are
 * created on demand.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;
import java.util.List;

public class CpDayPlan implements Serializable {
    private String planDate;
    /**
     * Has no default, so getPlanTasks returns null until set and callers must check for null
     * before iterating.
     */
    private List<CpPlan> planTasks;
    private String startDate;
    private String endDate;
    private int endStatus;//计划是否结束  0进行中 1正常结束 2 取消结束 3已经挪走
    private String planSumContent;//一段字
    private int matchId;

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public List<CpPlan> getPlanTasks() {
        return planTasks;
    }

    public void setPlanTasks(List<CpPlan> planTasks) {
        this.planTasks = planTasks;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getEndStatus() {
        return endStatus;
    }

    public void setEndStatus(int endStatus) {
        this.endStatus = endStatus;
    }

    public String getPlanSumContent() {
        return planSumContent;
    }

    public void setPlanSumContent(String planSumContent) {
        this.planSumContent = planSumContent;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }
}
