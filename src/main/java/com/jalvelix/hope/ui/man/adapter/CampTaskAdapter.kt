/*
 * Binds one row per camp day in a two-type list. Each row puts the avatar on the right and the
 * finish icon at the start for the user's own days, and mirrors both for other users' days. It
 * then fills a shared frame with either a nested task list or an empty-state view. Time headers
 * are decided apart from binding: updateShowTimeItem must run over the items before they are
 * bound, because convert only reads the uid set it fills. Clicks on avatars and on nested task
 * rows go to campTaskChildItemClick, and nothing happens while it is null.
 */
package com.jalvelix.hope.ui.man.adapter

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.man.viewModel.CampDay
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

// 营队任务，里面有两种样式： 1 是普通的任务列表  2 是没有任务
class CampTaskAdapter :
    BaseMultiItemQuickAdapter<CampDay, BaseViewHolder>(null) {
    var campTaskChildItemClick: CampTaskChildItemClick? = null

    init {
        // Both types share one layout; the item type only decides which child layout is inflated
        // into fl_content during convert.
        addItemType(CampDay.TYPE_TASK_LIST, R.layout.camp_item_task)
        addItemType(CampDay.TYPE_TASK_NO_DATA, R.layout.camp_item_task)

    }

    override fun convert(helper: BaseViewHolder, item: CampDay) {
        // Read once at bind time and used by the avatar click, while nested task clicks read
        // helper.layoutPosition at click time.
        val position = helper.layoutPosition
        val flContent = helper.getView<FrameLayout>(R.id.fl_content)
        val avatarLeft = helper.getView<ImageView>(R.id.avatar_left)
        // Both avatars are hidden first because holders are recycled; only the one picked below is
        // made visible again.
        avatarLeft.visibility = View.GONE
        val avatarRight = helper.getView<ImageView>(R.id.avatar_right)
        avatarRight.visibility = View.GONE
        val ivFinish = helper.getView<ImageView>(R.id.iv_finish)
        var avatarView = avatarLeft
        //  时间 xxx天
        val llDay = helper.getView<View>(R.id.ll_day)
        val tvDayCount = helper.getView<TextView>(R.id.tv_day_count)
        val tvDayTime = helper.getView<TextView>(R.id.tv_day_time)
        //  本人和非本人的头像处理
        val params = ivFinish.layoutParams as FrameLayout.LayoutParams
        // Own day: right avatar, finish icon pinned to start with a 4dp end margin. Other user:
        // left avatar, icon pinned to end with a 14dp margin.
        if (item.isSelf) { // 自己设置
            params.marginEnd = 4.dp
            params.gravity = Gravity.START
            avatarView = avatarRight

        } else { // 其他用户
            params.marginEnd = 14.dp
            params.gravity = Gravity.END
        }
        // Assigned back so the changed gravity and margin take effect.
        ivFinish.layoutParams = params
        avatarView.visibility = View.VISIBLE
        ImageLoaderUtil.load(mContext, item.user?.headImgUrl, avatarView)
        // 判断是否有时间 加载时间
        if (needShowTime(item)) {
            llDay.visibility = View.VISIBLE
        } else {
            llDay.visibility = View.GONE
        }
        // 天数 时间等信息
        if (item.timeWeek != null) {
            if (item.isToday) {
                tvDayTime.text = "今天"
                // INVISIBLE rather than GONE keeps the space of the day count for today's row.
                tvDayCount.visibility = View.INVISIBLE
            } else {
                tvDayTime.text = item.timeWeek
                tvDayCount.visibility = View.VISIBLE
            }
            tvDayCount.text = "day ${item.dayCount}"
        }

        // 看是否完成图标正确处理
        if (item.isFinish) {
            ivFinish.visibility = View.VISIBLE
        } else {
            ivFinish.visibility = View.GONE
        }

        //  默认有两个种布局，一种是任务列表
        if (item.itemType == CampDay.TYPE_TASK_NO_DATA) { //  没有任务的item
            // Content is inflated once per holder; holders are not shared across item types, so a
            // filled frame already holds the right child.
            if (flContent.childCount == 0) { // 需要填充item布局
                View.inflate(mContext, R.layout.camp_item_task_lost, flContent)
            }
            convertNoData(helper, item)
        } else { //  任务列表的默认包含一个recyclerview
            if (flContent.childCount == 0) { // 需要填充item布局
                View.inflate(mContext, R.layout.camp_item_day_task, flContent)
            }
            convertList(helper, item)
        }
        // The listener is replaced on every bind, so it always reports the current item.
        avatarView.setOnClickListener {
            campTaskChildItemClick?.avatarListener(item, position)
        }
    }

    // 当任务列表的布局设置
    fun convertList(helper: BaseViewHolder, item: CampDay) {
        // A new nested adapter and layout manager are built on each bind and given this day's task
        // list.
        val taskItemAdapter = CampTaskItemAdapter(item)
        val rvTask = helper.itemView.findViewById<RecyclerView>(R.id.rv_task)
        rvTask.layoutManager = LinearLayoutManager(mContext)
        taskItemAdapter.bindToRecyclerView(rvTask)
        taskItemAdapter.setNewData(item.taskList)
        val taskList = item.taskList
        LOG.i("HW", "taskList.childCount" + taskList?.size)
        if (item.isSelf) {
            // Own days use the self bubble background and others the other-user one, matching the
            // avatar side.
            rvTask.setBackgroundResource(R.drawable.bg_camp_discussion_self)
        } else {
            rvTask.setBackgroundResource(R.drawable.bg_camp_task_other)
        }
        // Reports the nested row position together with the outer row's position at click time.
        taskItemAdapter.setOnItemClickListener { adapter, view, position ->
            campTaskChildItemClick?.onItemClickListener(taskItemAdapter, view, position, helper.layoutPosition)
        }
    }

    // 无任务 需要调整背景的位置
    fun convertNoData(helper: BaseViewHolder, item: CampDay) {
        // These views come from camp_item_task_lost, which convert inflates into the frame before
        // calling this.
        val lostContent = helper.itemView.findViewById<View>(R.id.lost_content)
        val tvNoData = helper.itemView.findViewById<TextView>(R.id.tv_no_data)
        val params = lostContent.layoutParams as FrameLayout.LayoutParams
        if (item.isSelf) {
            lostContent.setBackgroundResource(R.drawable.bg_camp_discussion_self)
            // The empty-state bubble sits on the right for own days and on the left for others,
            // vertically centered.
            params.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
        } else {
            lostContent.setBackgroundResource(R.drawable.bg_camp_task_other)
            params.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
        }
        lostContent.layoutParams = params
    }

    // 以下是时间的判断如果和其他一样的话就隐藏了
    private var lastShowTimeItem: CampDay? = null

    /**
     * Holds the uids of items that show a time header. Items with a null uid are never added, so
     * needShowTime is false for them.
     */
    private val timedItems =
        mutableSetOf<String>() // key: item.uid

    /**
     * Adds or removes the uid; does nothing when the uid is null.
     */
    private fun setShowTime(message: CampDay, value: Boolean) {
        if (value) {
            message.uid?.let {
                timedItems.add(it)
            }
        } else {
            message.uid?.let { timedItems.remove(it) }
        }
    }

    /**
     * Marks a header when there is no earlier shown item or the createTime differs from it. A
     * match returns false without removing a mark set earlier. Example: createTimes A, A, B with
     * no earlier item give true, false, true.
     */
    private fun setShowTimeFlag(message: CampDay, lastMessage: CampDay?): Boolean {
        if (lastMessage == null) {
            setShowTime(message, true)
            return true
        }
        if (message.createTime != lastMessage.createTime) {
            setShowTime(message, true)
            return true
        }
        return false
    }

    fun needShowTime(message: CampDay): Boolean {
        return timedItems.contains(message.uid)
    }

    /**
     * Walks the items in order, comparing each with the last item whose header was shown. Only
     * when update is true is that item stored, so the next call continues from the end of this
     * batch.
     */
    fun updateShowTimeItem(items: List<CampDay>, fromStart: Boolean, update: Boolean) {

        var lastMessage: CampDay? = lastShowTimeItem

        for (message in items) {
            // The comparison base moves only on a shown header, so a run of equal createTimes is
            // compared with its first item.
            if (setShowTimeFlag(message, lastMessage)) {
                lastMessage = message
            }
        }

        if (update) {
            lastShowTimeItem = lastMessage
        }
    }
}
