// Stand-in for PlayerBase's BaseVideoView (not served): a video view over AVPlayer (android.media.MediaPlayer) with a render view and the covers of its ReceiverGroup.
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.AVPlayer;
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.EventKey;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.player.IPlayer;
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener;
import com.kk.taurus.playerbase.receiver.PlayerStateGetter;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.kk.taurus.playerbase.render.IRender;
import com.kk.taurus.playerbase.render.RenderSurfaceView;
import com.kk.taurus.playerbase.render.RenderTextureView;

public class BaseVideoView extends FrameLayout {

    private final AVPlayer mPlayer;
    private final SuperContainer mSuperContainer;
    private IRender mRender;
    private int mRenderType = IRender.RENDER_TYPE_TEXTURE_VIEW;
    private AspectRatio mAspectRatio = AspectRatio.AspectRatio_FIT_PARENT;
    private int mVideoWidth;
    private int mVideoHeight;
    private DataSource mDataSource;
    private OnPlayerEventListener mOnPlayerEventListener;
    private OnErrorEventListener mOnErrorEventListener;
    private OnReceiverEventListener mOnReceiverEventListener;
    private OnVideoViewEventHandler mEventAssistHandler;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPlayer = new AVPlayer(context);
        mPlayer.setOnPlayerEventListener(mInternalPlayerEventListener);
        mPlayer.setOnErrorEventListener(mInternalErrorEventListener);
        mSuperContainer = new SuperContainer(context);
        mSuperContainer.setStateGetter(mStateGetter);
        mSuperContainer.setOnReceiverEventListener(mInternalReceiverEventListener);
        addView(mSuperContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private final PlayerStateGetter mStateGetter = new PlayerStateGetter() {
        @Override
        public int getState() {
            return mPlayer.getState();
        }

        @Override
        public int getCurrentPosition() {
            return mPlayer.getCurrentPosition();
        }

        @Override
        public int getDuration() {
            return mPlayer.getDuration();
        }

        @Override
        public int getBufferPercentage() {
            return mPlayer.getBufferPercentage();
        }
    };

    private final OnPlayerEventListener mInternalPlayerEventListener = new OnPlayerEventListener() {
        @Override
        public void onPlayerEvent(int eventCode, Bundle bundle) {
            if ((eventCode == PLAYER_EVENT_ON_PREPARED || eventCode == PLAYER_EVENT_ON_VIDEO_SIZE_CHANGE) && bundle != null) {
                mVideoWidth = bundle.getInt(EventKey.INT_ARG1);
                mVideoHeight = bundle.getInt(EventKey.INT_ARG2);
                if (mRender != null) {
                    mRender.updateVideoSize(mVideoWidth, mVideoHeight);
                }
            }
            if (mOnPlayerEventListener != null) {
                mOnPlayerEventListener.onPlayerEvent(eventCode, bundle);
            }
            mSuperContainer.dispatchPlayEvent(eventCode, bundle);
        }
    };

    private final OnErrorEventListener mInternalErrorEventListener = new OnErrorEventListener() {
        @Override
        public void onErrorEvent(int eventCode, Bundle bundle) {
            if (mOnErrorEventListener != null) {
                mOnErrorEventListener.onErrorEvent(eventCode, bundle);
            }
            mSuperContainer.dispatchErrorEvent(eventCode, bundle);
        }
    };

    private final OnReceiverEventListener mInternalReceiverEventListener = new OnReceiverEventListener() {
        @Override
        public void onReceiverEvent(int eventCode, Bundle bundle) {
            if (mEventAssistHandler != null) {
                mEventAssistHandler.onAssistHandle(BaseVideoView.this, eventCode, bundle);
            }
            if (mOnReceiverEventListener != null) {
                mOnReceiverEventListener.onReceiverEvent(eventCode, bundle);
            }
        }
    };

    private final IRender.IRenderCallback mRenderCallback = new IRender.IRenderCallback() {
        @Override
        public void onSurfaceCreated(Surface surface) {
            mPlayer.setSurface(surface);
        }

        @Override
        public void onSurfaceDestroy() {
            mPlayer.setSurface(null);
        }
    };

    public void setOnPlayerEventListener(OnPlayerEventListener onPlayerEventListener) {
        mOnPlayerEventListener = onPlayerEventListener;
    }

    public void setOnErrorEventListener(OnErrorEventListener onErrorEventListener) {
        mOnErrorEventListener = onErrorEventListener;
    }

    public void setOnReceiverEventListener(OnReceiverEventListener onReceiverEventListener) {
        mOnReceiverEventListener = onReceiverEventListener;
    }

    public void setEventHandler(OnVideoViewEventHandler eventHandler) {
        mEventAssistHandler = eventHandler;
    }

    public void setReceiverGroup(ReceiverGroup receiverGroup) {
        mSuperContainer.setReceiverGroup(receiverGroup);
    }

    public ReceiverGroup getReceiverGroup() {
        return mSuperContainer.getReceiverGroup();
    }

    public void setRenderType(int renderType) {
        if (mRender != null && renderType == mRenderType) {
            return;
        }
        mRenderType = renderType;
        createRender();
    }

    public IRender getRender() {
        return mRender;
    }

    private void createRender() {
        if (mRender != null) {
            mRender.release();
            mPlayer.setSurface(null);
        }
        mRender = mRenderType == IRender.RENDER_TYPE_SURFACE_VIEW
                ? new RenderSurfaceView(getContext()) : new RenderTextureView(getContext());
        mRender.updateAspectRatio(mAspectRatio);
        mRender.updateVideoSize(mVideoWidth, mVideoHeight);
        mRender.setRenderCallback(mRenderCallback);
        mSuperContainer.setRenderView(mRender.getRenderView());
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        mAspectRatio = aspectRatio;
        if (mRender != null) {
            mRender.updateAspectRatio(aspectRatio);
        }
    }

    public void setVolume(float left, float right) {
        mPlayer.setVolume(left, right);
    }

    public void setLooping(boolean looping) {
        mPlayer.setLooping(looping);
    }

    /**
     * Unlike PlayerBase's BaseVideoView, which asks for audio focus when a data source is set and
     * gives it up on stop, this stub never requests or abandons audio focus.
     */
    public void setDataSource(DataSource dataSource) {
        mDataSource = dataSource;
        if (mRender == null) {
            createRender();
        }
        mPlayer.setDataSource(dataSource);
    }

    public void start() {
        mPlayer.start();
    }

    public void start(int msc) {
        mPlayer.start(msc);
    }

    public void pause() {
        mPlayer.pause();
    }

    public void resume() {
        mPlayer.resume();
    }

    public void seekTo(int msc) {
        mPlayer.seekTo(msc);
    }

    public void stop() {
        mPlayer.stop();
    }

    public void rePlay(int msc) {
        if (mDataSource != null) {
            setDataSource(mDataSource);
            mPlayer.start(msc);
        }
    }

    public void stopPlayback() {
        mPlayer.destroy();
        if (mRender != null) {
            mRender.release();
            mRender = null;
        }
        mSuperContainer.destroy();
    }

    public boolean isInPlaybackState() {
        int state = mPlayer.getState();
        return state != IPlayer.STATE_END && state != IPlayer.STATE_ERROR && state != IPlayer.STATE_IDLE
                && state != IPlayer.STATE_INITIALIZED && state != IPlayer.STATE_STOPPED;
    }

    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    public int getState() {
        return mPlayer.getState();
    }

    public int getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mPlayer.getDuration();
    }
}
