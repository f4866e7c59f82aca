/*
 * Exercises audio recording and video playback on one screen. init wires two recorders to their
 * own start and stop buttons: an MP3Recorder writing test.mp3 and an AudioRecordManager writing
 * test.aac. It also builds an encoder for hope_self.m4a whose listener starts and stops recording
 * on its own. initData sizes the video view to the screen height and streams a fixed remote video
 * into it. Both recorders are kept in fields so onDestroy can stop them.
 */
package com.jalvelix.hope.ui

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.jalvelix.hope.R
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.payUtils.AudioRecordManager
import com.lebanban.mp3library.MP3Recorder
import com.universalvideoview.UniversalVideoView

import encoder.MediaAudioEncoder
import encoder.MediaEncoder
import encoder.MediaMuxerWrapper


import java.io.File

class TestActivity : BaseActivity(), UniversalVideoView.VideoViewCallback {
    private val start_record by lazy { findViewById<android.widget.Button>(R.id.start_record) }
    private val start_record_2 by lazy { findViewById<android.widget.Button>(R.id.start_record_2) }
    private val stop_record by lazy { findViewById<android.widget.Button>(R.id.stop_record) }
    private val stop_record_2 by lazy { findViewById<android.widget.Button>(R.id.stop_record_2) }
    /**
     * Height given to the video view, copied from mScreenHeight once the posted layout step runs.
     */
    private var cachedHeight = 0
    private var mRecorder: MP3Recorder? = null
    private var mRecorder2: AudioRecordManager? = null

    /**
     * These UniversalVideoView callbacks do nothing, so the screen ignores buffering, pause, start
     * and scale events.
     */
    override fun onBufferingEnd(mediaPlayer: MediaPlayer) {

    }

    override fun onBufferingStart(mediaPlayer: MediaPlayer) {

    }

    override fun onPause(mediaPlayer: MediaPlayer) {

    }

    override fun onScaleChange(isFullscreen: Boolean) {

    }

    override fun onStart(mediaPlayer: MediaPlayer) {

    }

    var mVideoView: UniversalVideoView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Stops any recording still running before the activity is torn down.
     */
    override fun onDestroy() {
        mRecorder?.stop()
        mRecorder2?.stopRecord()
        super.onDestroy()
    }

    override fun init() {
        mVideoView = findViewById<View>(R.id.videoView) as UniversalVideoView
        // 设置回调。
        mVideoView!!.setVideoViewCallback(this)
        val aacEncoder = MediaMuxerWrapper(getVoiceFile("/hope_self.m4a").absolutePath)
        // Recording starts as soon as the encoder reports it is prepared. onStopped calls
        // stopRecording and shows a message.
        val aacRecorder = MediaAudioEncoder(aacEncoder, object : MediaEncoder.MediaEncoderListener {
            override fun onPrepared(encoder: MediaEncoder?) {
                mActivity.showText("onPrepared")
                encoder?.startRecording()
            }

            override fun onStopped(encoder: MediaEncoder?) {
                encoder?.stopRecording()
                mActivity.showText("onStopped")
            }

        })
        // This local shadows the field so the click lambdas capture a non-null recorder. The field
        // copy exists for onDestroy.
        val mRecorder = MP3Recorder(getVoiceFile("/test.mp3"))
        this.mRecorder = mRecorder
        start_record.setOnClickListener {
            mRecorder.start()
        }

        stop_record.setOnClickListener {
            mRecorder.stop()
        }

        val mRecorder2 = AudioRecordManager(getVoiceFile("/test.aac").absolutePath)
        this.mRecorder2 = mRecorder2
        start_record_2.setOnClickListener {
            mRecorder2.startRecord()
        }

        stop_record_2.setOnClickListener {
            mRecorder2.stopRecord()
        }
    }

    /**
     * Resolves name inside the app voice directory and deletes any file already there, so each run
     * records into a fresh file.
     */
    private fun getVoiceFile(name: String): File {
        val file = File(ExternalStorageUtils.getAppVoiceDir(mActivity), name)
        if (file.exists()) {
            file.delete()
        }
        return file
    }

    /**
     * Relies on init having assigned mVideoView, since setVideoAreaSize dereferences it with !!.
     */
    override fun initData() {
        val path = "http://cdn.example/hopeVideos/f634f9c3-a744-4dff-a433-af4fcceef7f2.mp4"
        setVideoAreaSize(path)
    }

    private fun setVideoAreaSize(videoUrl: String) {
        // Posting defers the sizing until the view has been attached and laid out, so its width
        // and layoutParams are available.
        mVideoView!!.post(object : Runnable {
            override fun run() {
                val width = mVideoView!!.width
                cachedHeight = mScreenHeight
                val videoLayoutParams = mVideoView!!.layoutParams
                // Sets full width and full screen height. The path is set and playback started
                // only after the new size is applied.
                videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                videoLayoutParams.height = cachedHeight
                mVideoView!!.layoutParams = videoLayoutParams
                mVideoView!!.setVideoPath(videoUrl)
                mVideoView!!.requestFocus()
                val videoLayoutParams1 = mVideoView!!.layoutParams
                videoLayoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT
                videoLayoutParams1.height = cachedHeight
                mVideoView!!.start()
            }
        })
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_test
    }

    companion object {
        @JvmStatic
        fun open(context: Context) {
            val intent = Intent(context, TestActivity::class.java)
            context.startActivity(intent)
        }
    }
}
