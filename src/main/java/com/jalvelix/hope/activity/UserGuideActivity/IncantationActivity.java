/*
 * Runs a guide step in which a chain of typed messages plays one after another, after which an
 * input field and a next button appear; the user must type a fixed phrase to go on. init sets up
 * the status bar and keyboard handling, then links each printer's finish callback to the next
 * printer's start, so the order is leftMessage, rightMessage, tvPrinter, tvRemind, and finally the
 * input frame and button. next is reached by the button click or the keyboard's done action. When
 * the text matches, it shows a confirmation popup whose own callback records step "6-1" and opens
 * InFutureActivity.
 */
package com.jalvelix.hope.activity.UserGuideActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.userguideview.LeftMessage;
import com.jalvelix.hope.widght.userguideview.PrinterTextView;
import com.jalvelix.hope.widght.userguideview.RightMessage;
import com.jalvelix.hope.widght.popupwindow.ConfirmedThroughPopup;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.OnKeyboardListener;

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
    ImageButton btnNext;

    /**
     * Layout resource for this screen, handed to the base class through this override.
     */
    @Override
    public int setContentLayout() {
        return R.layout.activity_user_guide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void init() {
        super.init();
        enableHomeAsUp();
        // Clears any ImmersionBar setup already held for this activity before building a new one
        // with the status bar colour and keyboard handling below.
        ImmersionBar.with(this).destroy();
        ImmersionBar.with(this)
                .statusBarColor(R.color.primary)
                .flymeOSStatusBarFontColor(R.color.white)

                .keyboardEnable(true)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        // Keyboard changes are only logged; isPopup tells whether the keyboard was
                        // shown or hidden.
                        LOG.i("Hw", isPopup + "    onKeyboardChange");
                    }
                })
                .init();
        // All three callbacks are empty, so typing changes nothing on screen; the text is checked
        // only when next runs.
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
        // The button starts disabled; the done action below calls next directly, whatever the
        // button's state.
        btnNext.setEnabled(false);
        // Returning true consumes IME_ACTION_DONE so the keyboard does not handle it again; every
        // other action returns false and keeps its default handling.
        etIncantation.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                IncantationActivity.this.next();
                return true;
            }
            return false;
        });
        leftMessage.bindView(R.drawable.ic_hope_elf_3, getResources().getString(R.string.label_guide_incantation_1));
        // getCacheUser must return a user here, or reading the head image URL throws a
        // NullPointerException.
        rightMessage.bindView(UserSession.getCacheUser().getHeadImgUrl(), getResources().getString(R.string.label_guide_incantation_2));
        tvPrinter.setPrintText(getResources().getString(R.string.label_guide_incantation_3));
        tvRemind.setPrintText(R.string.label_guide_incantation_4);

        // Starts the print chain; each finish listener below starts the next printer in turn.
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

        tvPrinter.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                tvRemind.startPrint();
            }
        });

        tvRemind.setPrinterLinenter(new PrinterTextView.PrinterListener() {
            @Override
            public void finish() {
                // When the last reminder finishes, the input frame and the next button are
                // revealed, with the same 400 value passed to both calls.
                setViewShow(flIncantation, 400);
                setViewShow(btnNext, 400);
            }
        });


    }

    @Override
    public void initData() {

    }


    @OnClick(R.id.btn_next)
    public void next() {
        // Empty text and wrong text get the same message. Only an exact String.equals match opens
        // the popup, so extra spaces or a different character fail.
        String incantationStr = etIncantation.getText().toString();
        if (StringUtils.isNotEmpty(incantationStr)) {
            if (incantationStr.equals("穿越时空遇见你")) {
                ConfirmedThroughPopup confirmedThroughPopup = new ConfirmedThroughPopup();
                confirmedThroughPopup.show(getSupportFragmentManager(), "confirmedThroughPopup");
                // The listener is set after show; its callback records step "6-1" before starting
                // InFutureActivity and finishing, so this screen is not left on the back stack.
                confirmedThroughPopup.setNextOnClickListener(new ConfirmedThroughPopup.NextOnClickListener() {
                    @Override
                    public void next() {
                        //跳转到X年后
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

    /**
     * Closes the screen without recording any step.
     */
    @OnClick(R.id.ic_back)
    public void back() {
        finish();
    }
}
