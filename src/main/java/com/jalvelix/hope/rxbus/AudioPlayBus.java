/*
 * Holds an int play status, set once by the constructor and exposed through a getter.
 */
package com.jalvelix.hope.rxbus;

public class AudioPlayBus {

    int playStatus;

    public AudioPlayBus(int playStatus)
    {
        this.playStatus = playStatus;
    }

    public int getPlayStatus()
    {
        return playStatus;
    }
}
