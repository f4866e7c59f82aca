/*
 * Renders one stat tile for a found user: a number, a unit and a caption, for age, match rate or
 * distance. bindCount stores the CampFindMax, then picks the formatting from its type argument,
 * not from campFindMax.type. The caption uses its superlative wording (smallest age, largest
 * match, nearest distance) only when campFindMax.type equals the type being rendered. The others
 * keep the plain label. So one CampFindMax can be shown in several tiles, and at most the tile
 * whose type matches gets the superlative.
 */
package com.jalvelix.hope.ui.camp.customView

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.CampViewNewFindUserTagBinding
import com.jalvelix.hope.utils.FontUtils

class CampNewFindTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    lateinit var mBind: CampViewNewFindUserTagBinding
    var campFindMax: CampFindMax? = null

    init {
        inflate(context, R.layout.camp_view_new_find_user_tag, this)
        mBind = CampViewNewFindUserTagBinding.bind(this)
    }

    fun bindCount(campFindMax: CampFindMax, type: NewFindTag) {
        this.campFindMax = campFindMax
        when (type) {
            NewFindTag.TYPE_AGE -> {
                // Ages below 10 get a leading zero, so 7 shows as 07 and 23 stays 23.
                mBind.tvCount.text = if (campFindMax.count >= 10) {
                    "${campFindMax.count}"
                } else {
                    "0${campFindMax.count}"
                }
                mBind.tvType.text = "年"
                if (campFindMax.type == NewFindTag.TYPE_AGE) {
                    mBind.tvFindAgeTag.text = "年龄最小"
                } else {
                    mBind.tvFindAgeTag.text = "年龄"
                }
            }
            NewFindTag.TYPE_RATE -> {
                mBind.tvCount.text = "${campFindMax.count}"
                mBind.tvType.text = "%"
                // Only this branch sets a typeface on tvType; the age and distance branches leave
                // whatever font it already has.
                FontUtils.setTypeface(mBind.tvType, FontUtils.getBigJohn(context))
                if (campFindMax.type == NewFindTag.TYPE_RATE) {
                    mBind.tvFindAgeTag.text = "匹配度最大"
                } else {
                    mBind.tvFindAgeTag.text = "匹配度"
                }
            }
            NewFindTag.TYPE_DISTANCE -> {
                // The test is strictly greater, so exactly 1000 shows as 1000 m, not 1 km.
                if (campFindMax.count > 1000) {
                    mBind.tvType.text = "km"
                } else {
                    mBind.tvType.text = "m"
                }
                val num = if (campFindMax.count > 1000) {
                    // Integer division truncates: 2500 becomes 2 km and 1999 becomes 1 km.
                    campFindMax.count / 1000
                } else {
                    campFindMax.count
                }
                mBind.tvCount.text = "$num"
                if (campFindMax.type == NewFindTag.TYPE_DISTANCE) {
                    mBind.tvFindAgeTag.text = "距离最近"
                } else {
                    mBind.tvFindAgeTag.text = "距离"
                }
            }
        }
    }

}
