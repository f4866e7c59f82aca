/*
 * Shows a title and a message about a needed permission in a bottom dialog. The window is
 * transparent, undimmed and full screen. The text is read from title and content once, when the
 * view is created. An optional disposable set by the caller is disposed when the dialog is
 * dismissed.
 */
package com.jalvelix.hope.utils.permission

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogGetPermissionExplainBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.disposables.Disposable

class PermissionExplainDialog : BaseBottomDialog() {

    var title:String = "温馨提示"
    var content:String = "hope 将需要获取该权限才可为你提供后续服务";

    /**
     * A subscription stored here lives until the dialog is dismissed, and then it is disposed.
     */
    var disposable: Disposable? = null
    lateinit var mBind: DialogGetPermissionExplainBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // The window feature is requested before the view is returned, because a feature must be
        // requested before content is added to the window.
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogGetPermissionExplainBinding.inflate(inflater, container, false)
        this.dialog?.window?.setWindowAnimations(R.style.DialogTopAnimation)


        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setDimAmount(0f)
        setFullScreen()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

    }
    /**
     * Copies title and content into the views; changes made to them after onViewCreated show only
     * if this runs again.
     */
    fun init() {
        mBind.tvContent.text = content;
        mBind.tvTitle.text = title;

    }


    override fun onDismiss(dialog: DialogInterface) {
        disposable?.dispose()
        super.onDismiss(dialog)
    }
}
