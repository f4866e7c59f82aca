/*
 * Inflates its binding inside setContentLayout, sets that as the content, and returns 0.
 */
package com.jalvelix.hope.ui.elfcp

import android.os.Bundle

import com.jalvelix.hope.databinding.ActivityElfVoiceBoxLogBinding
import com.jalvelix.hope.ui.BaseActivity

class ElfVoiceBoxLogActivity : BaseActivity() {

    lateinit var mBind: ActivityElfVoiceBoxLogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setContentLayout(): Int {
        // Passing null as the parent with attach false gives a detached root for setContentView.
        mBind = ActivityElfVoiceBoxLogBinding.inflate(layoutInflater, null, false)
        setContentView(mBind.root)
        return 0
    }

    override fun init() {
    }

    override fun initData() {
    }
}
