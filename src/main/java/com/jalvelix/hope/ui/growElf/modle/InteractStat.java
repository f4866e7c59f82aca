/*
 * Serializable set of nine integer statistics: answered, collected and contributed counts, fed
 * counts for today and in total, like and listener counts, and a spirit level sum. Each value
 * defaults to 0 when unset. No setter checks the sign of a value or any relation between fields,
 * so nothing here bounds today's count by the total.
 */
package com.jalvelix.hope.ui.growElf.modle;

import java.io.Serializable;

public class InteractStat implements Serializable {

    private int answeredCount;

    private int collectedCount;

    private int contributedCount;

    /**
     * Declared with the other fields, but its getter and setter sit at the end of the class.
     */
    private int fedCountToday;

    private int fedTotalCount;

    /**
     * likeCount and likeUserCount are stored separately, so the number of likes and the number of
     * distinct likers can differ.
     */
    private int likeCount;

    private int likeUserCount;

    private int listenUserCount;

    /**
     * Stored as received and not computed from any level held in this object.
     */
    private int spiritLevelSum;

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

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLikeUserCount() {
        return likeUserCount;
    }

    public void setLikeUserCount(int likeUserCount) {
        this.likeUserCount = likeUserCount;
    }

    public int getListenUserCount() {
        return listenUserCount;
    }

    public void setListenUserCount(int listenUserCount) {
        this.listenUserCount = listenUserCount;
    }

    public int getSpiritLevelSum() {
        return spiritLevelSum;
    }

    public void setSpiritLevelSum(int spiritLevelSum) {
        this.spiritLevelSum = spiritLevelSum;
    }

    public int getFedCountToday() {
        return fedCountToday;
    }

    public void setFedCountToday(int fedCountToday) {
        this.fedCountToday = fedCountToday;
    }
}
