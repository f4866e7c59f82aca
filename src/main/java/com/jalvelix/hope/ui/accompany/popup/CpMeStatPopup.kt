/*
 * Shows a bottom-sheet dialog that splits the user's plans into done and not-done tasks, with a
 * count for each tab and a completion bar. Setting list groups each plan's tasks into finishList
 * and undoneList: a date header, then that date's tasks. When the view is created, init builds one
 * MeStatDataControl per recycler (0 for done, 1 for not done), seeds their counts from taskCount,
 * and draws the tab styling and the bar. bindCount takes new counts for either tab and redraws the
 * bar.
 */
package com.jalvelix.hope.ui.accompany.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpStatPlan
import com.jalvelix.hope.api.model.MyTaskCount
import com.jalvelix.hope.databinding.DialogCpMeStatBinding
import com.jalvelix.hope.ui.accompany.presenter.MeStatDataControl
import com.jalvelix.hope.ui.accompany.weight.MeStatMenu
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.chad.library.adapter.base.entity.MultiItemEntity

class CpMeStatPopup: BaseBottomDialog() {

    lateinit var mBind: DialogCpMeStatBinding

    /**
     * Selected tab: 0 shows the done list, any other value the not-done list.
     */
    var checkedType = 0

    var finishControl: MeStatDataControl? = null

    var unDoneControl: MeStatDataControl? = null

    /**
     * Read only in init, so it must be assigned before the view is created.
     */
    var taskCount: MyTaskCount? = null

    /**
     * Used with unDoneCount as the two parts of the progress ratio, and updated through bindCount.
     */
    var finishCount = 0

    var unDoneCount = 0

    /**
     * Each CpStatPlan date header is followed by the tasks of that date that have the matching
     * done state.
     */
    var finishList = mutableListOf<MultiItemEntity>()

    var undoneList = mutableListOf<MultiItemEntity>()

    /**
     * Each assignment appends through addData. finishList and undoneList are not cleared first.
     */
    var list: List<CpPlan> = ArrayList()
        set(value) {
            field = value
            addData(value)
        }

    /**
     * requestFeature has to run before the dialog's content is added, so the window is set up
     * here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //重新设置Dialog背景,透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //不显示系统标题栏
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCpMeStatBinding.inflate(inflater, container, false)
        //设置从下往上显示
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init(){
        // The third argument tells each control which tab it serves: 0 for done, 1 for not done.
        // These are the same codes passed to getMyTasksByDoneStatus below.
        finishControl = MeStatDataControl(this, mBind.recyclerFinish, 0)
        unDoneControl = MeStatDataControl(this, mBind.recyclerUndone, 1)

        // Each tab pages on its own. Loading more on one refresh layout asks only that tab's
        // control.
        mBind.refreshLayoutFinish.setOnLoadMoreListener {
            // 加载更多
            finishControl?.getMyTasksByDoneStatus(0)
        }
        mBind.refreshLayoutUndone.setOnLoadMoreListener {
            // 加载更多
            unDoneControl?.getMyTasksByDoneStatus(1)
        }

        // For example, todayAllCount 5 and todayDoneCount 2 give 2 done and 3 not done. A null
        // taskCount gives 0 and 0, which bindProgress shows as 100%.
        finishCount = taskCount?.todayDoneCount ?: 0
        unDoneCount = (taskCount?.todayAllCount ?: 0) - finishCount
        finishControl?.taskCount = finishCount
        unDoneControl?.taskCount = unDoneCount

        bindChecked()
        bindProgress()
        initListener()
    }

    private fun initListener(){
        dialog?.setOnCancelListener {  }

        mBind.llFinish.setOnClickListener {
            // Re-selecting the current tab does nothing.
            if (checkedType != 0) {
                checkedType = 0
                bindChecked()
                bindData()
            }
        }
        mBind.llLost.setOnClickListener {
            if (checkedType != 1) {
                checkedType = 1
                bindChecked()
            }
        }

        // Both menus forward the same three actions to their own control, so manage mode,
        // select-all and delete act on one tab only.
        mBind.menuFinish.meStatMenuListener = object : MeStatMenu.MeStatMenuListener {
            override fun menuCall(manager: Boolean) {
                finishControl?.setShowManage(manager)
            }

            override fun deleteCall() {
                finishControl?.menuDelete()
            }

            override fun checkedCall(isChecked: Boolean) {
                finishControl?.menuChecked(isChecked)
            }
        }
        mBind.menuUndone.meStatMenuListener = object : MeStatMenu.MeStatMenuListener {
            override fun menuCall(manager: Boolean) {
                unDoneControl?.setShowManage(manager)
            }

            override fun deleteCall() {
                unDoneControl?.menuDelete()
            }

            override fun checkedCall(isChecked: Boolean) {
                unDoneControl?.menuChecked(isChecked)
            }
        }
    }

    fun bindData() {
    }

    /**
     * Each plan gets two new headers with its date. Tasks with isDone 1 go under the done header,
     * and all others go under the not-done header. Each task is linked to its header. A header
     * left without tasks is removed again, so a plan with 2 done tasks and no open tasks adds
     * three entries to finishList and none to undoneList.
     */
    fun addData(value: List<CpPlan>) {
        for (plan in value) {
            val statPlan = CpStatPlan()
            val unDonePlan = CpStatPlan()
            statPlan.planDate = plan.planDate
            unDonePlan.planDate = plan.planDate
            undoneList.add(unDonePlan)
            finishList.add(statPlan)
            if (plan.tasks!=null && plan.tasks.size > 0) {
                for (task in plan.tasks) {
                    if (task.isDone == 1) {
                        task.setCpStatPlan(statPlan)
                        statPlan.tasks.add(task)
                        finishList.add(task)
                    } else {
                        task.setCpStatPlan(unDonePlan)
                        unDonePlan.tasks.add(task)
                        undoneList.add(task)
                    }
                }
            }
            if (unDonePlan.tasks.size==0) {
                undoneList.remove(unDonePlan)
            }
            if (statPlan.tasks.size==0) {
                finishList.remove(statPlan)
            }
        }
        LOG.i("Hw", "添加完了")
    }

    /**
     * Type 0 updates the done badge, and any other value updates the not-done badge. The badge
     * text shows counts below zero as 0.
     */
    fun bindCount(type: Int, count: Int) {
        val formatCount = if (count <= 0) 0 else count
        if (type == 0) {
            finishCount = count
            mBind.tvFinishCount.text = formatCount.toString()
        } else {
            unDoneCount = count
            mBind.tvUndoneCount.text = formatCount.toString()
        }
        bindProgress()
    }

    /**
     * The selected tab gets the orange background, a 12dp label with an icon and a 22dp count. The
     * other tab gets grey, 14dp text and no icon. Only the selected tab's list container is
     * visible.
     */
    private fun bindChecked() {
        if (checkedType == 0) {
            mBind.llFinish.setBackgroundResource(R.drawable.shape_bg_orange_right_round30dp)
            mBind.llLost.setBackgroundResource(R.drawable.shape_bg_c2_left_round30dp)
            mBind.tvFinish.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12f)
            mBind.tvFinish.setCompoundDrawablesWithIntrinsicBounds(0,
                R.drawable.ic_hp_group_last_gou,0,0)
            mBind.tvFinishCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP,22f)
            mBind.tvUndoneCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14f)
            mBind.tvUndone.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14f)
            mBind.tvUndone.setCompoundDrawablesWithIntrinsicBounds(0,
                0,0,0)
            mBind.menuUndone.visibility = View.INVISIBLE
            mBind.flFinish.visibility = View.VISIBLE
            mBind.flUndone.visibility = View.INVISIBLE
            // The selected tab's menu is shown only when that tab has tasks. With a zero count,
            // the menu keeps its previous visibility.
            if (finishCount > 0) {
                mBind.menuFinish.visibility = View.VISIBLE
            }
        } else {
            mBind.llFinish.setBackgroundResource(R.drawable.shape_bg_c2_right_round30dp)
            mBind.llLost.setBackgroundResource(R.drawable.shape_bg_orange_left_round30dp)
            mBind.tvFinish.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14f)
            mBind.tvFinish.setCompoundDrawablesWithIntrinsicBounds(0,
                0,0,0)
            mBind.tvUndone.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12f)
            mBind.tvUndone.setCompoundDrawablesWithIntrinsicBounds(0,
                R.drawable.ic_cp_me_stat_undone,0,0)
            mBind.tvFinishCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14f)
            mBind.tvUndoneCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP,22f)
            mBind.menuFinish.visibility = View.INVISIBLE
            mBind.flFinish.visibility = View.INVISIBLE
            mBind.flUndone.visibility = View.VISIBLE
            if (unDoneCount > 0) {
                mBind.menuUndone.visibility = View.VISIBLE
            }
        }
    }

    fun bindProgress(){
        // For example, 3 done and 1 open give 0.75, a 75% bar and the running image. Zero tasks in
        // total count as fully done.
        val totalCount = finishCount + unDoneCount
        val progress = if (totalCount != 0) (finishCount * 1f) / totalCount else 1f
        val param = mBind.viewProgress.layoutParams as ConstraintLayout.LayoutParams
        // keep a minimal visible width for the progress bar
        param.matchConstraintPercentWidth = if (progress > 0.04f) progress else 0.04f
        mBind.viewProgress.layoutParams = param
        // toInt truncates, so 2 of 3 shows 66%.
        mBind.tvProgress.text = "${(progress * 100).toInt()}%"
        // The result is exactly 1.0 only when no tasks are open.
        if (progress == 1.0f) {
            mBind.ivFlag.visibility = View.INVISIBLE
            mBind.ivPresent.setImageResource(R.drawable.ic_cp_me_all_done)
        } else {
            mBind.ivPresent.setImageResource(R.drawable.ic_cp_me_run)
            mBind.ivFlag.visibility = View.VISIBLE
        }
    }
}
