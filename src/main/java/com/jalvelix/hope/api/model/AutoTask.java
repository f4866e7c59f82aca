package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * A repeating task of the companion plans: its content is written into each new day's plan as a
 * CpTask (isAutoCreate 1 when that happens by itself). Sent back with a plan it carries the
 * autoTaskId, clientId and taskContent of the task made from it.
 */
public class AutoTask implements Serializable {
    private int id;
    private String content;
    /** "HH:mm..." to remind at, null for no reminder. */
    private String remindTime;
    /** 1 when marked important. */
    private int important;
    private int isAutoCreate;
    private int autoTaskId;
    private String clientId;
    private String taskContent;

    /** Picked in the list (not sent to the server). */
    private transient boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public int getImportant() {
        return important;
    }

    public void setImportant(int important) {
        this.important = important;
    }

    public int getIsAutoCreate() {
        return isAutoCreate;
    }

    public void setIsAutoCreate(int isAutoCreate) {
        this.isAutoCreate = isAutoCreate;
    }

    public int getAutoTaskId() {
        return autoTaskId;
    }

    public void setAutoTaskId(int autoTaskId) {
        this.autoTaskId = autoTaskId;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
