package com.jalvelix.hope.utils.mediaPlayUtils.audioplayer;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.netease.nim.uikit.common.media.audioplayer.Playable;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;

/**
 * Plays one voice clip at a time (camp discussion voices) through the IM SDK's AudioPlayer and
 * tells a listener when it is ready, how far it got and when it ended; the clip can be sought.
 */
public abstract class BaseAudioPlayerControl<T> {

    public interface AudioControlListener {
        void onAudioControllerReady(Playable playable);

        void onEndPlay(Playable playable);

        void updatePlayingProgress(Playable playable, long curPosition);
    }

    protected final Context mContext;
    protected AudioPlayer currentAudioPlayer;
    protected Playable currentPlayable;
    protected AudioControlListener audioControlListener;

    /** Whether a closing sound follows each clip. */
    private final boolean suffix;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playing;
    private int currentAudioStreamType = AudioManager.STREAM_MUSIC;
    private Runnable pendingStart;

    public BaseAudioPlayerControl(Context context, boolean suffix) {
        this.mContext = context;
        this.suffix = suffix;
    }

    protected abstract void setOnPlayListener(Playable playingPlayable, AudioControlListener audioControlListener);

    public abstract T getPlayingAudio();

    public abstract void startPlayAudioDelay(long delay, T item, AudioControlListener audioControlListener, int audioStreamType);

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

    public boolean isPlayingAudio() {
        return currentAudioPlayer != null && playing;
    }

    public int getCurrentAudioStreamType() {
        return currentAudioStreamType;
    }

    public AudioControlListener getAudioControlListener() {
        return audioControlListener;
    }

    public void changeAudioControlListener(AudioControlListener listener) {
        audioControlListener = listener;
        if (currentAudioPlayer != null && listener != null) {
            listener.onAudioControllerReady(currentPlayable);
        }
    }

    /** Starts playable after delay ms, stopping whatever played before. */
    protected boolean startAudio(Playable playable, AudioControlListener listener, int audioStreamType,
                                 boolean resetOrigAudioStreamType, long delay) {
        String path = playable.getPath();
        if (path == null || path.isEmpty()) {
            return false;
        }
        stopAudio();
        currentPlayable = playable;
        currentAudioStreamType = audioStreamType;
        currentAudioPlayer = new AudioPlayer(mContext, path, null);
        setOnPlayListener(playable, listener);
        playing = true;
        final AudioPlayer player = currentAudioPlayer;
        pendingStart = () -> player.start(audioStreamType);
        handler.postDelayed(pendingStart, delay);
        return true;
    }

    public void stopAudio() {
        if (pendingStart != null) {
            handler.removeCallbacks(pendingStart);
            pendingStart = null;
        }
        if (currentAudioPlayer != null) {
            AudioPlayer player = currentAudioPlayer;
            if (player.isPlaying()) {
                player.stop();
            } else {
                resetAudioController(currentPlayable);
                if (audioControlListener != null) {
                    audioControlListener.onEndPlay(currentPlayable);
                }
            }
        }
    }

    protected void resetAudioController(Playable playable) {
        if (currentAudioPlayer != null) {
            currentAudioPlayer.setOnPlayListener(null);
        }
        currentAudioPlayer = null;
        playing = false;
    }

    /** The closing sound after a clip; the app has none, so nothing is played. */
    protected void playSuffix() {
    }

    public class BasePlayerListener implements OnPlayListener {

        protected AudioPlayer listenerPlayingAudioPlayer;
        protected Playable listenerPlayingPlayable;
        protected AudioControlListener audioControlListener;

        public BasePlayerListener(AudioPlayer playingAudioPlayer, Playable playingPlayable) {
            listenerPlayingAudioPlayer = playingAudioPlayer;
            listenerPlayingPlayable = playingPlayable;
        }

        public void setAudioControlListener(AudioControlListener listener) {
            audioControlListener = listener;
        }

        /** True while this listener's player is still the current one. */
        protected boolean checkAudioPlayerValid() {
            return currentAudioPlayer != null && currentAudioPlayer == listenerPlayingAudioPlayer;
        }

        @Override
        public void onPrepared() {
            if (checkAudioPlayerValid() && audioControlListener != null) {
                audioControlListener.onAudioControllerReady(currentPlayable);
            }
        }

        @Override
        public void onPlaying(long curPosition) {
            if (checkAudioPlayerValid() && audioControlListener != null) {
                audioControlListener.updatePlayingProgress(currentPlayable, curPosition);
            }
        }

        @Override
        public void onCompletion() {
            if (!checkAudioPlayerValid()) {
                return;
            }
            resetAudioController(listenerPlayingPlayable);
            if (audioControlListener != null) {
                audioControlListener.onEndPlay(currentPlayable);
            }
            playSuffix();
        }

        @Override
        public void onInterrupt() {
            if (!checkAudioPlayerValid()) {
                return;
            }
            resetAudioController(listenerPlayingPlayable);
            if (audioControlListener != null) {
                audioControlListener.onEndPlay(currentPlayable);
            }
        }

        @Override
        public void onError(String error) {
            onInterrupt();
        }
    }
}
