/*
 * Carries the int id of the matched user, given at construction and read back through
 * getMatchUserId.
 */
package com.jalvelix.hope.eventbus;

/**
 * ClassName:AccompanyCreatedEvent
 * Description: 一起同行 同行成功界面
 */
public class AccompanyCreatedEvent {

    int matchUserId;

    public AccompanyCreatedEvent(int matchUserId) {
        this.matchUserId = matchUserId;
    }

    public int getMatchUserId() {
        return matchUserId;
    }
}
