/*
 * Single-method callback that receives a clicked object together with an integer.
 */
package com.jalvelix.hope.helper;

public interface OnViewClickListener {
    void onViewClick(Object orObject, int postions);
}
