/*
 * Sends this screen's parallel-user and accompany-light requests and reports each result to the
 * view through two callback holders. Each request builds a parameter map from the logged-in user
 * and the given match, then runs on the service. Results are delivered on the main thread, and the
 * request is disposed with the lifecycle. On success it first changes the passed model objects,
 * then notifies a callback with the list position. parallelChangeType keeps the match status from
 * the latest successful parallel request, and setParallelChange leaves it alone once it holds
 * MATCH_STATUS_EACH.
 */
package com.jalvelix.hope.ui.accompany.viewModel

import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.ParallelUser
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.api.model.UserFans
import com.jalvelix.hope.api.model.CpObjectCount
import com.jalvelix.hope.api.model.LightStatus
import com.jalvelix.hope.api.service.ParallellifeServer
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.ui.accompany.model.CpLightCallType
import com.jalvelix.hope.ui.presenter.NewMainPresenter
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class HopeLinkVM : BaseViewModel() {

    /**
     * Receives the tag check and every lifeLight result; while null, those results are dropped
     * after the model has been updated.
     */
    var inviteCallBack: InviteCallBack? = null

    /**
     * Told the list position after a remove, light-up or add succeeds, so the view can refresh
     * that row.
     */
    var parallelUserCall: ParallelUserCall? = null
    var haveTag = MutableLiveData(false)
    /**
     * Holds the match status from the latest successful parallel request; it starts at -100 until
     * one succeeds.
     */
    var parallelChangeType = -100

    fun getUserHaveTag() {
        // Answers true directly, with no request.
        inviteCallBack?.getUserHaveTagCall(true)
    }

    fun removeParallelUser(userFans: UserFans?, myParallelUser: ParallelUser?, position: Int) {
        // Nothing is sent without a match, because its matchId keys the removal.
        if (myParallelUser == null) {
            return
        }
        val map = HashMap<String, Any>()
        map["matchId"] = myParallelUser.matchId
        map["userId"] = UserSession.getUser().id
        LOG.i("Hw", GSON.toJSONString(map))
        RetrofitUtils.getInstance()
            .getService(ParallellifeServer::class.java)
            .removeParallelUser(map)
            .compose(RxUtils.observableToMain())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle
                    )
                )
            )
            .subscribe(object : MySubscriber<Any?>(null, null) {
                override fun onSuccess(aVoid: Any?) {
                    // Clears the fan's match locally and records MATCH_STATUS_EACH, which
                    // setParallelChange then refuses to overwrite.
                    userFans?.matchedUser = null
                    parallelChangeType = ParallelUser.MATCH_STATUS_EACH
                    parallelUserCall?.removeParallelUser(position)
                }
            })
    }

    /**
     * 平行人点亮/取消点亮
     */
    fun lightUp(parallelUser: ParallelUser?, position: Int) {
        if (parallelUser == null) {
            return
        }
        val map = HashMap<String, Any>()
        map["userId"] = UserSession.getUser().id
        map["matchId"] = parallelUser.matchId
        // opt is 0 for MATCH_STATUS_EACH or MATCH_STATUS_SELF and 1 for any other status, so the
        // same call toggles the light.
        map["opt"] =
            if (parallelUser.parallelMatchStatus == ParallelUser.MATCH_STATUS_EACH ||
                parallelUser.parallelMatchStatus == ParallelUser.MATCH_STATUS_SELF
            ) 0 else 1
        // Sends the other party's id, or "0" when getMatchUserId returns null.
        getMatchUserId(parallelUser)?.let {
            map["matchUserId"] = it
        } ?: let {
            map["matchUserId"] = "0"
        }
        RetrofitUtils.getInstance()
            .getService(ParallellifeServer::class.java)
            .lightUp(map)
            .compose(RxUtils.observableToMain())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle
                    )
                )
            )
            .subscribe(object : MySubscriber<LightStatus?>(null, null) {
                override fun onSuccess(t: LightStatus?) {
                    // A null body leaves the model and the callback untouched.
                    t?.let {
                        parallelUser.matchStatus = it.matchStatus
                        // Runs after matchStatus is assigned, so it works from the new status.
                        parallelUser.parseParallel()//更新用户信息
                        parallelChangeType = it.matchStatus
                        parallelUserCall?.lightUpCall(position)
                    }
                }
            })
    }

    fun addParallelLifeMatch(userFans: UserFans?, position: Int, user: User?) {
        val map = HashMap<String, Any>()
        map["userId"] = UserSession.getUser().id
        // Sends 0 when no user is given.
        map["matchUserId"] = user?.id ?: 0
        RetrofitUtils.getInstance()
            .getService(ParallellifeServer::class.java)
            .addParallelLifeMatch(map)
            .compose(RxUtils.observableToMain())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        lifecycle
                    )
                )
            )
            .subscribe(object : MySubscriber<ParallelUser?>(null, null) {
                override fun onSuccess(t: ParallelUser?) {
                    // Assigned even when null, which clears an earlier match, but the callback
                    // fires only for a non-null result.
                    userFans?.matchedUser = t
                    t?.let {
                        userFans?.matchedUser?.parseParallel()
                        parallelChangeType = it.matchStatus
                        parallelUserCall?.addParallelLifeMatchCall(position)
                    }
                }
            })
    }

    fun getNeedBorrow(linkUser: User, observe: MySubscriber<Int?>) {
        // With no logged-in user nothing is sent, and observe never hears back.
        if (UserSession.getUser() == null) {
            return
        }
        RetrofitUtils.getInstance()
            .accompanyService
            .needsBorrow(UserSession.getUser().id, linkUser.id)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(observe)
    }

    /**
     * opt is 1 when my light status is 0 or missing, and 0 otherwise; for example, status 1 gives
     * opt 0, a request to unlight.
     */
    fun lifeLight(userFans: UserFans?, lightUser: User?, position: Int, needBorrow: Boolean) {
        //0不亮，1亮
        val opt = if ((userFans?.accompanyMatch?.getMyLightStatus()
                ?: 0) == 0
        ) 1
        else 0
        val map: MutableMap<String, Any> = HashMap()
        map["borrow"] = if (needBorrow) 1 else 0
        map["isHopeLink"] = 1
        map["lightedUserId"] = lightUser?.id ?: "0"
        map["matchId"] = userFans?.accompanyMatch?.matchId ?: 0
        map["opt"] = opt
        map["userId"] = UserSession.getUser().id
        LOG.i("Hw", GSON.toJSONString(map))
        // True when there is no match yet (matchId 0) or the current user is the match's userId.
        // For example, matchId 57 owned by someone else gives false, which selects
        // matchUserLightUpV2 instead of userLightUpV2.
        val lightUp = (userFans?.accompanyMatch?.matchId ?: 0) == 0 ||
                (userFans?.accompanyMatch?.matchId ?: 0) != 0 &&
                userFans?.accompanyMatch?.userId == UserSession.getUser().id
        (if (lightUp) RetrofitUtils.getInstance().accompanyService.userLightUpV2(map)
        else RetrofitUtils.getInstance().accompanyService.matchUserLightUpV2(map))
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<CpObjectCount?>(null, null) {
                override fun onSuccess(t: CpObjectCount?) {
                    // A missing response or status falls back to 2 before it is mapped to a type.
                    val type = CpLightCallType.getType(t?.lightStatus ?: 2)
                    //这次匹配的id，直接赋值的
                    var matchId = t?.matchId ?: 0
                    // A zero id in the response keeps the matchId already stored.
                    if (matchId != 0) {
                        userFans?.accompanyMatch?.matchId = matchId
                    }
                    if (lightUp) {
                        // After this user's light-up, they become the match's userId, so their
                        // later calls keep going to userLightUpV2.
                        userFans?.accompanyMatch?.userId = UserSession.getUser().id
                    }
                    when (type) {
                        CpLightCallType.LIGHT_SUCCESS -> {
                            // Only a plain success stores the requested opt as my status.
                            userFans?.accompanyMatch?.setMyLightStatus(opt)
                            //刷新cp信息
                            CpUserSession.refreshCpUserInfo()
                        }
                        CpLightCallType.LIGHT_MATCH_SUCCESS -> {
                            // A mutual match marks both sides as lit.
                            userFans?.accompanyMatch?.userStatus = 1
                            userFans?.accompanyMatch?.matchUserStatus = 1
                            CpUserSession.refreshCpUserInfo()
                        }
                        else -> {
                        }
                    }
                    // Runs for every type, including ones not handled above, and passes the lit
                    // user's id read back from the map.
                    inviteCallBack?.lifeLightUpCall(
                        t,
                        opt,
                        position,
                        (map["lightedUserId"] as String).toInt()
                    )
                }
            })
    }

    fun getMatchUserId(parallelUser: ParallelUser?): String? {
        // Returns the other party's id: matchUserId when the current user owns the match,
        // otherwise userId. A null parallelUser gives null unless the current id is itself null.
        return if (parallelUser?.userId == UserSession.getUser().id) {
            parallelUser?.matchUserId
        } else {
            parallelUser?.userId
        }
    }

    fun setParallelChange(changeType: Int) {
        // MATCH_STATUS_EACH is sticky: once it is set, later changes are ignored.
        if (parallelChangeType == ParallelUser.MATCH_STATUS_EACH) {
            return
        }
        this.parallelChangeType = changeType
    }

    /**
     * 判断是否加入了cp
     */
    fun isJoinCp(): Boolean {
        var flag = false
        // The first two branches differ only in their log message; the result is true only when a
        // cp user is cached and its isJoined is 1.
        if (CpUserSession.getCpUser() == null && NewMainPresenter.getCpUserSuccess) {
            //没有数据去引导
            LOG.i("showNoData", "没有数据去引导")
            flag = true
        } else if (CpUserSession.getCpUser() == null) {
            //获取用户数据失败
            LOG.i("showNoData", "获取用户数据失败")
            flag = true
        } else if (CpUserSession.getCpUser()?.isJoined != 1) {
            flag = true
            //没有加入cp
            LOG.i("showNoData", "没有加入cp")
        } else {
            //有加入cp
            LOG.i("showNoData", "已经加入cp")
        }
        return !flag
    }

}
