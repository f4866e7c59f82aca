/*
 * Breaks references that the input method manager keeps to views of a closing screen. It reads
 * three private fields by reflection and nulls each one that holds a View created with the given
 * context.
 */
package com.jalvelix.hope.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * <pre>
 *     desc   : 内存泄露处理工具
 * </pre>
 */
public class MemoryLeakUtil {

    /**
     * 修复 InputMethodManager 持有 View 导致的内存泄漏
     */

    public static void fixInputMethodMemoryLeak(Context context) {
        LOG.i("closeSoftKeyboard","关闭软键盘");
        if (context == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        String[] strArr = new String[]{"mCurRootView", "mServedView", "mNextServedView"};

        Field f;
        Object obj_get;
        for (String paramString : strArr) {
            try {
                // getDeclaredField searches only the runtime class's own fields. A name that does
                // not exist there throws, and that exception is caught below, so the loop still
                // goes on to the next name.
                f = imm.getClass().getDeclaredField(paramString);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }

                obj_get = f.get(imm);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = (View) obj_get;
                    // This is an identity comparison, so views from any other context are left
                    // untouched.
                    if (v_get.getContext() == context) { // 被InputMethodManager持有引用的context是想要目标销毁的
                        f.set(imm, null); // 置空，破坏掉path to gc节点
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
