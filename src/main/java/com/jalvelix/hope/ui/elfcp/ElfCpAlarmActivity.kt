/*
 * Plays a shared morning alarm recording, lets the user answer a quiz about it, like or dislike
 * it, and record and upload their own version tagged with a place name. initData gets the alarm
 * either from the intent extra or by asking AlarmVM. Its morningAudio LiveData then drives
 * bindDataView for the panels and toMerger, which optionally merges voice pieces before play
 * starts it on the shared TimelineAudioUtils player. Player events flow back through
 * onPlayerEventListener into bindPlay, which keeps the play icon and spinning disc in step with
 * the player state. Quiz answers go to AlarmVM.answer, whose answerLeafCount result drives
 * showResultView and then showMeToo.
 */
package com.jalvelix.hope.ui.elfcp

import android.Manifest
import android.animation.ObjectAnimator
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.databinding.ActivityElfCpAlarmBinding
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.eventbus.AlarmGetEvent
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.receivers.AlarmReceiver
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.control.AlarmPermissionControl
import com.jalvelix.hope.ui.elfcp.control.DownVoiceNameManager
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarmAudio
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarmAudioNewest
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmType
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmVM
import com.jalvelix.hope.ui.presenter.HopeInfoRecordPresenter
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.FileUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.HopeUtil
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.mediaPlayUtils.TimelineAudioUtils
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import com.jalvelix.hope.widght.popupwindow.HopePrisePopup
import com.kk.taurus.playerbase.event.OnPlayerEventListener
import com.kk.taurus.playerbase.player.IPlayer

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

//闹钟的声音，选择题，还有地名这些
class ElfCpAlarmActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen is lit before the base class creation runs.
        AlarmReceiver.lightScreen(this)
        super.onCreate(savedInstanceState)
    }

    lateinit var mBind: ActivityElfCpAlarmBinding
    /**
     * Created on first use. init hands it this activity as lifecycle before any observer in
     * initData is registered.
     */
    val alarmVM: AlarmVM by lazy {
        AlarmVM()
    }

    var isHisTory = false

    /**
     * Comes from the intent in initData. When it carries an audio, no fetch is made, and its
     * owner, answered and leafCount fields choose which panel bindDataView shows.
     */
    var newest: SpiritAlarmAudioNewest? = null
    override fun setContentLayout(): Int {
        // The data-binding call sets the content view itself and stores the binding that every
        // other method reaches through mBind.
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_elf_cp_alarm)
        return 0
    }


    /**
     * Assigned only in bindDataView, to either the no-address panel or the question panel.
     * showResultView reads it, so an answer result must not arrive before the first bind.
     */
    lateinit var qaView: View

    /**
     * A file name inside the app voice directory. It is deleted at the start of init, so each
     * visit starts without an old recording, and the same name goes to the recorder presenter.
     */
    var voiceName = "/cp_elf_alarm.mp3"
    override fun init() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }

        // Removes any leftover recording before the presenter is built on the same file name.
        FileUtils.deleteFile(File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName))
        immersionBar.transparentStatusBar().init()
        alarmVM.setLifecycle(this)
        initListener()
        bindPlay()
        hopeRecordPresenter = HopeInfoRecordPresenter(this, voiceName)
        hopeRecordPresenter?.setSureText("提交")
        hopeRecordPresenter?.setType(2)
        hopeRecordPresenter?.setViewOnClickListener(object : HopeInfoRecordPresenter.ViewOnClickListener {
            override fun sureClick() {
                // Nothing happens unless a recording file exists. Recordings that getRingDuring
                // reports as under 2000 are rejected with a toast. Otherwise the place-name panel
                // is shown, and the upload is sent from submitName.
                if (hopeRecordPresenter?.recAudioFile?.exists() == true) {
                    LOG.i("Hw", "语音市场${hopeRecordPresenter?.audioTime}")

                    if (Utils.getRingDuring(hopeRecordPresenter!!.recAudioFile.absolutePath) < 2000) {
                        showText("语音不能少于2秒")
                        return
                    }
                    mBind.viewSetName.visibility = View.VISIBLE
                }
            }

            override fun cancel() {
                hopeRecordPresenter?.RecordViewAnimation(false, mBind.flRecordView)
            }

        })
        // Both no-op click listeners, here and on flRecordView, make their target clickable, so
        // taps on the overlay are consumed instead of reaching the views beneath.
        hopeRecordPresenter?.setOnViewClickListener { v, flag ->

        }
        mBind.noQaNext.setOnClickListener {
            showRecord(mActivity)
        }

        mBind.tvAlarmContent.movementMethod = ScrollingMovementMethod()
        mBind.flRecordView.setOnClickListener {

        }
        mBind.viewClose.setOnClickListener {
            onBackPressed()
        }
        // No reference to this control is kept.
        AlarmPermissionControl(this,mBind.viewPermission,AlarmType.TYPE_MORNING)
    }

    var hopeRecordPresenter: HopeInfoRecordPresenter? = null

    /**
     * Sends a multipart request whose text parts describe the recording and whose templateId,
     * identity and goal come from the current alarm. It returns without sending when there is no
     * logged-in user or no alarm. The audio part is added only if audioPath names an existing
     * file, so an empty path sends the text fields alone.
     */
    fun upload(alarmAudio: SpiritAlarmAudio, address: String, audioPath: String) {
        if (UserSession.getUser() == null) {
            return
        }
        if (alarm == null) {
            return
        }
        val params = LinkedHashMap<String, RequestBody>()
        params.put("userId", RequestBody.create("text".toMediaTypeOrNull(), UserSession.getUser().id))
        params.put("type", RequestBody.create("text".toMediaTypeOrNull(), alarmAudio.type.toString()))
        params.put("content", RequestBody.create("text".toMediaTypeOrNull(), alarmAudio.content ?: ""))
        params.put("address", RequestBody.create("text".toMediaTypeOrNull(), address))
        params.put("templateId", RequestBody.create("text".toMediaTypeOrNull(), alarm!!.audioId.toString()))
        // sex is sent only when non-empty, while content, identity and goal fall back to an empty
        // string.
        if (StringUtils.isNotEmpty(alarmAudio.sex)) {
            params.put("sex", RequestBody.create("text".toMediaTypeOrNull(), alarmAudio.sex.toString()))
        }
        params.put("identity", RequestBody.create("text".toMediaTypeOrNull(), alarm!!.identity ?: ""))
        params.put("goal", RequestBody.create("text".toMediaTypeOrNull(), alarm!!.goal ?: ""))
        //Create a file object using file path
        val file = File(audioPath)
        if (file.exists()) {
            val fileReqBody = RequestBody.create("mp3".toMediaTypeOrNull(), file)
            // The part name carries the file name so the audio is sent as a file part
            params.put("alarmAudio\"" + ";filename=\"" + file.name, fileReqBody)
        }
        LOG.i("Hw", GSON.toJSONString(params))
        RetrofitUtils.getInstance().alarmService.createAlarmAudio(params)
                .compose(RxUtils.observableToMain())
                .compose(this.bindLifeToDestroy())
                .subscribe(object : MySubscriber<Any>(mActivity, "提交中...") {
                    // On success, other screens are told to refresh through AlarmGetEvent. The
                    // local recording is deleted, and both the recorder and name panels are closed
                    // and reset for a new attempt.
                    override fun onSuccess(o: Any) {
                        EventBus.getDefault().post(AlarmGetEvent())
                        mActivity.showText("提交成功")
                        FileUtils.deleteFile(file)
                        hopeRecordPresenter?.RecordViewAnimation(false, mBind.flRecordView)
                        mBind.viewSetName.visibility = View.INVISIBLE
                        mBind.etLocalName.setText("")
                        hopeRecordPresenter?.initData()
                    }
                })

    }

    /**
     * Holds the disc rotation's play time at the moment it was stopped, so setAnimation can resume
     * from the same angle.
     */
    var animationTime: Long = 0
    fun initListener() {
        // The listener is stored in the field and registered with the shared player in the same
        // expression. onRelease and onDestroy use the stored reference to unregister it.
        onPlayerEventListener = object : OnPlayerEventListener {
            override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
                onPlayerEventListener = this

                if (eventCode != -99019) {
                    LOG.i("HW", "onPlayerEventonPlayerEvent" + eventCode)
                }
                when (eventCode) {
                    -99016 -> {
                        LOG.i("HW", "播完了")
                        LOG.i("HW", "循环播放")
                        TimelineAudioUtils.get().seekTo(0)
                        TimelineAudioUtils.get().resume()
                    }
                    -99021, -99015, -99004 -> {
                        LOG.i("HW", "播放啊")
                        bindPlay()
                    }
                    -99019 -> {
                        if (bundle != null) {
                            Utils.secondToMinuteColon((bundle.getInt("int_arg2") - bundle.getInt("int_arg1")) / 1000, true)
                        }
                    }
                    -99018 -> {
                        val duration = TimelineAudioUtils.get().play?.duration ?: 1000
                        Utils.secondToMinuteColon(duration / 1000, true)
                    }
                    -99007 -> {
                        LOG.i("HW", "停止了")
                        bindPlay()

                    }
                    -99006 -> {
                        LOG.i("HW", "重播啊")
                        bindPlay()
                    }
                    -99005 -> {
                        LOG.i("HW", "涨停了")
                        bindPlay()
                    }
                }

            }
        }.also { TimelineAudioUtils.get().addOnPlayerEventListener(it) }
        // Each button sends its own label text with the current alarm to AlarmVM.answer. The !!
        // throws if a button is checked before morningAudio holds a value. The result comes back
        // through answerLeafCount, which is observed in initData.
        mBind.rgQa.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_1 -> {
                    val stringXXX = mBind.rb1.text.toString()
                    alarmVM.answer(stringXXX, alarmVM.morningAudio.value!!)
                }
                R.id.rb_2 -> {
                    val stringXXX = mBind.rb2.text.toString()
                    alarmVM.answer(stringXXX, alarmVM.morningAudio.value!!)
                }
                R.id.rb_3 -> {
                    val stringXXX = mBind.rb3.text.toString()
                    alarmVM.answer(stringXXX, alarmVM.morningAudio.value!!)
                }
            }
        }
        mBind.tvMeToo.setOnClickListener {
            showRecord(mActivity)
        }
        mBind.ivDisc.setOnClickListener {
            val state = TimelineAudioUtils.get().state
            // Only the started and paused states are toggled. A tap in any other state does nothing.
            if (state == IPlayer.STATE_STARTED) {
                TimelineAudioUtils.get().pause()
            } else if (state == IPlayer.STATE_PAUSED) {
                TimelineAudioUtils.get().resume()
            }
        }
        mBind.ivRecordBack.setOnClickListener {
            hopeRecordPresenter?.RecordViewAnimation(false, mBind.flRecordView)
            hopeRecordPresenter?.onRelease()
        }
        mBind.viewPraise.setOnClickListener {
            // Here 1 means set and 2 means cleared. alarmVM.praise is called with type 1 before
            // the local toggle. Turning a like on also clears an active dislike. For example,
            // liked 2, likeCount 5, unliked 1, unLikeCount 3 becomes liked 1, likeCount 6, unliked
            // 2, unLikeCount 2. Counts never drop below zero, and the animation plays only when
            // the like is turned on.
            alarm?.run {
                alarmVM.praise(this, 1)
                if (isLiked() == 1) {
                    setLiked(2)
                    if (likeCount > 0) {
                        likeCount--
                    }
                } else {
                    setLiked(1)
                    ++likeCount
                    if (isUnLiked() == 1) {
                        setUnLiked(2)
                        if (unLikeCount > 0) {
                            unLikeCount--
                        }
                    }
                    paiseAnimate(mBind.ivPraise)
                }
                bindPraise()
            }
        }
        mBind.viewUnLike.setOnClickListener {
            // Mirrors the like toggle with type 2 and the roles swapped, and plays no animation.
            alarm?.run {
                alarmVM.praise(this, 2)
                if (isUnLiked() == 1) {
                    setUnLiked(2)
                    if (unLikeCount > 0) {
                        unLikeCount--
                    }
                } else {
                    setUnLiked(1)
                    ++unLikeCount
                    if (isLiked() == 1) {
                        setLiked(2)
                        if (likeCount > 0) {
                            likeCount--
                        }
                    }
                }
                bindPraise()
            }
        }
        mBind.viewSetName.setOnClickListener {
        }
        mBind.submitName.setOnClickListener {
            // Place names longer than 6 characters are refused. When no recording exists the path
            // is empty, and upload then sends the text fields only.
            val text = mBind.etLocalName.text.toString()
            if (text.length > 6) {
                mActivity.showText("地名6个字内")
                return@setOnClickListener
            }
            val audioPath = hopeRecordPresenter?.recAudioFile?.path ?: ""
            alarm?.run {
                upload(this, text, audioPath)
            }
        }
        mBind.backRecord.setOnClickListener {
            mBind.viewSetName.visibility = View.INVISIBLE
        }
        // Opens the alarm settings screen.
        mBind.ivSet.setOnClickListener {
            intentActivity(ElfCpAlarmSetActivity::class.java)
        }
    }

    private fun paiseAnimate(v: View) {
        // Scales the view to 1.5 over 180 ms, then back to 1 over another 180 ms, alongside a
        // popup and a sound.
        v.animate().scaleX(1.5F).scaleY(1.5F).setDuration(180).withEndAction {
            v.animate().scaleX(1F).scaleY(1F).setDuration(180).start()
        }.start()
        HopePrisePopup().show(mActivity.supportFragmentManager, "hopePrisePopup")
        SoundPoolUtils.getInstance().playAudio(R.raw.audio_praise)
    }

    val playStatus = TimelineAudioUtils.get().state
    var onPlayerEventListener: OnPlayerEventListener? = null
    /**
     * A started player shows the pause icon and spins the disc. Every other state shows the play
     * icon and stops the disc.
     */
    fun bindPlay() {
        if (TimelineAudioUtils.get().state == IPlayer.STATE_STARTED) {
            mBind.ivPlay.setImageResource(R.drawable.ic_cp_elf_alarm_pause)
            setAnimation(true, mBind.viewDisc)
        } else {
            setAnimation(false, mBind.viewDisc)
            mBind.ivPlay.setImageResource(R.drawable.ic_cp_elf_alarm_play)
        }
    }

    /**
     * The like and dislike icons and count colours are chosen independently from the alarm's
     * flags, where 1 means set. Both counts are then written from the alarm.
     */
    private fun bindPraise() {
        if (alarm?.isLiked() == 1) {
            mBind.tvPraiseCount.setColor(R.color.primary_color)
            mBind.ivPraise.setImageResource(R.drawable.ic_elf_cp_alarm_like_orange)
        } else {
            mBind.ivPraise.setImageResource(R.drawable.ic_elf_cp_alarm_like)
            mBind.tvPraiseCount.setColor(R.color.white)
        }
        if (alarm?.isUnLiked() == 1) {
            mBind.tvUnLikeCount.setColor(R.color.primary_color)
            mBind.ivUnLike.setImageResource(R.drawable.ic_elf_cp_alarm_un_like_orange)
        } else {
            mBind.ivUnLike.setImageResource(R.drawable.ic_elf_cp_alarm_un_like)
            mBind.tvUnLikeCount.setColor(R.color.white)
        }
        mBind.tvPraiseCount.text = alarm?.likeCount.toString()
        mBind.tvUnLikeCount.text = alarm?.unLikeCount.toString()
    }

    /**
     * The rotator is built on first use: 0 to 360 degrees, looping forever, 10 seconds per turn,
     * linear. After it starts, it is seeked to the saved animationTime. Stopping saves the current
     * play time before cancelling, so a stop at 2500 ms resumes at 90 degrees. The pointer swings
     * between 0 and -15 degrees around a 5 px pivot.
     */
    fun setAnimation(play: Boolean, view: View) {
        if (play) {
            if (rotateAnimation == null) {
                rotateAnimation = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
                rotateAnimation!!.repeatCount = ObjectAnimator.INFINITE
                rotateAnimation!!.duration = 10 * 1000
                rotateAnimation!!.interpolator = LinearInterpolator()
                mBind.ivPoint.pivotX = 5f
                mBind.ivPoint.pivotY = 5f
            }
            rotateAnimation?.start()
            rotateAnimation?.currentPlayTime = animationTime
            mBind.ivPoint.animate().rotation(0f).start()
        } else {
            mBind.ivPoint.animate().rotation(-15f).start()
            rotateAnimation?.let {
                animationTime = it.currentPlayTime
                it.cancel()
            }
        }
    }

    /**
     * Set to null by onRelease, so the next setAnimation call builds a new one. animationTime
     * still carries the saved position.
     */
    var rotateAnimation: ObjectAnimator? = null
    private fun showRecord(mActivity: BaseActivity) {
        needRecordAudio()
    }

    var alarm: SpiritAlarmAudio? = null
    override fun initData() {
        newest = intent.getSerializableExtra(Config.KEY.SPIRIT_ALARM_NEWEST) as? SpiritAlarmAudioNewest
        // An audio passed in the intent is posted straight to the LiveData. Otherwise AlarmVM
        // fetches the morning alarm.
        if (newest?.newestViewAudio != null) {
            alarmVM.morningAudio.postValue(newest!!.newestViewAudio)
        } else {
            alarmVM.getAlarmUrl(AlarmType.TYPE_MORNING)
        }
        // Each non-null alarm becomes the current alarm, is bound to the views and then goes to
        // toMerger for playback. AlarmGetEvent is posted only when the alarm was fetched rather
        // than passed in.
        alarmVM.morningAudio.observe(this, Observer {
            it?.run {
                alarm = it
                if (newest?.newestViewAudio == null) {
                    EventBus.getDefault().post(AlarmGetEvent())
                }
                bindDataView(alarm!!)

                toMerger(alarm!!)
                LOG.i("Hw", "设置播放了")
            }
        })
        alarmVM.answerLeafCount.observe(this, Observer {
            it?.run {
                showResultView(it)
            }
        })
    }

    /**
     * When the alarm has a non-empty customUrl list and the cached occupied voice has a URL,
     * DownVoiceNameManager is started with that single list, using a header key chosen by the
     * alarm type. On finish, mergerPath is set only if the merged file exists. Both finish and
     * error then start play on the main thread, so playback happens either way. Without both
     * inputs, play starts at once.
     */
    fun toMerger(spiritAlarmAudio: SpiritAlarmAudio?) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                spiritAlarmAudio?.run {
                    val occupiedVoice = HopeElfCache.getOccupiedVoice()
                    var url: String = occupiedVoice?.url ?: ""
                    if (customUrl != null && customUrl!!.isNotEmpty() && url.length > 0) {
                        val listList = ArrayList<List<String>>()
                        listList.add(customUrl!!)
                        val manager = DownVoiceNameManager()
                        manager.headerKey = DownVoiceNameManager.getAlarmHeaderKey(type)
                        val listener: DownVoiceNameManager.CustomMeagerListener = object : DownVoiceNameManager.CustomMeagerListener {
                            override fun meagerFinish() {
                                val listToMergerFileName = manager.listToMergerFileName(customUrl!!)
                                val mergerResultFile = File(manager.pFile, listToMergerFileName)
                                if (mergerResultFile.exists()) {
                                    mergerPath = mergerResultFile.absolutePath
                                }
                                lifecycleScope.launch {
                                    withContext(Dispatchers.Main) {
                                        play(this@run)
                                    }
                                }
                            }

                            override fun error() {
                                lifecycleScope.launch {
                                    withContext(Dispatchers.Main) {
                                        play(this@run)
                                    }
                                }
                            }
                        }
                        manager.start(listList, url, listener)
                    } else {
                        play(this)
                    }

                }
            }
        }
    }

    fun play(spiritAlarmAudio: SpiritAlarmAudio) {
        // A non-empty mergerPath is played in preference to the alarm's audioUrl.
        if (spiritAlarmAudio.mergerPath != null && spiritAlarmAudio.mergerPath!!.length > 0) {
            TimelineAudioUtils.get().setPlayURL(spiritAlarmAudio.mergerPath ?: "")
        } else {
            TimelineAudioUtils.get().setPlayURL(spiritAlarmAudio.audioUrl)
        }

        TimelineAudioUtils.get().start()
    }

    fun bindDataView(alarm: SpiritAlarmAudio) {
        // An empty address selects the no-question panel. Any address selects the question panel.
        if (StringUtils.isEmpty(alarm.address)) {
            qaView = mBind.viewNoQa
        } else {
            qaView = mBind.viewQa
        }
        // The alarm owner's own recording hides the quiz and shows the already-recorded view. An
        // earlier answer goes straight to the follow-up panel, treated as right when leafCount is
        // above 0. Otherwise the question is filled in and shown.
        if (newest?.newestOwnerAudio != null) {
            qaView.visibility = View.INVISIBLE
            mBind.alreadyRecord.visibility = View.VISIBLE
        } else if (newest?.answered == 1) {
            showMeToo((newest?.leafCount ?: 0) > 0)
        } else {
            bindAnswer(alarm)
            qaView.visibility = View.VISIBLE
        }
        bindPraise()
        ImageLoaderUtil.load(mActivity, alarm.headImgUrl, mBind.avatar)
        mBind.tvPraiseCount.text = alarm.likeCount.toString()
        mBind.tvFormTime.text = "来自" + alarm.address + "的" + (alarm.nickName ?: "小可爱") + "\n在" + HopeUtil.getDistanceTime(DateUtils.parseDate(alarm.createDate)) + "贡献了这段声音"
        mBind.tvAlarmContent.text = alarm.content
        mBind.tvNoQaName.text = "by " + (alarm.nickName ?: "小可爱")
        ImageLoaderUtil.load(mActivity, alarm.headImgUrl, mBind.ivNoQaAvatar)
    }


    /**
     * Answer slots missing from answerList fall back to fixed labels, so all three buttons always
     * have text.
     */
    fun bindAnswer(alarm: SpiritAlarmAudio) {
        mBind.tvQa.text = alarm.qa?.question
        mBind.rb1.text = alarm.qa?.answerList?.getOrNull(0) ?: "木卫"
        mBind.rb2.text = alarm.qa?.answerList?.getOrNull(1) ?: "木卫1"
        mBind.rb3.text = alarm.qa?.answerList?.getOrNull(2) ?: "木卫2"
    }

    /**
     * After 200 ms the quiz is swapped for the result panel. After a further 1500 ms the follow-up
     * panel replaces it. A positive count uses a 30 dp image margin and adds the leaves to the
     * stored user; for example, 10 leaves plus a count of 3 saves 13. Zero uses 15 dp and hides
     * the leaf line.
     */
    fun showResultView(count: Int = 0) {
        qaView.postDelayed({
            qaView.visibility = View.INVISIBLE
            mBind.viewGuess.visibility = View.VISIBLE
            val layoutParams = mBind.ivGuess.layoutParams as LinearLayout.LayoutParams
            if (count > 0) {
                layoutParams.topMargin = 30.dp
                mBind.tvGuessTitle.text = "获得 " + count + " 片叶子奖励"
                mBind.tvLeafCount.visibility = View.VISIBLE
                mBind.tvLeafCount.text = "+ $count"
                mBind.ivGuess.setImageResource(R.drawable.ic_alarm_qa_right)
                UserSession.getUser().leafCount = UserSession.getUser().leafCount + count
                UserSession.setUser(UserSession.getUser())
            } else {
                layoutParams.topMargin = 15.dp
                mBind.tvGuessTitle.text = "恭喜你，猜错啦~"
                mBind.tvLeafCount.visibility = View.GONE
                mBind.ivGuess.setImageResource(R.drawable.ic_alarm_qa_error)

            }
            mBind.viewMeToo.postDelayed({
                showMeToo(count > 0)
            }, 1500L)
            // The changed params object is set back on the view so that the new top margin is laid
            // out.
            mBind.ivGuess.setLayoutParams(layoutParams)
        }, 200L)

    }

    /**
     * z picks the title for a right or wrong answer. The result panel is hidden either way.
     */
    fun showMeToo(z: Boolean) {
        mBind.viewGuess.visibility = View.INVISIBLE
        mBind.viewMeToo.visibility = View.VISIBLE
        if (z) {
            mBind.tvMeTooTitle.text = "你可太厉害了！猜对啦~"
        } else {
            mBind.tvMeTooTitle.text = "恭喜你，猜错啦~"
        }

    }


    /**
     * Stops and drops the disc rotator, unregisters the player listener, then pauses and destroys
     * the shared player.
     */
    fun onRelease() {
        rotateAnimation?.run {
            run {
                cancel()
                rotateAnimation = null
            }
        }
        if (onPlayerEventListener != null) {
            TimelineAudioUtils.get().removePlayerEventListener(onPlayerEventListener)
        }
        TimelineAudioUtils.get().pause()
        TimelineAudioUtils.get().destroy()
    }

    override fun onBackPressed() {
        // While the recorder overlay is open, back only closes the recorder. Otherwise playback is
        // released before the activity finishes.
        if (mBind.flRecordView.visibility == View.VISIBLE && hopeRecordPresenter?.isRecordViewIsShow() == true) {
            hopeRecordPresenter?.onRelease()
            hopeRecordPresenter?.RecordViewAnimation(false, mBind.flRecordView)
            return
        }
        onRelease()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Unregisters again here, because the activity can be destroyed without passing through
        // onBackPressed.
        if (onPlayerEventListener != null) {
            TimelineAudioUtils.get().removePlayerEventListener(onPlayerEventListener)
        }
        super.onDestroy()
    }

    /**
     * 获取权限之前判断
     */
    private fun needRecordAudio() {
        // When microphone permission is granted, the recorder overlay is shown and any playing
        // alarm audio is paused so it is not recorded. When it is refused, only a toast is shown.
        val permission = arrayOf(Manifest.permission.RECORD_AUDIO)
        PermissionExplainUtils(mActivity).checkPermission(mActivity, PermissionType.TYPE_AUDIO, permission, object : PermissionCallback {
            override fun permissionAccept(boole: Boolean) {
                if (boole) {
                    mBind.flRecordView.visibility = View.VISIBLE
                    if (TimelineAudioUtils.get().isPlaying) {
                        TimelineAudioUtils.get().pause()
                    }
                    hopeRecordPresenter?.RecordViewAnimation(true, mBind.flRecordView)
                } else {
                    mActivity.showText("请打开录音权限，否则将不继续录音")
                }
            }
        })
    }


}
