/*
 * Shows one editable task row with an index, a text field, a submit button, and the same pulsing
 * first marker as the read-only row. The field starts locked. isFocus(true) unlocks it and shows
 * the underline and submit button. A submit click passes the text to the registered
 * OnViewClickListener and locks the field again. bindText fills the text from a CpTask and
 * controls the marker, whose animator lives in the marker's tag for the attach and detach hooks.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.CpTask;
import com.jalvelix.hope.helper.OnViewClickListener;

public class CpInputContentView extends FrameLayout {
    private TextView etContent, tvFirst, tvIndex;
    private ImageView ivSubmit;
    private View line;

    public CpInputContentView(Context context) {
        super(context);
        init();
    }

    public CpInputContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CpInputContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private CpTask cpTask;

    public CpTask getCpTask() {
        return cpTask;
    }

    private void init() {
        inflate(getContext(), R.layout.view_cp_input_content, this);
        etContent = findViewById(R.id.et_content);
        tvFirst = findViewById(R.id.tv_first);
        ivSubmit = findViewById(R.id.iv_submit);
        tvIndex = findViewById(R.id.tv_index);
        line = findViewById(R.id.line);
        // Starts read-only, with the underline and submit button hidden until isFocus(true) is
        // called.
        isFocus(false);
        ivSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, so it includes any edits made since bindText.
                String content = etContent.getText().toString();
                if (onViewClickListener != null) {
                    // The id passed is R.id.iv_fish, not the submit button's id, so listeners must
                    // match on that. With no listener the click does nothing and the field stays
                    // editable.
                    onViewClickListener.onViewClick(content, R.id.iv_fish);
                    isFocus(false);
                }
            }
        });
    }

    public String getContent() {
        return etContent.getText().toString();
    }

    public void isFocus(boolean isFocus){
        if (isFocus){
            // The focusable flags are set before requestFocus, which fails on a view that cannot
            // take focus.
            etContent.setFocusable(true);
            etContent.setCursorVisible(true);
            etContent.setFocusableInTouchMode(true);
            etContent.requestFocus();
            line.setVisibility(VISIBLE);
            ivSubmit.setVisibility(VISIBLE);
        }else {
            // Clearing focusable also removes any current focus from the field.
            etContent.setCursorVisible(false);
            etContent.setFocusable(false);
            etContent.setFocusableInTouchMode(false);
            line.setVisibility(GONE);
            ivSubmit.setVisibility(GONE);
        }
    }

    public void setTvIndex(int index) {
        tvIndex.setText(index + ".");
    }


    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    OnViewClickListener onViewClickListener;

    public void bindText(CpTask cpTask, boolean showfirst) {
        // The task is stored even when null; getCpTask then returns null while the old text stays
        // on screen.
        this.cpTask = cpTask;
        if (cpTask != null) {
            etContent.setText(cpTask.getContent());
        }
        if (showfirst) {
            tvFirst.setVisibility(VISIBLE);
            // The previous pulse is cancelled before its tag is replaced, so only one animator
            // ever drives the marker.
            if (tvFirst.getTag() instanceof ObjectAnimator) {
                ((ObjectAnimator) tvFirst.getTag()).cancel();
            }
            ObjectAnimator alpha = ObjectAnimator.ofFloat(tvFirst, "alpha", 1.0f, 0.3f);
            tvFirst.setTag(alpha);
            alpha.setDuration(1500);
            alpha.setRepeatMode(ValueAnimator.REVERSE);
            alpha.setRepeatCount(ValueAnimator.INFINITE);
            alpha.start();
        } else {
            tvFirst.setVisibility(INVISIBLE);
            if (tvFirst.getTag() != null) {
                // The cast throws ClassCastException if the tag holds something else, and the
                // catch only logs it.
                try {
                    ((ObjectAnimator) tvFirst.getTag()).cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Updates only the text; the stored task and the marker stay as they were.
     */
    public void bindText(CpTask cpTask) {
        if (cpTask != null) {
            etContent.setText(cpTask.getContent());
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the saved pulse from its beginning when the view is attached again with the
        // marker visible.
        if (tvFirst.getVisibility() == VISIBLE && tvFirst.getTag() instanceof ObjectAnimator
                && !((ObjectAnimator) tvFirst.getTag()).isRunning()) {
            ((ObjectAnimator) tvFirst.getTag()).start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless pulse when the row leaves the window.
        if (tvFirst.getTag() instanceof ObjectAnimator) {
            ((ObjectAnimator) tvFirst.getTag()).cancel();
        }
        super.onDetachedFromWindow();
    }

    boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            // Highlights the text field with the green rounded shape; false clears the highlight.
            etContent.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_bg_green_round_30));
        } else {
            etContent.setBackground(null);
        }
    }
}
