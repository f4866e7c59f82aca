package com.jalvelix.hope.ui.elfcp.model

class CustomNameVoice {
    var userId: String? = null
    var userName: String? = null
    var voiceId = 0
    var duration = 0
    var url: String? = null
    var confirmed = 0 // 小精灵起的名字，不为空时自己起的名称将会无效
    var pinyin: String? = null
    var transcribeDes // 小精灵起的名字描述，提示用户选择自己起的名字或者小精灵起的名字
            : String? = null
    var inUse = 0
    /**
     * Starts at 1, the same value as CODE_NO_PAY.
     */
    var transcribeCode = 1

    // File name of the voice url between the last "/" and the last ".", or the given key
    fun getUrlName(key: String): String {
        var name: String = key
        if (url != null) {
            val index1 = url!!.lastIndexOf("/") + 1
            val index2 = url!!.lastIndexOf(".")
            if (index1 != -1 && index2 != -1 && index2 >= index1) {
                // For url "a/b/voice.mp3" the result is "voice"; a null url returns key unchanged.
                name = url!!.substring(index1, index2)
            }
        }
        return name
    }

    companion object {
        val TYPE_NONE = 0 // 无
        val TYPE_HAVA_NAME = 1 // 有名称，但不一定是名称
        var TYPE_CUSTOM_ING = 2 // 自定义名字-支付成功
        var TYPE_CUSTOM_FINISH = 3 // 自定义名字-后台生成
        var CODE_PAY_SUCCESS = 2 // 支付成功
        var CODE_FINISH = 3 // 已完成
        var CODE_REFUND = 4 // 已退款
        var CODE_NO_PAY = 1 // 未支付
    }
}
