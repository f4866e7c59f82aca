/*
 * Shows a paged list of elf contributions and the user's hope coin balance, with ContributeInfoVm
 * doing the fetching. Pull-to-refresh and load-more set VM.begindex and ask the view model for
 * data. Results arrive through VM.listData, which replaces the adapter's data and sets the
 * empty-state text and no-more-data state against VM.totalCont. A contribution arriving in
 * onNewIntent is added at the top, and one returned from ContributeInfoActivity replaces the item
 * with the same contributeId. mAdapter and VM are lateinit and assigned in init, so onNewIntent
 * and initData need init to have run first.
 */
package com.jalvelix.hope.ui.elfcp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ActivityContributeManagerBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.adapter.ContributeManagerAdapter
import com.jalvelix.hope.ui.elfcp.model.ElfContribute
import com.jalvelix.hope.ui.elfcp.viewmodel.ContributeInfoVm
import com.jalvelix.hope.ui.hopecoin.HopeMoneyActivity
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.ArrayList

class ContributeManagerActivity : BaseActivity(),OnRefreshLoadMoreListener {
    lateinit var mBind: ActivityContributeManagerBinding
    lateinit var mAdapter: ContributeManagerAdapter
    var newContribute: ElfContribute?= null

    var pager = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setContentLayout(): Int {
        // The binding call sets the content view itself, so 0 is returned instead of a layout id.
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_contribute_manager)
        return 0
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // as? gives null for a missing or differently typed extra, and then nothing is added.
        newContribute = intent?.getSerializableExtra(Config.KEY.ELF_CONTRIBUTE) as? ElfContribute
        newContribute?.let {
            mAdapter.addData(0, newContribute!!)
            // Raising the total with the inserted row keeps the observer's size against totalCont
            // check in step, so 10 loaded of 12 becomes 11 of 13.
            VM.totalCont = VM.totalCont+1
            mBind.recycler.smoothScrollToPosition(0)
            mBind.tvNoData.visibility = View.INVISIBLE
        }
    }

    private lateinit var VM: ContributeInfoVm
    override fun init() {
        VM = ViewModelProvider(this).get(ContributeInfoVm::class.java)
        VM.lifecycle = this
        mAdapter = ContributeManagerAdapter(mActivity)
        mBind.recycler.layoutManager = LinearLayoutManager(mActivity)
        mAdapter.bindToRecyclerView(mBind.recycler)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var intent =
                Intent(this@ContributeManagerActivity, ContributeInfoActivity::class.java)
            // The clicked item goes to the detail screen, and any edited copy comes back through
            // infoIntent.
            intent.putExtra(Config.KEY.ELF_CONTRIBUTE, mAdapter.getItem(position))
            infoIntent.launch(intent)
        }
        mBind.tvContribute.setOnClickListener{
            intentActivity(ElfCpContributeActivity::class.java)
        }

        mBind.smartRefresh.setOnRefreshLoadMoreListener(this)

        mBind.tvHopeMoney.setOnClickListener {
            intentActivity(HopeMoneyActivity::class.java)
        }

    }

    override fun initData() {
        // autoRefresh triggers onRefresh, which requests the first page with begindex 0.
        mBind.smartRefresh.autoRefresh()
        VM.getHopeCoin_2()
        VM.hopeCoin.observe(this, Observer {
            if (it!=null)
                mBind.tvHopeMoney.text = StringUtils.getDoubleInt(it.getCurrentHopeCoin());
        })
        // Shows the cached session balance at once, and the hopeCoin observer overwrites it when
        // the fetched value arrives.
        mBind.tvHopeMoney.text =
        StringUtils.getDoubleInt(UserSession.getUser().getCurrentHopeCoin());
        VM.listData.observe(this, androidx.lifecycle.Observer {
            mAdapter.setNewData(it)
            if (mAdapter.data.size == 0){
                // With an empty list, the no-data text stays hidden while totalCont is nonzero.
                if (VM.totalCont == 0)
                    mBind.tvNoData.visibility = View.VISIBLE
                else
                    mBind.tvNoData.visibility = View.INVISIBLE
            }else{
                mBind.tvNoData.visibility = View.INVISIBLE
            }
            // With 20 rows and totalCont 20, load-more is switched off, and an empty list with
            // totalCont 0 also matches, since 0 >= 0.
            if (mAdapter.data.size >= VM.totalCont) {
                mBind.smartRefresh.finishLoadMoreWithNoMoreData()
            }
        })
    }

    // Results are delivered through VM.listData; the returned list stays empty.
    fun getData():List<ElfContribute>{
        var list:MutableList<ElfContribute> = ArrayList<ElfContribute>()
        VM.getAllContribute()

        return list
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // An offset of 0 restarts the list from its first item.
        VM.begindex = 0
        getData()
        // Both indicators are closed right after the request is sent, not when VM.listData
        // delivers.
        mBind.smartRefresh.finishRefresh()
        mBind.smartRefresh.finishLoadMore()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The offset is the number of rows already shown, so with 20 rows the next request starts
        // at 20.
        VM.begindex = mAdapter.data.size
        getData()
        mBind.smartRefresh.finishRefresh()
        mBind.smartRefresh.finishLoadMore()
    }

    /**
     * Registered as a property initializer so registration happens while the activity is being
     * constructed, before it starts.
     */
    var infoIntent: ActivityResultLauncher<Intent> = registerForActivityResult( ActivityResultContracts.StartActivityForResult(), {
        if (it.resultCode == Activity.RESULT_OK) {
            (it.data?.getSerializableExtra(Config.KEY.ELF_CONTRIBUTE) as? ElfContribute)?.let { contribute ->
                mAdapter.data.forEachIndexed { index, elfContribute ->
                    if (elfContribute.contributeId == contribute.contributeId) {
                        // Replaces the matching row in place and redraws only that position.
                        mAdapter.data.set(index, contribute)
                            mAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    })

}
