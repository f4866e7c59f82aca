package com.jalvelix.hope.chat.Utils;

import android.text.SpannableString;
import android.text.util.Linkify;
import android.widget.TextView;

/**
 * Shows the text of a chat message: the emoji of the chat keyboard are plain characters, and web
 * links become tappable.
 */
public class HEmojiFilter {

    public static void spannableEmoticonFilter(TextView textView, String content) {
        SpannableString spannable = new SpannableString(content == null ? "" : content);
        Linkify.addLinks(spannable, Linkify.WEB_URLS);
        textView.setText(spannable);
    }
}
