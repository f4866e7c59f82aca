/*
 * Serializable interest category with a name, a numeric code and a selected flag.
 */
package com.jalvelix.hope.ui.camp.model

import java.io.Serializable

class CampCategory:Serializable{
    var campName:String? = null
    var category:Int = 0
    var isSelect = false//当前是否选中
}
