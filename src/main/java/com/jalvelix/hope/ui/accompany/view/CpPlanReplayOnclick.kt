package com.jalvelix.hope.ui.accompany.view

import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.DiaryReply
import com.jalvelix.hope.api.model.User

/**
 * 点击
 */
interface CpPlanReplayOnclick {
    /**
     * 点击头像的监听
     */
    fun onAvatarClick(user: User?)
    /**
     * 删除回复的监听
     */
    fun onDeleteReplay(cpPlan: CpPlan?,reply: DiaryReply?, pIndex: Int, cIndex: Int)
    /**
     * 点击点亮等级
     */
    fun onFansGradeClick(user: User?)

    /**
     * 弹出回复内容<br>
     * @param position 点击位置
     */
    fun showReplay(position:Int,cpPlan: CpPlan?,reply: DiaryReply)

    /**
     * 长按
     */
    fun onLongClick(reply: DiaryReply?,position: Int)

    /**
     * 点赞
     */
    fun onPriseClick(reply: DiaryReply,position: Int)

}
