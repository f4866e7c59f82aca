/*
 * Shows a full-screen morning or night greeting dialog that plays an alarm voice clip while a
 * mountain strip scrolls, a circle spins, the elf talks and a countdown runs. onViewCreated calls
 * init, which wires the views and animators and creates the MusicPlayer, and then initData, which
 * picks the audio source and calls play. initData uses a preloaded file for alarmType if one
 * exists; otherwise it asks the server, and toMerger either merges the custom clip with the
 * occupied voice model or falls back to the plain audioUrl. playAudioUrl, duration and the two
 * animators are shared between play, its player callbacks and stopPlay.
 */
package com.jalvelix.hope.ui.elfcp

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.CampCache
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityElfGreetingBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.ui.diary.DiaryActivity
import com.jalvelix.hope.ui.diary.popup.ElfChooseMoodPopup
import com.jalvelix.hope.ui.elfcp.control.DownVoiceNameManager
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarmAudio
import com.jalvelix.hope.ui.elfcp.popup.PsychologyInteractPopup
import com.jalvelix.hope.ui.elfcp.utils.PreLoadAlarmVoice
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmType
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.animateUtils.ObjectAnimatorUtils
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ElfGreetingPopup : BaseDialogFragment() {

    lateinit var mBind:ActivityElfGreetingBinding

    /**
     * Created in initMountainAnimate and only started or resumed once the player is prepared, so
     * it stays still while audio loads.
     */
    lateinit var mountainAnimate:ObjectAnimator

    /**
     * Null until the first play(); after that, later play() calls resume this same animator
     * instead of building a new one.
     */
    var playAnimate:ObjectAnimator? = null

    var play:MusicPlayer? = null
    var preloadUrl:String? = null
    var playAudioUrl:String? = null
    var alarmType: Int = AlarmType.TYPE_MORNING
    /**
     * Clip length in milliseconds, taken from MediaPlayer in the prepared callback and used by
     * every countdown update.
     */
    var duration:Int = 0
    /**
     * Read once when the fragment is constructed; when no occupied voice exists it is empty, and
     * toMerger then skips merging.
     */
    val modelUrl: String = HopeElfCache.getOccupiedVoice()?.url ?: ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature has to run before the window's content is set, which is why it is called
        // here during view creation.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = ActivityElfGreetingBinding.inflate(layoutInflater)
        dialog?.window?.setWindowAnimations(R.style.GreetPopupAnimation)
        return mBind.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initData()
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so the dialog window already exists when it is resized and its
        // status bar is made transparent.
        setFullScreen()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
    }

    fun init(){
        initMountainAnimate()

        val contentMask = setMask("#5B96D1",
            "#E8F7FF",
            GradientDrawable.Orientation.TR_BL)
        mBind.content.background = contentMask

        mBind.viewBottomMask.background = setMask(
            "#C2DDF5",
            "#095D8F",
            GradientDrawable.Orientation.TOP_BOTTOM)

         mBind.tvInit.background = Utils.getBackgroundDrawable(ContextCompat.getColor(mActivity, R.color.transparent_white_10),
            ContextCompat.getColor(mActivity, R.color.transparent_white_30),1.dp,30f.dp)

        mBind.viewWindow.setOnClickListener {
            mBind.viewWindow.changeMode()
        }

        // Stops audio and animations first, shrinks the play panel, then slides the elf off by its
        // own width over 500 ms and dismisses only when that slide ends.
        mBind.ivClose.setOnClickListener {
            stopPlay()
            hideGreeting()
            mBind.ivElf.animate().translationX(mBind.ivElf.width.toFloat()).setDuration(500)
                .withEndAction {
                    finish()
                }
                .start()
        }

        mBind.tvDiary.setOnClickListener {
            intentDiary()
        }

        mBind.tvStudy.setOnClickListener {
            intentStudy()
        }

        mBind.viewCamp.setOnClickListener {
            intentCamp()
        }

        mBind.ivElf.setOnClickListener {
            mActivity.intentActivity(ElfCustomVoiceActivity::class.java)
        }
        mBind.tvPlan.setOnClickListener {
            intentPlan()
        }

        // Same slide-out as the close button but without stopPlay; onDestroy still stops playback
        // when the dialog goes away.
        mBind.tvInit.setOnClickListener {
            mBind.ivElf.animate().translationX(mBind.ivElf.width.toFloat()).setDuration(500)
                .withEndAction {
                    finish()
                }
                .start()
        }

        mBind.ivSet.setOnClickListener {
            mActivity.intentActivity(ElfCpAlarmSetActivity::class.java)
        }

        mBind.ivCircle.setOnClickListener {
            // A paused player goes through play() again, which re-registers the listeners and
            // hands playAudioUrl to playMicURL; any other state stops the player.
            if (play != null && play!!.isPause) {
                play()
            }else{
                play?.stopPlayer()
            }
        }

        mBind.ivElf.bindGreeting()
        mBind.ivElf.talkTime = 200
        mBind.ivElf.elfAnimate()


        if (alarmType == (AlarmType.TYPE_MORNING)){
            mBind.bgSky.setImageResource(R.drawable.ic_elf_greeting_morning)
            mBind.tyType.text = "早安"
            // Reads the stored map of shown-alarm times, writes the current time under this
            // alarmType key and saves the whole map back.
            HopeElfCache.setShowAlarmDate(HopeElfCache.getShowAlarmDate().apply {
                put(alarmType, DateUtils.formatDateTime(Date()))
            })
        }else{
            mBind.bgSky.setImageResource(R.drawable.ic_elf_greeting_night)
            mBind.tyType.text = "晚安"
            HopeElfCache.setShowAlarmDate(HopeElfCache.getShowAlarmDate().apply {
                put(alarmType, DateUtils.formatDateTime(Date()))
            })
        }
        // The player must exist before initData runs, because initData may call play() at once
        // when a preloaded file is found.
        initPlay()
    }

    private fun intentStudy() {
        mActivity.intentActivity(ElfCpStudyActivity::class.java)
        dismiss()
    }

    fun initData(){
        // The camp entry is shown only when the cached camp user has a non-empty camp name.
        if (CampCache.getCampUser()?.campName.isNullOrEmpty()){
            mBind.viewCamp.visibility = View.GONE
        }else{
            mBind.tvCamp.text = CampCache.getCampUser()?.campName
            mBind.viewCamp.visibility = View.VISIBLE
        }
        // A non-empty path means a preloaded clip for this alarm type and model already exists, so
        // it is played directly and no request is sent.
        val fileExit = PreLoadAlarmVoice.getFileExit(alarmType,modelUrl)

        LOG.i("HW","预加载路径$fileExit")

        // 有预加载的音频文件，那么播放
        if (fileExit.isNullOrEmpty().not()){
            preloadUrl = fileExit
            playAudioUrl = fileExit
            play()
            return
        }

        RetrofitUtils.getInstance().alarmService.getAlarmUrl(UserSession.getUser().id,alarmType)
            .compose(RxUtils.observableToMain())
            .subscribe(object :MySubscriber<SpiritAlarmAudio>(){
                override fun onSuccess(t: SpiritAlarmAudio?) {
                    // A null response body leaves playAudioUrl unset and nothing is played.
                    if (t != null) {
                        toMerger(t,alarmType)
                    }
                }

            })
    }
    // 合并音频
    fun toMerger(spiritAlarmAudio: SpiritAlarmAudio?, type: Int){
       lifecycleScope.launch {
           withContext(Dispatchers.Main) {
               if (spiritAlarmAudio != null) {
                   // Merging needs both a custom clip list and a voice model URL; if either is
                   // missing, the server's plain audioUrl is played straight away.
                   if (!spiritAlarmAudio.customUrl.isNullOrEmpty() && modelUrl.isNotEmpty()) {
                       val mergerList: ArrayList<List<String>> = arrayListOf()
                       mergerList.add(spiritAlarmAudio.customUrl!!)
                       val manager = DownVoiceNameManager()
                       // The header key is chosen by alarm type, so morning and night merges get
                       // separate keys.
                       manager.headerKey = DownVoiceNameManager.getAlarmHeaderKey(type)
                       manager.start(mergerList, modelUrl, object : DownVoiceNameManager.CustomMeagerListener {
                           override fun meagerFinish() {
                               // The merged file name is rebuilt from the same customUrl list, so
                               // it has to match the name the manager wrote into pFile.
                               val mergerName = manager.listToMergerFileName(spiritAlarmAudio.customUrl!!)
                               val file = File(manager.pFile,mergerName)
                               // If the merged file is absent, the server's plain audioUrl is
                               // played instead.
                               if (file.exists()){
                                   spiritAlarmAudio.setMergerPath(file.absolutePath)
                                   playAudioUrl = file.absolutePath
                               } else {
                                   playAudioUrl = spiritAlarmAudio.audioUrl
                               }
                               // play() is sent through lifecycleScope on the main dispatcher, so
                               // views and the player are touched on the main thread and nothing
                               // runs once the fragment's lifecycle has ended.
                               lifecycleScope.launch {
                                   withContext(Dispatchers.Main) {
                                       play()
                                   }
                               }
                           }

                           // A failed merge still plays something, using the server's unmerged
                           // audioUrl.
                           override fun error() {
                               lifecycleScope.launch {
                                   withContext(Dispatchers.Main) {
                                       playAudioUrl = spiritAlarmAudio.audioUrl
                                       play()
                                   }
                               }
                           }
                       })
                   } else {
                       playAudioUrl = spiritAlarmAudio.audioUrl
                       play()
                   }
               }
           }
        }
    }

    fun finish(){
       dismiss()
    }

    fun intentDiary(){
        mActivity.intentActivity(DiaryActivity::class.java)
        dismiss()
    }

    fun intentPlan(){
        val intent = Intent(mActivity, MainActivity::class.java)
        intent.putExtra("HOME_TYPE", "CHECKED_TYPE_STEP")
        intent.putExtra("HOME_SECOND_TYPE", "SECOND_TYPE_LIFE")
        mActivity.startActivity(intent)
        dismiss()
    }

    fun intentCamp(){
        val intent = Intent(mActivity, MainActivity::class.java)
        intent.putExtra("HOME_TYPE", "CHECKED_TYPE_STEP")
        intent.putExtra("HOME_SECOND_TYPE", "SECOND_TYPE_CAMP")
        mActivity.startActivity(intent)
        dismiss()
    }

    private fun setMask(start:String,end:String,orientation: GradientDrawable.Orientation): GradientDrawable {
        return Utils.getShadowDrawable(
            intArrayOf(Color.parseColor(start),Color.parseColor(end)),
            orientation
        )
    }

    fun initMountainAnimate(){
        // Scrolls the mountain view 1053 dp to the left over 20 seconds at a constant speed, then
        // jumps back to 0 and repeats without end.
        mountainAnimate = ObjectAnimator.ofFloat(mBind.viewMountain,"translationX",0f,-1053.dp.toFloat())
        mountainAnimate.duration = 20*1000
        mountainAnimate.repeatCount = ValueAnimator.INFINITE
        mountainAnimate.repeatMode = ValueAnimator.RESTART
        mountainAnimate.interpolator = LinearInterpolator()
    }

    fun initPlayAnimate(){
        // Builds the rotation on the play circle once, turning it from 0 to -360 degrees; later
        // calls only resume it.
        if (playAnimate == null) {
            playAnimate = ObjectAnimatorUtils.addRotationAnimator(mBind.ivCircle, 0f, -360f, -1)
        }else{
            playAnimate?.resume()
        }
    }

    fun hideGreeting(){
        SoundPoolUtils.getInstance().playAudio(R.raw.xiu)
        // Alpha stays at 1 while the scale drops to 0; the INVISIBLE end state makes the next
        // play() fade the panel back in from alpha 0.
        mBind.viewPlay.animate().scaleX(0f).scaleY(0f).alpha(1f)
            .withEndAction {
                mBind.viewPlay.visibility = View.INVISIBLE
            }.start()
    }

    fun initPlay(){
        play = MusicPlayer(mActivity)
    }

    fun play(){
        // The play panel fades in only when it is hidden, so repeated play() calls do not restart
        // the fade.
        if (mBind.viewPlay.visibility != View.VISIBLE){
            mBind.viewPlay.visibility = View.VISIBLE
            mBind.viewPlay.alpha = 0f
            mBind.viewPlay.animate().alpha(1f).start()
        }
        initPlayAnimate()

        // Completion and stop both pause the spinner, the elf's talking and the mountain, and
        // reset the label to the full length. For example, a duration of 65000 ms gives 65 seconds
        // to secondToMinute.
        play?.setOnCompletionListener(object : MusicPlayer.OnCompletionListener{
            override fun onCompletion(mp: MediaPlayer?) {
                playAnimate?.pause()
                mBind.ivElf.breakTalk()
                mBind.tvTime.text = Utils.secondToMinute(duration/1000,true)
                mountainAnimate.pause()
            }

            override fun onStop(mp: MediaPlayer?) {
                playAnimate?.pause()
                mBind.ivElf.breakTalk()
                mountainAnimate.pause()
                mBind.tvTime.text = Utils.secondToMinute(duration/1000,true)
            }

            // Shows the remaining time on the UI thread: with a duration of 65000 ms and time
            // 5000, it shows (65000 - 5000) / 1000 = 60 seconds.
            override fun onPlayProgressTime(mp: MediaPlayer?, time: Long) {
               mActivity.runOnUiThread {
                   mBind.tvTime.text = Utils.secondToMinute(((duration -time)/1000).toInt(),true)
               }

            }

        })
        play?.playMicURL(playAudioUrl)
        play?.setOnPreparedListener {
            // After a stop or completion the mountain animator is paused, so it resumes from where
            // it was; on the first prepare it is started fresh.
            if (mountainAnimate.isPaused){
                mountainAnimate.resume()
            }else{
                mountainAnimate.start()
            }

            duration = it.duration
            playAnimate?.resume()
            mBind.ivElf.starTalk()
        }
    }

    fun stopPlay(){
        play?.stopPlayer()
        // Cancels rather than pauses the spinner, while the mountain only pauses, so a later
        // prepare can resume the scroll.
        playAnimate?.cancel()
        mBind.ivElf.breakTalk()
        mountainAnimate.pause()

    }

    fun bindNote(){
        // Fills the note with fixed text and the current date as formatted by
        // DateUtils.formatDateChina.
        mBind.tvNote.text = "开开心心"
        mBind.tvNoteTime.text = DateUtils.formatDateChina(Date())
    }

    private fun showPsychology() {
        // Opened on the host activity's fragment manager, so it is not tied to this dialog's
        // lifecycle.
        PsychologyInteractPopup().show(mActivity.supportFragmentManager,"psychologyInteractPopup")
    }

    // 选择心情
    private fun showChooseMood() {
        ElfChooseMoodPopup().show(mActivity.supportFragmentManager, "elfChooseMoodPopup")
    }

    override fun onDestroy() {
        stopPlay()
        // Clears the stored next-play path for this alarm type after playback stops, when the
        // dialog is destroyed.
        PreLoadAlarmVoice.cleanNextPlayUtl(alarmType)
        super.onDestroy()
    }


}
