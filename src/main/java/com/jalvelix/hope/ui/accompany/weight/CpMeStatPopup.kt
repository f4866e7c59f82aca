/*
 * Shows a full-screen bottom dialog that compares today's finished and unfinished tasks, with a
 * progress bar and two switchable lists. Plans given through list are split by addData into two
 * flat lists, where a date header entry comes before the tasks of that date. When the view is
 * created, init builds one MeStatDataControl for each RecyclerView, using 0 for finished and 1 for
 * unfinished, and works out both counts from taskCount. Tab clicks, load-more events and each
 * list's menu go to the control of the same type, while bindCount and bindProgress keep the
 * counters and bar in step.
 */
package com.jalvelix.hope.ui.accompany.weight

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpStatPlan
import com.jalvelix.hope.api.model.MyTaskCount
import com.jalvelix.hope.databinding.DialogCpMeStatBinding
import com.jalvelix.hope.ui.accompany.presenter.MeStatDataControl
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * taskCount must be assigned before the view is created, because init reads it only once. Later
 * count changes reach the screen through bindCount.
 */
class CpMeStatPopup : BaseBottomDialog() {
    var finishControl: MeStatDataControl? = null
    var unDoneControl: MeStatDataControl? = null

    /**
     * These are the counts shown for each tab. They also decide whether a tab's menu appears, and
     * they feed the progress ratio.
     */
    var finishCount = 0
    var unDoneCount = 0

    // FINISH 0  UNDONE 1
    var checkedType = 0

    var mBind: DialogCpMeStatBinding? = null

    /**
     * Each list alternates a CpStatPlan header for a plan date with the tasks of that date that
     * belong to this list.
     */
    var finishList: MutableList<MultiItemEntity> = mutableListOf()
    var undoneList: MutableList<MultiItemEntity> = mutableListOf()

    /**
     * 设置列表数据
     */
    var list: List<CpPlan> = mutableListOf()
        set(value) {
            // Assigning appends through addData rather than replacing, since neither list is
            // cleared. Setting the same plans twice adds their entries twice.
            field = value
            addData(value)
        }
    /**
     * 设置任务总数
     */
    var taskCount: MyTaskCount? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The transparent background lets the layout's own shapes form the dialog's visible edges.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // A window feature has to be requested before the dialog's content is set, so it is done
        // here, before the view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCpMeStatBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind?.root
    }

    override fun onStart() {
        super.onStart()
        //设置全屏
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        val mFinishRecycler: RecyclerView = requireView().findViewById(R.id.recycler_finish)
        // 0 and 1 are the same type codes used by checkedType and by the load-more calls below.
        finishControl = MeStatDataControl(this, mFinishRecycler, 0)
        val mUnDoneRecycler: RecyclerView = requireView().findViewById(R.id.recycler_undone)
        unDoneControl = MeStatDataControl(this, mUnDoneRecycler, 1)
        //触底事件
        mBind?.refreshLayoutFinish?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Paging for each list asks only its own control for more tasks, with the matching
                // done status.
                finishControl?.getMyTasksByDoneStatus(0)
            }
        })
        mBind?.refreshLayoutUndone?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                unDoneControl?.getMyTasksByDoneStatus(1)
            }
        })
        // Example: todayAllCount 10 and todayDoneCount 4 give 4 finished and 6 unfinished. With no
        // taskCount, both counts are 0.
        finishCount = taskCount?.todayDoneCount ?: 0
        unDoneCount = (taskCount?.todayAllCount ?: 0) - finishCount
        // The counts are set before bindChecked runs, because it reads them to decide whether to
        // show a tab's menu.
        finishControl?.taskCount = finishCount
        unDoneControl?.taskCount = unDoneCount
        bindChecked()
        bindProgress()
        initListener()
    }

    private fun initListener() {
        //取消事件
        dialog?.setOnCancelListener {
        }
        //选中 完成
        requireView().findViewById<LinearLayout>(R.id.ll_finish).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Tapping the tab that is already selected does nothing, so the styling is not
                // applied again.
                if (checkedType != 0) {
                    checkedType = 0
                    bindChecked()
                    bindData()
                }
            }
        })
        //选中 未完成
        requireView().findViewById<LinearLayout>(R.id.ll_lost).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                if (checkedType != 1) {
                    checkedType = 1
                    bindChecked()
                }
            }
        })
        //菜单 完成事件
        requireView().findViewById<MeStatMenu>(R.id.menu_finish).setMeStatMenuListener(object : MeStatMenu.MeStatMenuListener {
            override fun menuCall(manager: Boolean) {
                // Manage mode, deletion and check-all each act only on the finished list's
                // control.
                finishControl?.showManage = manager
            }

            override fun deleteCall() {
                finishControl?.menuDelete()
            }

            override fun checkedCall(isChecked: Boolean) {
                finishControl?.menuChecked(isChecked)
            }
        })
        //菜单 未完成事件
        requireView().findViewById<MeStatMenu>(R.id.menu_undone).setMeStatMenuListener(object : MeStatMenu.MeStatMenuListener {
            override fun menuCall(manager: Boolean) {
                // Same routing for the unfinished list, which goes only to unDoneControl.
                unDoneControl?.showManage = manager
            }

            override fun deleteCall() {
                unDoneControl?.menuDelete()
            }

            override fun checkedCall(isChecked: Boolean) {
                unDoneControl?.menuChecked(isChecked)
            }
        })
    }

    /**
     * 添加新数据
     */
    fun addData(value: List<CpPlan>) {
        value.forEach {
            // Two header entries are made per plan, one for each list. They are appended before
            // the plan's tasks, so each header comes before its tasks.
            val planFinish = CpStatPlan()
            val planUnDone = CpStatPlan()
            planFinish.planDate = it.planDate
            planUnDone.planDate = it.planDate
            undoneList.add(planUnDone)
            finishList.add(planFinish)
            LOG.i("Hw", "添加" + it.createDate)
            if (it.tasks != null && it.tasks.size > 0) {
                it.tasks.forEach { task ->
                    if (task.isDone == 1) {
                        task.cpStatPlan = planFinish
                        planFinish.tasks.add(task)
                        finishList.add(task)
                    } else {
                        task.cpStatPlan = planUnDone
                        planUnDone.tasks.add(task)
                        undoneList.add(task)
                    }
                }
            }
            // A header that received no tasks is removed again, so a date appears only in the
            // lists where it has tasks. A plan whose tasks are null or empty leaves no entry.
            if (planUnDone.tasks.size == 0) {
                undoneList.remove(planUnDone)
            }
            if (planFinish.tasks.size == 0) {
                finishList.remove(planFinish)
            }
        }
        LOG.i("Hw", "添加完了")

    }

    /**
     * 设置完成、未完成数据个数
     */
    fun bindCount(type: Int, count: Int) {
        // Negative counts are displayed as 0, but the stored count keeps the raw value, and
        // bindProgress uses that raw value.
        val taskCount = if (count <= 0) 0 else count
        if (type == 0) {
            finishCount = count
            val mTextView = requireView().findViewById<TextView>(R.id.tv_finish_count)
            mTextView.text = taskCount.toString()
        } else {
            unDoneCount = count
            val mTextView = requireView().findViewById<TextView>(R.id.tv_undone_count)
            mTextView.text = taskCount.toString()
        }
        // Progress is redrawn after every count change. Because requireView is used, this may only
        // run while the dialog's view exists.
        bindProgress()
    }

    private fun bindChecked() {
        // The selected tab gets the orange background, a 12dp label with an icon and a 22dp count.
        // The other tab gets 14dp text and no icon, and its list and menu are hidden.
        if (checkedType == 0) {
            requireView().findViewById<LinearLayout>(R.id.ll_finish).setBackgroundResource(R.drawable.shape_bg_orange_right_round30dp)
            requireView().findViewById<LinearLayout>(R.id.ll_lost).setBackgroundResource(R.drawable.shape_bg_c2_left_round30dp)
            requireView().findViewById<TextView>(R.id.tv_finish).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
            requireView().findViewById<TextView>(R.id.tv_finish).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_hp_group_last_gou, 0, 0)
            requireView().findViewById<TextView>(R.id.tv_finish_count).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
            requireView().findViewById<TextView>(R.id.tv_undone_count).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            requireView().findViewById<TextView>(R.id.tv_undone).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            requireView().findViewById<TextView>(R.id.tv_undone).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

            requireView().findViewById<MeStatMenu>(R.id.menu_undone).visibility = INVISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_finish).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_undone).visibility = INVISIBLE
            // The menu appears only when this tab has tasks. With a count of 0, its current
            // visibility is left unchanged.
            if (finishCount > 0) requireView().findViewById<MeStatMenu>(R.id.menu_finish).visibility = VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_finish).setBackgroundResource(R.drawable.shape_bg_c2_right_round30dp)
            requireView().findViewById<LinearLayout>(R.id.ll_lost).setBackgroundResource(R.drawable.shape_bg_orange_left_round30dp)
            requireView().findViewById<TextView>(R.id.tv_finish).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
            requireView().findViewById<TextView>(R.id.tv_finish).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            requireView().findViewById<TextView>(R.id.tv_undone).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
            requireView().findViewById<TextView>(R.id.tv_undone).setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_cp_me_stat_undone, 0, 0)
            requireView().findViewById<TextView>(R.id.tv_finish_count).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            requireView().findViewById<TextView>(R.id.tv_undone_count).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)

            requireView().findViewById<MeStatMenu>(R.id.menu_finish).visibility = INVISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_finish).visibility = View.INVISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_undone).visibility = View.VISIBLE
            if (unDoneCount > 0) requireView().findViewById<MeStatMenu>(R.id.menu_undone).visibility = VISIBLE
        }
    }

    fun bindProgress() {
        // Example: 3 finished and 1 unfinished give a total of 4 and a ratio of 0.75, so the bar
        // is drawn at 75% width and labelled 75%.
        val total = finishCount + unDoneCount
        // With no tasks at all the ratio is 1, so the bar reads 100% and shows the all-done image.
        var per = if (total != 0) finishCount.toFloat() / total else 1f
        val mView = requireView().findViewById<View>(R.id.view_progress)
        val lp = mView.layoutParams as ConstraintLayout.LayoutParams
        // The bar never goes below 4% width so that it stays visible. For example, 0 of 5 done
        // draws a 4% bar while the label says 0%.
        lp.matchConstraintPercentWidth = if (per > 0.04f) per else 0.04f
        mView.layoutParams = lp
        val mTextView = requireView().findViewById<TextView>(R.id.tv_progress)
        // toInt truncates, so 2 finished out of 3 gives 0.666 and is shown as 66%.
        mTextView.text = "${(100 * per).toInt()}%"
        // The ratio equals 1 when nothing is unfinished, including the empty case. Then the flag
        // is hidden and the all-done image is shown.
        if (per == 1f) {
            requireView().findViewById<ImageView>(R.id.iv_flag).visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.iv_present).setImageResource(R.drawable.ic_cp_me_all_done)
        } else {
            requireView().findViewById<ImageView>(R.id.iv_present).setImageResource(R.drawable.ic_cp_me_run)
            requireView().findViewById<ImageView>(R.id.iv_flag).visibility = View.VISIBLE
        }
    }

    fun bindData() {
    }
}
