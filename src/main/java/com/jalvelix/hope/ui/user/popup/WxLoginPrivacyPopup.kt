/*
 * Shows a full-screen privacy-consent dialog: onCreate picks the dialog style, onCreateView
 * prepares the dialog window and inflates the binding, and onViewCreated then wires the clicks.
 * The privacy and service links open an in-app web page, and the close icon and top blank area
 * dismiss the dialog. The agree button only forwards to onBtnClickListener, so the host decides
 * what follows consent.
 */
package com.jalvelix.hope.ui.user.popup

import android.app.DialogFragment
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogWxLoginPrivacyBinding
import com.jalvelix.hope.ui.WebViewActivity
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class WxLoginPrivacyPopup : DialogFragment() {
    /**
     * Assigned in onCreateView, so init and every click handler rely on onCreateView having run
     * first.
     */
    lateinit var mBind: DialogWxLoginPrivacyBinding

    /**
     * Set by the host before showing; while null, the agree button does nothing.
     */
    var onBtnClickListener: BaseBottomDialog.BtnOnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        // A window feature must be requested before the window's content is set, so this must stay
        // ahead of the view being attached to the dialog.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        fullscreen()
        TranslucentStatusBar()
        mBind = DialogWxLoginPrivacyBinding.inflate(inflater, container, false)
        return mBind.root
    }

    fun TranslucentStatusBar() {
        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    fun fullscreen() {
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(0))
        // MATCH_PARENT on both axes makes the dialog window fill the screen instead of wrapping
        // its content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment)
    }

    override fun onStart() {
        super.onStart()

    }

    fun init() {
        //隐私政策
        mBind.tvPrivacy.setOnClickListener {
            WebViewActivity.open(activity, "http://app.example/privacy", "隐私政策")
        }
        //服务协议
        mBind.tvServe.setOnClickListener {
            WebViewActivity.open(activity, "https://app.example/serve", "服务协议")
        }

        //同意登录
        mBind.nextView.setOnClickListener {
            // Does not dismiss; closing after consent is left to the listener.
            onBtnClickListener?.onTopClick()
        }
        //空白点击
        mBind.viewTop.setOnClickListener {
            dismiss()
        }
        //关闭
        mBind.ivClose.setOnClickListener { dismiss() }
    }

}
