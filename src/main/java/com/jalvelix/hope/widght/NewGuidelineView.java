/*
 * Inflates the view_new_guidelines layout, keeps its image and text views, and rocks the whole
 * view back and forth with one rotation animator. startAnimate starts or resumes that animator,
 * and pauseAnimate pauses it. isStart records which of the two was called last. Detaching from the
 * window cancels the animator so that it no longer drives the view.
 */
package com.jalvelix.hope.widght;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DimenUtils;

public class NewGuidelineView extends FrameLayout {

    ImageView ivElfTask;
    TextView tvElfTask;
    int width = 0;
    int height = 0;
    int index = 0;
    boolean isStart = false;
    boolean  firstStart = true;
    ObjectAnimator rotation;
    ObjectAnimator heartBeatX;
    ObjectAnimator heartBeatY;
    AnimatorSet bouncer;
    public NewGuidelineView(Context context) {
        super(context);
        init();
    }

    public NewGuidelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewGuidelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        inflate(getContext(), R.layout.view_new_guidelines, this);
        ivElfTask = findViewById(R.id.iv_elf_task);
        tvElfTask = findViewById(R.id.tv_elf_task);
        initAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After a cancel, isStarted() is false, so the next startAnimate takes the start() branch
        // and runs again from 10 degrees.
        if(rotation != null)
        rotation.cancel();
    }
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    /**
     * Only the pivot's x is set, 25dp converted to pixels, so the swing turns around a point near
     * the left part of the view.
     */
    public void initAnimation() {
        setPivotX(DimenUtils.dip2px(getContext(), 25));
        // With REVERSE and INFINITE, the angle goes from 10 to -10 degrees and back again. Each
        // leg takes 3000 ms.
        rotation = ObjectAnimator.ofFloat(this, "rotation", 10, -10);
        rotation.setRepeatCount(ObjectAnimator.INFINITE);
        rotation.setRepeatMode(ObjectAnimator.REVERSE);
        rotation.setDuration(3000);
    }

    public void startAnimate() {
        if(rotation != null) {
            isStart = true;
            // A new or cancelled animator has to use start(). resume() affects only a paused animator and would
            // do nothing here.
            if(firstStart || !rotation.isStarted()) {
                firstStart = false;
                rotation.start();
            }
            else
                rotation.resume();
        }
    }

    /**
     * pause() holds the current angle. A later startAnimate resumes from that angle because the
     * animator is still started.
     */
    public void pauseAnimate(){
        if(rotation!= null) {
            isStart = false;
            rotation.pause();
        }
    }

    public boolean isStart() {
        return isStart;
    }

    public void setText(String str) {
        tvElfTask.setText(str);
    }
}
