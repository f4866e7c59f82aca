/*
 * Shows a three-page pager of link lists with a header of friend, companion and fan counts, and
 * keeps those counts in step as list entries change. Counts start from the intent extra (or an
 * empty LinkCount), are pushed into the view model's LiveData and then refreshed by getCount, and
 * the observer in initData redraws the header on every change. Pages and list types run in
 * opposite order: page 0 shows type 2 (friends), page 1 type 1 (companions), page 2 type 0 (fans).
 * Every count change writes the same LinkCount back to the LiveData and stores it with
 * UserSession.
 */
package com.jalvelix.hope.ui.hopeLink

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.ParallelUser
import com.jalvelix.hope.databinding.ActivityHLListBinding
import com.jalvelix.hope.eventbus.ParallelMatchEvent
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.hopeLink.model.LinkCount
import com.jalvelix.hope.ui.hopeLink.viewModel.HopeLinkReportViewModel
import com.jalvelix.hope.utils.UserSession

import org.greenrobot.eventbus.EventBus

class HLListActivity : BaseActivity() {
    val mViewModel by lazy {
        ViewModelProvider(mActivity).get(HopeLinkReportViewModel::class.java)
    }

    lateinit var mAdapter: MyAdapter
    /**
     * List type to show first, using the list numbering (0 fans, 1 companion, 2 friend), not the
     * page index.
     */
    var type = 0

    lateinit var mBind: ActivityHLListBinding

    var linkCount: LinkCount? = null

    /**
     * The content view comes from the view binding inflated in viewBind, not from this layout id.
     */
    override fun setContentLayout() = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityHLListBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }
    override fun init() {
        mViewModel.setLifecycle(this)
        lifecycle.addObserver(mViewModel)
        mViewModel.showInvite = intent.getBooleanExtra(Config.KEY.HOPE_LINK_SHOW_INVITE, false)
        mAdapter = MyAdapter(mActivity.supportFragmentManager, lifecycle)
        immersionBar.transparentStatusBar().titleBar(mBind.titleBar).init()
        // A zero duration applies the 15 degree tilt at once, with no visible animation.
        mBind.clTop.animate().rotation(15F).setDuration(0).start()
        mBind.titleBar.setbackResource(R.drawable.ic_ios_back_black)
        mBind.viewPager2.adapter = mAdapter
        // With a limit of 3, all three pages stay attached, so the fragment lookups by tag in
        // refreshList and friendFragment can find them.
        mBind.viewPager2.offscreenPageLimit = 3
        linkCount =
            (intent.getSerializableExtra(Config.KEY.KEY_COUNT) as? LinkCount) ?: LinkCount()
        type = intent?.getIntExtra(Config.KEY.TYPE, 0) ?: 0
        // The passed-in count is shown right away, before getCount returns.
        mViewModel.linkCountLiveData.value = linkCount
        // Deferred until the pager has run its layout; the initial page jump is not animated.
        mBind.viewPager2.post { bindType(type, true, false) }
        initListener()
        mViewModel.getCount()
    }

    override fun initData() {
        mViewModel.linkCountLiveData.observe(this, Observer {
            bindCount(mBind.tvFriendCount, "守护", it?.friendCount ?: 0, 15)
            bindCount(mBind.tvFansCount, "粉丝", it?.fansCount ?: 0, 15)
            bindCount(mBind.tvCompanionCount, "同伴", it?.companionCount ?: 0, 15)
        })
    }

    fun initListener() {
        mBind.clickFriend.setOnClickListener {
            bindType(2, true)
        }
        mBind.clickCompanion.setOnClickListener {
            bindType(1, true)
        }
        mBind.clickFans.setOnClickListener {
            bindType(0, true)
        }
        // Swipes update the type icon but pass changeItem false, so bindType does not move the
        // pager again.
        mBind.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        bindType(2)
                    }
                    1 -> {
                        bindType(1)
                    }
                    else -> {
                        bindType(0)
                    }
                }
            }
        })
    }

    /**
     * Puts the number above the label and sizes only the digits. For a count of 128 the text is
     * "128\n" plus the label, and the span covers 0 to 3 at 15 dp, since the second argument true
     * means dip units.
     */
    fun bindCount(tv: TextView, str: String, count: Int, size: Int) {
        var spanStr = SpannableString(
            String.format(
                "%d\n%s",
                count, str
            )
        )
        AbsoluteSizeSpan(size, true).apply {
            spanStr.setSpan(
                this,
                0,
                count.toString().length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        tv.text = spanStr
    }

    /**
     * Maps a list type to its icon and, if asked, to its page: type 0 goes to page 2, type 1 to
     * page 1 and type 2 to page 0. Any other type does nothing.
     */
    fun bindType(type: Int, changeItem: Boolean = false, needAnimate: Boolean = true) {
        when (type) {
            0 -> {
                mBind.ivType.setImageResource(R.drawable.ic_hl_list_fans)
                if (changeItem) {
                    mBind.viewPager2.setCurrentItem(2, needAnimate)
                }
            }
            1 -> {
                mBind.ivType.setImageResource(R.drawable.ic_hl_list_companion)
                if (changeItem) {
                    mBind.viewPager2.setCurrentItem(1, needAnimate)
                }
            }
            2 -> {
                mBind.ivType.setImageResource(R.drawable.ic_hl_list_friend)
                if (changeItem) {
                    mBind.viewPager2.setCurrentItem(0, needAnimate)
                }
            }
        }
    }

    /**
     * Type follows the list numbering. Setting the LiveData to the same mutated object still
     * notifies observers, so the header redraws.
     */
    fun deleteFans(type: Int) {
        when (type) {
            0 -> {
                mViewModel.linkCountLiveData.value?.apply {
                    this.fansCount -= 1
                    mViewModel.linkCountLiveData.value = this
                    UserSession.setLinkCount(this)
                }
            }
            1 -> {
                mViewModel.linkCountLiveData.value?.apply {
                    companionCount -= 1
                    mViewModel.linkCountLiveData.value = this
                    UserSession.setLinkCount(this)
                }
            }
            2 -> {
                mViewModel.linkCountLiveData.value?.apply {
                    this.friendCount -= 1
                    mViewModel.linkCountLiveData.value = this
                    UserSession.setLinkCount(this)
                }
            }
        }
    }
    /**
     * Type 1 and any value other than 0 or 2 fall through to the companion count.
     */
    fun changeCount(type: Int,count: Int){
        mViewModel.linkCountLiveData.value?.apply {
            when (type) {
                0 -> {
                    fansCount = count
                }
                2 -> {
                    friendCount = count
                }
                else -> {
                    companionCount = count
                }
            }
            mViewModel.linkCountLiveData.value = this
            UserSession.setLinkCount(this)
        }
    }

    /**
     * With isAdd, one fan becomes a companion (the fan count never goes below 0); otherwise one
     * companion moves back to fans. Afterwards it reloads page 2, the fans list.
     */
    fun companionChange(isAdd:Boolean = false){
        mViewModel.linkCountLiveData.value?.apply {
            if (isAdd){
                if (fansCount > 0) {
                    fansCount -= 1
                }
                companionCount +=1
            }else{
                fansCount +=1
                if (companionCount>0){
                    companionCount -=1
                }
            }
            mViewModel.linkCountLiveData.value = this
            UserSession.setLinkCount(this)
            refreshList(2)
        }
    }

    /**
     * This mirrors companionChange: with isAdd, one companion becomes a fan; otherwise one fan
     * becomes a companion. Afterwards it reloads page 1, the companion list.
     */
    fun fansChange(isAdd:Boolean = false){
        mViewModel.linkCountLiveData.value?.apply {
            if (isAdd){
                fansCount +=1
                if (companionCount>0){
                    companionCount -=1
                }
            }else{
                if (fansCount > 0){
                    fansCount -=1
                }
                companionCount +=1
            }
            mViewModel.linkCountLiveData.value = this
            UserSession.setLinkCount(this)
            refreshList(1)
        }
    }

    fun friendChange(isAdd:Boolean = false){
        mViewModel.linkCountLiveData.value?.apply {
            if (isAdd){
                friendCount +=1
            }else{
                if (friendCount >0){
                    friendCount -=1
                }
            }
            mViewModel.linkCountLiveData.value = this
            UserSession.setLinkCount(this)
        }
    }

    /**
     * FragmentStateAdapter tags each page fragment "f" plus its item id, which here is the page
     * position. Index 2 is the fans list and index 1 is the companion list.
     */
    fun refreshList(index: Int){
        (supportFragmentManager.findFragmentByTag("f$index") as? HlListFragment)?.refreshData()
    }

    /**
     * The field is only set when createFragment builds page 0. If it is null, the getter falls
     * back to the page-0 fragment found by tag.
     */
    var friendFragment: HlListFragment? = null
        get() = field ?: (supportFragmentManager.findFragmentByTag("f0") as? HlListFragment)
    var companionFragment: HlListFragment? = null
    var fansFragment: HlListFragment? = null

    inner class MyAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * Positions beyond 2 are never requested while getItemCount is 3. The else branch only
         * satisfies the exhaustive when.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    HlListFragment.getInstance(2).apply {
                        friendFragment = this
                    }
                }
                1 -> {
                    HlListFragment.getInstance(1).apply {
                        companionFragment = this
                    }
                }
                2 -> {
                    HlListFragment.getInstance(0).apply {
                        fansFragment = this
                    }
                }
                else -> {
                    HlListFragment.getInstance(0)
                }
            }
        }

        override fun getItemCount() = 3
    }

    /**
     * The event carries MATCH_STATUS_EACH only when the friend list's view model reports that
     * status; any other value sends 0.
     */
    override fun onBackPressed() {
        // Leave without posting a match event
        if (friendFragment?.mViewModel?.parallelChangeType == -100) {
            super.onBackPressed()
            return
        }
        EventBus.getDefault().post(
            ParallelMatchEvent(
                if (friendFragment?.mViewModel?.parallelChangeType == ParallelUser.MATCH_STATUS_EACH) ParallelUser.MATCH_STATUS_EACH else 0
            )
        )
        super.onBackPressed()
    }
}
