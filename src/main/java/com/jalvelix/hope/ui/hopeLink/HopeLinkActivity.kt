/*
 * Shows the user's guardian, fan and companion counts on three gently swinging views, and opens
 * the list, invitation and search screens or an awards popup. Counts reach the screen only through
 * the view model's linkCountLiveData. initData subscribes and calls getCount, and each resume
 * after the first pushes UserSession's cached count into the same live data. Tapping a count opens
 * HLListActivity with the current counts, a list type and the showInvite flag.
 */
package com.jalvelix.hope.ui.hopeLink

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ActivityHopeLinkBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.hopeLink.popup.HLAwardsShowPopup
import com.jalvelix.hope.ui.hopeLink.viewModel.HopeLinkReportViewModel
import com.jalvelix.hope.utils.UserSession

import java.io.Serializable

/**
 * 希望链
 */
class HopeLinkActivity : BaseActivity() {
    override fun setContentLayout(): Int = 0

    /**
     * Assigned in viewBind; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBind: ActivityHopeLinkBinding

    /**
     * Stays true until the first onResume, so that resume does not overwrite the count that
     * initData requested; every later resume refreshes from UserSession.
     */
    var isFitst = true

    private val hlAwardsShowPopup: HLAwardsShowPopup by lazy { HLAwardsShowPopup() }

    /**
     * viewModel
     */
    private val mViewModel: HopeLinkReportViewModel by lazy {
        ViewModelProvider(mActivity).get(HopeLinkReportViewModel::class.java)
    }

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityHopeLinkBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun init() {
        immersionBar.transparentStatusBar().init()
        intAnimate(mBind.flFans)
        intAnimate(mBind.flFriend)
        intAnimate(mBind.clCompanion)
        setBack(R.drawable.ic_ios_back_black)

        // Read from the launching intent (false when absent) and forwarded unchanged by intentList
        // to the list screen.
        mViewModel.showInvite = intent.getBooleanExtra(Config.KEY.HOPE_LINK_SHOW_INVITE, false)

        mBind.apply {
            // List type codes passed to HLListActivity: 1 companion, 2 friend, 0 fans.
            clCompanion.setOnClickListener { intentList(1) }

            flFriend.setOnClickListener { intentList(2) }

            flFans.setOnClickListener { intentList(0) }

            ivInvitation.setOnClickListener {
                intentActivity(HLCreateInviteActivity::class.java)
            }

            llGift.setOnClickListener {
                hlAwardsShowPopup.show(mActivity.supportFragmentManager, "hlAwardsShowPopup")
            }
            tvSearch.setOnClickListener {
                intentActivity(HLSearchActivity::class.java)
            }
        }

    }

    override fun initData() {
        // Runs on every new value, whether it comes from getCount or from onResume.
        mViewModel.linkCountLiveData.observe(this) {
            //守护
            bindCount(mBind.tvFriendCount, "守护", it.friendCount, 20)
            //粉丝
            bindCount(mBind.tvFansCount, "粉丝", it.fansCount, 20)
            //同伴
            bindCount(mBind.tvCompanionCount, "同 伴", it.companionCount, 50)
        }
        mViewModel.getCount()
    }

    override fun onResume() {
        super.onResume()
        if (isFitst) {
            isFitst = false
        } else {
            mViewModel.linkCountLiveData.value = UserSession.getLinkCount()
        }
    }

    fun bindCount(tv: TextView, str: String, count: Int, size: Int) {
        // Only the digits are enlarged, to size dp. For example, count 12 and "粉丝" give "12\n粉丝"
        // with the span over indices 0–2; a minus sign is counted too, since "-3" has length 2.
        val string = SpannableString(String.format("%d\n%s", count, str))
        string.setSpan(
            AbsoluteSizeSpan(size, true),
            0,
            count.toString().length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        tv.text = string
    }

    //跳转到列表页
    private fun intentList(type: Int) {
        val intent = Intent(mActivity, HLListActivity::class.java)
        // Null when no count has been set yet.
        intent.putExtra(Config.KEY.KEY_COUNT, mViewModel.linkCountLiveData.value as Serializable?)
        intent.putExtra(Config.KEY.TYPE, type)
        intent.putExtra(Config.KEY.HOPE_LINK_SHOW_INVITE, mViewModel.showInvite)
        mActivity.startActivity(intent)
    }

    private fun intAnimate(v: View){

        // Mode 1 is Animation.RELATIVE_TO_SELF, so the view swings about its centre between +5°
        // and −5°, reversing every second without end.
        val rotateAnimation = RotateAnimation(5f, -5f, 1, 0.5f, 1, 0.5f)
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.repeatMode = Animation.REVERSE
        rotateAnimation.duration = 1000

        v.animation = rotateAnimation
        v.animation.start()
    }
}
