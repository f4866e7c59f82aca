/*
 * Plain holder pairing a leaf count with the number of pushes made today, exposed through getters
 * and setters.
 */
package com.jalvelix.hope.ui.elfcp.model;

public class SpiritPushCount {

    private int leafCount;
    private int todayPushCount;

    public int getLeafCount() {
        return leafCount;
    }

    public void setLeafCount(int leafCount) {
        this.leafCount = leafCount;
    }

    public int getTodayPushCount() {
        return todayPushCount;
    }

    public void setTodayPushCount(int todayPushCount) {
        this.todayPushCount = todayPushCount;
    }
}
