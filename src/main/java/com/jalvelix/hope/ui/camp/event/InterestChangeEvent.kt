package com.jalvelix.hope.ui.camp.event

/**
 * 兴趣修改事件
 */
class InterestChangeEvent
