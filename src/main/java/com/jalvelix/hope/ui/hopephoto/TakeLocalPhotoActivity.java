/*
 * Runs a camera screen that takes geotagged photos on a tap and short videos on a long press,
 * using a short-video recorder that draws its preview into a GLSurfaceView. A tap captures one
 * preview frame, rotates it by the latest device orientation, and writes it as a JPEG into an app
 * cache folder named after the current date and coordinates. It also saves a copy to the gallery
 * and flies a thumbnail into the corner preview. A long press begins a recording section and
 * releasing the button ends it, after which the recorder joins the sections and the result goes to
 * TakePhotoSuccessActivity. Both paths record a LocationPhoto entry in LocalPhotoCache, with
 * location taken from the photoInfo extra when present and from LocationHelperV2 otherwise.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.media.AudioFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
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
import com.jalvelix.hope.Location.LocationHelperV2;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.ImageParams;
import com.jalvelix.hope.api.model.LocationPhoto;
import com.jalvelix.hope.eventbus.TakePictureYesBus;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.BaseAnimationActivity;
import com.jalvelix.hope.ui.man.fragment.HomeFragment;
import com.jalvelix.hope.utils.BitmapUtils;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.FileUtils;
import com.jalvelix.hope.utils.FileUtilsExKt;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StatusBarUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.Animation.ActivitySplitAnimation;
import com.jalvelix.hope.widght.CustomProgressBar;
import com.jalvelix.hope.widght.FocusIndicator;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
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

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TakeLocalPhotoActivity extends BaseAnimationActivity implements PLVideoSaveListener {

    String TAG = "TakePhotosActivity";
    @BindView(R.id.change)
    ImageView ivSwitchCamera;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.flashlight)
    ImageView flashlight;
    /**
     * 是否显示补光灯
     */
    boolean isShowFlashLite = true;
    @BindView(R.id.progress_bar)
    CustomProgressBar progressBar;

    public final static String OUTPUT_PATH = "output_path";
    /**
     * Path of the most recently written JPEG; takePicture sets it before sending REFRESH_VIEW, and
     * the handler loads it into the corner thumbnail.
     */
    String tempPreViewPath = "";

    @BindView(R.id.gl_surface_view)
    GLSurfaceView glSurfaceView;
    @BindView(R.id.take_picture)
    Button takePicture;
    @BindView(R.id.iv_photo)
    CircleImageView ivPhoto;
    @BindView(R.id.tv_can_video)
    TextView tvCanVideo;
    @BindView(R.id.panel_take_photo)
    RelativeLayout panelTakePhoto;
    @BindView(R.id.focus_indicator)
    FocusIndicator mFocusIndicator;
    @BindView(R.id.iv_animation)
    ImageView ivAnimation;

    public static String IS_COMPRESS = "IS_COMPRESS";
    /**
     * Read from the intent in init; when true the preview stays invisible until the split
     * animation reports it is initialised, and onBackPressed recolours the bars on the way out.
     */
    boolean needAnimation;

    private static final int REQUEST_CROP = 2001;
    private static final int FILTER_ANIMATION_DURATION = 1000;
    private static final float FADE_IN_START_ALPHA = 0.3f;
    private static final int MAX_SWITCH_VELOCITY = 2000;
    public static final String PHOTO_SIZE = "PHOTO_SIZE";
    public static final String NEED_GALLERY = "need_gallery";
    public static final String PARENT_PATH = "PARENT_PATH";
    int photoSize;
    /**
     * Passed on to TakePhotoSuccessActivity and used as the folder for getTestFile; it does not
     * decide where captures are written, which getParentPath does.
     */
    String parentPath;
    public static final String CAN_CREATE_VIDEO = "CAN_CREATE_VIDEO";
    public static final String TEST_PHOTO = "/test_photo";
    public static final String TEMP_SELF_PHOTO = "/temp_self";
    public static final String TEMP_OTHER_PHOTO = "/temp_self";
    public static final String TEMP_SELF_VIDEO = "/test_self_video";
    public static final String TEMP_OTHER_VIDEO = "/test_self_video";
    public static final String PNG = ".png";
    public static final String JPG = ".jpg";
    public static final String JPEG = ".jpeg";
    public static final String MP4 = ".mp4";
    public static final int REQUEST_CODE_CHOOSE = 23;
    int[] smaile = {R.drawable.ic_camera_before_1, R.drawable.ic_camera_before_2, R.drawable.ic_camera_before_3, R.drawable.ic_camera_before_4, R.drawable.ic_camera_before_5};

    private static final int TIMELINE_HEIGHT = 20;
    public static final String PHOTO_INFO = "PHOTO_INFO";

    /**
     * Maps a date-and-coordinates key from getPhotoMapKey to its LocationPhoto; putPhotoKey
     * reloads it from LocalPhotoCache before each write so it mirrors the stored copy.
     */
    Map<String, LocationPhoto> photoMap;
    /**
     * When non-null, its latitude, longitude, map name and city replace LocationHelperV2 values in
     * keys, file names and LocationPhoto fields; open never sets this extra, so it is null on that
     * path.
     */
    HopePhoto photoInfo;
    /**
     * False after a tap and true after a long press; mySuccess forwards it so the success screen
     * knows whether the path is a video.
     */
    boolean isVideo = false;
    boolean canCreateVideo = true;
    /**
     * Toggled by TakeVideo and cleared on release and in onPause; while it is false the next long
     * press starts a new section.
     */
    private boolean isRecording = false;
    private int mTotalCount;
    private int mMaxVideoDuration = 10000;
    private int mMinVideoDuration = 2000;
    private PLShortVideoRecorder mShortVideoRecorder;
    // 调节焦距
    int mFocusIndicatorX;
    /**
     * Together with mFocusIndicatorX, this is the top-left margin that centres the focus indicator
     * on the tapped point; the values are applied only once the recorder reports that manual focus
     * started.
     */
    int mFocusIndicatorY;
    /**
     * Target .mp4 path chosen in startRecording; onSaveVideoFailed copies a cached file to it as a
     * fallback.
     */
    String videoPath = "";
    /**
     * Marks a press that began through TakeVideo, so the touch listener ends a recording only on
     * the release of such a press; mySuccess clears it again.
     */
    boolean isLong = false;
    public final static int RESULT_TYPE_CROP = 4001;
    public final static int RESULT_TYPE_RECORD = 4002;
    public final static String RESULT_TYPE = "result_type";
    /**
     * Counts 0 to 101 over 10 seconds during a long press and only logs its values; the progress
     * bar is driven by onSectionRecording instead. It is cancelled on release and in mySuccess.
     */
    ValueAnimator animator;
    public final int REQ_RECORD_AUDIO = 10002;
    GestureDetector mGestureDetector;
    AlbumOrientationEventListener mAlbumOrientationEventListener;

    /**
     * 旋转角度
     */
    int mOrientation;
    /**
     * Message code handled by mHandler to refresh the thumbnail after a capture is written.
     */
    public static final int REFRESH_VIEW = 0x110;
    /**
     * Current torch state; showFlashlight flips it and the recorder's onReady resets it to off.
     */
    boolean mFlashEnabled = false;

    /**
     * 拍照旋转角度
     */
    int takeRotation;

    /**
     * Turns raw sensor degrees into the nearest multiple of 90, stored in mOrientation, which
     * takePicture and TakeVideo copy into takeRotation at the moment of capture.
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
            // ORIENTATION_UNKNOWN is reported when the device lies
            // flat. Returning keeps the last known mOrientation instead of resetting it.
            if (orientation == ORIENTATION_UNKNOWN) {
                return;
            }
            // Integer division snaps to the nearest quarter turn: 44 gives 89/90*90 = 0, 46 gives
            // 91/90*90 = 90, and 350 gives 395/90*90 = 360.
            orientation = (orientation + 45) / 90 * 90;
            // Folds 360 back to 0, so mOrientation is always one of 0, 90, 180 or 270.
            int rotation = orientation % 360;
            // Writes and logs only when the snapped value changes, which happens far less often
            // than the sensor callbacks.
            if (rotation != mOrientation) {
                //这里可以看出旋转的角度（一共旋转了多少度）
                mOrientation = rotation;
                LOG.i("HW", "旋转角度" + rotation);
            }
        }
    }

    /**
     * Created on the thread that builds the activity, which is the main thread, so the thumbnail
     * load runs there even though the message is sent from the frame-capture callback.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == REFRESH_VIEW) {
                if (tempPreViewPath != null) {
                    // UploadPhotoUtil is stopped in takePicture and startRecording; this starts it
                    // again once a photo has been written.
                    UploadPhotoUtil.getInstance().start();
                    LOG.e("TAG", "!=null" + tempPreViewPath);
                    ImageLoaderUtil.load(mActivity, tempPreViewPath, R.drawable.ic_default_rect, R.drawable.ic_default_rect, new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ivPhoto.setImageBitmap(resource);
                            startAnimate();
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                        }
                    });
                }
            }
            // Returning false lets Handler fall through to its own handleMessage, which does
            // nothing here.
            return false;
        }
    });

    /**
     * Lets the recorder toggle between the front and back cameras; the preview keeps running in
     * the same surface.
     */
    @OnClick(R.id.change)
    public void ChangeCamera() {
        mShortVideoRecorder.switchCamera();
    }

    @OnClick(R.id.iv_photo)
    public void intentPhoto() {
        startActivity(new Intent(mActivity, LocalPhotoActivity.class));
    }


    /**
     * Starts this screen for a result under GET_PHOTO; the ImageParams travel as a JSON string
     * under "IMAGE_PARAMS", which init parses back. NEED_ANIMATION and PHOTO_INFO are not put
     * here, so init falls back to false and null.
     */
    public static void open(BaseActivity context, ImageParams params, int photoSize, int hopeType, boolean canCreateVideo, String parentPath) {
        Intent intent = new Intent(context, TakeLocalPhotoActivity.class);
        intent.putExtra("IMAGE_PARAMS", GSON.toJSONString(params));
        intent.putExtra(Config.KEY.HOPE_TYPE, hopeType);
        intent.putExtra(CAN_CREATE_VIDEO, canCreateVideo);
        intent.putExtra(PHOTO_SIZE, photoSize);
        intent.putExtra(PARENT_PATH, parentPath);
        context.startActivityForResult(intent, TakeLocalPhotoActivity.GET_PHOTO);
    }

    String path;
    ImageParams imageParams;
    int hopeType;
    public static int GET_PHOTO = 10001;
    PLRecordSetting plRecordSetting;
    PLVideoEncodeSetting plVideoEncodeSetting;

    /**
     * Registers with EventBus, which onDestroy undoes, and makes the bars transparent with
     * R.id.rl_top padded as the title bar. It then loads the cached location map and starts the
     * orientation listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        immersionBar.transparentStatusBar()
                .transparentNavigationBar()
                .titleBar(R.id.rl_top)
                .init();
        try {
            Point point = new Point();
            getWindowManager().getDefaultDisplay().getSize(point);
        } catch (Exception e) {
            Toast.makeText(mActivity, "你没有开启hope的相机权限，可在应用管理中开启", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        photoMap = LocalPhotoCache.getLocalPhotoMap();
        mAlbumOrientationEventListener = new AlbumOrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL);
        // When no orientation sensor is available the listener stays off and mOrientation keeps
        // its default of 0, so captures are not rotated.
        if (mAlbumOrientationEventListener.canDetectOrientation()) {
            mAlbumOrientationEventListener.enable();
        } else {
            mAlbumOrientationEventListener.disable();
        }

    }

    /**
     * Reads the launch extras with defaults: NEED_ANIMATION false, HOPE_TYPE 1, PHOTO_SIZE 1 and
     * CAN_CREATE_VIDEO true, while PHOTO_INFO may be null. It then wires the shutter release and
     * shows the preview, either at once or after the split animation, and sets up the recorder.
     */
    @Override
    public void init() {
        super.init();
        needAnimation = getIntent().getBooleanExtra(Config.KEY.NEED_ANIMATION, false);
        imageParams = GSON.fromJSONString(getIntent().getStringExtra("IMAGE_PARAMS"), ImageParams.class);
        hopeType = getIntent().getIntExtra(Config.KEY.HOPE_TYPE, 1);
        photoSize = getIntent().getIntExtra(PHOTO_SIZE, 1);
        parentPath = getIntent().getStringExtra(PARENT_PATH);
        canCreateVideo = getIntent().getBooleanExtra(CAN_CREATE_VIDEO, true);
        LOG.i("HW", "CAN_CREATE_VIDEO" + canCreateVideo);
        photoInfo = (HopePhoto) getIntent().getSerializableExtra(TakeLocalPhotoActivity.PHOTO_INFO);
        animator = ValueAnimator.ofInt(0, 101);
        // Returning false leaves the event to the button itself, so its click and long-click
        // handlers still fire; this listener only ends a recording on ACTION_UP.
        takePicture.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (isLong) {
                        animator.cancel();
                        isLong = false;
                        stopRecording();
                        isRecording = false;
                    }

                }
                return false;
            }
        });
        glSurfaceView.setVisibility(View.INVISIBLE);
        if (needAnimation) {
            //开启屏幕转换动画
            splitAnimation.setInitAnimationListener(new ActivitySplitAnimation.InitAnimationListener() {
                @Override
                public void onAnimationInit() {
                    glSurfaceView.setVisibility(View.VISIBLE);
                }
            });
        } else {
            //关闭动画
            glSurfaceView.setVisibility(View.VISIBLE);
        }
        initRecode();
        ((RelativeLayout.LayoutParams) panelTakePhoto.getLayoutParams()).bottomMargin = StatusBarUtils.getNavigationBarHeight(mActivity);
        panelTakePhoto.requestLayout();


    }

    /**
     * Shows the newest picture or video from this user's local photo folder in the round
     * thumbnail. Any exception is printed and the thumbnail keeps its layout image.
     */
    @Override
    public void initData() {
        super.initData();
        File file = ExternalStorageUtils.getAppLocalPhotoDir(mActivity, UserSession.getUser().getId());
        try {
            List<File> files = new ArrayList<>();
            FileUtils.getPictureFiles(file, files);
            if (files.size() > 0) {
                // 按修改时间从新到旧排序
                Collections.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File o1, File o2) {
                        // Returns 1 when o1 is older, so newer files sort first and files.get(0)
                        // is the latest; comparing with < and > avoids narrowing a long difference
                        // to int.
                        if (o1.lastModified() < o2.lastModified()) {
                            return 1;
                        } else if (o1.lastModified() > o2.lastModified()) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
                LOG.i("UploadPhotoUtil", "      UploadPhotoUtil" + files.get(0).getAbsolutePath());
                String path = files.get(0).getAbsolutePath();
                // A path containing "mp4" is treated as a video and goes through the frame loader,
                // and anything else is loaded as a circular image.
                if (path.contains("mp4")) {

                    ImageLoaderUtil.setImageOrVideo(path, mActivity, ivPhoto);
                } else {
                    ImageLoaderUtil.loadCircle(mActivity, path, ivPhoto);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the recorder only once, since a non-null recorder returns at once. It sets up a back
     * camera with a 16:9 1080p preview, mono input, 720P_3 encoding, a recording limit and a
     * section cache, then attaches the state, gesture and focus listeners.
     */
    public void initRecode() {
        if (mShortVideoRecorder != null) {
            return;
        }
        mShortVideoRecorder = new PLShortVideoRecorder();
        PLCameraSetting cameraSetting = new PLCameraSetting();
        cameraSetting.setCameraId(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK);
        cameraSetting.setCameraPreviewSizeRatio(PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9);
        cameraSetting.setCameraPreviewSizeLevel(PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_1080P);

        PLMicrophoneSetting microphoneSetting = new PLMicrophoneSetting();
        microphoneSetting.setChannelConfig(AudioFormat.CHANNEL_IN_MONO);

        plVideoEncodeSetting = new PLVideoEncodeSetting(this);
        plVideoEncodeSetting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_3);
        // 2500 * 1000 = 2,500,000 bits per second.
        plVideoEncodeSetting.setEncodingBitrate(2500 * 1000);
        PLAudioEncodeSetting audioEncodeSetting = new PLAudioEncodeSetting();
        final PLFaceBeautySetting faceBeautySetting = new PLFaceBeautySetting(1.0f, 0.5f, 0.5f);
        plRecordSetting = new PLRecordSetting();
        // 10 * 1000 = 10000 ms; onSectionRecording divides by this value to get the percentage.
        plRecordSetting.setMaxRecordDuration(10 * 1000L);
        plRecordSetting.setRecordSpeedVariable(true);
        // Starts as the capture folder; startRecording replaces it with a concrete .mp4 path
        // before every section.
        plRecordSetting.setVideoFilepath(getParentPath());
        // Sections are cached under "tempLocal_photo/"; onResume empties that folder and
        // onSaveVideoFailed reads its first entry.
        File fileRepositoryRecord = ExternalStorageUtils.getAppCacheDir(mActivity, "tempLocal_photo/");
        plRecordSetting.setVideoCacheDir(fileRepositoryRecord.getAbsolutePath());
        mShortVideoRecorder.prepare(glSurfaceView, cameraSetting, microphoneSetting, plVideoEncodeSetting, audioEncodeSetting, null, plRecordSetting);
        mShortVideoRecorder.setRecordStateListener(new PLRecordStateListener() {
            @Override
            public void onReady() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFlashEnabled = false;
                        flashlight.setEnabled(mShortVideoRecorder.isFlashSupport());
                        flashlight.setImageResource(R.drawable.camera_flash_off);
                    }
                });
            }

            @Override
            public void onError(int errorCode) {
                LOG.i(TAG, "錄製報錯了" + errorCode);
            }

            @Override
            public void onDurationTooShort() {

            }

            @Override
            public void onRecordStarted() {
                LOG.i("HW", "開始錄製");

            }

            @Override
            public void onSectionRecording(long sectionDurationMs, final long videoDurationMs, int sectionCount) {
                LOG.d(TAG, "精度     sectionDurationMs: " + sectionDurationMs + "; videoDurationMs: " + videoDurationMs + "; sectionCount: " + sectionCount, new Object[]{});
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Multiplying before dividing keeps precision: 2500 ms of 10000 gives
                        // 2500*100/10000 = 25, whereas 2500/10000*100 in long math would be 0.
                        int progress = (int) (videoDurationMs * 100 / plRecordSetting.getMaxRecordDuration());
                        progressBar.setCurrent(progress);
                    }
                });

            }

            @Override
            public void onSectionDecreased(long l, long l1, int i) {

            }

            @Override
            public void onSectionIncreased(long l, long l1, int i) {

            }

            @Override
            public void onRecordStopped() {
                LOG.d(TAG, "錄製漲停", new Object[]{});
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mShortVideoRecorder.concatSections(TakeLocalPhotoActivity.this);

                    }
                });

            }

            @Override
            public void onRecordCompleted() {
                LOG.d(TAG, "錄製王城", new Object[]{});
            }
        });

        // On a single tap it centres the indicator on the touch point and asks the recorder to
        // focus there. For example, a tap at (300, 500) with a 100x100 indicator gives margins
        // (250, 450).
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Log.i("HE", "ffffffffffffffffffffffffffffffffffffffffffffffffffffffffff狙击so" + mFocusIndicator.getWidth());
                mFocusIndicatorX = (int) e.getX() - mFocusIndicator.getWidth() / 2;
                mFocusIndicatorY = (int) e.getY() - mFocusIndicator.getHeight() / 2;
                mShortVideoRecorder.manualFocus(mFocusIndicator.getWidth(), mFocusIndicator.getHeight(), (int) e.getX(), (int) e.getY());
                return false;
            }
        });

        glSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mGestureDetector.onTouchEvent(motionEvent);
                // Consuming every event, ACTION_DOWN included, is what lets the GestureDetector
                // see the whole gesture and recognise a tap.
                return true;
            }
        });

        // Drives the indicator from the recorder's focus results. A manual start moves it to the
        // stored margins, which requires it to sit in a FrameLayout because of the cast, while
        // auto focus only logs.
        PLFocusListener mCameraFocusListener = new PLFocusListener() {
            @Override
            public void onManualFocusStart(boolean success) {
                if (success) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mFocusIndicator.getLayoutParams();
                    params.leftMargin = mFocusIndicatorX;
                    params.topMargin = mFocusIndicatorY;
                    mFocusIndicator.setLayoutParams(params);
                    mFocusIndicator.focus();
                } else {
                    mFocusIndicator.focusCancel();
                }
            }

            @Override
            public void onManualFocusStop(boolean success) {
                Log.i(TAG, "manual focus end result: " + success);
                if (success) {
                    mFocusIndicator.focusSuccess();
                } else {
                    mFocusIndicator.focusFail();
                }
            }

            @Override
            public void onManualFocusCancel() {
                mFocusIndicator.focusCancel();
            }

            @Override
            public void onAutoFocusStart() {
                Log.i(TAG, "auto focus start");
            }

            @Override
            public void onAutoFocusStop() {
                Log.i(TAG, "auto focus stop");
            }
        };
        mShortVideoRecorder.setFocusListener(mCameraFocusListener);

    }


    /**
     * Runs on the UI thread because mySuccess starts an activity and resets views. The sections
     * are deleted first so the next long press records from zero.
     */
    @Override
    public void onSaveVideoSuccess(final String path) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LOG.i(TAG, "錄製王弼" + path);
                mShortVideoRecorder.deleteAllSections();

                mySuccess(path);
            }
        });
    }

    /**
     * Fallback when joining fails: the first file listed in the section cache is copied to
     * videoPath and handled like a success. If the folder is missing or empty, nothing happens.
     */
    @Override
    public void onSaveVideoFailed(int errorCode) {
        LOG.i(TAG, "錄製失敗之後   onSaveVideoFailed" + errorCode);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                File dire = ExternalStorageUtils.getAppCacheDir(mActivity, "tempLocal_photo/");
                if (dire.exists()) {
                    File[] list = dire.listFiles();
                    if (list != null && list.length > 0) {
                        FileUtils.copyFile(list[0].getAbsolutePath(), videoPath);
                        mySuccess(videoPath);
                    }
                }
            }
        });
    }

    @Override
    public void onSaveVideoCanceled() {

    }

    @Override
    public void onProgressUpdate(float v) {

    }

    /**
     * Stores or updates the LocationPhoto entry, then opens TakePhotoSuccessActivity under request
     * code 10024 with the params, type, rotation, media kind, file path and parentPath. The
     * returned "path" is animated in onActivityResult.
     */
    public void mySuccess(String path) {
        putPhotoKey();
        LOG.i("mySuccess", "           " + GSON.toJSONString(photoMap));
        isLong = false;
        Intent intent = new Intent(mActivity, TakePhotoSuccessActivity.class);
        intent.putExtra(TakePhotoSuccessActivity.IMAGE_PARAMS, GSON.toJSONString(imageParams));
        intent.putExtra(Config.KEY.HOPE_TYPE, hopeType);
        intent.putExtra(TakePhotoSuccessActivity.TAKE_ROTATION, takeRotation);
        intent.putExtra(TakePhotoSuccessActivity.IS_VIDEO, isVideo);
        intent.putExtra(TakePhotoSuccessActivity.IS_LOOk, false);
        intent.putExtra(TakePhotoSuccessActivity.LOCAL_VIDEO_PATH, path);
        intent.putExtra(PARENT_PATH, parentPath);
        startActivityForResult(intent, 10024);
        animator.cancel();
        progressBar.setCurrent(0);
    }


    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }


    /**
     * Returns the display's rotation constant from WindowManager, which is separate from the
     * sensor-based mOrientation used for captures.
     */
    private int getDisplayRotation(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getRotation();
    }

    /**
     * The shutter is disabled until the frame callback runs, which blocks a second capture while
     * one is pending. A null frame only logs, after the button is enabled again.
     */
    @OnClick(R.id.take_picture)
    public void takePicture() {
        takePicture.setEnabled(false);
        isVideo = false;
        mShortVideoRecorder.captureFrame(new PLCaptureFrameListener() {
            @Override
            public void onFrameCaptured(PLVideoFrame capturedFrame) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        takePicture.setEnabled(true);
                    }
                });
                if (capturedFrame == null) {
                    LOG.e(TAG, "capture frame failed");
                    return;
                }
                LOG.i(TAG, "captured frame width: " + capturedFrame.getWidth() + " height: " + capturedFrame.getHeight() + " timestamp: " + capturedFrame.getTimestampMs());
                try {
                    // The orientation is snapshotted so the rotation used for the bitmap is the
                    // same value later sent to the success screen.
                    takeRotation = mOrientation;
                    Bitmap bitmap = capturedFrame.toBitmap();
                    LOG.i("HW", "旋转之前" + bitmap.getWidth() + "   " + bitmap.getHeight());
                    Bitmap newBitmap = BitmapUtils.takePhotoRotate(bitmap, takeRotation);
                    LOG.i("HW", "旋转之后" + newBitmap.getWidth() + "   " + newBitmap.getHeight());
                    // The JPEG lands in the date-and-coordinates folder, named by getFileName.
                    final String picturePath = getParentPath() + "/" + getFileName() + JPG;
                    // Creates or refreshes the map entry for this capture's key before the file is
                    // written.
                    putPhotoKey();
                    tempPreViewPath = picturePath;
                    // The gallery copy runs on an RxJava io thread, while the app copy below is
                    // written synchronously on the callback thread at JPEG quality 85.
                    saveDCIM(newBitmap);
                    final File file = new File(picturePath);
                    FileOutputStream outputStream = new FileOutputStream(file);
                    newBitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
                    outputStream.close();
                    // Sent only after the stream is closed, so the handler loads a complete file.
                    mHandler.sendEmptyMessage(REFRESH_VIEW);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setsuccessAnimation(picturePath);
                        }
                    });


                    LOG.i("HW", "___________保存的__hope__下_______________________" + picturePath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        // Uploading is paused while a capture is taken; the REFRESH_VIEW handler starts it again
        // after a successful write.
        UploadPhotoUtil.getInstance().stop();
    }


    /**
     * The map is reloaded from LocalPhotoCache first, so the write is based on the stored state (an
     * upload's photoId and file kept). When the key is new, a new entry is inserted. Otherwise address
     * and city are overwritten only with non-empty values, taken from photoInfo if present and from
     * LocationHelperV2 otherwise.
     */
    private void putPhotoKey() {
        photoMap = LocalPhotoCache.getLocalPhotoMap();
        LocationPhoto photo = photoMap.get(getPhotoMapKey());
        if (photo == null) {
            photoMap.put(getPhotoMapKey(), getNewLocationPhoto(getPhotoMapKey()));
            LocalPhotoCache.setLocalPhotoMap(photoMap);
        } else {
            // When photoInfo is set, LocationHelperV2 is not consulted at all, so an empty name in
            // photoInfo leaves the stored field unchanged.
            if (photoInfo != null) {
                if (StringUtils.isNotEmpty(photoInfo.getMapName())) {
                    photo.setAddress(photoInfo.getMapName());
                }
                if (StringUtils.isNotEmpty(photoInfo.getCityName())) {
                    photo.setCity(photoInfo.getCityName());
                }
            } else {
                if (StringUtils.isNotEmpty(LocationHelperV2.getAddress())) {
                    photo.setAddress(LocationHelperV2.getAddress());
                }
                if (StringUtils.isNotEmpty(LocationHelperV2.getCity())) {
                    photo.setCity(LocationHelperV2.getCity());
                }
            }
            photoMap.put(getPhotoMapKey(), photo);
            LocalPhotoCache.setLocalPhotoMap(photoMap);
        }
    }

    /**
     * Shows the flying image and loads the capture into it, then animates it toward the thumbnail.
     * Paths containing "mp4" get a frame from Utils.getVideoImg, which also fills ivPhoto, and
     * other paths load the file into ivAnimation only. On a load error no animation runs.
     */
    public void setsuccessAnimation(String path) {
        ivAnimation.setVisibility(View.VISIBLE);
        if (path.contains("mp4")) {
            Utils.getVideoImg(path, new Observer<Bitmap>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Bitmap b) {
                    ivAnimation.setImageBitmap(b);
                    ivPhoto.setImageBitmap(b);
                    startAnimate();
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            ImageLoaderUtil.load(ivPhoto.getContext(), new File(path), R.drawable.ic_default_rect, R.drawable.ic_default_rect, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    ivAnimation.setImageBitmap(resource);
                    startAnimate();
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                }
            });
        }
    }

    /**
     * Shrinks the full-screen overlay to a 50 dp square and moves it onto ivPhoto over 300 ms,
     * then hides it. If dip2px yields 150 px on a 1080x1920 screen, ratio = 150/1920 = 0.078125
     * and toX = (150 - 84.375)/2 + pos[0], which is about 32 + pos[0].
     */
    public void startAnimate() {
        int size = 50;
        float itemWidth = DimenUtils.dip2px(mActivity.getApplicationContext(), size);
        float ratio = (itemWidth + 0f) / mScreenHeight;
        int[] pos = DimenUtils.getLocation(ivPhoto);
        // With no pivot given, scaling is around the view's top-left corner, which is why toX adds
        // half of the leftover width to centre the shrunk image over ivPhoto.
        ScaleAnimation scale = new ScaleAnimation(1, ratio, 1, ratio);
        int toY = pos[1];
        int toX = (int) ((itemWidth - ratio * mScreenWidth) / 2f + pos[0]);
        LOG.i("HW", toY + "   shenmm " + toX);
        TranslateAnimation translate = new TranslateAnimation(0, toX, 0, toY);
        final AnimationSet set = new AnimationSet(true);
        set.addAnimation(scale);
        set.addAnimation(translate);
        set.setDuration(300);
        ivAnimation.setAnimation(set);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ivAnimation.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ivAnimation.startAnimation(set);
    }

    /**
     * The folder is the app cache path "local_photo/" plus the map key. Because the key contains
     * "/", this is a date folder holding one folder per coordinate label.
     */
    public String getParentPath() {
        String path = "local_photo/" + getPhotoMapKey();
        File file = ExternalStorageUtils.getAppCacheDir(mActivity, path);
        LOG.i("HW", "   DDDDDDDDDgetParentPath    " + file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    /**
     * Builds "<formatted date>/<lat label>_<lon label>". For example, latitude 30.5 and longitude
     * 120.25 give "N30D30F0M_E120D15F0M". A value of exactly 0 is labelled S or W, because only
     * values above 0 count as N or E.
     */
    public String getPhotoMapKey() {
        String time = DateUtils.formatDate(new Date());
        String latlon = null;
        double templon, templat;
        if (photoInfo != null) {
            templat = photoInfo.getLatitude();
            templon = photoInfo.getLongitude();
        } else {
            templat = LocationHelperV2.mCurrentLat;
            templon = LocationHelperV2.mCurrentLon;
        }
        latlon = (templat > 0 ? "N" : "S") + DDtoDMS(templat) +
                "_" + (templon > 0 ? "E" : "W") + DDtoDMS(templon);
        return time + "/" + latlon;
    }


    /**
     * Combines the current milliseconds with the raw coordinates, replacing "." with "D", so
     * latitude 30.5 and longitude 120.25 end the name with "_30D5_120D25".
     */
    public String getFileName() {
        String tempLocLat;
        String tempLocLon;
        if (photoInfo != null) {
            tempLocLat = "" + photoInfo.getLatitude();
            tempLocLon = "" + photoInfo.getLongitude();
        } else {
            tempLocLat = "" + LocationHelperV2.mCurrentLat;
            tempLocLon = "" + LocationHelperV2.mCurrentLon;
        }
        return System.currentTimeMillis() + "_" + tempLocLat.replace(".", "D") + "_" + tempLocLon.replace(".", "D");
    }


    /**
     * Builds a fresh entry stamped with the current time in ms and the given key. Address and city
     * come from photoInfo when set and from LocationHelperV2 otherwise, and are copied even when
     * empty.
     */
    public LocationPhoto getNewLocationPhoto(String key) {

        LocationPhoto photo = new LocationPhoto();
        photo.setDate(new Date().getTime());
        if (photoInfo != null) {
            photo.setAddress(photoInfo.getMapName());
            photo.setCity(photoInfo.getCityName());
        } else {
            photo.setCity(LocationHelperV2.getCity());
            photo.setAddress(LocationHelperV2.getAddress());
        }
        LOG.i("HW", "getNewLocationPhoto  " + HomeFragment.address);
        photo.setKey(key);
        return photo;
    }

    /**
     * Splits the decimal text at the dot, turning the fraction into minutes and the minutes'
     * fraction into seconds, and keeps only integer parts. For 30.5 it computes 0.5*60 = 30.0 and
     * 0.0*60 = 0.0, giving "30D30F0M". Any exception, including a null argument, yields "".
     */
    public static String DDtoDMS(Double location) {
        try {
            String[] split = location.toString().split("[.]");
            String degrees = split[0];
            String min = "0." + split[1];
            Double m = Double.valueOf(min) * 60.0D;

            String[] split1 = m.toString().split("[.]");
            String sec = "0." + split1[1];
            Double s = Double.valueOf(sec) * 60.0D;
            String[] split2 = s.toString().split("[.]");
            String ss = "";
            ss = split2[1];
            return degrees + "D" + split1[0] + "F" + split2[0] + "M";
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Each section gets a new .mp4 path in the current capture folder and carries takeRotation,
     * which TakeVideo sets just before, as rotation metadata. Uploading is paused, and the
     * REFRESH_VIEW handler restarts it after the next photo is written.
     */
    private void startRecording() {
        UploadPhotoUtil.getInstance().stop();
        String path = "/" + getFileName() + MP4;
        videoPath = getParentPath() + path;
        plRecordSetting.setVideoFilepath(videoPath);
        plVideoEncodeSetting.setRotationInMetadata(takeRotation);
        mShortVideoRecorder.beginSection();
        LOG.i("HW", "開始錄製！！！！！！！");
    }


    /**
     * Ending the section triggers onRecordStopped, which joins the sections and saves the video.
     */
    public void stopRecording() {
        mShortVideoRecorder.endSection();

    }

    /**
     * Returning false when video is off leaves the long press unhandled, so releasing the button
     * counts as a click and takes a photo. On Android M and later, a missing microphone grant
     * triggers a request and consumes the press without recording.
     */
    @OnLongClick(R.id.take_picture)
    public boolean TakeVideo() {
        if (!canCreateVideo) {
            return false;
        }
        try {
            if (isAndroidM()) {
                if (!hasPermission(Manifest.permission.RECORD_AUDIO)) {
                    requestPermission(Manifest.permission.RECORD_AUDIO, REQ_RECORD_AUDIO);
                    return true;
                }
            }
            isLong = true;
            takeRotation = mOrientation;
            isVideo = true;
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    LOG.i("HW", "time " + (float) ((int) animation.getAnimatedValue()));
                }
            });

            animator.setDuration(10 * 1000);
            animator.start();
            tvCanVideo.setVisibility(View.GONE);
            // Because release resets isRecording to false, a new long press normally starts a
            // section; the else branch ends one only if the flag is still set.
            if (!isRecording) {
                startRecording();
                isRecording = true;
            } else {
                stopRecording();
                isRecording = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "你没有开启hope的相机权限，可在应用管理中开启", Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    /**
     * Handles only REQ_RECORD_AUDIO. A denial shows a toast that videos will be silent, and a
     * grant does nothing more, so the user has to long-press again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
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


    @Subscribe
    public void mFinish(TakePictureYesBus bus) {
        LOG.i("HW", "TakePictureYesBus");
    }


    /**
     * Builds parentPath/test_photo.jpeg and creates its parent folders when they are missing.
     */
    private File getTestFile() {

        File file = new File(parentPath, TEST_PHOTO + JPEG);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return file;
    }

    /**
     * Flips the torch and swaps the icon so it shows the new state.
     */
    @OnClick({R.id.flashlight})
    public void showFlashlight() {
        mFlashEnabled = !mFlashEnabled;
        mShortVideoRecorder.setFlashEnabled(mFlashEnabled);
        flashlight.setImageResource(mFlashEnabled ? R.drawable.camera_flash_on : R.drawable.camera_flash_off);
    }

    /**
     * Acts only on RESULT_OK. Gallery picks under REQUEST_CODE_CHOOSE are returned as "outputList"
     * with IS_COMPRESS true, and the screen finishes; an empty pick leaves it open. Request 10024
     * animates the "path" returned by the success screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE) {
                ArrayList<String> pathes = (ArrayList<String>) Matisse.obtainPathResult(data);
                if (pathes.size() > 0) {
                    LOG.i("HW", requestCode + "takephoto" + resultCode + pathes);
                    Intent intent = new Intent();
                    intent.putExtra("outputList", pathes);
                    intent.putExtra(IS_COMPRESS, true);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else if (requestCode == 10024) {
                setsuccessAnimation(data.getStringExtra("path"));
            }
        }
    }


    /**
     * subscribeOn moves the save onto an io thread and observeOn brings the log callbacks back to
     * the main thread. Save errors are caught inside map, so onError does not see them. The
     * gallery file name comes from a fresh getFileName call, so its milliseconds can differ from
     * the app copy.
     */
    public void saveDCIM(Bitmap bitmap) {
        Observable.just("")
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        try {
                            FileUtilsExKt.saveBitmapPhoto(bitmap, getFileName() + ".jpg", null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return "";
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        LOG.i("HW", "___________保存的__相册___下_______________________\n" + s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.i("HW", "___________保存的__相册___下_______________________" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Pausing stops the camera while the screen is hidden; the recording flag is cleared so the
     * next long press starts a new section.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isRecording) {
            isRecording = false;
        }
        if (mShortVideoRecorder != null) {
            mShortVideoRecorder.pause();
        }
    }

    /**
     * Deletes the cached section files and the recorder's sections before resuming, so video
     * starts empty again after the screen returns. The shutter is also re-enabled in case a
     * capture callback never arrived.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mShortVideoRecorder != null) {
            File file = ExternalStorageUtils.getAppCacheDir(mActivity, "tempLocal_photo/");
            ExternalStorageUtils.deleteChild(file);
            takePicture.setEnabled(true);
            mShortVideoRecorder.deleteAllSections();
            mShortVideoRecorder.resume();
            Log.d("MyGlSurfaceView", "onResume");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops any pending REFRESH_VIEW, so no thumbnail load or animation starts while the
        // screen is stopped.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, turns off the orientation sensor and releases the camera; a
        // failure in destroy is only printed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mAlbumOrientationEventListener != null) {
            mAlbumOrientationEventListener.disable();
        }
        if (mShortVideoRecorder != null) {
            try {
                mShortVideoRecorder.destroy();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        LOG.i(TAG, "onDestroy");
    }

    @Override
    public void onBackPressed() {
        if (mShortVideoRecorder != null) {
            try {
                // Pause and drop the sections; onDestroy destroys the recorder and disables the
                // orientation listener. Exceptions are swallowed so back navigation always proceeds.
                mShortVideoRecorder.pause();
                mShortVideoRecorder.deleteAllSections();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // When the screen opened with the split animation, the bars get the primary colour back
        // before leaving.
        if (needAnimation) {
            immersionBar.statusBarColor(R.color.primary)
                    .navigationBarColor(R.color.primary)
                    .init();
        }
        super.onBackPressed();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_take_local_photo;
    }
}
