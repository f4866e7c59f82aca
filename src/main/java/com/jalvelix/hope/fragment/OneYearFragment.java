package com.jalvelix.hope.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.activity.MainActivity;
import com.jalvelix.hope.activity.NewMainActivity;
import com.jalvelix.hope.ui.target.SetTargetActivity;
import com.jalvelix.hope.ui.target.SetTargetPassWorldActivity;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.api.model.HopeObjCount;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.rxbus.ResetGoalEvent;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.popupwindow.ReceiverCapsulePopup;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen built from the user's goal report. The title menu hides itself after a period with no
 * touches.
 */
public class OneYearFragment extends BaseFragment {

    @BindView(R.id.fl_not_data)
    FrameLayout  flNotData;
    @BindView(R.id.ll_my_target)
    LinearLayout llMyTarget;


    HomePresenter homePresenter;
    HomeTargetPresenter homeTargetPresenter;
    public User cacheUser;
    int isOpenUserVideo;
    @BindView(R.id.iv_menu)
    ImageView    ivMenu;

    @BindView(R.id.activity_not_target)
    RelativeLayout rootView;
    @BindView(R.id.rl_left_top)
    RelativeLayout rlLeftTop;
    /**
     * Lights per cycle. A reset is offered each time the activation count reaches a positive
     * multiple of this.
     */
    public static final int LIGHT_COUNT  = 60;
    @BindView(R.id.feedback_message)
    View                   feedbackMessage;
    @BindView(R.id.iv_avatar)
    CircleImageView        ivAvatar;
    ReceiverCapsulePopup   receiverCapsulePopup;
    int VersionCode;

    @Nullable @Override public View onCreateView (LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_one_year, container, false);
    }

    @Override public void onViewCreated (View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LOG.i("onViewCreated",mActivity.getStatusBarHeight()+"    ");
        // The status bar height is padded on top so the content starts below it.
        view.setPadding(0, mActivity.getStatusBarHeight(), 0, 0);

    }

    @Override
    public void init() {
        // Paired with the unregister in onDestroy. init must not run twice before that.
        EventBus.getDefault().register(this);
        flNotData.setVisibility(View.VISIBLE);
        cacheUser = UserSession.getCacheUser();
        // The cached report is drawn at once. getGoalReport below replaces it when the server
        // answers.
        GoalReport goalReport = UserSession.getGoalReportSession();
        if (goalReport != null) {
            bindView(0, null, goalReport);
        }

        isOpenUserVideo = mActivity.mPreferences.getInt(Config.KEY.SHOW_USER_VIDEO, 0);
        Context context = mActivity.getApplicationContext();
        VersionCode = Utils.getVersionCode(context);
        getGoalReport(0, null);
        ivMenu.setVisibility(View.VISIBLE);
        rlLeftTop.setVisibility(View.VISIBLE);

        // The menu hides 5 s after showing. Each touch-up cancels the pending hide before
        // re-posting, so only one hide is ever queued.
        handler.sendEmptyMessageDelayed(MESSAGE_MENU, 5000);
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch (View v, MotionEvent event) {
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    handler.removeMessages(MESSAGE_MENU);
                    ivMenu.setVisibility(View.VISIBLE);
                    rlLeftTop.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(MESSAGE_MENU, 5000);
                }
                // Returning true consumes every touch on the root view.
                return true;
            }
        });
        getUnreadHopesCount();
    }

    @Override
    public void initData() {
        if (mActivity != null) {
            // Assumes the host is MainActivity; any other activity makes this cast throw.
            cacheUser = ((MainActivity)mActivity).user;
            Glide.with(mActivity).load(cacheUser.getHeadImgUrl()).placeholder(R.drawable.ic_default_rect).error(R.drawable.ic_default_rect).
                    into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable drawable, Transition<? super Drawable> glideAnimation) {
                            ivAvatar.setImageDrawable(drawable);
                        }
                    });
        }
    }


    public void getOpenCount() {
        if (homeTargetPresenter != null) {
            homeTargetPresenter.getRecentOpenCount();
        }
    }

    public void getUnreadHopesCount() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getUnreadHopesCount(UserSession.getCacheUser().getId()),
                new MySubscriber<HopeObjCount>(mActivity,null){
                    @Override
                    public void onSuccess(HopeObjCount s) {
                        // A count of zero or less shows no popup.
                        if (s.getUnreadHopesCount()>0){
                            receiverCapsulePopup = new ReceiverCapsulePopup();
                            receiverCapsulePopup.setData(s.getUnreadHopesCount(), null);
                            receiverCapsulePopup.show(mActivity.getSupportFragmentManager(),"ReceiverCapsulePopup");
                        }
                    }
                });
    }


    public void hideTitleMenu() {
        ivMenu.setVisibility(View.GONE);
        rlLeftTop.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_menu)
    public void menuClick() {
        NewMainActivity.open(mActivity);
    }

    @OnClick(R.id.iv_avatar)
    public void showLeft() {
        ((MainActivity) getActivity()).showDrawerLayout();
    }

    /**
     * With status 1 and a non-null goalItem, the goal is also passed to getSuccess; other status
     * values only rebind.
     */
    public void getGoalReport(final int status, final Goal goalItem) {
        BaseNetworks.getInstance().setSubscribe(
                RetrofitUtils.getInstance().getGoalService().getGoalReport(cacheUser.getId()),
                new MySubscriber<GoalReport>(mActivity, null) {
                    @Override
                    public void onSuccess(GoalReport s) {
                        UserSession.setGoalReportSession(s);
                        bindView(status, goalItem, s);

                        // Opens SetTargetActivity only when the count has reached a new multiple
                        // of LIGHT_COUNT.
                        if (s.getActivationCount() != null && getNeedResetCount(s.getActivationCount())) {
                            LOG.i("SetTargetActivity","第一次跳转");
                            SetTargetActivity.open(mActivity, s);
                        }
                    }

                    // If the request fails and nothing is cached, the view is left with the
                    // no-data frame hidden and no content.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        flNotData.setVisibility(View.GONE);
                        GoalReport cacheGoalReport = UserSession.getGoalReportSession();
                        if (cacheGoalReport != null) {
                            bindView(status, goalItem, cacheGoalReport);
                        }
                    }
                });
    }

    /**
     * Rebuilds the target area on every call. The container is emptied, the layout is inflated
     * again and a new presenter is created.
     */
    public void bindView(int status, Goal goalItem, GoalReport goalReport) {
        flNotData.setVisibility(View.GONE);
        if (goalReport.getActivationCount() != null) {
            getNeedResetCount(goalReport.getActivationCount());
        }
        llMyTarget.removeAllViews();
        LayoutInflater.from(mActivity).inflate(R.layout.view_home_target_contet, llMyTarget, true);
        homeTargetPresenter = new HomeTargetPresenter(OneYearFragment.this);
        homeTargetPresenter.setScorllViewOnTouch(new HomeTargetPresenter.ScorllViewOnTouch() {
            @Override public void myOnTouch (MotionEvent motionEvent) {
                try {
                    if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
                        handler.removeMessages(MESSAGE_MENU);
                        ivMenu.setVisibility(View.VISIBLE);
                        // Touches in the scroll area restart the hide timer at 2 s, shorter than
                        // the root's 5 s, and show only ivMenu.
                        handler.sendEmptyMessageDelayed(MESSAGE_MENU, 2000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        if (status == 1 && goalItem != null) {
            homeTargetPresenter.getSuccess(goalItem, false);
        }
        if (goalReport != null && goalReport.getGoal() != null) {
            homeTargetPresenter.setSelfGoal(goalReport.getGoal());
        }
        // Opens the password screen when the goal belongs to the current user and its password has
        // no "-".
        if (goalReport.getGoal() != null && goalReport.getGoal().getUser().getId().equals(cacheUser.getId()) && !goalReport.getPassword().contains("-")) {
            SetTargetPassWorldActivity.open(mActivity, true, goalReport, null);
        }

    }

    final static int MESSAGE_MENU   = 1;
    /**
     * Runs on the thread that created the fragment. MESSAGE_MENU is the only handled message.
     */
    Handler          handler        = new Handler() {
        @Override public void handleMessage (Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_MENU:
                    hideTitleMenu();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Example: count 120 with a stored light count of 60 gives true. A stored 120 gives false, and
     * so do count 0 and count 90.
     */
    public boolean getNeedResetCount(int count) {
        LOG.i("SetTargetActivity", UserSession.getLightTargetCount()+"getLightTargetCount");
        boolean isNeedReset = count > 0 && count % LIGHT_COUNT == 0 && UserSession.getLightTargetCount() != count;  //重置亮灯数为60的倍数
        LOG.i("SetTargetActivity", "是否需要重置"+isNeedReset);
        return isNeedReset;

    }

    @Subscribe
    public void reSetGoal(ResetGoalEvent event) {
        cacheUser = UserSession.getCacheUser();
        getGoalReport(event.status, event.goal);
        LOG.i("重置目标刷新页面", event.status + "    ");
    }

    @Override public void onResume () {
        super.onResume();
        // The feedback marker shows only while the unread count is above zero.
        feedbackMessage.setVisibility(MainActivity.notfeedBackCount > 0 ? View.VISIBLE : View.GONE);
        if (homeTargetPresenter != null) {
            homeTargetPresenter.onResume();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            //重新新建目标
            if (requestCode == Config.REQUEST_CODE.REQUEST_SET_TARGET) {
                LOG.i("HW", "onActivityResult" + requestCode);
            }
        }
    }

    @Override public void onDestroy() {
        LOG.i("HW", " homeTargetPresenter.onDestroy();");
        if (homeTargetPresenter != null) {
            homeTargetPresenter.onRelease();
            LOG.i("HW", " homeTargetPresenter.onRelease();");
            homeTargetPresenter=null;
        }
        // Queued hide messages are dropped first so none reaches a destroyed view.
        handler.removeCallbacksAndMessages(null);   //清除handler
        handler=null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override public void setUserVisibleHint (boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible while already resumed, onResume is repeated to refresh
        // the feedback marker and the presenter.
        if (isVisibleToUser && isResumed()) {
            onResume();
        } else if (!isVisibleToUser) {
            LOG.i("On Pause on %s Fragment Invisble", getClass().getSimpleName());
        }
    }


}
