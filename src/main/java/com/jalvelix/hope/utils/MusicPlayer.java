/*
 * Plays one audio clip at a time from a local file, an asset or a URL, building a fresh
 * MediaPlayer for each clip after stopPlayer releases the previous one. Each play call registers
 * callbacks that take audio focus through MediaUtil and start playback once asynchronous
 * preparation ends, and stopPlayer gives focus back. For assets and URLs, a Timer polls the
 * position and reports it through OnCompletionListener, which also receives completion and stop
 * events. The player field is shared with the timer thread, so stopPlayer and the timer task lock
 * on this instance.
 */
package com.jalvelix.hope.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.WindowManager;

import com.jalvelix.hope.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class MusicPlayer {

    public static int PLAY_STATUS_START = 0;
    public static int PLAY_STATUS_PASUE = 1;
    public static int PLAY_STATUS_STOP = 2;
    public static int PLAY_STATUS_RESTART = 3;
    public static int PLAY_STATUS_COMPLETE = 4;
    private static final String TAG = "MusicPlayer";
    /**
     * Cleared when a clip is requested, and set by pause, stop, completion and errors. The
     * progress task reports only while it is false.
     */
    boolean isPause = true;
    Timer timer;
    TimerTask task;
    OnCompletionListener onCompletionListener;
    OnErrorListener onErrorListener;
    OnPreparedListener onPreparedListener;
    private Context mContext;

    private MediaPlayer mMediaPlayer;

    public MusicPlayer(Context context) {
        mContext = context;
    }

    private String URL="";
    /**
     * Adds or clears FLAG_KEEP_SCREEN_ON on the activity's window. A null activity is ignored.
     */
    public static void setKeepScreenOn(boolean keepScreenOn, Activity context) {
        if (context == null) {
            return;
        }
        if (keepScreenOn) {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public void playMicFile(File file) {
        isPause = false;
        if (file == null || !file.exists()) {
            return;
        }
        Uri uri = Uri.fromFile(file);
        if (mMediaPlayer != null) {
            // stopPlayer sets isPause to true, so it is cleared again here for the new clip.
            stopPlayer();
            isPause = false;
        }
        // Also cancels a timer left over from earlier, which covers the case where no player
        // existed and stopPlayer was skipped.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task.cancel();
        }
        // 每次播放使用新的播放器，旧的可能已被释放或处于结束状态
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(file.getAbsolutePath());
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnPreparedListener(mp -> {
                isPause = false;
                MediaUtil.pauseMusic(BaseApplication.instance().getApplicationContext(), true);
                mMediaPlayer.start();
            });

            mMediaPlayer.setOnCompletionListener(mp -> {
                Log.i("MusicPlayer", "Finish");
                // Forwards completion only while the clip is still marked as playing, then marks
                // it as stopped.
                if (null != onCompletionListener && !isPause) {
                    onCompletionListener.onCompletion(mp);
                }
                isPause = true;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playAssets(String name) {
        if (name == null) {
            return;
        }
        AssetFileDescriptor fileDescriptor = null;
        try {
            // The asset is opened before the current player is stopped, so a missing asset returns
            // early and leaves whatever is playing untouched.
            fileDescriptor = BaseApplication.instance().getAssets().openFd(name);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        isPause = false;
        if (mMediaPlayer != null) {
            stopPlayer();
            isPause = false;
        }
        // A new player is built for each clip, because stopPlayer has already released the old
        // one.
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(),
                    fileDescriptor.getLength());
            mMediaPlayer.prepareAsync();
            // When preparation ends, this takes audio focus, starts playback, notifies the
            // prepared listener and then starts the progress poll.
            mMediaPlayer.setOnPreparedListener(mp -> {
                MediaUtil.pauseMusic(BaseApplication.instance().getApplicationContext(), true);
                mMediaPlayer.start();
                if (null != onPreparedListener)
                    onPreparedListener.onPrepared(mp);
                seekPlayProgress();
                isPause = false;
            });
            mMediaPlayer.setOnCompletionListener(mp -> {
                isPause = true;
                Log.i("MusicPlayer", "Finish");
                stopTimer();
                if (null != onCompletionListener) {
                    onCompletionListener.onCompletion(mp);
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not also call
            // onCompletion. For that reason the timer is stopped here.
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                isPause = true;
                LOG.e("HW", "报错了 what:" + what + "  extra:" + extra);
                stopTimer();
                if (null != onErrorListener)
                    onErrorListener.onError(mp, what, extra);
                return true;
            });
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                fileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void playMicURL(String url) {
        // The URL is recorded before the null check, so getURL returns the last requested value
        // even when that value was null.
        setURL(url);

        if(url==null)
            return;
        isPause = false;
        if (mMediaPlayer != null) {
            stopPlayer();
            isPause = false;
        }
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(mp -> {
                MediaUtil.pauseMusic(BaseApplication.instance().getApplicationContext(), true);
                if (mp != null) {
                    mp.start();
                    //设置当前声音大小
                    mp.setVolume((float) 1, (float) 1);
                    if (null != onPreparedListener)
                        onPreparedListener.onPrepared(mp);
                    seekPlayProgress();
                }
                isPause = false;
            });
            mMediaPlayer.setOnCompletionListener(mp -> {
                isPause = true;
                Log.i("MusicPlayer", "Finish");
                stopTimer();
                if (null != onCompletionListener) {
                    onCompletionListener.onCompletion(mp);
                }
            });
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                isPause = true;
                LOG.e("HW", "报错了 what:" + what + "  extra:" + extra);
                stopTimer();
                if (null != onErrorListener)
                    onErrorListener.onError(mp, what, extra);
                return true;
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The order matters. The progress timer is cancelled first. Then, under the lock the timer
     * task also uses, onStop is sent if audio was playing, and the player is stopped, released and
     * dropped. Audio focus is given back last.
     */
    public void stopPlayer() {
        isPause = true;
        stopTimer();
        synchronized (this) {
            if (null != mMediaPlayer) {
                if (mMediaPlayer.isPlaying()) {
                    if (null != onCompletionListener)
                        onCompletionListener.onStop(mMediaPlayer);
                }
                try {
                    // stop throws IllegalStateException in states such as idle or error, and
                    // catching it lets release still run.
                    mMediaPlayer.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
        MediaUtil.pauseMusic(BaseApplication.instance().getApplicationContext(), false);
    }

    /**
     * Resumes the current player and restores its full per-player volume. Does nothing when no
     * player exists.
     */
    public void reStart() {
        if (mMediaPlayer != null) {
            isPause = false;
            mMediaPlayer.start();
            //设置声音大小
            mMediaPlayer.setVolume((float) 1, (float) 1);
        }
    }

    public void pause() {
        if (mMediaPlayer != null) {
            isPause = true;
            mMediaPlayer.pause();
        }
    }
    public boolean isPause() {
        return isPause;
    }

    public void seekTo(int pos) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(pos);
        }
    }

    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        this.onCompletionListener = onCompletionListener;
    }

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.onErrorListener = onErrorListener;
    }

    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        this.onPreparedListener = onPreparedListener;
    }

    public MediaPlayer getPlayer() {
        return mMediaPlayer;
    }

    public int getCurrentPosition() {
        // This and getDuration return 0 when no player exists, for example after stopPlayer.
        return mMediaPlayer != null ? mMediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return mMediaPlayer != null ? mMediaPlayer.getDuration() : 0;
    }

    /**
     * 结束计时
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }



    /**
     * 播放时间回调
     */
    public void seekPlayProgress() {
        // Any earlier timer is cancelled first, so at most one progress task runs at a time.
        stopTimer();
        timer = new Timer();
        task = new TimerTask() {

            @Override
            public void run() {
                // Locks the same monitor as stopPlayer, so the player cannot be released and
                // nulled while its position is read on the timer thread.
                synchronized (MusicPlayer.this) {
                    if (mMediaPlayer == null) {
                        LOG.e("error", "seekPlayProgress mMediaPlayer == null");
                        return;
                    }
                    if (!isPause()) {
                        int curr = 0;
                        try {
                            curr = mMediaPlayer.getCurrentPosition();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != onCompletionListener)
                            onCompletionListener.onPlayProgressTime(mMediaPlayer, curr);
                    }
                }
            }
        };
        // The first report comes after 300 ms and then one every 500 ms, so the ticks fall at 300,
        // 800 and 1300 ms after the call.
        timer.schedule(task, 300, 500);

    }


    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);

    }

    public interface OnErrorListener {
        void onError(MediaPlayer mp, int what, int extra);
    }

    /**
     * Besides completion, this carries the periodic position from seekPlayProgress and the onStop
     * call that stopPlayer makes when it interrupts a playing clip.
     */
    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);

        void onPlayProgressTime(MediaPlayer mp, long curr);

        void onStop(MediaPlayer mp);
    }

    public String getURL() {
        return URL;
    }


    public void setURL(String URL) {
        this.URL = URL;
    }
}
