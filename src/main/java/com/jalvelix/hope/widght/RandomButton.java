/*
 * Wraps a Button, a ReplayRandomView and an ImageView, inflated together into this frame. The
 * button text comes from the random_text XML attribute, or defaults to a fixed label when the view
 * is built in code. Callers use the getters to reach the button and the progress view, and start()
 * runs the progress animation.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvelix.hope.R;

public class RandomButton extends FrameLayout {

    Button mBtn;
    ReplayRandomView randomView;
    ImageView ivLeaf;

    public RandomButton(Context context) {
        super(context);
        init(null);
    }

   public RandomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RandomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public void init(AttributeSet attrs) {

        String text;

        // With attrs present, a missing random_text attribute gives null rather than the default
        // label.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RandomButton, 0, 0);
            text = a.getString(R.styleable.RandomButton_random_text);

            // The TypedArray must be recycled once its value has been read.
            a.recycle();

        } else {
            text = "随机";
        }


        // Passing this as the root attaches the inflated children directly to this FrameLayout.
        View view = inflate(getContext(), R.layout.view_random_button, this);
        randomView = view.findViewById(R.id.view_random);
        mBtn = view.findViewById(R.id.btn_random);
        ivLeaf = view.findViewById(R.id.iv_btn_leaf);

        mBtn.setText(text);
    }

    public ReplayRandomView getRandomView() {
        return randomView;
    }

    public Button getmBtn() {
        return mBtn;
    }

    public void setImageResource(int resId) {
        ivLeaf.setImageResource(resId);
    }

    public void start() {
        randomView.start();
    }
}
