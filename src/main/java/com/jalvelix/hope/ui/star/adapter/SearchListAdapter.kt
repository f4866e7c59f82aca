/*
 * Renders search results as two row kinds: letter header rows and person rows. A person row takes
 * its name from the item, and its avatar, sex marker and job from the first entry of starList.
 * Every entry is then passed to bindCapsule, which reveals the time block for type 1 or the
 * birthday block for any other type, and fills it through bindTime. Both blocks are hidden before
 * the loop, so a row with no entries shows neither. A later entry of the same type overwrites the
 * text written by an earlier one.
 */
package com.jalvelix.hope.ui.star.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.StarHope
import com.jalvelix.hope.extend.setColor
import com.jalvelix.hope.ui.star.mode.StarInitials
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.HopeUtil
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.Date

/**
 * Starts with no data. Items are supplied later through the base adapter.
 */
class SearchListAdapter : BaseMultiItemQuickAdapter<StarInitials, BaseViewHolder>(null) {
    init {
        // Each StarInitials item type is mapped to its own layout, and convert branches on the
        // same type.
        addItemType(StarInitials.TYPE_TILE, R.layout.item_star_sear_list_title)
        addItemType(StarInitials.TYPE_CONTENT, R.layout.item_star_sear_list)

    }

    override fun convert(helper: BaseViewHolder?, item: StarInitials?) {
        // Any item that is not TYPE_CONTENT, including a null item, is bound as a header.
        if (item?.itemType == StarInitials.TYPE_CONTENT) {
            bindContent(helper, item)
        } else {
            bindTitle(helper, item)
        }
    }

    private fun bindTitle(helper: BaseViewHolder?, item: StarInitials?) {
        helper?.setText(R.id.tv_title, item?.initials)
    }

    private fun bindContent(helper: BaseViewHolder?, item: StarInitials?) {
        var ivSex: ImageView? = helper?.getView(R.id.iv_sex)
        helper?.setText(R.id.tv_name, item?.name)
        // Avatar, sex and job come only from the first entry. A null or empty starList skips them.
        if (item?.starList != null && (item?.starList?.size ?: 0) > 0) {
            val userInfo = item?.starList?.get(0)?.user
            if (userInfo != null) {
                ImageLoaderUtil.loadCircle(mContext, userInfo.headImgUrl, helper?.getView(R.id.iv_avatar))
                ivSex?.isSelected = userInfo.isFemale
            }
            helper?.setText(R.id.tv_job, item?.starList?.get(0)?.career ?: "")
        }
        val linePerson = item?.starList
        val clTime = helper?.getView<ConstraintLayout>(R.id.cl_time)
        val clBirthday = helper?.getView<ConstraintLayout>(R.id.cl_birthday)
        // The blocks are reset on every bind. bindCapsule makes visible only those that the
        // entries need. INVISIBLE still keeps their layout space.
        clTime?.visibility = View.INVISIBLE
        clBirthday?.visibility = View.INVISIBLE
        linePerson?.forEach {
            bindCapsule(helper, it)
        }
    }

    private fun bindCapsule(helper: BaseViewHolder?, hop: StarHope) {
        val clTime = helper?.getView<ConstraintLayout>(R.id.cl_time)
        val clBirthday = helper?.getView<ConstraintLayout>(R.id.cl_birthday)
        val ivCapsuleStar = helper?.getView<ImageView>(R.id.iv_capsule_star)
        val ivBirthdayStar = helper?.getView<ImageView>(R.id.iv_birthday_star)
        val tvTimeDay = helper?.getView<TextView>(R.id.tv_time)
        val tvTimeYear = helper?.getView<TextView>(R.id.tv_age)
        val tvTimeOpen = helper?.getView<TextView>(R.id.tv_time_open)
        val tvAgeOpen = helper?.getView<TextView>(R.id.tv_birthday_open)
        val ivStatus = helper?.getView<ImageView>(R.id.iv_capsule)
        // Type 1 fills the time block. Every other type value fills the birthday block.
        if (hop.type==1){
            clTime?.visibility = View.VISIBLE
            ivCapsuleStar?.visibility = if (hop.isCollected==1) View.VISIBLE else View.GONE
            bindTime(hop, tvTimeDay, tvTimeOpen)
            // An openDate shorter than ten characters is not parsed and gives an empty te. In that
            // case the open icon depends only on userOpenDate. A distance text containing "已过期",
            // or a non-empty userOpenDate, selects the open icon.
            val te = if ((hop.openDate?.length ?: 0) >= 10) DateUtils.getDistanceTime(Date(), DateUtils.parseDate(hop.openDate)) else ""
            if (te.contains("已过期") || StringUtils.isNotEmpty(hop.userOpenDate)) {
                ivStatus?.setImageResource(R.drawable.ic_star_type_capasule_open)
            }else{
                ivStatus?.setImageResource(R.drawable.ic_star_type_capasule)
            }
        }else{
            clBirthday?.visibility = View.VISIBLE
            ivBirthdayStar?.visibility = if (hop.isCollected==1) View.VISIBLE else View.GONE
            bindTime(hop, tvTimeYear, tvAgeOpen)
        }

    }

    /**
     * There are three cases. First, a collected entry with a userOpenDate shows the day count with
     * "已开启" in highlight colours, plus hopeOpenDate if present. Second, a collected entry without
     * one, but with a hopeOpenDate, shows "可以开启" highlighted once the distance text contains
     * "已过期", and a muted countdown otherwise. Third, an uncollected entry uses muted colours and
     * shows openDate with a day count for type 1, or openAge with "岁" for other types.
     */
    private fun bindTime(hop: StarHope, tvOpenTime: TextView?, tvOpenStatus: TextView?) {
        //判断是否已经启封或者开启
        if (hop.isCollected==1) {
            // Null counts as length 0. Any value shorter than ten characters skips this branch and
            // is never parsed.
            if ((hop.userOpenDate?.length ?: 0) >= 10) {
                tvOpenStatus?.text = String.format("%s已开启", HopeUtil.getSealDayNumberDay(DateUtils.parseDate(hop.userOpenDate)))
                tvOpenStatus?.setColor(R.color.white)
                tvOpenStatus?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.primary_color))
                //日期
                if ((hop.hopeOpenDate?.length ?: 0) >= 10) {
                    tvOpenTime?.text = DateUtils.dateFormatChina_3.format(DateUtils.parseDate(hop.hopeOpenDate))
                }
            } else if ((hop.hopeOpenDate?.length ?: 0) >= 10) {
                val te = DateUtils.getDistanceTime(Date(), DateUtils.parseDate(hop.hopeOpenDate))
                if (te.contains("已过期")) {
                    tvOpenStatus?.setColor(R.color.white)
                    tvOpenStatus?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.primary_color))
                    tvOpenStatus?.text = "可以开启"
                } else {
                    tvOpenStatus?.setColor(R.color.color_c0c0)
                    tvOpenStatus?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                    tvOpenTime?.setColor(R.color.color_22)
                    tvOpenStatus?.text = String.format("%s开启", DateUtils.getSealDay(DateUtils.parseDate(hop.hopeOpenDate)))
                }
                //日期
                tvOpenTime?.text = DateUtils.dateFormatChina_3.format(DateUtils.parseDate(hop.hopeOpenDate))
            }
        } else {
            tvOpenStatus?.setColor(R.color.color_c0c0)
            tvOpenStatus?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            tvOpenTime?.setColor(R.color.color_22)
            // For uncollected entries the type alone chooses between date text and age text.
            if (hop.type == 1) {
                if ((hop.openDate?.length ?: 0) >= 10) {
                    //日期
                    tvOpenTime?.text = DateUtils.dateFormatChina_3.format(DateUtils.parseDate(hop.openDate))
                    //多少天
                    tvOpenStatus?.text = String.format("%s开启", DateUtils.getSealDay(DateUtils.parseDate(hop.openDate)))
                }
            } else {
                //年龄
                tvOpenTime?.text = String.format("%s岁", hop.openAge)
                tvOpenStatus?.text = "生日开启"
            }
        }

    }

}
