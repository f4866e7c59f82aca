/*
 * Holds one block of rich-text content (text, image group or video) as a serializable list item
 * whose view type comes from its RichType and file count.
 */
package com.jalvelix.hope.widght.richtext

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class EditData : Serializable, MultiItemEntity {

    var type: RichType? = null
    var text : String? = ""
    var tempText :String? = ""  // 临时内容
    var fileList: MutableList<RichMediaData>? = null
    /**  是否为旁白内容*/
    var isNarrate :Boolean = false
    var name :String? = ""

    companion object{
        val TYPE_TEXT = 0
        val TYPE_THREE = 1
        val TYPE_TWO = 2
        val TYPE_ONE = 3
        val TYPE_VIDO = 4
    }

    /**
     * Image blocks map by file count, so two files give TYPE_TWO (2); images with another count, a
     * null type and anything else fall back to TYPE_TEXT.
     */
    override fun getItemType(): Int {
        if (type == RichType.TYPE_VIDEO){
            return TYPE_VIDO
        }else if(type == RichType.TYPE_TEXT){
            return TYPE_TEXT
        }else if(type == RichType.TYPE_IMAGE){
            if (fileList?.size == 1){
                return TYPE_ONE
            }else if (fileList?.size == 2){
                return TYPE_TWO
            }else if (fileList?.size == 3){
                return TYPE_THREE
            }
        }
        return TYPE_TEXT
    }


}
