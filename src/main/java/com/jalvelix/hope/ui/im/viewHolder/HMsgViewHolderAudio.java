/*
 * Draws a voice message row and keeps its wave animation in step with a shared audio control.
 * Binding lays the bubble out by direction and sets the length, width and unread point from the
 * audio attachment. It then asks the control whether this message is the one playing, which
 * decides between the running animation and the still frame. Taps go through onItemClick to stop
 * or start playback. The control reports back through onPlayListener, which acts only when the
 * reported playable wraps this row's current message.
 */
package com.jalvelix.hope.ui.im.viewHolder;

import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.im.adpter.ChatMessageAdapter;
import com.jalvelix.hope.ui.im.model.HMessage;
import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl;
import com.netease.nim.uikit.common.media.audioplayer.Playable;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

/**
 * Holder for voice messages: a bubble whose width grows with the length, the length in
 * seconds, a wave animation while it plays and a point while it is unheard. A tap plays it, or
 * stops it when it is the one playing.
 */
public class HMsgViewHolderAudio extends HMsgBaseViewHolder {

    /** Delay before a tapped voice starts, so the tap sound does not cover it. */
    public static final int CLICK_TO_PLAY_AUDIO_DELAY = 500;

    private TextView durationLabel;
    private FrameLayout containerView;
    private View unreadIndicator;
    private ImageView animationView;

    /**
     * Playback control taken in inflateContentView; every playing check, start and stop in this
     * row goes through it.
     */
    private HMessageAudioControl audioControl;

    public HMsgViewHolderAudio(ChatMessageAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_audio;
    }

    @Override
    public void inflateContentView() {
        durationLabel = findViewById(R.id.message_item_audio_duration);
        containerView = findViewById(R.id.message_item_audio_container);
        unreadIndicator = findViewById(R.id.message_item_audio_unread_indicator);
        animationView = findViewById(R.id.message_item_audio_playing_animation);
        // Clears any background on the animation view so only the frame images set later show.
        animationView.setBackgroundResource(0);
        audioControl = HMessageAudioControl.getInstance(context);
    }

    @Override
    public void bindContentView() {
        // Order matters: layoutByDirection sets the still frame, and controlPlaying runs after it
        // so a playing message replaces that frame with the running animation.
        layoutByDirection();
        refreshStatus();
        controlPlaying();
        containerView.setOnClickListener(v -> onItemClick());
        containerView.setOnLongClickListener(longClickListener);
    }

    @Override
    public void onItemClick() {
        if (audioControl == null) {
            return;
        }
        // A tap on the message that is playing stops it instead of restarting it.
        if (isMessagePlaying(audioControl, message)) {
            audioControl.stopAudio();
            return;
        }
        // Playback starts after CLICK_TO_PLAY_AUDIO_DELAY ms on the music stream, with
        // onPlayListener attached so this row hears when it is ready and when it ends.
        audioControl.startPlayAudioDelay(CLICK_TO_PLAY_AUDIO_DELAY, message, onPlayListener, AudioManager.STREAM_MUSIC);
        audioControl.setPlayNext(true, getMsgAdapter(), message);
    }

    private void layoutByDirection() {
        if (isReceivedMessage()) {
            setGravity(animationView, Gravity.LEFT | Gravity.CENTER_VERTICAL);
            setGravity(durationLabel, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            containerView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            animationView.setImageResource(R.drawable.nim_audio_animation_list_left_3);
        } else {
            setGravity(animationView, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            setGravity(durationLabel, Gravity.LEFT | Gravity.CENTER_VERTICAL);
            // Sent voices never show the unread point, whatever their status.
            unreadIndicator.setVisibility(View.GONE);
            containerView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            animationView.setImageResource(R.drawable.nim_audio_animation_list_right_3);
        }
    }

    private void refreshStatus() {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        // A missing attachment counts as zero seconds, which gives an empty label and the minimum
        // bubble width.
        long seconds = attachment == null ? 0 : toSeconds(attachment.getDuration());
        durationLabel.setText(seconds > 0 ? seconds + "\"" : "");
        setAudioBubbleWidth(seconds);
        // Only a received voice nobody has heard yet gets the point.
        boolean unread = isReceivedMessage() && message.getDirect() == MsgDirectionEnum.In
                && message.getStatus() != MsgStatusEnum.read;
        unreadIndicator.setVisibility(unread ? View.VISIBLE : View.GONE);
    }

    /**
     * Milliseconds rounded to whole seconds, e.g. 2400 gives 2 and 2600 gives 3.
     */
    private static long toSeconds(long durationMs) {
        // Durations under 500 ms round to 0, so the label stays empty for them.
        return (durationMs + 500) / 1000;
    }

    /**
     * The bubble grows from the min to the max edge over the first 60 seconds.
     */
    private void setAudioBubbleWidth(long seconds) {
        // E.g. on a 1080-px screen the edges are 202 and 648; 30 seconds gives 202 + 446 * 30 / 60
        // = 425, and anything from 60 seconds up gives 648.
        int width = getAudioMinEdge() + (int) ((getAudioMaxEdge() - getAudioMinEdge()) * Math.min(seconds, 60) / 60f);
        // Only the width changes; the container keeps its current height.
        setLayoutParams(width, containerView.getLayoutParams().height, containerView);
    }

    private void controlPlaying() {
        if (isMessagePlaying(audioControl, message)) {
            // Rows are recycled, so the holder now showing the playing message takes over the
            // control's listener to get its ready and end events.
            audioControl.changeAudioControlListener(onPlayListener);
            play();
        } else {
            // The listener is dropped only when nothing plays; otherwise it may belong to the row
            // showing the playing message and has to stay.
            if (audioControl.getPlayingAudio() == null) {
                audioControl.changeAudioControlListener(null);
            }
            stop();
        }
    }

    private boolean isMessagePlaying(HMessageAudioControl control, HMessage message) {
        HMessage playing = control.getPlayingAudio();
        // No playing audio counts as not playing.
        return playing != null && playing.isTheSame(message);
    }

    private void play() {
        if (isReceivedMessage()) {
            animationView.setImageResource(R.drawable.nim_audio_animation_list_left);
        } else {
            animationView.setImageResource(R.drawable.nim_audio_animation_list_right);
        }
        // The check keeps start from running on a drawable that is not an animation list.
        if (animationView.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) animationView.getDrawable()).start();
        }
    }

    private void stop() {
        if (animationView.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) animationView.getDrawable()).stop();
        }
        // After stopping, the still frame for the direction replaces the animation, the same image
        // layoutByDirection sets.
        animationView.setImageResource(isReceivedMessage()
                ? R.drawable.nim_audio_animation_list_left_3 : R.drawable.nim_audio_animation_list_right_3);
    }

    /**
     * Held in a field so the same instance is passed to startPlayAudioDelay and
     * changeAudioControlListener.
     */
    private final BaseAudioControl.AudioControlListener onPlayListener = new BaseAudioControl.AudioControlListener() {
        @Override
        public void onAudioControllerReady(Playable playable) {
            // The holder may have been rebound to another message since playback began, so events
            // for other playables are ignored; a voice that starts playing loses its unread point
            // at once.
            if (isTheSame(playable)) {
                unreadIndicator.setVisibility(View.GONE);
                play();
            }
        }

        @Override
        public void onEndPlay(Playable playable) {
            if (isTheSame(playable)) {
                stop();
            }
        }

        @Override
        public void updatePlayingProgress(Playable playable, long curPosition) {
        }

        // Matches only HAudioMessagePlayable wrappers whose message isTheSame as the one bound
        // now.
        private boolean isTheSame(Playable playable) {
            return playable instanceof HAudioMessagePlayable
                    && ((HAudioMessagePlayable) playable).getMessage().isTheSame(message);
        }
    };

    /**
     * Bubble widths scale from a 640-px reference width, like the picture edges.
     */
    public static int getAudioMaxEdge() {
        // On a 640-px wide screen this gives 384 px, and the minimum edge below gives 120 px.
        return (int) (0.6 * ScreenUtil.screenWidth);
    }

    public static int getAudioMinEdge() {
        return (int) (0.1875 * ScreenUtil.screenWidth);
    }
}
