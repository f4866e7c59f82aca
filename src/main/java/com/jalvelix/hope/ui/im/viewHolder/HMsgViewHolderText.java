/*
 * Renders a plain text message. On binding it styles the bubble according to direction and wires a
 * short click to onItemClick and a long click to the inherited longClickListener. It then renders
 * the content through HEmojiFilter with link handling enabled. layoutDirection only changes the
 * background: received messages get the left background and sent ones the right, while text color
 * and padding are the same for both.
 */
package com.jalvelix.hope.ui.im.viewHolder;

import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.chat.Utils.HEmojiFilter;
import com.jalvelix.hope.ui.im.adpter.ChatMessageAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;

public class HMsgViewHolderText extends HMsgBaseViewHolder {

    protected TextView bodyTextView;


    public HMsgViewHolderText(ChatMessageAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);

    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    public void bindContentView() {
        layoutDirection();
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick();//短按
            }
        });

        // getDisplayText supplies the text, so a null content reaches the filter as an empty
        // string.
        HEmojiFilter.spannableEmoticonFilter(bodyTextView, getDisplayText());
        // Needed so that clickable spans in the filtered text respond to taps.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());

        bodyTextView.setOnLongClickListener(longClickListener);    //长按

    }

    private void layoutDirection() {
        if (isReceivedMessage()) {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);

            bodyTextView.setTextColor(Color.BLACK);

            // The padding is 15dp left and right, 8dp top and 12dp bottom, each converted to
            // pixels through dip2px. The sent branch uses the same values.
            bodyTextView.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(12));
        } else {
            bodyTextView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            bodyTextView.setTextColor(Color.BLACK);
            bodyTextView.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(15), ScreenUtil.dip2px(12));
        }
    }

    /**
     * 获取显示内容
     */
    protected String getDisplayText() {
        return message.getContent() == null ? "" : message.getContent();
    }
}
