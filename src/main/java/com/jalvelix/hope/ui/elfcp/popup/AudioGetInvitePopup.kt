/*
 * Shows an incoming invitation from a partner in a full-screen bottom dialog that closes itself
 * after a ten-second countdown unless the user interacts with it. The caller sets lifeBeInvited,
 * and optionally backView as the blur source, before showing it. onViewCreated runs init to set up
 * the views and start the countdown, then initData to fill the partner header and request the
 * operation log that fills the expandable list. The countdown's disposable is shared by init, the
 * arrow click and onDismiss. Accepting posts the answer to the server, notifies the partner over
 * IM and opens a screen chosen by the invitation type.
 */
package com.jalvelix.hope.ui.elfcp.popup

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.DialogElfAudioInviteBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.ElfCpAudioActivity
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.ElfCpStudyActivity
import com.jalvelix.hope.ui.elfcp.adapter.CpLookHopeAdapter
import com.jalvelix.hope.ui.elfcp.control.ElfMenuControl
import com.jalvelix.hope.ui.elfcp.model.LifeBeInvited
import com.jalvelix.hope.ui.elfcp.model.LifeOperateLog
import com.jalvelix.hope.ui.elfcp.model.LifeOperateLogList
import com.jalvelix.hope.ui.elfcp.utils.IMCustomNotificationUtils
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.RxCountDownUtil
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.RequestCallback
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Date

class AudioGetInvitePopup : BaseBottomDialog() {

    /**
     * Holds the countdown subscription; disposing it stops both the number updates and the
     * automatic dismiss.
     */
    var disposable: Disposable? = null
    /**
     * Only when this is non-null is the blur view bound to a source.
     */
    var backView: View? = null
    var user: User? = null
    var lifeBeInvited :LifeBeInvited? = null
    /**
     * How far the content area grows when expanded: screen height minus 280dp, e.g. 2000px at
     * density 3 gives 2000 - 840 = 1160px.
     */
    var changeHeight = BaseActivity.mScreenHeight - 280.dp
    lateinit var mBind: DialogElfAudioInviteBinding
    lateinit var mAdapter: CpLookHopeAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // requestFeature must run before the dialog's content is set, so these window settings are
        // made here rather than in onStart.
        dialog?.window?.let { it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
        dialog?.window?.let { it.requestFeature(Window.FEATURE_NO_TITLE) }
        mBind = DialogElfAudioInviteBinding.inflate(inflater, container, false)
        dialog?.window?.let { it.setWindowAnimations(R.style.DialogTopAnimation) }
        return mBind.root
    }

    override fun onStart() {
        super.onStart()
        // Turns off dimming, goes full screen and makes the status bar transparent each time the
        // dialog starts.
        setDimAmount(0f)
        setFullScreen()
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initData()
    }

    /**
     * 0 means collapsed and 1 means expanded; the arrow click flips it.
     */
    var arrowStatus = 0

    fun init() {
        mBind.round.setColorFilter(ContextCompat.getColor(mActivity!!, R.color.black))
        mAdapter = CpLookHopeAdapter()
        mAdapter.bindToRecyclerView(mBind.recycler)
        mBind.recycler.layoutManager = LinearLayoutManager(mActivity)
        backView?.let { mBind.blurView.setBlurredView(it) }

        // Each emitted value is written to tvDown; on completion the dialog closes, allowing state
        // loss so the dismiss does not fail if the host has already saved its state.
        val downCountdown = RxCountDownUtil.countdown(10).doOnComplete { dismissAllowingStateLoss() }
        disposable = downCountdown.doOnNext { mBind.tvDown.setText("$it") }.subscribe()

        // Any arrow tap disposes the countdown, so once the user opens the list the popup stays
        // until closed by hand.
        mBind.ivArrow.setOnClickListener {
            disposable?.dispose()
            if (arrowStatus == 0) {
                mBind.ivArrow.animate().rotation(180f).start()
                showHope(mBind.flContent)
                arrowStatus = 1
            } else {
                mBind.ivArrow.animate().rotation(0f).start()
                showHope(mBind.flContent, false)
                arrowStatus = 0
            }
        }
        // Gives viewHope the same height the content area gains when expanded.
        mBind.viewHope.layoutParams.height = changeHeight
        mBind.viewHope.requestLayout()
    }


    @SuppressLint("SetTextI18n")
    fun initData() {
        // Without an invitation there is nothing to show.
        if (lifeBeInvited == null) {
            dismiss()
            return
        }
        user = lifeBeInvited!!.user
        ImageLoaderUtil.load(mActivity!!, user?.headImgUrl ?: "", mBind.avatar)
        val match = CpUserSession.getLatestMatch()
        // A match from today gives 0, which is shown as day 1 rather than day 0.
        var days = DateUtils.getDayDiff(Date(), match?.matchTime)
        if (days == 0L) days = 1
        mBind.tvName.text = "${user?.nickName}，与你陪伴第" + days + "天"
        mBind.tvHe.text = if (user?.isFemale == true) "她的hope" else "他的hope"
        mBind.tvInvite.setOnClickListener {
            // Accepting only proceeds once elfCpStep equals "100-1"; otherwise the user is told
            // the beginner task is unfinished. The request is bound to mActivity's lifecycle, not
            // this dialog's, so its result still arrives after the dismiss below.
            if (HopeElfCache.elfCpStep.equals("100-1")) {
                acceptInvite()
                dismiss()
            } else {
                dismiss()
                mActivity!!.showText("你还没有完成精灵新手任务")
            }
        }
        getLastHope()
    }

    /**
     * Hides the countdown and animates the height over 300ms: expanding goes from 200dp to 200dp +
     * changeHeight, collapsing goes back down to 200dp.
     */
    fun showHope(view: View, show: Boolean = true) {
        mBind.tvDown.visibility = View.GONE
        var start = changeHeight
        var end = 0
        if (show) {
            end = start
            start = 0
        }
        val layoutParams = view.layoutParams
        ValueAnimator.ofInt(start, end).apply {
            duration = 300
            interpolator = LinearInterpolator()
            addUpdateListener {
                layoutParams.height = 200.dp + (it.animatedValue as Int)
                view.requestLayout()
            }
        }.start()
    }

    /**
     * Disposing here keeps a still-running countdown from calling dismiss again after the dialog
     * is gone.
     */
    override fun onDismiss(dialog: DialogInterface) {
        disposable?.dispose()
        super.onDismiss(dialog)
    }

    /**
     * Does nothing unless the partner, the invitation and the logged-in user are all present. opt
     * 1 is sent with the invitation's matchId, which falls back to 0.
     */
    fun acceptInvite() {
        user ?: return
        lifeBeInvited ?: return
        UserSession.getUser() ?: return

        val map = mutableMapOf<String, Any>()
        map["matchId"] = lifeBeInvited?.matchId ?: 0
        map["opt"] = 1
        map["receiveUserId"] = UserSession.getUser()!!.id
        RetrofitUtils.getInstance().lifeServer.handleLifeInvite(map)
            .compose(RxUtils.observableToMain())
            .compose(mActivity!!.bindLifeToDestroy())
            .subscribe(object : MySubscriber<Any>() {
                override fun onSuccess(t: Any) {
                    // Tells the partner over IM that the invitation was accepted. Among failures,
                    // only code 7101 produces a message to the user.
                    IMCustomNotificationUtils.senInvite(
                        user?.id ?: "", IMCustomNotificationUtils.TYPE_ACCEPT,
                        object : RequestCallback<Void> {
                            override fun onSuccess(param: Void?) {
                                LOG.i("HW", "发送接受成功")
                            }

                            override fun onFailed(code: Int) {
                                LOG.i("HW", "发送接受失败$code")
                                if (code == 7101) { //发送接受失败7101
                                    mActivity!!.showText("你已被对方拉黑无法邀请")
                                }
                            }

                            override fun onException(exception: Throwable?) {
                                LOG.i("HW", "发送接受异常" + exception?.run { printStackTrace() })
                            }
                        })
                    // Runs straight after the IM send starts, without waiting for its callback.
                    initSuccess()
                }
            })
    }

    /**
     * Type 1 opens the study screen, and types 2 and 3 open the audio screen in pressure or sleep
     * mode. Any other type only dismisses the dialog.
     */
    private fun initSuccess() {
        lifeBeInvited ?: let { dismiss(); return }
        when {
            lifeBeInvited!!.type == 1 -> {
                ElfMenuControl.checkedPlay(ElfCpConfig.AUDIO_TYPE_STUDY)
                ElfCpStudyActivity.openActivity(mActivity!!, true,false)
            }
            lifeBeInvited?.type == 2 -> {
                ElfMenuControl.checkedPlay(ElfCpConfig.AUDIO_TYPE_PRESSURE)
                ElfCpAudioActivity.openActivity(mActivity!!,ElfCpConfig.AUDIO_TYPE_PRESSURE,true)
            }
            lifeBeInvited?.type == 3 -> {
                ElfMenuControl.checkedPlay(ElfCpConfig.AUDIO_TYPE_SLEEP)
                ElfCpAudioActivity.openActivity(mActivity!!,ElfCpConfig.AUDIO_TYPE_SLEEP,true)
            }
        }
        dismiss()
    }

    /**
     * Loads the log shared between the current user and the partner. A non-numeric partner id
     * throws inside toInt, and the try then skips the request.
     */
    fun getLastHope() {
        if (UserSession.getUser() == null) return
        try {
            RetrofitUtils.getInstance().lifeServer.getOperateLogList(UserSession.getUser()!!.id,
                user?.id?.toInt() ?: 0)
                .compose(RxUtils.observableToMain())
                .compose(mActivity!!.bindLifeToDestroy())
                .subscribe(object : MySubscriber<MutableList<LifeOperateLogList>>() {
                    override fun onSuccess(t: MutableList<LifeOperateLogList>?) {
                        getHopeListSuccess(t)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Flattens the groups into one list. Each group becomes a TYPE_P header carrying lifeTime,
     * followed by its entries sorted newest first. For example, groups with 3 and 0 entries give 5
     * items.
     */
    private fun getHopeListSuccess(t: MutableList<LifeOperateLogList>?) {
        val list: MutableList<MultiItemEntity> = ArrayList()
        t?.forEach { operate ->
            list.add(LifeOperateLog().apply {
                time = operate.lifeTime
                mItemType = LifeOperateLog.TYPE_P
            })

            operate.lifeList?.apply {
                if (size > 1)
                    sortByDescending { it.time }
            }

            operate.lifeList?.let { list.addAll(it) }
        }
        mAdapter.setNewData(list)
        // The no-data view is only ever made visible here and is never hidden again.
        if (mAdapter.data.size == 0) mBind.viewNoData.visibility = View.VISIBLE
    }
}
