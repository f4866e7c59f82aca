/*
 * Screen for a user who has no target yet. It registers with the default EventBus in onCreate and
 * unregisters in onDestroy, and it closes itself when a ResetGoalEvent arrives. Clicking the add
 * view checks the session user's birthday: if it is empty, the user is sent to
 * SetUserInfoActivity, and otherwise SetTargetTimeActivity opens. Clicking the reminder shows a
 * tips popup.
 */
package com.jalvelix.hope.ui.target;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.eventbus.ResetGoalEvent;
import com.jalvelix.hope.ui.BaseActivity;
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
    public void init() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        hideTitleMenu();
    }


    public static void open(Context context){
        context.startActivity(new Intent(context,NotTargetActivity.class));
    }


    @OnClick(R.id.view_add)
    public void intenCreate(){
        // With no logged-in user the click does nothing.
        if(UserSession.getUser()==null){
            return ;
        }
        if(StringUtils.isEmpty(UserSession.getUser().getBirthday())){
            showText("需要完善生日才能哦~");
            Intent intent = new Intent(mActivity,SetUserInfoActivity.class);
            // Tells the info screen it was opened to collect the birthday.
            intent.putExtra("NEED_BIRTHDAY",true);
            startActivity(intent);
            return;
        }
        String guide = getIntent().getStringExtra(Config.KEY.USER_GUIDE_STEP);
        // A non-null step from the intent is replaced by "9-1", and null stays null. With any step
        // present (say "3"), the guide branch runs with "9-1" and this screen finishes; with none,
        // SetTargetTimeActivity gets null and this screen stays open.
        guide = (guide!=null?"9-1":guide);
        //引导流程中设置目标
        if(StringUtils.isNotEmpty(guide)){
            SetTargetTimeActivity.open(mActivity,null,guide);
            finish();
        }else {
            SetTargetTimeActivity.open(mActivity,null,guide);
        }
    }

    @OnClick(R.id.tv_remind)
    public void showRemind(){
        TargetTipsPopup targetTipsPopup = new TargetTipsPopup();
        targetTipsPopup.show(getSupportFragmentManager(),"targetTipsPopup");
    }


    /**
     * True only for a positive even count that differs from the stored light count. For example, 4
     * with a stored count of 2 gives true, while 3, 0, or 4 with a stored 4 give false.
     */
    public boolean getNeedResetCount(int targetCount) {
        if (targetCount > 0
                && targetCount % LIGHT_COUNT == 0
                && UserSession.getLightTargetCount() != targetCount) {
            return true;
        }
        return false;
    }

    /**
     * 重置目标后关闭页面
     */
    @Subscribe
    public void reSetGoal(ResetGoalEvent event) {
        LOG.i("重置目标刷新页面", event.status + "    " + event.goal.getCreateDate());
        finish();
    }

    public void bindView(int sta, Goal goal, GoalReport goalReport) {
    }


    public void hideTitleMenu(){}

    @Override
    public void finish() {
        super.finish();
        LOG.i("HW", " homeTargetPresenter.finish();");
    }

    @Override
    protected void onDestroy() {
        LOG.i("HW", " homeTargetPresenter.onDestroy();");
        // Matches the register call in onCreate, so the bus stops delivering events to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
