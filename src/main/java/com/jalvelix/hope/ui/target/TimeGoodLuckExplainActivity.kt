/*
 * Shows one TimeGoodLuckFragment, titled 时来运转钟, in the container from the view binding, and loads
 * no data of its own.
 */
package com.jalvelix.hope.ui.target

import android.os.Bundle

import com.jalvelix.hope.databinding.ActivityTimeGoodLuckExplainBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.target.fragment.TimeGoodLuckFragment

class TimeGoodLuckExplainActivity : BaseActivity() {

    lateinit var fragment: TimeGoodLuckFragment

    lateinit var mBind: ActivityTimeGoodLuckExplainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun init() {
        immersionBar.transparentStatusBar()
            .init()
        setTitle("时来运转钟")
        val supportFragmentManager = getSupportFragmentManager()
        val beginTransaction = supportFragmentManager.beginTransaction()
        // After recreation, the fragment manager may already hold the fragment in this container.
        // In that case it is reused, and the add transaction is committed only for a fragment not
        // yet added, so no second copy appears.
        fragment = supportFragmentManager.findFragmentById(mBind.fragment.id) as? TimeGoodLuckFragment
            ?: TimeGoodLuckFragment()
        if (!fragment.isAdded) {
            beginTransaction.add(mBind.fragment.id, fragment)
                .commit()
        }
    }
    override fun viewBind() {
        super.viewBind()
        mBind = ActivityTimeGoodLuckExplainBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }
    override fun initData() {

    }
    /**
     * Returns 0, and viewBind sets the content view.
     */
    override fun setContentLayout(): Int {
        return 0
    }
}
