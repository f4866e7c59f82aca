// Stand-in for PlayerBase's AVPlayer (not served): plays a DataSource through android.media.MediaPlayer and reports its states as PlayerBase events.
package com.kk.taurus.playerbase;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.kk.taurus.playerbase.config.PlayerConfig;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.EventKey;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.log.PLog;
import com.kk.taurus.playerbase.player.IPlayer;

public class AVPlayer implements IPlayer {

    private static final String TAG = "AVPlayer";
    private static final int TIMER_INTERVAL = 1000;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mMediaPlayer;
    private Surface mSurface;
    private int mState = STATE_IDLE;
    private int mTargetState = STATE_IDLE;
    private int mStartSeekPos;
    private int mBufferPercentage;
    private float mLeftVolume = -1, mRightVolume = -1;
    private boolean mLooping;
    private OnPlayerEventListener mOnPlayerEventListener;
    private OnErrorEventListener mOnErrorEventListener;

    private final Runnable mTimer = new Runnable() {
        @Override
        public void run() {
            if (mState == STATE_STARTED) {
                Bundle bundle = new Bundle();
                bundle.putInt(EventKey.INT_ARG1, getCurrentPosition());
                bundle.putInt(EventKey.INT_ARG2, getDuration());
                bundle.putInt(EventKey.INT_ARG3, mBufferPercentage);
                submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE, bundle);
                mHandler.postDelayed(this, TIMER_INTERVAL);
            }
        }
    };

    public AVPlayer() {
        this(PlayerConfig.getAppContext());
    }

    public AVPlayer(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    private MediaPlayer createPlayer() {
        MediaPlayer mp = new MediaPlayer();
        mp.setOnPreparedListener(mPreparedListener);
        mp.setOnCompletionListener(mCompletionListener);
        mp.setOnErrorListener(mErrorListener);
        mp.setOnInfoListener(mInfoListener);
        mp.setOnSeekCompleteListener(mSeekCompleteListener);
        mp.setOnVideoSizeChangedListener(mSizeChangedListener);
        mp.setOnBufferingUpdateListener(mBufferingUpdateListener);
        return mp;
    }

    @Override
    public void setDataSource(DataSource dataSource) {
        stopTimer();
        if (mMediaPlayer == null || mState == STATE_END) {
            mMediaPlayer = createPlayer();
        } else {
            mMediaPlayer.reset();
        }
        mState = STATE_IDLE;
        mTargetState = STATE_IDLE;
        mBufferPercentage = 0;
        try {
            openSource(dataSource);
            if (mSurface != null) {
                mMediaPlayer.setSurface(mSurface);
            }
            if (mLeftVolume >= 0) {
                mMediaPlayer.setVolume(mLeftVolume, mRightVolume);
            }
            mMediaPlayer.setLooping(mLooping);
            mState = STATE_INITIALIZED;
            Bundle bundle = new Bundle();
            bundle.putSerializable(EventKey.SERIALIZABLE_DATA, dataSource);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET, bundle);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            PLog.e(TAG, "setDataSource failed: " + e);
            mState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            Bundle bundle = new Bundle();
            bundle.putString(EventKey.STRING_DATA, String.valueOf(e.getMessage()));
            submitErrorEvent(OnErrorEventListener.ERROR_EVENT_COMMON, bundle);
        }
    }

    /**
     * Only data, uri and assetsPath are read here, so a source that names only a raw resource id
     * ends in the "empty data source" error. The library's system-player decoder also sends the
     * DataSource's extra request headers and can play a raw resource id, which this stub ignores.
     */
    private void openSource(DataSource dataSource) throws Exception {
        if (dataSource == null) {
            throw new IllegalArgumentException("no data source");
        }
        String data = dataSource.getData();
        Uri uri = dataSource.getUri();
        String assetsPath = dataSource.getAssetsPath();
        if (data != null) {
            Uri parsed = Uri.parse(data);
            if (parsed.getScheme() != null && mContext != null) {
                mMediaPlayer.setDataSource(mContext, parsed);
            } else {
                mMediaPlayer.setDataSource(data);
            }
        } else if (uri != null) {
            mMediaPlayer.setDataSource(mContext, uri);
        } else if (assetsPath != null) {
            AssetFileDescriptor afd = mContext.getAssets().openFd(assetsPath);
            try {
                mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                afd.close();
            }
        } else {
            throw new IllegalArgumentException("empty data source");
        }
    }

    @Override
    public void setSurface(Surface surface) {
        mSurface = surface;
        if (mMediaPlayer != null && mState != STATE_END) {
            mMediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void setVolume(float left, float right) {
        mLeftVolume = left;
        mRightVolume = right;
        if (mMediaPlayer != null && mState != STATE_END) {
            mMediaPlayer.setVolume(left, right);
        }
    }

    @Override
    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mMediaPlayer != null && mState != STATE_END) {
            mMediaPlayer.setLooping(looping);
        }
    }

    @Override
    public void setOnPlayerEventListener(OnPlayerEventListener onPlayerEventListener) {
        mOnPlayerEventListener = onPlayerEventListener;
    }

    @Override
    public void setOnErrorEventListener(OnErrorEventListener onErrorEventListener) {
        mOnErrorEventListener = onErrorEventListener;
    }

    private boolean isPreparedOrLater() {
        return mState == STATE_PREPARED || mState == STATE_STARTED
                || mState == STATE_PAUSED || mState == STATE_PLAYBACK_COMPLETE;
    }

    @Override
    public boolean isPlaying() {
        return mState == STATE_STARTED && mMediaPlayer.isPlaying();
    }

    @Override
    public int getCurrentPosition() {
        return isPreparedOrLater() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public int getDuration() {
        return isPreparedOrLater() ? mMediaPlayer.getDuration() : 0;
    }

    @Override
    public int getBufferPercentage() {
        return mBufferPercentage;
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public void start() {
        if (mState == STATE_PREPARED || mState == STATE_PAUSED || mState == STATE_PLAYBACK_COMPLETE) {
            mMediaPlayer.start();
            mState = STATE_STARTED;
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_START, null);
            startTimer();
        }
        mTargetState = STATE_STARTED;
    }

    @Override
    public void start(int msc) {
        if (isPreparedOrLater()) {
            if (msc > 0) {
                seekTo(msc);
            }
        } else {
            mStartSeekPos = msc;
        }
        start();
    }

    @Override
    public void pause() {
        if (mState == STATE_STARTED || mState == STATE_PLAYBACK_COMPLETE) {
            mMediaPlayer.pause();
            mState = STATE_PAUSED;
            stopTimer();
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE, null);
        }
        mTargetState = STATE_PAUSED;
    }

    @Override
    public void resume() {
        if (mState == STATE_PAUSED) {
            mMediaPlayer.start();
            mState = STATE_STARTED;
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_RESUME, null);
            startTimer();
        }
        mTargetState = STATE_STARTED;
    }

    @Override
    public void seekTo(int msc) {
        if (isPreparedOrLater()) {
            mMediaPlayer.seekTo(msc);
            Bundle bundle = new Bundle();
            bundle.putInt(EventKey.INT_DATA, msc);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_TO, bundle);
        } else {
            mStartSeekPos = msc;
        }
    }

    @Override
    public void stop() {
        if (isPreparedOrLater()) {
            mMediaPlayer.stop();
            mState = STATE_STOPPED;
            stopTimer();
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_STOP, null);
        }
        mTargetState = STATE_STOPPED;
    }

    @Override
    public void reset() {
        if (mMediaPlayer != null && mState != STATE_END) {
            mMediaPlayer.reset();
            mState = STATE_IDLE;
            stopTimer();
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_RESET, null);
        }
        mTargetState = STATE_IDLE;
    }

    @Override
    public void destroy() {
        stopTimer();
        if (mMediaPlayer != null && mState != STATE_END) {
            mMediaPlayer.release();
            mState = STATE_END;
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_DESTROY, null);
        }
        mMediaPlayer = null;
        mState = STATE_END;
        mTargetState = STATE_END;
    }

    private void startTimer() {
        mHandler.removeCallbacks(mTimer);
        mHandler.post(mTimer);
    }

    private void stopTimer() {
        mHandler.removeCallbacks(mTimer);
    }

    private void submitPlayerEvent(int eventCode, Bundle bundle) {
        if (mOnPlayerEventListener != null) {
            mOnPlayerEventListener.onPlayerEvent(eventCode, bundle);
        }
    }

    private void submitErrorEvent(int eventCode, Bundle bundle) {
        if (mOnErrorEventListener != null) {
            mOnErrorEventListener.onErrorEvent(eventCode, bundle);
        }
    }

    private final MediaPlayer.OnPreparedListener mPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            mState = STATE_PREPARED;
            Bundle bundle = new Bundle();
            bundle.putInt(EventKey.INT_ARG1, mp.getVideoWidth());
            bundle.putInt(EventKey.INT_ARG2, mp.getVideoHeight());
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED, bundle);
            if (mStartSeekPos > 0 && mState == STATE_PREPARED) {
                mp.seekTo(mStartSeekPos);
                mStartSeekPos = 0;
            }
            if (mTargetState == STATE_STARTED && mState == STATE_PREPARED) {
                start();
            }
        }
    };

    private final MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (mState == STATE_ERROR) {
                return;
            }
            mState = STATE_PLAYBACK_COMPLETE;
            mTargetState = STATE_PLAYBACK_COMPLETE;
            stopTimer();
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE, null);
        }
    };

    private final MediaPlayer.OnErrorListener mErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            mState = STATE_ERROR;
            mTargetState = STATE_ERROR;
            stopTimer();
            int code;
            if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
                code = OnErrorEventListener.ERROR_EVENT_SERVER_DIED;
            } else if (extra == MediaPlayer.MEDIA_ERROR_IO) {
                code = OnErrorEventListener.ERROR_EVENT_IO;
            } else if (extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
                code = OnErrorEventListener.ERROR_EVENT_TIMED_OUT;
            } else if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
                code = OnErrorEventListener.ERROR_EVENT_UNKNOWN;
            } else {
                code = OnErrorEventListener.ERROR_EVENT_COMMON;
            }
            Bundle bundle = new Bundle();
            bundle.putInt(EventKey.INT_ARG1, what);
            bundle.putInt(EventKey.INT_ARG2, extra);
            submitErrorEvent(code, bundle);
            return true;
        }
    };

    private final MediaPlayer.OnInfoListener mInfoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            // Only rendering start and buffering start and end become events here. The library's
            // system-player decoder also turns other info codes into events, such as a video
            // rotation change, and this stub drops them.
            switch (what) {
                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START, null);
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_START, null);
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_END, null);
                    break;
                default:
                    break;
            }
            return true;
        }
    };

    private final MediaPlayer.OnSeekCompleteListener mSeekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_COMPLETE, null);
        }
    };

    private final MediaPlayer.OnVideoSizeChangedListener mSizeChangedListener = new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            Bundle bundle = new Bundle();
            bundle.putInt(EventKey.INT_ARG1, width);
            bundle.putInt(EventKey.INT_ARG2, height);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_SIZE_CHANGE, bundle);
        }
    };

    private final MediaPlayer.OnBufferingUpdateListener mBufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            mBufferPercentage = percent;
            Bundle bundle = new Bundle();
            bundle.putInt(EventKey.INT_DATA, percent);
            submitPlayerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_UPDATE, bundle);
        }
    };
}
