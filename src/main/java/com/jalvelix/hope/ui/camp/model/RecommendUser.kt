/*
 * Holds a recommended user's avatar URL and an integer rate, defaulting to empty and 0.
 */
package com.jalvelix.hope.ui.camp.model

class RecommendUser {

    var headImgUrl: String? = ""

    var rate: Int = 0

}
