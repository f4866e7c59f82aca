/*
 * Voice-message bubble with an avatar on the left or right and a tap-to-play control driven by the
 * shared SingleMusicPlay instance. bindData picks the side and stores the audio path, and a tap
 * then starts, pauses or resumes playback depending on guidePlayStatus. Playback events reach
 * guideListener, which updates guidePlayStatus, swaps the icon through bindGuideStatus and shows
 * the remaining time in tvAudioTime. bindData must run before taps have any effect, since it
 * supplies both the path and the player.
 */
package com.jalvelix.hope.ui.camp.customView

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewCampLightVoiceLeaveMessageBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.mediaPlayUtils.OnSinglePlayEventListener
import com.jalvelix.hope.utils.mediaPlayUtils.SingleMusicPlay

//自定义 亮灯留言 view

class LightVoiceLeaveMsgView : FrameLayout {

    fun bindData(isSelf: Boolean, avatar: String?, path: String?) {
        // Both avatars are hidden first so a rebind shows just the one for the current side.
        mBind.ivRightAvatar.visibility = View.INVISIBLE
        mBind.ivLeftAvatar.visibility = View.INVISIBLE
        val showAvatar = if (isSelf) {
            mBind.ivRightAvatar
        } else {
            mBind.ivLeftAvatar
        }

        showAvatar.visibility = View.VISIBLE
        ImageLoaderUtil.load(context, avatar, showAvatar)
        playPath = path
        singleMusicPlay = SingleMusicPlay.intance
        if (isSelf) {
            mBind.llPlay.setBackgroundResource(R.drawable.shape_camp_light_message_right)
        } else {
            mBind.llPlay.setBackgroundResource(R.drawable.shape_camp_light_message_left)
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        mBind = ViewCampLightVoiceLeaveMessageBinding.inflate(LayoutInflater.from(context), this, true)
        setOnClickListener {
            // A null path also keeps singleMusicPlay, which is assigned in bindData, from being
            // read before it is initialized.
            if (playPath != null) {
                if (guidePlayStatus == SingleMusicPlay.PLAY_STATUS_START) {
                    singleMusicPlay.pause()
                } else {
                    if (guidePlayStatus == MusicPlayer.PLAY_STATUS_PASUE) {
                        singleMusicPlay.resume()
                    } else {
                        singleMusicPlay.setDataSource(playPath)
                        mBind.ivPlay.post {
                            singleMusicPlay.removeAllListener();
                        }
                        singleMusicPlay.onSinglePlayEventListener = guideListener
                        singleMusicPlay.start()
                    }
                }
            }
        }
    }

    lateinit var mBind: ViewCampLightVoiceLeaveMessageBinding
    var guidePlayStatus: Int
    lateinit var singleMusicPlay: SingleMusicPlay
    var playPath: String? = null

    /**
     * 声音时长
     */
    var guideDuration = 0

    fun bindGuideStatus() {
        // Only the start status shows the pause icon; every other status shows the play icon.
        if (guidePlayStatus == MusicPlayer.PLAY_STATUS_START) {
            mBind.ivPlay?.setImageResource(R.drawable.ic_voice_box_pause)
        } else if (guidePlayStatus == MusicPlayer.PLAY_STATUS_PASUE) {
            mBind.ivPlay?.setImageResource(R.drawable.ic_voice_box_play)
            guidePlayStatus = MusicPlayer.PLAY_STATUS_PASUE
        } else {
            mBind.ivPlay?.setImageResource(R.drawable.ic_voice_box_play)
        }
        val emptyWidth = 10.dp
    }

    var guideListener: OnSinglePlayEventListener

    /**
     * Runs before the constructor body, so playback starts in the stop state and the listener
     * exists before any tap can use it.
     */
    init {
        guidePlayStatus = SingleMusicPlay.PLAY_STATUS_STOP
        guideListener = object : OnSinglePlayEventListener {
            override fun onPlayEvent(eventCode: Int, bundle: Bundle?) {
                if (eventCode == SingleMusicPlay.PLAY_STATUS_START) {
                    // The duration is divided by 1000 and cached here; it feeds both the countdown
                    // and the text reset on stop or completion.
                    if (guideDuration != singleMusicPlay.getDuration() / 1000) {
                        guideDuration = singleMusicPlay.getDuration() / 1000
                    }
                    guidePlayStatus = SingleMusicPlay.PLAY_STATUS_START
                    bindGuideStatus()
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_PAUSE) {
                    guidePlayStatus = SingleMusicPlay.PLAY_STATUS_PAUSE
                    bindGuideStatus()
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_STOP) {
                    LOG.i("HW", "调用了 stop  ")
                    // Keep-screen-on is turned off on the most recent activity in
                    // BaseActivity.activityList; last() throws if that list is empty.
                    MusicPlayer.setKeepScreenOn(false, BaseActivity.activityList.last())
                    guidePlayStatus = SingleMusicPlay.PLAY_STATUS_STOP
                    bindGuideStatus()
                    mBind.tvAudioTime.text=Utils.secondToMinute(guideDuration)
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_COMPLETE) {
                    guidePlayStatus = SingleMusicPlay.PLAY_STATUS_COMPLETE
                    bindGuideStatus()
                    MusicPlayer.setKeepScreenOn(false, BaseActivity.activityList.last())
                    mBind.tvAudioTime.text=Utils.secondToMinute(guideDuration)
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_PROGRESS) {
                    // Example: guideDuration 65 and a position of 20000 give 65 - 20 = 45 for
                    // Utils.secondToMinute; a missing bundle gives 1, which integer-divides to 0
                    // and shows the full duration.
                    val second = bundle?.getInt(SingleMusicPlay.CURRENT_POSITION) ?: 1
                    // The label is updated on the UI thread of the latest activity rather than on
                    // the calling thread.
                    BaseActivity.activityList.last().runOnUiThread {
                        val result = guideDuration - (second / 1000)
                        mBind.tvAudioTime.text=Utils.secondToMinute(result)

                    }
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_ERROR) {
                }
            }
        }
    }

}
