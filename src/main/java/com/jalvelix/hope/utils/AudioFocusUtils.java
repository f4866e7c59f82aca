/*
 * Requests and releases transient audio focus on both sides of API 26. The token from
 * requestTransient is an AudioFocusRequest on 26+ and the listener itself below that. It must be
 * kept and passed to abandon with the same listener, since abandon picks its release call from the
 * token's type.
 */
package com.jalvelix.hope.utils;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import androidx.annotation.Nullable;

public class AudioFocusUtils {

    private AudioFocusUtils() {}

    /**
     * 请求瞬时焦点。API 26+ 用 AudioFocusRequest.Builder，低版本用 requestAudioFocus。
     *
     * @return 失败或无效参数时为 null；否则为可传入 {@link #abandon} 的 token（API 26+ 为 AudioFocusRequest，低版本为监听器）。
     */
    @Nullable
    public static Object requestTransient(
            @Nullable AudioManager am,
            @Nullable AudioManager.OnAudioFocusChangeListener listener,
            int streamType) {
        if (am == null || listener == null) {
            return null;
        }
        // The legacy stream type is carried into the attributes so the request describes the same
        // stream as the pre-26 call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setLegacyStreamType(streamType)
                    .build();
            AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(attributes)
                    .setOnAudioFocusChangeListener(listener)
                    .build();
            // Any result other than GRANTED, such as FAILED, returns null, so the caller has
            // nothing to abandon.
            int res = am.requestAudioFocus(focusRequest);
            if (res != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                return null;
            }
            return focusRequest;
        }
        int res = am.requestAudioFocus(
                listener,
                streamType,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        if (res != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            return null;
        }
        return listener;
    }

    public static void abandon(
            @Nullable AudioManager am,
            @Nullable AudioManager.OnAudioFocusChangeListener listener,
            @Nullable Object focusToken) {
        if (am == null) {
            return;
        }
        // A token that is not an AudioFocusRequest, including null, falls back to releasing by
        // listener; with neither, nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && focusToken instanceof AudioFocusRequest) {
            am.abandonAudioFocusRequest((AudioFocusRequest) focusToken);
        } else if (listener != null) {
            am.abandonAudioFocus(listener);
        }
    }
}
