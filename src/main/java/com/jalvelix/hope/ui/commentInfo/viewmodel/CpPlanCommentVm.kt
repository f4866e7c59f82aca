/*
 * Sends comment actions for one CpPlan to accompanyService: toggling praise, adding or updating
 * comments, and deleting. Each request map is built from the plan, the reply being answered and
 * the logged-in user. Only addComment reports back, through the optional commentRequestCall, and
 * it passes the caller's position and set type through unchanged.
 */
package com.jalvelix.hope.ui.commentInfo.viewmodel

import androidx.lifecycle.ViewModel

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.DiaryReply
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.ui.commentInfo.CommentType
import com.jalvelix.hope.ui.commentInfo.base.CommentRequestCall
import com.jalvelix.hope.ui.commentInfo.base.CommentTarget
import com.jalvelix.hope.ui.commentInfo.base.CommentView
import com.jalvelix.hope.ui.commentInfo.module.CommentParent
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

import java.io.File
import java.util.HashMap

class CpPlanCommentVm(var cpPlan: CpPlan) : ViewModel(), CommentView {

    /**
     * Optional receiver for added comments. While it is null, successful adds are not reported to
     * anyone.
     */
    var commentRequestCall: CommentRequestCall? = null

    override fun addPraise(diaryReply: DiaryReply, diaryPosition: Int) {
        val map = HashMap<String, Any>()
        map["commentId"] = diaryReply.commentId
        map["userId"] = UserSession.getUser().id
        map["likeCount"] = diaryReply.likeCount
        // opt toggles the like state: an unliked reply (liked 0) sends 1, and any other value
        // sends 0.
        map["opt"] = if (diaryReply.liked == 0) 1 else 0
        LOG.i(javaClass.name, "${diaryReply.commentId}   ${diaryReply.comments}")
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.addPrise(map), object : MySubscriber<Map<String, Int>?>(null, null) {
            override fun onSuccess(map: Map<String, Int>?) {
                if (map != null) {
                    val integer = map["likeCount"]
                }
            }
        })
    }

    /**
     * Sends exactly the same request as addComment. setType is not put in the map, so the only
     * difference is the set type handed back to addCommentCall.
     */
    override fun updateComment(traget: CommentTarget, diaryReply: DiaryReply?, content: String, position: Int) {
        addComment(traget, diaryReply, content, position, CommentType.SET_TYPE_UPDATE)
    }

    override fun addComment(target: CommentTarget, diaryReply: DiaryReply?, content: String, position: Int, setType: Int) {
        val map = HashMap<String, Any>()
        map["planId"] = cpPlan.planId
        map["fromId"] = UserSession.getUser().id
        if (diaryReply != null) {
            // Replying to another user's reply sends that author as toId, along with the thread's
            // bundleId and toCommentId. Replying to one's own reply sends only its commentId. If
            // the reply has no fromUser, the comparison is true, but toId is left unset.
            if (diaryReply.fromUser?.id != UserSession.getUser()?.id) {
                diaryReply.fromUser?.let { map["toId"] = it.id }
                map["bundleId"] = diaryReply.bundleId
                map["toCommentId"] = diaryReply.commentId
            } else {
                map["commentId"] = diaryReply.commentId
            }
        } else {
            // A top-level comment is addressed to the plan's toUserId.
            map["toId"] = (cpPlan.toUserId).toString()
        }
        map["comments"] = content
        // The type depends on who wrote the reply and on whether the current user is the plan's
        // toUserId. Take user 7 and toUserId 9: a reply to 9 gives 3, a reply to 12 gives 5, and a
        // top-level comment gives 1. If the current user is 9, a reply to 12 gives 2 and a
        // top-level comment gives 4. A reply with no fromUser is typed like a top-level comment.
        map["type"] = if (diaryReply?.fromUser != null) {
            if (diaryReply.fromUser.id == cpPlan.toUserId.toString()) {
                3
            } else {
                if ((cpPlan.toUserId).toString() == UserSession.getUser().id) {
                    2
                } else {
                    5
                }
            }
        } else {
            if ((cpPlan.toUserId).toString() == UserSession.getUser().id) {
                4
            } else {
                1
            }
        }
        map["tag"] = 1
        LOG.i("HW", "ddddddddd" + GSON.toJSONString(map))
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.addComment(map), object : MySubscriber<CommentParent?>(null, null) {
            override fun onSuccess(t: CommentParent?) {

                if (t != null) {
                    val diaryReply = t.getDiaryReply()
                    // The bundle id comes from the response when present. Otherwise it falls back
                    // to the one that was sent, or to "0" when no bundleId was put in the map
                    // (top-level comments and replies to oneself).
                    if (t.getBundleId() != null) {
                        t.getDiaryReply().setBundleId(t.getBundleId())
                    } else {
                        diaryReply.setBundleId(map["bundleId"] as? String ?: "0")
                    }
                    // A null response reports nothing, so the caller is never told about that
                    // request.
                    commentRequestCall?.addCommentCall(position, diaryReply, setType)
                }


            }
        })
    }

    /**
     * Does nothing without a logged-in user. Without a reply, commentId and tag are sent as null,
     * and the server's answer is not used.
     */
    override fun delete(traget: CommentTarget?, diaryReply: DiaryReply?) {
        UserSession.getUser() ?: return
        val map = mutableMapOf<String, Any?>()
        map["planId"] = cpPlan?.planId
        map["commentId"] = diaryReply?.commentId
        map["userId"] = UserSession.getUser().id
        map["tag"] = diaryReply?.tag
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().accompanyService.removeComment(map), object : MySubscriber<Any?>(null, null) {
            override fun onSuccess(any: Any?) {

            }
        })
    }

    override fun addLeaf(note: Note, leafCount: Int, position: Int) {

    }

    override fun addVoice(file: File) {

    }
}
