/*
 * Shows a small alarm window on top of the host activity, added straight through its
 * WindowManager, in a morning or night theme chosen by type. After the first layout, two door
 * images swing open. When they finish, the window plays nightAudio if one is set, saves the show
 * time for this type and starts the emoji animation. When playback completes, a fade-out is
 * scheduled; hide fades the view and then calls destroy, which removes the window and stops audio
 * and animations. The host lifecycle pauses, resumes or destroys it.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PixelFormat
import android.media.MediaPlayer
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ViewElfScheduleAlarmBinding
import com.jalvelix.hope.eventbus.AlarmGetEvent
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.ElfCustomVoiceActivity
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarmAudio
import com.jalvelix.hope.ui.elfcp.viewmodel.AlarmType
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import org.greenrobot.eventbus.EventBus

/**
 * 日程提醒dialog
 */
class ScheduleAlarmView @JvmOverloads constructor(var context: BaseActivity, var type: Int, var nightAudio: SpiritAlarmAudio?, attrs: AttributeSet? = null) :  ConstraintLayout(context, attrs), LifecycleEventObserver {
    lateinit var mBind: ViewElfScheduleAlarmBinding
    var wm: WindowManager? = null
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    private var wmParams: WindowManager.LayoutParams? = null
    var leftAnimator: ObjectAnimator? = null
    var rightAnimator: ObjectAnimator? = null
    var play:MusicPlayer?  = null
    var duration = 0
    var down:Job? = null
    /**
     * Fixed window size in pixels, converted from dp and copied into wmParams; the layout must fit
     * 74×108 dp.
     */
    var viewWidth: Int = 74.dp
    var viewHeight: Int = 108.dp
    init {
        clipToPadding = false
        fitsSystemWindows = false
        mBind = ViewElfScheduleAlarmBinding.inflate(LayoutInflater.from(context), this, true)
        wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Both close paths go through hide, so the window always fades before it is removed.
        mBind.ivClose.setOnClickListener {
            hide()
        }
        // A tap anywhere else on the window fades it and opens ElfCustomVoiceActivity.
        setOnClickListener {
            hide()
            context.intentActivity(ElfCustomVoiceActivity::class.java)
        }
        // 创建小精灵Dialog
        var mDM = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(mDM);
        // The screen size is read here, while the position below uses DimenUtils instead.
        screenWidth = wm!!.defaultDisplay.width
        screenHeight = wm!!.defaultDisplay.height
        wmParams = WindowManager.LayoutParams()
        wmParams!!.type = WindowManager.LayoutParams.TYPE_APPLICATION
        wmParams!!.format = PixelFormat.RGBA_8888
        wmParams!!.gravity = Gravity.START or Gravity.TOP
        // Not focusable, so key input stays with the activity; not touch-modal, so touches outside
        // this small window reach the windows behind it.
        wmParams?.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // 设置悬浮窗的长得宽
        wmParams!!.width = viewWidth
        wmParams!!.height = viewHeight
        this@ScheduleAlarmView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        // The cutout mode is only set on API 28 and above, where the field exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            wmParams!!.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // 设置悬浮窗的停留位置
        wmParams!!.x = (13).dp
        // Places the top edge at 70% of screen height; for example, 2000 px gives y = 1400.
        wmParams!!.y = (DimenUtils.getScreenHeight()*0.7).toInt()
        this.setPadding(0, 0, 0, 0)
        // Adding the view makes it visible at once, so constructing this class is enough to show
        // it.
        wm!!.addView(this, wmParams)
        this.setPadding(0, 0, 0, 0)
        // Registers for the activity's events so that playback follows pause/resume and the window
        // is torn down on ON_DESTROY.
        context.lifecycle.addObserver(this)
        if(this.type == AlarmType.TYPE_MORNING){
            mBind.bgWindow.setImageResource(R.drawable.bg_elf_schedule_alarm_window_morning)
            mBind.ivLeft.setImageResource(R.drawable.ic_elf_schedule_alarm_window_left)
            mBind.ivRight.setImageResource(R.drawable.ic_elf_schedule_alarm_window_right)
        }else{
            mBind.bgWindow.setImageResource(R.drawable.bg_elf_schedule_alarm_window_night)
            mBind.ivLeft.setImageResource(R.drawable.ic_elf_schedule_alarm_window_left_night)
            mBind.ivRight.setImageResource(R.drawable.ic_elf_schedule_alarm_window_right_night)
        }
        // Posting delays the animation until after layout, so ivRight.width used as its pivot is
        // no longer 0.
        post {
            windowAnimate()
        }
    }

    fun windowAnimate(){
        // 动画执行过程中旋转的角度

        mBind.ivLeft.pivotX = 0f
        // 获取每个按钮的对象，旋转角度从a到b
        leftAnimator = ObjectAnimator.ofFloat(mBind.ivLeft, "rotationY", 0f, -90f)
        leftAnimator?.setDuration(1000)
        leftAnimator?.start()
        // Scales camera distance with screen density to soften the 3D perspective of the Y
        // rotation; for example, density 3 gives 400×3×1.5 = 1800.
        var cameraDistance = 400 * resources.displayMetrics.density * 1.5f
        mBind.ivLeft.cameraDistance = cameraDistance
        mBind.ivRight.cameraDistance = cameraDistance
        // The left door hinges on its left edge and the right door on its right edge, so the two
        // open outward in opposite directions.
        mBind.ivRight.pivotX =mBind.ivRight.width.toFloat()
        rightAnimator = ObjectAnimator.ofFloat(mBind.ivRight, "rotationY", 0f, 90f)
        rightAnimator?.duration = 1000
        rightAnimator?.start()
        rightAnimator?.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            // Audio, the saved date and the event only happen when nightAudio is non-null; the
            // emoji animation starts either way.
            override fun onAnimationEnd(animation: Animator) {
                nightAudio?.let {
                    it.viewDate = null
                    nightAudio = it
                    EventBus.getDefault().post(AlarmGetEvent())
                    play()
                    //保存展示过的时间
                    val dates = HopeElfCache.getShowAlarmDate()
                    // The cache keeps one date string per alarm type, and showing the window again
                    // overwrites the entry for that type.
                    dates.put(type, DateUtils.formatDateTime(Date()))
                    HopeElfCache.setShowAlarmDate(dates)
                }
                mBind.ivEmoji.startAnimate()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    /**
     * Cancels any pending delayed hide first, so its fade cannot call destroy again later.
     */
    fun destroy(){
        if(down != null){
            down?.cancel()
        }
        down = null
        // The parent check avoids removing a window that is not attached.
        if(this.parent != null){
            wm?.removeView(this)
            wm?.removeViewImmediate(this)
        }
        play?.stopPlayer()
        mBind.ivEmoji.stopAnimate()

        leftAnimator?.cancel()
        // Listeners are removed before cancel, because cancelling an animator also fires
        // onAnimationEnd, which would otherwise start the audio during teardown.
        rightAnimator?.removeAllListeners()
        rightAnimator?.cancel()

    }
    /**
     * Zero fades the view right away; any positive value starts a coroutine whose flow waits 3000
     * ms before fading.
     */
    fun hide(delay:Long = 0){
        if(delay>0){
            if(down!= null){
                down?.cancel()
            }
            // Any earlier pending fade is cancelled, so only one delayed hide is pending at a
            // time.
            down = CoroutineScope(Dispatchers.Main).launch {
                flow { // flow builder
                    //生产
                    delay(3000)
                    emit(0)
                }.onCompletion { cause ->
                    //消费
                    if (cause == null) {
                        animate().alpha(0f).withEndAction {
                            destroy()
                        }.start()
                    }
                }.collect { }
            }
        }else{
            animate().alpha(0f).withEndAction {
                destroy()
            }.start()
        }
    }
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if(event == Lifecycle.Event.ON_DESTROY){
            destroy()
            LOG.i("Hw","ElfNightView ON_DESTROY")
        }
        if(event == Lifecycle.Event.ON_PAUSE){
            // Playback follows the activity, pausing in the background and continuing on resume.
            play?.pause()
        }
        if(event == Lifecycle.Event.ON_RESUME){
            play?.reStart()
        }
    }

    fun play(){
        play = MusicPlayer(context)
        // A non-empty mergerPath wins; if it is null or empty, audioUrl is played instead.
        if(nightAudio?.mergerPath?:"" != ""){
            play?.playMicURL(nightAudio?.mergerPath)
        }else{
            play?.playMicURL(nightAudio?.audioUrl)
        }
        play?.setOnCompletionListener(object : MusicPlayer.OnCompletionListener{
            override fun onStop(mediaPlayer: MediaPlayer) {
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // When the audio finishes, the window stays visible during the 3000 ms wait and
                // then fades out.
                hide(3000)
            }

            override fun onPlayProgressTime(mediaPlayer: MediaPlayer, mTime: Long) {
                context.runOnUiThread {

                }
            }

        })
        play?.setOnPreparedListener{
            // Stores the clip length that MediaPlayer reports in milliseconds once it is prepared.
            duration = it.duration
        }
    }
}
