/*
 * Shows one of two support-mode texts, chosen by the IS_SAY extra. Without the extra, the phrase
 * 《最后的常春藤叶》 in the layout text is colored and made clickable. Tapping it starts this same activity
 * again with IS_SAY true. That instance shows the essay text, a leaf image and the essay title
 * instead. The view is inflated in viewBind, so setContentLayout only returns 0.
 */
package com.jalvelix.hope.ui

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ActivitySupportModeBinding
import com.jalvelix.hope.utils.LOG

class SupportModeActivity : BaseActivity() {
    lateinit var mBind: ActivitySupportModeBinding

    companion object {
        const val IS_SAY: String = "IS_SAY"

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    var issay = false
    override fun viewBind() {
        super.viewBind()
        mBind = ActivitySupportModeBinding.inflate(layoutInflater);
        setContentView(mBind.root)


    }

    override fun init() {
        immersionBar.transparentStatusBar().init()
        // Defaults to false, so the linked-phrase branch runs when the extra is missing.
        issay = intent.getBooleanExtra(IS_SAY, false)
        if (issay) {
            mBind.ivSupportLogo.setImageResource(R.drawable.ic_support_leaf)
            mBind.tvContent1.setText(R.string.label_what_choose_mode_essay)
            mBind.tvEssayTitle.visibility = View.VISIBLE
            title = ""
        } else {
            // The layout text must contain the phrase. Otherwise indexStart is -1 and the spans
            // get an invalid range.
            val spannableString = SpannableString(mBind.tvContent1.getText().toString());
            val indexStart = spannableString.indexOf("《最后的常春藤叶》");
            val color = ForegroundColorSpan(ContextCompat.getColor(this, R.color.primary_color));
            // 9 is the length of 《最后的常春藤叶》: two brackets plus seven characters. So end stops right
            // after the closing bracket.
            val end = indexStart + 9;
            spannableString.setSpan(color, indexStart, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // Without LinkMovementMethod, the ClickableSpan below would not receive taps.
            mBind.tvContent1.setMovementMethod(LinkMovementMethod.getInstance());
            spannableString.setSpan(object :ClickableSpan(){
                override fun onClick(widget: View) {
                    LOG.i("Hw","ClickableSpan")
                    val intent= Intent(mActivity,SupportModeActivity::class.java)
                    intent.putExtra(IS_SAY,true)
                    mActivity.startActivity(intent)
                }
            }, indexStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBind.tvContent1.setText(spannableString);
            mBind.tvContent1.setOnClickListener {
                LOG.i("Hw","dddddd")
            }
        }


    }

    override fun setContentLayout() = 0

    override fun initData() {

    }
}
