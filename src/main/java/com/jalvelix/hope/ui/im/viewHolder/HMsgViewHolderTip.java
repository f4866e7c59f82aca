/*
 * Shows a tip message as centered text with emoji and clickable links. bindContentView takes the
 * text from the content, then from the remote extension, then from a fixed fallback string, and
 * hands it to MoonUtil.
 */
package com.jalvelix.hope.ui.im.viewHolder;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.im.adpter.ChatMessageAdapter;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;

import java.util.Map;

/**
 * Holder for tip messages, drawn as a middle item like notifications. The text is the message
 * content, or the "content" entry of its remote extension when the content is empty.
 */
public class HMsgViewHolderTip extends HMsgBaseViewHolder {

    protected TextView notificationTextView;

    public HMsgViewHolderTip(ChatMessageAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        notificationTextView = (TextView) view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    public void bindContentView() {
        String text = message.getContent();
        if (TextUtils.isEmpty(text)) {
            Map<String, Object> content = message.getRemoteExtension();
            // A missing map or a missing "content" key both fall through to the fixed fallback
            // string.
            if (content != null && content.get("content") != null) {
                // String.valueOf turns a non-string entry, such as a number, into its text form.
                text = String.valueOf(content.get("content"));
            } else {
                text = "未知通知提醒";
            }
        }
        MoonUtil.identifyFaceExpressionAndATags(context, notificationTextView, text, ImageSpan.ALIGN_BOTTOM);
        // Without LinkMovementMethod the link spans MoonUtil adds would not react to taps.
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
