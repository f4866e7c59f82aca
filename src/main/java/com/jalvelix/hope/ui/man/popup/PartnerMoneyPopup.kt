/*
 * Shows a full-screen dialog explaining simulated partner money, whose content panel slides in
 * from the left when created and slides back out before each dismiss through close. The caller
 * sets initMoney and allAddValue before showing it, and onViewCreated hands both to partnerView
 * and starts it. The remaining texts and the grade badge come from UserSession's current user. The
 * back key, the empty area and the title bar's back button all route to close.
 */
package com.jalvelix.hope.ui.man.popup

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogPartnerMoneyInfoBinding
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.FansPartnerActivity
import com.jalvelix.hope.ui.ShareFriendActivity
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import com.gyf.immersionbar.ImmersionBar

class PartnerMoneyPopup : BaseDialogFragment() {
    /**
     * Read once in onViewCreated, so both must be set before showing; later changes never reach
     * partnerView.
     */
    var initMoney = 0.0
    var allAddValue = 0.0

    lateinit var mBind: DialogPartnerMoneyInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        // A window feature must be requested before the dialog's content is set, so it happens
        // here, before the returned view is attached.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogPartnerMoneyInfoBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).fitsSystemWindows(false)
            .transparentStatusBar().titleBar(mBind.titleBar).init()
        // Offset is the screen width minus 30dp; the first animation jumps the panel left by it at
        // once, the second brings it back to 0 over 300ms.
        val x: Int =
            BaseActivity.mScreenWidth - DimenUtils.dip2px(mActivity.applicationContext, 30f)
        mBind.llContent.animate().translationX(-x.toFloat()).setDuration(0).start()
        mBind.llContent.animate().translationX(0.0f).setDuration(300).start()
        mBind.tvShare.setOnClickListener {
            ShareFriendActivity.open(mActivity)
        }
        dialog!!.setOnKeyListener(keylistener)
        mBind.viewNull.setOnClickListener { close() }
        mBind.partnerView.allAddValue = allAddValue
        mBind.partnerView.bindMoney(initMoney)
        mBind.partnerView.start()
        mBind.tvSupportMoney.text =
            String.format("已扶持%d元", (UserSession.getUser().payedTotalMoney / 100).toInt())

        mBind.titleBar.setbackResource(R.drawable.ic_ios_back_black)
        mBind.titleBar.setTitle("模拟金额说明")
        mBind.titleBar.back.setOnClickListener {
            close()
        }

        val fansGradeSrc = UserSession.getUser().fansGradeSrc
        // A positive value is used as a drawable resource id; anything else hides the badge.
        if (fansGradeSrc > 0) {
            mBind.ivFansGrade.visibility = View.VISIBLE
            mBind.ivFansGrade.setImageResource(fansGradeSrc)
        } else {
            mBind.ivFansGrade.visibility = View.GONE
        }
        val user = UserSession.getUser()
        mBind.tvLabel1.text = String.format(
            getString(R.string.tv_partner_money_info_1),
            user.nickName,
            user.getFansGradeType(false)
        )
        // LinkMovementMethod lets the ClickableSpan below receive taps.
        mBind.tvLabel12.setMovementMethod(LinkMovementMethod.getInstance())
        val spannableString = SpannableString(getString(R.string.tv_partner_money_info_1_2))
        // The span covers the seven characters of 《合伙人说明》, brackets included, recoloured to
        // color_22 after super's default link styling.
        val index = spannableString.indexOf("《合伙人说明》")
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    FansPartnerActivity.open(mActivity, false)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(mActivity, R.color.color_22)
                }
            }, index, index + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBind.tvLabel12.setText(spannableString)
    }

    /**
     * Slides out by the entry offset with the animator's default duration and dismisses only once
     * the animation ends.
     */
    private fun close() {
        val x =
            BaseActivity.mScreenWidth - DimenUtils.dip2px(mActivity.applicationContext, 30f)
        mBind.llContent.animate()
            .translationX(-x.toFloat())
            .withEndAction { dismiss() }.start()
    }

    /**
     * Acts only on the first, non-repeated back-key release; returning true stops the dialog's own
     * back handling from dismissing it without the slide-out.
     */
    var keylistener: DialogInterface.OnKeyListener =
        DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0 && event.action == KeyEvent.ACTION_UP) {
                LOG.i(
                    "HW",
                    "${event.keyCode}  ${event.action}  KEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACKKEYCODE_BACK"
                )
                close()
                return@OnKeyListener true
            }
            false
        }

    override fun onDestroy() {
        // Releases partnerView before the fragment's own teardown.
        mBind.partnerView?.release()
        super.onDestroy()
    }

}
