/*
 * Runs the guide screen that asks for the user's name: a left message, a tell-me line and a
 * reminder print in turn, after which the next button appears and leads to UserInfoActivity for
 * full user details. Printer finish listeners call addNext, and nextPrint starts the printer that
 * matches step, on the UserGuideBaseActivity imported from the ui.userguide package. The screen
 * closes itself once the details screen returns RESULT_OK for its request.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.ui.userguide.UserGuideBaseActivity;
import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.UserInfoActivity;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class WhatNameActivity extends UserGuideBaseActivity {


    @BindView(R.id.left_message)
    LeftMessage leftMessage;
    @BindView(R.id.nv_next)
    NextView flNext;
    @BindView(R.id.tv_tell_me)
    PrinterTextView tvTellMe;
    @BindView(R.id.tv_remind)
    PrinterTextView tvRemind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 启动
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, WhatNameActivity.class));
    }

    @Override
    public void init() {
        super.init();
        // Sets the left message's printer to normal weight before its text is bound.
        leftMessage.getPrintText().setTextStyle(Typeface.NORMAL);
        tvTellMe.setPrintText(R.string.label_what_name_2);
        leftMessage.bindView("", getResources().getString(R.string.label_what_name_1));
        tvRemind.setPrintText(R.string.label_what_name_3);

        leftMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                addNext();
            }
        });

        tvTellMe.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                addNext();
            }
        });

        // The reminder is the last printer; its finish only shows the next button and does not
        // call addNext.
        tvRemind.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                flNext.show();
            }
        });

        // The first message prints immediately, without waiting for a tap.
        leftMessage.getPrintText().startPrint();


    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Steps 1, 2 and 3 map to the left message, tell-me and reminder printers; any other step
     * starts nothing.
     */
    @Override
    public void nextPrint() {
        super.nextPrint();
        if (step == 1) {
            leftMessage.getPrintText().startPrint();
        } else if (step == 2) {
            tvTellMe.startPrint();
        } else if (step == 3) {
            tvRemind.startPrint();
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_what_name;
    }

    @OnClick(R.id.nv_next)
    public void next() {
        if (!Utils.ViewClickable()) {
            return;
        }
        // Opens the details form with FULL_USER_INFO set and request code 10010, which
        // onActivityResult matches.
        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("FULL_USER_INFO", true);
        startActivityForResult(intent, 10010);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 10010 closes this screen; cancelling the form leaves the user
        // here to press next again.
        if (resultCode == Activity.RESULT_OK && requestCode == 10010) {
            finish();
            LOG.i("Hw", "偷偷的finish");
        }
    }
}
