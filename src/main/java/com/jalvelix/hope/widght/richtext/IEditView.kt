/*
 * Lets a child editor view report its content, kind and media.
 */
package com.jalvelix.hope.widght.richtext

interface IEditView {
    fun getInputContent():String
    fun getViewType():RichType
    fun getImageData(): RichMediaData?
    fun getUploadId(): String?
}
