/*
 * Shows the night alarm screen and plays its alarm audio. onCreate lights the screen, viewBind
 * inflates the binding, and init wires the buttons, creates the player and attaches the permission
 * control. initData takes the audio from the intent extra or asks the view model to fetch it, and
 * the nightAudio observer passes each non-null value to toMerger. toMerger may merge custom voice
 * clips first, then play picks the merged file or the plain audio URL. The player is stopped in
 * onDestroy.
 */
package com.jalvelix.hope.ui.elfcp

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope

import com.jalvelix.hope.Config
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityElfCpAlarmNightBinding
import com.jalvelix.hope.eventbus.AlarmGetEvent
import com.jalvelix.hope.receivers.AlarmReceiver
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.control.AlarmPermissionControl
import com.jalvelix.hope.ui.elfcp.control.DownVoiceNameManager
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarmAudio
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarmAudioNewest
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmType
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmVM
import com.jalvelix.hope.utils.MusicPlayer

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class ElfCpAlarmNightActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the screen is lit ahead of the base class setup.
        AlarmReceiver.lightScreen(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * No layout resource id is given; the content view comes from the binding set in viewBind.
     */
    override fun setContentLayout(): Int = 0

    lateinit var mBind: ActivityElfCpAlarmNightBinding
    override fun viewBind() {
        super.viewBind()
        mBind = ActivityElfCpAlarmNightBinding.inflate(LayoutInflater.from(this))
        setContentView(mBind.root)
    }

    /**
     * Assigned in init; any call to play() or onDestroy before that throws, because the property
     * is lateinit.
     */
    lateinit var play: MusicPlayer

    val VM: AlarmVM by lazy { AlarmVM() }
    override fun init() {
        immersionBar.transparentStatusBar().init()
        VM.setLifecycle(this)

        //除8.0外锁定竖屏
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        mBind.ivNightSet.setOnClickListener {
            intentActivity(ElfCpAlarmSetActivity::class.java)
            // The alarm screen closes after opening the settings screen, so it is not left on the
            // back stack.
            finish()
        }
        mBind.viewNightClose.setOnClickListener {
            onBackPressed()
        }

        mBind.ivVoice.setOnClickListener {
            onBackPressed()
        }
        play = MusicPlayer(this)
        play.setOnPreparedListener {
        }

        AlarmPermissionControl(this,mBind.viewPermission,AlarmType.TYPE_NIGHT)
    }
    var newest:SpiritAlarmAudioNewest?=null
    override fun initData() {
        // The safe cast gives null when the extra is missing or is another type, which leads to
        // the fetch below.
        newest = intent.getSerializableExtra(Config.KEY.SPIRIT_ALARM_NEWEST) as? SpiritAlarmAudioNewest
        // The fetch also runs when the extra is present but its newestViewAudio is null.
        newest?.newestViewAudio?.also {
            VM.nightAudio.postValue(newest!!.newestViewAudio)
        }?:run {
            VM.getAlarmUrl(AlarmType.TYPE_NIGHT)
        }


        VM.nightAudio.observe(this) {
            it?.also {
                // The event is posted only for audio fetched by the view model, not for audio
                // passed in the intent.
                if(newest?.newestViewAudio==null){
                    EventBus.getDefault().post(AlarmGetEvent())
                }

                toMerger(it)
            }
        }
    }

    //精灵相关人声合成
   fun toMerger(spiritAlarmAudio: SpiritAlarmAudio?){
        lifecycleScope.launch {
            withContext(Dispatchers.Main){
                spiritAlarmAudio?.also {
                    // The url is empty when no occupied voice is cached, and the merge is skipped
                    // in that case.
                    var url =  HopeElfCache.getOccupiedVoice()?.url?:""
                    val customUrl = it.customUrl
                    if(!customUrl.isNullOrEmpty() && url.isNotEmpty()){
                        // The single custom URL list is wrapped in an outer list, because start
                        // takes a list of lists.
                        var cs= ArrayList<List<String>>()
                        cs.add(customUrl)
                        var  manager= DownVoiceNameManager()
                        manager.headerKey = DownVoiceNameManager.getAlarmHeaderKey(it.type)
                        val customMergerListener = object :
                            DownVoiceNameManager.CustomMeagerListener {
                            override fun meagerFinish() {
                                // The merged file name is derived from the custom URL list and
                                // looked up in manager.pFile. If that file does not exist,
                                // mergerPath is left as it was.
                                val mergeFile =
                                    manager.listToMergerFileName(it.customUrl!!)
                                val file = File(manager.pFile, mergeFile)
                                if (file.exists()) {
                                    it.mergerPath = file.absolutePath
                                }
                                // Playback is switched back to the main dispatcher within
                                // lifecycleScope, so it is cancelled once the activity is
                                // destroyed.
                                lifecycleScope.launch {
                                    withContext(Dispatchers.Main){
                                        play(it)
                                    }
                                }
                            }
                            // A failed merge still plays the unmerged audio, so the alarm is heard
                            // anyway.
                            override fun error() {
                                lifecycleScope.launch {
                                    withContext(Dispatchers.Main){
                                        play(it)
                                    }
                                }
                            }
                        }
                        manager.start(cs,url,customMergerListener)
                    }else{
                        play(it)
                    }

                }

            }
        }

    }


   fun play(spiritAlarmAudio: SpiritAlarmAudio){
       val mergerPath=spiritAlarmAudio.mergerPath
       // A merged file is preferred. A null or empty mergerPath falls back to audioUrl.
       if(!mergerPath.isNullOrEmpty())
       play.playMicURL(mergerPath)
       else play.playMicURL(spiritAlarmAudio.audioUrl)
  }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        play.stopPlayer()
    }
}
