/*
 * Holds an emotion identity, voice list, prompt text and two audio locations; localORUrl returns a
 * non-empty mergerPath and otherwise falls back to urlWithoutName.
 */
package com.jalvelix.hope.ui.diary.mode

class NoteEmotionVoice {
    var emotionIdentity: String? = ""
    var emotionVoice: MutableList<String>? = mutableListOf()
    var emotionContent:String?="\u4eca\u5929\u5fc3\u60c5\u600e\u4e48\u6837"
    /**
     * 本地合成文件存在时优先使用，否则使用网络地址
     */
    val localORUrl: String?
        get() = if (null != mergerPath && mergerPath!!.isNotEmpty()) {
            mergerPath
        } else {
            urlWithoutName
        }
    var urlWithoutName: String?=null
    var mergerPath: String?=null
}
