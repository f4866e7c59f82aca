package com.jalvelix.hope.ui.elfcp.model

import com.jalvelix.hope.api.model.User

/**
 * The latest invitation to accompany someone in an elf audio: who invited, which match it belongs
 * to, and the audio type (1 学习, 2 解压, 3 睡眠).
 */
class LifeBeInvited {
    var matchId = 0
    var type = 0
    var user: User? = null // 邀请人
}
