/*
 * Base dialog for the app that tracks every shown instance on one static stack shared by all
 * subclasses, so a dialog flagged justOne can refuse to appear while another is already up. show
 * pushes onto the stack before committing the transaction, and dismiss and onDestroy pop it off.
 * The dialog window is dimmed in onStart, and an optional listener is told when the view is
 * created and when the dialog is dismissed.
 */
package com.jalvelix.hope.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.LOG;

import java.util.Stack;

public class BaseDialogFragment extends DialogFragment {


    /**
     * Shared by all instances in the process; its size is what the justOne check reads.
     */
    public static Stack<BaseDialogFragment> mDialogFragmentStack = new Stack<>();
    public BaseActivity mActivity;

    private boolean justOne = false;

    private OnWindowShowListener onWindowShowListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Failures of the cast are printed rather than thrown, in which case mActivity stays
            // null.
            mActivity = (BaseActivity) getActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onShow fires when the content view is created, before onStart dims the window.
        if (onWindowShowListener != null)
            onWindowShowListener.onShow();
    }

    /**
     * Requires an existing dialog window, so it can only be called once the dialog has been
     * created, as it is from onStart.
     */
    public void setDimAmount(float light) {
        WindowManager.LayoutParams params = getDialog().getWindow()
                .getAttributes();
        params.dimAmount = light;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every subclass gets a 0.7 dim unless it calls setDimAmount again after this.
        setDimAmount(0.7f);
    }

    public void show(FragmentManager manager, String tag) {
        if (manager == null){
            return;
        }
        // A justOne dialog is shown only when the stack is empty; otherwise show returns without
        // adding it or committing anything.
        if (justOne) {
            if (mDialogFragmentStack.size() == 0){
                mDialogFragmentStack.add(this);
            }else {
                LOG.i("HW","上层已经有弹框了不需要弹框");
                return;
            }
        }else {
            mDialogFragmentStack.add(this);
        }
        FragmentTransaction ft = manager.beginTransaction();
        // An earlier fragment with the same tag is removed in the same transaction, so that tag
        // never holds two dialogs at once.
        Fragment prev = manager.findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.add(this, tag);
        // State loss is allowed so show works even after the host activity has saved its state.
        ft.commitAllowingStateLoss();
    }


    @Override
    public void onDestroy() {
        // Removal also happens here so that dialogs closed by other paths, such as a same-tag
        // replacement, leave the stack; removing an already removed instance does nothing.
        mDialogFragmentStack.remove(this);
        super.onDestroy();
    }

    public void dismiss() {
        LOG.i("HW", "BaseDialogFragment   Dismiss");
        // The instance leaves the stack before dismissal starts, so a justOne dialog shown
        // immediately afterwards is not blocked.
        mDialogFragmentStack.remove(this);
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        LOG.i("HW", "BaseDialogFragment  onDismiss");
        // The listener hears about every dismissal, including ones not started through dismiss.
        if (onWindowShowListener != null)
            onWindowShowListener.onDismiss();
    }


    public void TranslucentStatusBar() {
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * 透明背景并铺满窗口
     */
    public void fullscreen() {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Transparent background plus MATCH_PARENT lets the layout itself fill and draw the whole
        // window.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 全屏显示
     */
    public void setFullScreen() {
        Window window = getDialog().getWindow();
        // The stable-layout flag together with a transparent status bar that the window draws
        // itself lets the content extend under the status bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public boolean isJustOne() {
        return justOne;
    }

    public void setJustOne(boolean justOne) {
        this.justOne = justOne;
    }

    public void setOnWindowShowListener(OnWindowShowListener onWindowShowListener) {
        this.onWindowShowListener = onWindowShowListener;
    }

    public interface OnWindowShowListener{
        void onShow();
        void onDismiss();
    }

}
