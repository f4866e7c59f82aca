/*
 * Runs a combined photo and short-video capture screen: a tap grabs a preview frame and saves it
 * as a JPEG, a long press records a video section that ends on finger release, and the album
 * button opens a multi-image picker. Launch goes through open(), whose extras init() reads before
 * initRecode() builds the recorder, because the recorder's output path comes from parentPath. Both
 * photo and video lead to TakePhotoSuccessActivity. When a TakePictureYesBus event arrives,
 * mFinish hands getAbsolutePath back to the caller, while picker results are returned directly.
 * The orientation listener keeps mOrientation rounded to a right angle, and each capture copies it
 * into takeRotation.
 */
package com.jalvelix.hope.ui;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.AudioFormat;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.ImageParams;
import com.jalvelix.hope.eventbus.TakePictureYesBus;
import com.jalvelix.hope.picture.ImageFloder;
import com.jalvelix.hope.utils.BitmapUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.FileUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StatusBarUtils;
import com.jalvelix.hope.widght.CustomProgressBar;
import com.jalvelix.hope.widght.FocusIndicator;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLCaptureFrameListener;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLFocusListener;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the save listener for concatSections, so onSaveVideoSuccess and onSaveVideoFailed below
 * receive the outcome of joining the recorded sections into one file.
 */
public class TakePhotosActivity extends BaseActivity implements PLVideoSaveListener {

    public static final String CAN_CREATE_VIDEO = "CAN_CREATE_VIDEO";
    private static final boolean DEBUG = false;
    /**
     * Request code that open() starts this screen with. The caller's onActivityResult then sees
     * RESULT_OK with an outputList extra, or RESULT_CANCELED from onBackPressed.
     */
    public static int GET_PHOTO = 10001;             //REQUESTCODE
    /**
     * Result extra telling the caller whether to compress: false for a camera photo or video, true
     * for gallery picks.
     */
    public static String IS_COMPRESS = "IS_COMPRESS";   //下一步是否要压缩
    String TAG="TakePhotosActivity";

    /**
     * Rotation in degrees, copied from mOrientation when a frame arrives or a long press starts.
     * It rotates the saved bitmap, goes into the video metadata and is passed to the success
     * screen.
     */
    int takeRotation;

    ImageParams imageParams;
    int hopeType;
    /**
     * True from a long press until the finger release, which the touch listener in init() turns
     * into stopRecording(). It is also cleared after a video is saved.
     */
    boolean isLong;

    int[] smaile = {R.drawable.ic_camera_before_1,
            R.drawable.ic_camera_before_2,
            R.drawable.ic_camera_before_3,
            R.drawable.ic_camera_before_4,
            R.drawable.ic_camera_before_5};

    @BindView(R.id.tv_can_video)
    TextView tvCanVideo;

    boolean isVideo = false;
    /**
     * Path handed back by mFinish: the saved JPEG after a photo, or parentPath plus the video file
     * name after a long press.
     */
    String getAbsolutePath;

    boolean canCreateVideo = true;

    public static final String PARENT_PATH = "PARENT_PATH";
    public static final String PHOTO_SIZE = "PHOTO_SIZE";

    String parentPath;
    /**
     * Upper limit on how many images the picker lets the user select.
     */
    int photoSize;

    /**
     * ImageParams travels as a JSON string under IMAGE_PARAMS and is parsed back in init(). The
     * activity is started for GET_PHOTO so its result reaches the caller.
     */
    public static void open(BaseActivity activity, ImageParams item, int photoSize, int hopeType, boolean canCreateVideo, String parentPath) {
        Intent intent = new Intent(activity, TakePhotosActivity.class);
        intent.putExtra("IMAGE_PARAMS", GSON.toJSONString(item));
        intent.putExtra(Config.KEY.HOPE_TYPE, hopeType);
        intent.putExtra(CAN_CREATE_VIDEO, canCreateVideo);
        intent.putExtra(PHOTO_SIZE, photoSize);
        intent.putExtra(PARENT_PATH, parentPath);
        activity.startActivityForResult(intent, GET_PHOTO);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();

        // Registered here and unregistered in onDestroy, so mFinish receives TakePictureYesBus
        // only while this screen exists.
        EventBus.getDefault().register(this);
        immersionBar.transparentStatusBar().transparentNavigationBar().titleBar(R.id.rl_top).init();
        // Starts the gallery query on a worker thread right away, so the album thumbnail can load
        // while the recorder is being prepared.
        getImagesBySDCard();
        try {
            Point point = new Point();
            getWindowManager().getDefaultDisplay().getSize(point);
        } catch (Exception e) {
            Toast.makeText(mActivity, "你没有开启hope的相机权限，可在应用管理中开启", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // The listener is enabled only when the device can report orientation; otherwise
        // mOrientation keeps its default of 0 for every capture.
        mAlbumOrientationEventListener = new AlbumOrientationEventListener(this, 3);
        if (mAlbumOrientationEventListener.canDetectOrientation()) {
            mAlbumOrientationEventListener.enable();
        } else {
            mAlbumOrientationEventListener.disable();
        }

    }

    /**
     * Latest device orientation, snapped to 0, 90, 180 or 270 by AlbumOrientationEventListener.
     */
    int mOrientation;


    @Override
    public void init() {
        // All extras are read before initRecode() below, which copies parentPath into the record
        // setting. When an extra is absent, the defaults are type 1, video allowed and one photo.
        imageParams = GSON.fromJSONString(getIntent().getStringExtra("IMAGE_PARAMS"), ImageParams.class);
        hopeType = getIntent().getIntExtra(Config.KEY.HOPE_TYPE, 1);
        canCreateVideo = getIntent().getBooleanExtra(CAN_CREATE_VIDEO, true);
        photoSize = getIntent().getIntExtra(PHOTO_SIZE, 1);
        parentPath = getIntent().getStringExtra(PARENT_PATH);

        LOG.i("HW",  parentPath + "CAN_CREATE_VIDEO" + canCreateVideo);

        // Returning false lets the button still run its click and long-click handlers. Only an
        // ACTION_UP that follows a long press is acted on here, and it ends the video section.
        takePicture.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (isLong) {
                        isLong = false;
                        stopRecording();
                        isRecording = false;
                    }
                }
                return false;
            }
        });
        // Without video, the progress ring is hidden and the hint switches to a tap-to-shoot text;
        // TakeVideo then declines long presses.
        if (!canCreateVideo) {
            progressBar.setVisibility(View.GONE);
            tvCanVideo.setText("点击拍照");
        }


        initRecode();
        // The bottom margin is set to the navigation bar height so the capture panel sits above
        // that bar, which onCreate made transparent.
        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) panelTakePhoto.getLayoutParams();
        rl.bottomMargin = StatusBarUtils.getNavigationBarHeight(mActivity);
        panelTakePhoto.requestLayout();
    }

    /**
     * Flash state mirrored by the toggle icon; reset to off whenever the recorder reports ready.
     */
    boolean mFlashEnabled = false;
    private PLShortVideoRecorder mShortVideoRecorder;
    PLVideoEncodeSetting plVideoEncodeSetting;

    PLRecordSetting plRecordSetting;

    /**
     * Configures the recorder once: back camera with a 16:9, 1080p preview, mono microphone, 720p
     * encoding at 2,500,000 bits per second, and a 10,000 ms cap on total recording. prepare then
     * binds it to the preview surface, and the listeners added afterward drive progress, saving
     * and tap-to-focus.
     */
    public void initRecode() {
        mShortVideoRecorder = new PLShortVideoRecorder();

        PLCameraSetting plCameraSetting = new PLCameraSetting();
        plCameraSetting.setCameraId(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK);
        plCameraSetting.setCameraPreviewSizeRatio(PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9);
        plCameraSetting.setCameraPreviewSizeLevel(PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_1080P);

        PLMicrophoneSetting plMicrophoneSetting = new PLMicrophoneSetting();
        plMicrophoneSetting.setChannelConfig(AudioFormat.CHANNEL_IN_MONO);


        plVideoEncodeSetting = new PLVideoEncodeSetting(this);
        plVideoEncodeSetting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_3);
        plVideoEncodeSetting.setEncodingBitrate(2500 * 1000);


        PLAudioEncodeSetting plAudioEncodeSetting = new PLAudioEncodeSetting();

        PLFaceBeautySetting plFaceBeautySetting = new PLFaceBeautySetting(1.0f, 0.5f, 0.5f);

        plRecordSetting = new PLRecordSetting();
        // 10 * 1000 ms is also the denominator of the progress percentage computed in
        // onSectionRecording.
        plRecordSetting.setMaxRecordDuration(10 * 1000);
        plRecordSetting.setRecordSpeedVariable(true);

        plRecordSetting.setVideoFilepath(parentPath);

        // Section fragments are kept in this cache folder. onResume empties it, and
        // onSaveVideoFailed falls back to copying a file from it.
        File cacheDir = ExternalStorageUtils.getAppCacheDir(mActivity, "tempLocal_photo/");
        plRecordSetting.setVideoCacheDir(cacheDir.getAbsolutePath());

        mShortVideoRecorder.prepare(glSurfaceView, plCameraSetting, plMicrophoneSetting, plVideoEncodeSetting, plAudioEncodeSetting, null, plRecordSetting);

        mShortVideoRecorder.setRecordStateListener(new PLRecordStateListener() {
            @Override
            public void onReady() {
                // View changes are posted to the UI thread, as in the other recorder callbacks
                // here.
                TakePhotosActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFlashEnabled = false;
                        // The flash button is usable only if the recorder reports flash support
                        // for the active camera.
                        flashlight.setEnabled(mShortVideoRecorder.isFlashSupport());
                        flashlight.setImageResource(R.drawable.camera_flash_off);
                    }
                });
            }


            @Override
            public void onError(int code) {

            }


            @Override
            public void onRecordStarted() {

            }


            @Override
            public void onSectionIncreased(long incDuration, long totalDuration, int sectionCount) {

            }


            @Override
            public void onSectionDecreased(long decDuration, long totalDuration, int sectionCount) {

            }


            @Override
            public void onSectionRecording(long ms, final long movieAllTime, int sectionCount) {
                Log.d(TAG, "sectionDurationMs: " + ms + "; videoDurationMs: " + movieAllTime + "; sectionCount: " + sectionCount);
                TakePhotosActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Converts total recorded time into a 0 to 100 value. With the 10,000 ms
                        // limit, 2,500 ms gives 2,500 * 100 / 10,000 = 25. Multiplying before
                        // dividing keeps the integer result from collapsing to 0.
                        int current = (int) (movieAllTime * 100 / plRecordSetting.getMaxRecordDuration());
                        progressBar.setCurrent(current);
                    }
                });

            }

            /**
             * 一轮 拍摄问题完成
             */
            @Override
            public void onRecordStopped() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LOG.i("lihua","ddddd");
                        // Ending a section leads here. concatSections joins the recorded sections
                        // and reports back to this activity through onSaveVideoSuccess or
                        // onSaveVideoFailed.
                        mShortVideoRecorder.concatSections(TakePhotosActivity.this);
                    }
                });

            }


            @Override
            public void onRecordCompleted() {
                TakePhotosActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        // Shown when the total reaches the 10 second limit set in initRecode.
                        showText("已达到拍摄总时长");

                    }
                });

            }


            /**
             * 拍摄一轮没有完成
             */
            @Override
            public void onDurationTooShort() {
            }

        });

        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Log.i("HE","ffffffffffffffffffffffffffffffffffffffffffffffffffffffffff狙击so");

                // Computes the top-left corner that centres the indicator on the tap. A tap at
                // (500, 300) with a 100 by 100 indicator gives margins 450 and 250. These are
                // applied only when onManualFocusStart reports success.
                mFocusIndicatorX = (int) e.getX() - mFocusIndicator.getWidth() / 2;
                mFocusIndicatorY = (int) e.getY() - mFocusIndicator.getHeight() / 2;

                // The indicator's size is passed as the focus area, centred on the raw tap
                // coordinates.
                mShortVideoRecorder.manualFocus(mFocusIndicator.getWidth(), mFocusIndicator.getHeight(), (int) e.getX(), (int) e.getY());
                return false;
            }
        });

        glSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the preview, so taps reach only the
                // gesture detector.
                mGestureDetector.onTouchEvent(event);
                return true;
            }
        });
//        动画处理
        mShortVideoRecorder.setFocusListener(new PLFocusListener() {
            @Override
            public void onAutoFocusStart() {
            }


            @Override
            public void onAutoFocusStop() {
            }


            @Override
            public void onManualFocusStart(boolean result) {
                // Moves the indicator to the position stored by onSingleTapUp before starting its
                // focus animation. A refused focus only cancels the animation.
                if (result) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mFocusIndicator.getLayoutParams();
                    layoutParams.leftMargin = mFocusIndicatorX;
                    layoutParams.topMargin = mFocusIndicatorY;
                    mFocusIndicator.setLayoutParams(layoutParams);
                    mFocusIndicator.focus();
                } else {
                    mFocusIndicator.focusCancel();
                }
            }


            @Override
            public void onManualFocusStop(boolean result) {
                if (result) {
                    mFocusIndicator.focusSuccess();
                } else {
                    mFocusIndicator.focusFail();
                }
            }


            @Override
            public void onManualFocusCancel() {
                mFocusIndicator.focusCancel();
            }

        });


    }

    @Override
    public void onSaveVideoSuccess(final String filePath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sections are cleared after a successful join so the next long press starts a
                // fresh recording, and the progress ring goes back to zero.
                mShortVideoRecorder.deleteAllSections();
                isLong = false;
                LOG.i("HW","錄製王弼");
                TakePhotoSuccessActivity.open(mActivity, imageParams, hopeType, takeRotation, isVideo, false, null,parentPath);
                progressBar.setCurrent(0);

            }
        });

    }


    @Override
    public void onSaveVideoFailed(int errorCode) {
        LOG.i("HW","shibaileddddd" + errorCode);
        LOG.i(TAG,"錄製失敗之後   onSaveVideoFailed" + errorCode + "  videoPath" + videoPath);
/**
 * 这个失败基本上就要手动合成视频
 *
 */
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Fallback: the first entry returned by listFiles for the section cache is copied
                // to videoPath and then treated as success. If the folder is missing or empty,
                // nothing happens and no success screen opens.
                File cacheDir = ExternalStorageUtils.getAppCacheDir(mActivity, "tempLocal_photo/");

                if (cacheDir.exists()) {
                    File[] files = cacheDir.listFiles();
                    if (files != null && files.length > 0) {
                        File file1 = files[0];
                        FileUtils.copyFile(file1.getAbsolutePath(), videoPath);
                        mySuccess();
                    }
                }

            }
        });
    }

    /**
     * Same follow-up as onSaveVideoSuccess, but without clearing sections; it is used after the
     * cache copy in onSaveVideoFailed.
     */
    public void mySuccess() {
        isLong = false;
        LOG.i("HW","錄製王弼");
        TakePhotoSuccessActivity.open(mActivity, imageParams, hopeType, takeRotation, isVideo, false, null,parentPath);
        progressBar.setCurrent(0);

    }

    @Override
    public void onSaveVideoCanceled() {
    }

    @Override
    public void onProgressUpdate(float percentage) {

    }


    /**
     * Turns raw sensor degrees into the nearest right angle and stores it in mOrientation for the
     * next capture.
     */
    private class AlbumOrientationEventListener extends OrientationEventListener {
        public AlbumOrientationEventListener(Context context) {
            super(context);
        }


        public AlbumOrientationEventListener(Context context, int rate) {
            super(context, rate);
        }


        @Override
        public void onOrientationChanged(int orientation) {
            // Unknown readings are skipped, so the last known orientation stays in effect.
            if (orientation == ORIENTATION_UNKNOWN) {
                return;
            }
            // Rounds to the nearest multiple of 90. For example, 100 gives 145 / 90 * 90 = 90, and
            // 350 gives 395 / 90 * 90 = 360, which the modulo below folds to 0.
            orientation = (orientation + 45) / 90 * 90;
            orientation = orientation % 360;
            if (orientation != mOrientation) {
                mOrientation = orientation;
                LOG.i("HW","旋转角度" + mOrientation);
            }
        }
    }


    @OnClick(R.id.change)
    public void ChangeCamera() {
        mShortVideoRecorder.switchCamera();
    }

    /**
     * 从 相册获取
     */
    public static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * Opens the Matisse picker for images only, allowing up to photoSize selections. The chosen
     * paths come back through onActivityResult under REQUEST_CODE_CHOOSE.
     */
    @OnClick(R.id.ivPhoto)
    public void intentPhoto() {
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)

                .countable(false)
                .capture(false)
                .theme(R.style.Matisse_Dracula)
                .captureStrategy(
                        new CaptureStrategy(false, mActivity.getPackageName() + ".fileprovider"))
                .maxSelectable(photoSize)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showSingleMediaType(true)
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(List<Uri> uriList, List<String> pathList) {
                        Log.e("onSelected", "onSelected: pathList=" + pathList);
                    }
                })
                .originalEnable(true)
                .maxOriginalSize(10)
                .setOnCheckedListener(new OnCheckedListener() {
                    @Override
                    public void onCheck(boolean isChecked) {
                        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                    }
                })
                .forResult(REQUEST_CODE_CHOOSE);

    }


    @Override
    protected void onPause() {
        super.onPause();
        // The recording flag is cleared on pause so that onBackPressed is not blocked after the
        // screen returns.
        if (isRecording) {
            isRecording = false;
        }
        mShortVideoRecorder.pause();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Each resume discards leftover section files and recorded sections, so an interrupted
        // recording is not carried over. It also re-enables the shutter that takePicture disables.
        File cacheDir = ExternalStorageUtils.getAppCacheDir(mActivity, "tempLocal_photo/");
        ExternalStorageUtils.deleteChild(cacheDir);
        mShortVideoRecorder.deleteAllSections();
        takePicture.setEnabled(true);
        mShortVideoRecorder.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LOG.i("HW", "onDestroy");
        // Releases what onCreate and initRecode set up: the orientation listener, the recorder and
        // its sections, queued REFRESH_VIEW messages and the EventBus registration.
        mAlbumOrientationEventListener.disable();
        mDirPaths = null;
        mImageFloders = null;
        mShortVideoRecorder.deleteAllSections();
        mShortVideoRecorder.destroy();
        // Dropping queued messages stops a late gallery result from loading a thumbnail into this
        // finished activity.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_take_photos;
    }

    @Override
    public void initData() {

    }

    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    @OnClick(R.id.iv_back)
    public void back() {
        onBackPressed();
    }


    @BindView(R.id.panel_take_photo)
    RelativeLayout panelTakePhoto;


    @BindView(R.id.preview)
    GLSurfaceView glSurfaceView;

    @BindView(R.id.ivPhoto)
    CircleImageView ivPhoto;

    @BindView(R.id.change)
    ImageView ivSwitchCamera;


    /**
     * Most recent gallery image path. It is written by the worker thread in getImagesBySDCard and
     * read by mHandler to draw the album button.
     */
    String path;

    @OnClick(R.id.take_picture)
    public void takePicture() {
        // The shutter stays disabled until a frame arrives, so repeated taps cannot queue several
        // captures.
        takePicture.setEnabled(false);
        if (canCreateVideo) {
            // When video is allowed, files already in parentPath are deleted first, so an earlier
            // photo or video does not remain beside the new shot.
            File file = new File(parentPath);
            ExternalStorageUtils.deleteChild(file);
        }
        isVideo = false;
        mShortVideoRecorder.captureFrame(new PLCaptureFrameListener() {
            @Override
            public void onFrameCaptured(PLVideoFrame capturedFrame) {

                TakePhotosActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        takePicture.setEnabled(true);
                    }
                });

                // A null frame ends the capture without saving; the button has already been
                // re-enabled above.
                if (capturedFrame == null) {
                    Log.e(TAG, "capture frame failed");
                    return;
                }
                // Orientation is sampled when the frame arrives, not when the button was pressed.
                takeRotation = mOrientation;
                final Bitmap b = BitmapUtils.takePhotoRotate(capturedFrame.toBitmap(), takeRotation);

                Log.i(TAG, "captured frame width: " + capturedFrame.getWidth() + " height: " + capturedFrame.getHeight() + " timestamp: " + capturedFrame.getTimestampMs());
                onSavePicture(b);
            }
        });

    }

    /**
     * 保存拍摄的图片并展示结果
     */

    public void onSavePicture(Bitmap bitmap) {

        Log.i("HW","啦啦啦啦拍照的同一批");

        String path;
        //文件名
        File file;
        // Always the same file, parentPath/test_photo.jpeg, so each photo overwrites the previous
        // one.
        file = getTestFile();
        path = file.getAbsolutePath();



        FileOutputStream b = null;

        try {
            b = new FileOutputStream(file);
            // Written as a JPEG at quality 90; the stream is flushed and closed in the next block.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, b);// 把数据写入文件
            System.out.println("___________保存的__sd___下_______________________");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // If the file could not be opened, no result is set and no success screen opens.
        if (b == null) {
            return;
        }

        try {
            b.flush();

            b.close();

            // Sets a result now, so a later finish returns the single JPEG path as a String under
            // outputList. mFinish sets the same data again when the success screen confirms.
            Intent intent = new Intent();
            intent.putExtra(IS_COMPRESS, false);

            intent.putExtra("outputList", file.getAbsolutePath());

            setResult(RESULT_OK, intent);
            getAbsolutePath = file.getAbsolutePath();

            TakePhotoSuccessActivity.open(mActivity, imageParams, hopeType, takeRotation, isVideo, false, null,parentPath);


        } catch (IOException e) {
            e.printStackTrace();
            try {
                b.close();
            } catch (IOException ignored) {
            }
        }
    }


    private boolean isRecording;

    /**
     * Full output path of the current video. startRecording builds it, and onSaveVideoFailed uses
     * it as the copy target.
     */
    String videoPath = "";

    /**
     * 开始录制
     */
    private void startRecording() {
        // Builds parentPath plus the video name plus .mp4; for example, /data/x becomes
        // /data/x/test_self_video.mp4. The current takeRotation is stored as rotation metadata
        // before the section begins.
        String videoName = (hopeType == 1) ? TEMP_SELF_VIDEO : TEMP_OTHER_VIDEO;
        videoPath=(parentPath + videoName + MP4);
        plRecordSetting.setVideoFilepath(videoPath);
        plVideoEncodeSetting.setRotationInMetadata(takeRotation);
        mShortVideoRecorder.beginSection();
        LOG.i("HW","開始錄製！！！！！！！" + videoPath);
    }


    /**
     * 停止录制
     */
    private void stopRecording() {
        // endSection leads the recorder to onRecordStopped, which starts the concatenation.
        mShortVideoRecorder.endSection();
        isRecording = false;
    }

    @OnLongClick(R.id.take_picture)
    public boolean TakeVideo() {
        // Returning false leaves the long press unconsumed, so lifting the finger still triggers
        // takePicture and a photo is taken instead.
        if (!canCreateVideo) {
            return false;
        }
        try {
            // On Android M or later without microphone permission, the press only asks for it and
            // records nothing; the user must long-press again after granting it.
            if (isAndroidM() && !hasPermission(Manifest.permission.RECORD_AUDIO)) {
                requestPermission(Manifest.permission.RECORD_AUDIO, REQ_RECORD_AUDIO);
            } else {
                isLong = true;
                takeRotation = mOrientation;
                isVideo = true;
                String videoName = ((hopeType == 1) ? TEMP_SELF_VIDEO : TEMP_OTHER_VIDEO) + MP4;
                getAbsolutePath = (parentPath + videoName);
                tvCanVideo.setVisibility(View.GONE);

                // Toggles the recording: a long press while isRecording is already set ends the
                // section instead of starting another.
                if (!isRecording) {
                    startRecording();
                    isRecording = true;
                } else {
                    stopRecording();
                    isRecording = false;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "你没有开启hope的相机权限，可在应用管理中开启", Toast.LENGTH_SHORT).show();
        }

        // True consumes the long press so no tap photo follows it, even when only a permission
        // request was made.
        return true;
    }

    public final int REQ_RECORD_AUDIO = 10002;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied microphone permission only produces a toast. Nothing else changes, and the next
        // long press checks the permission again.
        if (grantResults != null && grantResults.length > 0) {
            switch (requestCode) {
                case REQ_RECORD_AUDIO:
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(this, "请打开录音权限，否则视频将没有声音", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    /**
     * Runs when TakePictureYesBus is posted. It returns getAbsolutePath as outputList with
     * IS_COMPRESS false and closes this screen. If neither a photo nor a video set that field, the
     * extra is null.
     */
    @Subscribe
    public void mFinish(TakePictureYesBus event) {
        LOG.i("HW","TakePictureYesBus");
        Intent intent = new Intent();
        intent.putExtra(IS_COMPRESS, false);
        intent.putExtra("outputList", getAbsolutePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    //只做静态变量

    public static final String TEMP_OTHER_PHOTO = "/temp_self";

    public static final String TEMP_SELF_PHOTO = "/temp_self";

    public static final String TEST_PHOTO = "/test_photo";

    public static final String JPEG = ".jpeg";
    public static final String PNG = ".png";
    public static final String JPG = ".jpg";

    public static final String TEMP_OTHER_VIDEO = "/test_self_video";
    public static final String TEMP_SELF_VIDEO = "/test_self_video";
    public static final String MP4 = ".mp4";

    /**
     * Message code that mHandler answers by loading the newest gallery image into ivPhoto.
     */
    public static final int REFRESH_VIEW = 0x110;

    @OnClick(R.id.flashlight)
    public void showFlashlight() {
        // Flips the flash and keeps the icon in step with the new state.
        mFlashEnabled = !mFlashEnabled;
        mShortVideoRecorder.setFlashEnabled(mFlashEnabled);
        flashlight.setImageResource(mFlashEnabled ? R.drawable.camera_flash_on : R.drawable.camera_flash_off);
    }

    private File getTestFile() {

        String videoName = TEST_PHOTO + JPEG;
        File file = new File(parentPath, videoName);
        // Creates the parent folder when needed, so the FileOutputStream in onSavePicture can open
        // the file.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return file;
    }

    boolean isShowFlashLite = true;

    GestureDetector mGestureDetector;

    int mFocusIndicatorX;

    int mFocusIndicatorY;

    @BindView(R.id.focus_indicator)
    FocusIndicator mFocusIndicator;

    AlbumOrientationEventListener mAlbumOrientationEventListener;

    @BindView(R.id.take_picture)
    Button takePicture;

    @BindView(R.id.flashlight)
    ImageView flashlight;

    @BindView(R.id.progressBar)
    CustomProgressBar progressBar;

    private HashSet<String> mDirPaths = new HashSet<String>();

    private List<ImageFloder> mImageFloders = new ArrayList<ImageFloder>();

    private File mImgDir;

    private int mPicsSize;

    private int mTotalCount;

    /**
     * The handler is created on the main thread with the activity, so handleMessage runs there and
     * can touch ivPhoto even though REFRESH_VIEW is sent from the gallery worker thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_VIEW:
                    if (path != null) {

                        LOG.e("TAG", "!=null" + path);
                        ImageLoaderUtil.loadCircle(mActivity, path, ivPhoto);
                    }

                    break;
                default:
                    break;
            }
            return false;
        }
    });


    private void getImagesBySDCard() {
        // Without mounted external storage, a message is shown and no thumbnail is loaded.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            showText(R.string.lable_no_sdcard);
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                Uri mVideoUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver mContentResolver = TakePhotosActivity.this
                        .getContentResolver();

                String firstImage = null;

                // Selects only JPEG and PNG rows, newest first by DATE_ADDED, so the first usable
                // row is the latest image.
                Cursor mCursor = mContentResolver.query(mVideoUri, null,
                        MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[]{"image/jpeg", "image/png"},
                        MediaStore.Images.Media.DATE_ADDED + "  DESC");

                // A null cursor ends the worker without any thumbnail.
                if (mCursor == null)
                    return;
                mCursor.moveToPosition(-1);


                LOG.e("TAG", "" + mCursor.getCount());
                while (mCursor.moveToNext()) {

                    path = mCursor.getString(mCursor
                            .getColumnIndex(MediaStore.Images.Media.DATA));

                    LOG.e("TAG", path);
                    // The first non-empty path stays in the shared path field; REFRESH_VIEW is
                    // posted and the loop ends.
                    if (!path.isEmpty()) {
                        mHandler.sendEmptyMessage(REFRESH_VIEW);
                        break;
                    }


                    if (firstImage == null)
                        firstImage = path;

                    File parentFile = new File(path).getParentFile();


                    if (parentFile == null)
                        continue;
                    String dirPath = parentFile.getAbsolutePath();
                    ImageFloder imageFloder = null;
                    if (mDirPaths.contains(dirPath)) {
                        continue;
                    } else {
                        mDirPaths.add(dirPath);

                        imageFloder = new ImageFloder();
                        imageFloder.setDir(dirPath);
                        imageFloder.setFirstImagePath(path);
                    }

                    if (parentFile.list() == null) continue;
                    int picSize = parentFile.list(new FilenameFilter() {
                        @Override
                        public boolean accept(File dir, String filename) {
                            if (filename.endsWith(".jpg")
                                    || filename.endsWith(".png")
                                    || filename.endsWith(".jpeg"))
                                return true;
                            return false;
                        }
                    }).length;

                    mTotalCount += picSize;

                    imageFloder.setCount(picSize);
                    mImageFloders.add(imageFloder);

                    if (picSize > mPicsSize) {
                        mPicsSize = picSize;
                        mImgDir = parentFile;
                    }
                }
                // Closed after the loop, whether the loop ended by break or by running out of
                // rows.
                mCursor.close();
                /**
                 * 释放内存
                 */
                mDirPaths = null;

            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE) {
                // Matisse returns file paths. The whole list goes back as a String ArrayList under
                // outputList with IS_COMPRESS true, unlike the single String a camera shot returns
                // under the same key.
                ArrayList<String> path = (ArrayList<String>) Matisse.obtainPathResult(data);
                // An empty selection leaves the screen open.
                if (path.size() > 0) {
                    LOG.i("HW", requestCode + "takephoto" + resultCode + path);
                    Intent intent = new Intent();
                    //默认压缩
                    intent.putExtra("outputList", path);
                    intent.putExtra(IS_COMPRESS, true);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back does nothing while isRecording is set; otherwise the caller gets RESULT_CANCELED
        // and the screen closes.
        if (isRecording) {
            return;
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
