/*
 * Shows one HopeImage taken from the fragment arguments: it shows the item's creation time when
 * VM.showPictureTime allows it, and when VM.hopeImageType is 0 and the path is non-empty it sets
 * up a VideoPlayView behind a loading overlay that stays until the player is prepared. Tapping the
 * video toggles the control bar together with the host activity's back and delete buttons. A
 * Handler message (HIDE_BAR) hides them after a delay. The keep-screen-on window flag is added on
 * prepare and resume, and cleared on completion and pause. mBind must be inflated before init,
 * initData or setTimeMargin run, and the host must be a HopePhotoActivity because several paths
 * cast mActivity to it.
 */
package com.jalvelix.hope.ui.hopephoto.fragment

import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.jalvelix.hope.Config
import com.jalvelix.hope.api.model.HopeImage
import com.jalvelix.hope.databinding.FragmentHopePhotoVideoBinding
import com.jalvelix.hope.fragment.BaseFragment
import com.jalvelix.hope.ui.BaseActivity
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity
import com.jalvelix.hope.ui.hopephoto.viewmodel.HopePhotoVM
import com.jalvelix.hope.utils.DimenUtils
import com.jalvelix.hope.utils.LOG
import com.jalvelix.hope.utils.MediaUtil
import com.jalvelix.hope.utils.StringUtils
import com.jalvelix.hope.utils.VideoFrameUtils
import com.jalvelix.hope.widght.VideoPlayView

class HopePhotoVideoFragment : BaseFragment() {

    companion object {

        /**
         * The bundle is expected to carry a serialized HopeImage under Config.KEY.URL, which
         * initData reads back.
         */
        fun newInstance(data: Bundle): HopePhotoVideoFragment {
            val instance = HopePhotoVideoFragment()
            instance.arguments = data
            return instance
        }
    }

    lateinit var mBind: FragmentHopePhotoVideoBinding

    /**
     * The ViewModel is scoped to the activity, so every fragment in the same activity shares one
     * HopePhotoVM and its showPictureTime and hopeImageType flags.
     */
    val VM: HopePhotoVM by lazy {
        ViewModelProvider(requireActivity()).get(HopePhotoVM::class.java)
    }

    var imageData: HopeImage? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBind = FragmentHopePhotoVideoBinding.inflate(inflater, container, false)
        return mBind.root
    }

    override fun init() {
        // 100dp is the portrait bottom margin; chageOrientation switches between 100 and 50 as the
        // orientation changes.
        setTimeMargin(100)
        mBind.videoView.setOnClickListener {
            val activity = mActivity as HopePhotoActivity
            if (mBind.videoView.isShowBar) {
                // Cancels the pending auto-hide so that a queued HIDE_BAR cannot fire after the
                // user has already hidden the bar by hand.
                handler.removeMessages(HIDE_BAR)
                //隐藏bar
                mBind.videoView.hideBar()
                activity.showBack(false)
                if (VM.showPictureTime) {
                    mBind.pictureTimeView.visibility = View.GONE
                }
                activity.showDelete(false)
            } else {
                //展示bar
                mBind.videoView.showBar()
                activity.showBack(true)
                activity.showDelete(true)
                if (VM.showPictureTime) {
                    mBind.pictureTimeView.visibility = View.VISIBLE
                }
                //发送五秒消息
                handler.sendEmptyMessageDelayed(HIDE_BAR, 5000)
            }
        }
    }

    fun setTimeMargin(bottomDp: Int) {
        val layoutParams = mBind.pictureTimeView.layoutParams as FrameLayout.LayoutParams
        // The margin is changed only on all-screen devices whose screen height is above 1920 px;
        // on any other device the layout's own margin stays.
        if (DimenUtils.isAllScreen() && BaseActivity.mScreenHeight > 1920) {
            layoutParams.bottomMargin = DimenUtils.dip2px(mActivity.applicationContext, bottomDp)
        }
    }

    override fun initData() {
        // The safe cast gives null when there are no arguments or the value is not a HopeImage,
        // and then the whole let block is skipped.
        imageData = (if (arguments != null) arguments!!.getSerializable(Config.KEY.URL) else null) as? HopeImage?
        LOG.i("HW", "绑定的数据" + imageData?.path)
        imageData?.let {
            if (it.createDate != null && VM.showPictureTime) {
                mBind.pictureTimeView.visibility = View.VISIBLE
                mBind.pictureTimeView.setTime(it.createDate)
            } else {
                mBind.pictureTimeView.visibility = View.GONE
            }
            // Video setup runs only for type 0 with a non-empty path; any other item only gets the
            // time view handling above.
            if (VM.hopeImageType == 0 && !StringUtils.isEmpty(it.path)) {
                mBind.videoView.createMedia()
                // Music playback is paused before the video starts loading.
                MediaUtil.pauseMusic(mActivity.applicationContext, true)
                showLoading("视频加载中...")
                mBind.videoView.activity = (mActivity as AppCompatActivity)
                mBind.videoView.initVideo(it.path)
                LOG.i("HW", "视频地址  " + it.path)
                mBind.videoView.setVideoOnPreparedListener(object : VideoPlayView.VideoOnPreparedListener {
                    override fun setPlayStatus(playStatus: Int) {
                    }

                    override fun OnPrepared(mp: MediaPlayer) {
                        // The screen stays on from prepare until onCompletion or onPause clears
                        // the flag.
                        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        dismissLoading()
                        // Resizes the video view using the prepared MediaPlayer.
                        VideoFrameUtils.makeUpVideoPlayingSize(mBind.videoView, mp, 0)
                        LOG.i("Hw", "onPrepared")
                        // Preparing can finish after the fragment has left the resumed state, so
                        // playback starts here only if it is still resumed; otherwise onResume's
                        // play() call starts it later.
                        if (isResumed) {
                            LOG.i("HW", "可以播放")
                            mBind.videoView.play()
                        }
                        // After the first prepare the bar auto-hides sooner, after 1500 ms instead
                        // of 5000 ms.
                        handler.sendEmptyMessageDelayed(HIDE_BAR, 1500)
                    }

                    override fun onCompletion(mp: MediaPlayer) {
                        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }

                    override fun onPlayProgressTime(mp: MediaPlayer, playTime: Long) {

                    }

                    // Landscape hides the delete button and uses the smaller 50dp time margin;
                    // portrait restores both.
                    override fun chageOrientation(orientation: Int) {
                        val activity = mActivity as HopePhotoActivity
                        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                            activity.showDelete(true)
                            setTimeMargin(100)
                        } else {
                            activity.showDelete(false)
                            setTimeMargin(50)
                        }
                    }
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        LOG.i("HW", "onresume !!!!")
        (mActivity as HopePhotoActivity).showDelete(true)
        // The flag is added again here because onPause clears it; this happens only for a type 0
        // item with a non-empty path.
        if (VM.hopeImageType == 0 && !imageData?.path.isNullOrEmpty()) {
            mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        mBind.videoView.play()
        mBind.videoView.showBar()
        handler.sendEmptyMessageDelayed(HIDE_BAR, 5000)
    }

    /**
     * The message code checked in handleMessage and used with removeMessages.
     */
    val HIDE_BAR = 100
    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * fragment. Unlike the tap path, this handler leaves the back button as it is.
     */
    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == HIDE_BAR) {
                val activity = mActivity as HopePhotoActivity
                //隐藏bar
                mBind.videoView.hideBar()
                activity.showDelete(false)
                activity.showDelete(false)
                mBind.pictureTimeView.visibility = View.GONE
            }
        }

    }

    /**
     * The overlay is shown in initData and stays until OnPrepared calls dismissLoading.
     */
    fun showLoading(text: String) {
        mBind.loadingView.visibility = View.VISIBLE
        mBind.loadText.text = text
    }

    fun dismissLoading() {
        mBind.loadingView.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        LOG.i("Hw", "销毁了一个视频播放器")
        mBind.videoView.onRelealse()
        // removeCallbacksAndMessages(null) drops every pending message and callback, so no
        // HIDE_BAR reaches the released views after destroy.
        handler.removeMessages(HIDE_BAR)
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Pausing here pairs with the play() call in onResume, and clearing the flag lets the screen
     * turn off again while the fragment is not resumed.
     */
    override fun onPause() {
        super.onPause()
        mBind.videoView.pause()
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
