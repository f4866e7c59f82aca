/*
 * Holds the current user's link count as LiveData, starting from the value cached in UserSession.
 * getCount fetches a fresh count from HopeLinkService by user id and delivers it on the main
 * thread. It then writes the count to both the LiveData and the UserSession cache.
 */
package com.jalvelix.hope.ui.hopeLink.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.service.HopeLinkService
import com.jalvelix.hope.ui.hopeLink.model.LinkCount
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

class HopeLinkViewModel : ViewModel() {

    var linkCountLiveData = MutableLiveData<LinkCount>()

    init {
        linkCountLiveData.value = UserSession.getLinkCount()
    }

    fun getCount() {
        // When no user is signed in, nothing is requested and the cached value stays in place.
        UserSession.getUser()?.run {
            RetrofitUtils.getInstance().getService(HopeLinkService::class.java)
                .getHoperLinkCount(id)
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<LinkCount>() {
                    override fun onSuccess(t: LinkCount?) {
                        linkCountLiveData.value = t
                        UserSession.setLinkCount(t)
                    }
                })
        }
    }
}
