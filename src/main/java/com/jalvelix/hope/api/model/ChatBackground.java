/*
 * Pairs an int picture id with a target user id held as a String. The constructor requires both
 * values, there is no no-argument constructor, and either value can be replaced later through its
 * setter.
 */
package com.jalvelix.hope.api.model;

public class ChatBackground {
    private int pictureId;
    private String targetUserId;

    public ChatBackground(int pictureId, String targetUserId) {
        this.pictureId = pictureId;
        this.targetUserId = targetUserId;
    }

    public int getPictureId() {
        return pictureId;
    }

    public void setPictureId(int pictureId) {
        this.pictureId = pictureId;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }
}
