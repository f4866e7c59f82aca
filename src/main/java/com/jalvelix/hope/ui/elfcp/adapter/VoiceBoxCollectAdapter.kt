/*
 * Lists VoiceBox records in one of three row types. Favorites use item_voice, while log and alarm
 * entries share item_voice_box_log. Each bind sets the views common to all types first, then adds
 * duration, width and audit status for log and alarm rows. Clicks on play, star and share are
 * registered as child clicks for the host to handle. showCollect keeps exactly one item flagged
 * for the selection background.
 */
package com.jalvelix.hope.ui.elfcp.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvelix.hope.R
import com.jalvelix.hope.ui.elfcp.model.VoiceBox
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.Utils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class VoiceBoxCollectAdapter : BaseMultiItemQuickAdapter<VoiceBox, BaseViewHolder>(null) {
    init {
        // The views fetched unconditionally at the start of convert must exist in both layouts,
        // because their results are used without null checks.
        addItemType(VoiceBox.ADAPTER_TYPE_FAVOR, R.layout.item_voice)
        addItemType(VoiceBox.ADAPTER_TYPE_LOG, R.layout.item_voice_box_log)
        addItemType(VoiceBox.ADAPTER_TYPE_ALARM, R.layout.item_voice_box_log)
    }

    override fun convert(helper: BaseViewHolder, item: VoiceBox) {
        val ivCollect = helper.getView<ImageView>(R.id.view_star)
        val ivSelect = helper.getView<View>(R.id.bg_select)
        val tvTime = helper.getView<TextView>(R.id.tv_create_time)
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val ivPlay = helper.getView<ImageView>(R.id.iv_play)
        val progressBar = helper.getView<View>(R.id.progress)
        val flPlay = helper.getView<View>(R.id.fl_play)
        // The flag lives on the item, and showCollect sets it on one item at a time.
        if (item.showCollect) {
            ivSelect.visibility = View.VISIBLE
        } else {
            ivSelect.visibility = View.INVISIBLE
        }

        // Keeps the first 10 characters and turns dashes into dots, so "YYYY-MM-DD hh:mm" becomes
        // "YYYY.MM.DD". A null date shows as empty.
        tvTime.text = item.createDate?.substring(0, 10)?.replace("-", ".") ?: ""
        // Only PLAY_STATUS_START shows the pause icon and the progress view. Every other status
        // shows the play icon.
        if (item.playType == MusicPlayer.PLAY_STATUS_START) {
            ivPlay.setImageResource(R.drawable.ic_voice_box_pause)
            progressBar.visibility = View.VISIBLE
        } else {
            ivPlay.setImageResource(R.drawable.ic_voice_box_play)
            progressBar.visibility = View.INVISIBLE
        }

        if (item.isFavored == 1) {
            ivCollect.setImageResource(R.drawable.ic_voice_box_favor_heart_white)
        } else {
            ivCollect.setImageResource(R.drawable.ic_voice_box_favor_heart_space)
        }

        // These ids reach the adapter's child click listener, which is where playback, favoring
        // and sharing are handled.
        helper.addOnClickListener(R.id.fl_play)
        helper.addOnClickListener(R.id.view_star)
        helper.addOnClickListener(R.id.iv_share)
        if (item.adapterType == VoiceBox.ADAPTER_TYPE_LOG || item.adapterType == VoiceBox.ADAPTER_TYPE_ALARM) {
            val tvDuration = helper.getView<TextView>(R.id.tv_voice_time)
            val tvStatus = helper.getView<TextView>(R.id.tv_status)
            // Entries without a voice URL are shown as quoted text, with the play control and
            // duration hidden.
            if (item.voiceUrl.isNullOrEmpty()) {
                tvDuration.visibility = View.INVISIBLE
                tvContent.visibility = View.VISIBLE
                flPlay.visibility = View.INVISIBLE
                tvContent.text = "「${item.content}」"
            } else {
                tvDuration.text = Utils.secondToMinute(item.voiceDuration)
                flPlay.visibility = View.VISIBLE
                tvDuration.visibility = View.VISIBLE
                tvContent.visibility = View.GONE
                val layoutParams = tvDuration.layoutParams as ConstraintLayout.LayoutParams
                // The duration view's width share grows with length. 0 s gives 0.2, 150 s gives
                // 0.35, 300 s gives 0.5, and longer clips keep growing past 0.5.
                layoutParams.matchConstraintPercentWidth = 0.2f + item.voiceDuration / 300f * 0.3f
                tvDuration.layoutParams = layoutParams

            }

            // An auditStatus of 1 is adopted and 2 is not adopted. Any other value, including
            // unset ones, shows as pending review.
            if (item.auditStatus == 1) {
                tvStatus.text = "已采纳"
                tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_voice_box_log_gou,
                    0,
                    0,
                    0
                )
            } else if (item.auditStatus == 2) {
                tvStatus.text = "未采纳"
                tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_voice_box_audit_fail,
                    0,
                    0,
                    0
                )
            } else {
                tvStatus.text = "待审核"
                tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_voice_box_audit_wait,
                    0,
                    0,
                    0
                )
            }

        } else {
            tvContent.text = item.content
            tvContent.visibility = View.VISIBLE
        }
    }

    /**
     * Out-of-range positions do nothing. Otherwise every flag is cleared before the chosen one is
     * set, and the whole list is redrawn.
     */
    fun showCollect(position: Int) {
        data.getOrNull(position)?.let {
            data.forEach { it.showCollect = false }
            it.showCollect = true
            notifyDataSetChanged()
        }
    }

    fun close() {}
}
