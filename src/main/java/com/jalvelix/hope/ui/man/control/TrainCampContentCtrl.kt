/*
 * Drives a three-page training camp screen: a ViewPager2 holds progress, discussion and wish
 * fragments, and three tab bars above it show which page is selected. The owner must register this
 * controller as a lifecycle observer. ON_CREATE then runs init, which sets up the bars and ties
 * their color to MainViewModel.HOME_COLOR. It also attaches the adapter, wires the listeners and
 * applies any pending jump requested through MainActivity's static flags. Swipes and title taps
 * both go through the pager, and its page-change callback keeps the checked states of the bars in
 * step.
 */
package com.jalvelix.hope.ui.man.control

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.jalvelix.hope.databinding.ViewTrancampContentBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.ui.man.customView.TrainCampBar
import com.jalvelix.hope.ui.man.fragment.CampDiscussionFragment
import com.jalvelix.hope.ui.man.fragment.TrainCampWishFragment
import com.jalvelix.hope.ui.man.fragment.TrainProgressFragment
import com.jalvelix.hope.ui.man.fragment.TrainingCampFragment
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.LOG

/**
 * The view binding is inflated in the constructor from the fragment's activity, so layout() can
 * return the root before any lifecycle event arrives.
 */
class TrainCampContentCtrl(var mFragment: TrainingCampFragment) : LifecycleEventObserver {

    var mBind: ViewTrancampContentBinding
    var mActivity: BaseActivity?

    init {
        mBind = ViewTrancampContentBinding.inflate(LayoutInflater.from(mFragment.mActivity))
        mActivity = mFragment.mActivity
    }


    fun layout(): View {
        return mBind.root
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                init()
            }
            Lifecycle.Event.ON_RESUME -> {
                LOG.i("HW", "TrainCampContentCtrl ON_RESUME")
            }
            Lifecycle.Event.ON_DESTROY -> {
                release()
            }
            else -> {

            }
        }
    }

    fun init() {
        // Bars map to pages: todayBar is page 0 (progress), discussionBar is page 1 and finishBar
        // is page 2 (wish). Page 0 starts checked.
        mBind.todayBar.bindType(TrainCampBar.TYPE_PROGRESS)
        mBind.finishBar.bindType(TrainCampBar.TYPE_WISH)
        mBind.discussionBar.bindType(TrainCampBar.TYPE_DISCUSSION)
        mBind.todayBar.bindChecked(true)
        mBind.discussionBar.bindChecked(false)
        mBind.finishBar.bindChecked(false)

        // Observed with the fragment as owner, so updates stop when the fragment is destroyed.
        // Each new color goes to all three bars, then bindChecked is replayed with each bar's
        // current state so the new color is painted without changing the selection.
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        MainViewModel.HOME_COLOR.observe(mFragment) {
            val selectColor = Color.parseColor(it.color)
            mBind.finishBar.selectColor = selectColor
            mBind.todayBar.selectColor = selectColor
            mBind.discussionBar.selectColor = selectColor
            mBind.todayBar.bindChecked(mBind.todayBar.checked)
            mBind.discussionBar.bindChecked(mBind.discussionBar.checked)
            mBind.finishBar.bindChecked(mBind.finishBar.checked)
        }

        val adapter = CampFragmentAdapter()
        mBind.viewPager2.adapter = adapter

        // Listeners are registered before jumpSelect, so the page change it triggers also reaches
        // the onPageSelected callback.
        initListener()
        jumpSelect()
    }

    fun initListener() {
        mBind.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                titleSelect(position)
            }
        })
        // With three pages, a limit of 2 keeps every page's fragment alive whichever page is
        // current.
        mBind.viewPager2.offscreenPageLimit = 2
        // Title taps only move the pager; the bar states follow through onPageSelected.
        mBind.progressTitle.setOnClickListener {
            mBind.viewPager2.setCurrentItem(0)
        }
        mBind.discussionTitle.setOnClickListener {
            mBind.viewPager2.setCurrentItem(1)
        }
        mBind.wishTitle.setOnClickListener {
            mBind.viewPager2.setCurrentItem(2)
        }
    }

    fun jumpSelect() {
        // CAMP_NEED_JUMP is a one-shot request and is cleared on every call, whether or not a jump
        // was made. Example: if CAMP_TYPE_SELECT is "THREE_TYPE_CAMP_DISCUSS", type is 1, which
        // checks discussionBar and moves to the discussion page; any other value gives 0.
        if (MainActivity.CAMP_NEED_JUMP) {
            val type =
                if (MainActivity.CAMP_TYPE_SELECT == "THREE_TYPE_CAMP_DISCUSS") 1
                else if (MainActivity.CAMP_TYPE_SELECT == "THREE_TYPE_CAMP_PROGRESS") 0
                else 0
            titleSelect(type)
            pageSelect(type)
        }
        MainActivity.CAMP_NEED_JUMP = false

        // This reaches only the discussion fragments already added to this fragment's child
        // manager, where the adapter places pages as it creates them, so on a first init the list
        // may not yet hold one.
        mFragment.childFragmentManager.fragments.forEach { childFragment ->
            if (childFragment is CampDiscussionFragment) {
                childFragment.checkedItem()
            }
        }
    }

    /**
     * Positions outside 0..2 leave every bar unchanged.
     */
    fun titleSelect(position: Int) {
        when (position) {
            0 -> {
                mBind.todayBar.bindChecked(true)
                mBind.finishBar.bindChecked(false)
                mBind.discussionBar.bindChecked(false)
            }
            1 -> {
                mBind.discussionBar.bindChecked(true)
                mBind.todayBar.bindChecked(false)
                mBind.finishBar.bindChecked(false)
            }
            2 -> {
                mBind.todayBar.bindChecked(false)
                mBind.discussionBar.bindChecked(false)
                mBind.finishBar.bindChecked(true)
            }
        }
    }

    fun pageSelect(position: Int) {
        mBind.viewPager2.setCurrentItem(position)
    }

    fun release() {

    }

    fun onRelease() {

    }

    companion object {
        var discussionSelectId: Int = -1
    }

    /**
     * Declared inner so it can pass mFragment as host; FragmentStateAdapter keeps its pages in
     * that fragment's child manager. Positions match the title indices used in initListener, and
     * the else branch is reached only if getItemCount grows past 3.
     */
    inner class CampFragmentAdapter() : FragmentStateAdapter(mFragment) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> TrainProgressFragment.newInstance()
                1 -> CampDiscussionFragment.newInstance()
                2 -> TrainCampWishFragment.newInstance()
                else -> {
                    TrainProgressFragment.newInstance()
                }
            }
        }

        override fun getItemCount(): Int {
            return 3
        }
    }
}
