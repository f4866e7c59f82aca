// Stand-in for the lebanban MP3 recorder library (not served): records the microphone into the given file through android.media.MediaRecorder (AAC in an MPEG-4 container; no MP3 encoder is served).
package com.lebanban.mp3library;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class MP3Recorder {

    private final File mRecordFile;
    private MediaRecorder mMediaRecorder;
    private RandomAccessFile mOutput;

    public MP3Recorder(File recordFile) {
        mRecordFile = recordFile;
    }

    public void start() throws IOException {
        if (mMediaRecorder != null) {
            return;
        }
        File parent = mRecordFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        RandomAccessFile output = new RandomAccessFile(mRecordFile, "rw");
        output.setLength(0);
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(44100);
            recorder.setAudioEncodingBitRate(128000);
            recorder.setAudioChannels(1);
            recorder.setOutputFile(output.getFD());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            output.close();
            mRecordFile.delete();
            throw e;
        }
        mMediaRecorder = recorder;
        mOutput = output;
    }

    public void stop() {
        if (mMediaRecorder == null) {
            return;
        }
        boolean recorded = true;
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() right after start() records nothing.
            recorded = false;
        } finally {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        try {
            mOutput.close();
        } catch (IOException e) {
            recorded = false;
        }
        mOutput = null;
        if (!recorded) {
            mRecordFile.delete();
        }
    }
}
