/*
 * Shows the replies to a hope as a RecyclerView list with four row kinds: text replies, voice
 * replies, second-level replies that quote a parent reply, and a row that expands or collapses a
 * parent's second-level replies. Each item's itemType picks both the layout and the holder class.
 * onCreateViewHolder builds the holder, and convert passes it the adapter's shared state (hope,
 * user, hopePhoto, isArchive, listener, fontStyle) through bindParams before calling onBind. The
 * three swipe rows share a base that fills name, avatar, praise and a swipe-to-delete menu, and
 * hides the hope owner's avatar and name according to the hope's flags. User actions go to
 * HopeReplayItemTouchListener with a position, and per-item UI state (maxLine, isRead, playType,
 * isLoading) is written back into the HopeReply so a rebind restores it.
 */
package com.jalvelix.hope.ui.hope.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.Hope
import com.jalvelix.hope.api.model.HopePhoto
import com.jalvelix.hope.api.model.HopeReply
import com.jalvelix.hope.api.model.User
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.utils.FontUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.ToastUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.daimajia.swipe.SwipeLayout

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Built with the hosting activity and the hope whose replies are listed. The base adapter starts
 * with a null list, so items are supplied later through the base adapter.
 */
class HopeReplayAdapter(var mActivity: BaseActivity, var hope: Hope) : BaseMultiItemQuickAdapter<HopeReply, BaseViewHolder>(null) {

    /**
     * Receives the click, touch, long-click, delete, praise, play and load-more callbacks from the
     * holders. Holders copy it in bindParams, so a new listener reaches text, voice and two-reply
     * rows at their next convert, while load-more rows keep the value they had when created.
     */
    var hopeReplayItemTouchListener: HopeReplayItemTouchListener? = null
    private var mFootView: View? = null
    private var mHeaderView: View? = null
    /**
     * Used for delete rights when a holder's hope is null: in that case the hopePhoto's user may
     * delete any reply.
     */
    var hopePhoto: HopePhoto? = null
    /**
     * Logged-in user, read once from UserSession at construction. Delete rights, own-voice
     * playback and name or avatar hiding all compare ids against it.
     */
    var user: User? = null
    var headerType: Int = 0
    /**
     * When true, row taps and play requests do not reach the listener, so replies are not marked
     * read by a tap.
     */
    var isArchive: Boolean = false // 是否是胶囊内数据

    /**
     * A value of 1 selects the FontUtils.getHKSZT typeface, and any other value selects the
     * default typeface at a smaller size. Change it through refreshFontStyle so that rows are
     * rebound.
     */
    var fontStyle: Int = 1  // 1 自定义字体，其他为系统字体


    /**
     * NORMAL_TWO_REPLY_VIEW uses the item_hope_reply_two layout with ReplyTwoViewHolder. NORMAL_LOAD_MORE uses the
     * load-more layout with ChildLoadMoreViewHolder.
     */
    init {
        // Registers each view type with its layout in the base adapter. onCreateViewHolder
        // inflates these same layouts itself and leaves only other types to the base class.
        addItemType(TYPE_TEXT, R.layout.item_message_list)
        addItemType(TYPE_VOICE, R.layout.item_hope_reply_voice)
        addItemType(HopeReply.NORMAL_TWO_REPLY_VIEW, R.layout.item_hope_reply_two)
        addItemType(HopeReply.NORMAL_LOAD_MORE, R.layout.item_hope_message_load_more)
        // Gives the base adapter the activity as its context before any holder is created.
        mContext = mActivity
        user = UserSession.getUser()

    }

    // 更新字体样式
    fun refreshFontStyle(fontStyle: Int) {
        // Stores the new style and rebinds every row. convert passes fontStyle to each holder
        // through bindParams, so text and two-reply rows pick up the new typeface and size.
        this.fontStyle = fontStyle
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Row types for text and voice replies; the other two types come from HopeReply constants.
         * An item's itemType must equal one of these four values for convert to bind it.
         */
        const val TYPE_TEXT = 102
        const val TYPE_VOICE = 104
    }

    override fun getItemViewType(position: Int): Int {
        // Delegates to the base adapter, which returns each data item's itemType. The type set on
        // each HopeReply therefore decides both its layout and its holder.
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Each known type gets its own holder subclass so that convert can recognise it with an
        // is-check. The parameters bound here are refreshed again in convert.
        var viewHolder: BaseViewHolder? = null
        when (viewType) {
            TYPE_TEXT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message_list, parent, false)
                viewHolder = ViewHolder(view)
                viewHolder.bindParams(hope, user, hopePhoto, isArchive, hopeReplayItemTouchListener, fontStyle)

            }
            TYPE_VOICE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hope_reply_voice, parent, false)
                viewHolder = VoiceViewHolder(view)
                viewHolder.bindParams(hope, user, hopePhoto, isArchive, hopeReplayItemTouchListener, fontStyle)

            }

            HopeReply.NORMAL_TWO_REPLY_VIEW -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hope_reply_two, parent, false)
                viewHolder = ReplyTwoViewHolder(view)
                viewHolder.bindParams(hope, user, hopePhoto, isArchive, hopeReplayItemTouchListener, fontStyle)
            }

            HopeReply.NORMAL_LOAD_MORE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hope_message_load_more, parent, false)
                viewHolder = ChildLoadMoreViewHolder(view)
                viewHolder.bindParams(hope, user, hopePhoto, isArchive, hopeReplayItemTouchListener, fontStyle)
            }
        }
        // Any other view type is left to the base class to create.
        if (viewHolder == null) {
            return super.onCreateViewHolder(parent, viewType)
        }
        return viewHolder

    }

    /**
     * Called by the base adapter for each data row. Each branch checks both the item's itemType
     * and the holder's class; if they disagree, the safe cast yields null and the row stays
     * unbound. The three swipe rows get the adapter's current state first, so changes to
     * fontStyle, isArchive, user or the listener take effect on the next rebind.
     */
    override fun convert(helper: BaseViewHolder, item: HopeReply?) {
        when {
            item != null && item.itemType == TYPE_TEXT -> {
                val viewHolder = when {
                    helper is ViewHolder -> helper
                    else -> null
                }
                viewHolder?.bindParams(hope, user, hopePhoto, isArchive, hopeReplayItemTouchListener, fontStyle)
                viewHolder?.onBind(item)

            }
            item != null && item.itemType == TYPE_VOICE -> {
                val viewHolder = when {
                    helper is VoiceViewHolder -> helper
                    else -> null
                }
                viewHolder?.bindParams(hope, user, hopePhoto, isArchive, hopeReplayItemTouchListener, fontStyle)
                viewHolder?.onBind(item)


            }
            item != null && item.itemType == HopeReply.NORMAL_TWO_REPLY_VIEW -> {
                val viewHolder = when {
                    helper is ReplyTwoViewHolder -> helper
                    else -> null
                }
                viewHolder?.bindParams(hope, user, hopePhoto, isArchive, hopeReplayItemTouchListener, fontStyle)
                viewHolder?.onBind(item)

            }
            item != null && item.itemType == HopeReply.NORMAL_LOAD_MORE -> {
                val viewHolder = when {
                    helper is ChildLoadMoreViewHolder -> helper
                    else -> null
                }
                // The load-more holder is not given bindParams here, so it keeps the hope, user
                // and listener it received at creation.
                viewHolder?.onBind(item)
            }
        }
    }

    /**
     * Decides whether the current user may delete a reply. Example: if the hope's user id is 5,
     * user2Id is 8 and the reply author is 11, then users 5, 8 and 11 get true and anyone else
     * gets false.
     */
    fun getCanDelete(hopeReply: HopeReply): Boolean {
        // 回复主人可删除
        // 回复人可删除
        var canDelete = false
        val hope: Hope? = hope
        if (hope != null) {
            // Ids are compared through safe calls, so a null on both sides counts as a match.
            if (hope.user?.id == user?.id) {
                //主人
                canDelete = true
            } else if (hope.user2Id == user?.id) {
                canDelete = true
            }
        } else {
            if (hopePhoto?.user?.id == user!!.id) {
                canDelete = true
            }
        }
        if (hopeReply.user?.id == user?.id) {
            //留言的人
            canDelete = true
        }
        return canDelete
    }

    /**
     * Common base for all row holders. It holds the adapter state copied in by bindParams, and
     * each subclass fills its views from one HopeReply in onBind. bindParams must run before
     * onBind, because onBind reads these fields.
     */
    abstract class BaseHolder(itemView: View) : BaseViewHolder(itemView) {
        var hope: Hope? = null
        var user: User? = null
        var hopePhoto: HopePhoto? = null
        var onItemTouchListener: HopeReplayItemTouchListener? = null
        var isArchive: Boolean = false // 是否是胶囊内数据
        var fontStyle: Int = 1

        /**
         * 胶囊回复列表 传入相关参数
         */
        fun bindParams(hope: Hope?, user: User?, hopePhoto: HopePhoto?, isArchive: Boolean, onItemTouchListener: HopeReplayItemTouchListener?, fontStyle: Int) {
            this.hope = hope
            this.user = user
            this.hopePhoto = hopePhoto
            this.onItemTouchListener = onItemTouchListener
            this.isArchive = isArchive
            this.fontStyle = fontStyle
        }

        /**
         * Called by convert on every rebind. Because the holder is reused for other items,
         * implementations must reset every view they change.
         */
        abstract fun onBind(data: HopeReply)

    }

    /**
     * Shared base for the text, voice and two-reply rows, whose layouts all contain the swipe
     * layout, avatar, name, time, praise and menu views under the same ids. Its onBind fills those
     * views, hides names and avatars as the hope requires, and wires up the swipe-to-delete menu.
     * Subclasses call super.onBind first and then fill their own views.
     */
    open class SwipeLayoutCommonViewHolder(itemView: View) : BaseHolder(itemView) {

        var swipeLayout: SwipeLayout? = null
        var bottomWrapper: LinearLayout? = null
        var avatar: CircleImageView? = null
        var sendTime: TextView? = null
        var tvPraise: TextView? = null
        var tvName: TextView? = null
        var ivPraise: ImageView? = null
        var llPraise: LinearLayout? = null
        var viewMenu: View? = null
        /**
         * Lets the swipe listener be created and added only once per holder, even though onBind
         * runs on every rebind.
         */
        var swipeListener: SwipeLayout.SwipeListener? = null

        /**
         * Looks up the shared views by id. It runs at the start of each onBind, so after that the
         * fields below are non-null as long as the layout has those ids.
         */
        fun initView() {
            swipeLayout = getView(R.id.swipe_layout)
            bottomWrapper = getView(R.id.bottom_wrapper)
            avatar = getView(R.id.avatar)
            sendTime = getView(R.id.tv_send_time)
            tvPraise = getView(R.id.tv_praise)
            tvName = getView(R.id.tv_name)
            ivPraise = getView(R.id.iv_praise)
            llPraise = getView(R.id.ll_praise)
            viewMenu = getView(R.id.iv_menu)
        }

        /**
         * close and open depend on onBind having run, because swipeLayout is set only by initView.
         */
        fun close() {
            swipeLayout!!.close()
        }

        fun open() {
            swipeLayout!!.open()
        }

        /**
         * Applies the same rule as the adapter's getCanDelete to this holder's bound hope, user
         * and hopePhoto. The hope's user, user2Id and the reply author may delete; when hope is
         * null the hopePhoto owner takes the owners' place. In that case user must be set, or the
         * !! throws.
         */
        fun getCanDelete(hopeReply: HopeReply): Boolean {
            // 回复主人可删除
            // 回复人可删除
            var canDelete = false
            val hope: Hope? = hope
            if (hope != null) {
                if (hope.user?.id == user?.id) {
                    //主人
                    canDelete = true
                } else if (hope.user2Id == user?.id) {
                    canDelete = true
                }
            } else {
                if (hopePhoto?.user?.id == user!!.id) {
                    canDelete = true
                }
            }
            if (hopeReply.user?.id == user?.id) {
                //留言的人
                canDelete = true
            }
            return canDelete
        }

        /**
         * fansGradeSrc is used directly as a drawable resource id and shows the badge only when it
         * is positive. Zero or a negative value hides the badge with GONE, so it takes no space.
         */
        fun setUserFans(ivFansGrade: ImageView, user: User) {
            val fansGradeSrc = user.fansGradeSrc
            if (fansGradeSrc > 0) {
                ivFansGrade.visibility = View.VISIBLE
                ivFansGrade.setImageResource(fansGradeSrc)
            } else {
                ivFansGrade.visibility = View.GONE
            }
        }


        override fun onBind(data: HopeReply) {
            initView()
            // The name is always reset from the reply first, so a hidden label left by a previous
            // item in this reused holder does not remain.
            tvName!!.text = data.user.nickName
            viewMenu!!.visibility = View.VISIBLE
            sendTime!!.text = data.createDateShort
            // A like count of zero shows an empty label, and a count of 3 shows "3". An isLiked
            // value of 1 switches to the orange icon.
            tvPraise!!.text = if (data.likeCount == 0) "" else "" + data.likeCount
            val resid = if (data.isLiked == 1) R.drawable.ic_hope_replay_praise_orange else R.drawable.ic_hope_replay_praise
            ivPraise!!.setImageResource(resid)


            // Hides the hope owner's avatar and name. For an anonymous hope, the owner's replies
            // get the anonymity avatar and the hidden label, and other authors show their real
            // avatar. Otherwise, a viewer who is the hope's user (as returned by getHopeUser) sees
            // every real avatar. For other viewers, the owner's avatar is replaced when
            // showHeadImg is 2, and the name when showNickName is 2.
            if (hope != null) {
                if (hope!!.isAnonymous == 1) {
                    if (hope!!.user?.id == data.user.id) {
                        Glide.with(avatar!!.context)
                                .load(R.drawable.ic_anonymity_avatar)
                                .into(avatar!!)

                        tvName!!.text = "（已隐藏）"
                    } else {
                        Glide.with(avatar!!.context)
                                .load(data.user.headImgUrl)
                                .error(R.drawable.ic_default_rect)
                                .into(avatar!!)

                    }
                } else {
                    // Matching the user returned by getHopeUser skips all hiding in this branch,
                    // including the name.
                    if (hope!!.getHopeUser(user)?.id == user?.id) {
                        Glide.with(avatar!!.context)
                                .load(data.user.headImgUrl)
                                .error(R.drawable.ic_default_rect)
                                .into(avatar!!)

                    } else {
                        // isHome records that the hidden-avatar image was already loaded, so the
                        // real avatar below is not loaded over it.
                        var isHome = false
                        if (data.user.id == hope!!.user?.id) {
                            if (hope!!.showHeadImg == 2) {
                                Glide.with(avatar!!.context)
                                        .load(R.drawable.ic_hide_avatar)
                                        .error(R.drawable.ic_default_rect)
                                        .into(avatar!!)
                                isHome = true
                            }
                        }

                        if (!isHome) {
                            Glide.with(avatar!!.context)
                                    .load(data.user.headImgUrl)
                                    .error(R.drawable.ic_default_rect)
                                    .into(avatar!!)


                        }

                        if (data.user.id == hope!!.user?.id) {
                            if (hope!!.showNickName == 2) {
                                tvName!!.text = "（已隐藏）"
                            }
                        }
                    }
                }

            } else {
                // Without a hope, nothing is hidden.
                Glide.with(avatar!!.context)
                        .load(data.user.headImgUrl)
                        .error(R.drawable.ic_default_rect)
                        .into(avatar!!)

            }

            // Swipe setup is repeated on every bind. Only a right-edge drag reveals the bottom
            // wrapper as the delete button, the left edge has no view, and rows the user may not
            // delete cannot swipe at all.
            swipeLayout!!.showMode = SwipeLayout.ShowMode.PullOut
            swipeLayout!!.addDrag(SwipeLayout.DragEdge.Right, bottomWrapper)
            swipeLayout!!.addDrag(SwipeLayout.DragEdge.Left, null)
            swipeLayout!!.isSwipeEnabled = getCanDelete(data)

            // While the layout is moving, the view is disabled, so clicks and long clicks do not
            // fire mid-swipe. It is enabled again once the layout is fully open or fully closed.
            // Added once per holder; the listener only reads this holder's swipeLayout field.
            if (swipeListener == null) swipeListener = object : SwipeLayout.SwipeListener {
                override fun onClose(layout: SwipeLayout) {
                    swipeLayout!!.isEnabled = true

                }

                override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) {
                    swipeLayout!!.isEnabled = false

                }

                override fun onStartOpen(layout: SwipeLayout) {
                    swipeLayout!!.isEnabled = false

                }

                override fun onOpen(layout: SwipeLayout) {
                    swipeLayout!!.isEnabled = true

                }

                override fun onStartClose(layout: SwipeLayout) {
                    swipeLayout!!.isEnabled = false

                }

                override fun onHandRelease(layout: SwipeLayout, xvel: Float, yvel: Float) {
                }
            }.also { swipeLayout!!.addSwipeListener(it) }

            // Tapping the revealed wrapper asks the listener to delete the reply at the current
            // adapter position.
            bottomWrapper!!.setOnClickListener {
                if (onItemTouchListener != null) {
                    onItemTouchListener?.onItemDelete(adapterPosition)
                }
            }

            // Reports each touch-down to the listener, but returns false so the event still
            // reaches the swipe layout's own drag, click and long-click handling.
            swipeLayout!!.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (onItemTouchListener != null) {
                        onItemTouchListener?.onItemTouch(position)
                    }
                }
                false
            }

            // A long press reaches the listener only on deletable rows; on other rows it turns
            // swiping off. Returning true consumes the press, so the click listener does not also
            // fire.
            swipeLayout!!.setOnLongClickListener {
                if (onItemTouchListener != null) {
                    if (getCanDelete(data)) {
                        onItemTouchListener?.onLongClick(adapterPosition)
                    } else {
                        swipeLayout!!.isSwipeEnabled = false
                    }
                }
                true

            }


            // Avatar, praise and menu taps are forwarded with the position. The praise callback
            // also receives the praise icon view, and the menu callback receives the tapped view.
            avatar!!.setOnClickListener {
                onItemTouchListener?.onAvatarClick(position)
            }
            llPraise!!.setOnClickListener {
                onItemTouchListener?.onPraiseClick(ivPraise!!, position)
            }
            viewMenu!!.setOnClickListener {
                onItemTouchListener?.onMenuClick(position, it)
            }
        }
    }

    /**
     * Text reply row. It adds the reply text with a six-line fold, the fans-grade badge and a top
     * divider, and a tap on the row opens the reply through the listener.
     */
    class ViewHolder(itemView: View) : SwipeLayoutCommonViewHolder(itemView) {

        var tvInfo: TextView? = null
        var flLookMore: FrameLayout? = null
        var ivFansGrade: ImageView? = null
        var topLine: View? = null
        var ivMore: ImageView? = null

        override fun onBind(data: HopeReply) {
            super.onBind(data)
            this.tvInfo = getView(R.id.tv_info)
            // Style 1 uses the getHKSZT typeface at 16dp; any other style uses the default
            // typeface at 15dp.
            if (fontStyle == 1) {
                FontUtils.setTypeface(tvInfo, FontUtils.getHKSZT(BaseApplication.context))
                tvInfo?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            } else {
                FontUtils.setDefaultTypeFace(tvInfo)
                tvInfo?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            }
            this.flLookMore = getView(R.id.fl_look_more)
            this.topLine = getView(R.id.top_line)
            this.ivMore = getView(R.id.iv_more)
            ivFansGrade = getView(R.id.iv_fans_grade)


            // Only the row at adapter position 1 hides its top divider; every other position shows
            // it.
            if (adapterPosition == 1) {
                topLine!!.visibility = View.GONE
            } else {
                topLine!!.visibility = View.VISIBLE
            }
            setUserFans(ivFansGrade!!, data.user)

            ivFansGrade!!.setOnClickListener {
                onItemTouchListener?.onFansGradeClick(adapterPosition)
            }
            tvInfo!!.text = data.reply

            // maxLine is stored on the reply, so a row the user expanded stays expanded after it
            // scrolls away and is rebound.
            tvInfo!!.maxLines = data.maxLine    //设置行数
            // 判断是否显示 展开更多
            tvInfo!!.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                // 视图完成时回调
                override fun onPreDraw(): Boolean {
                    // The listener removes itself first, so this check runs once per bind rather
                    // than on every frame. The "more" button shows when the text is ellipsized or
                    // has more than six lines. Returning false skips this frame, so the next frame
                    // draws with the new visibility.
                    tvInfo!!.viewTreeObserver.removeOnPreDrawListener(this)
                    if (Utils.haveEllipsis(tvInfo!!) || tvInfo!!.lineCount > 6) {

                        //  如果有省略，则为true
                        flLookMore!!.visibility = View.VISIBLE
                    } else {

                        flLookMore!!.visibility = View.INVISIBLE
                    }

                    return false
                }
            })

            // Toggles the fold. Text reporting more than six lines collapses to six, with the
            // arrow at 0 degrees; otherwise it expands to unlimited lines, with the arrow turned
            // 180 degrees. Writing the choice to data.maxLine keeps it across rebinds.
            flLookMore!!.setOnClickListener {
                if (tvInfo!!.lineCount > 6) {
                    ivMore!!.rotation = 0f
                    tvInfo!!.maxLines = 6
                    data.maxLine = 6
                } else {
                    tvInfo!!.maxLines = Integer.MAX_VALUE
                    ivMore!!.rotation = 180f
                    data.maxLine = Integer.MAX_VALUE
                }
            }

            // Reset before the first draw. The pre-draw check registered above runs later and
            // shows the button if the text needs it.
            flLookMore!!.visibility = View.INVISIBLE
            if (swipeLayout != null) {
                // Row tap. An open swipe menu is closed instead of opening the reply. For an
                // archived reply, only a toast is shown. For a live reply, playType is set to 0
                // when replyType is 1 and to 1 otherwise, onItemClick is called, and isRead is
                // then set to 2 after the callback returns.
                swipeLayout!!.setOnClickListener {
                    if (swipeLayout?.openStatus == SwipeLayout.Status.Open) {
                        swipeLayout?.close()
                    } else {
                        if (!isArchive) {
                            if (onItemTouchListener != null) {
                                if (data.replyType == 1) {
                                    data.playType = 0
                                } else {
                                    data.playType = 1
                                }
                                onItemTouchListener?.onItemClick(adapterPosition, this)
                                data.isRead = 2

                            }
                        } else {
                            ToastUtils.getInstance().show("留言已封存，开启胶囊后可查看")
                        }
                    }
                }
            }
        }

    }

    /**
     * Second-level reply row. It shows the reply with the same six-line fold, plus the name of the
     * parent reply's author, hidden by the same hope rules.
     */
    class ReplyTwoViewHolder(itemView: View) : SwipeLayoutCommonViewHolder(itemView) {


        var tvInfo: TextView? = null
        var flLookMore: FrameLayout? = null
        var ivMore: ImageView? = null
        var tvParentName: TextView? = null

        override fun onBind(data: HopeReply) {
            super.onBind(data)
            this.tvInfo = getView(R.id.tv_info)
            this.flLookMore = getView(R.id.fl_look_more)
            this.tvParentName = getView(R.id.tv_p_name)
            this.ivMore = getView(R.id.iv_more)


            // Text sizes here are 14dp with the custom typeface and 12dp with the default one,
            // smaller than in the text row.
            if (fontStyle == 1) {
                FontUtils.setTypeface(tvInfo, FontUtils.getHKSZT(BaseApplication.context))
                tvInfo?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            } else {
                FontUtils.setDefaultTypeFace(tvInfo)
                tvInfo?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            }

            tvInfo!!.text = data.reply
            tvInfo!!.maxLines = data.maxLine    //设置行数
            // 判断是否显示 展开更多
            tvInfo!!.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                // 视图完成时回调
                override fun onPreDraw(): Boolean {
                    tvInfo!!.viewTreeObserver.removeOnPreDrawListener(this)

                    if (Utils.haveEllipsis(tvInfo!!) || tvInfo!!.lineCount > 6) {

                        //  如果有省略，则为true
                        flLookMore!!.visibility = View.VISIBLE
                    } else {
                        flLookMore!!.visibility = View.INVISIBLE
                    }

                    return false
                }
            })
            // Unlike the text row, the fold toggles when the arrow icon is tapped, not the frame
            // around it.
            ivMore!!.setOnClickListener {
                if (tvInfo!!.lineCount > 6) {
                    ivMore!!.rotation = 0f
                    tvInfo!!.maxLines = 6
                    data.maxLine = 6
                } else {
                    tvInfo!!.maxLines = Integer.MAX_VALUE
                    ivMore!!.rotation = 180f
                    data.maxLine = Integer.MAX_VALUE
                }
            }

            // getpReply() and its user must be non-null for every item of type NORMAL_TWO_REPLY_VIEW. The parent
            // author's name is masked by the same anonymity and showNickName rules used for the
            // reply author.
            tvParentName!!.text = data.getpReply().user.nickName

            if (hope != null) {
                if (hope!!.isAnonymous == 1) {
                    if (hope!!.user?.id == data.getpReply().user.id) {
                        tvParentName?.text = "（已隐藏）"
                    }
                } else {
                    if (data.getpReply().user.id == hope!!.user?.id) {
                        if (hope!!.showNickName == 2) {
                            tvParentName?.text = "（已隐藏）"
                        }
                    }
                }
            }
            // A row tap follows the text row's rules: close an open menu, show a toast for
            // archived replies, or set playType, call onItemClick and mark the reply read.
            if (swipeLayout != null) {
                swipeLayout!!.setOnClickListener {
                    if (swipeLayout?.openStatus == SwipeLayout.Status.Open) {
                        swipeLayout?.close()
                    } else {
                        if (!isArchive) {
                            if (onItemTouchListener != null) {
                                if (data.replyType == 1) {
                                    data.playType = 0
                                } else {
                                    data.playType = 1
                                }
                                onItemTouchListener?.onItemClick(adapterPosition, this)
                                data.isRead = 2

                            }
                        } else {
                            ToastUtils.getInstance().show("留言已封存，开启胶囊后可查看")
                        }
                    }
                }
            }
        }
    }

    /**
     * Row that expands or collapses a parent reply's second-level replies. It shows either a text
     * label or a progress bar, and passes itself to onLoadMoreChild so the listener can switch the
     * loading display through showChileLoading.
     */
    class ChildLoadMoreViewHolder(itemView: View) : BaseHolder(itemView) {
        var tvExpandNum: TextView? = null
        var loadingImageView: ProgressBar? = null


        override fun onBind(data: HopeReply) {

            this.tvExpandNum = getView(R.id.tv_expand)
            this.loadingImageView = getView(R.id.loading_view)


            // The loading state is restored from the item first, so a row rebound during a load
            // keeps its progress bar.
            setLoadingState(tvExpandNum, loadingImageView, data)

            setTipsText(tvExpandNum, data)
            /**
             * 展开更多
             * 获取第2级回复
             */
            itemView.setOnClickListener {
                // Passes the item, its adapter position and this holder to the listener.
                onItemTouchListener?.onLoadMoreChild(data, adapterPosition, this)
            }

        }


        /**
         * Sets the label text. When isZheDie is true and nothing is loaded yet, the count is
         * l2ReplyCount minus the replies already held in mainCommendBean.hopeReply. For example,
         * 10 in total with 3 held gives "展开剩余7条评论" with a down arrow. Once loaded, the count is
         * the size of subList, or 0 when subList is null. When isZheDie is false, the label reads
         * "收起" with an up arrow.
         */
        private fun setTipsText(tvExpandNum: TextView?, moreCommendBean: HopeReply) {

            val size: Int
            if (moreCommendBean.isZheDie) {
                size = if (!moreCommendBean.isLoaded) {
                    //此时说明没加载
                    moreCommendBean.mainCommendBean.l2ReplyCount - (moreCommendBean.mainCommendBean?.hopeReply?.size
                            ?: 0)
                } else {
                    moreCommendBean.subList?.size ?: 0
                }
                val sz = moreCommendBean.mainCommendBean.l2ReplyCount
                LOG.i("HW", "总数" + sz + "   已经加载的" + (moreCommendBean.mainCommendBean?.hopeReply?.size ?: 0))
                tvExpandNum?.text = "展开剩余" + size + "条评论"
                tvExpandNum?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_gray, 0)
            } else {
                tvExpandNum?.text = "收起"
                tvExpandNum?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_gray, 0)
            }


        }

        /**
         * Shows exactly one of the label and the progress bar, chosen by isLoading.
         */
        private fun setLoadingState(tvExpandNum: TextView?, loadingImageView: ProgressBar?, moreCommendBean: HopeReply) {
            //设置正在加载
            if (moreCommendBean.isLoading) {
                tvExpandNum?.visibility = View.GONE
                loadingImageView?.visibility = View.VISIBLE
            } else {
                tvExpandNum?.visibility = View.VISIBLE
                loadingImageView?.visibility = View.GONE
            }
        }

        /**
         * Switches between the label and the progress bar and records the choice in isLoading, so
         * later rebinds show the same thing. The view fields are set in onBind; before that, only
         * isLoading changes.
         */
        fun showChileLoading(show: Boolean, moreCommendBean: HopeReply) {

            if (show) {
                tvExpandNum?.visibility = View.GONE
                loadingImageView?.visibility = View.VISIBLE
                moreCommendBean.isLoading = true
            } else {
                tvExpandNum?.visibility = View.VISIBLE
                loadingImageView?.visibility = View.GONE
                moreCommendBean.isLoading = false
            }
        }
    }

    /**
     * Voice reply row. It adds a seek bar, elapsed and total time labels, and a play button. Until
     * a reply is read, it shows an unread icon in place of the avatar; play marks the reply read
     * and asks the listener to play it.
     */
    class VoiceViewHolder(itemView: View) : SwipeLayoutCommonViewHolder(itemView) {


        var voiceSeekBar: SeekBar? = null
        var tvProgressTime: TextView? = null
        var tvMaxTime: TextView? = null
        var llPlayTime: RelativeLayout? = null
        var ivPlayStatus: ImageView? = null
        var tvPlayTime: TextView? = null

        var topLine: View? = null
        var ivFansGrade: ImageView? = null


        fun initViews() {
            this.voiceSeekBar = getView(R.id.voice_seek_bar)
            this.tvProgressTime = getView(R.id.tv_progress_time)
            this.tvMaxTime = getView(R.id.tv_max_time)
            this.llPlayTime = getView(R.id.ll_play_time)
            this.ivPlayStatus = getView(R.id.iv_play_status)
            this.tvPlayTime = getView(R.id.tv_play_time)
            this.topLine = getView(R.id.top_line)
            this.ivFansGrade = getView(R.id.iv_fans_grade)

        }

        override fun onBind(data: HopeReply) {
            super.onBind(data)
            initViews()
            // Both time labels show the full duration formatted by Utils.secondToMinute. The seek
            // bar counts milliseconds, so 12 seconds gives a maximum of 12000, and each bind
            // resets progress to 0.
            tvMaxTime!!.text = Utils.secondToMinute(data.voiceDuration)
            tvPlayTime!!.text = Utils.secondToMinute(data.voiceDuration)
            // Resets the name that super.onBind may have replaced with the hidden label. bindView
            // below must run after this line so the hiding is applied again.
            tvName?.text = data.user.nickName
            voiceSeekBar!!.max = data.voiceDuration * 1000
            voiceSeekBar!!.progress = 0

            if (adapterPosition == 1) {
                topLine!!.visibility = View.GONE
            } else {
                topLine!!.visibility = View.VISIBLE
            }
            setUserFans(ivFansGrade!!, data.user)

            bindView(data)
            // playType restores the icon and the visible widgets for the item's current play state
            // on every bind.
            playStatus(data.playType)
            llPlayTime!!.setOnClickListener {
                play(data, adapterPosition)
            }

            this.ivFansGrade!!.setOnClickListener {
                onItemTouchListener?.onFansGradeClick(adapterPosition)
            }


            if (swipeLayout != null) {
                // Row tap. An open menu is closed first. For a live reply, the user's own voice
                // plays at once and any other reply goes to onItemClick. Archived rows do nothing
                // here, while play shows a toast for them.
                swipeLayout!!.setOnClickListener {

                    if (swipeLayout?.openStatus == SwipeLayout.Status.Open) {
                        swipeLayout?.close()
                    } else {
                        if (!isArchive) {
                            if (onItemTouchListener != null) {
                                /**
                                 * 自己的语音直接播放
                                 */
                                if (data.user.id == user?.id) {
                                    play(data, adapterPosition)
                                } else {
                                    onItemTouchListener?.onItemClick(adapterPosition, this)
                                }

                            }
                        }
                    }

                }
            }

        }

        /**
         * Handles a play request. An open menu is closed instead. For a live reply, readHopeReply
         * is called only the first time (while isRead is not yet 2); the reply is then marked read
         * and its avatar redrawn. Before onPlayClick is called, the next state is shown: playType
         * 0 or 2 shows the playing state, and 1 shows the paused state. For an archived reply,
         * only a toast is shown.
         */
        fun play(data: HopeReply, postion: Int) {
            if (swipeLayout?.openStatus == SwipeLayout.Status.Open) {
                swipeLayout?.close()
            } else {
                if (!isArchive) {
                    if (onItemTouchListener != null) {
                        //语音消息已读
                        if (data.isRead != 2) {
                            onItemTouchListener?.readHopeReply(data)
                        }
                        data.isRead = 2
                        bindView(data)
                        if (data.playType == 0) {
                            playStatus(1)
                        } else if (data.playType == 1) {
                            playStatus(2)

                        } else if (data.playType == 2) {
                            playStatus(1)
                        }
                        onItemTouchListener?.onPlayClick(postion, this)
                    }

                } else {
                    ToastUtils.getInstance().show("留言已封存，开启胶囊后可查看")
                }
            }
        }

        /**
         * 根据已读状态显示头像与进度
         */
        fun bindView(data: HopeReply) {

            //  2：已读
            if (data.isRead != 2) {
                // 未读消息
                Glide.with(avatar!!.context).load(R.drawable.ic_sound_message_not_read).into(avatar!!)
                // Unread: the owner's name is hidden when the hope is anonymous, or when
                // showNickName is 2 and the viewer is not the hope's user.
                if (hope != null && hope!!.user?.id == data.user.id && (hope!!.isAnonymous == 1
                                || (hope!!.showNickName == 2 && hope!!.getHopeUser(user)?.id != user?.id))) {
                    tvName?.text = "（已隐藏）"
                }
                // Unread rows hide the seek bar and both progress labels and reset the progress
                // text. In onBind, playStatus runs after this and shows them again for any play
                // type other than 0.
                voiceSeekBar!!.visibility = View.GONE
                tvProgressTime!!.visibility = View.GONE
                tvMaxTime!!.visibility = View.GONE
                tvProgressTime!!.text = "0\u2033"

            } else {
                // 已读消息
                if (hope != null) {
                    // Read rows get the same avatar and name hiding as the shared onBind, with
                    // isOk playing the role isHome plays there.
                    if (hope!!.isAnonymous == 1) {
                        if (hope!!.user?.id == data.user.id) {
                            Glide.with(avatar!!.context)
                                    .load(R.drawable.ic_anonymity_avatar)
                                    .into(avatar!!)

                            tvName?.text = "（已隐藏）"
                        } else {
                            Glide.with(avatar!!.context)
                                    .load(data.user.headImgUrl)
                                    .error(R.drawable.ic_default_rect)
                                    .into(avatar!!)

                        }
                    } else {
                        var isOk = false

                        if (hope!!.getHopeUser(user)?.id == user?.id) {
                            Glide.with(avatar!!.context)
                                    .load(data.user.headImgUrl)
                                    .error(R.drawable.ic_default_rect)
                                    .into(avatar!!)

                        } else {
                            if (data.user.id == hope!!.user?.id) {
                                if (hope!!.showHeadImg == 2) {
                                    isOk = true
                                    Glide.with(avatar!!.context)
                                            .load(R.drawable.ic_hide_avatar)
                                            .error(R.drawable.ic_default_rect)
                                            .into(avatar!!)

                                }
                            }
                            if (!isOk) {
                                Glide.with(avatar!!.context)
                                        .load(data.user.headImgUrl)
                                        .error(R.drawable.ic_default_rect)
                                        .into(avatar!!)
                            }

                            if (data.user.id == hope!!.user?.id) {
                                if (hope!!.showNickName == 2) {
                                    tvName?.text = "（已隐藏）"
                                }
                            }
                        }
                    }
                } else {
                    Glide.with(avatar!!.context)
                            .load(data.user.headImgUrl)
                            .error(R.drawable.ic_default_rect)
                            .into(avatar!!)
                }

            }
        }

        /**
         *  0 停止  1 播放中  其他 暂停
         */
        fun playStatus(status: Int) {

            // Status 0 shows the stopped look: only the total play time and the start icon. Any
            // other status shows the seek bar and both time labels, with the pause icon for 1 and
            // the start icon otherwise.
            if (status == 0) {
                voiceSeekBar!!.visibility = View.GONE
                tvProgressTime!!.visibility = View.GONE
                tvMaxTime!!.visibility = View.GONE
                tvPlayTime!!.visibility = View.VISIBLE

                ivPlayStatus!!.setImageResource(R.drawable.ic_hope_content_voice_start_orange)
                tvProgressTime!!.text = "0\u2033"

            } else {
                if (status == 1) {
                    ivPlayStatus!!.setImageResource(R.drawable.ic_hope_content_voice_pause)
                } else {
                    ivPlayStatus!!.setImageResource(R.drawable.ic_hope_content_voice_start_orange)
                }
                tvPlayTime!!.visibility = View.GONE
                voiceSeekBar!!.visibility = View.VISIBLE
                tvProgressTime!!.visibility = View.VISIBLE
                tvMaxTime!!.visibility = View.VISIBLE

            }
        }
    }
}
