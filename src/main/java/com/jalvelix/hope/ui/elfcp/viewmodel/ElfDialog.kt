/*
 * Models one dialog step: its text, an alternative text with placeholders, the speaker roles, up
 * to two actions and the audio URLs. showContent falls back to content until otherToShow assigns
 * the filled-in otherContent. getPlayUrl adjusts the audio URLs only for milestone dialogs.
 */
package com.jalvelix.hope.ui.elfcp.viewmodel

import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession

class ElfDialog( var content: String?=null, var otherContent: String?=null,
                 var currentRole:String? = DialogType.ROLE_ME, var nextRole:String, var varType:String?=null,
                 var actionTitle1:String?=null,  var actionType1:String?=null, var actionTitle2:String?=null, var actionType2:String?=null,var audioUrl:List<String>?=null) {


    /**
     * The getter returns content while nothing has been assigned, so a dialog that never calls
     * otherToShow shows its plain text.
     */
    var showContent: String? = null
        get() = if(field==null) content else field

    var playFinish = false
    fun isSelf(): Boolean
        = currentRole == DialogType.ROLE_ME

    /**
     * True only when both action titles are empty, meaning there is no action button to offer.
     */
    fun showContinue(): Boolean = StringUtils.isEmpty(actionTitle1) && StringUtils.isEmpty(actionTitle2)


    fun otherToShow() {
        val sexSign = if (UserSession.getUser().sex == "F") "他" else "她"
        val goalName = HopeElfCache.getHopeElf()?.goal?.goalName ?: "职业"
        val userName = HopeElfCache.getHopeElf()?.userName ?: "职业"
        HopeElfCache.getHopeElf()?.goal?.goalType

        // When otherContent is null, showContent keeps its earlier value. The replacements run in
        // sequence on the result of each previous one.
        otherContent?.let {
            showContent = it
                    .replace(DialogType.VAR_NICK_NAME, UserSession.getUser().nickName)
                    .replace(DialogType.VAR_SEX, sexSign)
                    .replace(DialogType.VAR_USER_NAME, userName)
                    .replace(DialogType.VAR_MILESTONE,goalName)
        }
    }


    fun getPlayUrl():List<String>?{
        val list = ArrayList<String>()
        // For milestone dialogs, each URL gets VAR_MILESTONE_TYPE replaced by the cached goal
        // type, or 0 if there is no elf or goal. With goalType 2, every placeholder becomes "2".
        // All other dialogs return audioUrl as is, which may be null.
        if(varType == DialogType.CONTENT_VAR_MILESTONE && audioUrl != null){
            audioUrl!!.forEach {
                list.add(it.replace(DialogType.VAR_MILESTONE_TYPE, (HopeElfCache.getHopeElf()?.goal?.goalType ?: 0).toString()))
            }

        }else{
            return audioUrl
        }
        return list
    }
}
