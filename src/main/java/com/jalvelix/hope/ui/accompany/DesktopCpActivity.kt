/*
 * Opens the add-task dialog straight away over a transparent status bar and writes the user's
 * choices to LifeAccompanyVm. initData starts four view-model loads, shows the dialog, and
 * observes three LiveData results. Each non-null result refreshes CpDesktopWidget and posts a
 * HomeLifeRefreshEvent so the home page reloads. isToday chooses whether tasks go to today's plan
 * or tomorrow's. Any click reported by the dialog's view-click listener finishes the activity.
 */
package com.jalvelix.hope.ui.accompany

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.AutoTask
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.eventbus.HomeLifeRefreshEvent
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.man.fragment.DateType
import com.jalvelix.hope.ui.man.popup.LifeAddDialog
import com.jalvelix.hope.ui.man.viewModel.LifeAccompanyVm
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.widght.desktop.CpDesktopWidget

import org.greenrobot.eventbus.EventBus

class DesktopCpActivity : BaseActivity() {

    lateinit var viewModel: LifeAccompanyVm
    var isToday = true

    override fun setContentLayout(): Int {
        return R.layout.activity_desktop_cp
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar
            .transparentStatusBar()
            .init()
        // Logs how many milliseconds have passed since BaseApplication.startTime, as a measure of
        // how long this page takes to open.
        LOG.i("HW", "插件页面吧启动时间=" + (System.currentTimeMillis() - BaseApplication.startTime) + "}")
    }

    override fun init() {
        // initData uses viewModel, so this assignment has to happen before initData runs.
        viewModel = ViewModelProvider(this)[LifeAccompanyVm::class.java]
        viewModel.setLifecycle(this)
    }

    override fun initData() {
        viewModel.getCachePlan()
        viewModel.getMyTaskCount()
        viewModel.getLastMatch()
        viewModel.getAutoTasks()
        // The lookup result is passed through only to fit the signature, because showAddTask
        // ignores its view argument.
        var lifeTaskAdd = findViewById<View>(R.id.tv_add)
        showAddTask(lifeTaskAdd)
        // All three observers react the same way. A null value is skipped, and any other value
        // triggers a single widget and home refresh.
        viewModel.createTodayPlan.observe(this) {
            if (it != null) {
                refreshWidget()
            }
        }
        viewModel.addTodayTask.observe(this) {
            if (it != null) {
                viewModel.meToDayPlan
                refreshWidget()
            }
        }
        viewModel.addTodayTaskList.observe(this) {
            if (it != null) {
                refreshWidget()
            }
        }
    }

    fun showAddTask(view: View) {
        val lifeAddDialog = LifeAddDialog()
        lifeAddDialog.backround = R.color.white
        // The dialog gets whatever meLastPlan holds when it is built, so a value that the loads
        // above fill in later is not passed on.
        lifeAddDialog.cpPlan = viewModel.meLastPlan
        lifeAddDialog.lifeTaskListener = object : LifeAddDialog.LifeAddListener {
            override fun addTaskContentList(array: List<AutoTask>) {
                // The list is copied to a mutable list because the view-model calls take one.
                // isToday maps to TYPE_TODAY when true and to TYPE_TOMORROW when false.
                viewModel.createTasks(
                    array.toMutableList(),
                    if (isToday)
                        DateType.TYPE_TODAY
                    else
                        DateType.TYPE_TOMORROW
                )
            }

            override fun autoTaskList(array: List<AutoTask>) {
                viewModel.autoCreatePlan(array.toMutableList(), if (isToday)
                    DateType.TYPE_TODAY
                else
                    DateType.TYPE_TOMORROW)
            }

            override fun addInputTask(content: CpTask, isAddAuto: Boolean) {
                addTask(content, isAddAuto)
            }

        }
        // Both parameters are ignored, so every click that comes through this listener closes the
        // activity.
        lifeAddDialog.onViewClickListener = OnViewClickListener { view, i ->
            finish()
        }
        lifeAddDialog.show(supportFragmentManager, "lifeAddDialog")
    }


    //添加单条任务
    fun addTask(content: CpTask, isAddAuto: Boolean) {
        // For example, with isToday true and no plan loaded for today, meToDayPlan is null, so
        // createPlan makes today's plan with this task. Once that plan exists, later tasks go
        // through addTask with TYPE_TODAY instead.
        val plan = if (isToday)
            viewModel.meToDayPlan
        else
            viewModel.meTomorrowPlan
        if (plan == null) {
            viewModel.createPlan(content, isAddAuto, isToday)
        } else {
            viewModel.addTask(
                content,
                isAddAuto,
                if (isToday)
                    DateType.TYPE_TODAY
                else
                    DateType.TYPE_TOMORROW
            )
        }
    }

    fun refreshWidget() {
        // The widget is redrawn first, and then the home page is told to reload with refreshType
        // 1.
        CpDesktopWidget.refreshSelf(mActivity)
        //通知Home页面刷新
        var homeLifeRefreshEvent = HomeLifeRefreshEvent()
        homeLifeRefreshEvent.refreshType = 1
        EventBus.getDefault().post(homeLifeRefreshEvent)
    }

}
