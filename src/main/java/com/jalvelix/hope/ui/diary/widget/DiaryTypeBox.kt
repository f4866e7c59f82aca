/*
 * A selectable diary-type tile with an icon, a label and a count badge. bindType picks the icon
 * and label, and bindCount keeps the badge in step with count. bindChecked marks the tile and
 * animates its scale. The layout is inflated and bound in init, so mBind is ready before any bind
 * call.
 */
package com.jalvelix.hope.ui.diary.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewDiaryTypeBoxBinding
import com.jalvelix.hope.extend.setColor

class DiaryTypeBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {


    var type = 0

    var isChecked = false
    var count = 0


    lateinit var mBind: ViewDiaryTypeBoxBinding

    init {
        init()
        // Only the field changes; the icon and label stay blank until bindType is called.
        type = 2
    }

    fun init() {
        inflate(context, R.layout.view_diary_type_box, this)
        this.mBind = ViewDiaryTypeBoxBinding.bind(findViewById(R.id.content))
    }

    /**
     * A count of 0 hides the badge, while 3 shows it with the text 3.
     */
    fun bindCount(count: Int) {
        this.count = count
        if (count < 0) this.count = 0
        mBind.tvCount.visibility = if (count > 0) VISIBLE else GONE
        mBind.tvCount.text = (count.toString())
    }

    /**
     * Both step count by one and route through bindCount so the badge matches the field.
     */
    fun addCount() {
        bindCount(++count)
    }

    fun removeCount() {
        bindCount(--count)
    }

    /**
     * Any value other than -1, 1 or 2 leaves the views as they were, and the type field is not
     * updated here.
     */
    fun bindType(type: Int) {
        when (type) {
            -1 -> {
                mBind.ivType.setImageResource(R.drawable.src_diary_type_hope)
                mBind.tvType.setText("胶囊日记")
            }

            1 -> {
                mBind.ivType.setImageResource(R.drawable.src_diary_type_thank)
                mBind.tvType.setText("感恩日记")
            }

            2 -> {
                mBind.ivType.setImageResource(R.drawable.src_diary_type_find)
                mBind.tvType.setText("发现日记")
            }
        }
    }

    fun bindChecked(checked: Boolean) {
        isChecked = checked
        // A pivot at the bottom centre makes the 1.2 scale grow upward and to both sides; before
        // layout the width and height are 0.
        mBind.content.pivotX = (mBind.content.width / 2).toFloat()
        mBind.content.pivotY = (mBind.content.height).toFloat()
        mBind.ivType.isSelected = checked
        if (isChecked) {
            mBind.tvType.setColor(R.color.color_22)
            mBind.content.animate().scaleX(1.2f).scaleY(1.2f).start()
        } else {
            mBind.tvType.setColor(R.color.transparent_dark_22_60)
            mBind.content.animate().scaleX(1.0f).scaleY(1.0f).start()
        }

    }
}
