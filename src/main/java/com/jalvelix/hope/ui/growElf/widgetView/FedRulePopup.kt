/*
 * Bottom dialog that shows the feeding rules on a transparent, untitled window with no dim. Once
 * clContent has been laid out, the rule list slides up from below. Two buttons slide a coin panel
 * up over the content and back down again.
 */
package com.jalvelix.hope.ui.growElf.widgetView

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.animation.TranslateAnimation
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogSpiritRuleBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class FedRulePopup : BaseBottomDialog() {
    lateinit var mBind: DialogSpiritRuleBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // These window calls run before the fragment sets the dialog's content view, which
        // requestFeature requires.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogSpiritRuleBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, after super.onStart has shown the dialog.
        setFullScreen()
        setDimAmount(0f)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        bindRule()
        // The height of clContent is known only after layout, so the slide waits for the first
        // global layout. The listener removes itself there, so the slide runs once.
        mBind.clContent.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBind.clContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The panel starts one clContent height below its place and moves to 0 over 300ms.
                // fillAfter keeps it at its end position.
                val translateAnimation = TranslateAnimation(
                    0f, 0f,
                    mBind.clContent.height.toFloat(), 0f,
                )
                translateAnimation.duration = 300L
                translateAnimation.fillAfter = true
                mBind.llRule.animation = translateAnimation
                mBind.llRule.startAnimation(translateAnimation)
            }
        })

        mBind.tvGoCoin.setOnClickListener {
            showHopeCoin(true)
        }
        mBind.tvBackRule.setOnClickListener {
            showHopeCoin(false)
        }
    }

    private fun bindRule() {
        bindContent(mBind.tvRule1, "投喂", "每提出一个问题，获得回答，就算是对你自己的成长精灵投喂一次。投喂是对成长精灵的一种“培养”，随着精灵成长等级提高，她将越来越懂你")
        bindContent(mBind.tvRule2, "创建答案", "提出的问题如果没有答案，你可以自己创建答案，这样也算完成一次投喂。创建的答案，可以给未来的自己一个参考")
        bindContent(mBind.tvRule3, "投稿", "你的答案还可以投稿给hope，让它影响无数其它hopers。投稿被hope采纳，均有希望币奖励")
    }

    /**
     * The heading, three spaces and the body are joined, and only the heading's characters get the
     * 22dp size. For example, "投喂" has length 2, so the span covers indices 0 to 2.
     */
    private fun bindContent(tv: TextView, head: String, content: String) {
        val text = SpannableString(head + "   " + content)
        // 设置指定字体的大小
        val sizeSpan = AbsoluteSizeSpan(22, true)
        text.setSpan(sizeSpan, 0, head.length, Spanned.SPAN_COMPOSING)
        tv.text = text
    }

    /**
     * Showing the panel disables tvGoCoin so repeated taps cannot restart the slide. The panel
     * moves up by clContent's height (a height of 600px gives translationY -600) over 300ms.
     * Hiding it returns the panel to 0 and re-enables the button.
     */
    private fun showHopeCoin(show: Boolean) {
        if (show) {
            mBind.tvGoCoin.isEnabled = false
            mBind.clHopeCoin.animate().setDuration(300).translationY(-mBind.clContent.height.toFloat())
                .start()
        } else {
            mBind.tvGoCoin.isEnabled = true
            mBind.clHopeCoin.animate().setDuration(300).translationY(0f)
                .start()
        }

    }


}
