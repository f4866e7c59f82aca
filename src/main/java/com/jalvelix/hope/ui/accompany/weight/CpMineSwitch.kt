/*
 * A two-state today/tomorrow switch whose shadow slides between the left and right ends on each
 * tap. The init block calls init(), which inflates and binds the layout and then sets a click
 * listener. That listener calls switchAnimate() with the opposite of checkedType. checkedType and
 * the listener callback change only when the slide ends.
 */
package com.jalvelix.hope.ui.accompany.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.databinding.ViewCpMineSwitchBinding
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.utils.LOG

class CpMineSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var mBind: ViewCpMineSwitchBinding
    fun init() {
        View.inflate(context, R.layout.view_cp_mine_switch, this)
        mBind = ViewCpMineSwitchBinding.bind(this)
        intiListener()
    }

    private fun intiListener() {
        setOnClickListener {
            if (checkedType == 0) {
                switchAnimate(false)
            } else {
                switchAnimate(true)
            }
        }
    }

    fun bindTodayCount(todayCpPlan: CpPlan?) {
        // A null plan or a null task list shows a count of 0.
        mBind.tvTodayCount.text ="今 ${todayCpPlan?.tasks?.size ?: 0}"
    }

    fun bindTmCount(tmCpPlan: CpPlan?) {
        mBind.tvTomorrowCount.text = "明 ${tmCpPlan?.tasks?.size ?: 0}"
    }

    init {
        init()
    }

    var checkedType = 0;

    fun switchAnimate(isToday: Boolean) {
        // Disabling the view for the 300 ms slide keeps a second tap from starting another
        // animation before checkedType is updated.
        isEnabled = false;
        // Offset for the right end: a 300 px wide switch with a 100 px shadow gives a toX of 200.
        val toX = width - mBind.swShadow.width
        LOG.i("HW", "ddddddddd" + toX.toFloat())
        mBind.swShadow.animate().translationX(
            if (isToday) {
                0f
            } else toX.toFloat()
        ).setDuration(300).withEndAction {
            isEnabled = true;
            if (isToday) checkedType = 0 else checkedType = 1
            // Reports 0 for today or 1 for tomorrow, passing a null view.
            onViewClickListener?.onViewClick(null, checkedType)
        }.start()
        mBind.switchTomorrow.animate().alpha(if (isToday) 0f else 1f).start()
        mBind.switchToday.animate().alpha(if (isToday) 1f else 0f).start()
        mBind.tvTodayCount.animate().scaleX(if (isToday) 1.2f else 1f).scaleY(if (isToday) 1.2f else 1f).setDuration(300).start()
        mBind.tvTomorrowCount.animate().scaleX(if (isToday) 1f else 1.2f).scaleY(if (isToday) 1f else 1.2f).setDuration(300).start()
    }

    var onViewClickListener: OnViewClickListener? = null
}
