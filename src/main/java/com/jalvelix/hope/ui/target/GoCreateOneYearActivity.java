/*
 * Shows a screen that fetches the current user's latest goal and uses it to set a label and a
 * history link. initData starts the request, and its success callback stores the goal in
 * latestGoal, which the history click then reads. The next button moves on to NotTargetActivity
 * and closes this screen, while the narrate button opens the end-side drawer.
 */
package com.jalvelix.hope.ui.target;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.api.RxUtils;
import com.jalvelix.hope.api.model.Goal;
import com.jalvelix.hope.ui.BaseAnimationActivity;
import com.jalvelix.hope.ui.diary.DiaryActivity;
import com.jalvelix.hope.ui.diary.control.DiaryRightControl;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.utils.UserSession;

import java.util.Date;

public class GoCreateOneYearActivity extends BaseAnimationActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.tv_history)
    TextView tvHisTory;

    @BindView(R.id.tv_label)
    TextView tvLabel;

    DiaryRightControl diaryRightControl;

    /**
     * Set only when a non-null goal arrives and null until then, so goHistory does nothing before
     * the request succeeds or when the user has no goal.
     */
    Goal latestGoal;

    @Override
    public int setContentLayout() {
        return R.layout.activity_go_create_one_yeay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public static void open(Context context) {
        Intent intent = new Intent(context, GoCreateOneYearActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        immersionBar.transparentStatusBar().init();

        // Created before super.init() runs, so the drawer control already exists during the base
        // class's setup.
        diaryRightControl = new DiaryRightControl(this);
        super.init();
    }

    @Override
    public void initData() {
        getLatestGoal();
    }

    @OnClick(R.id.tv_next)
    public void next() {
        NotTargetActivity.open(mActivity);
        // Finishing removes this screen from the back stack, so going back from NotTargetActivity
        // does not return here.
        finish();
    }

    @OnClick(R.id.tv_narrate)
    public void showRight() {
        drawerLayout.openDrawer(Gravity.END);
    }

    @OnClick(R.id.tv_history)
    public void goHistory() {
        if (latestGoal != null) {
            // The status is changed on the cached goal object itself before it is handed to
            // DiaryActivity.
            latestGoal.setStatus(-1);
            DiaryActivity.open(mActivity, latestGoal);
        }
    }


    public void getLatestGoal() {
        // The request is asynchronous: the label and the history link keep their layout defaults
        // until onSuccess delivers a result.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getGoalService().getLatestGoal(UserSession.getUser().getId()), new MySubscriber<Goal>(null, null) {
            @Override
            public void onSuccess(Goal data) {
                getLatestGoalSuccess(data);
            }
        });
    }

    public void getLatestGoalSuccess(Goal goal) {
        if (goal == null) {
            // With no goal, the history link is hidden and a fixed label is shown instead of a
            // date-based one.
            tvHisTory.setVisibility(View.GONE);
            tvLabel.setText("时光恍如初见，此去便是经年");
        } else {
            this.latestGoal = goal;
            tvHisTory.setVisibility(View.VISIBLE);
            Date now = new Date();
            Date endTime = DateUtils.parseDateTime(goal.getEndDate());
            // Milliseconds from now to the goal's end date; for example, an end date one day ahead
            // gives 86,400,000. The sign picks which label is shown, and only the non-positive
            // branch includes the formatted end date.
            long end = endTime.getTime() - now.getTime();
            if (end > 0) {
                tvLabel.setText(String.format("你的1年之约已结束"));
            } else {
                tvLabel.setText(String.format("你的1年之约已在%s结束", DateUtils.formatDatePoint(endTime)));
            }

        }

    }
}
