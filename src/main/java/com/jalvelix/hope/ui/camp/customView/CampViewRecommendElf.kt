/*
 * Shows an elf image with a no-data message and popup, and switches between two layouts of that
 * image through setShowType. It starts in the no-data state until a caller passes true.
 */
package com.jalvelix.hope.ui.camp.customView

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.CampViewRecommendElfBinding
import com.jalvelix.hope.extend.dp

class CampViewRecommendElf @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    var mBind : CampViewRecommendElfBinding
    var qaClickClick: (() -> Unit)? = null

    init {
        inflate(context, R.layout.camp_view_recommend_elf, this)
        mBind = CampViewRecommendElfBinding.bind(this)


       setShowType(false)
    }


    /**
     * true hides the message and popup and fixes the image at 60x74dp with no end margin; false
     * shows both and lets the image wrap its content with an 18dp end margin.
     */
    fun setShowType(haveData: Boolean) {

        (mBind.ivElf.layoutParams as ConstraintLayout.LayoutParams).apply {
            if (haveData) {
                mBind.tvNoData.visibility = View.GONE
                mBind.ivPopup.visibility = View.GONE
                width = 60.dp
                height = 74.dp
                marginEnd = 0.dp
            } else {
                mBind.tvNoData.visibility = View.VISIBLE
                mBind.ivPopup.visibility = View.VISIBLE
                width = LayoutParams.WRAP_CONTENT
                height = LayoutParams.WRAP_CONTENT
                marginEnd = 18.dp
            }
            // Reassigning the edited params makes the view take the new size on its next layout
            // pass.
            mBind.ivElf.layoutParams = this
        }
    }
}
