/*
 * A full-screen, transparent dialog fragment that plays an unlock animation for a diary note. It
 * shows two rings turning in opposite directions, a seek bar that fills, and a countdown in a text
 * view. onCreateView blocks the back key and touches outside the dialog, and onViewCreated then
 * calls init. init starts the animations, subscribes to the countdown and fills the title and
 * subtitle from note, so note must be set before the view is created. The animations are kept in
 * fields so that onDestroy can cancel them.
 */
package com.jalvelix.hope.ui.diary.widget

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.lifecycle.Lifecycle

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.api.service.NoteServer
import com.jalvelix.hope.databinding.DialogDiaryUnlockBinding
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.HopeUtil
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.RxCountDownUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class DiaryUnLockAnimationPopup : BaseDialogFragment() {

    lateinit var viewBind: DialogDiaryUnlockBinding
    var type: String? = null
    var note: Note? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title feature is requested here because requestFeature must run before the dialog's
        // window content is set, or it throws.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE) //无标题模式
        viewBind = DialogDiaryUnlockBinding.inflate(layoutInflater)
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true consumes the back key for both key-down and key-up, and other keys fall
        // through with false. Together with the outside-touch setting, this leaves the timed fade
        // as the only way to close the dialog while the countdown runs.
        dialog?.setOnKeyListener { dialog, keyCode, event -> // 拦截返回键
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return@setOnKeyListener true
            }
            false
        }
        return viewBind.root
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog's window exists by then.
        setFullScreen()//设置全屏
        setDimAmount(0.0f) //背景不变暗
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        start()
        // Each emitted value is written to tvTime. When the value 1 arrives, the root fades to
        // alpha 0 over 1000 ms and the dialog is dismissed at the end of the fade.
        RxCountDownUtil.countdown(8)
            .doOnNext {
                viewBind.tvTime.setText(it.toString())
                if (it == 1) {
                    viewBind.root.animate()
                        .alpha(0F)
                        // The fade outlives a fragment destroyed meanwhile, which is no longer added.
                        .withEndAction { if (isAdded) dismiss() }
                        .setDuration(1000).start()
                }
            }
            .doOnComplete {
                // After the countdown completes, a touch outside the dialog can close it if the
                // dialog is still showing.
                dialog?.setCanceledOnTouchOutside(true)
            }
            // Ends only with the fragment, so it runs on in the background and does not stay frozen on return.
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle, Lifecycle.Event.ON_DESTROY)))
            .subscribe()

        // If note is null, the title and subtitle keep their layout text. Otherwise the subtitle
        // combines the distance text for noteDate with the character count of noteInfo, so a
        // 120-character note shows 120 before the final 字.
        note?.apply {
            val date = DateUtils.parseDateTime(noteDate)
            viewBind.tvTitle.text = DateUtils.formatDateChina(date)
            viewBind.tvSubtitle.text =
                String.format("%s的你写下了%d字", HopeUtil.getDistanceTime(date), noteInfo.length)

        }
    }

    var outAnimation: RotateAnimation? = null
    var innerAnimation: RotateAnimation? = null
    var seekBarAnimation: ObjectAnimator? = null
    fun start() {
        // The outer ring turns from 0 to -360 degrees (counterclockwise) about its own center,
        // once every 5000 ms at constant speed, and repeats until it is cancelled.
        outAnimation = RotateAnimation(
            0f, -360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        );
        outAnimation?.apply {
            repeatCount = RotateAnimation.INFINITE
            duration = 5000
            interpolator = LinearInterpolator()
        }
        viewBind.ivOut?.animation = outAnimation
        viewBind.ivOut?.animation?.start()


        // The inner ring turns clockwise. A repeatCount of 2 gives three turns in all, so it stops
        // after 15000 ms.
        innerAnimation = RotateAnimation(
            0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        );
        innerAnimation?.apply {
            repeatCount = 2
            duration = 5000
            interpolator = LinearInterpolator()
        }
        viewBind.ivInner?.animation = innerAnimation
        viewBind.ivInner?.animation?.start()

        // The animator drives the seek bar through its progress setter, from 0 to 100 over 10000
        // ms. It uses the animator's default easing rather than a linear interpolator.
        seekBarAnimation = ObjectAnimator.ofInt(viewBind?.seekBar, "progress", 0, 100);
        seekBarAnimation?.apply {
            duration = 10000
            start()
        }
    }

    /**
     * All three animations are cancelled so that none keeps running against views of a destroyed
     * fragment.
     */
    private fun releaseAnimation() {
        if (outAnimation != null) {
            outAnimation?.cancel()
        }
        if (innerAnimation != null) {
            innerAnimation?.cancel()
        }
        if (seekBarAnimation != null) {
            seekBarAnimation?.cancel()
        }
    }

     fun onBackPressed() {
    }

    private fun unlockDairy() {
        if (note != null) {
            val noteServer: NoteServer = RetrofitUtils.getInstance().noteServer
            // If the note has no id, 0 is sent.
            noteServer.unlockDairy(note?.id ?: 0)
                .compose(RxUtils.observableToMain())
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(lifecycle)
                    )
                )
                .subscribe(object : MySubscriber<Any?>(mActivity, null) {
                    override fun onSuccess(data: Any?) {

                    }
                })
        }
    }

    override fun onDestroy() {
        // The animations are released before super.onDestroy so they stop while the views still
        // exist.
        releaseAnimation()
        super.onDestroy()
    }
}
