/*
 * Shows a splash screen with the system bars hidden, waits 700 ms, then opens the login screen and
 * closes itself. onCreate drops any earlier ImmersionBar state, applies the bar settings and
 * starts a one-shot CountDownTimer. The timer's onFinish does the navigation, and onDestroy
 * cancels the timer so navigation cannot fire after the activity is gone.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;

import com.jalvelix.hope.R;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;

public class LauncherActivity extends BaseActivity {
    /**
     * 1.初始化
     * 2.定时器启动倒计时
     * 3.跳转相应页面
     */


    public static final int MILLIS_IN_FUTURE = 700;
    /**
     * Equal to MILLIS_IN_FUTURE, so the timer fires at most one tick before it finishes; only
     * onFinish does any work.
     */
    public static final int COUNT_DOWN_INTERVAL = 700;

    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The existing ImmersionBar state for this activity is destroyed before the bar-hiding
        // configuration below is built and applied.
        ImmersionBar.with(mActivity).destroy();
        ImmersionBar.with(mActivity).flymeOSStatusBarFontColor(R.color.white)
                .navigationBarColor(R.color.primary).hideBar(BarHide.FLAG_HIDE_BAR).init();


        initDatas();


    }


    @Override
    public void init() {
        /*百度统计*/
        BaiDuStatistics();
    }

    @Override
    public void initData() {


    }

    public void initDatas() {
        mCountDownTimer = new CountDownTimer(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                LoginActivity.open(LauncherActivity.this);
                // Finishing removes the splash from the back stack, so pressing back on the login
                // screen does not return here.
                finish();
            }
        }.start();
    }


    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            // Cancelling keeps onFinish from opening the login screen after the user has already
            // left the splash.
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, LauncherActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_launcher;
    }



}
