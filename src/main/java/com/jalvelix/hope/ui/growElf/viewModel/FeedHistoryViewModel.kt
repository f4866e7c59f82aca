/*
 * Supplies the feed history screen with two server requests: the user's interaction stats and one
 * page of daily feed records. Both return null when no user is logged in, and nothing is sent
 * until the caller subscribes.
 */
package com.jalvelix.hope.ui.growElf.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.BaseJsonModel
import com.jalvelix.hope.api.model.Page
import com.jalvelix.hope.ui.growElf.model.InteractFedDay
import com.jalvelix.hope.ui.growElf.model.InteractStat
import com.jalvelix.hope.utils.UserSession

import io.reactivex.Observable

class FeedHistoryViewModel :ViewModel() {

    var fedList = MutableLiveData<List<InteractFedDay>>()
    var interactFed=MutableLiveData<InteractStat>()
    /**
     * Page requested by getHistory, starting at 1; getHistory reads it but never changes it, so
     * paging depends on the caller updating it.
     */
    var pageNumber:Int=1

    fun queryFed(): Observable<BaseJsonModel<InteractStat>> ?{
        if(UserSession.getUser()==null)
            return null
        return RetrofitUtils.getInstance().interactServers.userStat(UserSession.getUser().id).compose(
                RxUtils.observableToMain())
    }

    fun getHistory(): Observable<BaseJsonModel<Page<InteractFedDay>>> ?{
        val user= UserSession.getUser()
        if(user==null)
           return null
        val map = mutableMapOf<String, Any>()
        map["pageNum"] = pageNumber
        // Page size is fixed at 20 per request.
        map["pageSize"] = 20
        map["userId"]=user.id
        return RetrofitUtils.getInstance().interactServers.queryFed(map).compose(
                RxUtils.observableToMain())
    }
}
