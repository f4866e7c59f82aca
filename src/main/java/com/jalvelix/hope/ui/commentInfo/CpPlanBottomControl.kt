/*
 * Drives the bottom bar of the comment screen when the comment target is a CpPlan. setLayout
 * inflates the binding and must run before binCommentTarget, because binCommentTarget reads the
 * lateinit mBind and throws if it is not yet set. binCommentTarget stores the plan and sets the
 * bar's visibility and voice label. It then wires two taps: one opens the comment input through
 * CommentListControl, the other opens a PlanAddVoicePopup for the plan's recording.
 */
package com.jalvelix.hope.ui.commentInfo

import android.view.View

import androidx.databinding.DataBindingUtil

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.databinding.ViewCpPlanInfoBottomBinding
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.accompany.popup.PlanAddVoicePopup
import com.jalvelix.hope.ui.commentInfo.base.CommentBottomControl
import com.jalvelix.hope.ui.commentInfo.base.CommentTarget
import com.jalvelix.hope.ui.presenter.HopeInfoRecordPresenter
import com.jalvelix.hope.utils.StringUtils

class CpPlanBottomControl(
    var mActivity: CommentInfoActivity,
    var commentListControl: CommentListControl
) : CommentBottomControl {
    lateinit var mBind: ViewCpPlanInfoBottomBinding
    var cpPlan: CpPlan? = null

    override fun setLayout(): View {
        mBind = DataBindingUtil.inflate(
            mActivity.layoutInflater,
            R.layout.view_cp_plan_info_bottom, null, false
        )
        return mBind.root!!
    }

    override fun binCommentTarget(commentTarget: CommentTarget) {
        // Throws ClassCastException if the target is not a CpPlan.
        cpPlan = commentTarget as CpPlan
        // Order matters here. bindBottomVisible with isPast false always makes llVoice visible,
        // and bindVoice then hides it again when the plan has no recording, so bindVoice decides
        // what is finally shown.
        bindBottomVisible(false, cpPlan!!)
        bindVoice(false, cpPlan!!)

        mBind.flReplay.setOnClickListener {
            commentListControl?.showAddInput(
                0,
                cpPlan as CommentTarget,
                null,
                CommentType.SET_TYPE_ADD
            )
        }
        mBind.llVoice.setOnClickListener {
            val taskAddVoicePopup = PlanAddVoicePopup()
            taskAddVoicePopup.cpPlan = cpPlan
            taskAddVoicePopup.canAdd = false
            taskAddVoicePopup.onViewClickListener = OnViewClickListener { _, type ->
                when (type) {
                    HopeInfoRecordPresenter.VIEW_DELETE -> {

                    }
                }
            }
            taskAddVoicePopup.show(
                mActivity.supportFragmentManager,
                "taskAddVoicePopup"
            )

        }
    }

    private fun bindBottomVisible(isPast: Boolean, item: CpPlan) {
        var llAdd = mBind.llAdd
        var llVoice = mBind.llVoice
        var clBottom = mBind.clBottom
        var itemHasVoice = item!!.voiceTask != null && StringUtils.isNotEmpty(item.voiceTask?.audioUrl)
        // Only past plans depend on an existing recording
        var hasVoice = !isPast || itemHasVoice
        // With isPast false, hasVoice is true whether or not there is a recording. With isPast
        // true and no audioUrl, hasVoice is false, yet clBottom still shows because isPast alone
        // keeps it visible.
        if (hasVoice || isPast) {
            clBottom.visibility = View.VISIBLE
        } else {
            clBottom.visibility = View.INVISIBLE
        }
        llAdd.visibility = View.GONE
        if (hasVoice) {
            llVoice.visibility = View.VISIBLE
        } else {
            llVoice.visibility = View.GONE
        }
    }

    private fun bindVoice(isPast: Boolean, item: CpPlan) {
        // A recording counts only when voiceTask exists and its audioUrl is non-empty, so a
        // voiceTask with an empty URL is treated the same as having none.
        var itemHasVoice = item.voiceTask != null && StringUtils.isNotEmpty(item.voiceTask?.audioUrl)
        if (itemHasVoice) {
            mBind?.llVoice?.visibility = View.VISIBLE
            mBind.tvAddVoice.setText(R.string.label_cp_add_voice_ed)
            mBind?.ivVoiceAdd?.setImageResource(R.drawable.ic_cp_item_add_voice_ed)
        } else {
            mBind?.llVoice?.visibility = View.GONE
            mBind?.ivVoiceAdd?.setImageResource(R.drawable.ic_cp_item_add_voice_black)
            mBind?.tvAddVoice?.setText(R.string.label_cp_add_voice)
        }
    }
}
