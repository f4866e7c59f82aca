/*
 * Content kinds, each with a stable int code.
 */
package com.jalvelix.hope.widght.richtext

enum class RichType(val type: Int) {
    TYPE_NONE(0),
    TYPE_TEXT(1),
    TYPE_IMAGE(2),
    TYPE_VIDEO(3),
    ;
    companion object{
        @JvmStatic
        fun getByType(type :Int) : RichType{
            // Zero, negative and unknown codes all map to TYPE_NONE; for example, getByType(2)
            // returns TYPE_IMAGE.
            if (type <= 0){
                return  TYPE_NONE
            }else{
                for (item in values()){
                    if (type == item.type){
                        return  item
                    }
                }
            }
            return  TYPE_NONE
        }

    }
}
