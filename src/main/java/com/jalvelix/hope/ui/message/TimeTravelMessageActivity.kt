/*
 * A multi-step page that shows one of three fragments at a time in a single container, picked by
 * the fragmentIndex LiveData in ThroughTimeVM. init reads the VIP flag and the count passed in the
 * intent, sets maxCount and canSendCount, and posts the first index. initData observes that index
 * and sends each value through checkedIndex to switchFragment, which hides every page and then
 * adds or shows the target. The isBack flag in the view model picks the slide direction for the
 * next switch and is cleared after it. Back presses on the third page go to that fragment's back
 * method.
 */
package com.jalvelix.hope.ui.message

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ActivityTimeTravelMessageBinding
import com.jalvelix.hope.ui.message.fragment.TTMFirstFragment
import com.jalvelix.hope.ui.message.fragment.TTMGuideFragment
import com.jalvelix.hope.ui.message.fragment.TTMSecondFragment
import com.jalvelix.hope.ui.message.viewmodel.ThroughTimeVM
import com.jalvelix.hope.utils.LOG

class TimeTravelMessageActivity : com.jalvelix.hope.ui.BaseActivity() {

    companion object {
        /**
         * The count goes in under KEY_COUNT, and init reads it back with 0 as the default.
         */
        fun open(mContext: com.jalvelix.hope.ui.BaseActivity, sendCount: Int) {
            val intent = Intent(mContext, TimeTravelMessageActivity::class.java)
            intent.putExtra(Config.KEY.KEY_COUNT, sendCount)
            mContext.startActivity(intent)
        }

    }

    var sendCount: Int = 0
    var TAG = "TimeTravelMessageActivity"
    lateinit var mBind: ActivityTimeTravelMessageBinding

    /**
     * viewModels() creates it lazily on first access and keeps it across configuration changes of
     * this activity.
     */
    val viewModel: ThroughTimeVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun viewBind() {
        super.viewBind()
        mBind =
            ActivityTimeTravelMessageBinding.inflate(layoutInflater);
        setContentView(mBind.root);
    }


    override fun setContentLayout(): Int {
        return 0
    }


    // 第一次Fragment
    var mGuideFragment: TTMGuideFragment? = null

    // 第二次Fragment
    var mFirstFragment: TTMFirstFragment? = null

    // 第三次
    var mSencondFragment: TTMSecondFragment? = null

    // 当前显示的Fragment
    private var currentFragment: Fragment? = null

    /**
     * Pages are added, not replaced, so after a recreation the restored ones are taken back by
     * their tag instead of stacking new ones over them.
     */
    private fun initFragment() {
        val fm = supportFragmentManager
        // The safe cast gives null when no fragment has that tag or it has another type, and then
        // a new instance is made.
        mGuideFragment = fm.findFragmentByTag(TTMGuideFragment::class.java.simpleName) as? TTMGuideFragment ?: TTMGuideFragment.newInstance()
        mFirstFragment = fm.findFragmentByTag(TTMFirstFragment::class.java.simpleName) as? TTMFirstFragment ?: TTMFirstFragment.newInstance()
        mSencondFragment = fm.findFragmentByTag(TTMSecondFragment::class.java.simpleName) as? TTMSecondFragment ?: TTMSecondFragment.newInstance()
    }

    override fun init() {
        var user = CpUserSession.getCpUser()
        // For example, a VIP user who has sent 3 gets canSendCount 10 - 3 = 7. A non-VIP user who
        // has sent 5 gets 0, which is raised to 1 below.
        viewModel.maxCount = if (user?.getIsVip() == true) {
            10
        } else {
            5
        }
        sendCount = intent.getIntExtra(Config.KEY.KEY_COUNT, 0)
        viewModel.canSendCount = viewModel.maxCount - sendCount
        if (viewModel.canSendCount <= 0) {
            viewModel.canSendCount = 1
        }
        // Sets a transparent status bar and the navigation bar color, and lets the keyboard pan
        // the window. The keyboard listener only logs.
        immersionBar
            .transparentStatusBar()
            .flymeOSStatusBarFontColor(R.color.white)
            .navigationBarColor(R.color.primary)
            .keyboardEnable(true)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .setOnKeyboardListener { boolean: Boolean, keyboardHeight: Int ->
                LOG.i(
                    "Hw",
                    "setOnKeyboardListene r  $boolean"
                )
            }.init()


        initFragment()
        // postValue hands the value to the main thread later, and the observer added in initData
        // receives the latest value once the activity is started. The guide page shows only when
        // nothing has been sent yet.
        if (sendCount == 0) {
            viewModel.fragmentIndex.postValue(0)
        } else {
            viewModel.fragmentIndex.postValue(1)
        }

    }


    override fun initData() {

        val fragmentIndex = viewModel.fragmentIndex
        fragmentIndex.observe(this) {
            checkedIndex(it)
        }
    }

    fun checkedIndex(it: Int) {
        // Fragments that are null are created again before switching. Any value other than 0, 1 or
        // 2 changes nothing.
        when (it) {
            0 -> {
                if (mGuideFragment == null) {
                    mGuideFragment = TTMGuideFragment.newInstance()
                }
                switchFragment(mGuideFragment)
            }

            1 -> {
                if (mFirstFragment == null) {
                    mFirstFragment = TTMFirstFragment.newInstance()
                }
                switchFragment(mFirstFragment)
            }
            2 -> {
                if (mSencondFragment == null) {
                    mSencondFragment = TTMSecondFragment.newInstance()
                }
                switchFragment(mSencondFragment)
            }
        }
    }


    private fun switchFragment(targetFragment: Fragment?) {
        if (targetFragment == null) {
            LOG.i(TAG, "为空")
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        // Every existing page is hidden in the same transaction, so only the target stays visible
        // after the commit.
        hideFragment(transaction)
        // On first use the target is put in the container by add, tagged with its class name;
        // after that it is only shown.
        if (!targetFragment.isAdded) {
            // setCustomAnimations applies only to the operations added after it in the
            // transaction, so it comes before add and show. Going back slides in from the left,
            // and going forward slides in from the right.
            if (viewModel.isBack) {
                transaction.setCustomAnimations(
                    R.anim.fragment_left_in,
                    R.anim.fragment_right_out
                )
            } else {
                transaction.setCustomAnimations(
                    R.anim.fragment_right_in_init,
                    R.anim.fragment_left_out
                )
            }.add(mBind.fragment.id, targetFragment, targetFragment.javaClass.simpleName)
            transaction.show(targetFragment)
            // commit schedules the transaction to run on the main thread. It does not run at this
            // call.
            transaction.commit()
            println("还没添加呢")
        } else {
            if (viewModel.isBack) {
                transaction.setCustomAnimations(
                    R.anim.fragment_left_in,
                    R.anim.fragment_right_out
                )
            } else {
                transaction.setCustomAnimations(
                    R.anim.fragment_right_in_init,
                    R.anim.fragment_left_out
                )
            }.show(targetFragment).commit()
            println("添加了( ⊙o⊙ )哇")

        }
        // Resetting the flag means the backward animation applies only to the switch right after
        // isBack was set.
        viewModel.isBack = false;
        currentFragment = targetFragment
    }

    private fun hideFragment(transaction: FragmentTransaction) {
        if (mGuideFragment != null) {
            transaction.hide(mGuideFragment!!)
        }
        if (mFirstFragment != null) {
            transaction.hide(mFirstFragment!!)
        }
        if (mSencondFragment != null) {
            transaction.hide(mSencondFragment!!)
        }
    }

    /**
     * 点击返回响应
     */
    override fun onBackPressed() {
        // Only on page 2 does the second fragment handle back itself. On the other pages, or if
        // that fragment is null, the default behaviour closes the activity.
        val a = viewModel.fragmentIndex.value
        if (a == 2) {
            if (mSencondFragment != null) {
                mSencondFragment!!.back()
            } else super.onBackPressed()
        } else super.onBackPressed()
    }


    override fun onPause() {
        super.onPause()

    }
}
