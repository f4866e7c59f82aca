/*
 * Shows a full-screen, transparent bottom dialog with a blurred backdrop of the host activity's
 * window, announcing the day's fun quiz. After the view is created, init wires the next button and
 * starts RxCountDownUtil.countdown(6). Each tick is written into tvDown, and completion dismisses
 * the dialog. initData then fills the greeting text. The countdown's Disposable is kept in a field
 * so the button and onDismiss can both cancel it.
 */
package com.jalvelix.hope.ui.camp.popup

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogCampInterestAnswerBinding
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.RxCountDownUtil
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.disposables.Disposable

class CampInterestAnswerPopup : BaseBottomDialog() {

    lateinit var mBind: DialogCampInterestAnswerBinding

    var disposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets only the inflated layout and its blur show, instead
        // of the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //去掉dialog的标题，需要在setContentView()之前
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCampInterestAnswerBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.DialogTopAnimation)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        // 在onstart中设置
        setDimAmount(0f)
        setFullScreen()
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initData()
    }

    fun init() {
        // The blur view renders the activity's whole decor view, so the screen behind the dialog
        // appears blurred.
        mBind.blurView.setBlurredView(mActivity.window.decorView)
        ImmersionBar.with(this).transparentStatusBar().init()

        mBind.btnNext.setOnClickListener {
            // Cancel the countdown before dismissing so its later ticks and completion no longer
            // run.
            disposable?.dispose()
            mActivity.showText("趣味答题")
            this@CampInterestAnswerPopup.dismiss()
        }

        // Completion dismisses the dialog, so it closes on its own if the user never taps the
        // button.
        disposable = RxCountDownUtil.countdown(6).doOnComplete { this@CampInterestAnswerPopup.dismiss() }
            .doOnNext {
                mBind.tvDown.text = it.toString()
            }
            .subscribe()

        val homeColor = MainViewModel.HOME_COLOR.value
        // HOME_COLOR must already hold a parseable color string here, because parseColor has no
        // default to fall back on.
        val color = Color.parseColor(homeColor?.color)
        mBind.tvDown.setTextColor(color)

    }

    fun initData() {
        // Falls back to "hi~" when the user name is null; the four parts are joined with newlines.
        mBind.tvContent.text =
            (UserSession.getUser().userName ?: "hi~") + "\n" + "今日的趣味问答已送达" + "\n" + "可以开始答题啦~" +
                    "\n" + "别忘了邀请你的同伴battle一下哦"
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Disposing here covers every way the dialog closes, including dismissals not made through
        // btnNext.
        disposable?.dispose()
        super.onDismiss(dialog)
    }

}
