/*
 * Routes taps on the camp light menu popup to their actions and resets the ivQa icon when the
 * popup closes. Each tip type either opens a screen, shows the HopeCpRightPopup dialog or calls
 * CampLightVm.setUserRecommend; any other type does nothing.
 */
package com.jalvelix.hope.ui.camp

import android.content.Intent
import androidx.core.content.ContextCompat
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.chat.CustomView.TipItem
import com.jalvelix.hope.ui.accompany.CpLightUserActivity
import com.jalvelix.hope.ui.accompany.CpUserInfoActivity
import com.jalvelix.hope.ui.camp.popup.CampLightMenuPopup
import com.jalvelix.hope.ui.camp.viewModel.CampLightVm
import com.jalvelix.hope.widght.listener.OnMenuItemClickListener
import com.jalvelix.hope.widght.popupwindow.HopeCpRightPopup

class CampLightMenuClickListener(val activity:CampLightActivity,val popup: CampLightMenuPopup):
    OnMenuItemClickListener {
    override fun onItemClick(tipType: TipItem.TipType, position: Int) {
        if(tipType == TipItem.TipType.TYPE_INFO){
            activity.intentActivity(CpUserInfoActivity::class.java)
        }else if(tipType == TipItem.TipType.TYPE_EXPLAIN){
            activity.intentActivity(CampIntroduceActivity::class.java)
        }else if(tipType == TipItem.TipType.TYPE_CLUB){
            HopeCpRightPopup().show(activity.mActivity.supportFragmentManager,"hopeCpRightPopup")
        }else if(tipType == TipItem.TipType.TYPE_CAMP_LIGHT_ME){
            // Opens CampLightActivity again with the TYPE_LIGHT_ME type extra, started from
            // mActivity.
            val intent = Intent(activity.mActivity,CampLightActivity::class.java)
            intent.putExtra(Config.KEY.TYPE, CpLightUserActivity.TYPE_LIGHT_ME)
            activity.mActivity.startActivity(intent)
        }else if(tipType == TipItem.TipType.TYPE_RECOMMEND){
            // The view model is updated before the popup rebinds, so bindRecommendStatus reads the
            // new status.
            CampLightVm.setUserRecommend()
            popup.bindRecommendStatus()
        }
    }

    /**
     * Animates ivQa back to zero rotation and tints it white.
     */
    override fun dismiss() {
        activity.mBind.ivQa.setColorFilter(ContextCompat.getColor(activity.mActivity, R.color.white))
        activity.mBind.ivQa.animate().rotation(0f).start()
    }

}
