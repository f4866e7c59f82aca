package com.jalvelix.hope.chat.entity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A single chat whose messages are backed up to the app server: the local message table, the two users, and the time span the server already holds.
 */
public class UpConversation {

    private String tabName;
    private String targetId;
    private String fromId;
    private String title;
    private String type;
    private String beginTime;
    private String endTime;

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * beginTime ("yyyy-MM-dd HH:mm:ss") in milliseconds, 0 when missing or unreadable.
     */
    public long getBeginTimeLong() {
        return toMillis(beginTime);
    }

    /**
     * endTime ("yyyy-MM-dd HH:mm:ss") in milliseconds, 0 when missing or unreadable.
     */
    public long getEndTimeLong() {
        return toMillis(endTime);
    }

    private static long toMillis(String time) {
        if (time == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

}
