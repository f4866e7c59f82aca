/*
 * Binds a RecyclerView list that mixes daily plan cards with reply threads, picking the layout for
 * each row from the item's type. Plan rows are bound here: a date header, a nested task list, an
 * optional voice clip with a pulsing heart while it plays, and a summary area. Reply and load-more
 * rows go to a CpPlanReplayConvert that the constructor creates. Taps on tasks, the summary, the
 * diary link and the voice clip are passed to an onPlanVoicePlayListener. Most taps only count
 * when the plan's date matches yesterday's date, which is worked out once when the adapter is
 * built.
 */
package com.jalvelix.hope.ui.accompany.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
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
import com.jalvelix.hope.database.DiaryCache
import com.jalvelix.hope.extend.cpSex
import com.jalvelix.hope.ui.accompany.view.CpPlanReplayOnclick
import com.jalvelix.hope.ui.commentInfo.CommentType
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * The base adapter is built with null data, so rows only appear once data is set later through the
 * base adapter's data methods.
 */
class CpMeAdapter(var mActivity: Context?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    var layout: Int
    var listener: onPlanVoicePlayListener? = null
    /**
     * The setter passes the new handler on to the reply converter, so a handler assigned at any
     * time after construction reaches the reply rows too.
     */
    var onReplayClick: CpPlanReplayOnclick? = null
        set(value) {
            field = value
            if (cpPlanReplayConvert != null) cpPlanReplayConvert!!.onReplayClick = value
        }
    /**
     * Filled in by init with yesterday's formatted date, then compared with the first ten
     * characters of each plan date to decide whether taps are accepted.
     */
    private var yesToday = ""
    var dateFormatMonthData = SimpleDateFormat("MM.dd", Locale.CHINA)
    private var cpPlanReplayConvert: CpPlanReplayConvert? = null
    /**
     * Hands cleanup to the reply converter, which holds the reply-row state.
     */
    fun close() {
        if (cpPlanReplayConvert != null) cpPlanReplayConvert!!.close()
    }

    protected override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // A TYPE_PLAN row is cast straight to CpPlan, so any item reporting that type must be one.
        // The reply types are checked with `is` first, and rows that fail the check are left
        // unbound.
        when (item.getItemType()) {
            CommentType.TYPE_PLAN -> convertPlan(helper, item as CpPlan)
            CommentType.TYPE_REPLAY_PARENT -> if (item is DiaryReply) cpPlanReplayConvert?.convertPReplay(helper, item)
            CommentType.TYPE_REPLAY_CHILD -> if (item is DiaryReply) cpPlanReplayConvert?.convertCReplay(helper, item)
            CommentType.TYPE_LOAD_MORE -> if (item is DiaryReply) cpPlanReplayConvert?.convertMore(helper, item)
            else -> {
            }
        }
    }

    private fun convertPlan(helper: BaseViewHolder, item: CpPlan) {
        helper.getLayoutPosition()
        helper.setVisible(R.id.iv_read, item.getIsRead() == 1)
        // Dates of seven characters or fewer skip the header completely, so year, month/day and
        // weekday stay as the recycled view had them.
        if (item.getPlanDate() != null && item.getPlanDate().length > 7) {
            val date = DateUtils.parseDate(item.getPlanDate())
            helper.setText(R.id.tv_year, DateUtils.formatDateYear(date))
            var dateStr = DateUtils.formatDateMonthData(date)
            // Turns the month and day markers into a dot and drops the trailing marker; if
            // formatDateMonthData gives "03月15日", the label becomes "03.15".
            dateStr = dateStr.replace("月", ".", false).replace("日", "", false)
            helper.setText(R.id.tv_month_day, dateStr)
            // getWeekIndex must be a valid index into WeekName2, or the lookup throws.
            helper.setText(R.id.tv_week, DateUtils.WeekName2[item.getWeekIndex()])
        }
        addInfo(helper, item)
        setSumed(helper, item)
        bindVoice(helper, item)
        bindSummery(helper, item)
        bindSummerDiary(helper, item)
        helper.addOnClickListener(R.id.cl_finish)
    }

    fun bindVoice(helper: BaseViewHolder?, plan: CpPlan) {
        val view_plan_voice = if (helper != null) helper.getView<ConstraintLayout>(R.id.view_plan_voice) else null
        val tv_voice = if (helper != null) helper.getView<TextView>(R.id.tv_voice) else null
        val voice_avatar = if (helper != null) helper.getView<ImageView>(R.id.voice_avatar) else null
        // A voice section needs a voice task whose audio URL is not empty; a null task or a blank
        // URL hides the whole section.
        val hasVoice = if (plan.getVoiceTask() != null) StringUtils.isNotEmpty(plan.getVoiceTask()?.getAudioUrl()) else false
        if (!hasVoice) {
            view_plan_voice?.setVisibility(View.GONE)
            return
        }
        view_plan_voice?.setVisibility(View.VISIBLE)
        bindPlayStatus(helper, plan)
        if (tv_voice != null) {
            val stringFormat = String.format("%s捎来一段声音", (plan.getHeUserSex()).cpSex)
            tv_voice.text = stringFormat
        }
        // Once the user has finished, their own avatar is shown in a circle. Until then, the
        // sender's picture is loaded with a blur of radius 20 and sampling 3.
        if (plan.myIsFinish()) {
            ImageLoaderUtil.loadCircle(mContext, UserSession.getUser().getHeadImgUrl(), voice_avatar)
        } else {
            ImageLoaderUtil.loadTransformation(mContext, plan.getVoiceTask()!!.getFromUserBlurPictureUrl(), voice_avatar, R.drawable.ic_default_rect, R.drawable.ic_default_rect, BlurTransformation(20, 3))
        }
        if (view_plan_voice != null) {
            // The click only tells the listener to play or pause, based on the status at tap time.
            // The bindPlayStatus call afterwards redraws the view from whatever status the plan
            // holds once the listener returns.
            view_plan_voice.setOnClickListener(View.OnClickListener { v: View? ->
                if ((plan.getPlayStatus() == MusicPlayer.PLAY_STATUS_STOP)) {
                    if (listener != null) listener!!.onPlay(helper, plan)
                } else {
                    if (listener != null) listener!!.onPause(helper, plan)
                }
                bindPlayStatus(helper, plan)
            })
        }
    }

    /**
     * Redraws the play button and heart from the plan's status. Only the stop status counts as
     * stopped; any other value is rewritten to PLAY_STATUS_START, so a paused plan is treated as
     * playing here.
     */
    fun bindPlayStatus(helper: BaseViewHolder?, plan: CpPlan) {
        val plan_heart = if (helper != null) helper.getView<ImageView>(R.id.voice_heart) else null
        val iv_play = if (helper != null) helper.getView<ImageView>(R.id.iv_plan_play) else null
        if ((plan.getPlayStatus() == MusicPlayer.PLAY_STATUS_STOP)) {
            // With the clip stopped, the label shows the audio's full length, converted by
            // Utils.secondToMinute from the duration the voice task reports.
            val time = Utils.secondToMinute(plan.getVoiceTask()!!.getAudioDuration(), true)
            if (helper != null) helper.setText(R.id.tv_voice_time, time)
            if (helper != null) helper.setImageResource(R.id.iv_plan_play, R.drawable.ic_cp_plan_voice_play)
            LOG.i("HW", "bind  停止播放view ")
            plan.setPlayStatus(MusicPlayer.PLAY_STATUS_STOP)
            plan_heart?.clearAnimation()
        } else {
            iv_play?.setImageResource(R.drawable.ic_cp_plan_voice_pause)
            LOG.i("HW", "bind 开始播放 view ")
            plan.setPlayStatus(MusicPlayer.PLAY_STATUS_START)
            // Shrinks the heart to 60% around its centre over 1000 ms, then reverses, forever,
            // until the stop branch clears the animation.
            val anim = ScaleAnimation(1f, 0.6f, 1f, 0.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            anim.setDuration(1000)
            anim.setRepeatMode(Animation.REVERSE)
            anim.setRepeatCount(Animation.INFINITE)
            plan_heart?.setAnimation(anim)
            plan_heart?.startAnimation(anim)
        }
    }

    /**
     * Callbacks through which the adapter hands playback, task, summary and diary actions to its
     * owner; the adapter itself only redraws views.
     */
    interface onPlanVoicePlayListener {
        fun onPlay(helper: BaseViewHolder?, item: CpPlan)
        fun onPause(helper: BaseViewHolder?, item: CpPlan)
        fun taskClick(task: CpTask?, item: CpPlan, mAdapter: CpTaskAdapter, position: Int)
        fun onSummaryClick(item: CpPlan?, position: Int)
        fun onToDiaryClick(cpPlan: CpPlan?)
    }

    private fun setSumed(helper: BaseViewHolder?, item: CpPlan?) {
        if (helper == null) return
        // Hides the finish row on every plan, whatever the item holds.
        helper.setGone(R.id.ll_finish, false)
    }

    private fun addInfo(helper: BaseViewHolder, item: CpPlan) {
        // A new task adapter and layout manager are built on each bind, so a recycled row never
        // keeps the previous plan's tasks.
        val mAdapter = CpTaskAdapter(true, R.layout.view_cp_item_content)
        val recycler = helper.getView<RecyclerView>(R.id.recycler)
        recycler.setLayoutManager(LinearLayoutManager(mContext))
        recycler.setAdapter(mAdapter)
        mAdapter.cpPlan = item
        mAdapter.setNewData(item.getTasks())
        refreshCount(helper, item)
        mAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            // 只有昨天的计划可以点击
            if (item.getPlanDate() == null || item.getPlanDate().length < 10) return@OnItemClickListener
            // Task taps are ignored unless the plan is dated yesterday. After the listener
            // returns, the counter is redrawn to show any change the listener made to the finish
            // count.
            if ((yesToday == item.getPlanDate().substring(0, 10))) {
                val task = mAdapter.getItem(position)
                if (listener != null) listener!!.taskClick(task, item, mAdapter, position)
                refreshCount(helper, item)
            }
        })
    }

    /**
     * Writes "/total" and the finished count as two labels; with a null task list both labels are
     * left unchanged.
     */
    fun refreshCount(helper: BaseViewHolder, item: CpPlan) {
        if (item.getTasks() != null) {
            helper.setText(R.id.tv_count, "/" + item.getTasks().size)
            helper.setText(R.id.tv_index, "" + item.getFinishCount())
        }
    }

    private fun bindSummery(helper: BaseViewHolder, item: CpPlan) {
        // The summary card is shown only when there is summary text; a null summary is shown as
        // empty text.
        helper.setGone(R.id.cl_today_summary, !TextUtils.isEmpty(item.getPlanSumContent()))
        val planSumContent = if (item.getPlanSumContent() == null) "" else item.getPlanSumContent()
        helper.setText(R.id.tv_summary_content, planSumContent)
        helper.getView<TextView>(R.id.tv_summary_content).setOnClickListener { v: View? ->
            if (item.getPlanDate() == null || item.getPlanDate().length < 10) return@setOnClickListener
            // As with tasks, summary taps only count for yesterday's plan, and the row's current
            // position goes to the listener.
            if ((yesToday == item.getPlanDate().substring(0, 10))) {
                if (listener != null) listener!!.onSummaryClick(item, helper.getLayoutPosition())
            }
        }
    }

    /**
     * 绑定header
     */
    private fun bindSummerDiary(helper: BaseViewHolder?, item: CpPlan) {
        val ll_diary = if (helper != null) helper.getView<LinearLayout>(R.id.ll_diary) else null
        val ll_summary = if (helper != null) helper.getView<LinearLayout>(R.id.ll_summary) else null
        val ll_summary_diary = if (helper != null) helper.getView<LinearLayout>(R.id.ll_summary_diary) else null
        val tv_diary_count = if (helper != null) helper.getView<TextView>(R.id.tv_diary_count) else null
        val cl_today_summary = if (helper != null) helper.getView<ConstraintLayout>(R.id.cl_today_summary) else null
        // The diary/summary row is hidden on every bind and shown again only further down, so
        // recycled rows don't keep it.
        ll_summary_diary?.setVisibility(View.INVISIBLE)
        // Restores the summary's layout bottom margin, kept on first bind, before any extra gap is applied.
        val summaryParams = cl_today_summary?.getLayoutParams() as? ConstraintLayout.LayoutParams
        if (cl_today_summary != null && summaryParams != null) {
            // The margin is saved in the view's tag under its own id the first time the view is
            // seen. Later binds put it back, so the 45dp gap added below never carries over to
            // another row.
            val defaultMargin = cl_today_summary.getTag(R.id.cl_today_summary) as? Int
            if (defaultMargin == null) {
                cl_today_summary.setTag(R.id.cl_today_summary, summaryParams.bottomMargin)
            } else if (summaryParams.bottomMargin != defaultMargin) {
                summaryParams.bottomMargin = defaultMargin
                cl_today_summary.setLayoutParams(summaryParams)
            }
        }
        // Only the first row after the headers goes on. With no helper the position counts as 0,
        // so this passes only when there are no headers.
        if ((if (helper == null) 0 else helper.getLayoutPosition()) != headerLayoutCount) return
        if (helper != null) helper.addOnClickListener(R.id.ll_summary)
        // 如果是昨天
        if (item.getPlanDate() == null || item.getPlanDate().length < 10) return
        if ((yesToday == item.getPlanDate().substring(0, 10))) {
            if (ll_summary_diary != null) ll_summary_diary.setVisibility(View.VISIBLE)
            // The label shows the next diary page number: if the latest goal note count is 4, it
            // reads P5.
            if (tv_diary_count != null) tv_diary_count.text = String.format("转至日记P%d", DiaryCache.getAllNotReport().getLatestGoalNoteCount() + 1)
            if (ll_diary != null) ll_diary.setOnClickListener(View.OnClickListener { v: View? -> if (listener != null) listener!!.onToDiaryClick(item) })
            if (ll_summary != null) ll_summary.setOnClickListener(View.OnClickListener { v: View? -> if (listener != null) listener!!.onSummaryClick(item, helper!!.getLayoutPosition()) })


            // 如果有总结
            if (item.getPlanSumContent() != null && item.getPlanSumContent().length > 0) {
                val layoutParams = if (cl_today_summary != null) cl_today_summary.getLayoutParams() else null
                var csLayoutParams: ConstraintLayout.LayoutParams? = null
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    csLayoutParams = layoutParams
                }
                if (csLayoutParams != null) {
                    csLayoutParams.bottomMargin = DimenUtils.dip2px(mContext, 45.toFloat())
                }
                if (cl_today_summary != null) {
                    cl_today_summary.setLayoutParams(csLayoutParams)
                }
            }


        }
    }

    init {
        layout = R.layout.item_cp_me
        // Each item type is tied to its own layout; the plan layout is also kept in the public
        // layout field.
        addItemType(CommentType.TYPE_PLAN, layout)
        addItemType(CommentType.TYPE_REPLAY_PARENT, R.layout.item_message_list)
        addItemType(CommentType.TYPE_REPLAY_CHILD, R.layout.item_hope_reply_two)
        addItemType(CommentType.TYPE_LOAD_MORE, R.layout.item_diary_message_footer)
        // The converter is created before any outside code can set onReplayClick, so the setter's
        // forwarding always finds it.
        cpPlanReplayConvert = CpPlanReplayConvert(mActivity, this)
        cpPlanReplayConvert!!.isMe = true
        val calendar = Calendar.getInstance()
        // Yesterday is fixed when the adapter is built; it is not worked out again on later binds.
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        yesToday = DateUtils.formatDate(calendar.getTime())
    }
}
