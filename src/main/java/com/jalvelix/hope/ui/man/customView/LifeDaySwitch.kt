/*
 * A two-option today/tomorrow switch with a third "none" state, where a highlight background
 * slides between the two labels. Clicks cycle the state and call daySwitchListener, while
 * setStatus sets a state without calling the listener. openStatus holds the state shown now, and
 * lastType keeps the last state that was not none. bindView repaints the labels and highlight from
 * openStatus, either at once or when a slide animation ends.
 */
package com.jalvelix.hope.ui.man.customView

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewLifeDaySwitchBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.utils.Utils

class LifeDaySwitch : ConstraintLayout {

    /**
     * Holds one of the OPEN_TYPE_* values; any value other than OPEN_TYPE_NO or OPEN_TYPE_TODAY is
     * drawn as tomorrow.
     */
    var openStatus: Int = 0
    var normalColor: Int = 0
    var selectColor: Int = 0
    /**
     * Records the last state other than none, so leaving the none state knows which side to
     * restore.
     */
    var lastType: Int = 0

    lateinit var mBind: ViewLifeDaySwitchBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
        openStatus = OPEN_TYPE_TODAY
        normalColor = ContextCompat.getColor(context, R.color.home_color_84)
        selectColor = ContextCompat.getColor(context, R.color.white)
        lastType = openStatus
    }

    fun init (){
        // The binding is attached to this layout, so the mBind views exist before the first
        // bindView.
        mBind = ViewLifeDaySwitchBinding.inflate(LayoutInflater.from(context), this, true)
        bindView()
        this.setOnClickListener {
            // A click has an effect only when Utils.ViewClickable() returns true.
            if (Utils.ViewClickable()) {
                when (openStatus) {
                    OPEN_TYPE_NO -> {
                        // The highlight is only hidden in the none state and does not move, so the
                        // remembered side is restored with no animation.
                        openStatus = lastType
                        bindView()
                        daySwitchListener?.switch(openStatus)
                    }
                    OPEN_TYPE_TODAY -> {
                        openStatus = OPEN_TYPE_TOMORROW
                        // Label colors are not changed here; bindView runs when the 200 ms slide
                        // ends, so the text changes color after the highlight arrives.
                        starAnimate(true)
                        daySwitchListener?.switch(openStatus)
                        lastType = openStatus
                    }
                    else -> {
                        openStatus = OPEN_TYPE_TODAY
                        starAnimate(false)
                        daySwitchListener?.switch(openStatus)
                        lastType = openStatus
                    }
                }

            }
        }
    }

    fun bindHomeColor (color: Int) {
        normalColor = color
        bindView()
    }

    /**
     * Updates the view without calling daySwitchListener, and slides only on a real today/tomorrow
     * change measured against lastType.
     */
    fun setStatus(type: Int) {
        when {
            type == OPEN_TYPE_TODAY && lastType == OPEN_TYPE_TOMORROW -> {
                starAnimate(false)
            }
            type == OPEN_TYPE_TOMORROW && lastType == OPEN_TYPE_TODAY -> {
                starAnimate(true)
            }
        }
        openStatus = type
        // Setting none leaves lastType alone, so TODAY, then NO, then TOMORROW still slides the
        // highlight.
        if (type != OPEN_TYPE_NO) lastType = type
        bindView()
    }

    fun bindView () {
        // The highlight drawable is rebuilt on every bind, so a color set through bindHomeColor
        // takes effect on the next repaint.
        val nbg: GradientDrawable = Utils.getBackgroundDrawable(normalColor, normalColor, 0, 30f.dp)
        when (openStatus) {
            OPEN_TYPE_NO -> {
                mBind.tvToday.setTextColor(normalColor)
                mBind.tvTomorrow.setTextColor(normalColor)
                mBind.bgSelect.visibility = View.INVISIBLE
            }
            OPEN_TYPE_TODAY -> {
                mBind.tvToday.setTextColor(selectColor)
                mBind.tvTomorrow.setTextColor(normalColor)
                mBind.bgSelect.visibility = View.VISIBLE
            }
            else -> {
                mBind.tvToday.setTextColor(normalColor)
                mBind.tvTomorrow.setTextColor(selectColor)
                mBind.bgSelect.visibility = View.VISIBLE
            }
        }
        mBind.bgSelect.background = nbg
    }

    fun starAnimate(toLeft: Boolean) {
        // Gives the full travel distance; for example, a 300 px switch with a 150 px highlight
        // moves it 150 px.
        val selectWidth = width - mBind.bgSelect.width.toFloat()
        val value1 = if (toLeft) 0f else selectWidth
        val value2 = if (toLeft) selectWidth else 0f
        val animator = ObjectAnimator.ofFloat(mBind.bgSelect, "translationX", value1, value2)
        animator.duration = 200
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                // The state was already changed before the animation started, so this repaint
                // shows the colors for the new state.
                bindView()
            }

            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        })
        animator.start()
    }

    interface DaySwitchListener {
        fun switch(type: Int)
    }

    var daySwitchListener: DaySwitchListener? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    companion object {
        val OPEN_TYPE_NO = -1
        val OPEN_TYPE_TODAY = 0
        val OPEN_TYPE_TOMORROW = 1
    }
}
