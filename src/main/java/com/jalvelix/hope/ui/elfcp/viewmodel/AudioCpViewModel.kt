/*
 * Manages an audio companion pairing: it finds the last unfinished match and sends a companion
 * invite. It fetches the latest invite, keeps the session alive, hangs it up and loads a report.
 * getLastUser_2 fills lastUser from the CpUserSession cache or, failing that, from the server.
 * sendLifeInvite needs a chosen type and uses lastUser's otherUserId, then refreshes
 * latestLifeInvite. getLatestLifeInvite_2 sets lastMatchId and acSuccess, and calls getLastUser_2
 * when lastUser is still empty. hangUpHopeLife and keepAliveHopeLife act on the matchId held in
 * latestLifeInvite.
 */
package com.jalvelix.hope.ui.elfcp.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.ui.camp.tools.CampTools
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.model.LifeInvite
import com.jalvelix.hope.ui.elfcp.model.LifeReport
import com.jalvelix.hope.ui.man.viewModel.TaskLog
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

import java.util.Date

class AudioCpViewModel : BaseViewModel() {
    /**
     * Becomes true when the latest invite has lifeStatus 1 and false after a successful hang-up.
     */
    var acSuccess = false
    var lastUser = MutableLiveData<CpUser>()
    var today = DateUtils.getTodayData(Date())
    var sendLifeInvite = MutableLiveData<Boolean>()
    var cpDownTime = 0
    var latestLifeInvite = MutableLiveData<LifeInvite>()
    var lifeReport = MutableLiveData<LifeReport>()
    /**
     * Holds the matchId of the last fetched invite, or 0 when the server returned none.
     */
    var lastMatchId = 0 //存储最近的匹配id

    /**
     * Initialised to -1 without running the setter, so -1 means no type is chosen yet.
     */
    var type = -1//1专注 2冥想 3助眠
        set(value) {
        if (value == ElfCpConfig.AUDIO_TYPE_STUDY){
            typeValue = "专注"
            field = 1
        }else if (value == ElfCpConfig.AUDIO_TYPE_PRESSURE){
            typeValue = "冥想"
            field = 2
        }else if (value == ElfCpConfig.AUDIO_TYPE_SLEEP){
            typeValue = "助眠"
            field = 3
        }else {
            typeValue = ""//默认去掉
            field = value
        }
    }

    var typeValue = ""
    /**
     * 获取是否上一次服务有没有结束
     */
    fun getLastUser_2(){
        //检查本地数据
        var getNetIsTrue = true
        // The cached match is checked first so the network call is skipped while a stored binding
        // is still valid.
        var cpUser = CpUserSession.getLatestMatch()
        if (cpUser != null && cpUser.myEndStatus == 0){
            //上一次绑定没有结束
            var s = cpUser.cancelDate.substring(0,10)
            // This is a string comparison, so it orders dates correctly only when both strings
            // share the same zero-padded, year-first format. A cancel date equal to today still
            // counts as not expired.
            if (s.compareTo(today) >= 0) {
                //没有过期 不需要加载
                getNetIsTrue = false
                lastUser.postValue(cpUser)//数据发生改变
            }
        }
        // Reached when there is no cached match, or the cached one has ended or expired.
        if (getNetIsTrue) {
            getLastMatch()
        }
    }

    private fun getLastMatch() {
        RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().accompanyService.getLatestMatch(
                        UserSession.getUser().id
                ),
                object : MySubscriber<CpUser>(null, null){
                    override fun onSuccess(cpuser: CpUser?) {
                        // The response is cached before any check, even when it is null or already
                        // ended, so the next getLastUser_2 reads this result.
                        CpUserSession.setLatestMatch(cpuser)
                        // Applies the same unfinished and unexpired test as getLastUser_2 before
                        // posting.
                        if (cpuser != null){
                            if (cpuser.myEndStatus == 0){
                                //上一次绑定没有结束
                                var s = cpuser.cancelDate.substring(0,10)
                                if (s.compareTo(today) >= 0) {
                                    lastUser.postValue(cpuser)//数据发生改变
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onStatusError(tBaseJsonModel: BaseJsonModel<CpUser>?) {
                        super.onStatusError(tBaseJsonModel)
                    }
                }
        )
    }

    fun sendLifeInvite() {
        // No invite is sent until a type has been set.
        if (type == -1)return
        if (UserSession.getUser() == null) return
        var map = mutableMapOf<String, Any>()
        // Falls back to receiver 0 when lastUser has not been loaded.
        map["receiveUserId"]=lastUser.value?.otherUserId ?: 0
        map["type"]=type
        map["userId"]= UserSession.getUser().getId()
        RetrofitUtils.getInstance().getLifeServer().sendLifeInvite(map)
                .compose(RxUtils.observableToMain())
                .`as`(bindAutoDispose())
                .subscribe(object:MySubscriber<Any>(){
                    override fun onSuccess(t: Any?) {
                        sendLifeInvite.postValue(true)
                        // Reloads the invite so latestLifeInvite and acSuccess reflect the new
                        // invite.
                        getLatestLifeInvite_2()
                    }

                })
    }

    fun hangUpHopeLife() {
        // Uses lastMatchId when no invite has been posted.
        var matchId = latestLifeInvite.value?.matchId ?: lastMatchId
        // With no invite held, the status is -2 and the method returns before any request.
        var status = latestLifeInvite.value?.lifeStatus ?: -2
        //只挂断状态为0或1的匹配
        if (status == 0 || status == 1) {

        }else {
            LOG.i("Hw","无效的匹配不挂断")
            return
        }
        if (UserSession.getUser() == null) return
        var map = mutableMapOf<String, Any>()
        map["matchId"]=matchId
        map["userId"]=UserSession.getUser().getId()
        LOG.i("HW","hangUpHopeLife " + map["matchId"] + " " + map["userId"])
        RetrofitUtils.getInstance().getLifeServer().hangUpHopeLife(map)
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<Any>(){
                    override fun onSuccess(t: Any?) {
                        LOG.i("HW","成功挂断")
                        acSuccess = false
                        // Changes the held invite in place without posting it, so observers are
                        // not notified. A later hang-up on the same invite is then skipped,
                        // because status 2 fails the check.
                        latestLifeInvite.value?.lifeStatus = 2
                    }
                })
    }

    fun keepAliveHopeLife() {
        if (UserSession.getUser() == null) return
        var map = mutableMapOf<String, Any>()
        // Sends matchId 0 when no invite has been loaded.
        map["matchId"]=latestLifeInvite.value?.matchId ?: 0
        map["userId"]=UserSession.getUser().getId()
        LOG.i("HW","keepAliveHopeLife  " + map["matchId"] +"   "+map["userId"])
        RetrofitUtils.getInstance().getLifeServer().keepAliveHopeLife(map)
                .compose(RxUtils.observableToMain())
                .`as`(bindAutoDispose())
                .subscribe(object : MySubscriber<Any>(){
                    override fun onSuccess(t: Any?) {
                        LOG.i("HW","调用保活")
                    }
                })
    }

    fun getLatestLifeInvite_2() {
        if (UserSession.getUser() == null) return
        RetrofitUtils.getInstance().getLifeServer().getLatestLifeInvite(UserSession.getUser().id)
                .compose(RxUtils.observableToMain())
                .`as`(bindAutoDispose())
                .subscribe(object : MySubscriber<LifeInvite>(){
                    override fun onSuccess(t: LifeInvite?) {
                        // Loads the partner if none is known yet, so sendLifeInvite and
                        // getLifeReport_2 get a receiver id.
                        if (lastUser.value == null){
                            getLastUser_2()
                        }
                        lastMatchId = t?.matchId ?: 0
                        // Status 1 marks an active session: it sets acSuccess and reports a
                        // companion task log.
                        if (t != null && t.lifeStatus == 1) {
                            acSuccess = true
                            CampTools.instance.checkedChange(
                                    TaskLog.LOG_TYPE_LIFE_COMPANY, ""
                            )
                        }
                        // A null result keeps the previously posted invite.
                        t?.let { latestLifeInvite.postValue(it) }
                    }
                })
    }

    fun getLifeReport_2() {
        if (UserSession.getUser() == null) return
        RetrofitUtils.getInstance().getLifeServer()
                .getLifeReport(UserSession.getUser().getId(),lastUser.value?.otherUserId ?: 0,type)
                .compose(RxUtils.observableToMain())
                .`as`(bindAutoDispose())
                .subscribe(object :MySubscriber<LifeReport>(){
                    override fun onSuccess(t: LifeReport?) {
                        // A null report is posted as well, so observers must handle null.
                        lifeReport.postValue(t)
                    }
                })

    }
}
