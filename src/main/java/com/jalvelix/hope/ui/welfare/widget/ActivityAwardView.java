/*
 * A compound view that inflates view_activity_award into itself and exposes setters for its image,
 * info text and count. Every constructor chains to the three-argument one, which runs init, so the
 * setters can be used right after construction.
 */
package com.jalvelix.hope.ui.welfare.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvelix.hope.R;

public class ActivityAwardView extends ConstraintLayout {

    private TextView mTvInfo;

    private TextView mTvCount;

    private ImageView mIvImage;

    public ActivityAwardView(Context context) {
        this(context, null);
    }

    public ActivityAwardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivityAwardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Passing this as the root attaches the inflated children directly to this layout;
        // initView must run afterwards, because findViewById finds the children only once they are
        // attached.
        inflate(getContext(),R.layout.view_activity_award,this);
        initView();
    }

    private void initView() {
        mIvImage  = findViewById(R.id.iv_image);
        mTvInfo = findViewById(R.id.tv_info);
        mTvCount = findViewById(R.id.tv_count);

    }

    public void setCount(String count){
        mTvCount.setText(count);
    }

    public void setTvInfo(String info){
        mTvInfo.setText(info);

    }

    public void setImage(int resId){
        mIvImage.setImageResource(resId);
    }
}
