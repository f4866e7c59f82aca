/*
 * Keeps the header's counts for today (done, planned and the done percent) in step with a cached
 * MyTaskCount and with the server. Construction reads the stored count from CpUserSession, draws
 * it, and makes the statistics view open a CpMeStatPopup filled with the fragment's plans.
 * getMyTaskCount fetches fresh totals. On the first result of a new day it animates a count-up
 * from the stored numbers; otherwise it overwrites and stores them at once. Either way the result
 * becomes cacheCount, which the add and delete methods then change in place as the user acts on
 * tasks.
 */
package com.jalvelix.hope.ui.accompany.control

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup


import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.MyTaskCount
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ViewCpMeHeadBinding
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.accompany.fragment.CpMeFragment
import com.jalvelix.hope.ui.accompany.popup.CpMeStatPopup
import com.jalvelix.hope.ui.accompany.weight.AddTaskCountView
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.chad.library.adapter.base.entity.MultiItemEntity

import java.util.Date

class MeTopCountControl(dataBinding: ViewCpMeHeadBinding, meFragment: CpMeFragment) {

    var bind: ViewCpMeHeadBinding? = null
    var meFragment: CpMeFragment? = null
    /**
     * Working count for today, null until loaded; the add and delete methods do nothing while it
     * is null. After a network success it is the same object that a running animate reads on each
     * frame.
     */
    var cacheCount: MyTaskCount? = null

    /**
     * Null until the statistics view is first clicked; each click replaces it with a new popup.
     */
    var meStatPopup: CpMeStatPopup? = null

    init {
        this.bind = dataBinding
        this.meFragment = meFragment
        init()
    }

    fun init() {
        cacheCount = CpUserSession.getMyTaskCount()
        bindCount(cacheCount)

        bind?.viewStatistics?.let {
            it.setOnClickListener {
                val fragment = this.meFragment ?: return@setOnClickListener

                // A new popup is built on every click, so the plan list and counts it receives are
                // taken at click time.
                meStatPopup = CpMeStatPopup()
                meStatPopup?.list = getPlanList()
                meStatPopup?.setOnViewClickListener(object : OnViewClickListener {
                    override fun onViewClick(obj: Any?, viewId: Int) {
                        // A view id of -1 from the popup makes the fragment refresh its tasks;
                        // other ids are ignored.
                        if (viewId == -1) {
                            this@MeTopCountControl.meFragment?.deleteTaskRefresh()
                        }
                    }
                })
                meStatPopup?.taskCount = this.cacheCount
                // fragmentManager is asserted non-null, so a click while the fragment has no
                // manager throws.
                meStatPopup?.show(fragment.fragmentManager!!, "meStatPopup")
            }
        }
    }

    /**
     * Result order: tomorrow's plan, then today's plan from the view model, then every CpPlan
     * found in the adapter's rows. Absent parts are skipped, so the list may be empty.
     */
    fun getPlanList(): List<CpPlan> {
        val planList = mutableListOf<CpPlan>()

        meFragment?.let { fragment ->
            fragment.mTomorrowPlan?.let { planList.add(it) }
        }
        meFragment?.let { fragment ->
            fragment.mViewmodel?.let {
                it.mToDayPlan?.let { plan -> planList.add(plan) }
            }
        }

        planList.addAll(itemToPlan(meFragment?.cpMeAdapter?.data))
        return planList
    }

    /**
     * Keeps only the rows that are CpPlan, in adapter order; a null list gives an empty list.
     */
    fun itemToPlan(itemData: List<MultiItemEntity>?): List<CpPlan> {
        val planList = mutableListOf<CpPlan>()
        val finishList = mutableListOf<CpPlan>()
        itemData?.let {
            for (mul in itemData) {
                if (mul is CpPlan) {
                    finishList.add(mul)
                }
            }
        }
        planList.addAll(finishList)
        return planList
    }

    private fun bindCount(count: MyTaskCount?) {
        bindFinishCount(count)
        bindAllCount(count)
        bindProgress(count)
    }

    /**
     * A null count shows 0 here and in bindAllCount.
     */
    private fun bindFinishCount(count: MyTaskCount?) {
        bind?.tvFinishCount?.let {
            it.text = String.format("%d", count?.todayDoneCount ?: 0)
        }
    }

    private fun bindAllCount(count: MyTaskCount?) {
        bind?.tvSumCount?.let {
            it.text = String.format("%d", count?.todayAllCount ?: 0)
        }
    }

    /**
     * The percent is truncated: 1 done of 3 gives 33, and 3 of 4 gives 75. A zero on either side
     * gives 0, which avoids dividing by zero.
     */
    private fun bindProgress(count: MyTaskCount?) {
        val progress = if (
            count?.todayDoneCount == 0 || count?.todayAllCount == 0
        ) {
            0
        } else {
            ((count?.todayDoneCount?.toFloat()
                ?: 1f) / (count?.todayAllCount?.toFloat() ?: 1f) * 100).toInt()
        }
        bind?.tvFinishProgress?.let {
            it.text = String.format("%d%%", progress)
        }
    }

    /**
     * Counts the header up from the stored numbers to the server's. With 4 stored as planned and 6
     * from the server, a +2 label appears, and after a 1 s delay the number goes 4, 5, 6 over 2 s.
     * A zero or negative difference shows no label.
     */
    private fun animate(
        nowCount: MyTaskCount?,
        olderCount: MyTaskCount?
    ) {
        val diffAllCount = (nowCount?.myAllTaskCount ?: 0) - (olderCount?.todayAllCount ?: 0)
        val diffFinishCount = (nowCount?.myDoneTaskCount ?: 0) - (olderCount?.todayDoneCount ?: 0)
        // Start values are kept so the end handler can tell how far olderCount was changed locally
        // while the animation ran.
        val startAllCount = olderCount?.todayAllCount ?: 0
        val startDoneCount = olderCount?.todayDoneCount ?: 0

        if (diffAllCount > 0) {
            bind?.tvAddSumCount?.visibility = View.VISIBLE
            bind?.tvAddSumCount?.text = String.format("+%d", diffAllCount)
        }
        if (diffFinishCount > 0) {
            bind?.tvAddFinishCount?.visibility = View.VISIBLE
            bind?.tvAddFinishCount?.text = String.format("+%d", diffFinishCount)
        }

        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.addUpdateListener { animator ->
            val value = animator.animatedValue as Float

            // olderCount is read again on every frame, so an add or delete that lands on it
            // mid-animation shifts the shown number at once.
            bind?.tvFinishCount?.let {
                val sumFinishCount = diffFinishCount * value
                val newFininshCount = (olderCount?.todayDoneCount ?: 0) + sumFinishCount.toInt()
                it.text = String.format("%d", newFininshCount)
            }
            bind?.tvSumCount?.let {
                val sumAllCount = diffAllCount * value
                val newAllCount = (olderCount?.todayAllCount ?: 0) + sumAllCount.toInt()
                it.text = String.format("%d", newAllCount)
            }
        }

        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The +n labels fade out over 0.5 s, starting 2 s after the count-up ends.
                bind?.tvAddSumCount?.animate()?.alpha(0f)?.setStartDelay(2000)?.setDuration(500)
                    ?.start()
                bind?.tvAddFinishCount?.animate()?.alpha(0f)?.setStartDelay(2000)?.setDuration(500)
                    ?.start()

                // The new totals, plus any local change made meanwhile, are written into
                // olderCount, stored and used for the percent only once the count-up ends, so
                // progress stays at the old value for the 1 s delay plus 2 s run.
                olderCount?.todayAllCount =
                    (nowCount?.myAllTaskCount ?: 0) + (olderCount?.todayAllCount ?: 0) - startAllCount
                // With 2 done at the start, 5 from the server and one local finish meanwhile that
                // makes olderCount 3, the stored total is 5 + 3 - 2 = 6.
                olderCount?.todayDoneCount =
                    (nowCount?.myDoneTaskCount ?: 0) + (olderCount?.todayDoneCount ?: 0) - startDoneCount
                CpUserSession.setMyTaskCount(olderCount)
                bindProgress(olderCount)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        valueAnimator.duration = 2000
        valueAnimator.startDelay = 1000
        valueAnimator.start()
    }

    /*********************network***********************/

    fun getMyTaskCount() {
        // Nothing is requested without a logged-in user.
        if (UserSession.getUser() == null) return
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.getMyTaskCount(UserSession.getUser().id),
            object : MySubscriber<MyTaskCount?>(null, null) {
                override fun onSuccess(t: MyTaskCount?) {
                    val todayMillies = DateUtils.getTodayData(Date())
                    val olderCount = CpUserSession.getMyTaskCount()
                    // showTime holds the day value of the last animated load; the stored count is
                    // used here without a null check.
                    val showData = olderCount.showTime

                    // first load of a new day: animate from the stored counts to the new ones
                    if (todayMillies > showData) {
                        // Only the in-memory showTime changes here; it reaches CpUserSession when
                        // animate's end handler stores olderCount.
                        olderCount.showTime = todayMillies
                        animate(t, olderCount)
                    } else {
                        // Same day: the server totals replace the stored ones directly, with no
                        // animation and no +n labels.
                        olderCount.todayAllCount = t?.myAllTaskCount ?: 0
                        olderCount.todayDoneCount = t?.myDoneTaskCount ?: 0
                        bindCount(olderCount)
                        CpUserSession.setMyTaskCount(olderCount)
                    }

                    // Both branches give cacheCount the same object read from CpUserSession, so
                    // later local changes act on it.
                    cacheCount = olderCount
                }

            })
    }


    /********************write event action***************************/

    fun addFinishCount() {
        // This is a local change only: the count is not written to CpUserSession here, and the
        // floating label is built on the fragment's activity.
        val count = cacheCount ?: return
        count.todayDoneCount++
        bind?.tvFinishCount?.let {
            it.text = count.todayDoneCount.toString()
        }
        AddTaskCountView(
            meFragment?.mActivity,
            "完成+1",
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DimenUtils.dip2px(meFragment?.mActivity, 120f)
        )
        bindProgress(cacheCount)
    }

    fun deleteFinishCount(delCount: Int = 1) {
        val count = cacheCount ?: return
        // Clamped at zero, so 1 done minus 3 gives 0.
        count.todayDoneCount = (count.todayDoneCount - delCount).coerceAtLeast(0)
        bind?.tvFinishCount?.let {
            it.text = count.todayDoneCount.toString()
        }
        bindProgress(cacheCount)
    }

    fun addAllCount(addCount: Int = 1) {
        val count = cacheCount ?: return
        // No upper clamp; the floating label shows the amount added.
        count.todayAllCount += addCount
        bind?.tvSumCount?.let {
            it.text = count.todayAllCount.toString()
        }
        AddTaskCountView(
            meFragment?.mActivity,
            "规划+${addCount}",
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DimenUtils.dip2px(meFragment?.mActivity, 120f)
        )
        bindProgress(cacheCount)
    }

    fun deleteAllCount(delCount: Int = 1) {
        val count = cacheCount ?: return
        // Clamped at zero in the same way as deleteFinishCount.
        count.todayAllCount = (count.todayAllCount - delCount).coerceAtLeast(0)
        bind?.tvSumCount?.let {
            it.text = count.todayAllCount.toString()
        }
        bindProgress(cacheCount)
    }

    /********************other fragment msg action********************/

    fun addPopupData(plans: MutableList<CpPlan>) {
        // Does nothing if no popup has been opened yet; otherwise adds to the most recently built
        // one.
        meStatPopup?.addData(plans)
    }

    fun popupFinishLoad() {
    }
}
