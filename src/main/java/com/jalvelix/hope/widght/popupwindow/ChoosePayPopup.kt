/*
 * A bottom dialog that lets the user pick one of two payment item views and, for some support
 * types, type an amount. It then hands the amount and the chosen payment type to
 * onViewClickListener. The caller sets payMoney, supportType and title before the view is created:
 * onCreateView builds and orders the two items, and onViewCreated runs init to configure the input
 * and listeners. paymentType is shared by the item clicks, bindType and the confirm button.
 * showKey is refreshed by the keyboard listener set in onStart and read when the top area is
 * tapped.
 */
package com.jalvelix.hope.widght.popupwindow

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogChoosePayBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.pay.widget.ChoosePaymentItem
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.ToastUtils
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.payUtils.PayUtils
import com.gyf.immersionbar.ImmersionBar

class ChoosePayPopup : BaseBottomDialog() {

    lateinit var mBind:DialogChoosePayBinding
    /**
     * Created in onCreateView; which of the two comes first depends on paymentType at that moment.
     */
    lateinit var wxView: ChoosePaymentItem
    lateinit var aliView: ChoosePaymentItem
    /**
     * With no input box this is the exact amount paid; with one it is the minimum. Only its
     * integer part appears in hint and toast text, so 50.9 shows as 50.
     */
    var payMoney = 0.0

    //部分扶持类型可以自行输入金额
    var canShowInput = false

    /**
     * Read from the cache once per instance; 0 selects wxView, and bindType treats any other value
     * as aliView.
     */
    var paymentType = PayUtils.getCachePayment()

    /**
     * Only 28, 29 and 19 enable the amount input, and init reads this, so it must be set before
     * the view is created.
     */
    var supportType = 0

    var title: String? = null

    /**
     * True only while the keyboard is reported open with a height above 150.
     */
    var showKey = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogChoosePayBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        mBind.root.setOnClickListener {
            Utils.KeyBoard(mBind.etInput, true)
        }

        wxView = ChoosePaymentItem(requireContext())
        aliView = ChoosePaymentItem(requireContext())
        wxView.bindType(0)
        aliView.bindType(1)

        // The cached choice is placed first in the list.
        if (paymentType == 0) {
            mBind.groupPayment.addView(wxView)
            mBind.groupPayment.addView(aliView)
        } else {
            mBind.groupPayment.addView(aliView)
            mBind.groupPayment.addView(wxView)
        }
        // A freshly constructed view gets its layoutParams from addView, so the sizing has to
        // follow the addView calls above.
        wxView.layoutParams.height = 60.dp
        wxView.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT

        aliView.layoutParams.height = 60.dp
        aliView.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT

        return mBind.root
    }


    override fun onStart() {
        super.onStart()
        setFullScreen()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .keyboardEnable(true,WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .setOnKeyboardListener { keyboardEnable, keyboardHeight ->
                showKey = if (keyboardEnable && keyboardHeight > 150) {
                    true
                } else {
                    false
                }
            }
            .init()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        viewTopCancel = false
        mBind.viewTop.setOnClickListener {
            if (showKey) {
                Utils.KeyBoard(mBind.etInput,true)
            } else {
                dismiss()
            }
        }
        if (title != null){
            mBind.tvTank.text = title
        }

        when (supportType){
            28, 29, 19 -> {
                this.canShowInput = true
            }
        }


        // The safe cast yields null if the parent is not a ConstraintLayout, and then both margin
        // writes are skipped.
        var p: ConstraintLayout.LayoutParams? =
            (mBind.groupPayment.layoutParams) as? ConstraintLayout.LayoutParams


        if (canShowInput) {
            // Posted so that the keyboard request runs once the input view is attached.
            mBind.etInput.post {
                Utils.KeyBoard(mBind.etInput, false)
            }
            var hint = "\u8bf7\u8f93\u5165\u91d1\u989d"
            // A zero integer part keeps the generic hint; otherwise the minimum is shown, e.g.
            // payMoney 30.5 gives 30 in the hint.
            if (payMoney.toInt() != 0) {
                hint = "\u4e0d\u4f4e\u4e8e" + payMoney.toInt() + "\u5747\u53ef"
            }
            var ss = SpannableString(hint)

            // Sets the hint to 14 dip over its whole length.
            var ass = AbsoluteSizeSpan(14, true)
            ss.setSpan(ass, 0, hint.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            mBind.etInput.hint = ss

            mBind.etInput.setSelection(mBind.etInput.text.toString().length)
            // The list sits 60dp down to clear the visible input box, or 20dp down when the box is
            // gone.
            p?.topMargin = DimenUtils.dip2px(requireContext().applicationContext, 60F)

            mBind.clInput.visibility = View.VISIBLE
        } else {
            mBind.clInput.visibility = View.GONE
            p?.topMargin = DimenUtils.dip2px(requireContext().applicationContext, 20F)
        }
        mBind.groupPayment.layoutParams = p

        // Marks the preselected item so it matches paymentType.
        bindType(paymentType)
        wxView.setOnClickListener {
            paymentType = 0
            bindType(0)
            Utils.KeyBoard(mBind.etInput, true)
        }

        aliView.setOnClickListener {
            paymentType = 1
            bindType(1)
            Utils.KeyBoard(mBind.etInput, true)
        }

        mBind.flNext.setOnClickListener {
            val realPayMoney: Double
            // Checks run in order: empty text, then a value of 0 or less (unparsable text becomes
            // 0.0), then below payMoney, then above 1,000,000. With payMoney 50, "49.5" is
            // rejected and "50" passes.
            if (canShowInput) {
                var tmpPay = mBind.etInput.text
                if (tmpPay.isNullOrEmpty()) {
                    ToastUtils.getInstance().show("\u8bf7\u8f93\u5165\u6276\u6301\u91d1\u989d")
                    return@setOnClickListener
                }
                realPayMoney = tmpPay.toString().toDoubleOrNull() ?: 0.0
                if (realPayMoney <= 0) {
                    ToastUtils.getInstance().show("\u8bf7\u8f93\u5165\u6276\u6301\u91d1\u989d")
                    return@setOnClickListener
                }
                if (realPayMoney < payMoney) {
                    ToastUtils.getInstance().show("\u91d1\u989d\u4e0d\u80fd\u4f4e\u4e8e" + payMoney.toInt() + "\u5143")
                    return@setOnClickListener
                }
                if (realPayMoney > 1000000.0) {
                    ToastUtils.getInstance().show("\u91d1\u989d\u592a\u5927\u5566")
                    return@setOnClickListener
                }
            } else {
                realPayMoney = payMoney
            }

            // Reports the validated amount and current paymentType, then closes the dialog.
            onViewClickListener.onViewClick(realPayMoney, paymentType)
            dismiss()
        }

    }


    /**
     * Exactly one item is selected at a time.
     */
    private fun bindType(type:Int){
        if (type == 0){
            wxView.setSelect(true)
            aliView.setSelect(false)
        }else{
            wxView.setSelect(false)
            aliView.setSelect(true)
        }
    }

    override fun onDestroyView() {
        // Releases ImmersionBar and requests the keyboard be closed while mBind is still usable,
        // before the base teardown.
        ImmersionBar.destroy(this)
        Utils.KeyBoard(mBind.etInput, true)
        super.onDestroyView()
    }

}
