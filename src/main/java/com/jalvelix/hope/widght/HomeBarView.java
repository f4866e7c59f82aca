/*
 * A bottom-bar item built from the view_home_bar layout: a label with a top icon, a companion view
 * and a dot indicator. The three-argument constructor reads the icon, label and text size from
 * XML. init then inflates the layout, looks up the children and applies those values, and
 * selection and the dot are driven afterwards from code.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvelix.hope.R;

public class HomeBarView extends ConstraintLayout {

    private View mViewHope;
    private TextView mTvHope;
    private String text = "hope";
    private View pointView;
    private int drawTop;
    boolean showPoint = false;
    int textSize = 10;

    public HomeBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeBarView);
        if (typedArray != null) {
            drawTop = typedArray.getResourceId(R.styleable.HomeBarView_bar_top_src, R.drawable.selector_home_hope_bar);
            // getString gives null when the attribute is absent, so the "hope" default is kept
            // in that case.
            if (typedArray.hasValue(R.styleable.HomeBarView_bar_text)) {
                text = typedArray.getString(R.styleable.HomeBarView_bar_text);
            }
            // This is read as a plain integer and later applied in dip units, so a value of 12
            // gives a 12dip label. The default is 10.
            textSize = typedArray.getInt(R.styleable.HomeBarView_bar_text_size, 10);
            typedArray.recycle();
        }
        init();
    }

    public HomeBarView(Context context) {
        this(context, null);
    }

    public HomeBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void init() {
        // Inflation must come before initView, and initView before the setters below, because the
        // child fields stay null until they are found.
        inflate(getContext(), R.layout.view_home_bar, this);
        initView();
        mTvHope.setCompoundDrawablesWithIntrinsicBounds(0, drawTop, 0, 0);
        mTvHope.setText(text);
        mTvHope.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    }

    @Override
    public void setSelected(boolean selected) {
        // Selection is pushed down to both children so that state-based drawables, such as the
        // top-icon selector, switch along with the item.
        super.setSelected(selected);
        mViewHope.setSelected(selected);
        mTvHope.setSelected(selected);
    }

    public void setShowPoint(boolean showPoint) {
        this.showPoint = showPoint;
        if (showPoint) {
            pointView.setVisibility(VISIBLE);
        } else pointView.setVisibility(View.GONE);
    }

    private void initView() {
        mViewHope = findViewById(R.id.view_hope);
        mTvHope = findViewById(R.id.tv_hope);
        pointView = findViewById(R.id.view_point);
    }
}
