/*
 * Binds one camp discussion message into a chat-style row whose side depends on whether the
 * message is the user's own. convert stores the holder, its view, context, message and position,
 * then runs inflate, refresh and bindHolder in that order. inflate picks the left or right avatar
 * and name views, adds the subclass content layout into fl_content once, and moves it to the right
 * slot. refresh then fills the avatar, name and time, while subclasses supply the content layout
 * id and fill it in inflateContentView. Rows are recycled, so each pass resets visibility and text
 * before setting them.
 */
package com.jalvelix.hope.ui.camp.viewHolder

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.jalvelix.hope.R
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.camp.adapter.CampDiscussionInfoAdapter
import com.jalvelix.hope.ui.camp.model.CampMessage
import com.jalvelix.hope.ui.elfcp.HopeElfHelp
import com.jalvelix.hope.ui.im.adpter.RecyclerViewHolder
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class CampDiscussBaseVH(val mAdapter: CampDiscussionInfoAdapter) : RecyclerViewHolder<BaseQuickAdapter<*, *>, BaseViewHolder, CampMessage>(mAdapter) {


    protected var layoutPosition = 0
    protected var mContext: Context? = null

    var tvName: TextView? = null
    var avatar: ImageView? = null
    var ivQa: ImageView? = null
    var tvAuthorExplain: TextView? = null

    lateinit var view: View
    lateinit var holder: BaseViewHolder

    //region 初始化
    override fun convert(holder: BaseViewHolder, data: CampMessage, position: Int) {
        // These fields must be set before inflate, because inflate, refresh and the subclass hooks
        // read item, view and holder from the instance rather than from arguments.
        view = holder.itemView
        mContext = view.context
        item = data
        layoutPosition = holder.layoutPosition
        this.holder = holder
        // inflate assigns avatar and tvName, which setHeadImageView in refresh uses, so refresh
        // must run after it.
        inflate(holder)
        refresh()
        bindHolder(holder)

    }

    protected fun bindHolder(holder: BaseViewHolder) {

    }

    protected open fun <T : View> findViewById(id: Int): T {
        return view.findViewById(id)
    }

    fun inflate(helper: BaseViewHolder) {
        var avatar_left = helper.getView<ImageView>(R.id.avatar_left)
        var avatar_right = helper.getView<ImageView>(R.id.avatar_right)
        var left_name = helper.getView<TextView>(R.id.left_name)
        var right_name = helper.getView<TextView>(R.id.right_name)
        ivQa = helper.getView<ImageView>(R.id.iv_qa)
        tvAuthorExplain = helper.getView<TextView>(R.id.tv_author_explain)
        // This initial state from showQa() is overridden further down by whether msgContentExplain
        // is non-empty.
        ivQa?.visibility = if (item.showQa()) View.VISIBLE else View.GONE
        // Both sides are hidden first because a recycled row may have shown the other side;
        // INVISIBLE keeps their space, and only the chosen avatar and name are shown again in
        // setHeadImageView.
        avatar_left?.visibility = View.INVISIBLE
        avatar_right?.visibility = View.INVISIBLE
        left_name?.visibility = View.INVISIBLE
        right_name?.visibility = View.INVISIBLE
        tvAuthorExplain?.visibility = View.GONE
        left_name?.text = ""
        right_name?.text = ""

        val bodyLayout = helper.getView<LinearLayout>(R.id.camp_item_body)
        val contentLayout = helper.getView<FrameLayout>(R.id.fl_content)
        if (item.msgIsSelf) {
            avatar = avatar_right
            tvName = right_name
            bodyLayout.gravity = Gravity.END
        } else {
            avatar = avatar_left
            tvName = left_name
            bodyLayout.gravity = Gravity.START
        }

        // The content layout is inflated only into an empty fl_content, so a recycled row reuses
        // its content views instead of stacking copies.
        if (contentLayout?.childCount == 0) {
            View.inflate(view.context, getContentResId(), contentLayout)
        }

        // Own messages put the content at index 1, after whatever view sits first, and others at
        // index 0; the view is only moved when it is not already at that index.
        val index = if (item.msgIsSelf) 1 else 0
        if (bodyLayout.getChildAt(index) !== contentLayout) {
            bodyLayout.removeView(contentLayout)
            bodyLayout.addView(contentLayout, index)
        }

        val layoutParams: ViewGroup.LayoutParams = bodyLayout.layoutParams
        // Margins apply only when the body sits in a RelativeLayout: own messages get 56dp at the
        // end and 10dp at the start, and others get the reverse. Reassigning layoutParams makes
        // the change take effect.
        if (layoutParams is RelativeLayout.LayoutParams) {
            if (item.msgIsSelf) {
                layoutParams.marginEnd = 56.dp
                layoutParams.marginStart = 10.dp
            } else {
                layoutParams.marginEnd = 10.dp
                layoutParams.marginStart = 56.dp
            }
            bodyLayout.layoutParams = layoutParams
        }
        this.inflateContentView(helper)
        // The click reports the adapter position at click time along with the sender; with no
        // sendUser nothing is reported.
        this.avatar?.setOnClickListener {
            item.sendUser?.apply {
                mAdapter.childViewClick?.avatarClick(helper.adapterPosition, this)
            }
        }
        val contentExplain = item.msgContentExplain
        if (contentExplain != null && contentExplain.isNotEmpty()) {
            ivQa?.visibility = View.VISIBLE
            // Each tap toggles the explanation text between shown and gone, then hands that
            // TextView to the adapter's QAClick.
            ivQa?.setOnClickListener {
                if (tvAuthorExplain?.visibility == View.VISIBLE) {
                    tvAuthorExplain?.visibility = View.GONE
                } else {
                    tvAuthorExplain?.visibility = View.VISIBLE
                }
                tvAuthorExplain?.let { explain ->
                    mAdapter.childViewClick?.QAClick(helper.adapterPosition, explain)
                }
            }
        } else {
            ivQa?.visibility = View.GONE
        }
    }

    abstract fun bindContentView()
    abstract fun inflateContentView(holder: BaseViewHolder)

    lateinit var item: CampMessage

    abstract fun getContentResId(): Int

    /**
     * This relies on inflate having already chosen avatar and tvName for the message's side.
     */
    fun refresh() {
        setHeadImageView()
        setNameTextView()
        setTimeTextView()
    }

    //region BASE
    fun getContentBackground(): GradientDrawable {
        // The two corner arrays differ only in which pair of values is 2dp instead of 8dp: the
        // second pair for own messages and the first pair for others.
        return if (item.msgIsSelf) {
            val radiusArray = floatArrayOf(8f.dp, 8f.dp, 2f.dp, 2f.dp,
                    8f.dp, 8f.dp, 8f.dp, 8f.dp)
            Utils.getBackgroundDrawable(0, homeColor, 1.dp, radiusArray)
        } else {

            val radiusArray = floatArrayOf(2f.dp, 2f.dp, 8f.dp, 8f.dp,
                    8f.dp, 8f.dp, 8f.dp, 8f.dp)
            Utils.getBackgroundDrawable(0, homeColor, 1.dp, radiusArray)
        }
    }

    /**
     * This value is public and mutable, so callers can set it before binding; it stays 0 otherwise
     * and is passed to both bubble backgrounds.
     */
    var homeColor: Int = 0

    fun setHeadImageView() {
        avatar?.visibility = View.VISIBLE
        val user = item.sendUser
        // A sender with a non-empty id gets its own head image, while a missing sender or empty id
        // falls back to the elf avatar. mContext!! depends on convert having set it.
        if (user?.id()?.isNotEmpty() == true) {
            ImageLoaderUtil.load(mContext!!, user.headImageUrl(), avatar)
        } else {
            ImageLoaderUtil.load(mContext!!, HopeElfHelp.instance.getElfAvatarScr(), avatar)
        }
        LOG.i("HW", " item.getSendUser()?.name()  " + item.sendUser?.name())
        tvName?.text = user?.name() ?: ""
        tvName?.visibility = View.VISIBLE
        // The text is set even when empty; whether it shows is decided in inflate and by the Qa
        // toggle.
        tvAuthorExplain?.text = item.msgContentExplain
    }

    fun setNameTextView() {

    }

    fun setTimeTextView() {
        val tv_replay_time = holder.itemView.findViewById<TextView>(R.id.tv_replay_time)
        if (item.msgIsSelf) {
            tv_replay_time.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        } else {
            tv_replay_time.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
        tv_replay_time?.let {
            val time = item.msgCreateTime
            if (StringUtils.isNotEmpty(time)) {
                // Dashes become dots and only the first 16 characters are kept, so the string
                // needs at least that many: "yyyy-MM-dd HH:mm:ss" becomes "yyyy.MM.dd HH:mm".
                it.text = time!!.replace("-", ".").substring(0, 16)
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

    }
}
//endregion
