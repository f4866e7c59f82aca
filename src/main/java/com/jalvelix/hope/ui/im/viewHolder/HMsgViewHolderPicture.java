/*
 * Shows a picture message and opens HopePhotoActivity when it is tapped. The viewer gets every
 * image or file message in the adapter that has an attachment, in adapter order, and starts at the
 * tapped one. The thumbnail is the source file path itself, because thumbFromSourceFile returns
 * its argument unchanged.
 */
package com.jalvelix.hope.ui.im.viewHolder;

import android.content.Intent;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity;
import com.jalvelix.hope.ui.im.adpter.ChatMessageAdapter;
import com.jalvelix.hope.ui.im.model.HMessage;
import com.jalvelix.hope.utils.GSON;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class HMsgViewHolderPicture extends HsgViewHolderThumbBase {
    ChatMessageAdapter adapter;

    public HMsgViewHolderPicture(ChatMessageAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    @Override
    protected String thumbFromSourceFile(String filepath) {
        return filepath;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    public void onItemClick() {
        getHopeImages(message);
    }

    public void getHopeImages(HMessage message) {
        List<HopeImage> imageList = new ArrayList<>();
        // This is the tapped message's position in imageList, not in the adapter. It stays 0 if no
        // collected entry matches.
        int index = 0;
        // Counts the entries added so far, so at a match it equals the slot the matching entry
        // will take. For example, with text, image A, text, image B in the adapter, tapping B
        // gives A slot 0 and B slot 1, so index is 1.
        int is = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            HMessage nessage = (HMessage) adapter.getItem(i);
            if (nessage.getMsgType() == MsgTypeEnum.image || nessage.getMsgType() == MsgTypeEnum.file) {

                // Messages without an attachment are neither added nor counted, which keeps index
                // aligned with imageList.
                if (nessage.getAttachment() != null) {
                    HopeImage hopeImage = new HopeImage();

                    hopeImage.path = ((FileAttachment) nessage.getAttachment()).getUrl();
                    if (message.getMessageId().equals(nessage.getMessageId())) {
                        index = is + 0;
                    }
                    is++;
                    imageList.add(hopeImage);
                }

            }
        }
        Intent i = new Intent(context, HopePhotoActivity.class);
        // The list travels as a JSON string extra, not as objects.
        i.putExtra(HopePhotoActivity.IMAGE_LIST, GSON.toJSONString(imageList));
        i.putExtra(HopePhotoActivity.IS_VIDEO, false);
        i.putExtra(HopePhotoActivity.HOPE_IMAGE_TYPE, 0);
        i.putExtra(HopePhotoActivity.SHOW_TIME, false);
        i.putExtra(HopePhotoActivity.SHOW_NUMBER, true);
        i.putExtra(HopePhotoActivity.INDEX, index);
        context.startActivity(i);
    }

}
