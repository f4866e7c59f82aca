package com.jalvelix.hope.ui.im.viewHolder;

import com.jalvelix.hope.ui.im.model.HMessage;
import com.netease.nim.uikit.common.media.audioplayer.Playable;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;

/**
 * Playable backed by a voice HMessage: duration and file come from its audio attachment.
 */
public class HAudioMessagePlayable implements Playable {

    private HMessage message;

    public HAudioMessagePlayable(HMessage message) {
        this.message = message;
    }

    public HMessage getMessage() {
        return message;
    }

    @Override
    public long getDuration() {
        return ((AudioAttachment) message.getAttachment()).getDuration();
    }

    @Override
    public void setDuration(long duration) {
        ((AudioAttachment) message.getAttachment()).setDuration(duration);
    }

    /**
     * The downloaded file; before a path is recorded, the place the download saves to.
     */
    @Override
    public String getPath() {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        return attachment.getPath() != null ? attachment.getPath() : attachment.getPathForSave();
    }

    @Override
    public boolean isAudioEqual(Playable playable) {
        if (playable instanceof HAudioMessagePlayable) {
            return message.isTheSame(((HAudioMessagePlayable) playable).getMessage());
        }
        return false;
    }
}
