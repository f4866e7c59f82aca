package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * One goal line as the goal screen keeps it: its category number c (1-based) and the goal text g.
 */
public class GoalJson implements Serializable {
    private int c;
    private String g;

    public int getC() {
        return c;
    }

    public void setC(int c) {
        this.c = c;
    }

    public String getG() {
        return g;
    }

    public void setG(String g) {
        this.g = g;
    }
}
