/*
 * Callback from the finished-task page; refreshHistoryCount does nothing unless overridden.
 */
package com.jalvelix.hope.ui.man.fragment

import com.jalvelix.hope.api.model.CpTask

interface LifeFinishCallBack{
    fun addFinishTask(task: CpTask?)
    fun refreshHistoryCount(count:Int){}
}
