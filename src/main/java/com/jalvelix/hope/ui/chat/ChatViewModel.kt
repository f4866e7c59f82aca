/*
 * Decides whether the open chat is with the user's latest CP match, which arms a life-chat task
 * log sent later through the camp tools. It also loads the chat partner's profile from the server
 * into LiveData.
 */
package com.jalvelix.hope.ui.chat

import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.ui.camp.tools.CampTools
import com.jalvelix.hope.ui.man.viewModel.TaskLog
import com.jalvelix.hope.utils.MySubscriber

class ChatViewModel : BaseViewModel() {

    var lastMatch: CpUser? = CpUserSession.getLatestMatch()
    var campMessageChange = false
    var chatUser = MutableLiveData<User>()
    /**
     * Call this before sendCampChange. The method only ever sets the flag to true, so a single
     * matching id marks the rest of the screen's life.
     */
    fun checkedIsCamp(userid:String):Boolean{

        if (lastMatch?.otherUserId?.toString() == userid){

            campMessageChange = true
            return true
        }
        return false
    }

    fun sendCampChange(){
        if (campMessageChange){
            CampTools.instance.checkedChange(TaskLog.LOG_TYPE_LIFE_CHAT,"")

        }
    }

    fun getUser(id: String?){

        if (id == null)return
        // Null results are dropped, so observers of chatUser only ever receive a loaded user.
        RetrofitUtils.getInstance().userServer.getUserById(id).compose(RxUtils.observableToMain()).subscribe(object: MySubscriber<User?>(null, null){
            override fun onSuccess(t: User?) {
                if (t!=null){
                    chatUser.postValue(t)
                }
            }
        })
    }
}
