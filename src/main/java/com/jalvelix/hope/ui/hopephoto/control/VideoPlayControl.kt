/*
 * Shows a story entry's media at the top of HopeStoryActivity: a ViewPager with a page indicator
 * pages through the entry's images, and when the entry holds exactly one item of type 1, that item
 * plays in a BaseVideoView with loading, completion, error and controller covers. Construction
 * looks up the views, sizes the media frame to about a third of the full screen height, then
 * builds and fills the adapter. Player events record the video's pixel size. A screen-switch event
 * from the controller cover calls changeLand, which resizes the frame from that size and the
 * isLandScape flag and may force the activity's orientation. The activity forwards its lifecycle
 * to onPause, onResume and onRelease, which use hasStart and userPause to decide whether playback
 * resumes.
 */
package com.jalvelix.hope.ui.hopephoto.control

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.adapter.HopeStoryViewPagerAdapter
import com.jalvelix.hope.api.model.HopeImage
import com.jalvelix.hope.api.model.HopePhoto
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity
import com.jalvelix.hope.ui.hopephoto.HopeStoryActivity
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.GSON
import com.jalvelix.hope.utils.HopeUtil
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.UserSession
import com.jalvelix.hope.widght.CirclePageIndicator
import com.jalvelix.hope.widght.play.CompleteCover
import com.jalvelix.hope.widght.play.ControllerCover
import com.jalvelix.hope.widght.play.ErrorCover
import com.jalvelix.hope.widght.play.LoadingCover
import com.jalvelix.hope.widght.play.ReceiverGroupManager
import com.gyf.immersionbar.BarHide
import com.kk.taurus.playerbase.assist.InterEvent
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler
import com.kk.taurus.playerbase.entity.DataSource
import com.kk.taurus.playerbase.event.OnPlayerEventListener
import com.kk.taurus.playerbase.log.PLog
import com.kk.taurus.playerbase.player.IPlayer
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener
import com.kk.taurus.playerbase.receiver.ReceiverGroup
import com.kk.taurus.playerbase.widget.BaseVideoView
import java.io.Serializable
import java.util.ArrayList

/**
 * @Description: 视频播放 control  横竖屏切换逻辑
 */
class VideoPlayControl(context: HopeStoryActivity) : OnPlayerEventListener, OnReceiverEventListener {
    /**
     * Flipped only by changeLand, after the frame has been resized, and copied into the receiver
     * group under "isLandscape" so the covers can read it.
     */
    var isLandScape = false   //当前是否横屏标识
    var mActivity: HopeStoryActivity? = null
    lateinit var videoView: BaseVideoView
    lateinit var flMedia: FrameLayout
    lateinit var viewPager: ViewPager
    /**
     * The first onResume call sees this false, pauses the player and sets it; only later calls
     * resume or replay.
     */
    private var hasStart = false  //首次播放标识
    private lateinit var circlePageIndicator: CirclePageIndicator
    var hopeStoryViewPagerAdapter: HopeStoryViewPagerAdapter? = null
    var isVideo = false  //是否是视频 默认不是
    var receiverGroup: ReceiverGroup? = null
    var controllerCover: ControllerCover? = null
    /**
     * Holds width then height. It stays 0,0 until initVideo sets a portrait default, and
     * PLAYER_EVENT_ON_PREPARED replaces it with the real size; makeUpVideoPlayingSize reads it to
     * pick the layout.
     */
    private var videoSizeValues: Array<Int> = arrayOf(0, 0)   //播放尺寸
    /**
     * Set by event InterEvent.CODE_REQUEST_PAUSE. While true, onResume leaves the player paused instead of resuming.
     */
    private var userPause = false //是否是用户暂停  不是用户暂停 播放恢复
    /**
     * Replaced in init by DimenUtils.getScreenHeightAll(), and used as the long side of the
     * fullscreen frame.
     */
    var inScreenHeight = BaseActivity.mScreenHeight  //屏幕像素  减去导航栏问题
    /**
     * Replaced in init by 33% of inScreenHeight (2400 px gives 792), and restored whenever
     * fullscreen is left.
     */
    var defaultHeight = BaseActivity.mScreenWidth  // 初始化 flayout大小  屏幕高度的1/3

    private val onVideoViewEventHandler: OnVideoViewEventHandler = object : OnVideoViewEventHandler() {
        override fun onAssistHandle(assist: BaseVideoView, eventCode: Int, bundle: Bundle?) {
            super.onAssistHandle(assist, eventCode, bundle)
            LOG.i("HW", "eventCode" + eventCode + "       " + videoView.getState())
            when (eventCode) {
                InterEvent.CODE_REQUEST_RESUME -> {
                    userPause = false
                    if (videoView.getState() == IPlayer.STATE_STARTED) {
                        videoView.start()
                    }
                }
                InterEvent.CODE_REQUEST_PAUSE -> userPause = true
                -111 -> {
                    videoView.stop()
                }
                -100 -> mActivity?.onBackPressed()
                else -> {
                }
            }
        }

        override fun requestRetry(videoView: BaseVideoView, bundle: Bundle?) {}
    }

    init {
        mActivity = context
        context?.let {
            inScreenHeight = DimenUtils.getScreenHeightAll()
            videoView = it.findViewById(R.id.video_view)
            viewPager = it.findViewById(R.id.view_pager)
            flMedia = it.findViewById(R.id.fl_media)
            circlePageIndicator = it.findViewById(R.id.view_flow_indicator)
            // The height must be set before requestLayout so the frame is measured at the inline
            // size; initViewpager must run before setImageView, which fills the adapter it
            // creates.
            defaultHeight = (inScreenHeight * 0.33).toInt()
            flMedia.layoutParams.height = defaultHeight
            flMedia.requestLayout()
            initViewpager()
            setImageView()
        }
    }

    private fun getHopePhoto(): HopePhoto? {
        return mActivity?.mHopePhoto
    }

    /**
     * Pushes the entry's images into the adapter, starts playback for a lone video, and then binds
     * the indicator and the starting page.
     */
    fun setImageView() {
        val hopePhoto = getHopePhoto()
        val hopeImage: List<HopeImage>? = hopePhoto?.hopeImages
        hopeStoryViewPagerAdapter?.addData(hopeImage)
        // 只有一个视频时直接播放
        if (hopeImage != null) {
            // Autoplay happens only when the list has exactly one item and that item's type is 1;
            // a video inside a longer list is not started here.
            if (hopeImage.size == 1) {
                if (hopeImage[0]?.type == 1) {
                    videoView.visibility = View.VISIBLE
                    initVideo(hopeImage[0])
                }
            }
        }
        hopeStoryViewPagerAdapter?.notifyDataSetChanged()
        // The elvis applies before the comparison, so a missing adapter counts as 0 pages and the
        // indicator is hidden for zero or one page.
        if (hopeStoryViewPagerAdapter?.count ?: 0 <= 1) {
            circlePageIndicator.visibility = View.GONE
        }
        if (hopePhoto != null) {
            hopeStoryViewPagerAdapter?.setHidePicture(hopePhoto.needHidePicture())
        }
        circlePageIndicator.setViewPager(viewPager)
        // Opens on the page the activity asked for, or page 0.
        viewPager.currentItem = mActivity?.imageIndex ?: 0
    }

    /**
     * Creates the adapter, hides times for share type 1, and wires a page tap to open
     * HopePhotoActivity with the full list.
     */
    private fun initViewpager() {
        hopeStoryViewPagerAdapter = HopeStoryViewPagerAdapter(mActivity)
        if (getHopePhoto()?.photo != null) {
            getHopePhoto()?.photo?.let {
                if (it.getmShareType() == 1) {
                    hopeStoryViewPagerAdapter!!.setHideTime(true)
                }
            }
        }
        //查看大图
        hopeStoryViewPagerAdapter?.setOnclickListener {
            // No viewer opens while the adapter is hiding pictures.
            if (hopeStoryViewPagerAdapter?.hidePicture == true) {
                return@setOnclickListener
            }
            // Copies the adapter's data so that the snapshot, not the adapter's own list, is
            // serialized into the intent.
            val list: MutableList<HopeImage> = ArrayList<HopeImage>()
            for (image in hopeStoryViewPagerAdapter!!.data) {
                list.add(image)
            }
            val intent = Intent(mActivity, HopePhotoActivity::class.java)
            // The lambda argument is the tapped page index; IS_VIDEO is true only when that page's
            // type is 1.
            intent.putExtra(HopePhotoActivity.IS_VIDEO, hopeStoryViewPagerAdapter?.data?.get(it)?.type == 1)
            intent.putExtra(HopePhotoActivity.INDEX, it)
            intent.putExtra(HopePhotoActivity.SHOW_NUMBER, true)
            //特定账号的照片显示分享
            if (getHopePhoto()?.type == HopePhoto.HOPEPNOTO_PHOTO) {
                // Share is offered only for photo-type entries that have a photo, whose owner's
                // mobile equals one of two fixed values, and that are not hope entries.
                getHopePhoto()?.photo?.let { photo ->
                    if (getHopePhoto()?.user?.mobile == "888" || getHopePhoto()?.user?.mobile == "8888888888") {
                        if (getHopePhoto()?.isHope() != true) {
                            intent.putExtra(HopePhotoActivity.SHOW_SHARE, true)
                        }
                    }
                }
            }
            intent.putExtra(Config.KEY.HOPE_PHOTO, getHopePhoto() as Serializable?)
            // Deletion is offered (1) only when the entry's owner id matches the logged-in user's
            // id.
            var deleteStatus = if (getHopePhoto() != null && getHopePhoto()?.user?.id == UserSession.getUser().id) 1 else 0
            // A hope entry can be deleted only on the day given by its hope field; on any other
            // day the status falls back to 0.
            if (getHopePhoto()?.isHope() == true) {
                if (!HopeUtil.IsToday(getHopePhoto()?.hope)) {
                    deleteStatus = 0
                }
            }
            if (getHopePhoto()?.photo != null && getHopePhoto()?.photo!!.getmShareType() == 1) {
                intent.putExtra(HopePhotoActivity.SHOW_TIME, false)
            }
            // The images travel as a JSON string and the entry itself travels as Serializable, so
            // both types must stay serializable by these tools.
            intent.putExtra(HopePhotoActivity.IMAGE_LIST, GSON.toJSONString(list))
            intent.putExtra(HopePhotoActivity.DELETE_STATUS, deleteStatus)
            // The activity receives the viewer's outcome in onActivityResult under this request
            // code.
            mActivity?.startActivityForResult(intent, 10020)
            // The start-count label is hidden as soon as the viewer opens.
            val view: TextView? = mActivity?.tvStartCount
            if (view != null) {
                view.visibility = View.GONE
            }
        }
        viewPager.adapter = hopeStoryViewPagerAdapter
    }

    /**
     * 初始化视频信息
     */
    fun initVideo(hopeImage: HopeImage?) {
        if (hopeImage == null) return
        isVideo = true
        // Portrait default until the player reports a size: with mScreenWidth 1080 this gives
        // 1080×1920, so a switch before PLAYER_EVENT_ON_PREPARED treats the video as taller than
        // wide.
        videoSizeValues = arrayOf(BaseActivity.mScreenWidth, BaseActivity.mScreenWidth * 16 / 9)
        videoView.setOnPlayerEventListener(this)
        videoView.setOnReceiverEventListener(this)
        // Listeners are attached before the receiver group and data source, so no early player
        // events are missed.
        receiverGroup = ReceiverGroupManager.get().getNullReceiverGroup(mActivity, null)
        receiverGroup?.addReceiver("loading_cover", LoadingCover(mActivity))
        receiverGroup?.addReceiver("complete_cover", CompleteCover(mActivity))
        receiverGroup?.addReceiver("error_cover", ErrorCover(mActivity))
        controllerCover = ControllerCover(mActivity)
        controllerCover?.setUpdateUiLinStatus {
        }
        receiverGroup?.addReceiver("controller_cover", controllerCover)
        // These group flags are read by the covers, and the keys must match the strings the covers
        // look up.
        receiverGroup?.groupValue?.putBoolean("network_resource", true)
        //自动控制 top 显示
        receiverGroup?.groupValue?.putBoolean("controller_top_enable", true)
        //自动控制 全屏按钮
        receiverGroup?.groupValue?.putBoolean("screen_switch_enable", true)
        //自动控制 底部progress
        receiverGroup?.groupValue?.putBoolean("controller_bottom_enable", true)
        videoView?.setReceiverGroup(receiverGroup)
        videoView?.setEventHandler(onVideoViewEventHandler)
        // start() runs immediately, but the first onResume call then pauses the player.
        videoView?.setDataSource(DataSource(hopeImage?.path))
        videoView?.start()
        // The controller starts in its portrait state to match isLandScape being false.
        controllerCover?.setControllerState(true) // 横竖屏 默认 竖屏
        LOG.i("HW", "ddddd" + videoView.getState())
    }

    override fun onPlayerEvent(eventCode: Int, bundle: Bundle?) {
        // The timer update carries position and duration and fires repeatedly, so it is not logged
        // here.
        if (eventCode != OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE) {
            LOG.i("HW", "onPlayerEventonPlayerEvent" + eventCode);
        }
        when (eventCode) {
            OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_SIZE_CHANGE -> {
            }
            OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED -> {
                if (bundle != null) {
                    val mVideoWidth = bundle.getInt("int_arg1")
                    val mVideoHeight = bundle.getInt("int_arg2")
                    // The prepared bundle carries width in int_arg1 and height in int_arg2; these
                    // replace the default, so later screen switches choose orientation from the
                    // real video.
                    videoSizeValues = arrayOf(mVideoWidth, mVideoHeight)
                    LOG.e("HW", "PLAYER_EVENT_ON_PREPARED  mVideoWidth  " + mVideoWidth + "    mVideoHeight" + mVideoHeight)
                }
            }
            OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE -> if (bundle != null) {
                val currentPosition = bundle.getInt("int_arg1")
                val duration = bundle.getInt("int_arg2")
                PLog.d("timerUpdate", "curr = $currentPosition,duration = $duration")
            }
            OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE -> {
                LOG.i("HW", "播完了")
            }
            OnPlayerEventListener.PLAYER_EVENT_ON_AUDIO_RENDER_START, OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START, OnPlayerEventListener.PLAYER_EVENT_ON_START -> {
                LOG.i("HW", "播放啊")
                // The black background is set only once audio, video or playback has started, so
                // the view shows its earlier background while loading.
                videoView.setBackgroundColor(ContextCompat.getColor(mActivity!!, R.color.black))
            }
            OnPlayerEventListener.PLAYER_EVENT_ON_STOP -> {
                LOG.i("HW", "停止了")
            }
            OnPlayerEventListener.PLAYER_EVENT_ON_RESUME -> {
                LOG.i("HW", "重播啊")
            }
            OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE -> {
                LOG.i("HW", "涨停了")
            }
        }
    }

    override fun onReceiverEvent(eventCode: Int, bundle: Bundle?) {
        // EVENT_CODE_SWITCH_SCREEN comes from a receiver in the group and toggles between fullscreen and the inline
        // size.
        if (eventCode == ControllerCover.EVENT_CODE_SWITCH_SCREEN) {
            LOG.i("HW", "横竖切换")
            changeLand()
        }
    }


    /**
     * The size is computed before isLandScape flips, so makeUpVideoPlayingSize sees the state
     * being left, not the state being entered.
     */
    fun changeLand() {
        makeUpVideoPlayingSize(flMedia, intArrayOf(BaseActivity.mScreenWidth, BaseActivity.mScreenHeight))
        isLandScape = !isLandScape
        receiverGroup?.groupValue?.putBoolean("isLandscape", isLandScape)
        if (isLandScape) {
            // System bars are hidden in fullscreen and shown again inline, with the immersion bar
            // re-applied through init().
            mActivity?.immersionBar?.hideBar(BarHide.FLAG_HIDE_BAR)?.init()
        } else {
            mActivity?.immersionBar?.hideBar(BarHide.FLAG_SHOW_BAR)?.init()
        }
    }

    /**
     * A finished video is left alone so it does not restart; a video in a playback state is
     * paused, and anything else is stopped.
     */
    fun onPause() {
        if (!isVideo) return
        if (videoView.state == IPlayer.STATE_PLAYBACK_COMPLETE) {
            return
        }
        if (videoView.isInPlaybackState) {
            videoView.pause()
        } else {
            videoView.stop()
        }
    }

    /**
     * Does nothing for image-only entries.
     */
    fun onResume() {
        if (!isVideo) return
        if (hasStart) {
            LOG.i("Hw", "onResumeonResumeonResume")
            // A finished video stays finished on return.
            if (videoView.state == IPlayer.STATE_PLAYBACK_COMPLETE) {
                return
            }
            if (videoView.isInPlaybackState) {
                // The user's own pause survives backgrounding; only a pause that came from onPause
                // is undone.
                if (!userPause) {
                    videoView.resume()
                }
            } else {
                // Outside a playback state the player restarts from position 0.
                videoView.rePlay(0)
            }
        } else {
            // On the first call the player is paused, not resumed, even though initVideo called
            // start().
            videoView.pause()
        }
        hasStart = true
    }

    /**
     * Stops and releases the player only when a video was set up.
     */
    fun onRelease() {
        if (!isVideo) return
        videoView?.stopPlayback()
    }

    /**
     * Sizes the media frame for the fullscreen switch. The second argument is only logged; the
     * layout comes from videoSizeValues and isLandScape.
     */
    fun makeUpVideoPlayingSize(v: View, videoSize: IntArray) {
        // 视频宽大于高  为 true
        // videoSize 正常视频尺寸 第一位 是 屏幕宽度 第二位是屏幕高度  videoSizeValues : 第一位 是宽度 第二位是高度
        val widthBiggerThanHeight: Boolean
        // Equal sides count as wide. For 1920×1080 taken from portrait, the activity is forced to
        // landscape and the frame becomes inScreenHeight × mScreenWidth. Leaving fullscreen forces
        // portrait and sets mScreenWidth × defaultHeight.
        if (videoSizeValues[1] > videoSizeValues[0]) {
            LOG.i("Hw", "高大于宽  " + videoSizeValues[0] + "     " + videoSizeValues[1] + " ")
            widthBiggerThanHeight = false
        } else {
            LOG.i("Hw", "宽大于高  " + videoSizeValues[0] + "     " + videoSizeValues[1])
            widthBiggerThanHeight = true
        }

        var newWidth: Int
        var newHeight: Int

        if (widthBiggerThanHeight) {
            // The current requested orientation picks the direction: if it is already landscape
            // the activity goes portrait, and otherwise it goes landscape.
            if (mActivity!!.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) { //横屏切成垂直方向
                mActivity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //强制为竖屏
                if (!isLandScape) {
                    newWidth = BaseActivity.mScreenWidth
                    newHeight = inScreenHeight
                } else {
                    newWidth = BaseActivity.mScreenWidth
                    newHeight = defaultHeight
                }
            } else {  //垂直方向转为横屏
                mActivity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE //强制为横屏
                if (!isLandScape) {
                    newWidth = inScreenHeight
                    newHeight = BaseActivity.mScreenWidth
                } else {
                    newWidth = BaseActivity.mScreenWidth
                    newHeight = defaultHeight
                }
            }
        } else {
            // Tall videos never rotate the activity: entering fullscreen gives mScreenWidth ×
            // inScreenHeight (for example 720×1280 fills the screen), and leaving gives
            // mScreenWidth × defaultHeight.
            if (!isLandScape) {
                newWidth = BaseActivity.mScreenWidth
                newHeight = inScreenHeight
            } else {
                newWidth = BaseActivity.mScreenWidth
                newHeight = defaultHeight
            }
        }
        val newScreenWidth: Int
        val newScreenHeight: Int
        // These values feed only the log lines below.
        if (!isLandScape) {
            newScreenWidth = BaseActivity.mScreenWidth
            newScreenHeight = BaseActivity.mScreenHeight
        } else {
            newScreenWidth = BaseActivity.mScreenWidth
            newScreenHeight = BaseActivity.mScreenWidth
        }
        LOG.i("makeUpVideoPlayingSize", "Screen size: $newScreenWidth × $newScreenHeight")
        LOG.i("makeUpVideoPlayingSize", "Video size: " + videoSize[0] + " × " + videoSize[1])
        // The frame's own layout params are changed in place and then re-laid out, so the video
        // view inside follows the frame's new size.
        val lp = v.layoutParams
        lp.width = newWidth
        lp.height = newHeight
        v.requestLayout()
        // Hidden when entering fullscreen, shown again on return to the inline size.
        mActivity?.rlBottomView?.visibility = if (isLandScape) View.VISIBLE else View.INVISIBLE
    }
}
