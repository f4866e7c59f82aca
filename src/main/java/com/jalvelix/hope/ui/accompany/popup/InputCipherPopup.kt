/*
 * Edits a single text in a full-screen bottom dialog. onViewCreated prefills the field from the
 * CONTENT argument and keeps a length counter in step with every edit. On submit it hands the
 * trimmed text to the listener set through setViewClickListener, then dismisses. An empty result
 * shows a toast and keeps the dialog open.
 */
package com.jalvelix.hope.ui.accompany.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogCpCipherInputBinding
import android.text.Editable
import com.jalvelix.hope.chat.adapter.TextWatcherAdapter
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * 暗号输入: the text the CP clock shows (the secret phrase). The argument CONTENT fills it in; 确定 reports the entered text to the view-click listener and closes, the close icon only closes.
 */
class InputCipherPopup : BaseBottomDialog() {

    lateinit var mBind: DialogCpCipherInputBinding
    private var viewClickListener: OnViewClickListener? = null

    fun setViewClickListener(viewClickListener: OnViewClickListener?) {
        this.viewClickListener = viewClickListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCpCipherInputBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBind.etContent.setText(arguments?.getString("CONTENT") ?: "")
        // Places the cursor after the prefilled text, so typing appends to it.
        mBind.etContent.setSelection(mBind.etContent.text.length)
        // Called once here because the watcher below fires only on later edits; without this call
        // the counter would miss the prefilled length.
        bindCount()
        mBind.etContent.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                bindCount()
            }
        })
        mBind.flSubmit.setOnClickListener {
            // Trimming applies only to the check and the result. For example, "  ab " shows 5 in
            // the counter but reaches the listener as "ab", and a field of only spaces counts as
            // empty.
            val content = mBind.etContent.text.toString().trim()
            if (content.isEmpty()) {
                mActivity.showText("暗号不能为空哦~")
                return@setOnClickListener
            }
            // The second argument is 0 for every submit.
            viewClickListener?.onViewClick(content, 0)
            dismiss()
        }
    }

    private fun bindCount() {
        // Counts characters exactly as the field holds them, spaces included.
        mBind.tvCount.text = mBind.etContent.text.length.toString()
    }
}
