package com.jalvelix.hope.ui.hope.event

/**
 * 刷新心愿
 */
class RefreshHopeEvent{

}
