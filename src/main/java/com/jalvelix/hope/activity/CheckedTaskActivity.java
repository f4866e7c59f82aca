/*
 * Shows a card that, when tapped, sends the user to a guide screen chosen by how complete the
 * cached profile is. The user is read from the session in init and again in onResume, so next sees
 * changes made on other screens. With no birthday, nickname, job or sign and a face-file status of
 * 1, the name step opens. With all four set and any other status, a page-option step string picks
 * an activity class by name and adds extras for that page. Otherwise the missing-info screen
 * opens, and a ResetGoalEvent finishes this screen.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.UserGuideActivity.ChooseTravelAddressActivity;
import com.jalvelix.hope.activity.UserGuideActivity.CreateGuideActivity;
import com.jalvelix.hope.activity.UserGuideActivity.InFutureActivity;
import com.jalvelix.hope.activity.UserGuideActivity.IncantationActivity;
import com.jalvelix.hope.activity.UserGuideActivity.InitJustVisitingActivity;
import com.jalvelix.hope.activity.UserGuideActivity.LackUserInfoActivity;
import com.jalvelix.hope.activity.UserGuideActivity.LikeNowActivity;
import com.jalvelix.hope.activity.UserGuideActivity.MeetHopeActivity;
import com.jalvelix.hope.activity.UserGuideActivity.ThruActivity;
import com.jalvelix.hope.activity.UserGuideActivity.WhatNameActivity;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.rxbus.ResetGoalEvent;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;

import org.greenrobot.eventbus.Subscribe;

public class CheckedTaskActivity extends BaseActivity {


    @BindView(R.id.card_view)
    CardView cardView;


    /**
     * Cached profile read by next and refreshed on each resume.
     */
    User user;

    public static void open(Context context) {
        Intent starter = new Intent(context, CheckedTaskActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_checked_task;
    }


    @Override
    public void init() {
        enableHomeAsUp();
        user = UserSession.getCacheUser();
    }


    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the cached user so that a profile completed elsewhere changes which branch next
        // takes on return.
        user = UserSession.getCacheUser();
    }

    @OnClick(R.id.card_view)
    public void next() {
        String test = LikeNowActivity.class.getPackage().getName();
        LOG.i("HW", test + "         ");

        // The first branch needs all four text fields empty and a face status of exactly 1. The
        // second needs all four filled and a status other than 1. Any mix, such as a name set but
        // no job, falls to the last branch.
        if (StringUtils.isEmpty(user.getBirthday()) && StringUtils.isEmpty(user.getNickName()) && StringUtils.isEmpty(user.getJob()) && StringUtils.isEmpty(user.getSign()) &&
                user.getFaceFileStatus() == 1) {
            WhatNameActivity.open(this);
        } else if (!StringUtils.isEmpty(user.getBirthday()) && !StringUtils.isEmpty(user.getNickName()) && !StringUtils.isEmpty(user.getJob()) && !StringUtils.isEmpty(user.getSign()) &&
                user.getFaceFileStatus() != 1) {
            GoalReport goalReport = UserSession.getGoalReportSession();

            // Guide step as "page-option"; the page number selects the activity below
            String diGui = "3-1";
            // Only "9-1" and "10-1" are redirected to "8-1", and only when no goal report or no
            // goal is stored.
            if ((diGui.equals("9-1") || diGui.equals("10-1")) && (goalReport == null || (goalReport != null && goalReport.getGoal() == null)))
                diGui = "8-1";
            LOG.i("HW", diGui);
            // Example: "3-1" gives step 3 and option 1. Both parts must parse as integers, or
            // parseInt throws.
            int step = Integer.parseInt(diGui.split("-")[0]);
            int option = Integer.parseInt(diGui.split("-")[1]);
            LikeNowActivity.class.getName();
            InitJustVisitingActivity.class.getName();
            InFutureActivity.class.getName();
            MeetHopeActivity.class.getName();
            IncantationActivity.class.getName();
            InFutureActivity.class.getName();
            ThruActivity.class.getName();
            CreateGuideActivity.class.getName();
            ChooseTravelAddressActivity.class.getName();
            // Indexed by step minus one, so step must lie between 1 and 14. Steps 8 to 14 all map
            // to CreateGuideActivity and differ only in their extras.
            String arrs[] = {"LikeNowActivity", "InitJustVisitingActivity", "InFutureActivity",
                    "MeetHopeActivity", "IncantationActivity", "InFutureActivity", "ThruActivity",
                    "CreateGuideActivity", "CreateGuideActivity", "CreateGuideActivity", "CreateGuideActivity", "CreateGuideActivity",
                    "CreateGuideActivity", "CreateGuideActivity"};

            // The name is built from LikeNowActivity's package, so each listed activity must live
            // there. For step 3 this gives arrs[2], InFutureActivity.
            String className = LikeNowActivity.class.getPackage().getName() + "." + arrs[step - 1];
            Intent intent = null;

            try {
                // If the class cannot be loaded, the exception is printed and intent stays null.
                intent = new Intent(this, Class.forName(className));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            if (step == 2) {
                // Option 1 marks the visit as liked; any other option passes false.
                intent.putExtra(InitJustVisitingActivity.IS_LIKE, option == 1);
            }
            if (step == 3) {
                intent.putExtra(InFutureActivity.GO_FUTURE, true);
            }
            if (step == 8) {
                intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_ONE_YEAR");
            }
            if (step == 9) {
                intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_ONE_YEAR_SUCCESS");
            }
            if (step == 10) {
                intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_CAPSULE");
                intent.putExtra(Config.KEY.USER_GUIDE_STEP, diGui);
            }
            if (step == 11) {
                intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_CAPSULE_OTHER");
                intent.putExtra(Config.KEY.USER_GUIDE_STEP, diGui);
            }
            if (step == 12) {
                if (option == 1) {
                    intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_CAPSULE_TRAVEL");
                } else {
                    // Any option other than 1 replaces the intent with one for the travel-address
                    // screen, but the step string is still added below.
                    intent = new Intent(mActivity, ChooseTravelAddressActivity.class);
                }
                intent.putExtra(Config.KEY.USER_GUIDE_STEP, diGui);
            }
            if (step == 13) {
                intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_FIVE_YEAR");
                intent.putExtra(Config.KEY.USER_GUIDE_STEP, diGui);
            }
            if (step == 14) {
                intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "WISH_CAPSULE");
                intent.putExtra(Config.KEY.USER_GUIDE_STEP, diGui);
            }
            // Starts only when an intent exists.
            if (intent != null) {
                startActivity(intent);
            }
        } else {
            LackUserInfoActivity.open(this);
        }
    }


    @Subscribe
    public void CreateOneYearSuccess(ResetGoalEvent event) {
        finish();
        LOG.i("hw", getClass().getName() + "设置目标成功页面销毁");
    }


}
