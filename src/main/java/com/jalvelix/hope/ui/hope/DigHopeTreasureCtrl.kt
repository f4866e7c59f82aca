/*
 * Runs the capsule-opening animation inside a DigCapsulePopup. Tapping the round background or the
 * open-box text slides the zipper across the lock, then fades the clock view. Only after both
 * animations finish does it call popup.intentHopeInfo to move on.
 */
package com.jalvelix.hope.ui.hope

import androidx.core.view.marginStart
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogTreasureCapsuleOpenBinding
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.widght.popupwindow.DigCapsulePopup

class DigHopeTreasureCtrl(var popup: DigCapsulePopup) {
    var mBind: DialogTreasureCapsuleOpenBinding = popup.getmBind().view2

    init {
        mBind.run {
            bgClockRound.setOnClickListener { openZip() }
            tvOpenBox.setOnClickListener { openZip() }
        }
    }

    /**
     * 改变拉链状态
     */
    fun openZip() {
        // The slide distance is the lock width minus the zipper's start margin. For example, a
        // 200px lock with a 20px margin moves the zipper 180px.
        mBind.ivZipper.animate()
            .translationX(mBind.ivLock.width.toFloat() - mBind.ivZipper.marginStart)
            .setDuration(600)
            .withEndAction {
                mBind.viewClock.animate()
                    .setStartDelay(300)
                    .setDuration(1200)
                    .alpha(0f)
                    .withEndAction {
                        popup.intentHopeInfo()
                    }.start()
            }
            .start()
        // The sound starts at once, alongside the zipper slide, because it is not chained to
        // either end action.
        SoundPoolUtils.getInstance().playAudio(R.raw.zip_magic)
    }
}
