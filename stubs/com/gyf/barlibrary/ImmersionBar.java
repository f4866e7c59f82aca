// Stand-in for ImmersionBar 2 (com.gyf.barlibrary, not served): the old files' calls, handed on to the served
// ImmersionBar 3 (com.gyf.immersionbar), which lacks v2's with(activity, dialog, tag) and instance destroy().
package com.gyf.barlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class ImmersionBar {
    private final Activity mActivity;
    private final Dialog mDialog;
    private com.gyf.immersionbar.ImmersionBar mBar;

    private ImmersionBar(Activity activity, Dialog dialog) {
        mActivity = activity;
        mDialog = dialog;
    }

    /** The v3 bar, made on first use so that a bare with(..).destroy() in onDestroy registers nothing. */
    private com.gyf.immersionbar.ImmersionBar bar() {
        if (mBar == null) {
            mBar = mDialog == null ? com.gyf.immersionbar.ImmersionBar.with(mActivity)
                    : com.gyf.immersionbar.ImmersionBar.with(mActivity, mDialog);
        }
        return mBar;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, null);
    }

    /** The tag named the dialog's bar in v2; v3 keys it by the dialog itself. */
    public static ImmersionBar with(Activity activity, Dialog dialog, String dialogTag) {
        return new ImmersionBar(activity, dialog);
    }

    public ImmersionBar transparentStatusBar() {
        bar().transparentStatusBar();
        return this;
    }

    public ImmersionBar statusBarColor(int statusBarColor) {
        bar().statusBarColor(statusBarColor);
        return this;
    }

    public ImmersionBar statusBarAlpha(float statusBarAlpha) {
        bar().statusBarAlpha(statusBarAlpha);
        return this;
    }

    public ImmersionBar navigationBarColor(int navigationBarColor) {
        bar().navigationBarColor(navigationBarColor);
        return this;
    }

    public ImmersionBar navigationBarAlpha(float navigationBarAlpha) {
        bar().navigationBarAlpha(navigationBarAlpha);
        return this;
    }

    public ImmersionBar flymeOSStatusBarFontColor(int flymeOSStatusBarFontColor) {
        bar().flymeOSStatusBarFontColor(flymeOSStatusBarFontColor);
        return this;
    }

    public ImmersionBar titleBar(View view) {
        bar().titleBar(view);
        return this;
    }

    public ImmersionBar titleBar(int viewId) {
        bar().titleBar(viewId);
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        bar().hideBar(barHide.v3);
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        bar().fitsSystemWindows(fits);
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        bar().keyboardEnable(enable);
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable, int keyboardMode) {
        bar().keyboardEnable(enable, keyboardMode);
        return this;
    }

    public ImmersionBar setOnKeyboardListener(final OnKeyboardListener listener) {
        bar().setOnKeyboardListener(listener == null ? null : new com.gyf.immersionbar.OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                listener.onKeyboardChange(isPopup, keyboardHeight);
            }
        });
        return this;
    }

    public void init() {
        bar().init();
    }

    /** A dialog's bar is released now; an activity's bar is released by v3 itself when the activity is destroyed. */
    public void destroy() {
        if (mDialog != null) {
            com.gyf.immersionbar.ImmersionBar.destroy(mActivity, mDialog);
        }
    }
}
