/*
 * Shows a full-screen, undimmed bottom dialog with a user's avatar and name, the number of days
 * since the latest match, and that match's operation log grouped by day. onViewCreated runs init,
 * which sets up the adapter and the buttons, and then initData, which reads the match from
 * CpUserSession and the User from the fragment arguments. initData then calls getLastHope. The
 * request result goes through getHopeListSuccess, which flattens the groups into header and entry
 * rows for the adapter. The message button closes the dialog and opens a chat with the argument
 * user.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.ActivityLookCpHopeBinding
import com.jalvelix.hope.ui.chat.ChatActivity
import com.jalvelix.hope.ui.elfcp.adapter.CpLookHopeAdapter
import com.jalvelix.hope.ui.elfcp.model.LifeOperateLog
import com.jalvelix.hope.ui.elfcp.model.LifeOperateLogList
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.SharePopupWindow
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.gyf.immersionbar.ImmersionBar
import java.util.Date

class LookCpHopePopup : BaseBottomDialog() {
    lateinit var mBind: ActivityLookCpHopeBinding
    lateinit var mAdapter: CpLookHopeAdapter
    /**
     * Read in initData. It supplies matchTime for the day count and otherUserId for the log
     * request, which falls back to 0 when there is no match.
     */
    var lastMath: CpUser? = null
    var user: User? = null
    var onShareCallBack: SharePopupWindow.OnShareCallBack? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The transparent window background lets the layout's own background show. requestFeature
        // has to happen before the content view is attached, so it stays ahead of returning the
        // root view.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        mBind = ActivityLookCpHopeBinding.inflate(inflater, container, false)
        dialog?.window?.setWindowAnimations(R.style.PopupAnimationDown)
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        setDimAmount(0f) //调整灰色背景透明度[0-1]
        setFullScreen() //是否全屏
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: init creates the lateinit mAdapter that getHopeListSuccess later fills,
        // so running initData first could touch it uninitialised.
        init()
        initData()
    }

    fun init() {
        ImmersionBar.with(this).transparentStatusBar().init()
        mAdapter = CpLookHopeAdapter()
        mAdapter.bindToRecyclerView(mBind.recycler)
        mBind.recycler.layoutManager = LinearLayoutManager(mActivity)
        mBind.titleBar.setWhiteBack()
        mBind.titleBar.setTitle("")
        mBind.titleBar.back.setOnClickListener { dismiss() }
        mBind.btnMessage.setOnClickListener { intentChat() }
    }

    fun initData() {
        lastMath = CpUserSession.getLatestMatch()
        user = arguments?.getSerializable(Config.KEY.USER) as? User
        ImageLoaderUtil.load(mActivity, user?.headImgUrl ?: "", mBind.ivAvatar)
        ImageLoaderUtil.load(mActivity, user?.headImgUrl ?: "", mBind.ivAvatar)
        var day = DateUtils.getDayDiff(Date(), lastMath?.matchTime)
        // A difference of 0 days, for example a match made today, is shown as day 1.
        if (day == 0L) {
            day = 1
        }
        mBind.tvName.text = "${user?.nickName}，与你陪伴第${day}天"
        mBind.tvHe.text = if (user?.isFemale == true) "她的hope" else "他的hope"
        getLastHope()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    fun getLastHope() {
        // Without a logged-in user no request is made, so the list stays empty and the no-data
        // view is not shown.
        if (UserSession.getUser() == null) {
            return
        }
        // When there is no latest match, the request is sent with otherUserId 0.
        RetrofitUtils.getInstance().lifeServer.getOperateLogList(UserSession.getUser().id, lastMath?.otherUserId ?: 0)
                .compose(RxUtils.observableToMain())
                .compose(mActivity.bindLifeToDestroy())
                .subscribe(object : MySubscriber<List<LifeOperateLogList>>() {
                    override fun onSuccess(t: List<LifeOperateLogList>) {
                        getHopeListSuccess(t)
                    }
                })
    }

    private fun getHopeListSuccess(t: List<LifeOperateLogList>?) {
        val dataList = mutableListOf<MultiItemEntity>()
        // Each group adds one TYPE_P header carrying lifeTime, followed by its entries. For
        // example, groups with 3 and 0 entries give 5 rows: header, 3 entries, header.
        t?.forEach {
            // Day header followed by that day's entries, newest first
            val log = LifeOperateLog().apply {
                time = it.lifeTime
                mItemType = LifeOperateLog.TYPE_P
            }
            dataList.add(log)
            if (it.lifeList?.size ?: 0 > 1)
                // The sort is in place, so it reorders the response's own list.
                it.lifeList?.sortByDescending { lifeItem -> lifeItem.time }
            it.lifeList?.let { it1 -> dataList.addAll(it1) }
        }
        mAdapter.setNewData(dataList)
        // Shown only when the response was null or had no groups.
        if (mAdapter.data.size == 0) mBind.viewNoData.visibility = View.VISIBLE
    }

    fun intentChat() {
        dismiss()
        // The dialog closes even when the user or its id is null; chat opens only when both are
        // present.
        user?.run { id?.let { ChatActivity.intentChat(nickName, it, "", mActivity) } }
    }
}
