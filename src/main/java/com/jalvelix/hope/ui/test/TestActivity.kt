/*
 * Test screen that tries three ways of recording audio and plays a remote video. init hooks up the
 * video view's callbacks and builds a muxer and an audio encoder that write hope_self.m4a,
 * starting recording from the encoder's onPrepared. It also builds an MP3 recorder and an
 * AudioRecordManager, each driven by its own start and stop buttons. initData posts the video
 * sizing and playback onto the view. onDestroy stops both recorders held in fields.
 */
package com.jalvelix.hope.ui.test

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ActivityTestBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.payUtils.AudioRecordManager
import com.lebanban.mp3library.MP3Recorder
import com.universalvideoview.UniversalVideoView

import encoder.MediaAudioEncoder
import encoder.MediaEncoder
import encoder.MediaMuxerWrapper

import java.io.File

class TestActivity : BaseActivity(),UniversalVideoView.VideoViewCallback {
    companion object {
        @JvmStatic
        fun open(context: Context) {
            // Starts this screen from the given context without passing any extras.
            context.startActivity(Intent(context, TestActivity::class.java))
        }
    }

    /**
     * Assigned in init; the later non-null assertions depend on init running before initData.
     */
    private  var mVideoView: UniversalVideoView? = null

    lateinit var mBind: ActivityTestBinding
    /**
     * Both recorders are kept in fields only so that onDestroy can stop them.
     */
    private var mRecorder: MP3Recorder? = null
    private var mRecorder2: AudioRecordManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Safe calls let this run even if init never assigned the recorders.
        mRecorder?.stop()
        mRecorder2?.stopRecord()
        super.onDestroy()
    }

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityTestBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun init() {
        // Looked up by id, not through the binding, and cast straight to UniversalVideoView.
        mVideoView = findViewById<View>(R.id.videoView) as UniversalVideoView
        mVideoView!!.setVideoViewCallback(this)
        // getVoiceFile deletes any earlier file, so each launch writes new output.
        val testPath =getVoiceFile("/hope_self.m4a").absolutePath
        val mMuxerWrapper = MediaMuxerWrapper(testPath)
        // The encoder is not stored in a field; recording starts only when its listener receives
        // onPrepared.
        MediaAudioEncoder(mMuxerWrapper, object :
            MediaEncoder.MediaEncoderListener {
            override fun onPrepared(encoder: MediaEncoder?) {
                mActivity.showText("onPrepared")
                encoder?.startRecording()
            }

            override fun onStopped(encoder: MediaEncoder?) {
                encoder?.stopRecording()
                mActivity.showText("onStopped")
            }
        })

        // The local is captured by the click lambdas and also kept in mRecorder for onDestroy.
        val mMP3Recorder =  MP3Recorder(getVoiceFile("/test.mp3"))
        mRecorder = mMP3Recorder
        mBind.startRecord.setOnClickListener {
            mMP3Recorder.start()
        }
        mBind.stopRecord.setOnClickListener {
            mMP3Recorder.stop()
        }


        // Same pattern for AAC output: one instance shared by its two buttons and kept in
        // mRecorder2.
        val mAudioRecordManager =  AudioRecordManager(getVoiceFile("/test.aac").absolutePath)
        mRecorder2 = mAudioRecordManager

        mBind.startRecord2.setOnClickListener {
            mAudioRecordManager.startRecord()
        }
        mBind.stopRecord2.setOnClickListener {
            mAudioRecordManager.stopRecord()

        }

    }

    /**
     * Joins the name onto the app voice directory and removes an existing file, but does not
     * create the new one.
     */
    private fun getVoiceFile(name: String):File {
        val file = File(ExternalStorageUtils.getAppVoiceDir(mActivity),name)
        if (file.exists()){
            file.delete()
        }
        return file
    }


    override fun initData() {
        // Sizing and playback wait until the view has been laid out.
        setVideoAreaSize("http://videos.example/hopeVideos/f634f9c3-a744-4dff-a433-af4fcceef7f2.mp4")
    }

    override fun setContentLayout(): Int {
        return 0
    }
    private var cachedHeight = 0

    private fun setVideoAreaSize(url:String) {
        // post defers this block until after the view's layout pass.
        mVideoView!!.post(java.lang.Runnable {
            val width: Int = mVideoView!!.getWidth()
            // Uses the screen height from the base class, so the video spans full width and full
            // screen height.
            cachedHeight = mScreenHeight
            val videoLayoutParams = mVideoView!!.getLayoutParams()
            videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            videoLayoutParams.height = cachedHeight
            mVideoView!!.setLayoutParams(videoLayoutParams)
            // The path is set only after the new layout params are applied, and playback starts at
            // the end of the block.
            mVideoView!!.setVideoPath(url)
            mVideoView!!.requestFocus()

            val layoutParams = mVideoView!!.getLayoutParams()
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = cachedHeight
            mVideoView!!.start()
        })

    }


    /**
     * The video callbacks are empty; playback events are ignored on this screen.
     */
    override fun onScaleChange(isFullscreen: Boolean) {
    }

    override fun onPause(mediaPlayer: MediaPlayer) {
    }

    override fun onStart(mediaPlayer: MediaPlayer) {
    }

    override fun onBufferingStart(mediaPlayer: MediaPlayer) {
    }

    override fun onBufferingEnd(mediaPlayer: MediaPlayer) {
    }
}
