package com.jalvelix.hope.ui.camp.model

import com.jalvelix.hope.utils.MusicPlayer

/**
 * 营地自我介绍实体
 */
class CampIntroduce : CampMessageTitle {

    var title:String? = null//标题
    var index = 1 //页签
    var list:List<CampIntroduceQa>? = null//文本Qa集合
    //当前选中状态
    var isChecked = false
    //回复内容
    var qaList:List<CampMessage>? = ArrayList()
    //自我介绍的个性签名
    var brief:String? = null
    //自我介绍的语音
    var userAudioUrl:String? = null
    //语音播放状态
    var playStatus: Int = MusicPlayer.PLAY_STATUS_STOP

    /**
     * Playback reads userAudioUrl, and playStatus starts at stopped.
     */
    override fun audioUrl(): String? = userAudioUrl

    override fun getAudioPlayStatus(): Int = playStatus

    override fun setAudioPlayStatus(status: Int) {
        this.playStatus = status
    }

    override fun getMsgTitle(): String? = title

    override fun getTitleIndex(): Int = index

    /**
     * Always reports unfinished.
     */
    override fun isFinish(): Boolean = false

    /**
     * Children come from qaList, not list; list holds the text Qa entries separately.
     */
    override fun getChildMsg(): List<CampMessage>? = qaList

    /**
     * Content repeats the title.
     */
    override fun getMsgContent(): String? = title

    override fun getMsgCreateTime(): String? = ""

    override fun getMsgChecked(): Boolean = isChecked

    override fun setMsgChecked(isChecked: Boolean) {
        this.isChecked = isChecked
    }

}
