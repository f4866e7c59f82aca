/*
 * Carries one boolean play flag in a public field set by the constructor.
 */
package com.jalvelix.hope.rxbus;

public class AsmrPlayStatusEvent {

    public boolean isPlay;

    public AsmrPlayStatusEvent(boolean isPlay){
        this.isPlay = isPlay;
    }
}
