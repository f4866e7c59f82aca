/*
 * Shows a short typed-out exchange and a spinning next control, then moves on to InFutureActivity.
 * init() reads the cached user and the IS_LIKE extra, fills rightMessage and tvRemind, and starts
 * both rightMessage and an endless rotation on bgNext. The base class's step counter drives
 * nextPrint(): step 1 rightMessage, step 2 tvRemind. tvRemind's finish shows flNext, whose
 * btn_next calls next(). onDestroy() cancels the rotation.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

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
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;

public class InitJustVisitingActivity extends UserGuideBaseActivity {
    /**
     * Intent extra key read in init(); when it is absent isLike is false and the
     * label_init_just_visiting_3 text is shown.
     */
    public static String IS_LIKE="IS_LIKE";
    @BindView(R.id.tv_remind)
    PrinterTextView tvRemind;
    @BindView(R.id.right_message)
    RightMessage rightMessage;
    @BindView(R.id.bg_next)
    ImageView bgNext;
    @BindView(R.id.fl_next)
    FrameLayout flNext;
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    boolean isLike;
    @Override
    public void init() {
        super.init();
        user=UserSession.getCacheUser();
        isLike=getIntent().getBooleanExtra(IS_LIKE,false);

        // The format string receives the user's nickname and then age, in that order.
        tvRemind.setPrintText(String.format(getResources().getString(R.string.label_init_just_visiting_1),user.getNickName(),user.getAge()));
        rightMessage.bindView(R.drawable.ic_hope_elf_4, getResources().getString(isLike ? R.string.label_init_just_visiting_2 : R.string.label_init_just_visiting_3));

        tvRemind.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                addNext();
                // Only the end of tvRemind reveals flNext, so the next control appears after both
                // lines have printed.
                flNext.setVisibility(View.VISIBLE);
            }
        });

        rightMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                addNext();
            }
        });

        rightMessage.startPrint();
        // Turns from 0 to -360 degrees about the view's centre, one full counter-clockwise turn
        // every 2500 ms; repeat count -1 is Animation.INFINITE so it never stops, and the linear
        // interpolator keeps the speed even across turns.
        RotateAnimation rotateAnimation = new RotateAnimation(0, -360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(2500);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setInterpolator(new LinearInterpolator());// 不停顿
        bgNext.setAnimation(rotateAnimation);
        rotateAnimation.start();

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_init_just_visiting;
    }

    @Override
    public void nextPrint() {
        super.nextPrint();
        if (step == 1) {
            rightMessage.startPrint();
        } else if (step == 2) {
            tvRemind.startPrint();
        } else if (step == 3) {

        }
    }


    @OnClick(R.id.btn_next)
    public void next() {
        if (Utils.ViewClickable()) {
            Intent intent = new Intent(this, InFutureActivity.class);
            // Progress "3-1" is saved first, and GO_FUTURE true is passed to InFutureActivity.
            setCurrentStep(user, "3-1");
            intent.putExtra(InFutureActivity.GO_FUTURE, true);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The rotation repeats forever, so it is cancelled here; getAnimation() returns the one
        // set on bgNext in init().
        bgNext.getAnimation().cancel();
    }
}
