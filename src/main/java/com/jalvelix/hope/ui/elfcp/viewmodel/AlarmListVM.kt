/*
 * Holds state for an alarm list screen: the morning and night title tabs and the signed-in user's
 * alarm count. bindAlarmTitleData builds the tab entries locally. getAlarmSize_2 fetches the
 * counts from the alarm service, publishes them through alarmSize and stores their sum in
 * stat.recordCount.
 */
package com.jalvelix.hope.ui.elfcp.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.ui.elfcp.model.AlarmSize
import com.jalvelix.hope.ui.elfcp.model.VoiceBoxStat
import com.jalvelix.hope.ui.elfcp.model.VoiceBoxType
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

class AlarmListVM : BaseViewModel() {

    var alarmSize: MutableLiveData<AlarmSize> = MutableLiveData()
    var titleData: MutableList<VoiceBoxType> = mutableListOf()
    var stat: VoiceBoxStat = VoiceBoxStat()
    fun bindAlarmTitleData(stat: VoiceBoxStat?) {
        // The title and type lists are parallel by index, so index 0 becomes
        // VoiceBoxType(TYPE_MORNING=1, "早安", 0, true) and index 1 becomes
        // VoiceBoxType(TYPE_NIGHT=4, "晚安", 0, false), with only the first entry flagged true.
        var alarmTitle :ArrayList<String> = arrayListOf("早安","晚安")
        var alarmTypeList :ArrayList<Int> = arrayListOf(AlarmType.TYPE_MORNING,AlarmType.TYPE_NIGHT)
        alarmTitle.forEachIndexed { index, title ->
            var voiceBoxType: VoiceBoxType =
                VoiceBoxType(alarmTypeList.get(index), title, 0, index == 0)
            // Entries are appended, so calling this twice leaves four entries in titleData.
            titleData.add(voiceBoxType)
        }
    }

    //获取当前用户闹钟数目
    fun getAlarmSize_2() {
        if (UserSession.getUser() == null) return
        RetrofitUtils.getInstance().alarmService.getAlarmAudioCount(UserSession.getUser()!!.id)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<AlarmSize>(null, null) {
                override fun onSuccess(t: AlarmSize?) {
                    alarmSize.postValue(t)
                    // Null parts count as zero: morningSize 2 and nightSize 3 give 5, and a null
                    // response gives 0.
                    stat.recordCount = (t?.morningSize?:0) + (t?.nightSize?:0)
                }

            })
    }
}
