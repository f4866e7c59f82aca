/*
 * Shows a plan's daily summary in the bound views and lets the user edit it in a popup.
 * Construction gets the activity-scoped PlanViewModel, binds the plan, then attaches click
 * listeners to the summary text and its container. When the popup returns text, the text is saved
 * into the plan and the view model first, and only then is the plan rebound, so the views show the
 * new summary.
 */
package com.jalvelix.hope.ui.accompany.control

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.databinding.ViewMeTodayBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.accompany.popup.CpUpdateSummaryPopup
import com.jalvelix.hope.ui.accompany.viewModel.PlanViewModel

class ToadySumControl(private var context: BaseActivity,private var mBind : ViewMeTodayBinding?, var plan: CpPlan?) {

    /**
     * Assigned in init before any listener is attached, so setPlanSumContent can always reach it.
     */
    lateinit var mViewmodel: PlanViewModel

    init {
        init()
    }

    private fun init() {
        // The provider is scoped to the activity, so this returns the same PlanViewModel instance
        // that other code using that activity's provider gets.
        mViewmodel = ViewModelProvider(context).get(PlanViewModel::class.java)
        mViewmodel.setLifecycle(context)
        bindToadySum(plan)
        mBind?.tvTodaySummary?.setOnClickListener {
            showTodaySummary()
        }
        mBind?.llTodaySummary?.setOnClickListener {
            showTodaySummary()
        }
    }

    /**
     * 显示今日总结窗口
     */
    fun showTodaySummary() {
        val updateSummaryPopup = CpUpdateSummaryPopup()
        updateSummaryPopup.cpPlan = plan
        // A non-null callback value is taken as the new summary text. Rebinding after saving makes
        // the views read the updated planSumContent.
        updateSummaryPopup.setOnViewClickListener { any, position ->
            if(any != null){
                any as String
                setPlanSumContent(any, plan, true)
                bindToadySum(plan)
            }

        }
        val supportFragmentManager = context?.supportFragmentManager
        // The popup is shown only when a fragment manager is available.
        if(supportFragmentManager != null){
            updateSummaryPopup.show(
                supportFragmentManager,
                "updateSummaryPopup"
            )
        }
    }


    /**
     * 绑定今日总结消息
     */
    fun bindToadySum(cpPlan: CpPlan?){
        // Replaces the stored plan, so later popups and callbacks work on this one. The checks
        // below read plan, which now equals cpPlan.
        this.plan = cpPlan

        // With no plan, all three summary areas are hidden. INVISIBLE keeps their layout space.
        if(cpPlan == null) {
            mBind?.clTodaySummary?.visibility = View.INVISIBLE
            mBind?.llDiary?.visibility = View.INVISIBLE
            mBind?.llTodaySummary?.visibility = View.INVISIBLE
        }else{
            mBind?.llTodaySummary?.visibility = View.VISIBLE
            mBind?.llDiary?.visibility = View.VISIBLE
            var haveSumMsg  = false
            // TextUtils.isEmpty treats null and "" alike. For example, "" hides both the summary
            // box and the label and clears tvTodaySummary.
            if (!TextUtils.isEmpty(plan?.planSumContent)){
                mBind?.clTodaySummary?.visibility = View.VISIBLE
                haveSumMsg = true
            }else{
                mBind?.clTodaySummary?.visibility = View.INVISIBLE
            }

            if (haveSumMsg) {
                mBind?.labelTodaySummaryHave?.visibility = View.VISIBLE //显示 有总结 的标签
                mBind?.tvTodaySummary?.text = plan?.planSumContent
            } else {
                mBind?.labelTodaySummaryHave?.visibility = View.INVISIBLE
                mBind?.tvTodaySummary?.text = ""
            }
        }
    }


    fun setPlanSumContent(content: String, mPlan: CpPlan?,isToday: Boolean) {
        // Updating the plan object directly lets the next bindToadySum show the text. A null plan
        // skips this but is still passed to the view model.
        mPlan?.planSumContent = content
        mViewmodel.setPlanSumContent(content, mPlan, isToday)
    }

}
