/*
 * Models a custom instant message with its title, text, type string, send time and ids, and lists
 * the known type strings as companion constants. customMessageType is a plain String, so code that
 * picks a message type can only rely on exact text equality with these keys.
 */
package com.jalvelix.hope.api.model

class IMCustomMessage {
    var title: String? = null
    var message: String? = null
    var customMessageType: String? = null
    var sendTime: Long = 0
    var relativeId: Int = 0
    var messageId: Int = 0
    var toUserId: String? = null

    /**
     * These keys are val, not const, so reads from Kotlin or Java go through the companion's
     * generated getters rather than being inlined.
     */
    companion object {
        //疯狂撩一夏消息
        val HPSpriteSubjectKey = "sprite_subject"
        //精灵耍花剑问题邀请
        val HPSpriteInviteKey = "sprite_invite"
        //精灵耍花剑接受问题邀请
        val HPSpriteAcceptInviteKey = "sprite_invite_accept"
        //精灵耍花剑拒绝问题邀请
        val HPspriteInviteHangUp = "sprite_invite_hangup"

        //被人点亮动态
        val ACCOMPANY_USER_LIGHTUP = "accompany_user_lightUp"
        //匹配成功消息
        val ACCOMPANY_BOTH_LIGHTUP = "accompany_both_lightUp"
        //创建cp计划的消息
        val ACCOMPANY_PLAN_CREATE = "accompany_plan_create"
        //取消对某个人的点亮
        val ACCOMPANY_CANCEL_LIGHTUP = "accompany_cancel_lightUp"
        //cp完成的提醒
        val ACCOMPANY_DELETE_ACCOMPANY = "accompany_delete_accompany"

        //来自cp队伍的讨论消息
        val CAMP_DISCUSS = "camp_chat"

        //提醒领取hope发放的推荐福利
        val HOPE_UNRECEIVED_EXAM_GIFT = "hope_unreceived_exam_gift"

        //谈心话术
        val SPRITE_DIALOG = "sprite_dialog"

        /**
         * The task reminder key shares the accompany_ prefix with the accompany keys above.
         */
        val CP_TASK_REMIND = "accompany_task_remind"

        /**
         * Key for a generic push reminder message.
         */
        val PUSH_REMIND = "push_remind"

        //最新活动消息类型
        val ACTIVITY_REFRESH = "hope_activity_refresh"
    }
}
