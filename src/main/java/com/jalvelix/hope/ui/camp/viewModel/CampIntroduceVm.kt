/*
 * Fetches the logged-in user's camp introduction sections, turns each one into a chat-style
 * question-and-answer list, and publishes the result through briefData. getCampBriefInfo requests
 * the data and passes the response to getCampBriefInfoData. That method numbers the sections and
 * fills each qaList using the createBrief, createQues and createAnswer builders. Questions are
 * credited to the session's CpUser, and answers to elfUser.
 */
package com.jalvelix.hope.ui.camp.viewModel

import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.ui.camp.model.CampIntroduce
import com.jalvelix.hope.ui.camp.model.CampIntroduceQa
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

class CampIntroduceVm : BaseViewModel() {

    var briefData = MutableLiveData<MutableList<CampIntroduce>?>()

    fun getCampBriefInfo() {
        // Without a logged-in user id, no request is sent and briefData keeps its previous value.
        if (UserSession.getUser()?.id == null) return
        RetrofitUtils.getInstance().campServers
            .getCampBriefInfo(UserSession.getUser().id)
            .compose(RxUtils.observableToMain())
            .subscribe(object : MySubscriber<MutableList<CampIntroduce>?>() {

                override fun onSuccess(t: MutableList<CampIntroduce>?) {
                    getCampBriefInfoData(t)
                }

            });
    }

    fun getCampBriefInfoData(t: MutableList<CampIntroduce>?) {
        t?.let {
            // Sections are numbered from 1, so a list of three sections gets indexes 1, 2 and 3.
            t.forEachIndexed { indexOfFirst, campIntroduce ->
                campIntroduce.index = (indexOfFirst+1)
                // The brief, when present, is added ahead of the question and answer entries.
                // Entries are appended, so anything already in qaList stays in front, and a null
                // qaList receives nothing.
                campIntroduce.brief?.let {
                    campIntroduce.qaList?.add(createBrief(campIntroduce))
                }
                // Each source item yields two entries, its question and then its answer, so two
                // items add four entries.
                campIntroduce.list?.forEach {
                    val ques = createQues(it)
                    val answer = createAnswer(it)
                    campIntroduce.qaList?.add(ques)
                    campIntroduce.qaList?.add(answer)
                }
            }
        }
        briefData.postValue(t)
    }

    fun createBrief(introduce: CampIntroduce): CampIntroduceQa {
        val campIntroduceQa = CampIntroduceQa()
        campIntroduceQa.content = introduce.brief
        campIntroduceQa.isBrief = true
        return campIntroduceQa
    }

    fun createQues(introduce: CampIntroduceQa): CampIntroduceQa {
        val campIntroduceQa = CampIntroduceQa()
        campIntroduceQa.content = introduce.question
        campIntroduceQa.isSelf = true
        // Writes the account nickname onto the CpUser returned by the session before attaching it
        // as the question's author.
        CpUserSession.getCpUser()?.nickName =  UserSession.getUser()?.nickName
        campIntroduceQa.user = CpUserSession.getCpUser()
        return campIntroduceQa
    }

    fun createAnswer(introduce: CampIntroduceQa): CampIntroduceQa {
        val campIntroduceQa = CampIntroduceQa()
        campIntroduceQa.content = introduce.answer
        campIntroduceQa.isSelf = false
        campIntroduceQa.user = elfUser
        return campIntroduceQa
    }

    /**
     * Built once when the view model is constructed, and shared by every answer entry.
     */
    var elfUser : CpUser = createElfUser()
    fun createElfUser(): CpUser {
        val cpUser = CpUser()
        cpUser.nickName = "hope精灵"
        return cpUser
    }

}
