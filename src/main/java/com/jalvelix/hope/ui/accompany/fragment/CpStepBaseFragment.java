/*
 * Base fragment for step-by-step screens driven by taps. init registers a listener with the host
 * CpStepActivity. The listener treats a press and release that move less than 30 px on each axis
 * as a tap, plays a sound, and calls nextPrint at most once per value of baseStep. Subclasses move
 * baseStep forward so the next tap fires again. initData shows a bottom hint popup that ignores
 * touches, pulses and then dismisses itself. onDestroy clears pending handler work, dismisses the
 * popup and unregisters the listener.
 */
package com.jalvelix.hope.ui.accompany.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseFragment;
import com.jalvelix.hope.ui.accompany.CpStepActivity;
import com.jalvelix.hope.ui.accompany.weight.MyOnTouchListener;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.SoundPoolUtils;

public class CpStepBaseFragment extends BaseFragment {
    float downY;
    float downX;
    /**
     * The current step number; a tap runs nextPrint only when this differs from print.
     */
    int baseStep = 1;

    PopupWindow mPopupWindow;
    Handler handler = new Handler();

    @Override
    public void initData() {

        showClickPopup();
    }



    @Override
    public void init() {
        LOG.i("hw", "我要初始化");
        // The host activity must be a CpStepActivity, or the cast at registration throws
        // ClassCastException.
        onTouchListener = new MyOnTouchListener() {
            @Override
            public boolean onTouch(MotionEvent ev) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        downX = ev.getX();
                        downY = ev.getY();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // Example: a press at (100,200) and a release at (125,190) differ by 25
                        // and 10, so it counts as a tap. A release at (140,200) differs by 40 and
                        // is ignored.
                        if (Math.abs(downX - ev.getX()) < 30
                                && Math.abs(downY - ev.getY()) < 30) {
                            SoundPoolUtils.getInstance().playAudio(R.raw.task_finish);
                            // Trace: baseStep 1 with print -1 fires and sets print to 1. A second
                            // tap finds them equal and only logs. After addBaseNext makes baseStep
                            // 2, the next tap fires again.
                            if (print != baseStep) {
                                print = baseStep;
                                nextPrint();
                            } else {
                                LOG.i("Hw","这一步还没跑完"+baseStep);
                            }
                        }
                        break;
                    }
                }
                return false;
            }
        };
        ((CpStepActivity) getActivity()).registerMyOnTouchListener(onTouchListener);
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message posted to this handler.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (mPopupWindow != null)
            mPopupWindow.dismiss();
        removeTouchListener();
        super.onDestroy();
    }

    MyOnTouchListener onTouchListener;

    public void removeTouchListener() {
        ((CpStepActivity) getActivity()).unregisterMyOnTouchListener(onTouchListener);
    }

    public void setViewShow(View v, int time) {
        v.setVisibility(View.VISIBLE);
        // The view is enabled only when the fade ends, so it cannot be clicked halfway through.
        v.animate().alpha(1f).setDuration(time).withEndAction(new Runnable() {
            @Override
            public void run() {
                v.setEnabled(true);
            }
        }).start();
    }

    public void setViewHide(View v) {
        // Cancelling first stops a running fade from setViewShow; its end action does not run on
        // cancel, so the view stays disabled.
        v.animate().cancel();
        v.setAlpha(0f);
        v.setEnabled(false);
        // Also stops a view Animation such as the bobbing one from setImaViewNextAnimation.
        if (v.getAnimation() != null) {
            v.getAnimation().cancel();
        }
    }

    /**
     * The step for which nextPrint last ran; -1 means none, so the first tap at baseStep 1 fires.
     */
    int print = -1;

    public void scrollToBottom(final NestedScrollView nested_scroll) {
        // Posting delays the scroll until pending layout has run, when the content's full height
        // is known.
        nested_scroll.post(new Runnable() {
            @Override
            public void run() {
                // 滚动到底部
                if (nested_scroll != null)
                    nested_scroll.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    public void nextPrint() {
        LOG.i("HW", "第" + baseStep + "步");
    }

    public void addBaseNext() {
        baseStep++;
    }

    public void setBaseStep(int step) {
        this.baseStep = step;
    }

    public int getBaseStep() {
        return baseStep;
    }

    /**
     * 左右小图标的滚动
     */
    public void setImaViewNextAnimation(View view) {
        // Moves the view between -20 and +20 px on Y. Each pass takes 1 s, reverses, and repeats
        // forever.
        TranslateAnimation animation = new TranslateAnimation(0, 0, -20, 20);
        animation.setDuration(1000);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        view.setAnimation(animation);
        view.startAnimation(animation);
    }

    public void showClickPopup() {
        // 加载弹出框的布局
        View contentView = LayoutInflater.from(mActivity)
                .inflate(R.layout.dialog_cp_bottom_remind, null);
        TextView tvClickScreen = contentView.findViewById(R.id.tv_click_screen);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup takes no focus and no touches, so taps go through to the screen under it and
        // still reach the step listener.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));    //背景透明
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setTouchable(false);
        // Four passes of 2 s each (1.0 to 0.4, back, and again), about 8 s in total, ending at
        // full opacity. The end callback then dismisses the popup.
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.4f);
        animation.setDuration(2000);
        animation.setRepeatCount(3);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        tvClickScreen.setAnimation(animation);
        tvClickScreen.getAnimation().start();
        // 设置好参数之后再show
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment's view may be gone by the time this runs 200 ms later, so both are
                // checked again before showing.
                if (null != mPopupWindow && getView() != null) {
                    mPopupWindow.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
        }, 200);
    }
}
