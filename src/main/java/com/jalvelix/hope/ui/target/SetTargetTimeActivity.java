/*
 * Lets the user pick the end date of a one-year goal tied to their birthday, then hands that date
 * to SetTargetActivity. initData works out one or two future birthdays from the stored birthday
 * and cached age and loads them into the ocNear and ocNext cards. The click handlers keep one card
 * checked and refresh the greeting and explanation to match it. submit builds an end-time string
 * from the checked card and starts the next screen for a result. This screen closes with RESULT_OK
 * when that screen returns OK or when a ResetGoalEvent arrives through EventBus, which is
 * registered in init and unregistered in onDestroy.
 */
package com.jalvelix.hope.ui.target;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.databinding.DataBindingUtil;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.databinding.ActivitySetTargetTimeBinding;
import com.jalvelix.hope.eventbus.ResetGoalEvent;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.UserSession;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SetTargetTimeActivity extends BaseActivity {
    private ActivitySetTargetTimeBinding mBind;
    /**
     * Holds the last end time built by submit: the chosen card's date plus the current time of
     * day.
     */
    String myDate;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    /**
     * The step extra is optional; submit only checks whether it is present.
     */
    public static void open(Context context, GoalReport goalReport, String step) {
        Intent intent = new Intent(context, SetTargetTimeActivity.class);
        intent.putExtra(Config.KEY.GOAL_REPORT, goalReport);
        intent.putExtra(Config.KEY.USER_GUIDE_STEP, step);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayout() {
        // Returns 0 because the layout is set through data binding in viewBind instead.
        setFullscreen();
        return 0;
    }

    @Override
    public void viewBind() {
        super.viewBind();
        // init and initData both use mBind, so they rely on this binding having been made.
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_set_target_time);

    }

    @Override
    public void init() {
        // Must stay paired with the unregister in onDestroy; while registered, each posted
        // ResetGoalEvent closes this screen through close.
        EventBus.getDefault().register(this);
        immersionBar.with(mActivity).transparentStatusBar().init();
        // Each card click unchecks the other card, so one is selected, and both texts then show
        // the age stored on the clicked card.
        mBind.ocNext.setOnClickListener(v -> {
            mBind.ocNext.setChecked(true);
            mBind.ocNear.setChecked(false);
            animation(v);
            mBind.tvHello.setText(String.format(getString(R.string.label_one_year_time_hello), mBind.ocNext.getAge()));
            mBind.tvExplain.setText(String.format("这个1年之约将在你的%d岁生日到期，这期间你记录的胶囊日记，也会在那天全部解锁", mBind.ocNext.getAge()));
        });

        mBind.ocNear.setOnClickListener(v -> {
            mBind.ocNext.setChecked(false);
            mBind.ocNear.setChecked(true);
            animation(v);
            mBind.tvHello.setText(String.format(getString(R.string.label_one_year_time_hello), mBind.ocNear.getAge()));
            mBind.tvExplain.setText(String.format("这个1年之约将在你的%d岁生日到期，这期间你记录的胶囊日记，也会在那天全部解锁", mBind.ocNear.getAge()));
        });

        mBind.btnSubmit.setOnClickListener(v -> submit());


    }

    public void animation(View v) {
        // Grows the view from 95% to full size around its centre over 100 ms, as a short press
        // effect.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.95f, 1f, 0.95f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(100);
        v.setAnimation(scaleAnimation);
        v.startAnimation(scaleAnimation);
    }

    @Override
    public void initData() {
        // The birthday is read as yyyy-MM-dd text: characters 5–6 give the month and 8–9 the day.
        // When it is empty no card dates or texts are set, and only the checked states at the end
        // apply.
        String birthday = UserSession.getUser().getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            int age = UserSession.getCacheUser().getAge();
            Calendar instance = Calendar.getInstance();
            // The clock fields are cleared before now is read, and the birthday is set on the same
            // instance, so both instants share the same time of day.
            instance.set(Calendar.HOUR_OF_DAY, 0);
            instance.set(Calendar.MINUTE, 0);
            instance.set(Calendar.SECOND, 0);
            Date now = instance.getTime();
            instance.set(Calendar.MONTH, Integer.parseInt(birthday.substring(5, 7)) - 1);
            instance.set(Calendar.DAY_OF_MONTH, Integer.parseInt(birthday.substring(8, 10)));
            Date difDay = instance.getTime();
            // A birthday that falls today or has already passed this year moves to next year.
            if (now.getTime() >= difDay.getTime()) {
                instance.add(Calendar.YEAR, 1);
            }

            // age is now the age reached at that coming birthday.
            age++;
            // A birthday less than 30 days away is skipped in favour of the one after it. Example:
            // age 25 with the birthday 10 days away gives a target about 375 days away at age 27.
            if (DateUtils.getDayDiff(now, instance.getTime()) < 30) {
                instance.add(Calendar.YEAR, 1);
                age++;
            }
            // 这个是 今天和约定目标的时间差
            Date difTime = instance.getTime();
            int difNow = (int) DateUtils.getDayDiff(now, difTime, false);
            mBind.ocNear.setVisibility(View.VISIBLE);
            mBind.ocNear.setDate(difTime, difNow, false);
            mBind.ocNear.setAge(age);
            LOG.i("Hw", "相差天数了" + difNow);
            // When the near target is at most 90 days away, a second option one year later at age
            // + 1 is shown. Example: a birthday 60 days away also offers one about 425 days away.
            // Otherwise only the near card is shown.
            if (difNow <= 90) {
                mBind.ocNext.setVisibility(View.VISIBLE);
                instance.add(Calendar.YEAR, 1);
                Date nextDifTime = instance.getTime();
                int nextDifNow = (int) DateUtils.getDayDiff(now, nextDifTime, false);
                mBind.ocNext.setDate(nextDifTime, nextDifNow, true);
                mBind.ocNext.setAge(age + 1);
            } else {
                mBind.ocNext.setVisibility(View.GONE);
                mBind.ocNear.setCheckedType(true);
            }
            mBind.tvHello.setText(String.format(getString(R.string.label_one_year_time_hello), mBind.ocNear.getAge()));
            mBind.tvExplain.setText(String.format("这个1年之约将在你的%d岁生日到期，这期间你记录的胶囊日记，也会在那天全部解锁", mBind.ocNear.getAge()));
        }
        // The near card starts checked even when no birthday is set.
        mBind.ocNear.setChecked(true);
        mBind.ocNext.setChecked(false);
    }



    public void submit() {
        // The goal report arrives as a Serializable extra but is passed on as a JSON string.
        GoalReport goalReport = (GoalReport) getIntent().getSerializableExtra(Config.KEY.GOAL_REPORT);
        String userGuideStep = getIntent().getStringExtra(Config.KEY.USER_GUIDE_STEP);
        // Any step value that is present becomes "9-1"; a missing step stays null.
        if (userGuideStep != null) {
            userGuideStep = "9-1";
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        // The end time is the checked card's date from DateUtils.formatDate, a space, then the
        // current time such as 14:05:09.
        myDate = DateUtils.formatDate(mBind.ocNear.isChecked() ? mBind.ocNear.getDate() : mBind.ocNext.getDate())
                + " "
                + simpleDateFormat.format(new Date());

        Intent intent = new Intent(mActivity, SetTargetActivity.class);
        intent.putExtra(Config.KEY.USER_GUIDE_STEP, userGuideStep);
        intent.putExtra(SetTargetPassWorldActivity.END_TIME, myDate);
        intent.putExtra(Config.KEY.GOAL_REPORT, GSON.toJSONString(goalReport));
        intent.putExtra("IS_UPDATE", false);
        // The result comes back in onActivityResult under this request code.
        startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_SET_TARGET);
        LOG.i("Hw", "下个一年之约的时间是" + myDate);
    }

    /**
     * Called by EventBus for a ResetGoalEvent while this screen is registered; it passes RESULT_OK
     * to the caller before closing.
     */
    @Subscribe
    public void close(ResetGoalEvent event) {
        setResult(RESULT_OK);
        finish();
        LOG.i("hw", "重置目标成功页面销毁");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LOG.i("设置目标时间页面关闭", "requestCode" + requestCode + "   " + resultCode);
        // Only an OK result from the set-target screen closes this one and forwards RESULT_OK. Any
        // other result keeps the user here to choose again.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Config.REQUEST_CODE.REQUEST_SET_TARGET:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
