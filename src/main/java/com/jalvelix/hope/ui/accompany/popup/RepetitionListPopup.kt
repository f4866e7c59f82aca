/*
 * Shows a bottom dialog that lists tasks, taken either from the session's auto-task list or from
 * backlogList, depending on isAuto at the time init runs. Icons in each row toggle auto-creation
 * on the server, open an edit popup, delete the task through AutoTaskPresent, or tick the row.
 * Each deletion lowers the shared CpMeFragment.autoTaskCount and raises countChange. Submit
 * requires at least one ticked row, fires the view-click listener with code 104 and dismisses. The
 * caller then reads the ticked rows through checkedList, checkedTask or contentList.
 */
package com.jalvelix.hope.ui.accompany.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.AutoTask
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.DialogCpRepetitionListBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.accompany.adapter.CpRepetitionAdapter
import com.jalvelix.hope.ui.accompany.fragment.CpMeFragment
import com.jalvelix.hope.ui.accompany.presenter.AutoTaskPresent
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.ToastUtils
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.HopeDialog
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar

class RepetitionListPopup : BaseBottomDialog() {

    lateinit var mBind: DialogCpRepetitionListBinding
    /**
     * Must be set before the view is created: it picks the data source and header text, shows or
     * hides the auto column, and is copied into the adapter.
     */
    var isAuto: Boolean = false
    var mAdapter: CpRepetitionAdapter? = null
    /**
     * Rows shown when isAuto is false; an empty list leaves the recycler empty.
     */
    var backlogList: List<AutoTask> = ArrayList()
    var autoTaskPresent: AutoTaskPresent? = null
    /**
     * Counts deletions made in this dialog, from both the delete button and an edit cleared to
     * empty; never reset here.
     */
    var countChange: Int = 0

    override fun onStart() {
        super.onStart()
        setFullScreen()
        setDimAmount(0f)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent background and no title leave only the inflated layout visible;
        // requestFeature has to run before the content view is set, so it precedes returning the
        // root.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCpRepetitionListBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        ImmersionBar.with(this).fitsSystemWindows(false).init()
    }

    fun init() {
        val content = ""
        // The select-all indicator starts full, but adapter.checkedAll is not set here, so rows
        // keep their own isChecked until the toggle is tapped.
        mBind.clList.roundChecked.setmStrokeFull(true)
        autoTaskPresent = AutoTaskPresent()
        var list: List<AutoTask>? = null
        if (isAuto) {
            list = CpUserSession.getAutoTaskList()
            mBind.tvTop.text = "以下是你设置的daily小任务\n添加你需要的"
            mBind.clList.tvAuto.visibility = View.VISIBLE
            mBind.clList.tvAuto.setPadding(0, 15.dp, 0, 0)
        } else {
            list = backlogList
            mBind.tvTop.text = "这些是上次没完成的小任务\n选择你需要的加上"
            mBind.clList.tvAuto.visibility = View.GONE
        }
        mAdapter = CpRepetitionAdapter(R.layout.item_cp_repetition_list)
        mAdapter?.isAuto = isAuto
        mBind.clList.recycler.layoutManager = LinearLayoutManager(mActivity)
        mBind.clList.recycler.adapter = mAdapter
        list?.let { mAdapter?.addData(it) }
        mAdapter?.setOnItemChildClickListener { ada, view, position ->
            val id = view.id
            val item = mAdapter?.getItem(position)
            // The throttle check runs after the item lookup; a rejected click changes nothing.
            if (!Utils.ViewClickable()) return@setOnItemChildClickListener
            when (id) {
                R.id.iv_auto -> {
                    item?.let {
                        // The request is built from the old flag, then the flag is flipped locally
                        // without waiting for the response: 0 sends 1 and shows 1, while any other
                        // value sends 0 and shows 0.
                        setAutoTaskCreateStatus(it)
                        if (it.isAutoCreate == 0) {
                            it.isAutoCreate = 1
                        } else {
                            it.isAutoCreate = 0
                        }
                        mAdapter?.notifyItemChanged(position)
                    }
                }
                R.id.iv_update -> {
                    showUpdate(position, mAdapter?.getItem(position))
                }
                R.id.iv_delete -> {
                    val dialog = HopeDialog(mActivity)
                    dialog.setTitle("确认删除吗？")
                    dialog.setContent("删除后无法找回哦，确认吗？")
                    dialog.setOnclickListener(object : HopeDialog.OnclickListener {
                        override fun OnClickSure() {
                            // Both counters change only after the user confirms; a missing item
                            // deletes id 0.
                            CpMeFragment.autoTaskCount = CpMeFragment.autoTaskCount - 1
                            countChange++
                            autoTaskPresent?.deleteAutoTask(if (item != null) item.id else 0)
                            ada.remove(position)
                        }

                        override fun OnClickExit() {
                        }
                    })
                    dialog.show()
                }
                R.id.view_select -> {
                    item?.let {
                        // Only this row is redrawn; the select-all indicator is not updated to
                        // match.
                        it.isChecked = !it.isChecked
                    }
                    mAdapter?.notifyItemChanged(position)
                }
            }
        }
        mBind.clList.viewSubmit.setOnClickListener {
            // Uses the checkedList getter, so the check counts rows whose isChecked is true at tap
            // time.
            if (this.checkedList.size == 0) {
                mActivity?.showText("至少选一条哦")
                return@setOnClickListener
            }
            // The chosen rows are not passed in the callback; the listener has to read them from
            // this dialog's getters.
            getOnViewClickListener()?.onViewClick(content, 104)
            dismiss()
        }
        mBind.clList.viewSelect.setOnClickListener { v ->
            mBind.clList.roundChecked.setmStrokeFull(!mBind.clList.roundChecked.ismStrokeFull())
            mAdapter?.checkedAll = mBind.clList.roundChecked.ismStrokeFull()
        }
        // With zero duration, the panel jumps 475dp down and then slides back up over 350ms,
        // giving an entrance animation.
        mBind.clList.clList.animate()
            .translationY(DimenUtils.dip2px(mActivity.applicationContext, 475f).toFloat()).setDuration(0)
            .start()
        mBind.clList.clList.animate().translationY(0f).setDuration(350).start()
    }

    fun setAutoTaskCreateStatus(task: AutoTask) {
        val map: MutableMap<String?, Any?> = LinkedHashMap<String?, Any?>()
        // The new state is the inverse of the current flag (1 → 0, anything else → 1), computed
        // before the click handler flips the flag, so it matches what the row will show.
        var value = 1
        if (task.isAutoCreate == 1) {
            value = 0
        }
        map["isAutoCreate"] = value
        map["taskId"] = task.id
        RetrofitUtils.getInstance().accompanyService.setAutoTaskCreateStatus(map)
            ?.compose(RxUtils.observableToMain())
            ?.compose(mActivity.bindLifeToDestroy())
            ?.subscribe(object : MySubscriber<Any?>() {
                // The request is tied to the activity's destroy lifecycle, so this callback does
                // not run after the activity is destroyed.
                override fun onSuccess(t: Any?) {
                    if (value == 0) {
                        ToastUtils.getInstance().show("取消自动创建", Gravity.BOTTOM, 0, 10.dp)
                    }
                    // Saves the whole adapter list, with its locally flipped flags, back to the
                    // session so the next auto-mode open shows them.
                    mAdapter?.data?.let { CpUserSession.setAutoTaskList(it) }
                }
            })
    }

    /**
     * Ids of ticked rows in adapter order; empty if the adapter is null.
     */
    val checkedList: Array<Int>
        get() {
            val list: ArrayList<Int> = ArrayList()
            mAdapter?.data?.forEach {
                if (it.isChecked == true) {
                    list.add(it.id)
                }
            }
            return list.toTypedArray()
        }

    /**
     * The same ticked rows as objects, in adapter order.
     */
    val checkedTask: List<AutoTask>
        get() {
            val list: ArrayList<AutoTask> = ArrayList()
            mAdapter?.data?.forEach {
                if (it.isChecked == true) {
                    list.add(it)
                }
            }
            return list
        }

    /**
     * Content strings of the ticked rows, in adapter order.
     */
    val contentList: Array<String>
        get() {
            val list: ArrayList<String> = ArrayList()
            mAdapter?.data?.forEach {
                if (it.isChecked == true) {
                    list.add(it.content)
                }
            }
            return list.toTypedArray()
        }

    /**
     * Opens InputTomorrowPopup in update mode, prefilled with the task content and with its auto
     * option hidden.
     */
    private fun showUpdate(position: Int, task: AutoTask?) {
        val popup = InputTomorrowPopup()
        val bundle = Bundle()
        bundle.putBoolean("IS_TODAY", true)
        bundle.putInt(Config.KEY.TYPE, InputTomorrowPopup.TYPE_UPDATE)
        bundle.putBoolean("SHOW_AUTO", false)
        bundle.putString("CONTENT", task?.content)
        popup.arguments = bundle
        popup.setViewClickListener { o1, po ->
            val result = o1 as String
            //修改或者删除
            if (StringUtils.isEmpty(result)) {
                CpMeFragment.autoTaskCount = CpMeFragment.autoTaskCount - 1
                countChange++
                autoTaskPresent?.deleteAutoTask(if (task != null) task.id else 0)
                mAdapter?.remove(position)
            } else if (result != task?.content) {
                if (task != null) {
                    task.content = result
                }
                autoTaskPresent?.updateAutoTask(task)
                mAdapter?.notifyItemChanged(position)
            }
        }
        // Hosted by parentFragmentManager, so the edit popup sits beside this dialog rather than
        // inside it.
        popup.show(parentFragmentManager, "inputTomorrowPopup")
    }

    /**
     * Removes a row and deletes it remotely without touching autoTaskCount or countChange.
     */
    fun deleteItem(position: Int, task: AutoTask?) {
        autoTaskPresent?.deleteAutoTask(if (task != null) task.id else 0)
        mAdapter?.remove(position)
    }

    override fun onDestroyView() {
        // Clears the window animation and the click listener before teardown, so the caller's
        // listener is no longer held after the view goes.
        dialog?.window?.setWindowAnimations(0)
        this.setOnViewClickListener(null)
        super.onDestroyView()
    }

}
