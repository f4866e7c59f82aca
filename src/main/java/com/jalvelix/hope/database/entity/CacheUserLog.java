/*
 * Room entity for one user-action log entry waiting to be sent to the server. An entry is built
 * with the two-argument constructor, which stamps a random clientId and the current time; Room
 * itself rebuilds rows through the no-argument constructor and the setters. The upload flag starts
 * at 0, and the row id is assigned by the database on insert.
 */
package com.jalvelix.hope.database.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.jalvelix.hope.utils.DateUtils;

import java.util.Date;
import java.util.UUID;

/**
 * An entry of the user action log kept until it is uploaded (table CacheUserLog).
 */
@Entity
public class CacheUserLog {
    /**
     * With autoGenerate, an id of 0 on a new object lets SQLite assign the next row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Neither constructor sets the user, so it stays null until a caller sets it.
     */
    private String userId;
    /** 1 once the entry has been sent to the server. */
    private int upload;
    private String clientId;
    private String time;
    private String event;
    private String module;
    private String extraInfo;
    private String createDate;
    private String updateTime;
    private String content;

    public CacheUserLog() {
    }

    /** A new, not yet uploaded entry of the event in the module, stamped with the current time. */
    @Ignore
    public CacheUserLog(String event, String module) {
        this.event = event;
        this.module = module;
        // A random UUID gives each entry its own client id before it has a database row id.
        this.clientId = UUID.randomUUID().toString();
        this.time = DateUtils.formatDateTime(new Date());
        // createDate reuses the same formatted string, so both fields hold an identical timestamp
        // at creation.
        this.createDate = this.time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUpload() {
        return upload;
    }

    public void setUpload(int upload) {
        this.upload = upload;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
