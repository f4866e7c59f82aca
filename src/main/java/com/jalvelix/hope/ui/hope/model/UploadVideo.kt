/*
 * Mutable holder that pairs video ids, as both a map and a list, with single and batch sizes.
 */
package com.jalvelix.hope.ui.hope.model

class UploadVideo {

    var videoIdMap: MutableMap<String,Int> =mutableMapOf()//videoId

    var videoIdList:MutableList<Int> = mutableListOf()//videoId

    var videoSize:Long=0L//单个视频大小

    var amountVideoSize:Long=0L//批量视频大小
}
