/*
 * Zipper-style unlock overlay: tapping either the zipper background or the unlock button slides
 * the zipper image off-screen to the right, plays a sound, and calls
 * cpUnlockViewListener.clickLock() once the slide ends. reset() undoes a slide without firing that
 * callback. labelShow() and labelHide() show or hide one of two tab views chosen by type.
 * lockSuccess() fades the whole overlay out, and release() stops the finger animation that
 * fingerAnimate() starts.
 */
package com.jalvelix.hope.ui.man.customView

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.LayoutHomeCpUnlockBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.animateUtils.ObjectAnimatorUtils

class HomeCpUnLockView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    var mBind: LayoutHomeCpUnlockBinding
    var cpUnlockViewListener: CpUnlockViewListener? = null
    var fingerAnimate: ObjectAnimator? = null
    var type = TYPE_CP

    companion object {
        var TYPE_CP = 0
        var TYPE_CAMP = 1
    }

    init {
        View.inflate(context, R.layout.layout_home_cp_unlock, this)
        mBind = LayoutHomeCpUnlockBinding.bind(this)
        mBind.bgZipper.setOnClickListener {
            unLockAnimate()
        }
        mBind.clickUnlock.setOnClickListener {
            unLockAnimate()
        }
    }

    //手指动画
    public fun fingerAnimate() {
        // The animator is kept in the field so release() can cancel it later.
        fingerAnimate =
            ObjectAnimatorUtils.floatAnimate(mBind.ivFinger, 3f.dp, -1, 500)
    }

    //拉链动画
    fun unLockAnimate() {
        // The slide runs from x offset 0 to the full screen width with no vertical movement, so
        // the zipper ends up just past the right edge.
        val animation = TranslateAnimation(
            0f,
            DimenUtils.getScreenWidth().toFloat(),
            0f,
            0f
        )
        // fillAfter keeps the zipper at its end position after the 500 ms instead of snapping back
        // before the listener reacts.
        animation.setFillAfter(true)
        animation.duration = 500
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // The callback arrives only after the slide finishes, about 500 ms after the tap,
                // while the sound plays at once.
                cpUnlockViewListener?.clickLock()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        mBind.ivZipper.startAnimation(animation)
        SoundPoolUtils.getInstance().playAudio(R.raw.bling)
    }

    fun reset() {
        //锁
        val animation = mBind.ivZipper.animation
        if (animation != null) {
            // The listener is removed before cancel(), so cancelling a running slide does not
            // reach onAnimationEnd and trigger clickLock().
            animation.setAnimationListener(null)
            animation.cancel()
        }
        // Clearing the animation drops the fill-after end state, so the zipper returns to its
        // laid-out position.
        mBind.ivZipper.clearAnimation()
    }

    //绘制Tab
    public fun labelShow() {
        // Any type other than TYPE_CP selects viewCamp.
        val view = if (type == TYPE_CP) mBind.viewCp else mBind.viewCamp
        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_right_in)
        animation.setAnimationListener(object : Animation.AnimationListener {
            // The tab becomes visible only when its slide-in starts, which undoes the INVISIBLE
            // set by labelHide().
            override fun onAnimationStart(animation: Animation?) {
                (view as LinearLayout).visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        view.startAnimation(animation)
    }

    fun labelHide() {
        mBind.viewCp.visibility = INVISIBLE
        mBind.viewCamp.visibility = INVISIBLE
    }

    fun lockSuccess() {
        // After the fade to alpha 0 the view is set to GONE, so it no longer takes up layout
        // space.
        animate().alpha(0f).withEndAction {
            visibility = GONE
        }.start()
    }

    fun release() {
        // This does nothing if fingerAnimate() was never called.
        fingerAnimate?.cancel()
    }

}
