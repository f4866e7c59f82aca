/*
 * A step-by-step guide shown full screen over a dimmed background. The only shared state is step.
 * Tapping anywhere moves step forward by one, and picking a tab jumps step to that tab's index.
 * After either, bindStep redraws the dialog. For steps 0 to 2 it sets the text, re-anchors the
 * arrow to guideLine and selects the matching tab. Any other step dismisses the dialog.
 */
package com.jalvelix.hope.ui.man.popup

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ViewAccompanyFistMaskBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.google.android.material.tabs.TabLayout

class HomeCpMaskPopup : BaseBottomDialog() {

    /**
     * Only 0, 1 and 2 have screens. Root taps raise it with no upper limit, so the tap after step
     * 2 sets 3 and dismisses.
     */
    var step = 0
    /**
     * Assigned in onCreateView, so init and bindStep must not run before it.
     */
    lateinit var mBind: ViewAccompanyFistMaskBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        mBind = ViewAccompanyFistMaskBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.ModuleHintPopupAnimation)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
        setDimAmount(0.9F)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so mBind is already set.
        init()
    }

    fun init() {
        mBind.root.setOnClickListener {
            step++
            bindStep()
        }
        // Tab positions 0 to 2 map to the same step. Any other position leaves step as it was but
        // still calls bindStep.
        mBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == 0) {
                    step = 0
                }
                if (tab?.position == 1) {
                    step = 1
                }
                if (tab?.position == 2) {
                    step = 2
                }
                bindStep()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    fun bindStep() {
        // The arrow's existing params are changed in place and then set back on the view. Setting
        // them again makes the new constraints take effect. The cast requires ivArrow's parent to
        // be a ConstraintLayout.
        val params: ConstraintLayout.LayoutParams = mBind.ivArrow.layoutParams as ConstraintLayout.LayoutParams
        when (step) {
            0 -> {
                mBind.tvContent.setText("""
               1v1组队，真人陪伴
               由心理学专家参与设计
               陪你实现最关键的里程碑
            """.trimIndent())
                // -1 is ConstraintLayout's unset value. Each branch clears three of the four
                // horizontal constraints and keeps one tied to guideLine.
                params.startToStart = -1
                params.startToEnd = -1
                params.endToEnd = -1
                params.endToStart = mBind.guideLine.id
                params.marginStart = 0
                params.marginEnd = 20.dp
                mBind.ivArrow.layoutParams = params
                // If this tab was not selected, selectTab fires onTabSelected. That sets the same
                // step and calls bindStep once more. The nested call finds the tab already
                // selected, so only the no-op reselect callback runs.
                mBind.tabLayout.selectTab(mBind.tabLayout.getTabAt(0))
            }
            1 -> {
                mBind.tvContent.setText("""
                新型有趣的To Do和胶囊日记
                不畏将来，不念过往
                记录今天，活在当下
            """.trimIndent())
                params.startToStart = -1
                params.startToEnd = -1
                params.endToEnd = mBind.guideLine.id
                params.endToStart = -1
                params.marginStart = 0
                params.marginEnd = 30.dp
                mBind.ivArrow.layoutParams = params
                mBind.tabLayout.selectTab(mBind.tabLayout.getTabAt(1))
            }
            2 -> {
                params.startToStart = -1
                // marginEnd is not reset in this branch and keeps the previous step's value. No
                // end constraint is set here.
                params.startToEnd = mBind.guideLine.id
                params.endToEnd = -1
                params.endToStart = -1
                params.marginStart = -10.dp
                mBind.ivArrow.layoutParams = params
                mBind.tvContent.setText("""
                精心准备的心理学内容
                还有专业测评和课程
                知彼知己，百战不殆
            """.trimIndent())
                mBind.tabLayout.selectTab(mBind.tabLayout.getTabAt(2))
            }
            else -> {
                // Reached when step is 3 or more after a root tap.
                dismiss()
            }
        }
        // Runs on every call, including the one that dismisses.
        SoundPoolUtils.getInstance().playAudio(R.raw.xiu)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
