package com.jalvelix.hope.ui.man.control

import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.FragmentLifeBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.man.fragment.LifeFragment
import com.jalvelix.hope.ui.man.viewModel.LifeAccompanyVm
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.Utils

class LifeCpLockControl(
    var mFragment: LifeFragment,
    var mBind: FragmentLifeBinding,
    var viewModel: LifeAccompanyVm,
) {

    var isInit = false

    fun init() {
        if(!isInit){
            bindListener()
            bindData()
        }
    }

    private fun bindData() {
        mBind.tvAudioTime.text = "语音介绍 " + Utils.secondToMinute(duration)
    }

    var musicPlayer: MusicPlayer? = null
    var playStatus: Int = MusicPlayer.PLAY_STATUS_STOP
    /**
     * Seconds. Shown before playback and used as the total for the remaining-time countdown.
     */
    var duration = 97 //初始语音时长
    fun bindListener() {

        if(musicPlayer == null) {
            musicPlayer = MusicPlayer(mFragment.mActivity)
        }
        playListener()
        mBind.ivCpPlay.setOnClickListener {
            startPlay()
        }
        // Read once, when the listeners are bound, so later size changes to the lock or zipper are
        // not seen by the drag.
        val maxMove = mBind.ivLock.width - mBind.ivZipper.width
        mBind.ivZipper.setOnClickListener {
            unlock()
        }
        mBind.ivZipper.setOnTouchListener(object : View.OnTouchListener {
            var isOnclik = true
            var isUnlocked = false

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                //TODO 能否获取三角形的点击区域 手动实现点击拖动事件
                val currentX = event.rawX.toInt()
                val currentY = event.rawY.toInt()
                when (event.action) {

                    MotionEvent.ACTION_DOWN -> {

                        lastX = currentX
                        lastY = currentY
                        myX = event.rawX.toInt()
                        isUnlocked = false
                        myY = event.rawY.toInt()
                        // Three ancestor levels are told not to intercept, so scrolling containers
                        // don't take over the drag.
                        v.parent.parent.parent.requestDisallowInterceptTouchEvent(true)
                        v.parent.parent.requestDisallowInterceptTouchEvent(true)
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        isOnclik = true
                        val p = mBind.ivZipper.layoutParams as ConstraintLayout.LayoutParams
                        //TODO 长按卡  上下左右移动时与listView 滑动事件冲突 不好操作
                        val left: Int = currentX - lastX + p.marginStart //移动距离+当前边距= 总移动
                        //判断滑块是否超出可移动范围

                        val sta = if (left in 1 until maxMove) {

                            left
                        } else {
                            0
                        }
                        //TODO 增加锁心动画
                        LOG.i("HW", "${p.marginStart}sta     $sta       $left" + " left " + mBind.ivZipper.left)
                        if (sta != 0) {
                            p.marginStart = sta
                            mBind.ivZipper.layoutParams = p
                            // Past 70% of the track unlocks and springs back. With maxMove 200,
                            // that is any margin above 140.
                            if(!isUnlocked && p.marginStart> maxMove * 0.7){
                                isUnlocked = true
                                unlock()
                                backAnimation()
                            }

                        }

                        lastX = currentX
                        lastY = currentY
                    }

                    MotionEvent.ACTION_UP -> {

                        v.parent.parent.requestDisallowInterceptTouchEvent(false)
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        val params = mBind.ivZipper.layoutParams as ConstraintLayout.LayoutParams
                        // Releasing at or below 80% of the track springs back.
                        if(!(params.marginStart > maxMove * 0.8)){
                            backAnimation()
                        }
                        // More than 3 px of vertical travel consumes the up event. Otherwise false
                        // lets the view's own handling run, so a tap can still reach the click
                        // listener.
                        if (Math.abs(myY - currentY) > 3) {
                            return true
                        } else {
                            isOnclik = false
                        }

                    }
                }
                return false
            }

        })
    }

    fun unlock() {
        SoundPoolUtils.getInstance().playAudio(R.raw.zip_magic)
        mFragment.accompanyControl.intentTaskActivity()
    }

    var lastX = 0
    var lastY = 0
    var myX = 0
    var myY = 0
    var seekbarTouchIsStop = true

    fun playListener(){
        musicPlayer?.setOnPreparedListener {
            // The bar's max comes from the prepared player, so progress and seek positions share
            // the player's units.
            if (mBind.seekBar.max != it.duration) {
                mBind.seekBar.max = it.duration
            }
        }

        musicPlayer?.setOnCompletionListener(object : MusicPlayer.OnCompletionListener {
            override fun onPlayProgressTime(mediaPlayer: MediaPlayer, s: Long) {
                LOG.i("Hw", "播放时间$s")
                // Progress arrives as milliseconds. View updates are posted to the UI thread.
                mFragment.mActivity.runOnUiThread {
                    try {
                        mBind.seekBar.setProgress(s.toInt())
                        // Remaining time counts down from duration. With s = 30500, 97 - 30 leaves
                        // 67 seconds.
                        mBind.tvProgressTime.text = Utils.secondToMinute( (duration - s / 1000).toInt())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onCompletion(mediaPlayer: MediaPlayer) {
                playStatus = MusicPlayer.PLAY_STATUS_STOP
                mBind.tvAudioTime.visibility = View.VISIBLE
                mBind.seekBar.visibility = View.INVISIBLE
                mBind.tvProgressTime.visibility = View.INVISIBLE
                mBind.tvProgressTime.text = Utils.secondToMinute((duration))
                MusicPlayer.setKeepScreenOn(false, mFragment.mActivity)
                mBind.ivCpPlay.setImageResource(R.drawable.ic_cp_user_info_audio_play)
            }

            override fun onStop(mediaPlayer: MediaPlayer) {
                playStatus = MusicPlayer.PLAY_STATUS_STOP
                mBind.tvProgressTime.text = Utils.secondToMinute((duration))
                MusicPlayer.setKeepScreenOn(false, mFragment.mActivity)
                mBind.ivCpPlay.setImageResource(R.drawable.ic_cp_user_info_audio_play)
            }

        })

        mBind.seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seekbarTouchIsStop = false
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekbarTouchIsStop = true
                if (seekbarTouchIsStop) {
                    if (musicPlayer != null) {
                        // Seeks only when the finger lifts, not on every progress change.
                        musicPlayer?.seekTo(seekBar.getProgress())
                    }
                }
            }

            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {

            }
        })

    }

    fun startPlay() {

        // Toggles play and pause. Paused playback resumes in place, and any other state streams
        // from the start. The screen stays on only while playing.
        if (playStatus != MusicPlayer.PLAY_STATUS_START) {
            //准备播放
            if (playStatus == MusicPlayer.PLAY_STATUS_PASUE) {
                musicPlayer?.reStart()
                playStatus = MusicPlayer.PLAY_STATUS_START
            } else {
                playStatus = MusicPlayer.PLAY_STATUS_START
                musicPlayer?.playMicURL("http://imgs.app.example/hopeStaticResource/superT_explain.mp3")
            }
            mBind.tvAudioTime.visibility = View.INVISIBLE
            mBind.tvProgressTime.visibility = View.VISIBLE
            mBind.seekBar.visibility = View.VISIBLE

            mBind.ivCpPlay.setImageResource(R.drawable.ic_cp_user_info_audio_pause)
            MusicPlayer.setKeepScreenOn(true, mFragment.mActivity)
        } else {
            playStatus = MusicPlayer.PLAY_STATUS_PASUE
            musicPlayer?.pause()
            MusicPlayer.setKeepScreenOn(false, mFragment.mActivity)
            mBind.ivCpPlay.setImageResource(R.drawable.ic_cp_user_info_audio_play)
        }
    }

    lateinit var mAnimator: ValueAnimator
    private fun backAnimation() {
        val p = mBind.ivZipper.layoutParams as ConstraintLayout.LayoutParams
        // Slides the zipper back to a 29 dp start margin over 500 ms at constant speed.
        mAnimator = ValueAnimator.ofInt(p.marginStart,29.dp)
        mAnimator.interpolator = LinearInterpolator()
        mAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation
            ->
            p.marginStart = animation.getAnimatedValue() as Int
            // Reassigning the params on each frame triggers the relayout that moves the view.
            mBind.ivZipper.layoutParams = p
        })
        mAnimator.duration = 500
        mAnimator.start()
    }


}
