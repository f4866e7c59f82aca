/*
 * Compact audio player view with a play icon, a seek bar and a remaining-time label. The caller
 * sets guideDuration in seconds and calls initUI. It then drives the state with play, pause and
 * stop, and feeds the playback position in milliseconds to updatePlayTime. While the user drags
 * the seek bar, position updates leave the bar alone; on release the chosen millisecond position
 * goes to the listener's seekTo.
 */
package com.jalvelix.hope.widght

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.AudioVoicePlayUiBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.mediaPlayUtils.SingleMusicPlay

class AudioPlayUIView : FrameLayout {

    private var UIListener: AudioPlayUIPlayPlayListener? = null

    lateinit var mBind:AudioVoicePlayUiBinding

    //音频时长
    var guideDuration:Int = 0;

    //音频播放状态
    var guidePlayStatus:Int = SingleMusicPlay.PLAY_STATUS_STOP


    var playUrl:String?=null

    /**
     * False only while the user drags the seek bar, so updatePlayTime does not pull the thumb away
     * from the finger.
     */
    var seekbarTouchIsStop = true;

    constructor(context: Context) : this(context,null) {
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        mBind = AudioVoicePlayUiBinding.inflate(LayoutInflater.from(context),this,true)

        mBind.seekBar.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, pro: Int, fromUser: Boolean) {
            }


            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seekbarTouchIsStop = false
            }

            // Progress is in milliseconds, because initUI sets max to the duration times 1000.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekbarTouchIsStop = true
                if (seekbarTouchIsStop){
                    UIListener?.seekTo(seekBar.progress)
                }
            }
        })

        mBind.tvAudioTime.setColor(R.color.transparent_dark_30)

        try {
            // The cast works only when the time label sits in a ConstraintLayout; otherwise
            // tvTimeParams stays null and setTvTimeMarginEnd does nothing.
            tvTimeParams = mBind.tvAudioTime.layoutParams as ConstraintLayout.LayoutParams
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    var canShowSeekBar = true;

    var seekBarWidth = 120.dp

    //背景
    var bgRound = R.drawable.shape_bg_white30_round30dp;

    //暂停状态图标
    var pauseSrc = R.drawable.ic_voice_box_play
        set(value) {
            // The new icon is shown at once, whatever the current play state.
            field = value
            mBind.ivPlay.setImageResource(pauseSrc)
        }

    var tvTimeParams:ConstraintLayout.LayoutParams? = null

    fun getUIListener(): AudioPlayUIPlayPlayListener? {
        return UIListener
    }

    fun setUIListener(UIListener: AudioPlayUIPlayPlayListener?) {
        this.UIListener = UIListener
    }

    /**
     * Reads guideDuration and seekBarWidth, so both must be set before this runs.
     */
    fun initUI(){
        //总时长

        var timeMax = guideDuration
        mBind.seekBar.max = timeMax * 1000
        //剩余时间
        mBind.tvAudioTime.text = Utils.secondToMinute(timeMax)

        var layoutParams = mBind.seekBar.layoutParams
        layoutParams.width = seekBarWidth
        mBind.seekBar.layoutParams = layoutParams

    }

    /**
     * Playing shows the pause icon and, if canShowSeekBar, the seek bar. Paused shows pauseSrc and
     * leaves the bar as it is. Any other status shows pauseSrc and hides the bar.
     */
    fun bindGuideStatus(){
        if (guidePlayStatus == MusicPlayer.PLAY_STATUS_START) {
            mBind.ivPlay.setImageResource(R.drawable.ic_voice_box_pause)
            if (canShowSeekBar)
                mBind.seekBar.visibility = View.VISIBLE
        } else if(guidePlayStatus == MusicPlayer.PLAY_STATUS_PASUE){
            //暂停
            mBind.ivPlay.setImageResource(pauseSrc)
            guidePlayStatus = MusicPlayer.PLAY_STATUS_PASUE
        }else{
            //停止
            mBind.ivPlay.setImageResource(pauseSrc)
            mBind.seekBar.visibility  = View.GONE
        }
    }

    fun play(){
        guidePlayStatus = MusicPlayer.PLAY_STATUS_START
        bindGuideStatus()
    }

    fun stop(){
        guidePlayStatus = MusicPlayer.PLAY_STATUS_STOP
        bindGuideStatus()
    }

    fun pause(){
        guidePlayStatus = MusicPlayer.PLAY_STATUS_PASUE
        bindGuideStatus()
    }

    fun  release(){

    }

    fun setTimeColor(color:Int){
        mBind.tvAudioTime.setTextColor(color)
    }

    fun updatePlayTime(positon:Int){

        // Example: guideDuration 90 and positon 30500 give 90 - 30 = 60 seconds left; positions
        // past the end clamp to 0.
        var remainSecond:Int = guideDuration - positon/1000;
        if (remainSecond < 0)
            remainSecond = 0
        mBind.tvAudioTime.text = Utils.secondToMinute(remainSecond)
        if(seekbarTouchIsStop)
            mBind.seekBar.progress = positon
    }

    /**
     * end is in dp and is converted before it is set as the label's end margin.
     */
    fun setTvTimeMarginEnd(end :Int){
        if(tvTimeParams!=null) {
            tvTimeParams?.marginEnd = end.dp
            mBind.tvAudioTime.layoutParams = tvTimeParams
            mBind.tvAudioTime.invalidate()
        }
    }
}
