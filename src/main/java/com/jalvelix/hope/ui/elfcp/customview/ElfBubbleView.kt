/*
 * Speech-bubble view that layers a text over a background image. The constructor reads the XML
 * attributes, inflates the layout, and then pushes the text, colour, alignment, background and
 * margins into the two children. Each later setter updates one field and repeats that push.
 * bubbleShow pops the view in with a scale animation, and hideBubble fades it out; bubbleShow
 * undoes a fade by cancelling it and restoring full alpha.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp

/**
 * 精灵气泡控件
 * 1. 设置Bubble文字
 * 2. 弹出Bubble显示
 */
class ElfBubbleView : ConstraintLayout {

    var text: String = ""
    var bgResource = R.drawable.ic_elf_cp_bubble_523_427
    var marginTop: Float = 0f
    var marginBottom: Float = 10f.dp
    var textColor: Int = resources.getColor(R.color.color_22)
    lateinit var tvText: TextView
    lateinit var ivBg: ImageView
    var gravity = 0 // 0 左边 1 中间 其它 右边
    var bubbleTime = 0L

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ElfBubbleView)
        text = array.getText(R.styleable.ElfBubbleView_elf_text)?.toString() ?: ""
        bgResource = array.getResourceId(R.styleable.ElfBubbleView_bg_src, R.drawable.ic_elf_cp_bubble_523_427)
        textColor = array.getColor(R.styleable.ElfBubbleView_elf_text_color, textColor)
        gravity = array.getInt(R.styleable.ElfBubbleView_elf_gravity, 0)
        // Dimensions are read in pixels, and the current field values serve as defaults, so
        // marginTop stays 0 and marginBottom stays 10dp when an attribute is missing.
        marginTop = array.getDimension(R.styleable.ElfBubbleView_elf_tv_margin_top, marginTop)
        marginBottom = array.getDimension(R.styleable.ElfBubbleView_elf_tv_margin_bottom, marginBottom)
        array.recycle()
        // The children must exist before the findViewById lookups below, and tvText must be
        // assigned before bindMargin reads its layout params.
        inflate(context, R.layout.view_elf_bubble_text, this)
        tvText = findViewById(R.id.tv_bubble)
        tvText.setTextColor(textColor)
        ivBg = findViewById(R.id.iv_bubble)
        tvText.text = text
        when (gravity) {
            0 -> tvText.gravity = Gravity.START
            1 -> tvText.gravity = Gravity.CENTER
            else -> tvText.gravity = Gravity.RIGHT
        }
        ivBg.setImageResource(bgResource)
        bindMargin()
        bubbleTime = 400L
    }

    private fun bindMargin() {
        // The cast assumes tv_bubble is a direct child of this ConstraintLayout. Margins are
        // truncated to whole pixels, and reassigning the params requests a new layout.
        val lp = tvText.layoutParams as LayoutParams
        lp.topMargin = marginTop.toInt()
        lp.bottomMargin = marginBottom.toInt()
        tvText.layoutParams = lp
    }


    /**
     * 设置气泡文字
     */
    fun setBubbleText(text: String) {
        this.text = text
        tvText.text = this.text
    }

    /**
     * 改变气泡背景
     */
    fun setBubbleSrc(src: Int) {
        bgResource = src
        ivBg.setImageResource(bgResource)
    }


    /**
     * 改变TextView的MarginTop
     */
    fun setTvMarginTop(margin: Float) {
        this.marginTop = margin
        bindMargin()
    }

    fun setTvMarginBottom(margin: Float) {
        this.marginBottom = margin
        bindMargin()
    }


    fun bubbleShow(timeLong: Long, delay: Long, listener: Animation.AnimationListener?) {
        // Cancelling the property animator stops a running hideBubble fade, whose end action would
        // otherwise set the view INVISIBLE after it is shown.
        animate().cancel()
        alpha = 1f
        visibility = VISIBLE
        // Both axes scale from 0 to 1 around the bottom-right corner (pivot 1,1 relative to self),
        // so the bubble grows out of that corner. The overshoot interpolator briefly carries it
        // past full size.
        val scaleAnimation = ScaleAnimation(
            0f, 1f,
            0f, 1f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 1f
        )
        scaleAnimation.duration = timeLong
        scaleAnimation.startOffset = delay
        scaleAnimation.interpolator = OvershootInterpolator()
        scaleAnimation.setAnimationListener(listener)
        this.animation = scaleAnimation
        scaleAnimation.start()
    }

    /**
     * 隐藏气泡
     */
    fun hideBubble() {
        // The view is marked INVISIBLE only after alpha reaches 0, so it keeps its layout space.
        animate().alpha(0f).withEndAction {
            visibility = INVISIBLE
        }.start()
    }
}
