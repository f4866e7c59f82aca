/*
 * Shows one stored contribution. init reads it from the launching intent into ContributeInfoVm,
 * and initData observes that value to place one fragment in R.id.fragment. Contributions with
 * audit status 1 or 2 get ContributePassFragment, and all others get the text or video contribute
 * fragment, each created with true.
 */
package com.jalvelix.hope.ui.elfcp

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ActivityContributeInfoBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.fragment.ContributePassFragment
import com.jalvelix.hope.ui.elfcp.fragment.TextContributeFragment
import com.jalvelix.hope.ui.elfcp.fragment.VideoContributeFragment
import com.jalvelix.hope.ui.elfcp.model.ElfContribute
import com.jalvelix.hope.ui.elfcp.viewmodel.ContributeInfoVm

class ContributeInfoActivity : BaseActivity() {
    lateinit var mBind: ActivityContributeInfoBinding
    val mViewModel: ContributeInfoVm by lazy {
        ViewModelProvider(this).get(ContributeInfoVm::class.java)
    }
    var contribute: ElfContribute? = null
    var fragment: Fragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun init() {
        contribute =
            intent?.getSerializableExtra(Config.KEY.ELF_CONTRIBUTE) as? ElfContribute
        mViewModel.contribute.value = contribute
        mViewModel.isUpdate = true
    }

    override fun setContentLayout(): Int {
        // Sets and binds the content view here and returns 0, which is never a valid layout
        // resource id.
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_contribute_info)
        return 0
    }

    override fun initData() {
        // The transaction is opened before observing and is committed inside the observer.
        val beginTransaction = supportFragmentManager.beginTransaction()
        mViewModel.contribute.observe(this) {
            // Audit status 1 or 2 adds ContributePassFragment to R.id.fragment, while every other
            // case replaces what the container holds.
            if ((it != null && it.auditStatus == 1) || (it != null && it.auditStatus == 2)) {
                fragment = ContributePassFragment.newInstance()
                beginTransaction.add(R.id.fragment, fragment!!)
            } else {
                // Type 0 picks the text fragment; a null value or any other type falls through to
                // the video fragment.
                if (it != null && it.type == 0) {
                    fragment = TextContributeFragment.newInstance(true)
                    beginTransaction.replace(R.id.fragment, fragment!!)
                } else {
                    fragment = VideoContributeFragment.newInstance(true)
                    beginTransaction.replace(R.id.fragment, fragment!!)
                }
            }
            beginTransaction.commit()
        }
    }
}
