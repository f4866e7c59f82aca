/*
 * Carries one Goal in a public field set by the constructor.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.Goal;

public class DeleteGoalEvent {

    public Goal goal;

    public DeleteGoalEvent(Goal goal) {
        this.goal = goal;
    }

}
