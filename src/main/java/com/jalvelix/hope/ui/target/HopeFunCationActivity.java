/*
 * Runs the hope/goal home screen: it shows the goal and time panels, a task prompt and a toggle
 * for the built-in video, and sends the user to the onboarding screen that matches their progress.
 * Progress is read from the cached user's current step, a string such as "9-1" holding a step
 * number and a sub-step. initData must run after init, because it reads cacheUser. It fires the
 * presenter requests, whose HopeFunctionView callbacks store results in UserSession and hand them
 * to the time and goal presenters. EventBus events and a local broadcast refresh counters and the
 * play icon while the screen is alive.
 */
package com.jalvelix.hope.ui.target;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.ElfActivity;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.api.model.HopeObjCount;
import com.jalvelix.hope.api.model.HypnosisCard;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.database.CpUserSession;
import com.jalvelix.hope.eventbus.CreateHopeSuccessBus;
import com.jalvelix.hope.eventbus.DeleteHopeBus;
import com.jalvelix.hope.eventbus.HopeNotificationCountBus;
import com.jalvelix.hope.eventbus.JpushMessageBus;
import com.jalvelix.hope.eventbus.ResetGoalEvent;
import com.jalvelix.hope.mvp.BaseMvpActivity;
import com.jalvelix.hope.mvp.BasePresenter;
import com.jalvelix.hope.mvp.View.HopeFunctionView;
import com.jalvelix.hope.mvp.presenter.HopeFunctionPresenter;
import com.jalvelix.hope.service.AudioCacheHelp;
import com.jalvelix.hope.service.VideoWindowService;
import com.jalvelix.hope.ui.MainActivity;
import com.jalvelix.hope.ui.accompany.CpStepActivity;
import com.jalvelix.hope.ui.diary.DiaryActivity;
import com.jalvelix.hope.ui.hope.CapsuleActivity;
import com.jalvelix.hope.ui.hope.EncounterCapsuleActivity;
import com.jalvelix.hope.ui.presenter.HopeFunctionGoalPresenter;
import com.jalvelix.hope.ui.presenter.HopeFunctionTimePresenter;
import com.jalvelix.hope.ui.presenter.MainRightPresenter;
import com.jalvelix.hope.ui.presenter.NewMainPresenter;
import com.jalvelix.hope.ui.psychology.AsmrVideoActivity;
import com.jalvelix.hope.activity.UserInfoActivity;
import com.jalvelix.hope.ui.userguide.ChooseTravelAddressActivity;
import com.jalvelix.hope.ui.userguide.CreateGuideActivity;
import com.jalvelix.hope.ui.userguide.EventTaskActivity;
import com.jalvelix.hope.ui.userguide.FinishTaskActivity;
import com.jalvelix.hope.ui.userguide.InFutureActivity;
import com.jalvelix.hope.ui.userguide.IncantationBeforeActivity;
import com.jalvelix.hope.ui.userguide.InitJustVisitingActivity;
import com.jalvelix.hope.ui.userguide.LackUserInfoActivity;
import com.jalvelix.hope.ui.userguide.LikeNowActivity;
import com.jalvelix.hope.ui.userguide.SetIdentityActivity;
import com.jalvelix.hope.ui.userguide.SetMilestoneActivity;
import com.jalvelix.hope.ui.userguide.StartTipActivity;
import com.jalvelix.hope.utils.BroadcastReceiverUtils;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.ServiceStartUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.gyf.immersionbar.BarHide;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Also acts as the HopeFunctionView that HopeFunctionPresenter reports back to, so each callback
 * method below runs when a request made in initData or writeDiary finishes.
 */
public class HopeFunCationActivity extends BaseMvpActivity<HopeFunctionView, HopeFunctionPresenter> implements HopeFunctionView {

    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.rl_have_task)
    RelativeLayout rlHaveTask;

    public static final int LIGHT_COUNT = 60;

    /**
     * Loaded from the cached session in init, then replaced by UserSession.getUser() on every
     * onResume; its current step decides what next() and isReset() do.
     */
    public User cacheUser;
    public HopeFunctionGoalPresenter goalPresenter;
    public HopeFunctionTimePresenter timePresenter;
    MainRightPresenter rightPresenter;
    /**
     * Set only by getActivitySuccess, and only when the step contains "100"; doTask opens this
     * activity instead of the onboarding flow when it is set.
     */
    ElfActivity hopeActivity;
    @BindView(R.id.scroll_target)
    NestedScrollView scrollTarget;
    @BindView(R.id.rl_input_password)
    RelativeLayout rlInputPassword;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    /**
     * Local copy of the video play state; playHopeVideo flips it and PlayReceiver overwrites it
     * with the value broadcast by the player.
     */
    int playStatus = MusicPlayer.PLAY_STATUS_PASUE;
    private PlayReceiver playReceiver;
    public boolean needAnimation;
    /**
     * Static, so the last job count from getJobCountSuccess is shared by every instance of this
     * screen.
     */
    public static  int likeJobCount = 1;
    public static  int USER_CHAT_MESSAGE = 0;

    /**
     * Always returns false, whatever lightCount is.
     */
    public boolean getNeedResetCount(int lightCount) {
        return false;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_hope_funcation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; the @Subscribe methods below only receive
        // events between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void init() {
        super.init();

        initAnimation();
        cacheUser = UserSession.getCacheUser();
        immersionBar
            .transparentStatusBar()
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .titleBar(findViewById(R.id.base_line))
            .init();
        // Listens for VIDEO_PLAY_RECEIVER broadcasts so the play icon follows the player's state;
        // onDestroy unregisters it.
        playReceiver = new PlayReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Config.RECEIVER.VIDEO_PLAY_RECEIVER);
        BroadcastReceiverUtils.registerNotExported(this,playReceiver,intentFilter);
    }


    @Override
    public void initData() {
        // With JUMP_TASK set, the screen only forwards to the next onboarding step and closes, so
        // the presenters below are never created; onDestroy checks them for null for this reason.
        boolean jumpTask = getIntent().getBooleanExtra(Config.KEY.JUMP_TASK,false);
        if (jumpTask) {
            next();
            finish();
            return;
        }
        String password = getIntent().getStringExtra(Config.KEY.PASSWORD);
        // A step containing "100" hides the task panel; any other step lets isReset decide whether
        // it is hidden and sets the reminder text.
        if (cacheUser.getCurrentStep().contains("100")) {
            rlHaveTask.setVisibility(View.INVISIBLE);
        }else {
            isReset();
        }
        // The helper presenters are created before the requests go out, because the callbacks that
        // answer them use timePresenter and goalPresenter.
        rightPresenter = new MainRightPresenter(mActivity);
        timePresenter = new HopeFunctionTimePresenter(this);
        goalPresenter = new HopeFunctionGoalPresenter(this);


        // A goal is looked up by password only when one was passed in; the answer arrives in
        // getGoalByPwdCallBack.
        if (StringUtils.isNotEmpty(password)) {
            mPresenter.getGoal(cacheUser.getId(), password);
        }

        /**
         * 获取剩余次数
         */
        mPresenter.getJobCount(cacheUser);
        // The answer arrives in getGoalReportCallBack, which binds the report or falls back to the
        // stored session report.
        mPresenter.getGoalReport(UserSession.getUser().getId(),0);

        mPresenter.getUnreadCount(UserSession.getUser().getId());

        // The introduction flag is only asked for while the session still says it is needed;
        // getNeededIntroductionSuccess stores the answer.
        if (UserSession.getNeededIntroduction())
            mPresenter.getNeededIntroduction(UserSession.getUser().getId());

        // Card id -1000 marks the built-in video card created in playHopeVideo; if that card is
        // cached, the stored play state and matching icon are restored.
        HypnosisCard hypnosisCard = AudioCacheHelp.getInstance().getHypnosisCard();
        if (hypnosisCard!= null && hypnosisCard.getCardId() == -1000){
            playStatus = AudioCacheHelp.getInstance().getPlayStatus();
            bindPlay();
        }
    }

    @Override
    protected HopeFunctionPresenter createPresenter() {
        return new HopeFunctionPresenter();
    }


    /**
     * currentStep must begin with an integer before its first "-", otherwise parseInt throws.
     * Example: "11-1" gives step 11.
     */
    public void isReset() {
        String currentStep = cacheUser.getCurrentStep();
        LOG.i("HW",currentStep);
        String[] split = currentStep.split("-");
        int step = Integer.parseInt(split[0]);
        // 第一次重设
        if(currentStep.equals("11-1") && UserSession.getUserGuiTime()!=null && UserSession.getUserGuiTime().equals(DateUtils.formatDate(new Date())) &&UserSession.getUserResetStep().equals("ONE_RESET")){
            rlHaveTask.setVisibility(View.INVISIBLE);
        }
        // 第二次重设
        if(currentStep.equals("12-1") && UserSession.getUserGuiTime()!=null && UserSession.getUserGuiTime().equals(DateUtils.formatDate(new Date())) && UserSession.getUserResetStep().equals("TWO_RESET")){
            rlHaveTask.setVisibility(View.INVISIBLE);
        }

        // Any step above 6, for example 11 from "11-1", sets the unfinished-task reminder; this
        // runs whether or not the panel was hidden above.
        if (step > 6){
            tvRemind.setText("你今天还有任务没有完成哦，\n抓紧去完成吧！");
        }

    }

    /**
     * The time view and the goal view are mutually exclusive: each of these two methods shows one
     * container and hides the other.
     */
    public void showTime() {
        scrollTarget.setVisibility(View.GONE);
        rlInputPassword.setVisibility(View.VISIBLE);
    }

    public void showGoal() {
        scrollTarget.setVisibility(View.VISIBLE);
        rlInputPassword.setVisibility(View.GONE);
    }


    public void initAnimation() {
        needAnimation = getIntent().getBooleanExtra(Config.KEY.NEED_ANIMATION, false);
    }

    /**
     * timePresenter.bindReport is called even when goalReport is null. When the report's goal
     * belongs to the current user and its password has no "-", the password-setting screen is
     * opened with this report.
     */
    public void bindView(int status, Goal g, GoalReport goalReport) {
        if (goalReport != null && goalReport.getGoal() != null) {
            timePresenter.setSelfGoal(goalReport.getGoal());
        }
        timePresenter.bindReport(cacheUser, goalReport ,false);
        if (goalReport != null && goalReport.getGoal() != null && goalReport.getGoal().getUser().getId().equals(cacheUser.getId()) && !goalReport.getPassword().contains("-")) {
            SetTargetPassWorldActivity.open(mActivity, true, goalReport, null);
        }
    }


    /**
     * Needs timePresenter from initData. It reloads the user from the session, so step changes
     * made on other screens are picked up, then re-runs isReset on that user.
     */
    @Override
    protected void onResume() {
        super.onResume();
        cacheUser = UserSession.getUser();
        LOG.i("hw", GSON.toJSONString(cacheUser));
        timePresenter.showMessage();
        timePresenter.onResume();
        isReset();
    }

    /**
     * Acts only when Utils.ViewClickable() returns true. DiaryActivity is started with request
     * 10022, so its returned count is handled in onActivityResult.
     */
    @OnClick(R.id.tv_write_diary)
    public void writeDiary() {
        if (Utils.ViewClickable()) {
            GoalReport goalReport =UserSession.getGoalReportSession();
            if (goalReport  == null) {
                // With no report in the session, only a server check runs;
                // checkedGoalReportSuccess stores the result so that a later tap can take one of
                // the other branches.
                mPresenter.checkGoalReport(UserSession.getUser().getId());

            } else if (goalReport.getRank() == null || goalReport.getActivationCount() == null || goalReport.getGoal() == null) {
                GoCreateOneYearActivity.open(mActivity);
            } else {
                Intent intent = new Intent(mActivity, DiaryActivity.class);
                intent.putExtra(Config.KEY.GOAL, GSON.toJSONString(goalReport.getGoal()));
                startActivityForResult(intent, 10022);
            }
        }
    }

    /**
     * The method changes only playStatus and starts a service or activity; the icon is redrawn by
     * bindPlay, which this method does not call.
     */
    @OnClick(R.id.rl_hope_funcation_play)
    public void playHopeVideo() {
        if (playStatus == MusicPlayer.PLAY_STATUS_PASUE){
            playStatus = MusicPlayer.PLAY_STATUS_START;
            HypnosisCard hypnosisCard = AudioCacheHelp.getInstance().getHypnosisCard();
            // If the built-in card is already loaded, the video window service is told the new
            // state; otherwise a fresh card with id -1000 is built and the video screen is opened.
            if ( hypnosisCard != null && hypnosisCard.getCardId() == -1000){
                Intent intent = new Intent(mActivity, VideoWindowService.class);
                intent.putExtra(Config.KEY.PLAY_STATUS,playStatus);
                intent.putExtra("show",true);
                ServiceStartUtils.startForegroundServiceCompat(mActivity,intent);
            }else {
                //打开视频播放页面
                HypnosisCard card = new HypnosisCard();
                card.setCardId(-1000);
                card.setVideoUrl("http://media.example/hopeStaticResource/hope_mv.mp4");
                Intent intent = new Intent(mActivity, AsmrVideoActivity.class);
                intent.putExtra(Config.KEY.HYPNOSIS_CARD,card);
                startActivity(intent);
            }
        }else {
            // From any state other than paused, a tap pauses through the same service call with
            // the paused status.
            playStatus = MusicPlayer.PLAY_STATUS_PASUE;
            Intent intent = new Intent(mActivity, VideoWindowService.class);
            intent.putExtra(Config.KEY.PLAY_STATUS,playStatus);
            intent.putExtra("show",true);
            ServiceStartUtils.startForegroundServiceCompat(mActivity,intent);
        }
    }

    /**
     * Shows the pause icon only for PLAY_STATUS_START; every other status shows the play icon.
     */
    public void bindPlay(){
        if (playStatus == MusicPlayer.PLAY_STATUS_START){
            ivPlay.setImageResource(R.drawable.ic_hope_function_mv_pause);
        }else {
            ivPlay.setImageResource(R.drawable.ic_hope_function_mv);
        }
    }

    @OnClick(R.id.tv_create_hope)
    public void createHope(){
        Intent intent = new Intent(mActivity,CapsuleActivity.class);
        startActivity(intent);
    }

    /**
     * A user whose profile is incomplete is sent to the profile screen first. Otherwise the
     * capsule screen opens with request 10021, whose result updates the encounter count.
     */
    @OnClick(R.id.rl_encounter)
    public void encounter() {
        if (!cacheUser.getInfoFull()) {
            UserInfoActivity.open(mActivity, true);
        }else {
            Intent intent= new Intent(mActivity, EncounterCapsuleActivity.class);
            startActivityForResult(intent,10021);
        }
    }

    /**
     * A pending hope activity wins over onboarding and closes this screen; without one, next()
     * picks the onboarding screen and this screen stays open.
     */
    @OnClick(R.id.rl_do_task)
    public void doTask() {
        if (hopeActivity != null) {
            EventTaskActivity.open(this, hopeActivity);
            finish();
        } else {
            next();
        }
    }

    /**
     * CpStepActivity opens unless a CP user exists and its joined flag is exactly 1; in that case
     * MainActivity opens.
     */
    public void message() {
        Intent intent;
        if (CpUserSession.getCpUser() == null) {
            intent = new Intent(mActivity, CpStepActivity.class);
        } else if (CpUserSession.getCpUser().getIsJoined() == 1) {
            intent = new Intent(mActivity, MainActivity.class);
        } else {
            intent = new Intent(mActivity, CpStepActivity.class);

        }
        startActivity(intent);
    }


    /**
     * Closes this screen whenever a ResetGoalEvent is posted.
     */
    @Subscribe
    public void CreateOneYearSuccess(ResetGoalEvent event) {
        finish();
        LOG.i("hw",getClass().getName()+"设置目标成功页面销毁");
    }
    @Subscribe
    public void acceptMessageBus(JpushMessageBus jpushMessageBus){
        LOG.i("HW",getClass().getName()+"acceptMessageBus");
        timePresenter.showMessage();
    }
    @Subscribe
    public void hopeAddEvent(CreateHopeSuccessBus hopeSuccessBus){
        timePresenter.getRecentOpenCount();

    }
    @Subscribe
    public void hopeDeleteEnven(DeleteHopeBus hopeBus){
        timePresenter.getRecentOpenCount();

    }

    /**
     * Chooses and starts the onboarding screen for the current step. Most steps are mapped by
     * reflection through the actys table; some step and sub-step pairs replace the screen or add
     * extras.
     */
    public void next() {

        String packageName = LikeNowActivity.class.getPackage().getName() + "         ";
        LOG.i("HW",packageName);
        // "0-0" marks a user who has not started: the start tip is shown while no tip flag is
        // stored, and the missing-info screen is shown after that.
        if (cacheUser.getCurrentStep().equals("0-0")) {
            if(UserSession.getShowElfTaskTip() == null){
                intentActivity(StartTipActivity.class);
            }else {
                LackUserInfoActivity.open(this);
            }
        } else {
            String currentStep = cacheUser.getCurrentStep();
            Intent intent;
            GoalReport goalReport = UserSession.getGoalReportSession();
            // These two checks keep the step consistent with the session report: "8-1" with a goal
            // moves forward to "9-1", and "9-1" or "10-1" without a goal falls back to "8-1". Both
            // changes are written to the session user.
            if(currentStep.equals("8-1") && goalReport!=null && goalReport.getGoal() != null){
                UserSession.getUser().setCurrentStep("9-1");
                currentStep = "9-1";
            }
            if(currentStep.equals("9-1") || currentStep.equals("10-1")){
                if (goalReport==null || (goalReport!=null && goalReport.getGoal() ==null)){
                    UserSession.getUser().setCurrentStep("8-1");
                    currentStep = "8-1";
                }
            }
            LOG.i("HW",currentStep);
            String[] split = currentStep.split("-");

            int step = Integer.parseInt(split[0]);
            int stepMore = Integer.parseInt(split[1]);
            // Indexed by step - 1, and each name is resolved in LikeNowActivity's package, so
            // every named class must live there. Example: step 3 maps to index 2,
            // "InFutureActivity".
            String[] actys = {"LikeNowActivity", "InitJustVisitingActivity", "InFutureActivity", "MeetHopeActivity", "IncantationActivity", "InFutureActivity", "ThruActivity",
                    "CreateGuideActivity", "CreateGuideActivity", "CreateGuideActivity", "CreateGuideActivity", "CreateGuideActivity", "CreateGuideActivity", "CreateGuideActivity"};


            Class<?> aClass = null;
            // Steps 14 and 15 open the finish screen with request 10014; a successful result hides
            // the task panel in onActivityResult.
            if(step==15 || step==14){
                intent = new Intent(this, FinishTaskActivity.class);
                startActivityForResult(intent, 10014);
                return;
            }
            // Steps above 15 start nothing.
            if (step > 14) {
                return;
            }
            String name = LikeNowActivity.class.getPackage().getName() + "." + actys[step - 1];
            try {
                aClass = Class.forName(name);
                intent = new Intent(this, aClass);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                intent = null;
            }

            // Sub-step 2 of step 1 goes to identity setup instead of the mapped screen.
            if(step == 1 && stepMore == 2 ){
                intent = new Intent(mActivity,SetIdentityActivity.class);
            }
            if (step == 2) {
                // IS_LIKE is true only for sub-step 1; for example, "2-3" passes false.
                intent.putExtra(InitJustVisitingActivity.IS_LIKE, stepMore == 1);
            }
            if (step == 3) {
                intent.putExtra(InFutureActivity.GO_FUTURE, true);
                intent.putExtra(Config.KEY.USER_GUIDE_STEP,currentStep);
            }
            // "4-1" keeps the mapped screen, and any other sub-step of 4 opens the pre-incantation
            // screen.
            if(step == 4){
                if(stepMore ==1 ){
                // 念咒语
                }else {
                    intent = new Intent(this,IncantationBeforeActivity.class);
                }
            }
            // Steps 8 to 13 map to CreateGuideActivity and differ only in the GUIDE_TYPE passed
            // and, for some sub-steps, a different screen.
            if(step == 8){
                intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_ONE_YEAR");
                intent.putExtra(Config.KEY.USER_GUIDE_STEP,currentStep);
            }
            if(step == 9){
                // "9-2" opens milestone setup; every other sub-step of 9 shows the one-year
                // success guide.
                if(stepMore ==2 ) {
                    intent = new Intent(this,SetMilestoneActivity.class);
                }else {
                    intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_ONE_YEAR_SUCCESS");
                    intent.putExtra(Config.KEY.USER_GUIDE_STEP,currentStep);
                }
            }

            if(step == 10 ){
                intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_CAPSULE");
                intent.putExtra(Config.KEY.USER_GUIDE_STEP,currentStep);
            }
            if(step == 11){
               // On the same day as the stored guide date, step 11 runs the first reset and passes
               // step "0-0"; on any other day it shows the capsule guide with the real step.
               if(UserSession.getUserGuiTime() != null && UserSession.getUserGuiTime().equals(DateUtils.formatDate(new Date()))){
                   intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "ONE_RESET");
                   intent.putExtra(Config.KEY.USER_GUIDE_STEP,"0-0");
               }else {
                   intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_CAPSULE_OTHER");
                   intent.putExtra(Config.KEY.USER_GUIDE_STEP,currentStep);
               }
            }

            if(step == 12){
                // Step 12 follows the same rule with the second reset. On other days "12-1" shows
                // the travel capsule guide and any other sub-step opens the travel address screen;
                // both carry the current step.
                if(UserSession.getUserGuiTime() != null && UserSession.getUserGuiTime().equals(DateUtils.formatDate(new Date()))){
                    intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "TWO_RESET");
                    intent.putExtra(Config.KEY.USER_GUIDE_STEP,"0-0");
                }else {
                    if(stepMore ==1){
                        intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_CAPSULE_TRAVEL");
                    }else {
                        intent = new Intent(mActivity,ChooseTravelAddressActivity.class);
                    }
                    intent.putExtra(Config.KEY.USER_GUIDE_STEP,currentStep);
                }
            }
            if(step == 13 ){
                intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_FIVE_YEAR");
                intent.putExtra(Config.KEY.USER_GUIDE_STEP,currentStep);
            }

            if (intent != null)
                startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled screens change nothing.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == 10014){
                rlHaveTask.setVisibility(View.INVISIBLE);
            }else if(requestCode == 10021){
                String diaryCount = data.getStringExtra(Config.KEY.KEY_COUNT);
                // The returned count replaces the shown encounter count only when it is larger, so
                // a smaller stale value never lowers the display.
                if(compareCount(diaryCount, timePresenter.tvEncounterCount.getText().toString()) > 0 ){
                    timePresenter.tvEncounterCount.setText(diaryCount);
                }
            }else if(requestCode == 10022){
                String diaryCount = data.getStringExtra(Config.KEY.KEY_COUNT);
                // Same rule for the diary count returned from request 10022.
                if(compareCount(diaryCount, timePresenter.tvDiaryCount.getText().toString()) > 0 ){
                    timePresenter.tvDiaryCount.setText(diaryCount);
                }
            }
        }
    }

    /**
     * Compares two non-negative integer strings without parsing them: the longer string is larger,
     * and equal lengths fall back to string order. Example: "12" against "9" gives 1, so "12" is
     * larger; "45" against "47" gives a negative value. Leading zeros or signs would break this
     * rule.
     */
    private static int compareCount(String a, String b) {
        if (a.length() != b.length()) {
            return a.length() - b.length();
        }
        return a.compareTo(b);
    }

    @Override
    protected void onDestroy() {
        // The presenters can be null here when initData returned early for JUMP_TASK.
        EventBus.getDefault().unregister(this);
        if (timePresenter != null)
            timePresenter.onRelease();
        if (goalPresenter != null)
            goalPresenter.onRelease();
        unregisterReceiver(playReceiver);
        super.onDestroy();
    }


    @Override
    public void getGoalReportCallBack(int status, int count, GoalReport goalReport) {
        // The goal comes from the launching intent and is passed into bindView with the report.
        Goal goal = (Goal) getIntent().getSerializableExtra(Config.KEY.GOAL);
        // On success the fresh report is stored in the session and bound. On failure the stored
        // report is bound only if it has a goal with an end date, so a partial report is never
        // shown.
        if (status == BasePresenter.SUCCESS) {
            UserSession.setGoalReportSession(goalReport);
            bindView(count, goal, goalReport);
        } else {
            GoalReport report = UserSession.getGoalReportSession();
            if(report != null && report.getGoal() != null && report.getGoal().getEndDate() !=null ){
                bindView(count, goal, report);
            }
        }
    }

    @Override
    public void checkedGoalReportSuccess(GoalReport report) {
        // Stored only, so that the next writeDiary tap can use it.
        UserSession.setGoalReportSession(report);
    }

    @Override
    public void getJobCountSuccess(int mJobCount) {
        // Written to the static field, so the value stays after this screen is destroyed.
        likeJobCount = mJobCount;
    }

    @Override
    public void getUnreadCountSuccess(HopeObjCount hopeObjCount) {
        int messageCount = hopeObjCount.getUnreadMessagesCount();
        // The unread count is kept in NewMainPresenter's static field and also posted on EventBus,
        // so other screens get it, before this screen's message view is refreshed.
        NewMainPresenter.notRedNotificationCount = messageCount;
        EventBus.getDefault().post(new HopeNotificationCountBus(messageCount));
        timePresenter.showMessage();
    }

    @Override
    public void getActivitySuccess(ElfActivity activity) {
        // The activity is shown only to users whose step contains "100" and only when it carries
        // activity info; otherwise the panel state is left as it is.
        if (cacheUser.getCurrentStep().contains("100") && StringUtils.isNotEmpty(activity.getActivityInfo())) {
            hopeActivity = activity;
            rlHaveTask.setVisibility(View.VISIBLE);
            tvRemind.setText("hi，有没有想我？\n这次我带来一个新的目标\n要不要赶快去看看~");
        }
    }

    @Override
    public void getNeededIntroductionSuccess(boolean needed) {
        UserSession.setNeededIntroduction(needed);
    }

    /**
     * On success the goal and its owner's report are loaded through goalPresenter and the empty
     * state is cleared; on failure the server message is shown as the empty state. The loading
     * view is hidden in both cases.
     */
    @Override
    public void getGoalByPwdCallBack(int status, Goal goal, String msg) {
        if (status == BasePresenter.SUCCESS) {
            goalPresenter.getSuccess(goal,true);
            goalPresenter.getGoalReport(goal.getUser(),true);
            timePresenter.showNotData(false, "");
            timePresenter.showLoadView(false);
        } else {
            timePresenter.showNotData(true, msg);
            timePresenter.showLoadView(false);
        }
    }

    /**
     * An inner class, so it can write the screen's playStatus directly; a broadcast without the
     * extra sets the status to 0 before the icon is redrawn.
     */
    public class PlayReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            playStatus = intent.getIntExtra(Config.KEY.PLAY_STATUS,0);
            bindPlay();
        }
    }
}
