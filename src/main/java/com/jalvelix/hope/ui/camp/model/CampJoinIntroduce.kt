/*
 * Plain holder of a title, content text and an integer src value.
 */
package com.jalvelix.hope.ui.camp.model

class CampJoinIntroduce{

    var title:String = ""
    var content:String = ""
    var src:Int = 0
}
