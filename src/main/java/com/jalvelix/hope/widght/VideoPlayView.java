/*
 * Wraps a MediaPlayer that draws onto a full-size TextureView, with a SeekBar over its bottom edge
 * that both shows and sets the position. The player and the surface arrive in either order:
 * createMedia attaches an existing surface, and the texture callback attaches a new one to an
 * existing player. The prepared flag, set only in the prepared callback and cleared on load,
 * failure and release, gates every play, pause and seek call. While playing, a self-posting
 * runnable refreshes the bar and reports the position to the listener until pause, release or
 * detach removes it.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

/**
 * Plays one local or remote video on a TextureView, with a progress bar at the bottom that can
 * be shown and hidden. Usage: createMedia(), initVideo(path), then play() from OnPrepared.
 */
public class VideoPlayView extends FrameLayout implements TextureView.SurfaceTextureListener {

    /**
     * Values passed to the listener's setPlayStatus as the state changes.
     */
    public static final int STATUS_PLAY = 1;
    public static final int STATUS_PAUSE = 2;
    public static final int STATUS_COMPLETE = 3;

    /**
     * Only OnPrepared must be implemented; the other callbacks default to doing nothing.
     */
    public interface VideoOnPreparedListener {
        void OnPrepared(MediaPlayer mp);

        default void setPlayStatus(int playStatus) {
        }

        default void onCompletion(MediaPlayer mp) {
        }

        /** Called about twice a second while playing, with the position in milliseconds. */
        default void onPlayProgressTime(MediaPlayer mp, long playTime) {
        }

        /** Called with the new Configuration orientation when the screen turns. */
        default void chageOrientation(int orientation) {
        }

        /** Called when the video at the given path cannot be loaded. */
        default void onError(MediaPlayer mp, Exception e) {
        }
    }

    private final TextureView textureView;
    private final SeekBar seekBar;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private String path;
    private boolean prepared;
    private boolean showBar = true;
    private AppCompatActivity activity;
    private VideoOnPreparedListener listener;
    /**
     * Reposts itself every 500 ms, so it keeps running until removeCallbacks stops it.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared) {
                // The maximum is set on each tick, since the duration is known only once the
                // player is prepared.
                seekBar.setMax(mediaPlayer.getDuration());
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                if (listener != null && mediaPlayer.isPlaying()) {
                    listener.onPlayProgressTime(mediaPlayer, mediaPlayer.getCurrentPosition());
                }
            }
            // The repost happens even before preparation, so ticks go on until something removes
            // them.
            postDelayed(this, 500);
        }
    };

    public VideoPlayView(Context context) {
        this(context, null);
    }

    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        // The texture view is added first, so the seek bar added later draws over its bottom.
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                // Only user drags seek; the runnable's own setProgress calls arrive with fromUser
                // false and would otherwise seek in a loop.
                if (fromUser && mediaPlayer != null && prepared) {
                    mediaPlayer.seekTo(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (listener != null) {
            listener.chageOrientation(newConfig.orientation);
        }
    }

    public void setVideoOnPreparedListener(VideoOnPreparedListener listener) {
        this.listener = listener;
    }

    /** Creates the media player; call before initVideo. */
    public void createMedia() {
        // Calling again keeps the existing player and its listeners.
        if (mediaPlayer != null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (listener != null) {
                listener.OnPrepared(mp);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            // The keep-screen-on flag is cleared only when an activity was supplied with
            // setActivity.
            if (activity != null) {
                activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            if (listener != null) {
                listener.setPlayStatus(STATUS_COMPLETE);
                listener.onCompletion(mp);
            }
        });
        // Covers a texture that became ready before the player existed.
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    /** Loads the video at path and prepares it asynchronously. */
    public void initVideo(String path) {
        this.path = path;
        createMedia();
        // Cleared before loading so play and seeking do nothing until the new source is prepared.
        prepared = false;
        try {
            // reset() returns the player to idle, which setDataSource requires, and also detaches
            // the surface, hence the setSurface after it.
            mediaPlayer.reset();
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            prepared = false;
            if (listener != null) {
                listener.onError(mediaPlayer, e);
            }
        }
    }

    public void play() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
            // Removing before posting keeps repeated play calls from running two refresh loops at
            // once.
            removeCallbacks(progress);
            post(progress);
            if (listener != null) {
                listener.setPlayStatus(STATUS_PLAY);
            }
        }
    }

    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            if (listener != null) {
                listener.setPlayStatus(STATUS_PAUSE);
            }
        }
        // Ticks stop even when nothing was playing.
        removeCallbacks(progress);
    }

    /** Plays again from the start, preparing the video again if it was released. */
    public void reStart() {
        // A released player is null, so this falls through to a full reload of the last path.
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(0);
            play();
        } else if (path != null) {
            initVideo(path);
        }
    }

    /**
     * After release, createMedia or initVideo builds a new player; the last path is kept for
     * reStart.
     */
    public void onRelealse() {
        removeCallbacks(progress);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    public boolean isShowBar() {
        return showBar;
    }

    public void showBar() {
        showBar = true;
        seekBar.setVisibility(VISIBLE);
    }

    public void hideBar() {
        showBar = false;
        seekBar.setVisibility(GONE);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // A new Surface is made for each texture and handed to the player if one exists.
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The player lets go of the surface before the surface is released.
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the refresh loop stops here; the player stays alive until onRelealse.
        removeCallbacks(progress);
    }
}
