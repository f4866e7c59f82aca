/*
 * Holds screen state for showing a question's answer in LiveData fields, and fetches the user's
 * spirit from the server. fetchSpirit only builds the request; storing the result in spirit is
 * left to the subscriber.
 */
package com.jalvelix.hope.ui.growElf.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.ui.growElf.model.AskQuestion
import com.jalvelix.hope.ui.growElf.model.Spirit
import com.jalvelix.hope.utils.UserSession

import io.reactivex.Observable

class ShowAnswerViewModel :ViewModel(){

    var askQuestion=MutableLiveData<AskQuestion>()

    var haveAnswer=MutableLiveData<Boolean>()

    var selectOption=MutableLiveData<IntArray?>()

    /**
     * Only field with a starting value; the others stay null until set.
     */
    var loadType=MutableLiveData<Int>(0)

    var totalPage=MutableLiveData<Int>()

    var spirit=MutableLiveData<Spirit>()



    fun askQuestionLiveData(): LiveData<AskQuestion> {
       return askQuestion
    }

    /**
     * Assigns value directly, so callers must be on the main thread; null is accepted.
     */
    fun setAskQuestion(askQuestion: AskQuestion?){
        this.askQuestion.value=askQuestion
    }

    fun setSelectOption(array: IntArray?){
        this.selectOption.value=array
    }



    fun fetchSpirit(): Observable<BaseJsonModel<Spirit>>? {
        if(UserSession.getUser()==null)
            return null
        return RetrofitUtils.getInstance().interactServers.getSpirit(UserSession.getUser().id
        )
                .compose(RxUtils.observableToMain())
    }
}
