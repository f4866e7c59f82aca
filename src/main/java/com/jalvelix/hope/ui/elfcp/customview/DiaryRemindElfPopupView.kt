/*
 * Shows a popup card with a message and two buttons, and forwards each click to
 * onViewClickListener as a null view plus the button's id. The view starts hidden, and a posted
 * initAnimate scales it in from zero. bindUI copies any non-null labels from a SpiritDialog. hide
 * shrinks the card and then calls destroy, which cancels the down job and, while the view still
 * has a parent, removes it through the WindowManager taken from the hosting BaseActivity.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.databinding.ViewConchElfTalkPopupBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.diary.widget.SpiritDialog

import kotlinx.coroutines.Job

class DiaryRemindElfPopupView @JvmOverloads constructor(
    context: BaseActivity,
    attributeSet: AttributeSet? = null
) :
    ConstraintLayout(context, attributeSet) {
    var mBind: ViewConchElfTalkPopupBinding
    private var screenWidth = 0
    private var screenHeight = 0
    var viewWidth: Int = 226.dp.toInt()
    var viewHeight: Int = 140.dp.toInt()
    private lateinit var wmParams: WindowManager.LayoutParams
    var wm: WindowManager?

    init {
        clipToPadding = false
        fitsSystemWindows = false
        mBind = ViewConchElfTalkPopupBinding.inflate(LayoutInflater.from(context), this, true)
        wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        mBind.btnCancel.setOnClickListener {
            onViewClickListener?.onViewClick(
                null,
                it.id
            )
        }
        mBind.btnSure.setOnClickListener {
            onViewClickListener?.onViewClick(
                null,
                it.id
            )
        }

        // The view is laid out but hidden until the posted initAnimate
        // scales it in from zero.
        visibility = INVISIBLE
        post {
            initAnimate()
        }
    }

    fun bindUI(spriteDialog: SpiritDialog) {
        // Null fields keep the labels from the inflated layout.
        if (spriteDialog.dialogNextStr != null) {
            mBind.btnSure.text = spriteDialog.dialogNextStr
        }
        if (spriteDialog.dialogCancelStr != null) {
            mBind.btnCancel.text = spriteDialog.dialogCancelStr
        }
        if (spriteDialog.dialogTitle != null) {
            mBind.tvContent.text = spriteDialog.dialogTitle
        }
    }

    private fun initAnimate() {
        visibility = VISIBLE
        scaleX = 0f
        scaleY = 0f
        // Pivot at the left edge, 93dp down, so the card grows out from that point over 300 ms.
        this.pivotY = 93f.dp
        this.pivotX = 0f.dp
        animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(300)
            .withEndAction {

            }
            .start()
    }

    /**
     * destroy cancels this job and clears the reference.
     */
    var down: Job? = null

    fun destroy() {
        down?.cancel()
        down = null
        // The parent check skips window removal for a view that is no longer attached.
        if (parent != null) {
            wm?.removeView(this)
            wm?.removeViewImmediate(this)
        }
    }

    fun hide(delay: Long = 0L) {
        // With a positive delay the card waits, then shrinks and fades fully out; with no delay it
        // shrinks at once and only fades to half alpha. Both paths take 300 ms and then call
        // destroy.
        if (delay > 0L) {
            animate()
                .scaleX(0f)
                .scaleY(0f)
                .alpha(0f)
                .setStartDelay(delay)
                .setDuration(300)
                .withEndAction {
                    destroy()
                }.start()
        } else {
            animate()
                .scaleX(0f)
                .scaleY(0f)
                .alpha(0.5f)
                .setDuration(300)
                .withEndAction {
                    destroy()
                }.start()
        }
    }

    /**
     * Receives btnCancel and btnSure clicks; while null, clicks do nothing.
     */
    var onViewClickListener: OnViewClickListener? = null
}
