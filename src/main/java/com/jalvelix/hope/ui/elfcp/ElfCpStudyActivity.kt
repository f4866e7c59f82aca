/*
 * Runs a timed study session. init wires three view models, the invite control, the player control
 * and the remind control to this activity's lifecycle, then registers TimerReceiver for the
 * service's timer broadcasts. Each broadcast refreshes the shown time and the view models'
 * counters, fires the reminder when a whole minute passes, submits study time once 300 seconds
 * have built up, and advances companion time after an accepted invite. release ends the session
 * only once, guarded by goFinish. Back and app backgrounding can instead hand playback to the
 * floating window when overlays are allowed. The companion flags NEED_BACK and
 * NEED_RESUME_STUDY_TASK are static.
 */
package com.jalvelix.hope.ui.elfcp

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityElfCpStudyBinding
import com.jalvelix.hope.eventbus.AsmrCardPlayBus
import com.jalvelix.hope.helper.OnDismissListener
import com.jalvelix.hope.service.AudioCacheHelp
import com.jalvelix.hope.service.AudioWindowService
import com.jalvelix.hope.ui.elfcp.ElfCpConfig.AUDIO_TYPE_STUDY
import com.jalvelix.hope.ui.elfcp.control.AudioPlayControl
import com.jalvelix.hope.ui.elfcp.control.ElfAudioInviteControl
import com.jalvelix.hope.ui.elfcp.control.StudyRemindControl
import com.jalvelix.hope.ui.elfcp.model.StudyLesson
import com.jalvelix.hope.ui.elfcp.popup.ChooseStudyTypePopup
import com.jalvelix.hope.ui.elfcp.utils.ElfAudioUtils
import com.jalvelix.hope.ui.elfcp.viewmodel.AudioCpViewModel
import com.jalvelix.hope.ui.elfcp.viewmodel.AudioViewModel
import com.jalvelix.hope.ui.elfcp.viewmodel.StudyVewModel
import com.jalvelix.hope.utils.BroadcastReceiverUtils
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.ServiceStartUtils
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.widght.HopeDialog
import com.lzf.easyfloat.EasyFloat

import org.greenrobot.eventbus.EventBus

/**
 * The elf's study room (专注): the user picks a lesson, studies with focus audio playing, and the
 * time studied per lesson is counted by AudioWindowService and submitted every five minutes.
 * Like ElfCpAudioActivity, back hands playback over to the floating window.
 */
class ElfCpStudyActivity : ElfGuiBaseActivity() {
    lateinit var mBind: ActivityElfCpStudyBinding
    /**
     * True from playStart until stop; the start/end button and the player's start callback read it
     * to choose between starting and ending.
     */
    var isStudy = false
    var audioPlyControl: AudioPlayControl? = null
    var studyRemindControl: StudyRemindControl? = null
    /**
     * Non-null exactly while registered, so registerServer neither registers twice nor unregisters
     * a receiver that is not registered.
     */
    var timerReceiver: TimerReceiver? = null

    /**
     * Scoped to this activity by ViewModelProvider and built on first access.
     */
    val audioViewModel: AudioViewModel by lazy {
        ViewModelProvider(this).get(AudioViewModel::class.java)
    }

    val studyVewModel: StudyVewModel by lazy {
        ViewModelProvider(this).get(StudyVewModel::class.java)
    }

    val audioCpViewModel: AudioCpViewModel by lazy {
        ViewModelProvider(this).get(AudioCpViewModel::class.java)
    }

    /**
     * Lazy because it reads mBind.accompanyView; its first access, in init, must come after
     * setContentLayout has set mBind.
     */
    val elfAudioInviteControl: ElfAudioInviteControl by lazy {
        ElfAudioInviteControl(this, audioCpViewModel, mBind.accompanyView)
    }

    /**
     * Data binding sets the content view itself, and 0 is returned in place of a layout id.
     */
    override fun setContentLayout(): Int {
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_elf_cp_study)
        return 0
    }

    override fun init() {
        super.init()
        NEED_BACK = true
        audioViewModel.setLifecycle(this)
        studyVewModel.setLifecycle(this)
        audioCpViewModel.setLifecycle(this)
        lifecycle.addObserver(elfAudioInviteControl)
        mBind.titleBar.setTitleColor(R.color.white)
        mBind.titleBar.setTitle("")
        mBind.titleBar.back.setImageResource(R.drawable.ic_ios_back_shadow)

        // DD_LEAVE comes from openActivity's goChat; bindStudyUi reads this flag, so it must be
        // set before that call.
        audioViewModel.ddLEave = intent.getBooleanExtra("DD_LEAVE", false)
        audioViewModel.audioType = AUDIO_TYPE_STUDY
        audioViewModel.checkedType = AUDIO_TYPE_STUDY
        audioCpViewModel.type = AUDIO_TYPE_STUDY
        // postValue delivers on the main thread later, so observers do not see the name during
        // init.
        audioViewModel.floatTypeName.postValue("专注")
        // gotoPlay is forced false unless DD_LEAVE was passed.
        if (!audioViewModel.ddLEave) {
            audioViewModel.gotoPlay = false
        }

        immersionBar.transparentStatusBar().init()
        bindStudyUi()

        audioPlyControl = AudioPlayControl(this, mBind.audioView, audioViewModel)
        lifecycle.addObserver(audioPlyControl!!)
        // start runs when playback begins; the isStudy check keeps a session that is already
        // running from starting its countdown again.
        audioPlyControl?.playerListener = object : AudioPlayControl.PlayerListener {
            override fun start() {
                if (!isStudy) {
                    playStart()
                }
            }

            override fun timeDownFinish() {
                // The end of the countdown ends the whole session, through release.
                stop()
            }

            // The same button starts and ends the study session; starting plays the focus card.
            override fun btnStarClick() {
                if (!isStudy) {
                    audioPlyControl?.checkPlay()
                    playStart()
                } else {
                    stop()
                }
            }

            // The service counts study time for the lesson it holds.
            override fun bindServer() {
                audioPlyControl?.myBinder?.setLesson(studyVewModel.lesson.value)
            }
        }
        // Needs audioPlyControl: it hooks the remind-time button into the timing popup.
        studyRemindControl = StudyRemindControl(this, audioViewModel)
        lifecycle.addObserver(studyRemindControl!!)

        mBind.tvBook.setOnClickListener { showChooseLesson(false) }
        mBind.tvBookCat.setOnClickListener { showChooseLesson(false) }
        mBind.viewHistory.setOnClickListener { intentActivity(ElfCpStudyStatActivity::class.java) }
        mBind.flPhoto.setOnClickListener { choosePhoto() }

        // Unregistered in onDestroy through registerServer(false).
        registerServer(true)
    }

    private fun bindStudyUi() {
        // Falls back to the default name when no elf is cached or the cached elf has no name.
        mBind.tvHome.text = (HopeElfCache.getHopeElf()?.spiritName ?: "小精灵") + "的书房"
        if (audioViewModel.ddLEave) {
            // The elf is away: the cat keeps the user company and shows the lesson and time.
            mBind.elfVew.visibility = View.GONE
            mBind.clTag.visibility = View.GONE
            mBind.clTagCat.visibility = View.VISIBLE
            mBind.elfCatView.visibility = View.VISIBLE
            mBind.elfCatView.bindCat(AUDIO_TYPE_STUDY)
            SoundPoolUtils.getInstance().playAudio(R.raw.miao)
            mBind.elfCatView.bindContent(AUDIO_TYPE_STUDY)
        } else {
            mBind.clTagCat.visibility = View.GONE
            mBind.elfCatView.visibility = View.GONE
            mBind.elfVew.visibility = View.VISIBLE
            mBind.elfVew.bindStudyElf()
        }
        // Shows zero seconds until the first timer broadcast arrives.
        bindTime(0)
    }

    override fun initData() {
        super.initData()
        studyVewModel.lesson.observe(this, Observer { lesson ->
            bindLesson(lesson)
            // myBinder is null until the service is bound; in that case bindServer hands over the
            // lesson instead.
            audioPlyControl?.myBinder?.setLesson(lesson)
        })
        studyVewModel.wallImageList.observe(this, Observer { bindWallImage(it) })
        // The result arrives through wallImageList, observed above.
        studyVewModel.getWallImageList_2()
        audioViewModel.playCard.observe(this, Observer { hypnosisCard ->
            if (hypnosisCard != null) {
                // Runs only for a non-null card; a null card leaves the content view as it was.
                mBind.audioContent.visibility = View.VISIBLE
                mBind.audioContent.bindCard(hypnosisCard)
            }
        })
        // Entering the room asks for the lesson with a short countdown; an invite or the cat
        // mode goes straight to the last lesson.
        if (!audioViewModel.ddLEave && !intent.getBooleanExtra("JOIN_INVITE", false)) {
            showChooseLesson(true)
        }
        // ProcessLifecycleOwner outlives this activity, so onDestroy removes the observer again.
        addAppLifecycleObserver()
    }

    /**
     * Lesson names of two characters or fewer get a line break, so the book spine shows them
     * upright.
     */
    private fun bindLesson(lesson: StudyLesson?) {
        val name = lesson?.lesson ?: ""
        // For example, 数学 gains a trailing newline, a four-character name stays unchanged, and no
        // lesson gives the newline alone.
        val text = "$name${if (name.length <= 2) "\n" else ""}"
        mBind.tvBook.text = text
        mBind.tvBookCat.text = text
    }

    private fun bindTime(seconds: Int) {
        // Seconds are turned into milliseconds; the elf clock and the cat clock both get the text,
        // whichever of them is visible.
        val time = DateUtils.stringForTime(seconds * 1000, true)
        mBind.timeView.setmFlipNumber(time)
        mBind.timeViewCat.setmFlipNumber(time)
    }

    /**
     * The user's own wall picture comes first; otherwise the first of the default wall pictures.
     */
    private fun bindWallImage(list: List<String>?) {
        // getOrNull keeps an empty default list from throwing; with no URL, the current picture
        // stays.
        val url = HopeElfCache.getHopeElf()?.wallImgUrl ?: list?.getOrNull(0)
        if (StringUtils.isNotEmpty(url)) {
            ImageLoaderUtil.load(mActivity, url, mBind.ivPhoto)
        }
    }

    private fun choosePhoto() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_WALL_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_WALL_PHOTO && resultCode == Activity.RESULT_OK) {
            // A result without a URI is ignored.
            val uri: Uri = data?.data ?: return
            // The picture is shown at once from the local URI while it is uploaded.
            mBind.ivPhoto.setImageURI(uri)
            studyVewModel.upload(uri, contentResolver)
        }
    }

    /**
     * needDown shows the picker with its countdown; it closes by itself and the chosen lesson
     * is kept.
     */
    fun showChooseLesson(needDown: Boolean) {
        val popup = ChooseStudyTypePopup()
        popup.studyVewModel = studyVewModel
        popup.needDown = needDown
        popup.selectContent = studyVewModel.lesson.value?.lesson ?: ""
        // The popup hands back the chosen name. It is trimmed and matched against the normal
        // lessons, then the custom ones, and the first match wins; a non-string or unknown name
        // keeps the current lesson.
        popup.dismissListener = OnDismissListener { from, _ ->
            val name = (from as? String)?.trim() ?: ""
            val lesson = (studyVewModel.normalLesson + studyVewModel.customLesson).firstOrNull { it.lesson == name }
            if (lesson != null) {
                // Setting the value runs the lesson observer in initData, which relabels the book
                // and tells the service.
                studyVewModel.lesson.value = lesson
            }
        }
        popup.show(supportFragmentManager, "chooseStudyTypePopup")
    }

    fun addAppLifecycleObserver() {
        // The process lifecycle stops only when the whole app leaves the foreground, not when
        // another screen of the app covers this one.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLife)
    }

    fun removeAppLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appLife)
    }

    /**
     * Going to the background shows the floating window when allowed; otherwise the task is
     * marked to be resumed. After release neither happens.
     */
    var appLife = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // Any return of the app to the foreground clears the pending-resume flag.
            NEED_RESUME_STUDY_TASK = false
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!audioViewModel.goFinish && canShowAudioFloat()) {
                val intent = Intent(mActivity, AudioWindowService::class.java)
                intent.putExtra("show", true)
                ServiceStartUtils.startForegroundServiceCompat(mActivity, intent)
            } else if (!audioViewModel.goFinish) {
                NEED_RESUME_STUDY_TASK = true
            }
        }
    }

    private fun canShowAudioFloat(): Boolean {
        // Overlay permission became a runtime setting at API 23; older systems grant it with the
        // install.
        if (Build.VERSION.SDK_INT >= 23) {
            return Settings.canDrawOverlays(this)
        }
        return true
    }

    fun playStart() {
        // Starts the player's countdown and turns the button's label into 结束, the end action.
        audioPlyControl?.timeDown()
        mBind.audioView.tvAudioStart.text = "结束"
        isStudy = true
    }

    fun stop() {
        audioPlyControl?.onPause()
        isStudy = false
        // release finishes the activity, so stop is final rather than a pause.
        release()
    }

    /**
     * Reports the time since the last report, and submits the seconds the service counted per
     * lesson.
     */
    private fun regularlySubmit() {
        audioViewModel.reportOperateLog(audioViewModel.regularlySubmitTime, LOG_TYPE_STUDY)
        // With no bound service, the previous per-lesson counts are kept.
        audioPlyControl?.myBinder?.studyCountList?.let {
            studyVewModel.studyCountList = it
        }
        studyVewModel.submitSpiritStudy(audioViewModel.regularlySubmitTime)
        // Both counters are zeroed. If the service kept its count, the next broadcast would
        // restore it into regularlySubmitTime, and the same seconds would be submitted again.
        audioPlyControl?.myBinder?.setRegularlySubmitTime(0)
        audioViewModel.regularlySubmitTime = 0
    }

    fun registerServer(register: Boolean) {
        if (register) {
            // A second register call is ignored while a receiver is registered.
            if (timerReceiver == null) {
                timerReceiver = TimerReceiver()
                val filter = IntentFilter()
                filter.addAction(AudioWindowService.ACTION_AUDIO_TIMER)
                BroadcastReceiverUtils.registerNotExported(this, timerReceiver, filter)
            }
        } else if (timerReceiver != null) {
            unregisterReceiver(timerReceiver)
            timerReceiver = null
        }
    }

    inner class TimerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (AudioWindowService.ACTION_AUDIO_TIMER == intent.action) {
                val currentTimeCount = intent.getIntExtra(AudioWindowService.TIME_COUNT, 0)
                // One broadcast may cover more than one second; the delta gives the seconds passed
                // since the last broadcast, 1 if absent.
                val timeTickDelta = intent.getIntExtra(AudioWindowService.TIME_TICK_DELTA, 1)
                audioViewModel.timingCount = intent.getIntExtra(AudioWindowService.TIME_OFF_TIME, 0)
                audioViewModel.timeCount = currentTimeCount
                studyVewModel.timeCount = currentTimeCount
                audioViewModel.regularlySubmitTime = intent.getIntExtra(AudioWindowService.REGULARLY_SUBMIT_TIME, 0)
                bindTime(currentTimeCount)
                // The encouragement reminder counts whole minutes of study.
                if (currentTimeCount > 0 && currentTimeCount / 60 > (currentTimeCount - timeTickDelta) / 60) {
                    studyRemindControl?.checkedPlay()
                }
                // 300 seconds is five minutes; regularlySubmit resets the count in both the
                // service and the view model.
                if (audioViewModel.regularlySubmitTime >= 300) {
                    regularlySubmit()
                }
                if (audioCpViewModel.acSuccess) {
                    // Companion time grows by the same delta, but only after the invite succeeded.
                    audioCpViewModel.cpDownTime += timeTickDelta
                    elfAudioInviteControl.setCpTime(audioCpViewModel.cpDownTime, timeTickDelta)
                }
                elfAudioInviteControl.timeDone(currentTimeCount, timeTickDelta)
                audioPlyControl?.bindTimeDownTime()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        removeAppLifecycleObserver()
        // Stops timer updates for this instance.
        registerServer(false)
        // A session ended by release must not be resumed later.
        if (audioViewModel.goFinish) {
            NEED_RESUME_STUDY_TASK = false
        }
    }

    override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        if (nonRoot) {
            // Only a nonRoot call clears the flag, even if the move then does nothing because this
            // activity is the task's root.
            NEED_BACK = false
        }
        return super.moveTaskToBack(nonRoot)
    }

    /**
     * Back on this screen the floating window is hidden again.
     */
    override fun onRestart() {
        // Sent before super.onRestart, so the window is hidden as the screen comes back.
        val intent = Intent(mActivity, AudioWindowService::class.java)
        intent.putExtra("show", false)
        ServiceStartUtils.startForegroundServiceCompat(mActivity, intent)
        super.onRestart()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val serviceIntent = Intent(mActivity, AudioWindowService::class.java)
        serviceIntent.putExtra("show", false)
        ServiceStartUtils.startForegroundServiceCompat(mActivity, serviceIntent)
        // init only read the intent the activity was created with, so an invite arriving here
        // loads the latest invite directly.
        if (intent?.getBooleanExtra("JOIN_INVITE", false) == true) {
            audioCpViewModel.getLatestLifeInvite_2()
        }
    }

    override fun onResume() {
        super.onResume()
        NEED_BACK = true
        // Back in front, so nothing is waiting to be resumed.
        NEED_RESUME_STUDY_TASK = false
    }

    override fun finish() {
        super.finish()
        NEED_BACK = false
    }

    /**
     * Back either hands playback to the floating window or asks for the overlay permission.
     */
    override fun onBackPressed() {
        checkPremmins()
        // super.onBackPressed is not called, so the default back handling never runs here.
        NEED_BACK = false
    }

    /**
     * Ends the session: the last time is reported and submitted, the player released and the
     * previous screen brought back.
     */
    fun release() {
        // stop, the countdown's end and the dialog's exit can each reach here; goFinish lets only
        // the first call submit and finish.
        if (audioViewModel.goFinish) return
        audioViewModel.goFinish = true
        NEED_RESUME_STUDY_TASK = false
        // Submits the seconds left under the five-minute mark.
        regularlySubmit()
        AudioWindowService.ELF_AUDIO_TYPE = -1
        audioPlyControl?.onRelease()
        finish()
        ElfAudioUtils.backLastActivity(this)
    }

    fun checkPremmins() {
        if (canShowAudioFloat()) {
            showFloat()
            return
        }
        val dialog = HopeDialog(this)
        dialog.setTitle("权限提示")
        dialog.setContent("继续播放需要悬浮窗（显示在其他应用上层）权限，取消将停止播放")
        dialog.setOnclickListener(object : HopeDialog.OnclickListener {
            override fun OnClickExit() {
                // Exit tears playback down fully: it unbinds the player, stops the service, clears
                // the cached card and tells listeners over EventBus before ending the session.
                audioPlyControl?.Unbind()
                stopService(Intent(applicationContext, AudioWindowService::class.java))
                AudioCacheHelp.getInstance().hypnosisCard = null
                EventBus.getDefault().post(AsmrCardPlayBus())
                release()
            }

            override fun OnClickSure() {
                val intent = Intent(
                    "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + mActivity.packageName)
                )
                // Opens the system overlay settings for this package, with request code 10025.
                startActivityForResult(intent, 10025)
            }
        })
        dialog.show()
    }

    fun showFloat() {
        // Unlike release, this keeps the activity and its session alive; it only shows the
        // floating window and brings back the previous screen.
        NEED_BACK = false
        NEED_RESUME_STUDY_TASK = false
        val intent = Intent(this, AudioWindowService::class.java)
        intent.putExtra("show", true)
        ServiceStartUtils.startForegroundServiceCompat(this, intent)
        EasyFloat.show(AudioWindowService.TAG_AUDIO_PLAY)
        ElfAudioUtils.backLastActivity(this)
    }

    override fun nextAnimate() {
    }

    override fun nextStep() {
    }

    companion object {
        /**
         * Matched in onActivityResult for the wall picture.
         */
        const val REQUEST_WALL_PHOTO = 10026
        // reportOperateLog type of a study session (2 pressure, 3 sleep)
        const val LOG_TYPE_STUDY = 1
        /**
         * Static, so shared by all instances and kept after this activity is destroyed.
         */
        var NEED_RESUME_STUDY_TASK = false //切到桌面继续任务标识
        var NEED_BACK = false //支持 返回悬浮窗标识

        /**
         * isInviteComein: opened from a companion's invitation; goChat: the elf is away and the
         * cat keeps the user company.
         */
        fun openActivity(context: Context, isInviteComein: Boolean, goChat: Boolean) {
            // JOIN_INVITE is read in initData and onNewIntent; DD_LEAVE is read in init.
            val intent = Intent(context, ElfCpStudyActivity::class.java)
            intent.putExtra(ElfCpConfig.AUDIO_TYPE, AUDIO_TYPE_STUDY)
            intent.putExtra("JOIN_INVITE", isInviteComein)
            intent.putExtra("DD_LEAVE", goChat)
            context.startActivity(intent)
        }
    }
}
