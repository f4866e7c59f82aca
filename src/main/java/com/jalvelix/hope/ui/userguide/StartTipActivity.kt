/*
 * Shows a tip screen with two images spinning in opposite directions until the user taps, which
 * opens LackUserInfoActivity and closes this screen. Loading it also records in UserSession that
 * the elf task tip has been shown.
 */
package com.jalvelix.hope.ui.userguide

import android.os.Bundle

import com.jalvelix.hope.databinding.ActivityStartTipBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.animateUtils.ObjectAnimatorUtils

class StartTipActivity : BaseActivity() {
    lateinit var mBind: ActivityStartTipBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The view is inflated and set here through view binding, so setContentLayout returns 0 rather
     * than a layout id.
     */
    override fun viewBind() {
        super.viewBind()
        mBind = ActivityStartTipBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun setContentLayout(): Int {
        return 0
    }

    override fun init() {
        immersionBar.transparentStatusBar().init()
        // ivInner turns from 0 to 360 degrees and ivOut from 0 to -360, so the two images rotate
        // against each other.
        val innerAnimator = ObjectAnimatorUtils.addRotationAnimator(mBind.ivInner, 0f, 360f, -1)
        val outAnimator = ObjectAnimatorUtils.addRotationAnimator(mBind.ivOut, 0f, -360f, -1)
        ObjectAnimatorUtils.attachViewAndAnimator(mBind.ivInner, innerAnimator)
        ObjectAnimatorUtils.attachViewAndAnimator(mBind.ivOut, outAnimator)
        mBind.clickView.setOnClickListener {
            LackUserInfoActivity.open(this)
            finish()
        }
    }

    override fun initData() {
        UserSession.setShowElfTaskTip()
    }
}
