/*
 * Shows a printed greeting with the user's nickname and age and an elf bubble whose text depends
 * on the IS_LIKE extra, over two counter-rotating images. The bubble prints first, and the
 * greeting prints after it through nextPrint() as the step advances. When the greeting finishes, a
 * next button appears and a gear sound plays, and the button moves on to InFutureActivity with
 * step "3-1" recorded.
 */
package com.jalvelix.hope.ui.userguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.MusicPlayer;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.utils.animateUtils.ObjectAnimatorUtils;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class InitJustVisitingActivity extends UserGuideBaseActivity {
    /**
     * Intent extra key; it is absent by default, and a missing value reads as false.
     */
    public static String IS_LIKE = "IS_LIKE";
    @BindView(R.id.tv_remind)
    PrinterTextView tvRemind;
    @BindView(R.id.right_message)
    ELfGuideMessageView rightMessage;
    @BindView(R.id.iv_inner)
    ImageView ivInner;
    @BindView(R.id.iv_out)
    ImageView ivOut;
    @BindView(R.id.fl_next)
    FrameLayout flNext;
    User user;
    boolean isLike;
    /**
     * Created only when the greeting finishes printing, which is why onDestroy and onPause
     * null-check it.
     */
    MusicPlayer musicPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        super.init();
        immersionBar
                .transparentStatusBar()
                .init();
        user = UserSession.getCacheUser();
        isLike = getIntent().getBooleanExtra(IS_LIKE, false);
        // The format string receives the nickname first and the age second.
        tvRemind.setPrintText(String.format(getResources().getString(R.string.label_init_just_visiting_1)
                , user.getNickName(), user.getAge()));
        rightMessage.bindView(R.drawable.ic_hope_elf_4, getResources().getString(isLike ?
                R.string.label_init_just_visiting_2 : R.string.label_init_just_visiting_3));
        // The greeting's finish reveals the next button and starts the sound, so the button is
        // hidden until the whole text has printed.
        tvRemind.setPrinterLinenter(() -> {
            addNext();
            flNext.setVisibility(View.VISIBLE);
            initPlay();
        });
        rightMessage.getPrintText().setPrinterLinenter(() -> {
            addNext();
        });
        // Printing starts with the bubble, not the greeting; the greeting waits for step 2 in
        // nextPrint().
        rightMessage.startPrint();
        // The two images turn in opposite directions, 0 to 360 and 0 to -360, repeating without
        // end with a 10000 duration argument.
        ivInner.setAnimation(ObjectAnimatorUtils.addRotationAnimation(0, 360, Animation.INFINITE, 10000));
        ivInner.getAnimation().start();
        ivOut.setAnimation(ObjectAnimatorUtils.addRotationAnimation(0, -360, Animation.INFINITE, 10000));
        ivOut.getAnimation().start();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_init_just_visiting;
    }

    private void initPlay() {
        musicPlayer = new MusicPlayer(mActivity);
        musicPlayer.playAssets("guide_gear_roll.mp3");
    }

    /**
     * Step 1 replays the bubble and step 2 starts the greeting; later steps do nothing here.
     */
    @Override
    public void nextPrint() {
        super.nextPrint();
        if (step == 1) {
            rightMessage.startPrint();
        } else if (step == 2) {
            tvRemind.startPrint();
        }
    }

    @OnClick(R.id.btn_next)
    public void next() {
        if (Utils.ViewClickable()) {
            Intent intent = new Intent(this, InFutureActivity.class);
            setCurrentStep(user, "3-1");
            intent.putExtra(InFutureActivity.GO_FUTURE, true);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both animations were set in init(), and cancelling them stops the endless rotation.
        ivInner.getAnimation().cancel();
        ivOut.getAnimation().cancel();
        if (musicPlayer != null) musicPlayer.stopPlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (musicPlayer != null) musicPlayer.pause();
    }
}
