/*
 * Shows a bottom dialog previewing one diary note. The caller assigns note before the dialog's
 * view is created; onViewCreated then wires the two buttons and copies the note's text, week,
 * date, mood, weather and age into the layout. The continue button opens CommentInfoActivity with
 * the note's id, the note itself and type 3, then closes the dialog.
 */
package com.jalvelix.hope.ui.diary.popup

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.databinding.DialogUnlockDiaryBinding
import com.jalvelix.hope.ui.commentInfo.CommentInfoActivity
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.HopeUtil
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import java.io.Serializable

class UnlockDiaryPopup: BaseBottomDialog() {
    lateinit var mBind: DialogUnlockDiaryBinding;
    var note:Note?=null;
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is set up here, before the inflated view is attached to the dialog, because
        // requestFeature must be called before the window's content is set.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind=DataBindingUtil.inflate(inflater,R.layout.dialog_unlock_diary,container,false);
        return mBind.root;
    }
    override fun onStart() {
        super.onStart()
        setFullScreen()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init();
        bindData();
    }
    private fun init(){
        mBind.nextView!!.setOnClickListener {
            // With no note, the button only dismisses the dialog.
            if(note!=null){
                var intent= Intent(mActivity!!,CommentInfoActivity::class.java);
                intent.putExtra(Config.KEY._ID,note!!.id);
                intent.putExtra(Config.KEY.DIARY_UNLOCK,note!! as Serializable);
                intent.putExtra(Config.KEY.TYPE,3);
                startActivity(intent);
            }
            dismiss();
        }
        mBind.tvBack!!.setOnClickListener {
            dismiss();
        }
    };
    fun bindData(){
        if(note!=null){
            // bindWeek runs before showWeek is read below. If note is still null at this point,
            // every view keeps its layout default.
            note!!.bindWeek();
            mBind.tvDiaryInfo.text=note!!.noteInfo;
            mBind.tvWeek.text=note!!.showWeek;
            // Only the first ten characters are shown, with hyphens turned into dots, so a
            // "yyyy-MM-dd HH:mm:ss" value shows as "yyyy.MM.dd". Shorter strings leave tvDate
            // untouched.
            if(note!!.noteDate.length>=10){
                mBind.tvDate.text=note!!.noteDate.substring(0,10).replace("-",".");
            }
            if(note!!.emotionEntity!=null){
                mBind.ivMood.setImageResource(note!!.emotionEntity!!.src);
                mBind.tvMood.text=note!!.emotionEntity!!.title;
            }
            if(note!!.weatherEntity!=null){
                mBind.ivWeather.setImageResource(note!!.weatherEntity!!.src);
                mBind.tvWeather.text=note!!.weatherEntity!!.title;
            }
            // Joins the relative age of noteDate with the character count of noteInfo in one
            // label.
            mBind.tvCount.text=String.format("%s，%d字",
                HopeUtil.getDistanceTime(DateUtils.parseDateTime(note!!.noteDate)),note!!.noteInfo.length
            )
        }
    }
}
