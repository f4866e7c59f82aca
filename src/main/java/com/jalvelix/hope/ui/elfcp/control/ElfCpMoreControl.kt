/*
 * Binds the two-column grid of cards on the "more" view to MoreViewModel. The menuList observer
 * replaces the adapter data. Cards 0 and 1 get their text from the last user content and the
 * contribute counts. Card 2 is refreshed from HopeElfCache when the milestone screen returns OK.
 * Construction runs init(), which attaches the observers before it requests the first values, so
 * those values reach cards that already exist. Clicks are routed by adapter position, so the click
 * handling depends on the card order in menuList.
 */
package com.jalvelix.hope.ui.elfcp.control

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvelix.hope.database.DataChangeCache
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ViewElfCpMoreBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.ContributeManagerActivity
import com.jalvelix.hope.ui.elfcp.EflCpMilestoneActivity
import com.jalvelix.hope.ui.elfcp.ElfCpSetActivity
import com.jalvelix.hope.ui.elfcp.ElfCpVoteActivity
import com.jalvelix.hope.ui.elfcp.adapter.ElfCpHistoryAdapter
import com.jalvelix.hope.ui.elfcp.adapter.ElfCpMoreAdapter
import com.jalvelix.hope.ui.elfcp.model.MoreCard
import com.jalvelix.hope.ui.elfcp.viewmodel.MoreViewModel
import com.jalvelix.hope.widght.ItemDecoration.GridItemDecoration
import com.netease.nim.uikit.common.ui.recyclerview.util.RecyclerViewUtil

class ElfCpMoreControl(
    var mActivity: BaseActivity,
    var mFragment: BaseFragment,
    var viewBind: ViewElfCpMoreBinding, var moreVieModel: MoreViewModel
) {

    /**
     * Assigned in init(); the observers and click handling below write into this adapter by fixed
     * index.
     */
    lateinit var mAdapter: ElfCpMoreAdapter
    lateinit var historyAdapter: ElfCpHistoryAdapter

    init {
        init()
    }

    fun init() {
        mAdapter = ElfCpMoreAdapter()
        historyAdapter = ElfCpHistoryAdapter()
        RecyclerViewUtil.changeItemAnimation(viewBind.recycler, false)
        viewBind.recycler.layoutManager = GridLayoutManager(mActivity, 2)
        viewBind.recycler.addItemDecoration(GridItemDecoration(2, 15, false))
        viewBind.recycler.adapter = mAdapter
        // Every new list replaces the adapter data, so any subtitles written earlier into the old
        // items are only kept if the new items carry them.
        moreVieModel.menuList.observe(mActivity) {
            mAdapter.setNewData(it)
        }
        moreVieModel.lastUserContent.observe(mActivity) {
            if (it != null) {
                if (it.spiritContent != null) {
                    // Card 0 shows the latest content; if the list has not loaded yet, getItem
                    // gives nothing and only the notify runs.
                    val event:MoreCard? = mAdapter.getItem(0)
                    if (event != null) {
                        // Newlines are removed so the subtitle shows as one line, e.g. "a\nb"
                        // becomes "ab".
                        event.subTitle = it.spiritContent?.content?.replace("\n",  "")
                    }
                    mAdapter.notifyItemChanged(0)
                }

            }
        }
        moreVieModel.contributeCount.observe(mActivity) {
            if (it != null) {
                val event:MoreCard? = mAdapter.getItem(1)
                if (event != null) {
                    // With toBeAuditCount 3 and acceptedCount 5, the subtitle becomes "3待审核" and
                    // the content becomes "5已采纳".
                    event.subTitle ="${it?.toBeAuditCount}待审核"
                }
                val event2:MoreCard? = mAdapter.getItem(1)
                if (event2 != null) {
                    event2.content="${it?.acceptedCount }已采纳"
                }
                mAdapter.notifyItemChanged(1)
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    moreVieModel.showViewStatus.postValue(1)
                }
                1 -> {
                    mActivity.intentActivity(ContributeManagerActivity::class.java)
                }
                2 -> {
                    val intent = Intent(mActivity, EflCpMilestoneActivity::class.java)
                    intent.putExtra("UPDATE_MILESTONE", true) // 添加标志，表示要更新里程碑
                    milestoneIntent.launch(intent)
                }
                3 -> {
                    mActivity.intentActivity(ElfCpVoteActivity::class.java)
                }
                4 -> {
                    mActivity.intentActivity(ElfCpSetActivity::class.java)
                }
            }
        }
        // These requests come after the observers are attached, so their results fill cards 0 and
        // 1.
        moreVieModel.getLastUserContent_2()
        moreVieModel.getContributeCount_2()
    }

    /**
     * Created during construction, so the control must be built early enough in the fragment's
     * lifecycle to register a result launcher. Position 2 launches through it, and only a
     * RESULT_OK return refreshes card 2.
     */
    var milestoneIntent: ActivityResultLauncher<Intent> = mFragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            moreVieModel.menuList.value?.get(2)?.subTitle = HopeElfCache.getHopeElf()?.goalName?:""
            try {
                // The dashes in goalDate become dots and the first 10 characters are kept. A
                // shorter value throws in substring and is caught, so the goal name above still
                // updates and the old date text stays.
                moreVieModel.menuList.value?.get(2)?.content = HopeElfCache.getHopeElf()?.goalDate?.replace("-",".")?.substring(0,10) ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }

            mAdapter.notifyItemChanged(2)
        }
    }

    // 贡献数标记为已变化时重新加载
    fun refreshContributeCount() {
        // The request runs only while the flag is true; this method does not reset the flag.
        if (DataChangeCache.changeMap[DataChangeCache.Spirit.CONTRIBUTE_COUNT] == true) {
            moreVieModel.getContributeCount_2()
        }
    }
}
