/*
 * Single-method callback that receives an originating object and an integer.
 */
package com.jalvelix.hope.helper;

public interface OnDismissListener {
    void onDismissListener(Object from,int where);
}
