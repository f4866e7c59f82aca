/*
 * Plays a typed-out guide dialogue, then asks the user to type a phrase and checks it before
 * moving on to InFutureActivity. init() sets the text of four printer views, attaches a finish
 * listener to each and starts leftMessage. nextPrint(), overriding the base class, starts
 * whichever printer matches the base class's shared step counter. The first three finish callbacks
 * call addNext, and the last one shows the input frame and button instead. next() compares the
 * typed text and, on a match, opens a popup whose callback saves progress and leaves the screen.
 */
package com.jalvelix.hope.ui.UserGuideActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.LineNextView;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;
import com.jalvelix.hope.widght.popupwindow.ConfirmedThroughPopup;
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
    LeftMessage leftMessage;
    @BindView(R.id.right_message)
    RightMessage rightMessage;
    @BindView(R.id.tv_remind)
    PrinterTextView tvRemind;
    @BindView(R.id.fl_incantation)
    FrameLayout flIncantation;
    @BindView(R.id.btn_next)
    LineNextView btnNext;


    @Override
    public int setContentLayout() {
        return R.layout.activity_user_guide;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
    }

    @Override
    public void init() {
        super.init();
        enableHomeAsUp();
        // Keyboard handling is turned on twice, and the second call passes SOFT_INPUT_ADJUST_PAN,
        // so the window pans rather than resizes when the keyboard opens; the listener only logs
        // whether the keyboard is up.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .setOnKeyboardListener(new OnKeyboardListener() { //软键盘监听回调
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        LOG.i("Hw", isPopup + "    onKeyboardChange");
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

        btnNext.setEnabled(false);
        // The keyboard Done action calls next() directly, so the phrase can be submitted from the
        // keyboard whatever btnNext's enabled state; returning true consumes Done, while any other
        // action falls through to default handling.
        etIncantation.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                next();
                return true;
            }
            return false;
        });

        leftMessage.bindView(R.drawable.ic_hope_elf_3, getResources().getString(R.string.label_guide_incantation_1));
        // The user's bubble uses the cached user's head image URL, so getCacheUser() must return a
        // user by now or this line throws.
        rightMessage.bindView(UserSession.getCacheUser().getHeadImgUrl(), getResources().getString(R.string.label_guide_incantation_2));
        tvPrinter.setPrintText(getResources().getString(R.string.label_guide_incantation_3));
        tvRemind.setPrintText(R.string.label_guide_incantation_4);

        // The print sequence begins here with leftMessage; nextPrint() also starts leftMessage at
        // step 1 and continues with rightMessage, tvPrinter and tvRemind at steps 2 to 4.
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
        tvRemind.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                // When the last line finishes, the input frame and the button are shown through
                // setViewShow with 400, and addNext is not called, so the printed chain ends here.
                setViewShow(flIncantation, 400);
                setViewShow(btnNext, 400);
            }
        });
    }

    @Override
    public void nextPrint() {
        super.nextPrint();
        // Maps the step counter to one printer each: 1 leftMessage, 2 rightMessage, 3 tvPrinter, 4
        // tvRemind; step 5 does nothing because the screen is then waiting for typed input.
        if (step == 1) {
            leftMessage.startPrint();
        } else if (step == 2) {
            rightMessage.startPrint();
        } else if (step == 3) {
            tvPrinter.startPrint();
        } else if (step == 4) {
            tvRemind.startPrint();
        } else if (step == 5) {

        }
    }

    @OnClick(R.id.btn_next)
    public void next() {
        // All work is skipped unless Utils.ViewClickable() returns true, which guards both the
        // button path and the keyboard Done path.
        if (Utils.ViewClickable()) {
            String str = etIncantation.getText().toString();
            // Empty input and a wrong phrase both end in the same showText message, which says the
            // incantation is wrong.
            if (StringUtils.isNotEmpty(str)) {
                // The match is exact: equals compares the raw text with no trimming or case
                // folding, so an extra space anywhere makes it fail.
                if (str.equals("穿越时空遇见你")) {
                    ConfirmedThroughPopup confirmedThroughPopup = new ConfirmedThroughPopup();
                    confirmedThroughPopup.show(getSupportFragmentManager(), "confirmedThroughPopup");
                    // Only the popup's own next callback moves the user on; the listener is
                    // attached right after show().
                    confirmedThroughPopup.setNextOnClickListener(new ConfirmedThroughPopup.NextOnClickListener() {
                        @Override
                        public void next() {
                            // Progress "6-1" is saved for the cached user before InFutureActivity
                            // starts, and finish() takes this screen off the back stack so Back
                            // does not return to the check.
                            setCurrentStep(UserSession.getCacheUser(), "6-1");
                            Intent intent = new Intent(mActivity, InFutureActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                } else {
                    showText("咒语不正确哦~");
                }
            } else {
                showText("咒语不正确哦~");
            }
        }
    }

    @OnClick(R.id.ic_back)
    public void back() {
        // Bound to ic_back; closes the screen without saving any step.
        finish();
    }

}
