/*
 * Binds a HypnosisCard into the second row layout with its 1-based position, brief, duration and
 * content, plus a VIP badge when vipOnly is 1. For the checked card the number is hidden and the
 * play icon and check mark are shown. The icon's play or pause image comes from the adapter-wide
 * elfSongMenu, so callers set that field and refresh the checked row to switch it.
 */
package com.jalvelix.hope.ui.elfcp.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.HypnosisCard
import com.jalvelix.hope.ui.elfcp.model.ElfSongMenu
import com.jalvelix.hope.utils.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ChooseAudioAdapterV2 : BaseQuickAdapter<HypnosisCard, BaseViewHolder>(R.layout.item_elf_cp_choose_audio_v2) {
    /**
     * Shared by every row; only its isPlay flag is read, and only for the checked card.
     */
    var elfSongMenu: ElfSongMenu? = null

    override fun convert(helper: BaseViewHolder, item: HypnosisCard?) {
        val ivPlay = helper.getView<ImageView>(R.id.iv_play)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvInfo = helper.getView<TextView>(R.id.tv_info)
        val tvIndex = helper.getView<TextView>(R.id.tv_index)
        val viewCheck = helper.getView<View>(R.id.view_checked)
        val viewVip = helper.getView<View>(R.id.iv_is_vip)

        tvIndex?.text = (helper.layoutPosition + 1).toString()

        tvTitle?.text = item?.brief

        tvTime?.run {
            // Unlike ChooseAudioAdapter, the formatted duration is shown exactly as Utils returns
            // it.
            text = Utils.secondToMinute(item?.duration ?: 0)
        }

        //描述
        tvInfo?.run {
            text = item?.content
        }

        val isChecked = item?.isChecked ?: false

        tvIndex?.isSelected = isChecked
        tvTitle?.isSelected = isChecked
        tvTime?.isSelected = isChecked

        ivPlay?.visibility = if (isChecked) View.VISIBLE else View.GONE

        if (isChecked) {
            tvIndex.visibility = View.INVISIBLE
            ivPlay.visibility = View.VISIBLE
            // Pause image while the menu plays, play image otherwise, including when elfSongMenu
            // is null.
            if (elfSongMenu?.isPlay == true) {
                ivPlay.setImageResource(R.drawable.ic_voice_box_pause)
            } else {
                ivPlay.setImageResource(R.drawable.ic_voice_box_play)
            }
            viewCheck.visibility = View.VISIBLE
        } else {
            tvIndex.visibility = View.VISIBLE
            ivPlay.visibility = View.INVISIBLE
            viewCheck.visibility = View.GONE
        }

        val hasVip = item?.let {
            // A null card or any vipOnly other than 1 hides the badge.
            1 == it.vipOnly
        } ?: false
        viewVip.visibility = run { if (hasVip) View.VISIBLE else View.GONE }
    }

    fun startAnimation(view: View) {
        val anim = RotateAnimation(
            0f, 360f, Animation.RESTART, 0.5f, Animation.RESTART, 0.5f
        )
        anim.repeatCount = Animation.INFINITE
        anim.duration = 8000
        view.animation = anim
        view.animation.start()
    }
}
