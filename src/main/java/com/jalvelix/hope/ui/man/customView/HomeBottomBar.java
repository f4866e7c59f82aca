/*
 * A bottom-bar tab that inflates a layout holding a label, an icon and a small dot. The
 * constructor fills them from the HomeBarView styled attributes. Callers can then change the
 * label, swap the icon for a loaded image, toggle the dot and hide the icon while selected. The
 * two shorter constructors chain into the three-argument one, so attribute reading happens before
 * init(), which needs text, textSize and drawTop already set.
 */
package com.jalvelix.hope.ui.man.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.ImageLoaderUtil;

public class HomeBottomBar extends ConstraintLayout {
    private TextView mTvHope;
    private ImageView mIvHope;
    private View pointView;
    private String text="hope";
    boolean showPoint=false;
    int textSize=10;
    private int drawTop;
    public HomeBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeBarView);
        if (typedArray != null){
            // Index 2 of HomeBarView is the icon resource; without a value it falls back to
            // ic_home_leaf_white.
            drawTop = typedArray.getResourceId(2, R.drawable.ic_home_leaf_white);
            // TypedArray.getString returns null when the attribute is absent, so the "hope"
            // default is kept in that case.
            if (typedArray.hasValue(0)) {
                text = typedArray.getString(0);
            }
            // Index 1 is read as a plain int and later applied in dp, with 10 as the fallback.
            textSize = typedArray.getInt(1, 10);
            // Recycling must follow the last read from the array.
            typedArray.recycle();

        }
        init();
    }

    public HomeBottomBar(Context context) {
        this(context, null);
    }

    public HomeBottomBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    private void init() {
        // Inflating with this as root puts the layout's views under this bar, so initView's
        // lookups can find them; initView must run before the three setters below.
        inflate(getContext(), R.layout.view_home_bottom_bar, this);
        initView();
        mTvHope.setText(text);
        // COMPLEX_UNIT_DIP makes a textSize of 10 mean 10 dp, scaled by screen density.
        mTvHope.setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize);
        mIvHope.setImageResource(drawTop);
    }
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // INVISIBLE hides the icon while it keeps its space in the layout, unlike GONE.
        mIvHope.setVisibility(selected?ConstraintLayout.INVISIBLE:VISIBLE);
    }
    public void setShowPoint(boolean showPoint){
        this.showPoint=showPoint;
        if(showPoint) {
            pointView.setVisibility(VISIBLE);
        }else {
            // GONE also removes the dot from layout measurement.
            pointView.setVisibility(GONE);
        }
    }
    private void initView() {
        mTvHope = (TextView) findViewById(R.id.tv_hope);
        pointView = findViewById(R.id.view_point);
        mIvHope = (ImageView) findViewById(R.id.iv_bar);

    }
    public void setText(String str){
        text=str;
        if(mTvHope!=null) {
            mTvHope.setText(str);
        }
    }
    /**
     * resImage is kept in drawTop and passed as both of the last two arguments of
     * ImageLoaderUtil.load, alongside the url to load into the icon.
     */
    public void setImage(String url,int resImage){
        drawTop=resImage;
        if(mIvHope!=null){
            ImageLoaderUtil.load(getContext(),url,mIvHope,drawTop,drawTop);
        }
    }
}
