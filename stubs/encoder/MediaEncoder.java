// Stand-in for the AudioVideoRecordingSample encoder package (not served): a MediaCodec encoder whose thread feeds input and drains the output into the MediaMuxerWrapper.
package encoder;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class MediaEncoder implements Runnable {

    protected static final int TIMEOUT_USEC = 10000;

    public interface MediaEncoderListener {

        void onPrepared(MediaEncoder encoder);

        void onStopped(MediaEncoder encoder);
    }

    protected final MediaMuxerWrapper mMuxer;
    protected final MediaEncoderListener mListener;
    protected final Handler mMainHandler = new Handler(Looper.getMainLooper());
    protected MediaCodec mMediaCodec;
    protected volatile boolean mIsCapturing;
    protected volatile boolean mRequestStop;
    private final MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();
    private int mTrackIndex = -1;
    private boolean mMuxerStarted;
    private long mPrevPtsUs;

    public MediaEncoder(MediaMuxerWrapper muxer, MediaEncoderListener listener) {
        mMuxer = muxer;
        mListener = listener;
        muxer.addEncoder(this);
    }

    abstract void prepare() throws IOException;

    /** Reads one chunk of input into the codec; returns false at the end of input. */
    protected abstract boolean feedInput();

    public void startRecording() {
        if (mIsCapturing || mMediaCodec == null) {
            return;
        }
        mIsCapturing = true;
        mRequestStop = false;
        new Thread(this, getClass().getSimpleName()).start();
    }

    public void stopRecording() {
        mRequestStop = true;
    }

    @Override
    public void run() {
        onStartCapture();
        while (!mRequestStop && feedInput()) {
            drain(false);
        }
        signalEndOfInput();
        drain(true);
        onStopCapture();
        release();
    }

    protected void onStartCapture() {
    }

    protected void onStopCapture() {
    }

    protected void encode(ByteBuffer buffer, int length, long presentationTimeUs) {
        int inputIndex = mMediaCodec.dequeueInputBuffer(TIMEOUT_USEC);
        if (inputIndex >= 0) {
            ByteBuffer inputBuffer = mMediaCodec.getInputBuffer(inputIndex);
            inputBuffer.clear();
            if (buffer != null) {
                inputBuffer.put(buffer);
            }
            mMediaCodec.queueInputBuffer(inputIndex, 0, length, presentationTimeUs,
                    length <= 0 ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
        }
    }

    private void signalEndOfInput() {
        encode(null, 0, getPtsUs());
    }

    private void drain(boolean untilEndOfStream) {
        while (true) {
            int outputIndex = mMediaCodec.dequeueOutputBuffer(mBufferInfo, TIMEOUT_USEC);
            if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!untilEndOfStream) {
                    return;
                }
            } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                mTrackIndex = mMuxer.addTrack(mMediaCodec.getOutputFormat());
                mMuxerStarted = true;
                mMuxer.start();
            } else if (outputIndex >= 0) {
                ByteBuffer encoded = mMediaCodec.getOutputBuffer(outputIndex);
                if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    mBufferInfo.size = 0;
                }
                if (mBufferInfo.size != 0 && mMuxerStarted && encoded != null) {
                    mBufferInfo.presentationTimeUs = getPtsUs();
                    mMuxer.writeSampleData(mTrackIndex, encoded, mBufferInfo);
                    mPrevPtsUs = mBufferInfo.presentationTimeUs;
                }
                mMediaCodec.releaseOutputBuffer(outputIndex, false);
                if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    protected long getPtsUs() {
        long result = System.nanoTime() / 1000L;
        return result < mPrevPtsUs ? mPrevPtsUs : result;
    }

    private void release() {
        mIsCapturing = false;
        if (mMediaCodec != null) {
            mMediaCodec.stop();
            mMediaCodec.release();
            mMediaCodec = null;
        }
        if (mMuxerStarted) {
            mMuxerStarted = false;
            mMuxer.stop();
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onStopped(MediaEncoder.this);
                }
            }
        });
    }
}
