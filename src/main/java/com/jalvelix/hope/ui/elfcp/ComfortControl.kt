/*
 * Plays a looping comfort scene: the elf content sways from construction onward, and while started
 * a handler drops a randomly styled feather every 820 ms that falls down the screen and then
 * removes itself. startAnimate and stopAnimate only add or clear the pending feather message, so
 * feathers already falling finish their fall. The loop runs until stopAnimate or the ON_DESTROY
 * callback clears it, and that callback runs only if this object is registered as a lifecycle
 * observer.
 */
package com.jalvelix.hope.ui.elfcp

import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewVoiceBoxComfortBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.helper.WeakRefHandler
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.model.VoiceBox

class ComfortControl(var mActivity: ElfVoiceBoxPlayActivity, view: View) : PlayControl,
    LifecycleObserver {

    var mBind = ViewVoiceBoxComfortBinding.bind(view)

    var linearInterpolator = LinearInterpolator()
    var decelerateInterpolator = DecelerateInterpolator()
    var accelerateInterpolator = AccelerateInterpolator()
    var time = 300
    var MESAGE_ADD = 100

    init {
        elfAnimate(mBind.elfContent)
    }

    fun elfAnimate(view: View) {
        // Swings between -3 and 3 degrees around a pivot at half the width and a fifth of the
        // height, reversing every 2.5 s without end.
        val rotateAnimation = RotateAnimation(
            -3f, 3f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.2f
        )
        rotateAnimation.fillAfter = true
        rotateAnimation.duration = 2500
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.repeatMode = Animation.REVERSE
        rotateAnimation.interpolator = AccelerateDecelerateInterpolator()
        view.animation = rotateAnimation
        view.startAnimation(rotateAnimation)
    }

    // Adds a falling feather and schedules the next one
    var mCallback = Handler.Callback {
        // Each handled message re-sends itself after 820 ms, so one message keeps the stream
        // going; with 6 s falls about seven feathers are in flight at once.
        if (it.what == MESAGE_ADD) {
            addView()
            mHandler.sendEmptyMessageDelayed(it.what, 820L)
        }
        true
    }
    val mHandler: Handler = WeakRefHandler(mCallback)

    var images = arrayOf(
        R.drawable.ic_voice_box_feather_4,
        R.drawable.ic_voice_box_feather_3,
        R.drawable.ic_voice_box_feather_2
    )

    fun addView() {
        val imageView = ImageView(mActivity)
        imageView.setImageResource(images.random())
        imageView.rotation = (0..180).random().toFloat()
        mBind.viewAnimate.addView(imageView)
        val layoutParams = imageView.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        // Shifts the feather by up to 80 dp either side of the horizontal centre.
        layoutParams.marginStart = ((-80..80).random()).dp
        imageView.layoutParams = layoutParams
        val animation = TranslateAnimation(
            0f, 0f,
            -80f.dp, BaseActivity.mScreenHeight + 80f.dp
        )
        animation.duration = 6000
        animation.fillAfter = true
        // There are six equally likely values: 0 decelerates, 1 accelerates, and 2 to 5 run
        // linearly, so two thirds of the feathers fall at constant speed.
        when ((0..5).random()) {
            0 -> animation.interpolator = decelerateInterpolator
            1 -> animation.interpolator = accelerateInterpolator
            else -> animation.interpolator = linearInterpolator
        }
        imageView.animation = animation
        imageView.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Removing each finished view keeps the container from filling up with feathers
                // while the loop runs.
                mBind.viewAnimate.removeView(imageView)
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }

    override fun setVoiceBox(voiceBox: VoiceBox) {

    }

    override fun startAnimate() {
        // Clearing first means a second start call does not run two loops side by side.
        mHandler.removeMessages(MESAGE_ADD)
        mHandler.sendEmptyMessage(MESAGE_ADD)
    }

    override fun stopAnimate() {
        mHandler.removeMessages(MESAGE_ADD)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        mHandler.removeMessages(MESAGE_ADD)
        // Clearing every message and callback means the handler posts nothing more once the owner
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }
}
