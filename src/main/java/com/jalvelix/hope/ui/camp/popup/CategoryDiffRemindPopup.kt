/*
 * Shows a bottom dialog asking the user to confirm teaming up with cpUser, which the caller must
 * set, or init dismisses at once. It fills the camp name, the duration, the title and the body
 * text from cpUser, and puts a blurred copy of the activity behind the card. The confirm button
 * only calls onBtnClickListener.onTopClick and leaves dismissing to that listener. The tvQa text
 * opens SupportHopeActivity.openV2 with the argument 24.
 */
package com.jalvelix.hope.ui.camp.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.databinding.DialogCategoryDiffRemindBinding
import com.jalvelix.hope.ui.SupportHopeActivity
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class CategoryDiffRemindPopup : BaseBottomDialog() {
    var cpUser: CpUser? = null

    lateinit var mBind: DialogCategoryDiffRemindBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        mBind = DialogCategoryDiffRemindBinding.inflate(inflater, container, false)

        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()

        setFullScreen()
        // Dim is 0, so only the blur view sets the background look.
        setDimAmount(0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    fun init() {
        if (cpUser == null) {
            dismiss()
            return
        }

        // The blur view renders from the activity's decor view, so the backdrop is a blurred copy
        // of the screen behind the dialog.
        mBind.blurView.setBlurredView(mActivity.window.decorView)

        mBind.tvCamp.setText(cpUser?.campName)

        // A null campDate falls back to 30, so the duration reads "30天" and the body text says 30
        // days.
        val campDate = cpUser?.campDate ?: 30
        mBind.tvTime.setText((cpUser?.campDate ?: 30).toString() + "天")
        // If sexString gives null, the title uses "TA" instead.
        mBind.tvTitle.setText("确认和${cpUser?.sexString() ?: "TA"}一起组队闯关吗？")
        mBind.tvTop.setText("组队后，你们将在hope的引导下携手突破里程碑：${cpUser?.campName}，成长营持续${campDate}天。一起加油！")

        // The dialog stays open here, and the listener decides what comes next.
        mBind.nextView.setOnClickListener {
            onBtnClickListener?.onTopClick()
        }

        mBind.tvQa.setOnClickListener {
            SupportHopeActivity.openV2(mActivity, 24)
        }
    }
}
