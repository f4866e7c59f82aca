/*
 * A tab-like bar that inflates view_trancamp_bar into itself and drives it through the generated
 * binding. bindType sets the label and selector icon for one of the three companion types.
 * bindChecked switches between a highlighted look and a muted look. setShowPoint toggles a marker
 * dot. Each call is independent and can be repeated.
 */
package com.jalvelix.hope.ui.man.customView

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewTrancampBarBinding
import com.jalvelix.hope.ui.viewmodel.MainViewModel

class TrainCampBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):  ConstraintLayout(context, attrs){
    companion object {
        /**
         * These are var, so bindType compares against whatever values they hold at call time.
         */
        var TYPE_PROGRESS = 0
        var TYPE_WISH = 1 //心愿单
        var TYPE_DISCUSSION = 2 //趣味讨论
    }

    var checked = false
    lateinit var mBind: ViewTrancampBarBinding
    var type = 0
    /**
     * Captured at construction from the shared home colour or its default; later changes to that
     * colour do not reach this bar.
     */
    var selectColor = Color.parseColor(MainViewModel.HOME_COLOR.value?.color ?: MainViewModel.defaultColor)
    val whiteColorStateList = AppCompatResources.getColorStateList(context, R.color.color_22)
    val whiteColor = ContextCompat.getColor(context, R.color.white)
    val shadowColor = ContextCompat.getColor(context, R.color.shadow_47)


    init {
        // Inflation must come before bind, which finds the child views inside this layout. Once
        // construction ends, every method can use mBind.
        inflate(context, R.layout.view_trancamp_bar, this)
        mBind = ViewTrancampBarBinding.bind(this)
    }

    /**
     * A type that matches none of the three still updates type but leaves the text and icon
     * unchanged.
     */
    fun bindType(type: Int) {
        this.type = type
        if(this.type == TYPE_PROGRESS) {
            mBind.tvContent.text = "今日进展"
            mBind.ivChecked.setImageResource(R.drawable.selector_traincamp_progress_bar)
        } else if(this.type == TYPE_DISCUSSION) {
            mBind.tvContent.text = "趣味讨论"
            mBind.ivChecked.setImageResource(R.drawable.selector_traincamp_discussion_bar)
        } else if(this.type == TYPE_WISH) {
            mBind.tvContent.text = "心愿清单"
            mBind.ivChecked.setImageResource(R.drawable.selector_traincamp_wish_bar)
        }
    }

    fun bindChecked(checked: Boolean) {
        this.checked = checked
        // The selected state picks the state of the selector drawable set in bindType. Text sizes
        // are in dp, so they ignore the user's font scale.
        mBind.ivChecked.isSelected = this.checked
        if(this.checked) {
            val list = ColorStateList.valueOf(selectColor)
            mBind.ivChecked.imageTintList = list
            mBind.bgRound.alpha = 0.6f
            mBind.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        } else {
            mBind.ivChecked.imageTintList = whiteColorStateList
            mBind.bgRound.alpha = 0.3f
            mBind.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
        }
    }

    fun setShowPoint(show: Boolean){
        mBind.selectPoint.visibility = if( show) View.VISIBLE else View.GONE
    }

}
