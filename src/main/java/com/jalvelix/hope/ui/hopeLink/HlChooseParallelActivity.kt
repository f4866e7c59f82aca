/*
 * Shows three contact lists (friend, companion, fans) as ViewPager2 pages under a row of three
 * count badges, and keeps the highlighted badge and the current page in step. Counts are seeded
 * from the intent and then flow through the view model's linkCountLiveData, whose observer in
 * initData redraws the badges. The count-changing methods edit the current LinkCount in place, set
 * it back on the LiveData, and store it through UserSession. The methods that move an entry
 * between the fans and companion lists also refresh the other list's page. bindType is the one
 * place that moves the highlight, and it runs on start, on badge taps and on swipes.
 */
package com.jalvelix.hope.ui.hopeLink

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ActivityHlChooseParallelBinding
import com.jalvelix.hope.eventbus.ParallelMatchEvent
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.hopeLink.model.LinkCount
import com.jalvelix.hope.ui.hopeLink.viewModel.HopeLinkReportViewModel
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.UserSession
import org.greenrobot.eventbus.EventBus

class HlChooseParallelActivity : BaseActivity() {

    /**
     * Scoped to mActivity and created lazily, so the view model is first built when init seeds it.
     */
    private val mViewModel by lazy {
        ViewModelProvider(mActivity).get(HopeLinkReportViewModel::class.java)
    }

    /**
     * Returns 0 because viewBind inflates the layout through data binding instead, which also
     * yields mBind.
     */
    override fun setContentLayout(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    /**
     * -100 means there is nothing to report; onDestroy posts a ParallelMatchEvent only when some
     * other value has been assigned.
     */
    var parallelChangeType : Int = -100
    lateinit var mBind: ActivityHlChooseParallelBinding
    override fun viewBind() {
        super.viewBind()
        mBind = DataBindingUtil.setContentView<ActivityHlChooseParallelBinding>(this,
            R.layout.activity_hl_choose_parallel)
    }
    lateinit var mAdapter: MyAdapter

    /**
     * Maps page position to list: 0 is friend, 1 is companion and 2 is fans, which is not the
     * numeric order of the HlConst type values.
     */
    inner class MyAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(
        fragmentManager,
        lifecycle
    ) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> HLChooseParallelFragment.getInstance(
                    HlConst.TYPE_FRIEND
                )
                1 -> HLChooseParallelFragment.getInstance(
                    HlConst.TYPE_COMPANION
                )
                else -> HLChooseParallelFragment.getInstance(
                    HlConst.TYPE_FANS
                )
            }
        }

        override fun containsItem(itemId: Long): Boolean {
            return itemId >= 0 && itemId < itemCount
        }

        override fun getItemCount(): Int {
            return 3
        }

        /**
         * Item ids equal positions, so the valid ids are 0 to 2, and the adapter's fragment tag
         * "f1" always means page 1, which refreshList relies on.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    override fun init() {
        mAdapter = MyAdapter(mActivity.supportFragmentManager, lifecycle)
        immersionBar.transparentStatusBar().titleBarMarginTop(mBind.titleBar).init()
        mBind.titleBar.setbackResource(R.drawable.ic_ios_back_black)
        mBind.viewPager2.adapter = mAdapter
        // With three pages, a limit of 3 keeps every page's fragment once it is created, so
        // refreshList can reach pages that are off screen.
        mBind.viewPager2.offscreenPageLimit = 3
        // A missing extra, or one of another type, falls back to an empty LinkCount, so the
        // LiveData is never seeded with null here.
        linkCount = intent.getSerializableExtra(Config.KEY.KEY_COUNT) as? LinkCount ?: LinkCount()
        // A missing extra gives TYPE_FANS, and a null intent gives 0, which is also TYPE_FANS.
        type = intent?.getIntExtra(Config.KEY.TYPE, HlConst.TYPE_FANS) ?: 0
        mViewModel.linkCountLiveData.value = linkCount
        // Opens on the page for the given type, jumping there with no scroll animation.
        bindType(type, true, false)
        initListener()
        // Called only after the LiveData has been seeded from the intent.
        mViewModel.getCount()

    }

    override fun initData() {
        // Fires on every set, including when the mutators below set the same LinkCount instance
        // again; a null value shows zeros.
        mViewModel.linkCountLiveData.observe(this) { it ->
            val fansCount = it?.fansCount ?: 0
            val companionCount = it?.companionCount ?: 0
            val friendCount = it?.friendCount ?: 0
            bindCount(
                mBind.tvFriendCount,
                String.format("%d\n守护", friendCount),
                friendCount,
                15
            )
            bindCount(mBind.tvFansCount, String.format("%d\n粉丝", fansCount), fansCount, 15)
            bindCount(
                mBind.tvAccompanyCount,
                String.format("%d\n同伴\n", companionCount),
                companionCount,
                15
            )
        }
    }

    fun initListener() {
        mBind.tvFriendCount.setOnClickListener {
            bindType(HlConst.TYPE_FRIEND, true)
        }
        mBind.tvAccompanyCount.setOnClickListener {
            bindType(HlConst.TYPE_COMPANION, true)
        }
        mBind.tvFansCount.setOnClickListener {
            bindType(HlConst.TYPE_FANS, true)
        }
        // Swipes call bindType without changeItem, so the highlight follows the page without
        // setting the current item again. A badge tap moves the page, and then this callback runs
        // bindType a second time for the same badge.
        mBind.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> bindType(HlConst.TYPE_FRIEND)
                    1 -> bindType(HlConst.TYPE_COMPANION)
                    else -> bindType(HlConst.TYPE_FANS)
                }
            }
        })
    }

    /**
     * Enlarges only the leading digits, with the size given in dp because of the true flag. For
     * example, count 128 spans characters 0 to 3, and the label after the newline keeps the
     * TextView's own size.
     */
    fun bindCount(tv: TextView, str: String, count: Int, size: Int) {
        val builder = SpannableString(str)
        builder.setSpan(
            AbsoluteSizeSpan(size, true),
            0,
            count.toString().length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        tv.text = builder
    }

    fun bindType(type: Int, changeItem: Boolean = false, needAnimate: Boolean = true) {
        // Undoes the previous highlight: the badge scales back over 300 ms, is reset to 66dp
        // square (only if its params are LinearLayout params), and is deselected.
        checkedView?.animate()?.setDuration(300)?.scaleX(1.0F)?.scaleY(1.0F)?.start()
        val lp = checkedView?.layoutParams as? LinearLayout.LayoutParams
        lp?.width = DimenUtils.dip2px(mActivity, 66f)
        lp?.height = DimenUtils.dip2px(mActivity, 66f)
        checkedView?.layoutParams = lp
        checkedView?.isSelected = false
        // An unmatched type leaves checkedView unchanged, so the previous badge is highlighted
        // again and the pager does not move.
        when (type) {
            HlConst.TYPE_FRIEND -> {
                if (changeItem) mBind.viewPager2.setCurrentItem(0, needAnimate)
                checkedView = mBind.tvFriendCount
            }
            HlConst.TYPE_COMPANION -> {
                if (changeItem) mBind.viewPager2.setCurrentItem(1, needAnimate)
                checkedView = mBind.tvAccompanyCount
            }
            HlConst.TYPE_FANS -> {
                if (changeItem) mBind.viewPager2.setCurrentItem(2, needAnimate)
                checkedView = mBind.tvFansCount
            }
        }
        checkedView?.animate()?.scaleX(1.2F)?.scaleY(1.2F)?.start()
        checkedView?.isSelected = true
    }

    var checkedView: TextView? = null
    var type: Int = 0
    var linkCount: LinkCount? = null

    /**
     * Edits the live instance and sets it back, because LiveData's setValue notifies observers
     * even when given the same object; the new count is then stored through UserSession.
     */
    fun deleteFans(type: Int) {
        when (type) {
            HlConst.TYPE_COMPANION -> {
                mViewModel.linkCountLiveData.value?.let {
                    it.companionCount--
                    mViewModel.linkCountLiveData.value = it
                    UserSession.setLinkCount(it)
                }
            }
            HlConst.TYPE_FANS -> {
                mViewModel.linkCountLiveData.value?.let {
                    it.fansCount--
                    mViewModel.linkCountLiveData.value = it
                    UserSession.setLinkCount(it)
                }
            }
            HlConst.TYPE_FRIEND -> {
                mViewModel.linkCountLiveData.value?.let {
                    it.friendCount--
                    mViewModel.linkCountLiveData.value = it
                    UserSession.setLinkCount(it)
                }
            }
        }

    }

    /**
     * type uses the HlConst values: 2 is friend and 0 is fans, and any other value, TYPE_NONE
     * included, sets the companion count. The given count replaces the old one outright.
     */
    fun changeCount(type: Int, count: Int) {
        mViewModel.linkCountLiveData.value?.let {
            when (type) {
                2 -> {
                    it.friendCount = count
                }
                0 -> {
                    it.fansCount = count
                }
                else -> {
                    it.companionCount = count
                }
            }
            mViewModel.linkCountLiveData.value = it
            UserSession.setLinkCount(it)
        }
    }

    /**
     * Moves one entry between the lists. For example, with fans 3 and companion 0, isAdd gives 2
     * and 1, while false does the reverse. Only the decremented side is floored at 0, and nothing
     * happens while the LiveData is empty.
     */
    fun companionChange(isAdd: Boolean = false) {
        mViewModel.linkCountLiveData.value?.let { it ->
            if (isAdd) {
                if (it.fansCount > 0) it.fansCount--
                it.companionCount++
            } else {
                it.fansCount++
                if (it.companionCount > 0) it.companionCount--
            }
            mViewModel.linkCountLiveData.value = it
            UserSession.setLinkCount(it)
            // page 2 holds the fans list
            refreshList(2)
        }

    }

    /**
     * This is the mirror of companionChange. For example, with fans 2 and companion 1, isAdd gives
     * 3 and 0, and false moves one from fans to companion.
     */
    fun fansChange(isAdd: Boolean = false) {
        mViewModel.linkCountLiveData.value?.let { it ->
            if (isAdd) {
                it.fansCount++
                if (it.companionCount > 0) it.companionCount--
            } else {
                if (it.fansCount > 0) it.fansCount--
                it.companionCount++
            }
            mViewModel.linkCountLiveData.value = it
            UserSession.setLinkCount(it)
            // page 1 holds the companion list
            refreshList(1)
        }

    }


    /**
     * Changes only the friend count and refreshes no page.
     */
    fun friendChange(isAdd: Boolean = false) {
        mViewModel.linkCountLiveData.value?.let {
            if (isAdd) {
                it.friendCount++
            } else {
                if (it.friendCount > 0) it.friendCount--
            }
            mViewModel.linkCountLiveData.value = it
            UserSession.setLinkCount(it)
        }
    }

    // FragmentStateAdapter tags its fragments "f" + item id
    fun refreshList(index: Int) {
        (supportFragmentManager.findFragmentByTag("f$index") as? HLChooseParallelFragment)?.refreshData()
    }

    override fun onDestroy() {
        // The event is posted before super.onDestroy runs.
        if(parallelChangeType != -100){
            //需要传递数据
            EventBus.getDefault().post(ParallelMatchEvent(parallelChangeType))
        }
        super.onDestroy()
    }
}
