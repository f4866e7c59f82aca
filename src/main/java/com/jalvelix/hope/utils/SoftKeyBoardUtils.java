/*
 * Detects the soft keyboard opening and closing by watching a root view's visible window height on
 * every global layout. addView registers the layout listener, which compares each height against
 * the last recorded one and reports changes larger than 200 pixels. release unregisters that
 * listener. A listener must be set through setOnSoftKeyBoardChangeListener before any height is
 * measured or reported.
 */
package com.jalvelix.hope.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

public class SoftKeyBoardUtils {
    /**
     * 根视图
     */
    private View rootView;
    /**
     * 根视图在显示时的高度
     */
    private int rootViewVisibleHeight;
    /**
     * 监听接口
     */
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    /**
     * Kept so that release can remove the same listener instance it registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    /**
     * @param activity 当前页面
     */
    public SoftKeyBoardUtils(Activity activity) {
        addView(activity.getWindow().getDecorView());
    }

    /**
     * If the fragment has no view yet, addView returns and nothing is registered.
     */
    public SoftKeyBoardUtils(Fragment fragment) {
        addView(fragment.getView());
    }

    /**
     * Requires addView to have stored a root view. Call it when the screen goes away so the
     * observer stops holding the listener that references this object.
     */
    public void release() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        rootView = null;
    }


    public void addView(View rootView) {
        if (rootView == null) {
            return;
        }

        this.rootView = rootView;
        onGlobalLayoutListener = () -> {
            final int visibleThreshold = 200;
            if (onSoftKeyBoardChangeListener == null) {
                return;
            }
            //获取当前根视图在屏幕上显示的大小
            Rect r = new Rect();
            SoftKeyBoardUtils.this.rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            // The first measured height becomes the baseline and is not reported.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }

            //根视图显示高度没有变化，可以看作软键盘显示/隐藏状态没有改变
            if (rootViewVisibleHeight == visibleHeight) {
                return;
            }

            //根视图显示高度变小，键盘显示
            if (rootViewVisibleHeight - visibleHeight > visibleThreshold) {
                onSoftKeyBoardChangeListener.onKeyboardChange(true, (rootViewVisibleHeight - visibleHeight));
                rootViewVisibleHeight = visibleHeight;
                return;
            }

            //根视图显示高度变大，键盘隐藏
            if (visibleHeight - rootViewVisibleHeight > visibleThreshold) {
                onSoftKeyBoardChangeListener.onKeyboardChange(false, (visibleHeight - rootViewVisibleHeight));
                rootViewVisibleHeight = visibleHeight;
                return;
            }
        };
        SoftKeyBoardUtils.this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * 设置键盘监听事件
     */
    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.onSoftKeyBoardChangeListener = listener;
    }

    /**
     * 定义键盘监听回调
     */
    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

}
