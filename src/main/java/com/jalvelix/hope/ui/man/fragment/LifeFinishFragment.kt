/*
 * Shows a paged, searchable list of the user's finished tasks, fetched from the accompany service
 * and flattened from day entries into task rows. init wires the search bar, pull-to-refresh,
 * load-more and the per-row add button, and initData observes the activity-scoped view model and
 * starts the first load. getMyTasksByDoneStatus sends the current startRow and kekWord, drops
 * responses that no longer match them, and passes the rest to getDataFinish, which appends rows
 * and updates the empty view. startRow is both the paging offset and the first-page marker, so
 * each new search or refresh resets it to 0 before loading.
 */
package com.jalvelix.hope.ui.man.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpDayPlan
import com.jalvelix.hope.api.model.CpStatPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.databinding.FragmentLifeFinishBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.man.adapter.LifeCpFinishAdapter
import com.jalvelix.hope.ui.man.viewModel.LifeAccompanyVm
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Calendar

class LifeFinishFragment : BaseFragment() {
    companion object {
        fun instance(): LifeFinishFragment {
            return LifeFinishFragment()
        }
    }

    /**
     * Assigned in onCreateView, so every other method must run after the view is created.
     */
    lateinit var mBind: FragmentLifeFinishBinding
    lateinit var mAdapter: LifeCpFinishAdapter
    var taskCount = 0
    /**
     * Offset of the next page. It advances by the number of day entries returned, not by task
     * rows. A first page of 20 days makes it 20 even if those days hold 35 tasks.
     */
    var startRow: Int = 0
    var totalCount = 0
    /**
     * Keyword sent with each request; an empty string means no keyword filter.
     */
    var kekWord = ""
    val mAccompanyVm by activityViewModels<LifeAccompanyVm>()
    /**
     * Suppresses the "no more" toast for the very first response. It is cleared after any
     * response, whether it succeeded or failed.
     */
    var isFirst = true
    /**
     * Read only in init, so it must be set before the view is initialised for the zero top margin
     * to apply.
     */
    var isHomeADD = false
    /**
     * Receives add clicks and the history count; while it is null those events are ignored.
     */
    var callBack: LifeFinishCallBack? = null
    var isFistInit = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBind = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_life_finish,
            container,
            false
        );
        return mBind.root
    }

    override fun init() {

        mAdapter = LifeCpFinishAdapter();
        mBind.recycler.layoutManager = LinearLayoutManager(mActivity)
        mBind.recycler.adapter = mAdapter;
        val param = mBind.clSearch.layoutParams as ConstraintLayout.LayoutParams
        if (isHomeADD) {
            param.topMargin = 0
            mBind.clSearch.layoutParams = param;
        }
        mBind.ivSearch.setOnClickListener {
            mBind.clSearch.visibility = View.VISIBLE
            mBind.ivSearch.visibility = View.INVISIBLE
            mBind.tvRemind.visibility = View.INVISIBLE
            mBind.btnSearch.visibility = View.VISIBLE
            mActivity.KeyBoard(mBind.etSearch, false)
        }
        // Returning false leaves the editor's default handling of the action in place.
        mBind.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                toSearch()
            }
            false
        }
        mBind.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting the offset makes the response clear the list. Load-more keeps the
                // current offset so the next page is appended.
                startRow = 0
                getMyTasksByDoneStatus()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getMyTasksByDoneStatus()
            }
        })
        // Clearing the text also fires the TextWatcher with an empty field, and that reloads the
        // unfiltered first page.
        mBind.ivSearchClose.setOnClickListener {
            mBind.etSearch.setText("")
            kekWord = ""
            mBind.ivSearchClose.visibility = View.INVISIBLE
            mBind.btnSearch.visibility = View.VISIBLE
            mBind.tvFindCount.visibility = View.INVISIBLE
        }

        mBind.ivSearchLeft.setOnClickListener {
            reSetSearch()
        }
        mBind.btnSearch.setOnClickListener {
            toSearch()
        }
        mBind.etSearch.addTextChangedListener(object : TextWatcher {
            // Editing after a search hides the close icon and shows the search button, but the
            // list stays filtered until toSearch runs again. For example, after searching "abc",
            // typing "d" only swaps the icons. An emptied field reloads from offset 0 with no
            // keyword.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val contetn = mBind.etSearch.text.toString()
                if (contetn.length > 0) {
                    if (mBind.ivSearchClose.visibility == View.VISIBLE) {
                        mBind.ivSearchClose.visibility = View.INVISIBLE
                        mBind.btnSearch.visibility = View.VISIBLE
                        return
                    }
                }
                if (contetn.length == 0) {
                    kekWord = mBind.etSearch.text.toString()
                    startRow = 0
                    getMyTasksByDoneStatus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                when (view?.id) {
                    R.id.iv_add -> {
                        // Hands the tapped task row to the callback; adding it is left to the
                        // host.
                        callBack?.addFinishTask(mAdapter.getItem(position))
                    }
                }
            }
        })

    }

    /**
     * Collapses the search bar. setText("") also triggers the watcher, which reloads the full
     * list.
     */
    private fun reSetSearch() {
        mBind.etSearch.setText("");
        kekWord = "";
        mBind.ivSearchClose.visibility = View.INVISIBLE;
        mBind.tvFindCount.visibility = View.INVISIBLE;
        mBind.clSearch.visibility = View.INVISIBLE;
        mBind.ivSearch.visibility = View.VISIBLE;
        mBind.tvRemind.visibility = View.VISIBLE;
        mBind.btnSearch.visibility = View.INVISIBLE;
        mActivity.KeyBoard(mBind.etSearch, true)
    }

    /**
     * Observers are bound to this fragment's lifecycle. A new selected plan is pushed into the
     * adapter and all rows are redrawn.
     */
    override fun initData() {
        startRow = 0
        mAccompanyVm.selectPlan.observe(this@LifeFinishFragment, {
            val oldPlan = mAdapter.selectPlan
            mAdapter.selectPlan = it
            mAdapter.notifyDataSetChanged()
        })
        mAccompanyVm.addTodayTask.observe(this@LifeFinishFragment, {
            mAdapter.notifyDataSetChanged()
        })
        // The first load is requested only after the plan and add-task observers are registered.
        getMyTasksByDoneStatus()
        mAccompanyVm.myTaskCountData.observe(this@LifeFinishFragment, {
            // A null count object is reported as 0.
            callBack?.refreshHistoryCount(it?.myPreviousAllTaskCount ?: 0)
        })
    }

    /**
     * An empty keyword shows a prompt and sends no request. Otherwise the first page is reloaded
     * with the keyword, and refresh and load-more are switched back on.
     */
    private fun toSearch() {
        kekWord = mBind.etSearch.text.toString();
        if (kekWord.length == 0) {
            mActivity.showText("请输入关键字");
            return;
        }
        mBind.ivSearchClose.visibility = View.VISIBLE;
        mBind.btnSearch.visibility = View.INVISIBLE;
        startRow = 0;
        getMyTasksByDoneStatus();
        mBind.refreshLayout.setEnableRefresh(true)
        mBind.refreshLayout.setEnableLoadMore(true)
        mActivity.KeyBoard(mBind.etSearch, true)
    }

    fun getMyTasksByDoneStatus() {
        // Without a logged-in user no request is sent.
        if (UserSession.getUser() == null) {
            return
        }
        val params = LinkedHashMap<String, Any>()
        params["isDone"] = 2
        params["pageSize"] = 20
        params["startRow"] = startRow
        params["keyword"] = kekWord
        // endDate is yesterday's date as formatted by DateUtils.
        val instance: Calendar = Calendar.getInstance()
        instance.add(Calendar.DAY_OF_YEAR, -1)
        val formatDate = DateUtils.formatDate(instance.time)
        params["endDate"] = formatDate
        params["userId"] = UserSession.getUser().getId()
        LOG.i("Hw", GSON.toJSONString(params))
        // The offset and keyword are captured so the response can be matched to the state that
        // produced it. If a page request at row 20 is in flight and a search resets startRow to 0
        // with keyword "x", the old response no longer matches and is discarded.
        val requestRow = startRow
        val requestKey = kekWord
        RetrofitUtils.getInstance().getAccompanyService()
            .getMyTasksByDoneStatus(params)
            .compose(mActivity.bindLifeToDestroy())
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Page<CpDayPlan>>() {
                override fun onSuccess(t: Page<CpDayPlan>?) {
                    // A response for an offset or keyword that is no longer current is dropped.
                    if (requestRow != startRow || requestKey != kekWord) {
                        mBind.refreshLayout.finishLoadMore()
                        return
                    }
                    // A first-page response replaces the rows instead of appending to them.
                    if (startRow == 0) {
                        mAdapter.data.clear()
                        mAdapter.notifyDataSetChanged()
                    }
                    totalCount = t?.totalCount ?: 0
                    // The match count is shown only for the first page of a keyword search.
                    if (startRow == 0 && kekWord.length > 0) {
                        mBind.tvFindCount.text = "共找到" + totalCount + "项"
                        mBind.tvFindCount.visibility = View.VISIBLE
                    }
                    getDataFinish(true, t)
                    // Runs after getDataFinish, so within that call startRow still holds the
                    // offset this page was requested at.
                    startRow += t?.datas?.size ?: 0
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failure still stops the refresh and load-more indicators through the same
                    // path.
                    getDataFinish(false, null)
                }
            })
    }

    /**
     * Flattens each day's plans into one list of task rows. Every plan gets its own CpStatPlan
     * carrying the day's planDate and collecting that plan's tasks. Each task links back to it. A
     * day with plans of 3 and 0 tasks yields 3 rows that share one CpStatPlan, and the empty plan
     * adds nothing.
     */
    fun getDataFinish(isSuccess: Boolean, page: Page<CpDayPlan>?) {

        if (isSuccess) {
            val datas = ArrayList<CpTask>();
            val size = page?.datas?.size ?: 0
            // Zero day entries after the first response means paging has reached the end.
            if (size == 0 && !(isFirst)) {
                mActivity.showText("没有更多了")
            }
            page?.datas?.forEach { cpDayPlan: CpDayPlan ->
                for (plan in cpDayPlan.planTasks) {
                    val statPlan = CpStatPlan()
                    statPlan.planDate = cpDayPlan.planDate
                    LOG.i("Hw", "添加" + plan.createDate)
                    if (plan.tasks != null && plan.tasks.size > 0) {
                        for (task in plan.tasks) {
                            task.cpStatPlan = statPlan
                            statPlan.tasks.add(task)
                            datas.add(task)
                        }
                    }
                    statPlan.tasks.size
                }
            }
            mAdapter.addData(datas)

        }
        mBind.refreshLayout.finishLoadMore()
        mBind.refreshLayout.finishRefresh()
        // The empty view is rechecked only for a first-page request, whether it succeeded or
        // failed.
        if (startRow == 0) {
            bindNoData()

        }
        isFirst = false
    }

    /**
     * Visibility follows the adapter's current row count, so it reflects the rows after this page
     * was added.
     */
    fun bindNoData() {
        if (mAdapter.data.size == 0) {
            mBind.noData.visibility = View.VISIBLE
        } else {
            mBind.noData.visibility = View.GONE
        }
    }


}
