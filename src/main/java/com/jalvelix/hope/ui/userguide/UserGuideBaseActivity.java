/*
 * Provides a base for guide screens that advance through numbered steps. Subclasses call addNext
 * when a printed item finishes. Any short tap anywhere in the window calls nextPrint, which
 * subclasses override, after calling super, to start the item for the current step. The base also
 * shows a delayed "tap to continue" popup, which the first nextPrint dismisses. On the first init
 * it plays an audio clip for the user's current step, and it plays a sound on every nextPrint. A
 * shared Handler delays the popup and is cleared in onDestroy.
 */
package com.jalvelix.hope.ui.userguide;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.SoundPoolUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.animateUtils.ObjectAnimatorUtils;

import java.util.Date;

public class UserGuideBaseActivity extends BaseActivity {
    /**
     * Optional view; it stays null when the layout has no tv_hide, and the decor click then does
     * nothing.
     */
    TextView tvHide;
    PopupWindow mPopupWindow;
    /**
     * Starts at 1 and changes only through addNext or setStep.
     */
    protected int step = 1;// 步骤

    /**
     * When false, taps no longer call nextPrint.
     */
    boolean touchCanNext = true;
    /**
     * Makes the step audio play only on this instance's first init call.
     */
    boolean firstInit = true;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setContentLayout() {
        // Returns 0 here; subclasses return their own layout.
        return 0;
    }

    @Override
    public void init() {
        tvHide = findViewById(R.id.tv_hide);
        getWindow().getDecorView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tvHide != null) {
                    // Any state other than INVISIBLE, GONE included, becomes INVISIBLE.
                    tvHide.setVisibility(tvHide.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.INVISIBLE);
                }
            }
        });

        if (firstInit) {
            int resId = 0;
            // The map is keyed by the session user's current step. A missing key leaves resId at
            // 0, so no sound plays. A stored value must be an Integer for the unboxing cast.
            Object getRawResObj = GuideAudioTools.Companion.getInstance().getMap().get(UserSession.getUser().getCurrentStep());
            if(getRawResObj != null){
                resId = (int)getRawResObj;
            }

            if (resId != 0) {
                SoundPoolUtils.getInstance().playAudio(resId);
            }
        }

        firstInit = false;
    }


    @Override
    public void initData() {
        Date date = new Date();
        DateUtils.formatDate(date);

        // The popup guard prevents a duplicate if initData runs again before a tap.
        showClickPopup();
    }

    // 设置视图显示
    public void setViewShow(View view, int time) {
        // Fades alpha to 1 over time milliseconds, which only has a visible effect if alpha was
        // lowered first, for example by setViewHide.
        view.setVisibility(View.VISIBLE);
        view.setEnabled(true);
        view.animate()
                .alpha(1f)
                .setDuration(time)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {

                    }
                }).start();
    }

    // 设置视图隐藏
    public void setViewHide(View view) {
        // The view stays VISIBLE and keeps its layout space; it is only transparent and disabled.
        // Any attached Animation, such as the bobbing one, is cancelled.
        view.setAlpha(0f);
        view.setEnabled(false);
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
    }

    /**
     * Recorded on ACTION_DOWN and compared on ACTION_UP.
     */
    float downX;
    float downY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //判断是否设置了不能往下走
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (touchCanNext) {
                    float upX = ev.getX();
                    float upY = ev.getY();

                    // Counts as a tap when movement is under 30 px on both axes. For example, down
                    // at (100,200) and up at (120,215) moves 20 and 15, so it advances; a 40 px
                    // drag does not. Touches on buttons pass through here too.
                    if (Math.abs(downX - upX) < 30 && Math.abs(downY - upY) < 30) {
                        nextPrint();
                    }
                }
                break;
        }

        // The event is still passed on, so child views and click handlers receive it after
        // nextPrint.
        return super.dispatchTouchEvent(ev);
    }

    public void setTouchCanNext(boolean touchCanNext) {
        this.touchCanNext = touchCanNext;
    }

    public void nextPrint() {
        // Nulling the popup lets the delayed show check skip it, and lets showClickPopup build a
        // new one later.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        SoundPoolUtils.getInstance().playAudio(R.raw.task_finish);
        LOG.i("HW", "第" + step + "步");
    }


    public void addNext() {
        // Has no upper bound; subclasses simply stop matching steps beyond their last one.
        step++;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }

    @Override
    protected void onDestroy() {
        // Removes a pending popup show so it cannot run after destroy; the nulled handler also
        // makes showClickPopup skip posting.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Created while the activity is constructed, so it posts to the main thread's looper.
     */
    Handler handler = new Handler();

    /**
     * 设置下一页动画
     * */
    public void setImaViewNextAnimation(View view) {
        //向下移动动画
        TranslateAnimation animator = new TranslateAnimation(0, 0, -20, 20);
        // Bobs the view from -20 to +20 px vertically, 1 s each way, reversing forever.
        animator.setDuration(1000);
        animator.setRepeatMode(Animation.REVERSE);
        animator.setRepeatCount(Animation.INFINITE);
        view.setAnimation(animator);
        view.startAnimation(animator);
    }

    /**
     * 显示点击屏幕继续
     */
    public void showClickPopup() {
        // Allows only one popup at a time.
        if (mPopupWindow != null){
            return;
        }

        View popupWindowView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_click_screem, null);
        TextView tvClickScreen = popupWindowView.findViewById(R.id.tv_click_screen);

        LinearLayout llArrow = popupWindowView.findViewById(R.id.ll_arrow);

        mPopupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is not focusable and accepts outside touches, so taps still reach the
        // activity's dispatchTouchEvent.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        addArrowAnimate(llArrow);
        popupWindowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextPrint();
            }
        });

        // Anchors the popup to the activity's content view, at the bottom centre.
        final View parent = getWindow().getDecorView().findViewById(android.R.id.content);

        if (handler != null) {
            // Shows the popup after 200 ms; the check inside covers a tap that dismissed and
            // nulled the popup before then.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mPopupWindow != null && parent != null) {
                        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                }
            }, 200);
        }
    }

    /**
     * 动画效果
     */
    public void addArrowAnimate(LinearLayout llArrow) {
        // Each child must be an ImageView or the cast throws. Each child pulses alpha from 0.3 to
        // 1 with a start delay of i times 250 ms: child 0 at 0 ms, child 1 at 250 ms, child 2 at
        // 500 ms, which gives a travelling wave.
        int childCount = llArrow.getChildCount();

        for (int i = 0; i < childCount; i++) {
            ImageView imageView = (ImageView) llArrow.getChildAt(i);
            imageView.setAlpha(0.3f);
            ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "alpha", 0.3f, 1f);
            animator.setStartDelay(i * 250);
            animator.setDuration(500);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
            ObjectAnimatorUtils.attachViewAndAnimator(imageView, animator);
        }
    }
}
