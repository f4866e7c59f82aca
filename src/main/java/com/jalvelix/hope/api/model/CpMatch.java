package com.jalvelix.hope.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * A companionship with its day plans: when it began and ends and how it ended (endStatus, as in
 * CpDayPlan: 0 running, 1 ended normally, 2 cancelled, 3 moved away).
 */
public class CpMatch implements Serializable {
    private String startDate;
    private String endDate;
    private int endStatus;
    private List<CpDayPlan> plans;
    private int matchId;

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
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

    public List<CpDayPlan> getPlans() {
        return plans;
    }

    public void setPlans(List<CpDayPlan> plans) {
        this.plans = plans;
    }
}
