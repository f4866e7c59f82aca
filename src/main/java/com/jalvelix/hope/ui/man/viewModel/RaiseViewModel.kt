/*
 * Feeds the raise screen with audio source info, hypnosis card statistics and spirit study
 * statistics. Where HopeElfCache has data it is used first, and the server is asked otherwise.
 * Results reach the UI through postValue. If the card request fails while nothing is shown, three
 * built-in entries are used. Study times are divided by 60 and rounded up. setLessonProgress then
 * scales each lesson against a baseline rounded up to a multiple of five.
 */
package com.jalvelix.hope.ui.man.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.service.VideoService
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.ui.elfcp.model.ElfUserContent
import com.jalvelix.hope.ui.elfcp.model.HypnosisCardStat
import com.jalvelix.hope.ui.elfcp.model.SpiritLessonList
import com.jalvelix.hope.ui.elfcp.model.SpiritStudyPeriodStat
import com.jalvelix.hope.ui.elfcp.model.StudyLesson
import com.jalvelix.hope.ui.man.model.RaiseLog
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

import kotlin.math.ceil

class RaiseViewModel : ViewModel() {

    /**
     * 提升模块的音源信息
     */
    var promoteData = MutableLiveData<RaiseLog?>()
    var raiseAudioTypeList = MutableLiveData<List<HypnosisCardStat>>()
    var spiritStudyPeriodStat = MutableLiveData<SpiritStudyPeriodStat>()

    /**
     * Set by callers; share does nothing while this or its spiritContent is null.
     */
    var elfUserContent: ElfUserContent? = null

    /**
     * 分享内容
     */
    fun share() {
        if (elfUserContent?.spiritContent == null) {
            return
        }

        val params = mutableMapOf<String, Any>()
        // Falls back to 0 when no userContentId is present.
        params["userContentId"] = elfUserContent?.userContentId ?: 0

        RetrofitUtils.getInstance().spiritService.shareSpiritContent(params)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Any?>() {
                override fun onSuccess(t: Any?) {

                }

            })
    }

    /**
     * 获取提升模块的音源信息
     */
    fun getPromoteModule() {
        UserSession.getUser() ?: return

        RetrofitUtils.getInstance().getService(VideoService::class.java).getPromoteModule(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<RaiseLog>() {
                override fun onSuccess(t: RaiseLog?) {
                    promoteData.postValue(t)
                }

            })
    }

    fun getLessonList() {
        // A non-null cached lesson list skips the request, so lessons are fetched once per cache
        // content.
        if (HopeElfCache.lessonList.lessonList != null) {
            return
        }

        UserSession.getUser() ?: return

        RetrofitUtils.getInstance().spiritService.getLessonListV2(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<SpiritLessonList?>() {
                override fun onSuccess(t: SpiritLessonList?) {
                    // A null reply leaves the cache unset, so the next call tries again.
                    if (t != null) HopeElfCache.lessonList = t
                }

            })
    }

    /**
     * 获取催眠卡片状态数据
     */
    fun raiseAudioTypeList() {
        val hlist = HopeElfCache.getCardStatList()
        // A non-empty cache is posted as a copy and no request is made; the server is asked only
        // on an empty cache and with a logged-in user.
        if (hlist != null && hlist.size > 0) {
            raiseAudioTypeList.postValue(hlist.toMutableList())
        } else {
            UserSession.getUser() ?: return

            RetrofitUtils.getInstance().hypnosisServer.getCardStatList()
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<List<HypnosisCardStat>?>() {
                    override fun onSuccess(cardTypes: List<HypnosisCardStat>?) {
                        if (cardTypes != null) {
                            HopeElfCache.setCardStatList(cardTypes)
                            raiseAudioTypeList.postValue(cardTypes)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Both transport errors and status errors fall back to the built-in card
                        // list.
                        getDefaultCardStat()
                    }

                    override fun onStatusError(tBaseJsonModel: BaseJsonModel<List<HypnosisCardStat>?>?) {
                        super.onStatusError(tBaseJsonModel)
                        getDefaultCardStat()
                    }
                })
        }
    }

    fun getDefaultCardStat() {
        // Defaults are posted only when the list is null or empty, so cards already shown are not
        // overwritten.
        if (raiseAudioTypeList.value?.size ?: 0 == 0) {
            val list = mutableListOf<HypnosisCardStat>()
            list.add(HypnosisCardStat("冥想", "8分钟调节情绪，释放压力", 1, 114))
            list.add(HypnosisCardStat("助眠", "睡前自我更新，迎接新的未来", 2, 56))
            list.add(HypnosisCardStat("提升语音", "治愈所有的不开心 ^^", 3, 12))
            raiseAudioTypeList.postValue(list)
        }
    }

    /**
     * Returns the first card whose statType equals type, or null when the list is unset or nothing
     * matches.
     */
    fun getCardStatByType(type: Int): HypnosisCardStat? {
        raiseAudioTypeList.value?.forEach { hypnosisCardStat ->
            if (hypnosisCardStat.statType == type) {
                return hypnosisCardStat
            }
        }
        return null
    }

    /**
     * 灵宠课程学习总统计
     * @param needCache 是否先显示缓存数据
     */
    fun statSpiritStudyListBySubject(needCache: Boolean) {
        UserSession.getUser() ?: return

        // With needCache the cached stat is shown first, and the request below is made in every
        // case.
        if (needCache) {
            val weekStudyStat = HopeElfCache.getElfWeekStudyStat()
            if (weekStudyStat != null) {
                spiritStudyPeriodStat.postValue(weekStudyStat)
            }
        }

        RetrofitUtils.getInstance().spiritService.statSpiritStudyListPeriod(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<SpiritStudyPeriodStat?>(null, null) {
                override fun onSuccess(data: SpiritStudyPeriodStat?) {
                    data?.let {
                        data.spiritStudyLessonDtoList?.let {
                            setLessonProgress(it, 0)
                        }
                        // Example: 125 becomes ceil(2.08) = 3.
                        data.studyTimeTotal = ceil(data.studyTimeTotal / 60.0).toInt()
                        data.studyTimeThisWeek = ceil(data.studyTimeThisWeek / 60.0).toInt()
                    }
                    // A null reply is also posted and written to the cache.
                    spiritStudyPeriodStat.postValue(data)
                    HopeElfCache.setElfWeekStudyStat(data)
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<SpiritStudyPeriodStat?>?) {
                    super.onStatusError(tBaseJsonModel)
                }

            })
    }

    /**
     * 学习课程进度条设置
     */
    fun setLessonProgress(list: List<StudyLesson>, maxStudyTime: Int) {
        // Example with maxStudyTime 0: lessons of 610 and 1500 give totalMinuet 11 and 25. These
        // round up to 15 and 25, so the baseline is 25 and progress is 44 and 100.
        var maxHourTime = 0
        if (maxStudyTime == 0) { //找出花时间最多的一门课
            for (item in list) {
                item.totalMinuet = ceil(item.studyTimeTotal / 60.0).toInt()
                val max = ceil(item.totalMinuet * 1.0 / 5.0) * 5
                if (max > maxHourTime) {
                    maxHourTime = max.toInt()
                }
            }
        } else { //直接以传入的时间为基准线
            // Example: 1000 gives 1000/60/5 ≈ 3.33, ceil 4, so the baseline is 20.
            maxHourTime = (ceil(maxStudyTime / 60.0 / 5.0) * 5).toInt()
        }

        for (item in list) {
            // When the baseline came from the lessons, totalMinuet was already set in the first
            // loop.
            if (maxStudyTime != 0) {
                item.totalMinuet = ceil(item.studyTimeTotal / 60.0).toInt()
            }
            // If every lesson is at 0 minutes the baseline stays 0, and NaN from 0/0 converts to
            // 0. With a passed-in baseline, a lesson above it gets progress over 100.
            item.progress = (100f * item.totalMinuet / maxHourTime).toInt()
        }
    }
}
