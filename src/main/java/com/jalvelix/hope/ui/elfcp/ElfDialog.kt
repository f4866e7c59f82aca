/*
 * Plain data holder for one dialog step: its order, speaker, text, continuation flag and button
 * labels.
 */
package com.jalvelix.hope.ui.elfcp

class ElfDialog(
        var dialogCount: Int = 1,//第几个对话框(从1开始)
        var isSelf: Boolean = false,
        var dialogInfo: String? = null,//对话
        var showContinue: Boolean = false,//是否有连续对话
        var leftButton: String? = null,//左侧按钮
        var rightButton: String? = null //右侧按钮
)
