/*
 * Binds the camp discussion list, picking a layout per message type: no-reply placeholders for
 * self or the other side, text and voice messages handed to CampDiscussTextVH and
 * CampDiscussVoiceVH, and a last-answer card with a countdown. The host hears avatar taps through
 * childViewClick and answer taps through the base adapter's onItemChildClickListener. One Rx
 * interval subscription, held in countDownTask, rebinds every shown last-answer countdown once per
 * second. Callers start it with startCountDown, halt it with pause or stopCountDown, and release
 * it with destroy.
 */
package com.jalvelix.hope.ui.camp.adapter

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.api.RxUtils
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.camp.customView.CampMessageDownTimeView
import com.jalvelix.hope.ui.camp.model.CampAnswerInfo
import com.jalvelix.hope.ui.camp.model.CampMessage
import com.jalvelix.hope.ui.camp.model.CampMessageTitle
import com.jalvelix.hope.ui.camp.viewHolder.CampDiscussTextVH
import com.jalvelix.hope.ui.camp.viewHolder.CampDiscussVoiceVH
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.layoutView.InnerBordButton
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit

class CampDiscussionInfoAdapter : BaseMultiItemQuickAdapter<CampMessage, BaseViewHolder>(null) {

    var childViewClick: DiscussChildViewClick? = null

    /**
     * Parsed once at construction from HOME_COLOR's value at that moment, so later changes don't
     * reach this adapter unless the field is reassigned; every tinted view reads it at bind time.
     */
    var homeColor = Color.parseColor(MainViewModel.HOME_COLOR.value?.color)

    /**
     * Null before the first start and after destroy; disposed but kept after pause.
     */
    private var countDownTask: Disposable? = null

    /**
     * Read once at construction, falling back to "ta" when there is no latest match; used in both
     * other-side no-reply texts.
     */
    var sex = CpUserSession.getLatestMatch()?.sexString() ?: "ta"

    var title: CampMessageTitle? = null

    /**
     * Both no-reply types share one layout, as do text and voice, so the binding code tells the
     * variants apart by itemType.
     */
    init {
        addItemType(CampMessage.TYPE_OTHER_NO_ADD, R.layout.camp_item_discuss_no_reply)
        addItemType(CampMessage.TYPE_SELF_NO_ADD, R.layout.camp_item_discuss_no_reply)
        addItemType(CampMessage.TYPE_TEXT_CONTENT, R.layout.camp_item_discussion_message_v2)
        addItemType(CampMessage.TYPE_VOICE_CONTENT, R.layout.camp_item_discussion_message_v2)
        addItemType(CampMessage.TYPE_LAsY_ANSWER, R.layout.camp_item_discussion_last_answer_v2)
    }

    override fun convert(helper: BaseViewHolder, item: CampMessage) {
        val itemType = item.itemType
        when (itemType) {
            CampMessage.TYPE_LAsY_ANSWER -> {
                convertLastAnswer(helper, item)
            }
            CampMessage.TYPE_OTHER_NO_ADD -> {
                convertNoData(helper, item)
            }
            CampMessage.TYPE_SELF_NO_ADD -> {
                convertNoData(helper, item)
            }
            // A fresh helper is built on each bind and given the adapter's current homeColor
            // before converting, so a reassigned homeColor shows on the next bind.
            CampMessage.TYPE_TEXT_CONTENT -> {
                CampDiscussTextVH(this)
                        .apply { this.homeColor = this@CampDiscussionInfoAdapter.homeColor }
                        .convert(helper, item, helper.adapterPosition)
            }
            CampMessage.TYPE_VOICE_CONTENT -> {
                CampDiscussVoiceVH(this)
                        .apply {
                            homeColor = this@CampDiscussionInfoAdapter.homeColor
                        }
                        .convert(helper, item, helper.adapterPosition)
            }
            else -> {
            }
        }
    }

    fun convertNoData(helper: BaseViewHolder, item: CampMessage) {
        val itemType = item.itemType

        val tvNoAdd = helper.itemView.findViewById<TextView>(R.id.tv_no_add)
        val tvRemindOther = helper.itemView.findViewById<TextView>(R.id.tv_remind_other)
        val ivAvatar = helper.itemView.findViewById<ImageView>(R.id.iv_user_avatar)
        val borderAdd = helper.itemView.findViewById<InnerBordButton>(R.id.bord_add)
        val borderRemind = helper.itemView.findViewById<FrameLayout>(R.id.bord_remind)
        // Self rows show the add button filled with homeColor and hide the remind frame;
        // other-side rows do the reverse.
        if (itemType == CampMessage.TYPE_SELF_NO_ADD) {
            borderAdd.visibility = View.VISIBLE
            borderRemind.visibility = View.GONE
            borderAdd.bgColor = homeColor
            tvNoAdd.text = "你没有参与\n说说你的看法"
        } else if (itemType == CampMessage.TYPE_OTHER_NO_ADD) {
            borderAdd.visibility = View.GONE
            borderRemind.visibility = View.VISIBLE
            borderRemind.background = Utils.getBackgroundDrawable(
                    0, homeColor, 1.dp, 15f.dp)
            tvNoAdd.text = "$sex${"还没参与"}"
            tvRemindOther.text = "提醒$sex"
        }
        ImageLoaderUtil.load(mContext, item.sendUser?.headImageUrl(), ivAvatar)
        // The position is read at click time, not bind time, so it stays right after items shift;
        // taps are ignored when the message has no sender.
        ivAvatar?.setOnClickListener {
            val sendUser = item.sendUser ?: return@setOnClickListener
            childViewClick?.avatarClick(helper.adapterPosition, sendUser)
        }
    }

    fun convertLastAnswer(helper: BaseViewHolder, item: CampMessage) {
        val viewAnswerText = helper.itemView.findViewById<View>(R.id.view_answer_text)
        val viewAnswerAudio = helper.itemView.findViewById<View>(R.id.view_answer_audio)
        val leftName = helper.itemView.findViewById<TextView>(R.id.right_name)
        val rightAvatar = helper.itemView.findViewById<ImageView>(R.id.avatar_right)
        val contentView = helper.itemView.findViewById<View>(R.id.fl_content)
        val timeDownView = helper.itemView.findViewById<CampMessageDownTimeView>(R.id.time_down_view)
        // Starts at the current time with false; while the countdown runs, each tick rebinds this
        // view to the answer's autoTime with true.
        timeDownView.bindDate(Date(), false)

        //设置背景
        contentView.background = Utils.getBackgroundDrawable(
                0, homeColor, 1.dp, floatArrayOf(8f.dp, 8f.dp, 2f.dp, 2f.dp, 8f.dp, 8f.dp, 8f.dp, 8f.dp))

        // A non-empty audio URL picks the audio view, showing msgDuration truncated to Int and
        // formatted by secondToMinute; otherwise the text view shows msgContent.
        if (StringUtils.isNotEmpty(item.msgAudioUrl)) {
            viewAnswerText.visibility = View.GONE
            viewAnswerAudio.visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.message_item_audio_duration)
                    .text = Utils.secondToMinute(item.msgDuration.toInt())
        } else {
            viewAnswerText.visibility = View.VISIBLE
            viewAnswerAudio.visibility = View.GONE
            helper.itemView.findViewById<TextView>(R.id.tv_content).text = item.msgContent
        }

        ImageLoaderUtil.load(rightAvatar.context, item.sendUser?.headImageUrl(), rightAvatar)
        leftName.text = item.sendUser?.name()
        // Both answer views report through the base child-click listener with this adapter, the
        // tapped view and the position at click time.
        viewAnswerText.setOnClickListener {
            onItemChildClickListener?.onItemChildClick(this, it, helper.adapterPosition)
        }

        viewAnswerAudio.setOnClickListener {
            onItemChildClickListener?.onItemChildClick(this, it, helper.adapterPosition)
        }
    }

    /**
     * A new interval is made only when none exists or the last was disposed, so repeated calls
     * never stack subscriptions and a call after pause resumes. interval(0, 1000) fires at once,
     * then every second.
     */
    fun startCountDown() {
        if (countDownTask == null || countDownTask!!.isDisposed) {
            countDownTask = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                    .compose(RxUtils.observableToMain<Long>())
                    .subscribe {
                        Log.d("倒计时--", "cur aLong= $it")
                        // Scans all data on each tick but updates only last-answer rows whose view
                        // getViewByPosition finds; rows with no bound view are skipped.
                        data.forEachIndexed { index, message ->
                            if (message.itemType == CampMessage.TYPE_LAsY_ANSWER) {
                                val timeDownView = getViewByPosition(index, R.id.time_down_view)
                                if (timeDownView != null && timeDownView is CampMessageDownTimeView) {
                                    (message as CampAnswerInfo).autoTime?.apply {
                                        timeDownView.bindDate(this, true)
                                    }
                                }
                            }
                        }
                    }
        }
    }

    fun stopCountDown() {
        if (countDownTask != null && !countDownTask!!.isDisposed) {
            countDownTask!!.dispose()
        }
    }

    fun destroy() {
        stopCountDown()
        countDownTask = null
    }

    fun pause() {
        stopCountDown()
    }
}
