/*
 * Celebrates the elf's unlock with two typed messages signed with the spirit's name, then shows
 * the name and a button leading on to choosing a problem. It records step "4-0" through
 * SpiritCache as soon as init runs. nextPrint uses the inherited step value the same way as the
 * name confirmation screen: step 2 starts the second message, and step 3 reveals the button and
 * the name.
 */
package com.jalvelix.hope.ui.growElf.openGuide

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.database.SpiritCache
import com.jalvelix.hope.databinding.ActivityElfUnlockSuccessBinding
import com.jalvelix.hope.ui.MainActivity
import com.jalvelix.hope.ui.growElf.ChooseProblemActivity
import com.jalvelix.hope.ui.userguide.UserGuideBaseActivity
import com.jalvelix.hope.utils.DimenUtils

class ElfUnlockSuccessActivity : UserGuideBaseActivity() {
    lateinit var mBind: ActivityElfUnlockSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityElfUnlockSuccessBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun init() {
        super.init()

        mBind.leftMessage1.bindView(
            SpiritCache.getSpirit()?.name ?: "", R.drawable.ic_main_elf_task_3, String.format(
                resources.getString(R.string.tv_elf_unlock_success_1)
            )
        )
        mBind.leftMessage1.postDelayed({ mBind.leftMessage1.startPrint() }, 200)
        mBind.leftMessage1.printText.setPrinterLinenter {
            addNext()
        }
        mBind.leftMessage2.bindView(
            SpiritCache.getSpirit()?.name ?: "", R.drawable.ic_main_elf_task_1, String.format(
                resources.getString(R.string.tv_elf_unlock_success_2)
            )
        )
        mBind.leftMessage2.printText.setPrinterLinenter {
            addNext()
        }
        // Recorded on every init, before the user presses anything.
        SpiritCache.setNetSpiritStep("4-0")
        mBind.btnNext.setOnClickListener {
            finishToActivity(MainActivity::class.java)
            intentActivity(ChooseProblemActivity::class.java)
        }
        // Falls back to a fixed placeholder label when there is no spirit or no name.
        mBind.tvElfName.text=SpiritCache.getSpirit()?.name?:"无名"

        // When isAllScreen is false, the name gets a 20 dp bottom margin and the button a 50 dp
        // top margin. The casts require their parents to be a FrameLayout and a LinearLayout.
        if (!DimenUtils.isAllScreen()) {
            val nameParams = mBind.tvElfName.layoutParams as FrameLayout.LayoutParams
            nameParams.bottomMargin = DimenUtils.dip2px(mActivity, 20f)
            mBind.tvElfName.layoutParams = nameParams
            val nextParams = mBind.btnNext.layoutParams as LinearLayout.LayoutParams
            nextParams.topMargin = DimenUtils.dip2px(mActivity, 50f)
            mBind.btnNext.layoutParams = nextParams
        }
    }

    override fun nextPrint() {
        super.nextPrint()
        if (step == 2) {
            setViewShow(mBind.leftMessage2, 0)
            mBind.leftMessage2.startPrint()
        } else if (step == 3) {
            // Scrolls directly rather than posting, so it uses the layout as it stands at this
            // call.
            mBind.nestedScroll.fullScroll(View.FOCUS_DOWN)
            setViewShow(mBind.btnNext, 300)
            setViewShow(mBind.tvElfName, 300)
            addNext()
        }
    }

    override fun initData() {
        super.initData()
    }

    /**
     * The content view comes from the binding set in viewBind.
     */
    override fun setContentLayout() = 0
}
