/*
 * A toggle switch whose knob image slides sideways inside a track layout, with icons and
 * backgrounds that follow the state. The constructor reads drawables and the starting state from
 * XML. init inflates the layout and wires the track click, and bindView applies images, icon
 * visibility and background for openStatus. When on, the knob rests at translationX 0; when off,
 * it is shifted left by the track width minus the knob width minus the track's horizontal padding.
 */
package com.jalvelix.hope.widght;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;

public class HopeSwitch extends RelativeLayout {
    /**
     * 是否开启
     */
    boolean openStatus = true;
    /**
     * 初始状态 true
     */
    boolean initStatus = true;

    ImageView ivSwitch;
    ImageView ivSwitchLeft;
    ImageView ivSwitchRight;
    RelativeLayout rlSwitch;
    OnStateChangedListener onStateChangedListener;
    /**
     * The sum of the track's left and right padding, filled in by init after inflation and
     * subtracted from the knob's travel.
     */
    int padding = 0;

    int switchSrcYes;
    int switchSrcNo;
    int switchSrcLeft;
    int switchSrcRight;
    int switchBackGroundYes;
    int switchBackGroundNo;


    public HopeSwitch(Context context) {
        this(context, null);
    }

    public HopeSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HopeSwitch);
        initStatus = typedArray.getBoolean(R.styleable.HopeSwitch_sw_checked, true);
        switchSrcYes = typedArray.getResourceId(R.styleable.HopeSwitch_sw_yes_knob, R.drawable.ic_switch_yes);
        switchSrcNo = typedArray.getResourceId(R.styleable.HopeSwitch_sw_off_knob, R.drawable.ic_switch_no);
        switchSrcLeft = typedArray.getResourceId(R.styleable.HopeSwitch_sw_left_icon, R.drawable.ic_switch_stranger_yes);
        switchSrcRight = typedArray.getResourceId(R.styleable.HopeSwitch_sw_right_icon, R.drawable.ic_switch_unlook);
        switchSrcRight = typedArray.getResourceId(R.styleable.HopeSwitch_sw_right_icon, R.drawable.ic_switch_unlook);
        switchBackGroundYes = typedArray.getResourceId(R.styleable.HopeSwitch_sw_bg_on, R.drawable.shape_transparent_orange_border30);
        switchBackGroundNo = typedArray.getResourceId(R.styleable.HopeSwitch_sw_bg_off, R.drawable.shape_transparent_gray_border30);
        typedArray.recycle();
        // openStatus starts equal to the XML value. bindView, called last, applies it to the
        // images and background.
        openStatus = initStatus;
        init();
        if (!initStatus) {

            // No layout pass has happened yet, so the track and knob are measured here with
            // UNSPECIFIED specs to get sizes for the off offset. For a 60px track, a 24px knob and
            // 4px padding on each side, the knob shifts by -(60 - 24 - 8) = -28.
            int width = View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int height = View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            rlSwitch.measure(width, height);
            ivSwitch.measure(View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            ObjectAnimator alphaAnimator;
            alphaAnimator = ObjectAnimator.ofFloat(ivSwitch,
                    "translationX", 0,
                    -(rlSwitch.getMeasuredWidth() - ivSwitch.getMeasuredWidth() - padding));
            alphaAnimator.setRepeatCount(0);
            // A zero-duration animator jumps straight to its end value, so the knob appears
            // already in the off position.
            alphaAnimator.setDuration(0);
            alphaAnimator.start();


        }
        bindView();
    }

    public void init() {
        inflate(getContext(), R.layout.view_hope_swich, this);
        ivSwitch = findViewById(R.id.iv_switch);
        rlSwitch = findViewById(R.id.rl_switch);
        ivSwitchLeft = findViewById(R.id.iv_switch_left);
        ivSwitchRight = findViewById(R.id.iv_switch_right);
        padding = rlSwitch.getPaddingLeft() + rlSwitch.getPaddingRight();
        // The knob starts with the on image; bindView swaps in the off image when needed.
        ivSwitch.setImageResource(switchSrcYes);
        ivSwitchLeft.setImageResource(switchSrcLeft);
        ivSwitchRight.setImageResource(switchSrcRight);
        rlSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ObjectAnimator alphaAnimator;

                // Uses the laid-out sizes. From on, the knob moves from 0 to the negative off
                // offset; from off, it moves back to 0.
                alphaAnimator = ObjectAnimator.ofFloat(ivSwitch, "translationX", openStatus ? 0 :
                                -(rlSwitch.getWidth() - ivSwitch.getWidth() - padding),
                        openStatus ? -(rlSwitch.getWidth() - ivSwitch.getWidth() - padding) : 0);
                alphaAnimator.setRepeatCount(0);
                alphaAnimator.setDuration(400);
                alphaAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Disabling the track during the 400 ms run stops further clicks from
                        // starting a second animation with a stale openStatus.
                        rlSwitch.setEnabled(false);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The state flips only here, so getOpenStatus still reports the old value
                        // while the knob is moving.
                        openStatus = !openStatus;
                        bindView();
                        if (onStateChangedListener != null) {
                            if (openStatus) {
                                onStateChangedListener.toggleToOn();
                            } else onStateChangedListener.toggleToOff();
                        }
                        rlSwitch.setEnabled(true);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

                alphaAnimator.start();
            }
        });
    }


    public void bindView() {
        // Sets every state-dependent visual from openStatus: the knob image, which side icon shows
        // (left when on, right when off) and the track background. It does not move the knob.
        ivSwitch.setImageResource(openStatus ? switchSrcYes : switchSrcNo);
        ivSwitchLeft.setVisibility(openStatus ? VISIBLE : GONE);
        ivSwitchRight.setVisibility(openStatus ? GONE : VISIBLE);
        rlSwitch.setBackground(ContextCompat.getDrawable(getContext(), openStatus ? switchBackGroundYes : switchBackGroundNo));
    }


    /**
     * Does not notify the listener. Passing true resets translationX to 0, and false moves the
     * knob to the off position.
     */
    public void setOpenStatus(boolean openStatus) {
        this.openStatus = openStatus;
        // Measures the same way as the constructor, so the off offset can be computed even before
        // the first layout.
        int width = View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        rlSwitch.measure(width, height);
        ivSwitch.measure(View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        if (!openStatus) {
            ObjectAnimator alphaAnimator;
            alphaAnimator = ObjectAnimator.ofFloat(ivSwitch,
                    "translationX", 0,
                    -(rlSwitch.getMeasuredWidth() - ivSwitch.getMeasuredWidth() - padding));
            alphaAnimator.setRepeatCount(0);
            alphaAnimator.setDuration(0);
            alphaAnimator.start();
        } else {
            ivSwitch.setTranslationX(0);
        }
        bindView();

    }

    public boolean getOpenStatus() {
        return openStatus;
    }

    public void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
        // Only the click animation calls this listener; setOpenStatus and the XML starting state
        // do not.
        this.onStateChangedListener = onStateChangedListener;
    }

    public interface OnStateChangedListener {
        void toggleToOn();

        void toggleToOff();
    }
}
