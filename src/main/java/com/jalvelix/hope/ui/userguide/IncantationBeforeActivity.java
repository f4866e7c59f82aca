/*
 * A three-stage guide screen that shows printed text, chat bubbles and a poem, then opens
 * IncantationActivity. The index field picks the stage, init() builds that stage's views, and
 * next() either moves to the following stage by re-running init() or leaves the screen. Each
 * print-finished callback calls addNext(), and nextPrint() uses the base class's step counter
 * together with index to decide which text prints next. Stage 3 also loads a voice clip through
 * GuidePlayCtrl, whose length comes back asynchronously and is disposed in onDestroy.
 */
package com.jalvelix.hope.ui.userguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.databinding.GuideVoicePlayViewBinding;
import com.jalvelix.hope.ui.camp.control.GuidePlayCtrl;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.MyTitleBar;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class IncantationBeforeActivity extends UserGuideBaseActivity {
    @BindView(R.id.pt_remind)
    PrinterTextView ptRemind;
    @BindView(R.id.right_message)
    ELfGuideMessageView rightMessage;
    @BindView(R.id.left_message)
    ELfGuideMessageView leftMessage;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.pt_remind_2)
    PrinterTextView ptRemind2;
    @BindView(R.id.ll_two_foot)
    LinearLayout llTwoFoot;
    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    /**
     * Current stage, from 1 to 3; it starts at 1 and only next() changes it.
     */
    int index = 1;
    User user;
    @BindView(R.id.poetry_view)
    View poetryView;
    @BindView(R.id.poetry_center)
    View poetryCenter;
    @BindView(R.id.pt_poetry_1)
    PrinterTextView ptPoetry1;
    @BindView(R.id.pt_poetry_2)
    PrinterTextView ptPoetry2;
    @BindView(R.id.bg_poetry_center)
    View bgPoetryCenter;
    @BindView(R.id.content)
    View root;
    @BindView(R.id.view_guide_play)
    ConstraintLayout viewGuidePlay;
    /**
     * Only created in stage 3, so the lifecycle methods null-check it.
     */
    GuidePlayCtrl elfGuide;
    /**
     * Kept so onDestroy can cancel a pending audio-length lookup before its onNext touches views.
     */
    Disposable audioLengthDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        setActionBarTitle("");
    }

    /**
     * Runs once per stage, because next() calls it again after raising index, so each branch must
     * set its own visibility and listeners.
     */
    @Override
    public void init() {
        super.init();
        immersionBar
                .transparentStatusBar()
                .init();
        titleBar.setWhite();
        user = UserSession.getCacheUser();
        setViewHide(ivNext);
        setViewHide(poetryCenter);
        setViewHide(bgPoetryCenter);
        showClickPopup();
        // Resets the step counter so nextPrint() restarts from step 1 in every stage.
        setStep(1);
        // Stage 1 shows a single printed remark, and its finish callback advances the step.
        if (index == 1) {
            {
                ptRemind.setVisibility(View.VISIBLE);
                llTwoFoot.setVisibility(View.GONE);
            }
            ptRemind.setPrintText(getResources().getString(R.string.label_guide_incantation_before_1));
            ptRemind.setPrinterLinenter(() -> addNext());
            ptRemind.startPrint();
        } else if (index == 2) {
            {
                ptRemind.setVisibility(View.GONE);
                llTwoFoot.setVisibility(View.VISIBLE);
            }
            ptRemind2.setPrintText(getResources().getString(R.string.label_guide_incantation_before_two_1));
            rightMessage.bindView(user.getHeadImgUrl(), getResources().getString(R.string.label_guide_incantation_before_two_2));
            leftMessage.bindView(R.drawable.ic_hope_elf_9, getResources().getString(R.string.label_guide_incantation_before_two_3));
            ptRemind2.setPrinterLinenter(() -> addNext());
            rightMessage.getPrintText().setPrinterLinenter(() -> addNext());
            leftMessage.getPrintText().setPrinterLinenter(() -> addNext());
            ptRemind2.startPrint();
        } else if (index == 3) {
            setTouchCanNext(false);
            initPlayListener();
            root.setOnClickListener(v -> nextPrint());
            llTwoFoot.setVisibility(View.GONE);
            ptRemind.setVisibility(View.GONE);
            poetryView.setVisibility(View.VISIBLE);
            ptPoetry1.setPrintText(getResources().getString(R.string.label_guide_incantation_before_poetry_1));
            ptPoetry2.setPrintText(getResources().getString(R.string.label_guide_incantation_before_poetry_3));
            // When the first poem line finishes, the step advances and the centre views fade in
            // over 400.
            ptPoetry1.setPrinterLinenter(() -> {
                addNext();
                setViewShow(poetryCenter, 400);
                setViewShow(bgPoetryCenter, 400);
                ptPoetry2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 500);
            });
            ptPoetry1.startPrint();
            // The second line's callback is set after startPrint() on the first line, which only
            // matters if the first line finishes first.
            ptPoetry2.setPrinterLinenter(() -> addNext());
        }
    }

    /**
     * Keeps the player hidden until the clip length is known, then shows it, sets its duration and
     * starts it.
     */
    private void initPlayListener() {
        viewGuidePlay.setVisibility(View.GONE);
        GuideVoicePlayViewBinding bind = GuideVoicePlayViewBinding.bind(viewGuidePlay);
        elfGuide = new GuidePlayCtrl(bind, mActivity);
        elfGuide.setCanShowSeekBar(true);
        elfGuide.stop();
        String youAreHere = "https://static.example/hopeStaticResource/youAreHere.mp3";
        elfGuide.setPlayUrl(youAreHere);
        Utils.getAudioLength(youAreHere, new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                audioLengthDisposable = d;
            }

            @Override
            public void onNext(Integer integer) {
                viewGuidePlay.setVisibility(View.VISIBLE);
                // Integer division drops the remainder, so 4500 becomes 4.
                elfGuide.setGuideDuration(integer / 1000);
                elfGuide.init();
                // Simulates a tap on the player's root view.
                elfGuide.getMBind().getRoot().performClick();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Dispatches on step and then index. In stage 1, step 1 replays the remark and step 2 leaves
     * the stage. In stage 2, steps 2 and 3 start the two bubbles and step 4 leaves. In stage 3,
     * step 2 prints the second poem line and step 3 leaves.
     */
    @Override
    public void nextPrint() {
        super.nextPrint();
        if (step == 1) {
            if (index == 1) {
                ptRemind.startPrint();
            } else if (index == 2) {
                ptRemind2.startPrint();
            }
        } else if (step == 2) {
            if (index == 2) {
                rightMessage.startPrint();
            } else if (index == 3) {
                // Advances the step here, because this path starts ptPoetry2 directly instead of
                // waiting for a callback.
                addNext();
                ptPoetry2.startPrint();
            } else {
                next();
            }
        } else if (step == 3) {
            if (index == 2) {
                leftMessage.startPrint();
            } else if (index == 3) {
                next();
            }
        } else if (step == 4) {
            next();
        }
    }

    @OnClick(R.id.iv_next)
    public void next() {
        if (Utils.ViewClickable()) {
            if (index == 3) {
                setCurrentStep(user, "5-1");
                startActivity(new Intent(this, IncantationActivity.class));
                finish();
            } else {
                index++;
                init();
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_incantation_before;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (audioLengthDisposable != null) {
            audioLengthDisposable.dispose();
        }
        if (elfGuide != null) {
            elfGuide.stop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (elfGuide != null) {
            elfGuide.pause();
        }
    }
}
