/*
 * Shows a pop-up menu over the current activity with a blurred backdrop, five menu rows that
 * report a tip type and a fixed index to `clickListener`, a player for a guide audio clip, and a
 * read-only switch with text describing the user's recommendation state. All setup runs in
 * `init()` at construction, in this order: inflate and bind, wire the rows, create the guide
 * player, size the clip area by `data.showLightCount`, then fill the count and recommendation
 * state. `bindCount()` and `bindRecommendStatus()` are public, so callers can refresh them after
 * changing `data` or the session. `dismiss()` also stops guide playback and notifies the listener.
 */
package com.jalvelix.hope.ui.camp.popup

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.chat.CustomView.TipItem
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.PopupCampLigthMenuBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.camp.control.GuidePlayCtrl
import com.jalvelix.hope.ui.camp.control.GuidePlayPlayListener
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.BlurringView
import com.jalvelix.hope.widght.listener.OnMenuItemClickListener
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Date

class CampLightMenuPopup(var mContext: BaseActivity, var data: CampLightMenuDelegate) : PopupWindow() {

    var clickListener: OnMenuItemClickListener? = null
    lateinit var elfGuide: GuidePlayCtrl
    lateinit var mBind: PopupCampLigthMenuBinding
    var guideDuration = 0

    init {
        init()
    }

    fun init() {
        // The popup fills its content and layout before it is shown; `elfGuide` is assigned in
        // `initGuide()`, which must run before anything reads that field.
        LOG.i("HW", "CampLightMenuPopup hihihihihi")
        val contentView =
            LayoutInflater.from(mContext).inflate(R.layout.popup_camp_ligth_menu, null, false)
        mBind = PopupCampLigthMenuBinding.bind(contentView)
        setContentView(contentView)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)))
        animationStyle = R.style.PopupAnimation
        isFocusable = true
        // Measuring with UNSPECIFIED specs gives the content its natural size, so callers can read
        // `contentView.measuredWidth` and `measuredHeight` when placing the popup.
        contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        val popupWindow = this
        contentView.findViewById<View>(R.id.menu_info).setOnClickListener {
            clickListener?.onItemClick(TipItem.TipType.TYPE_INFO, 1)
            popupWindow.dismiss()
        }
        contentView.findViewById<View>(R.id.menu_light).setOnClickListener {
            clickListener?.onItemClick(TipItem.TipType.TYPE_CAMP_LIGHT_ME, 2)
            popupWindow.dismiss()
        }
        contentView.findViewById<View>(R.id.menu_qa).setOnClickListener {
            clickListener?.onItemClick(TipItem.TipType.TYPE_EXPLAIN, 3)
            popupWindow.dismiss()
        }
        contentView.findViewById<View>(R.id.menu_club).setOnClickListener {
            clickListener?.onItemClick(TipItem.TipType.TYPE_CLUB, 4)
            popupWindow.dismiss()
        }
        // Unlike the other rows, this one reports index 5 without dismissing the popup.
        contentView.findViewById<View>(R.id.menu_recommend).setOnClickListener {
            clickListener?.onItemClick(TipItem.TipType.TYPE_RECOMMEND, 5)
        }
        val background = contentView.findViewById<BlurringView>(R.id.blur_view)
        background.setBlurredView(mContext.window.decorView)

        // The menu row forwards its tap to the guide player's own root view, so it plays or pauses
        // just as tapping the player does.
        mBind.menuGuiPlay.setOnClickListener {
            elfGuide.mBind.root.performClick()
        }
        initGuide()
        // The switch only reflects the session state and cannot be toggled directly.
        mBind.svRecommend.setCanClick(false)
        val mLayoutParams = mBind.clipView.layoutParams
        // The light row accounts for the height difference: 267dp with it and 235dp without it, so
        // the row takes 32dp.
        if (data.showLightCount) {
            mBind.menuLight.visibility = View.VISIBLE
            mLayoutParams.height = 267.dp
        } else {
            mBind.menuLight.visibility = View.GONE
            mLayoutParams.height = 235.dp
        }
        mBind.clipView.layoutParams = mLayoutParams
        bindCount()

        //刷新状态
        bindRecommendStatus(150)
    }

    fun bindCount() {
        if (data.lightCount > 0) {
            mBind.lightCount.text = data.lightCount.toString()
        } else {
            mBind.lightCount.text = ""
        }
    }

    /**
     * The switch is set after `time` ms, so `init()` passes 150 to delay it. Either way, the
     * switch is on only when the user's `recommend` is 0, and a missing user counts as 1 (off).
     */
    fun bindRecommendStatus(time: Long = 0) {
        //刷新状态
        mBind.svRecommend.postDelayed({
            if (CpUserSession.getCpUser()?.recommend ?: 1 == 0) {
                mBind.svRecommend.toggleSwitch(true)
            } else {
                mBind.svRecommend.toggleSwitch(false)
            }
        }, time)

        // A missing user counts as 0 here, so it falls into the date branch, unlike the switch
        // above.
        if (CpUserSession.getCpUser()?.recommend ?: 0 != 0) {
            mBind.tvCloseRemind.text = CpUserSession.getCloseRecommendText()?.text
                ?: "激活之后，\n1个月内不会有人点亮你咯"
        } else {
            if (StringUtils.isNotEmpty(CpUserSession.getCpUser()?.reRecommendDate)) {
                // Only the first ten characters are parsed as the date.
                val date = CpUserSession.getCpUser()?.reRecommendDate?.substring(0, 10)
                val date1 = DateUtils.parseDate(date)
                val dayDiff = DateUtils.getDayDiff(Date(), date1)
                // Past dates clamp to 1 day. For example, a diff of -3 shows 1 and a diff of 5
                // shows 5.
                val day = if (dayDiff < 0) 1L else dayDiff
                mBind.tvCloseRemind.text =
                    DateUtils.formatDateChina(date1) + "之前\n不要推荐我，剩余" + day + "天"
            } else {
                mBind.tvCloseRemind.text = CpUserSession.getCloseRecommendText()?.text
                    ?: "激活之后，\n1个月内不会有人点亮你咯"
            }
        }
    }

    /**
     * Playback is stopped after the window closes, so audio does not keep running with the menu
     * gone, and then the listener is told the menu was dismissed.
     */
    override fun dismiss() {
        super.dismiss()
        elfGuide.stop()
        clickListener?.dismiss()
    }

    fun initGuide() {
        mBind.viewGuidePlay.root.background = Utils.getBackgroundDrawable(
            ContextCompat.getColor(mContext, R.color.transparent_dark_15),
            ContextCompat.getColor(mContext, R.color.transparent_dark_15),
            0, DimenUtils.dip2px(mContext, 15f).toFloat()
        )
        // `data.type` equal to `TYPE_CAMP` selects the camp intro clip, and any other type selects
        // the life guide.
        val playUrl = if (data.type == TYPE_CAMP) {
            "https://imgs.app.example/hopeStaticResource/campIntro.mp3"
        } else {
            Config.URL.LIGHT_USER_GUIDE
        }
        elfGuide = GuidePlayCtrl(mBind.viewGuidePlay, mContext)
        elfGuide.setTimeColor(ContextCompat.getColor(mContext, R.color.transparent_white_35))

        elfGuide.playStatusChangeListener = object : GuidePlayPlayListener {
            override fun playStatusChange(play_status: Int) {
                // The "guide" label hides while the clip is playing or paused and reappears in any
                // other state, such as stopped or finished.
                if (play_status == MusicPlayer.PLAY_STATUS_START || play_status == MusicPlayer.PLAY_STATUS_PASUE) {
                    mBind.labelGuide.visibility = View.GONE
                } else {
                    mBind.labelGuide.visibility = View.VISIBLE
                }
            }
        }
        // The player is configured and `init()`ed only once the clip length arrives. If the length
        // lookup fails, `onError` does nothing and the player stays uninitialised.
        Utils.getAudioLength(playUrl, object : Observer<Int?> {

            override fun onSubscribe(d: Disposable) {}

            override fun onNext(duration: Int) {
                elfGuide.seekBarWidth = 90.dp
                // The length arrives in milliseconds and is truncated to whole seconds: 95400
                // becomes 95.
                guideDuration = duration / 1000
                elfGuide.canShowSeekBar = true
                elfGuide.guideDuration = guideDuration
                elfGuide.canShowSeekBar = true
                elfGuide.playUrl = playUrl
                elfGuide.init()
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}

        })
    }

    /**
     * These are the values `data.type` is compared against in `initGuide()`.
     */
    companion object {
        var TYPE_CAMP = 0
        var TYPE_LIFE = 1
    }
}
