/*
 * Screen for a user with no goal. The add view checks that a user is signed in and has a birthday
 * before opening SetTargetTimeActivity, and the remind view shows a tips popup. The activity
 * listens on EventBus between onCreate and onDestroy and closes itself when a goal reset event
 * arrives.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.eventbus.ResetGoalEvent;
import com.jalvelix.hope.ui.target.SetTargetTimeActivity;
import com.jalvelix.hope.ui.user.SetUserInfoActivity;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.TargetTipsPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NotTargetActivity extends BaseActivity {
    /**
     * Divisor used by getNeedResetCount.
     */
    public static final int LIGHT_COUNT = 2;

    @Override
    public int setContentLayout() {
        return R.layout.activity_not_target;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        hideTitleMenu();
    }


    @Override
    public void init() {


    }

    public void bindView(int position, Goal homeTar, GoalReport homeTarReport) {

    }

    public static void open(Context from) {
        Intent intent = new Intent(from, NotTargetActivity.class);
        from.startActivity(intent);
    }

    @Override
    public void initData() {

    }


    @OnClick(R.id.view_add)
    public void intenCreate() {
        // Without a signed-in user the click does nothing.
        if (UserSession.getUser() == null) {
            return;
        }
        // An empty birthday sends the user to SetUserInfoActivity with NEED_BIRTHDAY set, and no
        // goal screen is opened.
        if (StringUtils.isEmpty(UserSession.getUser().getBirthday())) {
            showText("需要完善生日才能哦~");
            Intent intent = new Intent(mActivity, SetUserInfoActivity.class);
            intent.putExtra("NEED_BIRTHDAY", true);
            startActivity(intent);
            return;
        }
        String step = getIntent().getStringExtra(Config.KEY.USER_GUIDE_STEP);
        // Any step passed in the intent is replaced by "9-1", so the guide branch below runs
        // whenever the extra exists and this screen then finishes; without the extra, this screen
        // stays open behind the goal screen.
        if (step != null) {
            step = "9-1";
        }
        if (StringUtils.isNotEmpty(step)) {
            SetTargetTimeActivity.open(mActivity, null, step);
            finish();
        } else {
            SetTargetTimeActivity.open(mActivity, null, step);
        }

    }


    @OnClick(R.id.remindView)
    public void showRemind() {
        TargetTipsPopup targetTipsPopup = new TargetTipsPopup();
        targetTipsPopup.show(getSupportFragmentManager(), "targetTipsPopup");

    }

    public void hideTitleMenu() {

    }


    /**
     * True when count is positive, a multiple of LIGHT_COUNT and not equal to the stored light
     * target count; with a stored 2, a count of 4 gives true while 3 or 2 give false.
     */
    public boolean getNeedResetCount(int count) {
        return count > 0 && count % LIGHT_COUNT == 0 && UserSession.getLightTargetCount() != count;
    }

    @Subscribe
    public void reSetGoal(ResetGoalEvent event) {
        LOG.i("重置目标刷新页面", event.status + "    " + event.goal.getCreateDate());
        // A goal reset closes this screen.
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
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

}
