// Stand-in for the NetEase NIM UIKit (not served): something the voice player can play.
package com.netease.nim.uikit.common.media.audioplayer;

public interface Playable {
    long getDuration();

    void setDuration(long duration);

    String getPath();

    boolean isAudioEqual(Playable other);
}
