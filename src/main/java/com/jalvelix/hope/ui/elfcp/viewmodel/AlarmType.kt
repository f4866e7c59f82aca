package com.jalvelix.hope.ui.elfcp.viewmodel

/**
 * Holds constants only; the constructor argument is never stored or read.
 */
class AlarmType(type: Int) {
    companion object {

        //闹钟款式
        val TYPE_MORNING = 1 //早安

        // 日记精灵
        val TYPE_DIARY_PARALLEL = 2 //日记精灵（语音）
        //CP精灵任务
        val TYPE_CP_REMIND = 3 // cp精灵（闹钟）

        val TYPE_NIGHT = 4 //晚安
    }
}
