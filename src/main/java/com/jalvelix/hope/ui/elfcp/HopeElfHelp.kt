/*
 * Gates the user's access to the elf feature and draws the elf in the right look. Two checks sit
 * in front of it: the user's own step, taken from UserSession, must reach 11, and the elf's guide
 * step, taken from HopeElfCache, decides which guide screen to open. Both steps are strings like
 * "5-1", and only the integer before the first "-" is read. Most drawable getters index a
 * three-entry array by the cached elf's model minus one and fall back to a fixed drawable when
 * that index is out of range. A few getters pick at random instead. The popups are shown through
 * the calling activity's supportFragmentManager, so callers must pass a live BaseActivity.
 */
package com.jalvelix.hope.ui.elfcp

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.target.HopeFunCationActivity
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.TipRemindBlurPopup
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup

class HopeElfHelp private constructor() {

    /**
     * Guide screens indexed by the elf step number, 0 to 11. intentElfTask uses the same index
     * here and in stepList, so the two arrays must stay aligned by position.
     */
    var clazz: Array<Class<out ElfGuiBaseActivity>> = arrayOf(
        ElfCpGuideOneActivity::class.java,
        ElfCpGuideFriendActivity::class.java,
        ElfCpGuideFriendActivity::class.java,
        ElfCpGuideFriendActivity::class.java,
        ElfCpGuideFriendActivity::class.java,
        ElfCpSummonActivity::class.java,
        ElfCpChooseActivity::class.java,
        ElfCpSetNameActivity::class.java,
        ElfCpSetNameActivity::class.java,
        ElfCpDialogActivity::class.java,
        ElfCpSummonActivity::class.java,
        ElfCpHomeActivity::class.java
    )

    /**
     * The step string passed as ELF_CP_GUIDE_STEP for each index of clazz. Index i holds "i-1",
     * except index 0, which holds "0-0".
     */
    var stepList: Array<String> = arrayOf(
        "0-0",
        "1-1",
        "2-1",
        "3-1",
        "4-1",
        "5-1",
        "6-1",
        "7-1",
        "8-1",
        "9-1",
        "10-1",
        "11-1",
        "100-1",
    )

    companion object {
        // SYNCHRONIZED lazy creation builds the single instance once, even if several threads ask
        // for it first at the same time. Together with the private constructor, this is the only
        // way to get a HopeElfHelp.
        val instance: HopeElfHelp by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HopeElfHelp()
        }
    }

    //是否完成新手任务
    fun checkedFistTask(context: BaseActivity, isBlur: Boolean = false): Boolean {
        // Reads the live user from getUser(). HomeCheckedFistTask is identical except that it
        // reads getCacheUser().
        val currentStep = UserSession.getUser().currentStep
        // Only the leading number counts: "11-1" gives 11 and passes, while "10-1" gives 10, shows
        // the popup and returns false. If the part before "-" is not an integer, toInt throws.
        val step = currentStep.split("-")[0].toInt()
        if (step < 11) {
            fistTaskPopup(context, isBlur)
            return false
        }
        return true
    }

    //step  0-0拉起小精灵  100-1进入home
    fun intentElfTask(context: BaseActivity, c: Class<*> = ElfCpHomeActivity::class.java) {
        // Normalizes the cached elf step before it is used as an index. 1 moves to 2, and 3 or 4
        // move to 5, so those intermediate guide steps are never reopened directly.
        var hopeElf = HopeElfCache.elfCpStep.split("-")[0].toInt()
        if (hopeElf == 1) {
            hopeElf = 2
        }
        if (hopeElf == 3 || hopeElf == 4) {
            hopeElf = 5
        }

        // Any step of 7 or more, including 100, is sent back to the naming screen while a name is
        // missing. With userName empty, "100-1" becomes 7 and opens ElfCpSetNameActivity with
        // "7-1". With userName set but spiritName empty, it becomes 8.
        if (hopeElf >= 7) {
            if (StringUtils.isEmpty(HopeElfCache.getHopeElf()?.userName)) {
                hopeElf = 7
            } else if (StringUtils.isEmpty(HopeElfCache.getHopeElf()?.spiritName)) {
                hopeElf = 8
            }
        }

        // Step 100 is the finished state. It opens c, ElfCpHomeActivity by default, with "100-1",
        // and does not touch clazz.
        if (hopeElf == 100) {
            val intent = Intent(context, c)
            intent.putExtra(Config.KEY.ELF_CP_GUIDE_STEP, "100-1")
            context.startActivity(intent)
        } else {
            // Only 0 to 11 are valid indexes here. Any other cached step number besides 100 falls
            // outside clazz and throws. For example, "3-1" becomes 5 and opens ElfCpSummonActivity
            // with "5-1".
            val intent = Intent(context, clazz[hopeElf])
            intent.putExtra(Config.KEY.ELF_CP_GUIDE_STEP, stepList[hopeElf])
            context.startActivity(intent)
        }
    }

    /**
     * Both branches build the same content and buttons and differ only in the popup class: the
     * blurred variant when isBlur is set. The sure button opens HopeFunCationActivity with
     * JUMP_TASK set to true, then dismisses. The cancel button has no handler body.
     */
    fun fistTaskPopup(context: BaseActivity, isBlur: Boolean) {
        if (isBlur) {
            val tipRemindPopup = TipRemindBlurPopup()
            tipRemindPopup.setContent("做完第一天的新手任务\n就能解锁各个模块啦\n花几分钟赶紧去叭~")
            tipRemindPopup.setTitle("你还没做新手任务！")
            tipRemindPopup.setGravity(Gravity.CENTER)
            tipRemindPopup.setSureText("开始")
            tipRemindPopup.setCancelText("暂时不召唤")
            tipRemindPopup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
                override fun onTopClick() {
                    context.startActivity(Intent(context, HopeFunCationActivity::class.java).apply {
                        putExtra(Config.KEY.JUMP_TASK, true)
                    })
                    tipRemindPopup.dismiss()
                }

                override fun onBottomClick() {
                }

            })
            // Shown with an empty fragment tag.
            tipRemindPopup.show(context.supportFragmentManager, "")
        } else {
            val tipRemindPopup = TipRemindPopup()
            tipRemindPopup.setContent("做完第一天的新手任务\n就能解锁各个模块啦\n花几分钟赶紧去叭~")
            tipRemindPopup.setTitle("你还没做新手任务！")
            tipRemindPopup.setGravity(Gravity.CENTER)
            tipRemindPopup.setSureText("开始")
            tipRemindPopup.setCancelText("暂时不召唤")
            tipRemindPopup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
                override fun onTopClick() {
                    context.startActivity(Intent(context, HopeFunCationActivity::class.java).apply {
                        putExtra(Config.KEY.JUMP_TASK, true)
                    })
                    tipRemindPopup.dismiss()
                }

                override fun onBottomClick() {
                }

            })
            tipRemindPopup.show(context.supportFragmentManager, "")
        }
    }

    //完成新手任务后跳转小精灵
    fun jumpElf(context: BaseActivity, tittle: String = "你还没做新手任务！") {
        // When the user step is below 11, checkedFistTask has already shown the popup, so this
        // returns without navigating.
        if (!checkedFistTask(context)) return
        intentElfTask(context)
    }

    //type 0里程碑 1修炼 2精灵盲盒 3精灵定制
    fun homeJumpMilestone(context: BaseActivity, isBlur: Boolean, type: Int): Boolean {
        // Returns true only when the cached user step is at least 11 and the cached elf step is
        // exactly 100. In every other case a popup is shown and the method returns false.
        if (!HomeCheckedFistTask(context, isBlur)) return false
        if (HopeElfCache.elfCpStep.split("-")[0].toInt() == 100) {
            return true
        }
        val title: String
        val content: String
        // type picks the popup text. Any type outside 0 to 3 still shows the popup, but with an
        // empty title and content.
        when (type) {
            1 -> {
                title = "召唤精灵，陪你修炼"
                content = "只需要花3分钟召唤你的专属小精灵\n她精通十八般武艺\n能够陪你一起专注、冥想、助眠\n立即开始召唤吗？"
            }

            0 -> {
                title = "召唤精灵，设置里程碑"
                content = "只需要花3分钟召唤你的专属小精灵\n即可设置你的里程碑小目标\n立即开始召唤吗？"
            }

            2 -> {
                title = "召唤精灵"
                content = "只需要花3分钟召唤你的专属小精灵\n即可进入精灵盲盒\n立即开始召唤吗？"

            }

            3 -> {
                title = "召唤精灵"
                content = "只需要花3分钟召唤你的专属小精灵\n即可进入精灵定制\n立即开始召唤吗？"
            }

            else -> {
                title = ""
                content = ""
            }
        }

        if (isBlur) {
            val tipRemindPopup = TipRemindBlurPopup()
            tipRemindPopup.setContent(content)
            tipRemindPopup.setTitle(title)
            tipRemindPopup.setGravity(Gravity.CENTER)
            tipRemindPopup.setSureText("开始")
            tipRemindPopup.setCancelText("暂时不召唤")
            tipRemindPopup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
                override fun onTopClick() {
                    // Starting from the popup routes through intentElfTask with its default home
                    // class, so the user lands on whichever guide step the cache points to.
                    intentElfTask(context)
                    tipRemindPopup.dismiss()
                }

                override fun onBottomClick() {
                }

            })
            // Unlike fistTaskPopup, this popup uses the tag "checkedTaskPopup".
            tipRemindPopup.show(context.supportFragmentManager, "checkedTaskPopup")
        } else {
            val tipRemindPopup = TipRemindPopup()
            tipRemindPopup.setContent(content)
            tipRemindPopup.setTitle(title)
            tipRemindPopup.setGravity(Gravity.CENTER)
            tipRemindPopup.setSureText("开始")
            tipRemindPopup.setCancelText("暂时不召唤")
            tipRemindPopup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
                override fun onTopClick() {
                    intentElfTask(context)
                    tipRemindPopup.dismiss()
                }

                override fun onBottomClick() {
                }

            })
            tipRemindPopup.show(context.supportFragmentManager, "checkedTaskPopup")
        }
        return false
    }

    //是否完成新手任务
    fun HomeCheckedFistTask(context: BaseActivity, isBlur: Boolean = false): Boolean {
        // Same threshold as checkedFistTask, but the step comes from getCacheUser() rather than
        // getUser().
        val currentStep = UserSession.getCacheUser().currentStep
        val step = currentStep.split("-")[0].toInt()
        if (step < 11) {
            fistTaskPopup(context, isBlur)
            return false
        }
        return true
    }

    //不可用时弹窗显示
    fun showElfLock(context: BaseActivity, title: String, content: String) {
        // The caller supplies the title and content. The buttons behave as in fistTaskPopup: the
        // sure button opens HopeFunCationActivity with JUMP_TASK set to true.
        val tipRemindPopup = TipRemindPopup()
        tipRemindPopup.setContent(content)
        tipRemindPopup.setTitle(title)
        tipRemindPopup.setGravity(Gravity.CENTER)
        tipRemindPopup.setSureText("开始")
        tipRemindPopup.setCancelText("暂时不召唤")
        tipRemindPopup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
            override fun onTopClick() {
                context.startActivity(Intent(context, HopeFunCationActivity::class.java).apply {
                    putExtra(Config.KEY.JUMP_TASK, true)
                })
                tipRemindPopup.dismiss()
            }

            override fun onBottomClick() {
            }

        })
        tipRemindPopup.show(context.supportFragmentManager, "")
    }

    fun getElfAvatarScr(): Int {
        // Every entry and the default are the same drawable, so the result never varies. The index
        // is still model minus one when an elf is cached, and 1 when none is.
        var avatar = R.drawable.ic_elf_cp_cute
        val avatars = arrayOf(
            R.drawable.ic_elf_cp_cute,
            R.drawable.ic_elf_cp_cute,
            R.drawable.ic_elf_cp_cute
        )
        if (HopeElfCache.getHopeElf() != null) {
            avatars.getOrNull(HopeElfCache.getHopeElf()!!.model - 1)?.let {
                avatar = it
            }
        } else {
            avatars.getOrNull(1)?.let {
                avatar = it
            }
        }
        return avatar
    }

    fun getStudyElf(): Int {
        val elfs = arrayOf(
            R.drawable.ic_elf_cp_study,
            R.drawable.ic_elf_cp_study,
            R.drawable.ic_elf_cp_study
        )
        // The shared lookup pattern: no cached elf counts as model 2, giving index 1. Model 3
        // gives index 2. Model 0 or 4 gives -1 or 3, getOrNull returns null, and the fallback
        // after ?: is used.
        return elfs.getOrNull((HopeElfCache.getHopeElf()?.model ?: 2) - 1)
            ?: R.drawable.ic_elf_cp_study
    }

    fun getStudyBg(): Int {
        val bg = arrayOf(
            R.drawable.bg_elf_cp_study_lovely,
            R.drawable.bg_elf_cp_study_cute,
            R.drawable.bg_elf_cp_study_cool
        )
        // This is one of the few getters whose entries differ. Model 1 gives lovely, 2 gives cute
        // and 3 gives cool, and with no elf or an unknown model it returns cute.
        return bg.getOrNull((HopeElfCache.getHopeElf()?.model ?: 2) - 1)
            ?: R.drawable.bg_elf_cp_study_cute
    }

    fun getStudyElfEye(): Int {
        val list = arrayOf(
            R.drawable.ic_elf_cp_study_lovely_eye,
            R.drawable.ic_elf_cp_study_lovely_eye,
            R.drawable.ic_elf_cp_study_lovely_eye
        )
        return list.getOrNull((HopeElfCache.getHopeElf()?.model ?: 2) - 1)
            ?: R.drawable.ic_elf_cp_study_lovely_eye
    }

    fun getStudySaying(): Int {
        val eye = arrayOf(
            R.drawable.ic_elf_cp_study_saying_1,
            R.drawable.ic_elf_cp_study_saying_2,
            R.drawable.ic_elf_cp_study_saying_3
        )
        // Ignores the model and returns one of the three saying drawables at random on each call.
        return eye.random()
    }

    fun getStudyBook(): Int {
        val bookList = arrayOf(
            R.drawable.ic_elf_cp_study_book_1,
            R.drawable.ic_elf_cp_study_book_2,
            R.drawable.ic_elf_cp_study_book_3,
            R.drawable.ic_elf_cp_study_book_3,
            R.drawable.ic_elf_cp_study_book_4,
            R.drawable.ic_elf_cp_study_book_3,
        )
        // No cached elf or goal counts as goalType 1. Values above 6 are capped at 6, so goalType
        // 9 reads index 5. goalType must be at least 1, because 0 would read index -1 and throw.
        val goalType = HopeElfCache.getHopeElf()?.goal?.goalType ?: 1
        return bookList[(if (goalType <= 6) goalType else 6) - 1]
    }

    fun getSleepElf(): Int {
        val elfs = arrayOf(
            R.drawable.bg_elf_cp_sleep_cute,
            R.drawable.bg_elf_cp_sleep_cute,
            R.drawable.bg_elf_cp_sleep_cute
        )
        return elfs.getOrNull((HopeElfCache.getHopeElf()?.model ?: 2) - 1)
            ?: R.drawable.bg_elf_cp_sleep_cute
    }

    fun getSleepElf2(): Int {
        val sleepElf2 = arrayOf(
            R.drawable.bg_elf_cp_sleep_cute_2,
            R.drawable.bg_elf_cp_sleep_cute_2,
            R.drawable.bg_elf_cp_sleep_cute_2
        )
        return sleepElf2.getOrNull((HopeElfCache.getHopeElf()?.model ?: 2) - 1)
            ?: R.drawable.bg_elf_cp_sleep_cute_2
    }

    fun getSleepElfEye(): Int {
        val eye = arrayOf(
            R.drawable.bg_elf_cp_sleep_patch,
            R.drawable.bg_elf_cp_sleep_patch,
            R.drawable.bg_elf_cp_sleep_patch
        )
        return eye.getOrNull((HopeElfCache.getHopeElf()?.model ?: 2) - 1)
            ?: R.drawable.bg_elf_cp_sleep_patch
    }

    fun getSleepPop(): String {
        val eye = arrayOf(
            "睡觉觉，我把我的被窝\n留一半给你(*╹▽╹*)",
            "好想听你轻轻打鼾\n的声音~(～￣▽￣)～",
            "摸摸你的小脑袋，\n我们一起困觉觉 \n ( *￣▽￣)((≧︶≦*)",
            "我要变成小星星，\n去偷亲你的眼睛\n o(〃'▽'〃)o",
            "你要裹紧小被子早早睡觉哦，\n不然我在梦里找不到你\n ︿(￣︶￣)︿",
            "你是被月球通缉的小兔子，\n再不睡觉就要被抓回去啦\n(　ﾟ∀ﾟ) ﾉ♡",
            "放一颗糖在枕头底下，\n祝你做一个甜甜滴梦 \n ( *︾▽︾)",
            "要早点睡哦，说不定一觉\n起来就变有钱了  \u03b5(*\u2032\uff65\u2200\uff65\uff40)\u0437\uff9e",
            "我要睡了，麻烦帮我\n关一下手机  (u\u203f\u0e3au\u273f\u0e3a)",
            "睡觉觉，我带着我的可爱\n一起打烊啦  <(￣︶￣)>"
        )
        // Picks a uniformly random index each call, so repeated calls can return the same line.
        return eye[eye.indices.random()]
    }

    fun getTaskElf(): Int {
        val eye = arrayOf(
            R.drawable.ic_elf_cp_cute_big_task,
            R.drawable.ic_elf_cp_cute_big_task,
            R.drawable.ic_elf_cp_cute_big_task
        )
        return eye.getOrNull((HopeElfCache.getHopeElf()?.model ?: 2) - 1)
            ?: R.drawable.ic_elf_cp_cute_big_task
    }

    fun getHomeElfEye(): Int {
        val list = arrayOf(
            R.drawable.ic_elf_cp_lively_big_eye,
            R.drawable.ic_elf_cp_lively_big_eye,
            R.drawable.ic_elf_cp_lively_big_eye
        )
        return list.getOrNull((HopeElfCache.getHopeElf()?.model ?: 2) - 1)
            ?: R.drawable.ic_elf_cp_lively_big_eye
    }

    fun getHomeElfMouth(): Int {
        val list = arrayOf(
            R.drawable.ic_elf_cp_lively_big_mouth,
            R.drawable.ic_elf_cp_lively_big_mouth,
            R.drawable.ic_elf_cp_lively_big_mouth
        )
        return list.getOrNull((HopeElfCache.getHopeElf()?.model ?: 2) - 1)
            ?: R.drawable.ic_elf_cp_lively_big_mouth
    }

    /**
     * A new mutable list is built on every call, so a caller that changes it does not affect other
     * callers.
     */
    fun getTalkList(): MutableList<Int> {
        return mutableListOf(
            R.drawable.ic_elf_cp_talk_1,
            R.drawable.ic_elf_cp_talk_2,
            R.drawable.ic_elf_cp_talk_3,
            R.drawable.ic_elf_cp_talk_4
        )
    }

    fun getTalkListGreeting(): MutableList<Int> {
        return mutableListOf(
            R.drawable.ic_elf_greeting_talk_1,
            R.drawable.ic_elf_greeting_talk_2,
            R.drawable.ic_elf_greeting_talk_3,
        )
    }

    /**
     * Entries differ by model: 1 gives lively, 2 gives cute and 3 gives cool. cute is also the
     * fallback.
     */
    fun getHomeElfPhone(): Int {
        val list = arrayOf(
            R.drawable.ic_elf_cp_lively_phone,
            R.drawable.ic_elf_cp_cute_phone,
            R.drawable.ic_elf_cp_cool_phone
        )
        return list.getOrNull((HopeElfCache.getHopeElf()?.model ?: 2) - 1)
            ?: R.drawable.ic_elf_cp_cute_phone
    }

    fun getHomeElfEat(): Int {
        val list = arrayOf(
            R.drawable.ic_elf_cp_lively_eat,
            R.drawable.ic_elf_cp_cute_eat,
            R.drawable.ic_elf_cp_cool_eat
        )
        return list.getOrNull((HopeElfCache.getHopeElf()?.model ?: 2) - 1)
            ?: R.drawable.ic_elf_cp_cute_eat
    }

    fun getHomeElfEatMouth(): Int {
        val list = arrayOf(
            R.drawable.ic_elf_cp_lively_big_mouth,
            R.drawable.ic_elf_cp_lively_big_mouth,
            R.drawable.ic_elf_cp_lively_big_mouth
        )
        return list.getOrNull((HopeElfCache.getHopeElf()?.model ?: 2) - 1)
            ?: R.drawable.ic_elf_cp_lively_big_mouth
    }

    fun getHomeElfEatEye(): Int {
        val list = arrayOf(
            R.drawable.ic_elf_cp_lively_big_eye,
            R.drawable.ic_elf_cp_lively_big_eye,
            R.drawable.ic_elf_cp_lively_big_eye
        )
        return list.getOrNull((HopeElfCache.getHopeElf()?.model ?: 2) - 1)
            ?: R.drawable.ic_elf_cp_lively_big_eye
    }

    /**
     * Returns a fixed drawable whatever the cached model is.
     */
    fun getHomeElf(): Int {
        return R.drawable.ic_elf_cp_cute_big
    }

    fun getSmallElf(): Int {
        val list = arrayOf(
            R.drawable.ic_elf_cp_cool_small,
            R.drawable.ic_elf_cp_cool_small,
            R.drawable.ic_elf_cp_cool_small
        )
        return list.getOrNull((HopeElfCache.getHopeElf()?.model ?: 2) - 1)
            ?: R.drawable.ic_elf_cp_cool_small
    }

    fun getDialogElf(): Int {
        val list = arrayOf(
            R.drawable.ic_elf_cp_cute_dialog_2,
            R.drawable.ic_elf_cp_lively_dialog,
            R.drawable.ic_elf_cp_lively_dialog_2
        )
        // Random choice among three dialog drawables, independent of the cached model.
        return list[list.indices.random()]
    }

    fun getPressureElf(): Int {
        val list = arrayOf(
            R.drawable.ic_elf_cp_pressure_1,
            R.drawable.ic_elf_cp_pressure_1,
            R.drawable.ic_elf_cp_pressure_1
        )
        return list.getOrNull((HopeElfCache.getHopeElf()?.model ?: 2) - 1)
            ?: R.drawable.ic_elf_cp_pressure_1
    }

    fun getPressureElf2(): Int {
        val list = arrayOf(
            R.drawable.ic_elf_cp_pressure_2,
            R.drawable.ic_elf_cp_pressure_2,
            R.drawable.ic_elf_cp_pressure_2
        )
        return list.getOrNull((HopeElfCache.getHopeElf()?.model ?: 2) - 1)
            ?: R.drawable.ic_elf_cp_pressure_2
    }

    fun getPressureElfEye(): Int {
        val list = arrayOf(
            R.drawable.ic_elf_cp_livel_pressure_eye,
            R.drawable.ic_elf_cp_livel_pressure_eye,
            R.drawable.ic_elf_cp_livel_pressure_eye
        )
        // Indexes directly instead of using getOrNull. A cached model outside 1 to 3 throws here
        // rather than falling back, while no cached elf still reads index 1.
        return list[(HopeElfCache.getHopeElf()?.model ?: 2) - 1]
    }

    fun getPressurePop(): String {
        val pressurePop = arrayOf(
            "失败乃成功之母，\n没人会一直失败，\n只是多感受了一点母爱 \n ( \ufe41 \ufe41 )",
            "皱巴巴的生活，\n需要适时熨烫一下（￣～￣）",
            "外面的声音只是参考，\n你不开心了就不用听\n(\u2026\u2026(/- -)/",
            "上了生活的贼船，\n就做快乐的海盗\n︿(￣︶￣)︿",
            "我们互相陪伴，\n就不用羡慕任何人\n( ￣ー￣)人(^▽^ )",
            "不用和每个人都要好，\n也不用被每个人都喜欢\n(\u00b4\uff65\u03c9\uff65)\uff89(._.`)",
            "孤独的时候，\n要知道有一只精灵永远陪着你\n⊂(・▽・⊂)",
            "要多表达爱噢，\n微笑拥抱亲吻⊂((・▽・))⊃",
            "给生活按下暂停键，\n顺其自然，放空、充电\n\u10e6( \u00b4\uff65\u1d17\uff65` )给心心",
            "你是山间的清溪，\n林间的小鹿，\n你是一切美好 \u208d\u1422\u02f6\u203a \u032b \u2039\u02f6\u1422\u208e",
        )
        return pressurePop[pressurePop.indices.random()]
    }

    fun getWalkElf(context: BaseActivity): AnimationDrawable? {
        val animationDrawable = AnimationDrawable()
        val list = arrayOf(
            "ic_elf_cp_lively_",
            "ic_elf_cp_cute_",
            "ic_elf_cp_cool_"
        )
        // No cached elf counts as model 1 here, unlike the other getters, which use 2. This lookup
        // sits outside the try block, so a model outside 1 to 3 throws out of the method.
        val name = list[(HopeElfCache.getHopeElf()?.model ?: 1) - 1]
        // Frame numbers appended to the prefix, in play order. For model 2 the frames are
        // ic_elf_cp_cute_2, _1, _2 and _3.
        val listInt = arrayOf(2, 1, 2, 3)
        try {
            for (i in listInt.indices) {
                val id = listInt[i]
                // Resolves the drawable by name at runtime, so a drawable of each composed name
                // must exist in the package. If loading throws, the catch below prints the stack
                // trace and the method returns null.
                val resId =
                    context.resources.getIdentifier(name + id, "drawable", context.packageName)
                LOG.i(
                    "HW",
                    "name + i     ${name + id}    ${context.getDrawable(resId)}"
                )
                val drawable = context.getDrawable(resId)
                if (drawable != null) {
                    // Model 1 shows each frame for 350 ms, so a four-frame cycle lasts 1400 ms.
                    // Every other case uses 300 ms, or 1200 ms per cycle. A frame whose drawable
                    // is null is skipped.
                    if (HopeElfCache.getHopeElf()?.model == 1) {
                        animationDrawable.addFrame(drawable, 350)
                    } else {
                        animationDrawable.addFrame(drawable, 300)
                    }
                }
            }

            // isOneShot set to false makes the animation loop until it is stopped.
            animationDrawable.isOneShot = false
            return animationDrawable
        } catch (e: Exception) {
            e.printStackTrace();
        }


        return null

    }

    fun getUserContentElf(): Int {
        return R.drawable.ic_elf_cp_content_cute_2
    }

    fun haveElf(): Boolean {
        // False when no elf is cached, because null counts as model 0, and also when the cached
        // model is 0. Any other model value returns true.
        return (HopeElfCache.getHopeElf()?.model ?: 0) != 0
    }
}
