/*
 * Bottom dialog for writing a daily summary capped at 200 characters. It is prefilled either from
 * the plan's summary content or from a per-day draft kept in CpUserSession under today's date
 * string. onCreateView sets up ImmersionBar, whose keyboard listener slides the input panel up by
 * the keyboard height minus a measured bottom gap; onViewCreated then calls init, which wires the
 * text watcher, prefill, delayed keyboard call and click handlers. The needCache flag decides
 * whether each edit is saved as the draft. Submitting hands the text to onViewClickListener and
 * dismisses, and onDestroyView clears that listener.
 */
package com.jalvelix.hope.ui.accompany.weight

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.widght.LeafButton
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar

import java.util.Date

class CpUpdateSummaryPopup : BaseBottomDialog() {
    /**
     * Limit shown in the tv_count counter and checked on submit; the EditText is not limited here,
     * so longer text can be typed but is rejected on submit.
     */
    private val maxLength = 200
    var immersionBar: ImmersionBar? = null      // 沉浸式
    var cpPlan: CpPlan? = null
    /**
     * When true, every text change is written to CpUserSession as today's draft; init sets it when
     * no plan summary is shown.
     */
    var needCache: Boolean = false
    /**
     * Written by the keyboard listener; the view_top tap reads it to choose between calling
     * KeyBoard and dismissing.
     */
    var showkeyboar = false                              //是否显示键盘
    var hideTop = false
    /**
     * Space below tv_submit inside cl_input, less 5dp, measured once on the first keyboard event
     * and then reused.
     */
    var bottomHeight = 0
    var todayStr: String = ""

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
        // requestFeature has to run before the window content is set, so the window is configured
        // before the view is returned.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view: View = inflater.inflate(R.layout.dialog_cp_update_summary, container, false)
        immersionBar = ImmersionBar.with(this)
        immersionBar?.fitsSystemWindows(true)
            ?.navigationBarColor(R.color.primary)
            ?.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            ?.setOnKeyboardListener { isPopup: Boolean, keyboardHeight: Int ->
                if (bottomHeight == 0) {
                    // Example: cl_input 400px tall, tv_submit bottom at 340px, 5dp = 15px at 3x
                    // density, giving 45.
                    bottomHeight = requireView().findViewById<ConstraintLayout>(R.id.cl_input).height -
                            requireView().findViewById<LeafButton>(R.id.tv_submit).bottom - DimenUtils.dip2px(
                        mActivity.applicationContext,
                        5f
                    )
                }
                LOG.i("HW", "isPopup$isPopup   $bottomHeight     $keyboardHeight")
                // Closed keyboards, keyboards of 200px or less, or ones not taller than the gap
                // reset the panel; e.g. keyboard 800 with gap 45 moves cl_input up 755px over
                // 100ms.
                if (!isPopup || keyboardHeight <= 200 || keyboardHeight <= bottomHeight) {
                    showkeyboar = false
                    requireView().findViewById<ConstraintLayout>(R.id.cl_input).animate()
                        .translationY(0f).setDuration(0L)
                        .start()
                } else {
                    showkeyboar = true
                    if (hideTop) {

                    }
                    requireView().findViewById<ConstraintLayout>(R.id.cl_input).animate()
                        .translationY(bottomHeight.toFloat() - keyboardHeight).setDuration(100L)
                        .start()
                }
            }
            ?.init()

        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        todayStr = DateUtils.getTodayData(Date())
        arguments?.let {
        }
        requireView().findViewById<EditText>(R.id.et_content)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                }

                // Counter reads length/200, e.g. 37/200; with needCache set the full current text
                // is stored under todayStr.
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    requireView().findViewById<TextView>(R.id.tv_count).text =
                        charSequence.length.toString() + "/" + maxLength
                    if (needCache) {
                        CpUserSession.setCpTodaySummer(
                            requireView().findViewById<EditText>(R.id.et_content).text.toString(),
                            todayStr
                        )
                    }
                }

                override fun afterTextChanged(editable: Editable) {
                }
            })

        // A non-empty plan summary wins over the draft, and needCache is left as it was.
        if (cpPlan != null && !TextUtils.isEmpty(cpPlan!!.getPlanSumContent())) {
            val finalValue =
                if (cpPlan != null && cpPlan!!.getPlanSumContent() != null) cpPlan!!.getPlanSumContent()!! else ""

            requireView().findViewById<EditText>(R.id.et_content).setText(finalValue)
            requireView().findViewById<EditText>(R.id.et_content)
                .setSelection(finalValue.length)
        } else {
            // Otherwise today's draft is restored, or an empty string when none exists, and later
            // edits are cached.
            needCache = true
            val finalValue =
                if (CpUserSession.getCpTodaySummer() != null) CpUserSession.getCpTodaySummer()
                    ?.get(todayStr) ?: "" else ""

            if (finalValue != null) {
                requireView().findViewById<EditText>(R.id.et_content).setText(finalValue)
                requireView().findViewById<EditText>(R.id.et_content)
                    .setSelection(finalValue.length)
            }
        }
        requireView().findViewById<EditText>(R.id.et_content).setOnEditorActionListener { view, actionId, event ->
            LOG.i("HW", "ddddddddddd$actionId")
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                LOG.i("HW", "ddddddddddd")
                true
            } else {
                false
            }
        }

        // Runs 300ms later and looks the view up again inside run, so nothing happens if it is
        // gone by then.
        requireView().findViewById<EditText>(R.id.et_content).postDelayed(object : Runnable {
            override fun run() {
                val etContent = view?.findViewById<EditText>(R.id.et_content)
                if (etContent != null && mActivity != null) {
                    mActivity.KeyBoard(etContent, false)
                }
            }
        }, 300)

        // Tapping above the panel calls KeyBoard with true while the keyboard is up, otherwise
        // closes the dialog.
        requireView().findViewById<View>(R.id.view_top).setOnClickListener {
            if (showkeyboar) {
                mActivity.KeyBoard(requireView().findViewById<EditText>(R.id.et_content), true)
            } else {
                dismiss()
            }
        }
        requireView().findViewById<LeafButton>(R.id.tv_submit).setOnClickListener {
            mActivity.KeyBoard(requireView().findViewById<EditText>(R.id.et_content), true)
            val value = requireView().findViewById<EditText>(R.id.et_content).text.toString()
            // Text over 200 characters shows a hint naming the limit and keeps the dialog open;
            // exactly 200 passes.
            if (value.length > maxLength) {
                mActivity.showText("今日总结（" + maxLength.toString() + "字内）")
                return@setOnClickListener
            }
            onViewClickListener?.onViewClick(value, it.id)
            dismiss()
        }
    }

    /**
     * Empties and focuses the input; with needCache set, the watcher also overwrites today's draft
     * with the empty text.
     */
    fun cleanContent() {
        requireView().findViewById<EditText>(R.id.et_content).setText("")
        requireView().findViewById<EditText>(R.id.et_content).requestFocus()
    }

    override fun onDestroyView() {
        dialog?.window?.setWindowAnimations(0)
        setOnViewClickListener(null)
        super.onDestroyView()
    }

}
