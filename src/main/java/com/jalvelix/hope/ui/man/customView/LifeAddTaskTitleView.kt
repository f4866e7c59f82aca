/*
 * Tab title that shows either a routine or a history label. bindType() stores the type and sets
 * the plain label, and refreshCount() reads that stored type to add a count. For this reason
 * bindType() must run before refreshCount(). bindChecked() switches between a larger dark label
 * with a close icon and a smaller grey label without one.
 */
package com.jalvelix.hope.ui.man.customView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewLifeAddTitleBarBinding
import com.jalvelix.hope.extend.setColor

class LifeAddTaskTitleView(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    lateinit var mBind: ViewLifeAddTitleBarBinding
    var type = TYPE_ROUTINE
    var checked = false


    companion object {
        var TYPE_ROUTINE = 0
        var TYPE_HISTORY = 1
    }

    init {
        View.inflate(context, R.layout.view_life_add_title_bar, this)
        mBind = ViewLifeAddTitleBarBinding.bind(this)
    }


    fun bindType(type: Int) {
        this.type = type
        if (type == TYPE_ROUTINE) {
            mBind.tvContent.text = "例行"
        } else if (type == TYPE_HISTORY) {
            mBind.tvContent.text = "历史"
        }
    }

    fun bindChecked(check: Boolean) {
        checked = check
        if (check) {
            mBind.tvContent.setTextSize(16f)
            mBind.tvContent.setColor(R.color.color_22)
            mBind.ivClose.visibility = VISIBLE
        } else {
            mBind.tvContent.setColor(R.color.color_888)
            mBind.tvContent.setTextSize(12f)
            mBind.ivClose.visibility = GONE
        }
    }

    fun refreshCount(count: Int) {
        if (type == TYPE_ROUTINE) {
            // For example, a count of 3 on a routine tab shows 例行3.
            mBind.tvContent.text = "例行${count}"
        } else if (type == TYPE_HISTORY) {
            mBind.tvContent.text = "历史${count}"
        }
    }
}
