/*
 * Shows the update prompt as a bottom dialog, with the version description taken from appVersion.
 * appVersion has to be set before the view is created. The update button notifies the listener and
 * dismisses. The skip button notifies the listener and dismisses, then finishes the host activity
 * when the update is forced, and records the version as the last one seen.
 */
package com.jalvelix.hope.widght.popupwindow

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.graphics.drawable.ColorDrawable
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.AppVersion
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.databinding.DialogAppUpdateBinding
import com.jalvelix.hope.utils.UserSession

class AppUpdatePopup : BaseBottomDialog() {

    var info: String = "新版本来啦"
    var appVersion: AppVersion? = null
    var cacheUser: User? = null
    lateinit var mBind: DialogAppUpdateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogAppUpdateBinding.inflate(inflater, container, false)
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

        // Unless the update is optional, the back key is swallowed and skipping closes the activity
        var goBack = appVersion?.forceUpdate != 0
        // Returning true consumes the back key. A null appVersion also counts as forced here,
        // because null != 0 is true.
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return goBack
                } else {
                    return false
                }
            }
        })
        mBind.btnUpdate.setOnClickListener {
            onBtnClickListener?.onTopClick()
            dismiss()


        }
        mBind.tvJump.setOnClickListener {
            onBtnClickListener?.onBottomClick()
            dismiss()
            if (goBack) {
                mActivity.finish()
            }
            // Only the skip path records the version; tapping update leaves the stored value
            // unchanged.
            UserSession.setLastAppVersion(appVersion?.version)
        }

        // With a null appVersion this sets the text to null, which shows as empty.
        mBind.tvInfo.text = appVersion?.versionDesc

    }

}
