/*
 * Shows a bottom dialog for picking a timer length from six fixed presets in a three-column grid.
 * For the study audio type it also shows a reminder section: a switch and a four-column grid of
 * remind times taken from mViewModel. Choices go out through onViewClickListener with a code: 1
 * for a remind time, 2 for the switch state, 3 for a timing and 4 for cancel. The chosen timing is
 * stored in HopeElfCache per audioType and read back to pre-check it. audioType and mViewModel
 * must be set before the view is created, because init reads them.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView.VERTICAL
import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.DialogElfCpTimingSetBinding
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.model.AudioTiming
import com.jalvelix.hope.ui.elfcp.viewmodel.AudioViewModel
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class TimingSetPopup : BaseBottomDialog() {

    lateinit var mBind: DialogElfCpTimingSetBinding
    lateinit var mAdapter: TimingAdapter
    lateinit var mRemindAdapter : RemindTimeAdapter
    /**
     * Optional; when null or without cacheData, the switch starts on and no remind time is
     * checked.
     */
    var mViewModel: AudioViewModel? = null
    var content = ""
    var audioType = ElfCpConfig.AUDIO_TYPE_STUDY
    var canClick = true
    var endDate : String ?= null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature has to run before the window gets its content, so it comes before the
        // inflated root is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);
        mBind = DataBindingUtil.inflate(inflater, R.layout.dialog_elf_cp_timing_set, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
        setDimAmount(0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        mAdapter = TimingAdapter()
        mBind.recycler.layoutManager = GridLayoutManager(mActivity, 3, VERTICAL, false)
        mBind.recycler.adapter = mAdapter
        // Every tap moves the check mark to the tapped item, but only the first tap while canClick
        // is true reports, stores and closes.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data.forEachIndexed { index, audioTiming ->
                audioTiming.isChecked = position == index
            }
            mAdapter.notifyDataSetChanged()
            // only the first pick is reported and stored
            if (canClick) {
                onViewClickListener.onViewClick(mAdapter.getItem(position), 3)
                val timing = mAdapter.getItem(position)?.apply { audioType = audioType }
                HopeElfCache.setAudioTiming(timing, type = audioType)
                //关闭弹窗
                mBind.recycler.postDelayed({
                    dismiss()
                }, 500)
            }
            canClick = false
        }
        mBind.tvCancel.setOnClickListener {
            onViewClickListener.onViewClick(null, 4)
            // Cancel stores null, so initData checks no preset the next time.
            HopeElfCache.setAudioTiming(null, type = audioType)
            dismiss()
        }
        if (audioType == ElfCpConfig.AUDIO_TYPE_STUDY){
            mBind.tvTitle.text = "倒计时"
            initRemindTime()
        }
        initData()
    }

    fun initRemindTime(){
        mBind.clRemindTime.visibility = View.VISIBLE
        // The new state is computed as the negation of the current one before toggleSwitch runs.
        // If it were read after the toggle, the listener and the adapter would get the old state.
        mBind.llSwitch.setOnClickListener { onViewClickListener.onViewClick(
            !mBind.vSwitchType.isOpened,2)
            mRemindAdapter.isOpen = !mBind.vSwitchType.isOpened
            mRemindAdapter.notifyDataSetChanged()
            mBind.vSwitchType.toggleSwitch(!mBind.vSwitchType.isOpened)
            }
        mBind.vSwitchType.setCanClick(false)
        // For example, cacheData.remindOpen false starts the switch off, while no view model
        // starts it on.
        mBind.vSwitchType.setOpened(if (mViewModel != null && mViewModel?.cacheData != null) mViewModel?.cacheData!!.remindOpen else true)
        mRemindAdapter = RemindTimeAdapter()
        mBind.remindRecycler.layoutManager = GridLayoutManager(mActivity, 4,VERTICAL,false)
        mBind.remindRecycler.adapter = mRemindAdapter
        mRemindAdapter.setOnItemClickListener { adapter, view, position ->
            mRemindAdapter.data.forEachIndexed { index, remindTime ->
                remindTime.isChecked = position == index
            }
            mRemindAdapter.notifyDataSetChanged()
            onViewClickListener.onViewClick(mRemindAdapter.getItem(position),1)
        }

        // This is set after setOpened so the adapter starts with the switch's first state.
        mRemindAdapter.isOpen = mBind.vSwitchType.isOpened
        mViewModel?.spiritRemindInfo?.times?.forEach {
            // This marks only the times equal to the cached checkedTime, and it changes the view
            // model's own items in place.
            it.isChecked = mViewModel?.cacheData != null && mViewModel?.cacheData!!.checkedTime == it.time
        }
        mRemindAdapter.setNewData(mViewModel?.spiritRemindInfo?.times)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    fun initData() {
        val timingArray = arrayListOf("15分钟", "30分钟", "45分钟","1小时",
            "2小时","3小时")
        // Each entry pairs by index with timingArray; 3 * 5 * 60 is 900, the same as 15 * 60.
        val timingTimeArray = arrayListOf(3 * 5 * 60,30 * 60, 45 * 60, 60 * 60,2 * 60 * 60,3 * 60 * 60)
        val timingList = arrayListOf<AudioTiming>()
        val audioTiming = HopeElfCache.getAudioTiming(type = audioType)
        timingArray.forEachIndexed { index, s ->
            val timing = AudioTiming(s, timingTimeArray[index])
            // The stored timing is matched by its name against the labels, so a label that changes
            // would leave nothing checked.
            if (audioTiming?.name == s) {
                timing.isChecked = true
            }
            timingList.add(timing)
        }
        mAdapter.setNewData(timingList)
    }

}
