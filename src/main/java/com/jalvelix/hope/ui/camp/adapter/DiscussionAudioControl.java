/*
 * Plays the audio of camp discussion messages through one shared instance of the base audio player
 * control, wrapping each CampMessage in a DiscussionPlayAble before handing it to startAudio. A
 * caller can queue one follow-up item with setPlayNext. The listener set up in setOnPlayListener
 * plays that item when the current clip completes, using the same control listener and stream
 * type. An interrupt or error clears the queued item instead. The queued flag and item are
 * instance fields shared by setPlayNext and those player callbacks.
 */
package com.jalvelix.hope.ui.camp.adapter;

import android.content.Context;

import com.jalvelix.hope.ui.camp.model.CampMessage;
import com.jalvelix.hope.ui.camp.model.DiscussionMessage;
import com.jalvelix.hope.ui.im.viewHolder.HMessageAudioControl;
import com.jalvelix.hope.utils.mediaPlayUtils.audioplayer.BaseAudioPlayerControl;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.media.audioplayer.Playable;

public class DiscussionAudioControl extends BaseAudioPlayerControl<CampMessage> {

    /**
     * The single shared instance, created lazily by getInstance with a double-checked null test.
     */
    private static DiscussionAudioControl mMessageAudioControl;

    /**
     * Together with mItem, this is the one-shot "play next" request that onCompletion reads and
     * cancelPlayNext clears.
     */
    private boolean mIsNeedPlayNext = false;
    private CampMessage mItem = null;

    private DiscussionAudioControl(Context context) {
        super(context, false);
    }

    /**
     * The context argument is not used for construction; the instance is always built from
     * NimUIKit.getContext(), so the first and any later caller get the same object.
     */
    public static DiscussionAudioControl getInstance(Context context) {
        if (mMessageAudioControl == null) {
            synchronized (HMessageAudioControl.class) {
                if (mMessageAudioControl == null) {
                    mMessageAudioControl = new DiscussionAudioControl(NimUIKit.getContext());
                }
            }
        }
        return mMessageAudioControl;
    }

    @Override
    protected void setOnPlayListener(Playable playing, AudioControlListener listener) {
        this.audioControlListener = listener;
        // Each call builds a fresh listener bound to the current player and playable. Every
        // callback first runs the base validity check and returns without doing anything when it
        // fails.
        BasePlayerListener playListener = new BasePlayerListener(currentAudioPlayer, playing) {
            @Override
            public void onInterrupt() {
                if (!checkAudioPlayerValid()) {
                    return;
                }
                super.onInterrupt();
                // After an interrupt, any queued item is dropped, so a later completion of another
                // clip will not start it.
                cancelPlayNext();
            }

            @Override
            public void onError(String error) {
                if (!checkAudioPlayerValid()) {
                    return;
                }
                super.onError(error);
                // An error also drops the queued item, so playback does not go on to the next
                // message after a failed clip.
                cancelPlayNext();
            }

            @Override
            public void onCompletion() {
                if (!checkAudioPlayerValid()) {
                    return;
                }
                resetAudioController(listenerPlayingPlayable);

                // The flag is copied before onEndPlay runs, so the decision uses the value from
                // before that callback; mItem, however, is read after it.
                boolean isPlayNext = mIsNeedPlayNext;
                if (audioControlListener != null) {
                    // 播放结束
                    audioControlListener.onEndPlay(currentPlayable);
                }
                // A "play next" request is used once: its item plays now, heard by the same listener.
                if (isPlayNext && mItem != null) {
                    // The item is kept in a local because cancelPlayNext on the next line sets
                    // mItem to null.
                    CampMessage next = mItem;
                    cancelPlayNext();
                    // A delay of 0 starts the queued item at once, with the stream type of the
                    // clip that just ended.
                    startPlayAudioDelay(0, next, audioControlListener, getCurrentAudioStreamType());
                    return;
                }
                // Reached when nothing is queued, or the flag is set but the item is null, as
                // after setPlayNext(true, null).
                playSuffix();
            }
        };
        playListener.setAudioControlListener(listener);
        currentAudioPlayer.setOnPlayListener(playListener);
    }

    // 当前播放的Audio的item
    @Override
    public CampMessage getPlayingAudio() {
        // Returns null when nothing is playing, or when the current playable is not a
        // DiscussionPlayAble.
        if (isPlayingAudio() && currentPlayable instanceof DiscussionPlayAble) {
            DiscussionPlayAble playing = (DiscussionPlayAble) currentPlayable;
            return playing.getMessage();
        }

        return null;
    }

    private void cancelPlayNext() {
        setPlayNext(false, null);
    }

    /**
     * Arms or clears the follow-up. For example, setPlayNext(true, m) makes m play when the
     * current clip completes, and setPlayNext(false, null) cancels it.
     */
    public void setPlayNext(boolean isNext, CampMessage nextItem) {
        mIsNeedPlayNext = isNext;
        mItem = nextItem;
    }

    @Override
    public void stopAudio() {
        super.stopAudio();
    }

    @Override
    public void startPlayAudioDelay(long delay, CampMessage nextItem, AudioControlListener listener, int audioStreamType) {
        // Every item is wrapped in a new DiscussionPlayAble, so the base control sees its duration
        // and audio URL as a Playable.
        startAudio(new DiscussionPlayAble(nextItem), listener, audioStreamType, true, delay);
    }

    private void startPlayAudio(DiscussionMessage nextMessage, AudioControlListener listener, int audioStreamType, boolean needUpdateUI, long delay) {
    }
}
