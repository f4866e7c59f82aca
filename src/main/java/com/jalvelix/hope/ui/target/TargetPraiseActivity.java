/*
 * Shows one goal in detail and lets the viewer praise or step its items, comment and reply, share,
 * or delete it. init wires up the two adapters and their listeners, reads a goal id and an
 * optional JSON goal from the intent, and calls getGoalComment; that call stores the server's goal
 * in the shared goal field and fills the item list. initData binds the header for an
 * intent-supplied goal and loads replies. The reply list is flattened from nested replies and
 * sorted newest first. sendStatus and TempGoalId carry the choice between a top-level comment and
 * a reply from the tap handlers to sendMessage. Changes go out through EventBus and through the
 * result intent set in finish.
 */
package com.jalvelix.hope.ui.target;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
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

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.GoalItem;
import com.jalvelix.hope.api.model.GoalReply;
import com.jalvelix.hope.api.model.Page;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.eventbus.DeleteGoalEvent;
import com.jalvelix.hope.eventbus.ResetGoalEvent;
import com.jalvelix.hope.eventbus.TargetPraiseEvent;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.ShareUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.CustomProgressBar;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.mob.MobSDK;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Header views and both lists sit inside one NestedScrollView, which the keyboard listener
 * scrolls.
 */
public class TargetPraiseActivity extends BaseActivity {

    @BindView(R.id.progress)
    CustomProgressBar progress;

    @BindView(R.id.nested_scroll)
    NestedScrollView scrollView;
    @BindView(R.id.recycler_target)
    RecyclerView recyclerTarget;
    @BindView(R.id.recycler_replay)
    RecyclerView recyclerReplay;
    @BindView(R.id.activity_target_praise)
    RelativeLayout activityTargetPraise;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_show_input)
    TextView tvShowInput;
    @BindView(R.id.rl_input)
    RelativeLayout rlInput;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.ll_avatar)
    LinearLayout llAvatar;

    /**
     * The cached session user; its id is compared with the goal owner's id to choose owner-only UI
     * and anonymity.
     */
    User user;
    /**
     * Null until the intent supplies a JSON goal or getGoalComment succeeds; each successful fetch
     * replaces it.
     */
    Goal goal;
    TargetContentAdapter targetContentAdapter;
    /**
     * 0 when the intent has no id; getGoalComment and getGoalReplys use goal.getId() instead
     * whenever goal is set.
     */
    private int goalId;
    public static final String HEAD_AVATAR = "HEAD_AVATAR";
    String headUrl;
    /**
     * At most one timer runs: bindData cancels the old one before starting another, and onDestroy
     * cancels it too.
     */
    CountDownTimer countDownTimer;
    TargetReplayAdapter targetReplayAdapter;
    /**
     * Set to 1 by tapping a reply row and back to 0 only by showinput; sendMessage leaves it
     * unchanged.
     */
    int sendStatus = 0;                                /*评论：0   回复：1*/
    /**
     * String id of the reply being answered, read by sendMessage only when sendStatus is 1.
     */
    String TempGoalId;
    List<GoalReply> myGoalReplys = new ArrayList<>();  //该目标的全部回复
    /**
     * addAllHopeRelay appends into this list, so getGoalReplys clears it before each rebuild to
     * avoid duplicates.
     */
    List<GoalReply> sumReply = new ArrayList<>();      //所有层级的回复
    /**
     * A copy of the goal's items; for non-owners it is sorted so the original list keeps its order
     * for display.
     */
    List<GoalItem> sortItemsList;                      //按次数排序后的条目

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableHomeAsUp();

    }

    @Override
    public void init() {

        // When the soft keyboard opens, the listener scrolls down by the keyboard height so the
        // input row stays in view.
        ImmersionBar.with(this)
                .statusBarColor(R.color.activity_bg_color)
                .flymeOSStatusBarFontColor(R.color.black)
                .keyboardEnable(true,WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .navigationBarColor(R.color.primary)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                       if(isPopup) {
                           scrollView.scrollTo(0,keyboardHeight);
                       }
                    }
                }).init();

        headUrl = getIntent().getStringExtra(HEAD_AVATAR);
        user = UserSession.getCacheUser();

        targetContentAdapter = new TargetContentAdapter(mActivity);
        // The adapter passes back an already updated goal; the loop copies the item whose id
        // matches into the same index of the adapter's list, so both lists must share index order.
        targetContentAdapter.setOnPraiseClickListener(new TargetContentAdapter.OnPraiseClickListener() {
            @Override
            public void onPraise(View v, Goal goal, GoalItem goalItem) {

                LOG.i("HW", GSON.toJSONString(goal));
                for (int i=0; i<goal.getItemsList().size(); i++) {

                    GoalItem goalItem1 = goal.getItemsList().get(i);
                    if(goalItem1.getId() == goalItem.getId()) {
                        targetContentAdapter.getDataList().set(i, goal.getItemsList().get(i));
                    }
                }
                targetContentAdapter.setGoal(goal);

                // The tapped view grows to twice its size over 160 ms and shrinks back;
                // notifyDataSetChanged runs only after both steps so the row is not rebound
                // mid-animation.
                v.animate().scaleX(2).scaleY(2).setDuration((long)160).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        v.animate().scaleX(1).scaleY(1).setDuration((long)160).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                targetContentAdapter.notifyDataSetChanged();
                            }
                        }).start();
                    }
                }).start();

                // Other screens receive the updated goal and item list through this event.
                EventBus.getDefault().post(new TargetPraiseEvent(goal,targetContentAdapter.getDataList()));

            }

            @Override
            public void onStep(View v, Goal goal, GoalItem goalItem) {

                LOG.i("HW", GSON.toJSONString(goal));
                for (int i=0; i<goal.getItemsList().size(); i++) {
                    GoalItem goalItem1 = goal.getItemsList().get(i);
                    if(goalItem1.getId() == goalItem.getId()) {
                        targetContentAdapter.getDataList().set(i,goal.getItemsList().get(i));
                        targetContentAdapter.getDataList().set(i, goal.getItemsList().get(i));
                    }
                }
                targetContentAdapter.setGoal(goal);

                v.animate().scaleX(2).scaleY(2).setDuration((long)160).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        v.animate().scaleX(1).scaleY(1).setDuration((long)160).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                targetContentAdapter.notifyDataSetChanged();
                            }
                        }).start();
                    }
                }).start();

                EventBus.getDefault().post(new TargetPraiseEvent(goal,targetContentAdapter.getDataList()));

            }
        });

        targetReplayAdapter = new TargetReplayAdapter(mActivity);
        // Tapping a reply author opens their profile. For a hidden goal (isPublic 2) that the
        // viewer does not own, a reply with no user or from the owner is refused, so the owner
        // cannot be identified through their own replies.
        targetReplayAdapter.setOnItemTargetlickListener(new TargetReplayAdapter.OnItemTargetClickListener() {
            @Override
            public void onItemClick(int position) {
                User replyUser = targetReplayAdapter.getDataList().get(position).getUser();
                if(goal.getIsPublic() == 2 && !goal.getUser().getId().equals(user.getId())
                        && (replyUser == null || goal.getUser().getId().equals(replyUser.getId()))){
                    Toast.makeText(mActivity, "主人信息已隐藏，无法查看资料", Toast.LENGTH_LONG).show();
                    return ;
                }
                UserInfoPopup dialog = new UserInfoPopup(targetReplayAdapter.getDataList().get(position).getUser());
                dialog.show(getSupportFragmentManager(), "userInfoPopup");
            }
        });


        recyclerTarget.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerTarget.setAdapter(targetContentAdapter);
        recyclerReplay.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerReplay.setAdapter(targetReplayAdapter);


        // goalId defaults to 0, and goal is parsed only from a non-empty string, so either or both
        // may be missing.
        goalId = getIntent().getIntExtra(Config.KEY._ID, 0);
        String goalStr = getIntent().getStringExtra(Config.KEY.GOAL);
        if (StringUtils.isNotEmpty(goalStr)){
            goal = GSON.fromJSONString(goalStr, Goal.class);
        }

        // Tapping a reply row switches to reply mode: it records the reply id, sets sendStatus to
        // 1, shows the input with the author's nickname as hint, and opens the keyboard.
        targetReplayAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                TempGoalId = targetReplayAdapter.getItem(position).getId()+"";
                sendStatus = 1;
                rlInput.setVisibility(View.VISIBLE);
                etInput.setHint("回复：" + targetReplayAdapter.getItem(position).getUser().getNickName());
                etInput.setFocusable(true);
                etInput.setFocusableInTouchMode(true);
                etInput.requestFocus();
                showKeyboard();

            }
        });

        getGoalComment();

    }

    /**
     * Fills the header: progress, owner avatar and name, delete button, and the time left until
     * the end date.
     */
    public void bindData(Goal goal){


        getUsersByGoalId();

        tvProgress.setText("进度：" + getProgress(goal) + "%");
        progress.setCurrent(getProgress(goal));

        // A hidden goal viewed by someone other than its owner shows a placeholder avatar and a
        // generic name.
        if(goal.getIsPublic() == 2 && !goal.getUser().getId().equals(user.getId())){
            ImageLoaderUtil.loadCircle(mActivity ,R.drawable.ic_hide_avatar, avatar);
            tvName.setText("某个人");
        }else {
            ImageLoaderUtil.loadCircle(mActivity, goal.getUser().getHeadImgUrl(), avatar);
            tvName.setText(goal.getUser().getNickName());
        }
        // Only the owner sees the delete icon; other viewers get different prompt text on the
        // input label.
        if (goal.getUser().getId().equals(user.getId())){
            ivDelete.setVisibility(View.VISIBLE);

        }else {
            ivDelete.setVisibility(View.INVISIBLE);
            tvShowInput.setText("捎句话");

        }

        //设置时间
        Calendar calendar = Calendar.getInstance();
        // start holds the end date in epoch seconds and end holds now, so start - end is the
        // number of seconds left.
        calendar.setTime(DateUtils.parseDateTime(goal.getEndDate()));
        long start = calendar.getTime().getTime() / 1000;
        long end = new Date().getTime() / 1000;

        // Cancelling first stops an older timer from writing to tvDate alongside the new one.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if(start - end >0) {
            // Example: 90 seconds left gives a 90000 ms timer that ticks each second, and each
            // tick recomputes the text from the current time to the end date; when it finishes the
            // text switches to completed.
            countDownTimer = new CountDownTimer((start - end) * 1000, 1000) {    // 利用倒计时的方式来更新ui
                public void onTick(long millisUntilFinished) {
                    tvDate.setText(DateUtils.getDistanceTime(new Date(), calendar.getTime()));


                }
                public void onFinish() {
                    tvDate.setText("已完成");
                }
            }.start();

        }else {
            tvDate.setText("已完成");
        }

    }

    //获取里程碑的进度
    public int getProgress(Goal goal){

        // Percent of elapsed days out of total goal days, truncated and clamped to 1..100.
        // Example: 30 days into a 365-day goal gives 30/365*100 = 8.2, returned as 8; day 0 gives
        // 0, raised to 1; past the end date gives over 100, capped at 100.
        int currentDay = (int) DateUtils.daysOfTwo(DateUtils.parseDateTime(goal.getCreateDate()),new Date());
        int goalDay = (int) DateUtils.daysOfTwo(DateUtils.parseDateTime(goal.getCreateDate()),DateUtils.parseDateTime(goal.getEndDate()));
        float progressNum = ((float)currentDay / ((float)goalDay + 0.f)) * 100;
        Log.i("HW",progressNum+"progress");

        if(progressNum < 1){
            progressNum = 1;
        }else if(progressNum > 100){
            progressNum = 100;
        }

        return (int)progressNum;
    }

    @Override
    public void initData() {
        // The header is bound here only for an intent-supplied goal; otherwise getGoalComment
        // binds it once the fetch returns.
        if(goal!=null){
            bindData(goal);
        }
        getGoalReplys();

    }

    @OnClick(R.id.tv_send)
    public void sendMessage(){
        etInput.setHint("评论");
        // An empty message only shows a hint; otherwise the input is hidden and sendStatus picks a
        // top-level comment or a reply to TempGoalId. In both cases the text is cleared
        // afterwards.
        String message = etInput.getText().toString();
        if(StringUtils.isEmpty(message)){
            mActivity.showText("不能发送空消息哦");
        }else {
            rlInput.setVisibility(View.GONE);

            if(sendStatus == 0){
                addGoalReply(message);
            }else if (sendStatus == 1){
                addGoalReplyL2(TempGoalId,message);
            }

        }
        etInput.setText("");

       KeyBoard(etInput,true);

    }

    @OnClick(R.id.tv_show_input)
    public void showinput(){
        // Switches back to top-level comment mode before showing the input.
        sendStatus = 0;
        rlInput.setVisibility(View.VISIBLE);
        etInput.setFocusable(true);
        etInput.setFocusableInTouchMode(true);
        etInput.requestFocus();
        showKeyboard();

    }
    @OnClick(R.id.iv_share)
    public void share(){

        // Records privacy-policy consent with MobSDK before ShareSDK is used; sharing happens only
        // if the WeChat Moments platform is available.
        MobSDK.submitPolicyGrantResult(true, null);
        Platform weChatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        if (weChatMoments != null) {
            weChatMoments.share(ShareUtils.getShareGoalParams(mActivity, goal));
        }


    }

    @OnClick(R.id.avatar)
    public void showUserinfo(){
        // Same anonymity rule as the header: a hidden goal's owner profile is shown only to the
        // owner.
        if(!goal.getUser().getId().equals(user.getId()) && goal.getIsPublic() == 2){
            mActivity.showText("主人信息已隐藏，无法查看资料");
        }else {
            UserInfoPopup popup = new UserInfoPopup(goal.getUser());
            popup.show(getSupportFragmentManager(), "userInfoPopup");
        }
    }


    @OnClick(R.id.iv_delete)
    public void deleteTarget(){
        // The goal is deleted only after the user confirms; the exit button just closes the
        // dialog.
        final HopeDialog hopeDialog = new HopeDialog(this);
        hopeDialog.setTitle("确定删除么");
        hopeDialog.setContent("删除后无法找回，确定彻底删除这个1年之约记录吗？");
        hopeDialog.setSureText("确认");
        hopeDialog.setExitText("再看看");
        hopeDialog.setSureTextColor(R.color.gray);
        hopeDialog.setExitTextColor(R.color.black);
        hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickSure() {
                hopeDialog.dismiss();
                deleteGoal(goal);
            }

            @Override
            public void OnClickExit() {
                hopeDialog.dismiss();
            }
        });
        hopeDialog.show();
    }

    /**
     * The null check matters because goal is null until it is loaded.
     */
    public void deleteGoal(final Goal goal) {
        if(goal == null){
            return ;
        }

        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getGoalService().delGoalInHistory("" + goal.getId()),
                new MySubscriber<Object>(mActivity, "") {
                    @Override
                    public void onSuccess(Object body) {
                        mActivity.showText("删除成功");
                        // When the deleted goal has status 1, the session's lit-target count
                        // becomes 0 and the user's goal status becomes 1. The change is cached,
                        // sent to the server through setGoalStatus, and announced with
                        // ResetGoalEvent.
                        if(goal.getStatus() == 1){
                            UserSession.setLightTargetCount(0);
                            UserSession.getUser().setGoalStatus(1);
                            UserSession.setCacheUser(UserSession.getUser());
                            setGoalStatus();
                            EventBus.getDefault().post(new ResetGoalEvent(0, null));
                        }
                        // DeleteGoalEvent is posted for every successful delete; finish then
                        // returns the current item list as the result.
                        EventBus.getDefault().post(new DeleteGoalEvent(goal));
                        finish();
                    }
                });
    }

    /**
     * Sends the status update and ignores the response; the subscriber gets no context and does
     * nothing on success.
     */
    public void setGoalStatus(){
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getUserServer().setGoalStatus(user.getId(), 1),
                new MySubscriber<Object>(null, "") {
                    @Override
                    public void onSuccess(Object body) {
                    }
                });
    }



    public void getGoalComment(){

        // Id choice: the loaded goal's id wins over the intent id, and 0 is sent if neither is
        // present.
        int currGoalId = 0;
        if (goalId != 0){
            currGoalId = goalId;
        }
        if (goal != null){
            currGoalId = goal.getId();
        }
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getGoalService().getGoalComment(user.getId(), currGoalId+ ""),
                new MySubscriber<Goal>(mActivity, "") {
                    @Override
                    public void onSuccess(Goal body) {
                        LOG.i("HW","123456"+GSON.toJSONString(body.getItemsList()));
                        goal = body;
                        // bindData runs here only when the screen was opened with an id, since an
                        // intent-supplied goal was already bound in initData.
                        if (goalId != 0){
                            bindData(body);
                        }
                        // The adapter is cleared before the new goal and items are set, so old
                        // rows do not remain.
                        targetContentAdapter.clear(true);
                        targetContentAdapter.setGoal(body);
                        setRecycleData(body);

                    }
                });
    }

    //冒泡排序
    public List<GoalItem> sort(List<GoalItem> arr){

        // Bubble sort, in place, by getUnLikeCount from high to low. Swapping only on strictly
        // greater keeps equal items in order. Example: counts [2,5,5,1] become [5,5,2,1]. Returns
        // the same list it was given.
        GoalItem temp;
        for(int i=0;i<arr.size()-1;i++){
            for(int j=0;j<arr.size()-1-i;j++){
                if(arr.get(j+1).getUnLikeCount()-arr.get(j).getUnLikeCount()>0) {
                    temp = arr.get(j);
                    arr.set(j,arr.get(j+1));
                    arr.set(j+1,temp);
                }
            }
        }

        return arr;
    }

    //设置字体的可见性
    public void setRecycleData(Goal goal){

        if(sortItemsList != null){
            sortItemsList.clear();
        }
        // The copy is sorted while goal.getItemsList() keeps display order. Each sorted item's
        // getPosition is used as an index into the original list, so position must equal that
        // index.
        sortItemsList = new ArrayList<>(goal.getItemsList());

        // Only non-owners get items marked with setMyVisible(1); the owner sees the list
        // unchanged.
        if(!user.getId().equals(goal.getUser().getId())) {  //不是主人
            sort(sortItemsList);                            //按次数排序之后，当前的规则只是针对前三项

            int checkedCode = checkedRule();

            // With four or more items, checkedRule decides whether the top two, the top one, or
            // none are marked. With two or three items, the top one is marked only if its count is
            // strictly above the second. With fewer than two, nothing is marked.
            if(sortItemsList.size() >= 4) {

                if (checkedCode == 2) {
                    goal.getItemsList().get(sortItemsList.get(0).getPosition()).setMyVisible(1);
                    goal.getItemsList().get(sortItemsList.get(1).getPosition()).setMyVisible(1);

                } else if (checkedCode == 1) {
                    goal.getItemsList().get(sortItemsList.get(0).getPosition()).setMyVisible(1);

                }
            } else if(sortItemsList.size() >= 2 && sortItemsList.get(0).getUnLikeCount() > sortItemsList.get(1).getUnLikeCount()){

                goal.getItemsList().get(sortItemsList.get(0).getPosition()).setMyVisible(1);

            }
        }
        targetContentAdapter.setDataList(goal.getItemsList());
    }

    //0-都不能置顶 1-置顶一个 2-置顶两个(只是针对当前规则个数至少为4)
    public int checkedRule(){
        // Starts at 2 and looks at the top three sorted counts only when there are at least four
        // items. Examples: [9,7,5,…] gives 2; [9,5,5,…] gives 1 because second and third tie;
        // [5,5,5,…] gives 0; [9,9,5,…] gives 2. Lists under four items return 2, but
        // setRecycleData does not use the code then.
        List<GoalItem> list = sortItemsList;
        int fristOne = 0;
        int FristTwo = 0;
        int ThreeOne = 0;
        int code = 2;
        if(list.size() >=4){
            fristOne = list.get(0).getUnLikeCount();
            FristTwo = list.get(1).getUnLikeCount();
            ThreeOne = list.get(2).getUnLikeCount();
            if(ThreeOne == FristTwo){
                code = 1;
                if(fristOne == FristTwo){
                    code = 0;
                }
            }
        }

        return code;
    }

    public void addGoalReply(final String content){


        // Without a loaded goal there is no id to attach the comment to, so nothing is sent.
        if (goal == null){
            return;
        }
        // Posts a top-level comment and reloads all replies on success, so the new comment appears
        // in sorted position.
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getGoalReplyService().addGoalReply(goal.getId() + "",user.getId(),content),
                new MySubscriber<GoalReply>(mActivity, null) {
                    @Override
                    public void onSuccess(GoalReply body) {
                        getGoalReplys();
                    }
                });
    }

    public void addGoalReplyL2( String goalReplyId,final String content){
        // A nested reply is sent as a map with keys goalReplyId, userId and reply; the whole list
        // is reloaded on success.
        Map<String, Object> map = new HashMap<>();
        map.put("goalReplyId", goalReplyId);
        map.put("userId", user.getId());
        map.put("reply", content);
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getGoalReplyService().addGoalReplyL2(map),
                new MySubscriber<GoalReply>(mActivity, null) {
                    @Override
                    public void onSuccess(GoalReply body) {

                        getGoalReplys();
                        LOG.i("hw",GSON.toJSONString(body));
                    }
                });
    }


    public void getGoalReplys(){
        int currGoalId = 0;
        if (goalId != 0){
            currGoalId = goalId;
        }
        if (goal != null){
            currGoalId = goal.getId();
        }

        // Returns early when neither goal nor intent supplies an id.
        if(currGoalId == 0){
            return ;
        }

        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getGoalReplyService().getGoalReplys(currGoalId + "", user.getId()),
                new MySubscriber<List<GoalReply>>(mActivity, "") {
                    @Override
                    public void onSuccess(List<GoalReply> body) {

                        // Both lists are cleared first because repeated loads would otherwise add
                        // the same replies again.
                        myGoalReplys.clear();
                        sumReply.clear();
                        myGoalReplys.addAll(body);

                        List<GoalReply> newGoalReplys = new ArrayList<>();

                        for (int i=0; i<body.size(); i++) {
                            GoalReply goalReply = body.get(i);
                            newGoalReplys.add(goalReply);
                            if (body.get(i).getGoalReply()==null||body.get(i).getGoalReply().size()<=0){
                                continue;
                            }
                            for (int j=0; j<body.get(i).getGoalReply().size(); j++) {
                                newGoalReplys.add(body.get(i).getGoalReply().get(j));
                            }
                        }


                        // All nesting levels are flattened into one list and sorted newest first
                        // before they reach the adapter.
                        targetReplayAdapter.setDataList(hopeReplySort(addAllHopeRelay(body)));
                        // The reviewer count and avatar row are refreshed after every reply
                        // reload.
                        getUsersByGoalId();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    //对回复列表冒泡排序
    public List<GoalReply>  hopeReplySort(List<GoalReply> arr){

        // Bubble sort, in place, newest first, by comparing createDate strings. The result follows
        // time order only when every date string has the same fixed-width format.
        GoalReply temp;
        for(int i=0;i<arr.size()-1;i++){
            for(int j=0;j<arr.size()-1-i;j++){
                if(arr.get(j+1).getCreateDate().compareTo(arr.get(j).getCreateDate())>0) {
                    temp = arr.get(j);
                    arr.set(j,arr.get(j+1));
                    arr.set(j+1,temp);
                }
            }
        }
        return arr;
    }

    /**
     * Depth-first, parent before children, appended into the shared sumReply. Example: A with
     * children B (which has child C) and D gives A, B, C, D. Every recursion level returns that
     * same list, and null or empty input leaves it unchanged.
     */
    public List<GoalReply> addAllHopeRelay(List<GoalReply> arr) {

        if (arr == null || arr.size() <= 0) {
            return sumReply;
        } else {
           int num = arr.size();
            for(int i =0; i< num; i++) {
                GoalReply replyItem = arr.get(i);
                sumReply.add(replyItem);
                List<GoalReply> childList = replyItem.getGoalReply();
                addAllHopeRelay(childList);
            }
        }

        return sumReply;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_target_praise;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops ticks from updating views after the activity is gone.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }



    @Override
    public void finish() {
        Intent intent = new Intent();
        // Every finish, including the one after a delete, returns the current item list as JSON
        // with RESULT_OK.
        intent.putExtra(Config.KEY.GOAL, GSON.toJSONString(targetContentAdapter.getDataList()));
        setResult(RESULT_OK, intent);
        super.finish();
    }

    public void getUsersByGoalId(){
        if (goal == null){
            return;
        }
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getGoalReplyService().getUsersByGoalId(goal.getId() + "", 0,6),
                new MySubscriber<Page<User>>(mActivity, null) {
                    @Override
                    public void onSuccess(Page<User> body) {
                        // A null page leaves the count and avatars as they were.
                        if (body==null){
                            return;
                        }
                        // The first two characters of the label get a 14dp size and a darker
                        // color, and the count follows in parentheses.
                        String text = String.format("点评（%S人）", body.getTotalCount());
                        SpannableString spannableString = new SpannableString(text);
                        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(14, true);
                        spannableString.setSpan(sizeSpan, 0, 2, Spanned.SPAN_COMPOSING);
                        int colorId = ContextCompat.getColor(mActivity, R.color.color_3333);
                        ForegroundColorSpan span = new ForegroundColorSpan(colorId);
                        spannableString.setSpan(span, 0, 2, Spanned.SPAN_COMPOSING);
                        tvCommentCount.setText(spannableString);
                        // Old avatars are removed first, so repeated calls rebuild the row instead
                        // of adding to it.
                        llAvatar.removeAllViews();
                        for (int i=0; i<body.getDatas().size(); i++){
                            CircleImageView imageView = new CircleImageView(mActivity);
                            // The view is added before its params are read, because addView gives
                            // it default LinearLayout params; reading them earlier would return
                            // null.
                            llAvatar.addView(imageView);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                            layoutParams.width = DimenUtils.dip2px(mActivity, 25);
                            layoutParams.height = DimenUtils.dip2px(mActivity, 25);
                            imageView.setBorderColor(ContextCompat.getColor(getApplicationContext(),R.color.white));
                            imageView.setBorderWidth(4);
                            // Each avatar is 25dp square with a white border, and a -6dp left
                            // margin makes neighbours overlap.
                            layoutParams.leftMargin = DimenUtils.dip2px(mActivity, -6);
                            // The sixth entry (index 5) has no overlap and shows a more icon
                            // instead of that user's image.
                            if (i == 5){
                                layoutParams.leftMargin = DimenUtils.dip2px(mActivity, 0);
                                imageView.setLayoutParams(layoutParams);
                                imageView.setImageResource(R.drawable.ic_more_avatar);
                            }else {
                                layoutParams.leftMargin = DimenUtils.dip2px(mActivity, -6);
                                imageView.setLayoutParams(layoutParams);
                                ImageLoaderUtil.loadCircle(mActivity, body.getDatas().get(i).getHeadImgUrl(), imageView);
                            }
                        }
                    }
                });
    }


}
