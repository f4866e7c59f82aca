/*
 * Defines a transparent, full-screen guide dialog that greets the user on each day of the elf task
 * flow. The day field, set before the view is created, picks both the text and what the Next
 * button does. On day 1, Next opens an ElfTaskDayPopup with the user's current step, unless that
 * step is finished. On any other day, Next opens HopeFunCationActivity with the jump-task flag.
 * Window setup runs in onCreateView and onStart, and the text and listeners are set in
 * onViewCreated.
 */
package com.jalvelix.hope.ui.userguide.popup

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogElfTaskGuideBinding
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.ui.target.HopeFunCationActivity
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.ElfTaskDayPopup
import com.gyf.immersionbar.ImmersionBar

class ElfTaskGuidePopup : BaseDialogFragment() {
    /**
     * Read once, in init during onViewCreated, so it must be set before the dialog is shown; a
     * change after that does not update the text.
     */
    var day = 0
    lateinit var mBind: DialogElfTaskGuideBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);
        mBind = DialogElfTaskGuideBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.DialogTopAnimation)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()

        setDimAmount(0f)
        setFullScreen()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initData()
    }

    @SuppressLint("SetTextI18n")
    private fun init() {
        SoundPoolUtils.getInstance().playAudio(R.raw.bling)

        // Only 1 and 2 have their own text; any other value, including the default 0 or a 5, shows
        // the last-day text.
        if (day == 1) {
            mBind.tvTitle.text = "你有一次穿越的机会"
            mBind.tvContent.text = "跟着hope小精灵，\n一起探索hope~"
        } else if (day == 2) {
            mBind.tvTitle.text = "欢迎回来"
            mBind.tvContent.text = "第二天还有些小任务哦\n一起继续！"
        } else {
            mBind.tvTitle.text = "最后一天啦"
            mBind.tvContent.text = "最后一天的时光之旅\n胜利就在前方~"
        }
        mBind.btnNext.text = "开始"
        mBind.btnNext.setOnClickListener {
            if (day == 1) {
                // A null currentStep falls back to "0-0", which still opens the day popup. The
                // dialog is dismissed even when showElfTask returns early.
                showElfTask(1, UserSession.getUser().currentStep ?: "0-0")
                dismiss()
            } else {
                close()
            }
        }
        mBind.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * For example, task "1-3" opens the popup with DAY=1 and TASEK_STEP="1-3", while "1-100" shows
     * nothing. The popup uses the host activity's fragment manager, not this dialog's, so it can
     * stay shown after this dialog is dismissed.
     */
    fun showElfTask(step: Int, task: String) {
        // Steps containing "100" mean the task is already done
        if (task.contains("100")) return
        val elfTaskPopup = ElfTaskDayPopup()
        val bundle = Bundle()
        bundle.putInt(Config.KEY.DAY, step)
        bundle.putString(Config.KEY.TASEK_STEP, task)
        elfTaskPopup.arguments = bundle
        elfTaskPopup.show(mActivity.supportFragmentManager, "elfTaskDayPopup")
    }

    fun close() {
        val intent = Intent(mActivity, HopeFunCationActivity::class.java)
        // JUMP_TASK is set to true so the opened activity gets the flag along with the intent.
        intent.putExtra(Config.KEY.JUMP_TASK, true)
        startActivity(intent)
        dismiss()
    }

    private fun initData() {
    }


}
