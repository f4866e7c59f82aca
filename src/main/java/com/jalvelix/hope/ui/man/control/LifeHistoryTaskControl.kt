/*
 * Shows earlier tasks on the user's own life page and is driven by HomeLifeMe through the show
 * flag. The list and click wiring are set up on the lifecycle's ON_CREATE. Setting show to true
 * fetches the first page of done-status tasks up to yesterday, flattens each day's plans into one
 * task list, and puts that list and the total into the block.
 */
package com.jalvelix.hope.ui.man.control

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpDayPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.databinding.ItemHomeLifeMeBinding
import com.jalvelix.hope.ui.man.adapter.LifeHistoryTaskAdapter
import com.jalvelix.hope.ui.man.fragment.HomeLifeMe
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import java.util.Calendar

/**
 * The history block of the user's own life page: while the day's plan is empty (show = true) it
 * lists the latest tasks of earlier days (the same done-status query as LifeFinishFragment, up to
 * yesterday) with their total count. A tap on the block or a row runs the history click.
 */
class LifeHistoryTaskControl(var mFragment: HomeLifeMe, var mBind: ItemHomeLifeMeBinding) : LifecycleEventObserver {

    val mAdapter = LifeHistoryTaskAdapter()
    private var historyItemClick: (() -> Unit)? = null

    /**
     * Every assignment of true reloads, even when show was already true; a value set before
     * ON_CREATE is applied again there.
     */
    var show = false
        set(value) {
            field = value
            mBind.llHistoryPlan.visibility = if (value) View.VISIBLE else View.GONE
            if (value) loadHistory()
        }

    fun setHistoryItemClick(click: () -> Unit) {
        historyItemClick = click
    }

    /**
     * Only ON_CREATE is handled; the adapter and the clicks are attached once, there.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            mBind.rvHistoryPlan.layoutManager = LinearLayoutManager(mBind.root.context)
            mBind.rvHistoryPlan.adapter = mAdapter
            // The item position is ignored: any row runs the same history click as the title.
            mAdapter.setOnItemClickListener { _, _, _ -> historyItemClick?.invoke() }
            mBind.llHistoryPlanTitle.setOnClickListener { historyItemClick?.invoke() }
            mBind.llHistoryPlan.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    fun bindColor(color: Int) {
        mAdapter.textColor = color
        // The whole list is redrawn so existing rows take the new text color.
        mAdapter.notifyDataSetChanged()
        mBind.tvHistoryCount.setTextColor(color)
    }

    private fun loadHistory() {
        // Without a signed-in user nothing is requested and the list keeps whatever it showed.
        if (UserSession.getUser() == null) return
        val params = LinkedHashMap<String, Any>()
        params["isDone"] = 2
        // Together with startRow 0 this asks for the first page only; no further pages are loaded
        // here.
        params["pageSize"] = 6
        params["startRow"] = 0
        params["keyword"] = ""
        val instance: Calendar = Calendar.getInstance()
        // Stepping back one day crosses month and year ends, e.g. January 1 gives December 31 of
        // the year before.
        instance.add(Calendar.DAY_OF_YEAR, -1)
        params["endDate"] = DateUtils.formatDate(instance.time)
        params["userId"] = UserSession.getUser().getId()
        RetrofitUtils.getInstance().getAccompanyService()
            .getMyTasksByDoneStatus(params)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Page<CpDayPlan>>() {
                override fun onSuccess(t: Page<CpDayPlan>?) {
                    val tasks = ArrayList<CpTask>()
                    // Null pages, day lists or task lists are skipped, so a null page leaves an
                    // empty list.
                    t?.datas?.forEach { day -> day.planTasks?.forEach { plan -> plan.tasks?.let { tasks.addAll(it) } } }
                    mAdapter.setNewData(tasks)
                    // Shows the server's total when present, otherwise the number of flattened
                    // tasks, which is 0 for a null page.
                    mBind.tvHistoryCount.text = "${t?.totalCount ?: tasks.size}"
                }
            })
    }
}
