/*
 * Binds the task rows of one camp day and keeps that day so row text can depend on whether it is
 * the user's own. Rows are normal tasks, two mysterious-card types that share one layout and
 * binder, and section titles; convert routes each by item type. Mysterious rows choose their label
 * from completion state and detail. They may start an endless rotation of the color block when the
 * view is attached to a window.
 */
package com.jalvelix.hope.ui.man.adapter

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.man.viewModel.CampDay
import com.jalvelix.hope.ui.man.viewModel.TaskLog
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

// 每日的任务内容
class CampTaskItemAdapter(var campDay: CampDay) :
    BaseMultiItemQuickAdapter<TaskLog, BaseViewHolder>(null) {
    init {
        // 任务类型 普通 神秘 今日神秘 title
        addItemType(TaskLog.TYPE_TASK_NORMAL, R.layout.camp_item_task_noraml)
        // Both mysterious types use the same layout and the same binder.
        addItemType(TaskLog.TYPE_TASK_MYTERIOUSE, R.layout.camp_item_task_mysterious_today)
        addItemType(TaskLog.TYPE_TASK_MYTERIOUSE_TODAY, R.layout.camp_item_task_mysterious_today)
        addItemType(TaskLog.TYPE_TITLE, R.layout.camp_item_task_mysterious_title)
    }

    override fun convert(helper: BaseViewHolder, item: TaskLog) {
        LOG.i("HW", "子rv " + helper.adapterPosition + "  " + item.itemType)
        // Any item type not matched here goes to convertNormal.
        if (item.itemType == TaskLog.TYPE_TASK_MYTERIOUSE) {
            convertMysteriousToday(helper, item)
        } else if (item.itemType == TaskLog.TYPE_TASK_MYTERIOUSE_TODAY) {
            convertMysteriousToday(helper, item)
        } else if (item.itemType == TaskLog.TYPE_TITLE) {
            convertTitle(helper, item)
        } else {
            convertNormal(helper, item)
        }
    }

    // 常规任务
    fun convertNormal(helper: BaseViewHolder, item: TaskLog) {
        //  第一行和第二行
        val tvTaskType = helper.getView<TextView>(R.id.tv_task_type)
        val tvTaskInfo = helper.getView<TextView>(R.id.tv_task_info)
        val ivArrow = helper.getView<ImageView>(R.id.iv_arrow)
        val ivFinish = helper.getView<ImageView>(R.id.iv_finish)
        tvTaskType.text = item.content
        tvTaskInfo.text = item.detail
        // INVISIBLE rather than GONE keeps the second line's height when detail is empty.
        if (StringUtils.isNotEmpty(item.detail)) {
            tvTaskInfo.visibility = View.VISIBLE
        } else {
            tvTaskInfo.visibility = View.INVISIBLE
        }

        // Only the value 1 shows the finish icon; any other value hides it.
        if (item.isFinish == 1) {
            ivFinish.visibility = View.VISIBLE
        } else {
            ivFinish.visibility = View.GONE
        }
        //  只有今日的任务有箭头
        if (item.isToday) {
            // INVISIBLE keeps the arrow's space on rows that are not today's.
            ivArrow.visibility = View.VISIBLE
        } else {
            ivArrow.visibility = View.INVISIBLE
        }
    }

    //  今日神秘 第一行  第二个行样式一样
    fun convertMysteriousToday(helper: BaseViewHolder, item: TaskLog) {
        val tvCard = helper.getView<TextView>(R.id.tv_card)
        val ivTask = helper.getView<ImageView>(R.id.iv_task)
        val tvInfo = helper.getView<TextView>(R.id.tv_info)
        val ivFinish = helper.getView<ImageView>(R.id.iv_finish)
        //  获取性别的字符串。
        val sexString = campDay.sexString()
        // Becomes true only for another user's unfinished card with an empty detail.
        var needRotate = false
        // Unfinished own: received. Unfinished other, empty detail: send, with rotation.
        // Unfinished other with detail: received by them. Finished: own or other completed. Any
        // value other than 0 counts as finished for the text, but only 1 shows the icon.
        if (item.isFinish == 0) {
            //  根据detail是否有值， 判断day卡片的类型 ，没有值赠送，有值表示已收到卡。
            if (campDay.isSelf) {// 自己的任务显示的是 自己的。。
                tvCard.text = "我收到神秘任务卡"
            } else {
                if (StringUtils.isEmpty(item.detail)) {
                    tvCard.text = "送" + sexString + "神秘任务卡"
                    needRotate = true
                } else {
                    tvCard.text = sexString + "收到了神秘任务卡"
                }
            }
        } else { // 完成的时候
            if (campDay.isSelf) { // 自己的任务显示的是 自己的。。
                tvCard.text = "我完成了神秘任务卡"
            } else {
                tvCard.text = sexString + "已完成神秘任务卡"
            }
        }
        // 完成图标
        if (item.isFinish == 1) {
            ivFinish.visibility = View.VISIBLE
        } else {
            ivFinish.visibility = View.GONE
        }
        // 描述赋值
        tvInfo.text = item.detail ?: ""
        // 色块  colorHex
        try {
            // Defaults to gray when colorHex is null. The '#' is stripped and added back so
            // "84CFDD" and "#84CFDD" both parse. A bad string throws inside parseColor, is caught
            // below, and leaves the earlier background.
            val colorHexStr = item.colorHex ?: "#B5B6B9"
            val colorInt = Color.parseColor("#" + colorHexStr.replace("#", ""))
            ivTask.setBackgroundColor(colorInt)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //  需要旋转
        if (ivTask.tag != null) {
            // The listener from the earlier bind is kept in the tag and removed here, so listeners
            // do not pile up on a recycled view.
            ivTask.tag?.let { ivTask.removeOnAttachStateChangeListener(it as View.OnAttachStateChangeListener) }
        }
        // Captures this bind's needRotate. It runs only on later attach events, because adding it
        // does not call it for a view that is already attached.
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (needRotate) {
                    // One full turn around the view's center every 5000ms, linear, repeating
                    // forever.
                    val mRotateAnim = RotateAnimation(
                        0f, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    mRotateAnim.duration = 5000 // 动画旋转一周花费5000ms
                    mRotateAnim.repeatCount = Animation.INFINITE  // 动画无限次播放
                    mRotateAnim.interpolator = LinearInterpolator()
                    ivTask.animation = mRotateAnim
                    ivTask.post { ivTask.startAnimation(mRotateAnim) }
                    LOG.i("HW", "需要动画")
                } else {
                    // When no rotation is needed, any animation left from an earlier bind is
                    // cancelled.
                    ivTask.animation?.cancel()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                LOG.i("HW", "onViewDetachedFromWindow")
            }

        }
        ivTask.addOnAttachStateChangeListener(listener)
        ivTask.tag = listener
    }

    // 第一行
    fun convertTitle(helper: BaseViewHolder, item: TaskLog) {
        //  第一行
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        //  设置top的距离
        val params = tvTitle.layoutParams as ConstraintLayout.LayoutParams
        // The first row gets a 2dp top margin and later title rows get 4dp.
        if (helper.adapterPosition == 0) { // 说明在最上面。
            params.topMargin = 2.dp
        } else {
            params.topMargin = 4.dp
        }
        tvTitle.layoutParams = params
        tvTitle.text = item.title
    }
}
