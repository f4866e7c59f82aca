/*
 * Shows an introduction screen with two counter-rotating images and a tappable view that either
 * sends the user to finish their profile or moves on to the opening screen. viewBind inflates the
 * binding. init then wires the click, styles the top text and starts the animations, so it relies
 * on mBind already being set.
 */
package com.jalvelix.hope.ui.accompany

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ActivityCpFirstBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.BaseAnimationActivity
import com.jalvelix.hope.ui.accompany.popup.CheckedTaskPopup
import com.jalvelix.hope.utils.MyTypefaceSpan
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.animateUtils.ObjectAnimatorUtils

class CpFirstActivity : BaseAnimationActivity() {
    lateinit var mBind: ActivityCpFirstBinding

    var cpStep = 1

    companion object {
        fun open(mActivity: BaseActivity) {
            mActivity.intentActivity(CpFirstActivity::class.java)
        }
    }

    override fun setContentLayout(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun viewBind() {
        super.viewBind()
        // mBind is lateinit, so init and addInitAnimate must run after this assignment or they
        // throw.
        mBind = ActivityCpFirstBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun init() {
        super.init()

        // The sound plays on every tap, whether the popup opens or the activity moves on.
        mBind.clickView.setOnClickListener {
            // A user whose infoFull is false sees CheckedTaskPopup and stays here. Otherwise
            // CpOpenActivity starts and this activity finishes, so Back does not return to it.
            if (!UserSession.getUser().infoFull){
                CheckedTaskPopup().show(mActivity.supportFragmentManager,"")
            }else {
                val intent = Intent(mActivity, CpOpenActivity::class.java)
                startActivity(intent)
                finish()
            }
            SoundPoolUtils.getInstance().playAudio(R.raw.task_finish)
        }

        val topText = "hope团队联合心理学专家\n研发的正向引导蜕变引擎（PGME）\nPositive Guided Metamorphose Engine\n正式上线！正在快速成熟中 ^^\n点击开启按钮\n开始有趣又有意义的蜕变之旅哦~"
        val value1SS = SpannableString(topText)
        // Highlight the engine name with the default typeface in bold
        val start = topText.indexOf("正向引导蜕变引擎（PGME）", 0)
        // 14 is the length of the highlighted phrase: eight characters, two full-width brackets
        // and the four letters PGME.
        value1SS.setSpan(MyTypefaceSpan(Typeface.DEFAULT), start, start + 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        value1SS.setSpan(StyleSpan(Typeface.BOLD), start, start + 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        mBind.tvTop.text = value1SS
        addInitAnimate()
    }

     fun addInitAnimate() {
        val innerAni = ObjectAnimatorUtils.addRotationAnimator(mBind.ivInner, 0f, 360f, -1)
        // The outer ring uses -360 so it turns opposite to the inner one.
        val outAni = ObjectAnimatorUtils.addRotationAnimator(mBind.ivOut, 0f, -360f, -1)
        ObjectAnimatorUtils.attachViewAndAnimator(mBind.ivInner, innerAni)
        ObjectAnimatorUtils.attachViewAndAnimator(mBind.ivOut, outAni)
    }


     override fun initData() {

     }



}
