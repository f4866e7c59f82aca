/*
 * Pairs an int status with a Goal; the constructor takes the status first, then the goal.
 */
package com.jalvelix.hope.eventbus;

import com.jalvelix.hope.api.model.Goal;

public class ResetGoalEvent {

    public Goal goal;

    public  int status ;
    public ResetGoalEvent(int status,Goal goal) {
        this.status= status ;
        this.goal = goal;
    }

}
