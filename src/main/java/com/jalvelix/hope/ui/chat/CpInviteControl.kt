/*
 * Runs the life-invite panel on the chat screen. On construction it wires the buttons and fetches
 * the current user's latest invite. It then shows either a pending view with a spinning avatar or
 * a one-time timeout notice. Accept or reject posts the choice to the server. On success,
 * accepting also notifies the other user over IM and opens the screen for the invite type, and
 * both choices close the panel. The fetched invite, kept in lifeInVite, is what every later button
 * acts on.
 */
package com.jalvelix.hope.ui.chat

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.HopeElfCache
import com.jalvelix.hope.databinding.ActivityChatBinding
import com.jalvelix.hope.ui.elfcp.ElfCpAudioActivity
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.ElfCpStudyActivity
import com.jalvelix.hope.ui.elfcp.model.LifeInvite
import com.jalvelix.hope.ui.elfcp.utils.IMCustomNotificationUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.uinfo.UserService

class CpInviteControl(var mActivity: ChatActivity, var mBind: ActivityChatBinding) {

    init {
        initListener()
        getLast()
    }


    var lifeInVite: LifeInvite? = null
    fun initListener() {
        mBind.ivCpInviteClose.setOnClickListener {
            mBind.viewInvite.visibility = View.GONE
        }
        mBind.btnAcWait.setOnClickListener {
            mBind.viewInvite.visibility = View.GONE
        }
        mBind.btnAcAccept.setOnClickListener {
            //接受
            if (lifeInVite == null) return@setOnClickListener
            // Accept only proceeds when the cached elf CP step equals exactly "100-1". Any other
            // value, including an unset one, shows a hint and leaves the panel open.
            if (HopeElfCache.elfCpStep =="100-1") {
                acceptInvite(lifeInVite!!.otherId.toString(), 1)
            }
            else{
                mActivity.showText("你还没有完成精灵新手任务")
            }
        }
        // Reject hides the accept panel right away, before the request is made. The outer invite
        // view is only hidden later, when the server call succeeds.
        mBind.btnAcReject.setOnClickListener {
            //拒绝
            mBind.viewCpAccept.visibility = View.GONE
            //             接受： 1   拒绝：2
            acceptInvite(lifeInVite!!.otherId.toString(), 2)
        }

    }

    fun getLast() {
        // Without a logged-in user nothing is fetched, and no panel ever appears.
        if (UserSession.getUser()==null)return
        RetrofitUtils.getInstance().lifeServer.getLatestLifeInvite(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .compose(mActivity.bindLifeToDestroy())
            .subscribe(object : MySubscriber<LifeInvite?>() {
                override fun onSuccess(t: LifeInvite?) {
                    // This is stored even when null, so the buttons act on whatever the latest
                    // fetch returned.
                    lifeInVite = t
                    t?.also {
                        //过了是否显示
                        bindInviteStatus(t!!)

                    }
                }


            })
    }

    /**
     * Only invites received by the current user show anything. For an invite this user sent, the
     * method does nothing, not even load the avatar.
     */
    private fun bindInviteStatus(it: LifeInvite) {
        //如果是我接受到的才能显示
        if (it.receiveUserId.toString() == UserSession.getUser().id) {

            // Status 0 is the pending case. Every other status falls to the timeout branch below.
            if (it.lifeStatus == 0) {
                //邀请中


                mBind.viewCpAccept.visibility = View.VISIBLE
                //打开动画
                mBind.viewInvite.visibility = View.VISIBLE

                // Rotating from -360 to 0 degrees around the view's centre, with a 10000 ms
                // duration, linear speed and infinite repeat, turns the avatar once every 10
                // seconds without pausing.
                val animation = RotateAnimation(
                    -360f,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                //匀速
                animation.setDuration(10000)
                animation.setInterpolator(LinearInterpolator())
                //无限
                animation.repeatCount = Animation.INFINITE
                //不停止
                animation.fillAfter = true
                mBind.ivInviteAvatar.animation = animation


            } else {
                //isTimeOut（false-正常，true-超时）
                //第一次进来不要显示
                val lastInviteTimeOutId = HopeElfCache.getLastInviteTimeOutId()
                // An invite already recorded returns here, before the avatar load. Example: the
                // first load of a timed-out invite with matchId 42 shows the notice and saves 42.
                // The next load of matchId 42 stops at this line.
                if (it.matchId.toString() == lastInviteTimeOutId) return
                if (it.isTimeOut()){
                    mBind.viewInvite.visibility = View.VISIBLE
                    //过期
                    mBind.viewCpTimeout.visibility = View.VISIBLE
                }
                // This is saved for every non-pending invite, timed out or not, so each one passes
                // through this branch at most once.
                HopeElfCache.setLastInviteTimeOutId(it.matchId)
            }
            // The avatar comes from the IM user info of the chat target, not from the invite. If
            // that lookup returns null, the avatar stays unset.
            val userInfo =
                NIMClient.getService(UserService::class.java).getUserInfo(mActivity.mTargetId)
            userInfo?.also {
                bindAvatar(userInfo.avatar)
            }
        }
    }

    fun acceptInvite(receiverUserId: String, opt: Int){
        if (UserSession.getUser() == null) return
        val map = mutableMapOf<String,Any?>()
        // Falls back to 0 when no invite has been loaded.
        map["matchId"] = lifeInVite?.matchId?:0
        map["opt"]  = opt
        map["receiveUserId"]  = UserSession.getUser().id

        RetrofitUtils.getInstance().lifeServer.handleLifeInvite(map).compose(RxUtils.observableToMain())
            .compose(mActivity.bindLifeToDestroy())
            .subscribe(object : MySubscriber<Any?>(){
                // The IM notification is sent without waiting for its result, so the new screen
                // opens and the panel closes even if that send later fails.
                override fun onSuccess(t: Any?) {
                //  receiverUserId  ： 对方的ID，
                //     接受： 1   拒绝：2
                    if (opt == 1){
                        //接受
                        //发送消息
                        IMCustomNotificationUtils.senInvite(receiverUserId, IMCustomNotificationUtils.TYPE_ACCEPT, object : RequestCallback<Void>{
                            override fun onSuccess(param: Void?) {
                                LOG.i("HW","发送接受成功$receiverUserId")
                            }

                            override fun onFailed(code: Int) {
                                LOG.i("HW","发送接受失败$code")
                                // Only the blacklist code is shown to the user; other failures are just
                                // logged.
                                if (code == ResponseCode.RES_IN_BLACK_LIST.toInt()){
                                    mActivity.showText("你已被对方拉黑无法邀请")
                                }
                            }

                            override fun onException(exception: Throwable?) {
                                LOG.i("HW","发送接受异常${exception?.printStackTrace()}")
                            }

                        })


                    }
                //跳转
                    if (opt == 1) initSuccess()
                    // Runs for both accept and reject, closing the panel and stopping the avatar
                    // rotation started in bindInviteStatus.
                    mBind.viewInvite.visibility = View.GONE
                    val animation = mBind.ivInviteAvatar.animation
                    animation?.cancel()
                }

            })
    }

    /**

    type     精灵CP伴学：             1
    压力清零：             2
    助眠空间：             3
     */
    fun initSuccess() {
        // Type 1 opens the study screen, and types 2 and 3 open the audio screen with the pressure
        // or sleep config. Any other type opens nothing.
        if (lifeInVite == null)return
        if (lifeInVite!!.type  ==1){
            //趣味学习
            ElfCpStudyActivity.openActivity(mActivity, isInviteComein = true,goChat = false)
        }
        else if (lifeInVite?.type  ==2){
            ElfCpAudioActivity.openActivity(mActivity, ElfCpConfig.AUDIO_TYPE_PRESSURE,true)

        }
        else if (lifeInVite?.type  ==3){
            ElfCpAudioActivity.openActivity(mActivity, ElfCpConfig.AUDIO_TYPE_SLEEP,true)
        }
    }



    fun bindAvatar(Avatar: String) {
        ImageLoaderUtil.load(mActivity, Avatar, mBind.ivInviteAvatar)
    }

}
