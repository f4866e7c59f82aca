/*
 * Carries a type string, set once at construction and returned by getType.
 */
package com.jalvelix.hope.eventbus;

/**
 * 获取活动消息
 */
public class ActivityGetEvent {

    String type;

    public ActivityGetEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
