/*
 * Inflates a menu item made of a label with a top icon, two side images and a count text. It
 * styles itself once, during construction, from the numeric tag set on the view. bindCount and
 * bindSrc then update the count and the icon.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewVoiceBoxMenuBinding
import androidx.constraintlayout.widget.ConstraintLayout

class VoiceBoxMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    var mBind: ViewVoiceBoxMenuBinding

    init {
        mBind = ViewVoiceBoxMenuBinding.inflate(LayoutInflater.from(context), this)
        // The tag must already hold text that parses as an Int when the constructor runs. A value
        // matching no TYPE_ constant leaves the layout as inflated.
        bindStatus(tag.toString().toInt())
    }


    private fun bindStatus(tag: Int) {
        when (tag) {
            TYPE_ADD -> {
                mBind.tvMenu.text = "创建"
                mBind.tvMenu.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.ic_voice_box_add,
                    0,
                    0
                )
            }

            // Both star types share one label and set no top icon. TYPE_STAR shows ivLeft, and
            // TYPE_STAR_RIGHT shows ivRight.
            TYPE_STAR, TYPE_STAR_RIGHT -> {
                mBind.tvMenu.text = "收藏"
                if (tag == TYPE_STAR) {
                    mBind.ivLeft.visibility = View.VISIBLE
                } else {
                    mBind.ivRight.visibility = View.VISIBLE
                }
            }

            TYPE_LOG -> {
                mBind.tvMenu.text = "记录"
                mBind.tvMenu.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.ic_voice_box_log,
                    0,
                    0
                )
            }

            TYPE_CUSTOM -> {
                mBind.tvMenu.text = "我的定制"
                mBind.tvMenu.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.ic_voice_box_custom,
                    0,
                    0
                )
            }

        }
    }

    /**
     * The text is always set, but it is visible only above zero. For example, 3 shows "3", while 0
     * or a negative count hides it.
     */
    fun bindCount(count: Int) {
        mBind.tvCount.text = count.toString()
        mBind.tvCount.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * Replaces only the top drawable, and passing 0 removes it. The label and side images keep
     * what bindStatus set.
     */
    fun bindSrc(src: Int) {
        mBind.tvMenu.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            src,
            0,
            0
        )
    }

    companion object {
        val TYPE_ADD = 0
        val TYPE_STAR = 1
        val TYPE_STAR_RIGHT = 2
        val TYPE_LOG = 3
        val TYPE_CUSTOM = 4
    }
}
