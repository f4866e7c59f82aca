/*
 * Shows a paged list of CpHistory records with pull-to-refresh and load-more. initData first
 * renders the first page cached in CpUserSession, then requests page 1 from the accompany service.
 * Every result, whether cached, fetched or failed, passes through getAchieveCallBack, which
 * replaces the list for page 1 and appends for later pages. The isLoader flag keeps requests from
 * overlapping, pageNum holds the next page to fetch, and totalPage, taken from page 1, stops
 * load-more. A scroll listener keeps a header counter on the item at the top, and item child
 * clicks open chat, the other user's info or an explanation popup.
 */
package com.jalvelix.hope.ui.accompany.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.CpHistory
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.FragmentCpAchievementBinding
import com.jalvelix.hope.fragment.LazyFragment
import com.jalvelix.hope.ui.accompany.CpTaskFragment
import com.jalvelix.hope.ui.accompany.adapter.CpAchieveAdapter
import com.jalvelix.hope.ui.camp.tools.CampTools
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BottomRemindPopup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CpAchievementFragment : LazyFragment(), OnRefreshLoadMoreListener {
    lateinit var mBind: FragmentCpAchievementBinding

    /**
     * True while a request is in flight. checkOutCome and onRefresh return early while it is set,
     * and success, error and status error all clear it.
     */
    private var isLoader = false
    /**
     * Set only from page-1 results and read by onLoadMore to stop paging.
     */
    private var totalPage = 0
    /**
     * One-based index of the top item, shown in the header's tvIndex.
     */
    var mIndex: Int = 1
    /**
     * The next page to request: reset to 1 by initData and onRefresh, and incremented after each
     * successful response.
     */
    var pageNum = 1
    var adapter: CpAchieveAdapter? = null
    /**
     * Set by the first non-null page-1 result, from cache or network, so the loading view hides
     * and the content fades in only once.
     */
    var fistInit = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBind = FragmentCpAchievementBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun init() {
        val fragment = this
        // The header stays hidden until getAchieveCallBack decides between the list and the empty
        // state.
        mBind.llHead.root.visibility = View.GONE
        mBind.noData.triangle.visibility = View.GONE
        mBind.noData.bgRect.setBackgroundResource(R.drawable.shape_bg_write_round10dp)

        mBind.recyclerView.setItemViewCacheSize(6)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(mActivity)
        layoutManager.initialPrefetchItemCount = 6
        mBind.recyclerView.layoutManager = layoutManager
        adapter = CpAchieveAdapter(R.layout.item_cp_achieve)
        mBind.recyclerView.adapter = adapter
        mBind.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // findFirstVisibleItemPosition returns the first item that is even partly visible.
                // distance goes negative as that item scrolls above the list's top. Example:
                // position 2, height 600, scrolled up by 500: the threshold is 600/3*2 = 400, and
                // since 500 > 400 the index becomes 4.
                val firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val holdView = recyclerView.findViewHolderForLayoutPosition(firstCompletelyVisibleItemPosition)
                if (holdView != null) {
                    val holdLocationInt = IntArray(2)
                    holdView.itemView.getLocationInWindow(holdLocationInt)
                    val recycleViewInt = IntArray(2)
                    recyclerView.getLocationInWindow(recycleViewInt)
                    val distance = holdLocationInt[1] - recycleViewInt[1]
                    var index = firstCompletelyVisibleItemPosition + 1
                    if (-distance > mBind.recyclerView.height / 3 * 2) {
                        index += 1
                    }
                    if (index !== 0) {
                        index = index
                    } else {
                        index = 1
                    }
                    // The header text is rewritten only when the index changes.
                    if (index !== mIndex) {
                        mIndex = index
                        mBind.llHead.tvIndex.text = "$mIndex"
                    }
                }
            }
        })
        // The cast requires the parent to be a CpTaskFragment; any other parent throws
        // ClassCastException.
        mBind.noData.ivNoMatchAdd.setOnClickListener(View.OnClickListener { v: View? -> (fragment.parentFragment as CpTaskFragment).finUserIntent() })
        adapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter1: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            if (view.id == R.id.iv_message) {
                // The header count is subtracted to get the data index. A missing item falls back
                // to id 0 and an empty name.
                val item = adapter?.getItem(position - adapter!!.headerLayoutCount)
                (fragment.parentFragment as CpTaskFragment).intentChat(item?.otherId ?: 0, item?.otherName ?: "", null)
            } else if (view.id == R.id.iv_avatar) {
                // Passes the category, other id and finish flag, defaulting to 0, 0 and false when
                // no item is found at the position.
                CampTools.instance
                        .intentCpInfo(adapter?.getItem(position)?.category
                                ?: 0, adapter?.getItem(position)?.otherId ?: 0, fragment.mActivity, adapter?.getItem(position)?.myIsFinish()
                                ?: false)
            } else if (view.id == R.id.view_know) {
                // An explanation popup with only a top button (the bottom text is null) and
                // left-aligned content.
                val popup = BottomRemindPopup()
                popup.setTitle("「懂我」和「懂ta」指数")
                        .setContent("\n\n"
                                + "反映互相了解的程度\n"
                                + "猜中对方行为的准确率越高\n"
                                + "指数就越高")
                        .setBottomText(null)
                        .setTopText("OK")
                        .setGravity(Gravity.LEFT)
                        .show(parentFragmentManager, "bottomRemindPopup")
            }
        })
        // This fragment handles both refresh and load-more callbacks.
        mBind.refreshLayout.setOnRefreshLoadMoreListener(this)

    }

    override fun initData() {
        pageNum = 1
        // Draws the cached page as page 1 before the network responds. A null cache leaves the
        // loading view up and the list untouched.
        getAchieveCallBack(CpUserSession.getCpAchievementList(), 1)
        checkOutCome()
        mBind.noData.tvNoMatchLabel.setText("当21天的陪伴关系产生时\n成就页面将自动解锁\n找个人一起加油吧~")
    }

    fun checkOutCome() {
        if (isLoader) return
        isLoader = true
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["userId"] = UserSession.getUser().id
        params["pageNum"] = pageNum
        // Five records per page, so totalPage comes from the server for this size.
        params["pageSize"] = 5
        LOG.i("HW", "pagenum$pageNum")
        // With RxJava the subscribeOn nearest the source applies, so the io scheduler runs the
        // request. bindUntilEvent drops the subscription on activity DESTROY, so no callback
        // touches views afterwards.
        RetrofitUtils.getInstance().accompanyService.checkOutCome(params)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.bindUntilEvent<BaseJsonModel<Page<CpHistory>>>(ActivityEvent.DESTROY))
                .subscribe(object : MySubscriber<Page<CpHistory>>(mActivity, null) {
                    override fun onSuccess(v: Page<CpHistory>?) {
                        // Only a first page with non-null datas is cached, so the cache always
                        // reflects the newest first page.
                        if (pageNum == 1 && v?.datas != null) {
                            CpUserSession.setCpAchievementList(v)
                        }
                        // The callback gets pageNum before the increment, that is, the page just
                        // loaded.
                        getAchieveCallBack(v, pageNum)
                        ++pageNum
                        isLoader = false
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        isLoader = false
                        // Failures are reported as a null page 1. This stops the indicators and
                        // shows the header without changing list data, and pageNum stays put, so a
                        // retry fetches the same page.
                        getAchieveCallBack(null, 1)
                    }

                    override fun onStatusError(tBaseJsonModel: BaseJsonModel<Page<CpHistory>?>?) {
                        super.onStatusError(tBaseJsonModel)
                        getAchieveCallBack(null, 1)
                        isLoader = false
                    }
                })
    }

    fun getAchieveCallBack(v: Page<CpHistory>?, pageNum: Int) {
        // Both indicators are stopped after 300 ms, whichever one started the request.
        mBind.refreshLayout.finishRefresh(300)
        mBind.refreshLayout.finishLoadMore(300)
        if (!fistInit && pageNum == 1 && v != null) {
            fistInit = true
            mBind.loadView.visibility = View.GONE
            mBind.clContent.animate().setDuration(500).alpha(1f).start()
        }
        // The empty state appears only when page 1 arrives with null datas. A null page, as on
        // error, or an empty but non-null list keeps the list view.
        if (pageNum == 1 && v != null && v.datas == null) {
            mBind.flNotData.visibility = View.VISIBLE
            mBind.llHead.root.visibility = View.GONE
        } else {
            mBind.flNotData.visibility = View.GONE
            mBind.llHead.root.visibility = View.VISIBLE
        }
        if (v != null && v.datas != null) {
            for (i in v.datas) {
                // The plan counts are computed on each record before the adapter binds it.
                i.setMyPlanCount()
                i.setOtherPlanCount()
            }
            // The header shows the server's totalCount, not the number loaded.
            mBind.llHead.tvCount.text = "${v?.totalCount}"
            if (pageNum == 1) {
                totalPage = v.totalPage
                adapter?.setNewData(v.datas)
            } else {
                adapter?.addData(v.datas)
            }
        }
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNum is the next page. With totalPage 3, after pages 1 to 3 it is 4, so load-more
        // just finishes.
        if (pageNum > totalPage) {
            refreshLayout.finishLoadMore(300)
        } else checkOutCome()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // While a load runs the refresh is ignored. That load's callback still calls
        // finishRefresh, so the indicator stops.
        if (isLoader) return
        pageNum = 1
        checkOutCome()
    }
}
