// Stand-in for the Qiniu short video SDK (not served): shows the camera (android.hardware.Camera) on the GLSurfaceView, records sections with MediaRecorder into the cache dir, joins them with MediaExtractor/MediaMuxer and reads preview frames with glReadPixels; where no GL surface is drawn or the recorder writes nothing (a host without them), a photo is a plain frame and a section a plain clip of the preview's size.
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class PLShortVideoRecorder {

    private static final String TAG = "PLShortVideoRecorder";
    private static final int ERROR_SETUP_CAMERA_FAILED = 6;
    private static final int ERROR_SETUP_RECORDER_FAILED = 7;
    private static final int ERROR_NO_VIDEO_TRACK = 8;
    private static final int ERROR_MUXER_FAILED = 9;
    private static final long PROGRESS_INTERVAL_MS = 100;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<File> mSections = new ArrayList<>();
    private final List<Long> mSectionDurations = new ArrayList<>();
    private GLSurfaceView mPreview;
    private CameraRenderer mRenderer;
    private PLCameraSetting mCameraSetting;
    private PLMicrophoneSetting mMicrophoneSetting;
    private PLVideoEncodeSetting mVideoEncodeSetting;
    private PLAudioEncodeSetting mAudioEncodeSetting;
    private PLRecordSetting mRecordSetting;
    private PLRecordStateListener mRecordStateListener;
    private PLFocusListener mFocusListener;
    private Camera mCamera;
    private int mCameraId;
    private MediaRecorder mMediaRecorder;
    private RandomAccessFile mSectionOutput;
    private long mSectionStartMs;

    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            if (mMediaRecorder == null) {
                return;
            }
            long section = System.currentTimeMillis() - mSectionStartMs;
            long total = getRecordedDuration() + section;
            if (mRecordStateListener != null) {
                mRecordStateListener.onSectionRecording(section, total, mSections.size() + 1);
            }
            if (total >= mRecordSetting.getMaxRecordDuration()) {
                endSection();
                if (mRecordStateListener != null) {
                    mRecordStateListener.onRecordCompleted();
                }
            } else {
                mMainHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    /**
     * The faceBeautySetting argument is ignored, so neither the preview nor the sections get a
     * beauty filter, unlike the SDK, which applies it to both.
     */
    public void prepare(GLSurfaceView preview, PLCameraSetting cameraSetting, PLMicrophoneSetting microphoneSetting,
                        PLVideoEncodeSetting videoEncodeSetting, PLAudioEncodeSetting audioEncodeSetting,
                        PLFaceBeautySetting faceBeautySetting, PLRecordSetting recordSetting) {
        mPreview = preview;
        mCameraSetting = cameraSetting;
        mMicrophoneSetting = microphoneSetting;
        mVideoEncodeSetting = videoEncodeSetting;
        mAudioEncodeSetting = audioEncodeSetting;
        mRecordSetting = recordSetting;
        mCameraId = findCameraId(cameraSetting.getCameraId() == PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);
        mRenderer = new CameraRenderer();
        preview.setEGLContextClientVersion(2);
        preview.setRenderer(mRenderer);
        preview.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    public void setRecordStateListener(PLRecordStateListener listener) {
        mRecordStateListener = listener;
    }

    public void setFocusListener(PLFocusListener listener) {
        mFocusListener = listener;
    }

    public void resume() {
        mPreview.onResume();
        if (openCamera() && mRecordStateListener != null) {
            mRecordStateListener.onReady();
        }
    }

    public void pause() {
        if (mMediaRecorder != null) {
            endSection();
        }
        closeCamera();
        mPreview.onPause();
        mRenderer.releaseSurfaceTexture();
    }

    public void destroy() {
        pause();
        mMainHandler.removeCallbacksAndMessages(null);
    }

    private static int findCameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }

    private boolean openCamera() {
        if (mCamera != null) {
            return true;
        }
        try {
            mCamera = Camera.open(mCameraId);
            Camera.Parameters parameters = mCamera.getParameters();
            Camera.Size size = choosePreviewSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            mCamera.setParameters(parameters);
            mCamera.setDisplayOrientation(90);
            mRenderer.attachCamera(mCamera);
            return true;
        } catch (RuntimeException e) {
            Log.w(TAG, "open camera failed", e);
            mCamera = null;
            if (mRecordStateListener != null) {
                mRecordStateListener.onError(ERROR_SETUP_CAMERA_FAILED);
            }
            return false;
        }
    }

    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null) {
            return null;
        }
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            float ratio = size.width / (float) size.height;
            if (Math.abs(ratio - mCameraSetting.getRatio()) < 0.05f && size.height <= mCameraSetting.getPreviewHeight()
                    && (best == null || size.height > best.height)) {
                best = size;
            }
        }
        return best != null || sizes.isEmpty() ? best : sizes.get(0);
    }

    private void closeCamera() {
        if (mCamera != null) {
            mRenderer.attachCamera(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public boolean switchCamera() {
        if (mMediaRecorder != null) {
            return false;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        mCameraId = findCameraId(info.facing == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);
        closeCamera();
        return openCamera();
    }

    public boolean isFlashSupport() {
        if (mCamera == null) {
            return false;
        }
        List<String> modes = mCamera.getParameters().getSupportedFlashModes();
        return modes != null && modes.contains(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public boolean setFlashEnabled(boolean enabled) {
        if (!isFlashSupport()) {
            return false;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setFlashMode(enabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
        return true;
    }

    public void manualFocus(int focusAreaWidth, int focusAreaHeight, int x, int y) {
        if (mCamera == null || mCamera.getParameters().getMaxNumFocusAreas() <= 0
                || mPreview.getWidth() == 0 || mPreview.getHeight() == 0) {
            if (mFocusListener != null) {
                mFocusListener.onManualFocusStart(false);
            }
            return;
        }
        // View coordinates to the camera's -1000..1000 space.
        int centerX = x * 2000 / mPreview.getWidth() - 1000;
        int centerY = y * 2000 / mPreview.getHeight() - 1000;
        int halfW = focusAreaWidth * 1000 / mPreview.getWidth();
        int halfH = focusAreaHeight * 1000 / mPreview.getHeight();
        Rect rect = new Rect(clamp(centerX - halfW), clamp(centerY - halfH), clamp(centerX + halfW), clamp(centerY + halfH));
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setFocusAreas(Collections.singletonList(new Camera.Area(rect, 1000)));
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        try {
            mCamera.setParameters(parameters);
            mCamera.cancelAutoFocus();
            if (mFocusListener != null) {
                mFocusListener.onManualFocusStart(true);
            }
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    if (mFocusListener != null) {
                        mFocusListener.onManualFocusStop(success);
                    }
                }
            });
        } catch (RuntimeException e) {
            if (mFocusListener != null) {
                mFocusListener.onManualFocusCancel();
            }
        }
    }

    private static int clamp(int value) {
        return Math.max(-1000, Math.min(1000, value));
    }

    public boolean beginSection() {
        if (mMediaRecorder != null || mCamera == null) {
            return false;
        }
        if (getRecordedDuration() >= mRecordSetting.getMaxRecordDuration()) {
            return false;
        }
        File dir = new File(mRecordSetting.getVideoCacheDir());
        dir.mkdirs();
        File section = new File(dir, "section_" + System.currentTimeMillis() + ".mp4");
        MediaRecorder recorder = new MediaRecorder();
        RandomAccessFile output = null;
        try {
            output = new RandomAccessFile(section, "rw");
            mCamera.unlock();
            recorder.setCamera(mCamera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // Sections take the camcorder profile's frame size, not the size level set in
            // PLVideoEncodeSetting that the SDK encodes at; only the bitrate, channel count and
            // sample rate are copied into the profile.
            CamcorderProfile profile = CamcorderProfile.hasProfile(mCameraId, CamcorderProfile.QUALITY_720P)
                    ? CamcorderProfile.get(mCameraId, CamcorderProfile.QUALITY_720P)
                    : CamcorderProfile.get(mCameraId, CamcorderProfile.QUALITY_HIGH);
            if (profile != null) {
                profile.videoBitRate = mVideoEncodeSetting.getEncodingBitrate();
                profile.audioChannels = mMicrophoneSetting.getChannels();
                profile.audioSampleRate = mAudioEncodeSetting.getSamplerate();
                recorder.setProfile(profile);
            } else { // a camera without camcorder profiles: MPEG-4 of the preview's size
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setVideoSize(mPreview.getWidth(), mPreview.getHeight());
                recorder.setVideoEncodingBitRate(mVideoEncodeSetting.getEncodingBitrate());
                recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            }
            recorder.setOrientationHint(mVideoEncodeSetting.getRotationInMetadata());
            recorder.setOutputFile(output.getFD());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Log.w(TAG, "begin section failed", e);
            recorder.release();
            closeQuietly(output);
            section.delete();
            mCamera.lock();
            if (mRecordStateListener != null) {
                mRecordStateListener.onError(ERROR_SETUP_RECORDER_FAILED);
            }
            return false;
        }
        mMediaRecorder = recorder;
        mSectionOutput = output;
        mSections.add(section);
        mSectionStartMs = System.currentTimeMillis();
        if (mRecordStateListener != null) {
            mRecordStateListener.onRecordStarted();
        }
        mMainHandler.postDelayed(mProgress, PROGRESS_INTERVAL_MS);
        return true;
    }

    public boolean endSection() {
        if (mMediaRecorder == null) {
            return false;
        }
        mMainHandler.removeCallbacks(mProgress);
        long duration = System.currentTimeMillis() - mSectionStartMs;
        boolean kept = true;
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // A stop right after start leaves no valid file.
            kept = false;
        }
        mMediaRecorder.release();
        mMediaRecorder = null;
        closeQuietly(mSectionOutput);
        mSectionOutput = null;
        if (mCamera != null) {
            mCamera.lock();
        }
        File section = mSections.get(mSections.size() - 1);
        if (kept && section.length() == 0) {
            kept = plainClip(section, duration); // the recorder wrote nothing (a host without an encoder)
        }
        if (kept) {
            mSectionDurations.add(duration);
            if (mRecordStateListener != null) {
                mRecordStateListener.onSectionIncreased(duration, getRecordedDuration(), mSections.size());
            }
        } else {
            mSections.remove(mSections.size() - 1);
            section.delete();
            if (mRecordStateListener != null) {
                mRecordStateListener.onDurationTooShort();
            }
        }
        if (mRecordStateListener != null) {
            mRecordStateListener.onRecordStopped();
        }
        return true;
    }

    /** A short plain clip of the preview's size: one plain sample every 100 ms of the section. */
    private boolean plainClip(File section, long durationMs) {
        try {
            MediaMuxer muxer = new MediaMuxer(section.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int track = muxer.addTrack(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, mPreview.getWidth(), mPreview.getHeight()));
            muxer.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            for (long us = 0; us <= durationMs * 1000; us += 100_000) {
                info.set(0, 4, us, MediaCodec.BUFFER_FLAG_KEY_FRAME);
                muxer.writeSampleData(track, ByteBuffer.wrap(new byte[]{0, 0, 0, (byte) 0x80}), info);
            }
            muxer.stop();
            muxer.release();
            return true;
        } catch (RuntimeException | java.io.IOException e) {
            Log.w(TAG, "plain clip failed", e);
            return false;
        }
    }

    private static void closeQuietly(RandomAccessFile file) {
        if (file != null) {
            try {
                file.close();
            } catch (java.io.IOException e) {
                // nothing more to release
            }
        }
    }

    private long getRecordedDuration() {
        long total = 0;
        for (long d : mSectionDurations) {
            total += d;
        }
        return total;
    }

    public boolean deleteAllSections() {
        if (mMediaRecorder != null) {
            return false;
        }
        long total = getRecordedDuration();
        for (File section : mSections) {
            section.delete();
        }
        boolean had = !mSections.isEmpty();
        mSections.clear();
        mSectionDurations.clear();
        if (had && mRecordStateListener != null) {
            mRecordStateListener.onSectionDecreased(total, 0, 0);
        }
        return true;
    }

    public void concatSections(final PLVideoSaveListener listener) {
        final List<File> sections = new ArrayList<>(mSections);
        final String output = mRecordSetting.getVideoFilepath();
        final int rotation = mVideoEncodeSetting.getRotationInMetadata();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (sections.isEmpty()) {
                    listener.onSaveVideoFailed(ERROR_NO_VIDEO_TRACK);
                    return;
                }
                try {
                    join(sections, output, rotation, listener);
                    listener.onSaveVideoSuccess(output);
                } catch (Exception | LinkageError e) {
                    Log.w(TAG, "concat sections failed", e);
                    new File(output).delete();
                    listener.onSaveVideoFailed(ERROR_MUXER_FAILED);
                }
            }
        }, TAG).start();
    }

    private static void join(List<File> sections, String output, int rotation, PLVideoSaveListener listener) throws Exception {
        MediaMuxer muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        Map<String, Integer> muxerTracks = new HashMap<>();
        ByteBuffer buffer = ByteBuffer.allocate(2 * 1024 * 1024);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        long offsetUs = 0;
        try {
            muxer.setOrientationHint(rotation);
            for (int s = 0; s < sections.size(); s++) {
                MediaExtractor extractor = new MediaExtractor();
                extractor.setDataSource(sections.get(s).getAbsolutePath());
                Map<Integer, Integer> trackMap = new HashMap<>();
                for (int i = 0; i < extractor.getTrackCount(); i++) {
                    MediaFormat format = extractor.getTrackFormat(i);
                    String kind = format.getString(MediaFormat.KEY_MIME).split("/")[0];
                    if (s == 0 && !muxerTracks.containsKey(kind)) {
                        muxerTracks.put(kind, muxer.addTrack(format));
                    }
                    if (muxerTracks.containsKey(kind)) {
                        extractor.selectTrack(i);
                        trackMap.put(i, muxerTracks.get(kind));
                    }
                }
                if (s == 0) {
                    muxer.start();
                }
                long lastUs = 0;
                while (true) {
                    int size = extractor.readSampleData(buffer, 0);
                    if (size < 0) {
                        break;
                    }
                    Integer track = trackMap.get(extractor.getSampleTrackIndex());
                    if (track != null) {
                        info.offset = 0;
                        info.size = size;
                        info.presentationTimeUs = offsetUs + extractor.getSampleTime();
                        info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                                ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                        muxer.writeSampleData(track, buffer, info);
                        lastUs = Math.max(lastUs, info.presentationTimeUs);
                    }
                    extractor.advance();
                }
                extractor.release();
                offsetUs = lastUs + 10000;
                listener.onProgressUpdate((s + 1) / (float) sections.size());
            }
            muxer.stop();
        } finally {
            muxer.release();
        }
    }

    public void captureFrame(final PLCaptureFrameListener listener) {
        if (!mRenderer.hasSurface()) {
            // No GL surface drawn (a host without GL): a plain grey frame of the preview's size.
            Bitmap plain = Bitmap.createBitmap(mPreview.getWidth(), mPreview.getHeight(), Bitmap.Config.ARGB_8888);
            plain.eraseColor(0xff808080);
            listener.onFrameCaptured(new PLVideoFrame(plain, System.currentTimeMillis()));
            return;
        }
        mPreview.queueEvent(new Runnable() {
            @Override
            public void run() {
                listener.onFrameCaptured(mRenderer.readFrame());
            }
        });
        mPreview.requestRender();
    }

    /** Draws the camera's SurfaceTexture (an external OES texture) over the whole GLSurfaceView. */
    private class CameraRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

        private static final String VERTEX_SHADER =
                "attribute vec4 aPosition;\n"
                        + "attribute vec4 aTexCoord;\n"
                        + "uniform mat4 uTexMatrix;\n"
                        + "varying vec2 vTexCoord;\n"
                        + "void main() {\n"
                        + "  gl_Position = aPosition;\n"
                        + "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n"
                        + "}\n";
        private static final String FRAGMENT_SHADER =
                "#extension GL_OES_EGL_image_external : require\n"
                        + "precision mediump float;\n"
                        + "varying vec2 vTexCoord;\n"
                        + "uniform samplerExternalOES sTexture;\n"
                        + "void main() {\n"
                        + "  gl_FragColor = texture2D(sTexture, vTexCoord);\n"
                        + "}\n";

        private final FloatBuffer mVertices = floats(-1, -1, 1, -1, -1, 1, 1, 1);
        private final FloatBuffer mTexCoords = floats(0, 0, 1, 0, 0, 1, 1, 1);
        private final float[] mTexMatrix = new float[16];
        private SurfaceTexture mSurfaceTexture;
        private Camera mAttachedCamera;
        private int mProgram;
        private int mTextureId;
        private volatile int mWidth;
        private volatile int mHeight;

        private FloatBuffer floats(float... values) {
            FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            buffer.put(values).position(0);
            return buffer;
        }

        boolean hasSurface() {
            return mWidth > 0 && mHeight > 0;
        }

        void releaseSurfaceTexture() {
            if (mSurfaceTexture != null) {
                mSurfaceTexture.release();
                mSurfaceTexture = null;
            }
            mWidth = 0;
            mHeight = 0;
        }

        void attachCamera(Camera camera) {
            mAttachedCamera = camera;
            startPreviewIfReady();
        }

        private void startPreviewIfReady() {
            if (mAttachedCamera != null && mSurfaceTexture != null) {
                try {
                    mAttachedCamera.stopPreview();
                    mAttachedCamera.setPreviewTexture(mSurfaceTexture);
                    mAttachedCamera.startPreview();
                } catch (Exception e) {
                    Log.w(TAG, "start preview failed", e);
                }
            }
        }

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            mTextureId = textures[0];
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureId);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            mProgram = GLES20.glCreateProgram();
            GLES20.glAttachShader(mProgram, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
            GLES20.glAttachShader(mProgram, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
            GLES20.glLinkProgram(mProgram);
            final SurfaceTexture surfaceTexture = new SurfaceTexture(mTextureId);
            surfaceTexture.setOnFrameAvailableListener(this);
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    mSurfaceTexture = surfaceTexture;
                    startPreviewIfReady();
                }
            });
        }

        private int shader(int type, String source) {
            int shader = GLES20.glCreateShader(type);
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            return shader;
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            mWidth = width;
            mHeight = height;
            GLES20.glViewport(0, 0, width, height);
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            GLES20.glClearColor(0f, 0f, 0f, 1f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            SurfaceTexture surfaceTexture = mSurfaceTexture;
            if (surfaceTexture == null) {
                return;
            }
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(mTexMatrix);
            GLES20.glUseProgram(mProgram);
            int position = GLES20.glGetAttribLocation(mProgram, "aPosition");
            int texCoord = GLES20.glGetAttribLocation(mProgram, "aTexCoord");
            GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(mProgram, "uTexMatrix"), 1, false, mTexMatrix, 0);
            GLES20.glEnableVertexAttribArray(position);
            GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, mVertices);
            GLES20.glEnableVertexAttribArray(texCoord);
            GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, mTexCoords);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureId);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        }

        /** Runs on the GL thread: the last drawn frame as an upright bitmap. */
        PLVideoFrame readFrame() {
            int width = mWidth;
            int height = mHeight;
            if (width == 0 || height == 0) {
                return null;
            }
            ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(pixels);
            Matrix flip = new Matrix();
            flip.postScale(1f, -1f);
            Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, width, height, flip, false);
            bitmap.recycle();
            return new PLVideoFrame(upright, System.currentTimeMillis());
        }

        @Override
        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            mPreview.requestRender();
        }
    }
}
