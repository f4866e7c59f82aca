/*
 * A FrameLayout that hosts the item_target_content layout and keeps references to a text view and
 * a type image. init finds the image in the inflated children and attaches a click handler to it.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvelix.hope.R;

/**
 * The one-argument constructor inflates item_target_content and calls init; the two-argument
 * constructor only inflates it. The three-argument constructor leaves the view without that content.
 */
public class TargetItem extends FrameLayout {

    TextView tvContent;
    ImageView ivType;


    /**
     * Declares no methods.
     */
    public interface onClicklistener{

    }

    public TargetItem(@NonNull Context context) {
        super(context);
        LayoutInflater
                .from(getContext())
                .inflate(
                        R.layout.item_target_content,
                        this, true);
        // init must follow inflation, since findViewById searches the children just added; without
        // them ivType is null and init throws.
        init();
    }

    public TargetItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the inflated layout becomes a child of this frame.
        LayoutInflater
                .from(getContext())
                .inflate(
                        R.layout.item_target_content,
                        this, true);
    }

    public TargetItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Delegates to FrameLayout's own child positioning for this view.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void init(){
        ivType = findViewById(R.id.iv_type);
        // The handler body is empty, so taps on the image do nothing, though setting a listener
        // makes the image clickable.
        ivType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
