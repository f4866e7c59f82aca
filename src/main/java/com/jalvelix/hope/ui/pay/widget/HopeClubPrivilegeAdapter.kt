/*
 * Fills each item_hope_club_privilege row from a ClubPrivilege. BaseQuickAdapter calls convert for
 * each row it binds, setting images and text, greying the title and description of locked items,
 * and showing the arrow only when needIntent is true.
 */
package com.jalvelix.hope.ui.pay.widget

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HopeClubPrivilegeAdapter : BaseQuickAdapter<ClubPrivilege, BaseViewHolder>(R.layout.item_hope_club_privilege) {

    /**
     * Both colors are looked up once through the application context, so convert does not resolve
     * them again for every row.
     */
    var black = ContextCompat.getColor(BaseApplication.instance(), R.color.color_22)
    var gray = ContextCompat.getColor(BaseApplication.instance(), R.color.transparent_dark_30)

    override fun convert(helper: BaseViewHolder, item: ClubPrivilege) {
        helper.setImageResource(R.id.image, item.imageName)
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_content, item.des)
        val arrow: ImageView = helper.getView(R.id.iv_arrow)
        helper.setImageResource(R.id.right_image, item.rightImage)
        helper.setText(R.id.tv_bottom_title, item.bottomTitle ?: "")

        // Both branches set colors, so a reused row never keeps the previous item's lock state;
        // the arrow below works the same way.
        if (item.isUnLock) {
            helper.setTextColor(R.id.tv_title, black)
            helper.setTextColor(R.id.tv_content, black)
        } else {
            helper.setTextColor(R.id.tv_title, gray)
            helper.setTextColor(R.id.tv_content, gray)
        }

        if (item.needIntent) {
            arrow.visibility = View.VISIBLE
        } else {
            arrow.visibility = View.GONE
        }
    }
}
