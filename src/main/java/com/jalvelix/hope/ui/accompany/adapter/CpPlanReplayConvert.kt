/*
 * Binds the reply rows of an expandable comment list: top-level replies, nested replies and the
 * footer row that expands or collapses a reply group. Each convert method fills one row's views
 * from a DiaryReply and wires click handlers that report to the CpPlanReplayOnclick callback. Some
 * handlers also change the parent MyPReplay's reply list and regroup the rows by collapsing the
 * parent in meAdapter, rebuilding its children and expanding it again, with positions offset by
 * the header count. The swipeLayout field is shared by every row and holds the last row whose
 * swipe menu opened, so opening a new row closes the old one.
 */
package com.jalvelix.hope.ui.accompany.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.DiaryReply
import com.jalvelix.hope.api.model.MyPReplay
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.ui.accompany.view.CpPlanReplayOnclick
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.HopeUtil
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.daimajia.swipe.SwipeLayout

class CpPlanReplayConvert(
    var mContext: Context?,
    var meAdapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>
) {
    var isMe = false //我的评论
    /**
     * Holds the last row whose swipe menu opened; it is updated only through onBindSwipeLayout, so
     * close and open act on that single row.
     */
    var swipeLayout: SwipeLayout? = null
    var onReplayClick: CpPlanReplayOnclick? = null
    /**
     * When false, setUserFans hides the fan grade badge whatever the user's grade.
     */
    var showGrade = false
    fun close() {
        swipeLayout?.close()
    }

    fun open() {
        swipeLayout?.open()
    }

    /**
     * 关闭其他已经展开的item
     * @param swipeLayout
     */
    fun onBindSwipeLayout(swipeLayout: SwipeLayout) {
        // Opening the same row again does not close it; a different row closes the earlier one
        // with animation before it is recorded.
        if (this.swipeLayout == null) {
            this.swipeLayout = swipeLayout
        } else {
            if (swipeLayout != this.swipeLayout) {
                this.swipeLayout?.close(true)
            }
            this.swipeLayout = swipeLayout
        }
    }

    /**
     * Shared binding for both reply kinds: like state, avatar, name, time, swipe rules and the
     * click handlers for praise, avatar, delete and content.
     */
    private fun baseReplayConvert(helper: BaseViewHolder?, diaryReply: DiaryReply?) {
        val swipeLayout = helper?.getView<SwipeLayout>(R.id.swipe_layout)
        val bottomWrapper = helper?.getView<LinearLayout>(R.id.bottom_wrapper)
        val avatar = helper?.getView<ImageView>(R.id.avatar)
        val tvSendTime = helper?.getView<TextView>(R.id.tv_send_time)
        val tvPraise = helper?.getView<TextView>(R.id.tv_praise)
        val tvName = helper?.getView<TextView>(R.id.tv_name)
        val ivPraise = helper?.getView<ImageView>(R.id.iv_praise)
        val llPraise = helper?.getView<LinearLayout>(R.id.ll_praise)
        val clContent = helper?.getView<View>(R.id.cl_content)
        // A like count of 0 shows as blank text; for example, 3 shows as "3".
        tvPraise?.text = if (diaryReply != null && diaryReply.likeCount == 0) "" else """${diaryReply?.likeCount}"""
        val praiseSRC =
            if (diaryReply != null && diaryReply.liked == 1) R.drawable.ic_hope_replay_praise_orange else R.drawable.ic_hope_replay_praise
        ivPraise?.setImageResource(praiseSRC)
        // The early return leaves avatar, name, time and listeners as a recycled row last had
        // them; only the praise views are reset.
        if (diaryReply == null || diaryReply.fromUser == null) return
        ImageLoaderUtil.loadCircle(
            avatar!!.context,
            diaryReply.fromUser.headImgUrl,
            avatar
        )
        // The cast requires cl_content to sit inside a FrameLayout; both side margins become 10dp
        // converted to pixels.
        val params = clContent?.layoutParams as FrameLayout.LayoutParams
        params.leftMargin = DimenUtils.dip2px(mContext?.applicationContext, 10f)
        params.rightMargin = DimenUtils.dip2px(mContext?.applicationContext, 10f)
        tvName?.text = diaryReply.fromUser.nickName
        tvSendTime?.text =
            HopeUtil.getDistanceTime(DateUtils.parseDateTime(diaryReply.createTimeStr))
        // With isMe every row can swipe; otherwise only rows written by the signed-in user can, so
        // the delete menu shows only on the user's own replies.
        if (isMe) {
            swipeLayout?.isSwipeEnabled = true
        } else {
            swipeLayout?.isSwipeEnabled = diaryReply.fromUser.id == UserSession.getUser()?.id
        }
        swipeLayout?.showMode = SwipeLayout.ShowMode.PullOut
        //设置滑动的手势
        swipeLayout?.addDrag(SwipeLayout.DragEdge.Right, bottomWrapper)
        swipeLayout?.addDrag(SwipeLayout.DragEdge.Left, null)
        // The listener only uses its own row, so a rebound row keeps the one added first.
        if (swipeLayout?.getTag(R.id.swipe_layout) == null) swipeLayout?.addSwipeListener(object : SwipeLayout.SwipeListener {
            override fun onStartOpen(layout: SwipeLayout) {}
            override fun onOpen(layout: SwipeLayout) {
                // Records this row as the open one, which closes any other row left open.
                onBindSwipeLayout(swipeLayout)
            }

            override fun onStartClose(layout: SwipeLayout) {}
            override fun onClose(layout: SwipeLayout) {}
            override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {}
            override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {}
        }.also { swipeLayout.setTag(R.id.swipe_layout, it) })

        //点赞
        llPraise?.setOnClickListener {
            if (onReplayClick != null)
                // The callback runs before the local toggle, so it sees the like state from before
                // the tap.
                onReplayClick?.onPriseClick(diaryReply, helper?.layoutPosition!!)
            // The toggle updates the count first so it can read the old liked flag: count 2 with
            // liked 0 becomes 3 with liked 1, and a second tap goes back to 2 with liked 0.
            diaryReply.likeCount += if (diaryReply.liked == 0) 1 else -1
            diaryReply.liked = if (diaryReply.liked == 0) 1 else 0
            tvPraise?.text = if (diaryReply.likeCount == 0) "" else "${diaryReply.likeCount}"
            val praiseSRC =
                if (diaryReply.liked == 1) R.drawable.ic_hope_replay_praise_orange else R.drawable.ic_hope_replay_praise
            ivPraise?.setImageResource(praiseSRC)
        }
        //头像
        avatar?.setOnClickListener {
            if (onReplayClick != null) onReplayClick?.onAvatarClick(
                diaryReply.fromUser
            )
        }
        //删除评论
        bottomWrapper?.setOnClickListener {
            // The parent is found again on each click, so the lookup follows the current list;
            // cpPlan is null when the parent is a MyPReplay that is not a CpPlan.
            val parentPosition = meAdapter.getParentPosition(diaryReply!!)
            val cPlan = meAdapter.data[parentPosition] as MyPReplay
            val cpPlan = if (cPlan is CpPlan) cPlan else null
            onReplayClick?.onDeleteReplay(
                cpPlan,
                diaryReply,
                parentPosition,
                helper?.layoutPosition!!
            )
            // The callback receives positions from before the removal; afterwards the reply leaves
            // the parent's list locally.
            cPlan.diaryReplay?.remove(diaryReply)
            // Collapsing and expanding at the header-offset position rebuilds the visible
            // children. Only a CpPlan parent runs convertReplay first, keeping its current
            // load-more state.
            meAdapter.collapse(meAdapter.headerLayoutCount + parentPosition, false)
            cpPlan?.convertReplay(cpPlan.isShowLoadMore)
            meAdapter.expand(parentPosition + meAdapter.headerLayoutCount)

        }
        helper!!.getView<ConstraintLayout>(R.id.cl_content)
            .setOnClickListener {
                // A tap on an open row only closes its menu. showReplay fires only when the menu
                // is closed and the parent is a CpPlan.
                if (swipeLayout != null && swipeLayout.openStatus == SwipeLayout.Status.Open) {
                    swipeLayout.close()
                } else {
                    val cpPlan = meAdapter.data[meAdapter.getParentPosition(diaryReply!!)] as? CpPlan
                    if (onReplayClick != null && cpPlan != null)
                        onReplayClick?.showReplay(
                            helper.layoutPosition,
                            cpPlan,
                            diaryReply
                        )
                }
            }

        // The long-press listener is cleared when swipe is off, so a recycled row cannot keep a
        // listener from an earlier reply that allowed swiping.
        if (swipeLayout != null && swipeLayout.isSwipeEnabled) {
            helper?.let {
                val clContent = helper.getView<ConstraintLayout>(R.id.cl_content)
                clContent?.setOnLongClickListener {
                    swipeLayout?.open(true)
                    true
                }

            }
        } else {
            helper.getView<ConstraintLayout>(R.id.cl_content)?.setOnLongClickListener(null)
        }

    }


    /**
     * 展开评论和收起评论
     * @param helper
     * @param item
     */
    fun convertMore(helper: BaseViewHolder?, item: DiaryReply) {
        val llFoot = helper?.getView<LinearLayout>(R.id.ll_foot)
        val tvFoot = helper?.getView<TextView>(R.id.tv_foot)
        val parentPosition = meAdapter.getParentPosition(item)
        val mPlan = meAdapter.data[parentPosition] as MyPReplay

        // The label and arrow follow the parent's isLoadMore flag: "收起评论" with an up arrow when
        // true, "展开评论" with a down arrow when false.
        helper?.setText(R.id.tv_foot, if (mPlan.isLoadMore) "收起评论" else "展开评论")
        tvFoot?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (mPlan.isLoadMore) R.drawable.ic_arrow_up_gray else R.drawable.ic_arrow_down_gray,
            0
        )
        helper?.itemView?.setOnClickListener {
            // The parent position is looked up again on click because rows may have moved since
            // this row was bound.
            val parentPosition = meAdapter.getParentPosition(item)
            meAdapter.collapse(meAdapter.headerLayoutCount + parentPosition, false)
            // convertReplay gets the flipped flag, so each click switches between the full and the
            // short reply list before the group expands again.
            mPlan.convertReplay(!mPlan.isLoadMore)
            meAdapter.expand(parentPosition + meAdapter.headerLayoutCount)
        }

        // The cast requires the footer layout to be the item's root view in the RecyclerView.
        val params = llFoot?.layoutParams as RecyclerView.LayoutParams
        params.leftMargin = DimenUtils.dip2px(mContext?.applicationContext, 10f)
        params.rightMargin = DimenUtils.dip2px(mContext?.applicationContext, 10f)
    }

    /**
     * 二级评论
     * @param helper
     * @param replay
     */
    fun convertCReplay(helper: BaseViewHolder?, replay: DiaryReply) {
        baseReplayConvert(helper, replay)
        val tvPName = helper?.getView<TextView>(R.id.tv_p_name)
        // Shows the name of the user being answered, or blank text when there is none.
        tvPName?.text = replay.toUser?.nickName ?: ""
        val tvInfo = helper?.getView<TextView>(R.id.tv_info)
        val flLookMore = helper?.getView<FrameLayout>(R.id.fl_look_more)
        val moreView = helper?.getView<ImageView>(R.id.iv_more)
        val viewMask = helper?.getView<View>(R.id.view_mask)
        tvInfo?.text = replay.comments
        tvInfo?.maxLines = replay.maxLine
        // The check runs after layout, when lineCount and ellipsis are known. The toggle appears
        // when the text is cut off or runs past six lines.
        tvInfo?.post {
            if (flLookMore == null || tvInfo == null) return@post
            if (Utils.haveEllipsis(tvInfo) || tvInfo.lineCount > 6) {
                flLookMore.visibility = View.VISIBLE
            } else {
                flLookMore.visibility = View.GONE
            }
        }
        flLookMore?.setOnClickListener {
            // More than six laid-out lines means the text is expanded, so it shrinks to six with
            // the mask shown and the arrow at 0°. Otherwise it opens fully with the arrow turned
            // 180° and the mask hidden.
            if (tvInfo!!.lineCount > 6) {
                moreView!!.rotation = 0f
                tvInfo.maxLines = 6
                viewMask!!.visibility = View.VISIBLE
            } else {
                tvInfo.maxLines = Integer.MAX_VALUE
                moreView!!.rotation = 180f
                viewMask!!.visibility = View.GONE
            }
        }
        // The toggle is hidden at once, and the posted check above may show it again after layout,
        // so a recycled row starts hidden.
        flLookMore!!.visibility = View.GONE
    }

    /**
     * 主评论
     * @param helper
     * @param replay
     */
    fun convertPReplay(helper: BaseViewHolder?, replay: DiaryReply?) {
        baseReplayConvert(helper, replay)
        val tvInfo = helper?.getView<TextView>(R.id.tv_info)
        val flLookMore = helper?.getView<FrameLayout>(R.id.fl_look_more)
        val swipeLayout = helper?.getView<SwipeLayout>(R.id.swipe_layout)
        val topLine = helper?.getView<View>(R.id.top_line)
        val clContent = helper?.getView<View>(R.id.cl_content)
        val moreView = helper?.getView<ImageView>(R.id.iv_more)
        val viewMask = helper?.getView<View>(R.id.view_mask)
        val ivFansGrade = helper?.getView<ImageView>(R.id.iv_fans_grade)

        if (replay == null || replay.fromUser == null) return
        // Adding the header count gives the parent's adapter position. The row right after it
        // (parent at 4, this row at 5) is the first reply, so its top divider is hidden.
        val adapterPosition = meAdapter.getParentPosition(replay) + meAdapter.headerLayoutCount
        val isExpend = helper?.layoutPosition == adapterPosition + 1
        if (isExpend) {
            topLine!!.visibility =
                View.GONE
        } else {
            topLine!!.visibility = View.VISIBLE
        }

        ivFansGrade?.let { setUserFans(it, replay.fromUser) }
        helper?.addOnClickListener(R.id.iv_fans_grade)
        tvInfo?.text = replay.comments
        tvInfo?.maxLines = replay.maxLine

        tvInfo?.post {
            if (flLookMore == null || tvInfo == null) return@post
            if (Utils.haveEllipsis(tvInfo) || tvInfo.lineCount > 6) {
                flLookMore.visibility = View.VISIBLE
            } else {
                flLookMore.visibility = View.GONE
            }
        }
        flLookMore?.setOnClickListener {
            if (tvInfo!!.lineCount > 6) {
                moreView!!.rotation = 0f
                tvInfo.maxLines = 6
                viewMask!!.visibility = View.VISIBLE
            } else {
                tvInfo.maxLines = Integer.MAX_VALUE
                moreView!!.rotation = 180f
                viewMask!!.visibility = View.GONE
            }
        }
        flLookMore!!.visibility = View.GONE
        // Clicks on the badge pass the reply's author to onFansGradeClick.
        ivFansGrade?.setOnClickListener {
            if (onReplayClick != null) {
                onReplayClick?.onFansGradeClick(replay.fromUser)
            }
        }
    }

    private fun setUserFans(ivFansGrade: ImageView, user: User) {
        if (!showGrade) {
            ivFansGrade.visibility = View.GONE
            return
        }
        // fansGradeSrc is used directly as a drawable resource; any value of zero or below hides
        // the badge.
        val fansGradeSrc = user.fansGradeSrc
        if (fansGradeSrc > 0) {
            ivFansGrade.visibility = View.VISIBLE
            ivFansGrade.setImageResource(fansGradeSrc)
        } else {
            ivFansGrade.visibility = View.GONE
        }
    }

    fun convertVoiceReplay(helper: BaseViewHolder?, replay: DiaryReply?) {

    }

}
