/*
 * Runs a two-page stats panel of finished and unfinished tasks inside a LifeFragment's layout.
 * Construction wires a click handler and a pager that users cannot swipe, then observes task
 * counts from the view model; the observer uses viewLifecycleOwner, so the fragment's view must
 * already exist. MyAdapter creates the pages lazily, keeps a reference to each and attaches one of
 * the two callback objects. checkedBar toggles which page and count label is visible, and the page
 * callbacks send dates, plans and tasks back to the host fragment and its plan fragment.
 */
package com.jalvelix.hope.ui.man.fragment

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.databinding.FragmentLifeBinding
import com.jalvelix.hope.ui.man.viewModel.LifeAccompanyVm
import com.jalvelix.hope.utils.DateUtils

import java.util.Calendar
import java.util.Date

/**
 * finish unFinish tasks
 */
class LifeCPStatsControl(
    mFragment: LifeFragment,
    mBind: FragmentLifeBinding,
    var viewModel:LifeAccompanyVm
) {
    var finishFragment:LifeFinishFragment?=null
    var unFinishFragment:LifeUnFinishFragment?=null
    var mFragment:LifeFragment
    /**
     * Holds the current bar selection; TYPE_NONE means the statistics panel and both count labels
     * are hidden.
     */
    var statsType=StatsType.TYPE_NONE
    lateinit var mAdapter: MyAdapter
    var mBind: FragmentLifeBinding

    /**
     * Runs in declaration order, before the callback properties below are initialized; they are
     * assigned to pages only later, when MyAdapter creates them.
     */
    init {
        this.mFragment=mFragment
        this.mBind=mBind
        init()
        bindData()
    }

    var unFinishCallback:LifeUnFinishFragment.CallBack=object :LifeUnFinishFragment.CallBack{
        override fun dateSelectListener(date: Date) {
            this@LifeCPStatsControl.mFragment.bindTime(date)
        }

        // Compares dates at formatDate granularity. If selectDate is today or tomorrow, the cached
        // plans for both sides are published; otherwise only cpPlan is published, and
        // otherSelectPlan keeps its old value. postValue queues each update to the main thread.
        override fun planSelect(cpPlan: CpPlan?) {
            val date=Calendar.getInstance()
            val todayDate=date.time
            // Calendar.add carries over a year boundary, so on Dec 31 this gives Jan 1.
            date.add(Calendar.DAY_OF_YEAR,1)
            val tomorrowDate=date.time
            if (DateUtils.formatDate(viewModel.selectDate)==DateUtils.formatDate(todayDate)){
                viewModel.selectPlan.postValue(viewModel.meToDayPlan)
                viewModel.otherSelectPlan.postValue(viewModel.otherToDayPlan)
            }else if(DateUtils.formatDate(viewModel.selectDate)==DateUtils.formatDate(tomorrowDate)){
                viewModel.selectPlan.postValue(viewModel.meTomorrowPlan)
                viewModel.otherSelectPlan.postValue(viewModel.otherTomorrowPlan)
            }else{
                viewModel.selectPlan.postValue(cpPlan)
            }
        }

        // Clears the bar selection in both the plan fragment and this control.
        // checkedBar(TYPE_NONE) always ends at TYPE_NONE: from NONE the toggle keeps NONE, and
        // from any other type it sets NONE.
        override fun addViewClick() {
            //do not select anything bar
            this@LifeCPStatsControl.mFragment.accompanyControl.mePlanFragment()?.checkedBar(StatsType.TYPE_NONE)
            checkedBar(StatsType.TYPE_NONE)

            // Treats a missing plan or missing task list as zero tasks.
            var planTaskSize=viewModel.selectPlan?.value?.tasks?.size?:0
            if (planTaskSize>0){
                this@LifeCPStatsControl.mFragment.accompanyControl.mePlanFragment()?.showAddTask(arrayOf(
                    this@LifeCPStatsControl.mFragment.accompanyControl.mePlanFragment()!!.mBind.centerAddTask,
                    this@LifeCPStatsControl.mFragment.accompanyControl.mePlanFragment()!!.mBind.llNoDataAdd))
            }else{
                this@LifeCPStatsControl.mFragment.accompanyControl.mePlanFragment()?.showAddTask(arrayOf(
                    this@LifeCPStatsControl.mFragment.accompanyControl.mePlanFragment()!!.mBind.centerAddTask,
                    this@LifeCPStatsControl.mFragment.accompanyControl.mePlanFragment()!!.mBind.llNoDataAdd))
            }
        }
    }

    var finishCallBack:LifeFinishCallBack=object :LifeFinishCallBack{
        override fun addFinishTask(task: CpTask?) {
            // Null tasks are ignored and nothing is forwarded.
            if (task!=null){
                this@LifeCPStatsControl.mFragment.accompanyControl.mePlanFragment()?.addTask(task, false)
            }
        }
    }

    fun init(){
      mBind.rootContent.setOnClickListener {
          this.mFragment.showStatCount()
      }
        var fm=mFragment.childFragmentManager
        var lifecycle=mFragment.lifecycle
        mAdapter = MyAdapter(fm, lifecycle)
        mBind.pagerStat.setAdapter(mAdapter)
        // With swiping disabled, pages change only through setCurrentItem in checkedBar.
        mBind.pagerStat.setUserInputEnabled(false)
    }

    fun bindData(){
          // The observer is bound to mFragment's view lifecycle.
          viewModel.myTaskCountData.observe(mFragment.viewLifecycleOwner){
              mBind.tvTaskFinishCount.setText(it.myDoneTaskCount.toString())
              mBind.tvTaskUnFinishCount.setText(it.myNotDoneTaskCount.toString())
          }
    }

    /**
     * Toggles the selection. For example, FINISH then FINISH gives NONE, and FINISH then UN_FINISH
     * gives UN_FINISH. Visibility is then applied for the resulting state.
     */
    fun checkedBar(type:StatsType){
        if (type==this.statsType){
            statsType=StatsType.TYPE_NONE
        }else{
            statsType=type
        }
        if(this.statsType==StatsType.TYPE_NONE){
            mBind.flStatistics.visibility= View.INVISIBLE
            mBind.stateBarFinish.visibility= View.INVISIBLE
            mBind.stateBarUnFinish.visibility= View.INVISIBLE
            mBind.tvTaskUnFinishCount.visibility=View.INVISIBLE
            mBind.tvTaskFinishCount.visibility=View.INVISIBLE
        }else if(this.statsType==StatsType.TYPE_FINISH){
            mBind.flStatistics.visibility= View.VISIBLE
            mBind.stateBarFinish.visibility= View.VISIBLE
            mBind.stateBarUnFinish.visibility= View.INVISIBLE
            mBind.pagerStat.setCurrentItem(0)

            mBind.tvTaskUnFinishCount.visibility=View.INVISIBLE
            mBind.tvTaskFinishCount.visibility=View.VISIBLE
            finishFragment?.mAdapter?.notifyDataSetChanged()
        }else if(this.statsType==StatsType.TYPE_UN_FINISH){
            mBind.flStatistics.visibility= View.VISIBLE
            mBind.stateBarFinish.visibility= View.INVISIBLE
            mBind.stateBarUnFinish.visibility= View.VISIBLE
            // Switching to page 1 is posted to the pager's queue, while page 0 switches
            // immediately.
            mBind.pagerStat.post {
                mBind.pagerStat.setCurrentItem(1)
            }
            mBind.tvTaskUnFinishCount.visibility=View.VISIBLE
            mBind.tvTaskFinishCount.visibility=View.INVISIBLE

            // Refreshes only when the unfinished page already exists and its isFirst flag is
            // false.
            if(unFinishFragment!=null&&unFinishFragment?.isFirst==false){
                unFinishFragment?.refresh(viewModel.selectDate)
            }
        }
    }

    inner class MyAdapter(
        fm: FragmentManager, lifecycle: Lifecycle
    ) : FragmentStateAdapter(fm, lifecycle) {
        /**
         * Position 0 creates the finished page and every other position creates the unfinished
         * page. Each call overwrites the stored field, so the field refers to the page created
         * most recently.
         */
        override fun createFragment(position: Int): Fragment {
            if (position==0){
                finishFragment= LifeFinishFragment.instance()
                finishFragment?.callBack = finishCallBack
                return finishFragment!!
            }else{
                unFinishFragment= LifeUnFinishFragment.instance()
                unFinishFragment?.mCallBack=unFinishCallback
                return unFinishFragment!!
            }
        }
        override fun getItemCount(): Int {
            return 2
        }
    }

}
