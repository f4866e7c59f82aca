/*
 * Describes one voice box entry as a list row: server fields plus local UI state for selection,
 * playback and a merged local file. Through getItemType, adapterType tells a multi-type adapter
 * which kind of row to draw, and the SpiritAlarmAudio extension reuses the class for alarm rows.
 * getLocalORUrl picks the source to play, and getTypeValue turns the numeric type into its label.
 */
package com.jalvelix.hope.ui.elfcp.model

import com.jalvelix.hope.utils.MusicPlayer
import com.chad.library.adapter.base.entity.MultiItemEntity

class VoiceBox :MultiItemEntity{
    var voiceBoxId:Int = 0
    var createDate:String = ""
    var voiceUrl:String = ""
    var voiceDuration:Int = 0
    var type:Int = 0
    var isFavored:Int = 0
    var auditStatus:Int = 0
    var goal:String = ""
    var identity:String = ""
    var content:String = ""
    var sex:Int = 0
    var isShared:Int = 0
    var shareCount:Int = 0
    var favorCount:Int = 0
    var customUrl:List<String>? = null
    //变换选择样式的数据
    var showCollect:Boolean = false
    //点击状态
    var isSelect:Boolean = false
    var mergerPath:String? = null//本地生成的处理后的声音文件地址
    //记录是否正在播放
    var isPlay: Boolean = false
    /**
     * Starts stopped and is kept apart from isPlay, so both need updating when playback changes.
     */
    var playType: Int = MusicPlayer.PLAY_STATUS_STOP
    var adapterType: Int = ADAPTER_TYPE_FAVOR

    /**
     * Defaults to the favour row, so entries built without setting adapterType draw as favourites.
     */
    override fun getItemType(): Int = adapterType

    /**
     * A null or empty mergerPath falls back to voiceUrl, so the result is never null.
     */
    fun getLocalORUrl():String?{
        if (mergerPath!=null&&mergerPath!!.isNotEmpty()){
            return mergerPath
        }
        return voiceUrl
    }

    companion object {
        val ADAPTER_TYPE_FAVOR = 0
        val ADAPTER_TYPE_LOG = 1
        val ADAPTER_TYPE_ALARM = 2

        /**
         * 记录创建方式
         */
        val RECORD_CREATE_TYPE_VOICE = 0
        val RECORD_CREATE_TYPE_CONTENT = 1

        val TYPE_LOVE = 1 //对应‘类型’的5种状态
        val TYPE_ENCOURAGE = 2
        val TYPE_CURSE = 3
        val TYPE_PRAISE = 4
        val TYPE_COMFORT = 5

        val TYPE_LOVE_VALUE = "表白"
        val TYPE_ENCOURAGE_VALUE = "鼓励"
        val TYPE_CURSE_VALUE = "骂醒"
        val TYPE_PRAISE_VALUE = "彩虹"
        val TYPE_COMFORT_VALUE = "安慰"

        /**
         * Maps types 1 to 5 to their labels; any other value, such as 0, gives an empty string.
         */
        fun getTypeValue(type:Int):String{
            return if (type==TYPE_COMFORT){
                TYPE_COMFORT_VALUE
            } else if(type==TYPE_CURSE){
                TYPE_CURSE_VALUE
            } else if(type==TYPE_PRAISE){
                TYPE_PRAISE_VALUE
            } else if(type==TYPE_ENCOURAGE){
                TYPE_ENCOURAGE_VALUE
            } else if(type==TYPE_LOVE){
                TYPE_LOVE_VALUE
            } else {
                ""
            }
        }


    }
}

/**
 * An alarm audio as a row of the voice box list (ADAPTER_TYPE_ALARM), so the alarm list shares the
 * voice box adapter and player; the custom voice pieces go along for merging.
 */
fun SpiritAlarmAudio.toVoiceBox(): VoiceBox {
    val voiceBox = VoiceBox()
    voiceBox.voiceBoxId = audioId
    voiceBox.type = type
    // VoiceBox string fields are non-null, so missing audio values become empty strings, while
    // customUrl and mergerPath stay nullable.
    voiceBox.content = content ?: ""
    voiceBox.voiceUrl = audioUrl ?: ""
    voiceBox.customUrl = customUrl
    voiceBox.mergerPath = mergerPath
    voiceBox.createDate = createDate ?: ""
    voiceBox.goal = goal ?: ""
    voiceBox.identity = identity ?: ""
    voiceBox.adapterType = VoiceBox.ADAPTER_TYPE_ALARM
    return voiceBox
}
