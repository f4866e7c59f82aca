/*
 * Binds a list of discussion titles. The checked row is expanded: it shows a shared child view in
 * its content frame, uses larger text and shows the voice group when it has audio. Unchecked rows
 * are shown compactly. Tapping the avatar calls playItem, which plays or stops the item's audio
 * through the shared SingleMusicPlay instance. A listener built during binding writes each play
 * event into the item and calls notifyItemChanged, so the rebind picks the matching icon and
 * starts or cancels the avatar rotation. homeColor and round are shared by every row, and setting
 * homeColor rebuilds round.
 */
package com.jalvelix.hope.ui.camp.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.camp.model.CampMessageTitle
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.mediaPlayUtils.OnSinglePlayEventListener
import com.jalvelix.hope.utils.mediaPlayUtils.SingleMusicPlay
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DiscussionAdapter : BaseQuickAdapter<CampMessageTitle, BaseViewHolder>(R.layout.camp_item_discussion_title) {

    var mActivity: BaseActivity? = null
    /**
     * Background for the user-feel label in every row. init passes 0.8f.dp as the third argument,
     * while the homeColor setter passes 0 in that place.
     */
    var round: GradientDrawable
    /**
     * One view shared across rows. A view can have only one parent, so it is detached from its old
     * parent before being added to the checked row.
     */
    var childView: View? = null
    var homeColor: Int = 0
        set(value) {
            field = value
            round = Utils.getBackgroundDrawable(
                    0, value, 0, 4f.dp)
        }

    init {
        // The setter already builds round here, but the next statement replaces it. The compiler
        // also needs that direct assignment to count round as initialised. Both the color value
        // and its string must be non-null, or !! throws.
        homeColor = Color.parseColor(MainViewModel.HOME_COLOR.value?.color!!)
        round = Utils.getBackgroundDrawable(
                0, homeColor, 0.8f.dp.toInt(), 4f.dp)

    }

    override fun convert(helper: BaseViewHolder, item: CampMessageTitle) {
        val flContent = helper.getView<FrameLayout>(R.id.fl_content)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvPosition = helper.getView<TextView>(R.id.tv_position)
        val params = tvTitle.layoutParams as ConstraintLayout.LayoutParams
        val ivFinish = helper.getView<ImageView>(R.id.iv_finish)
        val tvUserFeel = helper.getView<TextView>(R.id.tv_user_feel)
        val ivUserAvatar = helper.getView<ImageView>(R.id.iv_user_avatar)
        val ivFleePlay = helper.getView<ImageView>(R.id.iv_flee_play)
        val groupUserFeel = helper.getView<Group>(R.id.group_user_feel)
        tvPosition.text = item.titleIndex.toString()
        tvPosition.setTextColor(homeColor)
        tvTitle.text = item.msgTitle
        if (item.isFinish) {
            ivFinish.visibility = View.VISIBLE
        } else ivFinish.visibility = View.INVISIBLE
        if (item.msgChecked) {
            //填充内容
            flContent.visibility = View.VISIBLE
            // The view is added only to an empty frame, so rebinding the same checked row does not
            // detach and re-add it. childView must be set before any item is checked.
            if (flContent.childCount == 0) {
                (childView?.parent as? ViewGroup)?.removeAllViews()
                flContent.addView(childView)
            }
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            tvPosition.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30f)
            // Rows are recycled, so each branch resets every property the other branch changes:
            // margin, sizes, font, line count and frame contents.
            params.marginStart = 20.dp
            FontUtils.setDefaultTypeFace(tvTitle)
            tvTitle.maxLines = 4

        } else {
            FontUtils.setTypeface(tvTitle, FontUtils.getPF(BaseApplication.context))
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            tvPosition.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26f)
            flContent.visibility = View.GONE
            flContent.removeAllViews()
            params.marginStart = 30.dp
            tvTitle.maxLines = 1
        }
        // Assigning the params back applies the margin change.
        tvTitle.layoutParams = params

        //填充语音
        tvUserFeel.background = round
        tvUserFeel.setTextColor(homeColor)
        groupUserFeel.visibility = View.GONE
        if (item.msgChecked && item.audioUrl() != null) groupUserFeel.visibility = View.VISIBLE
        else groupUserFeel.visibility = View.GONE

        helper.addOnClickListener(ivUserAvatar.id)
        // This position is captured at bind time, and the listener always notifies this index,
        // even if the list shifts later.
        val adapterPosition = helper.adapterPosition
        // A new listener is made on each bind. It reaches the player only when playItem starts
        // playback with it.
        val guideListener = object : OnSinglePlayEventListener {
            override fun onPlayEvent(eventCode: Int, bundle: Bundle?) {

                when (eventCode) {
                    SingleMusicPlay.PLAY_STATUS_START -> {
                        //开始播放了
                        item.audioPlayStatus = SingleMusicPlay.PLAY_STATUS_START
                        MusicPlayer.setKeepScreenOn(true, mActivity)
                        notifyItemChanged(adapterPosition)
                    }
                    SingleMusicPlay.PLAY_STATUS_PAUSE -> {
                        item.audioPlayStatus = SingleMusicPlay.PLAY_STATUS_PAUSE
                        notifyItemChanged(adapterPosition)
                        LOG.i("HW", "调用了 pause ${item.audioPlayStatus} $adapterPosition")
                    }
                    SingleMusicPlay.PLAY_STATUS_STOP -> {
                        LOG.i("HW", "调用了 stop  ")
                        item.audioPlayStatus = SingleMusicPlay.PLAY_STATUS_STOP
                        MusicPlayer.setKeepScreenOn(false, mActivity)
                        notifyItemChanged(adapterPosition)

                    }
                    // Completion and error both store STOP, because playItem starts audio only
                    // from STOP; the next tap can then replay.
                    SingleMusicPlay.PLAY_STATUS_COMPLETE -> {
                        item.audioPlayStatus = SingleMusicPlay.PLAY_STATUS_STOP
                        MusicPlayer.setKeepScreenOn(false, mActivity)
                        notifyItemChanged(adapterPosition)
                    }
                    SingleMusicPlay.PLAY_STATUS_PROGRESS -> {

                    }
                    SingleMusicPlay.PLAY_STATUS_ERROR -> {
                        item.audioPlayStatus = SingleMusicPlay.PLAY_STATUS_STOP
                        MusicPlayer.setKeepScreenOn(false, mActivity)
                        notifyItemChanged(adapterPosition)
                    }
                }
            }
        }

        if (item.audioPlayStatus == MusicPlayer.PLAY_STATUS_START) {
            ivFleePlay.setImageResource(R.drawable.ic_voice_box_pause)
        } else {
            ivFleePlay.setImageResource(R.drawable.ic_voice_box_play)
        }
        ivUserAvatar.setOnClickListener {

            // The click reads the current adapter position. If the position is out of range,
            // getItem returns null and nothing plays.
            playItem(helper.adapterPosition, guideListener)
        }
        playAnimate(ivUserAvatar, ivFleePlay, item)
    }

    /**
     * Ids equal positions, so an item's id changes whenever it moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * While the item is playing, the avatar spins 360 degrees about its centre every 10000 ms,
     * with no easing and no end. An existing animation is reused rather than rebuilt; any other
     * status cancels it.
     */
    fun playAnimate(view: View, ivFleePlay: ImageView, item: CampMessageTitle) {
        if (item.audioPlayStatus == MusicPlayer.PLAY_STATUS_START) {
            if (view.animation == null) {
                //图片顺时针360度旋转
                var roundAnima = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                //无限循环执行
                roundAnima.duration = 10000
                roundAnima.repeatCount = RotateAnimation.INFINITE
                roundAnima.interpolator = LinearInterpolator()
                view.animation = roundAnima
            }
            view.startAnimation(view.animation)

        } else {
            view.animation?.cancel()
        }
    }

    /**
     * Example: if row 2 is checked and position 5 is passed, row 2 is cleared, lastCheck becomes
     * 2, and rows 2 and 5 are both rebound. If several rows were checked, only the last one's
     * index is notified.
     */
    fun setCheckedPosition(position: Int) {
        var lastCheck = -1
        data.forEachIndexed { index, t ->
            if (t.msgChecked) {
                // Detaching the shared view leaves the newly checked row's frame empty, so convert
                // adds the view there.
                t.msgChecked = false
                lastCheck = index
                //把留言清了
                (childView?.parent as? ViewGroup)?.removeAllViews()
            }
        }
        data.getOrNull(position)?.msgChecked = true
        if (lastCheck != -1)
            notifyItemChanged(lastCheck)
        notifyItemChanged(position)
    }

    fun playItem(position: Int, listener: OnSinglePlayEventListener) {
        var item = getItem(position)
        if (item != null) {
            //只能播放未播放状态的音频
            if (item.audioPlayStatus == SingleMusicPlay.PLAY_STATUS_STOP) {
                // A stopped item starts playing. Any other status, including a tap on the playing
                // item, stops the player.
                with(SingleMusicPlay.intance) {
                    setDataSource(item.audioUrl())
                    // The listener is set before start, so the start event reaches this row.
                    onSinglePlayEventListener = listener
                    start()
                }
            } else {
                SingleMusicPlay.intance.stop()
            }
        }
    }


}
