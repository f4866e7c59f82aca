/*
 * Drives the home screen's evening diary prompt panel, which sits in place of the fragment's
 * recycler. The constructor binds the panel, wires its buttons, fills in its texts and mood
 * choices, then decides whether to show it. The panel is shown only when the last diary write is
 * recent but not today, the panel has not yet been dismissed today, and the hour is past sunset.
 * Tapping a mood highlights it, stores it on a Note cached in HopeSession and recolors the panel.
 * The constructor restores that cached choice when it runs.
 */
package com.jalvelix.hope.ui.man.fragment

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

/**
 * The constructor parameter shadows the mFragment property, so init copies it across explicitly.
 */
class HomeDiaryControl(mFragment: HomeFragment?) {

    var mFragment: HomeFragment? = null
    var today = ""
    /**
     * Child index of the highlighted mood in llMood; -1 means none is selected yet.
     */
    var checkedIndex = -1
    var moodType = 1
    var mBind: ViewHomeDiaryMoodBinding? = null
    var note: Note? = null
    var darkColor =
        arrayOf(
            "#ffb900",
            "#ffb900",
            "#64d4f9",
            "#ebc1e2",
            "#a1dc00",
            "#f64870"
        )
    /**
     * Setup runs only for a non-null fragment. The binding must exist before initListener, or
     * every ?. call skips its listener without any error.
     */
    init {
        mFragment?.run {
            this@HomeDiaryControl.mFragment = mFragment
            today = DateUtils.getTodayData(Date())
            mBind = ViewHomeDiaryMoodBinding.bind(clDiary)
            initListener()
            initBind()
            checkedShow()
        }

    }


    /**
     * Shows the panel only if all three checks pass. Example: today is the 10th, so lastDateStr is
     * the 8th. A last write on the 9th passes the first check, and one on the 7th does not. The
     * dates are compared as strings with compareTo.
     */
    fun checkedShow() {
        // 如果当天没写日记了，是否隔了一天显示了日记
        val writeLastDate = DiaryCache.getDiaryCache().writeLastDate
        if (writeLastDate != null) {
            DateUtils.parseDate(writeLastDate)
            val instance = Calendar.getInstance()
            val nowHour = instance.get(Calendar.HOUR_OF_DAY)

            instance.add(Calendar.DATE, -2)
            val lastDateStr = DateUtils.formatDate(instance.time)
            if (lastDateStr.compareTo(writeLastDate) <= 0) {
                val showHomeDate = DiaryCache.getDiaryCache().showHomeDate ?: ""
                // The panel is skipped if a diary was already written today, or if showHomeDate is
                // not earlier than today.
                if (today != writeLastDate && today.compareTo(showHomeDate) > 0) {
                    if (checkSunsetTime(nowHour)) {
                        shoWriteDiary(true)
                    }

                }
            }
        }
    }

    /**
     * Returns true only when the hour is strictly after element 1 of the sun times. If that
     * element is 18, hour 19 passes and hour 18 does not. A null lookup returns false.
     */
    private fun checkSunsetTime(hour: Int): Boolean {
        val sunTimeByLat =
            mFragment?.riseTimeUtils?.getSunRiseTime(AppCache.getHomeSandLatitude(), AppCache.getHomeSandLongitude())
        if(sunTimeByLat != null) {
            LOG.i("Hw", "当前时间$hour+   日落时间 ${sunTimeByLat[1]}")
            if (hour > sunTimeByLat[1]) {
                return true
            }
        }
        return false


    }


    /**
     * INVISIBLE rather than GONE keeps both views' layout space, so the layout does not shift when
     * they swap.
     */
    private fun shoWriteDiary(hideRecycle: Boolean) {
        mFragment?.recycler?.setVisibility(if (hideRecycle) View.INVISIBLE else View.VISIBLE)
        mFragment?.clDiary?.setVisibility(if (hideRecycle) View.VISIBLE else View.INVISIBLE)
    }


    fun setDiaryCount(count : Int) {
        mBind?.tvDiaryCount?.setText("累积" + count + "篇")
    }

    private fun initBind() {
        mBind?.tvHowMood?.setText(
            mFragment?.getString(
                R.string.tv_home_how_mood,
                UserSession.getUser().nickName
            )
        )

        // 时间
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1: March 5 gives MONTH 2 and the text 3月5日.
        mBind?.tvTodayTime?.setText(
            String.format(
                "%d月%d日 %s", calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH]
                , DateUtils.getWeekByDate2(calendar.time)
            )
        )
        setDiaryCount(UserSession.getSelfDiaryCount())
        addMoodView()

    }

    /**
     * 日记写作时表情view
     */
    private fun addMoodView() {
        val dip2px = DimenUtils.dip2px(mFragment?.mActivity, 30f)

        // Builds one clickable view per entry in moodImages. Each view is tagged with its status,
        // which clickItem later reads back.
        var count = WeatherMoodView.moodImages.size
        note = HopeSession.getCacheNote()
        for (i in 0 until count) {
            val moodView =
                LayoutInflater.from(mFragment?.context).inflate(R.layout.item_diary_choose_mood,
                    mBind?.llMood, false)
            val index = i + 1
            // moodStatus is indexed from 1 (i + 1), while the images, texts and colors use status
            // - 1. Example: i = 0 reads moodStatus[1].
            val status = WeatherMoodView.moodStatus[index]
            moodView.setTag(status)
            val imageView = moodView.findViewById<ImageView>(R.id.iv_mood)
            val layoutParams = imageView.getLayoutParams()
            layoutParams.width = dip2px
            layoutParams.height = dip2px
            imageView.setLayoutParams(layoutParams)
            val textView = moodView.findViewById<TextView>(R.id.tv_mood)
            imageView.setImageResource(WeatherMoodView.moodImages[status - 1])
            textView.setText(WeatherMoodView.tvMood[status - 1])
            moodView.setOnClickListener(View.OnClickListener { _view -> clickItem(i, _view, status) })
            mBind?.llMood?.addView(moodView)
        }
        // Restores a cached choice. Otherwise a fresh Note is created so that clickItem always has
        // a note to record the emotion on.
        if(note != null) {
            // 默认选择文案
            setDefaultChecked(note!!.emotion)
            bindViewByMood(note?.emotion ?: 1)
        } else {
            note = Note()
        }

    }

    /**
     * Tapping the already-highlighted mood does nothing. If checkedIndex is -1, getChildAt returns
     * null, so there is no old highlight to clear.
     */
    private fun clickItem(i: Int, _view: View, status: Int) {
        if (checkedIndex != i) {
            val child = mBind?.llMood?.getChildAt(checkedIndex)
            if (child != null) {
                val findViewById = child.findViewById<ImageView>(R.id.iv_mood)
                if (findViewById != null) {
                    findViewById.background = null
                }
            }
            val imgMood = _view.findViewById<ImageView>(R.id.iv_mood)
            imgMood.background =
                Utils.getBackgroundDrawable(
                    ContextCompat.getColor(
                        mFragment?.mActivity!!,
                        WriteDiaryActivity.moodColors[status - 1]
                    ), 0, 0, DimenUtils.dip2px(
                        mFragment?.mActivity?.applicationContext, 2f
                    )
                )
            // The selection is stored on the note and cached in HopeSession, so a new
            // HomeDiaryControl restores it through addMoodView.
            checkedIndex = i
            moodType = _view.tag as Int
            note?.emotion = moodType
            HopeSession.setCacheNote(note)
            bindViewByMood(moodType)
        }
    }

    fun setDefaultChecked(emotion : Int) {
        // The highlighted child index is derived from moodStatus, so a later clickItem can find
        // and clear this highlight.
        checkedIndex = WeatherMoodView.moodStatus[emotion] - 1
        val child = mBind?.llMood?.getChildAt(checkedIndex)?.findViewById<ImageView>(R.id.iv_mood)
        if(child != null) {
            child?.background =
                Utils.getBackgroundDrawable(
                    ContextCompat.getColor(
                        mFragment?.mActivity!!,
                        WriteDiaryActivity.moodColors[emotion - 1]
                    ), 0, 0, DimenUtils.dip2px(
                        mFragment?.mActivity?.applicationContext, 2f
                    )
                )
        }
    }



    /**
     * Swaps the exit icons and tints the count area and the date with the mood's color. status
     * must be a valid 1-based index into moodColors.
     */
    private fun bindViewByMood(status: Int) {
        mBind?.flDiaryCount?.setVisibility(View.VISIBLE)
        mBind?.ivMoodExit?.setVisibility(View.GONE)
        mBind?.ivMoodExitTop?.setVisibility(View.VISIBLE)
        mBind?.flDiaryCount?.setBackground(createWriteBottom(status, 30f))
        mBind?.tvTodayTime?.setBackground(
            Utils.getBackgroundDrawable(
                ContextCompat.getColor(
                    mFragment?.mActivity!!,
                    WriteDiaryActivity.moodColors[status - 1]
                ), 0, 0, DimenUtils.dip2px(
                    mFragment?.mActivity, 3f
                )
            )
        )

    }


    fun initListener() {

        // Tapping the count area only hides the panel. The exit buttons also record today through
        // DiaryCache.setShowLastDate.
        mBind?.flDiaryCount?.setOnClickListener { shoWriteDiary(false) }
        mBind?.ivMoodExit?.setOnClickListener {
            shoWriteDiary(false)
            DiaryCache.setShowLastDate(today)
        }
        mBind?.ivMoodExitTop?.setOnClickListener {
            shoWriteDiary(false)
            DiaryCache.setShowLastDate(today)
        }
        // 前台背景
        mBind?.root?.setOnClickListener { }
    }


    /**
     * Converts the radius from dp to pixels and fills the shape with the mood's color, where
     * todayMoodIndex is 1-based.
     */
    private fun createWriteBottom(todayMoodIndex: Int, radius: Float): Drawable? {
        val dipToPix = DimenUtils.dipToPix(mFragment?.mActivity, radius)
        return Utils.getBackgroundDrawable(
            ContextCompat.getColor(
                mFragment?.mActivity!!,
                WriteDiaryActivity.moodColors[todayMoodIndex - 1]
            ), 0, 0, dipToPix
        )
    }

}
