/*
 * Hosts three pages in a ViewPager2 whose swiping is turned off: a MoreFragment at index 0 and two
 * NewsHistoryFragment instances with type 1 and type 2. Intent extras set the starting page and
 * are copied into a shared MoreViewModel. That view model's showViewStatus value is then the
 * single control for which page shows, and the back button steps it down one page at a time.
 */
package com.jalvelix.hope.ui.elfcp

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ActivityElfCpMoreBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.fragment.MoreFragment
import com.jalvelix.hope.ui.elfcp.fragment.NewsHistoryFragment
import com.jalvelix.hope.ui.elfcp.viewmodel.MoreViewModel
import com.jalvelix.hope.utils.LOG

class ElfCpMoreActivity: BaseActivity() {
    /**
     * The order fragments are added to this list fixes the page indices, which match the
     * showViewStatus values 0, 1 and 2.
     */
    var list: MutableList<Fragment> = ArrayList()
    lateinit var mBind: ActivityElfCpMoreBinding
    lateinit var moreViewModel: MoreViewModel
    var status: Int = 0
    var justShowHistory: Boolean = false
    var justShowStar: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun setContentLayout(): Int {
        // mBind is assigned only here, and init() reads it, so this must run before init().
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_elf_cp_more)
        return 0
    }

    override fun init() {
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O){ //8.0禁止设置为竖屏
        } else{
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        immersionBar.transparentStatusBar().init()
        mBind.titleBar.back.setImageResource(R.drawable.ic_ios_back_white)
        mBind.titleBar.setTitle("")
        justShowHistory = intent?.getBooleanExtra("JUST_SHOW_HISTORY", false) ?: false
        justShowStar = intent?.getBooleanExtra("JUST_SHOW_STAR", false) ?: false

        // Obtained with mActivity as owner, so any code asking that same owner for MoreViewModel
        // gets this instance and the flags set below.
        moreViewModel = ViewModelProvider(mActivity).get(
            MoreViewModel::class.java)
        moreViewModel.setLifecycle(this)
        moreViewModel.justShowHistory = justShowHistory
        moreViewModel.justShowStar = justShowStar
        val moreFragment= MoreFragment()
        //历史
        val newsHistoryFragment= NewsHistoryFragment()
        newsHistoryFragment.type = 1
        //收藏
        val newsHistoryFragment2= NewsHistoryFragment()
        newsHistoryFragment2.type = 2
        list.add(moreFragment)
        list.add(newsHistoryFragment)
        list.add(newsHistoryFragment2)

        // Turning off swiping means pages change only through setCurrentItem calls.
        mBind.viewPager2.isUserInputEnabled = false
        mBind.viewPager2.adapter = PageAdapter(supportFragmentManager, lifecycle)
        if(justShowHistory){
            mBind.viewPager2.setCurrentItem(1, false)
        }
        if(justShowStar){
            mBind.viewPager2.setCurrentItem(2, false)
        }

        // History maps to 1, star to 2 and neither to 0; the observer below receives this value
        // once the activity's lifecycle is active.
        moreViewModel.showViewStatus.value = if(moreViewModel.justShowHistory) 1 else if(moreViewModel.justShowStar) 2 else 0
        moreViewModel.showViewStatus.observe(this){
            LOG.i("HW", "dddddddddddddddd$it")
            // Any value other than 1 or 2 shows page 0; for example, status 2 shows page 2.
            if(it != 1 && it != 2){
                mBind.viewPager2.setCurrentItem(0)
            } else {
                if(it != 1) {
                    mBind.viewPager2.setCurrentItem(2)
                } else {
                    mBind.viewPager2.setCurrentItem(1)
                }
            }

        }
    }

    /**
     * When opened normally on page 2, back goes to page 1, then page 0, then leaves. postValue
     * applies each change later on the main thread.
     */
    override fun onBackPressed() {
        if(moreViewModel.showViewStatus.value == 2 && !moreViewModel.justShowStar){
            moreViewModel.showViewStatus.postValue(1)
        } else if(moreViewModel.showViewStatus.value == 1 && !moreViewModel.justShowHistory){
            moreViewModel.showViewStatus.postValue(0)
        }  else {
            super.onBackPressed()
        }
    }

    override fun initData() {

    }
    override fun onDestroy() {
        super.onDestroy()
    }

    inner class PageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(fragmentManager, lifecycle){
        override fun getItemCount() = list.size

        /**
         * This returns the instances stored in list instead of building new fragments.
         */
        override fun createFragment(position: Int) = list[position]

    }

}
