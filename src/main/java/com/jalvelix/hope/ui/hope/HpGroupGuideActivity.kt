/*
 * Collects a theme for a group hope before going on to CreateSpaceTimeActivity. Every text change
 * updates the input's gravity and the counter, and saves the text through HopeSession, so the
 * theme is stored even before Next is pressed. Next rejects an empty theme or one over 70
 * characters. Otherwise it starts CreateSpaceTimeActivity for a result, with the group flag set.
 */
package com.jalvelix.hope.ui.hope

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.jalvelix.hope.Config
import com.jalvelix.hope.chat.adapter.TextWatcherAdapter
import com.jalvelix.hope.databinding.ActivityHpGroupGuideBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.HopeSession

class HpGroupGuideActivity : BaseActivity() {
    lateinit var mBind: ActivityHpGroupGuideBinding

    /**
     * Returns 0 because viewBind sets the content view from the binding.
     */
    override fun setContentLayout(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun init() {
        immersionBar.transparentStatusBar().init()
        initListener()
    }

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityHpGroupGuideBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun initData() {

    }

    private fun initListener() {
        mBind.etContent.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // The full field text is read here, not just the changed span s, so the saved
                // theme always matches what is shown.
                val content = mBind.etContent.text.toString()
                if (content.isNotEmpty()) {
                    // Non-empty text is laid out at left-bottom with the counter visible. Empty
                    // text returns to a centred layout and hides the counter.
                    mBind.etContent.gravity = Gravity.LEFT or Gravity.BOTTOM
                    mBind.tvCount.visibility = View.VISIBLE
                    // The counter does not clamp, so 75 characters shows 75/70, and only Next
                    // enforces the limit.
                    mBind.tvCount.text = String.format("%d/70", content.length)
                } else {
                    mBind.etContent.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                    mBind.tvCount.visibility = View.GONE
                }
                //保存当前希望主题内容
                HopeSession.setHopeGroupKey(content)
            }
        })

        mBind.tvNext.setOnClickListener {
            val content = mBind.etContent.text.toString()
            if (content.isEmpty()) {
                showText("主题不能为空~")
                return@setOnClickListener
            }
            // The limit uses String.length, the same count the counter shows.
            if (content.length > 70) {
                showText("主题需在70字以内~")
                return@setOnClickListener
            }
            Intent(mActivity, CreateSpaceTimeActivity::class.java).run {
                putExtra(Config.KEY.HOPE_TYPE_GROUP, true)
                // Started through mActivity, so the result comes back under
                // REQUEST_CREATE_SPACE_TIME.
                mActivity.startActivityForResult(this, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME)
            }
        }

    }
}
