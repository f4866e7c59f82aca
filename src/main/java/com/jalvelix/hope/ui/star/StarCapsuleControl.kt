/*
 * Drives a star capsule screen's lists through its activity. Passing search results at
 * construction marks the activity as loaded on page 2, and init then hands those results over as
 * one page and hides the search bar. refreshCount copies collect and share data from a
 * StarCollectEvent into matching adapter items. setHopeOpenTime fills a hope's displayed open
 * date, either from its fixed date or from the cached user's birthday plus an age.
 */
package com.jalvelix.hope.ui.star

import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.api.model.StarHope
import com.jalvelix.hope.eventbus.StarCollectEvent
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class StarCapsuleControl(var mActivity: StarCapsuleActivity, var searStarList: List<StarHope>? = null) {

    var isSearch: Boolean = false

    /**
     * Runs before init(): search mode is fixed here for the object's lifetime.
     */
    init {
        if (searStarList != null) {
            mActivity.isLoad = true
            mActivity.pageNuM = 2
            isSearch = true
        }
    }


    fun init() {
        if (searStarList != null) {
            val page: Page<StarHope> = Page()
            page.datas = searStarList
            // The page carries only datas; no paging fields are set.
            mActivity.getDataSuccess(page)
            mActivity.hideSearch()
        }
    }


    /**
     * 刷新数据
     */
    fun refreshCount(event: StarCollectEvent) {
        // In search mode the card adapter is left alone and only the list adapter is updated.
        if (!isSearch) {
            for ((index, item) in mActivity.starCardAdapter.data.withIndex()) {
                if (event.starHope.id == item.id) {
                    item.isCollected = event.starHope?.isCollected ?: 0
                    item.shareCount = event.starHope?.shareCount ?: 0
                    item.collectCount = event.starHope?.collectCount ?: 0
                    item.hopeOpenDate = event.starHope?.hopeOpenDate
                    mActivity.starCardAdapter.notifyItemChanged(index)
                    LOG.i("HW", "刷新card star" + item.name)
                    // Only the first item with a matching id is updated in each adapter.
                    break
                }
            }
        }
        for ((index, item) in mActivity.starListAdapter.data.withIndex()) {
            if (event.starHope.id == item.id) {
                item.isCollected = event.starHope?.isCollected ?: 0
                item.shareCount = event.starHope?.shareCount ?: 0
                item.collectCount = event.starHope?.collectCount ?: 0
                item.hopeOpenDate = event.starHope?.hopeOpenDate
                mActivity.starListAdapter.notifyItemChanged(index)
                LOG.i("HW", "刷新list star" + item.name)
                break
            }
        }
    }


    /**
     * Returns the birthday moved forward by openAge years while that day is not yet past.
     * Otherwise it returns the next birthday anniversary from now. For a birthday on 5-10 whose
     * age date has passed: if 5-10 this year is still ahead, that is returned, else 5-10 next
     * year. Null comes back only when parsing fails.
     */
    private fun getOpenDate(openAge: Int): Date? {
        val date = DateUtils.parseDate(UserSession.getCacheUser().birthday)
        val changeDate = Calendar.getInstance()
        changeDate.time = date
        changeDate.add(Calendar.YEAR, openAge)
        // A date equal to now counts as not past and is returned.
        if (!changeDate.time.before(Date())) {
            return changeDate.time
        } else {
            val calendar = Calendar.getInstance()
            calendar.time = date
            val cDateD: Int = calendar.get(Calendar.DATE)
            // Calendar months start at 0, so 1 is added for the yyyy-MM-dd text.
            val cDateM: Int = (calendar.get(Calendar.MONTH).plus(1))
            calendar.time = Date()
            val currentDateY: Int = calendar.get(Calendar.YEAR)
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            try {
                // Month and day are not zero-padded; lenient parsing still reads them, and it
                // rolls a 2-29 birthday into 3-1 in non-leap years.
                val date1 = sdf.parse("${currentDateY}-${cDateM}-${cDateD}")
                // date1 is midnight, so on the birthday itself it is already not after now and
                // next year's date is used.
                if (!date1.after(calendar.time)) {
                    calendar.time = date1
                    calendar.add(Calendar.YEAR, 1)
                } else {
                    return date1
                }
                return calendar.time
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun setHopeOpenTime(starHope: StarHope) {
        // Type 1 copies openDate; every other type derives the date from openAge.
        if (starHope.type == 1) {
            starHope.hopeOpenDate = starHope.openDate
        } else {
            val openDate = this.getOpenDate(starHope.openAge)
            starHope.hopeOpenDate = DateUtils.formatDate(openDate)
        }

    }

}
