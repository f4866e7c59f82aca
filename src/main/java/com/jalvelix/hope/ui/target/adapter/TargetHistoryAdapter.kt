/*
 * Binds each Goal in a history list to one row showing the user's age when the goal was created,
 * an activation count, a date range and one text line per non-empty goal item. convert fills the
 * row's fixed views, then calls addItem to rebuild the ll_content container for the current goal.
 */
package com.jalvelix.hope.ui.target.adapter

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.Goal
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TargetHistoryAdapter :
    BaseQuickAdapter<Goal, BaseViewHolder>(R.layout.item_target_history) {
    // Category icons, indexed by goalCategoryId - 1
    var images = intArrayOf(
        R.drawable.ic_study_target,
        R.drawable.ic_work_target,
        R.drawable.ic_feel_target,
        R.drawable.ic_interest_target,
        R.drawable.ic_other_target
    )

    override fun convert(helper: BaseViewHolder?, item: Goal?) {
        if (UserSession.getCacheUser().birthday.isNullOrEmpty()) {
        } else if (!item?.createDate.isNullOrEmpty()) {
            // Age runs from the cached user's birthday to the goal's createDate, both parsed by
            // DateUtils.
            helper?.setText(
                R.id.tv_age,
                DateUtils.getAge(
                    DateUtils.parseDate(UserSession.getCacheUser().birthday),
                    DateUtils.parseDate(item?.createDate)
                ).toString()
            )
        } else {
            helper?.setText(R.id.tv_age, "")
        }
        // A null activationCount is shown as 1.
        helper?.setText(R.id.tv_light_count, String.format("点亮%d次", item?.activationCount ?: 1))
        // Keeps the first ten characters of each date and turns hyphens into dots; a null date
        // prints as "null".
        helper?.setText(
            R.id.tv_time, String.format(
                "%s - %s",
                item?.createDate?.substring(0, 10)?.replace("-", "."),
                item?.endDate?.substring(0, 10)?.replace("-", ".")
            )
        )
        addItem(helper?.getView(R.id.ll_content), item)
    }

    fun addItem(view: LinearLayout?, goal: Goal?) {
        // Rows are recycled, so clearing first keeps lines from an earlier goal from piling up.
        view?.removeAllViews()
        goal?.items?.forEach { data ->
            if (StringUtils.isNotEmpty(data.goalInfo)) {
                val inflater = LayoutInflater.from(mContext)
                val item: TextView = inflater.inflate(
                    R.layout.item_target_history_content_item,
                    null
                ) as TextView
                item.text = data.goalInfo
                // Expects goalCategoryId in 1..5: id 1 picks images[0], id 5 picks images[4].
                item.setCompoundDrawablesWithIntrinsicBounds(images[data.goalCategoryId - 1], 0, 0, 0)
                view?.addView(item)
                // The view was inflated without a parent, so its layoutParams are read only after
                // addView has given it some.
                val params = item.layoutParams
                params.height = DimenUtils.dip2px(view?.context, 34f)
                item.layoutParams = params
            }
        }
    }
}
