/*
 * Requests the refund amount for one order of the current user and keeps the result in a public
 * field for callers to read.
 */
package com.jalvelix.hope.ui.hope.viewModel

import com.jalvelix.hope.api.RetrofitUtils
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.api.model.RefundMoney
import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.utils.MySubscriber
import com.jalvelix.hope.utils.UserSession

class EntityWriteInfoVM : BaseViewModel() {
    var refundMoney: RefundMoney? = null
    fun getRollBackMoney(orderId: Int) {
        // With no user id, no request is made and refundMoney keeps its earlier value.
        if (UserSession.getUser().id == null) {
            return
        }
        RxUtils.getInstance().setSubscribe(RetrofitUtils.getInstance().paySercer.getMaterialRefundMoney(UserSession.getUser().id, orderId), object : MySubscriber<RefundMoney>(null, "") {
            // Only a successful response sets refundMoney, and it arrives asynchronously, so
            // reading it straight after the call may still give null or an older value.
            override fun onSuccess(data: RefundMoney) {
                refundMoney = data
            }
        })
    }
}
