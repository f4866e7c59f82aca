/*
 * Fetches a user's study-time statistics from a remote service, either grouped by subject over a
 * number of days or paged by day, and converts each entry into whole minutes and a percentage used
 * to draw bars. The subject path caches each result by its days value and republishes a cached
 * list without a network call. The day path appends each page to dayList and updates the single
 * dayPage object held by dayLessonData. Both paths set a bar width with getItemWidth and progress
 * with setLessonProgress before posting, and every subscription is held in disposables until
 * onCleared clears it.
 */
package com.jalvelix.hope.ui.elfcp.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.model.SpiritStudyDayPage
import com.jalvelix.hope.ui.elfcp.model.StudyLesson
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import io.reactivex.disposables.CompositeDisposable

class StudyTimeViewModel : BaseViewModel() {
    /**
     * Seconds, as returned by the day query; setLessonProgress divides it by 60 to get minutes.
     */
    var maxStudyTime: Int = 0
    var totalPage: Int = 0
    var typeDas: Int = 0
    var studyCountList: MutableMap<String, Int> = LinkedHashMap()
    var lessonList: MutableLiveData<List<StudyLesson>> = MutableLiveData()
    /**
     * Cache of subject results keyed by the days argument, so repeating a days value reposts the
     * stored list instead of querying again.
     */
    var lessonListMap: MutableMap<Int, List<StudyLesson>> = LinkedHashMap()
    var dayList: MutableLiveData<List<StudyLesson>> = MutableLiveData()

    var timeType: Int = TYPE_LESSON
    var pageNumber: Int = 1
    var dayLessonData: MutableLiveData<Page<StudyLesson>> = MutableLiveData()
    var dayPage: Page<StudyLesson> = Page()
    var lessonItemWidth = 40.dp
    var dayItemWidth = 40.dp
    private val disposables = CompositeDisposable()

    companion object {
        val TYPE_DATE = 0
        val TYPE_LESSON = 1
    }

    init {
        // dayLessonData must hold dayPage from the start, because the callbacks below read its
        // value with !! and mutate that same object before reposting it.
        dayLessonData.value = dayPage
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun statSpiritStudyListBySubject(days: Int) {
        val user = UserSession.getUser() ?: return
        // Any stored list counts as a hit, including an empty one, so a cached empty result is
        // never refetched.
        if (lessonListMap[days] != null) {
            lessonList.postValue(lessonListMap[days])
            return
        }
        RetrofitUtils.getInstance().spiritService.statSpiritStudyListBySubject(
            user.id,
            days
        )
            .compose(RxUtils.observableToMain())
            .doOnSubscribe { disposables.add(it) }
            .subscribe(object : MySubscriber<List<StudyLesson>?>(null, null) {
                override fun onSuccess(t: List<StudyLesson>?) {
                    t?.let {
                        // An empty result is sized as one item, so its bar width is the whole
                        // usable width.
                        lessonItemWidth = getItemWidth(if (t.isEmpty()) 1 else t.size)
                        setLessonProgress(it, 0)
                        lessonListMap[days] = it
                        lessonList.postValue(it)
                    }

                }
            })
    }

    fun loadMore() {
    }

    fun statSpiritStudyListByDay() {
        val user = UserSession.getUser() ?: return
        val study = HashMap<String, Any>()
        study["pageNum"] = pageNumber
        study["pageSize"] = 20
        study["userId"] = user.id
        RetrofitUtils.getInstance().spiritService.statSpiritStudyListByDay(study)
            .compose(RxUtils.observableToMain())
            .doOnSubscribe { disposables.add(it) }
            .subscribe(object : MySubscriber<SpiritStudyDayPage?>(null, null) {
                override fun onSuccess(t: SpiritStudyDayPage?) {
                    maxStudyTime = t?.maxStudyTime ?: 0
                    t?.run {
                        pageInfo?.run {
                            this@StudyTimeViewModel.totalPage = totalPage
                            datas?.run {
                                // Width is computed only on the first page and from totalCount
                                // across all pages, so later pages keep the same bar width.
                                if (this@StudyTimeViewModel.pageNumber == 1) {
                                    dayItemWidth = getItemWidth(pageInfo!!.totalCount)
                                }
                                setLessonProgress(this, this@StudyTimeViewModel.maxStudyTime)
                                if (dayList.value == null) {
                                    dayList.value = ArrayList()
                                }
                                (dayList.value as MutableList?)?.addAll(this)
                                dayList.postValue(dayList.value)
                                dayLessonData.value!!.datas = this
                                dayLessonData.value!!.status = true
                                dayLessonData.postValue(dayPage)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Failures mark the shared page as unsuccessful, drop its items and repost it;
                    // dayList is left as it was.
                    dayLessonData.value!!.status = false
                    dayPage.datas = null
                    dayLessonData.postValue(dayPage)
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<SpiritStudyDayPage?>?) {
                    super.onStatusError(tBaseJsonModel)
                    dayLessonData.value!!.status = false
                    dayPage.datas = null
                    dayLessonData.postValue(dayPage)
                }
            })
    }

    // Splits the usable screen width among the items, showing at most 3.5 at once.
    fun getItemWidth(length: Int): Int {
        var len = length
        // Zero becomes 1 so the division below cannot divide by zero.
        if (len <= 0) {
            len++
        }
        val itemWidth = BaseActivity.mScreenWidth - 20.dp * 4
        // One to three items split the width evenly with integer division; four or more each get
        // width / 3.5, so about three and a half fit on screen.
        return if (len < 3.5) {
            itemWidth / len
        } else {
            (itemWidth / 3.5f).toInt()
        }
    }

    /**
     * With maxStudyTime 0 the scale is the largest item's minutes rounded up to a multiple of 5;
     * otherwise it is maxStudyTime in minutes rounded up the same way. Example: an item of 125 s
     * is ceil(2.08) = 3 min, scale 5, progress 60; with maxStudyTime 1000 s the scale is
     * ceil(3.33) * 5 = 20, so that item shows 15.
     */
    fun setLessonProgress(list: List<StudyLesson>, maxStudyTime: Int) {
        var max = 0
        if (maxStudyTime == 0) {
            list.forEach {
                it.totalMinuet = Math.ceil(it.studyTimeTotal / 60.0).toInt()
                val roundedUp = (Math.ceil(it.totalMinuet * 1.0 / 5) * 5).toInt()
                if (roundedUp > max) {
                    max = roundedUp
                }
            }
        } else {
            max =
                (Math.ceil(maxStudyTime / 60.0 / 5) * 5).toInt()
        }
        list.forEach {
            if (maxStudyTime != 0) {
                it.totalMinuet = Math.ceil(it.studyTimeTotal / 60.0).toInt()
            }
            // If every item has zero minutes, max stays 0 and 0 / 0f is NaN, which toInt turns
            // into 0.
            it.progress = (it.totalMinuet * 100f / max).toInt()
        }
    }

}
