/*
 * Shows a bottom dialog with a three-column grid of remind times and a toggle switch. The times
 * come from the AudioViewModel's spiritRemindInfo, and the cached checked time starts out marked.
 * Picking a time reports it once through onViewClickListener with code VIEW_CHECKED_ITEM, then
 * closes the dialog half a second later. Toggling the switch reports its boolean with code
 * VIEW_CHECKED. mViewModel has to be assigned before the view is created, because the list is
 * filled only once, from init.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogElfCpStudyRemindTimeBinding
import com.jalvelix.hope.ui.elfcp.viewmodel.AudioViewModel
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.chad.library.adapter.base.BaseQuickAdapter

class ElfRemindTimePopup : BaseBottomDialog() {
    lateinit var mBind: DialogElfCpStudyRemindTimeBinding

    lateinit var mAdapter: RemindTimeAdapter

    /**
     * Code sent with the switch state; the listener tells the two callbacks apart by comparing it
     * with VIEW_CHECKED_ITEM.
     */
    val VIEW_CHECKED = 1

    val VIEW_CHECKED_ITEM = 0

    var mViewModel: AudioViewModel? = null

    /**
     * Lets only the first tap after init report a time and schedule the dismiss; every tap clears
     * it.
     */
    var canClick = true


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DataBindingUtil.inflate(
            inflater, R.layout.dialog_elf_cp_study_remind_time, container, false
        )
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
        // Reset on each view creation so that a reshown dialog can report a time again.
        canClick = true
        mAdapter = RemindTimeAdapter()
        mBind.recycler.layoutManager =
            GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false)
        mBind.recycler.adapter = mAdapter
        mAdapter.run {
            // Selection is exclusive: tapping position 1 of three times leaves the flags false,
            // true, false. This part runs on every tap, even after canClick is cleared, so later
            // taps still move the check mark without reporting anything.
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
                mAdapter.data.forEachIndexed { index, remindTime ->
                    remindTime.isChecked = position == index
                }
                mAdapter.notifyDataSetChanged()
                if (canClick) {
                    onViewClickListener.onViewClick(
                        mAdapter.getItem(
                            position
                        ), VIEW_CHECKED_ITEM
                    )
                    // The delay lets the new check mark show before the dialog closes.
                    mBind.recycler.postDelayed({
                        dismiss()
                    }, 500)
                }
                canClick = false
            }
        }
        mBind.run {
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvShowRemind.setOnCheckedChangeListener { buttonView, isChecked ->
                onViewClickListener.onViewClick(
                    isChecked,
                    VIEW_CHECKED
                )
            }
        }
        initData()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    fun initData() {

        // Marks as checked each time whose value equals cacheData.checkedTime; with no view model,
        // no cache or no times, nothing is marked.
        this.mViewModel?.spiritRemindInfo?.times?.forEach {
            it.isChecked =
                this.mViewModel?.cacheData?.checkedTime == it.time
        }
        mAdapter.setNewData(this.mViewModel?.spiritRemindInfo?.times)
    }
}
