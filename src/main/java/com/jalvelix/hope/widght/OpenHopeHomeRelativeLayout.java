package com.jalvelix.hope.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Card of an opened hope on the home pager: as high as it is wide.
 */
public class OpenHopeHomeRelativeLayout extends RelativeLayout {

    public OpenHopeHomeRelativeLayout(Context context) {
        super(context);
    }

    public OpenHopeHomeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
