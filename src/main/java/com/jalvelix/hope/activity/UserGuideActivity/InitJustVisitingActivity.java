/*
 * Shows a screen where a right-side message prints first, followed by a reminder built from the
 * user's nickname and age, after which the next frame becomes visible. An image spins at the same
 * time. The text of the right message depends on the boolean extra IS_LIKE. next records step
 * "3-1" and opens InFutureActivity with GO_FUTURE set to true.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;

public class InitJustVisitingActivity extends UserGuideBaseActivity {
    @BindView(R.id.tv_remind)
    PrinterTextView tvRemind;
    @BindView(R.id.right_message)
    RightMessage rightMessage;
    @BindView(R.id.bg_next)
    ImageView bgNext;

    @BindView(R.id.fl_next)
    FrameLayout flNext;

    User user;
    boolean isLike;
    /**
     * Intent extra key read in init; if the extra is missing, isLike is false.
     */
    public static String IS_LIKE = "IS_LIKE";

    @Override
    public int setContentLayout() {
        return R.layout.activity_init_just_visiting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void init() {
        super.init();
        user = UserSession.getCacheUser();
        isLike = getIntent().getBooleanExtra(IS_LIKE, false);
        // The format string gets the nickname and then the age string, in that order, so its
        // placeholders must match.
        tvRemind.setPrintText(String.format(getResources().getString(R.string.label_init_just_visiting_1), user.getNickName(), user.getAgeString()));
        // isLike selects which of two strings the right message prints.
        rightMessage.bindView(R.drawable.ic_hope_elf_4, getResources().getString(isLike ? R.string.label_init_just_visiting_2 : R.string.label_init_just_visiting_3));
        tvRemind.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                flNext.setVisibility(View.VISIBLE);
            }
        });
        // The reminder starts only after the right message finishes, and flNext appears only after
        // the reminder finishes.
        rightMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                tvRemind.startPrint();
            }
        });
        rightMessage.startPrint();
        // A full turn from 0 to -360 degrees around the view's centre (0.5 of its width and
        // height), so it turns counterclockwise.
        Animation next = new RotateAnimation(0f, 0f - 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        next.setFillAfter(true);
        // Each turn takes 2500 ms. The linear interpolator keeps the speed constant, and the
        // MAX_VALUE repeat count keeps it turning until it is cancelled.
        next.setDuration(2500);
        next.setRepeatCount(Integer.MAX_VALUE);
        next.setInterpolator(new LinearInterpolator());
        bgNext.setAnimation(next);
        next.start();
    }

    @Override
    public void initData() {
        super.initData();

    }

    /**
     * Records step "3-1" before the launch and finishes, so back does not return here.
     */
    @OnClick(R.id.btn_next)
    public void next() {
        Intent intent = new Intent(this, InFutureActivity.class);
        setCurrentStep(user, "3-1");
        intent.putExtra(InFutureActivity.GO_FUTURE, true);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the spinning animation set in init when the activity is destroyed.
        bgNext.getAnimation().cancel();
    }
}
