/*
 * Shows a popup grid under a given view where the user picks a diary mood or a weather entry, then
 * passes the choice on. Each call inflates a new popup, fills a five-column grid from a new
 * MoodWeatherAdapter, marks the current choice, and shows it as a drop-down. A tap on an item
 * marks it, reports the item through chooseListener, and closes the popup. The hosting activity
 * supplies the context for inflation, colors and dp conversion.
 */
package com.jalvelix.hope.ui.diary.control

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvelix.hope.R
import com.jalvelix.hope.ui.diary.WriteDiaryActivity
import com.jalvelix.hope.ui.diary.adapter.MoodWeatherAdapter
import com.jalvelix.hope.ui.diary.mode.MoodWeather
import com.jalvelix.hope.utils.DimenUtils

class WeatherMoodControl(writeDiaryActivity: WriteDiaryActivity) {

    /**
     * Set once from the constructor. Later lines use `!!` on it, so setting it to null would make
     * the next popup throw.
     */
    var mActivity: WriteDiaryActivity? = null

    var index = 0

    init {
        mActivity = writeDiaryActivity
    }


    /**
     * checkedIndex is matched to a grid item only by its identity, so any MoodWeather with the
     * same identity marks the same cell.
     */
    fun showChooseMood2(mview: View, checkedIndex: MoodWeather) {
        val contentView =
            LayoutInflater.from(mActivity).inflate(R.layout.popup_diary_chooose_mood, null, true)
        val moodPopup2 = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)


        val rvMood = contentView.findViewById<RecyclerView>(R.id.recycler)
        rvMood.layoutManager = GridLayoutManager(mActivity, 5)
        val moodWeatherAdapter = MoodWeatherAdapter()
        rvMood.adapter = moodWeatherAdapter
        val dateList = moodWeatherAdapter.createMoodDate()


        moodWeatherAdapter.setNewData(dateList)
        // Runs after setNewData so the mark lands on the loaded mood list, before the popup
        // becomes visible.
        moodWeatherAdapter.checked(checkedIndex.identity)


        // If getItem returns null, MoodWreathTools.DEFAULT_MOOD is marked instead. The listener
        // still receives dateList[position], and it is read at tap time, so it may be set after
        // the popup is shown.
        moodWeatherAdapter.setOnItemClickListener { _, _, position ->
            moodWeatherAdapter.checked(moodWeatherAdapter.getItem(position)?.identity
                    ?: MoodWreathTools.DEFAULT_MOOD)
            chooseListener?.chooseMood(dateList[position])
            moodPopup2.dismiss()
        }





        moodPopup2.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(mActivity!!.applicationContext, R.color.transparent))) // 设置背景透明
        moodPopup2.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
        moodPopup2.isOutsideTouchable = true



        // dp values are turned into pixels for this device. The popup opens 12dp to the left of
        // the anchor's left edge, directly below it.
        val x = DimenUtils.dip2px(mActivity?.applicationContext, -12f)
        val y = DimenUtils.dip2px(mActivity?.applicationContext, 0f)

        moodPopup2.showAsDropDown(mview, x, y)
    }

    /**
     * Same flow as the mood popup, but with weather data and chooseWeather. No soft input mode is
     * set here.
     */
    fun showChooseWeatherV2(wmWeather: View, checkedIndex: MoodWeather, diaryMode: Int) {
        val contentView =
            LayoutInflater.from(mActivity).inflate(R.layout.popup_diary_chooose_mood, null, true)
        val moodPopup2 = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)


        val rvWeather = contentView.findViewById<RecyclerView>(R.id.recycler)
        rvWeather.layoutManager = GridLayoutManager(mActivity, 5)
        val moodWeatherAdapter = MoodWeatherAdapter()
        rvWeather.adapter = moodWeatherAdapter
        val dateList = moodWeatherAdapter.createWeatherData()


        moodWeatherAdapter.setNewData(dateList)
        moodWeatherAdapter.setOnItemClickListener { _, _, position ->
            moodWeatherAdapter.checked(moodWeatherAdapter.getItem(position)?.identity
                    ?: MoodWreathTools.DEFAULT_MOOD)
            chooseListener?.chooseWeather(dateList[position])
            moodPopup2.dismiss()
        }

        moodWeatherAdapter.checked(checkedIndex.identity)



        moodPopup2.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(mActivity!!.applicationContext, R.color.transparent))) // 设置背景透明
        moodPopup2.isOutsideTouchable = true



        val x = DimenUtils.dip2px(mActivity?.applicationContext, -12f)
        val y = DimenUtils.dip2px(mActivity?.applicationContext, 0f)

        moodPopup2.showAsDropDown(wmWeather, x, y)
    }

    /**
     * While null, a tap only marks the item and closes the popup.
     */
    var chooseListener: ChooseListener? = null

    interface ChooseListener {
        fun chooseMood(moodStatus: MoodWeather)
        fun chooseWeather(weatherStatus: MoodWeather)
    }

}
