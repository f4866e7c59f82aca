/*
 * Shows a bottom dialog with a number in a text view, and tapping one view opens a
 * HopeCpRightPopup. Call setCount before the view is created. onCreateView binds the views and
 * then calls init, which writes the count into tvCount once, so later setCount calls change
 * nothing on screen. The ButterKnife binding made in onCreateView is released in onDestroyView.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvelix.hope.R;
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog;
import com.jalvelix.hope.widght.popupwindow.HopeCpRightPopup;

public class CpCountTipPopup extends BaseBottomDialog {

    @BindView(R.id.tv_count)
    TextView tvCount;
    Unbinder unbinder;
    /**
     * Defaults to 1 when setCount is never called; init is the only reader.
     */
    int count = 1;

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // A window feature has to be requested before the dialog's content is set, which happens
        // after onCreateView returns, so this call cannot move later.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_cp_count_tip, container, false);
        // The Unbinder is kept so that onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimationDown);
        // Must run after ButterKnife.bind, because tvCount is null until then.
        init();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setFullScreen();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @SuppressLint("DefaultLocale")
    public void init() {
        // "%d" formats with the default locale, so a count of 3 shows as "3" in that locale's
        // digits.
        tvCount.setText(String.format("%d", count));
    }
    @OnClick(R.id.view_add_hope_club)
    public void showClub(){
        HopeCpRightPopup hopeCpRightPopup = new HopeCpRightPopup();
        // Opened through the hosting activity's fragment manager rather than this dialog's child
        // manager, under the tag "hopeCpRightPopup".
        hopeCpRightPopup.show(mActivity.getSupportFragmentManager(), "hopeCpRightPopup");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
