/*
 * Closes the given TipRemindPopup when its top button is clicked and does nothing for the bottom
 * button.
 */
package com.jalvelix.hope.ui.accompany

import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup

class CpUserInfoBottomClickListener(private val bottomRemindPopup:TipRemindPopup) : BaseBottomDialog.BtnOnClickListener {
    override fun onTopClick() {
        bottomRemindPopup.dismiss()
    }

    override fun onBottomClick() {
    }
}
