/*
 * Full-screen transparent dialog offering three diary types over a blurred copy of backview.
 * Tapping a card plays a sound, scales the card up to 1.2x, and 300 ms after that animation ends
 * passes the card's type code to onItemClickListener. The header shows writeDate and a title that
 * depends on whether that date equals today. When showPlay is set, a play button toggles the
 * shared TimelineAudioUtils player and records the choice in HopeElfCache. A player listener spins
 * or pauses the button's rotation, and onDestroy unregisters it and stops the player.
 */
package com.jalvelix.hope.ui.diary.widget

import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.DialogDiaryTypeMenuBinding
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.diary.popup.DiaryRightQaPopup
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.animateUtils.ObjectAnimatorUtils
import com.jalvelix.hope.utils.mediaPlayUtils.TimelineAudioUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar
import com.kk.taurus.playerbase.event.OnPlayerEventListener
import com.kk.taurus.playerbase.player.IPlayer

import java.util.Date

class CreateDiaryTypePopup() : BaseBottomDialog() {
    lateinit var mBind: DialogDiaryTypeMenuBinding
    /**
     * Passed to the blur view in onViewCreated, so it must be assigned before the dialog's view is
     * created.
     */
    var backview: View? = null
    var selectView: CreateDiaryTypeMenuView? = null
    /**
     * Controls whether the play button is shown and wired, and also whether onDestroy removes the
     * listener and stops the player.
     */
    var showPlay = false
    var onItemClickListener: OnViewClickListener? = null
    /**
     * Reloaded from HopeElfCache when the play button is wired. Each tap of the play button flips
     * it.
     */
    var needPlay = true
    val playStatus = TimelineAudioUtils.get().state
    var innerCircleAnimate: ObjectAnimator? = null
    /**
     * A null value is replaced with the current date in bindDate.
     */
    var writeDate: Date? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // requestFeature must run before the dialog's content is set, which happens after
        // onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogDiaryTypeMenuBinding.inflate(inflater)
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation)
        return mBind.root
    }


    override fun onStart() {
        super.onStart()
        setFullScreen()
        setDimAmount(0f)
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBind.blurView.setBlurredView(backview)
        // A tap that reaches the root, outside the cards, closes the dialog.
        mBind.root.setOnClickListener {
            dismiss()
        }
        mBind.ivQa.setOnClickListener {
            DiaryRightQaPopup.showPopup(mActivity)
        }
        init()
    }

    fun init() {
        // The type codes passed here are the same values that checkedMenu later reports via
        // item.type.
        mBind.menuDiary.bindType(0)
        mBind.menuFind.bindType(2)
        mBind.menuThank.bindType(1)
        mBind.menuDiary.setOnClickListener {
            checkedMenu(it)
        }
        mBind.menuFind.setOnClickListener {
            checkedMenu(it)
        }
        mBind.menuThank.setOnClickListener {
            checkedMenu(it)
        }
        mBind.ivQa.setOnClickListener {
            DiaryRightQaPopup.showPopup(mActivity)
        }
        if (showPlay) {
            bindPlayListener()
            mBind.ivPlay.visibility = View.VISIBLE
        } else {
            mBind.ivPlay.visibility = View.GONE
        }
        bindDate()
    }

    fun bindDate() {
        // Defaulting to now makes the dates compare equal, which selects the title for today.
        if (writeDate == null) {
            writeDate = Date()
        }
        val nowTime = DateUtils.formatDate(Date())
        val otherTime = DateUtils.formatDate(writeDate)
        var title = ""
        if (nowTime == otherTime) {
            title = "今天想写哪一种日记？"
        } else {
            // Compares the formatted date strings as text. A greater current string selects the
            // back-fill title; otherwise the future-date title is used.
            title = if (nowTime.compareTo(otherTime) > 0) {
                "这天想补写哪一种日记？"
            } else {
                "这天想写哪一种日记？"
            }
        }

        mBind.tvDate.text = DateUtils.formatDateChina(writeDate) + "，" + DateUtils.getCPWeekByDateEn(writeDate, mActivity)
        mBind.tvTitle.text = title
    }

    fun checkedMenu(view: View) {
        SoundPoolUtils.getInstance().playAudio(R.raw.task_finish)
        // Only CreateDiaryTypeMenuView cards are registered with this handler, so the cast holds
        // for them.
        val item = view as CreateDiaryTypeMenuView
        item.animate()
            .scaleX(1.2f)
            .scaleY(1.2f)
            .withEndAction {
                // The listener receives a null view and the card's type. The dialog is not
                // dismissed here, and the card stays scaled.
                item.postDelayed(Runnable {
                    onItemClickListener?.onViewClick(null, item.type)
                }, 300)
            }
            .start()
    }

    fun bindPlayListener() {
        initPlayListener()
    }

    /**
     * 精灵播放
     */
    fun initPlayListener() {
        // The state persisted in HopeElfCache decides which branch the first tap takes.
        needPlay = HopeElfCache.getElfVoiceTodayCanPlay()
        mBind.ivPlay.setOnClickListener {
            val playerStatus = TimelineAudioUtils.get().state
            // When needPlay is true, a tap pauses the player if it is started, stores today's date
            // in the cache, and switches to the pause icon.
            if (needPlay) {
                if (playerStatus == IPlayer.STATE_STARTED) {
                    TimelineAudioUtils.get().pause()
                    LOG.i("HW", "点击暂停")
                }
                HopeElfCache.setElfVoiceDate(Date())
                needPlay = false
                mBind.ivPlay.setImageResource(R.drawable.ic_diary_choose_mood_voice_pause)
            } else {
                // A paused or finished player is rewound to 0 and resumed; any other state is
                // started directly. In both cases the cache date is cleared.
                if (playerStatus == IPlayer.STATE_PAUSED || playerStatus == IPlayer.STATE_PLAYBACK_COMPLETE) {
                    TimelineAudioUtils.get().seekTo(0)
                    TimelineAudioUtils.get().resume()
                    LOG.i("HW", "继续播放")
                } else {
                    LOG.i("HW", "点击播放")
                    TimelineAudioUtils.get().start()
                }
                TimelineAudioUtils.get().start()
                HopeElfCache.setElfVoiceDate(null)
                needPlay = true
                mBind.ivPlay.setImageResource(R.drawable.ic_diary_choose_mood_voice_play)
            }
        }
        onPlayerEventListener = object : OnPlayerEventListener {
            override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
                // The field already holds this listener from registration. onDestroy removes it only
                // when this field is non-null.
                onPlayerEventListener = this
                if (eventCode != OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE) {
                    LOG.i("HW", "onPlayerEventonPlayerEvent" + eventCode)
                }
                // Start and resume events spin the button. Complete, stop and pause events halt
                // the spin, and completion also releases keep-screen-on.
                when (eventCode) {
                    OnPlayerEventListener.PLAYER_EVENT_ON_AUDIO_RENDER_START, OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START, OnPlayerEventListener.PLAYER_EVENT_ON_RESUME, OnPlayerEventListener.PLAYER_EVENT_ON_START -> {
                        LOG.i("HW", "开始")
                        playAnimate()
                    }
                    OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE -> {
                        LOG.i("HW", "播完了")
                        playAnimatePause()
                        MusicPlayer.setKeepScreenOn(false, mActivity)
                    }
                    OnPlayerEventListener.PLAYER_EVENT_ON_STOP -> {
                        LOG.i("HW", "停止了")
                        playAnimatePause()
                    }
                    OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE -> {
                        LOG.i("HW", "停止了")
                        playAnimatePause()
                    }
                }
            }
        }
        // bindPlay runs after registration so the animation matches the player state already in
        // effect, since earlier events were not received.
        TimelineAudioUtils.get().addOnPlayerEventListener(onPlayerEventListener)
        bindPlay()
    }

    fun bindPlayStatus() {
        if (needPlay) {
            mBind.ivPlay.setImageResource(R.drawable.ic_diary_choose_mood_voice_play)
        } else {
            mBind.ivPlay.setImageResource(R.drawable.ic_diary_choose_mood_voice_pause)
        }
    }

    var onPlayerEventListener: OnPlayerEventListener? = null

    fun playAnimate() {
        // The first start creates the rotation animator. Later starts resume that same animator,
        // so the spin continues from the angle where it paused.
        if (innerCircleAnimate == null) {
            innerCircleAnimate = ObjectAnimatorUtils.addRotationAnimator(mBind.ivPlay, 0f, 360f, 1)
        } else {
            innerCircleAnimate?.resume()
        }
    }

    fun playAnimatePause() {
        // Before the first start there is no animator, so this does nothing.
        innerCircleAnimate?.pause()
    }

    /**
     * 播放
     */
    fun bindPlay() {
        if (TimelineAudioUtils.get().state == IPlayer.STATE_STARTED) {
            playAnimate()
        } else {
            playAnimatePause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // With showPlay false no listener was registered, so the shared player is left running.
        if (onPlayerEventListener != null && showPlay) {
            TimelineAudioUtils.get().removePlayerEventListener(onPlayerEventListener)
            TimelineAudioUtils.get().stop()
        }
    }
}
