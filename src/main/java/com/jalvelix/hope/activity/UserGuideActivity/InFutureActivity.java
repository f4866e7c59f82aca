/*
 * Animates a year counter between the current year and the year the user turns 90, forward or
 * backward depending on the GO_FUTURE extra. init() derives both years from the cached user's
 * birthday, sets the labels and starts a seven-second CountDownTimer whose ticks move the shown
 * year. Its onFinish shows the exact end year and reveals the next controls. next() records the
 * guide step and opens the screen for the chosen direction. onDestroy() stops the timer, the clock
 * and the arrow animation.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.TimeElapseView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class InFutureActivity extends UserGuideBaseActivity {

    /**
     * Intent extra key: true runs the counter forward, and the default false runs it backward.
     */
    public static String GO_FUTURE = "GO_FUTURE";
    @BindView(R.id.tv_next)
    PrinterTextView tvNext;
    @BindView(R.id.clock_view)
    TimeElapseView clockView;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.clock_set_password)
    ClockPasswordView clockPasswordView;
    boolean isGoFuture;
    User user;
    CountDownTimer countDownTimer;
    @BindView(R.id.tv_year)
    TextView tvYear;

    @Override
    public int setContentLayout() {
        return R.layout.activity_in_futuer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        super.init();
        user = UserSession.getCacheUser();
        isGoFuture = getIntent().getBooleanExtra(GO_FUTURE, false);
        clockPasswordView.setOneEnable(false);
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        // futureYear is the birth year plus 90 and nowYear the current year; the timer
        // interpolates between them.
        calendar.setTime(DateUtils.parseDate(user.getBirthday()));
        calendar.add(Calendar.YEAR, 90);
        int futureYear = calendar.get(Calendar.YEAR);
        calendar.setTime(now);
        int nowYear = calendar.get(Calendar.YEAR);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        if (isGoFuture) {
            tvNext.setText("那一年发生了什么");
            tvYear.setText("公元 " + simpleDateFormat.format(now));
        } else {
            clockView.setClockwise(false);
            tvNext.setText("我终于回来了");
            tvYear.setText("公元 " + simpleDateFormat.format(calendar.getTime()));
        }
        LOG.i("HW", nowYear + "今   dfdfd 年" + futureYear);
        // 7000 ms with 70 ms ticks gives about 100 ticks, so millisUntilFinished / 70 falls from
        // 100 to 1.
        countDownTimer = new CountDownTimer(7000, 70) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The integer division steps scale in hundredths: with 7000 ms left it is 0.01,
                // with 3500 ms it is 0.51, and with 70 ms it is 1.0. For a 60-year gap, 0.51 gives
                // addYear 30 after truncation.
                float scale = 1f - (millisUntilFinished / 70 / 100f) + 0.01f;
                if (isGoFuture) {
                    int addYear = (int) ((futureYear - nowYear) * scale);
                    tvYear.setText("公元 " + (nowYear + addYear) + "年" + DateUtils.formatDateMonthData(now));
                } else {
                    // Backward mode counts down from futureYear by the same amount.
                    int addYear = -(int) ((futureYear - nowYear) * scale);
                    tvYear.setText("公元 " + (futureYear + addYear) + "年" + DateUtils.formatDateMonthData(now));
                }
            }

            @Override
            public void onFinish() {
                // Sets the exact end year, since the last tick need not land on it.
                if (isGoFuture) {
                    tvYear.setText("公元 " + futureYear + "年" + DateUtils.formatDateMonthData(now));
                } else {
                    tvYear.setText("公元 " + nowYear + "年" + DateUtils.formatDateMonthData(now));
                }
                setViewShow(ivNext, 400);
                setViewShow(tvNext, 400);
                setImaViewNextAnimation(ivNext);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @OnClick({R.id.tv_next, R.id.iv_next})
    public void next() {
        if (isGoFuture) {
            // Each direction stores its own step before moving on: forward goes to
            // MeetHopeActivity, backward to ThruActivity.
            setCurrentStep(user, "4-1");
            startActivity(new Intent(this, MeetHopeActivity.class));
            finish();
        } else {
            setCurrentStep(user, "7-1");
            startActivity(new Intent(this, ThruActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled first, so no later tick or onFinish updates the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
        clockView.stop();
        if (ivNext != null && ivNext.getAnimation() != null) {
            ivNext.getAnimation().cancel();
        }
    }
}
