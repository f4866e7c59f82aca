package com.jalvelix.hope.ui.camp.control

import com.jalvelix.hope.api.model.CpObjectCount
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.MySubscriber

/**
 * Result of lighting (opt 1) or un-lighting (opt 0) a camp user; params is the request sent,
 * holding the lit user's id.
 */
class LightObserver(
    var control: CampLightUserControl,
    var opt: Int,
    var params: Map<String, Any>,
    mActivity: BaseActivity
) : MySubscriber<CpObjectCount>(mActivity, null) {

    override fun onSuccess(t: CpObjectCount?) {
        control.lightMatchCall(t, opt, params["lightedUserId"] as? Int ?: 0)
    }
}
