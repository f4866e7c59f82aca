/*
 * Audio for a dialog message, where getLocalORUrl returns mergerPath when it is non-empty and
 * otherwise urlWithoutName, which may be null.
 */
package com.jalvelix.hope.ui.diary.widget

class SpiritDialogAudio {
    var content = ""
    var urlWithoutName: String? = null
    //变声列表
    var customUrl: List<String>? = null
    //选择自己的变声
    var mergerPath: String? = null

    fun getLocalORUrl(): String? {
        return if (mergerPath != null && mergerPath!!.isNotEmpty()) {
            mergerPath
        } else {
            urlWithoutName
        }
    }
}
