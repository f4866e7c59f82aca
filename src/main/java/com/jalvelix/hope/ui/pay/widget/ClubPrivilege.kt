/*
 * Data for one privilege row shown by HopeClubPrivilegeAdapter. rightImage, bottomTitle and
 * isUnLock sit outside the constructor, so they are set after creation and are left out of equals,
 * hashCode, copy and toString.
 */
package com.jalvelix.hope.ui.pay.widget

data class ClubPrivilege(
        var imageName: Int = 0,
        var title: String? = "",
        var des: String? = "",
        var type: String? = "",
        var needIntent: Boolean
                        ) {
    var rightImage : Int = 0

    var bottomTitle : String? = ""

    var isUnLock = true

    /**
     * Keys for the type field; nothing here checks that type holds one of them.
     */
    companion object {
        var TYPE_CAMP: String = "TYPE_CAMP"
        var TYPE_PARTNER: String = "TYPE_PARTNER"
        var TYPE_ST: String = "TYPE_ST"
        var TYPE_MBTI: String = "TYPE_MBTI"
        var TYPE_TEST: String = "TYPE_TEST"
        var TYPE_DIG_HOPE: String = "TYPE_DIG_HOPE"
        var TYPE_TAG: String = "TYPE_TAG"
        var TYPE_AUDIO: String = "TYPE_AUDIO"
        var TYPE_VIDEO: String = "TYPE_VIDEO"
    }
}
