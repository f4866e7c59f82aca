/*
 * Plays a full-screen unlock animation for the Note set on the popup before it is shown.
 * onCreateView makes the window transparent and untitled and blocks both the back key and outside
 * taps, and onStart switches to full screen. init() starts the ring and progress animations, runs
 * an 8-step countdown into tvTime that fades out and dismisses the dialog at 0, fills the title
 * and subtitle from the note and sends the unlock request. onDestroy cancels the animations.
 */
package com.jalvelix.hope.ui.diary.popup

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.lifecycle.Lifecycle

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.databinding.DialogDiaryUnlockBinding
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.HopeUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.RxCountDownUtil
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import java.util.Date

class DiaryUnLockAnimationPopup : BaseDialogFragment() {
    lateinit var viewBind: DialogDiaryUnlockBinding

    var outAnimation: RotateAnimation? = null
    var innerAnimation: RotateAnimation? = null
    var seekBarAnimation: ObjectAnimator? = null
    /**
     * Stays null unless the caller sets it; when null, the date texts and the unlock request are
     * both skipped.
     */
    var note: Note? = null
    var type: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 去掉dialog的标题，需要在setContentView()之前
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // Inflated with no parent, so the dialog window supplies the layout params.
        viewBind = DialogDiaryUnlockBinding.inflate(layoutInflater)

        // Stays off until the countdown completes, when doOnComplete turns it back on.
        dialog?.setCanceledOnTouchOutside(false)

        // Returns true for every back-key event, both down and up, so back never closes the
        // dialog; other keys pass through.
        dialog?.setOnKeyListener { _, p1, _ -> p1 ==KeyEvent.KEYCODE_BACK}

        return viewBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
        setDimAmount(0f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here, once the binding's views exist and the fragment lifecycle can scope the
        // subscriptions.
        init()

    }

    fun init() {

        start()

        RxCountDownUtil.countdown(8).doOnNext {
            viewBind.tvTime.text = "${it}"
            LOG.i("hw", "倒计时 " + it);
            // At 0 the whole root fades over 1000 ms, and only then is the dialog dismissed.
            if (it == 0) {
                viewBind.root.animate()
                    .alpha(0f)
                    .withEndAction {
                        // The fade outlives a fragment destroyed meanwhile, which is no longer added.
                        if (isAdded) dismiss()
                    }
                    .setDuration(1000)
                    .start()
            }

        }.doOnComplete {
            // From here an outside tap may cancel the dialog, while the back key stays blocked by
            // the listener from onCreateView.
            dialog?.apply {
                setCanceledOnTouchOutside(true)
            }


        }.`as`(
            // Ends only with the fragment, so it runs on in the background and does not stay frozen on return.
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    lifecycle, Lifecycle.Event.ON_DESTROY
                )
            )
        ).subscribe()

        note?.let {
            val startDate: Date = DateUtils.parseDateTime(it.noteDate)
            viewBind.tvTitle.text = DateUtils.formatDateChina(startDate)
            val distanceTime: String = HopeUtil.getDistanceTime(startDate)
            // The count is the length of noteInfo in UTF-16 characters, so a 120-character note
            // shows 120.
            viewBind.tvSubtitle.text = String.format("%s的你写下了%d字", distanceTime, it.noteInfo.length)
        }

        unlockDairy()

    }

    fun start() {
        //外圈
        outAnimation = RotateAnimation(
            0f,
            -360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        outAnimation?.apply {
            // Repeats forever, so the outer ring turns counterclockwise once every 5 seconds
            // until cancelled.
            repeatCount = Animation.INFINITE
            duration = 5000
            setInterpolator(LinearInterpolator())
        }

        viewBind.ivOut.setAnimation(outAnimation)
        viewBind.ivOut.getAnimation().start()

        //内圈
        innerAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        innerAnimation?.apply {
            // Two repeats give three 5-second turns, 15 seconds in all, after which the inner ring
            // stops while the outer ring keeps turning.
            repeatCount = 2
            duration = 5000
            setInterpolator(LinearInterpolator())
        }

        // setAnimation attaches the animation and start() makes it begin on the next draw.
        viewBind.ivInner.setAnimation(innerAnimation)
        viewBind.ivInner.getAnimation().start()

        //进度条
        seekBarAnimation = ObjectAnimator.ofInt(viewBind.seekBar, "progress", 0, 100)
        seekBarAnimation?.apply {
            duration = 10000
        }
        seekBarAnimation?.start();
    }

    private fun releaseAnimation() {
        // Cancelling stops the infinite outer rotation, which would otherwise never end on its
        // own.
        outAnimation?.cancel()
        innerAnimation?.cancel()
        seekBarAnimation?.cancel()
    }

    private fun unlockDairy() {
        if (note == null) {
            return
        }
        // The response is ignored on success, and the subscription is tied to the fragment
        // lifecycle so its callbacks do not reach a destroyed fragment.
        RetrofitUtils.getInstance().noteServer
            .unlockDairy(note?.id ?: 0)
            .compose(RxUtils.observableToMain())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle
                    )
                )
            )
            .subscribe(object : MySubscriber<Any>(mActivity, null) {
                override fun onSuccess(data: Any?) {
                }
            })
    }

    override fun onDestroy() {
        releaseAnimation()
        super.onDestroy()
    }

    fun onBackPressed() {
        // 展示中避免用户按返回键
    }
}
