/*
 * Shows the current user's activities in a pull-to-refresh list, fetched 20 per request. pageNum
 * holds the next page to ask for, and totalPage holds the page count from the last reply. Refresh
 * and every resume reset pageNum to 1, so that reply replaces the list, while load-more appends
 * the next page. Each accepted reply advances pageNum, and the refresh layout's spinners close
 * when the request completes.
 */
package com.jalvelix.hope.ui.welfare

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.HopeActivity
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.databinding.ActivityAllWelfareBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.welfare.adapter.WelfareListAdapter
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class AllWelfareActivity:BaseActivity(), OnRefreshListener, OnRefreshLoadMoreListener {



    /**
     * Set in viewBind; init and the request callbacks read it, so they depend on viewBind having
     * run first.
     */
    lateinit var mBind:ActivityAllWelfareBinding

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityAllWelfareBinding.inflate(layoutInflater)
        setContentView(mBind!!.root)
    }


    var mAdapter: WelfareListAdapter? = null


    /**
     * Page count from the latest accepted reply. It stays 0 until one arrives, so a load-more
     * before then finds pageNum 1 > 0 and stops without a request.
     */
    var totalPage = 0
    /**
     * Next page to request, starting at 1. Refresh and resume reset it to 1, and each accepted
     * reply increments it.
     */
    var pageNum = 1

    override fun setContentLayout(): Int {
       return 0
    }

    override fun initData() {
    }


    override fun init() {
        mAdapter = WelfareListAdapter(null)
        mBind!!.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mBind!!.recyclerView.adapter = mAdapter
        // Passes the tapped row's item, or null if the adapter or its list is missing.
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            HopeActivityInfoActivity.open(mActivity, if (mAdapter != null && mAdapter!!.data != null) mAdapter!!.data!![i] else null)
        }
        mBind!!.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    //获取活动详情
    private fun getActivity(id: Int) {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance()!!.hopeActivityService.getActivityDetail(id,UserSession.getUser().id),
                object : MySubscriber<HopeActivity?>(mActivity, "正在获取详情") {
                    override fun onSuccess(t: HopeActivity?) {
                        val intent = Intent(mActivity, UploadProofActivity::class.java)
                        intent.putExtra("HOPE_ACTIVITY", t)
                        mActivity.startActivity(intent)
                    }
                })
    }


    //活动列表
    private fun getAllActivity() {
        // A response is applied only if pageNum still names the page it was requested for.
        val requestPage = pageNum
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance()!!.hopeActivityService.getHopeActivities(UserSession.getUser().id,requestPage, 20),
                object : MySubscriber<Page<HopeActivity?>?>(mActivity, null) {
                    override fun onSuccess(t: Page<HopeActivity?>?) {
                        // Example: a load-more asks for page 2, then a refresh sets pageNum to 1.
                        // The page-2 reply arrives with requestPage 2 != 1 and is dropped.
                        if (t != null && requestPage == pageNum) {
                            totalPage = t.totalPage
                            // Page 1 replaces the list so a refresh does not duplicate rows; later
                            // pages append.
                            if (pageNum == 1) {
                                if (mAdapter != null) mAdapter!!.setNewData(t.datas)
                            } else mAdapter?.addData(t.datas!!)
                            pageNum++
                        }
                    }

                    // Both spinners are closed with a 300 ms delay because this one callback
                    // serves refresh and load-more alike.
                    override fun onComplete() {
                        super.onComplete()
                        mBind!!.refreshLayout.finishRefresh(300)
                        mBind!!.refreshLayout.finishLoadMore(300)
                    }
                })
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With totalPage 3, the reply for page 3 leaves pageNum at 4, so further pulls end the
        // spinner here without a request.
        if (pageNum > totalPage) {
            refreshLayout.finishLoadMore(300, true, false)
            return
        }
        getAllActivity()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        getAllActivity()
    }

    /**
     * Reloads from page 1 each time the screen resumes, replacing the list.
     */
    override fun onResume() {
        super.onResume()
        pageNum = 1
        getAllActivity()
    }
}
