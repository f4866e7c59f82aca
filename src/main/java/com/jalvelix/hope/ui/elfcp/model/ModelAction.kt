/*
 * Maps an action name to a bone node and an animation id.
 */
package com.jalvelix.hope.ui.elfcp.model

class ModelAction {
    var nodeName // 其实是骨骼名称
            : String? = null
    var animateName // flash的动画id
            : String? = null
    var actionName: String? = null
}
