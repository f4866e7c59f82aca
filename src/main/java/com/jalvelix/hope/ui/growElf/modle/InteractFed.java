/*
 * Feeding summary with three action counts, a total and a per-day breakdown of InteractFedDay
 * entries. Getters return fields as stored, so the day list is null if it was never set.
 */
package com.jalvelix.hope.ui.growElf.modle;

import java.util.List;

public class InteractFed {

    private int answeredCount;

    private int collectedCount;

    private int contributedCount;

    /**
     * The total is set independently; nothing here checks it against the per-day counts or the
     * three action counts.
     */
    private int fedTotalCount;

    /**
     * Each element carries its own day label, count and detail list.
     */
    private List<InteractFedDay> fedDayDtoList;

    public int getAnsweredCount() {
        return answeredCount;
    }

    public void setAnsweredCount(int answeredCount) {
        this.answeredCount = answeredCount;
    }

    public int getCollectedCount() {
        return collectedCount;
    }

    public void setCollectedCount(int collectedCount) {
        this.collectedCount = collectedCount;
    }

    public int getContributedCount() {
        return contributedCount;
    }

    public void setContributedCount(int contributedCount) {
        this.contributedCount = contributedCount;
    }

    public int getFedTotalCount() {
        return fedTotalCount;
    }

    public void setFedTotalCount(int fedTotalCount) {
        this.fedTotalCount = fedTotalCount;
    }

    public List<InteractFedDay> getFedDayDtoList() {
        return fedDayDtoList;
    }

    public void setFedDayDtoList(List<InteractFedDay> fedDayDtoList) {
        this.fedDayDtoList = fedDayDtoList;
    }
}
