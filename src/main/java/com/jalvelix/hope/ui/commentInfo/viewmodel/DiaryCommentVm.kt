/*
 * A ViewModel that sends a diary note's comment actions to the server: praising, adding, updating
 * and deleting comments, voice comments and leaf counts. Each method builds a request map from the
 * constructor's note, the logged-in user in UserSession and the DiaryReply being acted on, then
 * subscribes to the matching parallellifeService call. Add, update, voice and leaf results go back
 * through commentRequestCall. Praise and delete send their requests but pass nothing to it.
 * commentRequestCall must be assigned before a response arrives, or that result is silently
 * dropped.
 */
package com.jalvelix.hope.ui.commentInfo.viewmodel

import androidx.lifecycle.ViewModel
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.DiaryReply
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.ui.commentInfo.CommentType
import com.jalvelix.hope.ui.commentInfo.base.CommentRequestCall
import com.jalvelix.hope.ui.commentInfo.base.CommentTarget
import com.jalvelix.hope.ui.commentInfo.base.CommentView
import com.jalvelix.hope.ui.diary.mode.DiaryComment
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.io.File

class DiaryCommentVm(var note: Note):ViewModel(),CommentView{
    /**
     * Receiver of server results; every call on it is null-safe, so leaving it null turns
     * successful responses into no-ops.
     */
    var commentRequestCall: CommentRequestCall?=null
    override fun addPraise(diaryReply: DiaryReply, diaryPosition: Int) {
        val map = HashMap<String,Any>()
        map["commentId"] = diaryReply.commentId
        map["userId"] = UserSession.getUser().getId()
        map["likeCount"] = diaryReply.likeCount
        // opt flips the current like state: a reply with liked 0 sends opt 1, and any other liked
        // value sends opt 0.
        map["opt"] = if(diaryReply.liked== 0) 1 else 0
        LOG.i(javaClass.name,""+diaryReply.commentId+"   "+diaryReply.comments)
        val observable = RetrofitUtils.getInstance().parallellifeService.addPrise(map)
        RxUtils.getInstance().setSubscribe(observable,object : MySubscriber<Map<String, Int?>?>(null,null){
            override fun onSuccess(map: Map<String, Int?>?) {
                if(map != null){
                    val likeCount = map["likeCount"]
                }
            }
        })

    }

    override fun updateComment(
        traget: CommentTarget,
        diaryReply: DiaryReply?,
        content: String,
        position: Int
    ) {
        // Updating uses the same request building as adding; only SET_TYPE_UPDATE differs, and it
        // is handed to addCommentCall so the caller can tell the two apart.
        addComment(traget, diaryReply, content, position,CommentType.SET_TYPE_UPDATE)
    }

    override fun addComment(
        target: CommentTarget,
        diaryReply: DiaryReply?,
        content: String,
        position: Int,
        setType : Int
    ) {
        val map = HashMap<String, Any>()
        map["dairyId"] = note.id
        map["fromId"] = UserSession.getUser().getId()
        // Replying to someone else's reply sends toId, bundleId and toCommentId; replying to one's
        // own reply sends only commentId; with no reply the comment is addressed to the note's
        // author, and note.user must be non-null or the !! throws.
        if (diaryReply != null) {
            if (diaryReply.fromUser?.id != UserSession.getUser()?.getId()) {
                diaryReply.fromUser?.let { map["toId"] = it.id }
                map["bundleId"] = diaryReply.bundleId
                map["toCommentId"] = diaryReply.commentId
            } else {
                map["commentId"] = diaryReply.commentId
            }
        } else {
            map["toId"] = note.user!!.id
        }
        map["comments"] = content
        // the type depends on who replies to whom
        if (diaryReply != null) {
            if (diaryReply.fromUser != null) {
                // Example: note author A, reply written by B, current user A gives 2; reply
                // written by A gives 3 whoever replies; reply by B with current user C gives 5.
                map["type"] = if (diaryReply.fromUser.id == note.user!!.id) 3 else if(note.user!!.id ==
                    UserSession.getUser().getId()) 2 else 5
            } else {
                // A reply without fromUser, or no reply at all, gives 4 when the current user
                // wrote the note and 1 otherwise.
                map["type"] = if(note.user!!.id == UserSession.getUser().getId()) 4 else 1
            }
        } else {
            map["type"] = if(note.user!!.id == UserSession.getUser().getId()) 4 else 1
        }
        map["tag"] = 1
        LOG.i("HW", "ddddddddd" + GSON.toJSONString(map))
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().parallellifeService.addComment(map),object : MySubscriber<DiaryComment?>(null,null){
            override fun onSuccess(t: DiaryComment?) {
                if (t != null) {
                    val comment = t.detail
                    // The response's top-level bundleId wins; otherwise the request's bundleId is
                    // reused only if it was a String, and a request with no reply has no bundleId
                    // key, so it falls back to "0".
                    if (t.bundleId != null) {
                        t.detail.bundleId = t.bundleId
                    } else {
                        comment.bundleId = if (map["bundleId"] is String) map["bundleId"] as String? else "0"
                    }
                    // The position passed in comes back unchanged, so the caller places the new or
                    // updated comment itself.
                    commentRequestCall?.addCommentCall(position, comment, setType)
                }
            }
        })
    }

    /**
     * Requires a logged-in user and a non-null diaryReply; the !! throws when diaryReply is null,
     * and the reply's own tag is echoed to the server.
     */
    override fun delete(traget: CommentTarget?, diaryReply: DiaryReply?) {
        if(UserSession.getUser() == null){
            return
        }
        val map: MutableMap<String, Any?> = LinkedHashMap()
        map["dairyId"] = note.id
        map["commentId"] = diaryReply!!.commentId
        map["userId"] = UserSession.getUser().getId()
        map["tag"] = diaryReply.tag
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().parallellifeService.removeComment(map),object : MySubscriber<Any?>(null,null){
            // The response is ignored, so the caller is never told whether the delete succeeded.
            override fun onSuccess(o: Any?) {
            }
        })

    }

    override fun addVoice(recAudioFile: File) {
        val map = HashMap<String, RequestBody?>()
        val requestBody = RequestBody.create("amr".toMediaTypeOrNull(), recAudioFile)
        // The key closes the part name and adds a filename clause, so a part header written as
        // name="key" carries the recorded file's name.
        map["dairyAudioComment\";filename=\"" + recAudioFile.name] = requestBody
        map["dairyId"] = RequestBody.create("text/plain".toMediaTypeOrNull(), note.id.toString())
        map["fromId"] = RequestBody.create("text/plain".toMediaTypeOrNull(), UserSession.getUser().getId())
        map["type"] = RequestBody.create("text/plain".toMediaTypeOrNull(), "1")
        RetrofitUtils.getInstance().parallellifeService
            .dairyAudioComment(map)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<DiaryComment?>() {
                // The server's comments field is copied into audioUrl, the comment is inserted at
                // position 0 as a new add, and only after that is the local file path reported
                // through addVoiceCall.
                public override fun onSuccess(response: DiaryComment?) {
                    if (response != null) {
                        val comment = response.detail
                        comment.audioUrl = comment.comments
                        if (response.bundleId != null) {
                            response.detail.bundleId = response.bundleId
                        }
                        commentRequestCall?.addCommentCall(0, comment, CommentType.SET_TYPE_ADD)
                        commentRequestCall?.addVoiceCall(recAudioFile.getAbsolutePath())
                    }
                }
            })
    }

    /**
     * Works on the note parameter, which shadows the ViewModel's note, so any note can be updated.
     */
    override fun addLeaf(note: Note, leafCount: Int, position: Int) {
        val map: MutableMap<String, Any> = java.util.HashMap()
        map["dairyId"] = note.id
        map["leafCount"] = leafCount
        map["userId"] = UserSession.getUser().id
        val dairyLeaf = RetrofitUtils.getInstance().parallellifeService.dairyLeaf(map)
        dairyLeaf
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Map<String?, Int?>?>(null,null){
                override fun onSuccess(t: Map<String?, Int?>?) {
                    // A null response or a missing leafCount entry is reported as 0.
                    commentRequestCall?.addLeafCountCallBack(note, if(t?.get("leafCount")==null) 0 else t["leafCount"]!!,position)
                }
            })
    }
}
