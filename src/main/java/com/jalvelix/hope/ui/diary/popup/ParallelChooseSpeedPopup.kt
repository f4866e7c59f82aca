/*
 * Builds a small popup offering a quick and a normal speed. The constructor inflates and
 * configures it, and each tap reports the choice to clickListener and then closes the popup.
 */
package com.jalvelix.hope.ui.diary.popup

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

/**
 * 选择播放速度（快速/正常）的弹窗
 */
class ParallelChooseSpeedPopup(var mContext: Context) : PopupWindow(){
    /**
     * May stay null; taps then only dismiss the popup.
     */
    var clickListener: OnMenuItemClickListener? = null

    init {
        init()
    }

    fun init(){
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_coeese_parallel_speed, null, false)
        this.contentView = contentView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)))
        animationStyle = R.style.PopupAnimation
        isFocusable = true
        // Measuring now gives the content a measured width and height before the popup is shown,
        // and callers can read them when placing it.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        contentView.findViewById<View>(R.id.menu_quick).setOnClickListener {
            // Quick reports index 0 and normal reports index 1, each with its own TipType.
            clickListener?.onItemClick(TipItem.TipType.TYPE_PARALLEL_SPEED_QUICK, 0)
            dismiss()
        }
        contentView.findViewById<View>(R.id.menu_normal).setOnClickListener {
            clickListener?.onItemClick(TipItem.TipType.TYPE_PARALLEL_SPEED_NORMAL, 1)
            dismiss()
        }
    }
}
