/*
 * Drives one spirit content card screen. It loads the card for cardContent, records the read, and
 * handles favor, share and "not interested" marks. It also runs the card's comment thread: paged
 * loading, adding, replying, editing, deleting, voice comments and likes. cardContent must be set
 * before getNews. getNews fills contentInfo, and every later request takes its contentId,
 * contentType or userContentId from contentInfo.value, sending 0 when nothing has loaded yet.
 * Results reach the UI three ways: through the MutableLiveData fields, through the bound
 * CommentRequestCall, and through EventBus events. maxTotalCount is the shared comment counter
 * that loading, adding and deleting all adjust.
 */
package com.jalvelix.hope.ui.elfcp.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.R
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.CommentBundle
import com.jalvelix.hope.api.model.DiaryReply
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.eventbus.ElfCardListRefresh
import com.jalvelix.hope.eventbus.ElfCpUserContentRead
import com.jalvelix.hope.ui.commentInfo.CommentType
import com.jalvelix.hope.ui.commentInfo.base.CommentRequestCall
import com.jalvelix.hope.ui.commentInfo.base.CommentTarget
import com.jalvelix.hope.ui.commentInfo.base.CommentView
import com.jalvelix.hope.ui.commentInfo.module.CommentParent
import com.jalvelix.hope.ui.diary.mode.DiaryComment
import com.jalvelix.hope.ui.elfcp.model.ElfUserContent
import com.jalvelix.hope.ui.elfcp.model.SpiritPushCount
import com.jalvelix.hope.ui.elfcp.utils.ElfTodayCardUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

/**
 * Implements CommentView so the shared comment widgets send their add, edit, delete, like and
 * voice actions to this card's content.
 */
class ElfNewsVm : BaseViewModel(), CommentView {


    /**
     * 跨层级传递是否改变过卡片数据
     */
    var dataChange = false

    /**
     * Set by the history list: a card opened from there leaves the screen open after its popup.
     */
    var isHistory = false

    /**
     * 统计每日看到的数量
     */
    companion object {
        /**
         * These counters live in the companion, so every instance shares them.
         * getTodayContentByUserId overwrites both on each success.
         */
        var myReadCount = 0
        var leafCount = 0
    }

    /**
     * Receives each newly added comment. It is null before bindCommentCall and after onCleared,
     * and every use is a safe call, so results that arrive then are dropped.
     */
    var commentRequestCall: CommentRequestCall? = null

    /**
     * Supplies contentId and contentType for getNews. getNews writes the server's spiritContent
     * and userContentId back into this same object.
     */
    var cardContent: ElfUserContent? = null

    /**
     * Set only by getNews on success. Favor, share, comment and interest calls read their ids from
     * its current value.
     */
    var contentInfo: MutableLiveData<ElfUserContent> = MutableLiveData()

    /**
     * Holds -1 until getTodayContentByUserId posts a count, and that method posts only when called
     * with needRemind true.
     */
    var lookCount: MutableLiveData<Int> = MutableLiveData(-1)

    var newsError: MutableLiveData<String> = MutableLiveData()

    /**
     * 获取的评论列表
     */
    var commentList: MutableLiveData<List<DiaryReply>> = MutableLiveData()

    /**
     * Total comment count. It is replaced by the server's totalCount when the first page loads,
     * raised by one after each added comment and lowered by one per delete.
     */
    var maxTotalCount = MutableLiveData(0)

    fun bindCommentCall(commentRequestCall: CommentRequestCall?) {
        this.commentRequestCall = commentRequestCall
    }


    /**
     * Starts as an empty ArrayList, so the MutableList cast in getSpiritContentComment finds a
     * list it can clear.
     */
    init {
        commentList.value = ArrayList()
    }

    /**
     * Unbinding first means replies that are still in flight cannot push comments into a screen
     * that is gone.
     */
    override fun onCleared() {
        bindCommentCall(null)
        super.onCleared()
    }

    /**
     * Does nothing without a logged-in user id or a cardContent. On success it posts the content,
     * updates cardContent, saves the read through ElfTodayCardUtils and broadcasts
     * ElfCpUserContentRead.
     */
    fun getNews() {
        if (UserSession.getUser()?.id == null)
            return
        if (cardContent == null)
            return
        var map: MutableMap<String, Any> = mutableMapOf()
        map["contentId"] = cardContent?.contentId ?: 0
        map["contentType"] = cardContent?.contentType ?: 0
        map["userId"] = UserSession.getUser().id

        RetrofitUtils
            .getInstance()
            .spiritService
            .pushSpiritContent(map)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<ElfUserContent>() {
                override fun onSuccess(t: ElfUserContent?) {
                    contentInfo.postValue(t)
                    // The server's values are copied back before saveRead, so saveRead receives a
                    // cardContent that already carries the returned userContentId.
                    cardContent?.spiritContent = t?.spiritContent
                    cardContent?.userContentId = t?.userContentId ?: 0
                    ElfTodayCardUtils.saveRead(cardContent, t)
                    EventBus.getDefault().post(ElfCpUserContentRead())
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<ElfUserContent>?) {
                    super.onStatusError(tBaseJsonModel)
                    newsError.postValue(tBaseJsonModel?.message)
                }
            })
    }

    /**
     * dataChange is set before the user check, so it becomes true even when no request is sent.
     * missBack runs only after the server reports success.
     */
    fun favorSpiritContent(favor: Int, missBack: (() -> Unit)? = null) {
        dataChange = true
        if (UserSession.getUser() == null)
            return
        var map: MutableMap<String, Any> = mutableMapOf()
        map["userContentId"] = contentInfo.value?.userContentId ?: 0
        map["favor"] = favor
        RetrofitUtils
            .getInstance()
            .spiritService
            .favorSpiritContent(map)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                    missBack?.invoke()
                }
            })
    }

    fun share() {
        // Returns without a request until contentInfo holds spiritContent.
        var spiritContent = contentInfo.value?.spiritContent ?: return
        var map: MutableMap<String, Any> = mutableMapOf()
        map["userContentId"] = contentInfo.value?.userContentId ?: 0
        RetrofitUtils
            .getInstance()
            .spiritService
            .shareSpiritContent(map)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                }
            })
    }

    /**
     * Stores the server's today push count and leaf count in the companion and copies leafCount
     * into the saved user. needRemind only decides whether lookCount is posted.
     */
    fun getTodayContentByUserId(needRemind: Boolean) {
        if (UserSession.getUser() == null)
            return
        RetrofitUtils
            .getInstance()
            .spiritService
            .getTodayContentByUserId(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<SpiritPushCount>() {
                override fun onSuccess(t: SpiritPushCount?) {
                    if (t != null) {
                        myReadCount = t.todayPushCount
                        leafCount = t.leafCount
                        UserSession.getUser().leafCount = leafCount
                        UserSession.saveUser()
                        if (needRemind)
                            lookCount.postValue(myReadCount)
                    }
                }
            })
    }

    var userCardList: MutableLiveData<List<ElfUserContent>> = MutableLiveData()
    /**
     * Saves the returned cards through ElfTodayCardUtils. It posts them to userCardList only when
     * needRemind is true, but always posts ElfCardListRefresh.
     */
    fun getTodayCard(needRemind: Boolean) {
        if (UserSession.getUser() == null)
            return
        RetrofitUtils
            .getInstance()
            .spiritService
            .userContentIndex(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<List<ElfUserContent>>() {
                override fun onSuccess(t: List<ElfUserContent>?) {
                    ElfTodayCardUtils.saveNewCard(t?.toMutableList())
                    if (needRemind)
                        userCardList.postValue(t)
                    /**跟新数据*/
                    EventBus.getDefault().post(ElfCardListRefresh())
                }
            })
    }

    /**
     * opt flips the current state. A reply with liked 0 sends opt 1, and any other liked value
     * sends opt 0. The current likeCount is sent with it.
     */
    override fun addPraise(diaryReply: DiaryReply, diaryPosition: Int) {
        if (UserSession.getUser() == null)
            return
        var map = HashMap<String, Any>()
        map["commentId"] = diaryReply.commentId
        map["userId"] = UserSession.getUser().id
        map["likeCount"] = diaryReply.likeCount
        map["opt"] = if (diaryReply.liked == 0) 1 else 0
        //1是0否
        LOG.i(this.javaClass.name, diaryReply.commentId.toString() + "   " + diaryReply.comments)
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().spiritService.addPrise(map),
            object : com.jalvelix.hope.utils.MySubscriber<Map<String, Int>>(null, null) {
                override fun onSuccess(t: Map<String, Int>?) {
                    t?.get("likeCount")
                }
            })

    }

    /**
     * Empty, so leaf actions from the comment view have no effect here.
     */
    override fun addLeaf(note: Note, leafCount: Int, position: Int) {

    }


    /**
     * Edits reuse the add path. SET_TYPE_UPDATE is passed along to the callback and keeps
     * maxTotalCount unchanged.
     */
    override fun updateComment(
        traget: CommentTarget,
        diaryReply: DiaryReply?,
        content: String,
        position: Int
    ) {
        addComment(traget, diaryReply, content, position, CommentType.SET_TYPE_UPDATE)
    }

    /**
     * 评论
     */
    override fun addComment(
        target: CommentTarget,
        diaryReply: DiaryReply?,
        content: String,
        position: Int,
        setType: Int
    ) {
        // Without loaded spiritContent no request is sent and the comment widget gets no callback.
        val spiritContent = contentInfo.value?.spiritContent ?: return
        var type = 1//主评论
        var map = HashMap<String, Any>()
        map["fromId"] = UserSession.getUser().id
        // The map depends on who wrote the replied-to comment. If it is another user, it gets type
        // 2 with toId, bundleId and toCommentId. If it is the current user, it keeps type 1 and
        // carries that comment's commentId. With no diaryReply it is a plain type 1 comment.
        if (diaryReply != null) {
            //2回复
            if (diaryReply.fromUser?.id != UserSession.getUser()?.id) {
                map["toId"] = diaryReply.fromUser.id
                map["bundleId"] = diaryReply.bundleId
                //接受人消息id
                map["toCommentId"] = diaryReply.commentId
                type = 2
            } else {
                //更新同时写同一个问题的id
                map["commentId"] = diaryReply.commentId
            }
        }

        map["type"] = type
        //评论本身
        map["comments"] = content
        map["tag"] = 1
        //灵感内容ID
        map["contentId"] = contentInfo.value?.spiritContent?.id ?: 0
        map["contentType"] = contentInfo.value?.spiritContent?.contentType ?: 0
        LOG.i("HW", "ddddddddd" + GSON.toJSONString(map))
        RetrofitUtils.getInstance().spiritService.addComment(map)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : com.jalvelix.hope.utils.MySubscriber<CommentParent>(
                null,
                null
            ) {
                override fun onSuccess(t: CommentParent?) {
                    if (t != null) {
                        val d = t.diaryReply
                        // bundleId is chosen in order: the server's bundleId, then the bundleId
                        // sent in the request when that is a String, then "0". d refers to
                        // t.diaryReply, so the value set here reaches addCommentCall.
                        if (t.bundleId != null) {
                            //同一个bundleId
                            t.diaryReply.bundleId = t.bundleId
                        } else {
                            t.diaryReply.bundleId = if (map["bundleId"] is String) {
                                map["bundleId"] as String
                            } else {
                                //如果creat的bundle添加的0
                                "0"
                            }
                        }
                        // position and setType come from the caller unchanged, so the view decides
                        // where the comment goes and whether it replaces an entry.
                        commentRequestCall?.addCommentCall(position, d, setType)
                        // The count is raised by one on every success, except for edits routed here
                        // from updateComment.
                        if (setType != CommentType.SET_TYPE_UPDATE)
                            maxTotalCount.postValue((maxTotalCount.value ?: 0) + 1)
                    }
                }
            })
    }


    /**
     * commentId and tag may be null when diaryReply is null, which is why this map allows null
     * values.
     */
    override fun delete(traget: CommentTarget?, diaryReply: DiaryReply?) {
        if (UserSession.getUser() == null) return
        if (contentInfo.value == null)
            return
        var map = mutableMapOf<String, Any?>()
        map["contentId"] = contentInfo.value?.spiritContent?.id ?: 0
        map["contentType"] = contentInfo.value?.spiritContent?.contentType ?: 0
        map["commentId"] = diaryReply?.commentId
        map["userId"] = UserSession.getUser().id
        map["tag"] = diaryReply?.tag
        RetrofitUtils.getInstance().spiritService.removeComment(map)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<Any>(null, null) {
                override fun onSuccess(t: Any?) {

                }
            })
        // The count is lowered as soon as the request is issued, outside onSuccess, so it changes
        // whatever the server answers.
        maxTotalCount.postValue((maxTotalCount.value ?: 0) - 1);
    }


    /**
     * 添加语音
     */
    override fun addVoice(recAudioFile: File) {

        // A multipart part map. The key embeds ";filename=" so the audio part's
        // Content-Disposition carries the file's name next to the spiritAudioComment field name.
        var map = HashMap<String, RequestBody>()
        val audioBody = RequestBody.create("amr".toMediaTypeOrNull(), recAudioFile)
        map["spiritAudioComment\";filename=\"" + recAudioFile.name] = audioBody
        map["contentId"] =
            RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                (contentInfo.value?.spiritContent?.id ?: 0).toString()
            )
        map["contentType"] =
            RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                (contentInfo.value?.spiritContent?.contentType ?: 0).toString()
            )
        // Voice comments are always sent as type 1 top-level comments. Unlike addComment, no reply
        // fields are added.
        map["fromId"] = RequestBody.create("text/plain".toMediaTypeOrNull(), UserSession.getUser().id)
        map["type"] =
            RequestBody.create("text/plain".toMediaTypeOrNull(), "1")

        RetrofitUtils.getInstance().spiritService.audioComment(map)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<DiaryComment>() {
                override fun onSuccess(t: DiaryComment?) {
                    if (t != null) {
                        val d = t.detail
                        // The returned comments field is copied into audioUrl, the same treatment
                        // bundleToRelyList gives tag 2 replies.
                        d.audioUrl=d.comments
                        if (t.bundleId != null) {
                            t.detail.bundleId = t.bundleId
                        }
                        // A new voice comment is always inserted at position 0 as an add. Then the
                        // local recording path is handed back through addVoiceCall.
                        commentRequestCall?.addCommentCall(
                            0,
                            d,
                            CommentType.SET_TYPE_ADD
                        )
                        commentRequestCall?.addVoiceCall(recAudioFile.absolutePath)
                        maxTotalCount.postValue((maxTotalCount.value ?: 0) + 1)
                    }
                }
            })
    }

    /***
     * 获取单个文件的评论
     */
    var beginIndex = 0;
    /**
     * beginIndex is never changed here; callers set it before each call. Pages hold 20 entries.
     * Unlike the other requests, this one is not bound with bindAutoDispose.
     */
    fun getSpiritContentComment() {
        var map = mutableMapOf<String, Any>()
        map["contentId"] = contentInfo.value?.spiritContent?.id ?: 0
        map["contentType"] = contentInfo.value?.spiritContent?.contentType ?: 0
        map["beginIndex"] = beginIndex
        map["userId"] = UserSession.getUser().id
        map["perPageCount"] = 20
        LOG.i("hw", GSON.toJSONString(map))
        RetrofitUtils.getInstance().spiritService.getSpiritContentComment(map)
            .compose(RxUtils.observableToMain()).subscribe(object : MySubscriber<Page<CommentBundle>>() {
                override fun onSuccess(t: Page<CommentBundle>?) {
                    // Only beginIndex 0 resets the count and clears the held list. Later pages
                    // leave the count as it is.
                    if (beginIndex == 0) {
                        maxTotalCount.postValue(t?.totalCount)
                        (commentList.value as MutableList<DiaryReply>?)?.clear()
                    }
                    // Posts just the flattened entries of the page that arrived, not a merge with
                    // earlier pages.
                    commentList.postValue(bundleToRelyList(t?.datas))
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<Page<CommentBundle>>?) {
                    super.onStatusError(tBaseJsonModel)
                    // On any failure the current list is posted again, so observers still get a
                    // change and can end their loading state.
                    commentList.postValue(commentList.value)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    commentList.postValue(commentList.value)
                }
            })

    }

    /**
     * 包到一个list里面，添加index
     */
    fun bundleToRelyList(list: List<CommentBundle>?): List<DiaryReply> {
        // Flattens the bundles into one list and skips bundles without a bundleId. For example,
        // bundles [A(id "x", 2 replies), B(null), C(id "y", 1 reply)] give 3 replies. A's two
        // replies get asIndex 0 and C's reply gets asIndex 2, because i counts skipped bundles
        // too.
        var result: MutableList<DiaryReply> = mutableListOf()
        if (list != null) {
            for (i in list.indices) {
                val c = list[i]
                if (c.bundleId != null) {
                    for (j in c.detail.indices) {
                        val r = c.detail[j]
                        // Replies with tag 2 and non-null comments are treated as voice, and their
                        // comments become audioUrl.
                        if (r.comments != null && r.tag == 2) {
                            r.audioUrl = r.comments
                        }
                        r.bundleId = c.bundleId
                        r.asIndex = i
                        result.add(r)
                    }
                }
            }
        }
        return result
    }

    /**
     * 不感兴趣
     */
    fun setInterest() {
        // Sends the uninterested value that contentInfo already holds and does not change it
        // locally. dataChange is set even if the user or card checks then return.
        dataChange = true
        if (UserSession.getUser() == null)
            return
        if (cardContent == null)
            return
        var map: MutableMap<String, Any> = mutableMapOf()
        map["userContentId"] = contentInfo.value?.userContentId ?: 0
        map["uninterested"] = contentInfo.value?.uninterested ?: 0
        RetrofitUtils
            .getInstance()
            .spiritService
            .uninterestedSpiritContent(map)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                }
            })
    }

    /**
     * 获取不感兴趣按钮图标
     */
    fun getInterestSrc(): Int {
        // The orange icon shows only when the loaded content has uninterested equal to 1. No
        // content, or any other value, gives the plain icon.
        return if (contentInfo.value == null) {
            R.drawable.ic_cp_elf_uninterest
        } else if (contentInfo.value?.uninterested != 1) {
            R.drawable.ic_cp_elf_uninterest
        } else {
            R.drawable.ic_cp_elf_uninterest_orange
        }
    }

}
