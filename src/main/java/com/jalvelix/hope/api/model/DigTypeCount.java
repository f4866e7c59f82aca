package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * How many capsules the user dug up, in all and by kind.
 */
public class DigTypeCount implements Serializable {
    private int allCount;
    private int replyCount;
    private int voiceCount;
    private int openCount;
    private int eggCount;

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getVoiceCount() {
        return voiceCount;
    }

    public void setVoiceCount(int voiceCount) {
        this.voiceCount = voiceCount;
    }

    public int getOpenCount() {
        return openCount;
    }

    public void setOpenCount(int openCount) {
        this.openCount = openCount;
    }

    public int getEggCount() {
        return eggCount;
    }

    public void setEggCount(int eggCount) {
        this.eggCount = eggCount;
    }

    /**
     * The count for a kind of the dig list (ChooseDigTypePopup.DigType): 0 all, 1 replied to,
     * 2 with the user's voice, 3 opened, 4 with a lucky egg; 0 for any other.
     */
    public int getTypeCount(int type) {
        switch (type) {
            case 0:
                return allCount;
            case 1:
                return replyCount;
            case 2:
                return voiceCount;
            case 3:
                return openCount;
            case 4:
                return eggCount;
            default:
                return 0;
        }
    }
}
