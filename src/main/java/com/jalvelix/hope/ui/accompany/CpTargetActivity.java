/*
 * Shows one goal's detail screen: a header with the owner's avatar and name, a time-based progress
 * bar and a countdown to the end date, and a list of the goal's items. init reads the intent
 * extras, wires the item adapter and calls getGoalComment. That call fetches the goal from the
 * goal service, replaces the goal field, and feeds it to bindData for the header and to
 * setRecycleData for the list. Praise and step taps update the matching adapter entries, pulse the
 * tapped view and post a TargetPraiseEvent. When a GoalAndIntroduce extra is present, an intro
 * card links to CpUserInfoActivity and the screen returns RESULT_OK.
 */
package com.jalvelix.hope.ui.accompany;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.TargetContentAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.GoalItem;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.databinding.ActivityCpTargetBinding;
import com.jalvelix.hope.eventbus.TargetPraiseEvent;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.accompany.model.GoalAndIntroduce;
import com.jalvelix.hope.ui.accompany.presenter.CPTargetInfoPresent;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.CustomProgressBar;
import com.jalvelix.hope.widght.DashView;
import com.jalvelix.hope.widght.MyTitleBar;
import com.bumptech.glide.load.Transformation;
import com.gyf.immersionbar.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.eventbus.EventBus;

public class CpTargetActivity extends BaseActivity {
    private CPTargetInfoPresent cpTargetInfoPresent;
    private GoalAndIntroduce goalAndIntroduce;

    @Override
    public int setContentLayout() {
        // The layout is not supplied here; viewBind sets the content from the generated binding
        // instead.
        return 0;
    }

    private MyTitleBar titleBar;
    private RelativeLayout rlUserInfo;
    private CircleImageView avatar;
    private TextView tvName;
    private TextView tvProgress;
    private TextView tvDate;
    private CustomProgressBar progress;
    private DashView line;
    private TextView tvTipsGood;
    private TextView tvTipsNormal;
    private RecyclerView recyclerTarget;
    TargetContentAdapter targetContentAdapter;
    Goal goal;
    User user;
    int sendStatus = 0;
    String TempGoalId;
    String headUrl;
    /**
     * Defaults to true, so when the TYPE extra is missing the owner's avatar is drawn blurred.
     */
    private boolean hideAvatar = true;
    /**
     * Intent extra key carrying the avatar URL that bindData loads into the header.
     */
    public static final String HEAD_AVATAR = "HEAD_AVATAR";

    private void initView(){
        titleBar = (MyTitleBar) findViewById(R.id.title_bar);
        rlUserInfo = (RelativeLayout) findViewById(R.id.rl_user_info);
        avatar = (CircleImageView) findViewById(R.id.avatar);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvProgress = (TextView) findViewById(R.id.tv_progress);
        tvDate = (TextView) findViewById(R.id.tv_date);
        progress = (CustomProgressBar) findViewById(R.id.progress);
        line = (DashView) findViewById(R.id.line);
        tvTipsGood = (TextView) findViewById(R.id.tv_tips_good);
        tvTipsNormal = (TextView) findViewById(R.id.tv_tips_normal);
        recyclerTarget = (RecyclerView) findViewById(R.id.recycler_target);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    ActivityCpTargetBinding mBind;

    @Override
    public void viewBind() {
        super.viewBind();
        // initView looks views up with findViewById, so it only finds them once this binding root
        // has been set as the content.
        mBind = ActivityCpTargetBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void init() {
        initView();
        //状态栏与导航栏样式
        ImmersionBar.with(this).statusBarColor(R.color.activity_bg_color)
                .flymeOSStatusBarFontColor(R.color.black)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .navigationBarColor(R.color.primary)
                .keyboardEnable(true)
                .init();

        headUrl = getIntent().getStringExtra(HEAD_AVATAR);
        // The same "GOAL_INTRODUCE" key is reused when forwarding the object to
        // CpUserInfoActivity; null means no intro card and no RESULT_OK on back.
        goalAndIntroduce = (GoalAndIntroduce) getIntent().getSerializableExtra("GOAL_INTRODUCE");
        hideAvatar = getIntent().getBooleanExtra(Config.KEY.TYPE, true);

        user = UserSession.getCacheUser();
        targetContentAdapter = new TargetContentAdapter(mActivity);
        targetContentAdapter.setOnPraiseClickListener(new TargetContentAdapter.OnPraiseClickListener() {
            @Override
            public void onPraise(View v, Goal pGoal, GoalItem pGoalItem) {
                LOG.i("HW", GSON.toJSONString(pGoal));
                // Copies the item at index i of pGoal into the adapter's list at the same index,
                // so it relies on both lists holding items in the same order.
                for (int i = 0; i < pGoal.getItemsList().size(); i++) {
                    if (pGoal.getItemsList().get(i).getId() == pGoalItem.getId()) {
                        targetContentAdapter.getDataList().set(i, pGoal.getItemsList().get(i));
                    }
                }
                targetContentAdapter.setGoal(pGoal);
                // Pulses the tapped view to twice its size over 160 ms and back over another 160
                // ms; the whole list is refreshed only after the shrink ends.
                v.animate().scaleX(2).scaleY(2).setDuration(160).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        v.animate().scaleX(1).scaleY(1).setDuration(160).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                targetContentAdapter.notifyDataSetChanged();
                            }
                        }).start();
                    }
                }).start();
                // Posted at once, before the animation finishes, carrying the adapter's list as it
                // stands after the replacements above.
                EventBus.getDefault().post(new TargetPraiseEvent(pGoal, targetContentAdapter.getDataList()));
            }

            @Override
            public void onStep(View v, Goal pGoal, GoalItem pGoalItem) {
                LOG.i("HW", GSON.toJSONString(pGoal));
                for (int i = 0; i < pGoal.getItemsList().size(); i++) {
                    if (pGoal.getItemsList().get(i).getId() == pGoalItem.getId()) {
                        targetContentAdapter.getDataList().set(i, pGoal.getItemsList().get(i));
                        targetContentAdapter.getDataList().set(i, pGoal.getItemsList().get(i));
                    }
                }
                targetContentAdapter.setGoal(pGoal);
                v.animate().scaleX(2).scaleY(2).setDuration(160).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        v.animate().scaleX(1).scaleY(1).setDuration(160).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                targetContentAdapter.notifyDataSetChanged();
                            }
                        }).start();
                    }
                }).start();
                EventBus.getDefault().post(new TargetPraiseEvent(pGoal, targetContentAdapter.getDataList()));
            }
        });
        recyclerTarget.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerTarget.setAdapter(targetContentAdapter);
        // 0 means no id was passed; it also controls whether the network result rebinds the header
        // in getGoalComment.
        goalId = getIntent().getIntExtra(Config.KEY._ID, 0);
        String temp = getIntent().getStringExtra(Config.KEY.GOAL);
        // The goal JSON is optional; when present, initData can bind the header from it and
        // getGoalComment uses its id.
        if (StringUtils.isNotEmpty(temp)) {
            goal = GSON.fromJSONString(temp, Goal.class);
        }
        getGoalComment();
    }

    /**
     * Fills the header from bean: the intro card, the progress text and bar, the avatar and name
     * according to visibility, and a live countdown to the end date.
     */
    public void bindData(Goal bean) {

        bindIntroduce();
        tvProgress.setText("进度：" + getProgress(bean) + "%");
        progress.setCurrent(getProgress(bean));
        // For isPublic == 2, anyone but the owner sees a placeholder avatar and "某个人" ("someone").
        // The owner sees their avatar, blurred with radius 25 when hideAvatar is set.
        if (bean.getIsPublic() == 2) {
            if (!bean.getUser().getId().equals(user.getId())) {
                ImageLoaderUtil.loadCircle(mActivity, R.drawable.ic_hide_avatar, avatar);
                tvName.setText("某个人");
            } else {
                if (hideAvatar){
                    ImageLoaderUtil.loadTransformation(mActivity, headUrl, avatar, R.drawable.ic_default_rect, R.drawable.ic_default_rect, new Transformation[]{new BlurTransformation(25)});
                }else {
                    ImageLoaderUtil.loadCircle(mActivity, headUrl, avatar);
                }
                tvName.setText(bean.getUser().getNickName());
            }
        } else {
            if (hideAvatar){
                ImageLoaderUtil.loadTransformation(mActivity, headUrl, avatar, R.drawable.ic_default_rect, R.drawable.ic_default_rect, new Transformation[]{new BlurTransformation(25)});
            }else {
                ImageLoaderUtil.loadCircle(mActivity, headUrl, avatar);
            }
            tvName.setText(bean.getUser().getNickName());
        }
        //计算日期
        Calendar c = Calendar.getInstance();
        c.setTime(DateUtils.parseDateTime(bean.getEndDate()));

        // Whole seconds until the end date. For example, an end 90 s away starts a 90,000 ms timer
        // that ticks each second. Each tick recomputes the text from now to the end, and the label
        // shows "已完成" (done) once the time is up.
        long distance = c.getTime().getTime() / 1000 - new Date().getTime() / 1000;
        if (distance > 0) {
            countDownTimer = new CountDownTimer(distance * 1000, 1000) {
                public void onTick(long millisUntilFinished) {
                    tvDate.setText(DateUtils.getDistanceTime(new Date(), c.getTime()));
                }

                public void onFinish() {
                    tvDate.setText("已完成");
                }
            }.start();
        } else {
            tvDate.setText("已完成");
        }

    }

    /**
     * Runs only when a GoalAndIntroduce extra was passed. Tapping the card opens the partner info
     * screen and closes this one.
     */
    private void bindIntroduce() {
        if (this.goalAndIntroduce != null){
            cpTargetInfoPresent = new CPTargetInfoPresent(mActivity,mBind.viewCpTargetInfo);
            cpTargetInfoPresent.bindContent(CPTargetInfoPresent.Companion.getTYPE_USER(), this.goalAndIntroduce.getSimpleIntroduce());

            mBind.viewCpTargetInfo.getRoot().setOnClickListener(view -> {
                intentCpUserinfo();
                finish();
            });

        }
    }

    private void intentCpUserinfo() {
        if (this.goalAndIntroduce != null) {
            Intent intent = new Intent(mActivity, CpUserInfoActivity.class);
            // Forwards the partner id, end flag, continue-play value and the whole intro object to
            // CpUserInfoActivity.
            intent.putExtra(Config.KEY._ID, this.goalAndIntroduce.getCpUserID());
            intent.putExtra(Config.KEY.TYPE, this.goalAndIntroduce.isEnd());
            intent.putExtra(Config.KEY.CONTINUE_PLAY, this.goalAndIntroduce.getContinuePlay());
            intent.putExtra("GOAL_INTRODUCE", this.goalAndIntroduce);

            startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_GOAL_INTRODUCE);
        }
    }

    /**
     * Day counts are truncated to whole days before dividing. Progress is elapsed days since
     * creation over total days from creation to end, times 100, clamped to [1, 100] and truncated.
     * For example, 10 of 40 days gives 25.
     */
    public int getProgress(Goal bean) {
        float start = (int) DateUtils.daysOfTwo(DateUtils.parseDateTime(bean.getCreateDate()), new Date());
        float the_end = (int) DateUtils.daysOfTwo(DateUtils.parseDateTime(bean.getCreateDate()), DateUtils.parseDateTime(bean.getEndDate()));
        float progress = (start / the_end) * 100.0f;
        Log.i("HW", progress + "progress");
        if (progress < 1.0f) {
            progress = 1.0f;
        }
        if (progress > 100.0f) {
            progress = 100.0f;
        }
        return (int) progress;
    }

    @Override
    public void initData() {
        if (goal != null) {
            bindData(goal);
        }
    }

    private int goalId;

    public void getGoalComment() {

        int gid = goalId == 0 ? 0 : goalId;
        // A goal passed as JSON overrides the id from the intent.
        if (goal != null) {
            gid = goal.getId();
        }
        // The cached session user's id is sent with the request, so a cached user must exist
        // before this runs.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalService()
                .getGoalComment(user.getId(), gid + ""), new MySubscriber<Goal>(mActivity, "") {
            @Override
            public void onSuccess(Goal obj) {
                LOG.i("HW", "123456" + GSON.toJSONString(obj.getItemsList()));
                // The fetched goal replaces the field. The header is rebound only when an id came
                // in the intent; the adapter is cleared before the new goal and items are set.
                goal = obj;
                if (goalId != 0) {
                    bindData(obj);
                }
                targetContentAdapter.clear(true);
                targetContentAdapter.setGoal(obj);

                setRecycleData(obj);
            }
        });
    }

    List<GoalItem> sortItemsList;

    /**
     * Sorts in place by unLikeCount, highest first, using a bubble sort. It swaps only on a
     * strictly greater count, so tied items keep their order; for example, [1, 3, 2] becomes [3,
     * 2, 1]. Returns the same list.
     */
    public List<GoalItem> sort(List<GoalItem> lst) {
        for (int i = 0; i < lst.size() - 1; i++) {
            for (int j = 0; j < lst.size() - i - 1; j++) {
                if (lst.get(j + 1).getUnLikeCount() - lst.get(j).getUnLikeCount() > 0) {
                    GoalItem lower = lst.get(j);
                    lst.set(j, lst.get(j + 1));
                    lst.set(j + 1, lower);
                }
            }
        }
        return lst;
    }

    /**
     * For viewers other than the owner, marks the most-unliked items with setMyVisible(1) on
     * bean's own items; the owner gets no marks. A sorted copy is used so bean's order stays
     * intact.
     */
    public void setRecycleData(Goal bean) {
        if (sortItemsList != null) {
            sortItemsList.clear();
        }
        sortItemsList = new ArrayList<>(bean.getItemsList());
        if (!user.getId().equals(bean.getUser().getId())) {
            sort(sortItemsList);
            int rulBool = checkedRule();
            if (sortItemsList.size() >= 4) {
                if (rulBool == 2) {
                    // getPosition of a sorted item is used as its index in bean's list, so each
                    // item's position must equal its original index.
                    bean.getItemsList().get(sortItemsList.get(0).getPosition()).setMyVisible(1);
                    bean.getItemsList().get(sortItemsList.get(1).getPosition()).setMyVisible(1);
                } else if (rulBool == 1) {
                    bean.getItemsList().get(sortItemsList.get(0).getPosition()).setMyVisible(1);
                }
            } else {
                // With 2–3 items, the top item is marked only if its count is strictly above the
                // second; with 0–1 items, nothing is marked.
                if (sortItemsList.size() >= 2) {
                    if (sortItemsList.get(0).getUnLikeCount() > sortItemsList.get(1).getUnLikeCount()) {
                        bean.getItemsList().get(sortItemsList.get(0).getPosition()).setMyVisible(1);
                    }
                }
            }
        }
        targetContentAdapter.setDataList(bean.getItemsList());
    }

    /**
     * 根据排序后前三项的 unLikeCount 判断显示规则：
     * 2 显示前两项，1 只显示第一项，0 都不显示（目标项不少于四个时才比较，否则为 2）
     */
    public int checkedRule() {
        // Expects sortItemsList already sorted. Counts 5,3,3,1 give 1; 3,3,3,0 give 0; 5,4,3,1
        // give 2. A tie between only the first two, such as 4,4,2,1, also gives 2, so both tied
        // items are marked.
        int rulBool = 2;
        if (sortItemsList.size() >= 4) {
            int first = sortItemsList.get(0).getUnLikeCount();
            int second = sortItemsList.get(1).getUnLikeCount();
            int thrid = sortItemsList.get(2).getUnLikeCount();
            if (thrid == second) {
                if (first == second) {
                    rulBool = 0;
                } else {
                    rulBool = 1;
                }
            } else {
                rulBool = 2;
            }
        }
        return rulBool;
    }

    CountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its ticks stop writing to tvDate after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();//清除
            countDownTimer = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK only when the screen was opened with an intro object.
        if (goalAndIntroduce != null){
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes with RESULT_OK when the returned result code equals REQUEST_GOAL_INTRODUCE.
        if (resultCode == Config.REQUEST_CODE.REQUEST_GOAL_INTRODUCE){
            setResult(RESULT_OK);
            finish();
        }
    }
}
