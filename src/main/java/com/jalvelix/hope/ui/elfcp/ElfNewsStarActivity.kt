/*
 * Shows a NewsHistoryFragment with type 2, placed over the binding's layout.
 */
package com.jalvelix.hope.ui.elfcp

import android.os.Bundle

import com.jalvelix.hope.databinding.ActivityElfNewsStarBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.fragment.NewsHistoryFragment

class ElfNewsStarActivity : BaseActivity() {

    lateinit var mBind: ActivityElfNewsStarBinding
    lateinit var newsHistoryFragment: NewsHistoryFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun setContentLayout(): Int {
        return 0
    }

    override fun init() {
        newsHistoryFragment = NewsHistoryFragment()
        // The type is set before the commit, so the fragment has it before its own lifecycle runs.
        newsHistoryFragment.type = 2
        // The fragment replaces the contents of android.R.id.content, the container that also
        // holds the root set in viewBind.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, newsHistoryFragment).commit()
    }

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityElfNewsStarBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun initData() {
    }
}
