/*
 * Renders a notification message as a middle row with one text label. inflateContentView must run
 * before bindContentView, because binding writes into the label it looks up. Binding passes the
 * message content to MoonUtil, which turns face expressions and tags into spans on the label, and
 * then enables link handling so those spans react to taps.
 */
package com.jalvelix.hope.ui.im.viewHolder;

import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.im.adpter.ChatMessageAdapter;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;

public class HMsgViewHolderNotification extends HMsgBaseViewHolder {

    protected TextView notificationTextView;

    public HMsgViewHolderNotification(ChatMessageAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        notificationTextView = (TextView) view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    public void bindContentView() {
        String text = message.getContent();
        handleTextNotification(text);
    }

    private void handleTextNotification(String text) {
        MoonUtil.identifyFaceExpressionAndATags(context, notificationTextView, text, ImageSpan.ALIGN_BOTTOM);
        // Without LinkMovementMethod, clickable spans set by MoonUtil would be drawn but taps on
        // them would do nothing.
        notificationTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_notification;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
