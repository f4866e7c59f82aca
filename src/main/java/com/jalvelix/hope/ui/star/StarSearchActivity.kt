/*
 * Shows public figures grouped by initial letter in a vertical list, with a horizontal A–Z letter
 * strip on top that is kept in step with the list. Data is drawn first from a local cache and then
 * from the network. Both paths go through getListSuccess, which flattens the groups into title
 * rows followed by member rows and rebuilds the letter strip. A keyword search swaps in the result
 * list and sets isSearch, and backList restores allList and allCount. Tapping a letter scrolls
 * both views, and an idle list scroll re-syncs the strip. EventBus collect events patch the row
 * opened last and the full list.
 */
package com.jalvelix.hope.ui.star

import android.content.Intent
import android.graphics.Path
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.Config
import com.jalvelix.hope.LayoutManager.TopLayoutManager
import com.jalvelix.hope.LayoutManager.pathLayoutManager.PathLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.StarHope
import com.jalvelix.hope.database.UserCache
import com.jalvelix.hope.databinding.ActivityStarSearchBinding
import com.jalvelix.hope.eventbus.StarCollectEvent
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.star.adapter.SearchListAdapter
import com.jalvelix.hope.ui.star.adapter.SearchTopAdapter
import com.jalvelix.hope.ui.star.mode.SearchCount
import com.jalvelix.hope.ui.star.mode.StarInitials
import com.jalvelix.hope.ui.star.mode.StarSearch
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.ItemDecoration.DefaultItemDecoration
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Registers with EventBus in init and unregisters in onDestroy, so starCollectBus only receives
 * events between those two calls.
 */
class StarSearchActivity : BaseActivity() {
    lateinit var mBind: ActivityStarSearchBinding
    private var listAdapter: SearchListAdapter? = null
    private var topAdapter: SearchTopAdapter? = null

    private var pathLayoutManager: PathLayoutManager? = null
    /**
     * Holds the full unfiltered flattened list. It is replaced only by a load whose key is null,
     * and it is used both to restore the list after a search and as a target for collect-event
     * patches.
     */
    var allList: MutableList<StarInitials> = mutableListOf()
    /**
     * Holds 26 letter counts, seeded with zeros in init so the strip can show every letter before
     * any data arrives. Only full (non-search) loads update these counts.
     */
    private var allCount: MutableList<SearchCount> = mutableListOf()

    /**
     * Is reset only when non-null data arrives, and is summed only on full loads. It feeds the
     * hint text and tvCount.
     */
    private var allStarCount: Int = 0

    private var isSearch = false

    override fun viewBind() {
        super.viewBind()

        mBind = DataBindingUtil.setContentView(this, R.layout.activity_star_search) as ActivityStarSearchBinding
        setContentView(mBind.root)

    }

    override fun setContentLayout(): Int {
        return 0
    }

    private var starSearchViewControl: StarSearchViewControl? = null
    /**
     * The isRegistered guard is needed because EventBus throws if the same subscriber is
     * registered twice.
     */
    override fun init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        //公众人物
        listAdapter = SearchListAdapter()
        mBind.recycler.layoutManager = TopLayoutManager(mActivity)
        mBind.recycler.adapter = listAdapter
        mBind.recycler.addItemDecoration(
            DefaultItemDecoration(
                mActivity, 1, 7, R.color.color_f7
            )
        )
        //顶部控制按钮
        topAdapter = SearchTopAdapter()
        // Sets canScroll to false so that the first idle state after the list's smooth scroll does
        // not re-sync the strip from whatever row ends up first visible.
        topAdapter?.onViewClickListener = OnViewClickListener { v, position ->
            val item = topAdapter?.getItem(position)
            val initials = item?.initials ?: "A"
            canScroll = false
            scrollToTopPosition(initials)
            scrollToBottomPosition(initials)
        }

        // Remembers the tapped row so that starCollectBus can patch it when the detail screen
        // reports a change.
        listAdapter?.setOnItemClickListener { adapter, view, position ->
            onClickIndex = position
            intentList(listAdapter?.getItem(position))
        }

        //定义控制
        starSearchViewControl = StarSearchViewControl(this, mBind)

        //默认数据， 防止没有的情况
        for (sss in 'A'..'Z') {
            // Seeds allCount with 26 zero entries so the strip has all letters even if the cache
            // and network give nothing.
            val cc = SearchCount()
            cc.setInitials(sss.toString())
            cc.setCount(0)
            allCount.add(cc)
        }
    }

    override fun initData() {
        // Posting waits until topRecycler is laid out, so pivotY (by default half the view's
        // height) is known. The path is then a horizontal line through the strip's vertical centre
        // that spans the screen width.
        mBind.topRecycler.post(Runnable { //初始化顶部
            val path = Path()
            path.moveTo(0F, mBind.topRecycler.pivotY)
            path.lineTo(mScreenWidth.toFloat(), mBind.topRecycler.pivotY) // 直线 画到屏幕右边

            pathLayoutManager = PathLayoutManager(null, mScreenWidth / 7, 0)
            mBind.topRecycler.layoutManager = pathLayoutManager
            mBind.topRecycler.adapter = topAdapter
            pathLayoutManager?.run {
                isItemDirectionFixed = true
                setScrollMode(2) // 开启手动滑动
                setAutoSelect(true) //自动吸附
                this.updatePath(path)
                cacheCount = 14
            }
            pathLayoutManager?.setOnItemSelectedListener(object :
                PathLayoutManager.OnItemSelectedListener {
                override fun onSelected(position: Int) {
                }
            })

            // Shows the cached full list at once. getStarList then replaces it with fresh server
            // data, and both go through getListSuccess.
            getCache()
            getStarList()
        })

        initListener()
    }

    /**
     * 获取公众人物列表
     */
    fun getStarList(keyword: String? = null) {
        // If there is no logged-in user, no request is sent and the list stays as it is.
        val user = UserSession.getUser() ?: return
        val map = mutableMapOf<String, Any>()
        map["userId"] = user.id
        if (keyword != null) {
            map["keyword"] = keyword
        }
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().starHopeServer.starHopeSearch(map),
            object : MySubscriber<List<StarSearch>?>(
                mActivity,
                null
            ) {
                override fun onSuccess(t: List<StarSearch>?) {
                    getListSuccess(t, keyword)
                    // Only the full, unfiltered result is cached, so a search never overwrites the
                    // stored list.
                    if (keyword == null && t != null) {
                        UserCache.setCache(
                            UserCache.STAR_SEAR_ALL_LIST, GSON.toJSONString(t)
                        )
                    }
                }
            }
        )
    }

    /**
     * Flattens the groups. For example, [{initials "B", initialsList [x, y]}] becomes [title B, x,
     * y]. Each member also gets its group's initials, so the scroll listener can find the letter
     * of any first visible row, not only of titles.
     */
    fun getListSuccess(data: List<StarSearch>?, key: String?) {
        val list = mutableListOf<StarInitials>()

        if (data != null) {
            allStarCount = 0
            data.forEach {
                // Groups whose list is null or empty are skipped entirely, so they add no title
                // row and nothing to allStarCount, even if their count is above zero.
                if (it.initialsList != null && (it.initialsList?.size ?: 0) > 0) {
                    if (key == null) {
                        // Uses map only for its side effect: it copies the server count into the
                        // matching letter of allCount.
                        allCount.map { cc ->
                            if (cc.initials == it.initials) {
                                cc.setCount(it.count)
                                allStarCount += cc.count
                            }
                        }
                    }

                    val initials = StarInitials()
                    initials.type = StarInitials.TYPE_TILE
                    initials.initials = it.initials!!
                    list.add(initials)
                    val initialsList = it.initialsList
                    initialsList?.forEach { i ->
                        i.initials = it.initials!!
                    }
                    list.addAll(initialsList ?: mutableListOf())
                }
            }
        }
        if (key == null) {
            isSearch = false
            allList = list
            mBind.etSearch.hint = String.format("%d位公众人物已入驻", allStarCount)
            mBind.tvCount.text = String.format("%d位公众人物已入驻", allStarCount)
        } else {
            isSearch = true
            // An empty search result shows tvNoData, and a non-empty one hides it again.
            if (list.size == 0) {
                mBind.tvNoData.visibility = View.VISIBLE
            } else {
                mBind.tvNoData.visibility = View.GONE
            }
        }
        listAdapter?.setNewData(list)
        // The strip gets 26 fresh entries even for a search, so its counts follow the search
        // result, while allCount keeps the full-list counts for backList.
        topAdapter?.setNewData(getTopData(data))

        // Posting lets the new adapter data be applied before the strip is moved to the letter of
        // the first row.
        mBind.topRecycler.post {
            if ((listAdapter?.data?.size ?: 0) > 0) {
                val initials = listAdapter?.data?.get(0)?.initials ?: "A"
                scrollToTopPosition(initials)
            }
        }
    }

    /**
     * Does nothing unless a search result is showing.
     */
    fun backList() {
        if (isSearch) {
            listAdapter?.setNewData(allList)
            topAdapter?.setNewData(allCount)
            mBind.tvNoData.visibility = View.GONE
            isSearch = false
        }

    }

    /**
     * Always returns 26 entries from A to Z. Each count comes from the first group with the same
     * letter, or is 0 if there is none or data is null. Unlike getListSuccess, it keeps a group's
     * count even when that group's member list is empty.
     */
    fun getTopData(data: List<StarSearch>?): MutableList<SearchCount> {
        val list = mutableListOf<SearchCount>()
        for (sss in 'A'..'Z') {
            val cc = SearchCount()
            cc.setInitials(sss.toString())
            cc.setCount(0)
            if (data != null) {
                for (dd in data) {
                    if (dd.initials == sss.toString()) {
                        cc.setCount(dd.count)
                        break
                    }
                }
            }
            list.add(cc)
        }
        return list
    }

    fun intentList(item: StarInitials?) {
        val intent = Intent(this, StarCapsuleActivity::class.java)
        // A null item or a null starList sends an empty list, so the next screen always gets an
        // extra.
        val list: List<StarHope> = item?.starList ?: ArrayList()
        intent.putExtra(Config.KEY.STAR_HOPE_LIST, list as Serializable)
        startActivity(intent)
    }

    fun getCache() {
        // A missing or empty cache entry is ignored, which leaves the seeded zero counts in place.
        val text = UserCache.getCache(UserCache.STAR_SEAR_ALL_LIST)
        if (text == null || text.isEmpty()) {
            return
        }
        getListSuccess(
            GSON.fromJSONString(
                text,
                object : TypeToken<List<StarSearch>>() {}.type
            ),
            null
        )
    }


    var scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (canScroll) {
                            val layoutManager = recyclerView.layoutManager
                            //获取第1个item的位置
                            if (layoutManager is LinearLayoutManager) {
                                try {
                                    // findFirstVisibleItemPosition returns -1 when nothing is
                                    // visible. get(-1) then throws, and the catch below swallows
                                    // it.
                                    val position = layoutManager.findFirstVisibleItemPosition();
                                    val initials = listAdapter?.data?.get(position)?.initials ?: "A"
                                    // Moves the strip only when the letter actually changes, which
                                    // avoids repeated smooth scrolls on every idle.
                                    if (initials != centerInitials) {
                                        scrollToTopPosition(initials)
                                        LOG.i("HW", position.toString() + "    " + initials)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        // Is reset on every idle state, so only the one idle after a letter tap is
                        // skipped.
                        canScroll = true
                    }
                }
            }

        }

    var centerInitials = "A"

    var canScroll = true

    /**
     * Maps the letter to its strip index as a - 'A', so "C" gives 2. A letter outside uppercase
     * A–Z leaves both the strip and centerInitials unchanged.
     */
    fun scrollToTopPosition(letter: String) {
        for (a in 'A'..'Z') {
            if (letter == a.toString()) {
                topAdapter?.setChecked(a - 'A')
                pathLayoutManager?.smoothScrollToPosition(a - 'A')
                centerInitials = letter
                break
            }
        }
    }

    /**
     * Stays -1 until a row is tapped, and while it is -1 starCollectBus ignores events.
     */
    private var onClickIndex = -1

    /**
     * Scrolls to the first row with that letter, which is the title row because titles precede
     * their members. The return is non-local, so it leaves this function. A letter with no rows
     * does not scroll.
     */
    fun scrollToBottomPosition(letter: String) {
        listAdapter?.data?.withIndex()?.forEach {
            if (letter == it.value.initials) {
                mBind.recycler?.smoothScrollToPosition(it.index)
                return
            }
        }
    }

    fun initListener() {
        mBind.ivQa.setOnClickListener {
            StarExplainPopup().show(mActivity.supportFragmentManager, "starExplainPopup")
        }

        mBind.recycler.addOnScrollListener(scrollListener)
    }

    @Subscribe()
    fun starCollectBus(event: StarCollectEvent?) {
        // onClickIndex indexes the adapter's current data, which may be a search result, so the
        // bounds check guards against the list having changed size since the tap.
        if (onClickIndex != -1) {
            if (onClickIndex < (listAdapter?.data?.size ?: 0)) {
                val item = listAdapter?.getItem(onClickIndex)
                val size = item?.starList?.size ?: 0
                //修改选中数据
                for (d in 0 until size) {
                    // Patches the first entry with the same id, then stops.
                    if (event?.starHope != null && item?.starList?.get(d)?.id == event.starHope?.id) {
                        item?.starList?.get(d)?.isCollected = event.starHope?.isCollected ?: 0
                        item?.starList?.get(d)?.shareCount = event.starHope?.shareCount ?: 0
                        item?.starList?.get(d)?.collectCount = event.starHope?.collectCount ?: 0
                        item?.starList?.get(d)?.hopeOpenDate = event.starHope?.hopeOpenDate
                        break
                    }
                }

                // Redraws only the tapped row, since it holds the star entries that were changed.
                listAdapter?.notifyItemChanged(onClickIndex)
            }
            //修改非搜索的缓存
            if (allList.isNotEmpty()) {
                for (st in allList) {
                    val starList = st.starList
                    for (d in st.starList?.indices ?: emptyList<Int>()) {
                        if (event?.starHope != null && starList?.get(d)?.id == event.starHope?.id) {
                            starList?.get(d)?.isCollected = event.starHope?.isCollected ?: 0
                            starList?.get(d)?.shareCount = event.starHope?.shareCount ?: 0
                            starList?.get(d)?.collectCount = event.starHope?.collectCount ?: 0
                            starList?.get(d)?.hopeOpenDate = event.starHope?.hopeOpenDate
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in init. The guard avoids unregistering a subscriber that
        // was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

    }
}
