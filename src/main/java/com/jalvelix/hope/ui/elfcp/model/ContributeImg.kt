/*
 * Holds a contribution image's id and url, and implements Serializable.
 */
package com.jalvelix.hope.ui.elfcp.model

import java.io.Serializable

class ContributeImg : Serializable {
    var contributeImgId = 0
    var imgUrl: String? = ""
}
