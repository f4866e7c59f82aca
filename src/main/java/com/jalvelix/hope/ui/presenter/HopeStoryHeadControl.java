/*
 * Holds the story activity passed to its constructor and does nothing else.
 */
package com.jalvelix.hope.ui.presenter;

import com.jalvelix.hope.ui.hopephoto.HopeStoryActivity;

public class HopeStoryHeadControl {
    HopeStoryActivity mActivity;
    public HopeStoryHeadControl(HopeStoryActivity activity) {
        this.mActivity = activity;
    }
}
