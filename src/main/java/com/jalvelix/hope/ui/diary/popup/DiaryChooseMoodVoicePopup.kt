/*
 * Shows a full-screen dialog for the chosen mood. Once the mood view has been measured, it flies
 * from the point in location to its laid-out place while scaling up and spinning, and the mood
 * text is printed. After dismissTime the view spins away and the dialog dismisses itself.
 * Alongside this, when HopeElfCache allows it for today, the mood's elf emotion voice is
 * downloaded and merged by DownVoiceNameManager and played through the shared TimelineAudioUtils
 * player, with the play button spinning until a complete or stop event arrives. The timer and
 * download jobs run in the host activity's lifecycleScope, so onDestroy cancels them and
 * unregisters the player listener.
 */
package com.jalvelix.hope.ui.diary.popup

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.DialogDiaryChooseMoodVoiceBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.diary.control.MoodWreathTools
import com.jalvelix.hope.ui.diary.mode.MoodWeather
import com.jalvelix.hope.ui.diary.mode.NoteEmotionVoice
import com.jalvelix.hope.ui.elfcp.control.DownVoiceNameManager
import com.jalvelix.hope.ui.man.viewModel.LifeDiaryViewModel
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.mediaPlayUtils.TimelineAudioUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar
import com.kk.taurus.playerbase.event.OnPlayerEventListener

import java.io.File
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DiaryChooseMoodVoicePopup : BaseBottomDialog() {
    lateinit var mBind: DialogDiaryChooseMoodVoiceBinding
    /**
     * Must be set before the view is created, because init reads it only once; if it is null, no
     * image, title or voice is shown, but the auto-dismiss still runs.
     */
    var mood: MoodWeather? = null
    var onItemClickListener: OnViewClickListener? = null
    var needPlay = true
    /**
     * Screen point the mood view starts its entry animation from; it defaults to the bottom-right
     * screen corner, and callers can replace it with the position of the tapped item.
     */
    var location: PointF = PointF(DimenUtils.getScreenWidth().toFloat(), DimenUtils.getScreenHeight().toFloat())

    /**
     * Milliseconds timeDown waits before starting the 300 ms exit animation, so by default the
     * dialog closes about 2.8 s after it opens.
     */
    var dismissTime: Long = 2500L//自动消失的时间
    var dismissJob: Job? = null

    val downVoiceManager: DownVoiceNameManager by lazy {
        DownVoiceNameManager()
    }
    var downJob: Job? = null
    var onPlayerEventListener: OnPlayerEventListener? = null
    val playStatus = TimelineAudioUtils.get().state
    var playUrl: String? = null
    var isPlay = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requestFeature has to run before content is added to the window, which is why it sits
        // here, ahead of returning the inflated root.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000));
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);

        mBind = DialogDiaryChooseMoodVoiceBinding.inflate(inflater)
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation)


        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
        setDimAmount(0F)

        ImmersionBar.with(this).transparentStatusBar().init()


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blurs the decor view of the first activity in BaseActivity.activityList, so that list
        // must hold at least one activity when the dialog opens.
        mBind.blurView.setBlurredView(BaseActivity.activityList[0].window.decorView)
        mBind.root.setOnClickListener {
            dismiss()
        }


        init()
    }

    fun init() {
        // 动画
        mBind.viewMood.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                mBind.viewMood.viewTreeObserver.removeOnPreDrawListener(this)
                //宽高在此方法内就有了
                mBind.viewMood.postDelayed({
                    startAnimate()
                }, 200)

                // Returning false cancels this frame's draw, so the view is not shown at its final
                // place before the animation moves it to the start point.
                return false
            }
        })


        mood?.let {
            mBind.ivMood.setImageResource(it.bigSrc)
            mBind.ivMood.setBackgroundColor(ContextCompat.getColor(BaseApplication.context, it.selectColor))
            mBind.tvMood.text = it.title


            // When voice is not allowed today, needPlay is false, so the button shows its pause
            // icon and nothing is downloaded.
            if (HopeElfCache.getElfVoiceTodayCanPlay()) {
                needPlay = true
                //播放精灵 情绪 语音
                downJob = downVoice(MoodWreathTools.getVoiceListByMotion(it.identity ?: "emotion_ha"))
            } else {
                needPlay = false
            }

            bindPlayStatus()

            LifeDiaryViewModel.getNoteEmotionVoiceList()
        }

        // Starts the auto-dismiss countdown whether or not a mood was set.
        timeDown()



        mBind.ivPlay.setOnClickListener {
            // Turning voice on downloads and plays again and writes a null voice date. Turning it
            // off stops the shared player, stores the current date with HopeElfCache and closes
            // the dialog at once.
            needPlay = !needPlay
            bindPlayStatus()

            if (needPlay) {
                //播放精灵 情绪 语音
                mood?.let { moodData ->
                    downVoice(MoodWreathTools.getVoiceListByMotion(moodData.identity ?: "emotion_ha"))
                }

                HopeElfCache.setElfVoiceDate(null)
            } else {
                TimelineAudioUtils.get().stop()
                HopeElfCache.setElfVoiceDate(Date())

                dismiss()
            }

        }
    }

    fun bindPlayStatus() {
        if (needPlay) {
            mBind.ivPlay.setImageResource(R.drawable.ic_diary_choose_mood_voice_play)
        } else {
            mBind.ivPlay.setImageResource(R.drawable.ic_diary_choose_mood_voice_pause)
        }
    }

    //将View的坐标传递到PointF的对象point中。
    fun getViewPointF(view: View): PointF {
        // The top-left of the global visible rect is the fallback position.
        val outRect = Rect()
        view.getGlobalVisibleRect(outRect)
        var x = outRect.left
        var y = outRect.top
        val location = IntArray(2)
        // getLocationInWindow overwrites the array that getLocationOnScreen just filled, so only
        // window coordinates are used. They replace the fallback only when both are non-zero; a
        // view at window x = 0 keeps the visible-rect values even if its y is 600.
        view.getLocationOnScreen(location)
        view.getLocationInWindow(location)
        if (location[0] != 0 && location[1] != 0) {
            x = location[0]
            y = location[1]
        }
        return PointF(x.toFloat(), y.toFloat())
    }


    fun printText() {
        var moodText = "今天有什么开心的事\n要告诉hope君吗？"
        mood?.let {
            // A null from getMoodString keeps the default prompt.
            moodText = MoodWreathTools.getMoodString(it.identity) ?: moodText
        }


        mBind.tvContent.text = moodText
        mBind.tvContent.hint = moodText
        mBind.tvContent.setPrintText(moodText)
        mBind.tvContent.print()

    }

    fun startAnimate() {
        printText()

        // 38 dp is the size the mood view appears to have when the animation starts.
        val size = 38f.dp

        mBind.viewMood.visibility = View.VISIBLE
        val point = getViewPointF(mBind.viewMood)

        //缩放比例
        val total = size / mBind.viewMood.width

        // temp is placed exactly at the start point.
        mBind.temp.x = location.x
        mBind.temp.y = location.y

        //定义坐标,移动到底部
        val widthCenterToParent = (mBind.viewMood.width / 2 - size / 2)
        val startX = location.x - widthCenterToParent

        // This is an offset from the view's laid-out window Y. With location.y = 2000, point.y =
        // 600 and width 200, startY = 2000 - 600 - 100 = 1300 px below its final place.
        val startY = location.y - point.y - mBind.viewMood.width / 2

        mBind.viewMood.translationX = startX
        mBind.viewMood.translationY = startY
        mBind.viewMood.scaleX = total
        mBind.viewMood.scaleY = total
        mBind.viewMood.rotation = 0F

        val tty = ObjectAnimator.ofFloat(mBind.viewMood, "translationY", startY, 0F)
        val ttx = ObjectAnimator.ofFloat(mBind.viewMood, "translationX", startX, 0F)
        val sx = ObjectAnimator.ofFloat(mBind.viewMood, "scaleX", total, 1F)
        val sy = ObjectAnimator.ofFloat(mBind.viewMood, "scaleY", total, 1F)
        // Ends at 375°, and timeDown later continues the turn from that angle.
        val rotation = ObjectAnimator.ofFloat(mBind.viewMood, "rotation", 0F, 360 + 15f)

        val animationSet = AnimatorSet()
        animationSet.duration = 600
        animationSet.playTogether(sx, sy, tty, ttx, rotation)

        animationSet.start()

        // The listener is added after start(), but it still receives the end callback because the
        // set runs asynchronously.
        animationSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Fades the mood title to full opacity once the view has landed.
                mBind.tvMood.animate().alpha(1.0f).start()


                mBind.tvMood.postDelayed({
                    if (needPlay) {
                    }
                }, 600)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })


    }


    fun timeDown() {
        // Runs in the activity's scope, which outlives this dialog, so onDestroy must cancel
        // dismissJob or the delayed block would touch mBind and call dismiss after destruction.
        dismissJob = mActivity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {

                //延迟 dismissTime 后收起并消失
                delay(dismissTime)
                LOG.i("HW", "mBind.viewMood.rotation  ${mBind.viewMood.rotation}")

                mBind.viewMood.animate()
                        .rotation(360f + 180 + 15f)
                        .setDuration(300)
                        .translationX(mBind.viewMood.translationX - mBind.viewMood.width - 35.dp)
                        .translationY((-150f).dp)
                        .withEndAction {
                            dismiss()
                        }
                        .start()

            }
        }

    }


    /**
     * 下载该精灵的情绪语音并合并，完成后开始播放
     */
    fun downVoice(voiceBox: NoteEmotionVoice?): Job? {

        // Without a voice box nothing is launched, and callers receive a null job.
        if (voiceBox == null) {
            return null
        }


        return mActivity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {

                // An empty URL skips downloading and plays the box directly.
                val url = HopeElfCache.getOccupiedVoice()?.url ?: ""

                if (!voiceBox.emotionVoice.isNullOrEmpty() && url.isNotEmpty()) {
                    // The emotion voice list is wrapped as the single entry of the list of lists
                    // that DownVoiceNameManager.start takes.
                    val voiceLists: MutableList<List<String>> = ArrayList()
                    voiceLists.add(voiceBox.emotionVoice!!)

                    val downCallManager = object : DownVoiceNameManager.CustomMeagerListener {
                        override fun meagerFinish() {
                            // The merged file name is derived from the same voice list. mergerPath
                            // is set only when that file exists on disk, otherwise the box plays
                            // from whatever localORUrl already gives.
                            val mergerName = downVoiceManager.listToMergerFileName(voiceBox.emotionVoice!!)
                            val mergerF = File(downVoiceManager.pFile, mergerName)
                            if (mergerF.exists()) {
                                voiceBox.mergerPath = mergerF.absolutePath
                            }


                            // Uses this dialog's own lifecycleScope, so the download finishing
                            // after the dialog is destroyed does not start playback.
                            lifecycleScope.launch {
                                withContext(Dispatchers.Main) {
                                    //下载完成，开始准备播放语音文案
                                    startVoiceBox(voiceBox)
                                }
                            }
                        }

                        override fun error() {
                        }
                    }
                    //开始下载
                    downVoiceManager.start(voiceLists, url, downCallManager)
                } else {
                    startVoiceBox(voiceBox)
                }

            }
        }


    }

    fun startVoiceBox(voiceBox: NoteEmotionVoice?) {
        if (voiceBox != null) {
            // The listener is registered before start so that completion and stop events from this
            // playback reach it.
            initPlayListener()
            // A null localORUrl is passed on as an empty string.
            TimelineAudioUtils.get().setPlayURL(voiceBox.localORUrl ?: "")
            TimelineAudioUtils.get().start()
            playAnimate()


            playUrl = voiceBox.localORUrl
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onPlayerEventListener?.let {
            TimelineAudioUtils.get().removePlayerEventListener(it)
        }
        // Both jobs live in the activity's scope and would otherwise keep running after the dialog
        // is gone.
        downJob?.cancel()
        dismissJob?.cancel()
    }

    fun initPlayListener() {
        // Removing the previous listener first keeps repeated plays, such as toggling the button
        // off and on, from stacking several listeners on the shared player.
        onPlayerEventListener?.let {
            TimelineAudioUtils.get().removePlayerEventListener(it)
        }
        val listener = object : OnPlayerEventListener {
            override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
                // Timer updates are left out of the log.
                if (eventCode != OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE) {
                    LOG.i("HW", "onPlayerEventonPlayerEvent" + eventCode)
                }
                when (eventCode) {
                    OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE -> {
                        LOG.i("HW", "播完了")
                        playAnimatePause()
                        // On completion the spin stops and keep-screen-on is released; a stop
                        // event only stops the spin.
                        MusicPlayer.setKeepScreenOn(false, mActivity)

                    }
                    OnPlayerEventListener.PLAYER_EVENT_ON_STOP -> {
                        LOG.i("HW", "停止了")
                        playAnimatePause()
                    }
                }


            }
        }
        onPlayerEventListener = listener
        TimelineAudioUtils.get().addOnPlayerEventListener(listener)
    }

    fun playAnimate() {

        // The rotation is built only once and reused; each later call restarts it from 0°.
        if (mBind.ivPlay.animation == null) {
            val animation = RotateAnimation(
                    0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5F
            )

            animation.interpolator = LinearInterpolator()
            // One full turn around the icon's centre every 10 s, repeated without end until
            // playAnimatePause cancels it.
            animation.duration = 10000
            animation.fillAfter = true;
            //设置动画重复次数
            animation.setRepeatCount(Animation.INFINITE)

            mBind.ivPlay.animation = animation

        }
        mBind.ivPlay.animation.start()
    }

    fun playAnimatePause() {
        // Safe to call before any playback, because the animation may still be null.
        mBind.ivPlay.animation?.cancel()
    }


}
