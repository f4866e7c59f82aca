/*
 * Runs a two-entry clock-gesture password setup. Each drag on the clock view yields a password
 * string made of two points joined by a dash. The first drag is stored and the clock is cleared;
 * the second is compared with it, and a match either creates a goal or changes the password of an
 * existing goal over the network. The index, firstPasword and secondPasword fields carry state
 * between touch callbacks, and the request error handlers reset it so entry starts over. When a
 * goal report arrives in the intent, a countdown to its end date updates a label every second
 * until the timer is cancelled.
 */
package com.jalvelix.hope.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.rxbus.ResetGoalEvent;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.ClockPasswordView;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class SetTargetPassWorldActivity extends BaseActivity {

    @BindView(R.id.ll_foot)
    LinearLayout llFoot;
    @BindView(R.id.iv_submit)
    ImageView ivSubmit;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_not_set)
    LinearLayout llNotSet;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(R.id.tv_not_set)
    TextView tvNotSet;
    @BindView(R.id.tv_error)
    TextView tvError;

    @BindView(R.id.clock_set_password)
    ClockPasswordView clockPasswordView;

    @BindView(R.id.tv_down_time)
    TextView tvDownTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;

    @BindView(R.id.tv_password)
    TextView tvPassword;
    /**
     * Holds the running countdown so cancelDownTimer can stop it before a new one starts and when
     * the screen is destroyed.
     */
    CountDownTimer countDownTimer;
    /**
     * Sent to the goal service in createTarget and read from the intent with a default of 1; open
     * does not put this extra, so screens started through open use 1.
     */
    int adviceStatus = 1;
    public static final String IS_UPDATE = "IS_UPDATE";
    public static String TARGET_ADVICE_STATUS = "TARGET_ADVICE_STATUS";
    public static String END_TIME = "END_TIME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();

    }

    String firstPasword = "";
    String secondPasword = "";
    /**
     * Counts accepted drags: 0 before the first, 1 after it and 2 when the second arrives; it goes
     * back to 0 on a mismatch or a failed request.
     */
    int index = 0;
    User user;

    /**
     * Starts this screen for a result, passing the update flag, the goal report as JSON and the
     * guide step; RESULT_OK is set only in the success handlers of the create and update requests.
     */
    public static void open(BaseActivity mActivity, boolean isUpdate, GoalReport goalReport, String step) {
        Intent intent = new Intent(mActivity, SetTargetPassWorldActivity.class);
        intent.putExtra(IS_UPDATE, isUpdate);
        intent.putExtra(Config.KEY.GOAL_REPORT, GSON.toJSONString(goalReport));
        intent.putExtra(Config.KEY.USER_GUIDE_STEP, step);
        mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_SET_TARGET_PASSWORD);
    }

    @Override
    public int setContentLayout() {
        // Switches to fullscreen as a side effect before returning the layout id.
        setFullscreen();
        return R.layout.activity_set_target_pass_world;
    }

    boolean isUpdate;
    String step = "";
    GoalReport goalReport;
    String endTime;

    @Override
    public void init() {
        // Cached user is kept for setGoalStatus, which writes the new status back into this same
        // object.
        user = UserSession.getCacheUser();
        isUpdate = getIntent().getBooleanExtra(IS_UPDATE, false);
        String goalReportJson = getIntent().getStringExtra(Config.KEY.GOAL_REPORT);
        step = getIntent().getStringExtra(Config.KEY.USER_GUIDE_STEP);
        adviceStatus = getIntent().getIntExtra(TARGET_ADVICE_STATUS, 1);
        endTime = getIntent().getStringExtra(END_TIME);
        LOG.i("goalReportJson", goalReportJson);
        getIntent().getStringExtra(Config.KEY.GOAL);
        // The report JSON is optional; without it goalReport stays null and the countdown row is
        // hidden.
        if (goalReportJson != null) {
            goalReport = GSON.fromJSONString(goalReportJson, GoalReport.class);
        }
        if (goalReport != null) {
            llTime.setVisibility(View.VISIBLE);
            Date serverDate = new Date();
            Calendar calendar = Calendar.getInstance();
            // Both times are cut to whole seconds before subtracting, so an end about 90.7 s away
            // gives a difference of 90 or 91, and the timer runs for that many seconds times 1000
            // ms.
            calendar.setTime((DateUtils.parseDateTime(goalReport.getGoal().getEndDate())));
            long endTime = (calendar.getTime().getTime()) / 1000;
            long nowTime = (serverDate.getTime()) / 1000;
            // Any earlier timer is stopped first, so only one timer writes to tvDownTime.
            cancelDownTimer();
            countDownTimer = new CountDownTimer((endTime - nowTime) * 1000, 1000) {

                @Override
                public void onTick(long l) {
                    // The text is recomputed from the current clock on each tick rather than from
                    // the remaining milliseconds l.
                    tvDownTime.setText(DateUtils.getDistanceTime(new Date(), calendar.getTime()));
                }

                @Override
                public void onFinish() {

                }
            }.start();
        } else {
            llTime.setVisibility(View.GONE);
        }
        // The update prefix appears only when isUpdate is set; the instruction after it is always
        // shown.
        tvNotSet.setText((isUpdate ? "点亮密码全面升级，速度更新咯~  按住钟表上某一点，拖动到另一点就行啦~ " : "")
                + "按住钟表某一点，拖动到另一点就行啦 ~以后按照同样顺序拖动，即可输入正确点亮密码，点亮自己的1年之约，输入错误则可能点亮别人的   O(∩_∩)O ");
        clockPasswordView.setOnPasswordTouchEvent(new ClockPasswordView.OnPasswordTouchEvent() {
            @Override
            public void TouchEvent(int type) {
                // 0 clears the shown password, 1 handles a finished drag
                if (type == 0) {
                    tvPassword.setText("");
                } else if (type == 1) {
                    // getPassword returns two points joined by "-"; a drag that starts and ends on
                    // the same point is rejected without changing index.
                    if (clockPasswordView.getPassword().split("-")[0].equals(clockPasswordView.getPassword().split("-")[1])) {
                        mActivity.showText("要将一个点，拖动到另一个点上哦~");
                        return;
                    }
                    // The first accepted drag fills firstPasword and later ones fill
                    // secondPasword; each is shown as "a - b" and advances index.
                    if (index == 0) {
                        firstPasword = clockPasswordView.getPassword();
                        tvPassword.setText(firstPasword.split("-")[0] + " - " + firstPasword.split("-")[1]);
                        index++;
                    } else {
                        secondPasword = clockPasswordView.getPassword();
                        tvPassword.setText(secondPasword.split("-")[0] + " - " + secondPasword.split("-")[1]);
                        index++;
                    }
                    if (index == 1) {
                        tvNotSet.setText("很好，重复一次刚才设定的密码 ");
                        // Disables input for 500 ms so the first gesture stays visible, then
                        // clears the clock so the repeat starts from a blank face.
                        clockPasswordView.setEnabled(false);
                        clockPasswordView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clockPasswordView.resetUI();
                                clockPasswordView.setEnabled(true);
                            }
                        }, 500);
                    } else {
                        // At index 2 the initial instruction text is restored.
                        tvNotSet.setText((isUpdate ? "点亮密码全面升级，速度更新咯~  按住钟表上某一点，拖动到另一点就行啦~" : "") + "按住钟表某一点，拖动到另一点就行啦 ~以后按照同样顺序拖动，即可输入正确点亮密码，点亮自己的1年之约，输入错误则可能点亮别人的   O(∩_∩)O ");
                    }
                    // The second drag decides the outcome. "3-9" twice submits, while "3-9"
                    // followed by "9-3" are different strings and count as a mismatch.
                    if (index == 2) {
                        if (firstPasword.equals(secondPasword)) {
                            if (isUpdate) {
                                // isUpdate chooses between changing an existing goal's password
                                // and creating a new goal with it.
                                updateGoalPass(goalReport, firstPasword);
                            } else {
                                createTarget(firstPasword);
                            }
                        } else {
                            // Fades the instruction out, fades the error in after 500 ms, holds it
                            // for 1 s, fades it out, then brings the instruction back, while entry
                            // restarts from the first drag.
                            tvNotSet.animate().setDuration(500).alpha(0).start();
                            tvError.animate().setDuration(500).setStartDelay(500).alpha(1).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    tvError.animate().setStartDelay(1000).setDuration(500).alpha(0).withEndAction(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvNotSet.animate().setDuration(500).alpha(1).start();
                                        }
                                    }).start();
                                }
                            }).start();
                            index = 0;
                            clockPasswordView.reset();
                        }
                    }
                }
            }
        });

    }

    /**
     * Nulls the field after cancelling, so a second call does nothing.
     */
    public void cancelDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its ticks no longer update the views of a destroyed screen.
        cancelDownTimer();
    }

    @Override
    public void initData() {

    }


    @OnClick(R.id.iv_submit)
    public void submit() {
        // Closes without setting a result, so the caller receives the default cancelled result.
        finish();
    }

    public void createTarget(String firstPasword) {
        LOG.i("HW", step + "  " + GSON.toJSONString(UserSession.getTargetSession()));
        // Posts the stored target session as JSON, together with the password, user id,
        // adviceStatus and endTime.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalService().updateGoalV2(GSON.toJSONString(UserSession.getTargetSession()),
                firstPasword, UserSession.getCacheUser().getId(), adviceStatus, endTime), new MySubscriber<Goal>(mActivity, "") {
            @Override
            public void onSuccess(Goal goal) {
                // On success: clear the draft session, open the share screen, mark status 3 on the
                // server, post ResetGoalEvent, cache the report's activation count, set RESULT_OK
                // and finish; the guide step is recorded after finish is called.
                UserSession.setTargetSession(null);
                TargetHopeShareActivity.open(mActivity, goal, goalReport);
                setGoalStatus();
                EventBus.getDefault().post(new ResetGoalEvent(1, goal));
                if (goalReport != null) {
                    UserSession.setLightTargetCount(goalReport.getActivationCount());
                }
                setResult(RESULT_OK);
                finish();
                if (StringUtils.isNotEmpty(step)) {
                    setCurrentStep(UserSession.getCacheUser(), step);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mActivity.showText("网络不好，待会在试试");
                // Resets index and the clock so the user enters both drags again.
                index = 0;
                clockPasswordView.reset();
            }

            @Override
            public void onStatusError(BaseJsonModel<Goal> goalBaseJsonModel) {
                // A non-OK status from the server resets entry the same way a network error does.
                super.onStatusError(goalBaseJsonModel);
                index = 0;
                clockPasswordView.reset();
            }
        });
    }

    public void updateGoalPass(GoalReport goalReport, String firstPasword) {
        // Sends the goal id as a string together with the user id and the new password, so this
        // path needs a non-null goalReport.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalService().updateGoalPass(goalReport.getGoal().getId() + "", UserSession.getCacheUser().getId(), firstPasword), new MySubscriber<Void>(mActivity, "") {
            @Override
            public void onSuccess(Void aVoid) {
                mActivity.showText("修改成功");
                TargetHopeShareActivity.open(mActivity, goalReport.getGoal(), goalReport);
                EventBus.getDefault().post(new ResetGoalEvent(1, goalReport.getGoal()));
                LOG.i("Hw", goalReport.getGoal().getCreateDate() + "");
                UserSession.setTargetSession(null);
                setResult(RESULT_OK);
                finish();
            }

            // A network failure sends entry back to the first drag.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mActivity.showText("网络不好，待会在试试");
                index = 0;
                clockPasswordView.reset();
            }
        });

    }

    public void setGoalStatus() {
        // Sets the user's goal status to 3 on the server and copies it into the cached user only
        // on success; failures get MySubscriber's default handling, since no error handler is
        // overridden here.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().setGoalStatus(user.getId(), 3), new MySubscriber<Void>(mActivity, "") {
            @Override
            public void onSuccess(Void aVoid) {
                user.setGoalStatus(3);
                UserSession.setCacheUser(user);
            }
        });
    }
}
