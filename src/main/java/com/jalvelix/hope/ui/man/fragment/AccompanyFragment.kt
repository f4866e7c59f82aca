package com.jalvelix.hope.ui.man.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.jalvelix.hope.databinding.FragmentAccompanyBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.utils.StatusBarUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keys for Bundle arguments; they are private to this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The companion page of the main screen: a tab bar over the raise, life and camp pages. A page is
 * chosen by its MainActivity.SECOND_TYPE_* name (checkedType) or by an AccompanySelectBus event,
 * whose type is the page index (1 = life).
 */
class AccompanyFragment : BaseFragment() {
    lateinit var mBind: FragmentAccompanyBinding

    private val types = arrayOf(MainActivity.SECOND_TYPE_RAISE, MainActivity.SECOND_TYPE_LIFE, MainActivity.SECOND_TYPE_CAMP)
    private val titles = arrayOf("养成", "生活", "训练营")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBind = FragmentAccompanyBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun init() {
        val fragments = listOf<Fragment>(RaiseFragment.newInstance(), LifeFragment.newInstance(), TrainingCampFragment.newInstance())
        mBind.viewpager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        mBind.viewpager.offscreenPageLimit = fragments.size
        mBind.tabLayout.setupWithViewPager(mBind.viewpager)
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun initData() {
        // A page asked for by MainActivity before this fragment was attached.
        MainActivity.SECOND_TYPE_SELECT?.let {
            MainActivity.SECOND_TYPE_SELECT = null
            checkedType(it)
        }
    }

    /** Shows the page named by one of MainActivity's SECOND_TYPE_* values; other names are ignored. */
    fun checkedType(type: String) {
        val index = types.indexOf(type)
        if (index >= 0) mBind.viewpager.currentItem = index
    }

    fun bindTitleColor(color: Int) {
        mBind.tabLayout.setSelectedTabIndicatorColor(color)
        mBind.tabLayout.setTabTextColors(Color.GRAY, color)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccompanySelect(bus: AccompanySelectBus) {
        if (bus.type in types.indices) mBind.viewpager.currentItem = bus.type
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): AccompanyFragment = AccompanyFragment()

        /** Space the pages leave at their top for the status bar, in px. */
        fun topMargin(context: Context): Float = StatusBarUtils.getStatusBarHeight(context).toFloat()
    }
}
