/*
 * Shows one diary-type card: bindType fills the icon, title, two-line caption and a white rounded
 * background from a type code (0, 2, or any other value). checkedType then sets the title weight
 * and the checkmark. widthAnimate grows or shrinks the card's layout size between its base size
 * and Scale times that size. itemWidth, itemHeight and Scale are shared by the background radius
 * and the animation, so changing Scale affects both.
 */
package com.jalvelix.hope.ui.diary.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewCreateDairyMenuLayoutBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.Utils

class CreateDiaryTypeMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Binds to the menu_content child inside the inflated layout rather than to the inflated root.
     */
    val mBind =
        ViewCreateDairyMenuLayoutBinding.bind(inflate(context, R.layout.view_create_dairy_menu_layout, this).findViewById(R.id.menu_content))
    var backview: View? = null
    var type = 0
    var showChecked = false
    var isChecked = false
    /**
     * Three cards share the screen width minus 14dp. For example, with a 1080 px screen and 14.dp
     * equal to 42 px, each card is about 346 px wide.
     */
    val itemWidth = (DimenUtils.getScreenWidth() - 14.dp) / 3
    val itemHeight = 204f.dp
    /**
     * This is the enlarged scale factor. It is used for the corner radius in bindType and as the
     * end value of widthAnimate.
     */
    var Scale = 1.17f
    fun bindType(type: Int) {
        this.type = type
        when (type) {
            0 -> {
                mBind.ivType.setImageResource(R.drawable.ic_diary_type_hope)
                mBind.tvType.text = "胶囊日记"
                mBind.tvContent.text = "24h后封存\n下个生日开启"
            }
            2 -> {
                mBind.ivType.setImageResource(R.drawable.ic_diary_type_find)
                mBind.tvType.text = "发现"
                mBind.tvContent.text = "发现美好\n不封存一直可见"
            }
            else -> {
                mBind.ivType.setImageResource(R.drawable.ic_diary_type_thank)
                mBind.tvType.text = "感恩"
                mBind.tvContent.text = "感恩记录\n不封存一直可见"
            }
        }

        val colorBg = ContextCompat.getColor(context, R.color.white)
        // The radius is sized for the enlarged card. Continuing the example, (346 - 42) / 2 * 1.17
        // ≈ 178 px.
        mBind.bgRound.background =
            Utils.getBackgroundDrawable(colorBg, colorBg, 0, (itemWidth  - 14.dp) / 2 * Scale)

    }

    fun checkedType(isChecked: Boolean) {
        this.isChecked = isChecked
        if (this.isChecked) {
            mBind.tvType.typeface = Typeface.DEFAULT_BOLD
        }else{
            mBind.tvType.typeface = Typeface.DEFAULT
        }
        // The title weight follows isChecked in every case, but the checkmark is visible only when
        // both showChecked and isChecked are true.
        if (showChecked) {
            if (this.isChecked) {
                mBind.ivChecked.visibility = VISIBLE
            } else {
                mBind.ivChecked.visibility = INVISIBLE
            }
        } else {
            mBind.ivChecked.visibility = INVISIBLE
        }
    }

    fun getRoundView(): View {
        return mBind.shadowLayout
    }

    fun widthAnimate(show: Boolean, onend: Animator.AnimatorListener?) {
        val startscale = if (show) 1f else Scale
        val endScale = if (show) Scale else 1f

        // The same LayoutParams object is changed on every frame and set again to request a new
        // layout. This needs the view to be attached to a parent, so layoutParams is not null.
        val layoutParams = layoutParams

        val valueAnimator = ValueAnimator.ofFloat(startscale, endScale)
        valueAnimator.addUpdateListener {
            // The animated value multiplies both base sizes. At 1.17 the example card becomes
            // about 405 px wide and 1.17 × 204dp tall.
            val width = it.animatedValue as Float * itemWidth
            val height = it.animatedValue as Float * itemHeight
            layoutParams.width = width.toInt()
            layoutParams.height = height.toInt()
            setLayoutParams(layoutParams)
        }
        valueAnimator.duration = 250
        onend?.let { valueAnimator.addListener(it) }
        valueAnimator.start()
    }
}
