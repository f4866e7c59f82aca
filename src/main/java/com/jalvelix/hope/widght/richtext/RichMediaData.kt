/*
 * One media file of a block, with optional live-photo fields for a companion video and a cover
 * frame time.
 */
package com.jalvelix.hope.widght.richtext

import java.io.File
import java.io.Serializable

class RichMediaData :Serializable{
    var mediaName:String?=null
    var mediaUrl:String?=null
    var fileId :Int = 0
    // livePhoto 实况类型
    var mediaKind: String? = null
    var liveVideoPath: String? = null
    var liveVideoId: Long = 0L
    var liveVideoUrl: String? = null
    // 封面帧时间（微秒）
    var stillTimeUs: Long = -1L

    /**
     * Needs kind livePhoto plus a video source: local path, URL or positive id.
     */
    val isLivePhoto: Boolean
        get() =
            mediaKind == "livePhoto" &&
                (
                    !liveVideoPath.isNullOrEmpty() ||
                        !liveVideoUrl.isNullOrEmpty() ||
                        liveVideoId > 0
                    )

    fun livePreviewSource(): String? =
        liveVideoPath?.takeIf { File(it).isFile }
            ?: liveVideoUrl

    fun isVideo():Boolean{
        if (mediaUrl?.contains(".mp4") ==  true){
            return  true
        }
        return  false
    }
}
