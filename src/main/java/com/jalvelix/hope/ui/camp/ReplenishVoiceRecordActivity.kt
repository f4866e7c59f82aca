/*
 * Lets a camp user record supplementary voice answers to a list of questions, upload them and
 * track how many are done. The activity loads a report and a question list through
 * ReplenishVoiceVM; the upper list picks a question, and a header view shows that question's
 * messages in a second adapter. Recording goes from a message click through the permission check,
 * the input popup and writeVoice to the view model, whose success event marks the question
 * finished and moves to the next unfinished one. The report's userAudioCount is updated locally on
 * both upload and withdraw, so bindProgress and onBackPressed read a count kept in step with the
 * list.
 */
package com.jalvelix.hope.ui.camp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.chat.CustomView.TipItem
import com.jalvelix.hope.database.CampCache
import com.jalvelix.hope.databinding.ActivityReplenishVoiceRecordBinding
import com.jalvelix.hope.databinding.CampItemDiscussionMessageListBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.camp.adapter.DiscussionAdapter
import com.jalvelix.hope.ui.camp.adapter.DiscussionAudioControl
import com.jalvelix.hope.ui.camp.adapter.DiscussionMessageAdapter
import com.jalvelix.hope.ui.camp.control.GuidePlayCtrl
import com.jalvelix.hope.ui.camp.model.CampAudio
import com.jalvelix.hope.ui.camp.model.CampAudioTitle
import com.jalvelix.hope.ui.camp.model.CampMessage
import com.jalvelix.hope.ui.camp.model.CampMessageTitle
import com.jalvelix.hope.ui.camp.model.CampReplenishReport
import com.jalvelix.hope.ui.camp.popup.DiscussionInputPopup
import com.jalvelix.hope.ui.camp.viewModel.ReplenishVoiceVM
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.permission.PermissionCallback
import com.jalvelix.hope.utils.permission.PermissionExplainUtils
import com.jalvelix.hope.utils.permission.PermissionType
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.ChatTipPopup
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ReplenishVoiceRecordActivity : BaseActivity() {

    lateinit var mBind: ActivityReplenishVoiceRecordBinding
    val viewModel: ReplenishVoiceVM by viewModels()
    lateinit var mAdapter: DiscussionAdapter
    lateinit var titleBind: CampItemDiscussionMessageListBinding
    lateinit var messageAdapter: DiscussionMessageAdapter
    /**
     * Used with the report calls and the upload form; defaults to 1 until initData reads the
     * intent.
     */
    var category = 1
    /**
     * Kept as a string so it can be compared with the session user's id; "0" means the intent
     * carried no id.
     */
    var userId = "0"
    lateinit var elfGuide: GuidePlayCtrl //指引语音播放

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The content view is set from the view binding in viewBind, not from a layout resource.
     */
    override fun setContentLayout(): Int {
        return 0
    }

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityReplenishVoiceRecordBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    override fun init() {
        immersionBar.transparentStatusBar().init()
        mBind.titleBar.setWhiteBack()
        mBind.titleBar.setTitleColor(R.color.white)
        mBind.titleBar.setTitle("${CampCache.getCampUser()?.campName ?: ""}补充录音")
        mAdapter = DiscussionAdapter()
        mBind.recycler.apply {
            layoutManager = LinearLayoutManager(mActivity)
        }
        // The adapter is bound after the layout manager is set, and its header child view is
        // attached later, when the audio list arrives.
        mAdapter.bindToRecyclerView(mBind.recycler)
        initMessageView()
        initListener()
        initGuide()
    }

    override fun initData() {
        // The intent value wins, then the cached camp user's category, then 1.
        category = intent.getIntExtra(
            Config.KEY.CAMP_CATEGORY, CampCache.getCampUser()?.category ?: 1
        )
        userId = intent.getIntExtra(Config.KEY._ID, 0).toString()
        // An intent id of 0 means no id was passed, so the screen shows the logged-in user's own
        // recordings.
        if (userId == "0") {
            userId = UserSession.getUser().id ?: "0"
        }
        viewModel.getCampReplenishReportWithCategory(userId, category)
        viewModel.getCampAudioList(userId, category)
        viewModel.campAudioList.observe(this) {
            it?.let {
                // An empty or null list leaves the adapter untouched; otherwise the first question
                // is checked and its messages are shown in the header.
                if (it.size > 0) {
                    mAdapter.childView = titleBind.root
                    it[0].isChecked = true
                    mAdapter.setNewData(it)
                    bindMessageView(it[0])
                }
            }
        }
        viewModel.reportWithCategory.observe(this) {
            bindProgress()
        }
        viewModel.createAudioSuccess.observe(this) {
            dismissDialog()
            it?.let {
                // Marks the uploaded question finished before the search, so the next index skips
                // it. Example: with items [done, just uploaded, open], nextIndex becomes 2.
                it.finish = true
                val nextIndex = mAdapter.data.indexOfFirst { item -> !item.isFinish }
                viewModel.reportWithCategory.value?.let { report ->
                    report.userAudioCount++
                }
                bindProgress()
                // When every question is finished, the selection stays where it is and both lists
                // only refresh to show the finished state.
                if (nextIndex >= 0) {
                    mAdapter.setCheckedPosition(nextIndex)
                    mAdapter.notifyDataSetChanged()
                    bindMessageView(mAdapter.data[nextIndex])
                } else {
                    messageAdapter.notifyDataSetChanged()
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun bindProgress() {
        viewModel.reportWithCategory.value?.let {
            // The 1f factor forces float division before scaling. Example: 3 of 8 recorded gives
            // 37.5, which toInt truncates to 37.
            val progress = (1f * it.userAudioCount / it.totalAudioCount * 100).toInt()
            mBind.tvProgress.text = "$progress"
            mBind.progress.setPercent(progress.toFloat())
        }
    }

    /**
     * 指引语音
     */
    fun initGuide() {
        elfGuide = GuidePlayCtrl(mBind.viewGuidePlay, mActivity)
        // Stopped before being configured, so any earlier playback state is cleared first.
        elfGuide.stop()
        elfGuide.canShowSeekBar = false
        elfGuide.playUrl = "https://cdn.example/hopeStaticResource/campReplenishIntro.mp3"
        Utils.getAudioLength(
            "https://cdn.example/hopeStaticResource/campReplenishIntro.mp3",
            object : Observer<Int> {
                override fun onSubscribe(d: Disposable) {

                }

                // The guide view is shown only once the length is known; an error leaves its
                // visibility unchanged. The length is divided by 1000 with integer division, so
                // 93500 becomes 93.
                override fun onNext(t: Int) {
                    mBind.viewGuidePlay.root.visibility = View.VISIBLE
                    elfGuide.guideDuration = t / 1000
                    elfGuide.init()
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                }

            })
    }

    fun initMessageView() {
        titleBind = CampItemDiscussionMessageListBinding.inflate(LayoutInflater.from(mActivity))
        // Removing the bottom constraint lets the message list size to its content inside the
        // header, 15 dp below the item above it.
        titleBind.rvMessage.layoutParams = (titleBind.rvMessage.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomToTop = ConstraintLayout.LayoutParams.UNSET
            topMargin = 15.dp
        }
        messageAdapter = DiscussionMessageAdapter()
        messageAdapter.setOnItemClickListener { adapter, view, position ->
            val item = messageAdapter.getItem(position)
            // Only the replenish message starts a recording. It needs the adapter's title to be a
            // CampAudioTitle, or the cast throws.
            if (item?.itemType == CampMessage.TYPE_VOICE_REPLENISH) {
                inputRecordChecked(
                    messageAdapter.title?.msgTitle,
                    messageAdapter.title as CampAudioTitle
                )
            } else if (item?.itemType == CampMessage.TYPE_OTHER_NO_ADD) {

            } else if (item?.itemType == CampMessage.TYPE_VOICE_CONTENT) {
                // Stops the guide audio so it does not play over the voice content being tapped.
                elfGuide.stop()
            }
        }
        messageAdapter.setOnItemLongClickListener { adapter, view, position ->
            val item = messageAdapter.getItem(position)
            // Withdraw is offered only for the user's own message that already has a non-empty
            // audio url.
            if (item?.msgIsSelf == true && messageAdapter.getItem(position)?.msgAudioUrl?.let {
                    it.isNotEmpty()
                } == true) {
                showDelete(view)
            }
            // Returning true consumes the long press so the normal click listener does not also
            // fire.
            true
        }
        titleBind.rvMessage.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = messageAdapter
        }
    }

    fun showDelete(atView: View) {
        val location = IntArray(2)
        // The popup is anchored at the message's position on screen.
        atView.getLocationOnScreen(location)
        val builder = ChatTipPopup.Builder(mActivity, atView, location[0], location[1])
            .addItem(
                TipItem(
                    "撤回", TipItem.TipType.TYPE_WITHDRAW
                )
            )
        builder.setOnItemClickListener(object : ChatTipPopup.OnItemClickListener {
            override fun onItemClick(tipItem: TipItem?, position: Int) {
                when (tipItem?.tipType) {
                    TipItem.TipType.TYPE_WITHDRAW -> {
                        val title = messageAdapter.title as CampAudioTitle
                        // The local state is reset right after the delete request, without waiting
                        // for its result: the count drops by one, the question is unfinished again
                        // and each message loses its audio url and duration.
                        viewModel.deleteAudio(messageAdapter.title as CampAudioTitle, category)
                        viewModel.reportWithCategory.value?.let {
                            it.userAudioCount--
                        }
                        bindProgress()
                        title.finish = false
                        title.messageList.forEach {
                            val audio = it as CampAudio
                            audio.audioUrl = null
                            audio.duration = 0L
                        }
                        mAdapter.notifyDataSetChanged()
                        messageAdapter.notifyDataSetChanged()
                    }
                    else -> {}
                }
            }

            override fun dismiss() {
            }
        })
        builder.create().init()
    }

    private fun inputRecordChecked(title: String?, message: CampAudioTitle) {
        val mPermissionList = arrayOf(Manifest.permission.RECORD_AUDIO)
        PermissionExplainUtils(mActivity).checkPermission(
            mActivity,
            PermissionType.TYPE_AUDIO,
            mPermissionList,
            object : PermissionCallback {
                // Recording opens only when permission is granted; otherwise a hint is shown and
                // no popup appears.
                override fun permissionAccept(boole: Boolean) {
                    if (boole)
                        showInput(title, message)
                    else
                        mActivity.showText("请打开hope 录音权限")
                }
            })
    }

    fun showInput(title: String?, message: CampAudioTitle) {
        val discussionInputPopup = DiscussionInputPopup()
        discussionInputPopup.setTopRemind(title)
        discussionInputPopup.setCanInputText(false)
        discussionInputPopup.setVoiceName("/camp_introduce_voice.mp3")
        discussionInputPopup.setMiniAudioLength(5000)
        discussionInputPopup.setMiniRemind("回答须超过")
        discussionInputPopup.setOnViewClickListener { view, showMode ->
            when (showMode) {
                DiscussionInputPopup.SHOW_TYPE_MAC -> {
                    // In this mode the callback's first argument is read, through toString, as the
                    // path of the recorded file.
                    writeVoice(File(view.toString()), message)
                    messageAdapter.notifyDataSetChanged()
                }
                else -> {
                    mActivity.showText(view?.toString())
                }
            }
            // The success state shows in both branches, then the popup is closed 1000 ms later
            // through the list view's handler.
            discussionInputPopup.showSuccess()
            mBind.recycler.postDelayed({
                discussionInputPopup.dismiss()
            }, 1000)
        }
        discussionInputPopup.show(mActivity.supportFragmentManager, "discussionInputPopup")
    }

    /**
     * 修改布局
     */
    fun bindMessageView(title: CampMessageTitle) {
        titleBind.clGuide.visibility = View.GONE
        messageAdapter.title = title
        // The header adapter keeps the title so later clicks and withdraws know which question
        // they act on.
        messageAdapter.setNewData(title.childMsg)
    }

    fun initListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // Clicking the question already checked does nothing; switching stops any playing
            // discussion audio first.
            if (item?.msgChecked == false) {
                DiscussionAudioControl.getInstance(mActivity).stopAudio()
                bindMessageView(item)
                mAdapter.setCheckedPosition(position)
            }
        }
        MainViewModel.HOME_COLOR.observe(this) { color ->
            val parseColor = Color.parseColor(color.color)
            mBind.root.setBackgroundColor(parseColor)
        }
    }

    /**
     * 上传音频
     */
    fun writeVoice(recAudioFile: File, title: CampAudioTitle) {
        // Without a loaded report no upload happens and no progress dialog is shown.
        val report = getReport() ?: return
        val map = HashMap<String, RequestBody>()
        val requestBody = recAudioFile.asRequestBody("mp3".toMediaTypeOrNull())
        // The file name is written into the part key so that the multipart part header carries a
        // filename next to the name chatAudio.
        map["chatAudio\";filename=\"${recAudioFile.name}"] = requestBody
        map["userId"] = UserSession.getUser().id.toRequestBody("text/plain".toMediaTypeOrNull())
        map["category"] = report.category.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        map["questionId"] = title.questionId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // The dialog is dismissed in the createAudioSuccess observer.
        showProgressDialog("上传中")
        viewModel.addReplenishAudio(recAudioFile, map, title)
    }

    /**
     * 未录制完整提醒
     */
    fun showRemind() {
        val tipRemindPopup = TipRemindPopup()
        tipRemindPopup.setTitle("没有录制完整哦")
        tipRemindPopup.setContent("补充语音录制得越完整，你就越能获得其他人的青睐，在挑选成长营的小伙伴时，会更有挑选余地~\n" +
                    "确定补充完整吗？")
            .setSureText("ok")
            .setCancelText("先退出")
        tipRemindPopup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
            override fun onTopClick() {
                tipRemindPopup.dismiss()
            }

            override fun onBottomClick() {
                // Clearing the report makes the following onBackPressed take its early exit and
                // finish, instead of showing this reminder again.
                viewModel.reportWithCategory.value = null
                onBackPressed()
            }
        })
        tipRemindPopup.show(mActivity.supportFragmentManager, "tipRemindPopup")
    }

    override fun onBackPressed() {
        val report = viewModel.reportWithCategory.value
        elfGuide.stop()
        // Viewing another user's recordings, having no report, or a total of zero closes the
        // screen at once, and the zero check also guards the division below.
        if (userId != UserSession.getUser().id || report == null || report.totalAudioCount == 0) {
            setResult()
            finish()
            return
        }
        // The ratio of recorded to total decides whether the incomplete reminder appears or the
        // screen closes.
        if (report.userAudioCount / report.totalAudioCount < 1) {
            showRemind()
        } else {
            setResult()
            finish()
        }

    }

    fun getReport(): CampReplenishReport? {
        return viewModel.reportWithCategory.value
    }

    override fun onPause() {
        super.onPause()
        // The application context is used so the shared audio control is not tied to this
        // activity.
        DiscussionAudioControl.getInstance(BaseApplication.instance().applicationContext)
            .stopAudio()
    }

    fun setResult() {
        // The caller receives the current report, or null after the reminder's exit path, under
        // the key "data".
        this.setResult(Activity.RESULT_OK, Intent().putExtra("data", getReport()))
    }
}
