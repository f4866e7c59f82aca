/*
 * Runs the invite and accompany panel of an audio companion session by tying lifecycle events,
 * AudioCpViewModel LiveData and NetEase IM custom notifications to one view binding. onCreate
 * registers the notification observer, wires the click listeners, attaches the LiveData observers
 * and then asks for the latest invite. When that invite has lifeStatus 1, the panel switches to
 * the active-session view, loads the report, plays the join animation and notifies
 * elfAudioInviteCall. An outside ticker drives setCpTime and timeDone. On ON_DESTROY the session
 * is hung up and the observer is removed.
 */
package com.jalvelix.hope.ui.elfcp.control

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.jalvelix.hope.Location.LocationHelperV2
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.IMCustomMessage
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ViewElfAudioAccompanyBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.helper.OnDismissListener
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.elfcp.model.LifeReport
import com.jalvelix.hope.ui.elfcp.popup.CpAudioCpSetPopup
import com.jalvelix.hope.ui.elfcp.utils.IMCustomNotificationUtils
import com.jalvelix.hope.ui.elfcp.viewmodel.AudioCpViewModel
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.Utils
import com.alibaba.fastjson.JSON
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.CustomNotification

import java.util.Date

class ElfAudioInviteControl(
    var mActivity: BaseActivity,
    var viewModel: AudioCpViewModel,
    var mBind: ViewElfAudioAccompanyBinding
) : LifecycleEventObserver {

    var elfAudioInviteCall: ElfAudioInviteCall? = null

    /**
     * Running count of the counts passed to setCpTime since the last keep-alive; it is reduced
     * modulo lifeTimeMax rather than zeroed.
     */
    var lifeTime = 0

    /**
     * Threshold of 300 counted units at which setCpTime sends a keep-alive.
     */
    var lifeTimeMax = 60 * 5

    /**
     * Only ON_CREATE and ON_DESTROY are handled; every other event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event){
            Lifecycle.Event.ON_CREATE->{
                onCreate()
            }
            Lifecycle.Event.ON_DESTROY->{
                // The hang-up runs before the observer is removed, so the session is ended even
                // though no further notifications will arrive.
                onStop()
                onDestroy()
            }
            else -> {}
        }
    }

    private fun onStop(){
        breakLife()
    }

    /**
     * Besides hanging up, this clears acSuccess so that a later timeDone no longer treats a
     * session as having succeeded.
     */
    private fun breakLife() {
        viewModel.hangUpHopeLife()
        if (viewModel.acSuccess) {
            viewModel.acSuccess = false
        }
    }

    fun onCreate() {
        LOG.i("YUN_XIN", "注册云信自定义通知")
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeCustomNotification(commandObserver, true)
        initListener()
        initLiveData()
        // The fetch runs last, so the LiveData observers are already attached when its result
        // arrives.
        initData()
    }

    private fun initData() {
        viewModel.getLatestLifeInvite_2()
    }

    fun setType(string: String){
        mBind.tvCpPlayType.text = string
    }

    fun onDestroy() {
        LOG.i("YUN_XIN", "注册云信自定义通知")
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeCustomNotification(commandObserver, false)
    }

    fun initListener() {
        mBind.tvInvite.setOnClickListener {
            viewModel.sendLifeInvite()
        }
        // Both settings icons open the same popup under one fixed fragment tag.
        mBind.ivAcSet.setOnClickListener {
            showSetPopup()
        }
        mBind.ivInviteSet.setOnClickListener {
            showSetPopup()
        }
    }

    fun showSetPopup() {
        var popup = CpAudioCpSetPopup()
        popup.setDismissListener(object :OnDismissListener{
            override fun onDismissListener(any: Any?, type: Int) {

            }
        })
        popup.show(mActivity.supportFragmentManager, "cpAudioCpSetPopup")
    }

    fun initLiveData() {
        viewModel.lastUser.observe(mActivity) {
            // The invite panel appears only when no invite is active, meaning no invite or a
            // lifeStatus other than 1. For example, an invite with lifeStatus 1 leaves the panel
            // untouched even when a user arrives.
            if (viewModel.latestLifeInvite.value == null || viewModel.latestLifeInvite.value!!.lifeStatus != 1) {
                if (it != null){
                    showInvite()
                    bindCpUser(it)
                }
            }
        }
        viewModel.sendLifeInvite.observe(mActivity) {
            // Only true counts as a sent invite; false and null do nothing.
            if (it == true)
                inviteSuccess()
        }
        viewModel.latestLifeInvite.observe(mActivity) {
            if (it != null && viewModel.latestLifeInvite.value?.lifeStatus == 1){
                viewModel.getLifeReport_2()
                showCpView()
                showJoin()
                elfAudioInviteCall?.matchSuccess()
            }
        }
        viewModel.lifeReport.observe(mActivity) {
            if (it != null) {
                bindDistance(it)
                // The join and leave banners both show the avatar from the report.
                ImageLoaderUtil.load(mActivity, it.headImgUrl, mBind.ivJoinLeftAvatar)
                ImageLoaderUtil.load(mActivity, it.headImgUrl, mBind.ivLeaveRightAvatar)
            }
        }
    }

    /**
     * The distance is handled as whole metres: 800 shows as 800 m, and 2500 shows as 2 km because
     * the division truncates. Duration is split from seconds: 5400 gives day=1 and time=30, shown
     * as hours and minutes. A zero coordinate on either side shows the far-apart text instead.
     */
    private fun bindDistance(lifeReport: LifeReport) {
        val dis = Utils.getDistance(lifeReport.latitude, lifeReport.longitude)
        val day = lifeReport.duration / 60 / 60
        val time = lifeReport.duration / 60 % 60
        if (lifeReport.latitude == 0.0 || lifeReport.longitude == 0.0 || LocationHelperV2.mCurrentLat == 0.0 || LocationHelperV2.mCurrentLon == 0.0)
            mBind.tvAcDistance.text = "你们相距甚远"
        else if (dis / 1000 == 0)
            mBind.tvAcDistance.text = "你们相距 " + dis + " 米"
        else
            mBind.tvAcDistance.text = "你们相距 " + (dis / 1000) + " 公里"
        mBind.tvAcAllTime.text = "$day 小时 $time 分钟"
        mBind.tvCpPlayType.text = viewModel.typeValue
    }

    /**
     * The panels switch at once, before the IM send result is known. A failure with code 7101
     * shows the blocked message. After 5000 ms the success view becomes INVISIBLE, so it still
     * keeps its layout space.
     */
    fun inviteSuccess() {
        mBind.viewInviteUser.visibility = View.GONE
        mBind.viewInviteSuccess.visibility = View.VISIBLE
        viewModel.lastUser.value?.run {
            IMCustomNotificationUtils.senInvite(this.otherUserId.toString(), IMCustomNotificationUtils.TYPE_SEND, object : RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                    LOG.i("HW", "发送成功")
                }
                override fun onFailed(code: Int) {
                    LOG.i("HW", "发送失败$code")
                    if (code == 7101) {
                        mActivity.showText("你已被对方拉黑无法邀请")
                    }
                }

                override fun onException(exception: Throwable?) {
                    var bo = exception?.run {
                        this.printStackTrace()
                    }
                    LOG.i("HW", "发送移除$bo")
                }
            })
        }
        mBind.viewInviteSuccess.postDelayed({
            mBind.viewInviteSuccess.visibility = View.INVISIBLE
        }, 5000)
    }

    fun showInvite() {
        mBind.viewInviteUser.visibility = View.VISIBLE
    }

    fun hideInvite(){
        if (mBind.viewInviteUser.visibility == View.VISIBLE)
            mBind.viewInviteUser.visibility = View.GONE
    }

    /**
     * time is in seconds, turned into milliseconds for display. Example: lifeTime 298 with count 5
     * reaches 303, so a keep-alive is sent and lifeTime becomes 3.
     */
    fun setCpTime(time: Int,count: Int = 1) {
        lifeTime += count
        var s = DateUtils.stringForTime(time * 1000, true)
        mBind.tvCpDownTime.text = s
        // send a keep-alive once every lifeTimeMax ticks
        if (lifeTime >= lifeTimeMax){
            lifeTime %= lifeTimeMax
            viewModel.keepAliveHopeLife()
        }
    }

    /**
     * Only acts on the tick that reaches or steps over 60. It auto-sends an invite if auto invite
     * is on, no session succeeded, no invite was sent yet and a user exists; otherwise it hides the
     * invite panel.
     */
    fun timeDone(time: Int, delta: Int){
        // Example: time 62 with delta 5 gives 57 < 60, so it acts. The next tick, time 67 with
        // delta 5, gives 62, so it is skipped.
        if (time >= 60 && time - delta < 60) {
            if (HopeElfCache.getInviteAuto()
                && !viewModel.acSuccess
                && viewModel.sendLifeInvite.value != true
                && viewModel.lastUser.value != null) {
                LOG.i("HW", "1分钟后自定发送邀请  " + viewModel.acSuccess)
                viewModel.sendLifeInvite()
            } else
                hideInvite()
        }
    }


    /**
     * Nothing is sent when there is no current user, and no result callback is given.
     */
    fun sendLesson(lesson: String) {
        viewModel.lastUser.value?.run {
            IMCustomNotificationUtils.senLesson(this.otherUserId.toString(), lesson)
        }
    }

    fun bindCpUser(cpUser: CpUser?) {
        cpUser?.run {
            // A sex of 0 selects the female pronoun; any other value selects the male one.
            var s = if (this.sex == 0) "她" else "他"
            mBind.tvInvite.text = "邀请$s"
            mBind.tvInviteName.text = this.nickName
            ImageLoaderUtil.load(mActivity, this.headImgUrl, mBind.avatarAc)
            ImageLoaderUtil.load(mActivity, this.headImgUrl, mBind.avatarInvite)
        }
    }

    /**
     * Both invite panels become INVISIBLE, not GONE, before the session view is shown and its
     * avatar starts rotating.
     */
    fun showCpView(){
        mBind.viewInviteUser.visibility = View.INVISIBLE
        mBind.viewInviteSuccess.visibility = View.INVISIBLE
        mBind.viewAc.visibility = View.VISIBLE
        addAnimation(mBind.avatarAc, 1)
        mBind.viewAc.visibility = View.VISIBLE
    }

    fun addAnimation(view: View, orientation: Int){
        // A view that already has an animation is left alone, so repeated calls do not restart the
        // rotation.
        if (view.animation == null){
            var tran: Animation? = RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
            if (tran != null) {
                tran!!.setFillAfter(true)
                tran!!.setDuration((20000))
                // It repeats one full turn every 20 s until the view
                // is cleared.
                tran!!.setRepeatCount(Animation.INFINITE)
                tran!!.setInterpolator(LinearInterpolator())
                view!!.setAnimation(tran!!)
                view.startAnimation(tran!!)
            }
        }
    }

    fun showJoin() {
        mBind.tvJoinTime.text = DateUtils.formatDateHourMinute(Date())
        mBind.viewJoinLeft.visibility = View.VISIBLE
        // The banner slides in from its own width plus 45dp off the left edge over 500 ms. It
        // hides after 10 s, and the finish sound plays. A view that has not been laid out yet has
        // width 0, so only the dp offset applies.
        var animation = TranslateAnimation(-(mBind.viewJoinLeft.width+45f.dp).toFloat(), 0f, 0f, 0f)
        animation.duration = 500
        mBind.viewJoinLeft.animation = animation
        mBind.viewJoinLeft.animation.start()
        mBind.viewJoinLeft.postDelayed({
            mBind.viewJoinLeft.visibility = View.INVISIBLE
        }, 10000)
        SoundPoolUtils.getInstance().playAudio(R.raw.task_finish)
    }

    fun showLeave() {
        mBind.tvLeaveTime.text = DateUtils.formatDateHourMinute(Date())
        mBind.viewLeaveRight.visibility = View.VISIBLE
        // This mirrors showJoin from the right edge with a 40dp offset.
        var animation = TranslateAnimation((mBind.viewLeaveRight.width+40f.dp).toFloat(), 0f, 0f, 0f)
        animation.duration = 500
        mBind.viewLeaveRight.animation = animation
        mBind.viewLeaveRight.animation.start()
        mBind.viewLeaveRight.postDelayed({
            mBind.viewLeaveRight.visibility = View.INVISIBLE
        }, 10000)
        SoundPoolUtils.getInstance().playAudio(R.raw.task_finish)
    }

    /**
     * Each notification's content is parsed as IMCustomMessage JSON. Null content is skipped, and
     * parse errors are caught and printed, so bad payloads change nothing.
     */
    val commandObserver = Observer<CustomNotification> { notification ->
        LOG.i("YUNXIN", "收到云信自定义通知了" + GSON.toJSONString(notification))
        if (notification.content != null) {
            try {
                val message = JSON.parseObject(notification.content, IMCustomMessage::class.java)
                if (message.customMessageType == IMCustomMessage.HPSpriteSubjectKey) {
                    mBind.tvLesson.visibility = View.VISIBLE
                    // A null message text clears the lesson label instead of showing "null".
                    mBind.tvLesson.text = message.message ?: ""
                } else if (message.customMessageType == IMCustomMessage.HPspriteInviteHangUp){
                    // The leave banner plays only while the session view is visible, so a repeated
                    // hang-up plays it just once.
                    if (mBind.viewAc.visibility == View.VISIBLE){
                        mBind.viewAc.visibility = View.GONE
                        showLeave()
                    }
                } else if (message.customMessageType == IMCustomMessage.HPSpriteAcceptInviteKey){
                    // An accepted invite re-fetches the latest invite. The latestLifeInvite
                    // observer then shows the session view once lifeStatus is 1.
                    viewModel.getLatestLifeInvite_2()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
