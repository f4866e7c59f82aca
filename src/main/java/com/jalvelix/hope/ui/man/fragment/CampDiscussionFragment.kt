/*
 * Shows the camp's discussion topics as horizontally paged cards under a guide audio player.
 * initData asks the view model for the topic list and observes it; each non-empty list goes into
 * DiscussCardAdapter, which builds one CampDiscussCardFragment per topic, and the pager is then
 * moved to a topic requested through TrainCampContentCtrl.discussionSelectId or toward the last
 * card. The flags isToLast and fistResume are shared by the listeners, the observer and onResume,
 * so that the automatic move to the last card happens once and stops after the user touches or
 * drags the pager. writeVoice builds a multipart form for the view model's writeChatAnswer, and
 * showDelete offers delete and copy actions for one answer.
 */
package com.jalvelix.hope.ui.man.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jalvelix.hope.chat.CustomView.TipItem
import com.jalvelix.hope.database.CampCache
import com.jalvelix.hope.databinding.FragmentCampDiscussionBinding
import com.jalvelix.hope.eventbus.CampChangeEvent
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.camp.control.GuidePlayCtrl
import com.jalvelix.hope.ui.camp.frament.CampDiscussCardFragment
import com.jalvelix.hope.ui.camp.model.CampAnswerInfo
import com.jalvelix.hope.ui.camp.model.CampAnswerTitle
import com.jalvelix.hope.ui.camp.model.CampMessage
import com.jalvelix.hope.ui.camp.popup.CampInterestAnswerPopup
import com.jalvelix.hope.ui.camp.tools.CampRead
import com.jalvelix.hope.ui.camp.tools.CampReadUtils
import com.jalvelix.hope.ui.man.control.TrainCampContentCtrl
import com.jalvelix.hope.ui.man.viewModel.CampDiscussionViewModel
import com.jalvelix.hope.utils.DateUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.popupwindow.ChatTipPopup
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe

class CampDiscussionFragment : BaseFragment() {
    companion object {
        fun newInstance() =
            CampDiscussionFragment()
    }
    lateinit var mBind: FragmentCampDiscussionBinding
    lateinit var mAdapter: DiscussCardAdapter
    private lateinit var viewModel: CampDiscussionViewModel
    lateinit var elfGuide: GuidePlayCtrl
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBind = FragmentCampDiscussionBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun init() {
        mAdapter = DiscussCardAdapter(childFragmentManager, lifecycle)
        viewModel = ViewModelProvider(this).get(CampDiscussionViewModel::class.java)

        // Keeping one card on each side alive, and padding the internal RecyclerView of the
        // ViewPager2 by 16dp with clipToPadding off, lets the neighbouring cards show at both
        // edges of the current one.
        mBind.viewPager2.offscreenPageLimit = 1
        val rv: RecyclerView = mBind.viewPager2.getChildAt(0) as RecyclerView
        rv.setPadding(16.dp, 0, 16.dp, 0)
        rv.clipToPadding = false
        initMessageView()
        initListener()
    }

    override fun initData() {
        viewModel.getChatList_2()
        viewModel.chatList.observe(this, Observer {
            // While the discussion is still unread, the parent's unread marker is turned on;
            // onResume turns it off again.
            if(CampReadUtils.instance.readCache.discussRead == CampRead.UN_READ ){
                (parentFragment as? TrainingCampFragment)?.setDiscussRead(true)
            }
            // A null or empty list leaves the guide view and the pager as they were.
            if (it != null && it.isNotEmpty()) {
                mBind.viewGuidePlay.root.visibility = View.VISIBLE
                mAdapter.bindData(it as MutableList<CampAnswerTitle>)
                // Before the first onResume only a requested topic is opened, and onResume runs
                // toLastCard itself; after that, every reloaded list goes through toLastCard.
                if (fistResume) checkedItem() else toLastCard()
            }
        })
        mBind.viewPager2.adapter = mAdapter
    }

    fun initMessageView() {
        elfGuide = GuidePlayCtrl(mBind.viewGuidePlay,mActivity)
        elfGuide.guideDuration = 38
        elfGuide.canShowSeekBar = false
        elfGuide.playUrl ="https://imgs.app.example/hopeStaticResource/campGroupDis.mp3"
        elfGuide.init()
    }

    fun converterMessageData(title:CampAnswerTitle){
        val arrayList = arrayListOf<CampAnswerInfo>()
        title.answerInfoList?.forEach {
            arrayList.add(it)
        }

    }

    /**
     * Becomes true once the user touches or drags the pager or the code jumps there itself, and
     * nothing in this class sets it back, so later automatic moves to the last card are skipped.
     */
    var isToLast: Boolean = false
    fun initListener() {

        // Returning false leaves the touch to the pager; the listener only records that the user
        // interacted.
        mBind.viewPager2.setOnTouchListener { v, event ->
            if (!isToLast) {
                isToLast = true
            }
            return@setOnTouchListener false
        }
        mBind.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (!isToLast && state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    isToLast = true
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Shows the current topic's number counting from 1.
                mBind.tvTopicIndex.text = "${position + 1}"
            }
        })
    }

    /**
     * Returns the pager position of the topic with this questionId, taken as its index field minus
     * one; an id of 0 or less gives -1, and a topic that is not found gives 0 - 1 = -1. For
     * example, a matching topic with index 3 yields page 2.
     */
    fun findNotificationChecked(questionID: Int): Int {
        if (questionID <= 0) {
            return -1
        }

        var questionItem = mAdapter.chatList.find {
            it.questionId == questionID
        }
        return (questionItem?.index ?: 0) - 1
    }

    /**
     * Opens the topic asked for in discussionSelectId and returns true only if the pager moved.
     * The request is cleared only once the list has data, so a request made before loading
     * survives until the list arrives; an out-of-range index clears it without moving.
     */
    fun checkedItem(): Boolean {
        if (TrainCampContentCtrl.discussionSelectId < 0) {
            return false
        }

        var index = findNotificationChecked(TrainCampContentCtrl.discussionSelectId)

        if (mAdapter.chatList.isNotEmpty()) {
            TrainCampContentCtrl.discussionSelectId = -1
        }
        if (index in 0 until mAdapter.chatList.size) {
            isToLast = true
            mBind.viewPager2.setCurrentItem(index, true)
            LOG.i("HW", "setCurrentItem  22222")

            return true
        }

        return false
    }

    var fistResume = true
    /**
     * Two paths: with at least two topics and the stored show day differing from today, it jumps
     * to the second-to-last card, animates to the last one after one second unless the user has
     * interacted, and stores today so this runs once a day. For 5 topics that is page 3, then page
     * 4. Otherwise it jumps straight to the last card, once, and only if no topic was requested.
     */
    fun toLastCard() {
        var chatList = mAdapter.chatList
        var date = Date()
        val todayData = DateUtils.getTodayData(date)
        if(chatList.isNotEmpty() && chatList.size > 1 && CampCache.getCampShowDiscussTime() != todayData){
            if (!checkedItem()) {
                mBind.viewPager2.setCurrentItem(chatList.size - 2, false)
                LOG.i("HW", "setCurrentItem  333333")
                mBind.viewPager2.postDelayed({
                    if (!isToLast) {
                        isToLast = true
                        LOG.i("HW", "setCurrentItem  44444")
                        mBind.viewPager2.setCurrentItem(chatList.size - 1, true)
                    }
                }, 1000 )
                CampCache.setCampShowDiscussTime(todayData)
            }
        } else {
            if (!checkedItem() && !isToLast && chatList.isNotEmpty()) {
                isToLast = true
                LOG.i("HW", "setCurrentItem  5555")
                mBind.viewPager2.setCurrentItem(chatList.size - 1, false)
            }
        }

    }

    /**
     * Opens CampInterestAnswerPopup as a dialog on the activity's fragment manager.
     */
    fun showNewAnswerRemind() {
        val activity = mActivity
        val dialogFragment = CampInterestAnswerPopup()
        dialogFragment.show(activity.supportFragmentManager, "campInterestAnswerBinding")
    }

    //发布新回复
    fun writeVoice(
        recAudioFile: File?, text: String?,
        answerInfo: CampAnswerInfo?,
        lastAnswer: CampAnswerInfo?,
        answerTitle: CampAnswerTitle?
    ){
        // Falls back to category 1 when there is no camp user or it has no category.
        val category: Int = CampCache.getCampUser()?.category ?: 1
        val map = HashMap<String, RequestBody>()
        if (recAudioFile != null && recAudioFile.exists()) {
            val type = "mp3".toMediaTypeOrNull()
            val fileBody = RequestBody.create(type, recAudioFile)
            // The key closes the quoted part name and adds a filename, so that a
            // Content-Disposition header built from this key also carries the file's name.
            map["chatAudio\";filename=\"" + recAudioFile.name] = fileBody
        }

        // Without a recording, the previous answer's audio URL is sent instead, but only when it
        // contains "http".
        if ((recAudioFile == null || !recAudioFile.exists())
            &&  StringUtils.isNotEmpty(lastAnswer?.audioUrl) ) {
            if (lastAnswer != null && lastAnswer.audioUrl != null && lastAnswer.audioUrl!!.contains("http")) {
                map["audioUrl"] =
                    RequestBody.create("text/plain".toMediaTypeOrNull(), lastAnswer.audioUrl ?:"")
            }
        }

        // Content is sent only for non-null text; an empty string is still sent.
        text?.let{
            map["content"] = RequestBody.create("text/plain".toMediaTypeOrNull(), it)
        }

        map["userId"] = RequestBody.create(
            "text/plain".toMediaTypeOrNull(), UserSession.getUser().id
        )

        map["category"] =
            RequestBody.create("text/plain".toMediaTypeOrNull(), category.toString() )
        // The answer id is left out when it is absent, 0 or negative.
        if ((answerInfo?.id ?: 0) > 0) {
            map["answerId"] =
                RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    (answerInfo?.id ?: 0).toString()
                )
        }
        map["questionId"] =
            RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                (answerTitle?.questionId).toString()
            )
        mActivity.showProgressDialog("上传中")
        viewModel.writeChatAnswer(recAudioFile, map, answerInfo, lastAnswer, answerTitle)
    }

    /**
     * Anchors the popup at the view's on-screen position; Delete is always offered, Copy only for
     * text answers.
     */
    fun showDelete(atView:View,answerInfo: CampAnswerInfo?){
        val locationOnScreen = IntArray(2)
        atView.getLocationOnScreen(locationOnScreen)
        val polingY = locationOnScreen[1].toFloat()
        val polingX = locationOnScreen[0].toFloat()

        val builder = ChatTipPopup.Builder(mActivity, atView, polingX.toInt(), polingY.toInt())
        builder.addItem(TipItem("删除", TipItem.TipType.TYPE_DELETE))
        if (answerInfo?.itemType == CampMessage.TYPE_TEXT_CONTENT) {
            builder.addItem(TipItem("复制", TipItem.TipType.TYPE_COPY))
        }
        builder.setOnItemClickListener(object : ChatTipPopup.OnItemClickListener {
            override fun dismiss() {
            }

            override fun onItemClick(tipItem: TipItem?, position: Int) {

                if (tipItem?.tipType === TipItem.TipType.TYPE_DELETE) {
                    // The local answer's audio, duration and content are cleared right after the
                    // delete request is made, without waiting for its result.
                    viewModel.deleteChatAnswer(answerInfo)
                    answerInfo?.audioUrl =null
                    answerInfo?.duration=0
                    answerInfo?.content =null
                } else if (tipItem?.tipType === TipItem.TipType.TYPE_COPY) {
                    if ((answerInfo?.content) != null) {
                        Utils.copyText(answerInfo.content, mActivity)
                    }
                }
            }
        })
        builder.create().init()
    }

    /**
     * bindData keeps the caller's list as its own and refreshes every page, and each card is built
     * from the topic title at its position.
     */
    inner class DiscussCardAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        var chatList: MutableList<CampAnswerTitle> = ArrayList()
        fun bindData(chatList: MutableList<CampAnswerTitle>) {
            this.chatList = chatList
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return chatList.size
        }

        override fun createFragment(position: Int): Fragment {
            return CampDiscussCardFragment.newInstance(chatList[position])
        }
    }

    /**
     * Each resume marks the discussion read and clears the parent's unread marker; only the first
     * resume runs toLastCard.
     */
    override fun onResume() {
        super.onResume()
        LOG.i("HW", "CampDiscussionFragment  onResume")
        CampReadUtils.instance.setDisCussRead()
        (parentFragment as? TrainingCampFragment)?.setDiscussRead(false)
        if (fistResume) {
            fistResume = false
            toLastCard()
        }

    }

    override fun onPause() {
        super.onPause()
        // Stops guide playback while the fragment is not in the foreground.
        elfGuide.pause()
    }

    /**
     * Only discussChange events reload the list; the new list arrives through the observer set up
     * in initData.
     */
    @Subscribe
    public fun campDiscussChange(event: CampChangeEvent) {
        LOG.i("HW","接受到趣味讨论变化的通知"+event.type)
        if (event.type == CampChangeEvent.discussChange) {
            viewModel.getChatList_2()
        }
    }
}
