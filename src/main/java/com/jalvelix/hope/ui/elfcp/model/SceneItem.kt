/*
 * Holds the image list for one scene; null when unset.
 */
package com.jalvelix.hope.ui.elfcp.model

class SceneItem {
    var images: List<String>? = null
}
