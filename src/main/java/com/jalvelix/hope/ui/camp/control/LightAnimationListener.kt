package com.jalvelix.hope.ui.camp.control

import android.view.animation.Animation
import com.jalvelix.hope.utils.LOG

/**
 * Listener of the heart that pops up after a light; the heart keeps its final size.
 */
class LightAnimationListener : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        LOG.i("HW", "点亮动画结束")
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
