/*
 * Full-screen dialog telling the user a custom name will be ready within day working days, closed
 * by a single button.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogCustomNamePaySuccessBinding
import com.jalvelix.hope.fragment.BaseDialogFragment

class CustomNamePaySuccessPopup : BaseDialogFragment() {

    lateinit var mBind: DialogCustomNamePaySuccessBinding
    var day: Int = 5
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // The no-title feature must be requested before the content view is attached, which
        // happens after the returned view is added.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCustomNamePaySuccessBinding.inflate(inflater)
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

    /**
     * day is read only here, from onViewCreated, so it has to be set before the dialog is shown;
     * later changes do not update the text.
     */
    fun init() {
        mBind.tvDay.text =
            "hope将在${day}个工作日内\n完成配音/剪辑/测试/导入工作\n你就永久拥有专属称呼啦！一起期待！\n（遇节假日会延迟，别着急哈）"
        mBind.nextView.setOnClickListener {
            dismiss()

        }
    }
}
