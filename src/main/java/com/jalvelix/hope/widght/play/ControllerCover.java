/*
 * Keeps a playback bar in step with the player in both directions. Player events set the play
 * button's selected state and reset the times on a new source, and the timer callback pushes
 * position, duration and buffer into the seek bar and labels. User taps and drags go back out as
 * pause, resume and seek requests, or as a receiver event for the screen switch. The trackingTouch
 * flag, shared by the seek bar listener and the timer callback, keeps timer ticks from moving the
 * thumb mid-drag. The view fields are set only in onCreateCoverView, so the event handlers depend
 * on it having run.
 */
package com.jalvelix.hope.widght.play;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.kk.taurus.playerbase.event.EventKey;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.player.IPlayer;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.OnTimerUpdateListener;

import java.util.Locale;

/**
 * The bottom bar of a video: play/pause, elapsed and total time, a seek bar and the screen
 * switch. setControllerState shows or hides the bar and tells the UpdateUiLinStatus listener.
 */
public class ControllerCover extends BaseCover implements OnTimerUpdateListener {

    /** Receiver event asking the screen to switch between portrait and landscape. */
    public static final int EVENT_CODE_SWITCH_SCREEN = -104;

    /**
     * Receives the value passed to setControllerState each time it runs, true for shown.
     */
    public interface UpdateUiLinStatus {
        void controllerState(boolean step);
    }

    private View bottomContainer;
    private ImageView ivPlayState;
    private SeekBar seekBar;
    private TextView tvCurrTime;
    private TextView tvTotalTime;
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch.
     */
    private boolean trackingTouch;
    private UpdateUiLinStatus updateUiLinStatus;

    public ControllerCover(Context context) {
        super(context);
    }

    public void setUpdateUiLinStatus(UpdateUiLinStatus updateUiLinStatus) {
        this.updateUiLinStatus = updateUiLinStatus;
    }

    /** Shows (true) or hides (false) the controller bar. */
    public void setControllerState(boolean show) {
        // Guarded because this can be called before the cover view is inflated; the listener is
        // told either way.
        if (bottomContainer != null) {
            bottomContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (updateUiLinStatus != null) {
            updateUiLinStatus.controllerState(show);
        }
    }

    @Override
    protected View onCreateCoverView(Context context) {
        View view = View.inflate(context, R.layout.layout_controller_cover, null);
        bottomContainer = view.findViewById(R.id.cover_player_controller_bottom_container);
        ivPlayState = view.findViewById(R.id.cover_player_controller_image_view_play_state);
        seekBar = view.findViewById(R.id.cover_player_controller_seek_bar);
        tvCurrTime = view.findViewById(R.id.cover_player_controller_text_view_curr_time);
        tvTotalTime = view.findViewById(R.id.cover_player_controller_text_view_total_time);
        ivPlayState.setOnClickListener(v -> {
            // Only STATE_STARTED counts as playing. Any other state, or a missing state getter,
            // makes the tap request a resume.
            boolean playing = getPlayerStateGetter() != null && getPlayerStateGetter().getState() == IPlayer.STATE_STARTED;
            if (playing) {
                requestPause(null);
            } else {
                requestResume(null);
            }
        });
        view.findViewById(R.id.cover_player_controller_image_view_switch_screen)
                .setOnClickListener(v -> notifyReceiverEvent(EVENT_CODE_SWITCH_SCREEN, null));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags by the user update the label here; timer-driven progress sets it in
                // onTimerUpdate.
                if (fromUser) {
                    tvCurrTime.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                trackingTouch = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                trackingTouch = false;
                Bundle bundle = new Bundle();
                // Progress uses the timer's scale because onTimerUpdate sets max to the duration,
                // so the value sent is a position: max 200000 with the thumb at half sends 100000.
                bundle.putInt(EventKey.INT_DATA, bar.getProgress());
                requestSeek(bundle);
            }
        });
        return view;
    }

    @Override
    public void onTimerUpdate(int curr, int duration, int bufferPercentage) {
        if (trackingTouch || seekBar == null) {
            return;
        }
        seekBar.setMax(duration);
        seekBar.setProgress(curr);
        // Multiplying before dividing keeps precision: duration 200000 with 45 percent buffered
        // gives 90000. The int product stays in range while duration times percent is at most
        // Integer.MAX_VALUE.
        seekBar.setSecondaryProgress(duration * bufferPercentage / 100);
        tvCurrTime.setText(formatTime(curr));
        tvTotalTime.setText(formatTime(duration));
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_RESUME:
            case OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START:
                ivPlayState.setSelected(true);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE:
            case OnPlayerEventListener.PLAYER_EVENT_ON_STOP:
            case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
                ivPlayState.setSelected(false);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
                // Zeroed until the first timer tick supplies the new duration.
                seekBar.setProgress(0);
                tvCurrTime.setText(formatTime(0));
                tvTotalTime.setText(formatTime(0));
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        ivPlayState.setSelected(false);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    private static String formatTime(int ms) {
        // Converts milliseconds to mm:ss without wrapping minutes at 60: 3725000 gives 3725 s and
        // "62:05". Negative input clamps to "00:00".
        int seconds = Math.max(0, ms / 1000);
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public int getCoverLevel() {
        return levelLow(1);
    }
}
