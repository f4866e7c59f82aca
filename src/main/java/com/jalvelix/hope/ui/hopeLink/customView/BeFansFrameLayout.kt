/*
 * Plays a fly-to animation inside this layout: a round avatar copy sized to a source view starts
 * on that view's center, moves to the center of a target view while shrinking, and is removed when
 * the move ends. addAnimate drives the sequence, getClickDot builds the moving view, and
 * getViewPointF supplies the screen-center coordinates of both ends, which are used directly as x
 * and y inside this layout.
 */
package com.jalvelix.hope.ui.hopeLink.customView

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout

import com.jalvelix.hope.utils.ImageLoaderUtil
import com.netease.nim.uikit.common.ui.imageview.CircleImageView

class BeFansFrameLayout :FrameLayout{

    /**
     * Set by addAnimate before getClickDot runs, so the new dot loads the path passed to that
     * call.
     */
    var avatarPath = ""

    constructor(context: Context):this(context, null)
    constructor(context: Context, attrs: AttributeSet?):this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr)


    /**
     * 添加动画view
     * 从view到toView
     */
    fun addAnimate(view:View, toView: View, path:String) {
        this.avatarPath = path
        val mClickView = getClickDot(view, view.width)
        addView(mClickView)
        val targetPointF = getViewPointF(toView)

        // The dot is a square of the source view's width, so subtracting half that width centers
        // it on the target; e.g. width 100 and target center (500, 900) end the dot at x 450, y
        // 850.
        val animatorX = ObjectAnimator.ofFloat(mClickView, "x", targetPointF.x - view.width/2)
        val animatorY = ObjectAnimator.ofFloat(mClickView, "y", targetPointF.y - view.width/2)
        // Only the vertical move accelerates, so the dot travels along a curve rather than a
        // straight line.
        animatorY.interpolator = AccelerateInterpolator(3f)

        val animatorSet = AnimatorSet()
        animatorSet.duration = 800//动画时长
        animatorSet.playTogether(animatorX, animatorY)//两个动画同时开始
        animatorSet.start()

        //缩小动画
        mClickView.animate()
            .scaleY(0.3f)
            .scaleX(0.3f)
            .setDuration(800)
            .start()

        animatorSet.addListener(object :Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                //动画结束后移除动画view
                removeView(mClickView)
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) { }
        })
    }


    /**
     * 创建动画view
     * @param v 跟v一样的大小实例化View
     * @param size view大小
     */
    fun getClickDot(v: View, size: Int): CircleImageView {
        val mDot = CircleImageView(context)
        val params = ViewGroup.LayoutParams(size, size)
        mDot.layoutParams = params
        val location = getViewPointF(v)
        mDot.x = location.x - (size / 2)
        mDot.y = location.y - (size / 2)
        ImageLoaderUtil.loadCircle(context, avatarPath, mDot)

        return mDot
    }

    /**
     * 得到view在屏幕中的位置（中心点的位置）
     */
    fun getViewPointF(view: View): PointF {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]

        val pointF = PointF()
        // Uses integer division: screen location (40, 200) with width 81 and height 50 gives
        // center (80.0, 225.0).
        pointF.x = (x + view.width / 2).toFloat()
        pointF.y = (y + view.height / 2).toFloat()
        return pointF
    }
}
