/*
 * Shows a bottom dialog that summarizes one diary note: its text, weekday, date, weather and mood.
 * It also shows a line with the time since the note was written and its character count. The
 * caller sets note before the view is created; onViewCreated wires the buttons first and then
 * binds the note. nextView opens CommentInfoActivity for the note and closes the dialog, while
 * tvBack only closes it.
 */
package com.jalvelix.hope.ui.diary.widget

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
import com.jalvelix.hope.ui.diary.adapter.DiaryAdapter
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.HopeUtil
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

import java.io.Serializable

class UnlockDiaryPopup : BaseBottomDialog() {
    lateinit var mBind: DialogUnlockDiaryBinding
    /**
     * Read by init's click handler and by bindData. When it is null, nothing is bound and nextView
     * only dismisses.
     */
    var note: Note? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_unlock_diary,
            container,
            false
        )
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        bindData()
    }

    private fun init() {
        mBind.nextView.setOnClickListener {
            note?.apply {
                //日记详情
                val intent = Intent(mActivity, CommentInfoActivity::class.java)
                intent.putExtra(Config.KEY._ID, id)
                // Sends the id, the whole note as Serializable and a type value of 3 to
                // CommentInfoActivity.
                intent.putExtra(Config.KEY.DIARY_UNLOCK, note as Serializable?)
                intent.putExtra(Config.KEY.TYPE, 3)
                startActivity(intent)
            }
            // Runs after the activity is started, and also when note is null.
            dismiss()
        }
        mBind.tvBack.setOnClickListener {
            dismiss()
        }
    }

    fun bindData() {
        note?.let {
            // Called before showWeek is read on the lines below.
            it.bindWeek()
            mBind.tvDiaryInfo.text = note?.noteInfo
            mBind.tvWeek.text = it.showWeek
            // A date is shown only when noteDate has at least ten characters. The first ten, in
            // the form yyyy-MM-dd, become yyyy.MM.dd; otherwise tvDate keeps its layout text.
            if (it.noteDate.length >= 10)
                mBind.tvDate.text = it.noteDate.substring(0, 10).replace("-", ".")
            // weather and emotion are 1-based: weather 1 reads index 0 of both the image array and
            // the label array. So values must run from 1 up to the array length.
            mBind.ivWeather.setImageResource(DiaryAdapter.weatherImages[it.weather - 1])
            mBind.tvWeather.text = WeatherMoodView.tvWeather[it.weather - 1]
            mBind.ivMood.setImageResource(DiaryAdapter.moodImages[it.emotion - 1])
            mBind.tvMood.text = WeatherMoodView.tvMood[it.emotion - 1]
            // Joins HopeUtil's distance text for noteDate with noteInfo.length. A 120-character
            // note gives the distance text, a full-width comma, then 120字.
            mBind.tvCount.text = String.format(
                "%s，%d字",
                HopeUtil.getDistanceTime(DateUtils.parseDateTime(it.noteDate)),
                it.noteInfo.length
            )
        }

    }
}
