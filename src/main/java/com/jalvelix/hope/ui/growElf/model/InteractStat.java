/*
 * Holds aggregate interaction figures: answered, collected, contributed and fed totals, like and
 * listener counts, a spirit level sum and today's fed count. Each field has a plain getter and
 * setter with no derivation between fields, so for example fedCountToday is not computed from
 * fedTotalCount.
 */
package com.jalvelix.hope.ui.growElf.model;

import java.io.Serializable;

public class InteractStat implements Serializable {

    /**
     * answeredCount : 0
     * collectedCount : 0
     * contributedCount : 0
     * fedTotalCount : 0
     * likeCount : 0
     * likeUserCount : 0
     * listenUserCount : 0
     * spiritLevelSum : 0
     */

    private int answeredCount;
    private int collectedCount;
    private int contributedCount;
    private int fedTotalCount;
    /**
     * likeCount and likeUserCount are separate values. This class does not clamp negatives the way
     * Answer.getLikeCount does.
     */
    private int likeCount;
    private int likeUserCount;
    private int listenUserCount;
    /**
     * A single int set from outside. This class does not sum anything itself.
     */
    private int spiritLevelSum;
    /**
     * This is the only field missing from the key list in the comment above, which names eight of
     * the nine fields.
     */
    private int fedCountToday;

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
