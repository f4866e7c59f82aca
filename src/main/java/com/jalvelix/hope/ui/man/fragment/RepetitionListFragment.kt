/*
 * Shows a list of AutoTask items, either the session's automatic task list (when isAuto) or the
 * caller-supplied backlogList, and lets the user check, edit, delete or toggle auto-creation on
 * each row. The host sets isAuto, backlogList, isHomeADD and onViewClickListener before the view
 * is built. init() builds the adapter and wires the clicks. Edits and deletes go to
 * AutoTaskPresent. Deletes from the dialog or an emptied edit also lower the shared
 * CpMeFragment.autoTaskCount and raise countChange. The submit button calls onViewClickListener
 * with code 104, and the host then reads the selection through checkedList, contentList or
 * getCheckedTask.
 */
package com.jalvelix.hope.ui.man.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.AutoTask
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ViewCpRepetitionContentBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.fragment.RVLazyFragment
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.accompany.adapter.CpRepetitionAdapter
import com.jalvelix.hope.ui.accompany.fragment.CpMeFragment
import com.jalvelix.hope.ui.accompany.popup.InputTomorrowPopup
import com.jalvelix.hope.ui.accompany.presenter.AutoTaskPresent
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.ToastUtils
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.HopeDialog

class RepetitionListFragment : RVLazyFragment() {

    /**
     * Inflated in onCreateView, so init and every click handler must run after that or this
     * lateinit access throws.
     */
    lateinit var mBind: ViewCpRepetitionContentBinding
    /**
     * Read once in init and only when isAuto is false, so reassigning it later does not change the
     * rows shown.
     */
    var backlogList: List<AutoTask> = ArrayList()
    var isAuto = false
    var mAdapter: CpRepetitionAdapter? = null
    var autoTaskPresent: AutoTaskPresent? = null
    var isHomeADD = false        //是否在首页使用
    /**
     * Counts deletions made from the confirm dialog or an emptied edit; deleteItem does not touch
     * it.
     */
    var countChange = 0
    var onViewClickListener: OnViewClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery attaches the returned root itself.
        mBind = DataBindingUtil.inflate(
            inflater,
            R.layout.view_cp_repetition_content,
            container,
            false
        )
        if (isHomeADD) {
            mBind.clList.setBackgroundResource(0)
        }
        return mBind.root
    }

    override fun init() {
        LOG.i("HW", "RepetitionListFragment 加载")
        val content = ""
        // Runs on every init, so the background is cleared here whatever isHomeADD is.
        mBind.clList.setBackgroundResource(0)
        mBind.clList.minimumHeight = 0
        mBind.roundChecked.setmStrokeFull(true)
        autoTaskPresent = AutoTaskPresent()
        val autoTaskList = if (isAuto) {
            mBind.tvAuto.visibility = View.VISIBLE
            CpUserSession.getAutoTaskList()
        } else {
            mBind.tvAuto.visibility = View.GONE
            backlogList
        }
        val adapter = CpRepetitionAdapter(R.layout.item_cp_repetition_list)
        adapter.isAuto = isAuto
        mAdapter = adapter
        mBind.recycler.layoutManager = LinearLayoutManager(mActivity)
        mBind.recycler.adapter = mAdapter
        // The session list may be null, in which case the adapter stays empty and the no-data text
        // shows.
        if (autoTaskList != null) {
            mAdapter?.addData(autoTaskList)
        }

        mAdapter?.setOnItemChildClickListener { adapter, view, i ->
            val id = view.id
            val task = mAdapter?.getItem(i)
            // When Utils.ViewClickable() is false the click is dropped before any branch runs.
            if (!Utils.ViewClickable()) {
                return@setOnItemChildClickListener
            }
            when (id) {
                R.id.iv_auto -> {
                    task?.apply {
                        // The request is built from the value before the flip below, so it sends
                        // the new state: isAutoCreate 0 sends 1, and the row then shows 1 at once,
                        // without waiting for the server.
                        setAutoTaskCreateStatus(task)
                        if (isAutoCreate == 0) {
                            isAutoCreate = 1
                        } else {
                            isAutoCreate = 0
                        }
                        mAdapter?.notifyItemChanged(i)
                    }
                }
                R.id.view_select -> {
                    task?.apply {
                        // Only this flag drives checkedList, contentList and getCheckedTask.
                        isChecked = !task.isChecked
                    }
                    mAdapter?.notifyItemChanged(i)
                }
                R.id.iv_delete -> {
                    val dialog = HopeDialog(mActivity)
                    dialog.setTitle("确认删除吗？")
                    dialog.setContent("删除后无法找回哦，确认吗？")
                    dialog.setOnclickListener(object : HopeDialog.OnclickListener {
                        override fun OnClickExit() {}
                        override fun OnClickSure() {
                            // A null task sends id 0 to the server while row i is still removed.
                            CpMeFragment.autoTaskCount -= 1
                            countChange++
                            autoTaskPresent?.deleteAutoTask(task?.id ?: 0)
                            // This is the adapter passed into the lambda, the same instance as
                            // mAdapter.
                            adapter.remove(i)
                        }
                    })
                    dialog.show()

                }
                R.id.iv_update -> {
                    showUpdate(i, mAdapter?.getItem(i))
                }
            }
        }
        mBind.viewSubmit.setOnClickListener {
            // Submitting with nothing checked shows a hint and skips the callback.
            if (checkedList.isEmpty()) {
                mActivity?.showText("至少选一条哦")
                return@setOnClickListener
            }
            onViewClickListener?.onViewClick(content, 104)
        }
        mBind.viewSelect.setOnClickListener {
            mBind.roundChecked.setmStrokeFull(!mBind.roundChecked.ismStrokeFull())
            // The ring's new state becomes the adapter's checkedAll flag, so one tap checks all
            // rows and the next unchecks them.
            mAdapter?.checkedAll = mBind.roundChecked.ismStrokeFull()
        }
        mBind.tvNoData.visibility = if (mAdapter?.data?.size == 0) View.VISIBLE else View.GONE
    }

    override fun initData() {
    }

    /**
     * 获取勾选完成的数据
     * @return 数据
     */
    val checkedList: Array<Int>
        get() {
            // Ids of checked rows in adapter order; an empty array when there is no adapter.
            val list = ArrayList<Int>()
            mAdapter?.data?.apply {
                for (task in this) {
                    if (task.isChecked) {
                        list.add(task.id)
                    }
                }
            }
            return list.toTypedArray()
        }
    val contentList: Array<String>
        get() {
            // Same filter and order as checkedList, so index k in both arrays refers to the same
            // task.
            val list = ArrayList<String>()
            mAdapter?.data?.apply {
                for (task in this) {
                    if (task.isChecked) {
                        list.add(task.content)
                    }
                }
            }
            return list.toTypedArray()
        }

    fun getCheckedTask(): List<AutoTask> {
        // Returns the task objects themselves, so changes to them show in the adapter.
        val list = ArrayList<AutoTask>()
        mAdapter?.data?.apply {
            for (task in this) {
                if (task.isChecked) {
                    list.add(task)
                }
            }
        }
        return list
    }

    /**
     * 修改任务内容
     *
     * @param task
     */
    private fun showUpdate(position: Int, task: AutoTask?) {
        val popup = InputTomorrowPopup()
        val bundle = Bundle()
        // These arguments set up the popup for editing, with the current text preloaded and the
        // auto option hidden.
        bundle.putBoolean("IS_TODAY", true)
        bundle.putInt(Config.KEY.TYPE, 2)
        bundle.putBoolean("SHOW_AUTO", false)
        bundle.putString("CONTENT", task?.content)
        popup.arguments = bundle
        // The first argument is cast to String. Empty text deletes the task as the dialog does,
        // changed text updates it, and identical text does nothing.
        popup.setViewClickListener { `object`, integer ->
            val content = `object` as String
            if (StringUtils.isEmpty(content)) {
                //如果内容为空则删除任务
                CpMeFragment.autoTaskCount -= 1
                countChange++
                autoTaskPresent?.deleteAutoTask(task?.id?:0)
                mAdapter?.remove(position)
            } else if (content != task?.content) {
                // The task is changed in place before the update call, so the adapter row already
                // holds the new text when it is redrawn.
                task?.content = content
                //如果任务发生了变化
                autoTaskPresent?.updateAutoTask(task)
                mAdapter?.notifyItemChanged(position)
            }
        }
        // Throws if the fragment has no fragment manager, for example when it is detached.
        popup.show(fragmentManager!!, "inputTomorrowPopup")
    }

    /**
     * Unlike the dialog path, this leaves CpMeFragment.autoTaskCount and countChange unchanged.
     */
    fun deleteItem(position: Int, task: AutoTask?) {
        autoTaskPresent?.deleteAutoTask(task?.id?:0)
        mAdapter?.remove(position)
    }

    fun setAutoTaskCreateStatus(task: AutoTask) {
        val map: MutableMap<String, Any?> = java.util.LinkedHashMap()
        // Inverts the current flag: 1 gives 0, and any other value, including 0, gives 1.
        val tag = if (task.isAutoCreate == 1) {
            0
        } else {
            1
        }
        map["isAutoCreate"] = tag
        map["taskId"] = task.id
        RetrofitUtils.getInstance()
            .accompanyService
            .setAutoTaskCreateStatus(map)
            .compose(RxUtils.observableToMain())
            .compose(mActivity.bindLifeToDestroy())
            .subscribe(object : MySubscriber<Any?>() {
                public override fun onSuccess(t: Any?) {
                    // Only switching auto-creation off shows a toast.
                    if (tag == 0) {
                        ToastUtils.getInstance().show("取消自动创建", Gravity.BOTTOM, 0, 10.dp)
                    }
                    // Saves the whole adapter list, which already holds the flipped flag, back to
                    // the session.
                    mAdapter?.data?.let {
                        CpUserSession.setAutoTaskList(it)
                    }
                }
            })
    }

}
