/*
 * A chat bubble that shows one dialog message with an avatar, slides it in, types out its text
 * and, for audio messages, plays a voice clip through the shared SingleMusicPlay instance.
 * bindData lays out the bubble by role and binds the avatar and content. show slides the view in,
 * and its end runs startPrint, which fades in, starts typing and calls toMerger; toMerger settles
 * on a playable path and passes it to startVoiceBox. The play button, the printer callback and the
 * player listener share canAutoPlay, url and showFinish, so showFinishListener fires at most once
 * per instance. release cancels the jobs and detaches the listener from the shared player.
 */
package com.jalvelix.hope.ui.diary.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ViewDiaryUnlockMessageBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.diary.control.MoodWreathTools
import com.jalvelix.hope.ui.elfcp.HopeElfHelp
import com.jalvelix.hope.ui.elfcp.control.DownVoiceNameManager
import com.jalvelix.hope.ui.elfcp.model.BoxShortVoice
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.animateUtils.ObjectAnimatorUtils
import com.jalvelix.hope.utils.mediaPlayUtils.OnSinglePlayEventListener
import com.jalvelix.hope.utils.mediaPlayUtils.SingleMusicPlay
import com.jalvelix.hope.widght.userguideview.PrinterTextView

import java.io.File
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiaryUnLockMessageView : RelativeLayout, ElfVoiceMessageView {

    /**
     * Inflated in the constructor and attached to this layout, so every child view is reached
     * through it.
     */
    var mBind: ViewDiaryUnlockMessageBinding
    /**
     * True when the message role is 2; it picks end alignment in bindData and slide-in from the
     * right in show.
     */
    var isSelf = false
    private var viewClick: DiaryVoiceBoxMessageClickListener? = null
    /**
     * Kept so startPrint can read the message's audio after the slide-in ends.
     */
    var message: SpiritDialogMessage? = null
    var showAnimationTime = 300L
    /**
     * Toggled by the play button; for messages that are not audio, bindMessage reads it from
     * HopeElfCache.getElfVoiceTodayCanPlay.
     */
    var canAutoPlay = true
    var innerCircleAnimate: ObjectAnimator? = null
    var mergeJob: Job? = null
    var playjob: Job? = null
    var musicPlay: SingleMusicPlay? = null
    var onPlayerEventListener: OnSinglePlayEventListener? = null
    /**
     * Last non-null url given to startVoiceBox; the play button replays it from the start.
     */
    var url: String? = null
    var showFinishListener: ElfVoiceMessageShowFinishListener? = null
    /**
     * Set once showFinishListener has been called and never cleared, so later triggers are
     * ignored.
     */
    var showFinish = false

    val downVoiceManager by lazy { DownVoiceNameManager() }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        var mView = LayoutInflater.from(context)
        mBind = ViewDiaryUnlockMessageBinding.inflate(mView, this, true)

        // Turning play on replays url, or reports finish if no url exists yet, then stores null as
        // the voice date. Turning play off stores the current Date, pauses and rewinds to 0, and
        // reports finish.
        mBind.ivPlay.setOnClickListener {
            canAutoPlay = !canAutoPlay
            bindPlayStatus(canAutoPlay) //辅助 显示播放按钮的状态。
            if (canAutoPlay) {
                if (url != null) {
                    LOG.i("HW", "url      url")
                    musicPlay?.setDataSource(url) //点击要重新播放
                    musicPlay?.start()
                } else {
                    if (!showFinish) {
                        showFinishListener?.showFinish()
                        showFinish=true
                    }

                }
                HopeElfCache.setElfVoiceDate(null)

            } else {
                HopeElfCache.setElfVoiceDate(Date())
                musicPlay?.pause()
                musicPlay?.seekTo(0)
                if (!showFinish) {
                    showFinishListener?.showFinish()
                    showFinish=true
                }


            }
        }
        // When typing ends, finish is reported only if there is no url or play is off; otherwise
        // it waits for the player's COMPLETE or ERROR event.
        mBind.tvMessage.setPrinterLinenter {
            if (!showFinish) {
                if (url == null) {
                    showFinishListener?.showFinish()
                    showFinish=true
                }else{
                    if (!canAutoPlay) {
                        showFinishListener?.showFinish()
                        showFinish=true
                    }
                }
            }
        }

    }

    override fun setEventListener(listener: DiaryVoiceBoxMessageClickListener) {
        this.viewClick = listener
    }


    override fun show() {
        // Posted so that width is measured before it is used as the start offset.
        post {
            visibility = VISIBLE
            // Others' bubbles start one width to the left and self bubbles start one width to the
            // right; both end at their laid-out position.
            val animation = TranslateAnimation(if (!isSelf) {
                -width.toFloat()
            } else {
                width.toFloat()
            }, 0f, 0f, 0f)
            animation.duration = showAnimationTime

            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                // Typing and audio loading begin only after the slide-in completes.
                override fun onAnimationEnd(animation: Animation?) {
                    startPrint()
                }

                override fun onAnimationStart(animation: Animation?) {
                }

            })
            this.animation = animation
            this.animation.start()
        }
    }

    override fun bindData(message: SpiritDialogMessage) {
        val params = mBind.ivAvatar.layoutParams as LayoutParams
        val messageLP = mBind.messageLayout.layoutParams as LayoutParams

        val round = 15.dp
        // Role 2 is treated as self; any other role uses start alignment.
        isSelf = message.role == 2
        this.message = message

        if (isSelf) {
            // Both rules are set or removed explicitly because the view can be rebound with a
            // different role.
            params.addRule(ALIGN_PARENT_END)
            params.removeRule(RelativeLayout.ALIGN_PARENT_START)
            messageLP.addRule(RelativeLayout.ALIGN_PARENT_END)
            messageLP.removeRule(RelativeLayout.ALIGN_PARENT_START)
            messageLP.marginStart = 70.dp
            messageLP.marginEnd = 70.dp
            // The bubble's square corner sits on the avatar side: the first radius is 0 for others
            // and the second is 0 for self.
            mBind.messageLayout.setRadius(round, 0, round, round)
        } else {
            params.removeRule(ALIGN_PARENT_END)
            params.addRule(ALIGN_PARENT_START)
            messageLP.addRule(ALIGN_PARENT_START)
            messageLP.removeRule(RelativeLayout.ALIGN_PARENT_END)
            messageLP.marginStart = 70.dp
            messageLP.marginEnd = 70.dp
            mBind.messageLayout.setRadius(0, round, round, round)
        }
        mBind.tvMessage.setAddCount(1)
        mBind.ivAvatar.layoutParams = params
        mBind.ivAvatar.requestLayout()

        bindAvatar(isSelf)
        bindMessage(message)

    }

    private fun bindAvatar(isSelf: Boolean) {
        if (isSelf) {
            ImageLoaderUtil.load(context, UserSession.getUser().headImgUrl, mBind.ivAvatar)
        } else {
            // A missing elf counts as model -1, so only a model above 0 uses the elf avatar;
            // otherwise the default drawable is used.
            val id = if ((HopeElfCache.getHopeElf()?.model ?: -1) > 0) {
                HopeElfHelp.instance.getElfAvatarScr()
            } else {
                R.drawable.ic_hope_elf
            }
            ImageLoaderUtil.load(context, id, mBind.ivAvatar)

        }
        bindMessage(SpiritDialogMessage())
    }

    private fun bindMessage(dialogMessage: SpiritDialogMessage) {
        if (dialogMessage.contentType == SpiritDialogMessage.CONTENTTYPE_MOOD) {
            // An unknown emotion falls back to MoodWreathTools.getDefaultMood().
            var moodWeather = MoodWreathTools.moodMpa[dialogMessage.emotion]
            if (moodWeather == null) {
                moodWeather = MoodWreathTools.getDefaultMood()
            }
            mBind.viewMood.visibility = VISIBLE
            mBind.ivMood.setImageResource(moodWeather.src)
            mBind.ivMood.setBackgroundColor(ContextCompat.getColor(context, moodWeather.selectColor))
        } else mBind.viewMood.visibility = GONE

        if (dialogMessage.contentType == SpiritDialogMessage.CONTENTTYPE_AUDIO_MESSAGE) {
            mBind.ivPlay.visibility = VISIBLE
            mBind.tvMessage.setPadding(0, 10.dp, 0, 10.dp)
            // Any listener from an earlier bind is removed before a new one is made, so one view
            // never has two listeners on the shared player.
            musicPlay = SingleMusicPlay.intance
            onPlayerEventListener?.let { musicPlay?.removeListener(it) }
            initPlayListener()
            musicPlay?.addListeners(onPlayerEventListener)

        } else {
            mBind.ivPlay.visibility = INVISIBLE
            mBind.tvMessage.setPadding(0, 6.dp, 0, 6.dp)
            // Messages that are not audio hide the button, but their play state still comes from
            // the cache and sets the icon.
            canAutoPlay = HopeElfCache.getElfVoiceTodayCanPlay()
            bindPlayStatus(canAutoPlay)

        }
        mBind.tvMessage.setPrintText(dialogMessage.textContent())
        mBind.tvMessage.setHint(dialogMessage.textContent())
    }

    fun bindPlayStatus(needPlay: Boolean) {
        // Only the icon changes here; the spin animation is handled by bindPlay.
        if (needPlay)
            mBind.ivPlay.setImageResource(R.drawable.ic_diary_voice_box_voice_play)
        else
            mBind.ivPlay.setImageResource(R.drawable.ic_diary_voice_box_voice_pause)
    }

    fun bindPlay(isPlay: Boolean) {
        // Posted on ivPlay so the animator change is queued on that view's UI thread.
        mBind.ivPlay.post {
            if (isPlay) {
                playAnimate()
            } else {
                pausePlayAnimate()
            }
        }
    }

    fun playAnimate() {
        // The first call creates the rotation animator; later calls resume the same paused one.
        if (innerCircleAnimate == null) {
            innerCircleAnimate = ObjectAnimatorUtils.addRotationAnimator(mBind.ivPlay, 0f, 360f, -1)
        } else {
            innerCircleAnimate?.resume()
        }
    }

    fun pausePlayAnimate() {
        innerCircleAnimate?.pause()
    }

    fun startPrint() {

        // The fade lasts 500 ms, and typing starts in its end action.
        animate().alpha(1f).setDuration(500).withEndAction {
            mBind.tvMessage.startPrint()
        }.start()
        // Merging starts right away rather than after the fade, so audio may begin while the
        // bubble is still fading in.
        message?.audio?.let { toMerger(it) }
    }


    fun getPrintText(): PrinterTextView {
        return mBind.tvMessage
    }





    fun initPlayListener() {
        onPlayerEventListener = object : OnSinglePlayEventListener {
            override fun onPlayEvent(eventCode: Int, bundle: Bundle?) {
                // START spins the icon; PAUSE and STOP stop it. COMPLETE and ERROR also stop it
                // and report finish if that has not happened yet.
                if (eventCode == SingleMusicPlay.PLAY_STATUS_START) {
                    LOG.i("HW", "播放啊")
                    bindPlay(true)
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_PAUSE) {
                    LOG.i("HW", "涨停了")
                    bindPlay(false);
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_STOP) {
                    LOG.i("HW", "调用了 stop  ")
                    bindPlay(false);
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_COMPLETE) {
                    LOG.i("HW", "调用了 COMPLETE  ")
                    bindPlay(false);
                    if (!showFinish) showFinishListener?.showFinish()
                    showFinish = true
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_ERROR) {
                    LOG.i("Hw", "播放出问题了")
                    bindPlay(false)
                    if (!showFinish) showFinishListener?.showFinish()
                    showFinish = true
                }
            }

        }
    }

    fun startVoiceBox(url: String?) {
        // A null argument keeps the stored url.
        if (url != null) this.url = url
        // Playback starts only when auto play is on and the view is visible, so a clip loaded
        // while the bubble is hidden or muted is only stored.
        if (canAutoPlay && visibility == VISIBLE) {
            musicPlay?.setDataSource(url)
            musicPlay?.start()
        }

    }
    fun getShortVoice() {
        RetrofitUtils.getInstance().voiceBoxService.getShortVoice(1)
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<BoxShortVoice>() {
                    override fun onSuccess(t: BoxShortVoice?) {

                    }
                })
    }

    //合并语音后播放

    fun toMerger(voiceBox: SpiritDialogAudio?) {
        // Merging runs only when the audio has custom clips, an occupied voice url exists and no
        // mergerPath is set. For example, customUrl [a, b] with a head url and mergerPath null is
        // merged once; a later call finds mergerPath set and plays directly.
        if (voiceBox == null) return
        // The work runs on the main thread; the job is kept so release can cancel it.
        mergeJob = GlobalScope.launch {
            withContext(Dispatchers.Main) {
                var headUrl = ""
                var occupiedVoice = HopeElfCache.getOccupiedVoice()
                if (occupiedVoice != null) {
                    headUrl = occupiedVoice.url ?: ""
                }

                if ((voiceBox?.customUrl?.isNotEmpty() == true)
                        && headUrl.isNotEmpty() && voiceBox.mergerPath == null) {

                    // The manager takes a list of clip lists; here it holds one list, the audio's
                    // customUrl.
                    val urlList = ArrayList<List<String>>()
                    urlList.add(voiceBox.customUrl!!)
                    downVoiceManager.start(urlList, headUrl, object : DownVoiceNameManager.CustomMeagerListener {
                        override fun error() {
                            // On error, the audio plays from whatever getLocalORUrl returns,
                            // without a merged file.
                            playjob = GlobalScope.launch {
                                withContext(Dispatchers.Main) {
                                    voiceBox.getLocalORUrl()?.let { startVoiceBox(it) }
                                }
                            }
                        }

                        override fun meagerFinish() {
                            playjob = GlobalScope.launch {
                                withContext(Dispatchers.Main) {
                                    // The merged file name is derived from the same clip list,
                                    // inside downVoiceManager.pFile. mergerPath is set only if
                                    // that file exists, which lets getLocalORUrl prefer it.
                                    val fileName = downVoiceManager.listToMergerFileName(voiceBox.customUrl!!)
                                    val mergeFile = File(downVoiceManager.pFile, fileName)
                                    if (mergeFile.exists()) {
                                        voiceBox.mergerPath = mergeFile.absolutePath
                                    }
                                    voiceBox.getLocalORUrl()?.let { startVoiceBox(it) }
                                }
                            }
                        }

                    })
                } else {
                    voiceBox.getLocalORUrl()?.let { startVoiceBox(it) }
                }
            }
        }
    }
    /**
     * Stops the shared player as well, which ends whatever it is playing at that moment.
     */
    override fun release() {
        innerCircleAnimate?.cancel()
        mergeJob?.cancel()
        playjob?.cancel()
        musicPlay?.stop()
        onPlayerEventListener?.run {
            musicPlay?.removeListener(this)
        }

    }

}
