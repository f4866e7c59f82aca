/*
 * Serializable counters for voice box records with two type lists; up to three per day unless set
 * otherwise.
 */
package com.jalvelix.hope.ui.elfcp.model

import java.io.Serializable

class VoiceBoxStat:Serializable {
    var maxCountPerDay:Int = 3
    var recordList: MutableList<VoiceBoxType>? = null
    var list: MutableList<VoiceBoxType>? = null
    var favoriteCount:Int = 0
    var recordCount:Int = 0 //心声所有记录
}
