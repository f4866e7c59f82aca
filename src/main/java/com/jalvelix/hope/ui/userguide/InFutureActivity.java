/*
 * Plays a seven-second year-counter scene. It takes the cached user's birthday, adds ninety years,
 * and animates a year label between the current year and that later year while music plays and the
 * clock view spins. The GO_FUTURE extra sets the direction: count up to the later year, or count
 * back down to now. When the countdown finishes, it pins the end year, calls addNext, shows the
 * continue text and stops the music. A tap on either next control, or nextPrint at step 2, records
 * a guide step and opens the next screen.
 */
package com.jalvelix.hope.ui.userguide;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.SoundPoolUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.TimeElapseView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 穿越未来
 */
public class InFutureActivity extends UserGuideBaseActivity {
    /**
     * Intent extra key read in init; when it is absent it defaults to false, which selects the
     * count-down return path.
     */
    public static String GO_FUTURE ="GO_FUTURE";
    @BindView(R.id.tv_next)
    PrinterTextView tvNext;
    @BindView(R.id.clock_view)
    TimeElapseView clockView;
    @BindView(R.id.clock_set_password)
    ClockPasswordView clockPasswordView;
    @BindView(R.id.tv_year)
    TextView tvYear;
    boolean isGoFuture;
    User user;
    CountDownTimer countDownTimer;
    MusicPlayer musicPlayer;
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
        immersionBar.transparentStatusBar().init();
        user = UserSession.getCacheUser();
        isGoFuture = getIntent().getBooleanExtra(GO_FUTURE,false);
        clockPasswordView.setOneEnable(false);
        int color = ContextCompat.getColor(mActivity,R.color.white);
        clockPasswordView.setPointColor(color,color);
        clockView.setPointColor(color,color);
        Date nowDate = new Date();
        Calendar userDate = Calendar.getInstance();
        // The end year is the birth year plus 90; userDate is then reset to now, so from there on
        // it holds today rather than the later date.
        userDate.setTime(DateUtils.parseDate(user.getBirthday()));
        userDate.add(Calendar.YEAR,90);
        int futuerYear = userDate.get(Calendar.YEAR);
        userDate.setTime(nowDate);
        int nowYear = userDate.get(Calendar.YEAR);
        SimpleDateFormat currentYear = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        musicPlayer = new MusicPlayer(mActivity);
        musicPlayer.playAssets("scan_BuRan.mp3");
        if (isGoFuture){

            tvNext.setText("那一年发生了什么");
            tvYear.setText("公元 "+currentYear.format(nowDate));
        }else {
            SoundPoolUtils.getInstance().playAudio(R.raw.bling);
            clockView.setClockwise(false);
            tvNext.setText("我终于回来了");
            tvYear.setText("公元 "+currentYear.format(userDate.getTime()));
        }
        LOG.i("HW",nowYear+"今   dfdfd 年"+futuerYear);
        // Runs 7000 ms with a tick every 70 ms, so about 100 ticks carry the label from the start
        // year to the end year.
        countDownTimer = new CountDownTimer(8000 -1000, 70) {
            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished / 70 is long division, giving the ticks left. At the start,
                // 7000/70=100 gives 1-1+0.01=0.01. Near the end, 70/70=1 gives 1-0.01+0.01=1.0. So
                // percent rises from 0.01 to 1.
                float percent =  (1 - ((millisUntilFinished / 70) /100F) ) +0.01f;
                if (isGoFuture){
                    // With a 60-year gap and percent 0.5 this adds 30 to nowYear; the else branch
                    // subtracts the same amount from futuerYear, counting down toward nowYear.
                    int year = (int) ((futuerYear-nowYear) *percent );
                    tvYear.setText("公元 "+(nowYear + year) +"年"+ DateUtils.formatDateMonthData(nowDate));
                }else {
                    int year = - (int) ((futuerYear-nowYear) *percent );
                    tvYear.setText("公元 "+ (futuerYear + year) +"年"+ DateUtils.formatDateMonthData(nowDate));
                }

            }

            @Override
            public void onFinish() {
                // Pins the label to the exact end year, whatever value the last tick left.
                addNext();
                if (isGoFuture){
                    tvYear.setText("公元 "+futuerYear+"年"+ DateUtils.formatDateMonthData(nowDate));
                }else {
                    tvYear.setText("公元 "+nowYear+"年"+ DateUtils.formatDateMonthData(nowDate));
                }
                setViewShow(tvNext,400);
                if (musicPlayer!=null)musicPlayer.stopPlayer();
            }
        };
        countDownTimer.start();
    }
    @Override
    public void nextPrint() {
        super.nextPrint();
        // At step 2 the scene advances by itself, just as a tap on next would.
        if (step==2){
            addNext();
            next();
        }

    }
    @OnClick({R.id.tv_next,R.id.iv_next})
    public void next(){
        if (!Utils.ViewClickable()){
            return;
        }
        // Records guide step 4-1 and opens MeetHopeActivity on the forward path, or 7-1 and
        // ThruActivity on the return path, finishing this screen either way.
        if (isGoFuture){
            setCurrentStep(user,"4-1");
            startActivity(new Intent(this,MeetHopeActivity.class));
            finish();
        }
        else {
            setCurrentStep(user,"7-1");
            startActivity(new Intent(this,ThruActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clockView.stop();
        if (musicPlayer!=null)musicPlayer.stopPlayer();
        // Cancelling the timer stops further onTick and onFinish calls, which would otherwise keep
        // writing to the views and call addNext after the screen is gone.
        if (countDownTimer!=null)countDownTimer.cancel();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_in_futuer;
    }

}
