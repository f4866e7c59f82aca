/*
 * Hosts the "more" view: it creates the binding, takes MoreViewModel at activity scope and gives
 * both to ElfCpMoreControl, which does the screen's work. The fragment itself only sends nextView
 * taps to the activity's back handling and asks the control to refresh the contribute count each
 * time it resumes.
 */
package com.jalvelix.hope.ui.elfcp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewElfCpMoreBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.elfcp.control.ElfCpMoreControl
import com.jalvelix.hope.ui.elfcp.viewmodel.MoreViewModel

class MoreFragment : BaseFragment() {
    lateinit var mBind : ViewElfCpMoreBinding
    lateinit var viewModel : MoreViewModel
    lateinit var elfCpMoreControl: ElfCpMoreControl

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBind = DataBindingUtil.inflate(inflater, R.layout.view_elf_cp_more,container,false)
        // This uses the default key, so it is the same instance NewsHistoryFragment uses when its
        // type is 1.
        viewModel = ViewModelProvider(mActivity).get(MoreViewModel::class.java)
        viewModel.setLifecycle(this)
        elfCpMoreControl = ElfCpMoreControl(mActivity, this, mBind, viewModel)
        return mBind.root
    }

    override fun init() {
        mBind.nextView.setOnClickListener {
            mActivity.onBackPressed()
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the count is fetched again after the user comes back from
        // another screen.
        elfCpMoreControl.refreshContributeCount()
    }
}
