/*
 * Builds its layout in code: a title, an optional previous answer, a text field, a status line and
 * two buttons. The setters only store options, so they must be called before the view is created.
 * The record button toggles an MP3Recorder that writes into the cache directory, timed with
 * elapsedRealtime. Submit prefers a recorded file over typed text and checks the recording's
 * length against miniAudioLength before passing on its path.
 */
package com.jalvelix.hope.ui.camp.popup;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvelix.hope.ui.camp.model.CampAnswerInfo;
import com.jalvelix.hope.widght.popupwindow.BaseBottomDialog;
import com.lebanban.mp3library.MP3Recorder;

import java.io.File;

/**
 * Answer input of the camp discussions: a voice answer recorded to the named file, or a typed one where text is
 * allowed. The listener gets the recorded file's path with SHOW_TYPE_MAC, or the typed text with SHOW_TYPE_TEXT;
 * a recording shorter than the minimum length is refused with the minimum-length remind.
 */
public class DiscussionInputPopup extends BaseBottomDialog {
    public static final int SHOW_TYPE_MAC = 1;
    public static final int SHOW_TYPE_TEXT = 2;

    private String topRemind;
    private boolean canInputText = true;
    /**
     * Resolved against the cache directory. The leading slash does not make the path absolute,
     * because java.io.File joins it as a child of the parent.
     */
    private String voiceName = "/discussion_voice.mp3";
    /**
     * Milliseconds, compared with elapsedRealtime differences; the default 0 refuses no recording.
     * With 3000, a 2000 ms take is deleted and the toast reads 录音须超过3秒.
     */
    private int miniAudioLength;
    private String miniRemind = "录音须超过";
    private CampAnswerInfo lastAnswerInfo;
    private CampAnswerInfo editAnswerInfo;

    private TextView tvState;
    private EditText etInput;
    private MP3Recorder recorder;
    private File voiceFile;
    private long recordStart;
    /**
     * -1 means no stopped recording has been timed; a negative length skips the minimum check in
     * send().
     */
    private long recordLength = -1;

    public void setTopRemind(String topRemind) {
        this.topRemind = topRemind;
    }

    public void setCanInputText(boolean canInputText) {
        this.canInputText = canInputText;
    }

    public void setVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    public void setMiniAudioLength(int miniAudioLength) {
        this.miniAudioLength = miniAudioLength;
    }

    public void setMiniRemind(String miniRemind) {
        this.miniRemind = miniRemind;
    }

    public void setLastAnswerInfo(CampAnswerInfo lastAnswerInfo) {
        this.lastAnswerInfo = lastAnswerInfo;
    }

    public void setEditAnswerInfo(CampAnswerInfo editAnswerInfo) {
        this.editAnswerInfo = editAnswerInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView tvTitle = new TextView(getContext());
        tvTitle.setText(topRemind);
        root.addView(tvTitle);
        if (lastAnswerInfo != null && lastAnswerInfo.getContent() != null) {
            TextView tvLast = new TextView(getContext());
            tvLast.setText(lastAnswerInfo.getContent());
            root.addView(tvLast);
        }
        etInput = new EditText(getContext());
        etInput.setVisibility(canInputText ? View.VISIBLE : View.GONE);
        // Prefills the field for editing; lastAnswerInfo above is shown separately as read-only
        // text.
        if (editAnswerInfo != null) etInput.setText(editAnswerInfo.getContent());
        root.addView(etInput);
        tvState = new TextView(getContext());
        root.addView(tvState);
        Button btnRecord = new Button(getContext());
        btnRecord.setText("录音");
        btnRecord.setOnClickListener(v -> {
            if (recorder == null) {
                voiceFile = new File(requireContext().getCacheDir(), voiceName);
                recorder = new MP3Recorder(voiceFile);
                try {
                    recorder.start();
                } catch (java.io.IOException e) {
                    // Dropping the recorder lets the next tap try a fresh start; recordStart stays
                    // unset and the button keeps its record label.
                    recorder = null;
                    return;
                }
                recordStart = SystemClock.elapsedRealtime();
                btnRecord.setText("停止");
            } else {
                stopRecord();
                btnRecord.setText("录音");
            }
        });
        root.addView(btnRecord);
        Button btnSend = new Button(getContext());
        btnSend.setText("提交");
        btnSend.setOnClickListener(v -> send());
        root.addView(btnSend);
        return root;
    }

    private long stopRecord() {
        // Measured even when nothing is recording, so the result is meaningful only when recorder
        // was non-null. recordLength changes only in that case.
        long length = SystemClock.elapsedRealtime() - recordStart;
        if (recorder != null) {
            recorder.stop();
            recorder = null;
            recordLength = length;
        }
        return length;
    }

    @Override
    public void onDestroyView() {
        // Stops a recording that is still running when the view goes away, so the recorder stops
        // writing once the dialog closes.
        stopRecord();
        super.onDestroyView();
    }

    private void send() {
        // Without a listener, the method returns before touching the recorder, so a running
        // recording keeps going.
        if (getOnViewClickListener() == null) return;
        if (recorder != null || voiceFile != null) {
            // A recording still running is stopped and timed here; otherwise the length saved by
            // the last stop is used.
            long length = recorder != null ? stopRecord() : recordLength;
            if (length >= 0 && length < miniAudioLength) {
                // The short file is removed and voiceFile cleared, so the next submit needs a new
                // recording or falls through to the text branch.
                voiceFile.delete();
                voiceFile = null;
                Toast.makeText(getContext(), miniRemind + miniAudioLength / 1000 + "秒", Toast.LENGTH_SHORT).show();
                return;
            }
            getOnViewClickListener().onViewClick(voiceFile.getPath(), SHOW_TYPE_MAC);
        } else if (canInputText && etInput.getText().length() > 0) {
            // Typed text is sent only when no voice file exists, the field is enabled and it holds
            // at least one character; spaces count.
            getOnViewClickListener().onViewClick(etInput.getText().toString(), SHOW_TYPE_TEXT);
        }
    }

    public void showSuccess() {
        // tvState exists only after onCreateView, so a call before that does nothing.
        if (tvState != null) tvState.setText("提交成功");
    }
}
