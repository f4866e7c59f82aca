/*
 * Carries one public flag, isPlay, set from the constructor argument.
 */
package com.jalvelix.hope.eventbus;

public class AsmrPlayStatusEvent {

    public boolean isPlay;

    public AsmrPlayStatusEvent(boolean isPlay) {
        this.isPlay = isPlay;
    }
}
