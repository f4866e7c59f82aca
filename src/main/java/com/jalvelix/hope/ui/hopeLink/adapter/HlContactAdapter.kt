/*
 * Binds each UserFans record to one contact row: the other user's avatar, names, gender icon, days
 * since joining, birthday with job, and a heart picked by the item's type. Clicks on the heart
 * area and the avatar are registered as child clicks, so they reach the adapter's child-click
 * listener rather than the row click.
 */
package com.jalvelix.hope.ui.hopeLink.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.UserFans
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.Date

class HlContactAdapter : BaseQuickAdapter<UserFans, BaseViewHolder>(R.layout.item_hl_search_contacts) {

    override fun convert(helper: BaseViewHolder?, item: UserFans?) {
        val position = helper?.adapterPosition
        val ivAvatar = helper?.getView<ImageView>(R.id.iv_avatar)
        val ivSex = helper?.getView<ImageView>(R.id.iv_sex)
        val tvBirthday = helper?.getView<TextView>(R.id.tv_birthday)
        val tvDays = helper?.getView<TextView>(R.id.tv_days)
        val ivHeart = helper?.getView<ImageView>(R.id.iv_heart)
        val tvProtect = helper?.getView<TextView>(R.id.tv_protect)
        helper?.addOnClickListener(R.id.click_heart)
        helper?.addOnClickListener(R.id.iv_avatar)

        val user = item?.otherUser
        // Runs before item.isBirthday is read further down, with the same user shown in this row.
        item?.bindIsBirthday(user)
        ImageLoaderUtil.loadCircle(mContext, user?.headImgUrl, ivAvatar)
        helper?.setText(R.id.tv_name, user?.userName ?: "")
        helper?.setText(R.id.tv_nick_name, user?.nickName ?: "")
        // A null user falls back to true here and to the she form on the next lines; only an
        // explicit false gives the male forms.
        ivSex?.isSelected = user?.isFemale ?: true
        val sheTa = if (user?.isFemale == false) "他" else "她"
        // Only the first entry of the list that getDistanceTimeList returns, from the parsed
        // creation date to now, fills the count slot of the text.
        tvDays?.text = String.format("%s已经入驻hope %s天", sheTa, DateUtils.getDistanceTimeList(DateUtils.parseDateTime(user?.createDate), Date())[0])
        tvProtect?.text = "守护" + if (user?.isFemale == false) "他" else "她"
        val birthdayText: String
        // A birthday needs more than five characters to be parsed and shown; a null or shorter
        // value gives an empty birthday part.
        if (user?.birthday != null && user.birthday.length > 5) {
            tvBirthday?.visibility = View.VISIBLE
            val dateFormat = DateUtils.parseDate(user.birthday)
            // Both branches build the same month text; only the colour differs, primary when
            // isBirthday is 1 and grey otherwise.
            if (item?.isBirthday == 1) {
                tvBirthday?.setColor(R.color.primary_color)
                birthdayText = String.format("%s   ", DateUtils.formatDateMonthData(dateFormat))
            } else {
                tvBirthday?.setColor(R.color.color_888)
                birthdayText = String.format("%s   ", DateUtils.formatDateMonthData(dateFormat))
            }
        } else {
            tvBirthday?.text = ""
            tvBirthday?.setColor(R.color.color_22)
            birthdayText = ""
        }
        // Overwrites the text set above with the birthday part, padded by three spaces when
        // present, plus the job, so a user without a birthday shows only the job.
        tvBirthday?.text = birthdayText + (user?.job ?: "")
        // Only types -1, 0, 1 and 2 set an image. Any other type leaves whatever heart the recycled
        // view already shows.
        when {
            item?.type == -1 -> ivHeart?.setImageResource(R.drawable.ic_hl_space_heart)
            item?.type == 0 -> ivHeart?.setImageResource(R.drawable.ic_hl_right_heart)
            item?.type == 2 -> ivHeart?.setImageResource(R.drawable.ic_hl_left_heart)
            item?.type == 1 -> ivHeart?.setImageResource(R.drawable.ic_hl_full_heart)
        }
    }
}
