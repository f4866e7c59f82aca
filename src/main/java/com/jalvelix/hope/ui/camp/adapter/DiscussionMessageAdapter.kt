/*
 * Binds camp discussion messages into a multi-type list: one brief type, one last-answer type, and
 * five chat-bubble types that share a single row layout. For the bubble types, convert picks the
 * content layout, fills it through one of the convertX helpers, then sets the avatar, the name,
 * the explanation text and the left/right alignment. Rows are mirrored for the user's own messages
 * by reusing the right-hand avatar and name views. Clicks go out through childViewClick for
 * avatars and through the adapter's item and child-click listeners for the other views.
 */
package com.jalvelix.hope.ui.camp.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.database.CpUserSession
import com.jalvelix.hope.databinding.GuideVoicePlayViewBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.camp.control.GuidePlayCtrl
import com.jalvelix.hope.ui.camp.model.CampMessage
import com.jalvelix.hope.ui.camp.model.CampMessageTitle
import com.jalvelix.hope.ui.elfcp.HopeElfHelp
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.widght.layoutView.InnerBordButton
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Starts with no data (null list). Each item's itemType selects one of the layouts registered in
 * init.
 */
class DiscussionMessageAdapter : BaseMultiItemQuickAdapter<CampMessage, BaseViewHolder>(null) {
    /**
     * Receives avatar taps with the adapter position and the message's sendUser, and only when
     * sendUser is non-null.
     */
    var childViewClick: ChildViewClick? = null

    /**
     * Parsed once, when the adapter is built, from the current HOME_COLOR value. It tints the add
     * button in TYPE_SELF_NO_ADD rows.
     */
    var homeColor: Int = Color.parseColor((MainViewModel.HOME_COLOR.value)?.color)
    /**
     * Read once, when the adapter is built, from the latest match. It falls back to "ta" if there
     * is no match, and it forms the text of TYPE_OTHER_NO_ADD rows.
     */
    var sex: String = CpUserSession.getLatestMatch()?.sexString() ?: "ta"
    /**
     * Five bubble types share camp_item_discussion_message, so each one gets its content view by
     * inflating into fl_content in convert.
     */
    init {
        addItemType(CampMessage.TYPE_OTHER_NO_ADD, R.layout.camp_item_discussion_message)
        addItemType(CampMessage.TYPE_SELF_NO_ADD, R.layout.camp_item_discussion_message)
        addItemType(CampMessage.TYPE_TEXT_CONTENT, R.layout.camp_item_discussion_message)
        addItemType(CampMessage.TYPE_VOICE_CONTENT, R.layout.camp_item_discussion_message)
        addItemType(CampMessage.TYPE_VOICE_REPLENISH, R.layout.camp_item_discussion_message)
        addItemType(CampMessage.TYPE_BRIEF, R.layout.camp_item_introduce_brief)
        addItemType(CampMessage.TYPE_LAsY_ANSWER, R.layout.camp_item_discussion_last_answer)
    }

    var title : CampMessageTitle? = null

    /**
     * Brief rows return before any bubble view is looked up, because their layout has no
     * fl_content.
     */
    override fun convert(helper: BaseViewHolder, item: CampMessage) {
        val itemType = item.itemType
        if (itemType==CampMessage.TYPE_BRIEF) {
            convertBrief(helper,item)
            return
        }
        val rightContainer = helper.getView<FrameLayout>(R.id.fl_content)
        var ivLeft: ImageView? = helper.getView<ImageView>(R.id.avatar_left)
        val ivRight: ImageView? = helper.getView<ImageView>(R.id.avatar_right)
        var tvLeftName: TextView? = helper.getView<TextView>(R.id.left_name)
        val tvRightName: TextView? = helper.getView<TextView>(R.id.right_name)
        val tvExplain: TextView? = helper.getView<TextView>(R.id.tv_author_explain)
        // Recycled holders may still show the avatar, name or explanation of an earlier item, so
        // each of these views starts hidden and is shown again only when needed.
        ivLeft?.visibility = View.GONE
        ivRight?.visibility = View.GONE
        tvLeftName?.visibility = View.GONE
        tvRightName?.visibility = View.GONE
        tvExplain?.visibility = View.GONE
        // Own messages use the right-hand avatar and name
        if (item.msgIsSelf) {
            tvLeftName = tvRightName
            ivLeft = ivRight
        }

        // Last-answer rows return here, so the swap above and the bubble set-up below have no
        // effect on them.
        if(itemType==CampMessage.TYPE_LAsY_ANSWER){
            convertLastAnswer(helper, item)
            return
        }

        var contentView: View? = null

        // Content is inflated only while fl_content is empty. RecyclerView reuses holders only
        // within the same view type, so a container filled once already holds the right layout for
        // later binds.
        if (itemType==CampMessage.TYPE_SELF_NO_ADD ){
            if (rightContainer.childCount == 0) {
                View.inflate(mContext, R.layout.camp_item_discussion_no_data, rightContainer)
            }
            convertNoData(helper, item)
            contentView = helper.itemView.findViewById(R.id.content_view)
        }else if (itemType==CampMessage.TYPE_VOICE_REPLENISH ){
            if (rightContainer.childCount == 0) {
                View.inflate(mContext, R.layout.camp_item_discussion_no_data, rightContainer)
            }
            convertNoData(helper, item)
            contentView = helper.itemView.findViewById(R.id.content_view)
        }else if (itemType==CampMessage.TYPE_OTHER_NO_ADD){
            if (rightContainer.childCount == 0) {
                View.inflate(mContext, R.layout.camp_item_discussion_no_data_other, rightContainer)
            }
            convertNoData(helper, item)
            contentView = helper.itemView.findViewById(R.id.content_view)
        }else if (itemType==CampMessage.TYPE_TEXT_CONTENT){
            if (rightContainer.childCount == 0) {
                View.inflate(mContext, R.layout.camp_item_discussion_text, rightContainer)
            }
            convertContent(helper, item)
            contentView = helper.itemView.findViewById(R.id.content_view)
        }else if (itemType==CampMessage.TYPE_VOICE_CONTENT){
            if (rightContainer.childCount == 0) {
                View.inflate(mContext, R.layout.camp_item_discussion_voice, rightContainer)
            }
            convertVoiceMessage(helper, item)
            contentView = helper.itemView.findViewById(R.id.content_view)
        }

        // For own messages ivLeft and tvLeftName now point to the right-hand views, so this code
        // fills whichever side the row uses.
        ivLeft?.visibility = View.VISIBLE
        // A sender with a non-empty id shows its own head image and no name. Otherwise the row
        // shows the elf avatar and the sender's name, or an empty name if there is none.
        val isSendUserNotNull =item.sendUser?.id()?.isNotEmpty()==true
        if (isSendUserNotNull){
            ImageLoaderUtil.load(mContext,item.sendUser?.headImageUrl(),ivLeft)
            tvLeftName?.visibility = View.GONE
        }else{
            ImageLoaderUtil.load(mContext,HopeElfHelp.instance.getElfAvatarScr(),ivLeft)
            tvLeftName?.setText(item.sendUser?.name()?:"")
            tvLeftName?.visibility = View.VISIBLE
        }
        tvExplain?.setText(item.msgContentExplain)
        // The explanation view stays hidden from the reset above unless the text is non-empty.
        if (!item.msgContentExplain.isNullOrEmpty()){
            tvExplain?.visibility = View.VISIBLE
        }

        val layoutParams = rightContainer.layoutParams as FrameLayout.LayoutParams
        // Own messages get a 45dp end margin, end gravity and the self background. Other messages
        // get a 45dp start margin, start gravity and the other background. Both margins are set
        // each time, so a recycled row does not keep the previous item's side.
        if (item.msgIsSelf){
            layoutParams.marginEnd = 45.dp
            layoutParams.marginStart = 0.dp
            contentView?.setBackgroundResource(R.drawable.bg_camp_discussion_self)
            (contentView?.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.END
            contentView!!.layoutParams = contentView.layoutParams
        }else{
            layoutParams.marginEnd = 0.dp
            layoutParams.marginStart = 45.dp
            contentView?.setBackgroundResource(R.drawable.bg_camp_task_other)
            (contentView?.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.START
            contentView!!.layoutParams = contentView.layoutParams
        }
        rightContainer.layoutParams = layoutParams
        // The listener reads item and helper.adapterPosition when tapped, so it reports the row's
        // current position.
        ivLeft?.setOnClickListener {
            val value = item.sendUser
            if (value!=null){
                childViewClick?.avatarClick(helper.adapterPosition,value)
            }
        }

    }


    /**
     * Fills the placeholder rows that have no content. The self type tints the add button with
     * homeColor. The replenish type changes the icon and label of the shared no-data layout. The
     * other type builds two texts from sex.
     */
    fun convertNoData(helper: BaseViewHolder, item: CampMessage){


        val itemType = item.itemType
        if (itemType==CampMessage.TYPE_SELF_NO_ADD){
            val ivAdd = helper.itemView.findViewById<InnerBordButton>(R.id.bord_add_task)
            ivAdd.bgColor = homeColor
        }else if (itemType==CampMessage.TYPE_VOICE_REPLENISH){
            val tvTitle = helper.itemView.findViewById<TextView>(R.id.tv_content)
            val ivIcon = helper.itemView.findViewById<ImageView>(R.id.iv_add_task)
            ivIcon.setImageResource(R.drawable.ic_camp_replenish_voice_mac)
            tvTitle.text = "我来说说"
        }else if (itemType==CampMessage.TYPE_OTHER_NO_ADD){
            val tvContent = helper.itemView.findViewById<TextView>(R.id.tv_task_type)
            val tvTaskInfo= helper.itemView.findViewById<TextView>(R.id.tv_task_info)
            tvContent.text = "$sex"+"还没有参与"
            tvTaskInfo.text = "提醒"+sex

        }
    }

    fun convertOtherNoData(helper: BaseViewHolder, item: CampMessage){

    }

    /**
     * Used only for TYPE_TEXT_CONTENT, after camp_item_discussion_text has been inflated into
     * fl_content.
     */
    fun convertContent(helper: BaseViewHolder, item: CampMessage){
        val tvContent = helper.itemView.findViewById<TextView>(R.id.tv_content)
        tvContent.text = item.msgContent
    }

    /**
     * A new VoiceVieHolder is created on every bind. A tap first calls toPlay and then passes the
     * click on to the adapter's item click listener.
     */
    fun convertVoiceMessage(helper: BaseViewHolder,item: CampMessage){
        val holder = VoiceVieHolder(helper,item)
        val view = helper.itemView.findViewById<View>(R.id.content_view)
        view.setOnClickListener {
            holder.toPlay()
            onItemClickListener?.onItemClick(this, view, helper.adapterPosition)
        }
        // Returning true consumes the long press even if no long-click listener is set.
        view.setOnLongClickListener {
            onItemLongClickListener?.onItemLongClick(this, view, helper.adapterPosition)
            true
        }

    }
    fun convertBrief(helper: BaseViewHolder,item: CampMessage){

        val tvContent = helper.itemView.findViewById<TextView>(R.id.tv_content)
        tvContent.text = item.msgContent
    }

    /**
     * A non-empty msgAudioUrl selects the audio answer view and hides the text view. Otherwise
     * msgContent is shown as text.
     */
    fun convertLastAnswer (helper: BaseViewHolder,item: CampMessage){
        val viewTextAnswer=helper.itemView.findViewById<View>(R.id.view_answer_text)
        val viewAudioAnswer=helper.itemView.findViewById<View>(R.id.view_answer_audio)
        if(StringUtils.isNotEmpty(item.msgAudioUrl)){
            val binding = GuideVoicePlayViewBinding.bind(helper.getView(R.id.guide_voice_play_view))
            binding.root.setBackgroundResource(R.drawable.shape_bg_white_round30dp)
            // The controller is built with the most recent entry in BaseActivity.activityList.
            // Duration, URL and styling are all set before init is called.
            val guidePlayCtrl = GuidePlayCtrl(binding,BaseActivity.activityList.last())
            // msgDuration is converted with toInt, so any fractional part is truncated, for
            // example 12.9 becomes 12.
            guidePlayCtrl.guideDuration = item.msgDuration.toInt()
            guidePlayCtrl.playUrl = item.msgAudioUrl
            guidePlayCtrl.canShowSeekBar = false
            guidePlayCtrl.pauseSrc = R.drawable.ic_camp_discussion_mac
            guidePlayCtrl.setTvTimeMarginEnd(5)
            guidePlayCtrl.setTimeColor(ContextCompat.getColor(BaseApplication.instance(),R.color.transparent_dark_60))
            guidePlayCtrl.init()
            viewTextAnswer.visibility = View.GONE
            viewAudioAnswer.visibility = View.VISIBLE
        }else{
            viewTextAnswer.visibility = View.VISIBLE
            viewAudioAnswer.visibility = View.GONE
            val tvContent = helper.itemView.findViewById<TextView>(R.id.tv_content)
            tvContent.text = item.msgContent
        }
        // These ids go to the adapter's item-child click listener, which handles the edit and
        // text-answer taps.
        helper.addOnClickListener(R.id.view_edit_answer)
        helper.addOnClickListener(R.id.view_answer_text)
    }

}
