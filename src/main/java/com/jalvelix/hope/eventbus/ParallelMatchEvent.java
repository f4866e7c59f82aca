/*
 * Holds an int match status, set at construction and read through getMatchStatus.
 */
package com.jalvelix.hope.eventbus;

public class ParallelMatchEvent {

    private int matchStatus;// 匹配结果

    public ParallelMatchEvent(int status) {
        this.matchStatus = status;
    }

    public int getMatchStatus() {
        return matchStatus;
    }
}
