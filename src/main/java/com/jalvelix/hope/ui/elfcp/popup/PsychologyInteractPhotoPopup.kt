/*
 * Shows a full-screen dialog that loads the current user's headImgUrl into ivPhoto and grows
 * roundView out of the screen spot of a caller-set showView, then shrinks it back there on close.
 * Once layout is done, starAnimate reads showView's position and size into the shared fields and
 * animates roundView from there to its own laid-out place. The back key, a tap on the root and a
 * tap on the photo all call cancleAniamte. That method replays those same fields in reverse, fades
 * the blur layer and dismisses when the move ends.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogElfPsychologyInteractPhotoBinding
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar

class PsychologyInteractPhotoPopup : BaseBottomDialog() {
    /**
     * Ratio of showView's size to roundView's size, used as the start scale on open and the end
     * scale on close. For example, 200 px over 800 px gives 0.25; the value stays 0 when showView
     * is null.
     */
    var scaleX: Float = 0f
    var scaleY: Float = 0f
    var viewPointx: Float = 0f
    var viewPointY: Float = 0f
    var endX: Float = 0f
    var endY: Float = 0f
    /**
     * These hold showView's centre as a fraction of screen width and height, keeping 0.5 when the
     * centre computes to exactly 0.
     */
    var pointXValue: Float = 0.5f
    var pointYValue: Float = 0.5f
    var src: Any? = null
    lateinit var mBind: DialogElfPsychologyInteractPhotoBinding
    var duration = 300L
    var showView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE); //隐藏透明窗口标题
        mBind = DialogElfPsychologyInteractPhotoBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PhotoPopupAlphaAnimation)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        bindData()
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
        setDimAmount(0f)
        ImmersionBar.with(this).transparentStatusBar().init();
    }


    fun init() {
        mBind.blurView.setBlurredView(mActivity.getWindow().getDecorView());
        ImageLoaderUtil.load(mActivity, UserSession.getUser().headImgUrl, mBind.ivPhoto)
        // INVISIBLE rather than GONE keeps roundView measured and placed, so starAnimate can read
        // its size and location while its full-size frame stays hidden.
        mBind.roundView.visibility = View.INVISIBLE
        // Posting waits until layout has run, so roundView has a real width and height to divide
        // by and a real screen location.
        mBind.blurView.post {
            starAnimate()
        }

        // Returning true consumes the back key so the dialog does not close at once; cancleAniamte
        // dismisses it after the closing move.
        dialog?.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                cancleAniamte()
                true
            } else {
                false
            }
        }

        mBind.root.setOnClickListener {
            cancleAniamte()
        }

        mBind.ivPhoto.setOnClickListener {
            cancleAniamte()
        }

    }

    fun starAnimate() {
        showView?.let {
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            // Centre in screen pixels: a left edge of 100 and a width of 200 give x = 200, and on
            // a 1080 px wide screen pointXValue becomes 200 / 1080 ≈ 0.185.
            val x = location[0] + (it.width / 2)
            val y = location[1] + (it.height / 2)
            viewPointx = location[0].toFloat()
            viewPointY = location[1].toFloat()
            val vmetrics: DisplayMetrics = resources.displayMetrics
            if (x == 0) {
                pointXValue = 0.5f
            } else {
                pointXValue = (x.toFloat()) / vmetrics.widthPixels
            }
            if (y == 0) {
                pointYValue = 0.5f
            } else {
                pointYValue = (y.toFloat()) / vmetrics.heightPixels
            }
            scaleX = (it.width.toFloat()) / (mBind.roundView.width)
            scaleY = (it.height.toFloat()) / (mBind.roundView.height)
            LOG.i(
                "HW",
                "  pointYValue  $pointYValue  pointXValue $pointXValue    vmetrics" + vmetrics.widthPixels + "    " + vmetrics.heightPixels
            );

        }
        // Read before roundView.x and y are changed below, so endX and endY hold its laid-out
        // place and not the start point.
        var location = IntArray(2)
        mBind.roundView.getLocationOnScreen(location)
        endX = location[0].toFloat()
        endY = location[1].toFloat()

        val set = AnimationSet(true)
        mBind.roundView.visibility = View.VISIBLE
        val scale: Animation =
            ScaleAnimation(
                scaleX,
                1f,
                scaleY,
                1f,
                Animation.RELATIVE_TO_PARENT,
                pointXValue,
                Animation.RELATIVE_TO_PARENT,
                pointYValue
            )
        set.addAnimation(scale)
        set.setDuration(duration)
        set.setFillAfter(true)
        // A pivot of 0 keeps the top-left corner fixed while scaling, so placing roundView by its
        // corner lines it up with showView's corner at any scale.
        mBind.roundView.pivotX = 0f
        mBind.roundView.pivotY = 0f
        mBind.roundView.scaleX = scaleX
        mBind.roundView.scaleY = scaleY
        mBind.roundView.x = viewPointx
        mBind.roundView.y = viewPointY
        LOG.i("HW", "viewPointx ${viewPointx} endx ${endX}")
        mBind.roundView.animate().scaleY(1f).scaleX(1f).x(endX).y(endY).setDuration(duration)
            .start()

    }

    fun cancleAniamte() {
        val set = AnimationSet(true)
        val alpha = AlphaAnimation(1f, 0f)
        val scale: Animation =
            ScaleAnimation(
                1f,
                0f,
                1f,
                0f,
                Animation.RELATIVE_TO_PARENT,
                pointXValue,
                Animation.RELATIVE_TO_PARENT,
                pointYValue
            )
        set.addAnimation(alpha);
        set.addAnimation(scale);
        set.setDuration(500);
        set.setFillAfter(true);
        set!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })

        mBind.roundView.animate().scaleY(scaleY).scaleX(scaleX).x(viewPointx).y(viewPointY)
            .setDuration(duration)
            .withEndAction {
                dismiss()
            }
            .start()

        // The blur layer fades in 200 ms, ahead of the 300 ms move, and fillAfter keeps it hidden
        // until the dialog is gone.
        val dimAlphaAnim = AlphaAnimation(1f, 0f)
        dimAlphaAnim.duration = 200L
        dimAlphaAnim.fillAfter = true
        mBind.blurView.startAnimation(dimAlphaAnim)
        mBind.ivDown.visibility = View.INVISIBLE
        mBind.ivStar.visibility = View.INVISIBLE

    }

    fun bindData() {

    }
}
