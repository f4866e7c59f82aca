/*
 * Plays three guide pages inside one activity, selected by index, which starts at 1. Each call of
 * init sets which views are visible, binds the page's texts and chains printer finish callbacks
 * until the arrow ivNext is shown and animated. next either raises index and calls init again to
 * redraw, or, on page 3, records step "5-1", opens IncantationActivity and finishes.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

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
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;

public class IncantationBeforeActivity extends UserGuideBaseActivity {
    @BindView(R.id.left_message)
    LeftMessage leftMessage;
    @BindView(R.id.pt_remind)
    PrinterTextView ptRemind;
    @BindView(R.id.right_message)
    RightMessage rightMessage;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.pt_remind_2)
    PrinterTextView ptRemind2;
    @BindView(R.id.ll_two_foot)
    LinearLayout llTwoFoot;

    /**
     * Cached user, read again on every init; page 2 and next use it.
     */
    User user;

    /**
     * Page number. next only raises it from 1 up to 3 and never past 3, so one of the three
     * branches in init always runs.
     */
    int index = 1;

    @Override
    public int setContentLayout() {
        return R.layout.activity_incantation_before;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here rather than in init, so they are not repeated each time next calls init again.
        enableHomeAsUp();
        setActionBarTitle("");
    }

    @Override
    public void init() {
        super.init();
        user = UserSession.getCacheUser();
        // The arrow is hidden at the start of every page and shown again only when that page's
        // last printer finishes.
        setViewHide(ivNext);
        // Page 1: a single reminder prints, then the arrow appears.
        if (index == 1) {
            ptRemind.setVisibility(View.VISIBLE);
            llTwoFoot.setVisibility(View.GONE);
            ptRemind.setPrintText(getResources().getString(R.string.label_guide_incantation_before_1));
            ptRemind.setPrinterLinenter(new PrinterTextView.PrinterListener() {
                @Override
                public void finish() {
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
            ptRemind2.setPrinterLinenter(new PrinterTextView.PrinterListener() {
                @Override
                public void finish() {
                    rightMessage.startPrint();
                }
            });
            ptRemind2.startPrint();
            rightMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
                @Override
                public void finish() {
                    leftMessage.startPrint();
                }
            });
            leftMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
                @Override
                public void finish() {
                    setViewShow(ivNext, 400);
                    setImaViewNextAnimation(ivNext);
                }
            });

        } else if (index == 3) {
            llTwoFoot.setVisibility(View.GONE);
            ptRemind.setVisibility(View.VISIBLE);
            ptRemind.setPrintText(getResources().getString(R.string.label_guide_incantation_before_3));
            ptRemind.setPrinterLinenter(new PrinterTextView.PrinterListener() {
                @Override
                public void finish() {
                    setViewShow(ivNext, 400);
                    setImaViewNextAnimation(ivNext);
                }
            });
            ptRemind.startPrint();

        }
    }

    @Override
    public void initData() {

    }


    @OnClick(R.id.iv_next)
    public void next() {
        // Example: the first tap moves index from 1 to 2, the second from 2 to 3, and the third
        // leaves for IncantationActivity.
        if (index == 3) {
            setCurrentStep(user, "5-1");
            Intent intent = new Intent(this, IncantationActivity.class);
            startActivity(intent);
            finish();
        } else {
            index++;
            this.init();
        }
    }


}
