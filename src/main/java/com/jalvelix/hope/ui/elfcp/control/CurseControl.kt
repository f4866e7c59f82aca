/*
 * Drives the voice box play screen by floating short pieces of the voice text up the screen along
 * random curves, sliding the avatar mask across, and bobbing the elf view. setVoiceBox cuts the
 * content into 4 to 6 character pieces and derives handlerTime, the gap between pieces, from the
 * voice duration. startAnimate posts MESAGE_ADD. The handler callback re-posts that message and
 * calls addView, which adds one piece per tick until addIndex reaches maxSize, then stops the
 * chain and resets. textList, addIndex, maxSize and handlerTime are shared across these calls, and
 * destroy clears pending messages on ON_DESTROY.
 */
package com.jalvelix.hope.ui.elfcp.control

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Outline
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.os.Handler
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewVoiceBoxCurseBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.helper.WeakRefHandler
import com.jalvelix.hope.ui.elfcp.ElfVoiceBoxPlayActivity
import com.jalvelix.hope.ui.elfcp.PlayControl
import com.jalvelix.hope.ui.elfcp.model.VoiceBox
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.HksztTextView

class CurseControl(mActivity: ElfVoiceBoxPlayActivity, view: View)
    : PlayControl, LifecycleObserver {
    var mActivity = mActivity
    var mBind: ViewVoiceBoxCurseBinding = ViewVoiceBoxCurseBinding.bind(view)
    var linearInterpolator = LinearInterpolator()
    var decelerateInterpolator = DecelerateInterpolator()
    var accelerateInterpolator = AccelerateInterpolator()
    /**
     * This is the gap between floating pieces in ms. It defaults to 800 and is recomputed in
     * setVoiceBox.
     */
    var handlerTime = 800L
    var voice: VoiceBox? = null
    /**
     * This is the index of the next piece to float. Its parity also picks the colour and the side
     * of each piece.
     */
    var addIndex = 0
    /**
     * This is the number of pieces in textList. When addIndex reaches it, the chain stops.
     */
    var maxSize = 0
    val location2 = IntArray(2)

    init {
        // 精灵动画
        elfAnimate(mBind.elfView)

        // An oval outline with clipToOutline makes the avatar container draw as a circle.
        mBind.avatarMask.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (view != null && outline != null) {
                    outline.setOval(0, 0, view.width, view.height)
                }
            }
        }
        mBind.avatarMask.clipToOutline = true

        ImageLoaderUtil.load(mActivity, UserSession.getUser().headImgUrl, mBind.ivAvatar)
    }

    // 头像部分滚动动画
    fun avatarAnimate(time:Long = 800) {
        // A zero-delay, zero-duration move resets the mask to 0, so a repeated call starts from
        // the same place.
        mBind.avatarMaskCirlce.animate().setStartDelay(0).setDuration(0).translationX(0f).start()
        mBind.avatarMaskCirlce.animate()
            .translationX(mBind.avatarMaskCirlce.width.toFloat())
            .setDuration(time)
            .withEndAction {
                mBind.avatarMaskCirlce.translationX = -mBind.avatarMaskCirlce.width.toFloat()
                // 等到语音剩余时长结束后再滑回原位
                val delay = (voice?.voiceDuration ?: 10) * 1000 - time
                // Example: with voiceDuration 10, startAnimate passes 9000 ms, so the mask waits
                // 10000 - 9000 = 1000 ms and then slides in from -width over 800 ms.
                mBind.avatarMaskCirlce.animate().setStartDelay(delay).translationX(0f).setDuration(800L).start()
            }
            .start()
    }
    // 精灵动画
    fun elfAnimate(view:View) {
        // The view moves from -5 to +5 px on y and reverses each second without end. fillAfter
        // keeps the offset applied.
        val animation = TranslateAnimation(0F, 0F, -5F, +5F)
        animation.fillAfter = true
        animation.duration = 1000
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        animation.interpolator = AccelerateDecelerateInterpolator() // 减速、匀速、加速、都行
        view.animation = animation
        view.startAnimation(animation)
    }

    var time = 300
    var MESAGE_ADD = 100
    /**
     * The message is re-posted before addView runs, so the chain continues until stopAnimate
     * removes it. Example: with handlerTime 1000, the next tick comes 850 to 1150 ms later.
     */
    var mCallback = Handler.Callback {
        if (it.what == MESAGE_ADD) {
            mHandler.sendEmptyMessageDelayed(it.what,
                handlerTime + (-150..150).random())
            addView()
        }
        true
    }
    /**
     * mCallback reads mHandler only when a message arrives, and by then this property is set.
     */
    val mHandler: Handler = WeakRefHandler(mCallback)

    // 自动添加并执行动画
    fun addView() {
        if(textList.size == 0) return
        val view = HksztTextView(mActivity)
        // This guards an index past the end, for example after setVoiceBox has replaced the list
        // with a shorter one.
        if (addIndex > textList.size - 1) return
        view.text = textList[addIndex]

        // The width is limited to one em, so the text wraps one character per line.
        view.maxEms = 1
        //设置字体大小
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        // -10~10随机度数
        view.rotation = (-10..10).random().toFloat()
        // 字体颜色
        if(addIndex % 2 == 0) {
            view.setColor(R.color.white)
        } else {
            view.setColor(R.color.primary_color)
        }
        // The view stays invisible until the posted block below runs, so it is not seen at its
        // default layout spot.
        view.visibility = View.INVISIBLE // 不可见
        mBind.viewAnimate.addView(view)
        // The index is incremented before the margin is chosen, so the parity flips. Piece 0,
        // which is white, gets addIndex 1 and a negative margin.
        addIndex++
        // 设置位置
        val position = (10..30).random().dp
        val vParam = view.layoutParams as FrameLayout.LayoutParams
        vParam.width = FrameLayout.LayoutParams.WRAP_CONTENT
        vParam.height = FrameLayout.LayoutParams.WRAP_CONTENT
        vParam.gravity = Gravity.BOTTOM
        // Example: if position is 20dp, addIndex 2 gives +20dp and addIndex 1 gives -20dp.
        vParam.leftMargin = if(addIndex % 2 == 0) position else position * -1
        view.layoutParams = vParam
        // 开始执行动画
        mBind.viewAnimate.post {
            view.visibility = View.VISIBLE // 可见
            // 动画轨迹
            val miniAlpha = 0.8f
            val maxAlpha = 1f
            val miniScale = 0.8f
            val maxScale = 1.5f
            val pos = FloatArray(2)
            val tan = FloatArray(2)
            // Each control x is width divided by a random 1 to 6. For example, a width of 600
            // gives 600, 300, 200, 150, 120 or 100. f1 sits at 80% of the height and f2 at 20%.
            val f1 = PointF((width / (1..6).random()), height * 0.8f)
            val f2 = PointF((width / (1..6).random()), height * 0.2f)
            // The end is at the top, offset right of centre by position, which is always positive
            // here, unlike the left margin.
            val end = PointF((width / 2f) + position, 0f)
            val path = Path()
            path.moveTo(width / 2f, height * 1f)
            path.cubicTo(f1.x, f1.y, f2.x, f2.y, end.x, end.y)
            // 当前动画值
            var curAnimValue = 0f
            val pathMeasure = PathMeasure(path, false)
            val pathLength = pathMeasure.length
            // 开始动画
            val animator = ValueAnimator.ofFloat(0f, 1f)

            // 随机选择插入器
            when((0..5).random()) {
                0 -> animator.interpolator = decelerateInterpolator
                1 -> animator.interpolator = accelerateInterpolator
                else -> animator.interpolator = linearInterpolator
            }

            // 更新监听
            animator.addUpdateListener {
                // The interpolated fraction is turned into a distance along the path, from bottom
                // centre to the top.
                curAnimValue = pathLength * (it.animatedValue as Float)
                pathMeasure.getPosTan(curAnimValue, pos, tan)
                // Subtracting half the size centres the view on the path point.
                view.x = pos[0] - view.width / 2
                view.y = pos[1] - view.height / 2
                // Alpha grows from 0.8 to 1 and scale grows from 0.8 to 1.5 in step with the
                // interpolated value.
                view.alpha = miniAlpha + (maxAlpha - miniAlpha) * (it.animatedValue as Float)
                view.scaleX = miniScale + (maxScale - miniScale) * (it.animatedValue as Float)
                view.scaleY = miniScale + (maxScale - miniScale) * (it.animatedValue as Float)
                // The tangent angle is converted to degrees and then reduced by 270. For example,
                // straight up (0,-1) gives -90 - 270 = -360, which is upright. This replaces the
                // random rotation set earlier.
                view.rotation = (Math.atan2(tan[1].toDouble(), tan[0].toDouble()) * 180.0 / Math.PI).toFloat() - 270f
            }
            animator.addListener(object:Animator.AnimatorListener{
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                    // The removal is posted, so it runs after this listener callback instead of
                    // inside it.
                    mBind.viewAnimate.post {
                        mBind.viewAnimate.removeView(view)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })

            animator.let {
                it.duration = 4000L
                it.start()
            }
        }

        // After the last piece is added, the chain stops and the index resets, so the next
        // startAnimate begins at the first piece. The pieces already in flight still finish.
        if(addIndex == maxSize) {
            // 当前播放完成
            stopAnimate()
            addIndex = 0
        }
    }

    /**
     * These sizes are read fresh on each use, so they are 0 before the container is laid out.
     */
    val width
        get() = mBind.viewAnimate.width.toFloat()
    val height
            get() = mBind.viewAnimate.height.toFloat()

    /**
     * 开始播放动画
     */
    override fun startAnimate() {
        // The pending message is removed first, so a repeated start does not run two chains at
        // once.
        mHandler.removeMessages(MESAGE_ADD)
        mHandler.sendEmptyMessage(MESAGE_ADD)
        // The avatar slide takes 90% of the voice duration. With no voice box, that is 10 s, which
        // gives 9000 ms.
        avatarAnimate(((voice?.voiceDuration ?: 10) * 1000 * 0.9f).toLong())
    }

    /**
     * 停止当前动画
     */
    override fun stopAnimate() {
        mHandler.removeMessages(MESAGE_ADD)
    }

    /**
     * These default pieces are used until setVoiceBox replaces them.
     */
    var textList: MutableList<String> = mutableListOf("好好学习", "天天向上", "开心","积极")
    /**
     * 设置VoiceBox
     */
    override fun setVoiceBox(voiceBox: VoiceBox) {
        this.voice = voiceBox
        // Null content becomes empty text. The loop then never runs because start and end are both
        // 0, and the list stays empty.
        val content = voiceBox.content ?: ""
        // 将数据切换成分段
        this.textList.clear()
        var start = 0
        val end = content.length
        // Example: for length 11, a count of 5 cuts 0..5 and sets start to 5. A count of 6 then
        // gives 5 + 6 = 11, which is not below 11, so 5..11 is taken and the loop breaks.
        while (start != end) {
            val count = (4..6).random()
            if (start + count < end) {
                // Full-width punctuation is removed after cutting, so a piece can come out shorter
                // than its count, or empty.
                this.textList.add(content.substring(start, start + count).replace("！", "").replace("，", "").replace("。", ""))
            } else {
                this.textList.add(content.substring(start, end).replace("！", "").replace("，", "").replace("。", ""))
                break
            }
            start += count
        }
        this.maxSize = this.textList.size
        // 连续动画时间间隔计算
        try {
            // Example: 12 s over 4 pieces gives 3000 ms between pieces. If the calculation throws,
            // 800 ms is used instead.
            handlerTime = (voiceBox.voiceDuration * 1000 / maxSize).toLong()
        } catch (e:Exception) {
            e.printStackTrace()
            handlerTime = 800L
        }
        // The index is reset and the chain stopped, so the new text floats from its first piece
        // only when startAnimate is called again.
        addIndex = 0
        stopAnimate()
    }

    /**
     * This runs on ON_DESTROY when the object is registered as an observer. Passing null to
     * removeCallbacksAndMessages clears every pending message and callback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public fun destroy() {
        mHandler.removeMessages(MESAGE_ADD)
        mHandler.removeCallbacksAndMessages(null)
    }

}
