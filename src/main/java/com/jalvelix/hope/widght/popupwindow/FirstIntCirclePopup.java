/*
 * Shows one of three full-screen intro overlays, chosen by the TYPE argument, with an animated
 * circle behind it. On open, bg_circle grows from 10% to full size with an overshoot while the
 * content children are hidden; then they appear and the exit icon turns 180 degrees. Closing by
 * the exit icon, by my_content or by the back key plays the reverse: the circle shrinks to 10% and
 * the dialog is dismissed when the shrink ends. This scale animation is the only transition, since
 * the window's own animations are turned off.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.utils.LOG;
import com.gyf.immersionbar.ImmersionBar;

public class FirstIntCirclePopup extends BaseDialogFragment {


    Unbinder unbinder;


    ImmersionBar mImmersionBar;
    @BindView(R.id.bg_circle)
    View bgCircle;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;

    @BindView(R.id.iv_exit)
    ImageView ivExit;
    View mRootView;
    /**
     * Overwritten in onCreate by the TYPE argument; onCreateView compares it against exactly these
     * three values.
     */
    String type = "ME"; //ME, ALL or FOOT

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置Dialog使用哪个样式
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialogFragment);

        // getArguments() must be non-null and should carry TYPE; a null type would make
        // type.equals throw in onCreateView.
        type = getArguments().getString(Config.KEY.TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.transparent_dark_50)));

        // Any other type inflates nothing, which leaves mRootView null for the bind below.
        if (type.equals("ME")) {
            mRootView = inflater.inflate(R.layout.dialog_fist_init_cirlce_one, container, false);
        }else if (type.equals("ALL")){
            mRootView = inflater.inflate(R.layout.dialog_fist_init_cirlce_two, container, false);
        }else if (type.equals("FOOT")){
            mRootView = inflater.inflate(R.layout.dialog_fist_init_cirlce_three, container, false);
        }

        // Binding must come before animation(), which reads bgCircle, clContent and ivExit.
        unbinder = ButterKnife.bind(this, mRootView);

        animation(bgCircle, true);
        getDialog().setOnKeyListener(keylistener);
        // Zero turns off the window animations, so the scale animation is the only visible
        // transition.
        getDialog().getWindow().setWindowAnimations(0);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The navigation bar is set to the primary color once the view exists.
        mImmersionBar = ImmersionBar.with(this).navigationBarColor(R.color.primary);
        mImmersionBar.init();
    }

    @Override
    public void onDestroy() {
        // unbinder is null if onCreateView never ran, hence the check.
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroy();
    }

    @OnClick({R.id.iv_exit,R.id.my_content})
    public void exit() {
        animation(bgCircle, false);
    }

    /**
     * Because a click listener is registered on it, cl_content consumes taps on itself, and they
     * are not passed up to a parent view.
     */
    @OnClick(R.id.cl_content)
    public void onContentClick() {
    }

    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            // Only the first up event of the back key is handled. Returning true consumes it, so
            // the dialog's own back handling does not close the dialog before the shrink animation
            // plays.
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0
                    && event.getAction() == KeyEvent.ACTION_UP) {
                LOG.i("HW", event.getKeyCode()+"  "+event.getAction()+"  KEYCODE_BACK" +
                        "KEYCODE_BACK" +
                        "KEYCODE_BACK" +
                        "KEYCODE_BACK" +
                        "KEYCODE_BACK" +
                        "KEYCODE_BACK" +
                        "KEYCODE_BACK" +
                        "KEYCODE_BACK" +
                        "KEYCODE_BACK" +
                        "KEYCODE_BACK" +
                        "KEYCODE_BACK" +
                        "KEYCODE_BACK" +
                        "KEYCODE_BACK");

                exit();
                return true;
            } else {

                // Other keys, and the back key's down event, fall through to default handling.
                return false;
            }
        }
    };


    /**
     * Durations in milliseconds for the opening and closing animations.
     */
    int initTime = 500;
    int exitTime = 250;

    public void animation(View v, boolean isInit) {
        // With isInit true the scale goes from 0.1 to 1 over 500 ms with an overshoot; with false
        // it goes from 1 to 0.1 over 250 ms at a linear rate.
        ObjectAnimator scaleXAnima = ObjectAnimator.ofFloat(v, "scaleX", isInit ? 0.1f : 1f, isInit ? 1f : 0.1f);
        scaleXAnima.setDuration(isInit ? initTime : exitTime);
        scaleXAnima.setInterpolator(isInit ? new OvershootInterpolator() : new LinearInterpolator());
        scaleXAnima.start();

        ObjectAnimator scaleYAnima = ObjectAnimator.ofFloat(v, "scaleY", isInit ? 0.1f : 1f, isInit ? 1f : 0.1f);
        scaleYAnima.setDuration(isInit ? initTime : exitTime);
        scaleYAnima.setInterpolator(isInit ? new OvershootInterpolator() : new LinearInterpolator());
        // Only the Y animator gets the listener. Both animators start together with the same
        // duration, so its end marks the end of both.
        scaleYAnima.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The content is hidden while the circle animates, in both directions.
                setViewVisible(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isInit)
                    setViewVisible(View.VISIBLE);
                else
                    dismiss();

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        scaleYAnima.start();

        // The exit icon turns to 180 degrees on open and back to 0 on close, over 200 ms,
        // independent of the circle.
        ivExit.animate().setDuration(200).rotation(isInit ? 180 : 0).setInterpolator(new LinearInterpolator()).start();

    }

    public void setViewVisible(int show) {
        // clContent is null after unbind, so this check keeps a late animation callback from
        // touching cleared bindings.
        if (clContent != null)
            for (int i = 0; i < clContent.getChildCount(); i++) {
                clContent.getChildAt(i).setVisibility(show);
            }
    }


}
