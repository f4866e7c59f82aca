/*
 * Shows a full-screen, transparent, undimmed dialog that pairs the signed-in user with lastMatch
 * for today's check-in, then closes on a tap or after five seconds. Callers must set lastMatch and
 * otherCampDay before the view is created, because onViewCreated calls init, which binds them once
 * and starts the timer. bindData fills both sides from UserSession and the match, then grows a bar
 * and plays a sound once layout has run. onDismiss stops the timer.
 */
package com.jalvelix.hope.ui.camp.popup

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.databinding.DialogSelfTodayFinishBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.man.viewModel.CampDay
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar

class SelfTodayFinishPopup : BaseBottomDialog() {
    lateinit var mBind: DialogSelfTodayFinishBinding
    var lastMatch: CpUser? = null
    var otherCampDay: CampDay? = null
    /**
     * Five-second auto-close timer, kept in a field so onDismiss can cancel it and a manual
     * dismissal does not leave it running.
     */
    var disposable : CountDownTimer?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // Window features must be requested before the dialog's content is set, so this runs here
        // in onCreateView rather than in onStart.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogSelfTodayFinishBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setDimAmount(0.0f)
        setFullScreen()
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        mBind.root.setOnClickListener {
            dismiss()
        }
        bindData(lastMatch, otherCampDay)
        // Calls dismiss once, 5000 ms after start; onTick is empty, so the 1000 ms interval has no
        // visible effect.
        disposable = object : CountDownTimer(5000,1000){
            override fun onFinish() {
                dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }
        disposable?.start()
    }

    fun bindData(lastMatch: CpUser?, otherCampDay: CampDay?) {
        ImageLoaderUtil.load(mActivity, UserSession.getUser().headImgUrl, mBind.selfAvatar)
        mBind.tvSelfName.text = UserSession.getUser().nickName
        mBind.ivSelfSex.isSelected = UserSession.getUser().isFemale
        lastMatch?.my_AccompanyDay
        // Elvis binds tighter than ==, so a null match and a day count of 0 both show the plain
        // text; any other count is placed in the text, e.g. 3 gives the day-3 text.
        if (lastMatch?.my_AccompanyDay ?: 0 == 0) mBind.tvDay.text = "今天已赴约"
        else mBind.tvDay.text = "第" + (lastMatch?.my_AccompanyDay ?: 1) + "天已赴约"
        ImageLoaderUtil.load(mActivity, lastMatch?.headImgUrl, mBind.otherAvatar)
        mBind.tvOtherName.text = lastMatch?.nickName
        // Selected only when a match exists and its sex equals 0; with no match the icon stays
        // unselected.
        mBind.ivOtherSex.isSelected = lastMatch?.let { it.sex == 0 } ?: false
        mBind.ivOtherFinish.visibility = if (otherCampDay?.isFinish == true) View.VISIBLE else View.INVISIBLE
        // Posted so it runs after layout, and the cast requires viewFinish to sit in a
        // FrameLayout. The width goes from 0 to 100 dp over 350 ms, and the params are reassigned
        // on each frame so each new width is laid out.
        mBind.viewFinish.post {
            val params = mBind.viewFinish.layoutParams as FrameLayout.LayoutParams
            ValueAnimator.ofInt(0.dp, 100.dp).apply {
                duration = 350L
                addUpdateListener {
                    params.width = it.animatedValue as Int
                    mBind.viewFinish.layoutParams = params
                }
                start()
            }
            SoundPoolUtils.getInstance().playAudio(R.raw.bling)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        disposable?.cancel()
    }
}
