/*
 * Runs a scripted two-party conversation: dialog lists are read from JSON files in the spirit
 * directory, placeholders are filled in, and the entries are split into one DialogRote per
 * speaking role. Each DialogRote keeps its own read index, while nowType and the cached dialogRote
 * mark whose turn it is. getNowDialog reads the current line, getNextDialog peeks at the following
 * one, and addIndex advances the speaker's index and hands the turn to the line's nextRole, so
 * loadData must run before any of them. The class can also build the built-in scripts as JSON and
 * write text to files in that directory.
 */
package com.jalvelix.hope.ui.elfcp.viewmodel

import android.content.Context
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.ExternalStorageUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class DialogModel {

    var fistDialogName = "fistDialog.json"
    var secondDialogName = "secondDialog.json"
    /**
     * Maps a role type to that role's lines and read index, with roles in the order loadData first
     * meets them; loadData fills it and nothing here clears it.
     */
    var map: MutableMap<String, DialogRote> = LinkedHashMap()
    /**
     * Role whose turn it is; addIndex replaces it with the current line's nextRole.
     */
    var nowType = DialogType.ROLE_SPIRIT
    /**
     * Cache of map[nowType]; null makes getNowDialog resolve it again on its next call.
     */
    var dialogRote: DialogRote? = null
    var haveSound = true


    /**
     * Looks for the file in the spirit directory of the application context; a null name returns
     * false without touching the disk.
     */
    fun checkedFile(filename: String?): Boolean {
        return if (filename != null) {
            File(ExternalStorageUtils.getSpiritDir(BaseApplication.context), filename!!).exists()
        } else {
            false
        }
    }

    /**
     * Returns the line at the current role's index, or null when the role is unknown or its list
     * is used up. The index comes from dialogRote and the list from map[nowType], which are the
     * same DialogRote whenever dialogRote was set from nowType.
     */
    fun getNowDialog(): ElfDialog? {
        if (dialogRote == null) {
            dialogRote = getRoleByType(nowType)
        }
        val dex = dialogRote?.index ?: 0
        val dialogList = map[nowType]?.dialogList
        return dialogList?.getOrNull(dex)
    }

    fun getRoleByType(type: String): DialogRote? {
        return map[type]
    }

    /**
     * Peeks at the line that follows the current one without changing any index. Example: if the
     * current ROLE_SPIRIT line at spirit index 7 has nextRole ROLE_ME, the roles differ, so the
     * result is the ROLE_ME list at that role's own index, say 0; if nextRole were ROLE_SPIRIT, it
     * would be the spirit list at index 8.
     */
    fun getNextDialog(): ElfDialog? {
        // With no current line both roles become empty strings, which compare equal and take the
        // same-speaker branch.
        val currentRole = getNowDialog()?.currentRole ?: ""
        val nextRole = getNowDialog()?.nextRole ?: ""

        return if (currentRole == nextRole) {
            //如果是同一个人，增加下标，读取下一个对话
            var dex = (dialogRote?.index ?: 0) + 1
            dialogRote?.dialogList?.getOrNull(dex)
        } else {
            //换人了，读取下一个人当前下标的对话
            val type = getNowDialog()?.nextRole ?: ""
            val roleByType = getRoleByType(type)
            // The other role's index still points at its pending line, so it is read as is,
            // without adding one.
            val dex = (roleByType?.index ?: 0)
            roleByType?.dialogList?.getOrNull(dex)
        }
    }

    /**
     * Moves the conversation one step, matching what getNextDialog previewed: the finished line's
     * role index goes up by one and the turn passes to that line's nextRole.
     */
    fun addIndex() {
        // Read before the increment, because afterwards getNowDialog would return a different
        // line.
        val nextRole = getNowDialog()?.nextRole ?: ""
        dialogRote?.let {
            it.index++
        }
        // With no current line nextRole is an empty string, so nowType becomes "" and later
        // lookups return null.
        nowType = nextRole
        dialogRote = getRoleByType(nowType)
    }

    /**
     * Reads a JSON array of ElfDialog from the named file in the spirit directory, fills each
     * line's showContent and appends the line to its role's list in file order, so each list keeps
     * that role's lines in script order. Lines without a currentRole go to ROLE_SPIRIT. Because
     * map is not cleared, a second call appends to the lists already there.
     */
    fun loadData(context: Context, name: String) {
        val file = File(ExternalStorageUtils.getSpiritDir(context), name)
        val type = object : TypeToken<List<ElfDialog>>() {}.type
        val dialogList: List<ElfDialog> = GSON.fromFile(file, type)
        for (it in dialogList) {
            bindDialogInfo(it)
            val roleType = it.currentRole ?: DialogType.ROLE_SPIRIT
            // Creates and registers a DialogRote the first time a role appears.
            val dialogRote: DialogRote = map[roleType] ?: DialogRote().also {
                it.roteType = roleType
                map[roleType] = it
            }
            dialogRote.dialogList.add(it)
        }
        // The first line's role opens the conversation; an empty array makes dialogList[0] throw
        // IndexOutOfBoundsException.
        nowType = dialogList[0].currentRole ?: DialogType.ROLE_SPIRIT
    }

    /**
     * Sets showContent to content with the nickname, the pronoun chosen from the user's sex, the
     * user name and the goal name put in for the DialogType.VAR_ placeholders, matching case
     * exactly. Missing elf cache values fall back to "职业".
     */
    fun bindDialogInfo(it: ElfDialog) {
        val sex = if (UserSession.getUser().sex == "F") "他" else "她"
        val milestoneName = HopeElfCache.getHopeElf()?.goal?.goalName ?: "职业"
        val userName = HopeElfCache.getHopeElf()?.userName ?: "职业"
        val milestoneType = HopeElfCache.getHopeElf()?.goal?.goalType ?: 1
        // Lines with no varType or no content keep whatever showContent they already had.
        if (it.varType == null || it.content == null) {
            return
        }
        //绑变量
        it.showContent = it.content!!.replace(DialogType.VAR_NICK_NAME, UserSession.getUser().nickName, false)
            .replace(DialogType.VAR_SEX, sex, false)
            .replace(DialogType.VAR_USER_NAME, userName, false)
            .replace(DialogType.VAR_MILESTONE, milestoneName, false)
    }

    /**
     * Writes content as UTF-8 to filename in the spirit directory, replacing any existing file;
     * use closes the stream even if the write throws. Any failure, a null filename included, is
     * caught and only logged.
     */
    fun saveToSDCard(mActivity: BaseActivity?, filename: String?, content: String) {
        try {
            val spiritDir = ExternalStorageUtils.getSpiritDir(mActivity)
            val file = File(spiritDir, filename!!)
            val outStream: OutputStream = FileOutputStream(file)
            outStream.use { it.write(content.toByteArray()) }
            LOG.i("Hw", "成功")
        } catch (e: Exception) {
            e.printStackTrace()
            LOG.i("Hw", "失败")
        }
    }

    /**
     * Reads the whole file as UTF-8; read errors propagate as IOException.
     */
    @Throws(IOException::class)
    fun fileToJson(file: File): String {
        return file.readText()
    }

    /**
     * Builds the first built-in script as a JSON array of ElfDialog, the same shape loadData
     * reads. Placeholders stay as DialogType.VAR_ tokens in the text so that bindDialogInfo can
     * replace them at load time, while sound file names embed VAR_MILESTONE_TYPE, which
     * bindDialogInfo does not touch.
     */
    fun getFirstJson(): String {
        val dialogList: MutableList<ElfDialog> = mutableListOf()
        //第一句 USER_NAME
        dialogList.add(
            ElfDialog(
                "${DialogType.VAR_USER_NAME}很高兴来到你身边！",
                null,
                DialogType.ROLE_SPIRIT,
                DialogType.ROLE_SPIRIT,
                DialogType.CONTENT_VAR,
                null,
                null,
                null,
                null,
                mutableListOf("spirit_task_1.m4a")
            )
        )

        //空白
        dialogList.add(
            ElfDialog(
                "我扮演的角色呀，将是你的导师……⁀⊙﹏☉⁀",
                null,
                DialogType.ROLE_SPIRIT,
                DialogType.ROLE_SPIRIT,
                DialogType.CONTENT_VAR_NULL,
                null,
                null,
                null,
                null,
                mutableListOf("spirit_task_2.m4a")
            )
        )

        //空白
        dialogList.add(
            ElfDialog(
                "哈哈，不逗你了，你已经有足够多的老师了 -_-!",
                null,
                DialogType.ROLE_SPIRIT,
                DialogType.ROLE_SPIRIT,
                DialogType.CONTENT_VAR_NULL,
                null,
                null,
                null,
                null,
                mutableListOf("spirit_task_3.m4a")
            )
        )

        //空白
        dialogList.add(
            ElfDialog(
                "我呢，将会成为你的知己~陪伴你一起跨越一个个人生里程碑",
                null,
                DialogType.ROLE_SPIRIT,
                DialogType.ROLE_SPIRIT,
                DialogType.CONTENT_VAR_NULL,
                null,
                null,
                null,
                null,
                mutableListOf("spirit_task_4.m4a")
            )
        )

        //我猜，你的下一个里程碑…是…… USER_MILESTONE,
        dialogList.add(
            ElfDialog(
                "我猜，你的下一个里程碑…是……\n${DialogType.VAR_MILESTONE}",
                null,
                DialogType.ROLE_SPIRIT,
                DialogType.ROLE_SPIRIT,
                DialogType.CONTENT_VAR_MILESTONE,
                "猜对了",
                DialogType.SPEAK_SWEET,
                "猜错了",
                DialogType.SPEAK_NOT_BAD,
                mutableListOf("spirit_task_5_${DialogType.VAR_MILESTONE_TYPE}.m4a")
            )
        )

        //看来你很清楚自己的规划嘛     要想顺利地跨过MILESTONE并不简单哦！
        dialogList.add(
            ElfDialog(
                "看来你很清楚自己的规划嘛\n那……要想顺利地跨过${DialogType.VAR_MILESTONE}并不简单哦！",
                null,
                DialogType.ROLE_SPIRIT,
                DialogType.ROLE_SPIRIT,
                DialogType.CONTENT_VAR_MILESTONE,
                null,
                null,
                null,
                null,
                mutableListOf("spirit_task_7_${DialogType.VAR_MILESTONE_TYPE}.m4a")
            )
        )

        //不过幸好，你还有我嘛！
        dialogList.add(
            ElfDialog(
                "不过幸好，你还有我嘛！",
                null,
                DialogType.ROLE_SPIRIT,
                DialogType.ROLE_SPIRIT,
                DialogType.CONTENT_VAR_NULL,
                null,
                null,
                null,
                null,
                mutableListOf("spirit_task_8.m4a")
            )
        )

        //每天，我都会给你讲一些小故事，能陪你一起进行自我提升，甚至……还能讲个小段子逗你开心！
        dialogList.add(
            ElfDialog(
                "每天，我都会给你讲一些小故事，\n能陪你一起进行自我提升，甚至……还能讲个小段子逗你开心！",
                null,
                DialogType.ROLE_SPIRIT,
                DialogType.ROLE_ME,
                DialogType.CONTENT_VAR_NULL,
                "暖心接话",
                DialogType.SPEAK_SWEET,
                "吐槽一下",
                DialogType.SPEAK_NOT_BAD,
                mutableListOf("spirit_task_9.m4a")
            )
        )

        //太好了，期待和你成为朋友！       精灵可真是悠闲的种族啊！
        dialogList.add(
            ElfDialog(
                "太好了，期待和你成为朋友！",
                "精灵可真是悠闲的种族啊！",
                DialogType.ROLE_ME,
                DialogType.ROLE_SPIRIT,
                DialogType.CONTENT_VAR_NULL,
                null,
                null,
                null,
                null,
                null
            )
        )

        //那么现在，就让我们一起开启这段旅程吧！
        dialogList.add(
            ElfDialog(
                "那么现在，就让我们一起开启这段旅程吧！",
                null,
                DialogType.ROLE_SPIRIT,
                DialogType.ROLE_SPIRIT,
                DialogType.CONTENT_VAR_NULL,
                null,
                null,
                null,
                null,
                mutableListOf("spirit_task_10.m4a")
            )
        )
        LOG.i("HW", "")
        return GSON.toJSONString(dialogList)
    }

    /**
     * Builds the second built-in script, six lines, in the same JSON format as getFirstJson.
     */
    fun getSendDialog(): String {
        val dialogList: MutableList<ElfDialog> = mutableListOf()

        //有一件有趣的事儿！    我认识一位叫DD的人类
        dialogList.add(
            ElfDialog(
                "${DialogType.VAR_USER_NAME}有一件有趣的事儿！你知道吗？\n我偷偷告诉你哦，我认识一位叫DD的人类，${DialogType.VAR_SEX}和你有些相似！",
                null,
                DialogType.ROLE_SPIRIT,
                DialogType.ROLE_ME,
                DialogType.CONTENT_VAR_MILESTONE,
                "礼貌接话",
                DialogType.SPEAK_SWEET,
                "表示疑惑",
                DialogType.SPEAK_NOT_BAD,
                mutableListOf("spirit_task_11.m4a")
            )
        )

        //哇哦，真巧！        这么巧？不如和我多聊聊祃吧！
        dialogList.add(
            ElfDialog(
                "哇哦，真巧！你引起了我的好奇心。",
                "这么巧？不如和我多聊聊${DialogType.VAR_SEX}吧！",
                DialogType.ROLE_ME,
                DialogType.ROLE_SPIRIT,
                DialogType.CONTENT_VAR,
                null,
                null,
                null,
                null,
                null
            )
        )

        //祃呀，有些叛逆，但很温暖，重情义            最最关键的是——祃和你是同一时间USER_MILESTONE哦~
        dialogList.add(
            ElfDialog(
                "${DialogType.VAR_SEX}呀，有些叛逆，但很温暖，重情义\n最最关键的是——${DialogType.VAR_SEX}和你是同一时间${DialogType.VAR_MILESTONE}哦~",
                null,
                DialogType.ROLE_SPIRIT,
                DialogType.ROLE_SPIRIT,
                DialogType.CONTENT_VAR_MILESTONE,
                null,
                null,
                null,
                null,
                mutableListOf("spirit_task_12_${DialogType.VAR_MILESTONE_TYPE}.m4a")
            )
        )

        //我想，你们一定会有很多话可以讲，也许你们会成为一起为MILESTONE而努力的好“战友”。             如果你感兴趣，我会慢慢把祃的事讲给你听。
        dialogList.add(
            ElfDialog(
                "我想，你们一定会有很多话可以讲，也许你们会成为一起为${DialogType.VAR_MILESTONE}而努力的好“战友”。如果你感兴趣，我会慢慢把${DialogType.VAR_SEX}的事讲给你听。",
                null,
                DialogType.ROLE_SPIRIT,
                DialogType.ROLE_ME,
                DialogType.CONTENT_VAR_MILESTONE,
                "暖心接话",
                DialogType.SPEAK_SWEET,
                "吐槽一下",
                DialogType.SPEAK_NOT_BAD,
                mutableListOf("spirit_task_13_${DialogType.VAR_MILESTONE_TYPE}.m4a")
            )
        )


        //哦！我很期待              我猜他的生活和我很类似——                    毕竟天下MILESTONE一般累-_-
        dialogList.add(
            ElfDialog(
                "哦！我很期待",
                "我猜他的生活和我很类似——\n毕竟天下${DialogType.VAR_MILESTONE}一般累-_-",
                DialogType.ROLE_ME,
                DialogType.ROLE_SPIRIT,
                DialogType.CONTENT_VAR_MILESTONE,
                null,
                null,
                null,
                null,
                null
            )
        )

        //不知不觉都聊了这么久了，因为我真的很开心能遇到你。接下来，时间交给你，快来熟悉一下我所有的魔法吧。
        dialogList.add(
            ElfDialog(
                "不知不觉都聊了这么久了，因为我真的很开心能遇到你。接下来，时间交给你，快来熟悉一下我所有的魔法吧。",
                null,
                DialogType.ROLE_SPIRIT,
                DialogType.ROLE_SPIRIT,
                DialogType.CONTENT_VAR_NULL,
                null,
                null,
                null,
                null,
                mutableListOf("spirit_task_14.m4a")
            )
        )

        return GSON.toJSONString(dialogList)
    }

}
