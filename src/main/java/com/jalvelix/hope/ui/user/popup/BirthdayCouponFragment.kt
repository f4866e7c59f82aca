/*
 * Shows a birthday greeting that caps the displayed age at 18 and shows any extra years as months.
 * It also plays a bundled birthday song through AudioWindowService. init fills in the texts and
 * starts, then binds, the service. MyServiceConnection takes the binder, copies the service's play
 * status into the play icon and the rotating avatar, and attaches a player event listener. play
 * and pause keep the icon, the animation and the binder in step. onDestroy removes the listener,
 * stops the service and unbinds. The buttons forward to backListener's next and exit.
 */
package com.jalvelix.hope.ui.user.popup

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogBirthdayCouponBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.service.AudioWindowService
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.ServiceStartUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.mediaPlayUtils.TimelineAudioUtils
import com.kk.taurus.playerbase.event.OnPlayerEventListener

class BirthdayCouponFragment : BaseFragment() {
    /**
     * This stays null until onServiceConnected runs, so until then play and pause change only the
     * UI.
     */
    var myBinder: AudioWindowService.AudioBinder? = null
    var myServiceConnection: MyServiceConnection? = null
    var playType = MusicPlayer.PLAY_STATUS_START
    lateinit var mBind:DialogBirthdayCouponBinding
    var backListener: BirthdayPopup.OnBackClickListener? = null
    var onPlayerEventListener: OnPlayerEventListener? = null
    var rotateAnimation: ObjectAnimator? = null
    /**
     * This saves the rotation position when the animation is cancelled, so a later start resumes
     * from the same angle.
     */
    var mCurrentPlayTime: Long = 0

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mBind = DialogBirthdayCouponBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun initData() {

    }

    override fun init() {
        myServiceConnection = MyServiceConnection()
        var age = UserSession.getUser().age
        var remainyear = 0
        // Example: age 25 shows 18, sets remainyear to 7 and reveals the cancel button.
        if (age > 18) {
            remainyear = age - 18
            age = 18
            mBind.btnCancel.visibility = View.VISIBLE
        }
        // 年龄显示
        if (DateUtils.isBirthday(UserSession.getUser().birthday)) {
            mBind.tvDay.text = "今天是你"
            mBind.tvAgeSmall.text = " ${age}岁 "
        } else {
            // When today is not the birthday, tomorrow's age is recomputed from the raw age. For
            // example, 25 becomes 26, which shows as 18 with 8 years left over, and a raw 18
            // becomes 19, leaving 1 year.
            age = UserSession.getUser().age + 1
            if (age > 18) {
                remainyear = age - 18
                age = 18
            }

            mBind.tvDay.text = "明天是你"
            mBind.tvAgeSmall.text = " ${age}岁 "
        }
        if (remainyear > 0) {
            mBind.btnCancel.visibility = View.VISIBLE
            // The leftover years are shown as months, so 7 years gives "零84个月".
            val remainAge = "零" + remainyear * 12 + "个月"
            mBind.tvRemainAge.text = remainAge
            mBind.tvRemainAgeSmall.text = remainAge
            mBind.tvRemainAge.visibility = View.VISIBLE
            mBind.tvRemainAgeSmall.visibility = View.VISIBLE
        }
        mBind.tvAge.text = age.toString()
        ImageLoaderUtil.loadCircle(mActivity, UserSession.getUser().headImgUrl, mBind.ivAvatar)
        var intent = Intent(mActivity, AudioWindowService::class.java)
        // Any running instance of the service is stopped first, so the song starts fresh from the
        // asset rather than reusing earlier playback.
        mActivity.stopService(intent)
        intent= Intent(mActivity, AudioWindowService::class.java)
        intent.putExtra(Config.KEY.URL,"happy_birthday.mp3")
        intent.putExtra("show",false)
        intent.putExtra(AudioWindowService.IS_ASSETS,true)
        ServiceStartUtils.startForegroundServiceCompat(mActivity,intent)
        // The service is both started and bound. Binding triggers onServiceConnected, which sets
        // the initial play state.
        mActivity.bindService(intent, myServiceConnection!!, Context.BIND_AUTO_CREATE)
        // The animation is only configured here. It starts when setPlayStatus receives
        // PLAY_STATUS_START, and one full turn takes 10 seconds.
        rotateAnimation = ObjectAnimator.ofFloat(mBind.ivAvatar, "rotation", 0f, 360f)
        rotateAnimation?.repeatCount = ValueAnimator.INFINITE
        rotateAnimation?.duration = 10000
        rotateAnimation?.interpolator = LinearInterpolator()
        mBind.tvRemainAge.setBackground(Utils.getBackgroundDrawable(
                ContextCompat.getColor(mActivity, R.color.color_421800),
                0,
                0,
                10f.dp
        ))
        mBind.tvRemainAgeSmall.setBackground(Utils.getBackgroundDrawable(
                ContextCompat.getColor(mActivity, R.color.color_ffed8b),
                0,
                0,
                10f.dp
        ))


        mBind.btnCancel.setOnClickListener {
            backListener?.next()
        }

        mBind.ivPlay.setOnClickListener {
            play()
        }

        mBind.btnThank.setOnClickListener {
            backListener?.exit()
        }
    }

    fun play() {
        // This flips between pause and start, updates the UI, and tells the service only if it is
        // already bound.
        playType = if (playType === MusicPlayer.PLAY_STATUS_PASUE) {
            MusicPlayer.PLAY_STATUS_START
        } else {
            MusicPlayer.PLAY_STATUS_PASUE
        }
        setPlayStatus(playType)
        if (myBinder != null && myBinder != null) {
            myBinder?.setData(playType)
        }
    }

    /**
     * This relies on init having created rotateAnimation, because start and stop use it with !!.
     */
    fun setPlayStatus(playStatus: Int) {
        playType = playStatus
        if (playType === MusicPlayer.PLAY_STATUS_START) {
            mBind.ivPlay.setImageResource(R.drawable.ic_cp_guide_pause)
            startAnimation()
        } else {
            mBind.ivPlay.setImageResource(R.drawable.ic_cp_guide_play)
            stopAnimation()
        }
    }

    private fun stopAnimation() {
        mCurrentPlayTime = rotateAnimation!!.currentPlayTime
        rotateAnimation!!.cancel()
    }

    private fun startAnimation() {
        rotateAnimation!!.start()
        // start() begins at time zero, so the saved position is applied afterwards to resume the
        // rotation.
        rotateAnimation!!.currentPlayTime = mCurrentPlayTime
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun pause() {
        // If already paused this returns early, so calling it twice does not resend the state to
        // the service.
        if (playType === MusicPlayer.PLAY_STATUS_PASUE) return
        playType = MusicPlayer.PLAY_STATUS_PASUE
        setPlayStatus(playType)
        if (myBinder != null && myBinder != null) {
            myBinder!!.setData(playType)
        }
    }


    inner class MyServiceConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {

            myBinder = service as AudioWindowService.AudioBinder
            // The UI follows the service's own play status when the service is available and falls
            // back to the start state otherwise.
            setPlayStatus(
                    if (myBinder != null && myBinder!!.service != null) {
                        myBinder!!.service.playStatus
                    } else {
                        MusicPlayer.PLAY_STATUS_START
                    }
            )

            if (myBinder != null) myBinder!!.setIntentType(-1)
            if (myBinder != null) {
                if (myBinder!!.service != null && myBinder!!.service.player != null) {
                    myBinder!!.service.player.addOnPlayerEventListener(object : OnPlayerEventListener {
                        override fun onPlayerEvent(eventCode: Int, bundle: Bundle) {
                            // The listener is recorded when it is added, so onDestroy can remove
                            // it.
                            onPlayerEventListener = this
                            if (eventCode != OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE) {
                                LOG.i("HW", "onPlayerEventonPlayerEvent$eventCode")
                            }
                            when (eventCode) {
                                OnPlayerEventListener.PLAYER_EVENT_ON_STOP -> LOG.i("HW", "停止了")
                                OnPlayerEventListener.PLAYER_EVENT_ON_RESUME -> LOG.i("HW", "重播啊")
                                OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE -> LOG.i("HW", "涨停了")
                                OnPlayerEventListener.PLAYER_EVENT_ON_AUDIO_RENDER_START, OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START, OnPlayerEventListener.PLAYER_EVENT_ON_START -> {
                                    LOG.i("HW", "播放啊")
                                    // Start events turn on looping for the TimelineAudioUtils
                                    // player, and completion restarts it. Both act on that shared
                                    // player, not on the bound service's player.
                                    TimelineAudioUtils.get().getPlay().setLooping(true)
                                }
                                OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE -> {
                                    LOG.i("HW", "播完了")
                                    TimelineAudioUtils.get().start()

                                }
                                else -> {
                                }
                            }
                        }
                    }.also { onPlayerEventListener = it })
                }

            }

        }

        override fun onServiceDisconnected(name: ComponentName) {

        }
    }



    fun Unbind() {
        if (myBinder != null) {
            // The service's audio callback is cleared before unbinding.
            if (myBinder != null) myBinder!!.service?.setAudioPlayCallBack(null)
        }
        if (myServiceConnection != null) {
            mActivity.unbindService(myServiceConnection!!)
        }
    }

    override fun onDestroy() {
        rotateAnimation?.cancel()
        if (myBinder != null) {
            // The player event listener attached in onServiceConnected is removed before the
            // service is stopped, so it does not outlive the fragment.
            if ((myBinder!!.service?.player != null) && onPlayerEventListener != null) myBinder!!.service?.player?.removePlayerEventListener(
                onPlayerEventListener
            )
        }
        val intent = Intent(mActivity, AudioWindowService::class.java)
        mActivity.stopService(intent)
        super.onDestroy()
        // Unbind runs after the service has been stopped and after super.onDestroy, and it uses
        // mActivity for unbindService.
        Unbind()
    }
}
