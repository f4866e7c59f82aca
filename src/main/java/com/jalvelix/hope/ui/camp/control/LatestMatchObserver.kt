package com.jalvelix.hope.ui.camp.control

import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.MySubscriber

/**
 * The newest companion match, fetched after both sides lit each other: the match popup is shown.
 */
class LatestMatchObserver(var control: CampLightUserControl, mActivity: BaseActivity) :
    MySubscriber<CpUser>(mActivity, null) {

    override fun onSuccess(t: CpUser?) {
        if (t != null) {
            control.matchCussceeRemind(t)
        }
    }
}
