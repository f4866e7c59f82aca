/*
 * A View that has only the three standard constructors and no onDraw override, so it draws nothing
 * beyond what View itself draws.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DimenUtils;

public class FunctionRectView extends View {
    public FunctionRectView(Context context) {
        super(context);
    }

    public FunctionRectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FunctionRectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(){
        Paint paint=new Paint();
        paint.setStrokeWidth(DimenUtils.dip2px(getContext().getApplicationContext(), 1));
        paint.setColor(ContextCompat.getColor(getContext().getApplicationContext(), R.color.color_55));
    }
}
