/*
 * Shows voice boxes grouped by category, with a grid of title tabs above a pager and one player
 * handling audio. init reads the adapter type and stat from the intent, builds the title list in
 * the view model and sets up the tab grid. initData then gives that same list to both the tab
 * adapter and the pager and starts observing playback requests, so init must run before it. Pages
 * ask for playback through the view model's playBox, and the player reports status and percentage
 * progress back through playStatus and playProgress. Count changes arriving over EventBus update
 * the tab counts and mark the screen as changed.
 */
package com.jalvelix.hope.ui.elfcp

import android.Manifest
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvelix.hope.Config.KEY
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ActivityElfVoiceVboxFavorBinding
import com.jalvelix.hope.eventbus.VoiceBoxChange
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.model.VoiceBox
import com.jalvelix.hope.ui.elfcp.model.VoiceBoxStat
import com.jalvelix.hope.ui.elfcp.model.VoiceBoxType
import com.jalvelix.hope.ui.elfcp.viewmodel.VoiceBoxFavorVm
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ElfVoiceVBoxFavorActivity : BaseActivity() {
    val mViewModel : VoiceBoxFavorVm by viewModels()
    lateinit var mAdapter: BoxFavorAdapter
    lateinit var mBind: ActivityElfVoiceVboxFavorBinding
    var musicPlayer: MusicPlayer? = null

    lateinit var pagerAdapter: VoiceBoxViewpager
    /**
     * Set once any tab count changes; onBackPressed posts a VoiceBoxChange only when this is true
     * and the screen is in favor mode.
     */
    var needChage = false
    var stat : VoiceBoxStat? = null
    override fun setContentLayout(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityElfVoiceVboxFavorBinding.inflate(layoutInflater)
        setContentView(mBind.getRoot())
    }

    override fun init() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(
            this
        )
        mViewModel.setLifecycle(this)
        // Defaults to favor mode when the intent carries no type; only the log mode gets the add
        // button and its click handler below.
        mViewModel.adapterType = intent.getIntExtra(KEY.TYPE, VoiceBox.ADAPTER_TYPE_FAVOR)
        stat = intent.getSerializableExtra(KEY.VOICE_BOX_STAT) as? VoiceBoxStat
        mViewModel.bindTitleData(stat)
        // Keeps up to five pages on each side alive, so switching tabs does not rebuild nearby
        // pages.
        mBind.viewpager.offscreenPageLimit = 5
        mBind.titleBar.setWhiteBack()
        mBind.titleBar.setTitleColor(R.color.white)
        immersionBar.transparentStatusBar().titleBarMarginTop(mBind.titleBar).init()
        mAdapter = BoxFavorAdapter()
        mBind.recyclerTitle.layoutManager = GridLayoutManager(mActivity, 5)
        mBind.recyclerTitle.adapter = mAdapter
        // Tab clicks are the only way to change pages, because initData turns off swiping on the
        // pager.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.setSelectItem(position)
            mBind.viewpager.setCurrentItem(position)
        }
        musicPlayer = MusicPlayer(mActivity)
        if (mViewModel.adapterType == VoiceBox.ADAPTER_TYPE_LOG){
            mBind.menuAdd.setOnClickListener {
                needRecordAudio()
            }
        }
        if (mViewModel.adapterType == VoiceBox.ADAPTER_TYPE_LOG){
            mBind.menuAdd.visibility = View.VISIBLE
           setTitle("我的创建")
        }

    }
    fun needRecordAudio() {
        val recordAudio = arrayOf(Manifest.permission.RECORD_AUDIO)
        val utils = PermissionExplainUtils(mActivity)
        // Opens the log-creation screen with the same stat only when the audio permission is
        // granted; otherwise it shows a message and does not go on.
        utils.checkPermission(mActivity, PermissionType.TYPE_AUDIO, recordAudio, object : PermissionCallback{
            override fun permissionAccept(boole: kotlin.Boolean) {
                if (boole) {
                    Intent(mActivity, ElfCreateVoiceBoxLogActivity::class.java).apply {
                        putExtra(KEY.VOICE_BOX_STAT, stat)
                    }.also { startActivity(it) }
                } else {
                    mActivity.showText("请打开录音权限，否则将不继续录音")
                }
            }

        })
    }
    override fun initData() {
        mAdapter.setNewData(mViewModel.titleData)
        pagerAdapter = VoiceBoxViewpager(this)
        pagerAdapter.data = mViewModel.titleData
        mBind.viewpager.setAdapter(pagerAdapter)
        mBind.viewpager.setUserInputEnabled(false)
        playListener()
    }
    /**
     * Adds count to every tab whose type matches and redraws each changed row; a type with no
     * matching tab still sets needChage.
     */
    fun countChange(type:Int , count:Int){
        mAdapter.data.forEachIndexed { index, t ->
            if (t.type == type){
                t.count += count
                mAdapter.notifyItemChanged(index)
            }
        }
        needChage = true
    }

    @Subscribe
    fun createVoice(change: VoiceBoxChange) {
        countChange(change.type , 1)
    }

    override fun onDestroy() {
        musicPlayer?.stopPlayer()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(
            this
        )
    }

    override fun onBackPressed() {
        if (needChage && mViewModel.adapterType == VoiceBox.ADAPTER_TYPE_FAVOR){
            EventBus.getDefault().post(VoiceBoxChange(0))
        }
        musicPlayer?.stopPlayer()
        super.onBackPressed()
    }
    /**
     * 监听播放请求并同步播放状态与进度
     */
    fun playListener(){
        mViewModel.playBox.observe(this, Observer {
            if (it == null) return@Observer
            // A stopped box is started after stopping whatever else was playing, and the screen is
            // kept on; any other state stops playback. playType is changed on the box object
            // itself, so pages holding the same object see the new state.
            if (it.playType == MusicPlayer.PLAY_STATUS_STOP) {
                it.playType = MusicPlayer.PLAY_STATUS_START
                mViewModel.playStatus.postValue(MusicPlayer.PLAY_STATUS_START)
                musicPlayer!!.stopPlayer()
                musicPlayer!!.playMicURL(it.voiceUrl)
                MusicPlayer.setKeepScreenOn(true, mActivity)
            } else {
                musicPlayer?.stopPlayer()
                it.playType = MusicPlayer.PLAY_STATUS_STOP
                mViewModel.playStatus.postValue(MusicPlayer.PLAY_STATUS_STOP)
            }
        })
        musicPlayer!!.setOnCompletionListener(object : MusicPlayer.OnCompletionListener{
            override fun onCompletion(mp: MediaPlayer) {
                // Resets the current box to stopped so the next tap on it plays again.
                mViewModel.playBox.value?.playType = MusicPlayer.PLAY_STATUS_STOP
                mViewModel.playStatus.postValue(MusicPlayer.PLAY_STATUS_STOP)
                MusicPlayer.setKeepScreenOn(false, mActivity)
            }

            override fun onStop(mp: MediaPlayer) {
                MusicPlayer.setKeepScreenOn(false, mActivity)
            }

            override fun onPlayProgressTime(mp: MediaPlayer, time: Long) {
                val seconds = time / 1000f
                // Progress is a percentage of the box's duration, with time converted from
                // milliseconds to seconds and 10 used when no duration is set; for example, time
                // 3000 with voiceDuration 12 gives 3 / 12 * 100 = 25.
                var duration = 10
                mViewModel.playBox.value?.voiceDuration?.let { duration = it }
                val f = seconds / duration * 1f * 100
                mViewModel.playProgress.postValue(f.toInt())
            }
        })
    }
}
