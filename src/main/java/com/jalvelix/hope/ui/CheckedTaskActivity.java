/*
 * Shows a card whose tap sends the cached user to the next setup screen, chosen by how complete
 * the profile is. A fully empty profile goes to the name screen, a complete one goes to a guide
 * screen picked from a step string, and any other goes to the missing-info screen. The user is
 * reloaded in init and in every onResume, so edits made on later screens count on the next tap.
 * The activity is registered on the default EventBus from onCreate to onDestroy and closes on a
 * ResetGoalEvent.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.eventbus.ResetGoalEvent;
import com.jalvelix.hope.ui.userguide.ChooseTravelAddressActivity;
import com.jalvelix.hope.ui.userguide.CreateGuideActivity;
import com.jalvelix.hope.ui.userguide.InFutureActivity;
import com.jalvelix.hope.ui.userguide.InitJustVisitingActivity;
import com.jalvelix.hope.ui.userguide.LackUserInfoActivity;
import com.jalvelix.hope.ui.userguide.LikeNowActivity;
import com.jalvelix.hope.ui.UserGuideActivity.WhatNameActivity;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CheckedTaskActivity extends BaseActivity {

    @BindView(R.id.cardView)
    CardView cardView;
    User user;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; while registered, CreateOneYearSuccess receives
        // ResetGoalEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_checked_task;
    }

    @Override
    public void initData() {

    }

    @Override
    public void init() {
        enableHomeAsUp();
        user = UserSession.getCacheUser();
    }

    @Override
    protected void onResume() {
        super.onResume();
        user = UserSession.getCacheUser();
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, CheckedTaskActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.cardView)
    public void next() {
        LOG.i("HW", LikeNowActivity.class.getPackage().getName() + "         ");
        //如果没有资料，就跳转，简单设置
        if (StringUtils.isEmpty(user.getBirthday())
                && StringUtils.isEmpty(user.getNickName())
                && StringUtils.isEmpty(user.getJob())
                && StringUtils.isEmpty(user.getSign())
                && user.getFaceFileStatus() == 1

        ) {
            // Reached only when birthday, nick name, job and sign are all empty and face file
            // status is 1. The third branch is the exact negation of the second, so whenever this
            // one does not apply, one of the other two runs.
            WhatNameActivity.open(this);
        } else if (!StringUtils.isEmpty(user.getBirthday())
                && !StringUtils.isEmpty(user.getNickName())
                && !StringUtils.isEmpty(user.getJob())
                && !StringUtils.isEmpty(user.getSign())
                && user.getFaceFileStatus() != 1

        ) {//有资料了，按引导步骤跳转到对应页面
            UserSession.getGoalReportSession();
            // The step is fixed as "3-1", giving major 3 and minor 1. The lookup below therefore
            // picks activityArr[2], "InFutureActivity", and only the majorAddress == 3 block adds
            // an extra, GO_FUTURE true.
            String userGuideStep = "3-1";
            LOG.i("HW", "" + userGuideStep);
            int majorAddress = Integer.parseInt(userGuideStep.split("-")[0]);
            int minorAddress = Integer.parseInt(userGuideStep.split("-")[1]);
            // Indexed by majorAddress - 1, so majors 1 to 14 map onto these 14 names; majors 8 to
            // 14 all name CreateGuideActivity and differ only in the extras set below.
            String[] activityArr = {"LikeNowActivity", "InitJustVisitingActivity"
                    , "InFutureActivity", "MeetHopeActivity", "IncantationActivity", "InFutureActivity", "ThruActivity",  "CreateGuideActivity"
                    ,"CreateGuideActivity","CreateGuideActivity","CreateGuideActivity","CreateGuideActivity","CreateGuideActivity","CreateGuideActivity"
            };
            // Names are resolved in LikeNowActivity's package; if Class.forName fails, the stack
            // trace is printed and intent stays null.
            String className = LikeNowActivity.class.getPackage().getName() + "." + activityArr[majorAddress - 1];

            Intent intent = null;

            try {
                intent = new Intent(CheckedTaskActivity.this, Class.forName(className));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            if (majorAddress == 2) {
                // For major 2, minor 1 means liked and any other minor means not liked.
                intent.putExtra(InitJustVisitingActivity.IS_LIKE, minorAddress == 1);
                //判断喜不喜欢，跳
            }
            if (majorAddress == 3) {
                intent.putExtra(InFutureActivity.GO_FUTURE, true);
            }
            if (majorAddress ==8) {
                intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_ONE_YEAR");

            }
            if (majorAddress ==9) {
                intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_ONE_YEAR_SUCCESS");

            }
            if (majorAddress == 10){
                intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_CAPSULE");
                intent.putExtra(Config.KEY.USER_GUIDE_STEP,"3-1");
            }
            if (majorAddress ==11) {
                intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_CAPSULE_OTHER");
                intent.putExtra(Config.KEY.USER_GUIDE_STEP,"3-1");
            }

            if (majorAddress ==12) {
                if(minorAddress == 1){
                    intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_CAPSULE_TRAVEL");
                } else {
                    // For major 12, any minor other than 1 replaces the intent with the travel
                    // address picker; the step extra is then added to whichever intent remains.
                    intent = new Intent(mActivity,ChooseTravelAddressActivity.class);
                }
                intent.putExtra(Config.KEY.USER_GUIDE_STEP,"3-1");
            }

            if (majorAddress ==13) {
                intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_FIVE_YEAR");
                intent.putExtra(Config.KEY.USER_GUIDE_STEP,"3-1");
            }

            if (majorAddress ==14) {
                intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "WISH_CAPSULE");
                intent.putExtra(Config.KEY.USER_GUIDE_STEP,"3-1");
            }

            if (intent != null) {
                startActivity(intent);
            }
        } else if (StringUtils.isEmpty(user.getBirthday())
                || StringUtils.isEmpty(user.getNickName())
                || StringUtils.isEmpty(user.getJob())
                || StringUtils.isEmpty(user.getSign())
                || user.getFaceFileStatus() == 1) {//如果有资料是空的或者未完成，去补全资料页
            // Covers every profile with at least one empty field or face file status 1 that did
            // not match the first branch.
            LackUserInfoActivity.open(this);
        }

    }


    @Subscribe
    public void CreateOneYearSuccess(ResetGoalEvent resetGoalEvent) {
        // Uses EventBus's default posting thread and closes this screen whenever a ResetGoalEvent
        // is posted while it is registered.
        finish();
        LOG.i("hw", getClass().getName()+"设置目标成功页面销毁");
    }
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }
}
