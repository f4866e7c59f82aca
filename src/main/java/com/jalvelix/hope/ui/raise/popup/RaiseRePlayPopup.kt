/*
 * Bottom dialog that takes one piece of text and passes it to the base dialog's view-click
 * listener. onCreateView inflates the binding on a transparent, untitled window, onStart makes it
 * full screen with no dimming, and onViewCreated runs init. init reads the public fields, so they
 * must be set before the view is created. It sets up keyboard tracking, the optional blur and the
 * prefilled text, then checks input on submit. onDismiss calls KeyBoard with true and releases the
 * ImmersionBar before the base dismissal.
 */
package com.jalvelix.hope.ui.raise.popup

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.DiaryReply
import com.jalvelix.hope.databinding.PopupRaiseReplayBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar

class RaiseRePlayPopup() : BaseBottomDialog() {
    lateinit var immersionBar: ImmersionBar
    /**
     * Written only by the keyboard listener in init: true when the keyboard is reported up and
     * taller than 200 px, so a report of 150 px counts as hidden.
     */
    var showkeyboar = false
    var diaryReply: DiaryReply? = null
    var defaultHit: String? = null
    var content: String? = null
    lateinit var mBind: PopupRaiseReplayBinding
    var canNull = false //能否为空
    /**
     * Any value of 0 or below turns the length check off.
     */
    var maxLength = -1 //最大长度
    var showBlur = false //是否显示模糊的视图

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = PopupRaiseReplayBinding.inflate(inflater)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onStart() {
        super.onStart()
        setFullScreen()
        setDimAmount(0.0f)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {

        immersionBar =
            ImmersionBar.with(this).apply {
                fitsSystemWindows(true)
                navigationBarColor(R.color.primary)
                keyboardEnable(true)
                setOnKeyboardListener { isPopup, keyboardHeight ->
                    showkeyboar = isPopup && keyboardHeight > 200;
                    LOG.i("HW", "isPopup" + isPopup + "   \$")
                }
            }
        immersionBar.init()
        if (showBlur) {
            mBind.blurView.visibility = View.VISIBLE
            mBind.blurView
                .setBlurredView(BaseActivity.activityList[BaseActivity.activityList.lastIndex].window.decorView)
            mBind.bottomContent.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.transparent))
        }
        // Prefill runs in a fixed order: reply text or reply hint, then defaultHit replaces the
        // hint, then content replaces the text, so content wins over the reply's comments.
        diaryReply?.let {
            if (it.fromUser?.id == UserSession.getUser()?.id) {//回复单词本人日志,回复时编辑
                mBind.etContent.setText(it.comments)
            } else {
                mBind.etContent.hint = "回复：${it.fromUser?.nickName ?: ""}"
            }
        }
        defaultHit?.let {
            mBind.etContent.hint = it
        }
        content?.let {
            mBind.etContent.setText(content)
        }
        // Puts the cursor after whatever text the steps above left, or at 0 if there is none.
        mBind.etContent.setSelection(mBind.etContent.text.length)
        mBind.tvSubmit.setOnClickListener {
            val content = mBind.etContent.text.toString()
            // Empty input passes only when canNull is set, and the listener then gets "" at
            // position 0; with maxLength 10, 12 characters show the limit message and the listener
            // is not called.
            if (content.isEmpty() && !canNull) {
                mActivity.showText("内容不能为空~")
                return@setOnClickListener
            }
            if (maxLength > 0 && content.length > maxLength) {
                mActivity.showText("最多输入${maxLength}字")
                return@setOnClickListener
            }
            getOnViewClickListener()?.onViewClick(content, 0)
        }
        mBind.viewTop.setOnClickListener {
            if (showkeyboar) {
                mActivity.KeyBoard(mBind.etContent, true)
            } else {
                dismiss()
            }
        }

        // Calls KeyBoard with false 300 ms after init, posted through viewTop rather than run at
        // once.
        mBind.viewTop.postDelayed({
            mActivity.KeyBoard(mBind.etContent, false)
        }, 300)
    }

    override fun onDismiss(dialog: DialogInterface) {
        mActivity.KeyBoard(mBind.etContent, true)
        ImmersionBar.destroy(this)
        super.onDismiss(dialog)
    }
}
