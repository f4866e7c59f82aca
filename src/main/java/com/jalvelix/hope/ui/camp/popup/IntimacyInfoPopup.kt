/*
 * Shows a full-screen intimacy dialog over a blurred image of the host activity, fed by an
 * optional TrainProgressViewModel that the caller sets before showing. init wires the static views
 * and asks the view model for data. initData then loads the avatars, sets the thermometer and
 * binds the week list by observing weekData for this dialog's lifecycle. init must run first,
 * because the observer can deliver at once and needs mAdapter to exist.
 */
package com.jalvelix.hope.ui.camp.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.DialogCampIntimacyBinding
import com.jalvelix.hope.ui.camp.adapter.IntimacyInfoAdapter
import com.jalvelix.hope.ui.man.viewModel.TrainProgressViewModel
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.gyf.immersionbar.ImmersionBar

/**
 * 亲密度信息 全屏弹窗
 * */
class IntimacyInfoPopup : BaseBottomDialog(){

    /**
     * When null, no data is requested, the thermometer shows 0 and the list stays empty.
     */
    var viewModel: TrainProgressViewModel? = null


    lateinit var mBind: DialogCampIntimacyBinding

    lateinit var mAdapter: IntimacyInfoAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must come before the window receives its content.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DialogCampIntimacyBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.DialogTopAnimation);
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setDimAmount(0f)//去掉暗色的遮罩层
        setFullScreen()
        ImmersionBar.with(this).transparentStatusBar().init()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initData()
    }


    fun init() {
        viewModel?.getTempList(0)
        // Blurs the host activity's whole decor view behind the dialog.
        mBind.blurView.setBlurredView(mActivity!!.mActivity.window.decorView)

        // Tapping the usage row toggles its explanation between shown and removed from layout.
        mBind.clUse.setOnClickListener {
            if(mBind.tvUseInfo.isVisible) {
                mBind.tvUseInfo.visibility = View.GONE
            } else {
                mBind.tvUseInfo.visibility = View.VISIBLE
            }
        }

        mAdapter = IntimacyInfoAdapter()
        mBind.recycler.layoutManager = LinearLayoutManager(mActivity)
        mAdapter.bindToRecyclerView(mBind.recycler)
        mBind.recycler.adapter = mAdapter

        mBind.menuAppointment.setOnClickListener {
            HopeActivityInfoActivity.open(mActivity, Config.URL.getWebURL(
                Config.URL.CAMP_SEECONTRACT))
        }
        mBind.menuCertificate.setOnClickListener {
            HopeActivityInfoActivity.open(mActivity, Config.URL.getWebURL(
                Config.URL.CAMP_CERTIFICATE))
        }
    }

    fun initData() {
        ImageLoaderUtil.load(mActivity, CpUserSession.getLatestMatch().headImgUrl, mBind.ivOtherAvatar)
        ImageLoaderUtil.load(mActivity, UserSession.getUser().headImgUrl, mBind.ivSelfAvatar)

        // Read once, so later changes to tempReport do not move the thermometer; it shows 0 while
        // no report is loaded.
        mBind.campThermometer.bindCurrent(viewModel?.tempReport?.value?.totalTemp?: 0f)
        viewModel?.weekData?.observe(this) {
            // Each emission replaces the whole list.
            mAdapter.setNewData(it)
        }

        SoundPoolUtils.getInstance().playAudio(R.raw.task_finish)
    }
}
