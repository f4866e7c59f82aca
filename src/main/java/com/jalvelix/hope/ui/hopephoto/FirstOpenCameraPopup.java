/*
 * Shows a full-screen, transparent dialog the first time the camera is opened, with a drawer
 * layout that holds a right-side panel. Two buttons forward taps to a host-supplied
 * ViewClickListener. One calls initNext. The other opens the right panel if it is closed and then
 * calls showTip. A FootPrintCityRightPresenter is built over the inflated view, and onStart clears
 * the dim and background and makes the status bar transparent.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.presenter.FootPrintCityRightPresenter;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 第一次进入相机
 */

public class FirstOpenCameraPopup extends BaseDialogFragment {

    DrawerLayout drawerLayout;
    LinearLayout llRight;
    FootPrintCityRightPresenter footPrintCityRightPresenter;
    ImmersionBar immersionBar;
    /**
     * May be null, and both click handlers check it before use, so without a listener the tip
     * button only opens the drawer.
     */
    ViewClickListener viewClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_first_open_local_camera, container);
        drawerLayout = view.findViewById(R.id.drawer_layout);
        llRight = view.findViewById(R.id.ll_right);
        view.findViewById(R.id.tv_init).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null) {
                    viewClickListener.initNext();
                }
            }
        });
        getDialog().getWindow().setWindowAnimations(R.style.popupDialogAnimation);
        view.findViewById(R.id.tv_tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check keeps an already open panel from being opened again.
                if (!drawerLayout.isDrawerOpen(llRight)) {
                    drawerLayout.openDrawer(llRight);
                }
                if (viewClickListener != null) {
                    viewClickListener.showTip();
                }
            }
        });
        // The presenter is given the host activity and the whole inflated view, so it can reach
        // the views inside the dialog's layout.
        footPrintCityRightPresenter = new FootPrintCityRightPresenter(mActivity,
                view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Zero dim plus a fully transparent window background lets the screen underneath show
        // through around the layout.
        setDimAmount(0f);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        fullscreen();
        immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar()
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The handlers read this field at tap time, so the listener can be set or replaced after the
     * view exists.
     */
    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public interface ViewClickListener {
        void initNext();

        void showTip();
    }
}
