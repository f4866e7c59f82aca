/*
 * Drives the goal-and-clock screen of HopeFunCationActivity: the constructor binds the activity's
 * views with ButterKnife and runs init, which sets the first visibility, date and cached counts
 * and starts a network fetch for the encounter count. bindReport later stores the report and goal,
 * fills the lit count and, for the current user, runs a per-second countdown to the goal's end
 * date. Click handlers open other screens or popups, and some read the goal stored by bindReport.
 * onRelease stops the heart animation, the countdown and any pending handler messages; the heart
 * animation itself is kept in ivCpHeart's tag.
 */
package com.jalvelix.hope.ui.presenter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.api.model.UserYaoLog;
import com.jalvelix.hope.database.UserReportCache;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hope.CreateHopeForOtherActivity;
import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.ui.hope.LocationApplyExplainActivity;
import com.jalvelix.hope.ui.hope.TimelineActivity;
import com.jalvelix.hope.ui.target.HopeFunCationActivity;
import com.jalvelix.hope.ui.target.NotTargetActivity;
import com.jalvelix.hope.ui.target.TargetHopeShareActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.ClockView;
import com.jalvelix.hope.widght.CustomProgressBar;
import com.jalvelix.hope.widght.OneYearLine;
import com.jalvelix.hope.widght.popupwindow.CapsuleMenuPopup;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class HopeFunctionTimePresenter {

    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.rl_input_password)
    RelativeLayout rlInputPassword;
    @BindView(R.id.clock_view)
    ClockView clockView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_down_time)
    TextView tvDownTime;


    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.my_target_progress)
    CustomProgressBar progress;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.fl_go_appointment)
    RelativeLayout flGoAppointment;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;


    @BindView(R.id.tv_diary_count)
    public TextView tvDiaryCount;
    @BindView(R.id.tv_encounter_count)
    public TextView tvEncounterCount;

    @BindView(R.id.tv_light_count)
    TextView tvLightCount;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;


    @BindView(R.id.tv_create_hope_count)
    TextView tvCreateHopeCount;


    @BindView(R.id.rl_password)
    RelativeLayout rlPassword;

    @BindView(R.id.ll_load_view)
    LinearLayout loadView;
    @BindView(R.id.tv_not_data)
    TextView notData;

    @BindView(R.id.iv_head)
    ImageView ivCpHeart;
    @BindView(R.id.one_year_line)
    OneYearLine oneYearLine;
    @BindView(R.id.rl_center)
    RelativeLayout rlCenter;
    @BindView(R.id.clock_set_password)
    ClockPasswordView clockPasswordView;
    @BindView(R.id.label_remain)
    TextView labelRemain;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_look_good)
    TextView tvLookGood;
    @BindView(R.id.tv_add)
    TextView tvadd;

    @BindView(R.id.tv_remind)
    TextView tvRemind;

    @BindView(R.id.message)
    View message;

    /**
     * Set only by bindReport; showUserinfo does nothing while this is still null.
     */
    private Goal goal;
    private GoalReport goalReport;

    HopeFunCationActivity mActivity;
    /**
     * At most one countdown is kept: bindReport cancels the previous one through cancelDownTimer
     * before creating a new one.
     */
    private CountDownTimer countDownTimer;
    private Goal selfGoal;

    public void setSelfGoal(Goal selfGoal) {
        this.selfGoal = selfGoal;
    }

    /**
     * Binding must come before init, because init reads the bound views at once; the activity's
     * content view must already contain every bound id.
     */
    public HopeFunctionTimePresenter(HopeFunCationActivity hopeFunCationActivity) {
        this.mActivity = hopeFunCationActivity;
        ButterKnife.bind(this, hopeFunCationActivity);
        init();
    }

    public interface ScorllViewOnTouch {
        void myOnTouch(MotionEvent motionEvent);
    }

    /**
     * The countdown text, its label and the appointment entry start hidden, and bindReport decides
     * later whether to show them.
     */
    public void init() {
        labelRemain.setVisibility(View.INVISIBLE);
        tvDownTime.setVisibility(View.INVISIBLE);
        flGoAppointment.setVisibility(View.INVISIBLE);
        clockPasswordView.setOnPasswordTouchEvent(new ClockPasswordView.OnPasswordTouchEvent() {
            @Override
            public void TouchEvent(int action) {
                // On finger-up, the entered pattern is split on "-". If the first two parts match,
                // the code only logs it. Otherwise the whole string goes to the activity
                // presenter's getGoal with the current user id, and the view is reset for the next
                // try.
                if (action == MotionEvent.ACTION_UP) {
                    //判断密码
                    String s[] = clockPasswordView.getPassword().split("-");
                    if (s[0].equals(clockPasswordView.getPassword().split("-")[1])) {
                        LOG.i("HW", "两次密码一致");
                    } else {
                        mActivity.mPresenter.getGoal(UserSession.getUser().getId(), clockPasswordView.getPassword());
                        clockPasswordView.reset();
                    }
                }
            }
        });
        ivArrow.setVisibility(View.INVISIBLE);
        Date date = new Date();
        // The month number from formatDateMoth, minus one, indexes TargetHopeShareActivity.months;
        // for example "3" gives index 2. The day from formatDateDay is appended after a space.
        tvToday.setText(String.format("%s %s", TargetHopeShareActivity.months[Integer.parseInt(DateUtils.formatDateMoth(date)) - 1], DateUtils.formatDateDay(date)));

        //判断是全局屏幕，调节图标的位置
        if (DimenUtils.isAllScreen() && BaseActivity.mScreenHeight > 1920) {
            LOG.i("Hw", "这是全面屏");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlCenter.getLayoutParams();
            layoutParams.topMargin = DimenUtils.dip2px(mActivity.getApplicationContext(), 35);
            rlCenter.requestLayout();

        }
        // These cached values show at once; getUserYaoLogs replaces the encounter count with the
        // server total when it succeeds.
        tvEncounterCount.setText(String.format("%d", UserReportCache.getUserReport().getYaoCount()));
        tvDiaryCount.setText(String.format("%d", UserSession.getSelfDiaryCount()));

        tvCreateHopeCount.setText(String.format("%d", UserReportCache.getUserReport().getHopeCount()));
        getRecentOpenCount();
        getUserYaoLogs();
    }

    public void getRecentOpenCount() {
    }


    /**
     * A null message is shown as empty text. Hiding uses INVISIBLE, so the view keeps its space,
     * unlike showLoadView, which uses GONE.
     */
    public void showNotData(boolean isShow, String errorMessage) {
        if (isShow) {
            notData.setVisibility(View.VISIBLE);
            notData.setText(errorMessage == null ? "" : errorMessage);
        } else {
            notData.setVisibility(View.INVISIBLE);
        }
    }

    public void showLoadView(boolean isShow) {
        loadView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    /**
     * The popup's three callbacks follow the order of these titles and icons. The first resets the
     * draft hope to the default and opens CreateSpaceTimeActivity for a result with HOPE_TYPE 1.
     * The second stores a default draft with hope type "2" before opening
     * CreateHopeForOtherActivity. The third closes the popup and opens the right drawer.
     */
    @OnClick(R.id.tv_add)
    public void showMenu() {
        final String[] menuTitles = new String[]{"埋胶囊", "送一个", "1年之约"};
        final int menuIcons[] = new int[]{R.drawable.ic_capusle_menu_hope,
                R.drawable.ic_capusle_menu_gift, R.drawable.ic_capusle_menu_leaf};
        final CapsuleMenuPopup capsuleMenuPopup = new CapsuleMenuPopup();
        capsuleMenuPopup.setItemValue(menuTitles, menuIcons);
        capsuleMenuPopup.setMenuItemClickListener(new CapsuleMenuPopup.MenuItemClickListener() {
            @Override
            public void oneItemClickListener() {


                HopeSession.setDraughtHope(HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext()));
                Intent intent = new Intent(mActivity, CreateSpaceTimeActivity.class);
                intent.putExtra(Config.KEY.HOPE_TYPE, 1);
                mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);

            }

            @Override
            public void twoItemClickListener() {
                DraughtHope defaultDraughtHope = HopeSession.getDefaultDraughtHope(BaseApplication.instance().getApplicationContext());
                defaultDraughtHope.setHopeType("2");

                HopeSession.setDraughtHope(defaultDraughtHope);
                CreateHopeForOtherActivity.open(mActivity, null);
            }

            @Override
            public void threeItemClickListener() {
                capsuleMenuPopup.exit();
                // The check stops openDrawer from being called again on a drawer that is already
                // open.
                if (!drawerLayout.isDrawerOpen(llRight)) {
                    drawerLayout.openDrawer(llRight);
                }

            }
        });
        capsuleMenuPopup.show(mActivity.getSupportFragmentManager(), "capsuleMenuPopup");
    }

    @OnClick(R.id.tv_look_good)
    public void showTimeline() {
        Intent intent = new Intent(mActivity, TimelineActivity.class);
        mActivity.startActivity(intent);
        // Passing 0 for both animations shows the timeline with no transition animation.
        mActivity.overridePendingTransition(0, 0);
    }

    @OnClick(R.id.tv_remind)
    public void QaElf() {
        LocationApplyExplainActivity.open(mActivity,"");
    }

    public void stop() {
        clockView.stop();
    }


    public void onResume() {

        getRecentOpenCount();
    }

    /**
     * The no-argument Handler is tied to the looper of the thread that builds the presenter.
     * MESSAGE_HOUR is matched but has no effect.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_HOUR:
                    break;
            }
        }
    };
    static final int MESSAGE_HOUR = 0;

    /**
     * Call this when the screen is torn down. It cancels the heart animation and the countdown,
     * then clears every message and callback; removeCallbacksAndMessages(null) already covers
     * MESSAGE_HOUR.
     */
    public void onRelease() {
        stopCpHeartAnimate();
        cancelDownTimer();
        handler.removeMessages(MESSAGE_HOUR);
        handler.removeCallbacksAndMessages(null);
    }


    public void showMessage() {
    }


    /**
     * Days elapsed since creation are divided by the total days from creation to end, then scaled
     * to a percent and clamped to 1..100. Example: created 10 days ago with a 40-day span gives
     * 10/40 = 0.25, so 25. A zero-day span divides by 0.0f, which gives Infinity, clamped to 100.
     * When elapsed is zero as well it gives NaN, which passes both checks and casts to 0.
     */
    public int getProgress(Goal item) {
        float a = (int) DateUtils.daysOfTwo(DateUtils.parseDateTime(item.getCreateDate()), new Date()) / ((int) DateUtils.daysOfTwo(DateUtils.parseDateTime(item.getCreateDate()), DateUtils.parseDateTime(item.getEndDate())) + 0.0f);
        float destProgress = a * 100;
        Log.i("HW", "" + destProgress + "progress");
        if (destProgress < 1) {
            destProgress = 1;
        }
        if (destProgress > 100) {
            destProgress = 100;
        }
        return (int) destProgress;

    }


    /**
     * location[1] is rlPassword's on-screen Y coordinate. It is sent as the "Top" extra, and the
     * transition fades this screen out with more_activity_hide_alpha.
     */
    @OnClick(R.id.ll_password)
    public void initTimeLine() {
        int[] location = new int[2];
        rlPassword.getLocationOnScreen(location);

        Intent intent = new Intent(mActivity, TimelineActivity.class);
        intent.putExtra("Top", location[1]);
        LOG.i("Hw", "mraginTop" + location[1]);
        mActivity.startActivity(intent);
        mActivity.overridePendingTransition(0, R.anim.more_activity_hide_alpha);
    }

    /**
     * A goal with isPublic 2 that belongs to someone other than the cached user shows a
     * hidden-profile message. Every other goal opens the owner's info popup.
     */
    @OnClick(R.id.avatar)
    public void showUserinfo() {
        if (goal == null) {
            return;
        }
        if (goal.getIsPublic() == 2 && !goal.getUser().getId().equals(mActivity.cacheUser.getId())) {
            mActivity.showText("主人信息已隐藏，无法查看资料");
        } else {
            new UserInfoPopup(goal.getUser()).show(mActivity.getSupportFragmentManager(), "userInfoPopup");
        }

    }


    @OnClick(R.id.fl_go_appointment)
    public void goAppointment() {
        NotTargetActivity.open(mActivity);
    }

    /**
     * Nulling the field after cancel lets this be called any number of times, for example from
     * bindReport and from onRelease.
     */
    public void cancelDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     * The SpannableString puts 25sp only on the count's digits. For a count of 12 the text has 7
     * chars, so the span runs from 7-2-1=4 to 6 and covers "12", not the trailing "次".
     */
    public void bindReport(final User user, GoalReport goalReport, boolean isSelfHope) {
        this.goalReport = goalReport;
        this.goal = goalReport.getGoal();

        SpannableString spannableString = new SpannableString(String.format("已点亮\n%d次", goalReport.getActivationCount()));
        spannableString.setSpan(new AbsoluteSizeSpan(25, true), spannableString.length() - (goalReport.getActivationCount() + "").length() - 1, spannableString.length() - 1, Spannable.SPAN_INTERMEDIATE);
        tvLightCount.setText(spannableString);

        // For the session user, a report with no rank or no activation count hides the countdown.
        // It shows the appointment entry unless the user's goal status is 3.
        if (user != null && user.getId().equals(UserSession.getUser().getId())) {
            if (goalReport.getRank() == null || goalReport.getActivationCount() == null) {
                if (user.getGoalStatus() != 3) {
                    flGoAppointment.setVisibility(View.VISIBLE);
                }
                tvDownTime.setVisibility(View.INVISIBLE);
                labelRemain.setVisibility(View.INVISIBLE);

            } else {
                tvDownTime.setVisibility(View.VISIBLE);
                labelRemain.setVisibility(View.VISIBLE);
            }
        }

        // This check compares against the activity's cacheUser, not UserSession as the block above
        // does. The end date is truncated to whole seconds, and the timer runs for the remaining
        // seconds with one tick per second.
        if (user != null && user.getId().equals(mActivity.cacheUser.getId())) {
            if (goalReport.getGoal() != null) {
                final Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateUtils.parseDateTime(goalReport.getGoal().getEndDate()));
                long endTime = calendar.getTime().getTime() / 1000;
                long startTime = new Date().getTime() / 1000;
                cancelDownTimer();
                countDownTimer = new CountDownTimer((endTime - startTime) * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        // Each tick rebuilds the text from the current time and the end date
                        // rather than from millisUntilFinished. The unit characters 天, 时, 分 and 秒
                        // each get 12sp and color_99, so the numbers stand out.
                        String timeLong = DateUtils.getDistanceTime(new Date(), calendar.getTime());
                        SpannableString spannableString = new SpannableString(timeLong);
                        spannableString.setSpan(new AbsoluteSizeSpan(12, true), timeLong.indexOf("天"), timeLong.indexOf("天") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_99)), timeLong.indexOf("天"), timeLong.indexOf("天") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new AbsoluteSizeSpan(12, true), timeLong.indexOf("时"), timeLong.indexOf("时") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_99)), timeLong.indexOf("时"), timeLong.indexOf("时") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new AbsoluteSizeSpan(12, true), timeLong.indexOf("分"), timeLong.indexOf("分") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_99)), timeLong.indexOf("分"), timeLong.indexOf("分") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new AbsoluteSizeSpan(12, true), timeLong.indexOf("秒"), timeLong.indexOf("秒") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.color_99)), timeLong.indexOf("秒"), timeLong.indexOf("秒") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvDownTime.setText(spannableString);
                    }

                    @Override
                    public void onFinish() {

                    }
                }.start();
            }
        }
    }

    /**
     * Only the totalCount of the returned page is used, and it overwrites the cached encounter
     * count set in init.
     */
    public void getUserYaoLogs() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getUserYaoLogs(UserSession.getUser().getId(), 0, 1),
                new MySubscriber<Page<UserYaoLog>>(mActivity, null) {
                    @Override
                    public void onSuccess(final Page<UserYaoLog> userYaoLogs) {
                        tvEncounterCount.setText(userYaoLogs.getTotalCount() + "");

                    }
                });
    }


    /**
     * A positive "isFlash" value starts the heart pulse and zero or less stops it. A null map or a
     * missing key leaves the current state unchanged.
     */
    public void isUserFlash() {
        String uid = UserSession.getUser().getId();
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getAccompanyService().isUserFlash(uid),
                new MySubscriber<Map<String, Integer>>(mActivity, "") {
                    @Override
                    public void onSuccess(Map<String, Integer> result) {
                        if (result != null) {
                            if (result.get("isFlash") != null) {
                                if (result.get("isFlash") > 0) {
                                    startCpHeartAnimate();
                                } else {
                                    stopCpHeartAnimate();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Any earlier pulse is stopped first, so only one AnimatorSet drives the heart. X and Y scale
     * together from 1.2 to 0.7 over 300 ms and reverse forever. The set is stored in the view's
     * tag so stopCpHeartAnimate can find it.
     */
    private void startCpHeartAnimate() {
        stopCpHeartAnimate();
        ivCpHeart.setVisibility(View.VISIBLE);
        ObjectAnimator enEnlargeA = ObjectAnimator.ofFloat(ivCpHeart, "ScaleX", 1.2f, .7f);
        enEnlargeA.setRepeatCount(ObjectAnimator.INFINITE);
        enEnlargeA.setInterpolator(new LinearInterpolator());
        enEnlargeA.setRepeatMode(ObjectAnimator.REVERSE);

        ObjectAnimator enEnlargeB = ObjectAnimator.ofFloat(ivCpHeart, "ScaleY", 1.2f, .7f);
        enEnlargeB.setRepeatCount(ObjectAnimator.INFINITE);
        enEnlargeB.setInterpolator(new LinearInterpolator());
        enEnlargeB.setRepeatMode(ObjectAnimator.REVERSE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(enEnlargeA).with(enEnlargeB);

        animatorSet.setDuration(300);
        animatorSet.start();
        ivCpHeart.setTag(animatorSet);
    }

    /**
     * Cancels whatever AnimatorSet the tag holds and hides the heart. The catch covers a tag that
     * is not an AnimatorSet. The tag is not cleared, so repeated calls cancel the same set again.
     */
    private void stopCpHeartAnimate() {
        if (ivCpHeart.getTag() != null) {
            try {
                AnimatorSet as = (AnimatorSet) ivCpHeart.getTag();
                as.cancel();
                ivCpHeart.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the touch callback in scorllViewOnTouch; the field is declared below the methods.
     */
    public void setScorllViewOnTouch(ScorllViewOnTouch scorllViewOnTouch) {
        this.scorllViewOnTouch = scorllViewOnTouch;
    }

    ScorllViewOnTouch scorllViewOnTouch;
}
