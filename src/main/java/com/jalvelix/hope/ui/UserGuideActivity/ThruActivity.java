/*
 * Runs one user-guide screen as a three-stage printed dialogue: a left message, a right message
 * that shows the cached user's head image, then a closing printer text, with the first two filled
 * with a four-character year. Each printer's finish listener advances the inherited step counter.
 * The tap handler in UserGuideBaseActivity calls nextPrint, which starts the printer for that
 * step. After the last text the next button appears, and pressing it records a guide step and
 * moves on to CreateGuideActivity.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;

public class ThruActivity extends UserGuideBaseActivity {


    @BindView(R.id.tv_printer)
    PrinterTextView tvPrinter;
    @BindView(R.id.left_message)
    LeftMessage leftMessage;
    @BindView(R.id.right_message)
    RightMessage rightMessage;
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
        enableHomeAsUp();

        // Takes the first four characters of today's date string; a string shorter than four
        // characters would throw StringIndexOutOfBoundsException here.
        String year = DateUtils.getTodayForString().substring(0, 4);

        leftMessage.bindView(R.drawable.ic_hope_elf_6_2, String.format(getResources().getString(R.string.label_thru_1), year));
        rightMessage.bindView(UserSession.getCacheUser().getHeadImgUrl(), String.format(getResources().getString(R.string.label_thru_2), year));
        tvPrinter.setPrintText(getResources().getString(R.string.label_thru_3));

        // The first message starts printing at once, while step is still 1, so the user need not
        // tap to begin; its finish listener below raises step to 2.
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

        nvNext.setEnabled(false);
        // The closing printer's finish moves step past 3, so later taps start nothing on this
        // screen, and it also shows the next button.
        tvPrinter.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                addNext();
                nvNext.show();
            }
        });
    }

    /**
     * Called by the base on each short tap; step 1, 2 or 3 starts the left, right or closing
     * printer. Step only rises when a printer finishes, so a tap during printing calls the same
     * printer's startPrint again rather than skipping ahead.
     */
    @Override
    public void nextPrint() {
        super.nextPrint();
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
        GoalReport goalReport = UserSession.getGoalReportSession();
        // Taken only when a goal report is cached and its goal is set; with no report, or a report
        // without a goal, the else branch records step 8-1 and opens the plain one-year creation
        // guide instead.
        if (goalReport != null && (goalReport == null || goalReport.getGoal() != null)) {
            setCurrentStep(UserSession.getCacheUser(), "9-1");
            Intent intent = new Intent(this, CreateGuideActivity.class);
            intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_ONE_YEAR_SUCCESS");
            startActivity(intent);
            // Finishing here means Back from the next guide does not return to this screen.
            finish();
        } else {
            setCurrentStep(UserSession.getCacheUser(), "8-1");
            Intent intent = new Intent(this, CreateGuideActivity.class);
            intent.putExtra(CreateGuideActivity.GUIDE_TYPE, "CREATE_ONE_YEAR");
            startActivity(intent);
            finish();
        }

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
