/*
 * Holds a user's video storage usage: unspent amount in cents, bytes used and the per-level
 * capacity list, plus the filename markers used to recognise local files.
 */
package com.jalvelix.hope.ui.hope.control

class VideoSizeUsed {

    // 以分为单位, 显示时用 realAmount
    var amountNotUsed = 0

    //用户已用的size
    var userSize = 0L


    //各等级的视频容量配置
    var videoSize: MutableList<VideoSize>? = null

    val realAmount: Double
        get() {
            return amountNotUsed / 100.0
        }

    companion object {
        var USE_SIZE_KEY = "use_size"
        var USE_TEMP_MOUNT = "_use_amount"
    }
}
