/*
 * Pages a user's tasks, filtered by done status, into a RecyclerView inside a CpMeStatPopup, and
 * deletes the tasks the user has checked. Each server page is flattened into rows: a CpStatPlan
 * date header followed by the CpTask rows that point back to it. The constructor wires the adapter
 * and sends the first request. Each response goes through getDataFinish, which appends the rows,
 * ends the load-more indicator and updates the empty state. Deletion runs menuDelete, then
 * showDelete, then deleteTasks, and on server success deleteFinish prunes the rows and updates
 * startRow, taskCount and isFirst, which these calls share.
 */
package com.jalvelix.hope.ui.accompany.presenter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpDayPlan
import com.jalvelix.hope.api.model.CpStatPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.databinding.DialogCpMeStatBinding
import com.jalvelix.hope.ui.accompany.adapter.CpMeStatAdapter
import com.jalvelix.hope.ui.accompany.popup.CpMeStatPopup
import com.jalvelix.hope.ui.accompany.viewModel.PlanRepository
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.HopeDialog
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * finishType picks the request filter and which layout and empty views are driven: 0 uses the
 * "finish" views, any other value the "undone" views.
 */
class MeStatDataControl(var cpMeStatPopup: CpMeStatPopup, var recyclerView: RecyclerView, val finishType: Int) {

    /**
     * Before each request this is overwritten by getRow, so it counts header rows already shown,
     * not task rows.
     */
    var startRow = 0//查询起始行
    var taskCount = 0//任务总数
    var totalCount = 0//天数
    var mAdapter: CpMeStatAdapter? = null
    var mBind: DialogCpMeStatBinding? = null
    /**
     * Set just after the constructor issues its first request, so the first getDataFinish shows no
     * "no more" toast on an empty page; getDataFinish then clears it.
     */
    var isFirst = false
    init {
        mAdapter = CpMeStatAdapter(finishType)
        mBind = cpMeStatPopup.mBind
        recyclerView.layoutManager = LinearLayoutManager(cpMeStatPopup.mActivity)
        recyclerView.adapter = mAdapter
        init()
        isFirst = true
    }

    /**
     * getMyTasksByDoneStatus recomputes startRow from the adapter, so a reload starts at zero only
     * if the adapter data has been emptied first.
     */
    fun init(){
        startRow = 0
        getMyTasksByDoneStatus(finishType)
    }

    /**
     * A full notify is needed because every row's layout depends on manage mode.
     */
    fun setShowManage(isChecked:Boolean){
        mAdapter?.showManager = isChecked
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Only CpTask rows get the flag; date headers are left alone.
     */
    fun menuChecked(isChecked: Boolean) {
        if(mAdapter?.data != null){
            for(obj in mAdapter?.data!!){
                if(obj is CpTask){
                    obj.isChecked = isChecked
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
    }



    /**
     * 获取完成状态的任务
     * isDone == 0 值查询未完成任务 ==1 代表已完成任务
     */
    fun getMyTasksByDoneStatus(type: Int) {
        // Without a user no request is sent and getDataFinish is not called, so the load-more
        // indicator is not finished here.
        if (UserSession.getUser() == null) {
            return
        }
        var params = LinkedHashMap<String, Any>()
        // type 0 asks for done tasks (isDone 1); any other type asks for isDone 0.
        params.put("isDone", if(type == 0) 1 else 0)//1代表已完成
        // The offset is the number of CpStatPlan headers in the adapter; for example 3 headers and
        // 7 tasks give startRow 3.
        startRow = getRow()
        params.put("pageSize", 20)
        params.put("startRow", startRow)
        params.put("userId", UserSession.getUser().id)
        LOG.i("Hw", GSON.toJSONString(params))
        RetrofitUtils.getInstance().accompanyService.getMyTasksByDoneStatus(params).compose(cpMeStatPopup.mActivity.bindLifeToDestroy())
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<Page<CpDayPlan>>() {

                    override fun onSuccess(t: Page<CpDayPlan>?) {
                        totalCount = t?.totalCount ?: 0
                        getDataFinish(true, t)
                        // Rows are appended before the popup's counter is given taskCount.
                        cpMeStatPopup.bindCount(finishType, taskCount)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Errors still go through getDataFinish so the load-more spinner stops and
                        // the empty state is refreshed.
                        getDataFinish(false, null)
                    }
                })
    }

    fun getRow():Int{
        var count = 0
        mAdapter?.data?.let {
            for (centity in it){
                if (centity is CpStatPlan){
                    count++
                }
            }
        }
        return count
    }

    /**
     * 数据加载结束
     */
    fun getDataFinish(isSuccess: Boolean,page: Page<CpDayPlan>?){
        // A failed load appends nothing but still finishes load-more and the empty-state check
        // below.
        if (isSuccess) {
            var datas : MutableList<MultiItemEntity> = mutableListOf()

            val dataSize = page?.datas?.size ?: 0
            // The "no more" toast appears only for an empty page after the first load.
            if(dataSize == 0 && !isFirst){
                cpMeStatPopup.mActivity.showText("没有更多了")
            }
            page?.datas?.let {
                for (planEntity in it) {//遍历日期列表
                    // Each task list gets its own header carrying the day's planDate. For example,
                    // a day with lists of 2 and 0 tasks yields header, task, task; the second
                    // header is added and then removed at the check below.
                    var tasks = planEntity.getPlanTasks()
                    for (tasklist in tasks) {//遍历任务里面的列表
                        val cpStatPlan = CpStatPlan()
                        cpStatPlan.planDate = planEntity.planDate
                        datas.add(cpStatPlan)
                        LOG.i("Hw","添加"+tasklist.createDate)
                        if (tasklist.tasks != null && tasklist.tasks.size > 0) {
                            for (task in tasklist.tasks) {
                                if(task != null){
                                    // New rows come in already checked when manage mode is on.
                                    task?.isChecked = mAdapter?.showManager ?: false
                                }
                                // This back-reference lets deleteFinish prune the header's task
                                // list and drop headers that end up empty.
                                task.cpStatPlan = cpStatPlan
                                cpStatPlan.tasks.add(task)
                                datas.add(task)
                            }

                        }
                        if (cpStatPlan.tasks.size == 0) {
                            datas.remove(cpStatPlan)
                        }
                    }
                }
            }

            mAdapter?.addData(datas)
        }

        if (finishType == 0) {
            mBind?.refreshLayoutFinish?.finishLoadMore()
        } else {
            mBind?.refreshLayoutUndone?.finishLoadMore()
        }
        // startRow 0 means the adapter had no headers before this load, so the empty-state views
        // are re-evaluated.
        if(startRow == 0){
            bindNoData()
        }
        isFirst = false
    }



    /**
     * 删除已完成的
     */
    fun deleteFinish(){

        // The first pass removes each checked CpTask from the adapter. It also strips every
        // checked sibling from the owning header's list, decrementing taskCount once per task
        // actually removed there. Later checked siblings are then dropped from the adapter without
        // a second decrement.
        mAdapter?.let { adapter ->
            adapter.data?.let { items ->
                val iterator = items.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next is CpTask && next.isChecked) {
                        val iterator1 = next.cpStatPlan.tasks.iterator()
                        //remove掉所有选中的task
                        iterator1.let { intItera ->
                            while (intItera.hasNext()) {
                                if (intItera.next().isChecked) {
                                    intItera.remove()
                                    taskCount--
                                }
                            }
                        }
                        iterator.remove()
                    }
                }

                // A second pass drops headers whose task lists are now empty.
                val ite2 = items.iterator()
                while (ite2.hasNext()) {
                    var nxt = ite2.next()
                    if(nxt is CpStatPlan && nxt.tasks.size == 0 ){
                        ite2.remove()
                    }
                }
            }
        }
        // The count is clamped at zero before it is shown.
        if (taskCount < 0) {
            taskCount = 0
        }
        mAdapter?.notifyDataSetChanged()
        bindNoData()
        cpMeStatPopup.bindCount(finishType, taskCount);
        cpMeStatPopup.bindProgress()
    }

    /**
     * 删除
     */
    fun menuDelete() {
        // A null adapter yields an empty list, so the user only sees the "nothing selected" toast.
        var checkedTaskList = mAdapter?.getCheckedTaskList() ?: mutableListOf()
        // 复选框的个数选择情况
        if (checkedTaskList.size == 0) {
            cpMeStatPopup.mActivity.showText("还未选中要删除的项")
            return
        }
        showDelete(checkedTaskList)
    }


    /**
     * The server deletion runs only from the confirm button; either button dismisses the dialog.
     */
    fun showDelete(tasks: MutableList<CpTask>) {
        val dialog = HopeDialog(cpMeStatPopup.mActivity)
        dialog.setTitle("确定删除吗")
        dialog.setContent("删除后将没法找回的哦，确定吗？")
        dialog.setSureText("确认删除")
        dialog.setExitText("再想想 ")
        dialog.setOnclickListener(object : HopeDialog.OnclickListener {
            override fun OnClickSure() {
                dialog.dismiss()
                deleteTasks(tasks)
            }

            override fun OnClickExit() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * An empty list shows the matching "no data" label and hides that side's menu. Otherwise both
     * labels are hidden, and menu visibility is not restored here.
     */
    fun bindNoData(){
        if(taskCount <=0 && finishType == 0){
            mBind?.tvNotDataFinish?.visibility = View.VISIBLE
            mBind?.menuFinish?.visibility = View.INVISIBLE
        }else if(taskCount <=0 && finishType == 1){
            mBind?.tvNotDataUndone?.visibility = View.VISIBLE
            mBind?.menuUndone?.visibility = View.INVISIBLE
        }else{
            mBind?.tvNotDataFinish?.visibility = View.INVISIBLE
            mBind?.tvNotDataUndone?.visibility = View.INVISIBLE
        }
    }

    /**
     * 删除任务
     * @param tasks
     */
    fun deleteTasks(tasks: MutableList<CpTask>) {
        // Task ids are sent as an array under "taskIds".
        val tasklist = ArrayList<Int>()
        for (task in tasks) {
            tasklist.add(task.taskId)
        }
        val params = HashMap<String, Any>()
        val idArray = tasklist.toTypedArray()
        params["taskIds"] = idArray
        LOG.i("Hw", GSON.toJSONString(tasklist))
        cpMeStatPopup.apply {
            RetrofitUtils.getInstance().accompanyService.deleteMyTasks(params)
                    .compose(mActivity.bindLifeToDestroy())
                    .compose(RxUtils.observableToMain())
                    .subscribe(object : MySubscriber<Any>(mActivity, "正在删除") {

                        // Only the success path prunes. deleteFinish works from the checked flags,
                        // not from the tasks list, and PlanRepository drops the same ids before
                        // the popup's listener is told with (null, -1).
                        override fun onSuccess(t: Any?) {
                            deleteFinish()
                            PlanRepository.instance.deleteTaskByTaskId(idArray)
                            onViewClickListener?.onViewClick(null, -1)
                        }
                    })
        }

    }


}
