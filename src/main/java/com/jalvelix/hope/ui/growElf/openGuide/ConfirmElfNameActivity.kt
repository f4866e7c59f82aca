/*
 * Shows two typed messages confirming the elf's name, then reveals an incantation button that
 * spins two rings and opens the growth screen. viewBind inflates the binding, and init fills the
 * messages and wires the callbacks. Each message's printer callback calls addNext, while nextPrint
 * reacts to the inherited step value: at step 2 it starts the second message, and at step 3 it
 * reveals the button, the submit text and the elf image.
 */
package com.jalvelix.hope.ui.growElf.openGuide

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.database.SpiritCache
import com.jalvelix.hope.databinding.ActivityConfirmElfNameBinding
import com.jalvelix.hope.ui.accompany.CpOpenActivity
import com.jalvelix.hope.ui.userguide.UserGuideBaseActivity

class ConfirmElfNameActivity : UserGuideBaseActivity() {
    lateinit var mBind: ActivityConfirmElfNameBinding
    var name = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityConfirmElfNameBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun init() {
        super.init()

        // The cached spirit's name wins over the intent extra whenever a spirit exists, and
        // becomes empty if that spirit has no name.
        name = intent?.getStringExtra(Config.KEY.NAME) ?: ""
        if (SpiritCache.getSpirit()!=null) {
            name=SpiritCache.getSpirit()?.name?:""
        }
        mBind.tvSelfName.text = "「" + name + "」"
        // The same name fills both placeholders of the first message.
        val s = String.format(
            resources.getString(R.string.tv_confirm_elf_name_1),
            name,
            name
        )
        mBind.leftMessage1.bindView(R.drawable.ic_main_elf_task_3, s)
        // Printing starts 200 ms after init instead of immediately.
        mBind.leftMessage1.postDelayed({ mBind.leftMessage1.startPrint() }, 200)
        mBind.leftMessage1.printText.setPrinterLinenter {
            addNext()
        }
        mBind.leftMessage2.bindView(
            R.drawable.ic_main_elf_task_1,
            String.format(resources.getString(R.string.tv_confirm_elf_name_2))
        )
        mBind.leftMessage2.printText.setPrinterLinenter {
            addNext()
        }


        mBind.flIncantation.setOnClickListener {
            // Disabled on the first tap so that repeated taps cannot start another launch.
            mBind.flIncantation.isEnabled = false
            mBind.tvSubmit.visibility = View.INVISIBLE
            mBind.tvIncantation.visibility = View.VISIBLE
            startAnimation()
            // The launch waits one second so the rings are seen turning first.
            mBind.tvIncantation.postDelayed({
                val intent = Intent(mActivity, CpOpenActivity::class.java)
                intent.putExtra(Config.KEY.TYPE, CpOpenActivity.TYPE_ELF_GROW)
                startActivity(intent)
            }, 1000)
            // Runs at once on the click, before the delayed launch.
            SpiritCache.setNetSpiritStep("2-0")
        }
    }

    override fun nextPrint() {
        super.nextPrint()
        if (step == 2) {
            setViewShow(mBind.leftMessage2, 0)
            mBind.leftMessage2.startPrint()
        } else if (step == 3) {
            // Posted so that the scroll runs after the pending view changes are laid out.
            mBind.nestedScroll.post { mBind.nestedScroll.fullScroll(View.FOCUS_DOWN) }
            setViewShow(mBind.flIncantation, 300)
            setViewShow(mBind.tvSubmit, 300)
            setViewShow(mBind.ivElf, 300)
            addNext()
        }
    }

    override fun initData() {
        super.initData()

    }


    /**
     * Attaches an endless linear full turn every 5 s around the view's centre, where orientation 1
     * turns clockwise and -1 counter-clockwise. Views that already have an animation are left
     * alone, so repeated calls do not restart it.
     */
    fun addAnimation(view: View, orientation: Int) {
        if (view.animation == null) {
            val rotateAnimation = RotateAnimation(
                0f, 360f * orientation, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f
            )
            rotateAnimation.fillAfter = true //动画执行完后是否停留在执行完的状态
            rotateAnimation.duration = 5000 //执行的时间
            rotateAnimation.repeatCount = RotateAnimation.INFINITE //动画的反复次数
            rotateAnimation.interpolator = LinearInterpolator() //设置插值器
            view.animation = rotateAnimation
            view.startAnimation(rotateAnimation)
        }

    }

    /**
     * Turns the inner and outer rings in opposite directions.
     */
    fun startAnimation() {
        addAnimation(mBind.ivInnerCircle, 1)
        addAnimation(mBind.ivOutCircle, -1)
    }

    /**
     * The content view comes from the binding set in viewBind.
     */
    override fun setContentLayout() = 0

    override fun onDestroy() {
        super.onDestroy()
    }
}
