/*
 * Shows the guide's closing message as a chain of printed texts. The message bubble prints first,
 * its finish callback starts the second text, and that text's finish callback reveals the next
 * button. Tapping the button records step "100-1", returns RESULT_OK and closes the screen with a
 * scale-out animation.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.BaseActivity;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class FinishTaskActivity extends BaseActivity {

    @BindView(R.id.tv_printer)
    PrinterTextView tvPrinter;
    @BindView(R.id.left_message)
    LeftMessage leftMessage;
    @BindView(R.id.nv_next)
    NextView nvNext;
    User user;

    @Override
    public int setContentLayout() {
        return R.layout.activity_finish_task;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        enableHomeAsUp();
        // The cached user supplies the nickname formatted into the second text.
        user = UserSession.getCacheUser();
        leftMessage.bindView(R.drawable.ic_hope_elf, String.format(getResources().getString(R.string.label_finish_task_1)));
        tvPrinter.setPrintText(String.format(getResources().getString(R.string.label_finish_task_2), user.getNickName()));
        // The second text starts only when the bubble's text finishes, through the listener set
        // below.
        leftMessage.startPrint();
        leftMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                tvPrinter.startPrint();
            }
        });
        // The next button stays disabled until the second text finishes and nvNext.show() runs.
        nvNext.setEnabled(false);
        tvPrinter.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                nvNext.show();
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.nv_next)
    public void next(){
        setCurrentStep(UserSession.getCacheUser(),"100-1");
        // Reports success to whichever screen started this one for a result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on each pause, so the scale-out exit animation also applies after finish() in
        // next().
        overridePendingTransition(0, R.anim.dialog_out_scale);
    }
}
