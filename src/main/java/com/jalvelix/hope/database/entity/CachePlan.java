/*
 * Room entity for the CachePlan table, one row per plan, keyed by a non-null string clientId, with
 * int and string fields reached through plain getters and setters. tasks travels with the plan
 * only in memory.
 */
package com.jalvelix.hope.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A day's companion plan kept on the device (table CachePlan), keyed by its clientId.
 */
@Entity
public class CachePlan {
    @PrimaryKey
    @NonNull
    private String clientId;
    /**
     * syncStatus, planId, isRead and isSummed are stored as plain ints, and nothing in this class
     * limits their values.
     */
    private int syncStatus;
    private int planId;
    private String userId;
    private String matchType;
    private String planDate;
    private int isRead;
    private int isSummed;
    private String createTime;
    private String planSumContent;
    /** The plan's tasks when read together with them; not a column. */
    @Ignore
    private List<CacheTask> tasks;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsSummed() {
        return isSummed;
    }

    public void setIsSummed(int isSummed) {
        this.isSummed = isSummed;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPlanSumContent() {
        return planSumContent;
    }

    public void setPlanSumContent(String planSumContent) {
        this.planSumContent = planSumContent;
    }

    /**
     * Returns the held list itself, so a caller that changes it changes this plan's tasks.
     */
    public List<CacheTask> getTasks() {
        return tasks;
    }

    /**
     * Keeps the given list rather than a copy; null is accepted and is read back as null.
     */
    public void setTasks(List<CacheTask> tasks) {
        this.tasks = tasks;
    }
}
