/*
 * Drives the sample-voice panel of CpUserInfoActivity. It plays a remote sample clip with a
 * play/pause button, a seek bar and a remaining-time label. It also opens a recorder through
 * HopeInfoRecordPresenter, checks the recording's length and hands it to the activity's upload.
 * Construction binds to the activity's smapleView, then sets up the recorder, the click and seek
 * listeners and the player, in that order. playStatus is the shared state: the click handlers and
 * onStop change it, and bindView redraws the button, seek bar and time label from it.
 */
package com.jalvelix.hope.ui.accompany.control

import android.Manifest
import android.media.MediaPlayer
import android.view.View
import android.widget.SeekBar
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewCpUserSampleVoiceBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.accompany.CpUserInfoActivity
import com.jalvelix.hope.ui.presenter.HopeInfoRecordPresenter
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import java.io.File

class CpUserSampleControl(context: CpUserInfoActivity) {

    lateinit var mActivity: CpUserInfoActivity
    lateinit var mBind: ViewCpUserSampleVoiceBinding

    var hopeRecordPresenter: HopeInfoRecordPresenter? = null
    var musicPlayer: MusicPlayer? = null
    var seekbarTouchIsStop = true
    var mCurrentPlayTime: kotlin.Long = 0
    var timeCount = 0

    var playStatus = MusicPlayer.PLAY_STATUS_STOP

    var voiceName = "/cp_info.mp3"

    /**
     * mActivity must be assigned before init(), because init reads the activity's binding.
     */
    init {
        this.mActivity = context
        init()
    }

    /**
     * Order matters here. mBind is needed by every later step. checkPlay calls bindView, which at
     * first hides the seek bar and time label because playStatus starts as stopped.
     */
    fun init() {
        mBind = mActivity.mBind.smapleView
        initRecord()
        initListener()
        checkPlay()
    }

    /**
     * Called after the record permission is granted. After a 400 ms delay the elf slides in from
     * 60dp to the left, and only when that ends does the popup fade in and scale up from zero.
     */
    fun initElfAnimate() {
        mBind.ivSampleElf.visibility = View.VISIBLE
        mBind.ivSampleElf.setTranslationX(-60.dp.toFloat())
        mBind.tvSamplePopup.setAlpha(0f);
        mBind.tvSamplePopup.scaleX = 0f
        mBind.tvSamplePopup.scaleY = 0f
        // Scaling grows from a point 20dp in and 80dp down in the popup, not from its center.
        mBind.tvSamplePopup.pivotX = 20f.dp;
        mBind.tvSamplePopup.pivotY = 80f.dp;

        mBind.ivSampleElf.animate()
                .translationX(0f)
                .setStartDelay(400)
                .withEndAction(Runnable {
                    mBind.tvSamplePopup.animate()
                            .alpha(1f)
                            .start()
                    mBind.tvSamplePopup.animate().scaleY(1f).scaleX(1f).start()
                }).start()
    }

    fun initRecord() {
        // Any earlier recording with the same name is deleted, so sureClick's exists check only
        // passes for a recording made after this point.
        val file = File(ExternalStorageUtils.getAppVoiceDir(mActivity), voiceName)
        if (file.exists()) {
            file.delete()
        }
        hopeRecordPresenter = HopeInfoRecordPresenter(this.mActivity, voiceName).apply {
            setSureText("确定")
        }

        hopeRecordPresenter?.setViewOnClickListener(object : HopeInfoRecordPresenter.ViewOnClickListener {
            override fun sureClick() {

                if (hopeRecordPresenter?.recAudioFile?.exists() == true) {
                    LOG.i("Hw", "语音市场" + hopeRecordPresenter?.getAudioTime().toString() + "")
                    // audioTime is divided by 1000 with truncation, so 15900 becomes a duration of
                    // 15. A null audioTime stores 0.
                    mActivity.cpUser?.duration = hopeRecordPresenter?.audioTime?.let { (it / 1000).toInt() } ?: 0
                    hopeRecordPresenter?.recAudioFile?.absolutePath?.let {

                        // A recording that measures under 14500 here is rejected with a message.
                        // The return leaves sureClick before upload and dismiss, so the recorder
                        // view stays shown.
                        if (Utils.getRingDuring(hopeRecordPresenter?.recAudioFile?.absolutePath) < 14500) {
                            mActivity.showText("语音不能少于15秒")
                            return
                        }

                        mActivity.upload(null, it)

                        dismiss()
                    }
                }
            }

            override fun cancel() {
                onStop()
                dismiss()
            }

        })
        // Tapping the recorder's circle_progress view stops sample playback and resets the play
        // button.
        hopeRecordPresenter?.setOnViewClickListener { v, index ->
            if(index == R.id.circle_progress){
                onStop()
            }
        }
    }

    /**
     * Reverses the reveal done in needRecordAudio. topTip is set GONE only after its 300 ms fade
     * ends, so the fade is not cut short.
     */
    fun dismiss() {
      mBind.tvSamplePopup.animate().alpha(0f).setDuration(100).start()
        mBind.ivSampleElf.visibility = View.INVISIBLE
        hopeRecordPresenter?.RecordViewAnimation(false, mActivity.mBind.flRecordView)
        mBind.topTip.animate().alpha(0f).setDuration(300)
                .withEndAction(Runnable {
                    mBind.topTip.visibility = View.GONE
                })
                .start()

    }

    fun checkPlay() {
        musicPlayer = MusicPlayer(mActivity);
        bindView()
        musicPlayer?.setOnPreparedListener { mp: MediaPlayer ->
            playStatus = MusicPlayer.PLAY_STATUS_START
            bindView()
        }
        musicPlayer?.setOnPreparedListener { mp: MediaPlayer ->
            timeCount = mp.getDuration() / 1000
            mBind.tvSampleTime.setText(Utils.secondToMinute(mp.getDuration() / 1000))
        }
        // Turns the keep-screen-on flag on; the completion and stop callbacks turn it off again.
        MusicPlayer.setKeepScreenOn(true, mActivity)
        //播放完毕监听
        musicPlayer?.setOnCompletionListener(object : MusicPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer) {
                onStop()
                MusicPlayer.setKeepScreenOn(false, mActivity)
            }

            override fun onStop(mp: MediaPlayer) {
                MusicPlayer.setKeepScreenOn(false, mActivity)
            }

            override fun onPlayProgressTime(mp: MediaPlayer, time: Long) {
                if (mActivity != null) {
                    mActivity.runOnUiThread {
                        // Posted to the UI thread because it updates views. The label shows
                        // remaining time: with timeCount 60 and time 30000, it shows
                        // secondToMinute(30).
                        mBind.tvSampleTime.text = Utils.secondToMinute(timeCount - (time / 1000).toInt())
                        timeCount
                        // Progress is a percentage: 30000 ms into a 60 s clip gives (30/60)*100 =
                        // 50.
                        mBind.seekBarSample.progress = ((time / 1000f) / timeCount * 100).toInt()
                    }
                }
            }

        })
    }

    /**
     * Stopped hides the seek bar and time label and shows the play icon. Paused shows both with
     * the play icon. Any other status shows both with the pause icon.
     */
    fun bindView() {
        if (playStatus == MusicPlayer.PLAY_STATUS_STOP) {
            mBind.seekBarSample.visibility = View.GONE
            mBind.tvSampleTime.visibility = View.GONE
            mBind.ivSamplePlay.setImageResource(R.drawable.ic_voice_box_play)
        } else {
            if (playStatus == MusicPlayer.PLAY_STATUS_PASUE) {
                mBind.ivSamplePlay.setImageResource(R.drawable.ic_voice_box_play)
            } else {
                mBind.ivSamplePlay.setImageResource(R.drawable.ic_voice_box_pause)
            }
            mBind.seekBarSample.visibility = View.VISIBLE
            mBind.tvSampleTime.visibility = View.VISIBLE
        }
    }

    fun initListener() {

        mBind.ivSamplePlay.setOnClickListener{
            // Each click cycles the state: started becomes paused, paused resumes, and anything
            // else starts the remote sample fresh. bindView then redraws.
            if (playStatus == MusicPlayer.PLAY_STATUS_START) {
                playStatus = MusicPlayer.PLAY_STATUS_PASUE
                musicPlayer?.pause();
            } else if (playStatus == MusicPlayer.PLAY_STATUS_PASUE) {
                playStatus = MusicPlayer.PLAY_STATUS_START
                musicPlayer?.reStart()
            } else {
                starPlay()
            }
            bindView()
        }

        mBind.topTip.setOnClickListener {
            dismiss()
            onStop();
        }

        mBind.seekBarSample.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // seekbarTouchIsStop stays false while the user drags the thumb.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seekbarTouchIsStop = false
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekbarTouchIsStop = true
                if (seekbarTouchIsStop == true && musicPlayer != null) {
                    // Converts the percentage back to milliseconds: progress 50 on a 60 s clip
                    // seeks to 30000.
                    musicPlayer?.seekTo(((seekBar.progress / 100.0) * timeCount * 1000).toInt())
                }
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
        })

    }

    /**
     * Marks the status as started before the clip is fetched, so bindView shows the pause icon and
     * seek bar right away.
     */
    private fun starPlay() {
        playStatus = MusicPlayer.PLAY_STATUS_START
        musicPlayer?.playMicURL("http://imgs.app.example/hopeStaticResource/hoperSample.mp3")
        mActivity
    }

    /**
     * Requests RECORD_AUDIO through PermissionExplainUtils. On grant it shows the recorder view
     * and the elf animation, and fades topTip in over 300 ms; on denial it only shows a message.
     */
    fun needRecordAudio() {
        val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
        PermissionExplainUtils(mActivity).checkPermission(mActivity, PermissionType.TYPE_AUDIO, permissions, object : PermissionCallback {
            override fun permissionAccept(boole: Boolean) {
                if (boole) {
                    hopeRecordPresenter?.RecordViewAnimation(true, mActivity.mBind.flRecordView)
                    initElfAnimate()
                    mBind.topTip.visibility = View.VISIBLE
                    mBind.topTip.animate().alpha(1f).setDuration(300).start()

                } else {
                    mActivity.showText("请打开录音权限，否则将不继续录音")
                }
            }
        })
    }

    /**
     * Stops the player, then runs onStop, which stops it again and resets playStatus and the
     * views.
     */
    fun onRelease() {
        musicPlayer?.stopPlayer()
        onStop()
    }

    /**
     * 停止播放状态
     */
    fun onStop() {
        // The status is reset only when a player exists, but bindView runs either way.
        if (musicPlayer != null) {
            playStatus = MusicPlayer.PLAY_STATUS_STOP
            musicPlayer?.stopPlayer()

        }
        bindView()
    }

    /**
     * Resumes only playback that was paused; stopped playback stays stopped.
     */
    fun onResume() {
        if (musicPlayer != null && playStatus == MusicPlayer.PLAY_STATUS_PASUE) {
            musicPlayer?.reStart()
            playStatus = MusicPlayer.PLAY_STATUS_START
            bindView()
        }
    }

}
