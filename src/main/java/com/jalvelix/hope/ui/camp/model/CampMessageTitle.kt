package com.jalvelix.hope.ui.camp.model

import com.jalvelix.hope.utils.MusicPlayer

/**
 * 训练营内, 消息主题的卡片 ( 第一页那些 ) 接口定义
 */
interface CampMessageTitle {

    /**
     * 消息创建日期
     */
    val msgCreateTime: String?

    /**
     * 主消息标题
     */
    val msgTitle: String?

    /**
     * 主消息内容
     */
    val msgContent: String?

    /**
     * 是否已完结, 可以用来展示已读, 选中等状态
     */
    val isFinish: Boolean

    /**
     * 是否选中状态
     */
    var msgChecked: Boolean

    /**
     * 属于第几个消息主题
     */
    val titleIndex: Int

    /**
     * 获取子消息
     */
    val childMsg: List<CampMessage>?

    /**
     * 是否正在播放消息主题音频
     */
    var audioPlayStatus: Int
        get() = MusicPlayer.PLAY_STATUS_STOP
        set(value) {}

    /**
     * 消息主题对应音频, 可能为空
     */
    fun audioUrl(): String? { return null }
}
