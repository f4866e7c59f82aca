/*
 * Plays one voice-box clip at a time alongside an animated character, and lets the user fetch
 * another clip, share it, favourite it or record their own. Setup reads the box type and counts
 * from the launching intent and picks one of three character controls and layouts by type.
 * initData then asks the view model for today's box and observes its voiceBox LiveData. Each
 * emitted box is optionally merged with the cached occupied voice through DownVoiceNameManager,
 * then handed to the shared TimelineAudioUtils player, whose events drive the character animation
 * and the keep-screen-on flag. The player listener is removed and the player is paused and
 * destroyed on back press and on destroy.
 */
package com.jalvelix.hope.ui.elfcp

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.sharesdk.framework.Platform
import com.jalvelix.hope.Config.KEY
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityElfVoiceBoxPlayBinding
import com.jalvelix.hope.eventbus.VoiceBoxChange
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.control.CurseControl
import com.jalvelix.hope.ui.elfcp.control.DownVoiceNameManager
import com.jalvelix.hope.ui.elfcp.model.VoiceBox
import com.jalvelix.hope.ui.elfcp.model.VoiceBoxStat
import com.jalvelix.hope.ui.elfcp.popup.ElfVoiceBoxSharePopup
import com.jalvelix.hope.ui.elfcp.popup.ElfVoiceBoxVipPopup
import com.jalvelix.hope.ui.elfcp.viewmodel.ElfVoiceBoxPlayVM
import com.jalvelix.hope.ui.elfcp.viewmodel.VoiceBoxFavorVm
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.mediaPlayUtils.TimelineAudioUtils
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow
import com.kk.taurus.playerbase.event.OnPlayerEventListener
import com.kk.taurus.playerbase.player.IPlayer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ElfVoiceBoxPlayActivity : BaseActivity() {

    /**
     * Default only; init replaces it with the intent's KEY.TYPE extra and copies it into the view
     * model before choosing a layout.
     */
    var type = VoiceBox.TYPE_COMFORT
    lateinit var mBind: ActivityElfVoiceBoxPlayBinding
    /**
     * Assigned in init for every type, so startVoiceBox, the player listener and onResume depend
     * on init having run first.
     */
    lateinit var elfControl: PlayControl
    val mModel: ElfVoiceBoxPlayVM by viewModels()
    val voiceBoxFavorVm: VoiceBoxFavorVm by viewModels()
    var musicPlayer: MusicPlayer? = null
    var onPlayerEventListener: OnPlayerEventListener? = null

    /**
     * 宝盒状态信息
     */
    var stat: VoiceBoxStat? = null

    /**
     * Created on first use in downVoice; its pFile directory is where the merged file is looked up
     * after a merge finishes.
     */
    val downVoiceManager: DownVoiceNameManager by lazy { DownVoiceNameManager() }

    /**
     * 解锁声音
     */
    var unlockedPoolId = -1

    /**
     * 播放状态
     */
    val playStatus = TimelineAudioUtils.get().getState()

    /**
     * 是否第一次进入
     */
    var fistInit = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityElfVoiceBoxPlayBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    /**
     * Returns 0 because viewBind inflates the view binding and sets the content view itself.
     */
    override fun setContentLayout() = 0

    /**
     * Copies the type and counts from the intent into the view model; missing extras fall back to
     * the comfort type, a maximum of 3 and 0 opened.
     */
    override fun init() = mBind.run {
        mModel.setLifecycle(this@ElfVoiceBoxPlayActivity)
        type = intent.getIntExtra(KEY.TYPE, VoiceBox.TYPE_COMFORT)
        mModel.type = type
        mModel.maxOpenCount = intent.getIntExtra(KEY.KEY_COUNT, 3)
        mModel.openCount = intent.getIntExtra(KEY.KEY_OPEN_COUNT, 0)

        voiceBoxFavorVm.setLifecycle(this@ElfVoiceBoxPlayActivity)

        // The as? cast yields null when the extra is absent or is not a VoiceBoxStat, and
        // bindTitleData and the recording screen then receive null.
        stat = intent.getSerializableExtra(KEY.VOICE_BOX_STAT) as? VoiceBoxStat
        voiceBoxFavorVm.bindTitleData(stat)

        immersionBar.transparentStatusBar().init()

        // Comfort and love share one layout, and encourage and praise share another. Any other
        // type value, known or not, falls to the curse layout. Each control is inflated into
        // viewElf and registered as a lifecycle observer.
        when (type) {
            VoiceBox.TYPE_COMFORT, VoiceBox.TYPE_LOVE -> {
                val view = layoutInflater.inflate(R.layout.view_voice_box_comfort, viewElf, true)
                elfControl = ComfortControl(this@ElfVoiceBoxPlayActivity, view)
                lifecycle.addObserver((elfControl as ComfortControl))
                viewBg.setImageResource(R.drawable.bg_elf_voice_box)
            }
            VoiceBox.TYPE_ENCOURAGE, VoiceBox.TYPE_PRAISE -> {
                val view = layoutInflater.inflate(R.layout.view_voice_box_encourage, viewElf, true)
                elfControl = EncourageControl(this@ElfVoiceBoxPlayActivity, view)
                lifecycle.addObserver((elfControl as EncourageControl))
                viewBg.setImageResource(R.drawable.bg_elf_voice_box_encourage)
            }
            else -> {
                val view = layoutInflater.inflate(R.layout.view_voice_box_curse, viewElf, true)
                elfControl = CurseControl(this@ElfVoiceBoxPlayActivity, view)
                lifecycle.addObserver((elfControl as CurseControl))
                viewBg.setImageResource(R.drawable.bg_elf_voice_box_curse)
            }
        }
        titleBar.setWhiteBack()
        titleBar.setTitle("")

        tvOpenCount.text = mModel.openCount.toString()
        tvRemindCount.text = "已开启${mModel.openCount}条盲盒声音"
        initListener()

        // Set after initListener runs, so this handler replaces the empty one that initListener
        // registers for menuAdd.
        menuAdd.setOnClickListener {
            needRecordAudio()
        }
    }

    /**
     * Opens the recording screen with the current stat only when RECORD_AUDIO is granted through
     * PermissionExplainUtils; a refusal shows a toast instead.
     */
    fun needRecordAudio() {
        val checkPermission: Array<String> =
            arrayOf(Manifest.permission.RECORD_AUDIO)
        PermissionExplainUtils(mActivity).checkPermission(
            mActivity,
            PermissionType.TYPE_AUDIO,
            checkPermission,
            object : PermissionCallback {
                override fun permissionAccept(boole: Boolean) {
                    if (boole) {
                        val intent = Intent(mActivity, ElfCreateVoiceBoxLogActivity::class.java)
                        intent.putExtra(KEY.VOICE_BOX_STAT, stat)
                        startActivity(intent)
                    } else mActivity.showText("请打开录音权限，否则将不继续录音")
                }
            })

    }

    override fun initData() {
        // The opened-count badge is flashed only when at least one box has already been opened.
        if (mModel.openCount > 0) showOpenCount()
        mModel.getTodayVoiceBoxList()
        // Each new non-null box reveals the menu, stops musicPlayer and goes through downVoice;
        // null emissions are ignored.
        mModel.voiceBox.observe(this@ElfVoiceBoxPlayActivity) { voiceBox ->
            if (voiceBox != null) {
                mBind.llMenu.visibility = View.VISIBLE
                musicPlayer?.stopPlayer()
                downVoice(voiceBox)
            }
        }
    }

    /**
     * 开始宝盒
     */
    fun startVoiceBox(voiceBox: VoiceBox?) {
        // A null box does nothing. The play URL comes from getLocalORUrl, with an empty string
        // used for null, and playback starts before the control receives the box and begins
        // animating. The share count text and the favourite icon are refreshed from the same box.
        if (voiceBox != null) {
            TimelineAudioUtils.get().setPlayURL(voiceBox.getLocalORUrl() ?: "")
            TimelineAudioUtils.get().start()
            elfControl.setVoiceBox(voiceBox)
            elfControl.startAnimate()
            mBind.menuShare.text = voiceBox.shareCount.toString()
            bindFavor(voiceBox)
        }
    }

    /**
     * 下载声音
     */
    fun downVoice(voiceBox: VoiceBox?) {
        // Merging happens only when the box has custom clips, an occupied voice URL is cached and
        // no merged file is recorded yet. Otherwise playback starts directly, so a box whose
        // mergerPath is already set is not merged again.
        voiceBox ?: return
        mActivity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                val url = HopeElfCache.getOccupiedVoice()?.url ?: ""
                if (!voiceBox.customUrl.isNullOrEmpty()
                    && url.isNotEmpty()
                    && voiceBox.mergerPath == null
                ) {
                    // The manager takes a list of clip lists; here the list holds a single entry,
                    // the box's customUrl.
                    val list = ArrayList<List<String>>()
                    list.add(voiceBox.customUrl!!)
                    downVoiceManager.start(list, url, object :
                        DownVoiceNameManager.CustomMeagerListener {
                        override fun error() {

                        }

                        override fun meagerFinish() {
                            // The merged file name is derived from the same customUrl list, so the
                            // lookup finds the name the manager uses in pFile. mergerPath is set
                            // only when that file exists, but playback starts either way.
                            val s =
                                downVoiceManager.listToMergerFileName(voiceBox.customUrl!!)
                            val file = File(downVoiceManager.pFile, s)
                            if (file.exists()) voiceBox.mergerPath = file.absolutePath

                            // Playback is posted through lifecycleScope on the main dispatcher, so
                            // it runs on the UI thread whichever thread calls meagerFinish.
                            lifecycleScope.launch {
                                withContext(Dispatchers.Main) {
                                    startVoiceBox(voiceBox)
                                }
                            }
                        }

                    })
                } else startVoiceBox(voiceBox)

            }
        }
    }

    /**
     * 绑定收藏信息
     */
    fun bindFavor(voiceBox: VoiceBox) {
        // In this code isFavored 1 means favoured; the toggle in initListener uses 2 for not
        // favoured.
        if (voiceBox.isFavored == 1)
            mBind.menuStar.bindSrc(R.drawable.ic_voice_box_heart_orange)
        else
            mBind.menuStar.bindSrc(R.drawable.ic_voice_box_heart)
    }

    fun initListener() = mBind.run {
        initPlayListener()
        //换一条
        menuAgin.setOnClickListener {
            // Asks the view model for another box; the result arrives through the voiceBox
            // observer set up in initData.
            mModel.getVoiceBox_2()
        }
        //分享
        menuShare.setOnClickListener {
            showSharePopup(false)
        }
        //添加
        menuAdd.setOnClickListener {

        }
        //收藏
        menuStar.setOnClickListener {
            // Only VIP users can favourite; other users get the VIP share popup instead.
            if (CpUserSession.getCpUser()?.isVip == true) {
                mModel.voiceBox.value?.let {
                    // favor receives the state from before the toggle, and then the local box is
                    // flipped. With isFavored 1 and favorCount 5, favor(true) is sent and the box
                    // becomes isFavored 2 with favorCount 4. From any other value it becomes 1 and
                    // the count rises by one.
                    mModel.favor(it.isFavored == 1)
                    if (it.isFavored == 1) {
                        it.isFavored = 2
                        it.favorCount -= 1
                    } else {
                        it.isFavored = 1
                        it.favorCount += 1
                    }
                    bindFavor(it)
                }
            } else showSharePopup(true)
        }

    }

    /**
     * Shared by both popups. It shares a fixed link built from the current voiceBoxId, falling
     * back to id 1 when no box is loaded, and then records the share through share().
     */
    var shareCallBack: SharePopupWindow.OnShareCallBack =
        SharePopupWindow.OnShareCallBack { platform: Platform, _: Int ->
            val bitmap =
                BitmapFactory.decodeResource(resources, R.drawable.ic_share_app)
            platform.share(
                SharePopupWindow.getShareParams(
                    "https://h.voicebox.example/hope_web/hope_project/page/spiritComfortAudio.html?voiceBoxId=${mModel.voiceBox.value?.voiceBoxId ?: 1}",
                    "送个语音给你",
                    "hope精灵让我捎句话送给特别的你",
                    "", "", bitmap
                )
            )
            // Called right after platform.share is invoked, without waiting for any share result.
            share()
        }

    fun share() {
        mModel.voiceBox.value?.let {
            // The count is bumped on the shown box before the view model's share(1) call, so the
            // label updates immediately.
            it.shareCount = it.shareCount + 1
            mBind.menuShare.text = (mModel.voiceBox.value?.shareCount ?: 0).toString()
            mModel.share(1)
        }
    }

    fun showSharePopup(needVip: Boolean) {
        // needVip selects either the VIP popup, which is used when a non-VIP user taps favourite,
        // or the plain share popup; both get the same callback.
        if (needVip) {
            val popup = ElfVoiceBoxVipPopup()
            popup.onShareCallBack = shareCallBack
            popup.show(supportFragmentManager, "elfVoiceBoxVipPopup")
        } else {
            val popup = ElfVoiceBoxSharePopup()
            popup.onShareCallBack = shareCallBack
            popup.show(supportFragmentManager, "elfVoiceBoxSharePopup")
        }
    }

    /**
     * 播放事件监听
     */
    fun initPlayListener() {
        // The listener is registered with the player singleton as soon as it is built, and it is
        // kept in the field so onRelease can remove it.
        onPlayerEventListener = object : OnPlayerEventListener {
            override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
                // The reference is also stored at registration, so onRelease can remove the
                // listener even before any event arrives.
                onPlayerEventListener = this
                // Every event code except the progress one is logged.
                if (eventCode != -99019) {
                    LOG.i("HW", "onPlayerEventonPlayerEvent$eventCode")
                }
                when (eventCode) {
                    //开始播放
                    -99021, -99015, -99004 -> {
                        LOG.i("HW", "播放啊")
                        MusicPlayer.setKeepScreenOn(true, mActivity)
                    }

                    //进度条
                    -99019 -> {
                        bundle?.run {
                            // The position is int_arg2 minus int_arg1, divided by 1000: values of
                            // 90000 and 30000 give 60000, then 60 seconds.
                            val currentPlayPosition = getInt("int_arg2") - getInt(
                                "int_arg1"
                            )
                            Utils.secondToMinuteColon(currentPlayPosition / 1000, true)
                        }
                    }

                    //播放加载完成时调用
                    -99018 -> {
                        // Falls back to 1000 when no player is available, which formats as 1
                        // second.
                        val time = TimelineAudioUtils.get().getPlay()?.getDuration() ?: 1000
                        Utils.secondToMinuteColon(time / 1000, true)
                        // Stops the unlock sound stream once the clip has loaded.
                        SoundPoolUtils.getInstance().stopId(unlockedPoolId)

                    }
                    //停止
                    -99007 -> {
                        LOG.i("HW", "停止了")
                    }
                    //播放完成
                    -99016 -> {
                        LOG.i("HW", "播完了")
                        // Completion stops the character and clears the keep-screen-on flag that
                        // was set when playback started; a pause only stops the character.
                        elfControl.stopAnimate()
                        MusicPlayer.setKeepScreenOn(false, mActivity)
                    }
                    //恢复播放
                    -99006 -> {
                        LOG.i("HW", "重播啊")
                    }
                    //暂停
                    -99005 -> {
                        LOG.i("HW", "涨停了")
                        elfControl.stopAnimate()
                    }
                }
            }
        }.also { TimelineAudioUtils.get().addOnPlayerEventListener(it) }

    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, which resumes only if the player is still in the paused state.
        TimelineAudioUtils.get().pause()
    }

    override fun onResume() {
        super.onResume()
        // 4 为暂停状态
        if (!fistInit && TimelineAudioUtils.get().getState() == IPlayer.STATE_PAUSED) {
            TimelineAudioUtils.get().resume()
            elfControl.startAnimate()
        }
        // The stat is refetched on every resume, including the first, so the stat handed to the
        // recording screen is the latest fetched copy after returning here.
        getStat_2()
        fistInit = false
    }

    fun getStat_2() {
        // The request goes through Rx, is delivered on the main thread and is bound to this
        // activity's destroy. Only onSuccess is overridden here, and it replaces stat.
        RetrofitUtils.getInstance().voiceBoxService
            .getVoiceBoxStat(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .compose(bindLifeToDestroy())
            .subscribe(object : MySubscriber<VoiceBoxStat>() {
                override fun onSuccess(t: VoiceBoxStat) {
                    stat = t
                }
            })
    }

    private fun showOpenCount() {
        // Fades the badge in over the default duration, holds it for 1500 ms, fades it out over
        // 1000 ms and then removes it from the layout.
        mBind.viewOpenCount.alpha = 0f
        mBind.viewOpenCount.visibility = View.VISIBLE
        mBind.viewOpenCount.animate().alpha(1f).withEndAction {
            mBind.viewOpenCount.animate().alpha(0f).setStartDelay(1500).setDuration(1000)
                .withEndAction {
                    mBind.viewOpenCount.visibility = View.GONE
                }.start()
        }.start()
    }

    /**
     * 资源释放相关
     */
    fun onRelease() {
        // Runs from both onBackPressed and onDestroy, so after a back press these player calls
        // happen a second time.
        onPlayerEventListener?.let {
            TimelineAudioUtils.get().removePlayerEventListener(it)
        }
        TimelineAudioUtils.get().pause()
        TimelineAudioUtils.get().destroy()
    }


    override fun onBackPressed() {
        // Posts VoiceBoxChange(0) only when the view model's needCahge flag is set, and does so
        // before the player is released.
        if (mModel.needCahge) {
            EventBus.getDefault().post(VoiceBoxChange(0))
        }
        onRelease()
        musicPlayer?.stopPlayer()
        super.onBackPressed()
    }

    override fun onDestroy() {
        onRelease()
        super.onDestroy()
    }

    companion object {
        val SHOW_OPEN_COUNT = "SHOW_OPEN_COUNT"
    }

}
