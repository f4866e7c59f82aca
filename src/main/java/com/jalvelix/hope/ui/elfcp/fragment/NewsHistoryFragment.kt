/*
 * Shows a news history list through ElfCpHistoryControl, which init creates, registers as an
 * observer of this fragment's lifecycle and starts with bindFavor. type decides which view model
 * is used: 1 shares the activity's default MoreViewModel, and any other value uses a separately
 * keyed one.
 */
package com.jalvelix.hope.ui.elfcp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewElfCpHistoryBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.elfcp.ElfCpMoreActivity
import com.jalvelix.hope.ui.elfcp.control.ElfCpHistoryControl
import com.jalvelix.hope.ui.elfcp.viewmodel.MoreViewModel

class NewsHistoryFragment : BaseFragment() {

    /**
     * Read only in init, so it must be set before init runs; changing it later has no effect.
     */
    var type = 1
    lateinit var mBind :ViewElfCpHistoryBinding
    lateinit var viewModel : MoreViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBind = DataBindingUtil.inflate(inflater, R.layout.view_elf_cp_history,container,false)
        return mBind.root
    }

    override fun init() {
        if (type == 1){
            viewModel = ViewModelProvider(mActivity).get(MoreViewModel::class.java)
        }
        else{ // 使用独立key的ViewModel，并沿用Activity的justShowHistory
            // The separate key keeps this list's state apart from the default MoreViewModel. A host
            // other than ElfCpMoreActivity (the saved news screen) has no such flag, so it stays false.
            viewModel = ViewModelProvider(mActivity).get("NewsHistoryFavorFragment",MoreViewModel::class.java)
            viewModel.justShowHistory = (mActivity as? ElfCpMoreActivity)?.moreViewModel?.justShowHistory ?: false
        }
        // Runs for both branches, after the view model has been chosen.
        viewModel.setLifecycle(this)
        // type is passed on as well.
        val elfCpHistoryControl = ElfCpHistoryControl(mActivity, mBind, viewModel, type)
        // Registering it lets the control react to this fragment's lifecycle events.
        lifecycle.addObserver(elfCpHistoryControl)
        elfCpHistoryControl.bindFavor()
    }

    override fun initData() {

    }
}
