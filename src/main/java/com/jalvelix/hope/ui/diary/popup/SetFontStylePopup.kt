/*
 * Runs a full-screen dialog where the user picks a text size with a seek bar and a typeface with
 * two radio buttons, previewing both on tvDemo. Callers set fontSize, fontType, showSizeBar and
 * modeType before showing it. init turns those into control states and attaches listeners, and
 * each later change goes to onChangeListener as it happens. Closing the dialog, including by
 * tapping viewTop, reports to onDismissListener.
 */
package com.jalvelix.hope.ui.diary.popup

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogSetFontStyleBinding
import com.jalvelix.hope.fragment.BaseDialogFragment
import com.jalvelix.hope.helper.OnDismissListener
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.LOG

/**
 * 设置字体样式（字号、字体类型）的弹窗
 */
class SetFontStylePopup : BaseDialogFragment(){
    lateinit var mBind: DialogSetFontStyleBinding
    var onChangeListener: OnChangeListener? = null
    var fontSize = 16
    /**
     * 0 selects the default typeface and any other value shows the custom FontUtils face; a radio
     * change stores only 0 or 1.
     */
    var fontType = 1
    var blackColor = 0
    var showSizeBar = true
    /**
     * Only 0 triggers the white, dark-text styling in setMode; other values leave the inflated
     * colors.
     */
    var modeType = 0

    var onDismissListener: OnDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);
        mBind = DialogSetFontStyleBinding.inflate(inflater, container, false)
        fullscreen()
        TranslucentStatusBar()
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.onDismissListener(null,0)
    }

    fun init(){
        FontUtils.setTypeface(mBind.rbCute,
            FontUtils.getHKSZT(mActivity as Context)
        )
        // This listener is attached before the initial radio is checked below, so that check can
        // report the current type to onChangeListener during setup.
        mBind.rgType.setOnCheckedChangeListener { _, checkedId ->
            if(checkedId == R.id.rb_normal){
                FontUtils.setDefaultTypeFace(mBind.tvDemo)
                fontType = 0
                onChangeListener?.textTypeChange(0)
            }else{
                FontUtils.setTypeface(mBind.tvDemo, FontUtils.getHKSZT(mActivity as Context))
                fontType = 1
                onChangeListener?.textTypeChange(1)
            }
        }
        // Maps size to steps of 2 sp from 14: 16 gives progress 1 and 20 gives 3. An odd size such
        // as 17 rounds down to 1, but the preview still shows 17 until the bar moves. Progress is
        // set before initListener runs, so this does not notify onChangeListener.
        mBind.seekBar.progress = (fontSize - 14)/2
        if(fontType == 0){
            mBind.rbNormal.isChecked = true
        }else{
            mBind.rbCute.isChecked = true
        }
        setDemoSize(fontSize)
        setDemoType(fontType)
        if(!showSizeBar){
            mBind.seekBar.visibility = View.INVISIBLE
            mBind.tvSize.visibility = View.INVISIBLE
        }
        initListener()
        // Must be set before setMode, because setTextColor applies this value and it starts at 0.
        blackColor =  ContextCompat.getColor(mActivity as Context, R.color.color_22)
        setMode()
    }

    fun setMode(){
        if (modeType == 0){
            mBind.shadowLayout.visibility = View.VISIBLE
            mBind.clBottom.setBackgroundColor(ContextCompat.getColor(mActivity as Context, R.color.white))
            setTextColor(mBind.clBottom)
        }
    }

    /**
     * Walks every descendant of view depth first and gives each TextView, radio buttons included,
     * blackColor. The counter counts only the direct children of the current group.
     */
    private fun setTextColor(view: View){
        if(view is ViewGroup){
            var setTextColorCount = 0
            for(i in 0 until view.childCount){
                val childView = view.getChildAt(i)
                if(childView is TextView){
                    childView.setTextColor(blackColor)
                }
                setTextColor(childView)
                setTextColorCount ++
                LOG.i("hw","setTextColorCount${setTextColorCount}")
            }
        }
    }

    fun initListener(){
        mBind.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // This is the inverse of the mapping in init: progress 0 gives 14 sp and 3 gives
                // 20 sp. Any progress change after the listener is attached is reported, whether
                // or not the user made it.
                val size = progress * 2 + 14
                setDemoSize(size)
                onChangeListener?.textSizeChange(size)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })

        mBind.viewTop.setOnClickListener {
            dismiss()
        }
    }

     fun setDemoSize(size:Int){
         fontSize = size
        mBind.tvDemo.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }

    fun setDemoType(type:Int){
        fontType = type
        if (type == 0){
            FontUtils.setDefaultTypeFace(mBind.tvDemo)
        }else{
            FontUtils.setTypeface(mBind.tvDemo, FontUtils.getHKSZT(mActivity as Context))
        }
    }

    override fun onStart() {
        super.onStart()
        this.setDimAmount(0f)
    }

    interface OnChangeListener{
        fun textSizeChange(size:Int)

        fun textTypeChange(type:Int)
    }
}
