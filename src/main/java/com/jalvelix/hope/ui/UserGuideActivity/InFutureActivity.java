/*
 * Animates a jump in years between today and the user's 90th birthday year, forward or back
 * depending on the GO_FUTURE extra. init computes both years, sets the starting labels and starts
 * a 7-second countdown whose ticks move the shown year across the span. When the countdown ends,
 * the exact end year is shown and the next controls appear. next() records a guide step, opens
 * MeetHopeActivity going forward or ThruActivity coming back, and closes this screen.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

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
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.TimeElapseView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class InFutureActivity extends UserGuideBaseActivity {
    @BindView(R.id.tv_next)
    PrinterTextView tvNext;
    @BindView(R.id.clockView)
    TimeElapseView clockView;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.clockPasswordView)
    ClockPasswordView clockPasswordView;
    @BindView(R.id.tv_year)
    TextView tvYear;
    User user;
    /**
     * True when travelling forward from today, false when returning to today.
     */
    boolean isGoFuture;

    /**
     * Intent extra key read in init; when it is absent the value is false.
     */
    public static String GO_FUTURE = "GO_FUTURE";
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void init() {
        super.init();
        user = UserSession.getCacheUser();
        isGoFuture = getIntent().getBooleanExtra(GO_FUTURE, false);
        clockPasswordView.setOneEnable(false);
        Date nowDate = new Date();
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(DateUtils.parseDate(user.getBirthday()));  //设置时间为生日
        nowCalendar.add(Calendar.YEAR, 90);// 加上90年
        final int year = nowCalendar.get(Calendar.YEAR);

        // Reuses the calendar to get the current year; it now holds today, which is also what the
        // return branch formats below.
        nowCalendar.setTime(nowDate);
        final int nowYear = nowCalendar.get(Calendar.YEAR);
       SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);

        if (isGoFuture) {
            tvNext.setText("那一年发生了什么");
            tvYear.setText("公元 "+simpleDateFormat.format(nowDate));
        } else {
            // When going back, the clock turns counterclockwise.
            clockView.setClockwise(false);
            tvNext.setText("我终于回来了");
            tvYear.setText("公元 "+simpleDateFormat.format(nowCalendar.getTime()));

        }
        LOG.i("HW", nowYear + "今   dfdfd 年" + year);
        // 7000 ms with 70 ms ticks gives about 100 ticks, one per hundredth of the span.
        countDownTimer = new CountDownTimer(7000, 70) {
            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished / 70 is integer division, so value rises in steps of 0.01:
                // it is 0.01 with 7000 ms left, 0.51 with 3500 ms left, and 1.0 with 70 ms left.
                float value = 1.0f - ((float) (millisUntilFinished / 70) / 100) + 0.01f;
                if (isGoFuture) {
                    // Forward counts up from nowYear. With a 60-year span and value 0.51, 60 ×
                    // 0.51 = 30.6 is truncated, so it shows nowYear + 30.
                    int formatYear = (int) ((year - nowYear) * value);
                    tvYear.setText("公元 " + (nowYear + formatYear) + "年" + DateUtils.formatDateMonthData(nowDate));
                } else {
                    // Back counts down from year by the same amount and nears nowYear as value
                    // nears 1.
                    int formatYear = -(int) ((year - nowYear) * value);
                    tvYear.setText("公元 " + (year + formatYear) + "年" + DateUtils.formatDateMonthData(nowDate));
                }

            }

            @Override
            public void onFinish() {
                // Shows the exact end year, since the last tick may fall short of it, then reveals
                // the next text and the animated arrow.
                addNext();
                if (isGoFuture) {
                    tvYear.setText("公元 " +   year + "年" + DateUtils.formatDateMonthData(nowDate));
                } else {
                    tvYear.setText("公元 " +   nowYear + "年" + DateUtils.formatDateMonthData(nowDate));
                }
                setViewShow(ivNext, 400);
                setViewShow(tvNext, 400);
                setImaViewNextAnimation(ivNext);
            }
        };
        countDownTimer.start();
    }

    @OnClick({R.id.tv_next, R.id.iv_next})
    public void next() {
        if (Utils.ViewClickable()) {
            if (isGoFuture) {   //未来
                setCurrentStep(user, "4-1");
                startActivity(new Intent(this, MeetHopeActivity.class));
                finish();
            } else {    //返回
                setCurrentStep(user, "7-1");
                startActivity(new Intent(this, ThruActivity.class));
                finish();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the clock, cancels the arrow's animation and cancels the timer so no tick or
        // finish callback updates views after destruction.
        clockView.stop();

        if (ivNext != null && ivNext.getAnimation() != null) {
            ivNext.getAnimation().cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    @Override
    public void nextPrint() {
        super.nextPrint();
        // At step 2 this advances once more and leaves through next(), under the same
        // Utils.ViewClickable() check.
        if (step == 2) {
            addNext();
            next();
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_in_futuer;
    }
}
