/*
 * Wraps one MediaPlayer that plays audio from a URL or an asset and starts it as soon as
 * asynchronous preparation ends. The object is the player's own prepared, completion and error
 * listener, so the actual start, the audio focus handling and the state changes happen in those
 * callbacks. Focus is requested through MediaUtil.pauseMusic when preparation completes and is
 * given up on completion or stop.
 */
package com.jalvelix.hope.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.jalvelix.hope.BaseApplication;

import java.io.IOException;

public class MediaPlayUtil implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private static MediaPlayUtil mInstance;
    /**
     * Cleared by the play and start calls, and set again by pause, stop, release and errors.
     */
    boolean isPause = true;
    private MediaPlayer mediaPlayer;
    onCompletionListener onCompletionListener;

    /**
     * The player is created once here and reused, and every play call resets it before setting a
     * new source.
     */
    public MediaPlayUtil() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer != null ? mediaPlayer : null;
    }

    public boolean isPause() {
        return isPause;
    }

    /**
     * reset brings the player back to idle from any state, which setDataSource requires.
     * prepareAsync returns at once, and playback begins in onPrepared.
     */
    public void playUrl(String videoUrl) {

        isPause = false;
        if (StringUtils.isEmpty(videoUrl)) {
            return;
        }
        try {
            if (mediaPlayer == null) {
                LOG.i("HW", "播放器未初始化");
            }
            //重置
            mediaPlayer.reset();
            //设置声音文件
            mediaPlayer.setDataSource(videoUrl);
            //准备播放
            mediaPlayer.prepareAsync();
            LOG.i("HW", "playUrl: " + videoUrl);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void playAssets(Context context, String url) {
        isPause = false;
        if (StringUtils.isEmpty(url)) {
            return;
        }
        try {
            if (mediaPlayer == null) {
                LOG.i("HW", "播放器未初始化");
            }
            mediaPlayer.reset();
            // openFd throws an IOException for assets stored compressed in the APK, and the catch
            // below prints and swallows it.
            AssetFileDescriptor assetFileDescriptor = context.getAssets().openFd(url);
            try {
                mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(),
                        assetFileDescriptor.getLength());
            } finally {
                // The descriptor is closed as soon as setDataSource returns, whether or not it
                // succeeded, so it does not stay open during preparation.
                assetFileDescriptor.close();
            }
            mediaPlayer.prepareAsync();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void pause() {
        isPause = true;
        mediaPlayer.pause();

    }

    public void play() {
        isPause = false;
        mediaPlayer.start();

    }

    /**
     * Gives up audio focus even when nothing is playing. Pause and stop run only while the player
     * is playing, and the stopped state they leave is cleared by the reset in the next play call.
     */
    public void stop() {
        isPause = true;
        MediaUtil.pauseMusic(BaseApplication.instance().getApplicationContext(), false);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            mediaPlayer.stop();
            LOG.i("Hw", " stop      medieaPlayUtil.getMediaPlayer()");
        }
    }

    public void reStart() {
        if (mediaPlayer != null) {
            isPause = false;
            mediaPlayer.start();
        }
    }

    public void release() {
        isPause = true;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    /**
     * Takes audio focus through MediaUtil before starting the prepared clip.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        isPause = false;
        MediaUtil.pauseMusic(BaseApplication.instance().getApplicationContext(), true);
        mp.start();
        LOG.e("mediaPlayer" ,"onPrepared");
    }

    /**
     * Releases audio focus, then hands the finished player to the listener given to
     * setOnCompletionListener, if one is set.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        MediaUtil.pauseMusic(BaseApplication.instance().getApplicationContext(), false);
        LOG.e("mediaPlayer" ,"onCompletion");
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(mp);
        }
    }

    public void setOnCompletionListener(MediaPlayUtil.onCompletionListener onCompletionListener1) {
        onCompletionListener = onCompletionListener1;
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not call onCompletion after
     * it.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        isPause = true;
        Log.e("onError", "what" + what + "   extra" + extra);
        return true;
    }

    public interface onCompletionListener {
        /**
         * @param mp              播放对象
         */
        void onCompletion(MediaPlayer mp);
    }
}
