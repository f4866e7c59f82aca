/*
 * Popup menu panel inflated from a layout, with a circular background, an exit icon and two text
 * entries: a reminder time and a widget entry. animation(true/false) scales the circle in or out
 * while rotating the exit icon. The scaleY listener switches the text entries' visibility and, on
 * hiding, makes the whole panel INVISIBLE. Taps on the entries go to an OnViewClickListener with a
 * null view and a code: 0 for the time entry, 1 for the widget entry. Tapping the exit icon starts
 * the hide animation. setClock and setCircleType only restyle the time text and the circle.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.AccompanyClock;
import com.jalvelix.hope.helper.OnViewClickListener;

public class CpMineMenuView extends ConstraintLayout {
    private View mBgCircle;
    private ImageView mIvExit;
    private TextView mTvTime;
    private TextView mTvWidget;
    ObjectAnimator scaleX;
    ObjectAnimator scaleY;
    OnViewClickListener onViewClickListener;
    public CpMineMenuView(Context context) {
        this(context,null);
    }

    public CpMineMenuView(Context context,AttributeSet attrs) {
        this(context,attrs,0);
    }

    public CpMineMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        inflate(getContext(), R.layout.view_cp_mine_menu,this);
        initView();
    }

    /**
     * 0 gives the green circle; every other value gives the orange one.
     */
    public void setCircleType(int type){
        if (type == 0) {
            mBgCircle.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_green_circle));
        }else {
            mBgCircle.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_orange_circle));
        }
    }

    /**
     * A null clock leaves the text as it was. A closed flag of 1 takes precedence over any set
     * time. Otherwise a null time shows the not-set text, and any other value is inserted as text
     * on the second line.
     */
    public void setClock(AccompanyClock clock){
        if (clock != null) {
            if (clock.getIsClosed() == 1) {
                mTvTime.setText("定时提醒\n已关闭");
            }else {
                if (clock.getClockTime() == null) {
                    mTvTime.setText("定时提醒\n暂未设置");
                }else {
                    mTvTime.setText(String.format("定时提醒\n%s",clock.getClockTime()));
                }
            }
        }
    }

    private void initView(){
        mBgCircle = findViewById(R.id.bg_circle);
        mIvExit = findViewById(R.id.iv_exit);
        mTvTime = findViewById(R.id.tv_time);
        mTvWidget = findViewById(R.id.tv_widget);
        mIvExit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                animation(false);
            }
        });
        mTvWidget.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener set means the tap is silently ignored.
                if (onViewClickListener != null) {
                    onViewClickListener.onViewClick(null,1);
                }
            }
        });
        mTvTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClickListener != null) {
                    onViewClickListener.onViewClick(null,0);
                }
            }
        });
    }

    /**
     * Any running animation is cancelled first, so two animations never act on the circle's scale
     * at once. Showing grows the circle from 10% to full size in 500 ms with overshoot; hiding
     * shrinks it linearly in 250 ms. Showing does not change this view's own visibility, so a
     * panel left INVISIBLE by a hide stays INVISIBLE until setVisibility is called.
     */
    public void animation(final boolean show) {
        releaseAnimation();
        scaleX = ObjectAnimator.ofFloat(mBgCircle,"scaleX",show?0.1f:1.0f,show?1.0f:0.1f);
        scaleX.setDuration(show?500:250);
        scaleX.setInterpolator(show?new OvershootInterpolator():new LinearInterpolator());
        scaleX.start();

        scaleY = ObjectAnimator.ofFloat(mBgCircle,"scaleY",show?0.1f:1.0f,show?1.0f:0.1f);
        scaleY.setDuration(show?500:250);
        scaleY.setInterpolator(show?new OvershootInterpolator():new LinearInterpolator());
        // Only scaleY carries the listener, so the text and visibility changes run once per
        // animation rather than twice.
        scaleY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (!show) {
                    // Hiding removes the text entries as soon as shrinking starts, so they are not
                    // shown over the shrinking circle.
                    setView(false);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (show) {
                    setView(true);
                    mTvTime.setEnabled(true);
                }else {
                    setVisibility(INVISIBLE);
                    // The rotation is also reset here, so the exit icon is at 0 degrees whenever
                    // the panel has finished hiding.
                    mIvExit.setRotation(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        scaleY.start();

        // Runs alongside the scale animators: the exit icon turns to 135 degrees when shown and
        // back to 0 when hidden.
        mIvExit.animate().setDuration(200).rotation(show?135:0).setInterpolator(new LinearInterpolator()).start();

    }

    public void setView(boolean show) {
        mTvTime.setVisibility(show?VISIBLE:INVISIBLE);
        mTvWidget.setVisibility(show?VISIBLE:INVISIBLE);
    }


    /**
     * Listeners are removed from scaleY before cancelling because ObjectAnimator.cancel() also
     * fires onAnimationEnd on a running animator. Without this, the old animation's end state,
     * such as hiding the whole panel, would be applied in the middle of the new one.
     */
    public void releaseAnimation(){
        if (scaleX != null) {
            scaleX.cancel();

        }
        if (scaleY != null) {
            scaleY.removeAllListeners();
            scaleY.cancel();
        }
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }
}
