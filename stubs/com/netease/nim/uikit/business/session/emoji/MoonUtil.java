// Stand-in for the NetEase NIM UIKit (not served): shows message text with its links clickable. The
// UIKit's emoji images are not available, so emoji tags stay as text.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.widget.TextView;

public class MoonUtil {

    public static void identifyFaceExpressionAndATags(Context context, TextView textView, String value, int align) {
        SpannableString text = new SpannableString(value == null ? "" : value);
        Linkify.addLinks(text, Linkify.WEB_URLS);
        textView.setText(text);
    }
}
