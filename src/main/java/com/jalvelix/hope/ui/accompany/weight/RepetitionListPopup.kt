/*
 * Shows a full-screen bottom dialog listing AutoTask items, either the saved daily tasks or a
 * caller-supplied backlog, where the user can check, select all, edit, delete and submit them. The
 * caller sets isAuto, backlogList and the listeners before the view is created, because
 * onViewCreated runs init once to fill the adapter and wire every click. Edits and deletions go
 * through AutoTaskPresent, update the adapter rows, and decrement the shared
 * CpMeFragment.autoTaskCount. Submitting requires at least one checked row, notifies
 * onViewClickListener and dismisses; dismissal then hands countChange to onDismissListener.
 */
package com.jalvelix.hope.ui.accompany.weight

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.AutoTask
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.helper.OnDismissListener
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.accompany.adapter.CpRepetitionAdapter
import com.jalvelix.hope.ui.accompany.fragment.CpMeFragment
import com.jalvelix.hope.ui.accompany.presenter.AutoTaskPresent
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.HopeDialog
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.roundedview.RoundRectLayout
import com.gyf.immersionbar.ImmersionBar

class RepetitionListPopup : BaseBottomDialog() {
    /**
     * Created fresh in init; used for every delete and update request made from this dialog.
     */
    var autoTaskPresent: AutoTaskPresent? = null

    /**
     * Read only in init, so changing it after the view exists has no effect on the source list or
     * header text.
     */
    var isAuto = false
    /**
     * Starts at 0 and only grows; a dialog where two tasks were deleted reports 2 on dismiss.
     */
    var countChange = 0
    /**
     * Used only when isAuto is false; otherwise the list comes from CpUserSession.
     */
    var backlogList: List<AutoTask> = arrayListOf()
    var mAdapter: CpRepetitionAdapter? = null
    var onDismissListener: OnDismissListener? = null

    /**
     * Full-screen size and zero dim are applied in onStart, once the dialog window exists.
     */
    override fun onStart() {
        super.onStart()
        setFullScreen()
        setDimAmount(0f)
    }

    /**
     * No-title is requested here, before the inflated view becomes the dialog's content, because a
     * window rejects requestFeature after its content is set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view: View = inflater.inflate(R.layout.dialog_cp_repetition_list, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation)
        return view
    }

    /**
     * init calls requireView throughout, so it can only run once the view returned by onCreateView
     * exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        ImmersionBar.with(this).fitsSystemWindows(false).init()
    }

    /**
     * Reports countChange, the number of deletions confirmed through the delete dialog or made by
     * clearing an item's text, whether or not anything was submitted.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        LOG.i("GW", "ddddddddddsetOnDismissListener")
        if (null != onDismissListener)
            onDismissListener!!.onDismissListener(null, countChange)
    }

    fun init() {
        val arguments = arguments
        var content = ""

        val list: List<AutoTask>?
        requireView().findViewById<RoundRectLayout>(R.id.round_checked).setmStrokeFull(true)
        autoTaskPresent = AutoTaskPresent()
        // getAutoTaskList is typed nullable, so a null result leaves the adapter empty rather than
        // failing.
        if (isAuto) {
            list = CpUserSession.getAutoTaskList()
            requireView().findViewById<TextView>(R.id.tv_top).text = "以下是你设置的daily小任务\n添加你需要的"
        } else {
            requireView().findViewById<TextView>(R.id.tv_top).text = "这些是上次没完成的小任务\n选择你需要的加上"
            list = backlogList
        }
        mAdapter = CpRepetitionAdapter(R.layout.item_cp_repetition_list)
        mAdapter!!.setAuto(isAuto)
        requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(mActivity)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = mAdapter
        if (null != list) mAdapter?.addData(list)

        mAdapter?.setOnItemChildClickListener { adapter, view, i ->
            val id = view.id
            val autoTask: AutoTask? = mAdapter?.getItem(i)
            // Taps that come too soon after a previous one are ignored before any toggle, delete
            // or edit happens.
            if (!Utils.ViewClickable()) {
                return@setOnItemChildClickListener
            }
            when (id) {
                // Flips the item's checked flag in place and redraws just that row; getCheckedList
                // reads these flags at submit time.
                R.id.clicked -> {
                    autoTask?.run {
                        isChecked = !isChecked
                    }
                    mAdapter?.notifyItemChanged(i)
                }

                R.id.iv_delete -> {
                    val dialog = HopeDialog(mActivity)
                    dialog.setTitle("确认删除吗？")
                    dialog.setContent("删除后无法找回哦，确认吗？")
                    dialog.setOnclickListener(object : HopeDialog.OnclickListener {
                        override fun OnClickSure() {
                            // The shared counter and countChange change only when the user
                            // confirms; cancelling leaves both untouched.
                            CpMeFragment.autoTaskCount = CpMeFragment.autoTaskCount - 1
                            countChange++
                            autoTaskPresent?.deleteAutoTask(autoTask?.id ?: 0)
                            // Removes the row at the position captured when the delete icon was
                            // tapped.
                            adapter.remove(i)
                        }

                        override fun OnClickExit() {}
                    })
                    dialog.show()
                }

                R.id.rl_task0 -> showUpdate(i, mAdapter?.getItem(i))
            }
        }
        requireView().findViewById<View>(R.id.view_submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (getCheckedList().size == 0) {
                    mActivity?.showText("至少选一条哦")
                    return
                }
                // Type 104 is sent before dismiss, so the listener runs while the dialog is still
                // showing; onDismiss follows and reports countChange.
                if (null != onViewClickListener) onViewClickListener.onViewClick(content, 104)
                this@RepetitionListPopup.dismiss()
            }
        })

        requireView().findViewById<View>(R.id.view_select).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The indicator starts filled (set at the top of init), so the first tap turns it
                // off and passes false to setCheckedAll, unchecking every row; each later tap
                // flips it again.
                requireView().findViewById<RoundRectLayout>(R.id.round_checked).setmStrokeFull(!requireView().findViewById<RoundRectLayout>(R.id.round_checked).ismStrokeFull())
                mAdapter?.setCheckedAll(requireView().findViewById<RoundRectLayout>(R.id.round_checked).ismStrokeFull())
            }
        })
        // Move the list below the screen, then slide it up into place
        val propertyAnimator = requireView().findViewById<ConstraintLayout>(R.id.cl_list).animate()
        // A zero-duration animation applies the 475dp offset at once, so the following 350 ms
        // animation starts from below the screen.
        propertyAnimator.translationY(DimenUtils.dip2px(mActivity.applicationContext, 475f).toFloat()).setDuration(0)
            .start()
        requireView().findViewById<ConstraintLayout>(R.id.cl_list).animate().translationY(0f)
            .setDuration(350).start()
    }

    /**
     * Collects ids of checked items in adapter order, e.g. rows with ids 3, 5, 8 where 5 and 8 are
     * checked give [5, 8]; with no adapter or no checked rows the array is empty.
     */
    fun getCheckedList(): Array<Int> {
        val list: MutableList<Int> = ArrayList()
        mAdapter?.data?.forEach {
            if (it.isChecked) {
                list.add(it.id)
            }
        }
        return list.toTypedArray()
    }

    /**
     * Same walk as getCheckedList but returns each checked item's content, so both arrays line up
     * index by index.
     */
    fun getContentList(): Array<String> {
        val list: MutableList<String> = ArrayList()
        mAdapter?.data?.forEach {
            if (it.isChecked) {
                list.add(it.content)
            }
        }
        return list.toTypedArray()
    }

    /**
     * Opens the text input prefilled with the item's content; the callback then deletes the item
     * on empty text, saves and redraws it on changed text, and does nothing when the text is
     * unchanged.
     */
    private fun showUpdate(position: Int, autoTask: AutoTask?) {
        val popup = InputTomorrowPopup()
        val bundle = Bundle()
        bundle.putBoolean("IS_TODAY", true)
        bundle.putInt(Config.KEY.TYPE, 2)
        bundle.putBoolean("SHOW_AUTO", false)
        bundle.putString("CONTENT", autoTask?.content)
        popup.setArguments(bundle)
        popup.setViewClickListener(object : OnViewClickListener {
            override fun onViewClick(o: Any, type: Int) {
                val data = o as String
                if (StringUtils.isEmpty(data)) {
                    // Clearing the text deletes the item. This path also decrements
                    // CpMeFragment.autoTaskCount and bumps countChange.
                    CpMeFragment.autoTaskCount = CpMeFragment.autoTaskCount - 1
                    countChange++
                    deleteItem(position, autoTask)
                } else {
                    // Comparing first avoids an update request and redraw when the user confirms
                    // the same text.
                    if (data != autoTask?.content) {
                        autoTask?.content = data
                        autoTaskPresent?.updateAutoTask(autoTask)
                        mAdapter?.notifyItemChanged(position)
                    }
                }
            }
        })
        popup.show(parentFragmentManager, "inputTomorrowPopup")
    }

    /**
     * Does not touch CpMeFragment.autoTaskCount or countChange; the caller adjusts those.
     */
    fun deleteItem(position: Int, autoTask: AutoTask?) {
        autoTaskPresent?.deleteAutoTask(autoTask?.id ?: 0)
        mAdapter?.remove(position)
    }

    /**
     * Window animations and the click listener are cleared before the base class tears the view
     * down.
     */
    override fun onDestroyView() {
        dialog?.window?.setWindowAnimations(0)
        setOnViewClickListener(null)
        super.onDestroyView()
    }
}
