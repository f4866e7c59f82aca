package com.jalvelix.hope.widght.edittextspan;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.widget.EditText;

import com.jalvelix.hope.utils.DimenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns the typed entries of a recipients box into rounded chips with a delete mark.
 */
public class SpanUtil {

    /**
     * Every plain stretch of text between the chips becomes a chip of its own, until the box
     * holds maxCount chips. Tapping a chip's delete mark removes the entry.
     */
    public static void rebuildSpan(final EditText editText, Context context, int bgColor, int textColor, int maxCount) {
        final Editable editable = editText.getText();
        RadiusDeleteSpan[] spans = editable.getSpans(0, editable.length(), RadiusDeleteSpan.class);
        List<Integer> points = new ArrayList<>();
        points.add(0);
        for (RadiusDeleteSpan span : spans) {
            points.add(editable.getSpanStart(span));
            points.add(editable.getSpanEnd(span));
        }
        points.add(editable.length());
        Collections.sort(points);
        int count = spans.length;
        int radius = DimenUtils.dip2px(context, 15);
        // Pairs (i, i+1) are the plain stretches between chips.
        for (int i = 0; i + 1 < points.size() && count < maxCount; i += 2) {
            int start = points.get(i);
            int end = points.get(i + 1);
            String content = editable.subSequence(start, end).toString().trim();
            if (content.isEmpty()) {
                continue;
            }
            RadiusDeleteSpan span = new RadiusDeleteSpan(bgColor, textColor, radius, context, content, true,
                    new RadiusDeleteSpan.OnRadiusClickLister() {
                        @Override
                        public void onClickSpan(RadiusDeleteSpan clicked, String text) {
                            Editable current = editText.getText();
                            int spanStart = current.getSpanStart(clicked);
                            int spanEnd = current.getSpanEnd(clicked);
                            current.removeSpan(clicked);
                            if (spanStart >= 0 && spanEnd >= spanStart) {
                                current.delete(spanStart, spanEnd);
                            }
                        }
                    });
            span.setIndex(count);
            editable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            count++;
        }
    }
}
