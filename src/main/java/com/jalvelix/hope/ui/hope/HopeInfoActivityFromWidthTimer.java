/*
 * Does nothing per tick, then on finish calls activity.showFrom() only when tvFrom's measured
 * width equals myTvFromWidth, the last width the growing animation set.
 */
package com.jalvelix.hope.ui.hope;

import android.os.CountDownTimer;

import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;

class HopeInfoActivityFromWidthTimer extends CountDownTimer {
    final HopeInfoActivity activity;

    HopeInfoActivityFromWidthTimer(final HopeInfoActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        LOG.i("HW",activity.tvFrom.getWidth()+"    "+ DimenUtils.dip2px(activity.mActivity, 30));
        // If layout has not yet applied that width, the values differ and showFrom is skipped.
        if (activity.tvFrom.getWidth() == activity.myTvFromWidth) {
            activity.showFrom();
        }
    }
}
