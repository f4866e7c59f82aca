/*
 * Shows the details of one CpPlan: the elapsed day count, the date, a read mark, the summary, the
 * task list and the avatar. The caller must set cpPlan before initData runs; if it is null,
 * initData leaves every view as it was inflated. initData fills all views inside one apply block
 * on the plan and relies on mBind having been inflated in onCreateView. Each helper method binds
 * one section and takes the plan as its argument.
 */
package com.jalvelix.hope.ui.commentInfo

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.databinding.FragmentPlanInfoBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.accompany.adapter.CpTaskAdapter
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.UserSession

import java.util.Calendar
import java.util.Date

import jp.wasabeef.glide.transformations.BlurTransformation

class PlanInfoFragment : BaseFragment() {
    lateinit var mBind: FragmentPlanInfoBinding
    var cpPlan: CpPlan? = null
    private var todayStr = ""
    private var yesterday = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_info, container, false)
        return mBind.root
    }

    override fun init() {

    }

    override fun initData() {
        val c = Calendar.getInstance()
        // Today is kept as a formatted string and compared to planDate as text further down.
        todayStr = DateUtils.formatDate(Date())
        c.add(Calendar.DAY_OF_YEAR, -1)
        yesterday = DateUtils.formatDate(c.time)
        todayStr = DateUtils.formatDate(Date())
        cpPlan?.apply {
            // The day count uses the first ten characters of matchTime and planDate. A null or
            // shorter string, or a parse failure, throws here and is caught, which leaves
            // tvDayCount unchanged.
            try {
                var startTime = matchTime.substring(0, 10)
                var time = DateUtils.parseDate(startTime)
                var endtime = planDate.substring(0, 10)
                var endtimeTime = DateUtils.parseDate(endtime)
                var diff = 0L
                var tmp = DateUtils.getDayDiff(time, endtimeTime, false)
                // A result of -1 from getDayDiff is shown as 0; any other value, such as 5, is
                // shown as it is.
                diff = if (tmp == -1L) 0 else tmp
                mBind.tvDayCount.text = diff.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // In every branch below, ivRead is visible only when isRead is 1, so an unread plan
            // keeps the mark hidden whatever its date or isSummed value.
            if (planDate == null || planDate.length <= 7) {
                if (cpPlan?.isRead == 1) {
                    mBind.ivRead.visibility = View.VISIBLE
                    mBind.ivRead.setImageResource(R.drawable.ic_cp_i_read)
                } else {
                    mBind.ivRead.visibility = View.INVISIBLE
                    mBind.ivRead.setImageResource(R.drawable.ic_cp_miss)

                }
            } else {
                var date = DateUtils.parseDate(planDate)
                // The Chinese month and day markers are rewritten, so a formatted value such as
                // 3月15日 becomes 3.15.
                mBind.tvMonthDay.text = DateUtils.formatDateMonthData(date).replace("月", ".").replace("日", "")
                mBind.tvWeek.text = DateUtils.getCPWeekByDateEn(date, context)
                mBind.tvYear.text = DateUtils.formatDateYear(date)
                // This is a text comparison, so it orders dates correctly only when todayStr and
                // planDate use the same format. A planDate on or after today takes the first
                // branch.
                if (todayStr.compareTo(planDate) <= 0) {
                    if (isSummed == 1 && isRead == 1) {
                        mBind.ivRead.visibility = View.VISIBLE
                        mBind.ivRead.setImageResource(R.drawable.ic_cp_i_read)
                    } else if (isRead == 1) {
                        mBind.ivRead.visibility = View.VISIBLE
                        mBind.ivRead.setImageResource(R.drawable.ic_cp_i_read)
                    } else {
                        //未阅读
                        mBind.ivRead.visibility = View.INVISIBLE
                    }
                } else {
                    if (cpPlan?.isRead == 1) {
                        mBind.ivRead.visibility = View.VISIBLE
                        mBind.ivRead.setImageResource(R.drawable.ic_cp_i_read)
                    } else {
                        mBind.ivRead.setImageResource(R.drawable.ic_cp_miss)
                        mBind.ivRead.visibility = View.INVISIBLE
                    }
                    if (isSummed == 1) {

                    } else {

                    }
                }
            }

            bindSummery(cpPlan)

            addInfo(this)

            setSumed(this)

            // A finished plan shows the avatar as a plain circle. Otherwise the picture is loaded
            // blurred, with the default rectangle drawable used for both placeholder images.
            if (myIsFinish()) {
                ImageLoaderUtil.loadCircle(mActivity, toUserBlurPictureUrl, mBind.ivAvatar)
            } else {
                ImageLoaderUtil.loadTransformation(
                    mActivity, toUserBlurPictureUrl, mBind.ivAvatar,
                    R.drawable.ic_default_rect, R.drawable.ic_default_rect, *arrayOf(BlurTransformation(25))
                )
            }
        }

    }

    private fun addInfo(item: CpPlan) {
        // The adapter's first flag is true when the plan's toUserId, converted to text, equals the
        // session user's id.
        val adapter = CpTaskAdapter(item.toUserId.toString() == UserSession.getUser().id, R.layout.view_cp_item_content)
        mBind.recycler?.layoutManager = LinearLayoutManager(mActivity)
        mBind.recycler?.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val c = Calendar.getInstance()
            c.add(Calendar.DAY_OF_YEAR, -1)
            if ((item.planDate ?: "").compareTo(DateUtils.formatDate(c.time)) >= 0) {
            }
        }

        // Returning true marks the long press as handled.
        adapter.setOnItemLongClickListener { _, _, position ->
            if ((item.planDate ?: "").compareTo(DateUtils.formatDate(Date())) >= 0) {
                adapter.getItem(position)?.fromType
            }
            true
        }
        adapter.cpPlan = item
        adapter.setNewData(item.tasks)
    }

    private fun setSumed(item: CpPlan) {
        // The finish section is always hidden; INVISIBLE keeps its space in the layout, unlike
        // GONE.
        mBind.clFinish.visibility = View.INVISIBLE
    }

    private fun bindSummery(item: CpPlan?) {
        // The summary block shows only when planSumContent is non-empty; null content leaves the
        // text empty and the block gone.
        mBind.clTodaySummary.visibility = if (!TextUtils.isEmpty(item?.planSumContent)) View.VISIBLE else View.GONE
        mBind.tvSummaryContent.text = item?.planSumContent?:""
    }
}
