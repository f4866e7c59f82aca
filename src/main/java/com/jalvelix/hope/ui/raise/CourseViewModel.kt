/*
 * Backs a video course screen. It loads a lesson, plus a second copy of it for the score view,
 * from the same endpoint. It also reports watch progress, pages through the lesson's comments, and
 * implements CommentView to like, post, edit, delete and voice-record comments. Results reach the
 * UI through LiveData fields or through the CommentRequestCall set with bindCommentCall. Comment
 * calls key on videoLesson.value, so a lesson must be loaded first, while progress and click-test
 * calls key on videoId. Most requests return early when no user is logged in.
 */
package com.jalvelix.hope.ui.raise

import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.CommentBundle
import com.jalvelix.hope.api.model.DiaryReply
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.api.model.VideoLesson
import com.jalvelix.hope.api.service.VideoService
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.VideoCache
import com.jalvelix.hope.ui.commentInfo.CommentType
import com.jalvelix.hope.ui.commentInfo.base.CommentRequestCall
import com.jalvelix.hope.ui.commentInfo.base.CommentTarget
import com.jalvelix.hope.ui.commentInfo.base.CommentView
import com.jalvelix.hope.ui.commentInfo.module.CommentParent
import com.jalvelix.hope.ui.diary.mode.DiaryComment
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CourseViewModel : BaseViewModel(), CommentView {


    var userdata = MutableLiveData<User>()
    var commentList = MutableLiveData<List<DiaryReply>>()
    /**
     * Set from the server total when the first page loads, and raised by one after each successful
     * voice comment.
     */
    var maxTotalCount = MutableLiveData<Int>(0)
    /**
     * Offset of the next comment page. When it is 0, the page is treated as the first: the total
     * is reset and the current list is cleared. It is not advanced here.
     */
    var beginIndex = 0
    var videoLesson = MutableLiveData<VideoLesson>()
    /**
     * Filled from the same request as videoLesson but held separately, so observers of one are not
     * notified by loads of the other.
     */
    var videoScore = MutableLiveData<VideoLesson>()
    var isFirstPlay = true
    /**
     * Identifies the lesson for progress sync and the click-test cache, independently of
     * videoLesson.
     */
    var videoId = 0
    var needRefreshScore = false

    var commentRequestCall: CommentRequestCall? = null

    fun bindCommentCall(commentRequestCall: CommentRequestCall?) {
        this.commentRequestCall = commentRequestCall
    }

    fun share() {
    }

    /**
     * Posts whatever the request returns, including null, to videoLesson.
     */
    fun getSingleVideo(id: Int) {
        if (UserSession.getUser() == null) return
        RetrofitUtils.getInstance().getService(VideoService::class.java).getSingleVideo(UserSession.getUser().id, id)
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<VideoLesson>() {
                    override fun onSuccess(t: VideoLesson?) {
                        videoLesson.postValue(t)
                    }
                })
    }

    fun getSingleVideoScore(id: Int) {
        if (UserSession.getUser() == null) return

        RetrofitUtils.getInstance().getService(VideoService::class.java).getSingleVideo(UserSession.getUser().id, id)
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<VideoLesson>() {
                    override fun onSuccess(t: VideoLesson?) {
                        videoScore.postValue(t)
                    }
                })
    }

    /**
     * duration is in milliseconds and is sent as whole seconds by integer division, so 65400
     * becomes 65. isOver is sent as 1 or 0. The response is ignored.
     */
    fun saveVideoCacheDuration(duration: Int, isFinish: Boolean) {

        if (UserSession.getUser() == null) return
        val map = LinkedHashMap<String, Any>()
        map["userId"] = UserSession.getUser().id
        map["videoId"] = videoId
        map["cacheDuration"] = duration / 1000
        map["isOver"] = if (isFinish) 1 else 0
        LOG.i("HW", "同步时长成功   " + map["cacheDuration"] + "     finish   " + isFinish)
        RetrofitUtils.getInstance().getService(VideoService::class.java).saveVideoCacheDuration(map)
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<Any>() {
                    override fun onSuccess(t: Any?) {

                    }
                })
    }


    fun getContentComment() {

        // Needs a loaded lesson. If videoId is null it falls back to 0L.
        if (videoLesson.value == null) return
        if (UserSession.getUser() == null) return
        val map = LinkedHashMap<String, Any>()
        map["videoId"] = videoLesson.value?.videoId ?: 0L
        map["beginIndex"] = beginIndex
        map["userId"] = UserSession.getUser().id
        map["perPageCount"] = 20

        LOG.i("hw", GSON.toJSONString(map))
        RetrofitUtils.getInstance().videoService.getVideoComment(map)
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<Page<CommentBundle>>() {
                    override fun onSuccess(t: Page<CommentBundle>?) {
                        // A first page clears the existing list in place, but only if it is
                        // mutable, and replaces the total.
                        if (beginIndex == 0) {
                            maxTotalCount.postValue(t?.totalCount)
                            (commentList.value as? MutableList<DiaryReply>)?.clear()
                        }
                        // The posted list holds only this page's rows, not the rows from earlier
                        // pages.
                        commentList.postValue(bundleToRelyList(t?.datas))

                    }



                    // After a failure the current list is posted again, so observers still get a
                    // callback.
                    override fun onStatusError(tBaseJsonModel: BaseJsonModel<Page<CommentBundle>>?) {
                        super.onStatusError(tBaseJsonModel)
                        commentList.postValue(commentList.value)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        commentList.postValue(commentList.value)
                    }
                })
    }

    /**
     * Flattens bundles into rows. Each detail entry becomes one row tagged with its bundle's id
     * and asIndex, the bundle's position in the input. Bundles with a null bundleId are skipped,
     * but they still count in the index. For example, the bundles [A with 2 details, B with a null
     * id, C with 1 detail] give 3 rows with asIndex 0, 0 and 2.
     */
    fun bundleToRelyList(list: List<CommentBundle>?): List<DiaryReply> {
        val diaryReplys = ArrayList<DiaryReply>()
        list?.let {
            for ((i, k) in it.withIndex()) {
                k.bundleId?.let {
                    for (j in 0 until k.detail.size) {
                        // Each detail entry must be a DiaryReply, or the cast throws.
                        val one = k.detail[j] as DiaryReply
                        // For audio entries (tag 2), the comments text is the audio location, so
                        // it is copied into the audio URL.
                        if (one.comments != null && one.tag == 2) {
                            one.setAudioUrl(one.comments)

                        }
                        one.bundleId = k.bundleId

                        one.asIndex = i
                        diaryReplys.add(one)
                    }
                }
            }
        }
        return diaryReplys
    }


    override fun addPraise(diaryReply: DiaryReply, diaryPosition: Int) {

        val map = HashMap<String, Any>()
        map["commentId"] = diaryReply.commentId
        map["userId"] = UserSession.getUser().id
        map["likeCount"] = diaryReply.likeCount
        // Toggles the like: an unliked comment (liked == 0) sends opt 1, and any other value sends
        // opt 0.
        map["opt"] = if (diaryReply.liked == 0) 1 else 0
        LOG.i(javaClass.name, "" + diaryReply.commentId + "   " + diaryReply.comments)
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getVideoService().addPrise(map), object : MySubscriber<Map<String, Int>>() {
            override fun onSuccess(map: Map<String, Int>?) {
                if (map != null) {
                    map["likeCount"]
                }
            }
        })
    }

    override fun addLeaf(note: Note, leafCount: Int, position: Int) {

    }

    /**
     * Goes through addComment with the update set type, so the caller is told to replace the row
     * rather than insert one.
     */
    override fun updateComment(target: CommentTarget, diaryReply: DiaryReply?, content: String, position: Int) {
        addComment(target, diaryReply, content, position, CommentType.SET_TYPE_UPDATE)
    }

    /**
     * Builds one of three requests. With no diaryReply it posts a top-level comment (toId 0, type
     * 1). When replying to someone else's comment it sends toId, bundleId and toCommentId. When
     * diaryReply is the user's own, it sends only its commentId. Both replies and own-comment
     * requests use type 2. tag is always 1 (text).
     */
    override fun addComment(target: CommentTarget, diaryReply: DiaryReply?, content: String, position: Int, setType: Int) {
        val map = HashMap<String, Any>()
        map["videoId"] = target.getCommentTargetId() //课程ID
        map["fromId"] = UserSession.getUser().id //String    评论人ID
        if (diaryReply != null) {
            if (diaryReply.fromUser?.id != UserSession.getUser()?.id) {
                map["toId"] = diaryReply.fromUser.id//String    被回复人ID
                map["bundleId"] = diaryReply.bundleId//String    被回复的评论所在组id
                map["toCommentId"] = diaryReply.commentId//    Int    直接被回复的评论ID
            } else {
                map["commentId"] = diaryReply.commentId
            }
        } else {
            map["toId"] = 0
        }
        map["comments"] = content
        //发布评论
        map["type"] = if (diaryReply != null) 2 else 1    //文字评论/回复   1/2  类型
        map["tag"] = 1    //评论类型    1文字/2音频
        LOG.i("HW", "ddddddddd" + GSON.toJSONString(map))
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().videoService.addComment(map), object : MySubscriber<CommentParent>() {
            override fun onSuccess(t: CommentParent?) {
                t?.let {
                    val diaryReply = t.diaryReply
                    // The bundleId comes from the response if it has one. Otherwise it is the one
                    // sent in the request, or "0" when none was sent as a String, as with a
                    // top-level comment.
                    if (it.bundleId != null) {
                        t.diaryReply.bundleId = t.bundleId
                    } else {
                        diaryReply.bundleId = (map["bundleId"] as? String) ?: "0"
                    }
                    // Echoes the caller's position and set type so the view can insert or update
                    // the right row.
                    commentRequestCall?.addCommentCall(position, diaryReply, setType)
                }
            }
        })
    }

    /**
     * A null target or reply puts null values into the map. The cast to a non-null map is
     * unchecked, so those nulls are sent as they are. The response is ignored.
     */
    override fun delete(target: CommentTarget?, diaryReply: DiaryReply?) {
        if (UserSession.getUser() == null) return
        val map = LinkedHashMap<String, Any?>()
        map["videoId"] = target?.getCommentTargetId()
        map["commentId"] = diaryReply?.commentId
        map["userId"] = UserSession.getUser().id
        map["tag"] = diaryReply?.tag
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().videoService.removeComment(map as Map<String, Any>), object : MySubscriber<Any>() {
            override fun onSuccess(t: Any?) {
            }

        })
    }

    override fun addVoice(recAudioFile: File) {

        val params = HashMap<String, RequestBody>()
        // The recorded file is uploaded as a multipart body with the media type "mp3".
        val requestFile = RequestBody.create("mp3".toMediaTypeOrNull(), recAudioFile)
        // the part key also carries the file name of the upload
        params["videoAudioComment\";filename=\"" + recAudioFile.getName()] = requestFile
        // Falls back to 0L when no lesson is loaded.
        params["videoId"] = RequestBody.create("text/plain".toMediaTypeOrNull(), (videoLesson.value?.videoId ?: 0L).toString())
        params["fromId"] = RequestBody.create("text/plain".toMediaTypeOrNull(), UserSession.getUser().id)
        params["type"] = RequestBody.create("text/plain".toMediaTypeOrNull(), "" + 1)

        RetrofitUtils.getInstance().videoService.audioComment(params)
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<DiaryComment>() {
                    override fun onSuccess(t: DiaryComment?) {
                        t?.let {
                            val diaryReply = it.detail
                            // The server returns the audio location in comments, so it is copied
                            // into audioUrl before the row is handed on.
                            diaryReply.audioUrl = it.detail.comments
                            if (it.bundleId != null) {
                                t.detail.bundleId = t.bundleId
                            }
                            // A voice comment is always inserted at position 0 as a new row. Then
                            // the local file path is passed on and the visible total is bumped by
                            // one.
                            commentRequestCall?.addCommentCall(0, diaryReply, CommentType.SET_TYPE_ADD)
                            commentRequestCall?.addVoiceCall(recAudioFile.absolutePath)
                            maxTotalCount.postValue((maxTotalCount.value ?: 0) + 1)
                        }
                    }
                })

    }


    /**
     * Loaded once per ViewModel on first use. addClickTest saves the whole object back.
     */
    val videoCache: VideoCache by lazy { VideoCache.getCache() }

    /**
     * True when the clickTest map has an entry for videoId. A null map counts as not clicked.
     */
    fun checkedClickTest(): Boolean {
        val clickTest = videoCache.clickTest
        return clickTest?.get(videoId)!=null
    }

    /**
     * Stores videoId under its own key, then persists the cache. If the map is null, nothing is
     * recorded but the cache is still saved.
     */
    fun addClickTest() {
        videoCache.clickTest?.set(videoId, videoId)
        VideoCache.saveCache(videoCache)
    }
}
