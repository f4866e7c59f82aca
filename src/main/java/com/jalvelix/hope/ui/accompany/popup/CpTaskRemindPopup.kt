/*
 * Shows a full-screen, transparent dialog that lists CpTask reminders. It plays a sound when the
 * view is created. It marks the tasks held in taskLsit as reminded through PlanRepository, then
 * hands them to a CpTaskAdapter set up in reminder style. Tapping the close icon or the top area
 * dismisses it. showElfTask opens an ElfTaskDayPopup unless the step string contains "100". close
 * starts HopeFunCationActivity with the JUMP_TASK flag before dismissing.
 */
package com.jalvelix.hope.ui.accompany.popup

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.databinding.DialogCpTaskRemindBinding
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.ui.accompany.adapter.CpTaskAdapter
import com.jalvelix.hope.ui.accompany.viewModel.PlanRepository
import com.jalvelix.hope.ui.target.HopeFunCationActivity
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.widght.popupwindow.ElfTaskDayPopup
import com.gyf.immersionbar.ImmersionBar

class CpTaskRemindPopup : BaseDialogFragment() {
    lateinit var mBind: DialogCpTaskRemindBinding

    /**
     * Assign this before the dialog's view is created: initData reads it once in onViewCreated, so
     * later assignments never reach the adapter.
     */
    var taskLsit: List<CpTask> = mutableListOf()

    var cpTaskAdapter = CpTaskAdapter(true, R.layout.view_cp_item_content)

    var day: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature has to run before the dialog's content is set, which is why the window is
        // set up here, ahead of returning the inflated root.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCpTaskRemindBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.DialogTaskTopAnimation)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        // A dim amount of zero leaves the screen behind undarkened, so only the transparent
        // full-screen dialog is seen.
        setDimAmount(0f)
        setFullScreen()
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initData()
    }

    /*加载数据*/
    private fun initData() {
        // Tasks are marked as reminded before they are shown; an empty list simply yields an empty
        // recycler.
        PlanRepository.instance.updateTaskIsRemind(taskLsit)
        cpTaskAdapter.setNewData(taskLsit)
    }

    private fun init() {
        SoundPoolUtils.getInstance().playAudio(R.raw.task_finish)
        mBind.ivClose.setOnClickListener {
            this.dismiss()
        }
        mBind.viewTop.setOnClickListener {
            dismiss()
        }
        cpTaskAdapter.isRemindTip = true
        // Falls back to MainViewModel.defaultColor when HOME_COLOR has no value; Color.parseColor
        // throws on a string it cannot parse.
        cpTaskAdapter.homeColor = Color.parseColor(MainViewModel.HOME_COLOR.value?.color ?: MainViewModel.defaultColor)
        cpTaskAdapter.colorStyle = 1
        mBind.recycler.layoutManager = LinearLayoutManager(mActivity)
        mBind.recycler.adapter = cpTaskAdapter
    }

    /*显示萌宠打卡*/
    fun showElfTask(step: Int, UserStep: String) {
        // This is a substring test, so "100", "1000" and "2100" all skip the elf popup.
        if (UserStep.contains("100")){
            return
        }

        var showElfPopup = ElfTaskDayPopup()
        showElfPopup.arguments = Bundle().apply {
            putInt(Config.KEY.DAY, step)
            putString(Config.KEY.TASEK_STEP, UserStep)
        }
        showElfPopup.show(mActivity.supportFragmentManager, "elfTaskDayPopup")
    }

    fun close() {
        // The target activity is started first, then this dialog dismisses itself.
        val intent = Intent(mActivity,HopeFunCationActivity::class.java)
        intent.putExtra(Config.KEY.JUMP_TASK, true)
        startActivity(intent)
        dismiss()
    }
}
