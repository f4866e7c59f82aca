/*
 * Draws one card of a type-selection menu that switches between a large selected state and a
 * narrow unselected state. The `init` block sizes the card so that one selected card and two
 * unselected cards share the screen width, then inflates the layout and starts the decorative ring
 * rotations. `bindType` fills the texts for a type and applies the size without animation.
 * `setWidth` with `needAnimate` true resizes through `widthAnimate` and lets a LayoutTransition
 * animate child visibility changes. Taps on the next button, or calls to `clickNext`, report the
 * current `type` to `listener`.
 */
package com.jalvelix.hope.ui.hope.widget.customView

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewCreateHopeMenuLayoutBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.animateUtils.ObjectAnimatorUtils

/**
 * 类型选择控件
 */
class CreateHopeTypeMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null ) : FrameLayout(context, attrs) {

    companion object {
        var TYPE_SELF = 0
        var TYPE_OTHER = 1
        var TYPE_MORE = 2
        var TYPE_QA = 3
    }

    private var mTransitioner: LayoutTransition? = null
    var duration = 300L
    /**
     * Combined spacing and padding in pixels, subtracted from the screen width before `maxWidth`
     * is computed.
     */
    var spaceWidth = 15.dp * 2
    var paddingWidth = 7.dp * 2
    /**
     * Ratio of unselected to selected width; it is also where the animated scale starts or ends.
     */
    var minScale = 0.418f
    var maxHeight = 370.dp
    var minHeight = 155.dp
    var KGB = 0.54
    var maxWidth = 0
    var miniWidth = 0
    var mBind: ViewCreateHopeMenuLayoutBinding
    var isSelect = false
    var type = 1
    var listener:CreateHopeTypeMenuClick?=null
    init {
        // Solves selected + 2 × unselected = available width. With 1080 px of screen and 132 px of
        // spacing and padding, this gives 948 / 1.836 ≈ 516 px, and `miniWidth` gives 516 × 0.418
        // ≈ 215 px.
        maxWidth = ((DimenUtils.getScreenWidth() - spaceWidth - paddingWidth) / (1 + 2 * minScale)).toInt()
        miniWidth = (maxWidth * minScale).toInt()
        inflate(context, R.layout.view_create_hope_menu_layout, this)
        // `inflate` attaches the layout to this view, so the binding is taken from its
        // `menu_content` child.
        mBind = ViewCreateHopeMenuLayoutBinding.bind(findViewById(R.id.menu_content))
        // The inner and outer rings spin forever in opposite directions.
        ObjectAnimatorUtils.addRotationAnimator(mBind.ivInner, 0f, 360f, ObjectAnimator.INFINITE)
        ObjectAnimatorUtils.addRotationAnimator(mBind.ivOut, 0f, -360f, ObjectAnimator.INFINITE)
        mBind.tvNext.setOnClickListener {
            listener?.next(this.type)
        }
    }



    /**
     * Type 0 and type 1 have their own texts; every other value, including `TYPE_MORE` and
     * `TYPE_QA`, gets the multi-person texts.
     */
    fun bindType(type: Int, select: Boolean) {
        this.isSelect = select
        this.type = type
        if (type == TYPE_SELF) {
            mBind.ivType.setImageResource(R.drawable.ic_home_menu_self)
            mBind.tvType.setText("给自己")
            mBind.tvTitle.setText("设定时间地点，在未来开启")
            mBind.tvContent.setText("#许愿 #生日祝福 #设flag\n#足迹打卡 #预测  #纪念 ...")

        } else if (this.type == TYPE_OTHER) {
            mBind.ivType.setImageResource(R.drawable.ic_home_menu_give)
            mBind.tvType.setText("送给那谁")
            mBind.tvTitle.setText("给关心的人，送一个惊喜")
            mBind.tvContent.setText("#给闺蜜死党 #表白胶囊 \n#感恩  #逗逗那谁 ....")

        } else {
            mBind.ivType.setImageResource(R.drawable.ic_home_menu_many)
            mBind.tvType.setText("多人胶囊")
            mBind.tvTitle.setText("多人一起撰写，炒鸡好玩")
            mBind.tvContent.setText("#集体留念 #毕业季 \n#开学季  #情侣胶囊 ...")

        }
        btnNextAnimation()
        setWidth(this.isSelect, false);
    }

    /**
     * 切换选中与未选中状态下的尺寸和子控件显示
     */
    fun setWidth(show: Boolean, needAnimate: Boolean) {
        // The LayoutTransition is installed only on animated calls, so visibility changes animate
        // only from the first animated call onward.
        if (needAnimate) {
            bindChildAnimate()
        }
        if (needAnimate) {
            widthAnimate(show)
        } else {
            val lp = layoutParams
            lp.width = maxWidth
            lp.height = maxHeight
            // The non-animated path jumps straight to max width and height or to `miniWidth` and
            // `minHeight`.
            if (show) {
                lp.width = maxWidth
                lp.height = maxHeight
            } else {
                lp.width = miniWidth
                lp.height = minHeight
            }
            layoutParams = lp
        }
        var marginTopType = if (show) 60.dp else 30.dp
        var strokeWidth = 0f
        var targetScale = 0f
        var nextScale = 0f
        var scale_duration = 0L
        var isShowBg = 0
        // Selected state: 1 px stroke, full-size type label, and the next button growing over 300
        // ms. Unselected state: no stroke, label at 0.75, and the next button collapsing at once.
        if (show) {
            strokeWidth = 1f
            targetScale = 1f
            nextScale = 1f
            scale_duration = 300L
            isShowBg = View.VISIBLE

        } else {
            strokeWidth = 0f
            targetScale = 0.75f
            nextScale = 0f
            scale_duration = 0L
            isShowBg = View.GONE

        }
        mBind.bgView.setStrokeWidth(strokeWidth);
        mBind.tvType.animate().scaleX(targetScale).scaleY(targetScale).start()
        // The button is made visible before it scales, so the grow animation can be seen. On
        // collapse the end action sets it to INVISIBLE, which keeps its layout space.
        mBind.tvNext.visibility = View.VISIBLE
        mBind.tvNext.animate().scaleX(nextScale).scaleY(
            nextScale
        ).setDuration(scale_duration)
            .withEndAction {
                if (!show) {
                    mBind.tvNext.visibility = View.INVISIBLE
                }
            }
            .start()
        mBind.viewBottom.animate().scaleX(nextScale).scaleY(nextScale).start()
        val typeParams = mBind.ivType.layoutParams as ConstraintLayout.LayoutParams
        typeParams.topMargin = marginTopType
        mBind.ivType.layoutParams = typeParams
        mBind.tvTitle.visibility = isShowBg
        mBind.tvContent.visibility = isShowBg
        mBind.ivInner.visibility = isShowBg
        mBind.ivOut.visibility = if ((!show)) GONE else View.VISIBLE
        this.isSelect = show
    }

    private fun bindChildAnimate() {
        if (mTransitioner == null) {
            mTransitioner = LayoutTransition();
            mBind.menuContent.layoutTransition = mTransitioner

        }

    }

    /**
     * Scales width and height by the same factor between `minScale` and 1. When collapsing, the
     * height ends near 370 × 0.418 ≈ 155 dp, which matches `minHeight`.
     */
    fun widthAnimate(show: Boolean) {
        val start = if (show) {
            minScale
        } else {
            1f
        }
        val end = if (show) {
            1f
        } else {
            minScale
        }
        // One LayoutParams instance is changed and reassigned on every frame, and each
        // reassignment requests a new layout.
        var lp = layoutParams
        ValueAnimator.ofFloat(start, end).apply {
            addUpdateListener {
                var currentWidth =
                    (maxWidth * (it.animatedValue as Float))
                var currentHeight =
                    (maxHeight * (it.animatedValue as Float))
                lp.width = currentWidth.toInt()
                lp.height = currentHeight.toInt()
                layoutParams = lp;

            }
            // Inside `apply`, `duration` refers to the animator, so the qualified name is needed
            // to read this view's `duration`.
            duration = this@CreateHopeTypeMenuView.duration
        }.start()
    }

    fun btnNextAnimation() {

        // Scales the next button from 1 to 0.9 around its centre every 800 ms, reversing each
        // cycle, so it pulses forever.
        var rotateAnimation = ScaleAnimation(1f,0.9f,1f,0.9f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setDuration(800);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        mBind.tvNext.setAnimation(rotateAnimation)
        mBind.tvNext.startAnimation(rotateAnimation)
    }
    /**
     * Has the same effect as tapping `tvNext`.
     */
    fun clickNext(){
        listener?.next(type)
    }

    interface CreateHopeTypeMenuClick{
        fun next(type:Int)
    }

}
