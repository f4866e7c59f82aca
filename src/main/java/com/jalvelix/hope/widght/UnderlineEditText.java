/*
 * Draws a gray rule under each line of an EditText, placed by line height plus a fixed dp margin,
 * before the text itself is drawn.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.StringUtils;

/**
 * 带有下划线的EditText
 */

public class UnderlineEditText extends EditText {
    private static final String TAG = "UnderlineEditText";
    private Rect mRect;
    private Paint mPaint;
    // 两行的距离
    private float mult = 1.5f;
    /**
     * Passed to setLineSpacing as extra pixels and multiplier, so lines are 1.5 times their
     * natural height plus 2 pixels.
     */
    private float add = 2.0f;

    public UnderlineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UnderlineEditText(Context context) {
        super(context);
        init();
    }

    private void init() {
        mRect = new Rect();
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeWidth(2);
        mPaint.setAntiAlias(true); // 抗锯齿
        setLineSpacing(add, mult);
    }

    private boolean isShowUnderLine = true;

    @Override
    protected void onDraw(Canvas canvas) {
        if (isShowUnderLine) {
            int count = getLineCount();
            String content = getText().toString().trim();
            for (int i = 0; i < count; i++) {
                getLineBounds(i, mRect);
                int baseline;
                // With empty trimmed text, rule i sits one line higher than with text; for a line
                // height of 60 and dip2px(15) returning 30, the first rule lands at 25 when empty
                // and at 85 with text, after the 5-pixel lift.
                if (StringUtils.isEmpty(content)) {
                    baseline = getLineHeight() * i + DimenUtils.dip2px(getContext(), 15);
                } else {
                    baseline = getLineHeight() * (i + 1) + DimenUtils.dip2px(getContext(), 15);
                }
                // The rule starts dip2px(50) left of the line bounds and ends at their right edge.
                canvas.drawLine(mRect.left - DimenUtils.dip2px(getContext(), 50), baseline - 5, mRect.right, baseline - 5, mPaint);
            }
        }
        // Called last so the text is painted over the rules.
        super.onDraw(canvas);
    }
}
