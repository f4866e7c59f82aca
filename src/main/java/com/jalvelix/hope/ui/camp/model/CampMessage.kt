package com.jalvelix.hope.ui.camp.model

import com.jalvelix.hope.api.model.SendUser
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 训练营内, 我的消息以及消息主题实体的接口定义
 */
interface CampMessage : MultiItemEntity {
    /**
     * 消息创建时间
     */
    val msgCreateTime: String?

    /**
     * 消息Id
     */
    val msgId: Any?

    /**
     * 消息标题
     */
    val msgTitle: String?

    /**
     * 消息内容, 文本消息就是文本内容, 语音消息就是语音秒数, 消息简述就是简述内容
     */
    val msgContent: String?

    /**
     * 消息语音url
     */
    val msgAudioUrl: String?

    /**
     * 语音补充, 点击 "消息简述" 后作为补充存在着
     */
    val childMsg: List<CampMessage>?

    /**
     * 消息是否是自己发送的
     */
    val msgIsSelf: Boolean

    /**
     * 获取发送者
     */
    val sendUser: SendUser?

    /**
     * 获取发送者名称
     */
    val name: String?

    /**
     * 获取发送者头像
     */
    val msgHeadImgUrl: String?

    /**
     * 获取消息content说明. 比如语音时间, 简述时间等等
     */
    val msgContentExplain: String?

    /**
     * 语音消息时长
     */
    var msgDuration: Long

    /**
     * 消息是否已被选中
     */
    var msgChecked: Boolean

    /**
     * 消息是否被点赞
     */
    fun isLiked(): Boolean { return false }

    /**
     * 是否要显示 "向我提问功能"
     */
    fun showQa(): Boolean { return false }

    /**
     * Item types for MultiItemEntity. Each value must stay distinct, because a multi-type adapter
     * picks one layout per item type. The values run from 0 to 6. They are declared as var, so any
     * reassignment changes which layout a message type maps to.
     */
    companion object {
        /** 自己发的消息 右边  */
        var TYPE_SELF_NO_ADD = 0
        /** 服务器通知消息 左边  */
        var TYPE_OTHER_NO_ADD = 1
        /** 向我提问提示, 左边  */
        var TYPE_TEXT_CONTENT = 2
        /** 语音消息, 左右都有  */
        var TYPE_VOICE_CONTENT = 3
        /** 语音消息补充, 左右都有  */
        var TYPE_VOICE_REPLENISH = 4
        /** 消息简述, 左右都有  */
        var TYPE_BRIEF = 5
        /** 训练营结束, 表示懒人机器人进来给自己消息了, 左边  */
        var TYPE_LAsY_ANSWER = 6
    }
}
