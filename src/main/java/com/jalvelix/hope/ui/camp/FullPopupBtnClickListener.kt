/*
 * Handles the blur reminder popup's buttons: the top one closes the popup and opens
 * MendInfoActivity, while the bottom one does nothing.
 */
package com.jalvelix.hope.ui.camp

import android.content.Intent
import com.jalvelix.hope.ui.accompany.MendInfoActivity
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.TipRemindBlurPopup

class FullPopupBtnClickListener(val popup:TipRemindBlurPopup ,val activity: CampLightActivity): BaseBottomDialog.BtnOnClickListener {
    override fun onTopClick() {
        popup.dismiss()
        val intent = Intent(activity.mActivity, MendInfoActivity::class.java)
        activity.startActivity(intent)
    }

    override fun onBottomClick() {

    }

}
