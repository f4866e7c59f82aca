/*
 * Exposes the shared spirit and interaction stats and can refresh the stats from the server.
 */
package com.jalvelix.hope.ui.growElf.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.SpiritCache
import com.jalvelix.hope.ui.growElf.model.InteractStat
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

class SpiritViewModel :ViewModel() {


    val test=MutableLiveData<Int>()


    /**
     * Both fields alias SpiritLiveData, so updates here also reach other screens, such as
     * SetElfNameActivity.
     */
    val interactStat= SpiritLiveData.interactStat
    val spirit= SpiritLiveData.spirit


    //重新获取互动统计
    fun fedCountToday(){
        RetrofitUtils.getInstance().interactServers.userStat(UserSession.getUser().id)
                .compose(RxUtils.observableToMain())
                .subscribe(object : MySubscriber<InteractStat>(null,null) {
                    // Caches the new stats before publishing them, so readers of SpiritCache and
                    // observers get the same value.
                    override fun onSuccess(t: InteractStat) {
                        SpiritCache.setInteractStat(t)
                        interactStat.value=t
                        LOG.i("HW","重新獲取了")
                    }
                })
    }


}
