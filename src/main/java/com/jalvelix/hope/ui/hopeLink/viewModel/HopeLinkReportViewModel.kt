/*
 * A ViewModel that loads and holds the data for the link report screen. As a lifecycle observer,
 * ON_CREATE fetches the user info into CpUserSession and every ON_RESUME fetches the goal report
 * into goalReport. checkedFull combines the cached CpUser with that report, so it stays false
 * until both are in place. The link count and the last match first take their cached values from
 * UserSession or CpUserSession, then take the server result, which is also written back to the
 * cache.
 */
package com.jalvelix.hope.ui.hopeLink.viewModel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.GoalReport
import com.jalvelix.hope.api.service.HopeLinkService
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.ui.hopeLink.model.LinkCount
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

/**
 * The ON_CREATE and ON_RESUME handlers only run after a host adds this object as an observer of a
 * Lifecycle.
 */
class HopeLinkReportViewModel : BaseViewModel(), LifecycleObserver {
    /**
     * This stays null until the first getGoalReport response arrives, and it is replaced on each
     * resume.
     */
    var goalReport: GoalReport? = null

    /**
     * It is seeded from the cache in init, so observers get a value before getCount returns.
     */
    var linkCountLiveData = MutableLiveData<LinkCount>()
    var showInvite = true

    /**
     * This holds a match only while its myEndStatus is 0; otherwise it is null.
     */
    var lastMatchUser: CpUser? = null

    init {
        linkCountLiveData.value = UserSession.getLinkCount()
    }

    /**
     * Example: a checked-full user with a report that has rank and activationCount but a null goal
     * gives false.
     */
    fun checkedFull(): Boolean {
        val user: CpUser? = CpUserSession.getCpUser()
        // With no cached CpUser, the result is false whatever the report holds.
        val back = user?.checkedFull() ?: false
        return back && goalReport?.rank != null && goalReport?.activationCount != null && goalReport?.goal != null
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onResume() {
        LOG.i("Hw", "Lifecycle.Event.ON_RESUME")
        getGoalReport()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        LOG.i("Hw", "Lifecycle.Event.ON_CREATE")
        getUserInfo()
    }

    fun getCount() {
        // With no logged-in user, no request is made and the live data keeps its cached value.
        val user = UserSession.getUser() ?: return
        RetrofitUtils.getInstance().getService(HopeLinkService::class.java)
            .getHoperLinkCount(user.id)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<LinkCount>() {
                override fun onSuccess(linkCount: LinkCount?) {
                    // The live data and the cache get the same value, null included, so the next
                    // init starts from it.
                    linkCountLiveData.value = linkCount
                    UserSession.setLinkCount(linkCount)
                }
            })
    }

    fun getUserInfo() {
        RxUtils.getInstance().setSubscribe(
            RetrofitUtils.getInstance().accompanyService
                .getUserInfo(UserSession.getUser().id),
            object : MySubscriber<CpUser?>(null, null) {
                override fun onSuccess(cpUser: CpUser?) {
                    // A null response leaves the stored CpUser unchanged.
                    cpUser ?: return
                    CpUserSession.setCpUser(cpUser)
                }
            })
    }

    fun getLastMatch() {
        val latestUser = CpUserSession.getLatestMatch()
        // The cached match is shown at once, but only if it has not ended.
        if (latestUser != null && latestUser.myEndStatus == 0) {
            lastMatchUser = latestUser
        }

        RetrofitUtils.getInstance().accompanyService.getLatestMatch(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .`as`(this.bindAutoDispose())
            .subscribe(object : MySubscriber<CpUser?>(null, null) {
                override fun onSuccess(cpUser: CpUser?) {
                    // The server answer always replaces the cached choice; a null or ended match
                    // clears lastMatchUser.
                    lastMatchUser = if (cpUser != null && cpUser.myEndStatus == 0) {
                        cpUser
                    } else {
                        null
                    }

                    // The raw result, ended or null, is cached; the myEndStatus filter is applied
                    // again when it is read back.
                    CpUserSession.setLatestMatch(cpUser)
                }
            })
    }

    fun getGoalReport() {
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().goalService
            .getGoalReport(UserSession.getUser().id), object :
            MySubscriber<GoalReport?>(null, null) {
            override fun onSuccess(result: GoalReport?) {
                // The value is overwritten on each response, possibly with null.
                goalReport = result
            }
        })
    }
}
