/*
 * Spawns a random emoji image at the bottom-start corner every 200 to 400 ms and floats each one
 * upward while it grows and fades. startAnimate queues the first message, and each handled message
 * adds one image and queues the next, so the loop keeps running until stopAnimate removes the
 * pending message. Each image is measured before its animation is built. When its animation set
 * ends, the image is removed from the layout.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView

import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.helper.WeakRefHandler

class ElfEmojiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    var time = 300
    /**
     * Message code used to start, repeat and clear the add loop through mHandler.
     */
    var MESAGE_ADD = 100
    /**
     * Returning true marks the message as handled.
     */
    var mCallback = Handler.Callback { msg ->
        if (msg.what == MESAGE_ADD) {
            addView()
            // Re-queuing inside the callback keeps the loop going; without this line only one
            // emoji would appear per startAnimate.
            mHandler.sendEmptyMessageDelayed(msg.what, (200..400).random().toLong())
        }
        true
    }
    val mHandler: Handler = WeakRefHandler(mCallback)
    var images = arrayOf(
        R.drawable.ic_elf_talk_emoji_1,
        R.drawable.ic_elf_talk_emoj_2,
        R.drawable.ic_elf_talk_emoj_3,
        R.drawable.ic_elf_talk_emoj_4,
        R.drawable.ic_elf_talk_emoji_5,
        R.drawable.ic_elf_talk_emoji_6,
        R.drawable.ic_elf_talk_emoji_7,
        R.drawable.ic_elf_talk_emoji_8,
    )
    var linearInterpolator: LinearInterpolator = LinearInterpolator()
    var decelerateInterpolator: DecelerateInterpolator = DecelerateInterpolator()
    var accelerateInterpolator: AccelerateInterpolator = AccelerateInterpolator()

    /**
     * This no-argument overload builds one emoji. The call to addView(imageView) inside it goes to
     * FrameLayout's own overload.
     */
    fun addView() {
        val imageView = ImageView(context)
        imageView.setImageResource(images.random())
        addView(imageView)
        // After addView, the child carries FrameLayout.LayoutParams, so this cast holds.
        val layoutParams = imageView.layoutParams as LayoutParams
        layoutParams.apply {
            width = LayoutParams.WRAP_CONTENT
            height = LayoutParams.WRAP_CONTENT
            gravity = (Gravity.BOTTOM or Gravity.START)
        }
        imageView.layoutParams = layoutParams
        // The image stays hidden until the posted block runs, so it does not show at full size
        // before the animation starts.
        imageView.visibility = View.INVISIBLE
        // Posting waits until layout has run, so imageView.width and imageView.height hold
        // measured sizes rather than 0.
        this.post {

            imageView.visibility = View.VISIBLE
            val w = imageView.width / 2
            val h = imageView.height / 2
            imageView.layoutParams = layoutParams
            // Sets the length of the upward float and the fade, a random 1000 to 2000 ms.
            var duration = (1000..2000).random().toLong()
            // 缩放
            var scaleAnimation = ScaleAnimation(
                0.5f,
                1.3f,
                0.5f,
                1.3f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            // The grow from 0.5x to 1.3x around the image's centre finishes after 500 ms, while
            // the float and fade keep running.
            scaleAnimation.duration = 500
            // 位移
            var translateAnimation = TranslateAnimation(
                0f,
                (-15..15).random().dp + w / 2f,
                0f,
                -height.toFloat()
            )
            translateAnimation.duration = duration
            translateAnimation.fillAfter = true
            // 2. 消失
            var alphaAnimation = AlphaAnimation(1f, 0f)
            // The fade starts halfway through. With a 1600 ms duration it waits 800 ms, then fades
            // over 800 ms.
            val alphaDuration = duration / 2
            alphaAnimation.duration = alphaDuration
            alphaAnimation.startOffset = alphaDuration
            alphaAnimation.fillAfter = true
            val index = (0..(5)).random()

            // Passing true makes all three animations share the set's interpolator.
            val animationSet = AnimationSet(true)
            animationSet.addAnimation(alphaAnimation)
            animationSet.addAnimation(scaleAnimation)
            animationSet.addAnimation(translateAnimation)
            imageView.animation = animationSet
            imageView.startAnimation(animationSet)
            animationSet.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {

                }

                override fun onAnimationEnd(p0: Animation?) {
                    // Removal is posted, so it runs after the animation callback returns rather
                    // than inside it.
                    post {
                        removeView(imageView)
                    }
                }

                override fun onAnimationRepeat(p0: Animation?) {

                }

            })
        }
    }

    /**
     * Clears any pending add first, so calling this twice does not start two loops.
     */
    fun startAnimate() {
        mHandler.removeMessages(MESAGE_ADD)
        mHandler.sendEmptyMessageDelayed(MESAGE_ADD, 200)
    }

    fun stopAnimate() {
        mHandler.removeMessages(MESAGE_ADD)
    }

}
