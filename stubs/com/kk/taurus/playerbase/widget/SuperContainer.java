// Stand-in for PlayerBase's SuperContainer (not served): holds the render view with the cover views above it and dispatches events to the receivers.
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.event.EventKey;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.BaseReceiver;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener;
import com.kk.taurus.playerbase.receiver.OnTimerUpdateListener;
import com.kk.taurus.playerbase.receiver.PlayerStateGetter;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

import java.util.IdentityHashMap;
import java.util.Map;

public class SuperContainer extends FrameLayout {

    private final FrameLayout mRenderContainer;
    private final FrameLayout mCoverContainer;
    private ReceiverGroup mReceiverGroup;
    private PlayerStateGetter mStateGetter;
    private OnReceiverEventListener mOnReceiverEventListener;
    private final Map<View, Integer> mCoverLevels = new IdentityHashMap<>();

    private final OnReceiverEventListener mInternalReceiverEventListener = new OnReceiverEventListener() {
        @Override
        public void onReceiverEvent(int eventCode, Bundle bundle) {
            if (mOnReceiverEventListener != null) {
                mOnReceiverEventListener.onReceiverEvent(eventCode, bundle);
            }
            if (mReceiverGroup != null) {
                for (BaseReceiver receiver : mReceiverGroup.getReceivers()) {
                    receiver.onReceiverEvent(eventCode, bundle);
                }
            }
        }
    };

    private final IReceiverGroup.OnReceiverGroupChangeListener mGroupChangeListener = new IReceiverGroup.OnReceiverGroupChangeListener() {
        @Override
        public void onReceiverAdd(String key, BaseReceiver receiver) {
            attachReceiver(receiver);
        }

        @Override
        public void onReceiverRemove(String key, BaseReceiver receiver) {
            detachReceiver(receiver);
        }
    };

    public SuperContainer(Context context) {
        super(context);
        mRenderContainer = new FrameLayout(context);
        addView(mRenderContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mCoverContainer = new FrameLayout(context);
        addView(mCoverContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setRenderView(View view) {
        mRenderContainer.removeAllViews();
        if (view != null) {
            mRenderContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public void setStateGetter(PlayerStateGetter stateGetter) {
        mStateGetter = stateGetter;
    }

    public void setOnReceiverEventListener(OnReceiverEventListener onReceiverEventListener) {
        mOnReceiverEventListener = onReceiverEventListener;
    }

    public void setReceiverGroup(ReceiverGroup receiverGroup) {
        if (receiverGroup == mReceiverGroup) {
            return;
        }
        removeReceiverGroup();
        mReceiverGroup = receiverGroup;
        if (receiverGroup != null) {
            for (BaseReceiver receiver : receiverGroup.getReceivers()) {
                attachReceiver(receiver);
            }
            receiverGroup.addOnReceiverGroupChangeListener(mGroupChangeListener);
        }
    }

    public ReceiverGroup getReceiverGroup() {
        return mReceiverGroup;
    }

    private void removeReceiverGroup() {
        if (mReceiverGroup != null) {
            mReceiverGroup.removeOnReceiverGroupChangeListener(mGroupChangeListener);
            for (BaseReceiver receiver : mReceiverGroup.getReceivers()) {
                detachReceiver(receiver);
            }
        }
        mReceiverGroup = null;
    }

    private void attachReceiver(BaseReceiver receiver) {
        receiver.bindReceiverEventListener(mInternalReceiverEventListener);
        receiver.bindStateGetter(mStateGetter);
        if (receiver instanceof BaseCover) {
            BaseCover cover = (BaseCover) receiver;
            View view = cover.getView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            int index = mCoverContainer.getChildCount();
            for (int i = 0; i < mCoverContainer.getChildCount(); i++) {
                Integer level = mCoverLevels.get(mCoverContainer.getChildAt(i));
                if (level != null && level > cover.getCoverLevel()) {
                    index = i;
                    break;
                }
            }
            mCoverLevels.put(view, cover.getCoverLevel());
            mCoverContainer.addView(view, index, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        receiver.onReceiverBind();
    }

    private void detachReceiver(BaseReceiver receiver) {
        if (receiver instanceof BaseCover) {
            mCoverContainer.removeView(((BaseCover) receiver).getView());
            mCoverLevels.remove(((BaseCover) receiver).getView());
        }
        receiver.onReceiverUnBind();
        receiver.bindReceiverEventListener(null);
        receiver.bindStateGetter(null);
    }

    public void dispatchPlayEvent(int eventCode, Bundle bundle) {
        if (mReceiverGroup == null) {
            return;
        }
        for (BaseReceiver receiver : mReceiverGroup.getReceivers()) {
            if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE && bundle != null
                    && receiver instanceof OnTimerUpdateListener) {
                ((OnTimerUpdateListener) receiver).onTimerUpdate(bundle.getInt(EventKey.INT_ARG1),
                        bundle.getInt(EventKey.INT_ARG2), bundle.getInt(EventKey.INT_ARG3));
            }
            receiver.onPlayerEvent(eventCode, bundle);
        }
    }

    public void dispatchErrorEvent(int eventCode, Bundle bundle) {
        if (mReceiverGroup == null) {
            return;
        }
        for (BaseReceiver receiver : mReceiverGroup.getReceivers()) {
            receiver.onErrorEvent(eventCode, bundle);
        }
    }

    public void destroy() {
        removeReceiverGroup();
        mRenderContainer.removeAllViews();
    }
}
