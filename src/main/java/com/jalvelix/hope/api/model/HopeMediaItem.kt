/*
 * Describes one serializable media entry by id, sort order, several nullable URLs and an integer
 * type code.
 */
package com.jalvelix.hope.api.model

import java.io.Serializable

class HopeMediaItem : Serializable {
    var imageId: Long = 0
    var sortNo: Int = 0

    var mediaUrlM: String? = null
    var mediaUrlS: String? = null
    var previewUrl: String? = null

    var mediaUrl: String? = null
    /**
     * Defaults to the image type; the other accepted codes are the companion constants below.
     */
    var mediaType: Int = MEDIA_TYPE_IMAGE

    companion object {
        const val MEDIA_TYPE_IMAGE = 1
        const val MEDIA_TYPE_DOC = 2
        const val MEDIA_TYPE_VOICE = 3
        const val MEDIA_TYPE_VIDEO = 4
    }

}
