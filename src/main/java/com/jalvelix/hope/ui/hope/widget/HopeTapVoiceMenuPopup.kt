/*
 * A focusable popup menu on a transparent background, with edit and report entries and an optional
 * delete entry. The constructor calls init, which inflates the layout, applies the window settings
 * and attaches one listener per entry. Each tap reports a TipItem.TipType and an index to
 * clickListener, then dismisses the popup.
 */
package com.jalvelix.hope.ui.hope.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.chat.CustomView.TipItem
import com.jalvelix.hope.widght.listener.OnMenuItemClickListener

class HopeTapVoiceMenuPopup (var mContext: Context, var showDelete: Boolean) : PopupWindow() {

    /**
     * Optional callback. If it is null, a tap still dismisses the popup but reports nothing.
     */
    var clickListener : OnMenuItemClickListener? = null

    init {
        init()
    }

    fun init() {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.popup_hope_tap_voice_muen, null, false)
        contentView = inflate
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)))
        animationStyle = R.style.PopupAnimation
        isFocusable = true

        // The delete entry is only made visible here, but its click listener below is attached
        // whatever showDelete is.
        if (showDelete) {
            inflate.findViewById<View>(R.id.menu_delete).visibility = View.VISIBLE
        }


        // Measuring with UNSPECIFIED specs gives the content view a measured size before the popup
        // is shown.
        inflate.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        // Edit reports index 0, while report and delete both report index 1, so a listener has to
        // branch on the TipType rather than the index.
        inflate.findViewById<View>(R.id.menu_edit).setOnClickListener {
            clickListener?.onItemClick(TipItem.TipType.TYPE_EXPLAIN, 0)
            dismiss()
        }

        inflate.findViewById<View>(R.id.menu_to_report).setOnClickListener {
            clickListener?.onItemClick(TipItem.TipType.TYPE_REPORT, 1)
            dismiss()
        }

        inflate.findViewById<View>(R.id.menu_delete).setOnClickListener {
            clickListener?.onItemClick(TipItem.TipType.TYPE_DELETE, 1)
            dismiss()
        }
    }


    override fun dismiss() {
        super.dismiss()
    }
}
