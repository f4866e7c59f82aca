/*
 * Collects two names for a draft hope in a bottom dialog, prefilled from the draft held in
 * HopeSession, and hands the cleaned names to an OnNextClickListener on submit. The isAnonymous
 * mode decides whether the sender-name row is shown and whether it must be filled. Taps on the
 * backdrop first hide the keyboard and only dismiss on a later tap. The keyboard timer and the
 * click handlers coordinate through the shared mIsHide flag.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

public class CreateSetNamePopup extends BaseDialogFragment {

    EditText tvOtherName;
    EditText tvSelfName;
    TextView tvFrom;
    TextView tvRemind;

    /**
     * Read once when the fragment is constructed, so the prefilled names come from whatever draft
     * the session holds at that moment.
     */
    DraughtHope draughtHope = HopeSession.getDraughtHope();

    public OnNextClickListener onNextClickListener;

    /**
     * 1 hides the sender-name row, and 2 makes the sender name required. The no-arg constructor
     * leaves 0, which shows the row but lets it stay empty.
     */
    int isAnonymous;

    public CreateSetNamePopup() {
    }

    public CreateSetNamePopup(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    /**
     * Set to true by the keyboard timer after it hides the keyboard, and reset by taps on either
     * name field. It is volatile because the timer writes it from a background thread.
     */
    volatile boolean mIsHide = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        View view = inflater.inflate(R.layout.dialog_create_set_name, null, false);
        tvOtherName = view.findViewById(R.id.tv_other_name);
        tvSelfName = view.findViewById(R.id.tv_self_name);
        tvFrom = view.findViewById(R.id.tv_from);
        tvRemind = view.findViewById(R.id.tv_remind);
        LinearLayout ll_self_name = view.findViewById(R.id.ll_self_name);
        ImageView ivCapsule = view.findViewById(R.id.iv_capsule);
        ImageView ivLeftLine = view.findViewById(R.id.iv_left_line);
        if (isAnonymous == 1) {
            tvFrom.setVisibility(View.GONE);
            ll_self_name.setVisibility(View.GONE);
            ivCapsule.setVisibility(View.GONE);
            ivLeftLine.setImageResource(R.drawable.ic_set_name_line);
        }
        // Only the first character, the asterisk, is tinted by the span below.
        SpannableString spanString = new SpannableString("*  认真填写哦，否则对方收到短信，以为是垃圾短信删除了...");
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.primary_color));
        spanString.setSpan(span, 0, 1, Spannable.SPAN_COMPOSING);
        tvRemind.setText(spanString);
        tvOtherName.setText(draughtHope.getReceiverName());
        tvSelfName.setText(draughtHope.getFromUserName());
        // Giving the content area a click listener makes it clickable, so taps inside the form are
        // consumed and never reach the root listener that dismisses.
        view.findViewById(R.id.rl_content).setOnClickListener(null);
        view.findViewById(R.id.iv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Strips every space and newline, not just the ends, so " Li Lei\n" becomes
                // "LiLei", and a field of only blanks counts as empty.
                String str = tvOtherName.getText().toString().replace(" ", "").replace("\n", "");
                String str1 = tvSelfName.getText().toString().replace(" ", "").replace("\n", "");
                if (StringUtils.isEmpty(str)) {
                    mActivity.showText("对方的名称不能为空哦~");

                } else if (StringUtils.isEmpty(str1) && isAnonymous == 2) {
                    mActivity.showText("自己的名称不能为空哦~");
                } else {
                    // The dialog is dismissed before the callback runs, and the listener receives
                    // the stripped strings rather than the raw field text.
                    dismiss();
                    if (onNextClickListener != null)
                        onNextClickListener.submit(str, str1);
                }
            }
        });
        // Tapping a field means the user is editing again, so the next backdrop tap should only
        // hide the keyboard and not close the dialog.
        tvOtherName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsHide = false;
            }
        });
        tvSelfName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsHide = false;
            }
        });

        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first backdrop tap schedules a hide, and mIsHide becomes true about 300 ms
                // later. A second tap after that dismisses the dialog, while a quick double tap
                // within 300 ms does not.
                KeyBoard(tvOtherName, true);
                if (mIsHide)
                    dismiss();
            }
        });

        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        return view;
    }

    public void setOnNextClickListener(OnNextClickListener onNextClickListener) {
        this.onNextClickListener = onNextClickListener;
    }

    public interface OnNextClickListener {
        void submit(String str, String str2);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Stretches the dialog to the full screen width and keeps whatever height the window
        // already has.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    // Shows or hides the soft keyboard after a short delay; marks mIsHide once hidden.
    public void KeyBoard(final EditText txtSearchKey, final boolean isHide) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside run ends the one-shot timer's thread once the task has fired.
                timer.cancel();
                InputMethodManager inputManager =
                        (InputMethodManager) txtSearchKey.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (!isHide) {
                    // Runs on the Timer's thread, not the main thread.
                    inputManager.showSoftInput(txtSearchKey, InputMethodManager.SHOW_FORCED);
                } else {
                    inputManager.hideSoftInputFromWindow(txtSearchKey.getWindowToken(), 0);
                    mIsHide = true;
                }
            }


        }, 300);

    }


}
