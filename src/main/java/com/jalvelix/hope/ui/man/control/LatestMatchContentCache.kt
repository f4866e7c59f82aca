/*
 * Holds the latest plan and diary text with read flags, which default to 1 (IS_READ).
 */
package com.jalvelix.hope.ui.man.control

class LatestMatchContentCache {
    var plan: String? = ""
    var diary: String = ""
    var diaryRead :Int =  1
    var planRead :Int = 1


    companion object{
        var IS_READ = 1
        var UN_READ = 0
    }
}
