/*
 * Holds voice box playback and creation state as LiveData, and builds the tab entries in
 * titleData. bindTitleData makes one VoiceBoxType for each of five categories, taking counts from
 * the favor or the record list depending on adapterType. bindAlarmTitleData makes two alarm tabs
 * with zero counts. Both only append to titleData, so calling either again adds a second set of
 * tabs. share sends an operate request for one voice box and ignores the reply.
 */
package com.jalvelix.hope.ui.elfcp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.ui.elfcp.model.VoiceBox
import com.jalvelix.hope.ui.elfcp.model.VoiceBoxStat
import com.jalvelix.hope.ui.elfcp.model.VoiceBoxType
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

class VoiceBoxFavorVm : BaseViewModel() {

    var playBox = MutableLiveData<VoiceBox?>()
    var playProgress = MutableLiveData<Int?>()
    var playStatus = MutableLiveData(-1)
    /**
     * Selects which list of VoiceBoxStat bindTitleData reads its counts from.
     */
    var adapterType: Int = VoiceBox.ADAPTER_TYPE_FAVOR
    var titleData: MutableList<VoiceBoxType> = mutableListOf()

    var createVoiceData = MutableLiveData<Int>(-1)
    var createSuccess = MutableLiveData(false)

    fun bindTitleData(stat: VoiceBoxStat?) {
        // types and realTypes are parallel: the display value at each index pairs with the type
        // constant at the same index.
        val types =
            listOf(
                VoiceBox.TYPE_ENCOURAGE_VALUE,
                VoiceBox.TYPE_PRAISE_VALUE,
                VoiceBox.TYPE_LOVE_VALUE,
                VoiceBox.TYPE_COMFORT_VALUE,
                VoiceBox.TYPE_CURSE_VALUE
            )
        val realTypes =
            listOf(
                VoiceBox.TYPE_ENCOURAGE,
                VoiceBox.TYPE_PRAISE,
                VoiceBox.TYPE_LOVE,
                VoiceBox.TYPE_COMFORT,
                VoiceBox.TYPE_CURSE
            )
        // Only the first entry (index 0) is created selected.
        types.forEachIndexed { index, typename ->
            val voiceBoxType =
                VoiceBoxType(
                    realTypes[index],
                    typename,
                    0, index == 0
                )

            // A count stays 0 when stat is null or no entry has a matching type. If several
            // entries match, the last one's count wins.
            if (adapterType == VoiceBox.ADAPTER_TYPE_FAVOR) {
                stat?.list?.forEach {
                    if (realTypes[index] == it.type)
                        voiceBoxType.count = it.count
                }

            } else {
                stat?.recordList?.forEach {
                    if (realTypes[index] == it.type)
                        voiceBoxType.count = it.count
                }

            }
            titleData.add(voiceBoxType)
        }
    }

    fun bindAlarmTitleData(stat: VoiceBoxStat?) {
        val types =
            listOf("早安", "晚安")
        val realTypes =
            listOf(AlarmType.TYPE_MORNING, AlarmType.TYPE_NIGHT)
        // Alarm tabs ignore stat, so both counts stay 0 and the first tab is selected.
        types.forEachIndexed { index, typename ->
            val voiceBoxType =
                VoiceBoxType(
                    realTypes[index],
                    typename,
                    0, index == 0
                )
            titleData.add(voiceBoxType)
        }
    }

    fun share(opt: Int, voiceBox: VoiceBox?) {
        var map = mutableMapOf<String, Any>()
        map["opt"] = 1
        map["optType"] = 2
        map["userId"] = UserSession.getUser().id
        // A null voiceBox is sent with id 0.
        map["voiceBoxId"] = voiceBox?.voiceBoxId ?: 0
        map["shareCount"] = 0
        map["favorCount"] = 0
        RetrofitUtils.getInstance().voiceBoxService
            .operate(map)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<Any?>() {
                // The success result is not used.
                override fun onSuccess(t: Any?) {
                }
            })
    }


}
