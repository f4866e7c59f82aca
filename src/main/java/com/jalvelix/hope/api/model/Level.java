package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * A level of the user's grade: its name and what it takes / gives.
 */
public class Level implements Serializable {
    private String level;
    private String levelInfo;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelInfo() {
        return levelInfo;
    }

    public void setLevelInfo(String levelInfo) {
        this.levelInfo = levelInfo;
    }
}
