/*
 * Shows a full-screen bottom dialog that lists home colors from HomeColorVm in a horizontal row
 * and has a switch for automatic night change. Tapping a color always reports it through
 * colorClickListener. An unlocked color, or any color when there is no session user or the user is
 * VIP, is also marked checked and passed to the view model. A locked color for a non-VIP user
 * opens HomeColorRemindPopup instead, and dismissing that popup posts the adapter's homeColor to
 * MainViewModel.HOME_COLOR. The view model's checkedColorData keeps the adapter's check mark in
 * step.
 */
package com.jalvelix.hope.ui.man.popup

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.DialogHomeCheckedColorBinding
import com.jalvelix.hope.helper.OnDismissListener
import com.jalvelix.hope.helper.OnViewClickListener
import com.jalvelix.hope.ui.man.adapter.ChooseColorAdapter
import com.jalvelix.hope.ui.man.model.HomeColor
import com.jalvelix.hope.ui.man.viewModel.HomeColorVm
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.chad.library.adapter.base.BaseQuickAdapter

class HomeCheckColorPopup : BaseBottomDialog() {
    /**
     * Created on the first lock tip and reused for later ones.
     */
    var bottomRemindPopup: HomeColorRemindPopup? = null
    var colorClickListener: OnViewClickListener? = null
    var mAdapter: ChooseColorAdapter? = null
    lateinit var homeColorVm: HomeColorVm
    var clickColor: String? = null
    var nowHour = 0
    lateinit var mBind: DialogHomeCheckedColorBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialogFragment);
    }

    @SuppressLint("ResourceType")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        // requestFeature must run before the dialog's content view is set, which DialogFragment
        // does after this method returns.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = DataBindingUtil.inflate(inflater, R.layout.dialog_home_checked_color, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh view model is made each time the view is created. The click handler reads
        // mAdapter.data and this homeColors list at the same position, so the two are expected to
        // hold the same items in the same order.
        homeColorVm = HomeColorVm()
        val valueAnimator = ValueAnimator.ofInt(1, 25)
        valueAnimator.startDelay = 500
        valueAnimator.duration = 3000
        valueAnimator.addUpdateListener { }
        valueAnimator.start()
        val data = homeColorVm.homeColors
        mAdapter = ChooseColorAdapter().apply {
            // MainViewModel.HOME_COLOR must already hold a value, or the !! throws here.
            checkedColor = MainViewModel.HOME_COLOR.value!!.color
        }
        mBind.recycler.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mBind.recycler.adapter = mAdapter
        mAdapter?.setNewData(data)
        mAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view1: View?, position: Int ->
            val homeColor = mAdapter!!.data[position]
            // A color is locked only when isUnlock is 0, a session user exists and that user is
            // not VIP. For example, isUnlock 0 with a non-VIP user shows the tip, reports the tap
            // and returns, leaving the check mark and the view model unchanged.
            if (homeColor.isUnlock == 0) {
                val cpUser: CpUser? = CpUserSession.getCpUser()
                if (cpUser != null && !cpUser.isVip) {
                    showLockTip(homeColor)
                    colorClickListener?.onViewClick(data[position], 0)
                    return@OnItemClickListener
                }
            }
            // Reached for unlocked colors, and for locked ones when there is no session user or
            // the user is VIP.
            colorClickListener?.onViewClick(data[position], 0)
            mAdapter!!.setCheckedIndex(data[position].color)
            homeColorVm.colorChoose(data[position])
        }
        // A tap on the root view, outside any child that handles its own clicks, closes the
        // dialog.
        mBind.root.setOnClickListener {
            dismiss()
        }
        mBind.switchView.setCanClick(false)
        // With no cached color settings, the switch starts on.
        mBind.switchView.isOpened = (homeColorVm.colorCache?.isNightChange ?: true)
        mBind.llSwitch.setOnClickListener {
            // All three steps use the negated state read before the toggle. If the switch is on,
            // isNightChange becomes false, autoSwitch gets false and the switch is toggled to off.
            if (homeColorVm.colorCache != null) {
                homeColorVm.colorCache!!.isNightChange = !mBind.switchView.isOpened
            }
            homeColorVm.autoSwitch(!mBind.switchView.isOpened)
            mBind.switchView.toggleSwitch(!mBind.switchView.isOpened)
        }
        // The fragment is the lifecycle owner, so LiveData delivers values only while it is
        // active. Each new value moves the adapter's check mark.
        homeColorVm.checkedColorData.observe(this, { s ->
            if (homeColorVm.isNight) {
                mAdapter!!.setCheckedIndex(s)
            } else {
                mAdapter!!.setCheckedIndex(s)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
        setDimAmount(0f)
    }

    fun showLockTip(homeColor: HomeColor) {
        if (bottomRemindPopup == null) {
            bottomRemindPopup = HomeColorRemindPopup()
        }
        // The listener is reassigned on every call, so it always refers to this dialog's current
        // adapter.
        bottomRemindPopup?.dismissListener = OnDismissListener { view, position -> MainViewModel.HOME_COLOR.postValue(mAdapter?.homeColor) }
        bottomRemindPopup!!.homeColor = homeColor
        bottomRemindPopup!!.show(mActivity.supportFragmentManager, "bottomRemindPopup")
    }

    /**
     * Does nothing until onViewCreated has created the adapter.
     */
    fun refresh() {
        if (mAdapter != null) {
            mAdapter!!.notifyDataSetChanged()
        }
    }
}
