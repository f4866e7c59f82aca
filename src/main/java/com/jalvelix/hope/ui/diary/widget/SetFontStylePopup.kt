/*
 * Shows a dialog where the user picks a preview font size with a seek bar and a font type with two
 * radio buttons. Each change redraws the sample text tv_demo and is reported through
 * OnChangeListener. The caller sets fontSize, fontType, modeType and the listeners before the view
 * is created, and init then copies them into the controls. fontSize and fontType are rewritten as
 * the user moves the controls. Every dismissal calls onDismissListener.
 */
package com.jalvelix.hope.ui.diary.widget

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.helper.OnDismissListener
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.LOG

class SetFontStylePopup : BaseDialogFragment() {
    /**
     * Preview text size in dp. init maps it to seek bar progress (size - 12) / 2, so only even
     * values from 12 upward come back unchanged once the seek bar reports them.
     */
    var fontSize = 14
    var fontType = 1//0：默认，1：定制字体
    /**
     * Color given to all text under cl_bottom when modeType is 0. It is filled in init before
     * setMode reads it.
     */
    var blackColor = 0

    /**
     * Only 0 changes the look in setMode. Any other value leaves the layout's own colors
     * untouched.
     */
    var modeType = 0//0:黑色，1：白色
    var onDismissListener: OnDismissListener? = null
    var onChangeListener: OnChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialogFragment)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_set_font_style,
            container, false
        )
        fullscreen()
        TranslucentStatusBar()
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, including the view_top tap set up in initListener, and always
        // passes null and 0.
        onDismissListener?.onDismissListener(null, 0)
    }

    fun init() {
        FontUtils.setTypeface(requireView().findViewById<RadioButton>(R.id.rb_cute), FontUtils.getHKSZT(mActivity))
        // The type listener is attached before a radio button is checked below, so that check can
        // fire it and send the starting fontType to onChangeListener.
        requireView().findViewById<RadioGroup>(R.id.rg_type).setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_normal) {
                FontUtils.setDefaultTypeFace(requireView().findViewById<TextView>(R.id.tv_demo))
                fontType = 0
                onChangeListener?.textTypeChange(fontType)
            } else {
                FontUtils.setTypeface(requireView().findViewById<TextView>(R.id.tv_demo), FontUtils.getHKSZT(mActivity))
                fontType = 1
                onChangeListener?.textTypeChange(fontType)
            }
        }
        // Progress is set before initListener attaches the seek bar listener, so this starting
        // value is not reported. Example: fontSize 14 gives progress 1, and 15 also gives 1 by
        // integer division.
        requireView().findViewById<FontSizeSeekBar>(R.id.seek_bar).setProgress((fontSize - 12) / 2)
        if (fontType == 0) {
            requireView().findViewById<RadioButton>(R.id.rb_normal).isChecked = true
        } else {
            requireView().findViewById<RadioButton>(R.id.rb_cute).isChecked = true
        }

        setDemoSize(fontSize)
        setDemoType(fontType)
        initListener()
        // Must be read before setMode, which hands it to setTextColor.
        blackColor = ContextCompat.getColor(mActivity, R.color.color_22)
        setMode()

    }

    fun setMode() {
        if (modeType == 0) {
            requireView().findViewById<View>(R.id.shadow_layout).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.cl_bottom).setBackgroundColor(
                ContextCompat.getColor(
                    mActivity,
                    R.color.white
                )
            )
            setTextColor(requireView().findViewById<ConstraintLayout>(R.id.cl_bottom))
        }
    }

    /**
     * Walks the view tree depth-first and colors every TextView, RadioButton labels included since
     * they are TextViews. Deeper children are reached by the recursive call made on each child.
     */
    private fun setTextColor(view: View) {
        if (view is ViewGroup) {
            for (x in 0 until view.childCount) {
                val textView = view.getChildAt(x)//取得第x个元素
                if (textView is TextView) {
                    textView.setTextColor(blackColor)
                }
                setTextColor(textView)
                LOG.i("hw", "setTextColorCount" + (x + 1))
            }
        }
    }

    fun initListener() {
        requireView().findViewById<FontSizeSeekBar>(R.id.seek_bar)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Inverse of the mapping in init: progress 1 gives 14, and progress 3 gives
                    // 18.
                    val size = progress * 2 + 12
                    setDemoSize(size)
                    onChangeListener?.textSizeChange(size)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }

            })
        // Tapping view_top closes the dialog, which then goes through onDismiss.
        requireView().findViewById<View>(R.id.view_top).setOnClickListener { dismiss() }

    }

    fun setDemoSize(size: Int) {
        fontSize = size
        // The size is in dp rather than sp, so the system font scale does not enlarge the preview.
        requireView().findViewById<TextView>(R.id.tv_demo)
            .setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.toFloat())
    }

    /**
     * Updates fontType and the demo typeface without calling onChangeListener, unlike the radio
     * group listener in init.
     */
    fun setDemoType(type: Int) {
        fontType = type
        if (type == 0) {
            FontUtils.setDefaultTypeFace(requireView().findViewById<TextView>(R.id.tv_demo))
        } else {
            FontUtils.setTypeface(requireView().findViewById<TextView>(R.id.tv_demo), FontUtils.getHKSZT(mActivity))
        }

    }

    override fun onStart() {
        super.onStart()
        setDimAmount(0.0f)
    }

    interface OnChangeListener {
        fun textSizeChange(size: Int)
        fun textTypeChange(type: Int)
    }
}
