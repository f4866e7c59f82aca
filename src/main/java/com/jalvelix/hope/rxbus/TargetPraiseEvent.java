/*
 * Pairs a Goal with a list of GoalItem; the constructor stores the caller's list reference, so
 * later changes to that list show through.
 */
package com.jalvelix.hope.rxbus;

import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.GoalItem;

import java.util.List;

public class TargetPraiseEvent {

    public List<GoalItem> goalItemList;
    public Goal goal;

    public TargetPraiseEvent(Goal goal, List<GoalItem> goalItems) {
        this.goalItemList = goalItems;
        this.goal = goal;
    }
}
