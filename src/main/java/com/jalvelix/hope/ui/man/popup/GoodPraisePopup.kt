/*
 * Bottom dialog greeting the user by nickname with the number of days since the account's creation
 * date, the day count set in a larger custom font. Cancel only dismisses; the go view calls
 * IntentUtils.getGive and then dismisses, and it bobs up and down endlessly from creation on.
 */
package com.jalvelix.hope.ui.man.popup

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
import android.view.animation.TranslateAnimation
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.IntentUtils
import com.jalvelix.hope.utils.MyTypefaceSpan
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import java.util.Date
import android.content.DialogInterface

class GoodPraisePopup : BaseBottomDialog() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)//隐藏标题
        val rootView = inflater.inflate(R.layout.dialog_good_praise, container, false)

        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)


        rootView.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        rootView.findViewById<View>(R.id.view_go).setOnClickListener {
            IntentUtils.getGive(mActivity)
            dismiss()

        }

        val tvTime = rootView.findViewById<TextView>(R.id.tv_time)

        // Without a user or nickname a fixed fallback name is used, so nickname is never null for
        // the span arithmetic below.
        val nickname = UserSession.getUser()?.nickName ?: "小可爱"
        // Whole days from the current user's parsed createDate to now.
        val days  =  DateUtils.daysOfTwo(DateUtils.parseDateTime(UserSession.getUser()?.createDate),Date())

        val content = String.format(getString(R.string.good_praise_content),nickname,days)
        val builder = SpannableString(content)
        // Both spans cover just the digits of days, starting 14 characters plus the nickname
        // length into the formatted text; a 3-character nickname and 120 days give the range 17 to
        // 20, so the day count must sit at that position in good_praise_content.
        builder.setSpan(MyTypefaceSpan(FontUtils.getBigJohn(context)),14+nickname.length,14+nickname.length+days.toString().length,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Size 20 with dip set to true, so the digits scale with screen density.
        builder.setSpan(AbsoluteSizeSpan(20,true),14+nickname.length,14+nickname.length+days.toString().length,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        tvTime.text = builder


        val viewGo = rootView.findViewById<View>(R.id.view_go)

        floatAnimate(viewGo)

        return rootView


    }

    override fun onStart() {
        super.onStart()
        setFullScreen()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()

    }

    fun init() {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }


    fun floatAnimate(view: View) {
        // Moves the view vertically from -10 to +10 pixels in 700 ms, then back, without end: one
        // full up-and-down cycle every 1400 ms.
        val animation= TranslateAnimation(
            0f,
            0f,
            -10f,
            10f
        )
        animation.duration = 700
        animation.repeatCount = Animation.INFINITE
        animation.setRepeatMode(Animation.REVERSE)
        // setAnimation only attaches the animation, so the explicit start below is what begins it
        // now.
        view!!.setAnimation(animation)


        view!!.animation.start()
    }



}
