/*
 * Opens an add or edit task dialog over a life-plan fragment and routes its results back to the
 * fragment and its view model. showAddTask builds a LifeAddDialog and picks its plan by the
 * fragment's date type. It also fades the given views out and pins the plan list to a fixed
 * height. The dialog's click listener fades the views back in and lets the list wrap its content
 * again. The dialog's show and dismiss callbacks move the enclosing fragment's view, tab layout
 * and status bar out of the way and then restore them.
 */
package com.jalvelix.hope.ui.accompany.presenter

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.AutoTask
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.accompany.popup.CpTaskSelectPopup
import com.jalvelix.hope.ui.man.fragment.DateType
import com.jalvelix.hope.ui.man.fragment.HomeLifeMe
import com.jalvelix.hope.ui.man.popup.LifeAddDialog
import com.jalvelix.hope.ui.man.viewModel.LifeAccompanyVm
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.BarHide

class HomeCpTaskMenuPercent(
    var mActivity: BaseActivity,
    var mFragment: HomeLifeMe
) {

    var viewModel: LifeAccompanyVm

    /**
     * Zero means not yet captured; changeRVHeight stores the list's original max height here the
     * first time it runs.
     */
    var matchConstraintMaxHeight = 0
    var cptask: CpTask? = null

    init {
        viewModel = mFragment.viewModel
    }

    val taskMenuPopup: CpTaskSelectPopup by lazy {
        CpTaskSelectPopup(mActivity)
    }

    fun menuDelete(cpTask: CpTask, position: Int) {
        // Requires the view model's selectPlan to hold a value, since it is read with a non-null
        // assertion.
        mFragment.deleteTask(viewModel.selectPlan.value!!, cpTask, position)
    }

    fun showAddTask(view:Array<View>) {
        // Add mode: no existing task, position -1 and no remind time.
        showAddTask(view, null, -1, false)
    }

    fun showAddTask(view: Array<View>, cpTask: CpTask?, position: Int, showRemindTime: Boolean) {
        val popBottom = 100.dp
        val lifeAddDialog = LifeAddDialog()
        // For today's view the dialog gets meLastPlan; for any other date type it gets
        // meToDayPlan.
        if (mFragment.dateType == DateType.TYPE_TODAY) {
            lifeAddDialog.cpPlan = viewModel.meLastPlan
        } else {
            lifeAddDialog.cpPlan = viewModel.meToDayPlan
        }
        lifeAddDialog.cpTask = cpTask
        lifeAddDialog.showRemindTime = showRemindTime
        lifeAddDialog.lifeTaskListener = object : LifeAddDialog.LifeAddListener {
            override fun addTaskContentList(array: List<AutoTask>) {
                viewModel.createTasks(array.toMutableList(), mFragment.dateType)
            }

            override fun autoTaskList(array: List<AutoTask>) {
                viewModel.autoCreatePlan(array.toMutableList(), mFragment.dateType)
            }

            override fun addInputTask(task: CpTask, isAuto: Boolean) {
                // The outer cpTask decides the mode: with one the returned task replaces the row
                // at position, otherwise it is added as new.
                if (cpTask != null) {
                    mFragment.updateTask(task, position)
                } else {
                    mFragment.addTask(task, isAuto)
                }
            }
        }
        // Reverses what showAddTask did on opening: fades the views back in over 200 ms, rebinds
        // the quick-auto area and lets the list wrap its content.
        lifeAddDialog.onViewClickListener = OnViewClickListener { obj: Any?, viewId: Int ->
            for (item in view) {
                item?.animate()?.alpha(1f)?.setDuration(200)
                    ?.start()
            }
            mFragment.bindQuickAuto()
            changeRVHeight(false)
        }
        lifeAddDialog.setOnWindowShowListener(object : BaseDialogFragment.OnWindowShowListener {
            override fun onShow() {
                val topFragment = getTopFragment(mFragment)
                // Lifts the parent fragment's view, or this fragment's view if it has no parent,
                // by 140 dp after a 100 ms delay; onDismiss brings it back to 0.
                topFragment?.view?.animate()?.setDuration(120)?.translationY((-140f).dp)?.setStartDelay(100)?.start()
                hideTabLayout(true)
                mActivity.immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
            }

            override fun onDismiss() {
                mActivity.immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init()
                hideTabLayout(false)
                val topFragment = getTopFragment(mFragment)
                topFragment?.view?.animate()?.setDuration(120)?.translationY(0f.dp)?.start()
            }
        })
        lifeAddDialog.show(mFragment.childFragmentManager, "lifeAddDialog")
        // The views fade out only after show is called, over 100 ms.
        for (item in view) {
            item.animate()?.alpha(0f)?.setDuration(100)
                ?.start()
        }
        changeRVHeight(true)
    }

    // Returns the direct parent fragment, or the fragment itself if it has none
    fun getTopFragment(fragment: Fragment): Fragment? {
        var topFragment: Fragment = fragment
        if (fragment.parentFragment != null) {
            topFragment = fragment.requireParentFragment()
        }
        return topFragment
    }

    /**
     * Despite the name, true fades the tab layout to alpha 0 and false restores it to 1.
     */
    fun hideTabLayout(show: Boolean) {
        val fragment = getTopFragment(mFragment) ?: return
        // Climbs two levels: it looks for tab_layout in the grandparent's view, or in a nearer
        // fragment's view when a parent is missing.
        val tab = getTopFragment(fragment)?.view?.findViewById<TabLayout>(R.id.tab_layout)
        tab?.animate()?.alpha(if (show) 0f else 1f)?.start()
    }

    fun changeRVHeight(show: Boolean) {
        val bind = mFragment.mBind
        val parms = bind.recyclerPlan.layoutParams as ConstraintLayout.LayoutParams
        if (matchConstraintMaxHeight == 0) {
            matchConstraintMaxHeight = parms.matchConstraintMaxHeight
        }
        if (show) {
            // While the dialog is open, the list is pinned to 280 dp so it fits in the space left
            // above the dialog.
            parms.height = 280.dp
        } else {
            parms.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        bind.recyclerPlan.layoutParams = parms
        if (show) {
            // Posted so that scrolling runs after the list has been laid out at its new height.
            bind.recyclerPlan.post { mFragment.scrollRecycle() }
        }
    }
}
