package com.jalvelix.hope.ui.camp.event

/**
 * 扫码事件
 */
class CampScanEvent
