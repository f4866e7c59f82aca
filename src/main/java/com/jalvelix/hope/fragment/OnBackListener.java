package com.jalvelix.hope.fragment;

/**
 * Contract with a single method for handling a back press.
 */
public interface OnBackListener {

    void onBackPressed();
}
