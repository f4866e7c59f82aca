/*
 * Runs the incantation step of the user guide: four typewriter views print in turn, then an input
 * box and a next button appear, and the typed phrase is checked. nextPrint maps steps 1 to 4 onto
 * the left bubble, the right bubble with the user's avatar, tvPrinter and tvRemind; the finish
 * listeners of the first three call addNext. An exact match plays a sound and shows a confirmation
 * popup, and only the popup's own next action records step 6-1 and opens InFutureActivity. Any
 * other input shows an error text.
 */
package com.jalvelix.hope.ui.userguide;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.SoundPoolUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.popupwindow.ConfirmedThroughPopup;
import com.jalvelix.hope.widght.userguideview.ELfGuideMessageView;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;

public class IncantationActivity extends UserGuideBaseActivity {
    @BindView(R.id.et_incantation)
    EditText etIncantation;
    @BindView(R.id.root_incantation)
    NestedScrollView rootView;

    @BindView(R.id.tv_printer)
    PrinterTextView tvPrinter;
    @BindView(R.id.left_message)
    ELfGuideMessageView leftMessage;
    @BindView(R.id.right_message)
    ELfGuideMessageView rightMessage;
    @BindView(R.id.tv_remind)
    PrinterTextView tvRemind;
    @BindView(R.id.fl_incantation)
    FrameLayout flIncantation;
    @BindView(R.id.btn_next)
    LineNextView btnNext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }



    @Override
    public void init() {
        super.init();
        enableHomeAsUp();
        // Pan mode shifts the window so the focused input stays visible instead of resizing the
        // layout; the keyboard listener only logs.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .keyboardEnable(true)
                .keyboardEnable(true,WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        LOG.i("Hw",isPopup+"    onKeyboardChange");
                    }
                })
                .init();


        etIncantation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The button starts disabled; the keyboard's Done action below calls next() directly,
        // whatever that state is.
        btnNext.setEnabled(false);
        etIncantation.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                next();
                return true;
            }
            return false;
        });

        leftMessage.bindView(R.drawable.ic_hope_elf_3,getResources().getString(R.string.label_guide_incantation_1));
        rightMessage.bindView(UserSession.getCacheUser().getHeadImgUrl(),getResources().getString(R.string.label_guide_incantation_2));
        tvPrinter.setPrintText(getResources().getString(R.string.label_guide_incantation_3));
        tvRemind.setPrintText(R.string.label_guide_incantation_4);
        // The first bubble starts printing here, so the chain begins without waiting for
        // nextPrint.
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

        tvPrinter.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                addNext();
            }
        });
        // Last printer in the chain: it does not call addNext, but shows the input frame and the
        // button with a 400 ms setViewShow each.
        tvRemind.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                flIncantation.setVisibility(View.VISIBLE);
                setViewShow(flIncantation,400);
                setViewShow(btnNext,400);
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
        // Steps outside 1 to 4 start nothing.
        if (step == 1){
            leftMessage.startPrint();
        }else if (step == 2){
            rightMessage.startPrint();
        }else if (step == 3){
            tvPrinter.startPrint();
        }else if (step == 4){
            tvRemind.startPrint();
        }

    }

    @OnClick(R.id.btn_next)
    public void next(){
        if (!Utils.ViewClickable()){
            return;
        }
        String word = etIncantation.getText().toString();
        // An empty entry and a wrong phrase get the same message; the match is exact, so any extra
        // space or character fails.
        if (StringUtils.isNotEmpty(word)){
            if (word.equals("穿越时空遇见你")){
                SoundPoolUtils.getInstance().playAudio(R.raw.guide_one_time);
                //弹出窗口
                ConfirmedThroughPopup confirmedThroughPopup = new ConfirmedThroughPopup();
                confirmedThroughPopup.show(getSupportFragmentManager(),"confirmedThroughPopup");
                // Progress happens only in this callback, not when the popup is shown.
                confirmedThroughPopup.setNextOnClickListener(new ConfirmedThroughPopup.NextOnClickListener() {
                    @Override
                    public void next() {
                        setCurrentStep(UserSession.getCacheUser(),"6-1");
                        // No GO_FUTURE extra is set, so InFutureActivity reads false and plays its
                        // return path, counting back to the current year.
                        Intent intent = new Intent(mActivity, InFutureActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });

            }else {
                showText("咒语不正确哦~");
            }

        }else {
            showText("咒语不正确哦~");
        }
    }
    @OnClick(R.id.ic_back)
    public void back(){
        finish();
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_user_guide;
    }

}
