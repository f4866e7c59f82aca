/*
 * Drives a paged list screen that shows either the user's shared history (type 1) or favorites
 * (type 2), linking a RecyclerView adapter and a SmartRefresh layout to MoreViewModel.
 * Construction runs init(), which attaches observers on favorCount and listLiveData. Loading
 * starts only when initData() or bindFavor() calls getUserContent. Each listLiveData emission
 * updates the empty view, title, refresh footer and adapter. Refresh and load-more change the view
 * model's shared pageNumber before each fetch, and EventBus events, received between ON_CREATE and
 * ON_DESTROY, patch rows or trigger a refresh.
 */
package com.jalvelix.hope.ui.elfcp.control

import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ViewElfCpHistoryBinding
import com.jalvelix.hope.eventbus.ElfContentFavorChange
import com.jalvelix.hope.eventbus.ElfCpUserContentRead
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.ElfNewsActivity
import com.jalvelix.hope.ui.elfcp.ElfVideoActivity
import com.jalvelix.hope.ui.elfcp.adapter.ElfCpHistoryAdapter
import com.jalvelix.hope.ui.elfcp.viewmodel.ElfNewsVm
import com.jalvelix.hope.ui.elfcp.viewmodel.MoreViewModel
import com.jalvelix.hope.utils.LOG
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ElfCpHistoryControl(
    var mActivity: BaseActivity,
    var viewBind: ViewElfCpHistoryBinding,
    var moreVieModel: MoreViewModel,
    var type: Int //1,历史 2，收藏
) : OnRefreshLoadMoreListener, LifecycleObserver {
    lateinit var mAdapter: ElfCpHistoryAdapter
    /**
     * Set in init from type: type 1 gives 0, and any other type gives 1. It is then passed as the
     * second argument of the paged getUserContent calls.
     */
    var favorType: Int = 0 // 0 分享 1 收藏
    lateinit var newsViewModel: ElfNewsVm
    lateinit var elfGetNewControl: ElfGetNewControl

    /**
     * Calling init() here assigns every lateinit field before the constructor returns, so
     * listeners and subscribers never see them unassigned.
     */
    init {
        init()
    }

    fun init() {
        favorType = if (type == 1) 0 else 1 // 0 分享 1 收藏
        newsViewModel = ElfNewsVm()
        newsViewModel.setLifecycle(mActivity)
        newsViewModel.isHistory = true
        elfGetNewControl = ElfGetNewControl(mActivity, newsViewModel)
        // The adapter must exist before initListener runs, because that method registers the item
        // click handler on it.
        mAdapter = ElfCpHistoryAdapter()
        var mItemAnimator = DefaultItemAnimator();
        // Add and remove animations run for 1000 ms each.
        mItemAnimator.addDuration = 1000
        mItemAnimator.removeDuration = 1000
        viewBind.recycler.setItemAnimator(mItemAnimator)
        viewBind.recycler.layoutManager = LinearLayoutManager(mActivity)
        viewBind.recycler.adapter = mAdapter
        viewBind.smartRefresh.setOnRefreshLoadMoreListener(this)
        moreVieModel.favorCount.observe(mActivity) {
            viewBind.tvStarCount.text = it.toString()

        }
        moreVieModel.listLiveData.observe(mActivity) {


            it?.let {
                // An empty list shows tvNoData. INVISIBLE, unlike GONE, keeps its layout space
                // when hidden.
                if (it.size == 0) {
                    viewBind.tvNoData.visibility = View.VISIBLE
                } else {
                    viewBind.tvNoData.visibility = View.INVISIBLE
                }
                // Only the favorites list puts a count in its title, read from favorCount when the
                // list arrives. If favorCount changes later, tvStarCount updates but the title
                // waits for the next list emission.
                if (type == 2) {
                    if ((moreVieModel.favorCount.value ?: 0) > 0) {
                        viewBind.tvCenterTitle.text = "我的收藏 · ${moreVieModel.favorCount.value}"

                    } else {
                        viewBind.tvCenterTitle.text = "我的收藏"

                    }
                }
                LOG.i(
                    "HW",
                    "moreVieModelTYPE${moreVieModel.pageNumber}              ${moreVieModel.maxPage}   $type  $newsViewModel"
                )
                // Once pageNumber reaches maxPage, the footer switches to the no-more-data state,
                // which stays until onRefresh clears it. Otherwise loading and refreshing finish
                // after 300 ms and 800 ms delays.
                if (moreVieModel.pageNumber >= moreVieModel.maxPage) {
                    viewBind.smartRefresh.finishLoadMoreWithNoMoreData()
                    viewBind.smartRefresh.finishLoadMore()
                    viewBind.smartRefresh.finishRefresh()
                } else {
                    viewBind.smartRefresh.finishLoadMore(300)
                    viewBind.smartRefresh.finishRefresh(800)
                }
                // setNewData replaces the adapter contents with the emitted list, so each emission
                // is shown as the whole list.
                mAdapter.setNewData(it)
            }
        }
        viewBind.viewGetVew.bindElf()
        initListener()
        bindGetNew()
    }

    /**
     * Must be called after construction to fetch the first page. For type 1 it first makes an
     * extra getUserContent(1, 0) call.
     */
    fun initData() {
        viewBind.tvCenterTitle.text =
            "${HopeElfCache.getHopeElf()?.getSpiritName() ?: "小精灵"}的分享历史"
        if (type == 1) {
            moreVieModel.getUserContent(1, 0)
        }
        moreVieModel.getUserContent(1, favorType, true) // 0 分享 1 收藏
    }

    // 绑定今日新内容接口
    private fun bindGetNew() {
        // The button stays hidden until today's content card can be shown. Only a non-empty
        // userCardList shows it.
        viewBind.viewGetVew.visibility = View.GONE
        newsViewModel.getTodayContentByUserId(false)
        newsViewModel.userCardList.observe(mActivity) {
            // 如果今日有内容就显示
            it?.let {
                if (it.isNotEmpty()) {
                    elfGetNewControl.showElfContentCard()
                }
            }
        }
    }

    fun initListener() {
        viewBind.tvStarCount.setOnClickListener {
            // Cycles showViewStatus: any value other than 1, including null, becomes 1, and 1
            // becomes 2. postValue delivers the value asynchronously on the main thread.
            if (moreVieModel.showViewStatus.value != 1) {
                moreVieModel.showViewStatus.postValue(1)

            } else {
                moreVieModel.showViewStatus.postValue(2)

            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val content = mAdapter.data[position]
            // Content types up to 5 open the news screen and 6 to 10 open the video screen, with
            // the row's object passed as an extra. Types above 10 are ignored.
            if (content.getSpiritContent().getContentType() <= 5) {
                val intent = Intent(mActivity, ElfNewsActivity::class.java)
                intent.putExtra(ElfCpConfig.ELF_USER_CONTENT, content)
                mActivity.startActivity(intent)
            } else if (content.getSpiritContent().getContentType() <= 10) {
                val intent = Intent(mActivity, ElfVideoActivity::class.java)
                intent.putExtra(ElfCpConfig.ELF_USER_CONTENT, content)
                mActivity.startActivity(intent)
            }
        }

        viewBind.viewGetVew.setOnClickListener {
            elfGetNewControl.checkedGetCard()
        }
    }


    /**
     * Resets paging to page 1 and scrolls to the top before refetching, so the list starts at its
     * beginning. Type 1 also restores its history texts and makes an extra getUserContent(0, 1,
     * true) call.
     */
    fun bindFavor() {
        if (type == 1) {
            moreVieModel.pageNumber = 1
            viewBind.recycler.scrollToPosition(0)
            viewBind.tvCenterTitle.text =
                "${HopeElfCache.getHopeElf()?.getSpiritName() ?: "小精灵"}的分享历史"
            viewBind.tvNoData.text = "小精灵暂时还没有分享历史哦…"
            viewBind.tvStarCount.visibility = View.VISIBLE
            moreVieModel.getUserContent(0, 1, true)

        } else {
            moreVieModel.pageNumber = 1
            viewBind.recycler.scrollToPosition(0)
            viewBind.tvNoData.text = "暂时还没有收藏的内容O.O"

            viewBind.tvCenterTitle.text = "我的收藏"
            viewBind.tvStarCount.visibility = View.INVISIBLE
        }
        moreVieModel.getUserContent(1, favorType, false) // 0 分享 1 收藏
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clears the no-more-data state set by the list observer, so load-more works again after a
        // full reload.
        viewBind.smartRefresh.setNoMoreData(false)
        moreVieModel.pageNumber = 1
        moreVieModel.getUserContent(moreVieModel.pageNumber, favorType, false)

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is incremented before the fetch. For example, after page 1, the first load-more
        // requests page 2.
        moreVieModel.pageNumber += 1
        moreVieModel.getUserContent(moreVieModel.pageNumber, favorType, false)
    }

    //注册EventBus
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The isRegistered guard avoids registering the same subscriber twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun favorChange(elfContentFavorChange: ElfContentFavorChange?) {
        val favorCount = elfContentFavorChange?.userContent?.getFavorCount()
        val shareCount = elfContentFavorChange?.userContent?.getShareCount()
        LOG.i("HW", "收藏数量有变${favorCount}   分享数量$shareCount")
        // The history list refetches with favorType 1 and patches the matching row in place. The
        // favorites list reloads through autoRefresh instead, which calls onRefresh.
        if (type != 2) {
            moreVieModel.getUserContent(1, 1, true)
            elfContentFavorChange?.let {
                // Because forEach is inline, this return exits favorChange after the first
                // matching row, so later rows with the same id are not updated.
                mAdapter.getData().forEach() { userCoutent ->
                    if (userCoutent.getUserContentId() == it.userContent.getUserContentId()) {
                        userCoutent.setFavorCount(elfContentFavorChange.userContent.getFavorCount())
                        userCoutent.setUninterested(elfContentFavorChange.userContent.getUninterested())
                        userCoutent.setFavor(elfContentFavorChange.userContent.getFavor())
                        userCoutent.setShareCount(elfContentFavorChange.userContent.getShareCount())

                        return
                    }
                }

            }

        } else {
            moreVieModel.pageNumber = 1
            viewBind.smartRefresh.autoRefresh()
        }
    }

    @Subscribe
    fun newsReadEvent(red: ElfCpUserContentRead) {
        LOG.i("HW", "消息已读刷新列表")

        // Only the history list reacts to read events, by reloading from page 1 through
        // autoRefresh.
        if (type == 1) {
            moreVieModel.pageNumber = 1
            viewBind.smartRefresh.autoRefresh()
        }
    }
}
