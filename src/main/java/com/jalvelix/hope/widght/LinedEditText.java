/*
 * Edit field that rules a horizontal line under each text row. It draws the lines first and then
 * lets the parent draw the text over them. The number of lines comes from getMaxLines, not from
 * the text or the view height.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;

public class LinedEditText extends HKSZTEditTextView {

    private int lineHeight;
    private int count;
    private int backColor = Color.rgb(249, 246, 230);
    private Paint linePaint = new Paint();
    private int paintColor;


    public LinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintColor = ContextCompat.getColor(context,R.color.gray);
    }

    @Override
    public void onDraw(Canvas canvas) {

        lineHeight = this.getLineHeight();
        count = getHeight()/lineHeight;
        int baseline = getCompoundPaddingTop();
        linePaint.setColor(paintColor);
        linePaint.setStrokeWidth(2);

        // Example: top padding 10, line height 40 and spacing extra 8 put the first line at 10 +
        // 40 - 8 + 5 = 47, then at 87, 127 and so on, each spanning the full width.
        for (int i = 0; i < getMaxLines(); i++) {
            if(i == 0){
                baseline += lineHeight - this.getLineSpacingExtra() + 5f;
            }else{
                baseline += lineHeight;
            }
            canvas.drawLine(0, baseline, this.getWidth(),
                    baseline, linePaint);

        }

        // Runs after the lines so the text is painted on top of them.
        super.onDraw(canvas);
    }

}
