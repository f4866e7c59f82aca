/*
 * Loads the current user's life-diary avatars, diary statistics and birthday-period report from
 * the server and hands them to the UI through LiveData. getLifeDiaryList fetches today's notes and
 * passes them, or null on error, to getLifeDiarySuccess. That method rebuilds the shared list with
 * the user's own placeholder first. getNoteReport posts the cached count before its request, then
 * stores the server report in DiaryCache and posts a DiaryCountChanceEvent. getNowNoteReport
 * queries only when DiaryUtils gives a non-empty start date. The companion function only fills the
 * emotion-voice cache.
 */
package com.jalvelix.hope.ui.man.viewModel

import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.Note
import com.jalvelix.hope.api.model.NoteReport
import com.jalvelix.hope.api.service.NoteServer
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.DiaryCache
import com.jalvelix.hope.eventbus.DiaryCountChanceEvent
import com.jalvelix.hope.ui.diary.mode.NoteEmotionVoice
import com.jalvelix.hope.ui.man.model.LifeAvatar
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DiaryUtils
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

import org.greenrobot.eventbus.EventBus

import java.util.Date

class LifeDiaryViewModel : BaseViewModel() {

    /**
     * Starts at 0, is replaced by the locally saved self count in getNoteReport, then by the
     * server's noteCount.
     */
    var myDiaryCount: MutableLiveData<Int?> = MutableLiveData(0)
    var lastReportData: MutableLiveData<NoteReport?> = MutableLiveData()

    var lifeAvatarData: MutableLiveData<List<LifeAvatar>> = MutableLiveData() //接口返回列表

    /**
     * The same instance is cleared, refilled and assigned to lifeAvatarData each time, so
     * observers always receive this one mutated list object.
     */
    var list: MutableList<LifeAvatar> = mutableListOf()

    /**
     * Holds the end date of the open-date period from getNowNoteReport; it keeps its earlier value
     * when that period has no start date.
     */
    var nextBirthDay = ""

    var zoomStatus: Boolean = true
    var isMe: Boolean = true

    fun getLifeDiaryList() {
        // Returns when nobody is logged in; the getUser() calls below and in getLifeDiarySuccess
        // assume a user exists.
        UserSession.getUser() ?: return

        val params = mutableMapOf<String, Any>()
        params["userId"] = UserSession.getUser().id ?: "0"
        val todayData = DateUtils.getTodayData(Date())
        params["day"] = todayData

        RetrofitUtils.getInstance().parallellifeService.getLifeDiaryList(params)
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<List<Note>>() {
                override fun onSuccess(t: List<Note>?) {
                    getLifeDiarySuccess(t)
                }

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // An error still rebuilds the list, leaving only the user's own placeholder,
                    // so old avatars from an earlier load are dropped.
                    getLifeDiarySuccess(null)
                }
            })
    }

    /**
     * Example: notes [A by another user, B by me, C by me] give [me with B, A, C]. B fills the
     * placeholder, and C becomes its own entry because the placeholder already has a note.
     */
    fun getLifeDiarySuccess(t: List<Note>?) {
        list.clear()
        //重新加入自己的占位元素
        list.add(LifeAvatar(UserSession.getUser().id, UserSession.getUser().headImgUrl, false))

        t?.forEach { note ->
            //当前用户且占位元素没有人生日记
            if (note.user.id == UserSession.getUser().id && list[0].note == null) {
                list[0].note = note
            } else {
                val user = note.user
                val hm = LifeAvatar(user.id, user.headImgUrl, false)
                hm.note = note
                list.add(hm)
            }
        }
        lifeAvatarData.value = list
    }

    /**
     * 获取日记统计信息
     */
    fun getNoteReport() {
        //设置缓存数据 预先显示
        myDiaryCount.postValue(UserSession.getSelfDiaryCount())

        // A null report skips the count update, but null is still written to DiaryCache and the
        // event is still posted.
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().getService(NoteServer::class.java).getNoteReport(UserSession.getUser().id), object : MySubscriber<NoteReport?>(null, null) {
            override fun onSuccess(noteReport: NoteReport?) {
                if (noteReport != null) {
                    UserSession.setSelfDiaryCount(noteReport.noteCount)
                    myDiaryCount.postValue(noteReport.noteCount)
                }
                DiaryCache.setAllNotReport(noteReport)
                EventBus.getDefault().post(DiaryCountChanceEvent())
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        })
    }

    /**
     * 获取生日日记统计 如果有生日日记 需要展示
     */
    fun getNowNoteReport() {
        val user = UserSession.getUser() ?: return

        // Index 0 is passed as the period start and index 1 as the period end of the report
        // request.
        val openDate = DiaryUtils.getOpenDate()

        if (openDate[0].isEmpty()) {
            return
        }

        nextBirthDay = openDate[1]

        RetrofitUtils.getInstance().getService(NoteServer::class.java)
            .getNoteReportByCreateDatePeriod(user.id, openDate[0], openDate[1])
            .compose(RxUtils.observableToMain())
            .`as`(bindAutoDispose())
            .subscribe(object : MySubscriber<NoteReport?>(null, null) {
                override fun onSuccess(noteReport: NoteReport?) {
                    // The report is cached and posted even when it is null, which clears any
                    // earlier value.
                    DiaryCache.setNowNotReport(noteReport)
                    lastReportData.postValue(noteReport)
                }

            })
    }

    companion object {

        /**
         * No view model is bound here, so the result only reaches DiaryCache.
         */
        fun getNoteEmotionVoiceList() {
            RetrofitUtils.getInstance().getService(NoteServer::class.java).getNoteEmotionVoiceList()
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<List<NoteEmotionVoice>?>(null, null) {
                    override fun onSuccess(datas: List<NoteEmotionVoice>?) {
                        DiaryCache.setNoteEmotionVoice(datas)
                    }
                })
        }
    }

}
