/*
 * Runs the detail screen for one goal, which arrives as JSON in the launching intent. init wires
 * the item and reply adapters, parses the goal and starts the reviewer-avatar load; initData then
 * binds the progress and countdown header and requests the goal's items and its reply thread.
 * Praise and step taps on items update the adapter's list in place and are broadcast on EventBus,
 * and finish hands the final item list back as the activity result. sendStatus and TempGoalId are
 * shared between the input openers and sendMessage, and decide whether text goes out as a reply to
 * the goal or as a reply to another reply.
 */
package com.jalvelix.hope.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.TargetContentAdapter;
import com.jalvelix.hope.adapter.TargetReplayAdapter;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.GoalItem;
import com.jalvelix.hope.api.model.GoalReply;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.rxbus.TargetPraiseEvent;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.CustomProgressBar;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.gyf.barlibrary.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class TargetPraiseActivity extends BaseActivity {

    @BindView(R.id.activity_target_praise)
    RelativeLayout activityTargetPraise;
    @BindView(R.id.recycler_target)
    RecyclerView recyclerTarget;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.progress)
    CustomProgressBar progress;
    @BindView(R.id.recycler_replay)
    RecyclerView recyclerReplay;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.rl_input)
    RelativeLayout rlInput;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.ll_avatar)
    LinearLayout llAvatar;

    /**
     * Parsed from the intent in init; the network calls and click handlers all read its id and
     * owner, so the extra must be present.
     */
    Goal goal;
    /**
     * Cached session user; its id is compared with the goal owner's id to decide whether the owner
     * is hidden and whether item marking runs.
     */
    User user;
    TargetContentAdapter targetContentAdapter;
    TargetReplayAdapter targetReplayAdapter;

    /**
     * Created by bindData only when the end date lies in the future; cancelled and cleared in
     * onDestroy.
     */
    CountDownTimer countDownTimer;
    /**
     * Copy of the goal's items sorted by unlike count, highest first; checkedRule reads it, so
     * setRecycleData must fill it first.
     */
    List<GoalItem> sortItemsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    /**
     * Id of the reply being answered, set by the reply item click and sent only when sendStatus is
     * 1.
     */
    String TempGoalId;
    // 0 目标回复 ；1 小目标回复
    int sendStatus = 0;

    List<GoalReply> myGoalReplys = new ArrayList<>();
    /**
     * Accumulator that addAllHopeRelay fills with the flattened reply tree; emptied at the start
     * of each reply load.
     */
    List<GoalReply> sumReply = new ArrayList<>();

    @Override
    public void init() {
        // Drops any bar state already bound to this activity before building the new
        // configuration.
        ImmersionBar.with(this).destroy();
        ImmersionBar.with(this)
                .statusBarColor(R.color.activity_bg_color) //修改状态栏颜色
                .flymeOSStatusBarFontColor(R.color.black)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .navigationBarColor(R.color.primary)
                .keyboardEnable(true)
                .init();
        user = UserSession.getCacheUser();
        targetContentAdapter = new TargetContentAdapter(mActivity);
        // Each callback gets the updated goal; the matching item is copied into the adapter list
        // at the same index, which assumes that list is index-aligned with the goal's items.
        targetContentAdapter.setOnPraiseClickListener(new TargetContentAdapter.OnPraiseClickListener() {
            @Override
            public void onPraise(final View v, Goal item, GoalItem goalItem) {
                LOG.i("HW", GSON.toJSONString(item));
                for (int i = 0; i < item.getItemsList().size(); i++) {
                    if (item.getItemsList().get(i).getId() == goalItem.getId()) {
                        targetContentAdapter.getDataList().set(i, item.getItemsList().get(i));
                        targetContentAdapter.getDataList().set(i, item.getItemsList().get(i));
                    }
                }
                targetContentAdapter.setGoal(item);

                // Pops the tapped view to 2x for 160 ms, then back to 1x for 160 ms; the list is
                // only redrawn when the shrink ends, so the rebind never cuts the animation short.
                v.animate().scaleX(2f).scaleY(2f).setDuration(160).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        v.animate().scaleX(1f).scaleY(1f).setDuration(160).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                targetContentAdapter.notifyDataSetChanged();
                            }
                        }).start();
                    }
                }).start();
                // Posted at once, before the animation ends, carrying the adapter's current item
                // list.
                EventBus.getDefault().post(new TargetPraiseEvent(item, targetContentAdapter.getDataList()));
            }

            // Same update, animate-then-refresh and broadcast sequence as onPraise, for the step
            // action.
            @Override
            public void onStep(final View view, Goal item, GoalItem goalItem) {
                LOG.i("HW", GSON.toJSONString(item));
                for (int i = 0; i < item.getItemsList().size(); i++) {
                    if (item.getItemsList().get(i).getId() == goalItem.getId()) {
                        targetContentAdapter.getDataList().set(i, item.getItemsList().get(i));
                        targetContentAdapter.getDataList().set(i, item.getItemsList().get(i));
                    }
                }
                targetContentAdapter.setGoal(item);
                view.animate().scaleX(2f).scaleY(2f).setDuration(160).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        view.animate().scaleX(1f).scaleY(1f).setDuration(160).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                targetContentAdapter.notifyDataSetChanged();
                            }
                        }).start();
                    }
                }).start();
                EventBus.getDefault().post(new TargetPraiseEvent(item, targetContentAdapter.getDataList()));
            }
        });

        targetReplayAdapter = new TargetReplayAdapter(mActivity);
        targetReplayAdapter.setOnItemTargetlickListener(new TargetReplayAdapter.OnItemTargetClickListener() {
            @Override
            public void onItemClick(int postion) {
                User replyUser = targetReplayAdapter.getDataList().get(postion).getUser();
                // Blocks the profile when the goal is private (isPublic 2), the viewer is not the
                // owner, and the reply has no user or was written by the owner, so the hidden
                // owner cannot be identified through a reply.
                if (goal.getIsPublic() == 2 && !goal.getUser().getId().equals(user.getId())
                        && (replyUser == null || goal.getUser().getId().equals(replyUser.getId()))) {
                    Toast.makeText(mActivity, "主人信息已隐藏，无法查看资料", Toast.LENGTH_LONG).show();
                } else {
                    UserInfoPopup userInfoPopup = new UserInfoPopup(targetReplayAdapter.getDataList().get(postion).getUser());
                    userInfoPopup.show(getSupportFragmentManager(), "userInfoPopup");
                }
            }
        });

        recyclerTarget.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerTarget.setAdapter(targetContentAdapter);


        recyclerReplay.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerReplay.setAdapter(targetReplayAdapter);

        String goalStr = getIntent().getStringExtra(Config.KEY.GOAL);
        if (StringUtils.isNotEmpty(goalStr)) {
            goal = GSON.fromJSONString(goalStr, Goal.class);
        }

        // Tapping a reply switches to second-level mode: it stores the reply's id, puts the
        // author's nickname in the hint, then opens the input with focus and keyboard.
        targetReplayAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                TempGoalId = targetReplayAdapter.getItem(position).getId() + "";
                sendStatus = 1;
                rlInput.setVisibility(View.VISIBLE);
                etInput.setHint("回复：" + targetReplayAdapter.getItem(position).getUser().getNickName());
                etInput.setFocusable(true);
                etInput.setFocusableInTouchMode(true);
                etInput.requestFocus();
                showKeyboard();
            }
        });
        // Also runs again after every reply load, so the reviewer count follows new replies.
        getUsersByGoalId();
    }

    public void bindData(Goal goal) {
        // Both the label and the bar use the clamped 1–100 value from getProgress.
        tvProgress.setText("进度：" + getProgress(goal) + "%");
        progress.setCurrent(getProgress(goal));

        // A private goal viewed by someone other than its owner shows a placeholder avatar and a
        // generic name.
        if (goal.getIsPublic() == 2 && !goal.getUser().getId().equals(user.getId())) {
            Glide.with(mActivity).load(R.drawable.ic_hide_avatar).into(avatar);
            tvName.setText("某个人");
        } else {
            Glide.with(mActivity).load(goal.getUser().getHeadImgUrl()).into(avatar);
            tvName.setText(goal.getUser().getNickName());
        }
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.parseDateTime(goal.getEndDate()));
        // Both times are cut to whole seconds before subtracting; an end 90.7 s away gives 90, so
        // the timer runs 90000 ms and ticks every 1000 ms.
        final long seconds2 = (calendar.getTime().getTime() / 1000) - (new Date().getTime() / 1000);
        if (seconds2 > 0) {
            // CountDownTimer expects milliseconds
            countDownTimer = new CountDownTimer(seconds2 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Each tick recomputes the remaining distance from the current time instead of
                    // using millisUntilFinished.
                    tvDate.setText(DateUtils.getDistanceTime(new Date(), calendar.getTime()));
                }

                @Override
                public void onFinish() {
                    tvDate.setText("已完成");
                }
            }.start();
        } else {
            // An end date that is now or already past shows the finished text at once and starts
            // no timer.
            tvDate.setText("已完成");
        }
    }

    /**
     * Elapsed days divided by the full span in days, times 100, clamped to 1–100. Created 10 days
     * ago with a 40-day span gives 10/40 = 0.25, so 25; created today gives 0, raised to 1; past
     * the end goes above 100 and is capped.
     */
    public int getProgress(Goal pbDataNew) {

        int unDone = (int) DateUtils.daysOfTwo(DateUtils.parseDateTime(pbDataNew.getCreateDate()), new Date());
        int all = (int) DateUtils.daysOfTwo(DateUtils.parseDateTime(pbDataNew.getCreateDate()), DateUtils.parseDateTime(pbDataNew.getEndDate()));
        // Adding 0f forces float division, so 10/40 gives 0.25 rather than 0.
        float base = unDone / (all + 0f);
        float progress = base * 100;
        Log.i("HW", progress + "progress");
        if (progress < 1) {
            progress = 1;
        }
        if (progress > 100) {
            progress = 100;
        }
        return (int) progress;
    }

    @Override
    public void initData() {
        // The header is bound only when a goal was parsed; both loads below still read goal's id.
        if (goal != null) {
            bindData(goal);
        }
        getGoalComment();
        getGoalReplys();

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_target_praise;
    }

    @OnClick(R.id.tv_send)
    public void sendMessage() {
        // The hint is reset on every send, so the next opening of the panel starts with the plain
        // prompt.
        etInput.setHint("评论");
        String content = etInput.getText().toString();
        // Empty text only shows a message and leaves the panel open; in both cases the field is
        // then cleared and the keyboard hidden.
        if (StringUtils.isEmpty(content)) {
            mActivity.showText("不能发送空消息哦");
        } else {
            rlInput.setVisibility(View.GONE);
            // sendStatus is not reset here; showinput sets it back to 0 and the reply item click
            // sets it to 1.
            if (sendStatus == 0) {
                addGoalReply(content);
            } else if (sendStatus == 1) {
                addGoalReplyL2(TempGoalId, content);
            }
        }
        etInput.setText("");
        hideKeyboard();
    }

    @OnClick(R.id.tv_comment_count)
    public void showinput() {
        // Selects top-level mode, so the next send posts a reply to the goal itself.
        sendStatus = 0;
        rlInput.setVisibility(View.VISIBLE);
        etInput.setFocusable(true);
        etInput.setFocusableInTouchMode(true);
        etInput.requestFocus();
        showKeyboard();
    }

    @OnClick(R.id.tv_share)
    public void share() {
        // Shares a web page to WeChat Moments, and only when ShareSDK returns that platform.
        Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
        if (null != platform) {
            platform.share(getShareParams());
        }
    }

    @OnClick(R.id.avatar)
    public void showUserinfo() {
        // Same hiding rule as the header: a non-owner cannot open a private goal owner's profile.
        if (!goal.getUser().getId().equals(user.getId()) && goal.getIsPublic() == 2) {
            mActivity.showText("主人信息已隐藏，无法查看资料");
        } else {
            UserInfoPopup userInfoPopup = new UserInfoPopup(goal.getUser());
            userInfoPopup.show(getSupportFragmentManager(), "userInfoPopup");
        }

    }

    public Platform.ShareParams getShareParams() {
        Platform.ShareParams sp = new Platform.ShareParams();
        // The same goal-specific address is used for the title link, the page link and the site
        // link.
        String shareUrl = "http://share.example/toGoalV1?goalId=" + goal.getId();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        sp.setTitle("这个一年的小目标，大家看好吗？来点评一下");
        sp.setTitleUrl(shareUrl);
        sp.setImageData(BitmapFactory.decodeResource(getResources(), R.drawable.ic_target_share));
        sp.setUrl(shareUrl);
        sp.setComment(null);
        sp.setSite("hope");
        sp.setSiteUrl(shareUrl);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        return sp;
    }

    public void getGoalComment() {
        // On success the item list is rebuilt from scratch: the adapter is cleared, given the new
        // goal, and setRecycleData picks which items get the visibility mark.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalService().getGoalComment(user.getId(), goal.getId() + ""), new MySubscriber<Goal>(mActivity, "") {
            @Override
            public void onSuccess(Goal response) {
                LOG.i("HW", "" + "123456" + GSON.toJSONString(response.getItemsList()));
                targetContentAdapter.clear(true);
                targetContentAdapter.setGoal(response);
                setRecycleData(response);
            }
        });
    }

    /**
     * 冒泡排序
     */
    public List<GoalItem> sort(List<GoalItem> pbDatas) {
        // In-place bubble sort by unlike count, highest first. Swapping only on a strictly greater
        // count keeps equal items in their original order; counts [1,3,2] end as [3,2,1].
        GoalItem temp;
        for (int i = 0; i < pbDatas.size() - 1; i++) {
            for (int j = 0; j < pbDatas.size() - i - 1; j++) {
                if (pbDatas.get(j + 1).getUnLikeCount() - pbDatas.get(j).getUnLikeCount() > 0) {
                    temp = pbDatas.get(j);
                    pbDatas.set(j, pbDatas.get(j + 1));
                    pbDatas.set(j + 1, temp);
                }
            }
        }
        return pbDatas;
    }

    public void setRecycleData(Goal pbDataNew) {

        if (sortItemsList != null) {
            // Empties the previous list object before the field is pointed at a fresh copy.
            sortItemsList.clear();
        }
        // 排序结果
        sortItemsList = new ArrayList<>(pbDataNew.getItemsList());

        // 排除自己
        if (!user.getId().equals(pbDataNew.getUser().getId())) {

            sort(sortItemsList);
            int ruleState = checkedRule();
            // 判断规则
            if (sortItemsList.size() >= 4) {
                if (ruleState == 2) {
                    // getPosition is used as an index into the unsorted list, so each item's
                    // position must equal its index there.
                    pbDataNew.getItemsList().get(sortItemsList.get(0).getPosition()).setMyVisible(1);
                    pbDataNew.getItemsList().get(sortItemsList.get(1).getPosition()).setMyVisible(1);
                } else if (ruleState == 1) {
                    // With four or more items, rule 2 marks the top two and rule 1 the top one.
                    // Counts [5,4,2,1] give rule 2 and mark 5 and 4; [5,3,3,1] give rule 1 and
                    // mark 5; [4,4,4,1] give rule 0 and mark nothing.
                    pbDataNew.getItemsList().get(sortItemsList.get(0).getPosition()).setMyVisible(1);
                }
            } else {
                // 小于四项
                if (sortItemsList.size() >= 2) {
                    // With two or three items, the top item is marked only when its count is
                    // strictly above the second; a single item is never marked.
                    if (sortItemsList.get(0).getUnLikeCount() > sortItemsList.get(1).getUnLikeCount()) {
                        pbDataNew.getItemsList().get(sortItemsList.get(0).getPosition()).setMyVisible(1);
                    }
                }
            }
        }
        targetContentAdapter.setDataList(pbDataNew.getItemsList());
    }

    /**
     * 0没权限,1有权限一种，2有权限两种
     */
    public int checkedRule() {
        if (sortItemsList.size() >= 4) {
            if (sortItemsList.get(2).getUnLikeCount() == sortItemsList.get(1).getUnLikeCount()) {
                if (sortItemsList.get(0).getUnLikeCount() == sortItemsList.get(1).getUnLikeCount()) {
                    return 0;
                } else {
                    return 1;
                }
            }
        }
        return 2;
    }

    public void addGoalReply(String reply) {
        // Posts a reply to the goal; on success the whole thread is reloaded, not just the new
        // entry.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalReplyService().addGoalReply(goal.getId() + "", user.getId(), reply), new MySubscriber<GoalReply>(mActivity, null) {
            @Override
            public void onSuccess(GoalReply response) {
                getGoalReplys();
            }
        });
    }

    public void addGoalReplyL2(String goalReplyId, String reply) {
        // Posts a reply to the reply with id goalReplyId, then reloads the thread in the same way.
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalReplyService().addGoalReplyL2(goalReplyId, user.getId(), reply), new MySubscriber<GoalReply>(mActivity, null) {
            @Override
            public void onSuccess(GoalReply response) {
                getGoalReplys();
                LOG.i("hw", GSON.toJSONString(response));
            }
        });
    }

    public void getGoalReplys() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalReplyService().getGoalReplys(goal.getId() + "", user.getId()), new MySubscriber<List<GoalReply>>(mActivity, "") {
            @Override
            public void onSuccess(List<GoalReply> response) {
                // Both lists are cleared before refilling, so addAllHopeRelay below starts from an
                // empty accumulator.
                myGoalReplys.clear();
                sumReply.clear();
                myGoalReplys.addAll(response);
                List<GoalReply> sumReply = new ArrayList<>();
                for (int i = 0; i < response.size(); i++) {
                    sumReply.add(response.get(i));
                    if (response.get(i).getGoalReply() != null && response.get(i).getGoalReply().size() > 0) {
                        for (int j = 0; j < response.get(i).getGoalReply().size(); j++) {
                            sumReply.add(response.get(i).getGoalReply().get(j));
                        }
                    }
                }
                // Flattens the reply tree into sumReply and orders it newest first before it
                // reaches the adapter.
                List<GoalReply> hopeReplies = addAllHopeRelay(response);
                hopeReplies = hopeReplySort(hopeReplies);
                targetReplayAdapter.setDataList(hopeReplies);
                // Refreshes the reviewer count and avatars once the thread has loaded.
                getUsersByGoalId();

            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }
        });
    }

    /**
     * In-place bubble sort by createDate, newest first; the strings are compared lexically, which
     * matches time order only for fixed-width date text.
     */
    public List<GoalReply> hopeReplySort(List<GoalReply> pbDatas) {
        GoalReply temp;
        for (int i = 0; i < pbDatas.size() - 1; i++) {
            for (int j = 0; j < pbDatas.size() - i - 1; j++) {
                if (pbDatas.get(j + 1).getCreateDate().compareTo(pbDatas.get(j).getCreateDate()) > 0) {
                    temp = pbDatas.get(j);
                    pbDatas.set(j, pbDatas.get(j + 1));
                    pbDatas.set(j + 1, temp);
                }
            }
        }
        return pbDatas;
    }

    /**
     * Depth-first, parent before children: a reply A with children B (which has child C) and D
     * yields A, B, C, D. A null or empty list adds nothing, and entries build up in sumReply
     * across calls until it is cleared.
     */
    public List<GoalReply> addAllHopeRelay(List<GoalReply> goalReply) {
        if (null != goalReply && goalReply.size() > 0) {
            for (int i = 0; i < goalReply.size(); i++) {
                GoalReply goalReply1 = goalReply.get(i);
                sumReply.add(goalReply1);
                addAllHopeRelay(goalReply1.getGoalReply());
            }
        }
        return sumReply;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks from writing into the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        // Under the goal key the result carries the adapter's item list as JSON, not a whole Goal,
        // so the caller must parse a list.
        data.putExtra(Config.KEY.GOAL, GSON.toJSONString(targetContentAdapter.getDataList()));
        setResult(Activity.RESULT_OK, data);
        super.finish();
    }

    public void getUsersByGoalId() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalReplyService().getUsersByGoalId(goal.getId() + "", 0, 6), new MySubscriber<Page<User>>(mActivity, null) {
            @Override
            public void onSuccess(Page<User> response) {
                if (null != response) {
                    // The total is formatted into the label, and the first two characters are then
                    // enlarged to 14 dp and recoloured.
                    String ss = String.format("点评（%S人）", response.getTotalCount());
                    SpannableString spStr = new SpannableString(ss);
                    spStr.setSpan(new AbsoluteSizeSpan(14, true), 0, 2, 256);
                    int color = ContextCompat.getColor(mActivity, R.color.color_3333);
                    spStr.setSpan(new ForegroundColorSpan(color), 0, 2, 256);
                    tvCommentCount.setText(spStr);
                    // Clears the earlier avatars so repeated loads do not stack up.
                    llAvatar.removeAllViews();
                    for (int i = 0; i < response.getDatas().size(); i++) {
                        final CircleImageView avatar = new CircleImageView(mActivity);
                        llAvatar.addView(avatar);
                        // Layout params are read after addView, which gives the child LinearLayout
                        // params that can be cast and edited.
                        LinearLayout.LayoutParams ll_params = (LinearLayout.LayoutParams) avatar.getLayoutParams();
                        ll_params.width = DimenUtils.dip2px(mActivity, 25);
                        ll_params.height = DimenUtils.dip2px(mActivity, 25);
                        avatar.setBorderColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                        avatar.setBorderWidth(4);
                        // A −6 dp left margin makes the 25 dp circles overlap.
                        ll_params.leftMargin = DimenUtils.dip2px(mActivity, -6);
                        // Index 5, the sixth slot, shows a "more" image with no overlap in place
                        // of that user's photo.
                        if (i == 5) {
                            ll_params.leftMargin = DimenUtils.dip2px(mActivity, 0);
                            avatar.setLayoutParams(ll_params);
                            avatar.setImageResource(R.drawable.ic_more_avatar);
                        } else {
                            ll_params.leftMargin = DimenUtils.dip2px(mActivity, -6);
                            avatar.setLayoutParams(ll_params);
                            // Loads as a bitmap into a target that sets it on this iteration's
                            // final avatar view.
                            Glide.with(mActivity).load(response.getDatas().get(i).getHeadImgUrl()).asBitmap().into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    avatar.setImageBitmap(resource);
                                }
                            });
                        }
                    }
                }
            }
        });

    }
}
