/*
 * Loads and updates supplementary voice recordings for the camp feature, publishing each result
 * through its own LiveData. Every request first checks for a logged-in user id and does nothing
 * without one. The report list is narrowed to a single category, and the audio list is reshaped
 * into one CampAudioTitle per question. Upload and delete results mutate or echo back the
 * CampAudioTitle the caller passed in, so the screen can refresh that row.
 */
package com.jalvelix.hope.ui.camp.viewModel

import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.CampCache
import com.jalvelix.hope.ui.camp.model.CampAudio
import com.jalvelix.hope.ui.camp.model.CampAudioTitle
import com.jalvelix.hope.ui.camp.model.CampReplenishReport
import com.jalvelix.hope.utils.FileUtils
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

import okhttp3.RequestBody

import java.io.File

class ReplenishVoiceVM : BaseViewModel() {

    var report = MutableLiveData<MutableList<CampReplenishReport>?>()

    /**
     * Read once when the view model is created, falling back to 1 when no camp user or category is
     * cached.
     */
    var userCategory = CampCache.getCampUser()?.category ?: 1

    fun getCampReplenishReport() {
        if (UserSession.getUser()?.id == null) return
        RetrofitUtils.getInstance().campServers
            .getCampReplenishReport(UserSession.getUser()?.id)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<MutableList<CampReplenishReport>?>() {

                override fun onSuccess(t: MutableList<CampReplenishReport>?) {
                    t?.let {
                        // Keeps only one category: the user's own if any report has it, otherwise
                        // 1. With userCategory 2 and categories [1, 2, 3], only 2 survives. With
                        // userCategory 4, only category 1 remains.
                        var noUserCategory = 1
                        t.forEach {
                            if (it.category == userCategory) noUserCategory = it.category
                        }
                        t.removeIf {
                            it.category != noUserCategory
                        }
                    }
                    // Posted even when t is null, after the list was filtered in place.
                    report.postValue(t)
                }
            })
    }


    var reportWithCategory = MutableLiveData<CampReplenishReport>()

    /**
     * id is sent as given, while the login check still looks at the session user.
     */
    fun getCampReplenishReportWithCategory(id: String, category: Int) {
        if (UserSession.getUser()?.id == null) return
        RetrofitUtils.getInstance().campServers
            .getCampReplenishReportWithCategory(id, category)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<CampReplenishReport>() {

                override fun onSuccess(t: CampReplenishReport?) {
                    reportWithCategory.postValue(t)
                }
            })
    }

    var campAudioList = MutableLiveData<MutableList<CampAudioTitle>?>()

    fun getCampAudioList(userId: String, category: Int) {
        if (UserSession.getUser()?.id == null) return
        RetrofitUtils.getInstance().campServers
            .getCampAudioList(userId, category)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<MutableList<CampAudio>?>() {

                override fun onSuccess(t: MutableList<CampAudio>?) {
                    // On a null list nothing is posted, so campAudioList keeps its old value.
                    t?.let {
                        val arrayList = arrayListOf<CampAudioTitle>()

                        t.forEachIndexed { index, it ->
                            val airTitle = CampAudioTitle()

                            // The author is built from the audio's own userId and headImg with an
                            // empty nickname, and a null userId becomes 0.
                            val cpUser = CpUser()
                            cpUser.userId = it.userId?.toInt() ?:0
                            cpUser.headImgUrl = it.headImg
                            cpUser.nickName = ""
                            it.user = cpUser

                            // Each title holds exactly one message and a position counting from 1.
                            // finish is true only when the audio has a non-empty URL.
                            airTitle.messageList.add(it)
                            airTitle.position = index + 1
                            airTitle.finish = !it.audioUrl.isNullOrEmpty()
                            airTitle.question = it.question
                            airTitle.questionId = it.questionId

                            // Items without a recording get placeholder text as their content.
                            if (it.audioUrl.isNullOrEmpty())
                                it.content = "对方还没有提交补充语音"
                            arrayList.add(airTitle)
                        }
                        campAudioList.postValue(arrayList)
                    }
                }
            })
    }

    /**
     * Receives the updated title on success and null on either error path.
     */
    var createAudioSuccess = MutableLiveData<CampAudioTitle>()

    fun addReplenishAudio(recAudioFile: File, partMap: Map<String, RequestBody>, title: CampAudioTitle) {
        if (UserSession.getUser()?.id == null) return
        RetrofitUtils.getInstance().campServers
            .addReplenishAudio(partMap)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<CampAudio>() {

                override fun onSuccess(t: CampAudio?) {
                    // The uploaded audio replaces whatever messages the title held, mutating the
                    // caller's object before it is posted back.
                    t?.let {
                        title.messageList.clear()
                        title.messageList.add(t)
                        title.finish = !t.audioUrl.isNullOrEmpty()
                    }
                    // The local recording is deleted only after a successful response, so on
                    // failure the file stays on disk.
                    FileUtils.deleteFile(recAudioFile)
                    createAudioSuccess.postValue(title)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    createAudioSuccess.postValue(null)
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<CampAudio>?) {
                    super.onStatusError(tBaseJsonModel)
                    createAudioSuccess.postValue(null)
                }

            })
    }

    var deleteAudioSuccess = MutableLiveData<CampAudioTitle>()

    /**
     * Removal is keyed by user id, question id and category. The title itself is left unchanged
     * and is posted back on success.
     */
    fun deleteAudio(title: CampAudioTitle, category : Int) {
        if (UserSession.getUser()?.id == null) return
        val params = mutableMapOf<String,Any?>()
        params["userId"] = UserSession.getUser().id
        params["questionId"] = title.questionId
        params["category"] = category
        RetrofitUtils.getInstance().campServers
            .deleteReplenishAudio(params)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<Any?>() {

                override fun onSuccess(t: Any?) {
                    deleteAudioSuccess.postValue(title)
                }

                // Neither failure handler posts to deleteAudioSuccess, so observers only hear
                // about successful deletions.
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onStatusError(tBaseJsonModel: BaseJsonModel<Any?>?) {
                    super.onStatusError(tBaseJsonModel)
                }

            })
    }

}
