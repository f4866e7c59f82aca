/*
 * Describes one skin slot on a model: its name, the bone node it attaches to, and its textures.
 */
package com.jalvelix.hope.ui.elfcp.model

class ModelSkins {
    /*
                    "skins": [{
                        "skinName": "wrist_l",
                        "skinNodeName": "Bone15",
                        "skinTextures":
                                ["left_wrist_shortsleeve_01d.png",
                                        "left_wrist_shortsleeve_02d.png",
                                        "left_wrist_shortsleeve_04d.png",
                                        "left_wrist_shortsleeve_07d.png",
                                        "left_wrist_shortsleeve_17d.png"]
                    }
                    * */
    var skinName: String? = null
    /**
     * Bone node name, e.g. Bone15 in the sample above, where this slot is attached.
     */
    var skinNodeName: String? = null
    /**
     * Texture file names for this slot, e.g. five wrist textures in the sample; may be null.
     */
    var skinTextures: List<String>? = null
}
