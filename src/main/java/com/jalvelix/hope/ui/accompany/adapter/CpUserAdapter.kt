/*
 * Binds CpUser rows into choose-user cards by handing each row's binding to one shared
 * ChooseUserCardView, after copying the adapter's type, showAvatar and isCamp onto it. Each card
 * also registers child clicks for play, target, camp question and user tag. It wires a seek bar
 * whose position on release is passed to itemViewListener. While a finger is down on the seek bar,
 * the card root is told it cannot take touches, so the drag stays on the bar. Helper methods work
 * out from dates whether a leave or a match period has ended.
 */
package com.jalvelix.hope.ui.accompany.adapter

import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpAbsent
import com.jalvelix.hope.api.model.CpUser
import com.jalvelix.hope.databinding.ItemChooseUserCardBinding
import com.jalvelix.hope.ui.accompany.CpLightUserActivity
import com.jalvelix.hope.ui.raise.control.ChooseUserCardView
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.util.Calendar
import java.util.Date

class CpUserAdapter : BaseQuickAdapter<CpUser, BaseViewHolder>(R.layout.item_choose_user_card) {

    /**
     * Created on the first bind and reused for every row; its settings are reassigned in each
     * convert call, so changes to type, showAvatar or isCamp apply from the next bind.
     */
    var chooseUserCardView: ChooseUserCardView? = null
    var type: Int = CpLightUserActivity.TYPE_LIGHT_ME
    var isCamp = false
    var showAvatar = false
    /**
     * Shared by all rows: it becomes false when a drag starts on any card and true again when that
     * drag ends.
     */
    var seekbarTouchIsStop = true
    var itemViewListener: ItemViewListener? = null

    override fun convert(helper: BaseViewHolder, cpUser: CpUser?) {
        val mBind = ItemChooseUserCardBinding.bind(helper.itemView)
        if (chooseUserCardView == null) {
            chooseUserCardView = ChooseUserCardView(mContext)
        }
        val chooseUserCardView = this.chooseUserCardView!!
        chooseUserCardView.type = type
        chooseUserCardView.showAvatar = showAvatar
        chooseUserCardView.isCamp = isCamp
        chooseUserCardView.bindUi(mBind, cpUser)


        helper.addOnClickListener(R.id.iv_play)
        helper.addOnClickListener(R.id.view_target)
        helper.addOnClickListener(R.id.camp_question)
        helper.addOnClickListener(R.id.view_user_tag)
        // A new listener replaces the old one on each bind, so a recycled holder reports seeks
        // only for its current row.
        mBind.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                seekbarTouchIsStop = false
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekbarTouchIsStop = true
                if (seekbarTouchIsStop) {
                    itemViewListener?.seekTo(seekBar.progress)
                }
            }
        })

        // Returning false leaves the event to the seek bar itself; this listener only switches the
        // root's touch flag off on down and back on for up or cancel.
        mBind.seekBar.setOnTouchListener { _, event ->
            LOG.i("HW", " mBind.seekBar.setOnTouchListener")
            if (event.action == MotionEvent.ACTION_DOWN) {
                mBind.root.setCanTouch(false)
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                mBind.root.setCanTouch(true)
            }
            false
        }
    }

    /**
     * The borrow note shows only when the frozen flag is 1 and type is one of the two light types;
     * the pronoun depends on isGirl.
     */
    private fun bindBorrow(mBind: ItemChooseUserCardBinding, cpUser: CpUser?) {
        mBind.llBorrow.visibility = View.GONE
        if ((cpUser?.getUserJujuFrozen() ?: 0) == 1) {
            val text = if(cpUser!=null && cpUser.isGirl) "她" else "他"
            if (this.type == CpLightUserActivity.TYPE_LIGHT_ME) {
                mBind.llBorrow.visibility = View.VISIBLE
                mBind.tvBorrow.text = String.format(text+"借了一张陪伴符给你哦")
            } else if (type == CpLightUserActivity.TYPE_ME_LIGHT) {
                mBind.llBorrow.visibility = View.VISIBLE
                mBind.tvBorrow.text = String.format("你借了一张陪伴符给"+text+"哦")

            }
        }
    }

    private fun bindOther(mBind: ItemChooseUserCardBinding, cpUser: CpUser?) {
        // The leave notice only shows while the user's own end status is 0.
        if (cpUser == null || cpUser.getMyEndStatus() != 0) {
            mBind.tvOtherLeave.visibility = View.GONE
            return
        }
        val absent = cpUser.getOtherAbsent()
        if (absent == null || checkPass(absent)) {
            mBind.tvOtherLeave.visibility = View.GONE
        } else {
            mBind.tvOtherLeave.visibility = View.VISIBLE
            // Falls back to today when endTime is missing or has eight characters or fewer, then
            // adds one day, so the text shows the day after the leave ends as the return date.
            var date = Date()
            if (absent.endTime != null && absent.endTime.length > 8) {
                date = DateUtils.parseDate(absent.endTime)
            }
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.DAY_OF_YEAR, 1)

            val tvOtherLeave = mBind?.tvOtherLeave
            tvOtherLeave?.text = String.format(
                "%s已向我请假，%s回来",
                if (cpUser.getSex() == 0) "她" else "他",
                DateUtils.formatDateMonthData(calendar.time)
            )
        }
    }

    /**
     * A null absence counts as passed. Otherwise today's value from getTodayData is compared with
     * the end time, and only a strictly later today counts, so the end day itself is not passed. A
     * null end time throws.
     */
    fun checkPass(absent: CpAbsent?): Boolean {
        var isPass = true
        if (absent != null) {
            val now = DateUtils.getTodayData(Date())
            val endDate = absent.getEndTime()
            isPass = now.compareTo(endDate!!) > 0
        }
        return isPass
    }

    /**
     * Adds 22 days to the match time, formats the result and returns true from that day onward,
     * comparing it with today's value through compareTo.
     */
    fun matchPass(cpUser: CpUser?): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = cpUser?.getMatchTime()
        calendar.add(Calendar.DAY_OF_YEAR, 22)
        val now = DateUtils.getTodayData(Date())
        val matchTime = DateUtils.formatDate(calendar.time)
        return now.compareTo(matchTime) >= 0
    }


    /**
     * The seek bar's progress is delivered here once a drag is released.
     */
    interface ItemViewListener {
        fun seekTo(progress: Int)
    }

}
