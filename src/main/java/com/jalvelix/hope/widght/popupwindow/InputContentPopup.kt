/*
 * A bottom dialog for entering text. It takes its maximum length, a multi-line flag and initial
 * content from its arguments. A live counter shows the current length against the maximum, and the
 * keyboard is requested 300 ms after setup. On submit the text is length-checked and then passed,
 * with the clicked view's id, to onViewClickListener. showkeyboar is kept current by the
 * ImmersionBar listener and decides whether a tap on the top area hides the keyboard or dismisses
 * the dialog.
 */
package com.jalvelix.hope.widght.popupwindow

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogInputContentBinding
import com.gyf.immersionbar.ImmersionBar

class InputContentPopup : BaseBottomDialog() {

    lateinit var mBind: DialogInputContentBinding
    /**
     * Default only; init replaces it from the arguments.
     */
    var maxLength: Int = 200
    var bottomHeight: Int = 0
    /**
     * True only while the keyboard is reported open with a height above 200.
     */
    var showkeyboar = false
    var immersionBar: ImmersionBar? = null

    var hideTop = false
    var content = ""

    var canLine = true


    override fun onStart() {
        super.onStart()
        fullscreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogInputContentBinding.inflate(inflater, container, false)

        immersionBar = ImmersionBar.with(this)
        immersionBar?.keyboardEnable(true)?.setOnKeyboardListener { keyboardEnable, height ->
            showkeyboar = keyboardEnable && height > 200
        }?.init()
        // Pan mode shifts the window so the focused field stays visible.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        // When there are no arguments, each value falls back to its default: 200, true and an
        // empty string.
        maxLength = arguments?.getInt(Config.KEY.LENGTH, 200)?:200
        canLine = arguments?.getBoolean(Config.KEY.CAN_LINE,true)?:true
        content = arguments?.getString("CONTENT")?:""

        // Multi-line mode allows up to 10 visible lines; otherwise a single line.
        if (canLine) {
            mBind.etContent.maxLines = 10
        } else {
            mBind.etContent.maxLines = 1
        }

        mBind.etContent.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Shows the count only, e.g. "12/200". The limit is not enforced while typing and
                // is checked only on submit.
                mBind.tvCount.text = "" + charSequence.length + "/" + maxLength
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
        // Returns true, consuming the action, only for the send action; every other editor action
        // gets default handling.
        mBind.etContent.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener actionId == EditorInfo.IME_ACTION_SEND
        }
        mBind.etContent.postDelayed(object : Runnable {
            override fun run() {
                // The null check on mActivity keeps the delayed call from acting on a missing
                // activity.
                if (mActivity != null && mBind.etContent != null)
                    mActivity!!.KeyBoard(mBind.etContent, false)
            }

        }, 300)
        // Set after the watcher is attached so the counter reflects the initial content, with the
        // cursor placed at the end.
        mBind.etContent.setText(content)
        mBind.etContent.setSelection(content.length)





        mBind.viewTop.setOnClickListener {
            if (showkeyboar) {
                mActivity!!.KeyBoard(mBind.etContent, true)
            } else {
                dismiss()
            }
        }

        // Closes the keyboard first. With maxLength 200, 201 characters shows a message and keeps
        // the dialog open, while 200 passes. The listener receives str unchanged, spaces and line
        // breaks included.
        mBind.ivSubmit.setOnClickListener {
            mActivity!!.KeyBoard(mBind.etContent, true)
            val str = mBind.etContent.text.toString()


            if (str.length > maxLength) {
                mActivity!!.showText("\u6700\u591a" + maxLength + "\u5b57\u5185")

                return@setOnClickListener
            }

            val newStr = str.replace("\n", "").replace(" ", "")
            newStr.length

            if (onViewClickListener != null) {
                onViewClickListener?.onViewClick(str, it.id)
            }
            dismiss()
        }

    }

    /**
     * Needs mBind, so call it only after onCreateView.
     */
    fun cleanContent() {
        mBind.etContent.setText("")
        mBind.etContent.requestFocus()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        // Clears the window animation and drops the listener so no callback reaches the caller
        // after the view is gone.
        dialog?.window?.setWindowAnimations(0)
        onViewClickListener = null
        super.onDestroyView()
    }

}
