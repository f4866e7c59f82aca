/*
 * Bottom dialog that asks whether to submit diary edits and forwards each of its three buttons to
 * callBack. The caller sets type and textCount through bindTYpe and assigns callBack before the
 * view is created, because onViewCreated reads them once to choose the message.
 */
package com.jalvelix.hope.ui.diary.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.DialogUpdateDiarySureBinding
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class UpdateDiarySurePopup: BaseBottomDialog() {
    var type= TYPE_FILE;
    var textCount=0;
    var callBack:UpdateDiarySureListener? = null;
    companion object{
        var TYPE_FILE=0;
        var TYPE_COUNT=1;
    };
    lateinit var mBind:DialogUpdateDiarySureBinding;
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE);
        mBind=DialogUpdateDiarySureBinding.inflate(inflater,container,false);
        fullscreen();
        TranslucentStatusBar();
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root;
    }
    fun bindTYpe(type:Int,count:Int){
        this.type=type;
        this.textCount=count;
    };
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For TYPE_COUNT, the message states how many characters were removed or added; for
        // example, a textCount of -12 gives the removal message with 12. A count of zero, or
        // TYPE_FILE, keeps the text from the layout.
        if(type== TYPE_COUNT && textCount<0){
            mBind.tvContent.text="你的日记减少了${Math.abs(textCount)}个字，\n需要提交这些改动吗？"
        }else if(type== TYPE_COUNT && textCount>0){
            mBind.tvContent.text="你的日记增加了${Math.abs(textCount)}个字，\n需要提交这些改动吗？"
        }
        // The buttons never dismiss the dialog, so closing it is up to the callback. With no
        // callBack, a tap does nothing.
        mBind.btnSubmit.setOnClickListener {
            if(callBack!=null){
                callBack!!.submit();
            }
        };
        mBind.btnAbandon.setOnClickListener {
            if(callBack!=null){
                callBack!!.abandon();
            }
        }
        mBind.btnCache.setOnClickListener {
            if(callBack!=null){
                callBack!!.cache();
            }
        }
    }
}
