/*
 * Shows a bottom dialog with a note from the elf while it is away, addressed to the current user
 * and signed with the elf's spirit name from HopeElfCache. The next view passes the tap to the
 * listener held by BaseBottomDialog and then closes the dialog. The back button closes it without
 * notifying anyone.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.DialogCpElfDdLeaveBinding
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class DDLeaveRemindPopup : BaseBottomDialog() {

    lateinit var mBind: DialogCpElfDdLeaveBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //设置背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 去处ActionBar
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DataBindingUtil.inflate(inflater, R.layout.dialog_cp_elf_dd_leave, container, false)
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

    fun init() {
        // A missing user or elf leaves an empty name in the text rather than failing.
        mBind.tvTo.text = "to ${UserSession.getUser()?.nickName ?: ""}"
        mBind.tvContent.text = "我出去玩啦，一会就回来~  如果需要陪伴，我安排了小猫咪“${HopeElfCache.getHopeElf()?.spiritName ?: ""}的小可爱” 陪你。"
        mBind.tvFrom.text = "from ${HopeElfCache.getHopeElf()?.spiritName ?: ""}"

        mBind.nextView.setOnClickListener {
            // The listener runs before dismiss; if no listener is set, the tap simply closes the
            // dialog.
            getOnBtnClickListener()?.onTopClick()
            dismiss()
        }

        mBind.tvBack.setOnClickListener {
            dismiss()
        }

    }


}
