/*
 * Provides the next button of the user guide: a label and a bottom line image inside an inflated
 * layout, and the button starts disabled. Both show and setMyVisibalse enable it and bring the
 * inner layout to full opacity. The first does this through a 300 ms fade and the second does it
 * at once.
 */
package com.jalvelix.hope.widght.userguideview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.LOG;

public class NextView extends FrameLayout {

    TextView tvNext;
    ImageView tvBottomLine;

    public NextView(Context context) {
        super(context);
        init(null);
    }

    public NextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public NextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        setView();
        // When the label is absent, the text from the layout stays.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.NextView);
        String next = ta.getString(R.styleable.NextView_next_text);
        ta.recycle();
        // The button stays disabled until show or setMyVisibalse is called.
        setEnabled(false);
        tvNext = findViewById(R.id.tv_next);
        tvBottomLine = findViewById(R.id.tv_bottom_line);
        if (next != null) {
            tvNext.setText(next);
        }
    }

    public void setView() {
        inflate(getContext(), R.layout.view_user_guide_next, this);
    }

    public void setText(String str) {
        tvNext.setText(str);
    }

    /**
     * Takes a string resource id, not a number to display.
     */
    public void setText(int res) {
        tvNext.setText(res);
    }

    /**
     * Takes a drawable resource id for the bottom line image.
     */
    public void setBottomLine(int res) {
        tvBottomLine.setImageResource(res);
    }

    public void show() {
        LOG.i("Hw", "textShow");

        setEnabled(true);
        findViewById(R.id.layout_next).animate().alpha(1.0f).setDuration(300).start();
    }

    public void setMyVisibalse() {

        setEnabled(true);
        // Unlike show, no animation runs, so the change appears on the next draw.
        findViewById(R.id.layout_next).setAlpha(1.0f);

    }


}
