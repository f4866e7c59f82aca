/*
 * Shows a bottom dialog telling the user how many capsules they dug today and how they can unlock
 * more. The numbers come from digHopeCount, which must be assigned before the view is created,
 * because init reads it once when that happens. A single button closes the dialog.
 */
package com.jalvelix.hope.ui.hope.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.DigHopeCount
import com.jalvelix.hope.databinding.DialogHpUnlockDigCountBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class UnlockDigCountPopup : BaseBottomDialog() {
    /**
     * When null, the text views keep whatever the layout gives them.
     */
    var digHopeCount: DigHopeCount? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogHpUnlockDigCountBinding.inflate(layoutInflater, container, false)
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
        digHopeCount?.let {
            // The dug count is the maximum minus what is left, with defaults of 1 and 0: a maximum
            // of 5 with 2 left shows 3.
            mBind.tvTop.text = java.lang.String.format(
                "今天已挖%d个胶囊！以下方式可解锁更多机会\n^^ 祝你好运哟！",
                (it.maxYaoCount?:1) - (digHopeCount?.restCount?:0)
            )
            // The reply threshold falls back to 5 when the server value is missing.
            mBind.tvOne.text = java.lang.String.format(
                "留言超过%d个胶囊，可解锁今日挖取上限",
                it.unlockReplyCount?:5)
        }
        mBind.next.setOnClickListener {
            dismiss()
        }
    }



    override fun onDestroy() {
        super.onDestroy()
    }

    lateinit var mBind: DialogHpUnlockDigCountBinding
}
