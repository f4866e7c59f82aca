/*
 * Opens the reply-input, medal and user-info popups for a plan screen and sends comment, reply,
 * praise and delete requests through the accompany service. The input popup's click listener feeds
 * add, which builds the request map and passes it to addComment; a successful post is reported
 * through replayCallBack. Popups appear only while mActivity and its fragment manager are
 * non-null, while the requests are sent either way.
 */
package com.jalvelix.hope.ui.accompany.control

import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.DiaryReply
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.accompany.popup.InputCpReplayPopup
import com.jalvelix.hope.ui.commentInfo.module.CommentParent
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.SoundPoolUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.popupwindow.HopePrisePopup
import com.jalvelix.hope.widght.popupwindow.UserInfoPopup
import com.jalvelix.hope.widght.popupwindow.UserMedalInfoPopup

class CpReplayControl(var mActivity: BaseActivity?) {



    /**
     * Set by the host before replies are posted; if it is null, a successful post is not reported
     * to anyone.
     */
    var replayCallBack : ReplayCallBack ?= null

    public fun showAddInput(position : Int, cpPlan: CpPlan?, diaryReply : DiaryReply?){
        val inputCpReplayPopup = InputCpReplayPopup()
        inputCpReplayPopup.cpPlan = cpPlan
        inputCpReplayPopup.diaryReply = diaryReply
        // The listener's first argument, converted with toString, becomes the comment text;
        // nothing is sent when cpPlan is null.
        inputCpReplayPopup.setOnViewClickListener { v, value ->
            cpPlan?.let { add(it, diaryReply, v.toString()) }
        }
        mActivity?.supportFragmentManager?.let { manager ->
            inputCpReplayPopup.show(manager,"input")
        }

    }

    public fun showUserMedal(user : User?){
        val userMedalInfoPopup = UserMedalInfoPopup()
        userMedalInfoPopup.setUser(user)
        userMedalInfoPopup.setType(0)
        mActivity?.supportFragmentManager?.let {
            userMedalInfoPopup.show(it,"userInfoPopup")
        }
    }
    /**
     * 显示用户信息
     */
    public fun showUserInfo(user : User?){
        var userPopupShow = UserInfoPopup(user)
        mActivity?.supportFragmentManager?.let {
            userPopupShow.show(it,"userInfoPopup")
        }
    }

    /**
     * Builds the body for addComment, so add must get a non-null plan.
     */
    fun add(cpPlan : CpPlan, diaryReply : DiaryReply? , content: String){
        val params: MutableMap<String, Any> = HashMap()
        params["planId"] = cpPlan.planId
        params["fromId"] = UserSession.getUser().id
        // When replying to someone else's comment, the target user, bundle and comment ids are
        // sent; on one's own comment only commentId is sent. Without a reply, the plan's toUserId
        // becomes toId.
        diaryReply?.let {
            if (it.fromUser?.id != UserSession.getUser()?.id){
                it.fromUser?.let { user -> params["toId"] = user.id }
                params["bundleId"] = it.bundleId
                params["toCommentId"] = it.commentId
            }else{
                params["commentId"] = it.commentId
            }
        }?:let {
            params["toId"] = cpPlan.toUserId.toString()
        }
        params["comments"] = content
        // Picks the type code in order. Example: the reply author is a third user and the current
        // user equals toUserId, so the result is 2. If that author equals toUserId, the first test
        // wins and gives 3. A reply with a null fromUser falls to the non-reply branch, giving 4
        // or 1.
        params["type"] = if (diaryReply != null && diaryReply.fromUser != null){ //回复
            if(diaryReply.fromUser.id == cpPlan.toUserId.toString() ){
                3
            }else if (cpPlan.toUserId.toString() == UserSession.getUser().id){
                2
            }else{
                5
            }
        }else if (cpPlan.toUserId.toString() == UserSession.getUser().id){
           4
        }else{
            1
        }
        params["tag"] = 1
        LOG.i("HW","ddddddddd"+ GSON.toJSONString(params))
        addComment(params)
    }


    /**
     * 添加评论
     */
    private fun addComment(params: Map<String, Any>) {
        val subscription = RetrofitUtils.getInstance().accompanyService.addComment(params)
        // MySubscriber gets null for both of its constructor arguments; only success is handled
        // here.
        RxUtils.getInstance().setSubscribe(subscription, object : MySubscriber<CommentParent>(null, null) {
            override fun onSuccess(parentComment: CommentParent?) {
             // Fires only after the server accepts the comment, so the host can refresh its list.
             replayCallBack?.addReplaySuccess()
            }
        })
    }






    /**
     * Toggles the like state. opt is 1 when liked is 0 and 0 otherwise, so a liked comment is
     * un-liked.
     */
    fun addPraise(diaryReply : DiaryReply,diaryPosition : Int){
        val params: MutableMap<String, Any> = HashMap()
        params["commentId"] = diaryReply.commentId
        params["userId"] = UserSession.getUser().id
        params["likeCount"] = diaryReply.likeCount
        params["opt"] = if(diaryReply.liked == 0) 1 else 0
        // The praise popup and sound play only when liking and only when an activity is attached.
        // The request below is sent in both cases.
        if(diaryReply.liked == 0){
            //点赞
            if (mActivity != null){
                val hopePrisePopup = HopePrisePopup()
                hopePrisePopup.show(mActivity!!.supportFragmentManager,"hopePrisePopup")
                SoundPoolUtils.getInstance().playAudio(R.raw.audio_praise)}
        }
        LOG.i(this.javaClass.name,diaryReply.commentId.toString() + "   " + diaryReply.comments)

        val subscription = RetrofitUtils.getInstance().accompanyService.addPrise(params)
        RxUtils.getInstance().setSubscribe(subscription, object : MySubscriber<Map<String, Int>?>(null, null) {
            override fun onSuccess(map: Map<String, Int>?) {
                map?.let {
                    var likeCount = it["likeCount"]
                }
            }
        })
    }
    /**
     * 删除评论
     */
    public fun delete(pIndex : Int, commentPosition: Int, cpPlan: CpPlan?, diaryReply : DiaryReply?) {
        // Returns before any request when no user is logged in, because the user id below is
        // required.
        if (UserSession.getUser() == null) return
        // The map allows null values, so a null plan or reply sends null planId, commentId or tag
        // rather than skipping the call.
        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["planId"] = cpPlan?.planId
        params["commentId"] = diaryReply?.commentId
        params["userId"] = UserSession.getUser().id
        params["tag"] = diaryReply?.tag
        val subscription = RetrofitUtils.getInstance().accompanyService.removeComment(params)
        RxUtils.getInstance().setSubscribe(subscription, object : MySubscriber<Any?>(null, null) {
            override fun onSuccess(aBoolean: Any?) {
            }
        })
    }

    /**
     * 删除评论
     */
    public fun delete(pId: String?,  diaryReply : DiaryReply?) {
        // Same removal request as the overload above, but planId comes straight from pId instead
        // of a CpPlan.
        if (UserSession.getUser() == null) return

        val params: MutableMap<String, Any?> = LinkedHashMap()
        params["planId"] = pId
        params["commentId"] = diaryReply?.commentId
        params["userId"] = UserSession.getUser().id
        params["tag"] = diaryReply?.tag
        val subscription = RetrofitUtils.getInstance().accompanyService.removeComment(params)
        RxUtils.getInstance().setSubscribe(subscription, object : MySubscriber<Any?>(null, null) {
            override fun onSuccess(aBoolean: Any?) {
            }
        })
    }

    /**
     * Implemented by the host to react to a reply that was posted successfully.
     */
    public interface ReplayCallBack{
        fun addReplaySuccess()
    }

}
