/*
 * Shows a still photo with its live clip layered beneath it, and plays the clip muted when the
 * user taps. onCreateView stacks a video container, a zoomable cover image, a play button and a
 * badge. onResume preloads a local clip into a BaseVideoView that pauses once prepared, and every
 * tap goes through togglePlayback to start, pause, resume or rewind it. The cover stays up until a
 * frame has rendered and no seek is pending. A generation counter, bumped by startBaseVideo and
 * stop, makes callbacks from torn-down players do nothing.
 */
package com.jalvelix.hope.ui.hopephoto.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.jalvelix.hope.Config
import com.jalvelix.hope.R
import com.jalvelix.hope.api.model.HopeImage
import com.jalvelix.hope.ui.hopephoto.HopePhotoActivity
import com.jalvelix.hope.ui.hopephoto.widget.LocalLiveVideoView
import com.jalvelix.hope.utils.ImageLoaderUtil
import com.jalvelix.hope.widght.PhotoView.PhotoView
import com.kk.taurus.playerbase.entity.DataSource
import com.kk.taurus.playerbase.event.OnPlayerEventListener
import com.kk.taurus.playerbase.receiver.ReceiverGroup
import com.kk.taurus.playerbase.render.AspectRatio
import com.kk.taurus.playerbase.render.IRender
import com.kk.taurus.playerbase.widget.BaseVideoView
import java.io.File

class HopePhotoLiveFragment : Fragment() {

    companion object {
        private const val USE_BASE_VIDEO_VIEW = true
    }

    /**
     * Read from the arguments: path is the still used for the cover and the download dialog, and
     * liveVideoPath is the clip.
     */
    private var image: HopeImage? = null
    private var cover: PhotoView? = null
    private var play: Button? = null
    private var video: LocalLiveVideoView? = null
    private var baseVideo: BaseVideoView? = null
    private var mediaContainer: FrameLayout? = null
    /**
     * True from a user start until the next reset or stop; it decides whether a prepared player
     * pauses and whether the video may be revealed.
     */
    private var requested = false
    /**
     * Each listener captures a token from this counter; a mismatch means its player was replaced
     * or stopped, so the event is ignored.
     */
    private var generation = 0

    // BaseVideoView 的播放状态标记
    private var basePrepared = false
    /**
     * Only meaningful while requested; it picks the play or stop label and the pause/resume
     * branch.
     */
    private var basePaused = false
    private var baseRendered = false
    /**
     * Set while rewinding to 0 after a reset, so the reveal waits for SEEK_COMPLETE instead of
     * showing a frame mid-seek.
     */
    private var baseSeeking = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        @Suppress("DEPRECATION")
        val hopeImage = arguments?.getSerializable(Config.KEY.URL) as? HopeImage
        image = hopeImage

        val root = FrameLayout(context)

        val videoHolder = FrameLayout(context)
        mediaContainer = videoHolder
        // Added first so the cover draws on top of it; hiding the cover is what uncovers the
        // video.
        root.addView(videoHolder, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER,
        ))

        val imageView = PhotoView(context)
        imageView.minimumScale = 1f
        cover = imageView
        root.addView(imageView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        ))
        ImageLoaderUtil.load(context, hopeImage?.path, imageView)

        // The cover, the holder, the player and its render view all route taps here, so a tap
        // anywhere acts the same.
        imageView.setOnClickListener { togglePlayback() }
        videoHolder.setOnClickListener { togglePlayback() }
        imageView.setOnLongClickListener {
            image?.path?.let { (activity as? HopePhotoActivity)?.showDownPicDialog(it) }
            true
        }
        videoHolder.setOnLongClickListener {
            image?.path?.let { (activity as? HopePhotoActivity)?.showDownPicDialog(it) }
            true
        }

        // 底部播放/停止按钮
        val btn = Button(context)
        play = btn
        btn.setText(R.string.diary_live_play)
        // 24 dp converted to pixels; at density 2 this is 48 px.
        val marginBottom = (24 * resources.displayMetrics.density).toInt()
        root.addView(btn, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM,
        ).also { it.bottomMargin = marginBottom })
        btn.visibility = View.GONE
        btn.setOnClickListener { togglePlayback() }

        // 顶部居中的标签
        val badge = TextView(context)
        badge.setText(R.string.diary_live_badge)
        badge.setTextColor(android.graphics.Color.WHITE)
        badge.setBackgroundColor(0x99000000.toInt())
        badge.textSize = 12f
        val pad = (6 * badge.resources.displayMetrics.density).toInt()
        val padV = pad / 2
        badge.setPadding(pad, padV, pad, padV)
        root.addView(badge, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL,
        ))

        // 监听 PhotoView 的缩放/平移回调以及尺寸变化来定位 badge：
        // 贴着图片显示区域的底部，但不高于图片顶部。
        val positionBadge: () -> Unit = {
            val rect = imageView.displayRect
            if (rect != null) {
                val margin = 8 * resources.displayMetrics.density
                // Example with density 2: rect 300..1500, root height 1200 and badge height 40
                // give bottom 1200 and y = 1200 - 40 - 16 = 1144. For a small image at 500..520, y
                // = 464 is raised to the floor of 500, so the badge never sits above the image
                // top.
                val bottom = minOf(rect.bottom, root.height.toFloat())
                val y = bottom - badge.height - margin
                // 保证 badge 在 imageView 的可见区域内
                badge.translationY = y.coerceAtLeast(
                    maxOf(0f, rect.top.coerceAtMost(root.height.toFloat() - badge.height))
                )
            }
        }
        // Fires on every zoom or pan, so the badge follows the displayed image.
        imageView.setOnMatrixChangeListener { positionBadge() }
        // badge 尺寸变化时重新定位
        badge.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            positionBadge()
        }
        // root 尺寸变化时重新定位
        root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            positionBadge()
        }

        return root
    }

    private fun togglePlayback() {
        val base = baseVideo
        // Three cases: not started starts; started and prepared toggles pause; started but not yet
        // prepared cancels through a reset.
        if (!requested) {
            start()
        } else if (basePrepared && base != null) {
            if (!basePaused) {
                basePaused = true
                base.pause()
                play?.setText(R.string.diary_live_play)
            } else {
                basePaused = false
                base.resume()
                play?.setText(R.string.diary_live_stop)
            }
        } else {
            resetBasePlayback()
        }
    }

    private fun start() {
        val path = image?.liveVideoPath
        // Remote URLs are accepted unchecked; a local path must name an existing file.
        if (path.isNullOrEmpty() || (!isRemoteVideo(path) && !File(path).isFile)) {
            Toast.makeText(context, R.string.diary_live_error, Toast.LENGTH_SHORT).show()
            return
        }

        // Reuses the player preloaded in onResume; otherwise, as for a remote clip, it is built
        // now.
        if (baseVideo == null) startBaseVideo(path)
        // startBaseVideo leaves baseVideo null when the container is gone or setDataSource threw,
        // so this returns before marking the start as requested.
        val base = baseVideo ?: return
        requested = true
        basePaused = false
        cover?.setScale(1f, false)
        play?.setText(R.string.diary_live_loading)
        base.start()
        // If the first frame already rendered during the preload and no seek is pending, the video
        // is revealed at once; otherwise the RENDER_START or SEEK_COMPLETE handler does it.
        showBaseVideoIfReady()
    }

    private fun onStartPrepared(token: Int, player: LocalLiveVideoView, mediaPlayer: MediaPlayer) {
        // A prepare that is stale, unrequested or arrives when not resumed tears playback down
        // instead of starting.
        if (!requested || token != generation || !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            stop()
            return
        }
        mediaPlayer.setVolume(0f, 0f)
        // 首帧渲染出来后再显示视频、隐藏封面
        mediaPlayer.setOnInfoListener { _, what, _ ->
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START &&
                requested && token == generation
            ) {
                player.setAlpha(1f)
                cover?.visibility = View.INVISIBLE
                play?.setText(R.string.diary_live_stop)
            }
            // Returning false leaves the info event unconsumed.
            false
        }
        player.start()
    }

    private fun onStartCompletion(token: Int, mediaPlayer: MediaPlayer) {
        if (token != generation) return
        stop()
    }

    private fun onStartError(token: Int, mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        // Stale errors are swallowed by returning true, with no toast.
        if (token != generation) return true
        stop()
        Toast.makeText(context, R.string.diary_live_error, Toast.LENGTH_SHORT).show()
        return true
    }

    private fun startBaseVideo(path: String) {
        val holder = mediaContainer ?: return
        val base = BaseVideoView(requireContext())
        val token = ++generation
        baseVideo = base
        // A new player starts unrequested, so on prepare it pauses and acts as a preload until the
        // user taps.
        requested = false
        basePrepared = false
        basePaused = false
        baseRendered = false
        baseSeeking = false
        // Fully transparent until showBaseVideoIfReady reveals it.
        base.alpha = 0f
        cover?.visibility = View.VISIBLE
        cover?.setScale(1f, false)
        play?.setText(R.string.diary_live_loading)

        base.setReceiverGroup(ReceiverGroup())
        base.setRenderType(IRender.RENDER_TYPE_TEXTURE_VIEW)
        base.setAspectRatio(AspectRatio.AspectRatio_FIT_PARENT)
        base.setVolume(0f, 0f)
        base.setLooping(false)
        base.setOnClickListener { togglePlayback() }
        val longPress = View.OnLongClickListener {
            image?.path?.let { (activity as? HopePhotoActivity)?.showDownPicDialog(it) }
            true
        }
        base.setOnLongClickListener(longPress)
        base.setOnPlayerEventListener { event, _ ->
            if (token == generation && baseVideo === base) {
                // Events that arrive after the fragment left RESUMED release the player.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    stop()
                } else {
                when (event) {
                    OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED -> {
                        basePrepared = true
                        base.setVolume(0f, 0f)
                        if (!requested) base.pause()
                    }
                    OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START -> {
                        baseRendered = true
                        showBaseVideoIfReady()
                    }
                    OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_COMPLETE -> {
                        baseSeeking = false
                        showBaseVideoIfReady()
                    }
                    OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE -> {
                        // At the end of the clip the player is rewound and kept for replay, not
                        // released.
                        resetBasePlayback()
                    }
                }
                }
            }
        }
        base.setOnErrorEventListener { event, _ ->
            if (token == generation && baseVideo === base) {
                Log.w("DiaryLivePhoto", "BaseVideoView preview failed: $event")
                stop()
                Toast.makeText(context, R.string.diary_live_error, Toast.LENGTH_SHORT).show()
            }
        }
        holder.addView(base, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER,
        ))
        // If setDataSource throws, stop removes the half-built view and clears baseVideo.
        try {
            base.setDataSource(DataSource(path))
            // Taps and long presses on the render surface get the same handlers as the player.
            base.render?.renderView?.let { renderView ->
                renderView.setOnClickListener { togglePlayback() }
                renderView.setOnLongClickListener(longPress)
            }
        } catch (e: Exception) {
            Log.w("DiaryLivePhoto", "Cannot start BaseVideoView preview", e)
            stop()
            Toast.makeText(context, R.string.diary_live_error, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showBaseVideoIfReady() {
        // All three must hold: a user start, a rendered frame and no pending rewind.
        if (!requested || !baseRendered || baseSeeking) return
        baseVideo?.alpha = 1f
        cover?.visibility = View.INVISIBLE
        play?.setText(if (basePaused) R.string.diary_live_play else R.string.diary_live_stop)
    }

    private fun isRemoteVideo(path: String): Boolean {
        // Only these two exact lowercase prefixes count as remote.
        return path.startsWith("https://") || path.startsWith("http://")
    }

    /**
     * Unlike stop, this keeps the player and the generation, so the next start reuses the prepared
     * player.
     */
    private fun resetBasePlayback() {
        val base = baseVideo
        requested = false
        basePaused = false
        cover?.visibility = View.VISIBLE
        baseVideo?.alpha = 0f
        play?.setText(R.string.diary_live_play)
        if (base != null) {
            base.pause()
            // Seeks only once prepared; baseRendered stays true, so after SEEK_COMPLETE a new
            // start can reveal the video right away.
            if (basePrepared) {
                baseSeeking = true
                base.seekTo(0)
            }
        }
    }

    private fun stop() {
        // Invalidates every captured token before the teardown, so late callbacks fail their
        // checks.
        generation++
        requested = false
        basePrepared = false
        basePaused = false
        baseRendered = false
        baseSeeking = false
        val base = baseVideo
        baseVideo = null
        base?.setOnPlayerEventListener(null)
        base?.setOnErrorEventListener(null)
        base?.stopPlayback()
        // With the view removed and baseVideo null, the next onResume or start builds a fresh
        // player.
        mediaContainer?.removeView(base)
        video?.stopPlayback()
        video?.setAlpha(0f)
        cover?.visibility = View.VISIBLE
        play?.setText(R.string.diary_live_play)
    }

    override fun onResume() {
        super.onResume()
        if (baseVideo == null) {
            val path = image?.liveVideoPath
            // Only existing local files are preloaded; a remote clip waits for a tap. Returning
            // from onPause's stop rebuilds the preload here.
            if (!path.isNullOrEmpty() && File(path).isFile) startBaseVideo(path)
        }
    }

    override fun onPause() {
        // The player is released each time the fragment pauses.
        stop()
        super.onPause()
    }

    override fun onDestroyView() {
        // baseVideo is already null after stop, so only the view references are cleared here.
        stop()
        video = null
        mediaContainer = null
        cover = null
        play = null
        super.onDestroyView()
    }

}
