/*
 * Screen with two actions: its create button starts SetTargetActivity and its remind link shows a
 * TargetTipsPopup. If the launching intent carries a guide step, creation continues the guided
 * flow with a step marker and this screen closes. Otherwise it opens SetTargetActivity through its
 * plain entry point. The activity also has an EventBus handler that finishes it when a
 * ResetGoalEvent arrives.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.rxbus.ResetGoalEvent;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.TargetTipsPopup;

import org.greenrobot.eventbus.Subscribe;

public class NotTargetActivity extends BaseActivity {
    public static final int LIGHT_COUNT = 2;

    public int setContentLayout() {
        return R.layout.activity_not_target;
    }

    public void init() {

    }

    public void initData() {
    }

    public void bindView(int count, Goal report, GoalReport myTodayReport) {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTitleMenu();
    }

    public void hideTitleMenu() {

    }

    public static void open(Context mContext) {
        mContext.startActivity(new Intent(mContext, NotTargetActivity.class));
    }

    @OnClick(R.id.iv_target_create)
    public void intenCreate() {
        // A non-empty guide step in the launching intent selects the guided branch; finish() runs
        // straight after the launch, so this screen does not stay on the back stack.
        if (StringUtils.isNotEmpty(getIntent().getStringExtra(Config.KEY.USER_GUIDE_STEP))) {
            Intent intent = new Intent(mActivity, SetTargetActivity.class);
            intent.putExtra(Config.KEY.USER_GUIDE_STEP, "9-1");
            startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_SET_TARGET);
            finish();
        } else
            SetTargetActivity.open(mActivity, null);

    }

    @OnClick(R.id.tv_remind)
    public void showRemind() {
        TargetTipsPopup targetTipsPopup = new TargetTipsPopup();
        targetTipsPopup.show(getSupportFragmentManager(), "targetTipsPopup");
    }

    /**
     * True only for a positive multiple of LIGHT_COUNT that differs from the stored count: light 4
     * with a stored 2 gives true, light 4 with a stored 4 gives false, and light 3 gives false.
     */
    public boolean getNeedResetCount(int light) {
        return light > 0 && light % LIGHT_COUNT == 0 && UserSession.getLightTargetCount() != light;
    }

    @Subscribe
    public void reSetGoal(ResetGoalEvent event) {
        // The log line reads event.goal, so the event must carry a non-null goal for finish() to
        // be reached.
        LOG.i("重置目标刷新页面", event.status + "    " + event.goal.getCreateDate());
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        LOG.i("HW", " homeTargetPresenter.finish();");

    }

    @Override
    protected void onDestroy() {
        LOG.i("HW", " homeTargetPresenter.onDestroy();");

        super.onDestroy();
    }
}
