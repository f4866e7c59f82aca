package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * The companionship the other user already has with someone else: with whom (matchNickName),
 * its state (endStatus 0 running, 7 waiting) and when it last changed.
 */
public class CpOtherMatch implements Serializable {
    private String matchNickName;
    private int endStatus;
    private String updateTime;

    public String getMatchNickName() {
        return matchNickName;
    }

    public void setMatchNickName(String matchNickName) {
        this.matchNickName = matchNickName;
    }

    public int getEndStatus() {
        return endStatus;
    }

    public void setEndStatus(int endStatus) {
        this.endStatus = endStatus;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
