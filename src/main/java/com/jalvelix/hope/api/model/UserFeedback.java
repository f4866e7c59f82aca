package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * A feedback message between the user and the team: its text (info) and, for a reply, who
 * answered (replyUser).
 */
public class UserFeedback implements Serializable {
    private String info;
    private User replyUser;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public User getReplyUser() {
        return replyUser;
    }

    public void setReplyUser(User replyUser) {
        this.replyUser = replyUser;
    }
}
