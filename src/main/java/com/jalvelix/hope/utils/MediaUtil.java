/*
 * Keeps one AudioManager, one focus-change listener and one focus request, shared by every player
 * in the app. A true call requests focus and stores the returned request, and a false call hands
 * that stored request back when abandoning focus and then clears it.
 */
package com.jalvelix.hope.utils;

import android.content.Context;
import android.media.AudioManager;

public class MediaUtil {
    static AudioManager am;
    static AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener;
    static Object audioFocusRequest;

    public static void pauseMusic(Context context, boolean focus) {
        //监听音頻焦点变化
        if (am == null) {
            am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        // Built once and reused, so the abandon call receives the same listener instance that the
        // request used.
        if (mAudioFocusChangeListener == null) {
            mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    LOG.i("HW","onAudioFocusChange focusChange = " + focusChange);
                }
            };
        }
        if(focus) {
            audioFocusRequest = AudioFocusUtils.requestTransient(am, mAudioFocusChangeListener, 3);
            LOG.i("HGw","audio focus granted: " + (audioFocusRequest != null));
        } else {
            LOG.i("HGw","audio focus abandoned");
            AudioFocusUtils.abandon(am, mAudioFocusChangeListener, audioFocusRequest);
            audioFocusRequest = null;
        }
    }
}
