/*
 * Describes a 3D elf model by file name, format, a list of animation actions and a list of skins.
 * createJson fills a second, separate instance with one action and three skins, and each skin
 * holds a node name, a display name and one texture.
 */
package com.jalvelix.hope.ui.elfcp.model

class Elf3DModel {
    var modeName: String? = null
    var modeFormat: String? = null
    var actions: MutableList<ModelAction>? = null
    var skins: MutableList<ModelSkins>? = null

    fun createJson() {
        val model = Elf3DModel()
        model.modeName = "elf_model_3.glb"
        model.modeFormat = "glb"
        val actions = mutableListOf<ModelAction>()
        model.actions = actions
        val action = ModelAction()
        action.actionName = "挥手"
        action.animateName = "ArmatureAction.002"
        action.nodeName = "mixamorig_Hips"
        actions.add(action)

        val skins = mutableListOf<ModelSkins>()
        model.skins = skins
        // The three arrays are read at the same index and the loop length comes from modeNames, so
        // all three must stay the same length.
        val modeNames = arrayOf("Body.001", "Face.003", "Hair001.001")
        val skinName = arrayOf("身体", "脸", "头发")
        val skinTextures = arrayOf("model3_body.png", "model3_face.003", "model3_hair.001")
        val size = modeNames.size
        for (i in 0 until size) {
            val skinNodeName = modeNames[i]
            val skinName3 = skinName[i]
            val skinModel = ModelSkins()
            skinModel.skinName = skinName3
            skinModel.skinNodeName = skinNodeName
            skinModel.skinTextures = mutableListOf(skinTextures[i])
            skins.add(skinModel)
        }
    }
}
