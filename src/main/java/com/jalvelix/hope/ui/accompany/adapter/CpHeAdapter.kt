/*
 * Binds a mixed list of daily plan cards and their reply threads. convert picks a branch by item
 * type: plan rows are filled here, and parent, child and load-more reply rows are handed to a
 * CpPlanReplayConvert built in init. A plan card decides from its planDate whether it is upcoming
 * or past, then sets its text, read badge, voice and add buttons, summary, task sub-list and
 * avatar. Taps are reported through OnTaskItemClick; the reply listener is set through
 * setOnReplayClick, which also hands it to the converter.
 */
package com.jalvelix.hope.ui.accompany.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.CpTask
import com.jalvelix.hope.api.model.DiaryReply
import com.jalvelix.hope.extend.cpSex
import com.jalvelix.hope.ui.accompany.view.CpPlanReplayOnclick
import com.jalvelix.hope.ui.commentInfo.CommentType
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

import java.util.Calendar
import java.util.Date

import jp.wasabeef.glide.transformations.BlurTransformation

class CpHeAdapter(mActivity: Context, data: MutableList<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Created in init with this adapter; every reply row type is bound through it, so it is
     * null-checked in each branch.
     */
    private var cpPlanReplayConvert: CpPlanReplayConvert? = null

    private var onReplayClick: CpPlanReplayOnclick? = null

    /**
     * Receives every tap on a plan card and on its nested tasks; when it is null the taps do
     * nothing.
     */
    var onTaskItemClick: OnTaskItemClick? = null

    /**
     * Both are set once in init from the current time. Plan cards are compared against these fixed
     * values, so a long-lived adapter keeps its construction-day dates.
     */
    var yesterday = ""
    var todayStr = ""
    var layout = R.layout.item_cp_he

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        // A null entry binds nothing. Reply types are bound only when the entry really is a
        // DiaryReply; other entries leave the row as it was.
        item?: return
        when (item.itemType) {
            CommentType.TYPE_PLAN -> {
                convertPlan(helper, item as CpPlan)
            }
            CommentType.TYPE_REPLAY_PARENT -> {
                if (item is DiaryReply)
                    cpPlanReplayConvert?.convertPReplay(helper, item)
            }
            CommentType.TYPE_REPLAY_CHILD -> {
                if (item is DiaryReply){
                    cpPlanReplayConvert?.convertCReplay(helper, item)
                }
            }

            CommentType.TYPE_LOAD_MORE -> {
                if (item is DiaryReply)
                    cpPlanReplayConvert?.convertMore(helper, item)
            }
        }
    }

    private fun convertPlan(helper: BaseViewHolder?, item: CpPlan) {
        helper?.layoutPosition
        helper?.getView<TextView>(R.id.tv_add)
        val ivAdd = helper?.getView<ImageView>(R.id.iv_add)
        try {
            helper?.setText(R.id.tv_day_count, item.cpDayCount.toString())
        }catch (e: Exception){
            e.printStackTrace()
        }

        var past = false
        var canAdd = false
        // A planDate that is null or 7 characters or fewer skips date parsing and falls through to
        // the last branch, which treats the card as past.
        if (item.planDate != null && item.planDate.length > 7) {
            val planDate = DateUtils.parseDate(item.planDate)
            helper?.setText(R.id.tv_month_day, DateUtils.formatDateMonthData(planDate).replace("月", ".").replace("日", ""))
            helper?.setText(R.id.tv_week, DateUtils.getCPWeekByDateEn(planDate, mContext))
            helper?.setText(R.id.tv_year, DateUtils.formatDateYear(planDate))
            // the plan is for today or a later day
            if (todayStr.compareTo(item.planDate) <= 0) {
                if (item.isAdd) {
                    helper?.setText(R.id.tv_add, "已提出请求")
                    ivAdd?.setImageResource(R.drawable.ic_cp_item_add_orange)
                } else {
                    helper?.setText(R.id.tv_add, "提请求")
                    ivAdd?.setImageResource(R.drawable.ic_cp_item_add_black)
                }
                // Only upcoming plans allow new requests; the value is passed to the add and voice
                // click callbacks.
                canAdd = true
                // While the other side has not summed up, the prompt names them using the cpSex
                // text for toUserSex; after that it shows finishCount.
                if (item.isSummed == 0) {
                    helper?.setText(R.id.tv_prediction, String.format("哪项你看好%s能完成？\n点击该项即可（需在对方总结之前）", (item.toUserSex).cpSex))
                } else {
                    helper?.setText(R.id.tv_prediction, String.format("对方已总结（已完成%d项）", item.finishCount))
                }
                if (item.isRead == 1){
                    helper?.setVisible(R.id.iv_read, true)
                    helper?.setImageResource(R.id.iv_read, R.drawable.ic_cp_i_read)
                }else{
                    helper?.setVisible(R.id.iv_read, false)
                }
            } else {
                // Past plans always show the add button in its unrequested state, whatever isAdd
                // holds.
                past = true
                if (item.isRead == 1){
                    helper?.setVisible(R.id.iv_read, true)
                    helper?.setImageResource(R.id.iv_read, R.drawable.ic_cp_i_read)
                }else{
                    helper?.setImageResource(R.id.iv_read, R.drawable.ic_cp_miss)
                    helper?.setVisible(R.id.iv_read, false)
                }
                helper?.setText(R.id.tv_add, "提请求")
                ivAdd?.setImageResource(R.drawable.ic_cp_item_add_black)
                canAdd = false
                if (item.isSummed == 0) {
                    helper?.setText(R.id.tv_prediction, " 对方尚未总结")
                } else {
                    helper?.setText(R.id.tv_prediction, String.format("对方已总结（已完成%d项）", item.finishCount))
                }
            }
        } else {
            past = true
            if (item.isRead == 1){
                helper?.setVisible(R.id.iv_read, true)
                helper?.setImageResource(R.id.iv_read, R.drawable.ic_cp_i_read)
            }else{
                helper?.setVisible(R.id.iv_read, false)
                helper?.setImageResource(R.id.iv_read, R.drawable.ic_cp_miss)
            }
            helper?.setText(R.id.tv_add, "提请求")
            ivAdd?.setImageResource(R.drawable.ic_cp_item_add_black)
            helper?.setText(R.id.tv_prediction, String.format("对方已总结（已完成%d项）", item.finishCount))
        }

        // bindBottomVisible must run after bindVoice, because it sets ll_voice visibility again
        // and its result is the one that stays.
        bindVoice(past, helper,item)
        bindSummery(helper, item)

        bindBottomVisible(past, helper,item)

        addInfo(helper, item)
        setSumed(helper, item)
        // Once myIsFinish() holds, the other user's picture loads circle-cropped; until then it is
        // blurred with radius 25 over the default placeholder.
        if (item.myIsFinish()) {
            ImageLoaderUtil.loadCircle(mContext, item.toUserBlurPictureUrl, helper?.getView<ImageView>(R.id.iv_avatar))
        } else {
            ImageLoaderUtil.loadTransformation(mContext, item.toUserBlurPictureUrl, helper?.getView<ImageView>(R.id.iv_avatar),
                    R.drawable.ic_default_rect, R.drawable.ic_default_rect, BlurTransformation(25)
            )
        }
        // A val fixes the canAdd value worked out in this bind for the click lambdas below.
        val addCanAdd = canAdd
        if (helper != null) {
            // layoutPosition is read when the tap happens, not when the row is bound, so callbacks
            // get the row's current position after inserts or removals.
            helper.getView<LinearLayout>(R.id.ll_add)?.setOnClickListener { onTaskItemClick?.addTask(helper.layoutPosition, item, addCanAdd) }
            helper.getView<LinearLayout>(R.id.ll_voice)?.setOnClickListener { onTaskItemClick?.addVoice(helper.layoutPosition, item, addCanAdd) }
            helper.getView<ImageView>(R.id.tv_message)?.setOnClickListener { onTaskItemClick?.toChat(helper.layoutPosition, item) }
            helper.getView<FrameLayout>(R.id.fl_replay)?.setOnClickListener { onTaskItemClick?.showReplay(helper.layoutPosition, item) }
            // These two views report through the base adapter's child-click listener, not through
            // onTaskItemClick.
            helper.addOnClickListener(R.id.iv_avatar)
            helper.addOnClickListener(R.id.cl_finish)
        }
    }

    private fun bindBottomVisible(past: Boolean, helper: BaseViewHolder?, item: CpPlan) {
        val llAdd = helper?.getView<LinearLayout>(R.id.ll_add)
        val llVoice = helper?.getView<LinearLayout>(R.id.ll_voice)
        val line = helper?.getView<View>(R.id.line)
        val cl = helper?.getView<ConstraintLayout>(R.id.cl_bottom)
        // Voice starts visible only if a voice task with a non-empty audioUrl exists; upcoming
        // plans override this and always show it.
        var isVoiceVisible = item.voiceTask != null && StringUtils.isNotEmpty(item.voiceTask?.audioUrl)
        var isAddVisible = true
        var isSummeryVisible = false
        if (past) {
            isAddVisible = false
            // A past plan keeps the bottom bar only for yesterday's plan (planDate equal to
            // yesterday) or when it has recorded audio; upcoming plans always keep it because add
            // is visible.
            isSummeryVisible = yesterday == item.planDate
        } else {
            isVoiceVisible = true
        }
        if (isAddVisible || isVoiceVisible || isSummeryVisible){
            line?.visibility = View.VISIBLE
            cl?.visibility = View.VISIBLE
        }else{
            // INVISIBLE, not GONE, so the empty bar still takes up its space and card heights stay
            // alike.
            line?.visibility = View.INVISIBLE
            cl?.visibility = View.INVISIBLE
        }
        if (isAddVisible) {
            llAdd?.visibility = View.VISIBLE
        } else {
            llAdd?.visibility = View.GONE
        }
        if (isVoiceVisible) {
            llVoice?.visibility = View.VISIBLE
        } else {
            llVoice?.visibility = View.GONE
        }

    }

    private fun bindVoice(past: Boolean, helper: BaseViewHolder?, item: CpPlan) {
        val tvAddVoice = helper?.getView<TextView>(R.id.tv_add_voice)
        val ivVoice = helper?.getView<ImageView>(R.id.iv_voice_add)
        val llVoice = helper?.getView<LinearLayout>(R.id.ll_voice)
        val valid = item.voiceTask != null && StringUtils.isNotEmpty(item.voiceTask?.audioUrl)
        // With recorded audio the row is forced visible and shows the done label and icon. Without
        // it only the label and icon are reset, and bindBottomVisible decides visibility.
        if (valid) {
            llVoice?.visibility = View.VISIBLE
            tvAddVoice?.setText(R.string.label_cp_add_voice_ed)
            ivVoice?.setImageResource(R.drawable.ic_cp_item_add_voice_ed)
        } else {
            ivVoice?.setImageResource(R.drawable.ic_cp_item_add_voice_black)
            tvAddVoice?.setText(R.string.label_cp_add_voice)
        }
    }

    private fun addInfo(helper: BaseViewHolder?, item: CpPlan) {
        // A new task adapter and layout manager are made on each bind, so a recycled row never
        // keeps the previous plan's tasks or listeners.
        val adp = CpTaskAdapter(false, R.layout.view_cp_item_content)
        val mHomeniRecyclerViewBodyList = helper?.getView<RecyclerView>(R.id.recycler)
        mHomeniRecyclerViewBodyList?.layoutManager = LinearLayoutManager(mContext)
        mHomeniRecyclerViewBodyList?.adapter = adp
        adp.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            // tasks can be clicked from yesterday onwards
            if ((item.planDate ?: "").compareTo(DateUtils.formatDate(calendar.time)) >= 0) {
                // If the holder is null, -1 is passed as the card position.
                onTaskItemClick?.taskClick(helper?.layoutPosition?: -1, position, adp.getItem(position), item)
            }
        }
        adp.onItemLongClickListener = BaseQuickAdapter.OnItemLongClickListener { adapter, view, position ->
            if ((item.planDate ?: "").compareTo(DateUtils.formatDate(Date())) >= 0) {
                val task = adp.getItem(position)
                // Only tasks whose fromType is 1 offer the update action; the long press is still
                // consumed for the rest.
                if (task?.fromType == 1){
                    onTaskItemClick?.showUpdate(helper?.layoutPosition?: -1, position, adp.getItem(position), item)
                }
            }
            true
        }
        // cpPlan is set before setNewData, so the task adapter has the plan when it binds the new
        // rows.
        adp.cpPlan = item
        adp.setNewData(item.tasks)
    }

    private fun setSumed(helper: BaseViewHolder?, item: CpPlan) {
        // setGone with false hides cl_finish on every bind.
        helper?.setGone(R.id.cl_finish, false)
    }

    private fun bindSummery(helper: BaseViewHolder?, item: CpPlan?) {
        // The summary block shows only when planSumContent is non-empty; null content hides it and
        // sets empty text.
        helper?.setGone(R.id.cl_today_summary, !TextUtils.isEmpty(item?.planSumContent))
        helper?.setText(R.id.tv_summary_content, item?.planSumContent?: "")
    }

    init {
        // Each item type gets its own row layout; convert must handle the same four types.
        addItemType(CommentType.TYPE_PLAN, R.layout.item_cp_he)
        addItemType(CommentType.TYPE_REPLAY_PARENT, R.layout.item_message_list)
        addItemType(CommentType.TYPE_REPLAY_CHILD, R.layout.item_hope_reply_two)
        addItemType(CommentType.TYPE_LOAD_MORE, R.layout.item_diary_message_footer)
        cpPlanReplayConvert = CpPlanReplayConvert(mActivity, this)
        val calendar = Calendar.getInstance()
        todayStr = DateUtils.formatDate(Date())
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        yesterday = DateUtils.formatDate(calendar.time)
    }

    /**
     * Only returns the stored listener; the converter's copy is updated solely through
     * setOnReplayClick.
     */
    fun getOnReplayClick(): CpPlanReplayOnclick? {
        return onReplayClick
    }

    /**
     * Set this after construction, because the converter is created in init with no listener.
     */
    fun setOnReplayClick(onReplayClick: CpPlanReplayOnclick?) {
        this.onReplayClick = onReplayClick
        cpPlanReplayConvert?.onReplayClick = onReplayClick
    }

    /**
     * Only forwards to the reply converter; plan rows hold nothing to release.
     */
    fun close() {
        cpPlanReplayConvert?.close()
    }

    /**
     * Every position argument is the card's layoutPosition at tap time. In taskClick and
     * showUpdate the second position is the index inside that card's task list.
     */
    interface OnTaskItemClick {
        fun addTask(position: Int, item: CpPlan, canAdd: Boolean)
        fun taskClick(holderPosition: Int, position: Int, item: CpTask?, plan: CpPlan)
        fun showUpdate(holderPosition: Int, position: Int, item: CpTask?, plan: CpPlan)
        fun addVoice(position: Int, item: CpPlan, canAdd: Boolean)
        fun showReplay(position: Int, item: CpPlan)
        fun toChat(position: Int, item: CpPlan)
    }
}
