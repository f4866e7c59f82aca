/*
 * Shows a full-screen, undimmed notice that the account was deleted, with a transparent white
 * status bar; tapping iv_bey closes it.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 注销用户成功
 *
 */

public class LoginOutUserSuccessPopup extends BaseDialogFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_login_out_user_success, container);
        ImmersionBar.with(this).statusBarColor(R.color.transparent_white_95).init();
        view.findViewById(R.id.iv_bey).setOnClickListener(v -> dismiss());
        getDialog().getWindow().setWindowAnimations(R.style.popupDialogAnimation);
        return view;
    }

    @Override
    public void onStart() {
        // Fullscreen and zero dim are applied in onStart, once the window is being shown.
        super.onStart();
        fullscreen();
        setDimAmount(0.f);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
