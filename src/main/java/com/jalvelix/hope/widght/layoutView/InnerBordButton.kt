/*
 * Builds a button from an inflated layout holding an outer background view, an inner background
 * view and a border image. Colours, border drawable and shape come from XML attributes. The two
 * factory methods rebuild the background drawables from the current colours and shape. Setting
 * either colour later swaps a fresh drawable onto its view.
 */
package com.jalvelix.hope.widght.layoutView

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.utils.Utils

class InnerBordButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    enum class ShapeType {
        CIRCLE, ROUND
    }

    var bgColor = R.color.home_color_84
        set(value) {
            field = value
            // During init this runs before inflation, while outBg is still null, so the safe call
            // skips it and init applies the drawable itself afterwards.
            outBg?.background = outBgBackgroundDrawable()
        }

    var innerColor = R.color.transparent_white_80
        set(value) {
            field = value
            innerBg?.background = innerBackgroundDrawable()
        }

    /**
     * Has no setter, so changing it later leaves the backgrounds stale until a colour is
     * reassigned.
     */
    var shapeType = ShapeType.ROUND

    var bordSrc = R.drawable.ic_inner_border_btn


    var outBg: View? = null
    var innerBg: View? = null
    var ivInnerBord: ImageView? = null

    var innerPadding = 3.dp

    init {

        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.InnerBordButton)

        bgColor = typedArray.getColor(R.styleable.InnerBordButton_ibb_bg_color, ContextCompat.getColor(context, R.color.home_color_84))

        innerColor = typedArray.getColor(R.styleable.InnerBordButton_ibb_inner_color, ContextCompat.getColor(context, R.color.transparent_white_80))

        bordSrc = typedArray.getResourceId(R.styleable.InnerBordButton_ibb_src, R.drawable.ic_inner_border_btn)

        // An attribute value of 0, or a missing attribute, gives ROUND; any other integer gives
        // CIRCLE.
        shapeType = if (typedArray.getInteger(R.styleable.InnerBordButton_ibb_type, 0) == 0) ShapeType.ROUND else ShapeType.CIRCLE
        typedArray.recycle()

        inflate(context, R.layout.view_inner_bord_button, this)
        // The views are looked up right after inflation because the drawable assignments below
        // need them non-null.
        outBg = findViewById<View>(R.id.out_bg)
        innerBg = findViewById<View>(R.id.inner_bg)
        ivInnerBord = findViewById<ImageView>(R.id.iv_inner_border)

        outBg?.background = outBgBackgroundDrawable()
        ivInnerBord?.setImageResource(bordSrc)
        innerBg?.background = innerBackgroundDrawable()
        parent?.requestDisallowInterceptTouchEvent(true)
    }

    /**
     * CIRCLE gives a circle in bgColor; ROUND passes bgColor twice, 0 and 30dp to
     * Utils.getBackgroundDrawable.
     */
    fun outBgBackgroundDrawable(): Drawable {
        return if (shapeType == ShapeType.CIRCLE) {
            Utils.getCircleDrawable(bgColor)
        } else {
            Utils.getBackgroundDrawable(bgColor, bgColor, 0, 30f.dp)
        }
    }

    fun innerBackgroundDrawable(): Drawable {
        return if (shapeType == ShapeType.CIRCLE) {
            Utils.getCircleDrawable(innerColor)
        } else {
            // Differs from the outer rounded drawable only in its second colour, white_alpha_80,
            // and in passing 1 instead of 0.
            Utils.getBackgroundDrawable(
                innerColor,
                ContextCompat.getColor(context, R.color.white_alpha_80), 1, 30f.dp
            )
        }
    }

}
