/*
 * Shows a full-screen bottom dialog describing the invitation reward rules, with a button that
 * opens the invite screen. Views are bound in onCreateView, then onViewCreated subscribes to the
 * cpUser data of a UserViewModel scoped to this dialog. Each value it emits calls bindContent,
 * which writes the same fixed headline, labels and button text whatever the value is.
 */
package com.jalvelix.hope.ui.hopeLink.popup

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.databinding.DialogHopeLinkAwardsShowBinding
import com.jalvelix.hope.ui.hopeLink.HLCreateInviteActivity
import com.jalvelix.hope.ui.user.viewModel.UserViewModel
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

class HLAwardsShowPopup : BaseBottomDialog() {

    lateinit var mBind: DialogHopeLinkAwardsShowBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // A window feature has to be requested before content is added, which is why this precedes
        // returning the inflated view.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_hope_link_awards_show, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        mBind = DataBindingUtil.bind<DialogHopeLinkAwardsShowBinding>(view)!!
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        init()
    }

    private fun init() {
        val cpUser = ViewModelProvider(this).get(UserViewModel::class.java)
        cpUser.cpUser.observe(this, androidx.lifecycle.Observer {
            bindContent(it)
        })

        mBind.nextView.setOnClickListener {
            // Skips the navigation when the hosting activity already is the invite screen; the
            // dialog is dismissed in both cases.
            if (mActivity !is HLCreateInviteActivity)
                mActivity.intentActivity(HLCreateInviteActivity::class.java)
            dismiss()
        }
    }

    fun bindContent(cpUser: CpUser?) {

        if (cpUser != null && cpUser.isVip) {
            if (cpUser.vipEndTime == null && cpUser.vipStartTime == null) {
                UserSession.getUser().partnerLevel
            } else {
                try {
                    // The first four characters of each time are read as a year; a shorter or
                    // non-numeric string throws, which the catch below prints and ignores.
                    val startYear = cpUser.vipStartTime.substring(0, 4).toInt()
                    val endYear = cpUser.vipEndTime.substring(0, 4).toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        mBind.tvBottoom.text = "奖励政策随时终止，抓紧哦~"
        mBind.nextView.text = "邀请"
        mBind.tvTitle.text = "限时奖励"
        mBind.nextView.line = R.drawable.ic_support_next_arrow
        mBind.tvLabel1.text = "每邀请1位小伙伴，双方都自动获赠1个月hope club会员，同时获赠50片叶子奖励"
        mBind.tvLabel2.text = "获赠奖励可以累加，每个人最多奖励3个月普通会员（非钻石会员）"
        mBind.tvLabel3.text = "新注册hoper，注册时填写了你的邀请码，即被视为受你邀请而来"
    }
}
