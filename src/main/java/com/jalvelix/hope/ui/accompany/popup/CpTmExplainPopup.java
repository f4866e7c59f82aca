/*
 * A full-screen dialog that shows one explanation image and closes when its root view is tapped.
 * onCreate applies the MyDialogFragment style. onCreateView removes the title and background, goes
 * full screen with a translucent status bar and picks the image from the TYPE argument. onStart
 * turns off background dimming.
 */
package com.jalvelix.hope.ui.accompany.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.helper.OnViewClickListener;

public class CpTmExplainPopup extends BaseDialogFragment {


    @Override
    public void onStart() {
        super.onStart();
        setDimAmount(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, and DialogFragment creates it after
        // onCreate. Calling it here is therefore in time.
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_cp_tomoroow_explain, container, false);

        setFullScreen();
        TranslucentStatusBar();
        getDialog().getWindow().setWindowAnimations(R.style.PopupAlphaAnimation);
        // Tapping anywhere on root_content closes the dialog; the layout has no other close
        // control here.
        view.findViewById(R.id.root_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // With no arguments, the image defined in the layout stays as it is. With arguments, TYPE
        // 0 or a missing TYPE shows the plan explanation; any other value, such as 1, shows the
        // prediction explanation.
        if (getArguments() != null) {
            int type = getArguments().getInt(Config.KEY.TYPE, 0);
            ImageView ivImage = view.findViewById(R.id.iv_image);
            ivImage.setImageResource(type == 0 ? R.drawable.ic_cp_plan_explain : R.drawable.ic_cp_prediction_explain);
        }


        return view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    OnViewClickListener onViewClickListener;

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
