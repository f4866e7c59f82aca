/*
 * Keeps the signed-in user's alarms and alarm audio for the elf screens and exposes the results to
 * observers as LiveData. alarmList starts from HopeElfCache and is refreshed by getAlarm, which
 * falls back to initAlarm when the server returns null. openAlarm and setAlarm send alarm settings
 * wrapped under an "alarms" key. praise and answer post reactions to audio and then broadcast
 * AlarmGetEvent. Every request returns early when no user is signed in.
 */
package com.jalvelix.hope.ui.elfcp.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.eventbus.AlarmGetEvent
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarm
import com.jalvelix.hope.ui.elfcp.model.SpiritAlarmAudio
import com.jalvelix.hope.ui.elfcp.utils.AlarmUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

import java.util.Calendar

import org.greenrobot.eventbus.EventBus

class AlarmVM : BaseViewModel() {
    //当前用户闹钟列表
    var alarmList: MutableLiveData<List<SpiritAlarm>?> = MutableLiveData()
    /**
     * initAlarm emits true once an initAlarm request succeeds; fistSet emits true only after
     * openAlarm succeeds with needIntent set.
     */
    var initAlarm: MutableLiveData<Boolean> = MutableLiveData()
    var fistSet: MutableLiveData<Boolean> = MutableLiveData()

    //当前早安语音提示
    var morningAudio: MutableLiveData<SpiritAlarmAudio> = MutableLiveData()
    var nightAudio: MutableLiveData<SpiritAlarmAudio> = MutableLiveData()
    var setAlarm: MutableLiveData<SpiritAlarmAudio> = MutableLiveData()

    /**
     * Starts as null and later receives the Int returned by the answer request.
     */
    var answerLeafCount: MutableLiveData<Int> = MutableLiveData<Int>(null)

    /**
     * These hold the result of the last getMorningAlarm/getNightAlarm lookup and are overwritten
     * on every call.
     */
    private var morning: SpiritAlarm? = null
    private var night: SpiritAlarm? = null

    var fistSetCount = 0 //第一次设置弹窗
    /**
     * Set as soon as getAlarm passes the user check, before any response, so it marks that a
     * request was sent, not that it succeeded.
     */
    var alreadGetAlarmList: Boolean = false

    init {
        // Seeding from the cache lets observers see the last known list before the network
        // answers.
        alarmList.value = HopeElfCache.getAlarmCache()
    }

    //获取当前用户闹钟
    fun getAlarm() {
        if (UserSession.getUser() == null) return
        alreadGetAlarmList = true
        RetrofitUtils.getInstance().alarmService.getAlarm(UserSession.getUser()!!.id)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<MutableList<SpiritAlarm>>(null, null) {
                override fun onSuccess(t: MutableList<SpiritAlarm>?) {
                    HopeElfCache.setAlarmCache(t)
                    alarmList.postValue(t)
                    // Only a null body triggers initialisation; an empty list is published and
                    // cached as it is.
                    if (t == null) {
                        initAlarm(true)
                    }
                }
            })
    }

    //初始化闹钟
    fun initAlarm(needUpdate: Boolean = false) {
        if (UserSession.getUser() == null) return
        var map = mutableMapOf<String, Any>().apply {
            put("userId", UserSession.getUser()!!.id)
        }
        RetrofitUtils.getInstance().alarmService.initAlarm(map)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<MutableList<SpiritAlarm>>(null, "开启中···") {
                override fun onSuccess(t: MutableList<SpiritAlarm>?) {
                    // Assigned with setValue, unlike the other results, so the alarm lookups see
                    // the new list as soon as this callback returns.
                    alarmList.value = t
                    HopeElfCache.setAlarmCache(t)
                    initAlarm.postValue(true)
                }
            })
    }

    /**
     * Switches on both alarms for every week value from 1 to 7. Each alarm keeps its current hour,
     * minute and type when present and otherwise uses the defaults. For example, with no morning
     * alarm in the list the first entry is hour 8, minute 0, openStatus 1, type 1.
     */
    fun openAlarm(needIntent: Boolean) {
        if (UserSession.getUser() == null) return
        val weeks: Array<Int> = arrayOf(1, 2, 3, 4, 5, 6, 7)
        val type1 = 1 // 起床闹钟

        var map2: MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("hour", getNightAlarm()?.hour ?: 23)
            put("minute", getNightAlarm()?.minute ?: 0)
            put("openStatus", 1)
            put("type", getNightAlarm()?.type ?: AlarmType.TYPE_NIGHT) //晚安闹钟
            put("userId", UserSession.getUser()!!.id)
            put("weeks", weeks)
        }
        var map1: MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("hour", getMorningAlarm()?.hour ?: 8)
            put("minute", getMorningAlarm()?.minute ?: 0)
            put("openStatus", 1)
            put("type", getMorningAlarm()?.type ?: type1) //早安闹钟
            put("userId", UserSession.getUser()!!.id)
            put("weeks", weeks)
        }
        // The morning alarm goes first in the request, followed by the night alarm.
        var body = mutableListOf<Map<String, Any?>>().apply {
            add(map1)
            add(map2)
        }
        var bodyMap: MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("alarms", body)
        }
        LOG.i("HW", "setAlarm" + GSON.toJSONString(bodyMap))
        RetrofitUtils.getInstance().alarmService.setAlarm(bodyMap)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<Any>(null, "开启中···") {
                override fun onSuccess(t: Any?) {
                    // The flags are changed on the alarm objects inside alarmList.value. Posting
                    // the same list again then notifies observers. The cache is rewritten only
                    // when needIntent is true.
                    getNightAlarm()?.openStatus = 1
                    getMorningAlarm()?.openStatus = 1
                    alarmList.postValue(alarmList.value)
                    if (needIntent) {
                        HopeElfCache.setAlarmCache(alarmList.value)
                        fistSet.postValue(true)
                    }
                    Calendar.getInstance()
                }

            })
    }

    /**
     * Sends one alarm with the caller's weeks. On success no local state changes, so alarmList
     * must be refreshed separately to reflect the change.
     */
    fun setAlarm(
        alarm: SpiritAlarm,

        weeks: Array<Int>
    ) {
        if (UserSession.getUser() == null) return

        var alarmmap:MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("hour", alarm.hour)
            put("minute", alarm.minute)
            put("openStatus", alarm.openStatus)
            put("type", alarm.type)
            put("userId", UserSession.getUser()!!.id)
            put("weeks", weeks)
        }
        var body = mutableListOf<Map<String, Any?>>().apply {
            add(alarmmap)
        }
        var bodyMap: MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("alarms", body)
        }
        LOG.i("HW", "setAlarm" + GSON.toJSONString(bodyMap))
        RetrofitUtils.getInstance().alarmService.setAlarm(bodyMap)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<Any>(null, "开启中···") {
                override fun onSuccess(t: Any?) {
                }

            })
    }


    //点赞
    fun praise(spiritAlarmAudio: SpiritAlarmAudio, optType: Int) {
        if (UserSession.getUser() == null) return
        // Toggles the like: isLiked 1 sends opt 0, and any other value sends opt 1.
        var like = if (spiritAlarmAudio.isLiked == 1) 0 else 1
        var map: MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("audioId", spiritAlarmAudio.audioId)
            put("opt", like)
            put("userId", UserSession.getUser()!!.id)
            put("likeCount", spiritAlarmAudio.likeCount)
            put("unLikeCount", spiritAlarmAudio.unLikeCount)
            put("optType", optType)
        }
        RetrofitUtils.getInstance().alarmService
            .audioLike(map)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                    // Posted only on success, so subscribers elsewhere can reload alarm data after
                    // the change.
                    EventBus.getDefault().post(AlarmGetEvent())
                }

            })
    }


    //根据闹钟类型获取当前语音
    fun getAlarmUrl(type: Int) {
        if (UserSession.getUser() == null) return
        RetrofitUtils.getInstance().alarmService.getAlarmUrl(UserSession.getUser()!!.id, type)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<SpiritAlarmAudio>() {
                override fun onSuccess(t: SpiritAlarmAudio?) {
                    // viewDate is cleared on the response object before it is published.
                    t?.viewDate = null;
                    // Types other than morning and night are fetched, but their result is not
                    // published.
                    if (type == AlarmType.TYPE_MORNING) {
                        morningAudio.postValue(t)
                    } else if (type == AlarmType.TYPE_NIGHT) {
                        nightAudio.postValue(t)
                    }
                }

            })
    }

    //早安闹钟提交回答
    fun answer(answer: String, audio: SpiritAlarmAudio) {
        if (UserSession.getUser() == null) return
        var map: MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("answer", answer)
            put("audioId", audio.audioId)
            put("userId", UserSession.getUser()!!.id)
        }
        RetrofitUtils.getInstance().alarmService.answer(map).compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose()).subscribe(object : MySubscriber<Int>() {
                override fun onSuccess(t: Int) {
                    // The count from the server goes to answerLeafCount before AlarmGetEvent is
                    // broadcast.
                    answerLeafCount.postValue(t)
                    EventBus.getDefault().post(AlarmGetEvent())
                }
            })
    }

    /**
     * Looked up again from alarmList.value on each call, so the result always follows the latest
     * list rather than a stored copy.
     */
    fun getMorningAlarm(): SpiritAlarm? {
        morning = AlarmUtils.getAlarmByType(alarmList.value, AlarmType.TYPE_MORNING)
        return morning
    }

    fun getNightAlarm(): SpiritAlarm? {
        night = AlarmUtils.getAlarmByType(alarmList.value, AlarmType.TYPE_NIGHT)
        return night
    }
}
