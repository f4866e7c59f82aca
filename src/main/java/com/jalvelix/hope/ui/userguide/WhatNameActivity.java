/*
 * Runs a guide screen that prints three texts in turn, using the base class's step counter. The
 * left message starts in init, and its finish moves the step to 2. A tap then starts tvTellMe,
 * whose finish moves the step to 3. The next tap starts tvRemind, whose finish shows the next
 * button. The button opens UserInfoActivity for full user info, and this screen closes only when
 * that activity returns RESULT_OK.
 */
package com.jalvelix.hope.ui.userguide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.UserInfoActivity;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class WhatNameActivity extends UserGuideBaseActivity {

    @BindView(R.id.left_message)
    ELfGuideMessageView leftMessage;
    @BindView(R.id.tv_tell_me)
    PrinterTextView tvTellMe;
    @BindView(R.id.tv_remind)
    PrinterTextView tvRemind;
    @BindView(R.id.nv_next)
    NextView flNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void open(Context context) {
        context.startActivity(new Intent(context, WhatNameActivity.class));
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_what_name;
    }

    @Override
    public void init() {
        super.init();
        immersionBar.transparentStatusBar().init();

        leftMessage.getPrintText().setTextStyle(0);

        tvTellMe.setPrintText(R.string.label_what_name_2);

        String title = "";
        leftMessage.bindView(title, getResources().getString(R.string.label_what_name_1));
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


        // This finish does not call addNext, so step stays at 3 and later taps keep reaching the
        // step 3 branch.
        tvRemind.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                flNext.show();
            }

        });

        // Starts the first message while step is 1.
        leftMessage.getPrintText().startPrint();
    }

    @Override
    public void initData() {
        super.initData();
    }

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

    @OnClick(R.id.nv_next)
    public void next() {
        if (!Utils.ViewClickable()) {
            return;
        }

        Intent intent = new Intent(this, UserInfoActivity.class);
        // Asks for full user info; request code 10010 is matched in onActivityResult.
        intent.putExtra("FULL_USER_INFO", true);
        startActivityForResult(intent, 10010);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves this screen open, so the user can press next again.
        if (resultCode == Activity.RESULT_OK && requestCode == 10010) {
            finish();
            LOG.i("Hw","偷偷的finish");
        }
    }

}
