/*
 * Bundles counters returned together: unread hopes and messages, unopened and recently opened
 * hopes, hopes created, hopes created for others, replies, unread user operations, a bury limit
 * and a shake count. It also carries the latest opened hope. Every counter is a primitive int, so
 * a value missing from the data reads as 0 rather than null.
 */
package com.jalvelix.hope.api.model;

public class HopeObjCount {

    /**
     * Named as a maximum but simply stored as given. Nothing in this class caps any other count
     * with it.
     */
    private int maxBuryCount;
    private int unreadHopesCount;
    private int unreadMessagesCount;
    private int myHopeUnOpenedCount;
    private int recentOpenHopeCount;
    private int hopeCount;
    private int hopeReplyCount;
    private int createHopeForOthersCount;
    /**
     * The counters are independent: nothing here sums them or checks them against each other, so a
     * total such as hopeCount is not derived from the unread counts.
     */
    private int userOperationUnReadCount;

    /**
     * The only object field. It stays null when no hope was set, so callers must check it before
     * use.
     */
    private Hope latestOpenHope;
    private int yaoYiYaoCount;

    public int getYaoYiYaoCount() {
        return yaoYiYaoCount;
    }

    public void setYaoYiYaoCount(int yaoYiYaoCount) {
        this.yaoYiYaoCount = yaoYiYaoCount;
    }

    public int getCreateHopeForOthersCount() {
        return createHopeForOthersCount;
    }

    public void setCreateHopeForOthersCount(int createHopeForOthersCount) {
        this.createHopeForOthersCount = createHopeForOthersCount;
    }

    public int getHopeCount() {
        return hopeCount;
    }

    public void setHopeCount(int hopeCount) {
        this.hopeCount = hopeCount;
    }

    public int getHopeReplyCount() {
        return hopeReplyCount;
    }

    public void setHopeReplyCount(int hopeReplyCount) {
        this.hopeReplyCount = hopeReplyCount;
    }

    public int getUserOperationUnReadCount() {
        return userOperationUnReadCount;
    }

    public void setUserOperationUnReadCount(int userOperationUnReadCount) {
        this.userOperationUnReadCount = userOperationUnReadCount;
    }

    public int getMaxBuryCount() {
        return maxBuryCount;
    }

    public void setMaxBuryCount(int maxBuryCount) {
        this.maxBuryCount = maxBuryCount;
    }

    public int getUnreadHopesCount() {
        return unreadHopesCount;
    }

    public void setUnreadHopesCount(int unreadHopesCount) {
        this.unreadHopesCount = unreadHopesCount;
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    public void setUnreadMessagesCount(int unreadMessagesCount) {
        this.unreadMessagesCount = unreadMessagesCount;
    }

    public int getMyHopeUnOpenedCount() {
        return myHopeUnOpenedCount;
    }

    public void setMyHopeUnOpenedCount(int myHopeUnOpenedCount) {
        this.myHopeUnOpenedCount = myHopeUnOpenedCount;
    }

    public int getRecentOpenHopeCount() {
        return recentOpenHopeCount;
    }

    public void setRecentOpenHopeCount(int recentOpenHopeCount) {
        this.recentOpenHopeCount = recentOpenHopeCount;
    }

    public Hope getLatestOpenHope() {
        return latestOpenHope;
    }

    public void setLatestOpenHope(Hope latestOpenHope) {
        this.latestOpenHope = latestOpenHope;
    }
}
