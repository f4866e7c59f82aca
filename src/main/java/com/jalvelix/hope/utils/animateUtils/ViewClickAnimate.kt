/*
 * Pulses a view by scaling it to the given factor over the given time, then back to full size in
 * 180 ms, then running the optional end callback.
 */
package com.jalvelix.hope.utils.animateUtils

import android.view.View

class ViewClickAnimate {
    companion object{
        fun praiseAnimate(v: View,scale: Float,time:Long,endListener: Runnable? = null) {
            v.animate().scaleX(scale)//X轴
                    .scaleY(scale)  //Y轴
                    .setDuration(time)//周期
                    .withEndAction {
                        v.animate().scaleX(1f).scaleY(1f).setDuration(180).withEndAction(endListener).start()
                    }
        }
    }
}
