package com.jalvelix.hope.ui.accompany.view

import com.jalvelix.hope.api.model.CpHoper

/**
 * Description: <GetHopersCall> 获取我对虫子加油的人的信息<br>
 */
interface GetHopersCall {
    /**
     * 获取帮助者成功
     */
    fun getHopersSuccess(hopers: MutableList<CpHoper>)
}
