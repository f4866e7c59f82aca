/*
 * A full-screen bottom dialog that shows up to three content cards with a staggered 3D flip-in and
 * passes card taps to onViewClickListener. onCreateView inflates the binding in a transparent,
 * untitled window that the back key dismisses. onViewCreated then runs init, so contentList and
 * isFirst must be set before the dialog is shown. init binds cards to contentList by position and
 * picks the title from isFirst. setCameraDistance animates each card and keeps its children hidden
 * until its rotation ends. cardIntent opens a news or video screen by content type, and
 * addContentShowLog posts the shown list to the server.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.databinding.DialogElfCpSubPressureChooseBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.ElfNewsActivity
import com.jalvelix.hope.ui.elfcp.ElfVideoActivity
import com.jalvelix.hope.ui.elfcp.HopeElfHelp
import com.jalvelix.hope.ui.elfcp.customview.ElfContentCard
import com.jalvelix.hope.ui.elfcp.model.ElfUserContent
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

import java.util.Collections

class ElfContentChoosePopup : BaseBottomDialog() {
    lateinit var mBind: DialogElfCpSubPressureChooseBinding

    /**
     * Read by init to bind item i to card i, and sent whole by addContentShowLog.
     */
    var contentList: List<ElfUserContent>? = null

    /**
     * Picks the title in init: true gives the first-time question, false gives the follow-up one.
     */
    var isFirst = true

    var indexList = mutableListOf(0, 1, 2, 3, 4)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
        }
        // requestFeature only takes effect before the window content is added, which is why it
        // runs here, before the root view is returned.
        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        mBind = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_elf_cp_sub_pressure_choose,
            container,
            false
        )

        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        dialog?.setOnDismissListener { }
        // Back dismisses the dialog, but returning false leaves the event unconsumed, so default
        // handling still runs.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
            }
            false
        }
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        // A dim amount of zero leaves the screen behind the dialog undarkened.
        setDimAmount(0.0f)
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

    }

    /**
     * Subtracts a fixed 691.dp from the screen height when DimenUtils.isAllScreen is true, and
     * 600.dp otherwise; the trailing + 0.dp adds no offset.
     */
    fun getElfTranslationY(): Float {

        return if (DimenUtils.isAllScreen()) {
            ((DimenUtils.getScreenHeight() - 691.dp).toFloat() + 0.dp)
        } else {
            ((DimenUtils.getScreenHeight() - 600.dp).toFloat() + 0.dp)
        }

    }

    fun init() {
        mBind.ivElf.setImageResource(HopeElfHelp.instance.getUserContentElf())
        if (isFirst) mBind.tvTitle.text = "今天想看什么？" else mBind.tvTitle.text = "还想看什么？"
        var cards = arrayOf(mBind.card1, mBind.card2, mBind.card3)

        Collections.shuffle(indexList)
        // Each card starts INVISIBLE and only appears when its flip animation starts in
        // setCameraDistance.
        cards.forEachIndexed { index, elfContentCard ->
            elfContentCard.visibility = View.INVISIBLE
            // getOrNull leaves a card unbound when contentList is null or shorter than its
            // position; with two items, card3 stays empty but still animates in.
            contentList?.getOrNull(index)?.apply { cards[index].bindCard(this) }
            elfContentCard.setOnClickListener {
                var c = (it as ElfContentCard).elfCard
                // Passes the tapped card's elfCard value and its view id, so the listener can tell
                // which of the three cards was chosen.
                onViewClickListener?.onViewClick(c, cards[index].id)
            }
        }

        // Delays of 300, 600 and 900 ms flip the cards in one after another. Their end angles of
        // 385, 360 and 335 degrees rest at +25, 0 and −25 degrees, fanning the outer cards.
        setCameraDistance(mBind.card1, 360f + 25, 300)
        setCameraDistance(mBind.card2, 360f - 0, 600)
        setCameraDistance(mBind.card3, 360f - 25, 900)
    }

    fun cardIntent(content: ElfUserContent) {
        // Types up to 5 open ElfNewsActivity and types 6 to 10 open ElfVideoActivity; any larger
        // type opens nothing.
        if (content.contentType <= 5) {
            val intent = Intent(mActivity, ElfNewsActivity::class.java)
            intent.putExtra(ElfCpConfig.ELF_USER_CONTENT, content)
            startActivity(intent)
        } else if (content.contentType <= 10) {
            val intent = Intent(mActivity, ElfVideoActivity::class.java)
            intent.putExtra(ElfCpConfig.ELF_USER_CONTENT, content)
            mActivity.startActivity(intent)
        }
    }

    private fun setCameraDistance(
        view: View,
        rotation: Float,
        startDelay: Long
    ) {
        // The children stay hidden during the spin, so only the card body rotates; onAnimationEnd
        // shows them again.
        val ll = view as LinearLayout
        val cs = ll.childCount
        for (i in 0 until cs) {
            ll.getChildAt(i).visibility = View.GONE
        }

        val distance = 5000f

        // Scaling by density keeps the perspective alike across screens, and the large distance
        // keeps the rotationY flip from looking distorted; density 3 gives 15000.
        val scale = mActivity.resources.displayMetrics.density * distance
        ll.cameraDistance = scale

        var animator = ObjectAnimator()
        animator.setFloatValues(0f, rotation)
        animator.duration = 800
        animator.startDelay = startDelay

        //设置动画运行的属性，这里我们选择绕Y轴旋转
        animator.propertyName = "rotationY"

        //设置动画的作用对象
        animator.target = view
        animator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                var ll = view as LinearLayout
                val cs = ll.childCount
                for (i in 0 until cs) {
                    ll.getChildAt(i).visibility = View.VISIBLE
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                (view as LinearLayout).visibility = View.VISIBLE
            }
        })
        //开始动画
        animator.start()
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    fun addContentShowLog() {
        // Nothing is sent without a logged-in user or without content to report.
        if (UserSession.getUser() == null) return
        if (contentList == null || contentList!!.isEmpty()) return
        var param = mutableMapOf<String, Any>()
        var userId = UserSession.getUser().id
        param["userId"] = userId
        param["contentRequestList"] = contentList!!
        // The response is delivered on the main thread, and success needs no handling.
        RetrofitUtils.getInstance().spiritService.addContentShowLog(param)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Any>() {
                override fun onSuccess(result: Any) {
                }
            })
    }

}
