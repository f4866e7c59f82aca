/*
 * Shows recorded morning and night alarm voices: a two-column category grid and a non-swipeable
 * pager both get their entries from alarmListVM.titleData, so index i in one matches index i in
 * the other. The add button checks recording permission and opens the recording screen. New
 * recordings come back as VoiceBoxChange events, which raise the matching category count and mark
 * the screen as changed for onBackPressed. Playback toggles whenever viewModel.playBox emits and
 * reports status and progress back through the same view model. initData uses mAdapter and
 * musicPlayer, so init must already have run.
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
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ActivityElfCpAlarmListBinding
import com.jalvelix.hope.eventbus.VoiceBoxChange
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.model.VoiceBox
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmListVM
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmType
import com.jalvelix.hope.ui.elfcp.viewmodel.VoiceBoxFavorVm
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**精灵鬼帕 >早安晚安音频*/
class ElfCpAlarmListActivity : BaseActivity(){
    lateinit var mBind:ActivityElfCpAlarmListBinding
    var musicPlayer:MusicPlayer?=null
    val viewModel: VoiceBoxFavorVm by viewModels()
    val alarmListVM: AlarmListVM by viewModels()
    lateinit var mAdapter: BoxFavorAdapter
    lateinit var pagerAdapter: VoiceBoxViewpager
    /**
     * Set by countChange and read in onBackPressed; when true, leaving posts a VoiceBoxChange(0).
     */
    var needChage=false
    var checkedType = AlarmType.TYPE_MORNING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun viewBind(){
        super.viewBind()
        mBind=ActivityElfCpAlarmListBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }
    override fun init() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        mBind.viewpager.offscreenPageLimit=2
        mBind.titleBar.setWhiteBack()
        mBind.titleBar.setTitleColor(R.color.white)
        immersionBar.transparentStatusBar().titleBarMarginTop(mBind.titleBar).init()

        //分类栏
        mAdapter= BoxFavorAdapter()
        mBind.recyclerTitle.layoutManager= GridLayoutManager(mActivity,2)
        mBind.recyclerTitle.adapter=mAdapter
        // Selects the clicked category and shows the page at the same index.
        mAdapter.setOnItemClickListener { _, view, i ->
            mAdapter.setSelectItem(i)
            mBind.viewpager.currentItem=i
        }
        //播放器
        musicPlayer= MusicPlayer(mActivity)
        mBind.menuAdd.setOnClickListener {
            needRecordAudio()
        }
        mBind.menuAdd.visibility=View.VISIBLE
        setTitle("录制早晚安语音")
    }

    /**
     * On grant, opens the recording screen with the shared stat object and the alarm adapter type;
     * on denial, only shows a message.
     */
    fun needRecordAudio(){
        var ss= arrayOf(Manifest.permission.RECORD_AUDIO)
        var utils=PermissionExplainUtils(mActivity)
        utils.checkPermission(mActivity, PermissionType.TYPE_AUDIO,ss,object :
            PermissionCallback{
            override fun permissionAccept(boole: Boolean) {
                if(boole){
                    val intent=Intent(mActivity, ElfCreateVoiceBoxLogActivity::class.java)
                    intent.putExtra(Config.KEY.VOICE_BOX_STAT,alarmListVM.stat)
                    intent.putExtra(Config.KEY.TYPE,VoiceBox.ADAPTER_TYPE_ALARM)
                    startActivity(intent)
                }else{
                    mActivity.showText("请打开录音权限，否则将不继续录音")
                }
            }
        })
    }

    override fun initData() {
        viewModel.setLifecycle(this)
        viewModel.adapterType = VoiceBox.ADAPTER_TYPE_ALARM

        // titleData must be filled here before it is given to both adapters below.
        alarmListVM.bindAlarmTitleData(null)
        alarmListVM.getAlarmSize_2()
        mAdapter.setNewData(alarmListVM.titleData)

        pagerAdapter= VoiceBoxViewpager(this)
        pagerAdapter.data = alarmListVM.titleData
        mBind.viewpager.adapter=pagerAdapter
        // With swiping off, pages change only through category clicks or bindCheckedType, so the
        // grid selection stays in step.
        mBind.viewpager.isUserInputEnabled=false
        // The caller may choose the start category; without the extra it is morning.
        checkedType = intent.getIntExtra(Config.KEY.CHECKED_TYPE, AlarmType.TYPE_MORNING)
        bindCheckedType(checkedType)

        playListener()
        // Positions 0 and 1 take the morning and night sizes; a null size counts as 0 and missing
        // entries are skipped.
        alarmListVM.alarmSize?.observe(this,{
            mAdapter.data.getOrNull(0)?.count= it?.morningSize?:0
            mAdapter.data.getOrNull(1)?.count= it?.nightSize?:0
            mAdapter.notifyDataSetChanged()
        })
    }

    /**
     * Uses the last titleData index whose type matches, or 0 if none does; for [morning, night]
     * and night, index 1.
     */
    private fun bindCheckedType(type: Int) {
        var index = 0
        for((i,item) in alarmListVM.titleData.withIndex()){
            if(item.type == type){
                index = i
            }
        }
        mAdapter.setSelectItem(index)
        mBind.viewpager.currentItem = index
    }

    /**修改数量*/
    fun countChange(type:Int,count:Int){
        // Adds count to each matching category, e.g. 3 plus 1 gives 4, but stat.recordCount grows
        // by 1 per match whatever count is.
        for((i,model) in mAdapter.data.withIndex()){
            if(model.type==type){
                model.count=model.count+count
                mAdapter.notifyItemChanged(i)
                alarmListVM.stat.recordCount+=1
            }
        }
        // Set even when no category matched.
        needChage=true
    }

    /**新增早晚安*/
    @Subscribe
    fun createVoice(change:VoiceBoxChange){
        // Each event counts as one new recording of the event's type.
        countChange(change.type,1)
    }
    override fun onDestroy() {
        // Stops playback and clears keep-screen-on before teardown; unregistering follows super.
        musicPlayer?.stopPlayer()
        MusicPlayer.setKeepScreenOn(false,mActivity)
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        // Posts type 0 so other screens can refresh once, only if a count changed here.
        if(needChage)EventBus.getDefault().post(VoiceBoxChange(0))
        musicPlayer?.stopPlayer()
        super.onBackPressed()
    }

    override fun setContentLayout(): Int {
        // 0 here because viewBind sets the layout through view binding.
        return 0
    }


    /**
     * 给播放按钮设置事件监听
     */
    fun playListener() {
        viewModel.playBox.observe(this, Observer {
            if (it == null) return@Observer
            // A stopped box is marked started, any current sound is stopped and its voiceUrl
            // plays; any other state stops playback. The flag is written on the emitted box
            // itself.
            if (it.playType == MusicPlayer.PLAY_STATUS_STOP) {
                it.playType = MusicPlayer.PLAY_STATUS_START
                viewModel.playStatus.postValue(MusicPlayer.PLAY_STATUS_START)
                // Non-null only because init created the player before initData called this.
                musicPlayer!!.stopPlayer()
                musicPlayer!!.playMicURL(it.voiceUrl)
                MusicPlayer.setKeepScreenOn(true,mActivity)

            } else {
                musicPlayer?.stopPlayer()
                it.playType = MusicPlayer.PLAY_STATUS_STOP
                viewModel.playStatus.postValue(MusicPlayer.PLAY_STATUS_STOP)

            }
        })

        musicPlayer!!.setOnCompletionListener(object : MusicPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer) {
                // Resets whichever box playBox holds now, so the list shows it stopped.
                viewModel.playBox.value?.playType = MusicPlayer.PLAY_STATUS_STOP;
                viewModel.playStatus.postValue(MusicPlayer.PLAY_STATUS_STOP)
                MusicPlayer.setKeepScreenOn(false,mActivity)

            }

            override fun onStop(mp: MediaPlayer) {
                MusicPlayer.setKeepScreenOn(false,mActivity)
            }

            override fun onPlayProgressTime(mp: MediaPlayer, time: Long) {
                val voiceDuration = viewModel.playBox.value?.voiceDuration ?: 10
                // Treats time as milliseconds and duration as seconds to give a percent: 2500 ms
                // over 10 s gives 25. With no box, the duration is 10.
                val progress = time / 1000f / voiceDuration * 1f * 100
                viewModel.playProgress.postValue(progress.toInt())

            }

        })


    }
}
