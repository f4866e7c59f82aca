/*
 * Shows one tab item from an inflated binding. bindContent stores an AccompanyTabTitle, paints the
 * rounded background in the current home colour, sets icon and label, and then resets the item to
 * unselected. bindSelect switches alpha, icon, label margin, typeface and the highlight and shadow
 * views between the two states. It reads the stored title for the icons, so before bindContent it
 * falls back to the raise icon.
 */
package com.jalvelix.hope.ui.man.customView

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewAccompanyTitleTabItemBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.man.model.HomeColor
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.Utils

class AccompanyTabTitleView  : FrameLayout{
    constructor(context: Context) : this(context, null)
    /**
     * The binding is inflated with attachToParent true, so its views become children of this frame
     * and mBind is ready before any bind call.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs){

        mBind = ViewAccompanyTitleTabItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    lateinit var mBind: ViewAccompanyTitleTabItemBinding
    var title : AccompanyTabTitle?= null
    var isSelect = false

    fun bindContent(title: AccompanyTabTitle) {
        this.title = title
        // With no home colour value, MainViewModel.defaultColor is used; Color.parseColor throws
        // IllegalArgumentException if the string is not a valid colour.
        bindColor(Color.parseColor(MainViewModel.HOME_COLOR.value?.color ?: MainViewModel.defaultColor))
        mBind.ivType.setImageResource(title.src)
        mBind.tvType.text = title.title
        bindSelect(false)
    }

    fun bindColor(color: Int) {
        val drawable: GradientDrawable = Utils.getBackgroundDrawable(color, color, 0, 20f.dp)
        mBind.bgRound.background=drawable
    }

    fun bindSelect(select: Boolean) {
        isSelect = select
        if (select) {
            mBind.ivType.alpha = 1f
            mBind.tvType.alpha = 1f
        } else {
            mBind.ivType.alpha = 0.8f
            mBind.tvType.alpha = 0.8f
        }
        // The params object is changed in place and then set again below, so the new start margin
        // is applied.
        val params = mBind.tvType.layoutParams as ConstraintLayout.LayoutParams
        // The highlight and shadow views are visible only while selected, so exactly one state's
        // decoration shows.
        mBind.bgSelect.isVisible = isSelect
        if (isSelect) {
            mBind.ivType.setImageResource(title?.selectSrc ?: R.drawable.ic_ac_title_tab_raise)
            params.marginStart=4.dp
            FontUtils.setTypeface(mBind.tvType, Typeface.DEFAULT_BOLD)
        } else {
            mBind.ivType.setImageResource(title?.src ?: R.drawable.ic_ac_title_tab_raise)
            params.marginStart=2.dp
            FontUtils.setTypeface(mBind.tvType, FontUtils.getPF(context))
        }
        mBind.tvType.layoutParams = params
        mBind.bgShadow.isVisible = isSelect
    }
}
