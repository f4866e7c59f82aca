/*
 * A full-screen bottom dialog that explains the rules for naming the elf. Its type and
 * spiritNameLog fields are set before it is shown. onCreateView inflates the layout in a
 * transparent, untitled window, and onViewCreated calls init, which picks texts and visibilities
 * from those two fields. The close view dismisses the dialog, while the update view only reports
 * its tap to onViewClickListener.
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

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogCpElfNameSetBinding
import com.jalvelix.hope.ui.elfcp.model.SpiritNameLog
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmVM
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class ElfNameSetPopup : BaseBottomDialog() {
    lateinit var mBind: DialogCpElfNameSetBinding
    var alarmVM : AlarmVM? = null

    /**
     * A value of 1 shows the first-naming notice; any other value shows the locked-name texts,
     * chosen by spiritNameLog.canModify.
     */
    var type = 1
    var spiritNameLog : SpiritNameLog? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
        }
        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        mBind = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_cp_elf_name_set,
            container,
            false
        )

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
        if (type == 1) {
            mBind.tvDistanceTime.text =
                "1年内最多修改一次。小精灵她不喜欢频繁变动名字，最好是定了之后一直如此，请你慎重一点对待，抱歉！"
        } else {
            // Only an explicit 0 counts as no change left; a null spiritNameLog falls through to
            // the else branch.
            if (spiritNameLog?.canModify == 0) {
                mBind.tvTitle.text = "昵称不支持随意变动"
                mBind.tvDistanceTime.text =
                    "\n没法再修改称呼啦！\n"
            } else {
                mBind.tvTitle.text = "昵称不支持随意变动"
                mBind.tvDistanceTime.text =
                    "建议用真实姓名（会保密，只有hope精灵知道）或者生活中的昵称。\n你最多只有修改一次的机会，用完之后永远无法修改，请务必慎重对待！"
                mBind.tvUpdate.text = "错了，要修改"
            }
            // tvTime stays hidden even if lastModifyDate is set below, because that branch only
            // fills in the text.
            mBind.tvTime.visibility = View.GONE
        }
        // The stored date is parsed once and shown as a day part and an hour-minute part after a
        // label.
        if(spiritNameLog?.lastModifyDate != null){
            var date = DateUtils.parseDateTime(spiritNameLog?.lastModifyDate!!)
            var day = DateUtils.formatDateChina(date)
            var time = DateUtils.formatDateHourMinute(date)
            mBind.tvTime.text = "上次修改时间\n" + day + "   " + time
        }else{
            mBind.tvTime.visibility = View.GONE
        }
        // INVISIBLE rather than GONE keeps the layout space; a null spiritNameLog or any value
        // other than 1 hides the button.
        mBind.tvUpdate.visibility = if(spiritNameLog?.canModify == 1) View.VISIBLE else View.INVISIBLE

        mBind.nextView.setOnClickListener {
            dismiss()
        }
        mBind.tvUpdate.setOnClickListener {
            // Sends no view and id 0, leaving the update action to the listener.
            onViewClickListener?.onViewClick(null,0)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
