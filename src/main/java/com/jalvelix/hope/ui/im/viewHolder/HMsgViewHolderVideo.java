/*
 * Shows a video message. Its thumbnail is extracted from the video file into the path the
 * attachment gives for saving thumbnails, and taps are ignored because onItemClick is empty.
 */
package com.jalvelix.hope.ui.im.viewHolder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.im.adpter.ChatMessageAdapter;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;

/**
 * 视频
 */
public class HMsgViewHolderVideo extends HsgViewHolderThumbBase {

    public HMsgViewHolderVideo(ChatMessageAdapter adapter) {
        super(adapter);
    }

    @Override
    public String thumbFromSourceFile(String path) {
        String fileDir = ((VideoAttachment) message.getAttachment()).getThumbPathForSave();
        // Returns the save path if extraction succeeds, and null if it fails, so no thumbnail path
        // is reported for a failed extraction.
        return BitmapDecoder.extractThumbnail(path, fileDir) ? fileDir : null;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_video;
    }

    @Override
    public void onItemClick() {
    }
}
