package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * The category of a goal item.
 */
public class GoalCategory implements Serializable {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
