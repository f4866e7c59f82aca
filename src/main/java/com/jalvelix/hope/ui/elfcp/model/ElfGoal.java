package com.jalvelix.hope.ui.elfcp.model;

/**
 * The elf's milestone as saved by the server: a listed goal or a free-text customGoal, and its date.
 */
public class ElfGoal {

    private ElfGoalItem goal;
    private String customGoal;
    private String goalDate;

    public ElfGoalItem getGoal() {
        return goal;
    }

    public void setGoal(ElfGoalItem goal) {
        this.goal = goal;
    }

    public String getCustomGoal() {
        return customGoal;
    }

    public void setCustomGoal(String customGoal) {
        this.customGoal = customGoal;
    }

    public String getGoalDate() {
        return goalDate;
    }

    public void setGoalDate(String goalDate) {
        this.goalDate = goalDate;
    }

}
