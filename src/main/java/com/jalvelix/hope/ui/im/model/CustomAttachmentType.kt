/*
 * Holds the integer type code that marks a custom quote attachment.
 */
package com.jalvelix.hope.ui.im.model

class CustomAttachmentType {
    companion object{

        const val quote: Int = 0 //自定义引用消息
    }
}
