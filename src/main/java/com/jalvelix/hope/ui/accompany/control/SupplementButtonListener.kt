package com.jalvelix.hope.ui.accompany.control

import com.jalvelix.hope.ui.accompany.CpUserInfoActivity
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog

/**
 * Buttons of the "self introduction not accepted" popup: 修改 opens the CP profile, the other
 * button only closes the popup.
 */
class SupplementButtonListener(var popup: BaseBottomDialog, var control: LightUserControl) :
    BaseBottomDialog.BtnOnClickListener {

    override fun onBottomClick() {
        popup.dismiss()
    }

    override fun onTopClick() {
        control.mActivity.intentActivity(CpUserInfoActivity::class.java)
        popup.dismiss()
    }
}
