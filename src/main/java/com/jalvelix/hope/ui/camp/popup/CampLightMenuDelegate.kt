/*
 * Holds three mutable menu settings, defaulting to CampLightMenuPopup.TYPE_CAMP, a zero count and
 * a hidden count.
 */
package com.jalvelix.hope.ui.camp.popup

/**
 * 文件描述：点灯菜单代理
 */
class CampLightMenuDelegate {
    var type = CampLightMenuPopup.TYPE_CAMP
    var lightCount = 0
    var showLightCount = false
}
