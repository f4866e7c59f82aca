/*
 * Plays preview clips on the custom voice screen, using the activity's view model, binding and
 * shared player. It downloads merged sample clips for the view model's test voice list and plays
 * them one at a time. testPlay either requests the list, starts the next clip, starts another
 * download when that clip's file is missing, or stops playback. Player events come back through
 * testPlayListener, which swaps the play/pause icon, stores the clip duration and counts the
 * remaining time down.
 */
package com.jalvelix.hope.ui.elfcp.control

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityElfCustomVoiceBinding
import com.jalvelix.hope.ui.elfcp.ElfCustomVoiceActivity
import com.jalvelix.hope.ui.elfcp.model.CustomNameVoice
import com.jalvelix.hope.ui.elfcp.viewmodel.ElfCustomVoiceVM
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.mediaPlayUtils.OnSinglePlayEventListener
import com.jalvelix.hope.utils.mediaPlayUtils.SingleMusicPlay
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 试验播放
 */
class CustomVoiceTestPlay(var mActivity: ElfCustomVoiceActivity) {
    /**
     * These are read once at construction, so the activity must already have created its view
     * model, binding and player.
     */
    var VM = mActivity.viewModel
    var mBind = mActivity.mBind
    var musicPlayer = mActivity.musicPlayer
    /**
     * Created on first use; its pFile directory is where getRandomUrl looks for merged files.
     */
    val downVoiceManager:DownVoiceNameManager by lazy {
        DownVoiceNameManager()
    }
    lateinit var testPlayListener: OnSinglePlayEventListener

    init {
        mBind.testLoading.setOnClickListener {
            this.mActivity.showText("加载中")
        }
        intPlay()
        setPlayStatus(MusicPlayer.PLAY_STATUS_STOP)
    }

    fun intPlay() {
        testPlayListener = object : OnSinglePlayEventListener {
            override fun onPlayEvent(eventCode: Int, bundle: Bundle?) {
                if (eventCode == SingleMusicPlay.PLAY_STATUS_START) {
                    // The duration is divided by 1000 with integer division and kept on the
                    // selected item, and the progress branch counts down from it.
                    VM.selectCustom.value?.duration =
                        (musicPlayer.getDuration() / 1000)
                    LOG.i("HW", "时长" + musicPlayer.getDuration() / 1000)
                    setPlayStatus(MusicPlayer.PLAY_STATUS_START)

                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_PAUSE) {
                    setPlayStatus(MusicPlayer.PLAY_STATUS_PASUE)

                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_STOP) {
                    LOG.i("HW", "调用了 stop  ")
                    //播放暂停关闭屏幕常亮
                    MusicPlayer.setKeepScreenOn(false, mActivity);
                    setPlayStatus(MusicPlayer.PLAY_STATUS_STOP)

                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_COMPLETE) {
                    //播放完成
                    setPlayStatus(MusicPlayer.PLAY_STATUS_STOP)
                    //播放暂停关闭屏幕常亮
                    MusicPlayer.setKeepScreenOn(false, mActivity)

                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_PROGRESS) {
                    val durTime = VM.selectCustom.value
                    // The position is in milliseconds; a null bundle gives 1, which becomes 0
                    // whole seconds below.
                    val bundle = bundle?.getInt(SingleMusicPlay.CURRENT_POSITION) ?: 1
                    mActivity.runOnUiThread {
                        // Remaining seconds: a duration of 30 and a position of 12500 give 30 - 12
                        // = 18. With no selected item the duration falls back to 10.
                        var tTime = (durTime?.duration ?: 10) - bundle / 1000
                        if (tTime <= 0) {
                            tTime = 0

                        }
                        mBind.tvTestTime.text = Utils.secondToMinute(tTime)
                    }


                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_ERROR) {
                    setPlayStatus(MusicPlayer.PLAY_STATUS_STOP)
                }
            }

        }
    }


    /**
     * Each non-null update of the test voice list starts a new download pass.
     */
    fun initData() {
        VM.testVoiceList.observe(mActivity){
            it?.let {
                startDown(it)
            }
        }
    }

    fun startDown(modelList:List<List<String>>?) {
        if (modelList.isNullOrEmpty()){
            return
        }
        mActivity.lifecycleScope.launch {
            // Without an occupied voice or its url, the coroutine ends and the loading overlay is
            // left as it was.
            val occupiedVoice = HopeElfCache.getOccupiedVoice() ?: return@launch
            val url = occupiedVoice.url ?: return@launch
            mBind.testLoading.visibility = View.VISIBLE
            downVoiceManager.start(modelList,url, object : DownVoiceNameManager.CustomMeagerListener {
                override fun meagerFinish() {
                    // The overlay is hidden on Dispatchers.Main whichever thread calls
                    // meagerFinish.
                    mActivity.lifecycleScope.launch {
                        withContext(Dispatchers.Main){
                            mBind.testLoading.visibility = View.GONE
                        }
                    }

                }

                override fun error() {

                }

            })
        }




    }


    /**
     * Next position in testVoiceList for getRandomUrl; it only grows and wraps, so clips play in
     * list order.
     */
    var playIndex = 0

    /**
     * 播放或停止试听
     */
    fun testPlay() {
        // With no list yet, a tap only asks the view model to fetch one, and the observer in
        // initData then downloads it.
        if (VM.testVoiceList.value?.size ?: 0 == 0) {
            //没有合并的音频列表
            VM.getSampleVoiceList()
            return
        }
        if (musicPlayer.playStatus != SingleMusicPlay.PLAY_STATUS_START) {
            val randomUrl = getRandomUrl()
            if (randomUrl != null) {
                musicPlayer.setDataSource(randomUrl)
                musicPlayer.start()
                // Listeners are cleared after start and then testPlayListener is set, so this
                // class receives the playback events.
                musicPlayer.removeAllListener()
                musicPlayer.onSinglePlayEventListener = testPlayListener
            }else{
                // When this entry has no merged file, another download pass over the whole list
                // starts.
                startDown(VM.testVoiceList.value)
            }

        } else {
            musicPlayer.stop()
        }
    }

    fun getRandomUrl(): String? {
        val testVoiceList = VM.testVoiceList.value ?: return null
        // Wraps to the first entry, so with 3 entries the indexes run 0, 1, 2, 0.
        if (playIndex >= testVoiceList.size) {
            playIndex = 0
        }
        val fName = if (playIndex < testVoiceList.size) {
            downVoiceManager.listToMergerFileName(testVoiceList[playIndex])
        } else {
            "XX"
        }
        // Advanced even when the file is missing, so the next tap tries the following entry.
        playIndex += 1
        val file = File(downVoiceManager.pFile, fName)
        if (file.exists()) {
            return file.absolutePath
        }
        return null
    }

    /**
     * Only PLAY_STATUS_START shows the pause icon and countdown; every other status shows the play
     * icon and test label.
     */
    fun setPlayStatus(musicStatus: Int) {
        if (musicStatus == MusicPlayer.PLAY_STATUS_START) {
            mBind.ivTestPlay.setImageResource(R.drawable.ic_elf_cp_audio_pause)
            mBind.tvTestTime.visibility = View.VISIBLE
            mBind.tvTest.visibility = View.GONE
        } else {
            mBind.ivTestPlay.setImageResource(R.drawable.ic_elf_cp_audio_play)
            mBind.tvTest.visibility = View.VISIBLE
            mBind.tvTestTime.visibility = View.GONE

        }
    }
}
