/*
 * Callback contract that takes a MotionEvent and returns a boolean result.
 */
package com.jalvelix.hope.ui.accompany.weight;

import android.view.MotionEvent;

public interface MyOnTouchListener {
    boolean onTouch(MotionEvent ev);
}
