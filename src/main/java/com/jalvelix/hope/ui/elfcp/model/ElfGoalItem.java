package com.jalvelix.hope.ui.elfcp.model;

import java.io.Serializable;

/**
 * One milestone goal the elf can be given (e.g. goalType 3 = 考研), as listed by the server.
 */
public class ElfGoalItem implements Serializable {

    private int goalType;
    private String goalName;
    private boolean isChecked;

    public ElfGoalItem() {
    }

    public ElfGoalItem(String goalName, int goalType) {
        this.goalName = goalName;
        this.goalType = goalType;
    }

    public int getGoalType() {
        return goalType;
    }

    public void setGoalType(int goalType) {
        this.goalType = goalType;
    }

    public String getGoalName() {
        return goalName;
    }

    public void setGoalName(String goalName) {
        this.goalName = goalName;
    }

    /**
     * Selection state of the chip or list row showing this goal; not sent by the server.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

}
