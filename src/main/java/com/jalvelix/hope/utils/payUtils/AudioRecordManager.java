package com.jalvelix.hope.utils.payUtils;

import android.media.MediaRecorder;

import java.io.IOException;

/**
 * Records the microphone to an AAC file at the given path.
 */
public class AudioRecordManager {

    private final String path;
    private MediaRecorder recorder;

    public AudioRecordManager(String path) {
        this.path = path;
    }

    public void startRecord() {
        if (recorder != null) {
            return;
        }
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
        }
    }

    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() right after start() has no data to write; the file is simply left empty.
        }
        recorder.release();
        recorder = null;
    }
}
