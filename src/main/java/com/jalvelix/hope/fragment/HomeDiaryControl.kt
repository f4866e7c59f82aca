/*
 * Drives the home screen's diary-mood panel. It binds the panel views, fills a row of mood
 * choices, and decides whether to show the panel in place of the home list. Construction sets up
 * listeners, then binds views, then runs the show check, and does all of this only when a fragment
 * is given. Picking a mood stores it on the shared note through HopeSession and recolors the count
 * bubble and date label to match. The show check reads DiaryCache dates, and the exit buttons
 * write today's date back so the panel stays hidden for the rest of the day.
 */
package com.jalvelix.hope.fragment

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.database.AppCache
import com.jalvelix.hope.database.DiaryCache
import com.jalvelix.hope.databinding.ViewHomeDiaryMoodBinding
import com.jalvelix.hope.ui.diary.WriteDiaryActivity
import com.jalvelix.hope.ui.diary.widget.WeatherMoodView
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.HopeSession
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils

import java.util.Calendar
import java.util.Date

class HomeDiaryControl(mFragment: HomeFragment?) {

    var mFragment: HomeFragment? =null
    var mBind: ViewHomeDiaryMoodBinding? = null
    var note: Note? = null
    var today = "" //今天
    /**
     * Child position of the selected mood in the mood row; -1 means nothing is selected yet, so
     * the first click has no earlier view to clear.
     */
    var checkedIndex = -1
    /**
     * Mood number taken from the clicked view's tag; it starts at 1.
     */
    var moodType = 1

    /**
     * With a null fragment no binding is created, so every later mBind call does nothing.
     */
    init {
        this.mFragment = mFragment
        if (mFragment != null) {
            // Kept as a formatted string so it can be compared with the cached date strings below.
            today = DateUtils.getTodayData(Date()) //今天
            mBind = ViewHomeDiaryMoodBinding.bind(mFragment.clDiary)
            initListener()
            initBind()
            checkedShow()
        }
    }


    var darkColor = arrayOf(
        "#ffb900",  // 心情编号 1
        "#ffb900",  // 心情编号 2 颜色编号 0
        "#64d4f9",  // 心情编号 3 颜色编号 1
        "#ebc1e2",  // 心情编号 4  颜色编号 2
        "#a1dc00",  // 心情编号 5  颜色编号 3
        "#f64870" // 心情编号 6  颜色编号 4
    )

    /**
     * Shows the panel only when all of these hold: a last write date is cached, that date is no
     * older than two days before now, today is not that date, today sorts after the last dismissal
     * date, and the sunset hour has passed.
     */
    fun checkedShow() {
        val diaryCache = DiaryCache.getDiaryCache()
        val writeLastDate: String? = diaryCache.writeLastDate
        if (writeLastDate != null) {
            DateUtils.parseDate(writeLastDate)
            val calendar = Calendar.getInstance() //可以对每个时间域单独修改
            val hour = calendar[Calendar.HOUR_OF_DAY]
            // Both names refer to the same Calendar, which is why the hour is read before the date
            // is shifted back two days.
            val sunSetDate = calendar
            sunSetDate.add(Calendar.DAY_OF_YEAR, -2)
            // Dates are compared as strings. If the last write was yesterday, the date two days
            // back sorts before it and the check passes; a write three days ago fails it.
            if (DateUtils.formatDate(sunSetDate.time).compareTo(writeLastDate) <= 0) {
                val diaryCache = DiaryCache.getDiaryCache()
                // A missing dismissal date becomes an empty string, which any non-empty today
                // sorts after.
                val showHomeDate = diaryCache.showHomeDate ?: ""
                if (today != writeLastDate && (today.compareTo(showHomeDate) > 0)
                    && checkSunsetTime(hour)
                ) {
                    //可以展示，执行展示逻辑
                    shoWriteDiary(true)
                }
            }
        }
    }

    /**
     * 检测是否达到日落时间
     *
     * @param hour 当前小时
     * @return boolean
     */
    private fun checkSunsetTime(hour: Int): Boolean {
        //获取日出日落时间
        var sunRiseTime: DoubleArray? = null
        sunRiseTime = this.mFragment?.riseTimeUtils?.getSunRiseTime(
            AppCache.getHomeSandLatitude(),
            AppCache.getHomeSandLongitude()
        )
        if (sunRiseTime != null) {
            LOG.i(
                "Hw",
                "当前时间" + hour + "+" + "   日落时间 " + sunRiseTime[1]
            )
            // Index 1 of the returned array is used as the sunset hour. With a value of 18.5, hour
            // 18 returns false and hour 19 returns true; a null array also returns false.
            if (hour > sunRiseTime[1]) {
                return true
            }
        }
        return false
    }

    /**
     * 展示记录当天日记
     *
     * @param hideRecycle 是否隐藏Recycle
     */
    private fun shoWriteDiary(hideRecycle: Boolean) {
        // The list and the diary panel always get opposite visibility, and INVISIBLE keeps each
        // one's layout space.
        if (mFragment != null) {
            if (mFragment?.recycler != null) {
                mFragment?.recycler?.visibility = if (hideRecycle) View.INVISIBLE else View.VISIBLE
            }
        }

        if (mFragment != null) {
            if (mFragment?.clDiary != null) {
                mFragment?.clDiary?.visibility = if (hideRecycle) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    fun setDiaryCount(count: Int) {
        mBind?.tvDiaryCount?.text = "累积${count}篇"
    }

    private fun initBind() {
        mBind?.tvHowMood.let {
            it?.text = mFragment?.getString(R.string.tv_home_how_mood, UserSession.getUser().nickName)
        }
        val calendar = Calendar.getInstance() //可以对每个时间域单独修改
        mBind?.tvTodayTime?.text = String.format(
            "%d月%d日 %s",
            calendar[Calendar.MONTH] + 1,
            calendar[Calendar.DAY_OF_MONTH],
            DateUtils.getWeekByDate2(calendar.time)
        )
        //日记展示统计
        setDiaryCount(UserSession.getSelfDiaryCount())
        //添加心情表示
        addMoodView()

    }

    /**
     * 添加心情表示
     */
    private fun addMoodView() {
        // 30 dp converted to pixels, used as both the width and height of each mood icon.
        val space: Int = DimenUtils.dip2px(mFragment?.mActivity, 30f)
        val diaryCache = HopeSession.getCacheNote()
        note = diaryCache
        //添加心情选项
        val moodImages = WeatherMoodView.moodImages
        var i = 0
        val moodLen = moodImages.size
        while (i < moodLen) {
            val moodView = LayoutInflater.from(mFragment?.context).inflate(
                R.layout.item_diary_choose_mood, mBind?.llMood, false
            )
            // Position i maps to mood number moodStatus[i + 1], so moodStatus must hold at least
            // one more entry than moodImages. The view's tag keeps that number for clickItem.
            val moodIndex: Int = WeatherMoodView.moodStatus[i + 1]
            moodView.tag = moodIndex
            val ivMood = moodView.findViewById<ImageView>(R.id.iv_mood)
            //根据屏幕密度及比例计算大小
            val layoutParams = ivMood.layoutParams
            layoutParams.width = space
            layoutParams.height = space
            ivMood.layoutParams = layoutParams
            val tvMood = moodView.findViewById<TextView>(R.id.tv_mood)
            ivMood.setImageResource(WeatherMoodView.moodImages[moodIndex - 1])
            tvMood.text = WeatherMoodView.tvMood[moodIndex - 1]
            // Copied so each listener captures its own position rather than the loop counter.
            val position = i
            moodView.setOnClickListener(
                View.OnClickListener {
                    clickItem(position, moodView, moodIndex)
                })
            mBind?.llMood?.addView(moodView)
            i++
        }

        // A cached note preselects its emotion and colors the panel. Otherwise a blank note is
        // created so later clicks have an object to store the emotion on.
        if (note != null) {
            note?.let { setDefaultChecked(it.emotion) }
            bindViewByMood(note?.emotion ?: 1)
        } else {
            note = Note()
        }
    }

    private fun clickItem(i: Int, moodView: View, moodIndex: Int) {
        // Clicking the item that is already selected does nothing.
        if (this.checkedIndex != i) {
            //更换之前的颜色
            val checkView = mBind?.llMood?.getChildAt(this.checkedIndex)
            if (checkView != null) {
                val ivMood = checkView.findViewById<ImageView>(R.id.iv_mood)
                ivMood?.background = null
            }
            //当前颜色
            val ivMood = moodView.findViewById<ImageView>(R.id.iv_mood)
            val color = ContextCompat.getColor(mFragment?.mActivity!!,
                WriteDiaryActivity.moodColors[moodIndex-1])
            ivMood.background = Utils.getBackgroundDrawable(color,0,0,
                DimenUtils.dip2px(mFragment?.mActivity?.applicationContext, 2f).toFloat()
            )
            this.checkedIndex = i
            moodType = moodView.tag as Int

            note?.emotion = moodType

            // Writes the note back to the session cache after every change, so the choice is kept
            // outside this control.
            HopeSession.setCacheNote(note)
            bindViewByMood(moodType)
        }
    }

    fun setDefaultChecked(emotion: Int) {
        // The selected position is moodStatus[emotion] - 1. If no child exists at that position,
        // only checkedIndex is updated.
        this.checkedIndex = WeatherMoodView.moodStatus[emotion] - 1
        val moodView = mBind?.llMood?.getChildAt(
            WeatherMoodView.moodStatus[emotion] - 1)
        val ivMood = moodView?.findViewById<ImageView>(R.id.iv_mood)
        if (ivMood != null) {
            val color = ContextCompat.getColor(mFragment?.mActivity!!,
                WriteDiaryActivity.moodColors[emotion-1])
            ivMood.background = Utils.getBackgroundDrawable(color,0,0,
                DimenUtils.dip2px(mFragment?.mActivity?.applicationContext, 2f).toFloat()
            )
        }
    }

    private fun bindViewByMood(moodType: Int) {
        // Once a mood is chosen, this shows the count bubble and switches to the top exit button.
        // Both backgrounds use moodColors[moodType - 1], so moodType must be at least 1.
        mBind?.flDiaryCount?.visibility = View.VISIBLE
        mBind?.ivMoodExit?.visibility = View.GONE
        mBind?.ivMoodExitTop?.visibility = View.VISIBLE
        mBind?.flDiaryCount?.background = createWriteBottom(moodType,30f)

        mBind?.tvTodayTime?.background = Utils.getBackgroundDrawable(
            ContextCompat.getColor(mFragment?.mActivity!!,
                WriteDiaryActivity.moodColors[moodType-1]),0,0,
            DimenUtils.dip2px(mFragment?.mActivity, 3f).toFloat()
        )
    }

    fun initListener(){
        // Each handler hides the panel first; this one then asks the home list control to open the
        // diary editor.
        mBind?.flDiaryCount?.setOnClickListener {
            shoWriteDiary(false)
            mFragment?.homeRecycleControl?.intentWriteDiary(true)
        }
        mBind?.ivMoodExit?.setOnClickListener {
            shoWriteDiary(false)
            // Storing today as the dismissal date makes today.compareTo(showHomeDate) zero, so
            // checkedShow will not show the panel again until the date changes.
            DiaryCache.setShowLastDate(today)
        }
        mBind?.ivMoodExitTop?.setOnClickListener {
            shoWriteDiary(false)
            DiaryCache.setShowLastDate(today)

        }
        // The empty listener consumes taps so they do not fall through to views under the panel.
        mBind?.root?.setOnClickListener {
            //防误触
        }

    }

    private fun createWriteBottom(todayMoodIndex: Int, radius: Float): Drawable? {
        // The radius is given in dp and converted to pixels for the rounded corners.
        val dipToPix: Float = DimenUtils.dipToPix(mFragment?.mActivity, radius)
        //正常情况气泡背景
        val cuttentMoodColor = mFragment?.mActivity?.let {
            ContextCompat.getColor(it, WriteDiaryActivity.moodColors[todayMoodIndex - 1])
        }
        // Without an activity no color can be resolved, so a NullPointerException is thrown.
        if (cuttentMoodColor != null) { //默认气泡背景
            return Utils.getBackgroundDrawable(cuttentMoodColor,0,0, dipToPix)
        } else {
            throw NullPointerException()
        }
    }

}
