/*
 * Ties a playerbase BaseVideoView in the activity to a course lesson. It sizes the container and
 * attaches loading, complete, error and controller covers. It also routes player, receiver and
 * view events into CourseViewModel and an optional AudioVideoPlayListener. Lifecycle events arrive
 * through onStateChanged. ON_CREATE runs initVideo, which sets isVideo; onPause, onResume and
 * onRelease return early until that has happened. Playback position is saved on pause and
 * completion and restored once on the first start event. A screen-switch receiver event toggles
 * between the small container and full screen by changing the requested orientation and the
 * container's layout params.
 */
package com.jalvelix.hope.ui.raise.control

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalvelix.hope.R
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.raise.CourseViewModel
import com.jalvelix.hope.ui.raise.listener.AudioVideoPlayListener
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.FileUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MusicPlayer
import com.jalvelix.hope.widght.play.CompleteCover
import com.jalvelix.hope.widght.play.ControllerCover
import com.jalvelix.hope.widght.play.ErrorCover
import com.jalvelix.hope.widght.play.LoadingCover
import com.jalvelix.hope.widght.play.ReceiverGroupManager
import com.kk.taurus.playerbase.assist.InterEvent
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler
import com.kk.taurus.playerbase.entity.DataSource
import com.kk.taurus.playerbase.event.OnPlayerEventListener
import com.kk.taurus.playerbase.log.PLog
import com.kk.taurus.playerbase.player.IPlayer
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener
import com.kk.taurus.playerbase.receiver.ReceiverGroup
import com.kk.taurus.playerbase.widget.BaseVideoView

/**
 * Must be registered as a lifecycle observer for onCreate and onRelease to run. onPause has to be
 * called directly, because ON_PAUSE is ignored in onStateChanged.
 */
class MediaControl(
    var mActivity: BaseActivity,
    var mediaView: FrameLayout,
    var mViewModel: CourseViewModel,
) : OnPlayerEventListener, OnReceiverEventListener,
    LifecycleEventObserver {

    lateinit var videoView: BaseVideoView
    var controllerCover: ControllerCover? = null
    /**
     * Holds width then height of the video. It starts at 0,0, gets a 16:9 guess in initVideo and
     * is replaced by real sizes on PLAYER_EVENT_ON_PREPARED. makeUpVideoPlayingSize reads it to
     * decide whether to rotate the screen.
     */
    private var VideoSize = arrayOf(0, 0)
    var receiverGroup: ReceiverGroup? = null
    var inScreenHeight: Int = BaseActivity.mScreenHeight
    var defaultHeight: Int = BaseActivity.mScreenWidth
    /**
     * Set by a user pause request and cleared by a resume request, so onResume does not restart a
     * video the user paused.
     */
    private var userPause: Boolean = false

    /**
     * Remembers the last path given to setPlayUrl, so the -660011 handler can tell a local file
     * from a URL containing "http".
     */
    var cachePlayUrl: String? = ""

    var isVideo: Boolean = false

    /**
     * Stays false until the first onResume, which pauses instead of resuming and then sets it.
     */
    private var hasStart: Boolean = false

    /**
     * Flipped by changeLand after resizing, so while makeUpVideoPlayingSize runs it still holds
     * the state before the switch.
     */
    var isLandScape = false

    var audioVideoPlayListener: AudioVideoPlayListener? = null

    init {
        inScreenHeight = DimenUtils.getScreenHeightAll()
        // Looked up in the activity, not in mediaView, so R.id.video_view must already be in the
        // activity's inflated layout when this is constructed.
        videoView = mActivity.findViewById(R.id.video_view)
        // 视频容器高度取屏幕高度的 0.33
        defaultHeight = (inScreenHeight * 0.33).toInt()
        mediaView.layoutParams.height = defaultHeight
        mediaView.layoutParams.width = BaseActivity.mScreenWidth
        mediaView.requestLayout()

    }

    private fun onCreate() {

        initVideo() //初始化播放器


    }

    fun initVideo() {
        LOG.i("HW", "初始化播放器")
        isVideo = true

        // Integer math, so a 1080 screen width gives 1080 × 607. Width exceeds height here, so a
        // screen switch before the prepared event takes the rotating branch.
        VideoSize = arrayOf(BaseActivity.mScreenWidth, BaseActivity.mScreenWidth * 9 / 16)

        videoView.run {
            setOnPlayerEventListener(this@MediaControl)
            setOnReceiverEventListener(this@MediaControl)

        }
        // Every later call on the group uses safe calls. If the manager returns null, no covers or
        // flags are added and setReceiverGroup gets null.
        receiverGroup =
            ReceiverGroupManager.get().getNullReceiverGroup(mActivity, null)
        receiverGroup?.addReceiver("loading_cover", LoadingCover(mActivity))

        receiverGroup?.addReceiver("complete_cover", CompleteCover(mActivity))

        receiverGroup?.addReceiver("error_cover", ErrorCover(mActivity))

        controllerCover = ControllerCover(mActivity)
        controllerCover?.setUpdateUiLinStatus {}
        receiverGroup?.addReceiver(
            "controller_cover",
            controllerCover
        )
        // These flags are written into the group's shared value store before the group is attached
        // to the view in setReceiverGroup.
        receiverGroup?.groupValue?.putBoolean(
            "network_resource",
            true
        )

        receiverGroup?.groupValue?.putBoolean(
            "controller_top_enable",
            true
        )

        receiverGroup?.groupValue?.putBoolean(
            "screen_switch_enable",
            true
        )
        receiverGroup?.groupValue?.putBoolean(
            "controller_bottom_enable",
            true
        )
        videoView.setReceiverGroup(receiverGroup)
        videoView.setEventHandler(onVideoViewEventHandler)

        controllerCover?.setControllerState(true)
        LOG.i("HW", "ddddd" + videoView.state)

    }

    /**
     * Receives requests raised by the covers (assist events) before the view acts on them.
     */
    private var onVideoViewEventHandler = object : OnVideoViewEventHandler() {
        override fun onAssistHandle(assist: BaseVideoView, eventCode: Int, bundle: Bundle?) {
            super.onAssistHandle(assist, eventCode, bundle)
            LOG.i("HW", "eventCode" + eventCode + "       " + videoView.state)

            when (eventCode) {
                -100 -> {
                    mActivity.onBackPressed()
                }
                // Only records the intent; the pause itself is left to the default handling in
                // super.
                InterEvent.CODE_REQUEST_PAUSE -> {
                    userPause = true
                }
                -111 -> {
                    videoView.stop()
                }
                InterEvent.CODE_REQUEST_RESUME -> {
                    userPause = false

                    // Starts only from STATE_STARTED and ignores this event in every other state.
                    if (videoView.state == IPlayer.STATE_STARTED) {
                        videoView.start()
                    }
                }
                -660011 -> {
                    // A null path or one without "http" is treated as a local cache. The file is
                    // deleted and the lesson's online videoUrl is played instead. Since setPlayUrl
                    // then stores that URL, a later error of this code does not delete again when
                    // the URL contains "http".
                    if (cachePlayUrl == null || !(cachePlayUrl!!.contains("http"))) {
                        LOG.i("HW", "本地数据播放出问题播放线上并且删除本地文件")
                        FileUtils.deleteFile(cachePlayUrl)
                        setPlayUrl(mViewModel.videoLesson.value?.videoUrl)
                    }

                }
                else -> {

                }
            }

        }

        // The empty body means retry requests from the covers do nothing here.
        override fun requestRetry(videoView: BaseVideoView, bundle: Bundle?) {
        }
    }

    /**
     * Start and render-start events share one branch, so the listener start callback and
     * keep-screen-on can run more than once per playback.
     */
    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        when (eventCode) {
            OnPlayerEventListener.PLAYER_EVENT_ON_AUDIO_RENDER_START, OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START
                , OnPlayerEventListener.PLAYER_EVENT_ON_START -> {
                LOG.i("HW", "播放啊")
                audioVideoPlayListener?.start()
                MusicPlayer.setKeepScreenOn(true, mActivity)
                videoView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.black))
                //首次播放的时候可能要跳转到没播放完的地方继续播放
                if(mViewModel.isFirstPlay) {
                    mViewModel.videoLesson?.value?.videoCacheDuration?.toInt()?.let {
                        if (it > 0) {
                            videoView.seekTo(it * 1000)
                        }
                    }
                    mViewModel.isFirstPlay = false
                }

            }
            OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE -> {
                LOG.i("HW", "播完了  " + videoView.state)
                audioVideoPlayListener?.onComplete()
                // Passes true on completion, while the pause branch below passes false for the
                // same position save.
                mViewModel.saveVideoCacheDuration(videoView.currentPosition, true)


            }
            OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE -> {
                if (bundle != null) {

                    PLog.d(
                        "timerUpdate",
                        "curr = " + bundle.getInt("int_arg1") + ",duration = " + bundle.getInt(
                            "int_arg2"
                        )
                    )
                }
            }
            OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED -> {
                if (bundle != null) {
                    // int_arg1 and int_arg2 are read as the video's width and height, as the log
                    // text shows.
                    VideoSize = arrayOf(bundle.getInt("int_arg1"), bundle.getInt("int_arg2"))
                    LOG.e(
                        "HW",
                        "PLAYER_EVENT_ON_PREPARED  mVideoWidth  " + bundle.getInt("int_arg1") + "    mVideoHeight" + bundle.getInt(
                            "int_arg2"
                        )
                    )

                }
            }
            OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_TO -> LOG.i("HW", "快进  " + videoView.state)

            OnPlayerEventListener.PLAYER_EVENT_ON_STOP -> {

                LOG.i("HW", "停止了")
            }
            OnPlayerEventListener.PLAYER_EVENT_ON_RESUME -> {
                LOG.i("HW", "重播啊")
                audioVideoPlayListener?.start()

            }
            OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE -> {
                LOG.i("HW", "涨停了")
                //写入当前进度
                mViewModel.saveVideoCacheDuration(videoView.currentPosition, false)

            }
        }
    }

    override fun onReceiverEvent(eventCode: Int, bundle: Bundle?) {
        LOG.i("HW", "onReceiverEvent " + eventCode)
        when (eventCode) {
            ControllerCover.EVENT_CODE_SWITCH_SCREEN -> {
                LOG.i("HW", "横竖切换")
                changeLand()
            }
        }
    }

    /**
     * The passed size is only logged by makeUpVideoPlayingSize; the layout comes from VideoSize
     * and the stored screen dimensions. The new isLandscape value is pushed into the group values
     * after resizing.
     */
    public fun changeLand() {

        makeUpVideoPlayingSize(mediaView, intArrayOf(BaseActivity.mScreenWidth, BaseActivity.mScreenHeight))
        isLandScape = !isLandScape
        if (receiverGroup != null) {
            receiverGroup?.groupValue?.putBoolean(
                "isLandscape",
                isLandScape
            )
        }


    }

    /**
     * Does nothing after completion. In a playback state it shows the controller and pauses;
     * otherwise it stops the view.
     */
    fun onPause() {
        if (!isVideo) {
            return
        }
        if (videoView.state == IPlayer.STATE_PLAYBACK_COMPLETE) {
            return
        }
        if (videoView.isInPlaybackState) {
            controllerCover?.setControllerState(true)
            videoView.pause()
        } else {
            videoView.stop()
        }
    }

    /**
     * On the first call it only pauses and marks hasStart. Later calls skip a completed video,
     * resume unless the user paused, or replay from 0 when the view is not in a playback state.
     */
    fun onResume() {
        if (!isVideo) {
            return
        }
        if (hasStart) {
            LOG.i("Hw", "onResumeonResumeonResume")
            if (videoView.state == IPlayer.STATE_PLAYBACK_COMPLETE) {
                return
            }
            if (videoView.isInPlaybackState) {
                if (!userPause) videoView.resume()
            } else {
                videoView.rePlay(0)
            }
        } else {
            videoView.pause()
        }
        hasStart = true
    }

    /**
     * Stores the path first so the error handler sees the source that is actually playing.
     */
    fun setPlayUrl(path: String?) {
        cachePlayUrl = path
        videoView.setDataSource(DataSource(path))
        videoView.start()
    }

    fun onRelease() {
        if (!isVideo) {
            return
        }
        videoView.stopPlayback()
    }

    /**
     * Example: VideoSize 1920 × 1080, requested orientation not landscape, isLandScape false. It
     * requests landscape and sets the view to inScreenHeight × mScreenWidth. Calling it again with
     * isLandScape true returns mScreenWidth × defaultHeight. When the height exceeds the width,
     * orientation is left alone and only the size changes. A 0,0 size takes the rotating branch.
     */
    fun makeUpVideoPlayingSize(v: View, videoSize: IntArray) {
        val adaptedWidth: Int
        val adaptedHeight: Int
        var needHandleRotation = false
        if (VideoSize[1] > VideoSize[0]) {
            LOG.i("Hw", "高大于宽  " + VideoSize[0] + "     " + VideoSize[1] + " ")
            needHandleRotation = false
        } else {
            LOG.i("Hw", "宽大于高  " + VideoSize[0] + "     " + VideoSize[1])
            needHandleRotation = true
        }
        if (needHandleRotation) {
            if (mActivity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                if (!isLandScape) {
                    adaptedWidth = BaseActivity.mScreenWidth
                    adaptedHeight = inScreenHeight
                } else {
                    adaptedWidth = BaseActivity.mScreenWidth
                    adaptedHeight = defaultHeight
                }
            } else {
                mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                if (!isLandScape) {
                    adaptedWidth = inScreenHeight
                    adaptedHeight = BaseActivity.mScreenWidth
                } else {
                    adaptedWidth = BaseActivity.mScreenWidth
                    adaptedHeight = defaultHeight
                }
            }
        } else {
            if (!isLandScape) {
                adaptedWidth = BaseActivity.mScreenWidth
                adaptedHeight = inScreenHeight
            } else {
                adaptedWidth = BaseActivity.mScreenWidth
                adaptedHeight = defaultHeight
            }
        }
        // screenWidth and screenHeight feed only the log lines below.
        val screenWidth: Int = if (!isLandScape) BaseActivity.mScreenWidth else BaseActivity.mScreenWidth
        val screenHeight: Int = if (!isLandScape) BaseActivity.mScreenHeight else BaseActivity.mScreenWidth
        LOG.i("makeUpVideoPlayingSize", "Screen size: $screenWidth × $screenHeight")
        LOG.i("makeUpVideoPlayingSize", "Video size: " + videoSize[0] + " × " + videoSize[1])
        // The existing layout params object is changed in place, and requestLayout is needed for
        // the new size to take effect.
        val layoutParams = v.layoutParams
        layoutParams.width = adaptedWidth
        layoutParams.height = adaptedHeight
        v.requestLayout()
    }

    /**
     * Only DESTROY, RESUME and CREATE trigger work.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> onRelease()
            Lifecycle.Event.ON_PAUSE -> {}
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_CREATE -> onCreate()
            else -> {}
        }
    }


}
