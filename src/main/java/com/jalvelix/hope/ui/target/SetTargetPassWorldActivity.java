/*
 * Lets the user set or confirm a clock-gesture password for a goal. The user drags between two
 * points on a ClockPasswordView twice, and the password is sent to the server only when both
 * entries match. The touch callback registered in init drives a small state machine through index,
 * firstPasword and secondPasword. It calls createTarget for a new goal, or updateGoalPass when the
 * IS_UPDATE extra is true. On success the screen posts a ResetGoalEvent, opens the share screen,
 * returns RESULT_OK and finishes; on failure it resets entry so the user starts over.
 */
package com.jalvelix.hope.ui.target;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.BaseJsonModel;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.eventbus.ResetGoalEvent;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.ClockPasswordView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.trello.rxlifecycle3.android.ActivityEvent;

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
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.my_title_bar)
    MyTitleBar myTitleBar;
    /**
     * Cached user read in init; setGoalStatus sends its id and later updates this same object
     * before caching it again.
     */
    User user;
    /**
     * True when the screen is opened to change an existing goal's password; it sets the title and
     * routes the matched password to updateGoalPass instead of createTarget.
     */
    boolean isUpdate;
    /**
     * Id sent by updateGoalPass; taken from the GoalReport's goal when present, otherwise from a
     * GOAL_ID extra other than -1, and left at 0 when neither is available.
     */
    int goalId;
    /**
     * Forwarded to updateGoalV2 in createTarget; stays 1 when the TARGET_ADVICE_STATUS extra is
     * missing.
     */
    int adviceStatus = 1;
    public static String GOAL_ID = "goalId";
    public static String END_TIME = "END_TIME";
    public static String TARGET_ADVICE_STATUS = "TARGET_ADVICE_STATUS";
    /**
     * The two gesture entries that are compared; each holds the ClockPasswordView password string,
     * whose parts before and after '-' are the start and end points.
     */
    String firstPasword = "";
    String secondPasword = "";
    /**
     * Count of accepted gestures: 0 waits for the first entry, 1 waits for the confirmation, and
     * reaching 2 triggers the comparison; it is set back to 0 on a mismatch or a failed request.
     */
    int index = 0;
    GoalReport goalReport;
    public static final String IS_UPDATE = "IS_UPDATE";
    /**
     * Guide step from the intent; when it is not empty, createTarget passes it to setCurrentStep
     * after a successful save.
     */
    String step = "";
    /**
     * End date sent by createTarget; when the END_TIME extra is absent it falls back to the end
     * date of the GoalReport's goal.
     */
    String endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    /**
     * The GoalReport travels as a JSON string extra, and the screen starts for result with
     * REQUEST_SET_TARGET_PASSWORD, so the caller receives RESULT_OK after a successful save.
     */
    public static void open(BaseActivity activity, boolean isUpdate, GoalReport reportGoal, String step) {
        Intent intent = new Intent(activity, SetTargetPassWorldActivity.class);
        intent.putExtra(SetTargetPassWorldActivity.IS_UPDATE, isUpdate);
        intent.putExtra(Config.KEY.GOAL_REPORT, GSON.toJSONString(reportGoal));
        intent.putExtra(Config.KEY.USER_GUIDE_STEP, step);
        activity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_SET_TARGET_PASSWORD);
    }

    @Override
    public int setContentLayout() {
        // Switches to fullscreen before returning the layout resource id.
        setFullscreen();
        return R.layout.activity_set_target_pass_world;
    }

    /**
     * Reads the launch extras and picks the goal id. It sets the hint text and the Next button's
     * visibility from whether the report already holds a password, then installs the gesture
     * listener that handles entry and submission.
     */
    @Override
    public void init() {
        user = UserSession.getCacheUser();
        isUpdate = getIntent().getBooleanExtra(IS_UPDATE, false);
        String goalReportJson = getIntent().getStringExtra(Config.KEY.GOAL_REPORT);
        step = getIntent().getStringExtra(Config.KEY.USER_GUIDE_STEP);
        adviceStatus = getIntent().getIntExtra(TARGET_ADVICE_STATUS, 1);
        endTime = getIntent().getStringExtra(END_TIME);
        myTitleBar.setTitleCenter();

        if (isUpdate) {
            setTitle("设置新的1年之约点亮咒语");
        }
        // -1 marks a missing GOAL_ID extra; this id is used only when the report carries no goal.
        int goalId = getIntent().getIntExtra(GOAL_ID, -1);
        LOG.i("goalReportJson", goalReportJson);
        getIntent().getStringExtra(Config.KEY.GOAL);
        if (goalReportJson != null) {
            goalReport = GSON.fromJSONString(goalReportJson, GoalReport.class);
        }
        if (goalReport != null && goalReport.getGoal() != null) {
            this.goalId = goalReport.getGoal().getId();
            // Next is shown only when a password already exists, because jump resubmits that
            // stored password instead of asking for a new one.
            if (StringUtils.isNotEmpty(goalReport.getPassword())) {
                tvNext.setVisibility(View.VISIBLE);
            } else {
                tvNext.setVisibility(View.GONE);
            }
        } else {
            if (goalId != -1) {
                this.goalId = goalId;
            }
            tvNext.setVisibility(View.GONE);
        }
        tvNotSet.setText(goalReport != null && StringUtils.isNotEmpty(goalReport.getPassword()) ? "不需要修改的话直接下一步；修改的话，按住某一点，拖动到另一点即可，顺时针和逆时针不同哦" : "按住钟表某一点，拖动到另一点就行啦~  以后按照同样顺序拖动，即可输入点亮咒语。\n\n（嘘~）若输入错误，可能点亮别人的约定 O(∩_∩)O");
        clockPasswordView.setOnPasswordTouchEvent(new ClockPasswordView.OnPasswordTouchEvent() {
            @Override
            public void TouchEvent(int status) {
                if (status == MotionEvent.ACTION_DOWN) {
                    tvPassword.setText("");
                } else if (status == MotionEvent.ACTION_UP) {
                    // A gesture that starts and ends on the same point is rejected with a hint and
                    // not counted, so index does not change.
                    if (clockPasswordView.getPassword().split("-")[0].equals(clockPasswordView.getPassword().split("-")[1])) {
                        mActivity.showText("要将一个点，拖动到另一个点上哦~");
                        return;
                    }
                    // The first accepted gesture fills firstPasword and any later one fills
                    // secondPasword; each is shown as start, direction and end. Example: password
                    // "3-7" with status 0 displays "3 -（顺时针）- 7", and a nonzero status shows the
                    // counterclockwise label instead.
                    if (index == 0) {
                        firstPasword = clockPasswordView.getPassword();
                        tvPassword.setText(String.format("%s -%s- %s", firstPasword.split("-")[0], clockPasswordView.getStatus() == 0 ? "（顺时针）" : "（逆时针）", firstPasword.split("-")[1]));
                        index++;
                    } else {
                        secondPasword = clockPasswordView.getPassword();
                        tvPassword.setText(String.format("%s -%s- %s", secondPasword.split("-")[0], clockPasswordView.getStatus() == 0 ? "（顺时针）" : "（逆时针）", secondPasword.split("-")[1]));
                        index++;
                    }
                    // After the first entry the view is disabled for 500 ms so the drawn gesture
                    // stays visible; resetUI then clears it and input is re-enabled for the
                    // confirmation.
                    if (index == 1) {
                        tvNotSet.setText("很好，重复一次刚才设定的咒语 ");
                        clockPasswordView.setEnabled(false);
                        clockPasswordView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                clockPasswordView.resetUI();
                                clockPasswordView.setEnabled(true);
                            }
                        }, 500);
                    } else {
                        tvNotSet.setText(goalReport != null && StringUtils.isNotEmpty(goalReport.getPassword()) ? "按住钟表某一点，拖动到另一点就行啦~  以后按照同样顺序拖动，即可输入点亮咒语。\n\n（嘘~）若输入错误，可能点亮别人的约定 O(∩_∩)O" : (isUpdate ? "点亮咒语全面升级，速度更新咯~  按住钟表上某一点，拖动到另一点就行啦~" : "按住钟表某一点，拖动到另一点就行啦~  以后按照同样顺序拖动，即可输入点亮咒语。\n\n（嘘~）若输入错误，可能点亮别人的约定 O(∩_∩)O"));
                    }
                    // With two entries, equal strings send the password; a mismatch plays the
                    // error animation and restarts from the first entry.
                    if (index == 2) {
                        if (firstPasword.equals(secondPasword)) {
                            if (isUpdate) {
                                updateGoalPass(firstPasword);
                            } else {
                                createTarget(firstPasword);
                            }
                        } else {
                            // Timing: the hint fades out over 500 ms, the error fades in over the
                            // next 500 ms, stays for 1000 ms, fades out over 500 ms, and only then
                            // does the hint fade back in over 500 ms.
                            tvNotSet.animate().setDuration(500).alpha(0f).start();
                            tvError.animate().setDuration(500).setStartDelay(500).alpha(1f).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    tvError.animate().setStartDelay(1000).setDuration(500).alpha(0f).withEndAction(new Runnable() {
                                        @Override
                                        public void run() {
                                            tvNotSet.animate().setDuration(500).alpha(1f).start();
                                        }
                                    }).start();
                                }
                            }).start();
                            // The reset happens at once, while the animations still run, so a new
                            // first entry can be drawn right away.
                            index = 0;
                            clockPasswordView.reset();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Closes the screen without setting a result.
     */
    @OnClick(R.id.iv_submit)
    public void submit() {
        finish();
    }

    /**
     * Submits the report's existing password through createTarget without any gesture entry; does
     * nothing when there is no report.
     */
    @OnClick(R.id.tv_next)
    public void jump() {
        if (goalReport != null) {
            createTarget(goalReport.getPassword());
        }
    }

    /**
     * Sends the draft goal held in UserSession's target session as JSON, together with the
     * password, user id, adviceStatus and endTime, through updateGoalV2; the subscription is bound
     * to the activity's DESTROY event.
     */
    public void createTarget(String password) {
        LOG.i("HW", step + "  " +GSON.toJSONString(UserSession.getTargetSession())+endTime);
        // An explicit END_TIME extra takes priority; the goal's end date is used only when none
        // was passed.
        if (goalReport != null && goalReport.getGoal() != null && endTime == null) {
            endTime = goalReport.getGoal().getEndDate();
        }
        LOG.i("Hw", "endTime" + endTime);
        RxUtils.getInstance().setSubscribe(
                mActivity.bindUntilEvent(ActivityEvent.DESTROY),
                RetrofitUtils.getInstance().getGoalService().updateGoalV2(GSON.toJSONString(UserSession.getTargetSession()) , password, UserSession.getUser().getId(),adviceStatus ,endTime),
                new MySubscriber<Goal>(mActivity, "") {
                    @Override
                    public void onSuccess(Goal goal) {
                        // Clears the draft so it is not sent again. It then opens the share
                        // screen, updates the user's goal status on the server, notifies listeners
                        // with a ResetGoalEvent, and stores the report's activation count.
                        UserSession.setTargetSession(null);
                        TargetHopeShareActivity.open(mActivity, goal, goalReport);
                        setGoalStatus();
                        EventBus.getDefault().post(new ResetGoalEvent(1, goal));
                        if (goalReport != null) {
                            UserSession.setLightTargetCount(goalReport.getActivationCount());
                        }
                        setResult(RESULT_OK);
                        finish();
                        // Runs after finish has been called; the guide step is recorded only when
                        // one was supplied at launch.
                        if (StringUtils.isNotEmpty(step)) {
                            setCurrentStep(UserSession.getCacheUser(), step);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mActivity.showText("网络不好，待会再试试");
                        // Both failure paths reset index and the view, so the next gesture counts
                        // as a new first entry.
                        index = 0;
                        clockPasswordView.reset();
                    }

                    @Override
                    public void onStatusError(BaseJsonModel<Goal> goalBaseJsonModel) {
                        super.onStatusError(goalBaseJsonModel);
                        index = 0;
                        clockPasswordView.reset();
                    }
                });
    }

    /**
     * Changes only the password of goal goalId, sent as a string, for the current user. On success
     * it reuses the GoalReport's goal for the share screen and the event, or posts an event with
     * no goal when there is no report.
     */
    public void updateGoalPass(String password) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalService().updateGoalPass(goalId + "", UserSession.getUser().getId(), password), new MySubscriber<Object>(mActivity, "") {
            @Override
            public void onSuccess(Object o) {
                mActivity.showText("修改成功");
                if (goalReport != null) {
                    TargetHopeShareActivity.open(mActivity, goalReport.getGoal(), goalReport);
                    EventBus.getDefault().post(new ResetGoalEvent(1, goalReport.getGoal()));
                    LOG.i("Hw", goalReport.getGoal().getCreateDate() + "");
                } else {
                    EventBus.getDefault().post(new ResetGoalEvent(1, null));
                }
                // Clears the draft target session, as createTarget does, before returning
                // RESULT_OK.
                UserSession.setTargetSession(null);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mActivity.showText("网络不好，待会再试试");
                index = 0;
                clockPasswordView.reset();
            }

            @Override
            public void onStatusError(BaseJsonModel<Object> objectBaseJsonModel) {
                super.onStatusError(objectBaseJsonModel);
                index = 0;
                clockPasswordView.reset();
            }
        });
    }

    /**
     * Sends status 3 for the cached user; only after the server accepts it is the same value
     * written into the User object and saved back to the cache.
     */
    public void setGoalStatus() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getUserServer().setGoalStatus(user.getId(), 3), new MySubscriber<Object>(mActivity, "") {
            @Override
            public void onSuccess(Object o) {
                user.setGoalStatus(3);
                UserSession.setCacheUser(user);

            }
        });
    }
}
