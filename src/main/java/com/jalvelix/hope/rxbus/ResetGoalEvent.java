/*
 * Pairs an int status with a Goal, both public fields assigned by the constructor.
 */
package com.jalvelix.hope.rxbus;

import com.jalvelix.hope.api.model.Goal;

public class ResetGoalEvent {

    public int status;
    public  Goal goal;

    public ResetGoalEvent(int status,Goal goal){
        this.status = status;
        this.goal = goal;
    }
}
