/*
 * Holds a single int matchUserId set by the constructor and read through getMatchUserId; there is
 * no setter.
 */
package com.jalvelix.hope.rxbus;

public class AccompanyCreatedEvent {
    int matchUserId;

    public AccompanyCreatedEvent(int matchUserId)
    {
        this.matchUserId = matchUserId;
    }

    public int getMatchUserId()
    {
        return matchUserId;
    }
}
