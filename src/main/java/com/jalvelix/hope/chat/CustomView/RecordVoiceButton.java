/*
 * A push-to-talk button. ACTION_DOWN starts a MediaRecorder that writes to a new AAC file in the
 * cache directory. ACTION_UP or ACTION_CANCEL stops it, then either hands the file to the listener
 * or deletes it. The recorder, file and start time are shared between startRecording and
 * stopRecording. A failed start leaves recorder null, which makes the next stop do nothing.
 */
package com.jalvelix.hope.chat.CustomView;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;
import java.io.IOException;

/**
 * Hold to talk: records while pressed, and on release hands the file and its length in seconds
 * to SendVoiceMessage. Sliding off the button cancels; a press under a second sends nothing.
 */
public class RecordVoiceButton extends AppCompatButton {

    private static final int MIN_SECONDS = 1;
    private MediaRecorder recorder;
    private File voiceFile;
    private long startTime;
    private SendVoiceMessage sendVoiceMessage;

    public RecordVoiceButton(Context context) {
        super(context);
    }

    public RecordVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordVoiceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSendVoiceMessage(SendVoiceMessage sendVoiceMessage) {
        this.sendVoiceMessage = sendVoiceMessage;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                setText("松开 发送");
                startRecording();
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                setText("按住 说话");
                // The lift counts as inside only when it lands within the button's bounds. For a
                // button 200 wide, x = 250 means the finger slid off, so the recording is dropped.
                boolean inside = event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight();
                stopRecording(inside);
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                setText("按住 说话");
                stopRecording(false);
                return true;
            default:
                return true;
        }
    }

    private void startRecording() {
        // The current time in milliseconds in the name gives each recording its own file.
        voiceFile = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // After a failed prepare or start, the recorder is released and set to null, so
            // stopRecording later returns at once.
            recorder.release();
            recorder = null;
        }
    }

    private void stopRecording(boolean send) {
        if (recorder == null) {
            return;
        }
        boolean recorded = true;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
            // example on a very quick tap. That case is treated as "not recorded".
            recorder.stop();
        } catch (RuntimeException e) {
            recorded = false;
        }
        recorder.release();
        recorder = null;
        // Whole seconds, rounded down: 1900 ms gives 1 and is sent, while 900 ms gives 0 and is
        // refused as too short.
        int seconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
        if (send && recorded && seconds < MIN_SECONDS) {
            // The toast appears only when the user released inside the button, not when they
            // cancelled.
            Toast.makeText(getContext(), "说话时间太短", Toast.LENGTH_SHORT).show();
            send = false;
        }
        if (send && recorded && sendVoiceMessage != null) {
            // The file is handed to the listener and not deleted here; in every other case it is
            // removed.
            sendVoiceMessage.sendVoice(voiceFile, seconds);
        } else {
            voiceFile.delete();
        }
    }

    public interface SendVoiceMessage {
        /**
         * Receives the finished AAC file and its length in whole seconds, which is always at least
         * MIN_SECONDS.
         */
        void sendVoice(File file, int second);
    }
}
