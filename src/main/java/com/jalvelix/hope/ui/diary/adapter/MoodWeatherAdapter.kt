/*
 * Shows mood or weather options in one adapter. Both item types share the same item layout, and
 * each item's itemType selects the binding branch. A checked mood gets its bgSrc drawn behind the
 * icon, while a checked weather item swaps its icon to checkedSrc. checked(id) marks the option
 * whose identity matches. createMoodDate and createWeatherData build the item lists from the
 * shared maps in MoodWreathTools.
 */
package com.jalvelix.hope.ui.diary.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.ui.diary.control.MoodWreathTools
import com.jalvelix.hope.ui.diary.mode.MoodWeather
import com.jalvelix.hope.utils.DimenUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.ArrayList

class MoodWeatherAdapter : BaseMultiItemQuickAdapter<MoodWeather,BaseViewHolder>(null) {
    var itemLocationClick: ItemLocationClick? = null
    var type = MoodWeather.TYPE_MOOD
    /**
     * Computed once, when the adapter is created, from 38dp. It sets both the width and the height
     * of every icon.
     */
    var moodWidth = DimenUtils.dip2px(BaseApplication.context, 38f)

    override fun convert(helper: BaseViewHolder, moodWeather: MoodWeather) {
        val index = helper.adapterPosition
        val iv_mood = helper.getView<ImageView>(R.id.iv_mood)
        val tv_mood = helper.getView<TextView>(R.id.tv_mood)
        if (moodWeather.itemType == MoodWeather.TYPE_MOOD) {
            iv_mood.setImageResource(moodWeather.src)
            if (moodWeather.isChecked) {
                iv_mood.setBackgroundResource(moodWeather.bgSrc)
            } else {
                // Passing 0 clears the background, so a recycled view does not keep a previous
                // highlight.
                iv_mood.setBackgroundResource(0)
            }
            tv_mood.text = moodWeather.title
            // The icon's existing layout params are edited to make it a square of moodWidth for
            // mood items. The weather branch below does the same.
            val params = iv_mood.layoutParams
            params.width = moodWidth
            params.height = moodWidth
        }
        if (moodWeather.itemType == MoodWeather.TYPE_WEATHER) {
            if (moodWeather.isChecked) {
                iv_mood.setImageResource(moodWeather.checkedSrc)
            } else {
                iv_mood.setImageResource(moodWeather.src)
            }
            tv_mood.text = moodWeather.title
            val params = iv_mood.layoutParams
            params.width = moodWidth
            params.height = moodWidth
        }
    }

    interface ItemLocationClick {
        fun itemClick(view: View, index: Int)
    }



    /**
     * Both types are registered to one layout, so items may carry either TYPE_MOOD or
     * TYPE_WEATHER.
     */
    init {
        addItemType(MoodWeather.TYPE_MOOD, R.layout.item_diary_choose_mood)
        addItemType(MoodWeather.TYPE_WEATHER, R.layout.item_diary_choose_mood)
    }
    /**
     * Every item whose identity equals id becomes checked and all others are cleared. An unknown
     * id clears every item. The whole list is then redrawn.
     */
    fun checked(id: String) {
        for (moodWeather in getData()) {
            moodWeather.isChecked = (moodWeather.identity == id)
        }
        notifyDataSetChanged()
    }

    /**
     * The list follows the map's entry iteration order and holds the map's own MoodWeather
     * objects. Checked flags set through this adapter therefore stay on those shared objects.
     */
    fun createMoodDate(): List<MoodWeather> {
        val moodWeatherList: MutableList<MoodWeather> = ArrayList<MoodWeather>()
        for (entry in MoodWreathTools.moodMpa.entries) {
            moodWeatherList.add(entry.value)
        }
        return moodWeatherList
    }

    fun createWeatherData(): List<MoodWeather> {
        val moodWeatherList: MutableList<MoodWeather> = ArrayList<MoodWeather>()
        for (entry in MoodWreathTools.weatherMap.entries) {
            moodWeatherList.add(entry.value)
        }
        return moodWeatherList
    }
}
