/*
 * Bundles a Goal and a list of GoalItems in public fields.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.GoalItem;

import java.util.List;

/**
 * ClassName:TargetPraiseEvent
 * Description: 点赞完成状态刷新
 */
public class TargetPraiseEvent {

    public List<GoalItem> goalItemList;
    public Goal goal;

    /**
     * Stores the list reference itself, so later changes to that list show through.
     */
    public TargetPraiseEvent(Goal goal,List<GoalItem> goalItemList) {
        this.goalItemList = goalItemList;
        this.goal  = goal ;
    }

}
