/*
 * Binds a HypnosisCard into a row showing its 1-based position, brief, duration, picture and
 * content; a checked card gets selected text and a play icon in place of the number. Each bind
 * swaps in a fresh attach listener, kept in the icon's tag, which spins the icon through
 * startAnimation when a checked row is attached and clears its animation otherwise.
 */
package com.jalvelix.hope.ui.elfcp.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.HypnosisCard
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ChooseAudioAdapter : BaseQuickAdapter<HypnosisCard, BaseViewHolder>(R.layout.item_elf_cp_choose_audio) {

    override fun convert(helper: BaseViewHolder, item: HypnosisCard?) {
        val ivPlay = helper.getView<ImageView>(R.id.iv_play)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvInfo = helper.getView<TextView>(R.id.tv_info)
        val tvIndex = helper.getView<TextView>(R.id.tv_index)
        val image = helper.getView<ImageView>(R.id.iv_image)

        // layoutPosition is zero-based, so the first row shows 1.
        tvIndex?.text = (helper.layoutPosition + 1).toString()

        tvTitle?.text = item?.brief

        tvTime?.run {
            // A null card counts as 0 seconds; the ′ and ″ marks in the formatted text are
            // replaced with unit characters.
            text = Utils.secondToMinute(item?.duration ?: 0).replace("′", "分").replace("″", "秒")
        }

        ImageLoaderUtil.load(mContext, item?.pictureUrl, image)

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
        } else {
            tvIndex.visibility = View.VISIBLE
            ivPlay.visibility = View.INVISIBLE
        }

        // The previous bind's listener is kept in the tag and removed here, so a recycled icon
        // carries only the listener for its current card.
        if (ivPlay.tag is View.OnAttachStateChangeListener) {
            ivPlay.removeOnAttachStateChangeListener(ivPlay.tag as View.OnAttachStateChangeListener)
        }

        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View) {

            }

            override fun onViewAttachedToWindow(v: View) {
                // isChecked is captured at bind time, so spinning or stopping follows the card
                // that was bound when this listener was made.
                if (isChecked) {
                    startAnimation(ivPlay)
                } else {
                    ivPlay?.clearAnimation()
                }
            }

        }
        ivPlay.addOnAttachStateChangeListener(listener)
        ivPlay.tag = listener
    }

    fun startAnimation(view: View) {
        val anim = RotateAnimation(
            0f, 360f, Animation.RESTART, 0.5f, Animation.RESTART, 0.5f
        )
        anim.repeatCount = Animation.INFINITE
        // One full turn every 8000 ms, repeated endlessly.
        anim.duration = 8000
        view.animation = anim
        view.animation.start()
    }
}
