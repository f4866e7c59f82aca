/*
 * Manages the home screen's color theme: it keeps a palette of built-in and fetched colors, tracks
 * which ones count as dark, and picks the color to show by time of day. colorChoose and autoSwitch
 * write their result into MainViewModel.homeColorCache and persist it through HomeColorCache. The
 * color actually shown is pushed through MainViewModel.HOME_COLOR. bindMainStyle reads that shared
 * cache back and, once endDate has passed, switches to the night or day color for the current
 * hour. getColor refreshes the palette from the server and rebuilds homeColors.
 */
package com.jalvelix.hope.ui.man.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.AppCache
import com.jalvelix.hope.ui.man.model.HomeColor
import com.jalvelix.hope.ui.man.model.HomeColorCache
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.RiseTimeUtils
import com.jalvelix.hope.utils.UserSession

import java.util.Calendar

/**
 * 外观
 */
class HomeColorVm : ViewModel() {

    var isNight = false // 是否是夜间
    /**
     * Captured once when the view model is built, so autoSwitch reads the construction hour, not
     * the current one.
     */
    var calendar = Calendar.getInstance() // 时间
    var riseTimeUtils = RiseTimeUtils()
    /**
     * Read once at construction; the methods below change this object and then write the same
     * reference back to MainViewModel.
     */
    var colorCache: HomeColorCache? =
        MainViewModel.homeColorCache.value // 全局外观配置
    var checkedColorData: MutableLiveData<String> =
        MutableLiveData<String>(MainViewModel.HOME_COLOR.value?.color ?: "#84CFDD")
    var homeColorsValue =
        arrayOf(
            "#84CFDD",
            "#9DD3A8",
            "#3E78B2",
            "#B0D5FC",
            "#FFC0BE",
            "#FCD271",
            "#D9D9F3",
            "#4D638C",
            "#78A4A1"
        )
    /**
     * Colors treated as dark. Membership decides a built-in color's brightness in initColor and
     * whether colorChoose stores a pick as nightColor or dayColor.
     */
    var blackColorsValue = mutableListOf("#3E78B2", "#4D638C")
    var nowHour = 6
    /**
     * Palette searched by valueToHomeColor: the nine built-ins with fetched colors spliced in at
     * index 3.
     */
    var homeColors: MutableList<HomeColor> = ArrayList()

    init {
        val colorListCache = HomeColor.getColorListCache()
        // Built-in brightness here is judged only against the two hard-coded dark colors, because
        // addBlack runs afterwards.
        initColor(colorListCache)
        addBlack(HomeColor.getColorListCache())
    }

    /**
     * A null list is ignored, and colors are appended without checking for duplicates.
     */
    fun addBlack(colorListCache: List<HomeColor>?) {
        colorListCache?.let {
            for (homeColor in colorListCache) {
                if (homeColor.brightness == 1) {
                    blackColorsValue.add(homeColor.color)
                }
            }
        }
    }

    fun initColor(colors: List<HomeColor>) {
        for (value in homeColorsValue) {
            // Brightness 1 marks a dark color and 0 a light one, so "#3E78B2" gets 1 and "#84CFDD"
            // gets 0.
            val i = if (blackColorsValue.contains(value)) 1 else 0
            val homeColor = HomeColor(value, i, 1)
            homeColors.add(homeColor)
        }
        // Index 3 is in range because nine built-ins were just added; with two fetched colors the
        // list has 11 entries, and the fetched ones sit at positions 3 and 4.
        homeColors.addAll(3, colors)
    }

    fun colorChoose(homeColor: HomeColor) {
        isNight = riseTimeUtils.checkSunsetTime(calendar[Calendar.HOUR_OF_DAY]) // 当前时间是否是夜间
        colorCache?.checkedColor = homeColor.color

        // 当前经纬度
        val sunRiseTime = riseTimeUtils.getSunRiseTime(
            AppCache.getHomeSandLongitude(),
            AppCache.getHomeSandLatitude()
        )!!
        // The !! above throws if getSunRiseTime returns null; index 0 is used as the sunrise hour
        // and index 1 as the sunset hour.
        val riseTime = sunRiseTime[0]
        val setTime = sunRiseTime[1]
        val instance = Calendar.getInstance()
        nowHour = instance[Calendar.HOUR_OF_DAY]
        // Recomputed from the current hour, replacing the value taken from the construction-time
        // calendar above.
        isNight = riseTimeUtils.checkSunsetTime(nowHour) // 当前时间是否是夜间
        // endDate is the next sunset hour (or, below, tomorrow's sunrise hour), keeping now's
        // minutes and seconds. Picked at 21:30 with setTime giving 18, it becomes tomorrow 18:30;
        // picked at 02:30 before sunrise, today 18:30.
        // Until then bindMainStyle keeps the picked color.
        if (isNight && homeColor.brightness == 0) { //夜间要改为浅色
            instance[Calendar.HOUR_OF_DAY] = setTime.toInt()
            if (nowHour >= riseTime) instance.add(Calendar.DAY_OF_YEAR, 1)
            val formatDateTime = DateUtils.formatDateTime(instance.time)
            colorCache?.endDate = formatDateTime
            LOG.i("Hw", "$formatDateTime" + "日落前保持浅色外观")
        } else if (!isNight && homeColor.brightness == 1) { //白天要改为深色
            instance[Calendar.HOUR_OF_DAY] = riseTime.toInt()
            instance.add(Calendar.DAY_OF_YEAR, 1)
            val formatDateTime = DateUtils.formatDateTime(instance.time)
            colorCache?.endDate = formatDateTime
            LOG.i("Hw", "$formatDateTime" + "日出前保持深色外观")
        }
        // 黑色
        if (blackColorsValue.contains(homeColor.color)) {
            colorCache?.nightColor = homeColor.color
        } else {
            colorCache?.dayColor = homeColor.color
        }

        // 保存当前样式
        MainViewModel.homeColorCache.value = colorCache
        HomeColorCache.setHomeStyleCache(colorCache)
    }

    /**
     * When isNightChange is set, applies the day/night rule; otherwise it restores the last picked
     * color. Either way the result becomes checkedColor and is published.
     */
    fun autoSwitch(auto: Boolean) {

        // 当前经纬度
        riseTimeUtils.getSunRiseTime(
            AppCache.getHomeSandLongitude(), AppCache.getHomeSandLatitude()
        )
        var rgb = "#84CFDD"

        if (colorCache?.isNightChange == true) {

            nowHour = calendar[Calendar.HOUR_OF_DAY] //当前时间
            isNight = riseTimeUtils.checkSunsetTime(calendar[Calendar.HOUR_OF_DAY]) // 当前时间是否是夜间
            if (isNight) {
                // A missing nightColor falls back to the first hard-coded dark color.
                rgb = colorCache?.nightColor ?: "#3E78B2"
                colorCache?.checkedColor = checkedColorData.value

            } else {//日出
                //当前时间
                rgb = colorCache?.dayColor ?: "#84CFDD"
                checkedColorData.value = rgb
                MainViewModel.HOME_COLOR.postValue(valueToHomeColor(rgb))

            }
        } else {
            rgb = colorCache?.checkedColor ?: "#84CFDD"

        }
        colorCache?.checkedColor = rgb
        // setValue is synchronous and only allowed on the main thread, so the reads below see rgb
        // at once.
        checkedColorData.value = rgb
        checkedColorData.postValue(checkedColorData.value)
        MainViewModel.HOME_COLOR.postValue(
            checkedColorData.value?.let { valueToHomeColor(it) }
        )


        MainViewModel.homeColorCache.value = colorCache
        HomeColorCache.setHomeStyleCache(colorCache)

    }

    /**
     * Linear search by exact hex string; an unknown color yields a light default entry using the
     * first built-in color, so the result is never null.
     */
    fun valueToHomeColor(color: String): HomeColor {
        for (homeColor in homeColors) {
            if (color == homeColor.color) {
                return homeColor
            }
        }
        return HomeColor("#84CFDD", 0, 1)
    }

    fun bindMainStyle() {
        // Works from the shared MainViewModel cache rather than colorCache.
        var rgb = MainViewModel.homeColorCache.value?.checkedColor ?: "#84CFDD"
        nowHour = Calendar.getInstance()[Calendar.HOUR_OF_DAY] // 当前时间
        val formatDateTime = DateUtils.formatDateTime(Calendar.getInstance().time)
        isNight = riseTimeUtils.checkSunsetTime(nowHour) // 当前时间是否是夜间
        if (MainViewModel.homeColorCache.value?.isNightChange == true) {
            // Compares formatted time strings lexicographically. Until now passes endDate the
            // picked color is kept; after that, the night or day color for the current hour is
            // used. For example, with endDate tomorrow 18:30, the picked light color stays through
            // tonight.
            if (formatDateTime > MainViewModel.homeColorCache.value?.endDate ?: "") {
                //切换颜色
                if (isNight) {
                    rgb = MainViewModel.homeColorCache.value?.nightColor ?: "#3E78B2"
                } else {
                    rgb = MainViewModel.homeColorCache.value?.dayColor ?: "#84CFDD"
                }
            }
        }

        // Posts only on change, so observers are not re-triggered with the same color.
        if (MainViewModel.HOME_COLOR.value?.color != rgb) {
            MainViewModel.HOME_COLOR.postValue(valueToHomeColor(rgb))
        }
    }

    fun getColor() {
        // Without a logged-in user nothing is fetched.
        if (UserSession.getUser() == null) return
        val observable = RetrofitUtils.getInstance()
            .getHopeserver().getThemes(UserSession.getUser().id)
        observable.compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<List<HomeColor>?>() {
                override fun onSuccess(t: List<HomeColor>?) {
                    HomeColor.setColorListCache(t)
                    // Dark colors are recorded before initColor runs, so the rebuilt built-ins use
                    // the updated dark list. A null result is still cached but leaves homeColors
                    // unchanged.
                    addBlack(t)
                    t?.let {
                        homeColors.clear()
                        initColor(it)
                    }
                }
            })
    }
}
