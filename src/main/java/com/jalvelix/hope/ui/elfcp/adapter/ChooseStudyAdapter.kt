/*
 * Binds StudyLesson items into rows, where an item of type -1 is drawn as an add tile with no name
 * or circle. Manage mode, switched by showManager, shows a delete icon on lessons with a non-zero
 * lessonId and a builtin label on lessonId 0, and wobbles each lesson cell. Delete clicks reach
 * the adapter's item-child click listener. setCheckedItem keeps one checked lesson, tracked by
 * checkedIndex, and redraws only the old and new rows.
 */
package com.jalvelix.hope.ui.elfcp.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import com.jalvelix.hope.R
import com.jalvelix.hope.ui.elfcp.model.StudyLesson
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ChooseStudyAdapter : BaseQuickAdapter<StudyLesson, BaseViewHolder>(R.layout.item_elf_cp_study_type) {

    /**
     * True while manage mode is on; set it through showManager so every row is redrawn.
     */
    var showDelete = false

    /**
     * Position of the checked item, or -1 while none has been checked through setCheckedItem.
     */
    var checkedIndex = -1

    override fun convert(helper: BaseViewHolder, item: StudyLesson?) {
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val bgCircle = helper.getView<View>(R.id.bg_circle)
        val ivAdd = helper.getView<View>(R.id.iv_add)
        val ivDelete = helper.getView<View>(R.id.iv_delete)
        val tvBuild = helper.getView<View>(R.id.tv_builtin)

        val pos = helper.layoutPosition

        if (item != null && item.type == -1) {
            if (showDelete) {
                ivAdd?.visibility = View.GONE
                tvBuild?.visibility = View.GONE
            } else {
                ivAdd?.visibility = View.VISIBLE
                tvBuild?.visibility = View.VISIBLE
            }
            tvName?.visibility = View.INVISIBLE
            bgCircle?.visibility = View.INVISIBLE

            ivDelete?.visibility = View.GONE
            tvBuild?.visibility = View.GONE
            // Stops any wobble that a recycled view kept from a lesson row.
            pauseAnimation(helper.itemView)
        } else {
            ivAdd?.visibility = View.INVISIBLE
            tvName?.visibility = View.VISIBLE
            bgCircle?.visibility = View.VISIBLE

            tvName?.text = item?.lesson
            tvName?.isSelected = item?.isChecked ?: false

            if (item != null && item.isChecked) {
                bgCircle?.setBackgroundResource(R.drawable.shape_orange_circle)
            } else {
                bgCircle?.setBackgroundResource(R.drawable.shape_white_circle)
            }
            helper.addOnClickListener(R.id.iv_delete)

            if (showDelete) {
                // A null item also gets the delete icon.
                if (item == null || item.lessonId != 0) {
                    ivDelete?.visibility = View.VISIBLE
                    tvBuild?.visibility = View.INVISIBLE
                } else {
                    ivDelete?.visibility = View.INVISIBLE
                    tvBuild?.visibility = View.VISIBLE
                }
            } else {
                ivDelete?.visibility = View.INVISIBLE
                tvBuild?.visibility = View.INVISIBLE
            }
            if (showDelete) {
                startAnimation(helper.itemView)
            } else {
                pauseAnimation(helper.itemView)
            }
        }
    }

    fun setCheckedItem(index: Int) {
        // With checkedIndex 2, setCheckedItem(5) unchecks and redraws row 2, then checks and
        // redraws row 5 and stores 5. An out-of-range index still clears the old row but leaves
        // checkedIndex unchanged.
        if (checkedIndex != -1) {
            data.getOrNull(checkedIndex)?.run {
                isChecked = false
                notifyItemChanged(checkedIndex)
            }
        }

        data.getOrNull(index)?.run {
            isChecked = true
            notifyItemChanged(index)
            checkedIndex = index
        }
    }

    fun showManager(showDelete: Boolean) {
        this.showDelete = showDelete

        notifyDataSetChanged()
    }

    fun startAnimation(view: View?) {
        // A view gets a new animation only once, and setAnimation starts it on the next draw.
        // Later calls restart the stored one, which pauseAnimation only cancels.
        if (view?.animation == null) {
            val anim = RotateAnimation(
                -3f, 0f, Animation.RESTART, 0.5f, Animation.RESTART, 0.5f
            )
            anim.repeatMode = Animation.REVERSE
            anim.repeatCount = Animation.INFINITE
            anim.duration = 500
            anim.interpolator = CycleInterpolator(2f)
            view?.animation = anim
        } else {
            view?.animation?.start()
        }
    }

    fun pauseAnimation(view: View?) {
        view?.animation?.cancel()
    }
}
