/*
 * A bottom dialog for typing a short text entry, which blurs the topmost activity behind it and
 * shows a live character counter. On submit, the text is checked for emptiness and against
 * maxLength, then passed to onViewClickListener. The text is copied into a label that flies upward
 * before the dialog dismisses itself. mBind is set in onCreateView and must exist before init runs
 * from onViewCreated.
 */
package com.jalvelix.hope.ui.accompany.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogHopeLifeInputAskBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class LifeInputAskPopup : BaseBottomDialog() {

    var index = 0
    /**
     * The value -1 turns off the length check in submit. The counter in init shows this value as
     * its denominator either way.
     */
    var maxLength: Int = 40
    lateinit var mBind: DialogHopeLifeInputAskBinding

    var homeColorsValue = arrayOf("#8884CFDD","#889DD3A8","#883E78B2","#88B0D5FC","#88FFC0BE","#88FCD271","#88D9D9F3","#884D638C","#8878A4A1")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // These window calls run before the view is returned, because requestFeature must happen
        // before the window content is set.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogHopeLifeInputAskBinding.inflate(inflater)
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

        // The blur source is the last activity in BaseActivity.activityList. If that list is
        // empty, no blurred view is set.
        val lastActivity = BaseActivity.activityList.lastOrNull()
        lastActivity?.window?.decorView?.run {
            mBind.blurView.setBlurredView(this)
        }

        mBind.tvAdd.setOnClickListener {
            submit()
        }

        mBind.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // For example, 12 typed characters with maxLength 40 shows "12/40".
                mBind.tvCount.text = "${s?.length ?: 0}/$maxLength"
            }

        })
    }


    fun submit() {
        val contentValue = mBind.etContent.text.toString()
        val content = contentValue
        if (StringUtils.isEmpty(content)) {
            mActivity.showText("内容不能为空哦~")
            return
        }

        // -1 means no length limit
        if (maxLength != -1 && content.length > maxLength){
            // For example, with maxLength 40 the message reads "40字以内~".
            mActivity.showText("%d字以内~".format(maxLength))
            return
        }

        // With no listener attached, nothing happens: the text stays in the field and the dialog
        // stays open.
        if (onViewClickListener != null){
            onViewClickListener?.onViewClick(content, 0)
            mBind.tvAnimation.text = content
            contentAnimation()
            // The input is cleared only after its text has been copied into tvAnimation, so the
            // animated label keeps the submitted content.
            cleanContent()
        }
    }

    fun contentAnimation() {
        mBind.tvAnimation.visibility = View.VISIBLE
        // The label rises 200dp over 450 ms. After a 600 ms pause it snaps back instantly, then
        // hides and dismisses the dialog.
        mBind.tvAnimation.animate()
            .setStartDelay(0L)
            .translationY(DimenUtils.dip2px(mActivity, -200f).toFloat())
            .setDuration(450L)
            .withEndAction {
                mBind.tvAnimation?.run {
                    mBind.tvAnimation.animate()
                        .setStartDelay(600L)
                        .translationY(0f)
                        .setDuration(0L)
                        .withEndAction {
                            mBind.tvAnimation.visibility = View.INVISIBLE
                            dismiss()
                        }
                        .start()
                }
            }
            .start()
    }

    fun cleanContent() {
        mBind.etContent.setText("")
        mBind.etContent.requestFocus()
    }

}
