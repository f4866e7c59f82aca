/*
 * Shows a frameless dialog with the number passed to the int constructor, formatted as "+value",
 * and closes itself two seconds after its view is created. The value travels through the
 * fragment's arguments bundle and is read back in onCreateView, which also starts the countdown.
 * The timer is the only shared state; both teardown callbacks cancel and clear it.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;

public class RecommendPopup extends BaseDialogFragment {

    @BindView(R.id.tv_recommend_number)
    TextView tveRcommendNumber;
    int value;
    private RecommendOnClickListener recommendOnClickListener;
    CountDownTimer countDownTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the inflated layout define the visible shape, and
        // the no-title request must come before the dialog's content is set.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_recommend, null, false);
        ButterKnife.bind(this, view);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        downTimer();
        // getInt returns 0 if the "value" key is absent, so the text would read "+0".
        value = getArguments().getInt("value");
        tveRcommendNumber.setText("+" + value);
        return view;

    }
    /**
     * Fragments need a public no-argument constructor so the framework can recreate them;
     * arguments survive that recreation.
     */
    public RecommendPopup() {
    }

    public  RecommendPopup(int value){
        Bundle args = new Bundle();
        args.putInt("value", value);
        setArguments(args);
    }
    public void downTimer() {
        // Interval equals the total time, so there are no intermediate ticks worth handling;
        // onFinish fires after 2000 ms.
        countDownTimer = new CountDownTimer(2000, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }
            @Override
            public void onFinish() {
                dismiss();

            }
        };
        countDownTimer.start();
    }

    public void setRecommendOnClickListener(RecommendOnClickListener recommendOnClickListener) {
        this.recommendOnClickListener = recommendOnClickListener;
    }

    @Override
    public void onDestroy() {
        // Cancelling here and in onDestroyView stops a pending onFinish from calling dismiss on a
        // torn-down fragment; nulling the field makes the later callback skip.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    public interface RecommendOnClickListener {
        void OnClickListener(int flag);
    }
}
