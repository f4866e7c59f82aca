/*
 * Shows a camp introduction: a list of discussion topics whose selected topic's messages appear in
 * a separate message view, plus a guide player for an introduction audio. The view model's
 * briefData feeds the topic adapter, and each topic's childMsg feeds the message adapter through
 * bindMessageView. Choosing a topic stops discussion audio, rebinds the messages and moves the
 * checked mark. Tapping an avatar plays or pauses that item's audio on the shared SingleMusicPlay,
 * which reports events to guideListener. titleBind, messageAdapter and guideListener are created
 * in init, so they must exist before briefData emits or an avatar is tapped.
 */
package com.jalvelix.hope.ui.camp

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvelix.hope.BaseApplication
import com.jalvelix.hope.R
import com.jalvelix.hope.databinding.ActivityCampIntroduceBinding
import com.jalvelix.hope.databinding.CampItemDiscussionMessageListBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.camp.adapter.DiscussionAdapter
import com.jalvelix.hope.ui.camp.adapter.DiscussionAudioControl
import com.jalvelix.hope.ui.camp.adapter.DiscussionMessageAdapter
import com.jalvelix.hope.ui.camp.control.GuidePlayCtrl
import com.jalvelix.hope.ui.camp.model.CampMessage
import com.jalvelix.hope.ui.camp.model.CampMessageTitle
import com.jalvelix.hope.ui.camp.viewModel.CampIntroduceVm
import com.jalvelix.hope.ui.viewmodel.MainViewModel
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.utils.mediaPlayUtils.OnSinglePlayEventListener
import com.jalvelix.hope.utils.mediaPlayUtils.SingleMusicPlay
import io.reactivex.disposables.Disposable

/**
 * @desc: 营地简介讨论版
 */
class CampIntroduceActivity : BaseActivity() {

    val viewModel: CampIntroduceVm by viewModels()
    lateinit var mBind: ActivityCampIntroduceBinding

    lateinit var mAdapter: DiscussionAdapter
    lateinit var titleBind: CampItemDiscussionMessageListBinding
    lateinit var messageAdapter: DiscussionMessageAdapter
    lateinit var elfGuide: GuidePlayCtrl
    /**
     * Last playback state reported through guideListener; starts as stopped.
     */
    var guidePlayStatus = SingleMusicPlay.PLAY_STATUS_STOP
    lateinit var guideListener: OnSinglePlayEventListener
    var category = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun viewBind() {
        super.viewBind()
        mBind = ActivityCampIntroduceBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }


    override fun init() {
        immersionBar
            .transparentStatusBar()
            .init()
        mBind.titleBar.setWhiteBack()
        mBind.titleBar.setTitleColor(R.color.white)
        mAdapter = DiscussionAdapter()
        mAdapter.setHasStableIds(true)
        mAdapter.mActivity = this
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_user_avatar -> {
                    playItem(position)
                }
            }
        }
        mBind.recycler.layoutManager = LinearLayoutManager(mActivity)
        (mBind.recycler.itemAnimator)?.changeDuration = 0
        // Attaches the topic adapter to the recycler, so the layout manager and animator settings
        // above apply to it.
        mAdapter.bindToRecyclerView(mBind.recycler)
        initMessageView()
        initListener()
        initGuide()
        titlePlayListener()

    }


    /**
     * Toggles playback for one topic: a stopped item gets its audio loaded into the shared player
     * and started, with events routed to guideListener; any other status pauses the shared player,
     * whatever it is playing. A null item does nothing.
     */
    fun playItem(position: Int) {
        val item = mAdapter.getItem(position)
        if (item != null) {
            if (item.audioPlayStatus == SingleMusicPlay.PLAY_STATUS_STOP) {
                SingleMusicPlay.intance.setDataSource(item.audioUrl())
                SingleMusicPlay.intance.onSinglePlayEventListener = guideListener
                SingleMusicPlay.intance.start()
            } else {
                SingleMusicPlay.intance.pause()
            }
        }
    }


    /**
     * Maps player events to screen state: start and pause are recorded, stop and complete turn off
     * keep-screen-on, error resets the status to stopped, and progress is ignored.
     */
    fun titlePlayListener() {
        guideListener = object : OnSinglePlayEventListener {
            override fun onPlayEvent(eventCode: Int, bundle: Bundle?) {
                if (eventCode == SingleMusicPlay.PLAY_STATUS_START) {
                    guidePlayStatus = SingleMusicPlay.PLAY_STATUS_START
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_PAUSE) {
                    guidePlayStatus = SingleMusicPlay.PLAY_STATUS_PAUSE
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_STOP) {
                    LOG.i("HW", "调用了 stop  ")
                    MusicPlayer.setKeepScreenOn(false, mActivity)
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_COMPLETE) {
                    MusicPlayer.setKeepScreenOn(false, mActivity)
                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_PROGRESS) {

                } else if (eventCode == SingleMusicPlay.PLAY_STATUS_ERROR) {
                    guidePlayStatus = SingleMusicPlay.PLAY_STATUS_STOP
                }
            }
        }

    }


    /**
     * Only a non-empty list is shown: the first topic is marked checked and its messages are bound
     * straight away, so one topic is always selected when data is present.
     */
    override fun initData() {
        viewModel.getCampBriefInfo()
        viewModel.briefData.observe(this, Observer { data ->
            if (data != null) {
                if (data.size > 0) {
                    mAdapter.childView = titleBind.root
                    data[0].isChecked = true
                    mAdapter.setNewData(data)
                    bindMessageView(data[0])
                }
            }
        })
    }


    /**
     * The guide is stopped and its seek bar hidden before any audio is known. The view is made
     * visible and the guide initialised only when the audio length arrives; an error or an empty
     * stream leaves it untouched. Integer division truncates, so 95,999 ms becomes 95.
     */
    fun initGuide() {
        elfGuide = GuidePlayCtrl(mBind.viewGuidePlay, mActivity)
        elfGuide.stop()
        elfGuide.canShowSeekBar = false
        elfGuide.playUrl = "https://static.hope.example/hopeStaticResource/campIntro.mp3"
        Utils.getAudioLength(
            "https://static.hope.example/hopeStaticResource/campIntro.mp3",
            object : io.reactivex.Observer<Int> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: Int) {
                    mBind.viewGuidePlay.root.setVisibility(View.VISIBLE)
                    // length arrives in milliseconds, the guide expects seconds
                    elfGuide.guideDuration = t / 1000
                    elfGuide.init()
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }


    /**
     * Clears the message list's bottom-to-top constraint so it no longer pins against the view
     * below, and gives it a 15 dp top margin.
     */
    fun initMessageView() {
        titleBind = CampItemDiscussionMessageListBinding.inflate(LayoutInflater.from(mActivity))
        var params = titleBind.rvMessage.layoutParams as ConstraintLayout.LayoutParams
        params.bottomToTop = ConstraintLayout.LayoutParams.UNSET
        params.topMargin = 15.dp
        titleBind.rvMessage.layoutParams = params

        messageAdapter = DiscussionMessageAdapter()
        // Only voice-content messages react to a tap, by stopping the guide so two audios do not
        // overlap; the other listed types do nothing.
        messageAdapter.setOnItemClickListener { adapter, view, position ->
            val item = messageAdapter.getItem(position)?:return@setOnItemClickListener
            if (item.itemType == CampMessage.TYPE_VOICE_REPLENISH || item.itemType == CampMessage.TYPE_OTHER_NO_ADD) {
            } else if (item.itemType == CampMessage.TYPE_VOICE_CONTENT) {
                elfGuide.stop()
            }
        }

        // Returning true consumes every long press, so no regular click follows it.
        messageAdapter.setOnItemLongClickListener { adapter, view, position ->
            val item = messageAdapter.getItem(position)
            if (item != null && item.msgIsSelf) {
                val item = messageAdapter.getItem(position)
                item?.msgAudioUrl?.length ?: 0
            }
            true
        }

        titleBind.rvMessage.layoutManager = LinearLayoutManager(mActivity)
        titleBind.rvMessage.adapter = messageAdapter

    }

    /**
     * Hides the guide section inside the message view and replaces the shown messages with the
     * topic's children.
     */
    fun bindMessageView(title: CampMessageTitle) {
        titleBind.clGuide.visibility = View.GONE
        messageAdapter.title = title
        messageAdapter.setNewData(title.childMsg)
    }

    fun initListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // Tapping the already checked topic is ignored. Otherwise the discussion audio is
            // stopped before switching, so the previous topic's audio does not keep playing over
            // the new messages.
            if (item != null && !item.msgChecked) {
                DiscussionAudioControl.getInstance(mActivity).stopAudio()
                bindMessageView(item)
                mAdapter.setCheckedPosition(position)
            }
        }
        // The background follows the shared home colour; Color.parseColor throws
        // IllegalArgumentException on a malformed colour string.
        MainViewModel.HOME_COLOR.observe(this, Observer {
            val parseColor = Color.parseColor(it.color)
            mBind.root.setBackgroundColor(parseColor)

        })
    }

    /**
     * The content view comes from the binding inflated in viewBind, so no layout id is given here.
     */
    override fun setContentLayout(): Int {
        return 0
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The guide is stopped after the back navigation has been handled.
        elfGuide.stop()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the foreground stops any discussion audio, using the application context rather
        // than this activity.
        DiscussionAudioControl.getInstance(BaseApplication.instance().getApplicationContext()).stopAudio()
    }

}
