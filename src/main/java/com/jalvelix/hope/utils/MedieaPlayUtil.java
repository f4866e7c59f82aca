/*
 * Wraps one MediaPlayer made with the object; stop halts only active playback, release frees it.
 */
package com.jalvelix.hope.utils;

import android.media.MediaPlayer;

/**
 * Holds the MediaPlayer of a voice message screen.
 */
public class MedieaPlayUtil {

    private MediaPlayer mediaPlayer = new MediaPlayer();

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void stop() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulled so later stop or release calls are skipped; getMediaPlayer then returns null.
            mediaPlayer = null;
        }
    }
}
