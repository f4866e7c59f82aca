// Stand-in for PlayerBase's PlayerStateGetter (not served): lets a receiver read the player it is bound to.
package com.kk.taurus.playerbase.receiver;

public interface PlayerStateGetter {

    int getState();

    int getCurrentPosition();

    int getDuration();

    int getBufferPercentage();
}
