/*
 * Binds a diary's reply list to RecyclerView rows, mapping four item types to layouts and routing
 * three reply types to custom holders built in onCreateViewHolder. Each reply holder receives the
 * adapter's click listener when it is created, and every user action goes back through that
 * listener. CommentBaseViewHolder handles the shared row parts: avatar, name, time, praise toggle,
 * swipe-to-delete for the current user's own replies, and item clicks. The subclasses add their
 * own parts on top: voice playback state, collapsible text, a top divider, and the name of the
 * user being replied to.
 */
package com.jalvelix.hope.ui.commentInfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.DiaryReply
import com.jalvelix.hope.api.model.User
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

import de.hdodenhof.circleimageview.CircleImageView

class CommentAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, CommentAdapter.CommentBaseHolder>(null) {
    /**
     * Read only in onCreateViewHolder and copied into each holder. It must be set before rows are
     * created, because holders that already exist keep the listener they were given.
     */
    var commentViewClickListener: CommentViewClickListener? = null

    init {
        addItemType(CommentType.TYPE_REPLAY_PARENT, R.layout.item_message_list)
        addItemType(CommentType.TYPE_REPLAY_CHILD, R.layout.item_hope_reply_two)
        addItemType(CommentType.TYPE_LOAD_MORE, R.layout.item_diary_message_footer)
        addItemType(CommentType.TYPE_REPLAY_VOICE, R.layout.item_hope_reply_voice)
    }

    /**
     * Each reply type casts the entity to DiaryReply, so any item reporting one of these types
     * must be a DiaryReply. TYPE_LOAD_MORE rows get no binding here.
     */
    override fun convert(helper: CommentBaseHolder, item: MultiItemEntity) {
        val itemViewType = helper.itemViewType
        if (itemViewType == CommentType.TYPE_REPLAY_VOICE) {
            val hopeReplay = item as DiaryReply
            // Only voice rows get a position with header rows subtracted. For example, with one
            // header, layoutPosition 1 becomes 1, which VoiceViewHolder treats as the first row.
            helper?.bind(hopeReplay, helper.layoutPosition - headerLayoutCount)
        } else if (itemViewType == CommentType.TYPE_REPLAY_PARENT) {
            val hopeReplay = item as DiaryReply
            // Parent and child rows get the raw layoutPosition, which still counts header rows.
            helper?.bind(hopeReplay, helper.layoutPosition)
        } else if (itemViewType == CommentType.TYPE_REPLAY_CHILD) {
            val diaryReply = item as DiaryReply
            helper?.bind(diaryReply, helper.layoutPosition)
        }
    }

    /**
     * The three reply types are built here so each holder gets the click listener. Other types,
     * including TYPE_LOAD_MORE, go to the base adapter, whose holder must be a CommentBaseHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentBaseHolder {
        val holder: CommentBaseHolder
        if (viewType == CommentType.TYPE_REPLAY_VOICE) {
            holder = VoiceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_hope_reply_voice, parent, false), commentViewClickListener)
        } else if (viewType == CommentType.TYPE_REPLAY_PARENT) {
            holder = PReplayViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_message_list, parent, false), commentViewClickListener, this)
        } else if (viewType == CommentType.TYPE_REPLAY_CHILD) {
            holder = ChildReplayViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_hope_reply_two, parent, false), commentViewClickListener)
        } else {
            holder = super.onCreateViewHolder(parent, viewType)

        }

        return holder
    }

    open class CommentBaseHolder(view: View?) : BaseViewHolder(view) {

        /**
         * Does nothing by default. Rows that do not override it, such as the load-more footer,
         * bind nothing.
         */
        open fun bind(data: DiaryReply?, position: Int) {
        }
    }

    open class CommentBaseViewHolder(itemView: View, var listener: CommentViewClickListener?) : CommentBaseHolder(itemView) {
        var itemView = itemView
        var swipeLayout: SwipeLayout? = null
        var bottomWrapper: LinearLayout? = null
        var avatar: CircleImageView? = null
        var sendTime: TextView? = null
        var tvPraise: TextView? = null
        var tvName: TextView? = null
        var ivPraise: ImageView? = null
        var viewPraise: View? = null
        var llPraise: LinearLayout? = null
        var clContent: View? = null
        var ivMenu: View? = null
        private var swipeListener: SwipeLayout.SwipeListener? = null
        /**
         * Looks up its views again on every bind, so recycled holders always refer to the current
         * layout. Subclasses call this first and then add to or replace the listeners set here.
         */
        override fun bind(diaryReply: DiaryReply?, position: Int) {
            super.bind(diaryReply, position)
            if (diaryReply == null) {
                return
            }
            swipeLayout = getView(R.id.swipe_layout)
            bottomWrapper = getView(R.id.bottom_wrapper)
            avatar = getView(R.id.avatar)
            sendTime = getView(R.id.tv_send_time)
            tvPraise = getView(R.id.tv_praise)
            tvName = getView(R.id.tv_name)
            ivPraise = getView(R.id.iv_praise)
            viewPraise = getView(R.id.view_praise)
            llPraise = getView(R.id.ll_praise)
            clContent = getView(R.id.cl_content)

            ivMenu = getView(R.id.iv_menu)
            // The menu icon is always hidden for these rows.
            ivMenu?.visibility = View.GONE

            // A count of zero shows as blank text. The icon is orange only when liked is 1.
            tvPraise?.text = if (diaryReply.likeCount == 0) "" else "" + diaryReply.likeCount
            val hopeReplayContent = if (diaryReply.liked == 1) R.drawable.ic_hope_replay_praise_orange else R.drawable.ic_hope_replay_praise
            ivPraise?.setImageResource(hopeReplayContent)

            // With no author, the avatar, name, time, swipe and click listeners are left as the
            // recycled holder had them.
            if (diaryReply.fromUser == null) {
                return
            }
            val fromUser = diaryReply.fromUser
            ImageLoaderUtil.loadCircle(avatar!!.context, diaryReply.fromUser.headImgUrl, avatar)

            // The cast requires cl_content's parent to be a FrameLayout. Both horizontal margins
            // are set to 10 dp on each bind.
            val layoutParams = clContent?.layoutParams as FrameLayout.LayoutParams
            layoutParams.leftMargin = DimenUtils.dip2px(BaseApplication.context, 10f)
            layoutParams.rightMargin = DimenUtils.dip2px(BaseApplication.context, 10f)

            tvName?.text = fromUser.nickName
            sendTime?.text = HopeUtil.getDistanceTime(DateUtils.parseDateTime(diaryReply.createTimeStr))
            // Swipe-to-delete is enabled only when the reply's author id matches the logged-in
            // user's id.
            swipeLayout?.isSwipeEnabled = fromUser?.id == UserSession.getUser()?.id
            swipeLayout?.showMode = SwipeLayout.ShowMode.PullOut
            // A drag from the right edge pulls out bottom_wrapper. Passing null for the left edge
            // means there is no left-side drag view.
            swipeLayout?.addDrag(SwipeLayout.DragEdge.Right, bottomWrapper)
            swipeLayout?.addDrag(SwipeLayout.DragEdge.Left, null)
            // Tracked in a field so that rebinding a recycled holder adds the listener only once.
            // Its callbacks are empty.
            if (swipeListener == null) swipeLayout?.addSwipeListener(object : SwipeLayout.SwipeListener {
                override fun onClose(layout: SwipeLayout?) {

                }

                override fun onHandRelease(layout: SwipeLayout?, xvel: Float, yvel: Float) {

                }

                override fun onOpen(layout: SwipeLayout?) {

                }

                override fun onStartClose(layout: SwipeLayout?) {

                }

                override fun onStartOpen(layout: SwipeLayout?) {

                }

                override fun onUpdate(layout: SwipeLayout?, leftOffset: Int, topOffset: Int) {

                }
            }.also { swipeListener = it })
            // The listener is notified before the local toggle, so it sees the pre-click values.
            // For example, likeCount 3 with liked 0 becomes 4 with liked 1, and a second click
            // goes back to 3 with liked 0. The count never drops below 0.
            llPraise?.setOnClickListener {
                listener?.onPraiseClick(viewPraise, diaryReply, layoutPosition)
                diaryReply.likeCount += if (diaryReply.liked == 0) 1 else -1
                if (diaryReply.likeCount < 0) {
                    diaryReply.likeCount = 0
                }
                diaryReply.liked = if (diaryReply.liked == 0) 1 else 0
                tvPraise?.text = if (diaryReply.likeCount == 0) "" else "" + diaryReply.likeCount
                val loveIcon = if (diaryReply.liked == 1) R.drawable.ic_hope_replay_praise_orange else R.drawable.ic_hope_replay_praise
                ivPraise?.setImageResource(loveIcon)
            }
            avatar?.setOnClickListener {
                listener?.onAvatarClick(layoutPosition, it, diaryReply.fromUser)
            }
            // Tapping the revealed delete area reports a delete with a null view and the current
            // layoutPosition.
            bottomWrapper?.setOnClickListener {
                listener?.onItemDelete(null, diaryReply, layoutPosition)
            }
            // While the delete area is open, a tap only closes it and is not reported as an item
            // click.
            getView<ConstraintLayout>(R.id.cl_content).setOnClickListener {
                if (swipeLayout?.openStatus == SwipeLayout.Status.Open) {//查看是否是删除打开状态
                    swipeLayout?.close()
                    return@setOnClickListener
                }
                listener?.onItemClick(layoutPosition, diaryReply)
            }

            // The long-press listener is cleared explicitly, because a recycled holder may still
            // carry one from a row that could be swiped.
            if (swipeLayout?.isSwipeEnabled != true) {//不可滑动删除时不响应长按
                getView<ConstraintLayout>(R.id.cl_content).setOnLongClickListener(null)
                return
            }
            // Long-pressing an owned reply opens the delete area with animation and consumes the
            // event.
            getView<ConstraintLayout>(R.id.cl_content).setOnLongClickListener {
                swipeLayout?.open(true)
                true
            }
        }

        /**
         * Hidden when the reply is not marked to show a grade. Otherwise the user's fansGradeSrc
         * is treated as a drawable resource id and shown only when it is greater than zero.
         */
        fun setUserFans(ivFansGrade: ImageView?, user: User, diaryReply: DiaryReply) {
            if (!diaryReply.isShowGrade) {
                ivFansGrade?.visibility = View.GONE
                return
            }
            var mipmap = user.fansGradeSrc
            if (mipmap > 0) {
                ivFansGrade?.visibility = View.VISIBLE
                ivFansGrade?.setImageResource(mipmap)
            } else {
                ivFansGrade?.visibility = View.GONE
            }
        }

        fun getCanDelte(diaryReply: DiaryReply): Boolean {
            return false
        }

    }

    //一级评论
    class PReplayViewHolder(itemView: View, listener: CommentViewClickListener?, var meAdapter: BaseMultiItemQuickAdapter<MultiItemEntity, out BaseViewHolder>) : CommentBaseViewHolder(itemView, listener) {

        /**
         * The views are looked up before the null check, so getView runs even for replies without
         * an author.
         */
        override fun bind(data: DiaryReply?, postion: Int) {
            super.bind(data, postion)

            val tvInfo = getView<TextView>(R.id.tv_info)
            val flLookMore = getView<FrameLayout>(R.id.fl_look_more)
            var topLine = getView<View>(R.id.top_line)
            getView<View>(R.id.cl_content)
            val ivMore = getView<ImageView>(R.id.iv_more)
            var viewMask = getView<View>(R.id.view_mask)
            val ivFansGrade = getView<ImageView>(R.id.iv_fans_grade)

            if (data == null || data.fromUser == null) {
                return
            }
            // The top divider is hidden only on the row directly after its parent entity. For
            // example, with one header and a parent at data index 2, parentPos is 3, so the row at
            // layoutPosition 4 hides its line.
            val parentPos = meAdapter.getParentPosition(data) + meAdapter.headerLayoutCount
            if (layoutPosition == parentPos + 1) {
                topLine.visibility = View.GONE
            } else {
                topLine.visibility = View.VISIBLE
            }

            if (ivFansGrade != null) {
                setUserFans(ivFansGrade, data.fromUser, data)
            }

            addOnClickListener(R.id.iv_fans_grade)

            tvInfo?.text = data.comments
            // The starting line limit comes from the model. Expanding or collapsing below never
            // writes back to data.maxLine, so a rebind restores the model's limit.
            tvInfo?.maxLines = data.maxLine
            // Line count and ellipsis are known only after layout, so this check is posted. It
            // runs after the synchronous hide below and may show the "more" control again, either
            // when the text is cut off or when it has more than six lines.
            tvInfo?.post {
                if (flLookMore == null) {
                    return@post
                }
                if (!Utils.haveEllipsis(tvInfo) && tvInfo.lineCount <= 6) {
                    flLookMore.visibility = View.GONE
                } else {
                    flLookMore.visibility = View.VISIBLE
                }
            }
            // The toggle is decided by the current line count. Expanded text with more than six
            // lines collapses to six, shows the mask and resets the arrow. Otherwise the text
            // expands without limit, the mask hides and the arrow turns 180 degrees.
            flLookMore?.setOnClickListener {
                if (tvInfo.lineCount > 6) {
                    ivMore.rotation = 0f
                    tvInfo.maxLines = 6
                    viewMask.visibility = View.VISIBLE
                } else {
                    tvInfo.maxLines = Integer.MAX_VALUE
                    ivMore.rotation = 180f
                    viewMask.visibility = View.GONE
                }
            }
            flLookMore.visibility = View.GONE

            // Fan-grade taps go to the listener with the row's layoutPosition, the reply and its
            // author.
            ivFansGrade?.setOnClickListener {
                listener?.onFansGradeClick(layoutPosition, data, data.fromUser)
            }

        }
    }

    class VoiceViewHolder(itemView: View, listener: CommentViewClickListener?) : CommentBaseViewHolder(itemView, listener) {
        var voiceSeekBar: SeekBar? = null
        var ivFansGrade: ImageView? = null
        var ivPlayStatus: ImageView? = null
        var tvProgressTime: TextView? = null
        var tvPlayTime: TextView? = null
        var tvMaxTime: TextView? = null
        var llPlayTime: RelativeLayout? = null
        var topLine: View? = null
        /**
         * Voice holders look up their extra views once at creation, unlike the base views, which
         * are looked up on every bind.
         */
        init {
            voiceSeekBar = getView(R.id.voice_seek_bar)
            tvProgressTime = getView(R.id.tv_progress_time)
            tvMaxTime = getView(R.id.tv_max_time)
            llPlayTime = getView(R.id.ll_play_time)
            ivPlayStatus = getView(R.id.iv_play_status)
            tvPlayTime = getView(R.id.tv_play_time)
            topLine = getView(R.id.top_line)
            ivFansGrade = getView(R.id.iv_fans_grade)
        }

        override fun bind(data: DiaryReply?, postion: Int) {
            super.bind(data, postion)
            if (data == null || data.fromUser == null) {
                return
            }
            tvMaxTime?.text = Utils.secondToMinute(data.voiceDuration)
            tvPlayTime?.text = Utils.secondToMinute(data.voiceDuration)
            tvName?.text = data.fromUser.nickName
            // The duration is in seconds and the seek bar range is in milliseconds. For example,
            // 15 seconds gives a max of 15000. Progress restarts at 0 on each bind.
            voiceSeekBar?.max = data.voiceDuration * 1000
            voiceSeekBar?.progress = 0
            // Here postion already excludes header rows, so position 1 hides the top divider.
            if (postion == 1) {
                topLine?.visibility = View.GONE
            } else {
                topLine?.visibility = View.VISIBLE
            }
            setUserFans(ivFansGrade, data.fromUser, data)
            // The controls are restored from the model's playType, so a recycled row shows the
            // play state stored in its item.
            playStatus(data.playType)
            // This replaces the item-click listener that the base bind put on cl_content. Tapping
            // a voice row's content plays it instead.
            clContent?.setOnClickListener {
                play(data, postion)
            }
            ivFansGrade?.setOnClickListener {
                listener?.onFansGradeClick(postion, data, data.fromUser)
            }
            swipeLayout?.setOnClickListener {
                if (swipeLayout?.openStatus == SwipeLayout.Status.Open) {//查看是否是删除打开状态
                    swipeLayout?.close()
                    return@setOnClickListener
                }
                if (listener == null || data == null) {
                    return@setOnClickListener
                }
                // Tapping the row itself plays the user's own reply and reports other users'
                // replies as item clicks.
                if (data.fromUser.id == UserSession.getUser().id) {
                    play(data, postion)
                } else {
                    listener?.onItemClick(postion, data)
                }
            }
        }

        /**
         * The first play reports the reply as read once, when isRead is not already 2, and then
         * marks it as 2. The icon moves to the next state from playType: 0 and 2 switch to
         * playing, and 1 switches to paused. playType itself is not changed here. The holder is
         * passed to onPlayClick along with the position.
         */
        fun play(data: DiaryReply, postion: Int) {
            if (swipeLayout?.openStatus == SwipeLayout.Status.Open) {//查看是否是删除打开状态
                swipeLayout?.close()
                return
            }
            if (listener == null) {
                return
            }
            if (data.isRead != 2) {
                listener?.readHopeReply(data)
            }
            data?.isRead = 2

            if (data.playType == 0) {//点击播放
                playStatus(1)
            } else if (data.playType == 1) {//点击暂停
                playStatus(2)
            } else if (data.playType == 2) {//播放完成后的重新播放
                playStatus(1)
            }
            listener?.onPlayClick(postion, this)
        }

        /**
         * Status 0 shows only the total duration with a start icon and resets the progress text.
         * Any other status shows the seek bar, progress and max time, with a pause icon for 1 and
         * a start icon for everything else.
         */
        fun playStatus(status: Int) {
            if (status == 0) {//停止
                voiceSeekBar?.visibility = View.GONE
                tvProgressTime?.visibility = View.GONE
                tvMaxTime?.visibility = View.GONE
                tvPlayTime?.visibility = View.VISIBLE

                ivPlayStatus?.setImageResource(R.drawable.ic_hope_content_voice_start_orange)
                tvProgressTime?.text = "0\u2033"
            } else {
                if (status == 1) {//播放
                    ivPlayStatus?.setImageResource(R.drawable.ic_hope_content_voice_pause)
                } else {//暂停
                    ivPlayStatus?.setImageResource(R.drawable.ic_hope_content_voice_start_orange)
                }
                tvPlayTime?.visibility = View.GONE
                voiceSeekBar?.visibility = View.VISIBLE
                tvProgressTime?.visibility = View.VISIBLE
                tvMaxTime?.visibility = View.VISIBLE
            }
        }
    }

    //二级评论
    class ChildReplayViewHolder(itemView: View, listener: CommentViewClickListener?) : CommentBaseViewHolder(itemView, listener) {
        /**
         * Child replies reuse the base row and add the name of the user being replied to, which is
         * empty when there is no toUser. They also use the same six-line collapse logic as parent
         * replies.
         */
        override fun bind(replay: DiaryReply?, position: Int) {
            super.bind(replay, position)
            if (replay == null) {
                return
            }

            val tvPName = getView<TextView>(R.id.tv_p_name)
            tvPName?.text = replay.toUser?.nickName ?: ""

            var tvInfo = getView<TextView>(R.id.tv_info)
            var flLookMore = getView<FrameLayout>(R.id.fl_look_more)
            var ivMore = getView<ImageView>(R.id.iv_more)
            var viewMask = getView<View>(R.id.view_mask)

            tvInfo?.text = replay.comments
            tvInfo?.maxLines = replay.maxLine
            // As in the parent holder, the posted check runs after the hide at the end of this
            // method and decides whether the "more" control is shown.
            tvInfo?.post {
                if (flLookMore == null) {
                    return@post
                }
                if (!Utils.haveEllipsis(tvInfo) && tvInfo.lineCount <= 6) {
                    flLookMore.visibility = View.GONE
                } else {
                    flLookMore.visibility = View.VISIBLE
                }
            }
            flLookMore?.setOnClickListener {
                if (tvInfo.lineCount > 6) {
                    ivMore.rotation = 0f
                    tvInfo.maxLines = 6
                    viewMask.visibility = View.VISIBLE
                } else {
                    tvInfo.maxLines = Integer.MAX_VALUE
                    ivMore.rotation = 180f
                    viewMask.visibility = View.GONE
                }
            }
            flLookMore.visibility = View.GONE
        }
    }

}
