/*
 * Shared base for the guide screens: it counts the current guide step, treats a short tap anywhere
 * as a request to advance, and shows a blinking tap hint at the bottom of the screen.
 * dispatchTouchEvent calls nextPrint on each tap. Subclasses override nextPrint to start the
 * printer for step and call addNext from printer finish listeners, while the base nextPrint
 * dismisses the hint. initData shows the hint and saves today's date as the elf-task click day.
 * onDestroy releases the handler and the popup.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.UserSession;

import java.util.Date;

public class UserGuideBaseActivity extends BaseActivity {
    /**
     * Starts at 1 and changes only through addNext or setStep; subclasses read it in nextPrint.
     */
    int step = 1;
    /**
     * Touch-down coordinates, kept from ACTION_DOWN to ACTION_UP to tell a tap from a drag.
     */
    float downX, downY;
    TextView tvHide;
    /**
     * Posts the delayed popup show; it is set to null in onDestroy, which is why showClickPopup
     * checks it.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        tvHide = findViewById(R.id.tv_hide);
        // tv_hide is optional: only layouts that contain it get a content click listener that
        // toggles it between visible and invisible.
        if (tvHide != null) {
            getWindow().getDecorView().findViewById(android.R.id.content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvHide.setVisibility(tvHide.getVisibility() == View.INVISIBLE ? View.VISIBLE : View.INVISIBLE);
                }
            });
        }

    }

    @Override
    public void initData() {
        String today = DateUtils.formatDate(new Date());
        showClickPopup();
        // The day is written whenever it differs from today, so after this call the saved click
        // day equals today.
        if (!UserSession.getElfTaskClickDay().equals(today)) {
            UserSession.setElfTaskClickDay(today);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing callbacks first drops a popup show that is still pending and would otherwise
        // run after destroy; the popup is dismissed so its window does not outlive the activity.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    public void setViewShow(View view, int duration) {
        view.setVisibility(View.VISIBLE);
        view.setEnabled(true);
        // Fades alpha up to 1 over duration milliseconds; the end action does nothing.
        view.animate().alpha(1).setDuration(duration).withEndAction(new Runnable() {
            @Override
            public void run() {

            }
        }).start();
    }

    public void setViewHide(View view) {
        view.setAlpha(0f);
        view.setEnabled(false);
        // Only an Animation attached to the view is cancelled, such as the one from
        // setImaViewNextAnimation; alpha drops to 0 at once and the view stops taking clicks.
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A touch counts as a tap when it moves under 30 px on both axes: down at (100,
                // 200) and up at (120, 215) give 20 and 15, so nextPrint runs; up at (140, 200)
                // gives 40 and does not. The event is still passed on, so a tap on a button also
                // advances.
                if (Math.abs(downX - ev.getX()) < 30 && Math.abs(downY - ev.getY()) < 30) {
                    nextPrint();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                break;
        }


        return super.dispatchTouchEvent(ev);
    }

    /**
     * The first tap dismisses and drops the hint popup, then the step is logged; subclasses call
     * super before starting their own printer.
     */
    public void nextPrint() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        LOG.i("HW", "第" + step + "步");
    }

    /**
     * Called from printer finish listeners.
     */
    public void addNext() {
        step++;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }

    public void setImaViewNextAnimation(View imageView) {
        // Moves the view from -20 to 20 px vertically over 1000 ms and back, repeating forever, as
        // a bobbing hint.
        TranslateAnimation translateAnim = new TranslateAnimation(0f, 0f, -20f, 20f);
        translateAnim.setDuration(1000);
        translateAnim.setRepeatMode(Animation.REVERSE);
        translateAnim.setRepeatCount(Animation.INFINITE);
        imageView.setAnimation(translateAnim);
        imageView.startAnimation(translateAnim);
    }

    //用于popupwindow对象的临时存放
    PopupWindow mPopupWindow;

    public void showClickPopup() {
        //利用layoutInflater获得View
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.dialog_click_screem, null);

        TextView textView = view.findViewById(R.id.tv_click_screen);

        mPopupWindow = new PopupWindow(view,
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Not focusable, so touches keep reaching the activity and its tap handling; with a
        // background set, a touch outside closes the popup.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);

        // Fades the hint text between full and 0.4 alpha for 2000 ms per pass, four passes in all
        // (one plus three repeats, about 8 s), then dismisses the popup in onAnimationEnd if it is
        // still held.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.4f);
        alphaAnimation.setDuration(2000);
        alphaAnimation.setRepeatCount(3);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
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
        textView.setAnimation(alphaAnimation);
        textView.getAnimation().start();
        //必须调用showAtLocation或者showAsDropdown才会显示popupWindow
        final View contentView = getWindow().getDecorView().findViewById(android.R.id.content);

        if (handler != null) {
            // The show waits 200 ms and re-checks mPopupWindow, so a tap in that time, which nulls
            // it in nextPrint, stops the popup from appearing.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //显示PopupWindow
                    if (mPopupWindow != null && contentView != null) {
                        mPopupWindow.showAtLocation(contentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                }
            }, 200);
        }

    }

    /**
     * Returns 0; each subclass here returns its own layout.
     */
    @Override
    public int setContentLayout() {
        return 0;
    }

}
