/*
 * Room entity for one task row of a plan cached on the device; Room builds the table from these
 * fields and fills or reads them through the getters and setters, so field names and types are the
 * column contract. Tasks carry both client-side string ids (clientId, clientPlanId) and int ids
 * (taskId, planId) as separate columns, and the two kinds are not tied together inside this class.
 * Flags such as isDone, isRead and isDelete are plain ints with no range check, so any int a
 * caller sets is stored as is. Being Serializable, an instance can be put into a Bundle or Intent
 * extra whole.
 */
package com.jalvelix.hope.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A task of a companion plan kept on the device (table CacheTask), keyed by its clientId;
 * clientPlanId links it to its CachePlan. syncStatus tells whether the server has it yet.
 */
@Entity
public class CacheTask implements Serializable {
    /**
     * Sole primary key; Room needs a String key to be non-null, so clientId must be set before
     * insert, and inserting a second row with the same clientId conflicts according to the DAO's
     * conflict strategy.
     */
    @PrimaryKey
    @NonNull
    private String clientId;
    private String clientPlanId;
    private int syncStatus;
    /**
     * Int id columns left unset stay 0, the Java default, and are written as 0 rather than NULL.
     */
    private int taskId;
    private int planId;
    private String content;
    /** 0 written by the user, 1 by the companion. */
    private int fromType;
    private int fromUserId;
    private int toUserId;
    private String audioUrl;
    private int audioDuration;
    /** 1 when done. */
    private int isDone;
    private int isRead;
    private int isDelete;
    /**
     * Times are kept as strings here, so ordering or comparing them depends on the format the
     * callers write.
     */
    private String createTime;
    private String updateTime;
    private int autoTaskId;
    /** Position of the task in its plan. */
    private int idx;
    /** 1 when marked important. */
    @ColumnInfo(defaultValue = "0")
    private int important;
    /**
     * A defaultValue only shapes the SQL column default, used by migrations or raw inserts; an
     * insert through Room always writes the field's current value, 0 unless set.
     */
    @ColumnInfo(defaultValue = "0")
    private int isAutoTask;
    /** When to remind, null or "" for no reminder. */
    @ColumnInfo(defaultValue = "NULL")
    private String remindTime;
    /**
     * Held as a long column; nothing in this class sets or derives it.
     */
    private long myUpTime;
    @ColumnInfo(defaultValue = "0")
    private int remindIsRead;
    @ColumnInfo(defaultValue = "0")
    private int isDrag;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientPlanId() {
        return clientPlanId;
    }

    public void setClientPlanId(String clientPlanId) {
        this.clientPlanId = clientPlanId;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public int getToUserId() {
        return toUserId;
    }

    public void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public int getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
    }

    public int getIsDone() {
        return isDone;
    }

    /**
     * Any int is accepted; the class comment reads 1 as done, so other values are left to callers
     * to interpret.
     */
    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getAutoTaskId() {
        return autoTaskId;
    }

    public void setAutoTaskId(int autoTaskId) {
        this.autoTaskId = autoTaskId;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public int getImportant() {
        return important;
    }

    public void setImportant(int important) {
        this.important = important;
    }

    public int getIsAutoTask() {
        return isAutoTask;
    }

    public void setIsAutoTask(int isAutoTask) {
        this.isAutoTask = isAutoTask;
    }

    public String getRemindTime() {
        return remindTime;
    }

    /**
     * Since both null and "" mean no reminder, code that checks for a reminder has to test for
     * both.
     */
    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public long getMyUpTime() {
        return myUpTime;
    }

    public void setMyUpTime(long myUpTime) {
        this.myUpTime = myUpTime;
    }

    public int getRemindIsRead() {
        return remindIsRead;
    }

    public void setRemindIsRead(int remindIsRead) {
        this.remindIsRead = remindIsRead;
    }

    public int getIsDrag() {
        return isDrag;
    }

    public void setIsDrag(int isDrag) {
        this.isDrag = isDrag;
    }
}
