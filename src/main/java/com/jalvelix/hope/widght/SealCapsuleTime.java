/*
 * Compound view that shows a label and a time value, inflated from view_seal_time and bound with
 * ButterKnife. Every constructor runs init, so both text views are bound before any setter is
 * called. Each setter then changes only one of the two views.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.FontUtils;

/**
 * 时间盒子
 */
public class SealCapsuleTime extends FrameLayout {
    public SealCapsuleTime(Context context) {
        super(context);
        init();

    }

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_value)
    TextView tvValue;

    public SealCapsuleTime(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SealCapsuleTime(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public void init() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.view_seal_time, this, true);
        // Binding with this as both target and source finds tvType and tvValue inside the children
        // just inflated; without it the fields stay null.
        ButterKnife.bind(this, this);
    }

    public void setType(String type) {
        tvType.setText(type);
    }


    public void bind(String time) {
        tvValue.setText(time);
    }

    public void setTypeSize(final int typeSize) {
        // The size is read in dp, so 14 gives 14dp rather than the default scaled-pixel unit.
        tvType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, typeSize);
    }


    /**
     * Only the value text is handed to FontUtils; the label keeps its own typeface.
     */
    public void setFontType(Typeface fontType) {
        FontUtils.setTypeface(tvValue,fontType);
    }

    public void setTimeSize(final int timeSize) {
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, timeSize);
    }


    public void showEnd(int visibility) {

    }
}
