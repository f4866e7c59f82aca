/*
 * Bottom dialog whose two buttons are wired by butterknife. goSet hands the attached activity to
 * NotificationUtil.gotoSet and then dismisses, and close only dismisses. The unbinder made in
 * onCreateView is released in onDestroyView.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.NotificationUtil;

/**
 * Asks the user to allow the app's notifications: "set" opens the system notification settings
 * of the app, the close button just dismisses.
 */
public class NotificationSetPopup extends BaseBottomDialog {

    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Window features must be requested before content is added, so this comes before the view
        // is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_notification_set, container, false);
        unbinder = ButterKnife.bind(this, view);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);
        return view;
    }

    @Override
    public void onStart() {
        // Runs before super.onStart, which shows the dialog, so whatever setFullScreen changes is
        // in place before the dialog appears.
        setFullScreen();
        super.onStart();
    }

    @OnClick(R.id.tv_set)
    public void goSet() {
        // A detached fragment has no activity; the dialog is still dismissed.
        if (getActivity() != null) {
            NotificationUtil.gotoSet(getActivity());
        }
        dismiss();
    }

    @OnClick(R.id.iv_close)
    public void close() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
