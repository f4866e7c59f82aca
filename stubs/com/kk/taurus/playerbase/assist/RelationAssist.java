// Stand-in for PlayerBase's RelationAssist (not served): one AVPlayer (android.media.MediaPlayer) whose render view and covers can be moved between containers.
package com.kk.taurus.playerbase.assist;

import android.content.Context;
import android.os.Bundle;
import android.view.Surface;
import android.view.ViewGroup;

import com.kk.taurus.playerbase.AVPlayer;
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
import com.kk.taurus.playerbase.render.RenderTextureView;
import com.kk.taurus.playerbase.widget.SuperContainer;

public final class RelationAssist implements AssistPlay {

    private final Context mContext;
    private final AVPlayer mPlayer;
    private final SuperContainer mSuperContainer;
    private IRender mRender;
    /**
     * Fixed at FIT_PARENT in this stub, which offers no way to change it; PlayerBase's
     * RelationAssist lets the app set the aspect ratio through setAspectRatio.
     */
    private AspectRatio mAspectRatio = AspectRatio.AspectRatio_FIT_PARENT;
    private int mVideoWidth;
    private int mVideoHeight;
    private DataSource mDataSource;
    private OnPlayerEventListener mOnPlayerEventListener;
    private OnErrorEventListener mOnErrorEventListener;
    private OnReceiverEventListener mOnReceiverEventListener;
    private OnAssistPlayEventHandler mEventAssistHandler;

    public RelationAssist(Context context) {
        mContext = context;
        mPlayer = new AVPlayer(context);
        mPlayer.setOnPlayerEventListener(mInternalPlayerEventListener);
        mPlayer.setOnErrorEventListener(mInternalErrorEventListener);
        mSuperContainer = new SuperContainer(context);
        mSuperContainer.setStateGetter(mStateGetter);
        mSuperContainer.setOnReceiverEventListener(mInternalReceiverEventListener);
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
                mEventAssistHandler.onAssistHandle(RelationAssist.this, eventCode, bundle);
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

    @Override
    public void setOnPlayerEventListener(OnPlayerEventListener onPlayerEventListener) {
        mOnPlayerEventListener = onPlayerEventListener;
    }

    @Override
    public void setOnErrorEventListener(OnErrorEventListener onErrorEventListener) {
        mOnErrorEventListener = onErrorEventListener;
    }

    @Override
    public void setOnReceiverEventListener(OnReceiverEventListener onReceiverEventListener) {
        mOnReceiverEventListener = onReceiverEventListener;
    }

    public void setEventAssistHandler(OnAssistPlayEventHandler eventAssistHandler) {
        mEventAssistHandler = eventAssistHandler;
    }

    @Override
    public void setReceiverGroup(ReceiverGroup receiverGroup) {
        mSuperContainer.setReceiverGroup(receiverGroup);
    }

    @Override
    public ReceiverGroup getReceiverGroup() {
        return mSuperContainer.getReceiverGroup();
    }

    @Override
    public void attachContainer(ViewGroup userContainer) {
        attachContainer(userContainer, false);
    }

    public void attachContainer(ViewGroup userContainer, boolean updateRender) {
        if (updateRender || mRender == null) {
            createRender();
        }
        if (mSuperContainer.getParent() instanceof ViewGroup) {
            ((ViewGroup) mSuperContainer.getParent()).removeView(mSuperContainer);
        }
        if (userContainer != null) {
            userContainer.addView(mSuperContainer, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void createRender() {
        if (mRender != null) {
            mRender.release();
            mPlayer.setSurface(null);
        }
        // Always a TextureView in this stub, whatever the app wants; PlayerBase's RelationAssist
        // picks a SurfaceView or a TextureView from the render type set with setRenderType.
        mRender = new RenderTextureView(mContext);
        mRender.updateAspectRatio(mAspectRatio);
        mRender.updateVideoSize(mVideoWidth, mVideoHeight);
        mRender.setRenderCallback(mRenderCallback);
        mSuperContainer.setRenderView(mRender.getRenderView());
    }

    @Override
    public void setDataSource(DataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public void play() {
        play(false);
    }

    public void play(boolean updateRender) {
        if (updateRender || mRender == null) {
            createRender();
        }
        if (mDataSource != null) {
            mPlayer.setDataSource(mDataSource);
            mPlayer.start();
        }
    }

    @Override
    public boolean isInPlaybackState() {
        int state = mPlayer.getState();
        return state != IPlayer.STATE_END && state != IPlayer.STATE_ERROR && state != IPlayer.STATE_IDLE
                && state != IPlayer.STATE_INITIALIZED && state != IPlayer.STATE_STOPPED;
    }

    @Override
    public boolean isPlaying() {
        return mPlayer.isPlaying();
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
    public int getState() {
        return mPlayer.getState();
    }

    @Override
    public void rePlay(int msc) {
        if (mDataSource != null) {
            mPlayer.setDataSource(mDataSource);
            mPlayer.start(msc);
        }
    }

    @Override
    public void pause() {
        mPlayer.pause();
    }

    @Override
    public void resume() {
        mPlayer.resume();
    }

    @Override
    public void seekTo(int msc) {
        mPlayer.seekTo(msc);
    }

    @Override
    public void stop() {
        mPlayer.stop();
    }

    @Override
    public void reset() {
        mPlayer.reset();
    }

    @Override
    public void destroy() {
        mPlayer.destroy();
        if (mRender != null) {
            mRender.release();
            mRender = null;
        }
        if (mSuperContainer.getParent() instanceof ViewGroup) {
            ((ViewGroup) mSuperContainer.getParent()).removeView(mSuperContainer);
        }
        mSuperContainer.destroy();
    }
}
