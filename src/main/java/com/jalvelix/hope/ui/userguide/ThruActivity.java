/*
 * Runs a guide screen where three printed pieces appear one after another: a left guide message, a
 * right message with the cached user's avatar, and a final printer text. Today's year is inserted
 * into both messages. Each piece's finish listener calls addNext to advance the shared step
 * counter. A tap then reaches nextPrint, which starts the piece for the new step. When the last
 * piece finishes, the next button is shown; pressing it opens CreateGuideActivity in one of two
 * guide modes, chosen by the cached goal report, and closes this screen.
 */
package com.jalvelix.hope.ui.userguide;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class ThruActivity extends UserGuideBaseActivity {

    @BindView(R.id.tv_printer)
    PrinterTextView tvPrinter;
    @BindView(R.id.left_message)
    ELfGuideMessageView leftMessage;
    @BindView(R.id.right_message)
    ELfGuideMessageView rightMessage;
    @BindView(R.id.nv_next)
    NextView nvNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void init() {
        super.init();
        immersionBar.transparentStatusBar().init();
        enableHomeAsUp();

        String date = DateUtils.getTodayForString();
        // Takes the first four characters of today's date string as the year; a string shorter
        // than four characters would make substring throw.
        String year = date.substring(0, 4);

        leftMessage.bindView(R.drawable.ic_hope_elf_6_2, String.format(getResources().getString(R.string.label_thru_1), year));
        rightMessage.bindView(UserSession.getCacheUser().getHeadImgUrl(), String.format(getResources().getString(R.string.label_thru_2), year));
        tvPrinter.setPrintText(getResources().getString(R.string.label_thru_3));

        // Printing starts at once with step at 1; its finish moves step to 2, so the next tap
        // starts the right message.
        leftMessage.startPrint();
        leftMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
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

        // The button stays disabled here until the final printer finishes and calls show().
        nvNext.setEnabled(false);
        tvPrinter.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                // Step becomes 4, which matches no branch in nextPrint, so later taps only run the
                // base behaviour.
                addNext();
                nvNext.show();
            }
        });
    }

    @Override
    public void nextPrint() {
        super.nextPrint();
        // The step decides which piece a tap starts: 1 is left, 2 is right, 3 is the printer text.
        if (step == 1) {
            leftMessage.startPrint();
        } else if (step == 2) {
            rightMessage.startPrint();
        } else if (step == 3) {
            tvPrinter.startPrint();
        }
    }

    @OnClick(R.id.nv_next)
    public void next() {
        if (!Utils.ViewClickable()) {
            return;
        }

        // 还没有一年目标时进入创建一年目标
        if (UserSession.getGoalReportSession() == null || (UserSession.getGoalReportSession() != null && UserSession.getGoalReportSession().getGoal() == null)) {
            setCurrentStep(UserSession.getCacheUser(), "8-1");
            Intent intent = new Intent(ThruActivity.this, CreateGuideActivity.class);
            intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_ONE_YEAR");
            startActivity(intent);
        } else {
            setCurrentStep(UserSession.getCacheUser(), "9-1");
            Intent intent = new Intent(ThruActivity.this, CreateGuideActivity.class);
            intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_ONE_YEAR_SUCCESS");
            startActivity(intent);
        }
        // Closes in both branches, so the guide does not return to this screen.
        finish();
    }

    @OnClick(R.id.ic_back)
    public void back() {
        finish();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_thru;
    }
}
