/*
 * Plays a three-stage guide dialogue before the incantation screen, keeping the stage in index (1
 * to 3) and using the base class's step counter within each stage. init() builds the current
 * stage: stages 1 and 3 type one line in ptRemind, and stage 2 shows llTwoFoot and chains
 * ptRemind2, rightMessage and leftMessage. nextPrint() starts the printer for the current step or
 * moves to the next stage. next() raises index and re-runs init(), or after stage 3 saves "5-1"
 * and opens IncantationActivity.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;

public class IncantationBeforeActivity extends UserGuideBaseActivity {
    @BindView(R.id.pt_remind)
    PrinterTextView ptRemind;
    @BindView(R.id.right_message)
    RightMessage rightMessage;
    @BindView(R.id.left_message)
    LeftMessage leftMessage;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.pt_remind_2)
    PrinterTextView ptRemind2;
    @BindView(R.id.ll_two_foot)
    LinearLayout llTwoFoot;
    /**
     * Stage number: it starts at 1 and only next() changes it, and it never passes 3 because at 3
     * next() leaves the screen instead.
     */
    int index = 1;

    /**
     * Read in init(); stage 2 shows its head image and next() saves progress against it.
     */
    User user;

    @Override
    public int setContentLayout() {
        return R.layout.activity_incantation_before;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        setActionBarTitle("");
    }

    @Override
    public void initData() {

    }

    @Override
    public void init() {
        super.init();
        user = UserSession.getCacheUser();
        // Each stage starts with ivNext hidden and step reset to 1, which matters because next()
        // re-enters init(), including super.init(), for stages 2 and 3.
        setViewHide(ivNext);
        setStep(1);
        if (index == 1) {
            ptRemind.setVisibility(View.VISIBLE);
            llTwoFoot.setVisibility(View.GONE);
            ptRemind.setPrintText(getResources().getString(R.string.label_guide_incantation_before_1));
            // In stage 1, the end of the single line calls addNext and shows the animated ivNext
            // arrow.
            ptRemind.setPrinterLinenter(new PrinterTextView.PrinterListener() {
                @Override
                public void finish() {
                    addNext();
                    setViewShow(ivNext, 400);
                    setImaViewNextAnimation(ivNext);
                }
            });
            ptRemind.startPrint();

        } else if (index == 2) {
            ptRemind.setVisibility(View.GONE);
            llTwoFoot.setVisibility(View.VISIBLE);
            ptRemind2.setPrintText(getResources().getString(R.string.label_guide_incantation_before_two_1));
            rightMessage.bindView(user.getHeadImgUrl(), getResources().getString(R.string.label_guide_incantation_before_two_2));
            leftMessage.bindView(R.drawable.ic_hope_elf_9, getResources().getString(R.string.label_guide_incantation_before_two_3));
            // Stage 2 chains three printers; only the last one, leftMessage, shows the ivNext
            // arrow when it finishes.
            ptRemind2.setPrinterLinenter(new PrinterTextView.PrinterListener() {
                @Override
                public void finish() {
                    addNext();
                }
            });
            rightMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
                @Override
                public void finish() {
                    addNext();
                }
            });

            leftMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
                @Override
                public void finish() {
                    addNext();
                    setViewShow(ivNext, 400);
                    setImaViewNextAnimation(ivNext);
                }
            });
            ptRemind2.startPrint();

        } else if (index == 3) {
            llTwoFoot.setVisibility(View.GONE);
            ptRemind.setVisibility(View.VISIBLE);
            ptRemind.setPrintText(getResources().getString(R.string.label_guide_incantation_before_3));
            ptRemind.setPrinterLinenter(new PrinterTextView.PrinterListener() {
                @Override
                public void finish() {
                    addNext();
                    setViewShow(ivNext, 400);
                    setImaViewNextAnimation(ivNext);
                }
            });
            // Stage 3 reuses ptRemind, which already printed in stage 1, and calls restart() with
            // the new text instead of startPrint().
            ptRemind.restart();
        }
    }

    @Override
    public void nextPrint() {
        super.nextPrint();
        // Stage 2 traced by step: 1 ptRemind2, 2 rightMessage, 3 leftMessage, 4 next() to stage 3;
        // in stages 1 and 3, step 1 prints ptRemind and step 2 already calls next().
        if (step == 1) {
            if (index == 1) {
                ptRemind.startPrint();
            } else if (index == 2) {
                ptRemind2.startPrint();
            } else if (index == 3) {
                ptRemind.startPrint();
            }
        } else if (step == 2) {
            if (index == 2) {
                rightMessage.startPrint();
            } else {
                next();
            }
        } else if (step == 3) {
            if (index == 2) {
                leftMessage.startPrint();
            }
        } else if (step == 4) {
            next();
        }
    }

    @OnClick(R.id.iv_next)
    public void next() {
        if (Utils.ViewClickable()) {
            // At stage 3, progress "5-1" is saved and IncantationActivity opens, and finish()
            // keeps this screen off the back stack; earlier stages only raise index, for example 1
            // to 2, and rebuild the screen through init().
            if (index == 3) {
                setCurrentStep(user, "5-1");

                Intent intent = new Intent(this, IncantationActivity.class);
                startActivity(intent);
                finish();
            } else {
                index++;
                init();
            }
        }
    }
}
