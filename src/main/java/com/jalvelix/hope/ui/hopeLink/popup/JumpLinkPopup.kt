/*
 * Shows a full-screen bottom dialog with two choices and passes the user's choice to
 * onBtnClickListener from the base dialog. init styles tvWrite with a larger lead word and a
 * trailing arrow icon drawn by CenterSpaceImageSpan. That span is an ImageSpan that reserves side
 * margins and centres the icon on the text's middle line. The write choice closes the dialog
 * before calling onTopClick. The other choice keeps the dialog open and disables its controls
 * before calling onBottomClick.
 */
package com.jalvelix.hope.ui.hopeLink.popup

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogJumpInvitationBinding
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

import java.lang.ref.WeakReference

class JumpLinkPopup  : BaseBottomDialog() {
    lateinit var mBind: DialogJumpInvitationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogJumpInvitationBinding.inflate(inflater, container, false)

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


    private fun init() {
        val ssb = SpannableString("Yes,填写邀请码 ")
        val fontSize = 45
        // Characters 0 to 3, the word Yes, are set to 45; the true argument makes AbsoluteSizeSpan
        // treat that size as dip.
        ssb.setSpan(AbsoluteSizeSpan(fontSize, true), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val d = ContextCompat.getDrawable(mActivity, R.drawable.ic_arrow_right_black_h37)!!
        // The bounds start 3dp from the left and end 3dp past the intrinsic width, so the arrow
        // keeps its size but is drawn shifted right inside the span.
        d.setBounds( DimenUtils.dip2px(mActivity, 3f), 0, d.intrinsicWidth + DimenUtils.dip2px(mActivity, 3f),d.intrinsicHeight)
        // The span covers only the trailing space, so the arrow is drawn in its place.
        ssb.setSpan(CenterSpaceImageSpan(d), ssb.length - 1, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mBind.tvWrite.text = ssb

        mBind.tvWrite.setOnClickListener {
            dismiss()
            onBtnClickListener?.onTopClick()
        }
        mBind.tvInit.setOnClickListener {
            // Disabling all three views blocks further taps while the dialog stays open for the
            // bottom action.
            mBind.viewTop.isEnabled = false
            mBind.tvWrite.isEnabled = false
            mBind.tvInit.isEnabled = false
            onBtnClickListener?.onBottomClick()
        }
    }

    inner class CenterSpaceImageSpan : ImageSpan {
        private val mMarginLeft: Int
        private val mMarginRight: Int

        private var mDrawableRef: WeakReference<Drawable?>? = null

        constructor(b: Drawable) : super(b) {
            this.mMarginLeft = 0
            this.mMarginRight = 0
        }
        constructor(b: Drawable, marginLeft: Int, marginRight: Int) : super(b) {
            this.mMarginLeft = marginLeft
            this.mMarginRight = marginRight
        }
        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bot: Int, paint: Paint) {
            val drawable = getDrawable()
            val txtMetrics = paint.fontMetricsInt
            canvas.save()
            val transX = mMarginLeft + x
            // Centres the drawable on the midpoint of ascent and descent around the baseline.
            // Example: y 100, ascent -40 and descent 10 give (110 + 60) / 2 = 85; with
            // bounds.bottom 30, the drawing origin lands at 70.
            val transY = (y + txtMetrics.descent + y + txtMetrics.ascent) / 2 - drawable.bounds.bottom / 2 //位于中线处
            canvas.translate(transX, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }

        override fun getSize(paint: Paint, text: CharSequence?,
                             start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            // Widens the size ImageSpan reports by both margins so the following text leaves room
            // around the icon; the one-argument constructor leaves both margins at zero.
            return mMarginLeft + super.getSize(paint, text, start, end, fm) + mMarginRight
        }
        private fun getCachedDrawable(): Drawable? {
            val wr = mDrawableRef
            var d: Drawable? = null
            if (wr != null) d = wr.get()
            if (d == null) {
                d = drawable
                mDrawableRef = WeakReference(d)
            }
            return d
        }
    }
}
