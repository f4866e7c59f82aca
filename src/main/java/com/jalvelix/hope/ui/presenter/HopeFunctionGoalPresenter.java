/*
 * Drives the goal detail screen of HopeFunCationActivity: the constructor binds the activity's
 * views with ButterKnife, registers on EventBus and sizes the layout in init. getSuccess takes a
 * loaded Goal, stores it in the shared goal field, fills the header, flags the most disliked items
 * as hidden and refills the list adapter. getGoalReport fetches a GoalReport over Retrofit and
 * bindReport shows the light count, the like ratio and the expired or reset state, and can show a
 * popup with a sound. Click handlers and the praise event read the goal and goalReport fields, so
 * getSuccess has to run before them. onRelease must be called when the screen ends to stop audio
 * and unregister from EventBus.
 */
package com.jalvelix.hope.ui.presenter;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.HomeTargetContentAdapter;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.GoalItem;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.eventbus.HopeNewMessageEvent;
import com.jalvelix.hope.eventbus.TargetPraiseEvent;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.diary.DiaryActivity;
import com.jalvelix.hope.ui.target.GoCreateOneYearActivity;
import com.jalvelix.hope.ui.target.HopeFunCationActivity;
import com.jalvelix.hope.ui.target.SetTargetActivity;
import com.jalvelix.hope.ui.target.TargetHopeShareActivity;
import com.jalvelix.hope.ui.target.TargetPraiseActivity;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.ShareUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.CustomProgressBar;
import com.jalvelix.hope.widght.HksztTextView;
import com.jalvelix.hope.widght.TargetBgView;
import com.jalvelix.hope.widght.popupwindow.TargetLightPopup;
import com.jalvelix.hope.widght.popupwindow.TargetSetVisiblePopup;
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup;
import com.mob.MobSDK;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HopeFunctionGoalPresenter {


     /**
      * Message code that onRelease removes from the handler queue.
      */
     static final int MESSAGE_HOUR = 0;
    @BindView(R.id.iv_close)
     ImageView ivClose;
    @BindView(R.id.tv_hope_list)
     TextView tvHopeList;
    @BindView(R.id.iv_share)
     ImageView ivShare;
    @BindView(R.id.tv_other_exit)
     TextView tvOtherExit;
    @BindView(R.id.iv_self_exit)
     ImageView ivSelfExit;
    @BindView(R.id.avatar)
     CircleImageView avatar;
    @BindView(R.id.tv_name)
     TextView tvName;
    @BindView(R.id.tv_date)
     TextView tvDate;
    @BindView(R.id.my_target_progress)
     CustomProgressBar myTargetProgress;
    @BindView(R.id.tv_progress)
     TextView tvProgress;
    @BindView(R.id.target_bg_View)
     TargetBgView targetBgView;
    @BindView(R.id.tv_light_count)
     TextView tvLightCount;
    @BindView(R.id.tv_look_good)
     TextView tvLookGood;
    @BindView(R.id.tv_pass_remind)
     TextView tvPassRemind;
    @BindView(R.id.tv_public)
     TextView tvPublic;
    @BindView(R.id.cl_pass)
     ConstraintLayout clPass;
    @BindView(R.id.cl_no_pass)
     ConstraintLayout clNoPass;
    @BindView(R.id.cl_self_target)
     ConstraintLayout clSelfTarget;
    @BindView(R.id.rl_other_target)
     ConstraintLayout rlOtherTarget;
    @BindView(R.id.tv_other_label)
     HksztTextView tvOtherLabel;
    @BindView(R.id.rl_other_label)
     ConstraintLayout rlOtherLabel;
    @BindView(R.id.tv_share_look)
     TextView tvShareLook;
    @BindView(R.id.tv_switcher)
     TextSwitcher tvSwitcher;
    @BindView(R.id.iv_arrow)
     ImageView ivArrow;
    @BindView(R.id.rl_user_info)
     RelativeLayout rlUserInfo;
    @BindView(R.id.bg_target_letter)
     ImageView bgTargetLetter;
    @BindView(R.id.card_content_bottom)
     RelativeLayout cardContentBottom;
    @BindView(R.id.recycler)
     RecyclerView recyclerView;
    @BindView(R.id.scroll_target)
     NestedScrollView scrollTarget;
    @BindView(R.id.card_target)
     LinearLayout cardTarget;
    @BindView(R.id.rl_target_list)
     RelativeLayout rlTargetList;
    @BindView(R.id.tv_update)
     TextView tvUpdate;
    @BindView(R.id.iv_bottom_circle)
     ImageView ivBottomCircle;
    @BindView(R.id.v_target_content)
     ImageView vTargetContent;
    @BindView(R.id.fl_add_leaf)
     FrameLayout flAddLeaf;
    @BindView(R.id.tv_add)
     TextView tvAdd;
    /**
     * Created in init, then cleared and refilled by getSuccess and refreshTarget.
     */
    private HomeTargetContentAdapter contentAdapter;
    HopeFunCationActivity mActivity;

    private MusicPlayer musicPlayer;
    /**
     * Last report passed to bindReport; null until the first report arrives, and read by goUpdate
     * and close.
     */
    private GoalReport goalReport;
    private Goal selfGoal;
    /**
     * Current goal, set by getSuccess; most handlers and both animation callbacks dereference it.
     */
    private Goal goal;
    /**
     * Set to true only by bindReport for a Care call on the viewer's own goal; close opens the
     * share screen only when this is true and goalReport is non-null.
     */
    boolean NeedShare;
    /**
     * Stays 0 until getSuccess, bindReport or updatePublicStatus sets it; setVisible does nothing
     * while it is 0.
     */
    private int isPublic = 0;//1 公开 2隐藏
    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * presenter; onRelease clears its queue.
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

    /**
     * ButterKnife must bind before init runs, because init sizes the bound views straight away;
     * the EventBus registration is undone in onRelease.
     */
    public HopeFunctionGoalPresenter(HopeFunCationActivity activity){
        mActivity=activity;
        ButterKnife.bind(this,mActivity);
        EventBus.getDefault().register(this);
        init();

    }

    public void setSelfGoal(Goal goal) {
        selfGoal = goal;
    }

    /**
     * Hides the scroll view and the arrow until data is bound, wires the list and its touch
     * forwarding, then scales the card views from the screen size kept in BaseActivity.
     */
    public void init(){
        contentAdapter = new HomeTargetContentAdapter(mActivity);

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(contentAdapter);
        scrollTarget.setVisibility(View.GONE);
        ivArrow.setVisibility(View.INVISIBLE);
        musicPlayer = new MusicPlayer(mActivity);
        scrollTarget.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Clears any earlier disallow-intercept request on the scroll view and its parent,
                // so parents can take the gesture again.
                scrollTarget.requestDisallowInterceptTouchEvent(false);
                scrollTarget.getParent().requestDisallowInterceptTouchEvent(false);
                LOG.i("HW", "$$$$$$$$$$$$" + event.getAction());
                if (scorllViewOnTouch != null) {
                    scorllViewOnTouch.myOnTouch(event);
                }
                // Returning false leaves the event to the scroll view itself; the callback only
                // observes it.
                return false;
            }
        });
        contentAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                intentPraise();
            }
        });
        //动态布局
        int screenHeight = BaseActivity.mScreenHeight;//得到屏幕的高度
        // The +1 is added only to the scaling width, not to the width used for the close button
        // below.
        int screenWidth = BaseActivity.mScreenWidth + 1;
        double bili = BaseActivity.mScreenHeight * 1.0 / BaseActivity.mScreenWidth;//得到高宽比例
        // On wide screens the scaling width comes from the height at 9:16 instead: height 1600 and
        // width 1200 give a ratio of 1.33, below 1.45, so screenWidth becomes 1600*9/16 = 900.
        if (bili < 1.45) {
            screenWidth = screenHeight * 9 / 16;
        }
        //以iPhone屏幕宽度为基准，各尺寸等比缩放
        ViewGroup.LayoutParams layoutParams = cardContentBottom.getLayoutParams();
        // Multiplies before dividing, so integer division truncates only once and small widths do
        // not round down to zero.
        layoutParams.width = 644 * screenWidth / BaseActivity.mIphoneWidth;
        cardContentBottom.requestLayout();
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) bgTargetLetter.getLayoutParams();
        layoutParams2.width = 644 * screenWidth / BaseActivity.mIphoneWidth;
        bgTargetLetter.setLayoutParams(layoutParams2);

        ViewGroup.LayoutParams layoutParams3 = targetBgView.getLayoutParams();
        layoutParams3.width = screenWidth * 571 / BaseActivity.mIphoneWidth;
        // The height uses 591 against the 571 width, so the view keeps a 571:591 shape at any
        // screen size.
        targetBgView.getLayoutParams().height = screenWidth * 591 / BaseActivity.mIphoneWidth;
        targetBgView.requestLayout();

        vTargetContent.getLayoutParams().width = screenWidth * 571 / BaseActivity.mIphoneWidth;
        vTargetContent.requestLayout();

        // Uses the raw screen width rather than the adjusted screenWidth, so the close button does
        // not shrink on wide screens.
        ivClose.getLayoutParams().width = BaseActivity.mScreenWidth * 62 / BaseActivity.mIphoneWidth;
        ivClose.getLayoutParams().height = BaseActivity.mScreenWidth * 62 / BaseActivity.mIphoneWidth;
        ivClose.requestLayout();
        if (DimenUtils.isAllScreen()) {
            LOG.i("Hw", "这是全面屏");
        } else {
            // Only screens that DimenUtils does not report as full screen get a fixed 120dp bottom
            // circle.
            ivBottomCircle.getLayoutParams().height = DimenUtils.dip2px(mActivity.getApplicationContext(), 120);
        }
    }

    //绑定数据
    public void bindData(Goal mygoal) {

        //设置显示上半部分
        try {
            // Reset on each call, so a margin from an earlier other-user goal does not carry over
            // to the viewer's own goal.
            int topMargin = 0;
            // The owner's layout is chosen by comparing the goal owner's id with the activity's
            // cached user; any other viewer gets the other-target layout and, on tall screens, a
            // 100dp top margin.
            if (mygoal.getUser().getId().equals(mActivity.cacheUser.getId())) {
                clSelfTarget.setVisibility(View.VISIBLE);
                rlOtherTarget.setVisibility(View.INVISIBLE);
            } else {
                rlOtherTarget.setVisibility(View.VISIBLE);
                clSelfTarget.setVisibility(View.INVISIBLE);
                if (DimenUtils.isAllScreenHeight()) {
                    topMargin = DimenUtils.dip2px(mActivity, 100);
                }
            }
            ViewGroup.LayoutParams layoutParams = cardTarget.getLayoutParams();
            // The cast needs cardTarget to sit directly inside a ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;
            layoutParams2.topMargin = topMargin;
            cardTarget.setLayoutParams(layoutParams2);

            tvProgress.setText(String.format("%.1f%%", getProgress(mygoal)));
            myTargetProgress.setCurrent(getProgress(mygoal));
            // Keeps the part before the first space of each date and turns dashes into dots, so a
            // "YYYY-MM-DD hh:mm:ss" value shows as "YYYY.MM.DD".
            tvDate.setText(String.format("%s - %s", mygoal.getCreateDate().split(" ")[0].replace("-", "."), mygoal.getEndDate().split(" ")[0].replace("-", ".")));
            // The owner is hidden only when isPublic is 2 and the viewer is someone else; the
            // owner always sees their own avatar and name.
            if (mygoal.getIsPublic() == 2 && !mygoal.getUser().getId().equals(mActivity.cacheUser.getId())) {//隐藏
                ImageLoaderUtil.loadCircle(mActivity, R.drawable.ic_hide_avatar, avatar);
                tvName.setText(String.format("hey！你点亮的是 %s 的约定", "某个人"));
            } else {//公开
                ImageLoaderUtil.loadCircle(mActivity, mygoal.getUser().getHeadImgUrl(), avatar);
                tvName.setText(String.format("hey！你点亮的是 %s 的约定", mygoal.getUser().getNickName()));
            }
            //开始滚列表
            rlTargetList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Starts three quarters of the list height below its place and slides up over
                    // 1000ms: with a height of 800 it starts 600px down.
                    TranslateAnimation ta = new TranslateAnimation(0, 0, rlTargetList.getHeight() / 4 * 3, 0);
                    ta.setDuration(1000);
                    if (mygoal.getUser().getId().equals(mActivity.cacheUser.getId())) {
                        // The owner's slide waits 3000ms and other users' waits 300ms.
                        ta.setStartOffset(3000);
                    } else {
                        ta.setStartOffset(300);
                    }
                    rlTargetList.setAnimation(ta);
                    rlTargetList.startAnimation(ta);
                    rlTargetList.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // The listener is attached during the same callback, before the animation's
                    // first frame, so onAnimationEnd still fires.
                    ta.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Reads goal, which getSuccess sets before it calls bindData.
                            addLeafAnimation();
                            //在结束的时候显现箭头
                            TranslateAnimation translateAnimation = new TranslateAnimation(recyclerView.getWidth() + ivArrow.getWidth(), 0, -(float) (recyclerView.getWidth() / Math.tan(Math.toRadians(20))), 0);
                            translateAnimation.setDuration(600);
                            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                    // The arrow stays INVISIBLE from init and from close until
                                    // this slide begins.
                                    ivArrow.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            ivArrow.setAnimation(translateAnimation);
                            ivArrow.startAnimation(translateAnimation);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //显示加叶子的动画
    public void addLeafAnimation() {
        // Shows a "+N" overlay only when the goal gained leaves and posts HopeNewMessageEvent; the
        // overlay holds for 3000ms, fades over 350ms, then goes GONE.
        if (goal.getLeafCount() != 0) {
            EventBus.getDefault().post(new HopeNewMessageEvent());
            // Alpha is reset to 1 so a second run starts opaque after the previous fade left it at
            // 0.
            flAddLeaf.setAlpha(1);
            flAddLeaf.setVisibility(View.VISIBLE);
            tvAdd.setText("+" + goal.getLeafCount());
            flAddLeaf.animate().withEndAction(new Runnable() {
                @Override
                public void run() {
                    flAddLeaf.setVisibility(View.GONE);
                }
            }).alpha(0f).setDuration(350).setStartDelay(3000).setInterpolator(new LinearInterpolator()).start();
        }
    }

    //标语栏的显示
    public void setOtherLabel() {
        // Depends on visibleCount, which getRealGoalItem computes just before this call in
        // getSuccess.
        LOG.i("Hw", "visibleCount", "visibleCount" + visibleCount);
        if (visibleCount > 0) {//显示隐藏信息
            //判断身份
            if (!mActivity.cacheUser.getId().equals(goal.getUser().getId())) {
                rlOtherLabel.setVisibility(View.VISIBLE);
                tvShareLook.setVisibility(View.VISIBLE);
                tvOtherExit.setTextColor(ContextCompat.getColor(mActivity, R.color.color_22));
                setOtherCloseLayout(true);
            } else {
                rlOtherLabel.setVisibility(View.INVISIBLE);
                tvShareLook.setVisibility(View.GONE);
                tvOtherExit.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                setOtherCloseLayout(false);
            }
            String mess = "这个hope主，有%s个目标大家公认为最不靠谱！为避免误人子弟，带坏小朋友，hope就把它给隐藏了。当然，你可以点击下面的分享按钮，分享到qq/微信去偷窥一下，但希望你不要学坏23333333";
            mess = String.format(mess, visibleCount);
            SpannableString spannableString = new SpannableString(mess);
            // Enlarges the one character after the first "有", which is the count; getRealGoalItem
            // hides at most 2 items, so the count is always a single digit.
            spannableString.setSpan(new AbsoluteSizeSpan(16, true), mess.indexOf("有") + 1, mess.indexOf("有") + 2, Spanned.SPAN_COMPOSING);
            // The true flag makes the size 16 dip, not pixels; each span runs from the first
            // marker character through the closing one.
            spannableString.setSpan(new AbsoluteSizeSpan(16, true), mess.indexOf("最"), mess.indexOf("谱") + 1, Spanned.SPAN_COMPOSING);
            spannableString.setSpan(new AbsoluteSizeSpan(16, true), mess.indexOf("偷"), mess.indexOf("窥") + 1, Spanned.SPAN_COMPOSING);
            tvOtherLabel.setText(spannableString);
        } else {
            rlOtherLabel.setVisibility(View.INVISIBLE);
            tvShareLook.setVisibility(View.GONE);
            tvOtherExit.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
            setOtherCloseLayout(false);
        }
    }

    //关闭的布局
    public void setOtherCloseLayout(boolean open) {

        // The cast needs tvOtherExit's parent to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvOtherExit.getLayoutParams();

        if (open) {//有移动标语
            if (DimenUtils.isAllScreen()) {
                layoutParams.bottomMargin = DimenUtils.dip2px(mActivity, 30);
                // -1 is ConstraintLayout's UNSET, which drops the top constraint so the text is
                // placed by its bottom margin above the label.
                layoutParams.topToTop = -1;
            } else {
                layoutParams.bottomMargin = DimenUtils.dip2px(mActivity, 10);
                layoutParams.topToTop = -1;
            }
        } else {
            layoutParams.bottomMargin = DimenUtils.dip2px(mActivity, 0);
            // 0 is ConstraintLayout's PARENT_ID, so the text is pinned to the parent's top again
            // with no bottom margin.
            layoutParams.topToTop = 0;
        }
        tvOtherExit.setLayoutParams(layoutParams);
    }

    /**
     * Must run when the activity is torn down; without the unregister, EventBus keeps the
     * presenter and its views alive and keeps delivering praise events to them.
     */
    public void onRelease() {
        musicPlayer.stopPlayer();
        handler.removeMessages(MESSAGE_HOUR);
        // A null token removes every pending callback and message, not just MESSAGE_HOUR.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    //获取进度
    public float getProgress(Goal mgoal) {

        // Elapsed days from creation to now, over total days from creation to the end date, as a
        // percentage: 73 of 365 days gives 20.0.
        int start = (int) DateUtils.daysOfTwo(DateUtils.parseDateTime(mgoal.getCreateDate()), new Date());//天数
        int end = (int) DateUtils.daysOfTwo(DateUtils.parseDateTime(mgoal.getCreateDate()), DateUtils.parseDateTime(mgoal.getEndDate()));//天数
        float p = start / (end + 0f) * 100;
        Log.i("HW", p + "progress");
        // Values above 100 are capped. When total days is 0, elapsed/0f is Infinity and becomes
        // 100, but 0/0f is NaN, and NaN passes through because NaN > 100 is false.
        return !(p > 100) ? p : 100;

    }

    @OnClick(2131427958)
    public void goNewGoal() {
        GoCreateOneYearActivity.open(mActivity);
    }

    @OnClick(2131427511)
    public void showUserinfo() {
        //点击头像进入
        if (goal.getIsPublic() == 2 && !goal.getUser().getId().equals(mActivity.cacheUser.getId())) {
            mActivity.showText("主人信息已隐藏，无法查看资料");
        } else {
            new UserInfoPopup(goal.getUser()).show(mActivity.getSupportFragmentManager(), "userInfoPopup");
        }
    }

    @OnClick(2131432088)
    public void goUpdate() {
        // Passes goalReport as last set by bindReport, which is null before any report has
        // arrived.
        SetTargetActivity.open(mActivity, goalReport);
    }

    @OnClick({2131429195, 2131431728})
    public void close() {
        //点击关闭
        mActivity.timePresenter.showMessage();
        ivArrow.setVisibility(View.INVISIBLE);
        if (goalReport != null && NeedShare) {//需要结果界面的显示
            TargetHopeShareActivity.open(mActivity, goal, goalReport);
            // The custom transition is applied right after starting the share screen and before
            // finish, so it replaces the default animation.
            mActivity.overridePendingTransition(R.anim.anim_activity_down_aplha_in, R.anim.hope_in_none);
            mActivity.finish();
        } else {
            mActivity.onBackPressed();
        }

    }

    @OnClick({2131429214, 2131431914})
    public void share() {
        //点击分享
        MobSDK.submitPolicyGrantResult(true, null);
        Platform wechatMoments = ShareSDK
                .getPlatform(WechatMoments.NAME);


        // Shares only when ShareSDK resolves the moments platform.
        if (wechatMoments != null) {
            wechatMoments.share(ShareUtils.getGoalShareParams(mActivity, goal));
        }
    }

    @OnClick(2131427816)
    public void intentPraise() {
        // Also runs for any list item tap, through the adapter listener set in init.
        if (goal != null) {
            Intent intent = new Intent(mActivity, TargetPraiseActivity.class);
            // The goal goes to TargetPraiseActivity as a JSON string; its result comes back under
            // REQUEST_TARGET_PRAISE.
            intent.putExtra(Config.KEY.GOAL, GSON.toJSONString(goal));
            mActivity.startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_TARGET_PRAISE);
        }
    }

    //显示差评数的显示
    private int visibleCount;//隐藏的目标的数量

    @OnClick(2131431796)
    public void setVisible() {
        if(isPublic==0){
            return;
        }
        TargetSetVisiblePopup targetSetVisiblePopup = new TargetSetVisiblePopup(isPublic);
        targetSetVisiblePopup.setOnCheckedChangeListener(new TargetSetVisiblePopup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(int myIsPublic) {
                // The choice goes straight to the server; tvPublic changes only once
                // updatePublicStatus succeeds.
                updatePublicStatus(myIsPublic);
            }
        });
        targetSetVisiblePopup.show(mActivity.getSupportFragmentManager(), "targetSetVisiblePopup");
    }

    @OnClick(2131431298)
    public void openDiary(){
        if(goal!=null){
            DiaryActivity.open(mActivity,goal);
        }
    }





    /**
     * Copy of the goal's items sorted by unlike count, highest first; rebuilt on each
     * getRealGoalItem call.
     */
    private List<GoalItem>sortItemsList;
    public void getSuccess(Goal mygoal, boolean IsShare) {
        LOG.i("getSuccess","getSuccess");
        // goal and isPublic are set before anything else, because bindData's animation callbacks,
        // setOtherLabel and the click handlers read them.
        goal = mygoal;
        isPublic = goal.getIsPublic();
        mActivity.showGoal();

        contentAdapter.clear(true);
        bindData(mygoal);
        //检测隐藏的圈
        getRealGoalItem(goal);
        setOtherLabel();
        LOG.i("HW", GSON.toJSONString(sortItemsList));
        contentAdapter.setUserGoal(mActivity.cacheUser, mygoal);
        contentAdapter.addAll(mygoal.getItemsList());
    }

    /**
     * Reloads the owner's report with Care false, so the counts refresh without the light popup or
     * its sound.
     */
    @Subscribe
    public void onTargetPraiseEvent(TargetPraiseEvent event){
        //刷新数据，然后去设置点赞数
        getGoalReport(goal.getUser(), false);
    }
    //获取真实的yearItem
    public void getRealGoalItem(Goal mygoal) {
        //1.初始化填充的类容和比例
        visibleCount=0;
        if(sortItemsList!=null){
            sortItemsList.clear();
        }
        // The copy lets sorting leave the adapter's order alone; the GoalItem objects themselves
        // are shared.
        sortItemsList = new ArrayList<>(mygoal.getItemsList());
        sort(sortItemsList);
        int state = checkedRule();

        // With 4 or more items checkedRule decides: unlikes 5,4,3,1 hide two, 5,3,3,1 hide one,
        // 3,3,3,0 hide none.
        if (sortItemsList.size() >= 4) {
            //拿到差评最多的下标，然后取出，隐藏
            switch (state) {
                case 2:
                    mygoal.getItemsList().get(sortItemsList.get(0).getPosition()).setMyVisible(1);
                    visibleCount++;
                    mygoal.getItemsList().get(sortItemsList.get(1).getPosition()).setMyVisible(1);
                    visibleCount++;
                    break;
                case 1:
                    mygoal.getItemsList().get(sortItemsList.get(0).getPosition()).setMyVisible(1);
                    visibleCount++;
                    break;
            }

        } else {
            // With 2 or 3 items the top item is hidden only when it has strictly more unlikes than
            // the next; with fewer than 2, nothing is hidden.
            if (sortItemsList.size() >= 2) {//至少要2个ITEM
                if (sortItemsList.get(0).getUnLikeCount() > sortItemsList.get(1).getUnLikeCount()) {
                    mygoal.getItemsList().get(sortItemsList.get(0).getPosition()).setMyVisible(1);
                    visibleCount++;
                }
            }
        }
    }

    /**
     * Needs sortItemsList already sorted in descending order. It returns 2 when second and third
     * differ, meaning the top two lead the rest. When second equals third it returns 1 only if
     * first is strictly ahead, so ties never hide one tied item but not the other.
     */
    public int checkedRule() {
//        0， 不满足
//        1， 满足1
//        2， 满足2
        int size = sortItemsList.size();
        if (size >= 4) {
            int first = sortItemsList.get(0).getUnLikeCount();
            int second = sortItemsList.get(1).getUnLikeCount();
            int third = sortItemsList.get(2).getUnLikeCount();
            if (second != third) {
                return 2;
            } else {
                //如果第一和第二不同，则显示第一
                if (first == second) {
                    return 0;
                } else {
                    return 1;
                }
            }
        } else {
            // For fewer than 4 items the result is 2, but getRealGoalItem ignores state in that
            // case.
            return 2;
        }
    }

    //刷新数据
    public void refreshTarget(List<GoalItem> sortItemsList) {
        // The parameter hides the field of the same name; the adapter is rebuilt from the list
        // passed in, using the current goal.
        contentAdapter.clear(true);
        contentAdapter.setUserGoal(mActivity.cacheUser, goal);
        contentAdapter.addAll(sortItemsList);
    }

    /**
     * Bubble sort in place, highest unlike count first; it swaps only when the later item is
     * strictly larger, so equal counts keep their order. An empty or single-item list is returned
     * untouched.
     */
    public List<GoalItem> sort(List<GoalItem> itemsList) {
        for (int i = 0; i < itemsList.size() - 1; i++) {
            for (int j = 0; j < itemsList.size() - i - 1; j++) {
                int f = itemsList.get(j + 1).getUnLikeCount() - itemsList.get(j).getUnLikeCount();//后面比前面大多少，差为正数则交换
                if (f > 0) {
                    GoalItem temp = itemsList.get(j);
                    itemsList.set(j, itemsList.get(j + 1));
                    itemsList.set(j + 1, temp);
                }
            }
        }

        return itemsList;
    }

    public void getGoalReport(final User user, final boolean Care) {
        // The owner is detected by comparing with UserSession's user: the owner gets the
        // latest-report endpoint and others get the report by user id, and both results go to
        // bindReport with the same Care flag.
        if (user.getId().equals(UserSession.getUser().getId())) {
            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalService().getLatestGoalReport(user.getId()),
                    new MySubscriber<GoalReport>(mActivity, null) {
                        @Override
                        public void onSuccess(GoalReport goalReport) {
                            bindReport(user, goalReport, Care);
                        }
                    });
        } else {
            RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalService().getGoalReport(user.getId()),
                    new MySubscriber<GoalReport>(mActivity, null) {
                        @Override
                        public void onSuccess(GoalReport goalReport) {
                            bindReport(user, goalReport, Care);
                        }
                    });
        }

    }

    //绑定点亮报告
    public void bindReport(User user, GoalReport mgoalReport, boolean Care) {
        // Reset on each report, so only a Care call on the viewer's own goal turns sharing back
        // on.
        NeedShare = false;

        goalReport = mgoalReport;

        SpannableString spannableString = new SpannableString(String.format("已点亮\n%d次", mgoalReport.getActivationCount()));

        // The span covers just the count digits, stopping before the final "次": a count of 12
        // gives length 7, so the span runs from 4 to 6 and enlarges "12".
        spannableString.setSpan(new AbsoluteSizeSpan(25, true), spannableString.length() - (mgoalReport.getActivationCount() + "").length() - 1, spannableString.length() - 1, Spanned.SPAN_COMPOSING);

        tvLightCount.setText(spannableString);
        // Overwrites the value taken from the goal in getSuccess.
        isPublic = goalReport.getIsPublic();
        if (mgoalReport != null) {
            LOG.i("HW", GSON.toJSONString(mgoalReport) + "$$$$");
            if (mgoalReport.getGoal() == null || mgoalReport.getGoal().getEndDate() == null) {
                // The like ratio is a fraction scaled and truncated: 0.876 shows 87%.
                tvLookGood.setText((int) (100.0 * mgoalReport.getLikeRatio()) + "%的人看好");
            } else {
                // Compares date strings, which only matches time order when formatDateTime yields
                // the same fixed-width format as getEndDate; past goals always show 100%.
                if (mgoalReport.getGoal().getEndDate().compareTo(DateUtils.formatDateTime(new Date())) < 0) {
                    tvLookGood.setText("100%的人看好");
                } else {
                    tvLookGood.setText((int) (100.0 * mgoalReport.getLikeRatio()) + "%的人看好");
                }
            }


        }

        // The owner branch needs the report to carry a goal, but the expiry check reads the end
        // date of the goal field set by getSuccess.
        if (user.getId().equals(mActivity.cacheUser.getId()) && mgoalReport.getGoal() != null) {
            //自己的约定，判断是否过期
            Date date = new Date();
            Date pass = DateUtils.parseDateTime(goal.getEndDate());
            if (date.getTime() - pass.getTime() > 0) {
                tvPassRemind.setText(String.format("你的1年之约已经在\n%s 到期\n点击新建", DateUtils.formatDatePoint(pass)));
                clPass.setVisibility(View.VISIBLE);
                clNoPass.setVisibility(View.INVISIBLE);
            } else {//小于0是没过期
                //状态查询
                if (goal.getStatus() == -1) {//已被重置
                    clPass.setVisibility(View.VISIBLE);
                    clNoPass.setVisibility(View.INVISIBLE);
                    tvPassRemind.setText(String.format("你的1年之约已被重置\n点击新建"));
                } else {
                    clNoPass.setVisibility(View.VISIBLE);
                }

            }

            tvPublic.setCompoundDrawablesWithIntrinsicBounds(0, isPublic == 1 ? R.drawable.ic_one_year_public : R.drawable.ic_one_year_private, 0, 0);
            tvPublic.setText(isPublic == 1 ? "已公开身份" : "已隐藏身份");
            Calendar start = Calendar.getInstance();
            start.setTime(DateUtils.parseDateTime(goalReport.getGoal().getEndDate()));//设置结束时间
            long to = start.getTime().getTime() / 1000;

            long from = new Date().getTime() / 1000;

            // Needs Care and the viewer owning the current goal; the sound is chosen by the
            // session user's sex field, so "F" plays one clip and any other value plays the other.
            if (Care && goal.getUser().getId().equals(mActivity.cacheUser.getId())) {
                NeedShare = true;
                TargetLightPopup targetLightPopup = new TargetLightPopup();
                targetLightPopup.setGoalReport(goalReport);
                targetLightPopup.show(mActivity.getSupportFragmentManager(), "targetLightPopup");
                //播放声音
                if (UserSession.getUser().getSex().equals("F")) {
                    musicPlayer.playAssets("goodjob.mp3");
                } else {
                    musicPlayer.playAssets("niceTry.mp3");
                }
            }
        } else {
            // Other users' goals always show the not-expired layout.
            clPass.setVisibility(View.INVISIBLE);
            clNoPass.setVisibility(View.VISIBLE);
        }


    }




    /**
     * Only onSuccess changes local state, so a failed request leaves goal, isPublic and tvPublic
     * as they were.
     */
    public void updatePublicStatus(final int myIsPublic) {
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getGoalService().updatePublicStatus(mActivity.cacheUser.getId(), "" + myIsPublic),
                new MySubscriber<Goal>(mActivity, null) {
                    @Override
                    public void onSuccess(Goal myGoal) {
                        if (goal != null) {
                            goal.setIsPublic(myIsPublic);
                        }
                        isPublic = myIsPublic;
                        tvPublic.setCompoundDrawablesWithIntrinsicBounds(0, myIsPublic == 1 ? R.drawable.ic_one_year_public : R.drawable.ic_one_year_private, 0, 0);
                        tvPublic.setText(isPublic == 1 ? "已公开身份" : "已隐藏身份");

                    }


                }
        );
    }

    //滚动 Touch事件
    HopeFunctionTimePresenter.ScorllViewOnTouch scorllViewOnTouch;

    /**
     * The field and setter use HopeFunctionTimePresenter's ScorllViewOnTouch type, not the
     * interface declared below; the scroll listener in init calls it only when it is non-null.
     */
    public void setScorllViewOnTouch(HopeFunctionTimePresenter.ScorllViewOnTouch scorllViewOnTouch) {
        this.scorllViewOnTouch = scorllViewOnTouch;
    }

    /**
     * Has the same single method as the type the setter accepts, but it is a separate type.
     */
    public interface ScorllViewOnTouch {
        void myOnTouch(MotionEvent ev);
    }
}
