/*
 * Builds a 134x49 dp badge with centred white text, made to pop in and then dismiss itself. show
 * scales and fades it in over 200 ms. Its end action calls miss, which waits 2000 ms and then
 * shrinks and fades it over 200 ms before calling missBack.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.utils.LOG

class ElfNewsStarSuccessView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {


    /**
     * Called only after the dismiss animation ends normally. A cancelled animation skips
     * withEndAction, so this is not called then.
     */
    var missBack: (() -> Unit)? = null
    init {

        var view = ImageView(context)
        view.setImageResource(R.drawable.bg_cp_elf_star_success)
        val layoutParams = LayoutParams(134.dp, 49.dp)
        addView(view, layoutParams)

        var view1 = AppCompatTextView(context)
        view1.text = "已加入收藏夹~"
        view1.gravity = Gravity.CENTER
        view1.setColor(R.color.white)
        val layoutParams1 = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
            topMargin = 3.dp
        }
        addView(view1, layoutParams1)


    }

    fun show() {
        // Sets the pivot to the centre of the 134x49 dp image, 67 dp by 24.5 dp, so the badge
        // grows from its middle.
        pivotY = 49f.dp / 2
        pivotX = 134f.dp / 2

        // Starting from zero scale and alpha makes each show replay the full pop-in, even if the
        // badge is already visible.
        alpha = 0f
        scaleX = 0f
        scaleY = 0f
        visibility = View.VISIBLE
        animate().setStartDelay(0).setDuration(200)
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .withEndAction {
                LOG.i("HW", "嗨嗨嗨1")
                miss()
            }
            .start()
    }

    fun miss() {
        LOG.i("HW", "嗨嗨嗨")
        // The start delay is the time the badge stays fully shown, so it disappears about 2.4 s
        // after show begins.
        this.animate().setStartDelay(2000).setDuration(200)
            .scaleX(0f)
            .scaleY(0f)
            .alpha(0f)
            .withEndAction {
                missBack?.invoke()
            }
            .start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Setting alpha to 0 keeps the badge hidden if it is reattached. Cancelling stops any
        // pending dismiss, so missBack does not run after detach.
        alpha = 0f
        this.animate().cancel()
    }
}
