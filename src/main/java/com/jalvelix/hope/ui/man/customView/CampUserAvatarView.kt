/*
 * Inflates an avatar layout and fills it from a CampUser. The label shows the camp name, the image
 * loads through ImageLoaderUtil, and a match percentage badge appears only when the percentage is
 * above zero.
 */
package com.jalvelix.hope.ui.man.customView

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.ui.camp.model.CampUser
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.MyTypefaceSpan

class CampUserAvatarView : FrameLayout {
    constructor(context: Context) : this(context, null)

    lateinit var textView: TextView
    lateinit var ivAvatar: ImageView
    lateinit var tvProgress: TextView

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        inflate(context, R.layout.view_camp_user_avatar, this)
        textView = findViewById(R.id.tv_key)
        ivAvatar = findViewById(R.id.iv_avatar)
        tvProgress = findViewById(R.id.tv_progress)
    }

    /**
     * lateinit, so reading campUser before bindUser throws UninitializedPropertyAccessException.
     */
    lateinit var campUser: CampUser
    fun bindUser(cp: CampUser) {
        campUser = cp
        // A null camp name shows as empty text rather than failing.
        val con = cp.campName ?: ""
        textView.text = con
        ImageLoaderUtil.load(context, cp.headImgUrl, ivAvatar)
        if (cp.matchPercent > 0) {
            // For example, matchPercent 85 gives "85%". Both spans cover only the last character,
            // the percent sign, so it is drawn at 6dp in the default typeface while the digits
            // keep the view's style.
            val str = "${cp.matchPercent}%"
            val span = SpannableString(str)
            span.setSpan(
                AbsoluteSizeSpan(6, true),
                str.length - 1,
                str.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                MyTypefaceSpan(Typeface.DEFAULT),
                str.length - 1,
                str.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvProgress.text = span
            tvProgress.visibility = View.VISIBLE

        } else {
            // Zero or negative percentages hide the badge and free its space.
            tvProgress.visibility = View.GONE
        }

    }


}
