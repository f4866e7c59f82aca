/*
 * Plain holder of ten int counters, each with its own getter and setter and no logic between them.
 * Nothing here links one counter to another, so any totals, limits or checks across them are the
 * callers' job. Unlike Activity it does not implement Serializable.
 */
package com.jalvelix.hope.api.model;

public class ObjCount {
    //挖胶囊次数
    private int yaoYiYaoCount;
    //替好友创建数量
    private int createHopeForOthersCount;
    //心愿单条数
    private int hopeCount;
    /**
     * No range is enforced on any counter: negative or overflowing values are stored exactly as
     * given.
     */
    private int hopeReplyCount;
    /**
     * Kept like the other counters; this class never compares it against any of them.
     */
    private int maxBuryCount;
    private int unreadHopesCount;
    //未读留言数
    private int unreadMessagesCount;
    private int myHopeUnOpenedCount;
    //最近开启的心愿数
    private int recentOpenHopeCount;
    /**
     * Every counter defaults to 0 until its setter runs, so a count that was never filled in reads
     * the same as an empty one.
     */
    private int userOperationUnReadCount;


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
}
