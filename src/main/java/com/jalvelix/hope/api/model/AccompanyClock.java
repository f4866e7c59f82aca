/*
 * Serializable bean for one clock entry of a user: its id, owning user id, clock time and message
 * as strings, and two int values, style and isClosed. It holds no logic. Each getter returns its
 * field and each setter overwrites it, so instances can be stored or passed as serialized objects.
 */
package com.jalvelix.hope.api.model;

import java.io.Serializable;

public class AccompanyClock implements Serializable{

    private int id;
    private int userId;
    /**
     * Held as a plain String; nothing here parses it or checks its format.
     */
    private String clockTime;
    private String clockMsg;
    private int style;
    private int isClosed;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getClockTime() {
        return clockTime;
    }

    public void setClockTime(String clockTime) {
        this.clockTime = clockTime;
    }

    public String getClockMsg() {
        return clockMsg;
    }

    public void setClockMsg(String clockMsg) {
        this.clockMsg = clockMsg;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getIsClosed() {
        return isClosed;
    }

    public void setIsClosed(int isClosed) {
        this.isClosed = isClosed;
    }
}
