/*
 * Closing screen of the guide, showing a sequence of typewriter-style messages and then a share
 * popup. init fills in the three printers and starts the left message. The finish listeners then
 * call addNext or reveal nvNext, and the base class's step counter drives nextPrint through steps
 * 1 to 3. The first tap on nvNext records guide step "100-1", plays a cheer sound and opens the
 * share popup. A later tap, or backing out of the popup, ends the screen with RESULT_OK.
 */
package com.jalvelix.hope.ui.userguide;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.utils.HiHopeUtils;
import com.jalvelix.hope.utils.SoundPoolUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.popupwindow.OpenSharePopup;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.NextView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;

public class FinishTaskActivity extends UserGuideBaseActivity {

    @BindView(R.id.left_message)
    ELfGuideMessageView leftMessage;

    User user;
    @BindView(R.id.tv_printer)
    PrinterTextView tvPrinter;
    @BindView(R.id.nv_next)
    NextView nvNext;
    @BindView(R.id.tv_printer_supper)
    PrinterTextView tvPrinterSupper;
    /**
     * Tracks whether the share popup has been opened, so only the first tap on nvNext shows it.
     */
    boolean isShowPopup = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        super.init();
        immersionBar.transparentStatusBar()
                .init();
        enableHomeAsUp();
        user = UserSession.getCacheUser();

        // The elf icon and first message go into the left bubble; the other two texts are only
        // stored here and are printed in later steps.
        leftMessage.bindView(R.drawable.ic_hope_elf,String.format(getResources().getString(R.string.label_finish_task_1)));

        tvPrinterSupper.setPrintText(getResources().getString(R.string.label_finish_task_3));
        tvPrinter.setPrintText(String.format(getResources().getString(R.string.label_finish_task_2)));
        // The left message starts printing right away, and its finish listener then calls addNext
        // to offer the first step.
        leftMessage.startPrint();

        leftMessage.getPrintText().setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                addNext();
            }
        });
        // Starts disabled; it is revealed by tvPrinter's finish listener once the last message has
        // printed.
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
        // step comes from the base class. Step 2 prints the supper text. Step 3 replaces it with
        // tvPrinter in the same place, and tvPrinter's listener shows nvNext when printing ends.
        if(step == 1){
            leftMessage.startPrint();
        }else if(step == 2){
            tvPrinterSupper.startPrint();

        }else if(step == 3){
            tvPrinterSupper.setVisibility(View.INVISIBLE);
            tvPrinter.setVisibility(View.VISIBLE);
            tvPrinter.startPrint();

        }
    }

    @OnClick(R.id.nv_next)
    public void next(){
        if(!isShowPopup){
            isShowPopup = true;
            // Records guide step "100-1" for the cached user before the popup opens.
            setCurrentStep(UserSession.getCacheUser(),"100-1");
            OpenSharePopup popup = new OpenSharePopup();
            SoundPoolUtils.getInstance().playAudio(R.raw.guide_cheer_up);
            popup.setType(1);
            popup.show(getSupportFragmentManager(),"openSharePopup");
            popup.setViewClickListener(new OpenSharePopup.ViewClickListener() {
                @Override
                public void onBack() {
                    setResult(RESULT_OK);
                    finish();
                }
            });
            // Stores a date through HiHopeUtils.setShowFiveStarDate each time the popup is shown.
            HiHopeUtils.setShowFiveStarDate();
        }else {
            // With the popup already shown, a tap ends the guide directly with the same RESULT_OK
            // result the popup's back action gives.
            setResult(RESULT_OK);
            finish();
        }

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_finish_task;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Sets R.anim.dialog_out_scale as the exit animation whenever the screen pauses, including
        // when it finishes.
        overridePendingTransition(0, R.anim.dialog_out_scale);
    }
}
