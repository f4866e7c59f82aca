/*
 * Shows one page of the elf CP guide, chosen by a step extra such as "1-1" or "3-1". The step
 * picks the bubble text, bubble image and center image from three parallel arrays. init registers
 * the views to reveal, and initData fills them and pops the bubble. Each later nextAnimate reveals
 * the next registered view until the last one enables moving on. nextStep then either opens this
 * activity again at step 2-1 or opens ElfCpSummonActivity at 5-1, and stores the new step in
 * HopeElfCache.elfCpStep.
 */
package com.jalvelix.hope.ui.elfcp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityElfCpGuideFriendBinding
import com.jalvelix.hope.utils.LOG

//精灵CP引导页
class ElfCpGuideFriendActivity : ElfGuiBaseActivity() {
    lateinit var mBind: ActivityElfCpGuideFriendBinding
    override fun setContentLayout(): Int {
        // The binding sets the layout itself, so 0 is returned in place of a layout id.
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_elf_cp_guide_friend)
        return 0
    }

    /**
     * popupText, centerSrc and bubbleSrc are indexed together by the step's first number minus
     * one, so they must keep the same length and order.
     */
    var popupText = arrayOf(
        "未来\n当你许下约定时\n她陪伴着你",
        "即便你的梦想\n受到全世界嘲笑，\n她也会坚定\n与你站在一起\n",
        "当你实现重要的跨越时\n她陪伴着你",
        "hope精灵精通心理学和古怪法术\n调皮、乐观、又幽默\n一旦被召唤，会一直陪你成长\n"
    )

    var centerSrc =
        arrayOf(R.drawable.ic_elf_cp_tom, R.drawable.ic_elf_cp_kuke, R.drawable.ic_elf_cp_dream, R.drawable.ic_elf_cp_friendship)
    var bubbleSrc =
        arrayOf(R.drawable.ic_elf_cp_bubble_523_427, R.drawable.ic_elf_cp_bubble_620_482, R.drawable.ic_elf_cp_bubble_523_427, R.drawable.ic_elf_cp_bubble_953_486)

    /**
     * 当前引导步骤，如 1-1、2-1、3-1、4-1，默认 1-1
     */
    var step = "1-1"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun init() {
        super.init()
        setTitle("")
        // A missing extra falls back to the first page, "1-1".
        step = intent.getStringExtra(Config.KEY.ELF_CP_GUIDE_STEP) ?: "1-1"
        // Views are registered in the order they are revealed; nextView goes last because reaching
        // the last index is what shows it and sets canNext.
        addHideView(mBind.bubbleView)
        addHideView(mBind.ivCenter)
        // Only steps 3-1 and 4-1 reveal the elf; on other steps it is removed from layout and
        // never registered, so the list is one shorter.
        if (step == "3-1" || step == "4-1") {
            addHideView(mBind.ivElf)
        } else {
            mBind.ivElf.visibility = View.GONE
        }
        addHideView(mBind.nextView)
    }

    override fun initData() {
        super.initData()
        // The part before the dash picks the page, e.g. "3-1" gives 3, then 2 after the decrement,
        // selecting the third text and images.
        var index = step.split("-")[0].toInt()
        if (index > 4) return
        index--
        mBind.bubbleView.setBubbleText(popupText[index])
        mBind.bubbleView.setBubbleSrc(bubbleSrc[index])
        mBind.ivCenter.setImageResource(centerSrc[index])
        when (step) {
            "1-1" -> mBind.bubbleView.setTvMarginBottom(0f)
            "2-1" -> {

            }
            "3-1" -> mBind.bubbleView.setTvMarginBottom(0f)
            "4-1" -> {

            }
        }
        // Pops the first registered view, the bubble, and holds off the next step until the
        // reveals finish.
        bubbleShow(viewList[animateIndex], 400, 300, true) //气泡
        LOG.i("HW", "~~~~~~~~~~~~~~~~~~~~~~${step}")
        canNext = false
    }

    override fun nextAnimate() {
        when (animateIndex) {
            1 -> {
                when (step) {
                    "3-1", "4-1" -> {
                        viewAlphaShow(viewList[animateIndex], 400, 300, true) //渐显当前视图
                        animateIndex++
                        elfParabolaShow(viewList.getOrNull(animateIndex), 400, 300, false)
                    }
                    else -> {
                        viewAlphaShow(viewList[animateIndex], 400, 300, true) //渐显当前视图
                    }
                }
            }
            else -> {
                viewAlphaShow(viewList[animateIndex], 400, 300, true) //渐显当前视图
            }
        }
        LOG.i("HW", "    $$$$$$$$${animateIndex}  ${viewList.size}   animateIndex == viewList.size -1  ${animateIndex == viewList.size - 1}")
        // Once the last registered view, nextView, is reached, it is made visible, starts its
        // animation and allows nextStep.
        if (animateIndex == viewList.size - 1) {
            mBind.nextView.visibility = View.VISIBLE
            mBind.nextView.animation = setNextViewAnimate()
            mBind.nextView.animation.start()
            canNext = true
        }
    }

    override fun nextStep() {
        LOG.i("HW", "条状了乐乐了${step}")
        // Steps 2-1, 3-1 and 4-1 are all matched by the shared branch, which opens the summon page
        // at 5-1.
        when (step) {
            "1-1" -> {
                // Opens a fresh copy of this page at 2-1 and records that step so the guide can
                // resume there.
                val intent = Intent(mActivity, ElfCpGuideFriendActivity::class.java)
                intent.putExtra(Config.KEY.ELF_CP_GUIDE_STEP, "2-1")
                startActivity(intent)
                HopeElfCache.elfCpStep = "2-1"
            }
            "2-1", "3-1", "4-1" -> {
                val intent = Intent(mActivity, ElfCpSummonActivity::class.java)
                intent.putExtra(Config.KEY.ELF_CP_GUIDE_STEP, "5-1")
                startActivity(intent)
                HopeElfCache.elfCpStep = "5-1"
            }
            "3-1" -> {
                val intent = Intent(mActivity, ElfCpGuideFriendActivity::class.java)
                intent.putExtra(Config.KEY.ELF_CP_GUIDE_STEP, "4-1")
                startActivity(intent)
                HopeElfCache.elfCpStep = "4-1"
            }
            "4-1" -> {
                val intent = Intent(mActivity, ElfCpSummonActivity::class.java)
                intent.putExtra(Config.KEY.ELF_CP_GUIDE_STEP, "5-1")
                startActivity(intent)
                HopeElfCache.elfCpStep = "5-1"
            }
        }
    }
}
