/*
 * Covers an activity with a separate overlay window holding two trapezoid images built from the
 * shared top and bottom bitmaps in SplitAnimationUtil, then slides them apart or together. Call
 * prepareAnimation first: it adds the overlay to the window manager. Then call animate, which
 * starts both translations on the main looper. When the animation ends, an opening run removes the
 * overlay and a closing run finishes the activity. The handler and the init listener are static,
 * so they are shared by every instance.
 */
package com.jalvelix.hope.widght.Animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.widght.TrapezoidImageView;

import java.lang.ref.WeakReference;

/**
 * 界面上下分开/合拢的窗口动画
 */
public class ActivitySplitAnimation {

    /**
     * The overlay root currently attached to the window manager, or null when none is attached.
     */
    public View mView;
    Activity destActivity;
    private TrapezoidImageView topImageView;
    private TrapezoidImageView bottomImageView;

    /**
     * Extra overlap in pixels, added to the bottom image's height and to the top image's closing
     * travel; it is truncated to int for the image views.
     */
    private static float difference;

    public static int ANIMATION_TIME = 350;
    public static int ANIMATION_CANCEL_TIME = 300;
    public static int cleanDelay = 300;
    /**
     * Applied as the AnimatorSet start delay on every run.
     */
    public static int ANIMATION_DELAY_TIME = 0;

    /**
     * Static, so a new animate call on any instance drops the posts still queued by the previous
     * handler.
     */
    public static ActivityHandler mActivityHandler;

    public AnimationListener animationListener;

    /**
     * Static, and reset to null after each finished run.
     */
    public static InitAnimationListener initAnimationListener;

    int mHeight;
    static String TAG = ActivitySplitAnimation.class.getSimpleName();

    public ActivitySplitAnimation(AppCompatActivity activity) {
        destActivity = activity;
    }

    /**
     * Drops any earlier overlay first, so repeated calls never stack windows; removal failures are
     * logged and the field is still cleared.
     */
    public void prepareAnimation(boolean isOut) {
        if (mView != null) {
            try {
                destActivity.getWindowManager().removeView(mView);
                mView = null;
            } catch (Exception e) {
                mView = null;
                e.printStackTrace();
            }
        }
        // Without both bitmaps there is nothing to draw, so the caller's cancel callback runs
        // instead, or the activity simply closes when no listener is set.
        if (SplitAnimationUtil.TopBitMap == null || SplitAnimationUtil.BottomBitMap == null) {
            if (animationListener != null) {
                animationListener.onAnimationCancel();
            } else {
                destActivity.finish();
            }
            return;
        }

        mHeight = SplitAnimationUtil.mHeight;


        mView = getView(destActivity, isOut);
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.gravity = Gravity.TOP;

        lp.height = mHeight;

        // Offsets the overlay below the status bar so the captured bitmaps line up with the
        // content they replace.
        lp.y = getStatusBarHeight(destActivity.getApplicationContext());
        lp.width = SplitAnimationUtil.TopBitMap.getWidth();

        lp.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
        lp.format = PixelFormat.TRANSLUCENT;
        lp.alpha = 1;
        lp.dimAmount = 0; //不调暗背景
        lp.windowAnimations = 0; // 动画disable
        destActivity.getWindowManager().addView(mView, lp);

        destActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * The top image is exactly as tall as its bitmap, and the bottom image fills the rest of the
     * height plus the overlap. For example, with mHeight 1000, a 400px top bitmap and difference
     * 0, the bottom image is 600 tall.
     */
    public View getView(Context context, Boolean isOut) {
        Log.i(TAG, "setUp view");
        View result = LayoutInflater.from(context).inflate(R.layout.my_home_page_animation, null);

        topImageView = result.findViewById(R.id.top_image);
        bottomImageView = result.findViewById(R.id.bottom_image);

        topImageView.setDifferenceHeight((int) difference);
        topImageView.setDirection(1);
        bottomImageView.setDifferenceHeight((int) difference);
        bottomImageView.setDirection(0);

        RelativeLayout.LayoutParams toplayoutParams = (RelativeLayout.LayoutParams) topImageView.getLayoutParams();
        RelativeLayout.LayoutParams bottomlayoutParams = (RelativeLayout.LayoutParams) bottomImageView.getLayoutParams();
        topImageView.setImageBitmap(SplitAnimationUtil.TopBitMap);
        bottomImageView.setImageBitmap(SplitAnimationUtil.BottomBitMap);

        toplayoutParams.height = SplitAnimationUtil.TopBitMap.getHeight();
        bottomlayoutParams.height = (int) (mHeight - toplayoutParams.height + ActivitySplitAnimation.difference);

        // For a closing run, each image starts pushed out by its own height, and animate later
        // slides both back into place.
        if (!isOut) {
            toplayoutParams.topMargin = -toplayoutParams.height;
            bottomlayoutParams.bottomMargin = -bottomlayoutParams.height;
        }

        topImageView.requestLayout();
        bottomImageView.requestLayout();
        return result;
    }


    /**
     * The animators read view heights only once the posted task runs on the main looper, not at
     * call time.
     */
    public void animate(final int duration, final TimeInterpolator interpolator, final boolean isOut) {

        if (mActivityHandler != null) {
            mActivityHandler.removeCallbacksAndMessages(null);
            mActivityHandler.activity.clear();
            mActivityHandler = null;
        }
        mActivityHandler = new ActivityHandler(destActivity);
        if (mSetAnim != null) {
            cancel();
        }

        mActivityHandler.post(new Runnable() {
            @Override
            public void run() {
                mSetAnim = new AnimatorSet();

                // Opening run: the bottom image slides down by its own height. Closing run: it
                // slides up by its height, undoing its negative margin.
                ObjectAnimator bottomAnim = ObjectAnimator.ofFloat(bottomImageView, "translationY", 0,
                        isOut? bottomImageView.getHeight() :-bottomImageView.getHeight());
                // On a closing run, the top image travels mHeight minus the bottom height plus the
                // overlap. With 1000, 600 and 0 that is 400, exactly the top height it was pushed
                // up by.
                ObjectAnimator topAnim = ObjectAnimator.ofFloat(topImageView, "translationY", 0,
                        isOut? topImageView.getHeight() * -1 : mHeight - bottomImageView.getHeight() + difference);

                topAnim.setInterpolator(interpolator);
                bottomAnim.setInterpolator(interpolator);

                mSetAnim.setDuration(duration);
                mSetAnim.setStartDelay(ANIMATION_DELAY_TIME);
                mSetAnim.playTogether(bottomAnim, topAnim);
                mSetAnim.addListener(new AnimatorListenerAdapter() {


                    @Override
                    public void onAnimationEnd(Animator animation) {
                        LOG.i(TAG, "onAnimationEnd" + isOut);
                        // The cancel callback fires on every normal finish too, not only when the
                        // bitmaps are missing.
                        if (animationListener != null) {
                            animationListener.onAnimationCancel();
                        }
                        if (isOut) {
                            removeView();
                            if (initAnimationListener != null) {
                                initAnimationListener.onAnimationInit();
                            }
                        } else {
                            destActivity.finish();
                            destActivity.overridePendingTransition(R.anim.hope_in_none, R.anim.hope_in_none);
                        }
                        // Clears the static init listener for all instances, so a later run does
                        // not invoke it again.
                        setInitAnimationListener(null);
                        LOG.i(TAG, "setInitAnimationListenernull" + isOut);
                        setAnimationListener(null);
                    }

                });

                mSetAnim.start();
            }
        });

    }

    public InitAnimationListener getInitAnimationListener() {
        return initAnimationListener;
    }

    public void setInitAnimationListener(InitAnimationListener AnimationListener) {
        ActivitySplitAnimation.initAnimationListener = AnimationListener;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.animationListener = listener;
    }

    private AnimatorSet mSetAnim;

    /**
     * Repeats the bitmap check because animate can be called without prepareAnimation. In that
     * case the activity closes without notifying any listener.
     */
    public void animate(final int duration, final boolean isOut) {
        if (SplitAnimationUtil.TopBitMap == null || SplitAnimationUtil.BottomBitMap == null) {
            destActivity.finish();
            return;
        }
        animate(duration, new LinearInterpolator(), isOut);
    }

    /**
     * The listeners are removed before cancelling; otherwise the cancel would reach onAnimationEnd
     * and remove the overlay or finish the activity.
     */
    public void cancel() {
        if (mSetAnim != null) {
            mSetAnim.removeAllListeners();
            mSetAnim.cancel();
            mSetAnim = null;
        }
    }

    /**
     * Uses removeViewImmediate and swallows failures, so it can be called when the window has
     * already gone.
     */
    public void clean() {
        cancel();
        try {
            if (mView != null) {
                destActivity.getWindowManager().removeViewImmediate(mView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mView = null;
    }

    /**
     * Unlike clean, a failure from the window manager here is not caught.
     */
    public void removeView() {
        if (null != mView) {
            mView.setVisibility(View.GONE);
            destActivity.getWindowManager().removeView(mView);
            mView = null;
        }

    }

    /**
     * Reads the platform status_bar_height dimension. It returns 0 when the resource id is not
     * found.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Bound to the main looper and holding the activity only weakly, so queued posts do not keep a
     * closed activity reachable.
     */
    private static class ActivityHandler extends Handler {
        private WeakReference<Activity> activity;

        public ActivityHandler(Activity activity) {
            super(Looper.getMainLooper());
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Activity activity = this.activity.get();
        }
    }

    /**
     * Called when bitmaps are missing and at the end of every completed run.
     */
    public interface AnimationListener {
        void onAnimationCancel();
    }

    /**
     * Called only after an opening run ends and the overlay is removed.
     */
    public interface InitAnimationListener {
        void onAnimationInit();
    }
}
