/*
 * Runs the last screen of the user guide. An elf speech bubble prints first, then a second line,
 * then a line addressed to the user by nickname, after which the next button appears. Each
 * printer's finish callback either calls addNext or shows the button, and nextPrint picks the
 * printer to start from the inherited step value. The first tap on next records the guide step and
 * opens a share popup; backing out of it, or tapping again, returns RESULT_OK and closes.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.popupwindow.OpenSharePopup;

public class FinishTaskActivity extends UserGuideBaseActivity {


    @BindView(R.id.tv_printer)
    PrinterTextView tvPrinter;  //第一句

    @BindView(R.id.left_message) //左泡泡
    LeftMessage leftMessage;
    @BindView(R.id.nv_next)
    NextView nvNext;

    @BindView(R.id.tv_printer_supper)
    PrinterTextView tvPrinterSupper; // 第二句

    User user;
    /**
     * Set on the first tap so next() shows the share popup only once.
     */
    boolean isShowPopup = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        super.init();
        enableHomeAsUp();

        // Cached user whose nickname fills the final printed line.
        user = UserSession.getCacheUser();
        leftMessage.bindView(R.drawable.ic_hope_elf, String.format(getResources().getString(R.string.label_finish_task_1)));
        tvPrinterSupper.setPrintText(getResources().getString(R.string.label_finish_task_3));
        tvPrinter.setPrintText(String.format(getResources().getString(R.string.label_finish_task_2), user.getNickName()));

        // The bubble starts printing at once, and its finish listener is attached just after.
        leftMessage.startPrint();
        leftMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                addNext();
            }
        });
        // The button stays disabled here; only the last line's finish callback calls
        // nvNext.show().
        nvNext.setEnabled(false);
        tvPrinterSupper.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                addNext();
            }
        });
        tvPrinter.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                nvNext.show();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void nextPrint() {
        super.nextPrint();
        if (step == 1) {
            leftMessage.startPrint();
        } else if (step == 2) {
            tvPrinterSupper.startPrint();
        } else if (step == 3) {
            tvPrinterSupper.setVisibility(View.INVISIBLE);
            tvPrinter.setVisibility(View.VISIBLE);
            tvPrinter.startPrint();
        }

    }

    @OnClick(R.id.nv_next)
    public void next() {

        if (!isShowPopup) {
            isShowPopup = true;
            setCurrentStep(UserSession.getCacheUser(), "100-1");//完成引导
            OpenSharePopup openSharePopup = new OpenSharePopup();
            openSharePopup.setType(1);
            openSharePopup.show(getSupportFragmentManager(), "openSharePopup");
            openSharePopup.setViewClickListener(new OpenSharePopup.ViewClickListener() {
                @Override
                public void onBack() {
                    setResult(RESULT_OK);
                    finish();
                }
            });
        } else {
            setResult(RESULT_OK);
            finish();
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(0, R.anim.dialog_out_scale);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_finish_task;
    }
}
