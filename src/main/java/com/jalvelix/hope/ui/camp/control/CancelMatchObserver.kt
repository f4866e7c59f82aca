package com.jalvelix.hope.ui.camp.control

import com.jalvelix.hope.eventbus.CpChangeEvent
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.MySubscriber
import org.greenrobot.eventbus.EventBus

/**
 * Result of leaving the companion relation: other screens are told and the success popup shown.
 */
class CancelMatchObserver(var control: CampLightUserControl, mActivity: BaseActivity) :
    MySubscriber<Void>(mActivity, "") {

    override fun onSuccess(t: Void?) {
        EventBus.getDefault().post(CpChangeEvent(0))
        control.cancelMatchSuccessPopup()
    }
}
