/*
 * Runs the first elf CP guide page by greeting the user with the current year, then revealing a
 * bubble, the bottom circle content, the avatar and the options one by one before a next button.
 * GuideCircleControl supplies the circle option views from the bottom binding, so mBind must be
 * bound before init creates it. The first nextStep slides the first bubble out to the left and a
 * second bubble in from the right while the elf avatar fades in and bounces. The following call
 * opens ElfCpGuideFriendActivity at step 2-1 and saves that step.
 */
package com.jalvelix.hope.ui.elfcp

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityElfCpGuideOneBinding
import com.jalvelix.hope.ui.elfcp.control.GuideCircleControl
import com.jalvelix.hope.utils.DimenUtils
import java.util.Calendar

/**
 * 牵手搭子---引导页
 */
class ElfCpGuideOneActivity : ElfGuiBaseActivity() {
    lateinit var mBind: ActivityElfCpGuideOneBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun init() {
        super.init()
        setTitle("")
        guideCircleControl = GuideCircleControl(mActivity, mBind.bottom)
        // Registration order is reveal order: greeting, bubble, circle content, avatar, each
        // circle option, then the next button.
        addHideView(mBind.tvOne) //没点击之前的文字
        addHideView(mBind.tvBubble)//已经点击之后的文字
        addHideView(mBind.bottom.rlCircleContent)//底部中间内容
        addHideView(mBind.bottom.ivCircleAvatar) //底部中间头像

        for (item in guideCircleControl.list) {
            addHideView(item)//底部圆形选项
        }
        addHideView(mBind.tvNext)
        // Fades in the greeting at once, and a zero-duration move then parks bubble2 one screen
        // width to the right so nextStep can slide it to 0.
        viewAlphaShow(viewList[animateIndex], 500, 300, true)//第一步文字
        // 先把第二个气泡移出屏幕右侧
        mBind.bubble2.animate().translationX(DimenUtils.getScreenWidth().toFloat()).setDuration(0).start()
    }

    override fun setContentLayout(): Int {
        super.setContentLayout()
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_elf_cp_guide_one)
        return 0
    }

    override fun initData() {
        super.initData()
        val calendar = Calendar.getInstance()
        // The year comes from the device clock at the time initData runs.
        mBind.tvOne.text = String.format("欢迎回到%s年！\n我们为你准备了一个专属小精灵\n她调皮又乐观，精通各种古怪魔法\n赶紧召唤她叭\n", calendar.get(Calendar.YEAR))
    }

    override fun nextAnimate() {
        when (animateIndex) {
            // Index 1 is tvBubble, which pops as a bubble; every other view fades in.
            1 -> {
                bubbleShow(viewList[animateIndex], bubbleTime, 100, true) //气泡
            }
            else -> {
                viewAlphaShow(viewList[animateIndex], 400, 100, true) //渐显当前视图
            }
        }
        // On the last view only tvNext's animation is started, and canNext is set so nextStep can
        // run.
        if (animateIndex == viewList.size - 1) {
            mBind.tvNext.animation = setNextViewAnimate()
            mBind.tvNext.animation.start()
            canNext = true
        }
    }

    override fun nextStep() {
        when (stepIndex) {
            1 -> { //第一个气泡移出，第二个气泡移入
                mBind.tvBubble.animate().translationX(-DimenUtils.getScreenWidth().toFloat()).setDuration(400).start()
                // stepIndex advances only when the 400 ms slide ends, so until then a further call
                // takes this branch again.
                mBind.bubble2.animate().setDuration(400).withEndAction {
                    stepIndex++
                }.translationX(0f).start()
                // The elf avatar fades in over 300 ms while elfDuanDuan waits 300 ms, so the
                // bounce starts as the fade ends.
                viewAlphaShow(mBind.bottom.ivAvatarElf, 300, 0, false)
                elfDuanDuan()
            }
            else -> {
                val intent = Intent(mActivity, ElfCpGuideFriendActivity::class.java)
                intent.putExtra(Config.KEY.ELF_CP_GUIDE_STEP, "2-1")
                startActivity(intent)
                HopeElfCache.elfCpStep = "2-1"
            }
        }
    }

    lateinit var guideCircleControl: GuideCircleControl
    fun elfDuanDuan() {
        // Moves the avatar up 40 pixels and back twice within 600 ms.
        val animator = ObjectAnimator.ofFloat(mBind.bottom.ivAvatarElf, "translationY", 0f, -40f, 0f, -40f, 0f)
        animator.duration = 600
        animator.startDelay = 300
        animator.start()
    }
}
