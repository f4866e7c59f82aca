package com.jalvelix.hope.utils.mediaPlayUtils.audioplayer;

import android.content.Context;
import android.media.AudioManager;

import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl;

/**
 * Plays one voice clip at a time (camp discussion voices) as the IM UIKit's audio control does, and
 * adds a start on the music stream, seeking and access to the listener.
 */
public abstract class BaseAudioPlayerControl<T> extends BaseAudioControl<T> {

    public BaseAudioPlayerControl(Context context, boolean suffix) {
        super(context, suffix);
    }

    /** Starts item after delay ms on the music stream. */
    public void startPlayAudioDelay(long delay, T item, AudioControlListener audioControlListener) {
        startPlayAudioDelay(delay, item, audioControlListener, AudioManager.STREAM_MUSIC);
    }

    /** Moves the playing clip to position ms. */
    public void seekTo(int position) {
        if (currentAudioPlayer != null) {
            currentAudioPlayer.seekTo(position);
        }
    }

    public AudioControlListener getAudioControlListener() {
        return audioControlListener;
    }
}
