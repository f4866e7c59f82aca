/*
 * Self-introduction title that works as a CampMessageTitle. It exposes qaList as its child
 * messages and title as both title and content. It also holds the user's audio URL and a play
 * status that starts as MusicPlayer.PLAY_STATUS_STOP.
 */
package com.jalvelix.hope.ui.camp.model

import com.jalvelix.hope.utils.MusicPlayer

/**
 * 营地自我介绍实体
 */
class CampIntroduce : CampMessageTitle {

    var title:String? = null//标题
    var index = 1 //页签
    /**
     * Kept apart from qaList; childMsg never returns this list.
     */
    var list:List<CampIntroduceQa>? = null//文本Qa集合
    //当前选中状态
    var isChecked = false
    //回复内容
    var qaList:MutableList<CampMessage>? = ArrayList()
    //自我介绍的个性签名
    var brief:String? = null
    //自我介绍的语音
    var userAudioUrl:String? = null
    //语音播放状态
    var playStatus: Int = MusicPlayer.PLAY_STATUS_STOP

    override fun audioUrl(): String? = userAudioUrl

    /**
     * Reads and writes the playStatus field, so callers that update playback state change this
     * object.
     */
    override var audioPlayStatus: Int get() = playStatus

        set(status) {
        this.playStatus = status
    }

    override val msgTitle: String? get() = title

    override val titleIndex: Int get() = index

    override val isFinish: Boolean get() = false

    /**
     * Returns qaList itself, which can be null if set to null.
     */
    override val childMsg: List<CampMessage>? get() = qaList

    override val msgContent: String? get() = title

    override val msgCreateTime: String? get() = ""

    override var msgChecked: Boolean get() = isChecked

        set(isChecked) {
        this.isChecked = isChecked
    }

}
