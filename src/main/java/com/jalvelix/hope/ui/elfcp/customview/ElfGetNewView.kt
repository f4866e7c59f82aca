/*
 * Inflates a layout holding an elf image and a "new" label, and gives the label an endless wobble.
 * bindElf takes its picture from the HopeElfHelp singleton. The window attach and detach callbacks
 * resume and cancel the stored animator.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.ui.elfcp.HopeElfHelp

class ElfGetNewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var ivElf : ImageView
    var tvNew : TextView
    /**
     * Holds only the latest animator, so attach and detach can act on it.
     */
    private var plankAnimator: ObjectAnimator? = null
    init {
        inflate(context, R.layout.view_elf_get_new,this)
        ivElf = findViewById(R.id.iv_elf)
        tvNew = findViewById(R.id.tv_new)
    }

    fun bindElf(){
        ivElf.setImageResource(HopeElfHelp.instance.getSmallElf())
    }

    /**
     * This wobbles tvNew between ±5° over 2500 ms and repeats forever (repeatCount -1). Every call
     * cancels the previous animator before starting a new one; it is cancelled on detach.
     */
    fun plankAnimate(){
        plankAnimator?.cancel()
        // These are ten keyframes with nine equal gaps, about 278 ms each in a 2500 ms cycle.
        plankAnimator = ObjectAnimator.ofFloat(
            tvNew,
            "rotation",
            0f,
            5f, -5f, 5f,-5f,5f,-5f,5f,-5f,
            0f
        ).apply {
            duration = 2500
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A detach cancels the animator, so isStarted is false on reattach and the wobble restarts
        // from the first keyframe.
        plankAnimator?.let { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        plankAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
