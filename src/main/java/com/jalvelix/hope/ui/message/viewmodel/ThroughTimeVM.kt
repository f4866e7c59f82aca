/*
 * Shared state for a sending flow: chosen SendUser recipients, the current fragment index as
 * observable LiveData, a back flag and the send-count limits.
 */
package com.jalvelix.hope.ui.message.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jalvelix.hope.base.BaseViewModel
import com.jalvelix.hope.ui.hope.SendUser

class ThroughTimeVM : BaseViewModel() {
    var mobileList: MutableList<SendUser> = ArrayList()
    var fragmentIndex = MutableLiveData<Int>()
    var isBack = false
    var canSendCount = 5 //剩余可发送链接数量
    var maxCount = 5 //允许发送人数
}
