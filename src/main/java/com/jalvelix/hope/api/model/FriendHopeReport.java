/*
 * Holds a summary: the most recent Hope plus total, opened, unopened and unread counts. It only
 * stores what it is given. No member computes a count or checks that opened plus unopened equals
 * total.
 */
package com.jalvelix.hope.api.model;

public class FriendHopeReport {

    private Hope recentHope;
    private int totalCount;
    private int openedCount;
    private int unOpenedCount;
    private int unReadCount;

    public Hope getRecentHope() {
        return recentHope;
    }

    public void setRecentHope(Hope recentHope) {
        this.recentHope = recentHope;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getOpenedCount() {
        return openedCount;
    }

    public void setOpenedCount(int openedCount) {
        this.openedCount = openedCount;
    }

    public int getUnOpenedCount() {
        return unOpenedCount;
    }

    public void setUnOpenedCount(int unOpenedCount) {
        this.unOpenedCount = unOpenedCount;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

}
