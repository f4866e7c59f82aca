/*
 * Plays a scripted conversation of five printed message bubbles, then shows an input where the
 * user must type a fixed phrase. Each bubble calls addBaseNext when it finishes printing, and
 * nextPrint uses baseStep to choose what to start next: bubbles for steps 1 to 5, scrolling at
 * steps 4 and 5, and the input at step 6. A keyboard listener shifts the content up when the
 * keyboard would cover it. The next button is enabled for any non-empty text. On click it opens
 * CpOpenActivity only if the text contains the phrase, and shows a message otherwise.
 */
package com.jalvelix.hope.ui.accompany.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.FragmentCpStepIncantationBinding
import com.jalvelix.hope.ui.accompany.CpOpenActivity
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession

class CpStepIncantationFragment : CpStepBaseFragment(), TextWatcher {

    lateinit var mBind: FragmentCpStepIncantationBinding

    /**
     * Written by both the one-shot layout listener and every keyboard event. After the first
     * keyboard change the keyboard formula's value is what remains.
     */
    var tipBottom = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBind = FragmentCpStepIncantationBinding.inflate(layoutInflater, container, false)
        return mBind.root
    }

    override fun init() {
        super.init()
        val fragment = this
        // The safe-call chain means no keyboard handling is set up when immersionBar is null.
        mActivity.immersionBar
                ?.fitsSystemWindows(true)
                ?.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                ?.setOnKeyboardListener { isPopup, keyboardHeight ->
                    val location = IntArray(2)
                    mBind.rlInput.getLocationOnScreen(location)
                    // Recomputed on each keyboard show or hide, replacing the value from the
                    // layout listener.
                    tipBottom = DimenUtils.dip2px(context, 270f) + mBind.ivHope.height
                    LOG.i("GE", "Dddddddddddd" + tipBottom + "    " + location[1])
                    if (isPopup) {
                        // Lifts the content by the amount the keyboard height exceeds tipBottom,
                        // less 10px, and not at all otherwise. With tipBottom 800 and a keyboard
                        // of 900, the content moves by -90.
                        val value: Float = -Math.max(keyboardHeight - tipBottom - 10, 0).toFloat()
                        LOG.i("HW", "ddddd  %%$value")
                        mBind.llContent.animate().translationY(value).setDuration(100).start()
                    } else {
                        // When the keyboard hides, the content returns to its resting position.
                        mBind.llContent.animate().translationY(0f).setDuration(100).start()
                    }
                }?.init()
        // Left bubbles use the elf drawable and right bubbles use the user's avatar URL.
        mBind.leftMessage1.bindView(R.drawable.ic_hope_elf_5, resources.getString(R.string.label_cp_step_incantation_1))
        mBind.rightMessage1.bindView(UserSession.getUser().headImgUrl, resources.getString(R.string.label_cp_step_incantation_2))
        mBind.leftMessage2.bindView(R.drawable.ic_hope_elf_5, resources.getString(R.string.label_cp_step_incantation_3))
        mBind.rightMessage2.bindView(UserSession.getUser().headImgUrl, resources.getString(R.string.label_cp_step_incantation_4))
        mBind.leftMessage3.bindView(R.drawable.ic_hope_elf_5, resources.getString(R.string.label_cp_step_incantation_5))
        // Each bubble's print-finished callback advances the base step, which chains the sequence.
        mBind.leftMessage1.printText.setPrinterLinenter { fragment.addBaseNext() }
        mBind.rightMessage1.printText.setPrinterLinenter { fragment.addBaseNext() }
        mBind.leftMessage2.printText.setPrinterLinenter { fragment.addBaseNext() }
        mBind.rightMessage2.printText.setPrinterLinenter { fragment.addBaseNext() }
        mBind.leftMessage3.printText.setPrinterLinenter { fragment.addBaseNext() }
        // The listener removes itself on first call, so this runs once after layout. Example:
        // content height 2000, input y 1400 and 135dp as 405 px give tipBottom 195.
        mBind.etContent.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBind.etContent.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                val location = IntArray(2)
                mBind.rlInput.getLocationInWindow(location)
                tipBottom = (mBind.nestedScroll.getChildAt(0).height - location[1]
                        - DimenUtils.dip2px(context, 135f))
                LOG.i("GE", "Dddddddddddd" + tipBottom + "    " + mBind.nestedScroll.getChildAt(0).height)
            }
        })
        // Only the first bubble is started directly. Later ones start from nextPrint.
        mBind.leftMessage1.startPrint()
        mBind.etContent.addTextChangedListener(this)
        mBind.nextView.setOnClickListener { v: View? ->
            if (mBind.etContent.text.toString().contains("活成希望的模样")) {
                startActivity(Intent(mActivity,CpOpenActivity::class.java))
                // Finishing the host activity means back does not return to this step.
                activity?.finish()
            } else mActivity.showText("咒语输入不正确")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Step 4 scrolls after starting its bubble and step 5 scrolls before starting, so the last
     * bubble prints in view.
     */
    override fun nextPrint() {
        super.nextPrint()
        if (baseStep == 1) {
            mBind.leftMessage1.startPrint()
        } else if (baseStep == 2) {
            mBind.rightMessage1.startPrint()
        } else if (baseStep == 3) {
            mBind.leftMessage2.startPrint()
        } else if (baseStep == 4) {
            mBind.rightMessage2.startPrint()
            scrollToBottom(mBind.nestedScroll)
        } else if (baseStep == 5) {
            scrollToBottom(mBind.nestedScroll)
            mBind.leftMessage3.startPrint()
        } else if (baseStep == 6) {
            // The input row is revealed through setViewShow with 300 only after the last bubble.
            setViewShow(mBind.rlInput, 300)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //达标判断
        mBind.nextView.isEnabled = StringUtils.isNotEmpty(mBind.etContent.text.toString())
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
