/*
 * Shows a dialog with a notice text and one control that closes it. The window is made transparent
 * and untitled before the layout is inflated, set to full screen on start, and the text is copied
 * from content once the view exists.
 */
package com.jalvelix.hope.widght.popupwindow

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.widght.LineNextView

class FaultNotifyPopup : BaseBottomDialog() {

    var cacheUser: User? = null
    /**
     * Read only when init runs, so a new value must be set before the view is created for it to be
     * shown.
     */
    var content: String = "很抱歉，因用户突然暴涨，导致hope服务器今天压力太大，在使用过程中可能有卡顿现象。正在升级服务器和配套底层软件，预计明天将恢复正常，不要急哈~"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        val view = inflater.inflate(R.layout.dialog_fault_notice, container, false)

        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return view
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

        // requireView throws before onViewCreated, which is why init is called from there.
        requireView().findViewById<TextView>(R.id.tv_content).text = content

        requireView().findViewById<LineNextView>(R.id.next_view).setOnClickListener {
            dismiss()

        }
    }
}
