/*
 * Adapts a CampMessage to the player's Playable interface, taking its duration and path from the
 * message's duration and audio URL. setDuration is empty, so a duration set by the player is
 * ignored.
 */
package com.jalvelix.hope.ui.camp.adapter;

import android.text.TextUtils;

import com.jalvelix.hope.ui.camp.model.CampMessage;
import com.netease.nim.uikit.common.media.audioplayer.Playable;

public class DiscussionPlayAble implements Playable {

    private CampMessage message;

    public CampMessage getMessage() {
        return message;
    }

    public DiscussionPlayAble(CampMessage message) {
        this.message = message;
    }

    @Override
    public long getDuration() {
        return message.getMsgDuration();
    }

    @Override
    public String getPath() {
        return message.getMsgAudioUrl();
    }

    @Override
    public boolean isAudioEqual(Playable playable) {
        // Matches only another DiscussionPlayAble whose audio URL is equal by TextUtils.equals.
        // Two null URLs also count as equal.
        if (DiscussionPlayAble.class.isInstance(playable)) {
            DiscussionPlayAble messagePlayable = (DiscussionPlayAble) playable;
            return TextUtils.equals(message.getMsgAudioUrl(), messagePlayable.getMessage().getMsgAudioUrl());
        }

        return false;
    }

    @Override
    public void setDuration(long duration) {

    }
}
