/*
 * Looks up a user by mobile number or ID and holds the resulting `UserFans` in
 * `searchUserLiveData`, which the screen uses to create, light up or remove a match with that
 * user. Each action changes the `matchedUser` inside the held object in place, then posts the same
 * instance again so observers redraw. Each action also records the resulting match status through
 * `setParallelChange`. A search has to succeed first, because every action returns early when
 * there is no result or no match. All requests are bound with `bindAutoDispose`.
 */
package com.jalvelix.hope.ui.hopeLink.viewModel

import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.LightStatus
import com.jalvelix.hope.api.model.ParallelUser
import com.jalvelix.hope.api.model.UserFans
import com.jalvelix.hope.api.service.ParallellifeServer
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

/**
 * @ Description: HopeLink --- Search for: new Match
 */
class HLSearchToParallelVM : BaseViewModel() {

    var vmCall: HLSearchToParallelVMCall? = null
    /**
     * The only search state; every action reads from it and changes it.
     */
    val searchUserLiveData = MutableLiveData<UserFans>()

    /**
     * `content` is sent as either a mobile number or an ID; a logged-in session user is required
     * because of the `!!`.
     */
    fun searChUserFans(content:String) {
        RetrofitUtils.getInstance().hopeLinkService
            .getUserByMobileOrHoperID(UserSession.getUser()!!.id, content)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object :
                MySubscriber<UserFans?>() {
                override fun onSuccess(userFans: UserFans?) {
                    // The matched user is parsed before it is published, so observers always get
                    // the parsed object.
                    userFans?.matchedUser?.parseParallel()
                    // A null reply clears any earlier result, after which `deleteUser`, `light`
                    // and `createMatch` return early.
                    if(userFans!=null){
                        searchUserLiveData.value = userFans
                    }else{
                        searchUserLiveData.value = null
                    }

                }
            })
    }


    //Remove a MATCH friend
    fun deleteUser() {
        // Removal needs an existing match.
        if(searchUserLiveData.value?.matchedUser ==null){
            return
        }
        val param: MutableMap<String?, Any?> = HashMap()
        param["matchId"] = searchUserLiveData.value?.matchedUser?.matchId
        param["userId"] = UserSession.getUser()!!.id
        LOG.i("Hw", GSON.toJSONString(param))
        val model = RetrofitUtils.getInstance()
            .getService(ParallellifeServer::class.java)

                model.removeParallelUser(param)
                    .compose(RxUtils.observableToMain())
                    .`as`(bindAutoDispose())
                    .subscribe(object : MySubscriber<Any?>(null, null) {
                        override fun onSuccess(aVoid: Any?) {
                            // The match is cleared inside the held object, and posting that same
                            // instance makes observers run again.
                            searchUserLiveData.value?.matchedUser = null
                            searchUserLiveData.postValue(searchUserLiveData.value)
                            setParallelChange(ParallelUser.MATCH_STATUS_EACH)
                        }
                    })


    }

    //to link
    fun light() {
        if(searchUserLiveData.value?.matchedUser ==null){
            return
        }
        var lightUpParallelUser = searchUserLiveData.value?.matchedUser
        val param: MutableMap<String?, Any?> = HashMap()
        param["userId"] = UserSession.getUser()!!.id
        param["matchId"] = lightUpParallelUser?.matchId
        // `opt` is 0 when the status is EACH or SELF and 1 for any other status; for example, SELF
        // gives 0.
        param["opt"] =
            if (lightUpParallelUser?.parallelMatchStatus == ParallelUser.MATCH_STATUS_EACH || lightUpParallelUser?.parallelMatchStatus == ParallelUser.MATCH_STATUS_SELF) 0 else 1
        // Falls back to "0" when no id can be found.
        param["matchUserId"] = getMatchUserId(lightUpParallelUser) ?: "0"

        RetrofitUtils.getInstance()
            .getService(ParallellifeServer::class.java)
            .lightUp(param)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<LightStatus?>(null, null) {
                override fun onSuccess(lightStatus: LightStatus?) {
                    if (lightStatus != null) {
                        // Only `matchStatus` is copied from the reply; `parseParallel` then
                        // derives the remaining fields from it.
                        lightUpParallelUser?.matchStatus = lightStatus.matchStatus
                        lightUpParallelUser?.parseParallel()
                        searchUserLiveData.postValue(searchUserLiveData.value)
                        setParallelChange(lightStatus.matchStatus)
                    }
                }

               
            })

    }

    fun createMatch() {
        // Creating a match needs only a search result, not an existing match.
        if(searchUserLiveData.value ==null){
            return
        }
        val param: MutableMap<String?, Any?> = HashMap()
        param["userId"] = UserSession.getUser()!!.id
        // Uses the found user's id, or "0" when it is missing.
        param["matchUserId"] = searchUserLiveData.value?.otherUser?.id?:"0"
        RetrofitUtils.getInstance()
            .getService(ParallellifeServer::class.java)
            .addParallelLifeMatch(param)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<ParallelUser?>(null, null) {
                override fun onSuccess(parallelUser: ParallelUser?) {
                    searchUserLiveData.value?.matchedUser = parallelUser
                    searchUserLiveData.value?.matchedUser?.parseParallel()
                    searchUserLiveData.postValue(searchUserLiveData.value)
                    // A null reply records change type 0.
                    setParallelChange(parallelUser?.matchStatus ?: 0)
                }

               
            })

    }


    /**
     * Returns the other side of the pair: if `userId` is the session user it returns
     * `matchUserId`, and otherwise it returns `userId`.
     */
    fun getMatchUserId(parallelUser: ParallelUser?): String? {
        return if (parallelUser?.userId == UserSession.getUser()!!.id) {
            parallelUser?.matchUserId
        } else {
            parallelUser?.userId
        }
    }

    /**
     * Callbacks for create, delete and light-up results.
     */
    interface HLSearchToParallelVMCall {
        //Add matching callback
        fun createMatchCall(parallelUser: ParallelUser?)

        //Delete matching callback
        fun delMatchSuccess()

        //link callback
        fun lightUpCall(lightStatus: LightStatus?)
    }

    /**
     * Stays at -100 until `setParallelChange` is called for the first time.
     */
    var parallelChangeType = -100
    fun setParallelChange(changeType:Int){
        // Once EACH has been recorded, later changes are ignored: EACH followed by SELF leaves
        // EACH.
        if(parallelChangeType == ParallelUser.MATCH_STATUS_EACH){

        }else{
            parallelChangeType = changeType
        }
    }
}
