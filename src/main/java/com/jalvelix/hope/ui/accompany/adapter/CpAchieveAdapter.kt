/*
 * Binds each CpHistory record into one list row that compares the user with a partner. The row
 * shows a calendar limited to the months between the start and the end or cancel date, plus each
 * side's score and plan count. Outcome codes are worked out from myEndStatus and the two plan
 * counts, and they decide three things: whether the avatar is blurred, which win badges show, and
 * how each side's labels are colored and sized. Because rows are recycled, convert resets the
 * calendar's decorators and every style it changes on each bind.
 */
package com.jalvelix.hope.ui.accompany.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpHistory
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.widght.CpDayDecorator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import java.util.Calendar
import java.util.Date

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * The layout id passed in is handed to BaseQuickAdapter, which inflates it for every row.
 */
class CpAchieveAdapter(layoutResId: Int) : BaseQuickAdapter<CpHistory, BaseViewHolder>(layoutResId) {

    var lay = R.layout.item_cp_achieve
    /**
     * Runs once per bound row. It reads only the given item and the current time, so the result
     * depends on the bind moment and on nothing left from earlier binds.
     */
    override fun convert(helper: BaseViewHolder, item: CpHistory) {
        val calendarView = helper.getView<MaterialCalendarView>(R.id.calendarView)
        // calendarView.setLineChangeEnabled(true) (not in the served material-calendarview 1.4.3)
        calendarView.setTileWidth(-1)
        calendarView.setTopbarVisible(false)
        // One Calendar instance is reused: it is snapped to day 1 of the start month for the lower
        // bound, then reloaded and snapped to the last day of the closing month for the upper
        // bound.
        val min = Calendar.getInstance()
        min.time = DateUtils.parseDate(item.startDate)
        min.set(Calendar.DAY_OF_MONTH, 1)
        val minimumDate = min.time
        // A cancel date is used only when it is longer than five characters; null, empty or
        // shorter values fall back to endDate.
        min.time = if (item.cancelDate.isNullOrEmpty() || (item.cancelDate?.length ?: 0) <= 5)
            DateUtils.parseDate(item.endDate)
        else DateUtils.parseDate(item.cancelDate)
        // getActualMaximum gives the length of that month, so an end date in a 30-day month
        // becomes day 30 and one in a leap February becomes day 29.
        min.set(Calendar.DAY_OF_MONTH, min.getActualMaximum(Calendar.DAY_OF_MONTH))
        val maximumDate = min.time
        val now = Date()
        val myPlanCount = item.myPlanCount
        val otherPlanCount = item.otherPlanCount
        // A recycled calendar keeps the previous item's decorators, so they are cleared before new
        // ones are added.
        calendarView.removeDecorators()

        // Three decorators share the same item and today's formatted date and differ only by the
        // mode argument 0, 1 or 2.
        calendarView.addDecorators(
                CpDayDecorator(item, DateUtils.formatDate(now), 0),
                CpDayDecorator(item, DateUtils.formatDate(now), 1),
                CpDayDecorator(item, DateUtils.formatDate(now), 2)
        )
        // The range only takes effect on commit(); until then the widget keeps its old minimum and
        // maximum dates.
        calendarView.state().edit()
                .isCacheCalendarPositionEnabled(true)
                .setMinimumDate(minimumDate)
                .setMaximumDate(maximumDate)
                .commit()

        // The header is rewritten from the first seven characters of the formatted month whenever
        // the user pages the calendar.
        calendarView.setOnMonthChangedListener { widget, date ->
            helper.setText(R.id.tv_year_month, DateUtils.formatDatePoint(date.date).substring(0, 7))
        }
        // The initial header depends on the first seven characters (year and month) of dates
        // formatted by DateUtils. If the plan started in the current month, the header shows that
        // month and the calendar steps back one page. Otherwise the header shows endDate's month,
        // as long as endDate is longer than seven characters.
        if (item.startDate != null) {
            if (item.startDate.length > 7 && item.startDate.substring(0, 7) == DateUtils.formatDate(now).substring(0, 7)) {
                helper.setText(R.id.tv_year_month, item.startDate.substring(0, 7).replace("-", "."))
                calendarView.goToPrevious()
            } else if (item.endDate.length > 7)
                helper.setText(R.id.tv_year_month, item.endDate.substring(0, 7).replace("-", "."))
        }
        helper.setText(R.id.tv_target, item.otherKeywords)
        helper.setText(R.id.tv_name, item.otherName)


        // The label is two characters followed by a newline at index 2. For a score of 85 the
        // string has length 6: the color span covers indices 2 to 6, and the size span covers 2 to
        // 5, so the final unit character keeps the default size.
        var str = String.format("懂我\n%d分", item.otherScore)

        val spannableString = SpannableString(str)
        val defaultColor = ContextCompat.getColor(mContext, R.color.color_22)
        spannableString.setSpan(ForegroundColorSpan(defaultColor), 2, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
                AbsoluteSizeSpan(20, true),
                2,
                spannableString.length - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        helper.setText(R.id.tv_know_me, spannableString)
        // Same layout as the string above, but the two-character prefix is chosen by otherSex, so
        // the same span offsets still fit.
        str = String.format("%s\n%d分",
                if (item.otherSex == 0) "懂她" else "懂他", item.myScore)
        val spannableString1 = SpannableString(str)
        helper.setText(R.id.tv_he, if (item.otherSex == 0) "她赴约" else "他赴约")
        spannableString1.setSpan(
                AbsoluteSizeSpan(20, true),
                2,
                spannableString1.length - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString1.setSpan(ForegroundColorSpan(defaultColor), 2, spannableString1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        helper.setText(R.id.tv_know_he, spannableString1)

        val sexView = helper.getView<ImageView>(R.id.iv_sex)
        // The selected state is set in both branches so a recycled ImageView cannot keep the
        // previous partner's state.
        if (item.otherSex == 0)
            sexView.isSelected = true
        else
            sexView.isSelected = false
        helper.setText(R.id.tv_me_count, myPlanCount.toString())
        helper.setText(R.id.tv_he_count, otherPlanCount.toString())
        // myCardId != 0: avatar shown without blur; heCardId: 0 ongoing, 1 I won, 2 other won, 3 both completed
        var myCardId = 0
        var heCardId = 0
        if (item.myEndStatus == 1) {
            if (myPlanCount > otherPlanCount) {
                myCardId = 1
                heCardId = 1
            } else if (myPlanCount == otherPlanCount) {
                myCardId = 1
                heCardId = 3
            } else {
                myCardId = 1
                heCardId = 2
            }
        } else if (item.myEndStatus == 2) {
            heCardId = 2
        } else if (item.myEndStatus == 3) {
            heCardId = 1
        }

        // Both branches load the same URL; only the path with myCardId at 0 adds
        // BlurTransformation(25) and the default placeholders.
        if (myCardId != 0) {
            ImageLoaderUtil.loadCircle(
                    mContext,
                    item.otherBlurPictureUrl,
                    helper.getView(R.id.iv_avatar)
            )
        } else {
            ImageLoaderUtil.loadTransformation(
                    mContext,
                    item.otherBlurPictureUrl,
                    helper.getView(R.id.iv_avatar), R.drawable.ic_default_rect, R.drawable.ic_default_rect,
                    BlurTransformation(25)
            )
        }
        // The else branch changes nothing, so codes outside 0 to 3 would keep the recycled row's
        // previous text and styling.
        when (heCardId) {
            0 -> {
                // Each branch resets every color and size because recycled views keep the previous item's
                // styling.
                helper.setText(R.id.tv_time, String.format("双方赴约次数对比，加油哦～我看好你！"))
                helper.setVisible(R.id.iv_me_win, false)
                helper.setVisible(R.id.iv_he_win, false)
                helper.setTextColor(R.id.tv_me, ContextCompat.getColor(mContext.applicationContext, R.color.color_c0c0))
                helper.setTextColor(R.id.tv_me_count, ContextCompat.getColor(mContext.applicationContext, R.color.color_c0c0))
                helper.setTextColor(R.id.tv_he, ContextCompat.getColor(mContext.applicationContext, R.color.color_c0c0))
                helper.setTextColor(R.id.tv_he_count, ContextCompat.getColor(mContext.applicationContext, R.color.color_c0c0))
                helper.getView<TextView>(R.id.tv_me_count).setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                helper.getView<TextView>(R.id.tv_he_count).setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            }
            // Reached either from myEndStatus 1 with more plans than the partner, or from
            // myEndStatus 3; the inner check picks the message for each case.
            1 -> {
                helper.setVisible(R.id.iv_me_win, true)
                helper.setVisible(R.id.iv_he_win, false)
                if (item.myEndStatus == 1) {
                    helper.setText(R.id.tv_time,
                            String.format("%s，对方因失约太多，被你打败",
                                    item.myEndTime.replace("-", ".")
                            )
                    )
                } else {
                    helper.setText(R.id.tv_time,
                            String.format("%s，对方因中途退出，被你打败", item.myEndTime.replace("-", "."))
                    )
                }
                helper.setTextColor(R.id.tv_me, ContextCompat.getColor(mContext.applicationContext, R.color.color_22))
                helper.setTextColor(R.id.tv_me_count, ContextCompat.getColor(mContext.applicationContext, R.color.color_22))
                helper.getView<TextView>(R.id.tv_me_count).setTextSize(TypedValue.COMPLEX_UNIT_SP, 34f)
                helper.setTextColor(R.id.tv_he, ContextCompat.getColor(mContext.applicationContext, R.color.color_c0c0))
                helper.setTextColor(R.id.tv_he_count, ContextCompat.getColor(mContext.applicationContext, R.color.color_c0c0))
                helper.getView<TextView>(R.id.tv_he_count).setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            }
            // Mirrors the case above with roles swapped: the partner's side gets color_22 and
            // 34sp, and the user's side drops to color_c0c0 and 20sp.
            2 -> {
                helper.setVisible(R.id.iv_me_win, false)
                helper.setVisible(R.id.iv_he_win, true)
                if (item.myEndStatus == 1) {
                    helper.setText(R.id.tv_time,
                            String.format("%s，你因失约太多，失败了",
                                    item.myEndTime.replace("-", ".")
                            )
                    )
                } else {
                    helper.setText(R.id.tv_time,
                            String.format("%s，你因中途退出，失败了", item.myEndTime.replace("-", "."))
                    )
                }
                helper.setTextColor(R.id.tv_me, ContextCompat.getColor(mContext.applicationContext, R.color.color_c0c0))
                helper.setTextColor(R.id.tv_me_count, ContextCompat.getColor(mContext.applicationContext, R.color.color_c0c0))
                helper.getView<TextView>(R.id.tv_me_count).setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                helper.setTextColor(R.id.tv_he, ContextCompat.getColor(mContext.applicationContext, R.color.color_22))
                helper.setTextColor(R.id.tv_he_count, ContextCompat.getColor(mContext.applicationContext, R.color.color_22))
                helper.getView<TextView>(R.id.tv_he_count).setTextSize(TypedValue.COMPLEX_UNIT_SP, 34f)
            }
            // Reached only from myEndStatus 1 with equal plan counts, so both sides get the badge
            // and the larger winner styling.
            3 -> {
                helper.setText(R.id.tv_time,
                        String.format("%s，你们一起成功完成约定", item.myEndTime.replace("-", "."))
                )
                helper.setVisible(R.id.iv_me_win, true)
                helper.setVisible(R.id.iv_he_win, true)
                helper.setTextColor(R.id.tv_me, ContextCompat.getColor(mContext.applicationContext, R.color.color_22))
                helper.setTextColor(R.id.tv_me_count, ContextCompat.getColor(mContext.applicationContext, R.color.color_22))
                helper.setTextColor(R.id.tv_he, ContextCompat.getColor(mContext.applicationContext, R.color.color_22))
                helper.setTextColor(R.id.tv_he_count, ContextCompat.getColor(mContext.applicationContext, R.color.color_22))
                helper.getView<TextView>(R.id.tv_me_count).setTextSize(TypedValue.COMPLEX_UNIT_SP, 34f)
                helper.getView<TextView>(R.id.tv_he_count).setTextSize(TypedValue.COMPLEX_UNIT_SP, 34f)
            }
            else -> {
            }
        }
        // These register child views so that taps are delivered through the adapter's item-child
        // click callback along with the row position.
        helper.addOnClickListener(R.id.iv_message)
        helper.addOnClickListener(R.id.iv_avatar)
        helper.addOnClickListener(R.id.view_know)
    }
}
