/*
 * Drives a bobbing elf and a stream of dandelion seed images that drift from a fixed point toward
 * the right edge of the screen. A Handler loop adds one seed and then re-sends its own message
 * 200–500 ms later. startAnimate clears any pending message before starting the loop, and
 * stopAnimate and destroy remove it. The first tick only records the screen location of
 * dandelionPoint into location2, so seeds start appearing from the second tick. Each seed is added
 * hidden, centred on that point after layout, then scaled and translated together and removed from
 * viewAnimate when its animation set ends.
 */
package com.jalvelix.hope.ui.elfcp

import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewVoiceBoxEncourageBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.helper.WeakRefHandler
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.model.VoiceBox

class EncourageControl(var mActivity: ElfVoiceBoxPlayActivity, view: View) : PlayControl, LifecycleObserver {
    var mBind = ViewVoiceBoxEncourageBinding.bind(view)

    var linearInterpolator = LinearInterpolator() // 匀速
    var decelerateInterpolator = DecelerateInterpolator() // 先快后慢
    var accelerateInterpolator = AccelerateInterpolator() // 先慢后快

    // 蒲公英初始位置
    val location2 = IntArray(2)

    var time = 300

    /**
     * Message code for the seed loop; each handled message re-sends the same code, so the loop
     * runs until this code is removed from the handler.
     */
    var MESAGE_ADD = 100
    var mCallback: Handler.Callback = object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            if (msg.what == MESAGE_ADD) {
                addView()
                // random() on the inclusive range picks a delay between 200 and 500 ms.
                mHandler.sendEmptyMessageDelayed(msg.what,
                    (200..500).random().toLong()
                )
            }
            return true
        }
    }
    val mHandler: Handler = WeakRefHandler(mCallback)

    init {
        // The elf starts moving as soon as the control is built, whether or not startAnimate is
        // called.
        elfAnimate(mBind.ivElf)
    }

    /**
     * 精灵飘动动画
     *
     * @param view
     */
    fun elfAnimate(view: View) {
        //上浮效果
        val elfAnimation = TranslateAnimation(
            0f,
            0f,
            -3f,
            3f
        )
        // With INFINITE repeats and REVERSE mode, the view swings from -3 px to +3 px vertically
        // and back, 1000 ms each way.
        elfAnimation.fillAfter = true
        elfAnimation.duration = 1000
        //循环动画
        elfAnimation.repeatCount = Animation.INFINITE
        //动画播放模式
        elfAnimation.repeatMode = Animation.REVERSE
        //先加速后减速
        elfAnimation.interpolator = AccelerateDecelerateInterpolator()
        view.animation = elfAnimation
        elfAnimation.let { view.startAnimation(it) }
    }

    var images = arrayOf(R.drawable.ic_voice_box_dandelion_1,
        R.drawable.ic_voice_box_dandelion_2, R.drawable.ic_voice_box_dandelion_3, R.drawable.ic_voice_box_dandelion_4)

    fun addView() {
        // An x of 0 marks the point as not yet measured, so the first call only captures its
        // screen location and adds no seed.
        if (location2[0] == 0) {
            mBind.dandelionPoint.getLocationOnScreen(location2)
            return
        }
        val imageView = ImageView(mActivity)
        imageView.setImageResource(images.random())
        // Random starting angle from 0 to 180 degrees, inclusive.
        val rotate: Float = (0..180).random().toFloat()
        imageView.rotation = rotate
        mBind.viewAnimate.addView(imageView)
        // The cast relies on addView giving the child FrameLayout params, so viewAnimate must be a
        // FrameLayout.
        val lp = imageView.layoutParams as FrameLayout.LayoutParams
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        imageView.layoutParams = lp
        // The seed stays hidden until the posted block has its measured size and places it, so it
        // does not flash at its default position first.
        imageView.visibility = View.INVISIBLE
        mBind.viewAnimate.post {
            imageView.visibility = View.VISIBLE
            val width = imageView.width / 2 // 宽度的一半
            val height = imageView.height /2 // 高度的一半

            // Subtracting half the size centres the seed on the point; e.g. point (500, 800) with
            // a 40x60 image gives leftMargin 480 and topMargin 770.
            lp.topMargin = location2[1] - height
            lp.leftMargin = location2[0] - width
            imageView.layoutParams = lp
            // This local duration, 3000–5000 ms, is shared by the scale and the translation so
            // both end together.
            val time = (3000..5000).random().toLong()
            // Grows from 10% to 130% of its size around its own centre.
            val sa = ScaleAnimation(0.1f, 1.3f, 0.1f, 1.3f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            // 设置动画时间
            sa.duration = time
            // 向右上平移动画
            val ta = TranslateAnimation(
                0F,
                BaseActivity.mScreenWidth.toFloat() - location2[0] + width,
                0F,
                ((-180..-50).random().toFloat()).dp
            )
            // 平移时长与缩放相同
            ta.duration = time
            // fillAfter holds the seed at its end position until onAnimationEnd removes it.
            ta.fillAfter = true
            // 随机选择速率控制器
            val float = (0..5).random()
            ta.interpolator = when(float) {
                0 -> decelerateInterpolator
                1 -> accelerateInterpolator
                else -> linearInterpolator
            }
            val aniset = AnimationSet(true)
            aniset.addAnimation(sa)
            aniset.addAnimation(ta)
            imageView.animation = aniset
            imageView.startAnimation(aniset)
            aniset.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationRepeat(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {
                    // Removal is posted so the hierarchy is not changed inside the animation
                    // callback, which runs while the view is being drawn.
                    mBind.viewAnimate.post {
                        mBind.viewAnimate.removeView(imageView)
                    }
                }

            })

        }
    }

    /**
     * Has no effect in this control.
     */
    override fun setVoiceBox(voiceBox: VoiceBox) {
    }

    override fun startAnimate() {
        // Clearing first keeps repeated startAnimate calls from running two add chains at once.
        mHandler.removeMessages(MESAGE_ADD)
        mHandler.sendEmptyMessage(MESAGE_ADD)
    }

    override fun stopAnimate() {
        mHandler.removeMessages(MESAGE_ADD)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        mHandler.removeMessages(MESAGE_ADD)
        // A null token clears every pending message and posted callback on this handler.
        mHandler.removeCallbacksAndMessages(null)
    }
}
