package com.jalvelix.hope.ui.elfcp.event

/**
 * 自定义声音变更事件
 */
class CustomVoiceChangeEvent
