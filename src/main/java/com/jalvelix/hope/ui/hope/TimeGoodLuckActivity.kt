/*
 * Shows a screen whose text is loaded from a remote call and whose playback is handled by
 * TimeLinePlayPresenter, with links to TimelineActivity and a share popup. init creates the
 * presenter, and the lifecycle methods then drive it: resume in onResume, pause in onPause,
 * release in onDestroy. The playPause flag is shared between the timeline click and onPause, so
 * opening the timeline skips the pause that leaving this screen would cause.
 */
package com.jalvelix.hope.ui.hope

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.ui.BaseAnimationActivity
import com.jalvelix.hope.ui.presenter.TimeLinePlayPresenter
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.widght.HksztTextView
import com.jalvelix.hope.widght.OneYearLine
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow

//好运时光
class TimeGoodLuckActivity : BaseAnimationActivity() {
    var timeLinePlayPresenter: TimeLinePlayPresenter? = null
    /**
     * True by default; only the timeline click sets it false, and onResume sets it back to true.
     */
    var playPause = true
    override fun init() {
        super.init()
        immersionBar.statusBarColor(R.color.activity_bg_color).init()
        timeLinePlayPresenter = TimeLinePlayPresenter(this)
        // Shrinks the password layout to a quarter of its size and moves it up by 108 dp,
        // converted to pixels for this device.
        findViewById<RelativeLayout>(R.id.rl_password).animate().scaleY(0.25f).scaleX(0.25f).translationY(
            DimenUtils.dip2px(mActivity!!.applicationContext, -108f).toFloat()
        ).start()
        findViewById<LinearLayout>(R.id.ll_time_line).setOnClickListener(View.OnClickListener {
            // Cleared before the launch so the onPause caused by TimelineActivity coming to the
            // front leaves playback running.
            playPause = false
            if (checkedActivityHave()) {
                val intent = Intent(mActivity, TimelineActivity::class.java)
                mActivity!!.startActivity(intent)
            } else {
                val intent = Intent(mActivity, TimelineActivity::class.java)
                mActivity!!.startActivity(intent)
            }
        })
        findViewById<ImageView>(R.id.iv_top).setOnClickListener(View.OnClickListener { })
        findViewById<OneYearLine>(R.id.one_year_line).setLineColor(ContextCompat.getColor(mActivity, R.color.color_22))
        findViewById<HksztTextView>(R.id.iv_share).setOnClickListener {
            val sharePopupWindow: SharePopupWindow = SharePopupWindow(mActivity)
            sharePopupWindow.setTransparency(false)
            sharePopupWindow.setNormalShare(true)
            sharePopupWindow.show(supportFragmentManager, "sharePopupWindow")
        }
    }

    override fun initData() {
        super.initData()
        getContent()
    }

    override fun setContentLayout(): Int {
        return R.layout.fragment_time_good_luck
    }

    override fun onPause() {
        super.onPause()
        if (playPause) timeLinePlayPresenter?.onPause()
    }

    override fun onDestroy() {
        // Releases the presenter before the base class tears the activity down.
        timeLinePlayPresenter?.onRelease()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        timeLinePlayPresenter?.onResume()
        // Set after resuming so any later pause not caused by the timeline click pauses playback
        // again.
        playPause = true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Compares full class names across getActivityList and stops at the first TimelineActivity; an
     * empty list gives false.
     */
    fun checkedActivityHave(): Boolean {
        var have = false
        for (activity in getActivityList()) {
            if (activity.javaClass.name == TimelineActivity::class.java.name) {
                have = true
                break
            }
        }
        return have
    }

    fun getContent() {
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().otherServer.antiClockwise,
            object : MySubscriber<String?>(null, null) {
                override fun onSuccess(data: String?) {
                    // A null response falls back to the bundled string resource.
                    findViewById<HksztTextView>(R.id.tv_content).text =
                        data ?: mActivity.resources.getString(R.string.tv_time_good_luck_content)
                }
            })
    }
}
