/*
 * Backs a camp discussion screen: it loads chat titles from the camp server, turns each title's
 * answers into one display list, and pushes results to observers through LiveData. getChatList_2
 * hands the server reply to getChatListSuccess, which calls checkedData on each title's list
 * before caching and posting the whole set. Liking, uploading an audio answer and deleting an
 * answer are separate requests. Upload and delete report through createAudioSuccess and
 * deleteSuccess, where a null value means the request failed.
 */
package com.jalvelix.hope.ui.man.viewModel

import androidx.lifecycle.MutableLiveData
import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.ui.camp.model.CampAnswerInfo
import com.jalvelix.hope.ui.camp.model.CampAnswerTitle
import com.jalvelix.hope.ui.camp.tools.CampReadUtils
import com.jalvelix.hope.utils.FileUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession
import okhttp3.RequestBody
import java.io.File
import java.util.Calendar
import java.util.Date

class CampDiscussionViewModel : BaseViewModel() {
    var createAudioSuccess = MutableLiveData<CampAnswerInfo>()
    var deleteSuccess = MutableLiveData<CampAnswerInfo>()
    var chatList = MutableLiveData<List<CampAnswerTitle>>()
    /**
     * Read once when the ViewModel is built, so checkedData keeps using this match even if the
     * session's latest match changes later.
     */
    val other = CpUserSession.getLatestMatch()

    /**
     * 加载聊天
     */
    fun getChatList_2() {
        // Without a logged-in user id, nothing is requested and chatList is never posted.
        if (UserSession.getUser() == null || UserSession.getUser().id == null) {
            return
        }

        val data = LinkedHashMap<String, Any>()
        data.put("userId", UserSession.getUser().id)
        data.put("beginIndex", 0)
        // Index 0 with 1000 per page fetches every title in one request; there is no paging.
        data.put("perPageCount", 1000)
        RetrofitUtils.getInstance().getCampServers().getChatListV2(data)
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<MutableList<CampAnswerTitle>>() {
                    override fun onSuccess(data: MutableList<CampAnswerTitle>) {
                        getChatListSuccess(data)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onStatusError(tBaseJsonModel: BaseJsonModel<MutableList<CampAnswerTitle>>?) {
                        super.onStatusError(tBaseJsonModel)
                    }

                })
    }

    /**
     * Each title's index counts down from the size. For titles [A, B, C] that gives 3, 2, 1. After
     * reversing, the posted list is [C, B, A] with indices 1, 2, 3.
     */
    fun getChatListSuccess(tit: MutableList<CampAnswerTitle>?) {
        val elfUser = createElfUser()
        val autoSubmitDate = getAutoSubmitDate()
        // A null reply produces no cache write and no post.
        tit?.forEachIndexed { index, it ->
            it.index = tit.size - index
            val lis = ArrayList<CampAnswerInfo>()
            it.answerList?.forEach { item ->
                if (item.answer != null) {
                    // The wrapper's user, current and self flags are copied onto the inner answer,
                    // because only the inner answers go into the display list.
                    item.answer!!.user = item.user
                    item.answer!!.current = item.current
                    item.answer!!.isSelf = item.user?.userId == CpUserSession.getCpUser()?.userId
                    // Every answer shares one 20:00 date, computed once per load.
                    item.answer!!.autoTime = autoSubmitDate
                    lis.add(item.answer!!)
                }
            }

            // The spirit answer is added only when isTodayAdd is 0. It gets the "hope精灵" user when
            // it has none.
            if (it.isTodayAdd == 0 && it.spiritAnswer != null) {
                if (it.spiritAnswer?.user == null) {
                    it.spiritAnswer?.user = elfUser
                }
                it.spiritAnswer?.showQa = true
                lis.add(it.spiritAnswer!!)
            }

            // Placeholders are added after the spirit answer, so they are placed relative to the
            // full list.
            checkedData(lis)

            it.answerInfoList = lis
        }

        if (tit != null) {
            val list = tit.reversed()
            // The reversed list is stored in the cache under readCache before observers get it.
            CampReadUtils.instance.cacheDiscuss(CampReadUtils.instance.readCache,list.toMutableList())
            chatList.postValue(list)
        }
    }

    fun createElfUser(): CpUser {
        val user = CpUser()
        user.nickName = "hope精灵"
        return user
    }

    /**
     * Returns today at 20:00:00 in the device's default time zone. The millisecond field is not
     * cleared, so it keeps the current milliseconds.
     */
    fun getAutoSubmitDate(): Date {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 20)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        return calendar.time
    }

    /**
     * Adds placeholder entries for the current user and the matched partner when they have no answer yet.
     */
    fun checkedData(list: MutableList<CampAnswerInfo>) {
        val userId: Int? = CpUserSession.getCpUser()?.userId
        val otherUserId: Int? = other?.otherUserId

        var hasSelf = false
        var hasOther = false
        var userTemp: CampAnswerInfo

        list.forEach {
            // An entry with no user counts as id 0 when matching self and as -1 when matching the
            // partner.
            val id = it.user?.userId ?: 0
            if (userId != null && id == userId) {
                hasSelf = true
            }

            val otherId = it.user?.userId ?: -1
            if (otherUserId != null && otherId == otherUserId) {
                hasOther = true
            }
        }

        if (!hasSelf) {
            // hasSelf is false here, so no entry matches in the loop below and seath stays 0: the
            // self placeholder goes to the front.
            var seath = 0
            list.forEachIndexed { index, it ->
                val id = it.user?.userId ?: 0
                if (userId != null && id == userId) {
                    seath = index
                }
            }

            userTemp = CampAnswerInfo()
            userTemp.isSelf = true
            userTemp.user = CpUserSession.getCpUser()
            userTemp.autoTime = getAutoSubmitDate()
            list.add(seath, userTemp)
        }

        // A partner placeholder is only possible when a latest match exists. Unlike the self
        // placeholder, it gets no autoTime.
        if (!hasOther && other != null) {
            userTemp = CampAnswerInfo()
            userTemp.isSelf = false
            val user = CpUser()
            user.userId = other.otherUserId
            user.headImgUrl = other.headImgUrl
            user.sex = other.sex
            user.nickName = other.nickName
            userTemp.user = user
            // Inserting at 0 after the self placeholder gives the order partner, self, real
            // answers. For example, [spirit] with neither answer present becomes [partner, self,
            // spirit].
            list.add(0, userTemp)
        }
    }


    /**
     * 喜欢
     */
    fun likeChatAnswer(answerId: Int, liked: Int) {
        val data = LinkedHashMap<String, Any>()
        data.put("answerId", answerId)
        data.put("liked", liked)

        // The request map is built before the login check, but nothing is sent without a user id.
        if (UserSession.getUser() == null || UserSession.getUser().id == null) {
            return
        }

        RetrofitUtils.getInstance().getCampServers().likeChatAnswer(data)
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<Any>() {
                    // The result is ignored, so callers get no confirmation that the like was
                    // stored.
                    override fun onSuccess(data: Any) {

                    }

                })
    }

    /**
     * 发语音
     */
    fun writeChatAnswer(recAudioFile: File?, partMap: Map<String, RequestBody>, answerInfo: CampAnswerInfo?, lastAnswer: CampAnswerInfo?,answerTitle:CampAnswerTitle?) {

        if (UserSession.getUser() == null || UserSession.getUser().id == null) {
            return
        }

        RetrofitUtils.getInstance().getCampServers().writeChatAnswer(partMap)
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<CampAnswerInfo>() {

                    override fun onSuccess(data: CampAnswerInfo?) {

                        // The recorded file is deleted only after a successful upload; on failure
                        // it stays on disk.
                        recAudioFile?.let { FileUtils.deleteFile(it) }

                        // The server's audio URL, text, duration and id are written into the
                        // caller's answerInfo, and current is set to 1. That same object is then
                        // posted.
                        data?.let {
                            answerInfo?.audioUrl = it.audioUrl
                            answerInfo?.content = it.content
                            answerInfo?.duration = it.duration
                            answerInfo?.id = it.id
                            answerInfo?.current = 1
                        }

                        createAudioSuccess.postValue(answerInfo)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)

                        // Posting null lets observers tell a failed upload from a successful one.
                        createAudioSuccess.postValue(null)
                    }

                    override fun onStatusError(tBaseJsonModel: BaseJsonModel<CampAnswerInfo>?) {
                        super.onStatusError(tBaseJsonModel)

                        createAudioSuccess.postValue(null)
                    }
                })
    }

    fun deleteChatAnswer(title: CampAnswerInfo?) {
        if (UserSession.getUser() == null || UserSession.getUser().id == null) {
            return
        }

        val map = LinkedHashMap<String, Any>()
        // A null answer sends id 0.
        map["answerId"] = title?.id?:0

        LOG.i("HW","删除的id   "+(title?.id?:0))

        RetrofitUtils.getInstance().getCampServers().deleteChatAnswer(map).compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<CampAnswerInfo?>() {
                    override fun onSuccess(t: CampAnswerInfo?) {
                        // The id is cleared on the caller's object before it is posted, so
                        // observers receive the deleted item with id 0. A null post means the
                        // delete failed.
                        title?.id = 0
                        deleteSuccess.postValue(title)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        deleteSuccess.postValue(null)
                    }

                    override fun onStatusError(tBaseJsonModel: BaseJsonModel<CampAnswerInfo?>?) {
                        super.onStatusError(tBaseJsonModel)
                        deleteSuccess.postValue(null)
                    }
                })
    }
}
