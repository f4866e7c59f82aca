/*
 * A full-screen bottom dialog for choosing between the open (isPrivate 2) and private (isPrivate
 * 1) visibility options. onCreateView binds the layout. init fills in the private row, styles the
 * mask and tip backgrounds, wires the row and confirm clicks, and then calls bindType. bindType
 * repaints both rows from isPrivate. The confirm button reports the choice through
 * onViewClickListener and dismisses the dialog.
 */
package com.jalvelix.hope.ui.hope.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogSetHopePrivateBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class SetHopePrivatePopup : BaseBottomDialog() {

    var isShowContent = false

    /**
     * 2 means open and 1 means private, and the default is open. A caller may preset it before the
     * view is created, because init ends with bindType. Any value other than 2 is drawn as
     * private.
     */
    var isPrivate = 2

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val inflate = inflater.inflate(R.layout.dialog_set_hope_private, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)

        // Binding the already inflated view is equivalent to using the binding's inflate call.
        mBind = DialogSetHopePrivateBinding.bind(inflate)
        return mBind.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {

        // The private row's texts read "Private", "Only visible to yourself" and "If the capsule
        // is sent, the recipient can also see it".
        mBind.hide.ivType.setImageResource(R.drawable.ic_hope_set_private_popup_hide)
        mBind.hide.typeInfo.text = "仅自己可见"
        mBind.hide.typeTips.text = "若是送出胶囊，收取方也可见"
        mBind.hide.typeTitle.text = "私密"

        // A linear gradient from opaque #030F26 to the same color at alpha 0xB3. With no
        // orientation set, GradientDrawable runs it top to bottom.
        val colors = intArrayOf(Color.parseColor("#030F26"), Color.parseColor("#b3030F26"))
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.colors = colors
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        mBind.viewMask.background = gradientDrawable


        // The private and open tips get identical color and radius arguments, so a change to one
        // should be mirrored in the other.
        mBind.hide.typeTips.background = Utils.getBackgroundDrawable(
            Color.WHITE,
            Color.WHITE,
            0,
            floatArrayOf(
                9f.dp,
                9f.dp,
                9f.dp,
                9f.dp,
                9f.dp,
                9f.dp,
                1f.dp,
                1f.dp,
            )
        )

        mBind.open.typeTips.background = Utils.getBackgroundDrawable(
            Color.WHITE,
            Color.WHITE,
            0,
            floatArrayOf(
                9f.dp,
                9f.dp,
                9f.dp,
                9f.dp,
                9f.dp,
                9f.dp,
                1f.dp,
                1f.dp,
            )
        )

        // Tapping the private row only acts when open is selected. A tap on the row that is
        // already selected does nothing.
        mBind.hide.viewClick.setOnClickListener {
            if (isPrivate == 2){
                isPrivate = 1
                bindType()
            }

        }

        mBind.open.viewClick.setOnClickListener {

            if (isPrivate == 1){
                isPrivate = 2
                bindType()
            }

        }


        mBind.nextBack.setOnClickListener {
            // The chosen isPrivate value goes out as the first argument, along with the confirm
            // button's id. The dialog closes even when no listener is set.
            onViewClickListener?.onViewClick(isPrivate, it.id)
            dismiss()
        }

        // Painting once here makes the rows match a preset isPrivate before any tap.
        bindType()
    }

    fun bindType() {

        // The selected row's icon gets primary_color and the other gets transparent_white_15. Both
        // radio buttons are set explicitly, so exactly one stays checked.
        val yellowColor = ContextCompat.getColor(mActivity as Context, R.color.primary_color)
        val whiteColor = ContextCompat.getColor(mActivity as Context, R.color.transparent_white_15)

        if (isPrivate == 2){
            mBind.open.ivType.setBackgroundColor(yellowColor)
            mBind.hide.ivType.setBackgroundColor(whiteColor)
            mBind.open.rbSelect.isChecked = true
            mBind.hide.rbSelect.isChecked = false
        } else {
            mBind.open.ivType.setBackgroundColor(whiteColor)
            mBind.hide.ivType.setBackgroundColor(yellowColor)
            mBind.open.rbSelect.isChecked = false
            mBind.hide.rbSelect.isChecked = true
        }
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
        setDimAmount(0.4f)
    }

    /**
     * Assigned in onCreateView. Reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBind: DialogSetHopePrivateBinding
}
