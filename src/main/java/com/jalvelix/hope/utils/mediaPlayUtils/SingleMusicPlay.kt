/*
 * Wraps one shared MediaPlayer in a lazily created singleton and turns its callbacks into integer
 * status events for registered listeners. Callers set a data source, then call start, which
 * prepares asynchronously. The prepared callback begins playback and starts a timer that reports
 * the position while the status is start. pause, resume, replay and stop update playStatus and
 * notify listeners. release frees the player and clears the listeners, and a later setDataSource
 * rebuilds the player through initMedia. The listener list is guarded by one lock, which adding,
 * removing and dispatching all share.
 */
package com.jalvelix.hope.utils.mediaPlayUtils

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MediaUtil
import com.jalvelix.hope.utils.StringUtils
import java.util.Timer
import java.util.TimerTask
import kotlin.LazyThreadSafetyMode

class SingleMusicPlay {

    var mMediaPlayer: MediaPlayer? = null
    private var onPlayListener: OnPlayListener? = null
    var onSinglePlayEventListener:OnSinglePlayEventListener? =null
    val TAG = "SingleMusicPlay"


    companion object {
        /**
         * Created on first access under synchronization; the constructor reads BaseApplication's
         * context, so the application must already exist.
         */
        val intance: SingleMusicPlay by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SingleMusicPlay()
        }
        /**
         * Status codes are sent as the event code to listeners. PROGRESS also carries a bundle
         * whose CURRENT_POSITION key holds the position in milliseconds.
         */
        var PLAY_STATUS_START = 0
        var PLAY_STATUS_PAUSE = 1
        var PLAY_STATUS_STOP = 2
        var PLAY_STATUS_RESTART = 3
        var PLAY_STATUS_COMPLETE = 4
        var PLAY_STATUS_ERROR = 5
        var PLAY_STATUS_PROGRESS = 10
        var CURRENT_POSITION = "CURRENT_POSITION"
    }

    var mAppContext: Context
    var task: TimerTask? = null
    var timer: Timer? = null

    /**
     * Becomes false once playback begins and true again after completion; the progress timer only
     * reports while it is false.
     */
    var isPause = true

    var playUrl: String? = ""
    val onSinglePlayEventListeners = mutableListOf<OnSinglePlayEventListener>()
    var playStatus = PLAY_STATUS_STOP

    init {
        mAppContext = BaseApplication.instance().applicationContext
        initMedia()
    }

    fun initMedia() {
        // Creates a player only when none exists, so repeated calls keep the current one, and a
        // call after release builds a fresh one.
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer()
            mMediaPlayer!!.setOnPreparedListener {
                MediaUtil.pauseMusic(BaseApplication.instance().applicationContext, true)
                mMediaPlayer!!.start()
                isPause = false
                playStatus = PLAY_STATUS_START
                // The old timer is cancelled before a new one starts, so preparing twice never
                // leaves two timers reporting progress.
                stopTimer()
                seekPlayProgress()
                onPlayListener?.onCompletion(it)
                callBackPlayListener(PLAY_STATUS_START, null)
            }
            mMediaPlayer?.setOnCompletionListener {
                isPause = true
                Log.i("HW", "播完了Finish")
                playStatus = PLAY_STATUS_COMPLETE
                callBackPlayListener(playStatus, null)
                // Rewinds after completion, so a later resume or start plays from the beginning.
                it.seekTo(0)
            }

            mMediaPlayer!!.setOnErrorListener { mp, what, extra ->
                LOG.e("HW", "报错了 what:" + what + "  extra:" + extra)
                stopTimer()
                playStatus = PLAY_STATUS_ERROR
                callBackPlayListener(playStatus, null)
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                return@setOnErrorListener true
            }
        }
    }

    fun seekPlayProgress() {
        //这里是循环更新播放进度
        timer = Timer()
        task = object : TimerTask() {
            override fun run() {
                if (mMediaPlayer == null) {
                    LOG.e("error", "seekPlayProgress mMediaPlayer == null")
                    return
                }
                if (!isPause) {
                    // Stays 0 if currentPosition throws, for example when the player is in a state
                    // that cannot report a position.
                    var time: Int = 0
                    try {
                        time = mMediaPlayer!!.currentPosition
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (playStatus == PLAY_STATUS_START) {
                        val bundle = Bundle()
                        bundle.putInt("CURRENT_POSITION", time)
                        callBackPlayListener(PLAY_STATUS_PROGRESS, bundle)
                    }
                }
            }
        }

        // The first report comes after 300 ms and then every 500 ms, on the Timer's own thread, so
        // listeners receive progress off the main thread.
        timer!!.schedule(task, 300, 500)
    }

    /**
     * seek播放位置，单位毫秒
     */
    fun seekTo(time: Int) {
        mMediaPlayer?.seekTo(time)
    }

    fun getCurrentPosition(): Int {
        // Returns 0 when there is no player, such as after release.
        return if (mMediaPlayer != null) mMediaPlayer!!.currentPosition else 0
    }

    fun getDuration(): Int {
        return if (mMediaPlayer != null) mMediaPlayer!!.duration else 0
    }

    fun stopTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        if (task != null) {
            task!!.cancel()
            task = null
        }
    }

    fun checkedPath(url: String) {
        // Stops only when a different url was recorded. A null playUrl skips the stop.
        if (playUrl != null && playUrl != url) {
            stop()
        }
    }

    fun setDataSource(path: String?) {
        initMedia()
        // reset returns the player to idle, so a new data source can be set even if one was set
        // before.
        mMediaPlayer?.reset()
        mMediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
        LOG.i("HW", "新pause" + path + "\n老的path" + playUrl)
        if (path != playUrl) {
            stop()
        }
        // The path is recorded even when it is empty. In that case no source is set, and a
        // following start fails in prepareAsync and is reported as an error.
        playUrl = path
        try {
            if (StringUtils.isNotEmpty(path))
                mMediaPlayer?.setDataSource(path)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun start() {
        try {
            // The status becomes start before preparation finishes; playback itself begins in the
            // prepared callback.
            playStatus = PLAY_STATUS_START
            mMediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            playStatus = PLAY_STATUS_ERROR
            callBackPlayListener(playStatus, null)
        }
    }

    fun isPlaying(): Boolean {
        return mMediaPlayer?.isPlaying ?: false
    }

    fun getState(): Int {
        return playStatus
    }

    fun pause() {
        // isPause stays false here, but the timer still sends no progress because the status is no
        // longer start.
        playStatus = PLAY_STATUS_PAUSE
        mMediaPlayer?.pause()
        callBackPlayListener(playStatus, null)
    }

    fun resume() {
        isPause = false
        playStatus = PLAY_STATUS_START
        mMediaPlayer?.start()
        callBackPlayListener(playStatus, null)
    }

    fun replay() {
        isPause = false
        playStatus = PLAY_STATUS_START
        mMediaPlayer?.seekTo(0)
        mMediaPlayer?.start()
        callBackPlayListener(playStatus, null)
    }

    fun stop() {
        LOG.i("HW", "主动调用了stop")
        playStatus = PLAY_STATUS_STOP
        stopTimer()
        mMediaPlayer?.stop()
        callBackPlayListener(playStatus, null)
    }

    fun release() {
        LOG.i("HW", "释放 调用了stop")
        stopTimer()
        // After this the player is null, so most calls do nothing until setDataSource creates a
        // new player.
        stop()
        mMediaPlayer?.release()
        mMediaPlayer = null
        synchronized(lock) {
            onSinglePlayEventListeners.clear()
        }
    }


    private val lock = Any()
    fun addListeners(listener: OnSinglePlayEventListener?) {
        // Null listeners and listeners that are already registered are ignored.
        if (onSinglePlayEventListeners.contains(listener)) return
        //避免移除和循环遍历冲突
        synchronized(lock){
            if (listener != null) onSinglePlayEventListeners.add(listener)
        }
    }

    fun removeListener(listener: OnSinglePlayEventListener?) {
        if (listener != null) {
            synchronized(lock){
                if (onSinglePlayEventListeners.contains(listener)) onSinglePlayEventListeners.remove(listener)
            }
        }
    }
    fun removeAllListener(){
        synchronized(lock) {
            onSinglePlayEventListeners.clear()
        }
    }

    private fun callBackPlayListener(event: Int, bundle: Bundle?) {
        synchronized(lock){
            // Registered listeners are called in the order they were added, then the single
            // listener field, all while the lock is held.
            for (listener in onSinglePlayEventListeners) {
                listener.onPlayEvent(event, bundle)
            }
            onSinglePlayEventListener?.onPlayEvent(event, bundle)
        }

    }


    interface OnErrorListener {
        fun onError(mp: MediaPlayer, what: Int, extra: Int)
    }

    interface OnPlayListener {
        fun onCompletion(mp: MediaPlayer)
        fun onPlayProgressTime(mp: MediaPlayer, time: Long)
        fun onStart(mp: MediaPlayer)
        fun onStop(mp: MediaPlayer)
    }

    interface OnPreparedListener {
        fun onPrepared(mp: MediaPlayer)
    }
}
