/*
 * Carries an int play status set at construction; getPlayStatus returns it unchanged, with no
 * range check.
 */
package com.jalvelix.hope.eventbus;

/**
 * ClassName:AudioPlayBus
 * Description: 音频播放状态
 */
public class AudioPlayBus {

    int playStatus;

    public AudioPlayBus(int playStatus) {
        this.playStatus = playStatus;
    }

    public int getPlayStatus() {
        return playStatus;
    }
}
