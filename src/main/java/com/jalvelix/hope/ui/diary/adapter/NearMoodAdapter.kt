/*
 * Shows recent moods as colored dots, using either a week or a month layout. The layout is chosen
 * by the adapter-wide timeType, not by each item's own type. Each item's emotion picks a color
 * from WriteDiaryActivity.moodColors, and -1 hides the dot.
 */
package com.jalvelix.hope.ui.diary.adapter

import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jalvelix.hope.R
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.diary.WriteDiaryActivity
import com.jalvelix.hope.ui.diary.mode.DiaryMood
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.Utils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class NearMoodAdapter(var mActivity: BaseActivity) : BaseMultiItemQuickAdapter<DiaryMood, BaseViewHolder>(null) {
    /**
     * timeType decides both the view type and the binding branch for every row.
     */
    var timeType = DiaryMood.TYPE_WEEK

    init {
        addItemType(DiaryMood.TYPE_WEEK, R.layout.item_diary_mood_week)
        addItemType(DiaryMood.TYPE_MONTH, R.layout.item_diary_mood_month)
    }

    override fun convert(holder: BaseViewHolder?, diaryMood: DiaryMood?) {
        if (diaryMood == null) return
        val mood = diaryMood.emotion
        if (timeType == DiaryMood.TYPE_WEEK) {
            val viewMood: View? = holder?.getView(R.id.view_mood) as View?
            val flMood: FrameLayout? = holder?.getView(R.id.fl_mood) as FrameLayout?
            if (diaryMood.emotion == -1) {
                flMood?.visibility = View.INVISIBLE
                return
            }
            flMood?.visibility = View.VISIBLE
            if (viewMood != null) {
                // emotion is 1-based, so emotion 1 maps to moodColors[0]. Any value other than -1
                // must therefore lie between 1 and the size of moodColors.
                viewMood.background = Utils.getCircleDrawable(ContextCompat.getColor(mActivity, WriteDiaryActivity.moodColors[diaryMood.emotion - 1]))
            }
            // The safe cast means params of another type leave the margin unchanged. Otherwise the
            // top margin is reset to 0 on every bind.
            val layoutParams = flMood?.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.topMargin = DimenUtils.dip2px(mContext, 0)
            flMood?.layoutParams = layoutParams
        } else if (timeType == DiaryMood.TYPE_MONTH) {
            val viewMood: View? = holder?.getView(R.id.view_mood) as View?
            val flMood: FrameLayout? = holder?.getView(R.id.fl_mood) as FrameLayout?
            if (diaryMood.emotion == -1) {
                flMood?.visibility = View.INVISIBLE
                return
            }
            flMood?.visibility = View.VISIBLE
            if (viewMood != null) {
                viewMood.background = Utils.getCircleDrawable(ContextCompat.getColor(mActivity, WriteDiaryActivity.moodColors[diaryMood.emotion - 1]))
            }
            val layoutParams = flMood?.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.topMargin = DimenUtils.dip2px(mContext, 0)
            flMood?.layoutParams = layoutParams
        }
    }

    /**
     * Returns timeType for every position, so all rows use the layout of the current timeType
     * whatever each DiaryMood holds.
     */
    override fun getItemViewType(position: Int): Int {
        return timeType
    }
}
