/*
 * A row that shows only its fixed layout, because both inflating and binding do nothing. The
 * avatar is shown for every session type except chat rooms.
 */
package com.jalvelix.hope.ui.im.viewHolder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.im.adpter.ChatMessageAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class HMsgViewHolderUnknown extends HMsgBaseViewHolder {

    public HMsgViewHolderUnknown(ChatMessageAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {
    }

    @Override
    protected boolean isShowHeadImage() {
        return message.getSessionType() != SessionTypeEnum.ChatRoom;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_unknown;
    }
}
