/*
 * A circular home-bar item that inflates a layout holding a circle icon, a circle background and a
 * dot, and takes its icon from the HomeBarView styled attributes. init() looks up the views and
 * then calls setBarSize once, which sizes the background square from MainActivity's circle bar
 * height. After that, setShowPoint toggles the dot.
 */
package com.jalvelix.hope.ui.man.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.utils.DimenUtils;

public class HomeCircleBar extends ConstraintLayout {
    private ImageView mIvCircle;
    private ImageView mbgCircle;
    private View pointView;
    private String text="hope";
    boolean showPoint=false;
    int textSize=10;
    int circleWidth=0;
    int mScreenWidth;
    private int drawTop;
    private float radiusVar=0.68f;
    private int barSize=4;
    public HomeCircleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeBarView);
        if (typedArray != null){
            // Index 2 of HomeBarView is the icon; without a value it falls back to
            // ic_circle_bar_life.
            drawTop = typedArray.getResourceId(2, R.drawable.ic_circle_bar_life);
            text = typedArray.getString(0);
            textSize = typedArray.getInt(1, 10);
            // Recycling must come after the last read from the array.
            typedArray.recycle();

        }
        init();
    }

    public HomeCircleBar(Context context) {
        this(context, null);
    }

    public HomeCircleBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
    private void init() {
        // Inflating with this as root makes the views findable by initView, which must run before
        // setBarSize touches mbgCircle.
        inflate(getContext(), R.layout.view_home_circle_bar, this);
        initView();
        mScreenWidth=DimenUtils.getScreenPoint(getContext()).x;
        setBarSize(barSize);
        mIvCircle.setImageResource(drawTop);
    }
    /**
     * circleSize is only stored; the side length comes from MainActivity's circle bar height. For
     * example, a height of 100 px gives (int)(100 * 0.8) = 80, so the background becomes 80 x 80.
     */
    public void setBarSize(int circleSize){
        barSize=circleSize;
        circleWidth=(int) (MainActivity.Companion.getCircleBarH()*0.8);
        // The cast holds only if view_circle's parent is a ConstraintLayout; otherwise it throws
        // ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) mbgCircle.getLayoutParams();
        layoutParams.height=circleWidth;
        layoutParams.width=circleWidth;
        // Setting the params again applies the new width and height and requests a new layout
        // pass.
        mbgCircle.setLayoutParams(layoutParams);
        invalidate();
    }
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }
    public void setShowPoint(boolean showPoint){
        this.showPoint=showPoint;
        if(showPoint) {
            pointView.setVisibility(VISIBLE);
        }else {
            // GONE removes the dot from layout measurement, not just from view.
            pointView.setVisibility(GONE);
        }
    }
    private void initView() {
        pointView = findViewById(R.id.view_point);
        mIvCircle = (ImageView) findViewById(R.id.iv_circle_bar);
        mbgCircle = (ImageView) findViewById(R.id.view_circle);

    }
}
