/*
 * Keeps a user's blacklist status in step between the IM SDK's friend service and the app's own
 * server. Adding and removing each send an IM-side request whose result is only logged. They then
 * send a separate server request, and only that request's outcome reaches the caller's observer.
 * The query reads only the IM-side list.
 */
package com.jalvelix.hope.ui.im.interlayer

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService

class UserRelation {
    companion object {

        /**
         * 添加拉黑用户
         */
        fun addBlackUser(userId: String, observer: MySubscriber<Any?>) {
            // Without a logged-in user nothing is sent: neither the IM call nor the server call
            // runs, and the observer never receives a callback.
            if (UserSession.getUser() == null) return
            val friendService = NIMClient.getService(FriendService::class.java)
            //拉黑操作
            friendService.addToBlackList(BaseActivity.getImId(userId)).setCallback(object : RequestCallback<Void?> {
                override fun onSuccess(param: Void?) {
                    LOG.i("Hw", "拉黑成功")
                }

                override fun onFailed(code: Int) {
                    LOG.i("Hw", "拉黑失败$code")
                }

                override fun onException(exception: Throwable) {}
            })
            // The server request is keyed by the current user's id and the target's app id, not
            // the IM id.
            RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().otherServer.addBlacklist(
                    UserSession.getUser()?.id, userId
                ), observer
            )
        }

        /**
         * 移除黑名单用户
         */
        fun removeBlackUser(userId: String, observer: MySubscriber<Any?>) {
            // Same guard as addBlackUser: with no logged-in user the observer is never notified.
            if (UserSession.getUser() == null) return
            NIMClient.getService(FriendService::class.java).removeFromBlackList(BaseActivity.getImId(userId))
                .setCallback(object : RequestCallback<Void?> {
                    override fun onSuccess(param: Void?) {
                        LOG.i("Hw", "取消拉黑成功")
                    }

                    override fun onFailed(code: Int) {
                        LOG.i("Hw", "取消拉黑失败$code")
                    }

                    override fun onException(exception: Throwable) {}
                })
            // Mirrors the add path: the IM removal above is not awaited, and only this server call
            // reports to the observer.
            RxUtils.getInstance().setSubscribe(
                RetrofitUtils.getInstance().otherServer.delBlacklist(
                    UserSession.getUser().id, userId
                ), observer
            )
        }

        /**
         * 查询某人是否拉黑
         */
        fun isBlack(uId: String): Boolean {
            // Uses the id as given, without getImId, so callers pass an IM account id. The answer
            // comes synchronously from the IM friend service alone, and the app server's list is
            // not consulted.
            return NIMClient.getService(FriendService::class.java).isInBlackList(uId)
        }

    }
}
