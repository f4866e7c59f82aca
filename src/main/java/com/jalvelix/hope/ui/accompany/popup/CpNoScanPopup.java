/*
 * Builds a full-screen bottom dialog from dialog_cp_no_scan. Its views are bound with ButterKnife
 * in onCreateView and released in onDestroyView. Two views react to taps: btn_next calls the
 * stored click listener, if any, and then dismisses; top_view only dismisses.
 */
package com.jalvelix.hope.ui.accompany.popup;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog;

/**
 * Bottom dialog telling a non-VIP user that today's scans are used up. The button hands over to
 * the listener (the VIP purchase) and closes; a tap above the dialog only closes it.
 */
public class CpNoScanPopup extends BaseBottomDialog {

    @BindView(R.id.iv_elf)
    ImageView ivElf;
    Unbinder unbinder;
    /**
     * Receives onClick(null); no view is passed, so the listener must not rely on its argument.
     */
    View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_cp_no_scan, container, false);
        // The Unbinder returned here is the only handle for releasing these bindings, and
        // onDestroyView relies on it being set.
        unbinder = ButterKnife.bind(this, view);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setFullScreen();
    }

    @OnClick(R.id.top_view)
    public void close() {
        dismiss();
    }

    @OnClick(R.id.btn_next)
    public void top() {
        if (onClickListener != null) {
            onClickListener.onClick(null);
        }
        // Dismissal comes after the listener call, so the listener runs while the dialog is still
        // showing.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
