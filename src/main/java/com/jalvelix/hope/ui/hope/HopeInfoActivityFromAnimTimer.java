/*
 * Animates the activity's tvFrom width over a countdown: each tick sets it to a 30dp base plus a
 * share of width, growing while showFroStatus is false and shrinking while true. onFinish
 * re-enables rlFrom and flips showFroStatus; after shrinking it cancels and clears cutDown and
 * restores the formType text, and after growing it starts cutDown.
 */
package com.jalvelix.hope.ui.hope;

import android.os.CountDownTimer;
import android.widget.RelativeLayout;

import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.LOG;

class HopeInfoActivityFromAnimTimer extends CountDownTimer {
    final HopeInfoActivity activity;
    final int width;
    final RelativeLayout.LayoutParams layoutParams;

    HopeInfoActivityFromAnimTimer(final HopeInfoActivity activity, long millisInFuture, long countDownInterval, final int width, final RelativeLayout.LayoutParams layoutParams) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.width = width;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (!activity.showFroStatus) {

            // Integer division by 10 happens before scaling, so percent moves in 0.01 steps: 400
            // ms left gives 40 / 100f = 0.4, so percent is 0.6.
            float percent = 1 - millisUntilFinished / 10 / 100f;

            int w = (int) ((DimenUtils.dip2px(activity.mActivity, 30) + width * percent));
            layoutParams.width = w;

            activity.tvFrom.setLayoutParams(layoutParams);
            // Recorded so HopeInfoActivityFromWidthTimer can compare it with tvFrom's measured
            // width.
            activity.myTvFromWidth = w;
            activity.rlFrom.setEnabled(false);
        } else {

            int w = (int) (DimenUtils.dip2px(activity.mActivity, 30) + width * (millisUntilFinished / 10f / 100f));
            layoutParams.width = w;
            activity.tvFrom.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onFinish() {
        activity.rlFrom.setEnabled(true);

        LOG.i("HW", activity.showFroStatus + "DDDDDDDD" + activity.myTvFromWidth);
        if (activity.showFroStatus) {
            activity.cutDown.cancel();
            activity.cutDown = null;
            activity.tvFrom.setText(activity.formType);
        } else {
            if (activity.cutDown != null)
                activity.cutDown.start();
        }
        activity.showFroStatus = !activity.showFroStatus;
    }
}
