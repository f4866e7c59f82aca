/*
 * Holds a tag id, its name and a nullable checked flag that starts as false; implements
 * Serializable.
 */
package com.jalvelix.hope.ui.elfcp.model

import java.io.Serializable

class ContributeTag : Serializable {
    var tag = 0
    var tagName: String? = null
    var isChecked: Boolean? = false
}
