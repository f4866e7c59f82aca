/*
 * Shows a short-lived floating label over the activity. The constructor inflates the label layout
 * and adds this view straight to the window manager, at the top centre and at the given size. It
 * then sets the text and starts the animation. The animation enlarges the label, then fades it out
 * while moving it up. The animation's end listener removes the view from the window, so each
 * instance cleans itself up about one second after it is created.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.DimenUtils;

public class AddTaskCountView extends FrameLayout {
    TextView tvCotent;
    WindowManager wm;
    int viewHeight;
    int viewWidth;

    public AddTaskCountView(AppCompatActivity context, String content, int viewWidth, int viewHeight) {
        super(context);
        inflate(getContext(), R.layout.view_add_task_count, this);
        tvCotent = (TextView) findViewById(R.id.tv_add_count);
        // Taken from the activity passed in; destroy uses the same manager to remove the view.
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //设置好悬浮窗的参数
        DisplayMetrics outMetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        wmParams.format = PixelFormat.RGBA_8888;
        wmParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // Not focusable and not touchable, so the overlay never takes input focus and touches pass
        // through to the window below.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        // The window size comes straight from the constructor arguments.
        wmParams.width = viewWidth;
        wmParams.height = viewHeight;
        //发出悬浮球
        wm.addView(this, wmParams);
        tvCotent.setText(content);
        startAnimation();
    }


    private WindowManager.LayoutParams wmParams;
    private int screenWidth, screenHeight;

    public void hide() {
        setVisibility(GONE);
    }


    public void destroy() {
        hide();
        // Removes the view only while it is attached. After removal getParent is null, so a second
        // destroy just hides the view.
        if (this.getParent() != null) {
            wm.removeViewImmediate(this);
        }
    }

    public void startAnimation() {
        // Timeline: scale goes from 1 to 2.5 during 0–300 ms. After a 500 ms delay, alpha goes
        // from 1 to 0 and the label rises 40 dp during 500–1000 ms, so the whole set ends at 1000
        // ms.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(tvCotent, "alpha",
                1.0f, 0.0f);
        alphaAnimator.setDuration(500);
        alphaAnimator.setStartDelay(500);
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(tvCotent, "TranslationY",
                0, -DimenUtils.dip2px(getContext(), 40.0f));
        translationYAnimator.setDuration(500);
        translationYAnimator.setStartDelay(500);
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(tvCotent,
                "scaleX", 1.0f, 2.5f);
        animatorScaleX.setDuration(300);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(tvCotent,
                "scaleY", 1.0f, 2.5f);
        animatorScaleY.setDuration(300);
        AnimatorSet set = new AnimatorSet();
        // The interpolator set on the AnimatorSet is applied to each child animator.
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.playTogether(animatorScaleX, animatorScaleY, alphaAnimator, translationYAnimator);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // Removes the overlay from the window as soon as the animation finishes.
                if (AddTaskCountView.this.wm != null){
                    AddTaskCountView.this.destroy();
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
    }
}
