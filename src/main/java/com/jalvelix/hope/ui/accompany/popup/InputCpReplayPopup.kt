/*
 * A bottom dialog for typing a reply of up to maxLength characters. When diaryReply came from the
 * current user, the box is prefilled with that reply's comments. Otherwise the box is empty, with
 * a hint naming the other user. A keyboard listener in onCreateView slides clInput above the
 * keyboard, measuring against the line view, and init() wires the input, top area and submit
 * button after the binding exists. Submit rejects text that is too long or only blank, then hands
 * the text and view id to onViewClickListener and dismisses.
 */
package com.jalvelix.hope.ui.accompany.popup

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.DiaryReply
import com.jalvelix.hope.databinding.DialogInputCpReplayBinding
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar

class InputCpReplayPopup : BaseBottomDialog() {
    private val maxLength = 200
    lateinit var mBind: DialogInputCpReplayBinding
    var hideTop: Boolean = false
    var diaryReply: DiaryReply? = null
    var cpPlan: CpPlan? = null
    /**
     * Stays true while the keyboard is taller than 200px; it routes taps on viewTop.
     */
    var showkeyboar = false
    var immersionBar: ImmersionBar? = null
    /**
     * Pixels between line's bottom and clInput's bottom, less 5dp. It is measured lazily, and 0
     * means not yet measured.
     */
    var bottomHeight: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        fullscreen()
    }

    @SuppressLint("ResourceType")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogInputCpReplayBinding.inflate(inflater, container, false)
       immersionBar = ImmersionBar.with(this)
           .fitsSystemWindows(true)
           .navigationBarColor(R.color.primary)
           .keyboardEnable(true,WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .setOnKeyboardListener { isPopup: Boolean, keyboardHeight: Int ->
                if (bottomHeight == 0){
                    // Example: clInput height 500, line bottom 350 and 5dp as 15px gives 135.
                    bottomHeight = mBind.clInput.height- mBind.line.bottom - DimenUtils.dip2px(mActivity.applicationContext,5F)
                }

                showkeyboar = isPopup && keyboardHeight > 200

                LOG.i("HW", "isPopup"+isPopup + "   " + bottomHeight +"     "+keyboardHeight)
                // The shift happens only when the keyboard is taller than both 200px and
                // bottomHeight. With 135 and a keyboard of 700, clInput moves by -565. Every other
                // case snaps back to 0 at once.
                if (isPopup && keyboardHeight > 200 && keyboardHeight - bottomHeight > 0) {
                    mBind.clInput.animate().translationY((bottomHeight-keyboardHeight).toFloat()).setDuration(100).start()
                } else {
                    mBind.clInput.animate().translationY(0F).setDuration(0).start()
                }
            }
            .apply { init() }

        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        arguments
        mBind.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                mBind.tvCount.text = charSequence.length.toString() + "/" + maxLength
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // A reply written by the current user is prefilled for editing. A reply from anyone else
        // only sets the hint, with an empty nickname when it is null.
        if (diaryReply != null) {
            if (diaryReply?.fromUser?.id == UserSession.getUser()?.id) {
                mBind.etContent.setText(diaryReply?.comments)
            } else {

                mBind.etContent.hint = "回复：" + (diaryReply?.fromUser?.nickName ?: "")+"(200字内)"
            }

            // Places the cursor at the end. For the hint-only case the text is empty, so the
            // cursor goes to 0.
            mBind.etContent.setSelection(mBind.etContent.text.length)
        }


        //限制回车键
        mBind.etContent.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            actionId == EditorInfo.IME_ACTION_SEND
        }

        // Runs 300 ms after init(), once the dialog is on screen, and passes false to KeyBoard for
        // the input.
        mBind.etContent.postDelayed({
           if (mActivity!=null){
               mActivity.KeyBoard(mBind.etContent, false)
           }
        }, 300)

        // When the keyboard is up, the tap goes to KeyBoard and keeps the dialog open. Only when
        // the keyboard is down does it dismiss.
        mBind.viewTop.setOnClickListener { v: View? ->
            if (showkeyboar) {
                mActivity.KeyBoard(mBind.etContent, true);
            } else {
                dismiss()
            }
        }

        mBind.ivSubmit.setOnClickListener { v: View? ->
            mActivity.KeyBoard(mBind.etContent, true);
            val msg = mBind.etContent.text.toString()
            // Text of 200 characters is allowed and 201 is rejected with a toast.
            if (msg.length > maxLength) {
                mActivity.showText("回复内容（" + maxLength + "字内）");
                return@setOnClickListener
            }
            // Only newlines and spaces are stripped for this check, so "  \n " counts as empty.
            // The message sent on still keeps its original whitespace.
            if (msg.replace("\n", "").replace(" ", "").isEmpty()){
                mActivity.showText("回复内容不能为空");
                return@setOnClickListener
            }
            if (onViewClickListener != null) {
                if (onViewClickListener != null) {
                    // The listener gets the untrimmed text plus ivSubmit's id.
                    onViewClickListener?.onViewClick(msg, v!!.id)
                }
            }
            dismiss()
        }
    }

    /**
     * Clears the input and puts focus back on it. The counter updates through the watcher.
     */
    fun cleanContent() {
        mBind.etContent.setText("");
        mBind.etContent.requestFocus()
    }


    override fun onDestroyView() {
        // Clears the window animation and drops the click listener before the view is destroyed.
        dialog?.window?.setWindowAnimations(0)
        setOnViewClickListener(null)
        super.onDestroyView()
    }
}
