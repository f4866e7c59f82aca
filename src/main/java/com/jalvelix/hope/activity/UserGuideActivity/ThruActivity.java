/*
 * Guide screen that prints a left message and the user's reply, both formatted with the current
 * year, followed by a closing line, and only then shows the next button. Pressing next picks the
 * following guide screen from the stored goal report. With no report or no goal, it records step
 * "8-1" and opens CreateGuideActivity with CREATE_ONE_YEAR; otherwise it records "9-1" and passes
 * CREATE_ONE_YEAR_SUCCESS. Back closes the screen without recording a step.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.GoalReport;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;

public class ThruActivity extends UserGuideBaseActivity {

    @BindView(R.id.left_message)
    LeftMessage leftMessage;
    @BindView(R.id.right_message)
    RightMessage rightMessage;
    @BindView(R.id.tv_printer)
    PrinterTextView tvPrinter;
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
        // Takes the first four characters of today's date string as the year for both messages, so
        // DateUtils must return a string that starts with the year.
        String date = DateUtils.getTodayForString().substring(0, 4);
        leftMessage.bindView(R.drawable.ic_hope_elf_6_2, String.format(getResources().getString(R.string.label_thru_1), date));
        rightMessage.bindView(UserSession.getCacheUser().getHeadImgUrl(), String.format(getResources()
                .getString(R.string.label_thru_2), date));

        tvPrinter.setPrintText(getResources().getString(R.string.label_thru_3));

        leftMessage.startPrint();
        leftMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                rightMessage.startPrint();
            }
        });
        rightMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                tvPrinter.startPrint();
            }
        });
        // The button is disabled before any printing finishes, and it is shown only when the
        // closing line completes.
        nvNext.setEnabled(false);
        tvPrinter.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                nvNext.show();
            }
        });
    }

    @OnClick(R.id.nv_next)
    public void next() {

        GoalReport goalReport = UserSession.getGoalReportSession();
        // A report without a goal counts the same as no report.
        if(goalReport==null||(goalReport!=null&&goalReport.getGoal()==null)){
            setCurrentStep(UserSession.getCacheUser(),"8-1");
            Intent intent = new Intent(this,CreateGuideActivity.class);
            // Both branches open CreateGuideActivity and finish this screen; only the step and the
            // GUIDE_TYPE value differ.
            intent.putExtra(CreateGuideActivity.GUIDE_TYPE,"CREATE_ONE_YEAR");
            startActivity(intent);
            finish();
        }else{
            setCurrentStep(UserSession.getCacheUser(), "9-1");
            Intent intent = new Intent(this,CreateGuideActivity.class);
            intent.putExtra(CreateGuideActivity.GUIDE_TYPE,"CREATE_ONE_YEAR_SUCCESS");
            startActivity(intent);
            finish();
        }
    }

    @OnClick(R.id.btn_back)
    public void back() {
        finish();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_thru;
    }
}
