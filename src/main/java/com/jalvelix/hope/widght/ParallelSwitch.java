/*
 * Provides a two-label toggle whose thumb image slides inside rlSwitch through translationX. A
 * translation of 0 means on, and minus the full travel means off. The travel is rlSwitch's width
 * minus the thumb's width minus rlSwitch's horizontal padding. A tap animates the slide for 400 ms
 * and blocks further taps meanwhile. At the end it flips openStatus, recolors the labels and tells
 * the listener. setOpenStatus sets the state in code without telling anyone, and the first-layout
 * hook must not undo that.
 */
package com.jalvelix.hope.widght;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;

public class ParallelSwitch extends RelativeLayout {

    RelativeLayout rlSwitch;
    ImageView ivSwitch;
    TextView tvSwitchLeft,tvSwitchRight;
    OnStateChangedListener onStateChangedListener;
    /**
     * openStatus true means on, with the thumb at translation 0. initStatus becomes true once
     * setOpenStatus has run.
     */
    boolean openStatus,initStatus;
    /**
     * Holds the left plus right padding of rlSwitch. For example, a width of 200, a thumb of 90
     * and a padding of 10 give a travel of 100, so off is translationX -100.
     */
    int padding;

    /**
     * Nothing is inflated here, so the child view fields stay null. The other methods all work on
     * those children.
     */
    public ParallelSwitch(Context context) {
        super(context);
        openStatus = true;
        initStatus = false;
        padding = 0;
    }

    public ParallelSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStatus = false;
        padding= 0 ;
        openStatus = false;
        init();
        bindView();
    }

    public void init(){
        inflate(getContext(), R.layout.view_parallel_swich,this);
        ivSwitch = findViewById(R.id.iv_switch);
        rlSwitch = findViewById(R.id.rl_switch);
        tvSwitchLeft = findViewById(R.id.tv_switch_left);
        tvSwitchRight = findViewById(R.id.tv_switch_right);
        padding = rlSwitch.getPaddingLeft()+rlSwitch.getPaddingRight();
        // At the first layout the real widths are known, so the thumb can be snapped to off to
        // match the initial false state. The listener removes itself first so that this runs only
        // once. The initStatus check keeps it from overriding a state already set by
        // setOpenStatus.
        ivSwitch.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ivSwitch.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if(!initStatus){
                    ObjectAnimator objectAnimator= ObjectAnimator.ofFloat(ivSwitch, "translationX", new float[]{0.0F, -(rlSwitch.getMeasuredWidth() - ivSwitch.getMeasuredWidth() - padding)});
                    objectAnimator.setRepeatCount(0);
                    objectAnimator.setDuration(0L);
                    objectAnimator.start();
                }
            }
        });
        rlSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ObjectAnimator objectAnimator;
                // The start and end values depend on the current state: on slides from 0 to
                // -travel, and off slides from -travel back to 0. It uses the laid-out widths
                // rather than the measured ones.
                objectAnimator = ObjectAnimator.ofFloat(ivSwitch, "translationX", new float[]{openStatus ?0.0f:-(rlSwitch.getWidth() - ivSwitch.getWidth() - padding),openStatus? -(rlSwitch.getWidth() - ivSwitch.getWidth() - padding) : 0.0f});
                objectAnimator.setRepeatCount(0);
                objectAnimator.setDuration(400L);
                objectAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        // Disabling rlSwitch stops a second tap from starting a competing slide
                        // before this one ends.
                        rlSwitch.setEnabled(false);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The state flips only when the animation ends, so getOpenStatus still
                        // returns the old value while the thumb is moving. The listener sees the
                        // new value.
                        openStatus = !openStatus;
                        bindView();
                        if(onStateChangedListener!=null) {
                            if(openStatus){
                                onStateChangedListener.toggleToOn();
                            }else
                                onStateChangedListener.toggleToOff();
                        }
                            rlSwitch.setEnabled(true);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                objectAnimator.start();
            }
        });
    }

    /**
     * The label for the current state turns white and the other turns grey c0c0. On highlights the
     * right label, and off highlights the left one.
     */
    public void bindView(){
        int white= ContextCompat.getColor(getContext().getApplicationContext(), R.color.white);
        int grey= ContextCompat.getColor(getContext().getApplicationContext(), R.color.color_c0c0);
        tvSwitchLeft.setTextColor(openStatus ?grey:white);
        tvSwitchRight.setTextColor(!openStatus ? grey :white);
    }

    public void setOpenStatus(boolean openStatus) {
        this.openStatus = openStatus;
        // Setting this flag stops the first-layout listener from snapping the thumb to off
        // afterwards.
        initStatus = true;
        // The children are measured with UNSPECIFIED specs so that their widths exist even if this
        // runs before the first layout. The travel is then based on those wrap-size measurements.
        int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        rlSwitch.measure(widthSpec, heightSpec);
        int widthSpecNew = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightSpecNew = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        ivSwitch.measure(widthSpecNew, heightSpecNew);
        // Off snaps the thumb to the left end and on returns it to the right end. No listener is
        // notified.
        if(!openStatus){
            ObjectAnimator objectAnimator= ObjectAnimator.ofFloat(ivSwitch, "translationX", new float[]{0.0F, -(rlSwitch.getMeasuredWidth() - ivSwitch.getMeasuredWidth() - padding)});
            objectAnimator.setRepeatCount(0);
            objectAnimator.setDuration(0L);
            objectAnimator.start();
        }else{
            ivSwitch.setTranslationX(0.0F);
        }
        bindView();
    }

    public boolean getOpenStatus(){
        return openStatus;
    }

    /**
     * The listener may be null. It is called only at the end of a tapped slide.
     */
    public void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
        this.onStateChangedListener = onStateChangedListener;
    }

    public interface OnStateChangedListener{
        void toggleToOn();
        void toggleToOff();
    }
}
