/*
 * A small label with a rotating triangle icon. init reads the text colour and text from XML
 * attributes, falls back to color_888 and the text "例行 0", inflates the layout and applies both.
 * Callers can then replace the text with one of the count formats and turn the triangle with
 * setAnimate.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.StringUtils;

public class AutoTaskView extends ConstraintLayout {
    private int tvColor = Color.GRAY;
    private String textContent = "例行 0";

    TextView tvCount;
    ImageView ivTriangle;

    public AutoTaskView(Context context) {
        super(context, null);
        init(null);
    }

    public AutoTaskView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(attrs);
    }

    public AutoTaskView(Context context,
                        AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AutoTaskView);
        if (typedArray != null) {
            // When the array is present, color_888 is the default and replaces the field's
            // starting value of Color.GRAY.
            tvColor = typedArray.getColor(R.styleable.AutoTaskView_atv_color, getResources().getColor(R.color.color_888));
            // getString returns null when no text attribute is set, and the check below replaces
            // that with the default text.
            textContent = typedArray.getString(R.styleable.AutoTaskView_atv_text);
            typedArray.recycle();
        }
        if (StringUtils.isEmpty(textContent)) {
            textContent = "例行 0";
        }
        // The child views exist only after inflation, so bindContentColor and setText must come
        // after the lookups.
        inflate(getContext(), R.layout.view_auto_task_count, this);
        tvCount = findViewById(R.id.tv_count);
        ivTriangle = findViewById(R.id.iv_triangle);
        bindContentColor(tvColor);
        setText(textContent);
    }


    /**
     * For example, 3 shows "例行 3". textContent is not updated, so getTextContent still returns the
     * earlier text.
     */
    public void setAutoCount(int tvCount) {
        this.tvCount.setText(String.format("例行 %d", tvCount));
    }

    public void setBacklogCount(int Count) {
        // For example, 2 shows "上次未完成 2"; like setAutoCount, it leaves textContent unchanged.
        this.tvCount.setText(String.format("上次未完成 %d", Count));
    }

    public void setText(String textContent) {
        this.textContent = textContent;
        tvCount.setText(textContent);
    }

    public void bindContentColor(int color) {
        tvCount.setTextColor(color);
    }

    /**
     * Rotates to an absolute angle over 300 ms, so calling 180 and then 0 flips the triangle and
     * turns it back.
     */
    public void setAnimate(float deg) {
        ivTriangle.animate().rotation(deg).setDuration(300).start();
    }

    public int getTvColor() {
        return tvColor;
    }

    /**
     * Only stores the value; call bindContentColor to repaint the text.
     */
    public void setTvColor(int tvColor) {
        this.tvColor = tvColor;
    }

    public String getTextContent() {
        return textContent;
    }

    /**
     * Only stores the text; setText also shows it.
     */
    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public TextView getTvCount() {
        return tvCount;
    }

    public void setTvCount(TextView tvCount) {
        this.tvCount = tvCount;
    }

    public ImageView getIvTriangle() {
        return ivTriangle;
    }

    public void setIvTriangle(ImageView ivTriangle) {
        this.ivTriangle = ivTriangle;
    }
}
