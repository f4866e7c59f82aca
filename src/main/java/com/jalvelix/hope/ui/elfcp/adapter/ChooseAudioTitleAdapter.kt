/*
 * Binds an AudioCategory into a title row, taking the card count from the first ElfSongMenu in its
 * keywordList. Selection is single: setChecked clears every category's flag before checking one,
 * and convert then shows the checked icon variant and the ll_count area only on that row. The play
 * image follows playStatus, and ll_count clicks reach the adapter's item-child click listener.
 */
package com.jalvelix.hope.ui.elfcp.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.ui.elfcp.ElfCpConfig
import com.jalvelix.hope.ui.elfcp.model.AudioCategory
import com.jalvelix.hope.ui.elfcp.model.ElfSongMenu
import com.jalvelix.hope.utils.MusicPlayer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ChooseAudioTitleAdapter : BaseQuickAdapter<AudioCategory, BaseViewHolder>(R.layout.item_choose_audio_title) {

    override fun convert(helper: BaseViewHolder, item: AudioCategory) {
        val tvCount = helper.getView<TextView>(R.id.tv_all_count)
        val tvTitle = helper.getView<TextView>(R.id.tv_type)
        val ivIcon = helper.getView<ImageView>(R.id.iv_type)
        val ivStatus = helper.getView<ImageView>(R.id.iv_play_status)
        val llCount = helper.getView<View>(R.id.ll_count)

        // keywordList must hold at least one menu; an empty list throws here.
        val songMenu: ElfSongMenu = item.keywordList[0]

        tvCount.text = "共" + songMenu.getCardList()?.size + "首"
        tvTitle.text = item.title

        if (item.checked) {
            // The study type uses the same icon whether checked or not; pressure and sleep switch
            // to their checked variants.
            if (item.type == ElfCpConfig.AUDIO_TYPE_STUDY) {
                ivIcon.setImageResource(R.drawable.ic_home_raise_study)
            } else if (item.type == ElfCpConfig.AUDIO_TYPE_PRESSURE) {
                ivIcon.setImageResource(R.drawable.ic_choose_audio_title_pressure_checked)
            } else if (item.type == ElfCpConfig.AUDIO_TYPE_SLEEP) {
                ivIcon.setImageResource(R.drawable.ic_choose_audio_title_sleep_checked)
            }
            llCount.visibility = View.VISIBLE
        } else {
            if (item.type == ElfCpConfig.AUDIO_TYPE_STUDY) {
                ivIcon.setImageResource(R.drawable.ic_home_raise_study)
            } else if (item.type == ElfCpConfig.AUDIO_TYPE_PRESSURE) {
                ivIcon.setImageResource(R.drawable.ic_choose_audio_title_pressure)
            } else if (item.type == ElfCpConfig.AUDIO_TYPE_SLEEP) {
                ivIcon.setImageResource(R.drawable.ic_choose_audio_title_sleep)
            }
            // INVISIBLE rather than GONE keeps the count's space, so the row layout does not shift
            // when selection changes.
            llCount.visibility = View.INVISIBLE
        }

        if (item.playStatus == MusicPlayer.PLAY_STATUS_START) {
            ivStatus.setImageResource(R.drawable.ic_voice_box_pause)
        } else {
            ivStatus.setImageResource(R.drawable.ic_voice_box_play)
        }

        helper.addOnClickListener(R.id.ll_count)
    }

    fun setCheckedByType(type: Int) {
    }

    fun setChecked(position: Int) {
        // Checking an already checked position does nothing. Otherwise, with rows 0 to 2 and row 1
        // checked, setChecked(2) clears all three flags, sets row 2 and redraws every row.
        if (!data[position].checked) {
            for (option in data) {
                option.checked = false
            }
            data[position].checked = true

            notifyDataSetChanged()
        }
    }
}
