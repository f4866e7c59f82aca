/*
 * Shows a row of ages with one checked entry. convert picks one of four looks from the checked and
 * locked flags. setChecked moves the checked flag between positions and redraws the affected rows.
 */
package com.jalvelix.hope.ui.diary.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.ui.diary.mode.DiaryAge
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DiaryTopAgeAdapter : BaseQuickAdapter<DiaryAge, BaseViewHolder>(R.layout.item_diary_choose_brithday,null) {
    var checkedPosition = 0
    var ageLayoutId = R.layout.item_diary_choose_paper
    override fun convert(holder: BaseViewHolder, diaryAge: DiaryAge) {
        val tvAge = holder.getView<TextView>(R.id.tv_age)
        val ivLock = holder.getView<ImageView>(R.id.iv_lock)
        val labelAge = holder.getView<View>(R.id.label_age)
        val viewCircle = holder.getView<View>(R.id.view_circle)
        val ivNormalLock = holder.getView<View>(R.id.iv_normal_lock)

        tvAge.text = diaryAge.age.toString()
        // A checked age shows its label and hides the circle and the small lock. The large lock is
        // shown only when the age is locked, otherwise it is GONE.
        if (diaryAge.isChecked) {
            viewCircle.visibility = View.INVISIBLE
            ivNormalLock.visibility = View.INVISIBLE
            labelAge.visibility = View.VISIBLE
            ivLock.visibility = if (diaryAge.isLock) View.VISIBLE else View.GONE
        } else {
            labelAge.visibility = View.INVISIBLE
            // An unchecked age shows either the small lock or the circle in the same slot,
            // depending on isLock. The large lock is always GONE here.
            if (diaryAge.isLock) {
                ivNormalLock.visibility = View.VISIBLE
                viewCircle.visibility = View.INVISIBLE
            } else {
                ivNormalLock.visibility = View.INVISIBLE
                viewCircle.visibility = View.VISIBLE
            }
            ivLock.visibility = View.GONE
        }
        tvAge.text = diaryAge.age.toString()
    }

    fun setChecked(position: Int) {
        // The guard only checks checkedPosition against the data size, so an empty list makes this
        // call do nothing. position itself must still be a valid index.
        if (data.size > checkedPosition) {
            data[checkedPosition].isChecked = false
            if (checkedPosition != position) notifyItemChanged(checkedPosition)
            data[position].isChecked = true
            checkedPosition = position
            notifyItemChanged(position)
        }

    }
}
