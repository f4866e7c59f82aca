/*
 * A bottom dialog shows the partner's accompany-day count over a blurred avatar, with a heart the
 * user taps to light or unlight a renewal. init fills the header from lasTUser, then
 * bindHeartStatus picks the heart image, status text and button text from continueInfo, or from
 * myStatus when continueInfo is null. A tap first passes checkedCanLight, which asks for at least
 * 20 days of club membership or else shows a TipRemindPopup. light() then sends the toggle and, on
 * success, stores the new status and rebinds. The pulse AnimatorSet lives in the heart view's tag,
 * so the stop method and onDestroyView can cancel it.
 */
package com.jalvelix.hope.ui.accompany.popup

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator

import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpContinueInfo
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.DialogCpContinueLightBinding
import com.jalvelix.hope.extend.cpSex
import com.jalvelix.hope.ui.SupportHopeActivity
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup

import jp.wasabeef.glide.transformations.BlurTransformation

class CpContinueLightPopup : BaseBottomDialog() {

    /**
     * 0 means the user has not lit. light() sends opt 1 while it is 0 and opt 0 otherwise.
     * bindHeartStatus overwrites it from continueInfo whenever that is set.
     */
    var myStatus: Int = 0
    /**
     * The caller must set continueInfo and lasTUser before the dialog is shown, because init reads
     * them from onViewCreated.
     */
    var continueInfo: CpContinueInfo? = null
    var lasTUser: CpUser? = null
    /**
     * Only the value 1 selects the softer button text in getRemindValue; any other value selects
     * the alternative.
     */
    var showCount: Int = 1

    lateinit var mBind: DialogCpContinueLightBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background means only the inflated layout draws. requestFeature
        // must run before the dialog's content is set, which is why it runs here.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCpContinueLightBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        (mBind.ivLightHeart.tag as? AnimatorSet)?.cancel()
        super.onDestroyView()
    }

    fun init() {
        lasTUser?.let {
            val day = it.my_AccompanyDay

            // For day 12 this gives "12\nDAY", which has length 6. The span covers indices 0 to 2,
            // so "12" and the newline are drawn at 30dp while "DAY" keeps the layout's size.
            val html = String.format("%d\nDAY", day)
            val builder = SpannableString(html)
            builder.setSpan(AbsoluteSizeSpan(30, true), 0, builder.length - 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            mBind.tvDay.text = builder

            // context!! throws if the fragment is no longer attached.
            ImageLoaderUtil.loadTransformation(
                context!!, lasTUser?.blurPictureName,
                mBind.ivAvatar, R.drawable.ic_default_rect, R.drawable.ic_default_rect,
                BlurTransformation(25)
            )

            mBind.tvContent.text = String.format(getString(R.string.tv_cp_continue_light_top), lasTUser?.nickName, day)
        }


        bindHeartStatus()

        mBind.ivLightHeart.setOnClickListener {
            if (checkedCanLight()) {
                light()
            }
        }

        mBind.btnSubmit.setOnClickListener {
            dismiss()
        }
    }

    fun bindHeartStatus() {
        var cpUser = CpUserSession.getCpUser()
        var statusText = "你已经点亮，等对方回应咯~"
        var remindText = "好哒~ 搞定~"

        var imgResId = R.drawable.ic_cp_continue_heart_left

        if (continueInfo != null) {
            continueInfo?.let {
                // myStatus is re-read from continueInfo on every bind, so local state follows
                // continueInfo.
                myStatus = it.getMyLightStatus(CpUserSession.getCpUser())
                if (it.getMyLightStatus(cpUser) == 1 && it.getOtherLightStatus(cpUser) == 1) {
                    // 2个人共同点亮
                    imgResId = R.drawable.ic_cp_continue_heart_together

                    // Once both sides have lit, the heart stops taking taps and the button keeps
                    // its default text.
                    mBind.ivLightHeart.isEnabled = false
                    statusText = "你已经点亮，续约成功咯~"
                } else if (it.getMyLightStatus(cpUser) == 1 && it.getOtherLightStatus(cpUser) == 0) {
                    // 我点亮，对方没点亮
                    imgResId = R.drawable.ic_cp_continue_heart_left
                    statusText = "你已经点亮，等对方回应咯~"
                    remindText = "好哒~ 搞定~"
                } else if (it.getMyLightStatus(cpUser) == 0 && it.getOtherLightStatus(cpUser) == 1) {
                    // 对方点亮
                    imgResId = R.drawable.ic_cp_continue_heart_right
                    statusText = "${lasTUser?.sex?.cpSex}已经点亮，等你回应咯~"
                    remindText = getRemindValue()
                } else {
                    // 互不点亮
                    // 文案：点亮TA，愿意续约
                    imgResId = R.drawable.ic_cp_continue_white_heart
                    statusText = "点亮${lasTUser?.sex?.cpSex}，愿意续约"
                    remindText = getRemindValue()
                }
            }
        } else {
            // If continueInfo is null and myStatus is not 0, the default left heart and waiting
            // text stay.
            if (myStatus == 0) {
                imgResId = R.drawable.ic_cp_continue_white_heart
                statusText = "点亮${lasTUser?.sex?.cpSex}，愿意续约"
                remindText = getRemindValue()
            }
        }

        mBind.tvLightStatus.text = statusText
        mBind.btnSubmit.text = remindText
        mBind.ivLightHeart.setImageResource(imgResId)

        // The heart pulses only while the user has not lit.
        if (myStatus == 0) {
            startCpHeartAnimate()
        } else {
            stopCpHeartAnimate()
        }
    }

    private fun getRemindValue(): String {
        return if (showCount == 1) "我再考虑考虑" else "看缘分吧"
    }

    fun light() {
        UserSession.getUser() ?: return

        var paramsMap = mutableMapOf<String, Any>()
        paramsMap["userId"] = UserSession.getUser().id
        paramsMap["matchId"] = lasTUser?.matchId.toString()
        // This toggles the state: unlit sends 1 to light, lit sends 0 to unlight.
        paramsMap["opt"] = if (myStatus == 0) 1 else 0

        LOG.i("light", GSON.toJSONString(paramsMap))

        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService.continueLightUp(paramsMap),
            object : MySubscriber<MutableMap<String, Any>>(mActivity, null) {
                override fun onSuccess(t: MutableMap<String, Any>?) {
                    // The sent opt is written back into both myStatus and continueInfo. Without
                    // the continueInfo update, bindHeartStatus would reset myStatus from the old
                    // value.
                    myStatus = paramsMap["opt"] as Int
                    continueInfo?.setMyLightStatus(CpUserSession.getCpUser(), paramsMap["opt"] as Int);
                    bindHeartStatus()
                }
            }
        )
    }

    private fun startCpHeartAnimate() {
        // Stops any earlier set first, so that repeated binds do not stack animators on the same
        // view.
        stopCpHeartAnimate()

        // X swings 1.2 to 0.8 and Y swings 1.2 to 0.7, reversing every 300 ms, so the heart
        // squashes more vertically than horizontally.
        val scaleXAnimator = ObjectAnimator.ofFloat(mBind.ivLightHeart, "ScaleX", 1.2f, 0.8f)
        scaleXAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleXAnimator.interpolator = LinearInterpolator()
        scaleXAnimator.repeatMode = ObjectAnimator.REVERSE

        val scaleYAnimator = ObjectAnimator.ofFloat(mBind.ivLightHeart, "ScaleY", 1.2f, 0.7f)
        scaleYAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleYAnimator.interpolator = LinearInterpolator()
        scaleYAnimator.repeatMode = ObjectAnimator.REVERSE

        val animatorSet = AnimatorSet()
        animatorSet.play(scaleXAnimator).with(scaleYAnimator)
        animatorSet.duration = 300
        animatorSet.start()

        mBind.ivLightHeart.tag = animatorSet
    }

    private fun stopCpHeartAnimate() {
        if (mBind.ivLightHeart.tag != null) {
            try {
                val animator = mBind.ivLightHeart.tag as AnimatorSet
                animator.cancel()
                // cancel leaves the view at whatever scale it reached mid-pulse, so this eases it
                // back to 1.
                mBind.ivLightHeart.animate().scaleY(1.0f).scaleX(1.0f).start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun checkedCanLight(): Boolean {
        var vipTime = this.getVipTime()
        // The threshold is 20 days from the start of today. An end date 25 days away returns true
        // at once; one 10 days away falls through to the popup.
        if (vipTime >= 20) {
            return true
        }

        val cpUser = CpUserSession.getCpUser()
        var content = ""
        // An end date longer than 7 characters is treated as parseable. Anything shorter or
        // missing gets the generic "expired" message.
        if (cpUser?.vipEndTime?.length ?: 0 > 7) {
            // A positive day count means the date is still ahead; zero or less means it has
            // already passed.
            if (vipTime > 0L) {
                content = String.format("你的club会员资格将在%s到期，已经不足下一个21天周期。\n\n hope club还包含多项福利，现在加入，可享限时特惠价格。",
                    DateUtils.formatDateChina(DateUtils.parseDate(cpUser?.vipEndTime)))
            } else {
                content = String.format("你的club会员资格已经在在%s到期，已经不足下一个21天周期。\n\n hope club还包含多项福利，现在加入，可享限时特惠价格。",
                    DateUtils.formatDateChina(DateUtils.parseDate(cpUser?.vipEndTime)))
            }

        } else {
            content = "你的club会员资格已到期，已经不足下一个21天周期。\n\n hope club还包含多项福利，现在加入，可享限时特惠价格。"
        }

        var popup = TipRemindPopup()
        popup.setTitle("续约失败，club 期限不足")
        popup.setContent(content)
        popup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
            override fun onTopClick() {
                popup.dismiss()
                // The top button closes the tip and opens the club purchase screen.
                SupportHopeActivity.open(mActivity)
            }

            override fun onBottomClick() {
            }
        })
        popup.setSureText("看看").setCancelText("返回")
        popup.show(mActivity.supportFragmentManager, "tipRemindPopup")
        // Always false once the popup has been shown, so light() is not called.
        return false
    }

    private fun getVipTime(): Long {
        val cpUser = CpUserSession.getCpUser()
        if (cpUser?.vipEndTime?.length ?: 0 > 7) {
            // The count runs from the start of today to the end date, so a date 25 days ahead
            // yields 25.
            return DateUtils.getDayDiff(DateUtils.getDayZeroTime(), DateUtils.parseDate(cpUser?.vipEndTime), false)
        } else {
            // A missing or short date counts as 0 days, which fails the check in checkedCanLight.
            return 0
        }
    }

}
