/*
 * Provides a menu button that toggles a manage mode. While the mode is on, the icon is rotated and
 * swapped and a delete button and a check control are shown. Each toggle, delete tap and check
 * change is reported to MeStatMenuListener.
 */
package com.jalvelix.hope.ui.accompany.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewMeStatMenuBinding

class MeStatMenu @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    lateinit var mBind: ViewMeStatMenuBinding
    /**
     * Assigning this directly changes no view; only a menu click updates the flag, icon, rotation
     * and both controls together.
     */
    var showManager: Boolean = false


    var meStatMenuListener: MeStatMenuListener? = null

    init {
        init()
    }

    private fun init() {
        mBind = ViewMeStatMenuBinding.inflate(LayoutInflater.from(context), this)
        mBind.ivMenu.setOnClickListener {
            showManager = !showManager
            // Turns the icon to 180 degrees when entering manage mode and back to 0 when leaving,
            // over 200 ms.
            mBind.ivMenu.animate().rotation(if (showManager) 180f else 0f).setDuration(200).start()
            mBind.ivMenu.setImageResource(if (showManager) R.drawable.ic_parallel_set_check else R.drawable.ic_parallel_set_normal)
            if (showManager) {
                mBind.ivDelete.visibility = VISIBLE
            } else {
                mBind.ivDelete.visibility = INVISIBLE
            }
            if (showManager) {
                mBind.checkedView.visibility = VISIBLE
            } else {
                mBind.checkedView.visibility = INVISIBLE
            }
            // The listener gets the new mode only after all views have been updated.
            meStatMenuListener?.menuCall(showManager)
        }
        mBind.ivDelete.setOnClickListener {
            meStatMenuListener?.deleteCall()
        }
        mBind.checkedView.setOnCheckedChangeListener { _, isChecked ->
            meStatMenuListener?.checkedCall(isChecked)
        }
    }


    interface MeStatMenuListener {
        fun menuCall(manager: Boolean)
        fun deleteCall()
        fun checkedCall(isChecked: Boolean)
    }
}
