package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * The extras of a push notification: what it is about (notificationType, e.g. "hopeReply",
 * "userMessage", "accompanyClock", "hope") and the ids and counts that go with it.
 */
public class JpushMessage implements Serializable {
    private String notificationType;
    private int titleType;
    private String hopeId;
    private int leafCount;
    private int matchUserId;

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public String getHopeId() {
        return hopeId;
    }

    public void setHopeId(String hopeId) {
        this.hopeId = hopeId;
    }

    public int getLeafCount() {
        return leafCount;
    }

    public void setLeafCount(int leafCount) {
        this.leafCount = leafCount;
    }

    public int getMatchUserId() {
        return matchUserId;
    }

    public void setMatchUserId(int matchUserId) {
        this.matchUserId = matchUserId;
    }
}
