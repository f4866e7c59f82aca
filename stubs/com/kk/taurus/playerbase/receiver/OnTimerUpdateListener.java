// Stand-in for PlayerBase's OnTimerUpdateListener (not served): receivers that take the player's position ticks.
package com.kk.taurus.playerbase.receiver;

public interface OnTimerUpdateListener {

    void onTimerUpdate(int curr, int duration, int bufferPercentage);
}
