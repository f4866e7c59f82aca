/*
 * Shows the main screen's first-run guide as a transparent overlay, and a tap anywhere on rl_guide
 * closes it. Building the view writes SHOW_MAIN_GUIDE=false to preferences, so code that checks
 * that flag will not show the guide again. On tall screens the center block is pushed down. There
 * is no window animation, and the immersion bar is set up in onViewCreated.
 */
package com.jalvelix.hope.widght.popupwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.fragment.BaseDialogFragment;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 主界面新手指引
 */
public class MainGuiPopup extends BaseDialogFragment {
    View mRootView;
    ImmersionBar mImmersionBar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mRootView = inflater.inflate(R.layout.view_mian_guide, container, false);
        RelativeLayout center = mRootView.findViewById(R.id.center);

        //全面屏时将指引内容下移
        float hw = (BaseActivity.mScreenHeight + 0.f) / BaseActivity.mScreenWidth;
        if (hw >= 1.8f) {
            LOG.i("Hw", "这是全面屏");
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) center.getLayoutParams();
            // A 320dp top margin is converted to pixels, and requestLayout applies it.
            lp.topMargin = DimenUtils.dip2px(mActivity.getApplicationContext(), 320);
            center.requestLayout();
        }

        mRootView.findViewById(R.id.rl_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // commit writes synchronously, and the flag is cleared as soon as the guide is built, not
        // when it is closed.
        mActivity.mPreferences.edit().putBoolean(Config.KEY.SHOW_MAIN_GUIDE, false).commit();
        // An animation resource of 0 turns off the window's enter and exit animation.
        getDialog().getWindow().setWindowAnimations(0);
        return mRootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
