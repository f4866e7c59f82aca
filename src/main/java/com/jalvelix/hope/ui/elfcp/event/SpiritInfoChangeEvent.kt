package com.jalvelix.hope.ui.elfcp.event

/**
 * 精灵信息变更事件
 */
class SpiritInfoChangeEvent
