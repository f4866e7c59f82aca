/*
 * Plays a local video URI into a TextureView through a MediaPlayer, scaled to fit inside the view
 * without distortion. setVideoURI stores the URI, and prepare builds a player only once both the
 * URI and the surface texture exist, so whichever arrives second starts it. Every player callback
 * first checks that it still comes from the current player, so late events from a released player
 * are dropped. stopPlayback unhooks and releases the player and its Surface, and losing the
 * surface calls it after notifying onSurfaceLost.
 */
package com.jalvelix.hope.ui.hopephoto.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import android.view.Surface
import android.view.TextureView

class LocalLiveVideoView(
    context: Context,
) : TextureView(context), TextureView.SurfaceTextureListener {
    /**
     * The player and the Surface wrapping the view's texture are created together in prepare and
     * released together in stopPlayback.
     */
    private var player: MediaPlayer? = null
    private var outputSurface: Surface? = null
    /**
     * The URI waits here until a surface exists; while it is null, prepare does nothing.
     */
    private var pendingUri: Uri? = null
    private var preparedListener: MediaPlayer.OnPreparedListener? = null
    private var completionListener: MediaPlayer.OnCompletionListener? = null
    private var errorListener: MediaPlayer.OnErrorListener? = null
    /**
     * Only the current player's prepared callback sets this, and stopPlayback clears it; start and
     * pause do nothing while it is false.
     */
    var isPrepared = false
        private set
    var onSurfaceLost: (() -> Unit)? = null

    init {
        surfaceTextureListener = this
    }

    fun setOnPreparedListener(listener: MediaPlayer.OnPreparedListener) {
        preparedListener = listener
    }

    fun setOnCompletionListener(listener: MediaPlayer.OnCompletionListener) {
        completionListener = listener
    }

    fun setOnErrorListener(listener: MediaPlayer.OnErrorListener) {
        errorListener = listener
    }

    /**
     * Any old player is torn down first, so calling this twice replaces the video rather than
     * running two players.
     */
    fun setVideoURI(uri: Uri) {
        stopPlayback()
        pendingUri = uri
        if (isAvailable) prepare()
    }

    private fun prepare() {
        val uri = pendingUri ?: return
        val surfaceTexture = surfaceTexture ?: return
        // This guard stops a second player from being built when both setVideoURI and the surface
        // callback reach this point.
        if (player != null) return
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        try {
            outputSurface = Surface(surfaceTexture).also(mediaPlayer::setSurface)
            mediaPlayer.setOnPreparedListener { prepared ->
                if (player === prepared) {
                    isPrepared = true
                    fitVideo(prepared)
                    preparedListener?.onPrepared(prepared)
                }
            }
            mediaPlayer.setOnVideoSizeChangedListener { changed, _, _ ->
                if (player === changed) fitVideo(changed)
            }
            mediaPlayer.setOnCompletionListener { completed ->
                if (player === completed) completionListener?.onCompletion(completed)
            }
            mediaPlayer.setOnErrorListener { failed, what, extra ->
                if (player !== failed) true
                else errorListener?.onError(failed, what, extra) ?: true
            }
            mediaPlayer.setDataSource(context, uri)
            mediaPlayer.prepareAsync()
        } catch (exception: Exception) {
            Log.w("DiaryLivePhoto", "Cannot prepare local preview", exception)
            errorListener?.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
            // The error listener may already have stopped or replaced the player, so teardown
            // happens only if it is still this one.
            if (player === mediaPlayer) stopPlayback()
        }
    }

    private fun fitVideo(mediaPlayer: MediaPlayer) {
        if (width <= 0 || height <= 0 || mediaPlayer.videoWidth <= 0 || mediaPlayer.videoHeight <= 0) return
        // The whole video fits inside the view and keeps its aspect ratio: a 1920x1080 video in a
        // 1080x1920 view gives scale min(0.5625, 1.78) = 0.5625, so x scales by 1.0 and y by about
        // 0.32 around the centre.
        val scale = minOf(width.toFloat() / mediaPlayer.videoWidth, height.toFloat() / mediaPlayer.videoHeight)
        setTransform(Matrix().apply {
            setScale(mediaPlayer.videoWidth * scale / width, mediaPlayer.videoHeight * scale / height,
                width / 2f, height / 2f)
        })
    }

    fun start() {
        if (isPrepared) player?.start()
    }

    fun pause() {
        if (isPrepared) player?.pause()
    }

    val isPlaying: Boolean
        get() = isPrepared && player?.isPlaying == true

    fun stopPlayback() {
        pendingUri = null
        isPrepared = false
        val mediaPlayer = player
        // The field is cleared before release, so callbacks from the old player fail the identity
        // checks.
        player = null
        mediaPlayer?.setOnPreparedListener(null)
        mediaPlayer?.setOnVideoSizeChangedListener(null)
        mediaPlayer?.setOnCompletionListener(null)
        mediaPlayer?.setOnErrorListener(null)
        mediaPlayer?.setOnInfoListener(null)
        mediaPlayer?.release()
        outputSurface?.release()
        outputSurface = null
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = prepare()

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        player?.takeIf { isPrepared }?.let(::fitVideo)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        onSurfaceLost?.invoke()
        stopPlayback()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
}
