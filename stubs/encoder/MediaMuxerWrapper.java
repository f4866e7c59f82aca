// Stand-in for the AudioVideoRecordingSample encoder package (not served): an android.media.MediaMuxer writing the tracks of its encoders to one MPEG-4 file.
package encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class MediaMuxerWrapper {

    private final String mOutputPath;
    private final MediaMuxer mMediaMuxer;
    private final List<MediaEncoder> mEncoders = new ArrayList<>();
    private int mStartedCount;
    private boolean mIsStarted;

    /**
     * Takes the output path as given, where the sample's constructor takes a file extension and
     * builds the output file's name and folder itself.
     */
    public MediaMuxerWrapper(String outputPath) throws IOException {
        mOutputPath = outputPath;
        mMediaMuxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    public String getOutputPath() {
        return mOutputPath;
    }

    /** Prepares every encoder; each reports onPrepared to its listener. */
    public void prepare() throws IOException {
        for (MediaEncoder encoder : mEncoders) {
            encoder.prepare();
        }
    }

    void addEncoder(MediaEncoder encoder) {
        mEncoders.add(encoder);
    }

    synchronized int addTrack(MediaFormat format) {
        return mMediaMuxer.addTrack(format);
    }

    synchronized boolean start() {
        mStartedCount++;
        if (mStartedCount == mEncoders.size()) {
            mMediaMuxer.start();
            mIsStarted = true;
        }
        return mIsStarted;
    }

    synchronized boolean isStarted() {
        return mIsStarted;
    }

    synchronized void stop() {
        mStartedCount--;
        if (mStartedCount <= 0 && mIsStarted) {
            mMediaMuxer.stop();
            mMediaMuxer.release();
            mIsStarted = false;
        }
    }

    synchronized void writeSampleData(int trackIndex, ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo) {
        if (mIsStarted) {
            mMediaMuxer.writeSampleData(trackIndex, byteBuf, bufferInfo);
        }
    }
}
