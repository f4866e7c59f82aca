/*
 * Shows one video lesson with its test prompt and a paged comment list under a user header. init
 * builds the media, comment-list and bottom-bar controls around one shared CourseViewModel, and
 * initData then observes that model's LiveData. When a lesson arrives, it picks a local cached
 * file or the remote URL, queues the URL for download, starts the position-saving loop, binds the
 * test state and loads comments. Finishing playback of an untested lesson starts a handler loop
 * that pulses the test buttons every 6 s until the lesson is passed or the screen is destroyed.
 */
package com.jalvelix.hope.ui.raise

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.CpPlan
import com.jalvelix.hope.api.model.DiaryReply
import com.jalvelix.hope.api.model.HopeActivity
import com.jalvelix.hope.api.model.VideoLesson
import com.jalvelix.hope.databinding.ActivityCourseInfoBinding
import com.jalvelix.hope.databinding.HeaderCourseInfoBinding
import com.jalvelix.hope.extend.dp
import com.jalvelix.hope.helper.WeakRefHandler
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.commentInfo.CommentListControl
import com.jalvelix.hope.ui.commentInfo.CommentType
import com.jalvelix.hope.ui.commentInfo.OutItemClick
import com.jalvelix.hope.ui.commentInfo.viewmodel.CommentInfoVM
import com.jalvelix.hope.ui.raise.control.CourseBottomControl
import com.jalvelix.hope.ui.raise.control.MediaControl
import com.jalvelix.hope.ui.raise.control.VideoAudioManager
import com.jalvelix.hope.ui.welfare.HopeActivityInfoActivity
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.utils.Utils
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog
import com.jalvelix.hope.widght.popupwindow.TipRemindPopup
import com.kk.taurus.playerbase.player.IPlayer
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CourseInfoActivity : BaseActivity(), OnRefreshLoadMoreListener {


    companion object {
        /**
         * Shared by every instance through the companion. It is set to the remote URL when a
         * lesson loads and cleared at the start of onBackPressed.
         */
        var PLAY_URL: String? = null
    }

    /**
     * Returns 0 because the content view is set from the view binding in viewBind instead.
     */
    override fun setContentLayout(): Int {
        return 0
    }

    lateinit var mBind: ActivityCourseInfoBinding
    lateinit var mediaControl: MediaControl
    lateinit var commentListControl: CommentListControl
    lateinit var bottomControl: CourseBottomControl
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun viewBind() {
        super.viewBind()
        mBind = ActivityCourseInfoBinding.inflate(layoutInflater)
        setContentView(mBind.root)
    }

    /**
     * The same view model is handed to MediaControl, CommentListControl and CourseBottomControl,
     * so all three controls read and write one lesson and comment state.
     */
    val mViewModel: CourseViewModel by viewModels()
    val comment: CommentInfoVM by viewModels()
    override fun init() {
        mViewModel.setLifecycle(this)
        immersionBar.transparentStatusBar().titleBarMarginTop(mBind.titleBar).init()
        //mediaControl
        mediaControl = MediaControl(mActivity, mBind.flMedia, mViewModel)
        // Registered as a lifecycle observer so the media control receives this activity's
        // lifecycle events.
        lifecycle.addObserver(mediaControl)

        //评论
        commentListControl = CommentListControl(this, mBind.recycleMessage, 6)
        // Comment pages are loaded and posted through mViewModel, not through the comment
        // property.
        commentListControl.commentVm = mViewModel

        headerView = HeaderCourseInfoBinding.inflate(layoutInflater)
        bindHeader()
        // The header is bound before it is added, so the first row already shows the user's
        // avatar, sex and name.
        commentListControl.addHeaderView(headerView.root)
        bottomControl = CourseBottomControl(this, mViewModel)
        val layoutBottom = bottomControl.setLayout()
        mBind.bottomView.addView(layoutBottom, ViewGroup.LayoutParams.MATCH_PARENT, 65.dp)
        (layoutBottom.layoutParams as FrameLayout.LayoutParams).setMargins(0, 3.dp, 0, 0)
        // Binds an empty CpPlan before any lesson exists; the comment list gets the real target
        // only when videoLesson emits.
        bottomControl.binCommentTarget(CpPlan())

        mBind.titleBar.setTitle("")
        mBind.titleBar.setWhiteBack()
        initListener()

        // The instance is not kept; it is created only to link the three controls.
        VideoAudioManager(this, mediaControl, commentListControl)
    }


    override fun initData() {
        MusicPlayer.setKeepScreenOn(true, mActivity);
        mViewModel.videoId = intent.getIntExtra("id", 0)
        // An id of 0 means the extra was absent, and returning here leaves no observers
        // registered, so nothing loads.
        if (mViewModel.videoId == 0) return
        mViewModel.getSingleVideo(mViewModel.videoId)
        mViewModel.commentList.observe(this, {
            // A beginIndex of 0 (first load or pull-to-refresh) replaces the adapter data, while a
            // later page is appended. A non-empty page re-enables load-more, and an empty or null
            // page marks the list as having no more data.
            if (mViewModel.beginIndex == 0) {
                commentListControl.messageAdapter.setNewData(it)
            } else {
                if (it != null) {
                    commentListControl.setData(it)
                }
            }
            mBind.smartRefresh.finishRefresh()
            if ((it?.size ?: 0) > 0) {
                mBind.smartRefresh.setNoMoreData(false)
                mBind.smartRefresh.finishLoadMore();
            } else {
                mBind.smartRefresh.finishLoadMoreWithNoMoreData()
            }
        })
        mViewModel.videoLesson.observe(this, {
            if (it != null) {
                // The comments are requested only after the lesson exists, so the comment target
                // and lesson id are known.
                mViewModel.getContentComment();
                PLAY_URL = it.videoUrl
                // A non-null result means a local copy exists, so that file is played and only its
                // length is logged.
                val cacheUrl = RaiseDownLoadManager.getInstance().getCacheUrl(it.videoUrl)
                if (cacheUrl != null) {
                    LOG.i("HW", "播放本地视频" + cacheUrl);
                    mediaControl.setPlayUrl(cacheUrl)
                    Utils.getAudioLength(cacheUrl, object : Observer<Int> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(t: Int) {
                            LOG.i("HW", "getAudioLength成功" + t)
                        }

                        override fun onError(e: Throwable) {
                            LOG.i("HW", "getAudioLength报错")
                        }

                        override fun onComplete() {
                            LOG.i("HW", "getAudioLength完成")
                        }
                    })
                } else {
                    mediaControl.setPlayUrl(it.videoUrl)
                }
                // The remote URL is queued for download whether or not a cached copy was found.
                RaiseDownLoadManager.getInstance().addUrl(PLAY_URL)
                RaiseDownLoadManager.getInstance().checked()
                headerView.tvInfo.text = it.videoDes
                // Starts the 60 s loop that saves the play position.
                createTimeDown()
                bindStatus(it)
                bottomControl.showMenu();
                commentListControl.commentTarget = it
            }

        })
        // Emits after the score is refetched in onResume, so the header reflects a test just
        // taken.
        mViewModel.videoScore.observe(this, {
            if (it != null) {
                bindStatus(it)
            }
        })

    }

    fun initListener() {
        mBind.smartRefresh.setOnRefreshLoadMoreListener(this)
        commentListControl.outItemClick = object : OutItemClick {
            override fun commentFinish() {
                super.commentFinish()
                bottomControl.dismissInputPopup();
            }

            override fun onItemClick(position: Int, diaryReply: DiaryReply) {
                // A null sender id becomes 0. Your own comment opens the edit input, and anyone
                // else's opens a reply.
                if ((diaryReply?.fromUser?.id ?: 0) == UserSession.getUser().id) {
                    bottomControl.showReplay(diaryReply, position, CommentType.SET_TYPE_UPDATE);//修改
                } else {
                    bottomControl.showReplay(diaryReply, position, CommentType.SET_TYPE_ADD);//回复
                }
            }
        };

    }

    override fun onStop() {
        super.onStop();
        MusicPlayer.setKeepScreenOn(false, mActivity);
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // INVISIBLE rather than GONE keeps the bar's space in the layout while it is hidden in
        // landscape.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            mBind.bottomView.visibility = View.INVISIBLE
        } else {
            mBind.bottomView.visibility = View.VISIBLE
        }
    }

    lateinit var headerView: HeaderCourseInfoBinding;
    /**
     * This is the what-code of the repeating test-prompt message handled by mCallback.
     */
    val MESAGE_TEST_ANIMATE = 100
    fun bindHeader() {
        val user = UserSession.getUser()
        ImageLoaderUtil.load(
            mActivity,
            user.headImgUrl,
            headerView.ivAvatar
        )
        // Only "M" shows the male icon; any other value, null included, shows the female icon.
        headerView.ivSex.setImageResource(
            if (user.sex == "M") R.drawable.ic_user_info_male else R.drawable.ic_user_info_female
        )
        headerView.viewTest.setOnClickListener {
            intentTest()
        }
        headerView.tvName.text = UserSession.getUser().nickName
    }

    fun bindStatus(videoLesson: VideoLesson) {
        // A passed lesson shows the score, hides the test button and stops both animations and any
        // pending prompt message, which ends the 6 s loop.
        if (videoLesson.isPassTest) {
            headerView.llScore.visibility = View.VISIBLE
            headerView.tvTest.visibility = View.INVISIBLE
            headerView.tvTest.animation?.cancel()
            bottomControl.cancelAnimate()
            mHandler.removeMessages(MESAGE_TEST_ANIMATE)
            headerView.tvTestStatus.visibility = View.INVISIBLE
        } else {
            headerView.tvTest.visibility = View.VISIBLE
            headerView.tvTestStatus.visibility = View.VISIBLE
            headerView.llScore.visibility = View.GONE
        }
        // Builds the score plus a one-character unit, and only that last character is sized to 18
        // dp (true means dip units). For example, a score of 85 gives a 3-character text with the
        // span covering index 2 to 3.
        val string = SpannableString("${videoLesson.score}分")
        string.setSpan(
            AbsoluteSizeSpan(18, true),
            string.length - 1,
            string.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        headerView.tvTestScore.text = string
    }

    fun intentTest() {
        // The != false check treats a missing lesson like a passed one. So the user goes straight
        // to the test if the popup was already seen, the lesson is passed, or no lesson is loaded.
        if (mViewModel.checkedClickTest() || mViewModel.videoLesson.value?.isPassTest != false) {
            //已经点过、已经通过或没有课程信息的，直接测试
            goTest()
            return
        }
        val popup = TipRemindPopup();
        popup.setTitle("慎重！只有两次测试机会");
        popup.setContent(
            "每节课最多之后2次测试机会哦，\n" +
                    "测试一次，不满意可复测一次。\n" +
                    "请确保已经完整听完课程，并记录好要点。"
        );
        popup.setSureText("再学学")
        popup.setCancelText("学好了，我要测试")
        popup.setBtnOnClickListener(object : BaseBottomDialog.BtnOnClickListener {
            // The top button (sure text) only closes the popup, and the bottom button opens the
            // test.
            override fun onTopClick() {
                popup.dismiss();
            }

            override fun onBottomClick() {
                goTest()
            }
        })
        // The click is recorded before the popup is shown, so checkedClickTest lets the next tap
        // skip the warning.
        mViewModel.addClickTest()
        popup.show(mActivity.supportFragmentManager, "tipRemindPopup");
    }

    fun goTest() {
        val hopeActivity = HopeActivity();
        hopeActivity.activityUrl =
            Config.URL.getPkURL() + "?testId=" + (mViewModel.videoLesson.value?.testId ?: 0);
        HopeActivityInfoActivity.open(mActivity, hopeActivity);
        // This flag makes the next onResume refetch the score once the test page is closed.
        mViewModel.needRefreshScore = true;
        mediaControl.onPause();
    }

    override fun onBackPressed() {
        PLAY_URL = null
        // In landscape, Back only returns to portrait and leaves the activity open.
        if (mediaControl.isLandScape) {
            mediaControl.changeLand()
            return
        }
        // The position is saved before the player is paused and the activity finishes.
        mViewModel.saveVideoCacheDuration(mBind.videoView.currentPosition, false);
        mediaControl.onPause();
        super.onBackPressed()
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.beginIndex = 0;
        mViewModel.getContentComment();
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The offset is the count of loaded items with a non-empty bundleId. For example, 10
        // loaded rows with 2 lacking one give a beginIndex of 8. The cast requires every adapter
        // item to be a DiaryReply.
        var index = 0;
        commentListControl.messageAdapter.data.forEach {
            if (StringUtils.isNotEmpty((it as DiaryReply).bundleId)) {
                index++
            }
        }
        mViewModel.beginIndex = index
        mViewModel.getContentComment()
    }

    var mCallback: Handler.Callback = Handler.Callback {
        // Each handled message pulses both test buttons and reposts itself after 6000 ms. The loop
        // runs until bindStatus sees a passed lesson or onDestroy removes the message, and
        // returning true marks the message as consumed.
        if (it.what == MESAGE_TEST_ANIMATE) {
            TestAnimate()
            bottomControl.TestAnimate()
            mHandler.sendEmptyMessageDelayed(it.what, 6000)
        }
        true
    }
    /**
     * Messages are delivered to mCallback through WeakRefHandler.
     */
    val mHandler: Handler = WeakRefHandler(mCallback)
    override fun onResume() {
        super.onResume()
        HopeActivityInfoActivity.needRefreshPage = true
        MusicPlayer.setKeepScreenOn(true, mActivity)
        // The flag is consumed once, so the score is refetched only after a visit to the test
        // page.
        if (mViewModel.needRefreshScore) {
            mViewModel.getSingleVideoScore(mViewModel.videoId)
            mViewModel.needRefreshScore = false
        }
        dismissDialog()
    }

    /**
     * Every 60 s the position is saved, but only while the player state is STATE_STARTED. The loop is tied to
     * lifecycleScope and stops when the activity is destroyed.
     */
    fun createTimeDown() {
        lifecycleScope.launch(Dispatchers.Main) {
            delay(60 * 1000)//最小时间单元
            while (true) {
                if (mBind.videoView.state == IPlayer.STATE_STARTED) {
                    mViewModel.saveVideoCacheDuration(mBind.videoView.currentPosition, false)
                }
                delay(60 * 1000)//最小时间单元

            }
        }
    }

    fun onPlayComPlete() {
        // The prompt loop starts only for a loaded, unpassed lesson. Removing the message first
        // keeps at most one in the queue, so repeated completions do not stack loops.
        if (mViewModel.videoLesson.value != null && !mViewModel.videoLesson.value!!.isPassTest) {
            //提示考试
            mHandler.removeMessages(MESAGE_TEST_ANIMATE)
            mHandler.sendEmptyMessage(MESAGE_TEST_ANIMATE)
        }
    }


    fun TestAnimate() {
        // The animation is created once and reused. It scales from 0.7 to 1.0 about the centre
        // over 600 ms, and two REVERSE repeats make three passes, about 1800 ms in total.
        if (headerView.tvTest.animation == null) {
            val scaleAnimation = ScaleAnimation(
                0.7f,
                1.0f,
                0.7f,
                1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            scaleAnimation.setDuration(600);
            scaleAnimation.setRepeatCount(2);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            headerView.tvTest.setAnimation(scaleAnimation);
        }
        headerView.tvTest.startAnimation(headerView.tvTest.animation);

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending message stops the 6 s loop from firing after the activity is
        // destroyed.
        mHandler.removeMessages(MESAGE_TEST_ANIMATE)
    }
}
