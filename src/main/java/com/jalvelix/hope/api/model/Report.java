/*
 * Plain holder of report statistics: site-wide totals alongside the current user's counts, ranking
 * and hope dates. Values are only stored and returned; no getter derives one field from another.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;

public class Report implements Serializable {
    private int totalUsersCount;
    private int myHopesCountRanking;
    private int myHopeReplysCount;//希望回复数量
    private int myHopeOpenedCount;//希望打开数量
    /**
     * Dates are kept as strings exactly as received; nothing here parses or compares them.
     */
    private String lastHopeOpenDate;
    private String recentHopeOpenDate;

    /**
     * Boxed Long so that an absent id stays null rather than 0, unlike the int counts, which
     * default to 0; callers must check for null before unboxing.
     */
    private Long lastHopeId;
    private Long recentHopeId;

    private int totalHopesCount;		//	希望总数量
    private int myHopesCount;	        //	发送的希望总数量

    /**
     * Each of these three counts is set on its own; getTotalColumbusCount returns its stored
     * value, not the sum of the other two.
     */
    private int totalColumbusPublicCount;
    private int totalColumbusPrivateCount;
    private int totalColumbusCount;

    /**
     * The only field that carries fractional values; every other number here is a whole count.
     */
    private double totalArea;

    public int getTotalUsersCount() {
        return totalUsersCount;
    }

    public void setTotalUsersCount(int totalUsersCount) {
        this.totalUsersCount = totalUsersCount;
    }

    public int getMyHopesCountRanking() {
        return myHopesCountRanking;
    }

    public void setMyHopesCountRanking(int myHopesCountRanking) {
        this.myHopesCountRanking = myHopesCountRanking;
    }

    public int getMyHopeReplysCount() {
        return myHopeReplysCount;
    }

    public void setMyHopeReplysCount(int myHopeReplysCount) {
        this.myHopeReplysCount = myHopeReplysCount;
    }

    public int getMyHopeOpenedCount() {
        return myHopeOpenedCount;
    }

    public void setMyHopeOpenedCount(int myHopeOpenedCount) {
        this.myHopeOpenedCount = myHopeOpenedCount;
    }

    public String getLastHopeOpenDate() {
        return lastHopeOpenDate;
    }

    public void setLastHopeOpenDate(String lastHopeOpenDate) {
        this.lastHopeOpenDate = lastHopeOpenDate;
    }

    public String getRecentHopeOpenDate() {
        return recentHopeOpenDate;
    }

    public void setRecentHopeOpenDate(String recentHopeOpenDate) {
        this.recentHopeOpenDate = recentHopeOpenDate;
    }

    public int getTotalHopesCount() {
        return totalHopesCount;
    }

    public void setTotalHopesCount(int totalHopesCount) {
        this.totalHopesCount = totalHopesCount;
    }

    public int getMyHopesCount() {
        return myHopesCount;
    }

    public void setMyHopesCount(int myHopesCount) {
        this.myHopesCount = myHopesCount;
    }

    /**
     * Returns null when no id was set.
     */
    public Long getLastHopeId() {
        return lastHopeId;
    }

    public void setLastHopeId(Long lastHopeId) {
        this.lastHopeId = lastHopeId;
    }

    public Long getRecentHopeId() {
        return recentHopeId;
    }

    public void setRecentHopeId(Long recentHopeId) {
        this.recentHopeId = recentHopeId;
    }


    public int getTotalColumbusPublicCount() {
        return totalColumbusPublicCount;
    }

    public void setTotalColumbusPublicCount(int totalColumbusPublicCount) {
        this.totalColumbusPublicCount = totalColumbusPublicCount;
    }

    public int getTotalColumbusPrivateCount() {
        return totalColumbusPrivateCount;
    }

    public void setTotalColumbusPrivateCount(int totalColumbusPrivateCount) {
        this.totalColumbusPrivateCount = totalColumbusPrivateCount;
    }

    public int getTotalColumbusCount() {
        return totalColumbusCount;
    }

    public void setTotalColumbusCount(int totalColumbusCount) {
        this.totalColumbusCount = totalColumbusCount;
    }

    public double getTotalArea() {
        return totalArea;
    }

    public void setTotalArea(double totalArea) {
        this.totalArea = totalArea;
    }
}
