/*
 * Reacts to a successful task-order request by posting true to refreshWidget only when dateType is
 * TYPE_TODAY, compared by identity.
 */
package com.jalvelix.hope.ui.man.viewModel

import com.jalvelix.hope.ui.man.fragment.DateType
import com.jalvelix.hope.utils.MySubscriber

class TopTaskIdxSubscriber(private val dateType: DateType, private val lifeAccompanyVm: LifeAccompanyVm) : MySubscriber<Any?>() {

    override fun onSuccess(t: Any?) {
        //如果改的是今天 还需要刷新小组件
        if (dateType === DateType.TYPE_TODAY) {
            lifeAccompanyVm.refreshWidget.postValue(true)
        }
    }
}
