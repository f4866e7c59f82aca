/*
 * Shows a two-page ViewPager2, with a history fragment and a good-luck fragment, and a horizontal
 * title strip that stays in step with the pager. Tapping a title moves the pager. Swiping the
 * pager re-marks the checked title and switches the page background, and parentIndex tracks the
 * checked position for both paths. A TimeLinePlayPresenter follows the activity lifecycle, but
 * playback keeps running on pause when the timeline button has opened TimelineActivity. The share
 * button opens a SharePopupWindow.
 */
package com.jalvelix.hope.ui.target

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.PostcardType
import com.jalvelix.hope.databinding.ActivityTimeGoodLuckBinding
import com.jalvelix.hope.ui.BaseAnimationActivity
import com.jalvelix.hope.ui.hope.TimelineActivity
import com.jalvelix.hope.ui.hope.adapter.EntityCardTitleAdapter
import com.jalvelix.hope.ui.presenter.TimeLinePlayPresenter
import com.jalvelix.hope.ui.target.fragment.TargetHistoryFragment
import com.jalvelix.hope.ui.target.fragment.TimeGoodLuckFragment
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow

class TimeGoodLuckActivity : BaseAnimationActivity() {

    lateinit var mBind: ActivityTimeGoodLuckBinding

    lateinit var mAdapter: ViewPagerAdapter

    lateinit var titleAdapter: EntityCardTitleAdapter

    /**
     * Position of the checked title. It starts at 0 to match the title checked in initData and the
     * pager's first page.
     */
    var parentIndex = 0

    var timeLinePlayPresenter: TimeLinePlayPresenter? = null

    var playPause = true

    override fun viewBind() {
        super.viewBind()
        mBind =
            DataBindingUtil.setContentView(this, R.layout.activity_time_good_luck)
    }

    override fun init() {
        super.init()
        immersionBar.transparentStatusBar()
            .init()
        // The pager adapter uses this activity's fragment manager and lifecycle.
        mAdapter = ViewPagerAdapter(mActivity.supportFragmentManager, getLifecycle())
        titleAdapter = EntityCardTitleAdapter()
        mBind.recyclerTitle.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBind.recyclerTitle.adapter = titleAdapter
        // Clicks on the current page are ignored. The old and new titles are swapped and redrawn
        // before the pager moves. Moving the pager then fires onPageSelected, which unchecks and
        // rechecks the same position, so that title stays checked.
        titleAdapter.setOnItemClickListener { adapter, view, position ->
            if (position != mBind.viewPager2.currentItem) {
                titleAdapter.getItem(position)?.let {
                    it.isChecked = true
                }
                titleAdapter.getItem(parentIndex)?.let {
                    it.isChecked = false
                }
                titleAdapter.notifyItemChanged(position)
                titleAdapter.notifyItemChanged(parentIndex)
                parentIndex = position
                mBind.viewPager2.currentItem = position
            }
        }
        // When needAnimation is set, the pager gets its adapter only once the split animation's
        // init listener runs, so no page fragment is created before then.
        if (needAnimation) {
            splitAnimation.setInitAnimationListener {
                mBind.viewPager2.adapter = mAdapter
            }
        }else{
            mBind.viewPager2.adapter = mAdapter
        }
        timeLinePlayPresenter = TimeLinePlayPresenter(this)
        mBind.llTimeLine.setOnClickListener {
            // With playPause false, onPause leaves timeline playback running while
            // TimelineActivity is in front. onResume sets it back to true.
            playPause = false
            if (checkedActivityHave()){
                val intent = Intent(mActivity, TimelineActivity::class.java)
                mActivity.startActivity(intent)
            }else{
                val intent = Intent(mActivity, TimelineActivity::class.java)
                mActivity.startActivity(intent)
            }
        }
        mBind.oneYearLine.setLineColor(ContextCompat.getColor(mActivity, R.color.color_22))
        mBind.tvShare.setOnClickListener {
            val sharePopupWindow = SharePopupWindow(mActivity)
            sharePopupWindow.setTransparency(false)
            sharePopupWindow.setNormalShare(true)
            sharePopupWindow.show(
                supportFragmentManager,
                "sharePopupWindow"
            )
        }
        mBind.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Uncheck runs before check, so when position equals parentIndex (as after a title
                // click) the item ends up checked.
                titleAdapter.getItem(parentIndex)?.let {
                    it.isChecked = false
                }
                titleAdapter.getItem(position)?.let {
                    it.isChecked = true
                }
                parentIndex = position
                titleAdapter.notifyDataSetChanged()
                // Page 0 gets a white background, and every other page uses activity_bg_color.
                if (position == 0) {
                    mBind.clContent.setBackgroundColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.white
                        )
                    )
                } else {
                    mBind.clContent.setBackgroundColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.activity_bg_color
                        )
                    )
                }
            }
        })
    }

    /**
     * Two titles for the two pages, in pager order, with only the first checked at the start.
     */
    override fun initData() {
        super.initData()
        val type1 = PostcardType()
        type1.typeName = "我的约定"
        type1.typeEnglishName = "Hopelist"
        type1.isChecked = true
        val type2 = PostcardType()
        type2.typeName = "时来运转钟"
        type2.typeEnglishName = "Anticlockwise"
        titleAdapter.addData(type1)
        titleAdapter.addData(type2)
    }

    inner class ViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {
        /**
         * Position 0 is the history page, and any other position gives the good-luck page.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                TargetHistoryFragment()
            } else {
                TimeGoodLuckFragment()
            }
        }

        override fun getItemCount(): Int {
            return 2
        }

    }

    override fun onPause() {
        super.onPause()
        // The presenter is paused only while playPause is true.
        if (playPause) {
            timeLinePlayPresenter?.onPause()
        }
    }

    override fun onDestroy() {
        timeLinePlayPresenter?.onRelease()
        super.onDestroy()
    }

    /**
     * Resumes playback on every return, then sets playPause back to true for the next onPause.
     */
    override fun onResume() {
        super.onResume()
        timeLinePlayPresenter?.onResume()
        playPause = true
    }

    /**
     * Compares the class name of each activity from getActivityList with TimelineActivity. It
     * returns true on the first match and false when nothing matches, including for an empty list.
     */
    fun checkedActivityHave():Boolean{
        val activityList = getActivityList()
        for (activity in activityList){
            if (activity.javaClass.name == TimelineActivity::class.java.name){
                return true
            }
        }
        return false
    }
    /**
     * Returns 0, because the content view is set in viewBind through data binding.
     */
    override fun setContentLayout(): Int {
        return 0
    }
}
