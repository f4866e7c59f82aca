/*
 * A non-interactive overlay that hosts ElfNewsStarSuccessView and dismisses itself when that view
 * calls back or when the owning activity stops. The constructor wires up the view, sizes the
 * window to its content and registers the popup as a lifecycle observer of the activity.
 * showAnimate only starts the view's own show.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.jalvelix.hope.R
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.customview.ElfNewsStarSuccessView
import com.jalvelix.hope.utils.LOG

class ElfNewsStarSuccessPopup(var mContext: BaseActivity) : PopupWindow(), LifecycleEventObserver {

    lateinit var view: ElfNewsStarSuccessView

    init {
        view = ElfNewsStarSuccessView(mContext)
        // The view calls missBack to close the popup it sits in.
        view.missBack = { dismiss() }
        contentView = view
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)))
        animationStyle = 0
        // With focus and touch both off, taps fall through to the activity underneath.
        isFocusable = false
        isOutsideTouchable = false
        isTouchable = false
        mContext.lifecycle.addObserver(this)
    }

    fun showAnimate() {
        view.show()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Stopping the activity dismisses the window, so it is not left attached to a page that is
        // going away.
        if (event === Lifecycle.Event.ON_STOP) {
            LOG.i("hw", "跟随页面销毁 防止泄露")
            dismiss()
        }

    }
}
