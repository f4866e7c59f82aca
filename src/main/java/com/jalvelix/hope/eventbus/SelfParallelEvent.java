/*
 * Carries an int type; TYPE_RECOMMEND_CHANGE (1) is the only named value, but any int is accepted.
 */
package com.jalvelix.hope.eventbus;

public class SelfParallelEvent {

    public static final int TYPE_RECOMMEND_CHANGE = 1;

    private int type;

    public SelfParallelEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
