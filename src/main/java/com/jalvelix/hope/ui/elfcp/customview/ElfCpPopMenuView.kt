/*
 * A bubble-style menu button that reads its image and label from XML attributes. It inflates its
 * layout and keeps its background view slowly "breathing" with a random scale animation that never
 * ends. init reads the attributes first. At that point the child views are still null, so the
 * setters only store the values, and initView then applies them. A touch plays a bubble sound and
 * can shrink the view and bounce it back. pause and resume stop and restart the breathing, and
 * floatAnimate can make the whole view drift.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.SoundPoolUtils
import java.util.Random

class ElfCpPopMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These stay null until initView runs. The setters use ?. so that values set earlier are kept
     * and applied later.
     */
    var tvText: TextView? = null
    var ivCircle: ImageView? = null
    var viewBg: View? = null
    var ivBg: ImageView? = null

    var menuSrc: Int = R.drawable.ic_elf_cp_menu_pop
        set(value) {
            field = value
            ivBg?.setImageResource(value)
        }
    var menuText: String = "陪我"
        set(value) {
            field = value
            tvText?.text = value
        }

    /**
     * This holds a color resource ID, not a color value. initView does not apply it again, so only
     * assignments made after inflation take effect.
     */
    var textColor: Int = R.color.white
        set(value) {
            field = value
            tvText?.setColor(value)
        }

    var menuType = -1

    /**
     * The size is in sp.
     */
    var menuTextSize = 14f
        set(value) {
            field = value
            tvText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, value)
        }

    init {
        // A missing attribute falls back to the current default. The array is recycled once both
        // values are read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ElfCpPopMenuView)
        menuSrc = array.getResourceId(R.styleable.ElfCpPopMenuView_menuSrc, menuSrc)
        menuText = array.getString(R.styleable.ElfCpPopMenuView_menuText) ?: menuText
        array.recycle()
        initView()
    }

    fun initView() {
        inflate(
            context, R.layout.view_elf_cp_pop_menu,
            this
        )
        // Lets children draw outside this frame, so the growing background is not cut off.
        clipChildren = false
        tvText = findViewById(R.id.tv_pop_menu)
        ivBg = findViewById(R.id.iv_pop_menu)
        viewBg = findViewById(R.id.bg_popup)
        ivCircle = findViewById(R.id.iv_circle)
        ivBg?.setImageResource(menuSrc)
        tvText?.text = menuText
        if (menuText.contains("帮")) {

        }
        // Any label other than the default gets a fixed 14 sp. The default label keeps the size
        // from the layout.
        if (menuText != "陪我") tvText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        scaleAnimation()
    }

    fun scaleAnimation() {
        val random = Random()
        //随机生成x轴缩放比例
        var x = (random.nextInt(20) - 10f) / 100f
        var rand = random.nextInt(20)
        //随机生成y轴缩放比例
        var y = (random.nextInt(20) - 10f) / 100f
        rand = random.nextInt(20)
        // The four-argument constructor scales about the top-left corner, so the background grows
        // toward the right and down.
        val animation = ScaleAnimation(
            1f,
            1 + x,
            1f,
            1 + y
        ).apply {
            duration = 2000 //播放时间
            // Repeats forever; with REVERSE each 2 s grow is followed by a 2 s shrink.
            repeatCount = Animation.INFINITE
            fillAfter = false
            repeatMode = Animation.REVERSE //动画结束时还原
        }
        // The animation is set on the view as well as started, so that pause can find it through
        // viewBg.animation.
        viewBg?.animation = animation

        viewBg?.startAnimation(animation)
    }

    fun pause() {
        // fillAfter is false, so cancelling puts the background back at its normal scale.
        viewBg?.animation?.cancel()
    }

    fun resume() {
        // Starts a new animation with freshly picked random scales, so the breathing after a
        // resume can differ from before.
        scaleAnimation()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        // Reacts only to ACTION_DOWN. It returns the result from super, so normal click handling
        // still runs.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            LOG.i("HW", "onTouchEvent")
            SoundPoolUtils.getInstance().playAudio(R.raw.bubble)
            if (touchAnimate) {
                // Sets the scale to 0.6 with zero duration, then animates it back to 1 over 300
                // ms.
                this.animate().scaleX(0.6f).scaleY(0.6f).setDuration(0).start()
                this.animate().scaleX(1f).scaleY(1f).setDuration(300).start()
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any running press animation when the view leaves the window.
        this.animate().cancel()
    }
    /**
     * When false, a touch still plays the sound but the view does not shrink.
     */
    var touchAnimate = true
    fun floatAnimate(max: Int = 20) {
        val random = Random()
        //随机生成x轴偏移量
        random.nextInt(max)
        random.nextInt(10)
        // Each offset is nextInt(max) minus nextInt(10). With max 20 that ranges from -9 to 19 px;
        // for example, 12 - 4 gives 8 px. A max of 0 or less throws in nextInt.
        var x = random.nextInt(max) - random.nextInt(10).toFloat()
        //随机生成y轴偏移量
        random.nextInt(max)
        random.nextInt(10)
        var y = random.nextInt(max) - random.nextInt(10).toFloat()
        val animation = TranslateAnimation(
            0f,
            x,
            0f,
            y
        )
        animation.duration = 2000
        // 设置循环播放次数，-1 表示永远循环
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        // Keeps the view at the last offset it reached once the animation stops.
        animation.fillAfter = true
        // The animation is attached to the view and then started, so it begins on the view's next
        // draw.
        this.animation = animation
        animation.start()
    }
}
