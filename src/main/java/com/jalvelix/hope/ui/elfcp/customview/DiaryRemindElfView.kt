/*
 * Shows a reminder sprite as its own application window, added straight to the activity's
 * WindowManager at the left edge, 60% of the way down the screen. The constructor inflates the
 * binding, adds the window while invisible, and after layout slides the view in from the left.
 * When the slide ends, openElf plays a sound and one second later crossfades the images, starts
 * the emoji animation and tells the listener. Closing runs hide, which after 350 ms slides the
 * view back out and calls destroy to remove the window. The down job is shared between hide and
 * destroy so a pending exit can be cancelled.
 */
package com.jalvelix.hope.ui.elfcp.customview

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewElfDiaryRemindBinding
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.SoundPoolUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * 描述：以悬浮窗口形式出现的日记提醒精灵
 */
class DiaryRemindElfView @JvmOverloads  constructor(mActivity: BaseActivity, attrs: AttributeSet? = null) :
    ConstraintLayout(mActivity, attrs),
    LifecycleEventObserver {
    private var screenWidth = 0

    private var screenHeight = 0

    var mActivity: BaseActivity

    var mBind: ViewElfDiaryRemindBinding


    init {
        this.mActivity = mActivity
        clipToPadding = false
        fitsSystemWindows = false
        mBind = ViewElfDiaryRemindBinding.inflate(LayoutInflater.from(context), this, true).apply {
            ivClose.setOnClickListener {
                hide()
            }
        }
        addView(mActivity)
        visibility = INVISIBLE
        // post defers the slide-in until after the first layout pass, so mBind.root.width is
        // measured; before that it is 0 and the view would not start offscreen.
        post {
            initAnimate()
        }
    }

    /**
     * Sets up the window parameters, adds this view as a window and registers it as an observer of
     * the activity lifecycle.
     */
    fun addView(context: BaseActivity) {
        val surfaceViewDisplayMetrics = DisplayMetrics()
        wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        context.windowManager.defaultDisplay.getMetrics(surfaceViewDisplayMetrics)
        screenWidth = wm!!.defaultDisplay.width // 屏幕宽度
        screenHeight = wm!!.defaultDisplay.height // 屏幕高度
        wmParams = WindowManager.LayoutParams()
        wmParams!!.type = WindowManager.LayoutParams.TYPE_APPLICATION // 普通应用窗口
        wmParams!!.format = PixelFormat.RGBA_8888 // 背景透明
        // FLAG_NOT_FOCUSABLE keeps key input with the activity, and FLAG_NOT_TOUCH_MODAL lets
        // touches outside this view reach the windows behind it.
        wmParams?.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        wmParams!!.gravity = Gravity.START or Gravity.TOP // 调整悬浮窗口至左上角
        // 指定数值
        wmParams!!.width = ViewGroup.LayoutParams.WRAP_CONTENT
        wmParams!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY


        // layoutInDisplayCutoutMode exists only from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            wmParams!!.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        wmParams!!.x = 0
        // With START|TOP gravity, y is measured from the top: a 2000 px screen gives y = 1200.
        wmParams!!.y = (com.jalvelix.hope.utils.DimenUtils.getScreenHeight() * 0.6).toInt()
        setPadding(0,0,0,0)
        wm!!.addView(this, wmParams)
        setPadding(0,0,0,0)
        context.lifecycle.addObserver(this)
    }


    private fun initAnimate(){
        visibility = VISIBLE
        // Starts one full width to the left, e.g. a width of 300 gives -300, then animates to 0.
        this.translationX = -mBind.root.width.toFloat()
        this.animate().translationX(0f).withEndAction{
            openElf()
        }.start()
    }

    fun openElf(){
        SoundPoolUtils.getInstance().playAudio(R.raw.task_finish)
        // Waits 1000 ms after the sound; ivElf fades out over 300 ms while ivElfOpen fades in over
        // 500 ms.
        mBind.ivElf.postDelayed({
            mBind?.apply {
                ivElf.animate().alpha(0f).setDuration(300).start()
                ivElfOpen.animate().alpha(1f).setDuration(500).start()
                emojiStartAnimate()
                diaryRemindElfListener?.elfShowSuccess()
            }
        }, 1000)
    }


    fun emojiStartAnimate() {
        mBind.viewEmoji.startAnimate()
    }



    fun startAnimate() {
        mBind.viewEmoji.startAnimate()
    }

    /**
     * 停止动画
     */
    fun stopAnimate() {
        mBind.viewEmoji.stopAnimate()
    }

    /**
     * Cancels any pending exit job and removes the window only while the view still has a parent.
     */
    fun destroy(){
        down?.cancel()
        down = null
        if (parent != null){
            wm?.removeView(this@DiaryRemindElfView)
            wm?.removeViewImmediate(this@DiaryRemindElfView)
        }
    }

    /**
     * Any earlier exit job is cancelled first, so repeated calls restart the 350 ms wait instead
     * of running two slide-outs.
     */
    fun hide(delay:Long = 0){
        mBind.viewEmoji.visibility =INVISIBLE
        stopAnimate()
        diaryRemindElfListener?.closeListener()
        mBind.ivElfOpen.setImageResource(R.drawable.ic_conch_elf_close)
        SoundPoolUtils.getInstance().playAudio(R.raw.bubble)
        down?.cancel()
        down = CoroutineScope(Dispatchers.Main).launch {
            flow {
                delay(350)
                emit(0)
            }.onCompletion { cause ->
                if (cause == null) {
                    this@DiaryRemindElfView.animate().translationX(-this@DiaryRemindElfView.width.toFloat()).withEndAction {
                        destroy()
                    }.start()
                }
            }.collect { }
        }
    }

    /**
     * Holds the delayed exit coroutine started by hide; destroy cancels it and clears it.
     */
    var down: Job? = null


    private var wmParams: WindowManager.LayoutParams? = null
    var wm: WindowManager? = null

    var diaryRemindElfListener: DiaryRemindElfListener? = null

    /**
     * Runs the same cleanup whenever the view leaves its window, so a pending exit job does not
     * outlive it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroy()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
