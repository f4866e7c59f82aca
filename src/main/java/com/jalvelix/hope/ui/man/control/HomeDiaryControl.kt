/*
 * Runs the home screen's diary-and-mood panel, which is bound to the fragment's clDiary view. A
 * non-null fragment binds the views and fills in the date, diary count and a row of mood icons,
 * then decides whether to show the panel in place of the fragment's recycler. It shows only when a
 * diary was written recently but not today, the panel has not been shown today, and the current
 * hour has passed the sunset value. Tapping a mood outlines that icon, stores the mood in the
 * session's cached Note and recolors the header. The close buttons hide the panel and save today's
 * date so it stays hidden for the rest of the day.
 */
package com.jalvelix.hope.ui.man.control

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
import com.jalvelix.hope.ui.man.fragment.HomeFragment
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.HopeSession
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import java.util.Calendar
import java.util.Date

/**
 * With a null fragment, nothing is bound and today is left empty, so every later mBind?. call does
 * nothing.
 */
class HomeDiaryControl(var mFragment: HomeFragment?) {

    var today: String
    var note: Note? = null
    /**
     * -1 means no mood is selected; getChildAt(-1) returns null, so the first tap has no earlier
     * outline to clear.
     */
    var checkedIndex: Int = -1
    var moodType: Int = 1
    var mBind: ViewHomeDiaryMoodBinding? = null

    var darkColor = arrayOf("#ffb900", "#ffb900", "#64d4f9", "#ebc1e2", "#a1dc00", "#f64870")

    /**
     * The binding must exist before listeners, content and the show check run, because they all
     * reach views through mBind.
     */
    init {
        if (mFragment != null) {
            today = DateUtils.getTodayData(Date())
            mBind = ViewHomeDiaryMoodBinding.bind(mFragment!!.clDiary)
            initListener()
            initBind()
            checkedShow()
        } else {
            today = ""
        }
    }

    /**
     * 进入时候计算下当前时间如果没日记了才显示
     */
    fun checkedShow() {
        // If no last diary date is stored, the panel is never shown.
        val lastDate = DiaryCache.getDiaryCache().writeLastDate ?: return
        DateUtils.parseDate(lastDate)
        val currentHour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        val calendar = Calendar.getInstance()
        // beforeDay is the date two days back, formatted with the same DateUtils formatter so it
        // can be compared with the stored date.
        calendar.add(Calendar.DAY_OF_YEAR, -2)
        val beforeDay = DateUtils.formatDate(calendar.time)

        // Dates are compared as strings, so this relies on a format that sorts by date; a last
        // diary older than two days ago stops the panel.
        if (beforeDay.compareTo(lastDate) > 0) {
            return
        }
        val showTime = DiaryCache.getDiaryCache().showHomeDate ?: ""
        // Show only when the last diary was not written today and the date the panel was last
        // shown is earlier than today; a missing show date is treated as empty.
        if (!(today != lastDate && today > showTime)) return

        //今天还没写日记  现在根据当前时间选择显示
        //当前时间是否已过日落
        if (checkSunsetTime(currentHour)) {
            shoWriteDiary(true)
        }
    }

    /**
     * Asks the fragment's riseTimeUtils for values at the cached home longitude and latitude and
     * compares element 1 with the whole hour, strictly; e.g. hour 19 against 18 gives true, and
     * hour 18 against 18 gives false. With no fragment or utility, it returns false.
     */
    private fun checkSunsetTime(currentHour: Int): Boolean {

        val sunRiseTime =
            (mFragment?.riseTimeUtils?.getSunRiseTime(
                AppCache.getHomeSandLongitude(),
                AppCache.getHomeSandLatitude()
            ))

        if (sunRiseTime != null) {
            LOG.i("Hw", "当前时间$currentHour+   日落时间 ${sunRiseTime[1]}")
            if (currentHour > sunRiseTime[1]) {
                return true
            }
        }
        return false
    }

    /**
     * The panel and the recycler swap visibility; INVISIBLE rather than GONE keeps the hidden
     * one's layout space.
     */
    private fun shoWriteDiary(hideRecycle: Boolean) {
        mFragment?.recycler?.visibility = if (hideRecycle) View.INVISIBLE else View.VISIBLE
        mFragment?.clDiary?.visibility = if (hideRecycle) View.VISIBLE else View.INVISIBLE
    }

    /**
     * E.g. a count of 5 shows "累积5篇".
     */
    fun setDiaryCount(count: Int) {
        mBind?.tvDiaryCount?.run {
            text = "累积$count" + "篇"
        }
    }


    private fun initBind() {
        mBind?.tvHowMood?.text = mFragment?.getString(R.string.tv_home_how_mood, UserSession.getUser().nickName)

        // Calendar.MONTH is zero-based, hence the +1; 3 January gives "1月3日" followed by the
        // weekday text.
        val instance = Calendar.getInstance()
        // 时间
        mBind?.tvTodayTime?.run {
            (String.format("%d月%d日 %s", (instance[Calendar.MONTH] + 1), instance[Calendar.DAY_OF_MONTH],
                DateUtils.getWeekByDate2(instance.time))).also {
                text = it
            }
        }
        //日记数量
        setDiaryCount(UserSession.getSelfDiaryCount())

        //添加天气情绪view
        addMoodView()
    }

    /**
     * Builds one 30dp icon per entry in moodImages, inflated without attaching and then added to
     * llMood in order, so child position equals loop index.
     */
    private fun addMoodView() {

        val size = DimenUtils.dip2px(mFragment?.mActivity, 30f)
        note = HopeSession.getCacheNote()

        for (index in 0 until WeatherMoodView.moodImages.size) {
            val inflater = LayoutInflater.from(mFragment?.context)
            val moodView = inflater.inflate(R.layout.item_diary_choose_mood, mBind?.llMood, false)

            // The position-to-status mapping is read at index + 1, and the status (1-based) picks
            // the image, label and later the color at status - 1.
            val status = WeatherMoodView.moodStatus[index + 1]
            moodView.tag = status
            val ivMood = moodView.findViewById<ImageView>(R.id.iv_mood)
            val layoutParams = ivMood.layoutParams
            layoutParams.width = size
            layoutParams.height = size
            ivMood.layoutParams = layoutParams

            val tvMood = moodView.findViewById<TextView>(R.id.tv_mood)

            ivMood.setImageResource(WeatherMoodView.moodImages[status - 1])
            tvMood.text = WeatherMoodView.tvMood[status - 1]
            moodView.setOnClickListener {
                clickItem(index, moodView, status)
            }
            mBind?.llMood?.addView(moodView)
        }


        // 当前展示历史最新一天的 心情
        if (note != null) {
            //设置记录
            setDefaultChecked(note!!.emotion)
            bindViewByMood(note?.emotion ?: 1)
        } else {
            // A fresh Note gives clickItem an object to store the chosen emotion on.
            note = Note()
        }
    }


    /**
     * Ignores a repeat tap on the selected icon; otherwise it clears the old outline, outlines the
     * new one in the mood's color, and stores the mood's status tag as the Note's emotion.
     */
    private fun clickItem(i: Int, moodView: View, tag: Int) {
        if (checkedIndex != i) {
            var previousIcon: ImageView? = null
            val childAt = mBind?.llMood?.getChildAt(checkedIndex)
            if (childAt != null) {
                previousIcon = childAt.findViewById<ImageView>(R.id.iv_mood)
            }

            previousIcon?.background = null

            //添加边框
            val ivMood = moodView.findViewById<ImageView>(R.id.iv_mood)
            // The outline color is looked up by tag - 1, so tags must be at least 1.
            val color = ContextCompat.getColor(mFragment?.mActivity!!, WriteDiaryActivity.moodColors[tag - 1])
            ivMood.background =
                Utils.getBackgroundDrawable(
                    color, 0, 0,
                    DimenUtils.dip2px(mFragment?.mActivity?.applicationContext, 2f)
                )

            checkedIndex = i

            moodType = moodView.tag as Int
            //存储到缓存
            note?.emotion = moodType
            // Saving the cached Note right away keeps the chosen mood if the panel is rebuilt.
            HopeSession.setCacheNote(note)
            //顶部改变
            bindViewByMood(moodType)
        }
    }

    /**
     * 默认选择
     */
    fun setDefaultChecked(emotionDefault: Int) {
        // Indexes moodStatus by the emotion value itself and outlines the child at that result -
        // 1, while the color uses emotion - 1; an emotion of 0 or below is out of range for the
        // color lookup.
        checkedIndex = WeatherMoodView.moodStatus[emotionDefault] - 1
        val childAt = mBind?.llMood?.getChildAt(WeatherMoodView.moodStatus[emotionDefault] - 1)
        var ivMood: ImageView? = null
        if (childAt != null) {
            ivMood = childAt.findViewById(R.id.iv_mood)
        }
        ivMood?.run {

            val mColor = ContextCompat.getColor(mFragment?.mActivity!!, WriteDiaryActivity.moodColors[emotionDefault - 1])
            background =
                Utils.getBackgroundDrawable(
                    mColor, 0, 0,
                    DimenUtils.dip2px(mFragment?.mActivity?.applicationContext, 2f)
                )
        }
    }

    /**
     * Reveals the count area, swaps the lower exit button for the top one, and colors the count
     * area (30dp radius) and the date (3dp radius) by moodColors[todayMoodIndex - 1], so the index
     * is 1-based.
     */
    private fun bindViewByMood(todayMoodIndex: Int) {
        mBind?.flDiaryCount?.visibility = View.VISIBLE
        mBind?.ivMoodExit?.visibility = View.GONE
        mBind?.ivMoodExitTop?.visibility = View.VISIBLE
        mBind?.flDiaryCount?.background = createWriteBottom(todayMoodIndex, 30f)
        mBind?.tvTodayTime?.run {
            // bg
            background = Utils
                .getBackgroundDrawable(
                    ContextCompat.getColor(mFragment?.mActivity!!, WriteDiaryActivity.moodColors[todayMoodIndex - 1]),
                    0, 0, DimenUtils.dip2px(mFragment?.mActivity, 3f)
                )
        }
    }


    fun initListener() {

        // This only hides the panel and saves no date, so checkedShow can show it again later.
        mBind?.flDiaryCount?.setOnClickListener {
            shoWriteDiary(false)
        }

        mBind?.ivMoodExit?.setOnClickListener {
            //写过日记  关闭
            shoWriteDiary(false)
            // Saving today as the show date makes the today > showTime check in checkedShow fail
            // for the rest of the day.
            DiaryCache.setShowLastDate(today)
        }

        mBind?.ivMoodExitTop?.setOnClickListener {
            //写过日记  关闭
            shoWriteDiary(false)
            DiaryCache.setShowLastDate(today)
        }

        mBind?.root?.setOnClickListener {
            // 避免穿透
        }

    }

    /**
     * The radius is converted with dipToPix before building the mood-colored background.
     */
    private fun createWriteBottom(todayMoodIndex: Int, radius: Float): Drawable {

        val px = DimenUtils.dipToPix(mFragment?.mActivity, radius)

        return Utils.getBackgroundDrawable(
            ContextCompat.getColor(mFragment?.mActivity!!, WriteDiaryActivity.moodColors[todayMoodIndex - 1]),
            0, 0, px
        )
    }

}
