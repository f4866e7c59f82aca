/*
 * Shows a bottom dialog for typing a reply of up to 200 characters and passes the text to
 * onViewClickListener on submit. onCreateView installs a keyboard listener that slides the input
 * panel up or back down and records whether the keyboard is up in showkeyboar. onViewCreated then
 * calls init, which wires the character counter, prefills from diaryReply, and sets the top-area
 * and submit clicks. diaryReply must be set before the view is created to have any effect.
 * onDestroyView drops the listener.
 */
package com.jalvelix.hope.ui.accompany.weight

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
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.DiaryReply
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener

class InputCpReplayPopup : BaseBottomDialog() {
    var immersionBar: ImmersionBar? = null
    /**
     * One limit drives both the counter text and the submit length check.
     */
    private val maxLength = 200
    var bottomHeight = 0
    /**
     * Written only by the keyboard listener; the top area's click reads it to choose between
     * closing the keyboard and dismissing.
     */
    var showkeyboar = false
    var hideTop = false
    var cpPlan : CpPlan ?= null
    var diaryReply : DiaryReply ?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        fullscreen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requestFeature has to run before the dialog's content is installed, which is why it sits
        // here rather than in onViewCreated.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_input_cp_replay, container, false)
        immersionBar = ImmersionBar.with(this)
        // Lift the input box above the soft keyboard when it shows
        immersionBar?.fitsSystemWindows(true)?.navigationBarColor(R.color.primary)?.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)?.setOnKeyboardListener(
            OnKeyboardListener { isPopup, keyboardHeight ->
                if (bottomHeight == 0) bottomHeight = requireView().findViewById<ConstraintLayout>(R.id.cl_input).height-requireView().findViewById<View>(R.id.line).bottom-DimenUtils.dip2px(mActivity.applicationContext, 5f)

                LOG.i("HW", "isPopup$isPopup   $bottomHeight     $keyboardHeight")
                // bottomHeight is measured once as the space in cl_input below the line view, less
                // 5dp. With a 300px panel, the line ending at 180px and 5dp at 15px, it is 105. An
                // 800px keyboard then moves the panel by 105 - 800 = -695px, so only that bottom
                // strip is covered. Heights of 200px or less are treated as a closed keyboard.
                if (isPopup && keyboardHeight > 200 &&(keyboardHeight - bottomHeight) > 0) {
                    showkeyboar = true
                    if (hideTop){
                        requireView().findViewById<ConstraintLayout>(R.id.cl_input).animate().translationY((bottomHeight - keyboardHeight).toFloat()).setDuration(100).start()
                    }
                    else  requireView().findViewById<ConstraintLayout>(R.id.cl_input).animate().translationY((bottomHeight - keyboardHeight).toFloat()).setDuration(100).start()


                } else {
                    // Snaps the panel back at once with a 0ms duration.
                    showkeyboar = false
                    if (hideTop){
                        requireView().findViewById<ConstraintLayout>(R.id.cl_input).animate().translationY(0f).setDuration(0).start()
                    }else requireView().findViewById<ConstraintLayout>(R.id.cl_input).animate().translationY(0f).setDuration(0).start()

                }
            }
        )?.init()

        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        val bundle = arguments

        requireView().findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val tv = requireView().findViewById<TextView>(R.id.tv_count)
                // For example, twelve typed characters show as "12/200".
                tv.text = "${charSequence.length}/$maxLength"
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
        if (diaryReply != null) {
            // When the reply is the current user's own, the box is prefilled with its text.
            // Otherwise it stays empty, and the hint names the user being replied to.
            if(diaryReply?.fromUser?.id == UserSession.user?.id) requireView().findViewById<EditText>(R.id.et_content).setText(if(diaryReply is DiaryReply) diaryReply?.comments else null)
            else requireView().findViewById<EditText>(R.id.et_content).hint= "回复：${diaryReply?.fromUser?.nickName ?: ""}(200字内)"
            // Moves the cursor after any prefilled text.
            requireView().findViewById<EditText>(R.id.et_content).setSelection(requireView().findViewById<EditText>(R.id.et_content).text.length)
        }
        requireView().findViewById<EditText>(R.id.et_content).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Marks the send key as handled, so it does nothing. Submitting happens only
                // through iv_submit.
                return@setOnEditorActionListener true
            }
            false
        }
        // Delayed 300ms so the dialog is on screen first. It looks the field up through view?. so
        // the call is skipped if the view is already gone.
        requireView().findViewById<EditText>(R.id.et_content).postDelayed({
            if(mActivity!= null)
                view?.findViewById<EditText>(R.id.et_content)?.let { mActivity.KeyBoard(it, false) }
        }, 300)

        requireView().findViewById<View>(R.id.view_top).setOnClickListener {
            // While the keyboard is up, a tap outside the panel only closes it. A second tap
            // dismisses the dialog.
            if(showkeyboar) {
                mActivity.KeyBoard(requireView().findViewById<EditText>(R.id.et_content), true)
            }
            else dismiss()
        }
        requireView().findViewById<ImageView>(R.id.iv_submit).setOnClickListener {
            mActivity.KeyBoard(requireView().findViewById<EditText>(R.id.et_content),true)
            val result = requireView().findViewById<EditText>(R.id.et_content).text.toString()

            // Checked again on submit regardless of the counter; over-long text shows a message
            // and keeps the dialog open.
            if (result.length > maxLength) {
                mActivity.showText("回复内容（200字内）")
                return@setOnClickListener
            }

            // Only newlines and spaces are stripped, so "  \n " is rejected while text made only
            // of tabs passes.
            if (result.replace("\n","").replace(" ", "").isEmpty()) {
                mActivity.showText("回复内容不能为空")
                return@setOnClickListener
            }

            // Sends the text with the submit button's id, then closes the dialog.
            onViewClickListener?.onViewClick(result,it.id)
            dismiss()
        }
    }

    /**
     * Uses requireView, so it must only be called while the dialog's view exists.
     */
    fun cleanContent(){
        requireView().findViewById<EditText>(R.id.et_content).setText("")
        requireView().findViewById<EditText>(R.id.et_content).requestFocus()
    }

    override fun onDestroyView() {
        dialog?.window?.setWindowAnimations(0)
        // Cleared so no submit can reach the caller once the view is destroyed.
        onViewClickListener = null
        super.onDestroyView()
    }

}
