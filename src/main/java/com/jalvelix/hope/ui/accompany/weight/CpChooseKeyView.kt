/*
 * Shows an avatar, a text switcher holding a key, and a key panel that slides up from below while
 * an image shrinks into place. The init block inflates the layout, enlarges the image threefold
 * and pushes the panel down once the first layout supplies a height. After that, show() and hide()
 * animate the panel between that offset and zero. keyHeight is the offset they share, and
 * showStatus records which of the two ran last.
 */
package com.jalvelix.hope.ui.accompany.weight

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.databinding.ViewCpChooseKeyBinding
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG

class CpChooseKeyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var mBind: ViewCpChooseKeyBinding
    /**
     * Offset in pixels for the hidden panel. It stays 0 until the first global layout, and while
     * it is 0 neither show() nor hide() actually moves the panel.
     */
    var keyHeight:Int = 0
    var showStatus = false
    init {
        mBind = ViewCpChooseKeyBinding.inflate(LayoutInflater.from(context), this)
        mBind.ivJust.animate().setDuration(0).scaleY(3f).scaleX(3f).start()
        mBind.tvSwitcher.setFactory {
            TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f);
                gravity = Gravity.CENTER
                FontUtils.setTypeface(this, FontUtils.getPF(context))
                setColor(R.color.color_3333)
            }
        }
        // Once the height is known, move the key panel out of view below its area
        mBind.flKey.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBind.flKey.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (keyHeight == 0) {
                    // Takes the measured height of this whole view, and the zero check keeps any
                    // later layout from overwriting it.
                    keyHeight = measuredHeight
                    LOG.i("Hw", javaClass.name + "viewTreeObserver" + measuredHeight)
                    mBind.flKey.animate().setDuration(0).translationY(keyHeight.toFloat()).start()
                }
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        LOG.i("Hw", javaClass.name + "ondraw" + measuredHeight)
    }

    fun bindAvatar(user: User?) {
        ImageLoaderUtil.loadCircle(context, user?.headImgUrl, mBind.ivAvatar)
    }

    fun setKey(key: String) {
        mBind.tvSwitcher.setText(key)
    }

    fun show() {
        // A translation of zero means the panel is still up from an earlier show(), so it is
        // snapped back down and the image is re-enlarged before the slide runs again.
        if (mBind.flKey.translationY == 0f) {
            mBind.flKey.animate().setDuration(0).translationY(keyHeight.toFloat()).start()
            mBind.ivJust.scaleY = 3f
            mBind.ivJust.scaleX = 3f
        }
        mBind.flKey.visibility = View.VISIBLE
        mBind.ivJust.visibility = View.VISIBLE
        mBind.flKey.animate().setDuration(200).translationY(0f).withEndAction {
        }.start()
        // The 200 ms delay matches the slide duration, so the image starts shrinking only after
        // the panel has arrived.
        mBind.ivJust.animate().setStartDelay(200).setDuration(200).scaleY(1f).scaleX(1f).start()
        showStatus = true
    }

    fun hide() {
        showStatus = false
        mBind.flKey.animate().setDuration(200).translationY(keyHeight.toFloat()).withEndAction {
            mBind.flKey.visibility = View.INVISIBLE
            mBind.ivJust.visibility = View.INVISIBLE
        }.start()
        // With a 200 ms delay and zero duration, the image jumps back to triple size as the panel
        // finishes leaving, ready for the next show().
        mBind.ivJust.animate().setStartDelay(200).setDuration(0).scaleY(3f).scaleX(3f).start()
    }
}
