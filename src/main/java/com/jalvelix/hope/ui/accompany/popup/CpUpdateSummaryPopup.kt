/*
 * A bottom dialog for writing today's summary, capped at maxLength characters. When cpPlan has
 * summary text, that text fills the box. Otherwise the box starts from a per-day draft kept in
 * CpUserSession under todayStr, and every later edit overwrites that draft. onCreateView builds
 * the binding and registers a keyboard listener that slides clInput up over the keyboard, and
 * init() wires the views from onViewCreated, so mBind must already exist when it runs. Submitting
 * passes the text and the submit view's id to onViewClickListener, then dismisses.
 */
package com.jalvelix.hope.ui.accompany.popup

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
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
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.DialogCpUpdateSummaryBinding
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar
import java.util.Date

class CpUpdateSummaryPopup : BaseBottomDialog() {
    /**
     * Set by the keyboard listener; decides whether a tap on viewTop goes to KeyBoard or
     * dismisses.
     */
    private var showkeyboar: Boolean = false
    private val maxLength = 200
    lateinit var mBind: DialogCpUpdateSummaryBinding
    var hideTop: Boolean = false
    /**
     * Becomes true in init() only when there is no plan summary; while true, every text change is
     * saved as today's draft.
     */
    var needCache: Boolean = false
    var cpPlan: CpPlan? = null
    var immersionBar: ImmersionBar? = null
    /**
     * Key for the draft in CpUserSession; init() sets it and both the draft lookup and the saves
     * use it.
     */
    var todayStr: String = ""
    /**
     * Space in pixels below the submit button inside clInput; 0 means it has not been measured
     * yet.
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
        mBind = DialogCpUpdateSummaryBinding.inflate(inflater, container, false)
       // Inside apply the receiver is the ImmersionBar, so init() there applies the bar settings,
       // not this dialog's init().
       immersionBar = ImmersionBar.with(this)
           .navigationBarColor(R.color.primary)
           .keyboardEnable(true,WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .setOnKeyboardListener { isPopup: Boolean, keyboardHeight: Int ->
                if (bottomHeight == 0){
                    // Measured once, at the first keyboard event, when the layout has real sizes.
                    // Example: clInput height 600, tvSubmit bottom 400, 5dp as 15px gives 185.
                    bottomHeight = mBind.clInput.height- mBind.tvSubmit.bottom - DimenUtils.dip2px(mActivity.applicationContext,5F)
                }
                LOG.i("HW", "isPopup  $isPopup   $bottomHeight  $keyboardHeight  ${mBind.clInput.height} - ${mBind.tvSubmit.bottom}-${DimenUtils.dip2px(mActivity.applicationContext,5F)}")
                // Keyboard heights of 200px or less are treated as closed, so small insets reset
                // the shift.
                if (isPopup && keyboardHeight > 200) {
                    showkeyboar = true
                    // A keyboard no taller than the space below the button needs no shift. The
                    // previous translation is kept.
                    if (keyboardHeight<=bottomHeight){
                           return@setOnKeyboardListener
                       }
                    // With bottomHeight 185 and a keyboard of 800, this moves clInput by -615,
                    // which puts the button just above the keyboard.
                    mBind.clInput.animate().translationY((bottomHeight - keyboardHeight).toFloat()).setDuration(100).start()
                } else {
                    showkeyboar = false
                   mBind.clInput.animate().translationY(0F).setDuration(0).start()
                }
            }
            .apply { init() };

        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {

        todayStr =DateUtils.getTodayData(Date())
        arguments
        // The watcher is added before the setText calls below, so tvCount shows the starting
        // length and the first draft save happens at once.
        mBind. etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                mBind.tvCount.text = charSequence.length.toString() + "/" + maxLength
                if (needCache){
                    CpUserSession.setCpTodaySummer(mBind.etContent.text.toString(),todayStr)
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // A null plan or an empty planSumContent both fall back to today's draft. A missing draft
        // entry leaves the box empty.
        if (cpPlan==null|| TextUtils.isEmpty(cpPlan?.planSumContent)){
            needCache = true
            val cpTodaySummer = CpUserSession.getCpTodaySummer()
            var content  =""
            cpTodaySummer?.let {
                  it[todayStr]?.let {
                      content =it
                  }
            }
            mBind.etContent.setText(content)
            mBind.etContent.setSelection(content.length)
        }else{
            val trim = if (cpPlan?.planSumContent!=null) cpPlan?.planSumContent else ""

            mBind.etContent.setText(trim)
            mBind.etContent.setSelection(trim!!.length)
        }


        //限制回车键
        mBind.etContent.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            LOG.i("HW", "ddddddddddd$actionId")
            // Returning true consumes the send action, so it neither submits nor reaches default
            // handling. Other actions fall through.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                LOG.i("HW", "ddddddddddd")
                true
            } else {
                false
            }
        }

        mBind.etContent.postDelayed({
            if (mBind.etContent != null) {

                val activity = mActivity
                if (activity != null) {
                    activity.KeyBoard(mBind.etContent, false)
                }
            }
        }, 300)

        // While the keyboard is reported up, a tap above the input goes to KeyBoard with true and
        // leaves the dialog open. Otherwise the tap dismisses.
        mBind.viewTop.setOnClickListener { v: View? ->
            if (showkeyboar) {
                mActivity.KeyBoard(mBind.etContent, true);
            } else {
                dismiss()
            }
        }

        mBind.tvSubmit.setOnClickListener { v: View? ->
            mActivity.KeyBoard(mBind.etContent, true);
            val msg = mBind.etContent.text.toString()
            // Exactly 200 characters passes and 201 is rejected with a toast. Empty text is
            // allowed here.
            if (msg.length > maxLength) {
                mActivity.showText("今日总结（" + maxLength + "字内）");
                return@setOnClickListener
            }
            if (onViewClickListener != null) {
                onViewClickListener?.onViewClick(msg, v!!.id)
            }
            dismiss()
        }
    }

    /**
     * When needCache is set, clearing the box through the watcher also stores an empty draft for
     * today.
     */
    fun cleanContent() {
        mBind.etContent.setText("");
        mBind.etContent.requestFocus()
    }


    override fun onDestroyView() {
        // Window animations are cleared and the click listener is dropped before the view goes
        // away.
        dialog?.window?.setWindowAnimations(0)
        setOnViewClickListener(null)
        super.onDestroyView()
    }
}
