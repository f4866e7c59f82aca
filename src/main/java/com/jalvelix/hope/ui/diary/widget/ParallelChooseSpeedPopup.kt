/*
 * A small popup menu offering two speed choices, quick and normal. Each item reports its TipType
 * and an index (0 or 1) to clickListener, then closes the popup.
 */
package com.jalvelix.hope.ui.diary.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.chat.CustomView.TipItem
import com.jalvelix.hope.widght.listener.OnMenuItemClickListener

class ParallelChooseSpeedPopup(var mContext: Context) : PopupWindow() {
    /**
     * If no listener is set, a click still closes the popup.
     */
    var clickListener: OnMenuItemClickListener? = null

    init {
        init()
    }

    fun init() {
        val mView = LayoutInflater.from(mContext).inflate(R.layout.popup_coeese_parallel_speed, null, false)

        contentView = mView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)))
        animationStyle = R.style.PopupAnimation
        // With focus and a background drawable set, a touch outside the popup or the back key
        // dismisses it.
        isFocusable = true
        // The content is measured at construction so a caller can read its measured size to place
        // the popup before showing it.
        mView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        mView.findViewById<View>(R.id.menu_quick).setOnClickListener {
            clickListener?.onItemClick(TipItem.TipType.TYPE_PARALLEL_SPEED_QUICK, 0)
            dismiss()
        }

        mView.findViewById<View>(R.id.menu_normal).setOnClickListener {
            clickListener?.onItemClick(TipItem.TipType.TYPE_PARALLEL_SPEED_NORMAL, 1)
            dismiss()
        }
    }

}
