package com.jalvelix.hope.ui.hope.control

/**
 * type is one of the TYPE_ constants; videoSize is a capacity in bytes.
 */
class VideoSize(var type: Int, var typeValue: String, var videoSize: Long) {
    companion object {
        var TYPE_NO = 0

        //1GB 会员
        var TYPE_VIP = 1

        //2GB 钻石会员
        var TYPE_DIAMOND_VIP = 2

        //3GB 合伙人
        var TYPE_PARTNER_VIP = 3
    }
}
