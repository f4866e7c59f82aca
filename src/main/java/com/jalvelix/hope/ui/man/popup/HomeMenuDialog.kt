/*
 * A full-screen menu dialog with three expandable type entries and a help link. Tapping an
 * unselected entry expands it and collapses the one that was open. Tapping the already selected
 * entry calls its clickNext. That goes through the shared listener, which dismisses the dialog and
 * passes the type to onItemClickListener. Tapping the background only dismisses. getXY places a
 * view on a circle around cx and cy.
 */
package com.jalvelix.hope.ui.man.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogHomeMenuBinding
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.hope.widget.customView.CreateHopeTypeMenuView
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.SoundPoolUtils
import com.gyf.immersionbar.ImmersionBar

class HomeMenuDialog : BaseDialogFragment() {
    lateinit var mBind: DialogHomeMenuBinding
    var backview: View? = null
    var bottomView: View? = null
    /**
     * Receives the chosen type with a null view. While it is null, every selection is dropped
     * silently.
     */
    var onItemClickListener: OnViewClickListener? = null
    /**
     * Only read in onCreateView, so it must be set before the dialog is shown.
     */
    var isLight = true
    var menuText = arrayOf("给自己", "送给TA", "多人胶囊", "帮助")
    var menuSrc = arrayOf(R.drawable.ic_home_menu_self, R.drawable.ic_home_menu_give, R.drawable.ic_home_menu_many, R.drawable.ic_home_menu_qa)
    /**
     * getXY uses r, cx and cy as its circle parameters. All three stay 0 until set from outside.
     */
    var r = 0
    var cx = 0
    var cy = 0
    /**
     * Tracks the expanded entry so the next selection can collapse it.
     */
    var selectView: CreateHopeTypeMenuView? = null
    /**
     * Left at 0, it removes getXY's vertical offset.
     */
    var imageWidth = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DataBindingUtil.inflate(inflater, R.layout.dialog_home_menu, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAlphaAnimation)
        // When false, the blur overlay is darkened with a translucent dark color.
        if (!isLight) mBind.blurView.setOverlayColor(ContextCompat.getColor(BaseApplication.context, R.color.transparent_dark_5))
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
        setDimAmount(0F)
        // Runs after setFullScreen so the status bar is transparent over the full-screen window.
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps on child views that have their own click listeners are handled by those views
        // instead.
        mBind.root.setOnClickListener {
            dismiss()
        }
        init()
    }

    fun init() {
        // Only menuSelf starts expanded, which matches selectView's starting value below.
        mBind.menuSelf.bindType(CreateHopeTypeMenuView.TYPE_SELF, true)
        mBind.menuOther.bindType(CreateHopeTypeMenuView.TYPE_OTHER, false)
        mBind.menuMore.bindType(CreateHopeTypeMenuView.TYPE_MORE, false)

        // One listener serves all three entries. It dismisses first and then reports the type.
        val listener = object : CreateHopeTypeMenuView.CreateHopeTypeMenuClick {
            override fun next(type: Int) {
                dismiss()
                nextClick(type)
            }
        }
        mBind.menuSelf.listener = listener
        mBind.menuOther.listener = listener
        mBind.menuMore.listener = listener

        selectView = mBind.menuSelf
        mBind.menuSelf.setOnClickListener { checkedMenu(mBind.menuSelf) }
        mBind.menuMore.setOnClickListener { checkedMenu(mBind.menuMore) }
        mBind.menuOther.setOnClickListener { checkedMenu(mBind.menuOther) }
        // The help link reports TYPE_QA without dismissing the dialog.
        mBind.tvQa.setOnClickListener { onItemClickListener?.onViewClick(null, CreateHopeTypeMenuView.TYPE_QA) }
    }

    /**
     * Works as a two-tap flow. Say menuSelf is open and menuOther is tapped: menuSelf collapses,
     * menuOther expands and becomes selectView. A second tap on menuOther then calls clickNext.
     */
    fun checkedMenu(view: CreateHopeTypeMenuView) {
        if (view.isSelect) {
            view.clickNext()
        } else {
            selectView?.setWidth(false, true)
            view.setWidth(true, true)
            selectView = view
            SoundPoolUtils.getInstance().playAudio(R.raw.xiu)
        }
    }

    fun nextClick(type: Int) {
        onItemClickListener?.onViewClick(null, type)
    }

    /**
     * Converts degrees to radians with q, then offsets from cx and cy by r along that angle.
     * Screen y grows downward. Example with cx 200, cy 300, r 100, imageWidth 50 and angle 90: x
     * is 200 minus 25dp in pixels, and y is 300 + 100 − 25 = 375, which is below the center.
     */
    fun getXY(angle: Int, v: View) {
        val q = Math.PI / 180
        val x = (cx + r * Math.cos(angle * q)).toInt() - DimenUtils.dip2px(mActivity, 25F)
        val y = (cy + r * Math.sin(angle * q)).toInt() - imageWidth / 2
        Log.i("Hw", "$r    x$x   Y$y")
        val layoutParams: RelativeLayout.LayoutParams = v.layoutParams as RelativeLayout.LayoutParams
        // The cast requires v's parent to be a RelativeLayout. requestLayout makes the new margins
        // take effect.
        layoutParams.setMargins(x, y, 0, 0)
        v.requestLayout()
    }
}
