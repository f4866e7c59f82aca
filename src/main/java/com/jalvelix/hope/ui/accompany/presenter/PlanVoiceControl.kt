/*
 * Shows a plan's voice message on a bound card and toggles its playback on tap. The plan's play
 * status decides each tap: STOP starts play, and any other status calls pasue. play registers
 * listeners on musicPlayer so that completion, stop and error all end in bindPause, which restores
 * the full duration, the play icon and a still heart.
 */
package com.jalvelix.hope.ui.accompany.presenter

import android.media.MediaPlayer
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.databinding.DataBindingUtil

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.databinding.ViewPlanVoiceBinding
import com.jalvelix.hope.extend.cpSex
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.Utils

import jp.wasabeef.glide.transformations.BlurTransformation

class PlanVoiceControl(context: BaseActivity?,view: View?,plan : CpPlan?) {

    /**
     * Clip length in milliseconds, read from the player once it is prepared. It stays 0 until
     * then, so bindPause shows a zero time if it runs before preparation.
     */
    var maxLenth = 0

    var context : BaseActivity? = null

    var musicPlayer: MusicPlayer? = null

    var view :View? = null

    var plan : CpPlan? = null

    var mBind : ViewPlanVoiceBinding? = null

    var layout = R.layout.view_plan_voice

    init {
        this.view = view
        this.plan = plan
        this.context = context
        // The binding is created only for a non-null view. Every later UI access is null-safe, so
        // a missing view leaves the card untouched.
        mBind = if (null != view)DataBindingUtil.bind(view) else null
        init()
    }

    fun init(){
        val audioUrl = plan?.voiceTask?.audioUrl
        // With no audio URL, the card keeps its layout visibility and gets no click listener.
        if (StringUtils.isEmpty(audioUrl)) return
        mBind?.clVoice?.visibility = View.VISIBLE
        setTime(Utils.secondToMinute(plan?.voiceTask?.audioDuration?:0))
        mBind?.tvVoice?.text = String.format("%s捎来一段声音",plan?.heUserSex?.cpSex)
        // Throws when context is null, because loading the blurred sender picture needs the
        // activity.
        ImageLoaderUtil.loadBlurTransformation(context!!,plan?.voiceTask?.fromUserBlurPictureUrl,
                mBind?.voiceAvatar, BlurTransformation(20,3))
        mBind?.root?.let { it.setOnClickListener {
            // A null plan always takes the pasue branch.
            if (null != plan && plan?.getPlayStatus() == MusicPlayer.PLAY_STATUS_STOP) {
                play()
            }else{
                pasue()
            }
        } }
    }


    /**
     * 播放
     */
    fun play(){
        val audioUrl = plan?.voiceTask?.audioUrl?:""
        MusicPlayer.setKeepScreenOn(true,context)
        musicPlayer?.playMicURL(audioUrl)
        context?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        musicPlayer?.setOnPreparedListener {
            // The duration is read here because it is only known after preparation, and both the
            // countdown and bindPause depend on it.
            maxLenth = musicPlayer?.player?.duration?:0
        }
        musicPlayer?.setOnCompletionListener(object:MusicPlayer.OnCompletionListener{
            override fun onCompletion(mp: MediaPlayer) {
                context?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                bindPause()
                MusicPlayer.setKeepScreenOn(false,context)
            }

            override fun onStop(mp: MediaPlayer) {
                context?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                bindPause()
                MusicPlayer.setKeepScreenOn(false,context)
            }

            override fun onPlayProgressTime(mp: MediaPlayer, time: Long) {
                // Remaining seconds: for example, maxLenth 65000 and time 5000 give 60 seconds.
                // post runs setTime on the view's thread.
                var timeStr = Utils.secondToMinute(((maxLenth - time)/1000).toInt())
                mBind?.tvVoiceTime?.post { setTime(timeStr) }
            }

        })
        musicPlayer?.setOnErrorListener { mp, what, extra ->
            context?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            bindPause()
        }
        mBind?.ivPlanPlay?.setImageResource(R.drawable.ic_cp_plan_voice_pause)
        LOG.i("HW","开始播放")
        plan?.setPlayStatus(MusicPlayer.PLAY_STATUS_START)
        // Shrinks the heart to 60% around its centre and back, one second each way, and repeats
        // until bindPause clears it.
        var scaleAnimation = ScaleAnimation(1.0f, 0.6f, 1.0f, 0.6f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        //Animation.RESTART  正序
        //Animation.REVERSE  逆序
        scaleAnimation.repeatMode = Animation.REVERSE
        //-1为无限循环
        scaleAnimation.repeatCount = Animation.INFINITE
        scaleAnimation.duration = 1000
        mBind?.voiceHeart?.animation = scaleAnimation
        mBind?.voiceHeart?.startAnimation(scaleAnimation)
    }

    /**
     * 暂停播放
     */
    fun pasue(){
        // Only marks the plan stopped and stops the player. The icon, time and animation are reset
        // by bindPause when one of the listeners registered in play fires.
        plan?.setPlayStatus(MusicPlayer.PLAY_STATUS_STOP)
        musicPlayer?.stopPlayer()
    }

    fun bindPause(){
        // Resets the label to the full length rather than the time that remains.
        setTime(Utils.secondToMinute((maxLenth/1000).toInt()))
        mBind?.ivPlanPlay?.setImageResource(R.drawable.ic_cp_plan_voice_play)
        LOG.i("HW","停止播放")
        plan?.setPlayStatus(MusicPlayer.PLAY_STATUS_STOP)
        mBind?.voiceHeart?.clearAnimation()
    }


    fun setTime(time : String){
        mBind?.tvVoiceTime?.text = time
    }
}
