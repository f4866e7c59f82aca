/*
 * Holds feeding totals and the answered, collected and contributed counts, plus a list of
 * InteractFedDay entries. Each of those entries holds its own InteractFedDayDetail rows.
 */
package com.jalvelix.hope.ui.growElf.model;

import java.util.List;

public class InteractFed {


    /**
     * answeredCount : 0
     * collectedCount : 0
     * contributedCount : 0
     * fedDayDtoList : [{"fedCount":0,"fedDay":"string","fedDetailDtoList":[{"answeredCount":0,"collectedCount":0,"content":"string","contributedCount":0,"isAnswered":0,"isCollected":0,"isContributed":0,"operationId":0,"questionId":0}]}]
     * fedTotalCount : 0
     */

    private int answeredCount;
    /**
     * These counters are plain ints with no range check, and they are 0 until a setter fills them.
     */
    private int collectedCount;
    private int contributedCount;
    private int fedTotalCount;
    /**
     * Unlike the list in FeedHistory, this one has no lazy default, so getFedDayDtoList returns
     * null until setFedDayDtoList is called. Check for null before iterating.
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
