/*
 * Shows a bottom dialog with the partner's blurred avatar, the number of days together and a heart
 * the user taps to light or unlight their wish to renew. The host fills `lasTUser`, `continueInfo`
 * and `myStatus`, which `init` and `bindHeartStatus` read to pick the texts, the heart image and
 * whether the heart pulses. A tap in `light` sends the toggled status to the accompany service. On
 * success it updates `myStatus` and `continueInfo` and rebinds. The pulsing `AnimatorSet` is kept
 * in the heart view's tag, so it can be cancelled later, including in `onDestroyView`.
 */
package com.jalvelix.hope.ui.accompany.weight

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpContinueInfo
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.extend.cpSex
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.LeafButton
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

import de.hdodenhof.circleimageview.CircleImageView

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Cp点亮心值
 */
class CpContinueLightPopup : BaseBottomDialog() {

    /**
     * Both users' light statuses; when null, the heart state is driven only by `myStatus`.
     */
    var continueInfo: CpContinueInfo? = null
    /**
     * Partner whose day count, blurred avatar, nickname, sex and `matchId` fill the dialog and the
     * request.
     */
    var lasTUser: CpUser? = null

    /**
     * 0 means the current user has not lit the heart, any other value means lit; it decides both
     * the pulse and the next `opt` sent.
     */
    var myStatus = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background lets the layout's own shape show, and the no-title
        // feature must be requested before the dialog's content is set.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        var view = inflater.inflate(R.layout.dialog_cp_continue_light, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return view
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // `init` uses `requireView`, so it can only run once the view exists.
        init()
    }

    /**
     * Cancels the infinitely repeating pulse kept in the heart's tag so it stops with the view.
     */
    override fun onDestroyView() {
        (view?.findViewById<ImageView>(R.id.iv_light_heart)?.tag as? AnimatorSet)?.cancel()
        super.onDestroyView()
    }

    fun init() {
        lasTUser?.apply {
            val day = my_AccompanyDay

            var tv_day_str = "${day}\nDAY"

            var sp_day = SpannableString(tv_day_str)
            // For day 12 the text is "12\nDAY" (length 6); the span covers indices 0..3, "12\n",
            // at 30dp, leaving "DAY" at the layout size.
            sp_day.setSpan(AbsoluteSizeSpan(30, true), 0, sp_day.length - 3,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            requireView().findViewById<TextView>(R.id.tv_day).text = sp_day

            // Blurs the partner's picture with radius 25, using the same placeholder for loading
            // and error.
            ImageLoaderUtil.loadTransformation(context, blurPictureName,
                requireView().findViewById<CircleImageView>(R.id.iv_avatar),
                R.drawable.ic_default_rect,
                R.drawable.ic_default_rect,
                BlurTransformation(25))
            requireView().findViewById<TextView>(R.id.tv_content).text = String.format(
                getString(R.string.tv_cp_continue_light_top), nickName, day
            )
        }
        // Runs after the header so the heart, status and button texts reflect the current state.
        bindHeartStatus()

        requireView().findViewById<ImageView>(R.id.iv_light_heart).setOnClickListener {
            light()
        }

        requireView().findViewById<LeafButton>(R.id.btn_submit).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Chooses status text, button text and heart image from `continueInfo` when present, otherwise
     * from `myStatus`, then starts or stops the pulse.
     */
    fun bindHeartStatus() {
        val cpUser = CpUserSession.getCpUser()
        var text_light_heart = ""
        var text_light_status = "你已经点亮，等对方回应咯~"
        var resId = R.drawable.ic_cp_continue_heart_left
        if (continueInfo == null) {
            // Lit without `continueInfo`: keeps the default waiting text and left-half heart.
            if (myStatus != 0) {
                text_light_heart = "好哒~ 搞定~"
            } else {
                text_light_status = "点亮${lasTUser?.sex?.cpSex}，愿意续约"
                text_light_heart = "我再考虑考虑"
                resId = R.drawable.ic_cp_continue_white_heart
            }
        } else {
            if (continueInfo == null) {
                text_light_status = ""
                resId = R.drawable.ic_cp_continue_white_heart
            } else {
                // Re-derives `myStatus` from `continueInfo`, so its stored status wins over the
                // local field.
                myStatus = continueInfo!!.getMyLightStatus(CpUserSession.getCpUser())
                // Both lit: the heart is disabled so the renewal can no longer be toggled.
                if (continueInfo!!.getMyLightStatus(cpUser) == 1 &&
                    continueInfo!!.getOtherLightStatus(cpUser) == 1
                ) {
                    requireView().findViewById<ImageView>(R.id.iv_light_heart).isEnabled = false
                    text_light_status = "你已经点亮，续约成功咯~"
                    text_light_heart = "好哒~ 搞定~"
                    resId = R.drawable.ic_cp_continue_heart_together
                } else if (continueInfo!!.getMyLightStatus(cpUser) == 1 &&
                    continueInfo!!.getOtherLightStatus(cpUser) == 0
                ) {
                    text_light_heart = "好哒~ 搞定~"
                } else if (continueInfo!!.getMyLightStatus(cpUser) == 0 &&
                    continueInfo!!.getOtherLightStatus(cpUser) == 1
                ) {
                    text_light_status = "${lasTUser?.sex?.cpSex}已经点亮，等你回应咯~"
                    text_light_heart = "我再考虑考虑"
                    resId = R.drawable.ic_cp_continue_heart_right
                } else {
                    text_light_status = "点亮${lasTUser?.sex?.cpSex}，愿意续约"
                    text_light_heart = "我再考虑考虑"
                    resId = R.drawable.ic_cp_continue_white_heart
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tv_light_status).text = text_light_status
        requireView().findViewById<LeafButton>(R.id.btn_submit).text = text_light_heart
        requireView().findViewById<ImageView>(R.id.iv_light_heart).setImageResource(resId)
        // The heart pulses only while the user has not lit it.
        if (myStatus == 0) {
            startCpHeartAnimate()
        } else {
            stopCpHeartAnimate()
        }
    }

    /**
     * A tap toggles the status: `opt` is 1 when unlit and 0 when lit, so tapping again unlights.
     * It does nothing when there is no logged-in user.
     */
    fun light() {
        if (UserSession.getUser() == null) return
        var paramsHashMap = mutableMapOf<String, Any>()
        paramsHashMap["userId"] = UserSession.getUser().id
        paramsHashMap["matchId"] = "${lasTUser?.matchId.toString()}"
        val opt = if (myStatus == 0) 1 else 0
        paramsHashMap["opt"] = opt
        LOG.i("light",GSON.toJSONString(paramsHashMap))

        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getAccompanyService().continueLightUp(paramsHashMap),
            object : MySubscriber<Map<String,Any>>(mActivity, null) {
                // State changes only on success, so a failed request leaves the display as it was.
                override fun onSuccess(t: Map<String, Any>?) {
                    myStatus = opt
                    // Needed because `bindHeartStatus` reloads `myStatus` from `continueInfo`.
                    // Without this line the rebind would restore the old status.
                    continueInfo?.setMyLightStatus(CpUserSession.getCpUser(), opt)
                    bindHeartStatus()
                }
            }
        )
    }

    private fun startCpHeartAnimate() {
        // Cancels any running set first so repeated calls don't stack animators on the same view.
        stopCpHeartAnimate()
        // X swings 1.2→0.8 and Y 1.2→0.7, reversing every 300 ms, which gives a squashing
        // heartbeat.
        val scaleX = ObjectAnimator.ofFloat(requireView().findViewById<ImageView>(R.id.iv_light_heart), "ScaleX", 1.2f, 0.8f)
        scaleX.repeatCount = Animation.INFINITE
        scaleX.interpolator = LinearInterpolator()
        scaleX.repeatMode = Animation.REVERSE

        val scaleY = ObjectAnimator.ofFloat(requireView().findViewById<ImageView>(R.id.iv_light_heart), "ScaleY", 1.2f, 0.7f)
        scaleY.repeatCount = Animation.INFINITE
        scaleY.interpolator = LinearInterpolator()
        scaleY.repeatMode = Animation.REVERSE
        val animatorSet = AnimatorSet()
        animatorSet.play(scaleX).with(scaleY)
        animatorSet.duration = 300
        animatorSet.start()
        // Stored in the tag so `stopCpHeartAnimate` and `onDestroyView` can reach it.
        requireView().findViewById<ImageView>(R.id.iv_light_heart).tag = animatorSet
    }

    private fun stopCpHeartAnimate() {
        // The tag is null until the pulse first starts.
        if (requireView().findViewById<ImageView>(R.id.iv_light_heart).tag != null) {
            try {
                ((requireView().findViewById<ImageView>(R.id.iv_light_heart)).tag as AnimatorSet).cancel()
                // Cancelling freezes the scale mid-pulse, so the heart is animated back to normal
                // size.
                requireView().findViewById<ImageView>(R.id.iv_light_heart).animate().scaleY(1f).scaleX(1f).start()
            } catch (e: Exception) {
                // Any failure, such as a tag that isn't an `AnimatorSet`, is only printed.
                e.printStackTrace()
            }
        }
    }
}
