/*
 * Holds an activity and a HopeLinkVM given at construction, and declares no behaviour.
 */
package com.jalvelix.hope.ui.accompany.control

import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.accompany.viewModel.HopeLinkVM

class HopeLinkParallelControl(var mActivity: BaseActivity, var mViewModel: HopeLinkVM) {


}
