/*
 * Runs a camera screen on a recorder SDK preview: a tap on the shutter takes a still photo, and a
 * long press records a clip until the finger lifts. In onCreate, getData reads the intent
 * settings, initView binds the preview and its gestures, initSDK configures the recorder and its
 * callbacks, and reSizePreview sizes the view. A still arrives in onPictureBack. It is saved as a
 * JPEG in a cache folder named by date and location, with a second copy in DCIM, and mHandler then
 * refreshes the gallery thumbnail. A finished clip reaches onFinish, which either builds an editor
 * project or opens TakePhotoSuccessActivity. The flags isRecording, isLong and isVideo link the
 * shutter's touch listener, the long-click handler and the recorder callbacks. UploadPhotoUtil is
 * paused while capturing and resumed once a capture is handled. Pinch zooms, a tap focuses, a
 * vertical drag changes exposure and a horizontal fling switches filters.
 */
package com.jalvelix.hope.activity.hopephoto;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.Location.LocationHelper;
import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.BaseActivity;
import com.jalvelix.hope.activity.NewMainActivity;
import com.jalvelix.hope.activity.TakePhotoSuccessActivity;
import com.jalvelix.hope.api.model.ImageParams;
import com.jalvelix.hope.api.model.LocationPhoto;
import com.jalvelix.hope.picture.ImageFloder;
import com.jalvelix.hope.rxbus.TakePictureYesBus;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StatusBarCompat;
import com.jalvelix.hope.utils.StatusBarUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.CustomProgressBar;
import com.aliyun.common.utils.CommonUtil;
import com.aliyun.demo.recorder.AliyunSVideoGlSurfaceView;
import com.aliyun.demo.recorder.util.OrientationDetector;
import com.aliyun.qupai.import_core.AliyunIImport;
import com.aliyun.qupai.import_core.AliyunImportCreator;
import com.aliyun.recorder.AliyunRecorderCreator;
import com.aliyun.recorder.supply.AliyunIClipManager;
import com.aliyun.recorder.supply.AliyunIRecorder;
import com.aliyun.recorder.supply.RecordCallback;
import com.aliyun.struct.common.AliyunDisplayMode;
import com.aliyun.struct.common.AliyunVideoParam;
import com.aliyun.struct.common.ScaleMode;
import com.aliyun.struct.common.VideoQuality;
import com.aliyun.struct.effect.EffectFilter;
import com.aliyun.struct.encoder.VideoCodecs;
import com.aliyun.struct.recorder.CameraType;
import com.aliyun.struct.recorder.FlashType;
import com.aliyun.struct.recorder.MediaInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.qu.preview.callback.OnFrameCallBack;
import com.qu.preview.callback.OnTextureIdCallBack;
import com.zhihu.matisse.Matisse;

import de.hdodenhof.circleimageview.CircleImageView;

import encoder.MediaMuxerWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 短视频拍摄
 */
public class TakeLocalPhotoActivity extends BaseActivity implements
        ScaleGestureDetector.OnScaleGestureListener,
        GestureDetector.OnGestureListener {

    private static final boolean DEBUG = false;
    private static final int REQUEST_CROP = 2001;
    public static final String OUTPUT_PATH = "output_path";
    public static final String RESULT_TYPE = "result_type";
    public static final String NEED_GALLERY = "need_gallery";
    public static final int RESULT_TYPE_CROP = 4001;
    public static final int RESULT_TYPE_RECORD = 4002;
    public static final String JPEG = ".jpeg";
    public static final String JPG = ".jpg";
    public static final String PNG = ".png";
    public static final String MP4 = ".mp4";
    /**
     * Message code that onPictureBack sends to mHandler once a still has been written; the handler
     * ignores every other code.
     */
    public static final int REFRESH_VIEW = 0x0110;
    /**
     * Request code that onActivityResult checks before treating the result as a Matisse gallery
     * pick.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Intent extra keys that open writes and init reads back.
     */
    public final static String CAN_CREATE_VIDEO = "CAN_CREATE_VIDEO";
    public static final String PHOTO_SIZE = "PHOTO_SIZE";
    public static  final String PARENT_PATH = "PARENT_PATH";

    /**
     * Connected in onCreate and disconnected in onDestroy; scanFile uses it only while it reports
     * connected.
     */
    private MediaScannerConnection msc;
    /**
     * 本地拍摄的临时图片
     */
    public static final String TEMP_SELF_PHOTO = "/temp_self";
    /**
     * 本地拍摄的临时视频
     */
    public static final String TEMP_SELF_VIDEO = "/test_self_video";
    public static final String TEMP_OTHER_PHOTO = "/temp_self";

    public static final String TEMP_OTHER_VIDEO = "/test_self_video";
    /**
     * 本地测试的静态图片
     */
    public static final String TEST_PHOTO = "/test_photo";


    /**
     * Created and enabled in onCreate when the sensor can report orientation, and disabled in
     * onDestroy; it keeps mOrientation current.
     */
    AlbumOrientationEventListener mAlbumOrientationEventListener;

    /**
     * Device rotation snapped to 0, 90, 180 or 270 by AlbumOrientationEventListener. It stays 0 if
     * orientation cannot be detected. TakeVideo copies it into takeRotation when a clip starts.
     */
    int mOrientation;
    private static final int TIMELINE_HEIGHT = 20;
    /**
     * 滤镜动画时间
     */
    private static final int FILTER_ANIMATION_DURATION = 1000;
    /**
     * 淡入起始透明度
     */
    private static final float FADE_IN_START_ALPHA = 0.3f;
    /**
     * 左右滑动最小速度
     */
    private static final int MAX_SWITCH_VELOCITY = 2000;
    /**
     * 美颜level
     */
    private static final int EFFECT_BEAUTY_LEVEL = 80;
    /**
     * 录制模式
     */
    private int mRecordMode;

    /**
     * 分辨率
     */
    private int mResolutionMode;
    /**
     * 最小时长
     */
    private int mMinDuration;
    /**
     * 最大时长
     */
    private int mMaxDuration;
    /**
     * 视频比例
     */
    private int mRatioMode = 0;
    /**
     * 画质
     */
    private VideoQuality mVideoQuality = VideoQuality.EPD;
    /**
     * 编码方式
     */
    private VideoCodecs mVideoCodec = VideoCodecs.H264_HARDWARE;
    /**
     * G值
     */
    private int mGop;
    /**
     * 码率
     */
    private int mBitrate;

    /**
     * 滤镜资源
     */
    private String[] mFilterList;

    /**
     * Read from the beauty_level extra in initSDK, defaulting to EFFECT_BEAUTY_LEVEL, and applied
     * in onInitReady only while isBeautyOn is true.
     */
    private int mBeautyLevel;

    /**
     * Read from the sort_mode extra in getData, default 2.
     */
    private int mSortMode = 2;

    /**
     * 录制SDK实例
     */
    private AliyunIRecorder mRecorder;
    /**
     * 合成模块
     */
    private AliyunIClipManager mClipManager;

    /**
     * Read from the need_clip extra in getData, default true.
     */
    private boolean isNeedClip;
    private boolean isBeautyOn = true;
    private boolean isSelected = false;
    /**
     * 闪光灯类型
     */
    private FlashType mFlashType = FlashType.OFF;
    /**
     * 相机类型
     */
    private CameraType mCameraType = CameraType.BACK;
    /**
     * 曝光补偿比率 范围：[0,1]
     */
    private float mExposureCompensationRatio = 0.5f;

    /**
     * 是否正在录制
     */
    private boolean isRecording = false;

    /**
     * 滤镜索引
     */
    private int mFilterIndex = 0;


    private int mPicsSize;
    private int mTotalCount;
    private long mDownTime;
    /**
     * Set by the frame callback: true after openFailed, and false again once a frame is delivered.
     */
    private boolean isOpenFailed;
    /**
     * Raised by onMaxDuration and cleared in onComplete.
     */
    private boolean isOnMaxDuration;
    /**
     * Cleared at each startRecording and set by onError.
     */
    private boolean isRecordError;



    /**
     * Scale factor of the previous scale event, so onScale adds only the change since that event
     * to mScaleFactor.
     */
    private float mLastScaleFactor;
    /**
     * Accumulated zoom, clamped to [0,1] and passed to setZoom.
     */
    private float mScaleFactor;

    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * 帧率
     */
    private int mFrame = 25;
    private ScaleMode mCropMode = ScaleMode.PS;
    private File mImgDir;
    /**
     * 最小裁剪时长
     */
    private int mMinCropDuration = 2000;

    /**
     * 最大视频时长
     */
    private int mMaxVideoDuration = 10000;

    /**
     * 最小视频时长
     */
    private int mMinVideoDuration = 2000;
    /**
     * Chooses which branch onFinish takes: true sends the clip into an editor project, false sends
     * it to TakePhotoSuccessActivity. toEditor and toStitch both clear it before asking the
     * recorder to finish.
     */
    private boolean mIsToEditor;

    /**
     * Built in getData. The editor branch of onFinish sets its scale mode and output size from the
     * finished clip and passes it to the editor.
     */
    private AliyunVideoParam mVideoParam;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    /**
     * 切换摄像头
     */
    @BindView(R.id.change)
    ImageView ivSwitchCamera;
    String TAG = "TakePhotosActivity";

    @BindView(R.id.flashlight)
    ImageView flashlight;
    @BindView(R.id.flashlight_open)
    TextView flashlightOpen;
    @BindView(R.id.flashlight_down)
    TextView flashlightDown;
    @BindView(R.id.flashlight_auto)
    TextView flashlightAuto;

    @BindView(R.id.tv_can_video)
    TextView tvCanVideo;
    //闪光灯
    boolean isShowFlashLite = true;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    /**
     * Parsed from the IMAGE_PARAMS JSON in init and serialized again into the success screen's
     * intent.
     */
    ImageParams imageParams;
    @BindView(R.id.progress_bar)
    CustomProgressBar progressBar;
    private int mGalleryVisibility;
    /**
     * From the HOPE_TYPE extra (default 1), forwarded unchanged to TakePhotoSuccessActivity.
     */
    int hopeType;
    /**
     * 是否显示视频拍摄
     */
    boolean canCreateVideo = true;
    @BindView(R.id.take_picture)
    Button takePicture;
    @BindView(R.id.iv_photo)
    CircleImageView ivPhoto;
    //用于缓存本地相册图片地址
    Map<String, LocationPhoto> photoMap;
    /**
     * From the PHOTO_SIZE extra, default 1.
     */
    int photoSize;
    /**
     * Copy of mOrientation taken when a long press starts video; it goes to the success screen
     * with the clip.
     */
    int takeRotation;
    String path;
    /**
     * Supplies degrees to getPictureRotation. It is enabled in onResume, disabled in onStop, and
     * its listener is cleared in onDestroy.
     */
    private OrientationDetector mOrientationDetector;

    /**
     * 录制界面的GLSurface
     */
    private AliyunSVideoGlSurfaceView mGlSurfaceView;

    /**
     * Counts 0 to 101 while a clip records and drives progressBar. It is cancelled on finger lift
     * and again when the clip finishes.
     */
    ValueAnimator animator;

    @Override
    public int setContentLayout() {
        return R.layout.activity_take_local_photo;
    }

    /**
     * Starts this screen for a result with request code GET_PHOTO. ImageParams travel as a JSON
     * string under IMAGE_PARAMS, and init reads each extra back under the same key.
     */
    public static void open(BaseActivity activity, ImageParams imageParams, int photoSize, int hopeType, boolean canCreateVideo,String parentPath) {
        Intent intent = new Intent(activity, TakeLocalPhotoActivity.class);
        intent.putExtra("IMAGE_PARAMS", GSON.toJSONString(imageParams));
        intent.putExtra(Config.KEY.HOPE_TYPE, hopeType);
        intent.putExtra(CAN_CREATE_VIDEO, canCreateVideo);
        intent.putExtra(PHOTO_SIZE, photoSize);
        intent.putExtra(PARENT_PATH,parentPath);
        activity.startActivityForResult(intent, GET_PHOTO);
    }

    /**
     * Request code that open passes to startActivityForResult.
     */
    public static int GET_PHOTO = 10001;

    /**
     * The call order matters. getData fills the duration, ratio and codec fields that initSDK and
     * reSizePreview read. initView must bind mGlSurfaceView before initSDK hands it to the
     * recorder and before reSizePreview changes its layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        StatusBarUtils.StatusBarDarkMode(this, 1);
        StatusBarUtils.StatusBarDarkMode(this, 2);
        StatusBarUtils.StatusBarDarkMode(this, 3);
        StatusBarCompat.compat(this, Color.parseColor("#000000"));
        try {
            Display display = getWindowManager().getDefaultDisplay();
            Point outPoint = new Point();
            display.getSize(outPoint);
        } catch (Exception e) {
            Toast.makeText(mActivity, "你没有开启hope的相机权限，可在应用管理中开启", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // When the sensor cannot report orientation, the listener stays off, mOrientation stays 0
        // and every clip carries rotation 0.
        mAlbumOrientationEventListener = new AlbumOrientationEventListener(getApplicationContext(), SensorManager.SENSOR_DELAY_NORMAL);
        if (mAlbumOrientationEventListener.canDetectOrientation()) {
            mAlbumOrientationEventListener.enable();
        } else {
            Log.d("chengcj1", "Can't Detect Orientation");
        }

        initOrientationDetector();

        getData();
        initView();
        initSDK();

        reSizePreview();
        // The scanner connects in the background; scanFile checks isConnected before each use.
        msc = new MediaScannerConnection(this, null);

        msc.connect();
        // Loaded once here; onPictureBack reloads it from LocalPhotoCache before adding a missing
        // key.
        photoMap = LocalPhotoCache.getLocalPhotoMap();
    }

    /**
     * Reads the extras written by open, with defaults HOPE_TYPE 1, PHOTO_SIZE 1 and
     * CAN_CREATE_VIDEO true, then sets up the shutter's release handling.
     */
    @SuppressLint("LongLogTag")
    @Override
    public void init() {
        imageParams = GSON.fromJSONString(getIntent().getStringExtra("IMAGE_PARAMS"), ImageParams.class);
        hopeType = getIntent().getIntExtra(Config.KEY.HOPE_TYPE, 1);
        photoSize = getIntent().getIntExtra(PHOTO_SIZE, 1);
        parentPath = getIntent().getStringExtra(PARENT_PATH);
        canCreateVideo = getIntent().getBooleanExtra(CAN_CREATE_VIDEO, true);
        LOG.i("HW", "CAN_CREATE_VIDEO" + canCreateVideo);

        // The bar value runs from 0 to 101. TakeVideo sets the 10 s duration and starts the
        // animator on each long press.
        animator = ValueAnimator.ofInt(0, 101);
        // Ends a recording when the finger lifts, but only after a long press has set isLong. It
        // returns false so the button's own click and long-click detection still run.
        takePicture.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && isLong) {
                    animator.cancel();
                    isLong = false;
                    LOG.i("HW", mClipManager.getDuration()+"    "+mClipManager.getMinDuration()+"dddddddddddddddddddddddddddd");
                    stopRecording();
                    isRecording = false;
                }
                return false;
            }
        });
        // Without video, the progress ring is hidden and the hint text is replaced.
        if (!canCreateVideo) {
            progressBar.setVisibility(View.GONE);
            tvCanVideo.setText("点击拍照");
        }
    }

    /**
     * Shows the newest saved capture as the gallery thumbnail. It collects every .jpg and .mp4
     * under the user's local photo folder, sorts them newest first and loads entry 0. An empty
     * folder leaves the thumbnail as it was, and any exception is only printed.
     */
    @Override
    public void initData() {
        File file = ExternalStorageUtils.getAppLocalPhotoDir(mActivity, UserSession.getUser().getId());
        try {
            List<File> files = new ArrayList<>();
            getFiles(file, files);
            if (files.size() > 0) {
                // 按修改时间倒序
                Collections.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File lhs, File rhs) {
                        // Returns 1 when lhs is older, so a file modified at 200 ms sorts ahead of
                        // one modified at 100 ms.
                        if (lhs.lastModified() < rhs.lastModified()) {
                            return 1;
                        } else if (lhs.lastModified() > rhs.lastModified()) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
                LOG.i("UploadPhotoUtil", "      UploadPhotoUtil" + files.get(0).getAbsolutePath());
                String path = files.get(0).getAbsolutePath();
                // The test looks for mp4 anywhere in the absolute path. A match uses the
                // video-capable loader; anything else uses the circular image loader.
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
     * 切换摄像头
     */
    @OnClick(R.id.change)
    public void ChangeCamera() {
        // Uses the camera type that switchCamera reports instead of toggling mCameraType itself.
        // Going back to the rear camera reapplies the stored flash mode through setFlashType,
        // which also collapses the flash row. The front branch does not touch the flash.
        int type = mRecorder.switchCamera();


        if (type == CameraType.BACK.getType()) {
            mCameraType = CameraType.BACK;
            ivSwitchCamera.setActivated(false);
            setFlashType(mFlashType);
        } else if (type == CameraType.FRONT.getType()) {
            mCameraType = CameraType.FRONT;
            ivSwitchCamera.setActivated(true);
        }

    }

    /**
     * 本地相册
     */
    @OnClick(R.id.iv_photo)
    public void intentPhoto() {
        // Opens LocalPhotoActivity without asking for a result.
        startActivity(new Intent(mActivity, LocalPhotoActivity.class));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // An active recording is cancelled rather than stopped, and the flag is reset so the next
        // long press starts fresh.
        if (isRecording) {
            mRecorder.cancelRecording();
            isRecording = false;

        }
        // The preview stops and the surface is hidden until onResume restarts both.
        mRecorder.stopPreview();
        mGlSurfaceView.setVisibility(View.INVISIBLE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the shutter in case a photo was pending when the screen paused, because
        // takePicture keeps it disabled until onPictureBack.
        takePicture.setEnabled(true);
        Log.d("MyGlSurfaceView", "onResume");
        mGlSurfaceView.setVisibility(View.VISIBLE);
        mRecorder.startPreview();
        if (mOrientationDetector != null && mOrientationDetector.canDetectOrientation()) {
            mOrientationDetector.enable();
        }

    }

    /**
     * 返回
     */
    @OnClick(R.id.iv_back)
    public void back() {
        onBackPressed();
    }

    /**
     * Returns the display's Surface.ROTATION_* constant, a value from 0 to 3, not degrees.
     */
    private int getDisplayRotation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);

        int orientation = windowManager.getDefaultDisplay().getRotation();
        return orientation;
    }

    // 拍照
    @OnClick(R.id.take_picture)
    public void takePicture() {
        // Disabled until onPictureBack re-enables it, so a second tap cannot start another capture
        // in the meantime.
        takePicture.setEnabled(false);
        isVideo = false;
        // Prefers a 1920x1080 picture size. The size field keeps its earlier value across taps, so
        // the fallback to the first supported size applies only when no size has been chosen yet.
        for (Camera.Size size : mRecorder.getSupportedPictureSize()) {
            Log.e("HW", "Picturewidth: " + size.width + ",height: " + size.height);

            if (size.width == 1920 && size.height == 1080) {
                this.size = size;
                break;

            }
        }
        if (size == null) {
            this.size = mRecorder.getSupportedPictureSize().get(0);
        }
        Log.i("HW", "  Picturewidth: " + size.width + ",height: " + size.height);
        mRecorder.setPictureSize(size);
        mRecorder.takePhoto(true);
        // Uploads stay paused until mHandler handles REFRESH_VIEW for this photo.
        UploadPhotoUtil.getInstance().stop();
    }

    /**
     * Folder for a capture under the app cache: local_photo/ followed by getPhotoMapKey, for
     * example local_photo/<date>/N30D30F0M_E120D15F0M. Captures from the same day and the same
     * coordinates therefore share one folder.
     */
    public String getParentPath() {
        String photoMapKey = "local_photo/" + getPhotoMapKey();
        File file = ExternalStorageUtils.getAppCacheDir(mActivity, photoMapKey);
        LOG.i("HW", "   DDDDDDDDDgetParentPath    " + file.getAbsolutePath());
        return file.getAbsolutePath();
    }

    /**
     * Taken from the PARENT_PATH extra in init, forwarded to the success screen and used by
     * getTestFile. Capture files use getParentPath instead.
     */
    String parentPath;

    /**
     * Joins the formatted current date with hemisphere-tagged DMS coordinates from LocationHelper.
     * Only positive values get N or E, so exactly 0 gets S or W. A negative value keeps its minus
     * sign after the letter: latitude -30.5 gives S-30D30F0M.
     */
    public String getPhotoMapKey() {
        String date = DateUtils.formatDate(new Date());
        double lat = LocationHelper.mCurrentLat;
        double lon = LocationHelper.mCurrentLon;
        String la = ((lat > 0) ? "N" : "S") + DDtoDMS(lat);
        String longt = ((lon > 0) ? "E" : "W") + DDtoDMS(lon);
        return date + "/" + la + "_" + longt;
    }

    /**
     * Millisecond timestamp followed by the raw coordinates with dots turned into D. Latitude 30.5
     * and longitude 120.25 give <millis>_30D5_120D25, and callers append the extension.
     */
    public String getFileName() {
        String la = "" + LocationHelper.mCurrentLat;
        String longt = "" + LocationHelper.mCurrentLon;
        return System.currentTimeMillis() + "" + "_" + la.replace(".", "D") + "_" + longt.replace(".", "D");
    }

    /**
     * 生成一个新的locationPhoto
     */
    public LocationPhoto getNewLocationPhoto(String key) {
        LocationPhoto photo = new LocationPhoto();
        photo.setDate(new Date().getTime());
        photo.setCity(NewMainActivity.city);
        photo.setAddress(NewMainActivity.address);
        photo.setKey(key);
        return photo;
    }

    /**
     * Depth-first walk that appends every file whose name contains .jpg or .mp4 anywhere. A
     * realFile that is not a directory adds nothing. It returns the same list it was given.
     */
    public List<File> getFiles(File realFile, List<File> files) throws Exception {

        if (realFile.isDirectory()) {
            File[] subfiles = realFile.listFiles();
            for (File file : subfiles) {
                if (file.isDirectory()) {
                    getFiles(file, files);
                } else {
                    if (!file.getName().contains(".jpg") && !file.getName().contains(".mp4")) {

                    } else {
                        files.add(file);
                    }
                }
            }
        }
        return files;
    }

    /**
     * Splits the decimal text at the point and truncates at each step. The integer part plus D
     * gives degrees, the fraction times 60 plus F gives minutes, and that result's fraction times
     * 60 plus M gives seconds. For 30.5: 30D, then 0.5*60=30.0 gives 30F, then 0.0*60 gives 0M, so
     * the result is 30D30F0M. Text without a point, such as NaN, or a null value falls into the
     * catch and yields an empty string.
     */
    public String DDtoDMS(Double coordinate) {
        String dms = "";
        try {
            String[] d = coordinate.toString().split("[.]");
            dms += d[0] + "D";
            d[0] = "0." + d[1];
            Double dou = Double.valueOf(d[0]) * 60.0;
            String[] f = dou.toString().split("[.]");
            dms += f[0] + "F";
            f[0] = "0." + f[1];
            dou = Double.valueOf(f[0]) * 60.0;
            f = dou.toString().split("[.]");
            f[1] += "00.00";
            dms += f[0] + "M";
        } catch (Exception e) {
            e.printStackTrace();
            dms = "";
        }
        return dms;
    }

    /**
     * Set when a long press starts video and cleared on finger lift or in onFinish. The shutter's
     * touch listener stops recording only while it is true.
     */
    boolean isLong = false;
    public final int REQ_RECORD_AUDIO = 10002;

    /**
     * Long-press handler for the shutter. It starts a clip, or stops one if a recording is already
     * running.
     */
    @SuppressLint("NewApi")
    @OnLongClick(R.id.take_picture)
    public boolean TakeVideo() {
        // Returning false leaves the long press unconsumed, so the framework still delivers the
        // click on release and a photo is taken instead.
        if (!canCreateVideo) {
            return false;
        }
        try {
            // On Android M and later without audio permission, it only requests the permission and
            // returns true without recording; the user has to long-press again.
            if (isAndroidM() && !(hasPermission(Manifest.permission.RECORD_AUDIO))) {
                requestPermission(Manifest.permission.RECORD_AUDIO, REQ_RECORD_AUDIO);
            } else {
                isLong = true;

                // Rotation and the video flag are captured now and later forwarded to the success
                // screen with the clip.
                takeRotation = mOrientation;
                isVideo = true;
                // Each update copies the animator's integer value into the progress bar.
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override

                    public void onAnimationUpdate(ValueAnimator valueAnimator) {

                        int currentPlayTime = (Integer) (valueAnimator.getAnimatedValue());

                        progressBar.setCurrent(currentPlayTime);
                    }

                });
                animator.setDuration(10000);
                animator.start();
                tvCanVideo.setVisibility(View.GONE);
                // Toggles recording. checkIfStartRecording can refuse when storage is low, and
                // then the method returns false.
                if (!isRecording) {
                    if (!checkIfStartRecording()) {
                        return false;
                    }
                    startRecording();
                    isRecording = true;

                } else {
                    stopRecording();
                    isRecording = false;

                }
            }

        } catch (Exception e) {
            // Any exception while starting shows the camera-permission toast, and the method still
            // returns true.
            e.printStackTrace();
            Toast.makeText(mActivity, "你没有开启hope的相机权限，可在应用管理中开启", Toast.LENGTH_SHORT).show();
        }


        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if ((grantResults != null) && (grantResults.length > 0)) {
            int REQ_RECORD_AUDIO = 10002;
            if ((requestCode == REQ_RECORD_AUDIO) && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请打开录音权限，否则视频将没有声音", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * EventBus handler: a TakePictureYesBus event reloads the thumbnail through initData.
     */
    @Subscribe
    public void mFinish(TakePictureYesBus yesBus) {
        LOG.i("HW", "TakePictureYesBus");
        initData();

    }

    /**
     * False after a tap and true after a long press; sent to the success screen as IS_VIDEO.
     */
    boolean isVideo = false;

    /**
     * Picture size chosen by takePicture and kept for later taps.
     */
    Camera.Size size;

    /**
     * Returns parentPath/test_photo.jpeg and creates its parent folders if they are missing. With
     * a null parentPath, java.io.File treats the child as a plain relative path.
     */
    private File getTestFile() {
        File file = new File(parentPath,
                TEST_PHOTO + JPEG);

        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        return file;
    }

    @Override
    protected void onDestroy() {
        // Releases the orientation listener, the recorder, the scanner connection and the
        // detector's listener, then destroys the recorder instance held by the creator.
        super.onDestroy();
        LOG.i("HW", "onDestroy");
        mDirPaths = null;
        mImageFloders = null;
        mAlbumOrientationEventListener.disable();
        mRecorder.destroy();

        msc.disconnect();


        if (mOrientationDetector != null) {
            mOrientationDetector.setOrientationChangedListener(null);
        }
        AliyunRecorderCreator.destroyRecorderInstance();
    }

    @OnClick({R.id.flashlight_open, R.id.flashlight_down, R.id.flashlight_auto})
    public void onClickTurnLight(View view) {
        int id = view.getId();
        // The icon is reset to off first. setFlashType overwrites it for the back camera but
        // returns early for the front one, so with the front camera the icon stays off.
        flashlight.setImageResource(R.drawable.camera_flash_off);
        if (id == R.id.flashlight_open) {
            setFlashType(FlashType.ON);
        } else if (id == R.id.flashlight_down) {
            setFlashType(FlashType.OFF);
        } else if (id == R.id.flashlight_auto) {
            setFlashType(FlashType.AUTO);
        }
    }

    @OnClick({R.id.flashlight})
    public void showFlashlight() {
        if (isShowFlashLite) {
            isShowFlashLite = false;
            Animation hiddenAnimation = AnimationUtils.loadAnimation(this,
                    R.anim.anim_activity_hide);
            llStatus.startAnimation(hiddenAnimation);
            hiddenAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    llStatus.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            Animation hiddenAnimation = AnimationUtils.loadAnimation(this,
                    R.anim.anim_activity_show);
            llStatus.startAnimation(hiddenAnimation);
            hiddenAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    llStatus.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            isShowFlashLite = true;
        }
    }


    public static String IS_COMPRESS =  "IS_COMPRESS";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths.size() > 0) {
                LOG.i("HW", requestCode + "takephoto" + resultCode + paths);
                Intent intent = new Intent();
                intent.putExtra("outputList", (ArrayList) paths);
                intent.putExtra(IS_COMPRESS, true);
                setResult(RESULT_OK, intent);
                finish();

            }
        }

    }

    /**
     * Both collections are set to null in onDestroy.
     */
    private List<ImageFloder> mImageFloders = new ArrayList<>();
    private HashSet<String> mDirPaths = new HashSet<>();
    int[] smaile = new int[]{
            R.drawable.ic_camera_before_1,
            R.drawable.ic_camera_before_2,
            R.drawable.ic_camera_before_3,
            R.drawable.ic_camera_before_4,
            R.drawable.ic_camera_before_5,};

    /**
     * Path of the latest still written by onPictureBack, which mHandler loads into the thumbnail.
     */
    String tempPreViewPath = "";
    /**
     * Built while the activity object is created, so it uses that thread's looper. On REFRESH_VIEW
     * it resumes uploads and loads tempPreViewPath as a bitmap into ivPhoto. onStop removes any
     * pending messages.
     */
    private Handler mHandler =
            new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (msg.what == REFRESH_VIEW) {
                        if (tempPreViewPath != null) {
                            UploadPhotoUtil.getInstance().start();
                            LOG.e("TAG", "!=null" + tempPreViewPath);
                            Glide.with(mActivity).
                                    load(tempPreViewPath).asBitmap().
                                    into(new SimpleTarget<Bitmap>() {

                                        @Override
                                        public void onResourceReady(Bitmap loadedImage,
                                                                    GlideAnimation<? super Bitmap> anim) {
                                            ivPhoto.setImageBitmap(loadedImage);

                                        }
                                    });

                        }
                    }
                    return false;
                }
            });

    /**
     * Sets the preview to the screen width and a height from the ratio mode: 0 is 4:3, 1 is
     * square, and 2 is 16:9 clipped to the screen height. On a 1080x1920 screen, mode 2 gives
     * 1080x1920 and mode 0 gives 1080x1440. Other modes leave the layout as it is.
     */
    private void reSizePreview() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        RelativeLayout.LayoutParams lp = null;

        switch (mRatioMode) {
            case 0:
                int virtualBarHeight = getVirtualBarHeight();
                lp = new RelativeLayout.LayoutParams(width, width * 4 / 3);
                break;
            case 1:
                lp = new RelativeLayout.LayoutParams(width, width);
                break;
            case 2:
                lp = new RelativeLayout.LayoutParams(width, width * 16 / 9);
                if (lp.height > height) {
                    lp.height = height;
                }
                break;
            default:
                break;
        }
        if (lp != null) {
            mGlSurfaceView.setLayoutParams(lp);
        }

    }

    private void initOrientationDetector() {
        mOrientationDetector = new OrientationDetector(getApplicationContext());
    }

    /**
     * Real display height, fetched through getRealMetrics by reflection, minus the height the app
     * can use. For example, 1920 - 1794 = 126. Returns 0 if the reflection fails.
     */
    public int getVirtualBarHeight() {
        int vh = 0;
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;

    }

    /**
     * The preview is stopped before the media size changes and restarted afterwards.
     */
    private void reOpenCamera(int width, int height) {
        mRecorder.stopPreview();
        MediaInfo info = new MediaInfo();
        info.setVideoWidth(width);
        info.setVideoHeight(height);
        mRecorder.setMediaInfo(info);
        mRecorder.startPreview();
    }

    /**
     * 初始化view
     */
    private void initView() {
        mGlSurfaceView = (AliyunSVideoGlSurfaceView) findViewById(R.id.aliyun_preview);

        // 缩放操作
        scaleGestureDetector = new ScaleGestureDetector(this, this);
        // 滑动操作
        gestureDetector = new GestureDetector(this, this);
        // Every touch on the preview goes to both detectors and is consumed. This is how pinch
        // zoom, tap focus, vertical-drag exposure and fling filter switching reach the callbacks
        // below.
        mGlSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scaleGestureDetector.onTouchEvent(event);
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });

    }

    /**
     * 初始化SDK配置
     */
    private void initSDK() {
        // 获取SDK实例
        mRecorder = AliyunRecorderCreator.getRecorderInstance(this);
        // 设置展示view
        mRecorder.setDisplayView(mGlSurfaceView);
        // SDK帧回调。
        mRecorder.setOnFrameCallback(new OnFrameCallBack() {
            @Override
            public void onFrameBack(byte[] bytes, int width, int height, Camera.CameraInfo info) {

                // Any delivered frame clears the failure flag that openFailed sets.
                isOpenFailed = false;
            }

            @Override
            public void openFailed() {
                isOpenFailed = true;
            }

            @Override
            public Camera.Size onChoosePreviewSize(List<Camera.Size> list, Camera.Size size) {
                return null;
            }


        });
        // 纹理回调，原样返回纹理ID
        mRecorder.setOnTextureIdCallback(new OnTextureIdCallBack() {
            @Override
            public int onTextureIdBack(int textureId, int width, int height, float[] matrix) {
                return textureId;
            }

            @Override
            public int onScaledIdBack(int textureId, int width, int height, float[] matrix) {
                return textureId;
            }

        });

        // 获取裁剪接口
        mClipManager = mRecorder.getClipManager();
        // Limits come from getData: 100 ms minimum and 10000 ms maximum by default.
        mClipManager.setMinDuration(mMinDuration);
        mClipManager.setMaxDuration(mMaxDuration);

        // 获取分辨率
        int[] resolution = getResolution();
        // 配置信息
        MediaInfo info = new MediaInfo();
        // With the default resolution mode 3 and ratio mode 2, the recording is 720x1280.
        info.setVideoWidth(resolution[0]);
        info.setVideoHeight(resolution[1]);
        info.setVideoCodec(mVideoCodec);
        info.setCrf(25);
        mRecorder.setMediaInfo(info);

        // A device with only one camera is forced to the back camera, whatever mCameraType held.
        mCameraType = (mRecorder.getCameraCount() == 1 ? CameraType.BACK : mCameraType);
        mRecorder.setCamera(mCameraType);
        mRecorder.setGop(mGop);

        mRecorder.setVideoBitrate(mBitrate);

        mRecorder.setVideoQuality(mVideoQuality);

        // 美颜属性
        mRecorder.setBeautyStatus(true);
        // SDK录制转码回调
        mRecorder.setRecordCallback(new RecordCallback() {

            @Override
            public void onComplete(boolean validClip, long clipDuration) {
                // Clears isRecording on the UI thread and the max-duration mark, then finishes
                // through toEditor. Because toEditor clears mIsToEditor first, onFinish takes the
                // success-screen branch.
                handleRecordCallback(validClip, clipDuration);
                isOnMaxDuration = false;
                toEditor();
                LOG.i("HW", "onCompleteonCompleteonCompleteonCompleteonCompleteonCompleteonCompleteonCompleteonComplete");
            }

            @Override
            public void onProgress(final long duration) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Total elapsed time is the live clip's duration plus what the clip
                        // manager already holds, split into minutes and seconds: 75000 ms gives 1
                        // minute 15 seconds.
                        int currentTime = (int) (duration + mClipManager.getDuration());
                        int cs = currentTime / 1000;
                        int minute = cs / 60;
                        int second = cs % 60;
                    }
                });

            }

            @Override
            public void onMaxDuration() {
                isOnMaxDuration = true;
            }

            @Override
            public void onError(int errorCode) {
                // Records the error and clears isRecording through handleRecordCallback with an
                // invalid clip.
                isRecordError = true;
                handleRecordCallback(false, 0);
            }

            @Override
            public void onInitReady() {
                // 视图资源初始化完毕，设置滤镜和美颜
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The index is checked against the list length because filter_list may be
                        // missing or shorter than mFilterIndex.
                        if (mFilterList != null && mFilterList.length > mFilterIndex) {
                            EffectFilter filter = new EffectFilter(mFilterList[mFilterIndex]);
                            mRecorder.applyFilter(filter);
                        }
                        if (isBeautyOn) {
                            mRecorder.setBeautyLevel(mBeautyLevel);
                        }
                    }
                });
            }

            @Override
            public void onDrawReady() {

            }

            @Override
            public void onPictureBack(Bitmap bitmap) {
                // The shutter is re-enabled through the UI thread before the file work starts.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        takePicture.setEnabled(true);
                    }
                });

                Log.i("HW", "啦啦啦啦拍照的同一批");

                // Cache path built from today's date, the current coordinates and a timestamped
                // name.
                String path = getParentPath() + "/" + getFileName() + ".jpg";
                LocationPhoto photo = photoMap.get(getPhotoMapKey());
                // When the map has no entry for today's date and location, the cached map is
                // reloaded, the new key is added and the map is saved back, so each folder has one
                // LocationPhoto record.
                if (photo == null) {

                    photoMap = LocalPhotoCache.getLocalPhotoMap();
                    photoMap.put(getPhotoMapKey(), getNewLocationPhoto(getPhotoMapKey()));
                    LocalPhotoCache.setLocalPhotoMap(photoMap);
                }
                // Set before the file is written; mHandler reads it only after REFRESH_VIEW, which
                // is sent once the write has finished.
                tempPreViewPath = path;
                File file = new File(path);

                //通知更新相册

                saveDCIM(bitmap);
                // Private copy at JPEG quality 90. If the file cannot be opened, the method
                // returns without a thumbnail refresh, although saveDCIM has already started the
                // gallery copy.
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    LOG.i("HW", "___________保存的__sd___下_______________________" + path);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    fos.flush();
                    fos.close();
                    // REFRESH_VIEW is sent only after flush and close succeed.
                    mHandler.sendEmptyMessage(REFRESH_VIEW);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPictureDataBack(byte[] data) {

            }


            @Override
            public void onFinish(final String outputPath) {
                LOG.i("HW", outputPath + "onFinishonFinishonFinishonFinishonFinishonFinishonFinishonFinishonFinishonFinishonFinishonFinishonFinishonFinishonFinish   " + mIsToEditor);

                if (mIsToEditor) {
                    scanFile(outputPath);
                    AliyunIImport aliyunIImport = AliyunImportCreator.getImportInstance(mActivity);

                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    int width;
                    int height;
                    int duration;
                    try {
                        // Width, height and duration come from the file's metadata; if any of them
                        // cannot be read or parsed, the callback logs and returns.
                        retriever.setDataSource(outputPath);

                        aliyunIImport.setVideoParam(mVideoParam);

                        width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));

                        height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));

                        duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    } catch (Exception e) {
                        Log.e("AliYunLog", "video invalid, return");

                        return;
                    }

                    retriever.release();
                    mVideoParam.setScaleMode(ScaleMode.LB);
                    mVideoParam.setOutputWidth(width);
                    mVideoParam.setOutputHeight(height);


                    // The whole clip, from 0 to its duration in ms, is added to the import
                    // project.
                    aliyunIImport.addVideo(outputPath, 0, duration, 0, 0, 0, AliyunDisplayMode.DEFAULT);


                    Uri iuri = Uri.fromFile(new File(aliyunIImport.generateProjectConfigure()));
                    List<String> tfList = mRecorder.getClipManager().getVideoPathList();

                    Class<?> clazz = null;
                    try {
                        // The editor screen is looked up by class name. If it is not present, or
                        // starting it fails, toStitch finishes the recording directly.
                        clazz = Class.forName("com.aliyun.demo.editor.EditorActivity");
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();

                    }
                    if (clazz == null) {
                        toStitch();
                        return;
                    }


                    Intent intent = new Intent(mActivity, clazz);
                    intent.putExtra("video_param", mVideoParam);
                    intent.putExtra("project_json_path", iuri.getPath());
                    intent.putStringArrayListExtra("temp_file_list", (ArrayList<String>) tfList);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        toStitch();
                    }
                } else {
                    // Success path: the mp4 is indexed, the clip parts are dropped, and the
                    // success screen receives the params, rotation, video flag, file path and
                    // parentPath. Then the progress bar is reset and uploads resume.
                    scanFile(outputPath);
                    mClipManager.deleteAllPart();
                    isLong = false;
                    LOG.i("HW", "錄製王弼");
                    Intent intent = new Intent(mActivity, TakePhotoSuccessActivity.class);

                    intent.putExtra(TakePhotoSuccessActivity.IMAGE_PARAMS, GSON.toJSONString(imageParams));
                    intent.putExtra(Config.KEY.HOPE_TYPE, hopeType);
                    intent.putExtra(TakePhotoSuccessActivity.TAKE_ROTATION, takeRotation);
                    intent.putExtra(TakePhotoSuccessActivity.IS_VIDEO, isVideo);
                    intent.putExtra(TakePhotoSuccessActivity.IS_LOOk, false);
                    intent.putExtra(TakePhotoSuccessActivity.LOCAL_VIDEO_PATH, outputPath);
                    intent.putExtra(PARENT_PATH,parentPath);
                    startActivity(intent);
                    animator.cancel();
                    progressBar.setCurrent(0);
                    UploadPhotoUtil.getInstance().start();

                }


            }
        });

        // Record mode defaults to 2 when the extra is absent.
        setRecordMode(getIntent().getIntExtra("record_mode", 2));

        // 设置滤镜资源路径
        setFilterList(getIntent().getStringArrayExtra("filter_list"));
        mBeautyLevel = getIntent().getIntExtra("beauty_level", EFFECT_BEAUTY_LEVEL);
        // The camera and flash extras are optional; both setters return early on null.
        setCameraType((CameraType) getIntent().getSerializableExtra("camera_type"));
        setFlashType((FlashType) getIntent().getSerializableExtra("falsh_type"));
        // 曝光补偿[0,1]
        mRecorder.setExposureCompensationRatio(mExposureCompensationRatio);
        // 设置聚焦模式
        mRecorder.setFocusMode(0);


    }

    /**
     * Writes a quality-100 copy to DCIM/Hope on an IO thread and broadcasts a media-scan request
     * for it. It emits the saved path, or the placeholder meiyou if writing failed, and only logs
     * the result on the main thread.
     */
    public void saveDCIM(final Bitmap bitmap) {

        Observable
                .just("")
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        String meiyou = "meiyou";
                        try {
                            String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Hope";
                            File file = new File(path);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // The name comes from getFileName at this moment, so its timestamp can
                            // differ from the private copy's name.
                            File saveFile = new File(file.getAbsolutePath() + "/" + getFileName() + ".jpg");
                            FileOutputStream fos = new FileOutputStream(saveFile);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.close();

                            Uri uri = Uri.fromFile(saveFile);
                            mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                            meiyou = saveFile.getAbsolutePath();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return meiyou;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.i("HW", "___________保存的__相册___下_______________________" + e.getMessage());
                    }

                    @Override
                    public void onNext(final String url) {
                        LOG.i("HW", "___________保存的__相册___下_______________________\n" + url);

                    }
                });


    }

    MediaMuxerWrapper mMuxer;

    /**
     * Indexes the file as video/mp4 only while msc is connected; otherwise it does nothing.
     */
    private void scanFile(String outputPath) {
        if (msc != null && msc.isConnected()) {
            msc.scanFile(outputPath, "video/mp4");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (mOrientationDetector != null) {
            mOrientationDetector.disable();
        }
        // Drops any pending REFRESH_VIEW, so no thumbnail load runs after the screen stops.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 获取初始化参数
     */
    private void getData() {
        mResolutionMode = getIntent().getIntExtra("video_resolution", 3);
        mMinDuration = getIntent().getIntExtra("min_duration", 100);
        mMaxDuration = getIntent().getIntExtra("max_duration", 10000);
        mRatioMode = getIntent().getIntExtra("video_ratio", 2);
        mGop = getIntent().getIntExtra("video_gop", 5);
        mBitrate = getIntent().getIntExtra("video_bitrate", 0);
        mVideoCodec = (VideoCodecs) getIntent().getSerializableExtra("video_codec");
        if (mVideoCodec == null) {
            mVideoCodec = VideoCodecs.H264_HARDWARE;
        }
        isNeedClip = getIntent().getBooleanExtra("need_clip", true);
        // mVideoParam is built with frame rate 25 and the current mVideoQuality; mFrame, read
        // below, is kept as a separate field.
        mVideoParam = new AliyunVideoParam.Builder()
                .gop(mGop)
                .bitrate(mBitrate)
                .frameRate(25)
                .videoQuality(mVideoQuality)
                .videoCodec(mVideoCodec)
                .build();
        mFrame = getIntent().getIntExtra("video_framerate", 25);
        mCropMode = (ScaleMode) getIntent().getSerializableExtra("crop_mode");

        if (mCropMode == null) {
            mCropMode = ScaleMode.PS;
        }
        mMinCropDuration = getIntent().getIntExtra("min_crop_duration", 2000);
        mMinVideoDuration = getIntent().getIntExtra("min_video_duration", 2000);
        mMaxVideoDuration = getIntent().getIntExtra("max_video_duration", 10000);
        mSortMode = getIntent().getIntExtra("sort_mode", 2);
    }

    public void setRecordMode(int recordMode) {
        mRecordMode = recordMode;
    }

    public void setFilterList(String[] filterList) {
        mFilterList = filterList;
    }

    public void setCameraType(CameraType cameraType) {
        // Null means the extra was absent, so the current camera is kept.
        if (cameraType == null) {
            return;
        }
        mRecorder.setCamera(cameraType);
        mCameraType = cameraType;
        if (mCameraType == CameraType.BACK) {
            ivSwitchCamera.setActivated(false);
        } else if (mCameraType == CameraType.FRONT) {
            ivSwitchCamera.setActivated(true);
        }
    }

    public void setFlashType(FlashType flashType) {
        // Ignored for null or while the front camera is active, so mFlashType keeps the last
        // back-camera choice.
        if (flashType == null) {
            return;
        }
        if (mCameraType == CameraType.FRONT) {
            return;
        }
        mFlashType = flashType;
        switch (mFlashType) {
            case AUTO:
                flashlight.setImageResource(R.drawable.camera_flash_auto);
                flashlightAuto.setTextColor(getResources().getColor(R.color.primary_color));
                flashlightDown.setTextColor(getResources().getColor(R.color.white));
                flashlightOpen.setTextColor(getResources().getColor(R.color.white));
                break;
            case ON:
                flashlight.setImageResource(R.drawable.camera_flash_on);
                flashlightAuto.setTextColor(getResources().getColor(R.color.white));
                flashlightDown.setTextColor(getResources().getColor(R.color.white));
                flashlightOpen.setTextColor(getResources().getColor(R.color.primary_color));
                break;
            case OFF:
                flashlight.setImageResource(R.drawable.camera_flash_off);
                flashlightAuto.setTextColor(getResources().getColor(R.color.white));
                flashlightDown.setTextColor(getResources().getColor(R.color.primary_color));
                flashlightOpen.setTextColor(getResources().getColor(R.color.white));
                break;

        }
        // Forcing the flag to true makes showFlashlight take its hide branch, so picking a flash
        // mode always collapses the option row.
        isShowFlashLite = true;
        showFlashlight();
        mRecorder.setLight(mFlashType);
    }

    /**
     * 获取分辨率
     */
    private int[] getResolution() {
        int width = 0;
        int height = 0;
        // 初始化宽
        switch (mResolutionMode) {
            case 0:
                width = 360;
                break;
            case 1:
                width = 480;
                break;
            case 2:
                width = 540;
                break;
            case 3:
                width = 720;
                break;
            default:
                break;
        }
        // 初始化高
        switch (mRatioMode) {
            case 0:
                height = 4 * width / 3;
                break;
            case 2:
                height = 16 * width / 9;
                break;
            default:
                height = width;
                break;
        }

        return new int[]{width, height};
    }

    /**
     * 返回键的拦截处理
     */
    @Override
    public void onBackPressed() {
        // While recording, back does not close the screen. Result 0 equals RESULT_CANCELED.
        if (!isRecording) {

            setResult(0);

            finish();
        }
        // Recorded parts are deleted whether or not the screen closed.
        if (mRecorder != null) {
            mRecorder.getClipManager().deleteAllPart();
        }
    }

    private int getPictureRotation() {
        // Maps detector degrees to a recording rotation in 90-degree bands: [45,135) gives 180,
        // [135,225) gives 270, [225,315) gives 0, and anything else gives 90. For the front
        // camera, nonzero values become 360 minus the value, so 270 turns into 90 and 180 stays
        // 180.
        int degrees = mOrientationDetector.getOrientation();
        int rotate;
        if (degrees >= 45 && degrees < 135) {
            rotate = 180;
        } else if (degrees >= 135 && degrees < 225) {
            rotate = 270;
        } else if (degrees >= 225 && degrees < 315) {
            rotate = 0;
        } else {
            rotate = 90;
        }
        if (mCameraType == CameraType.FRONT && rotate != 0) {
            rotate = 360 - rotate;
        }
        Log.d("MyOrientationDetector", "generated rotation ..." + rotate);
        return rotate;
    }

    /**
     * 合成
     */
    private void toEditor() {
        // Unlike toStitch, this keeps the clip parts; both clear mIsToEditor before finishing.
        mIsToEditor = false;
        mRecorder.finishRecording();
    }

    /**
     * 直接合成
     */
    private void toStitch() {
        mIsToEditor = false;
        mRecorder.finishRecording();
        mRecorder.getClipManager().deleteAllPart();
    }

    /**
     * 开始录制
     */
    @SuppressLint("LongLogTag")
    private void startRecording() {
        // Order: pause uploads, set a new .mp4 path in the capture folder, set the rotation from
        // the orientation detector, then start. The torch is lit only after recording starts, and
        // only for flash ON on the back camera.
        UploadPhotoUtil.getInstance().stop();
        String path = getParentPath() + "/" + getFileName() + ".mp4";
        mRecorder.setOutputPath(path);
        handleRecordStart();
        mRecorder.setRotation(getPictureRotation());
        isRecordError = false;

        mRecorder.startRecording();
        if (mFlashType == FlashType.ON && mCameraType == CameraType.BACK) {
            mRecorder.setLight(FlashType.TORCH);
        }
    }

    private void stopRecording() {
        // The recorder stops before the torch is turned off.
        mRecorder.stopRecording();


        handleRecordStop();
    }

    /**
     * 检查是否可以录制
     *
     * @return true 可以录制
     */
    private boolean checkIfStartRecording() {
        // 判断磁盘空间
        if (CommonUtil.SDFreeSize() < 50 * 1000 * 1000) { // free space < 50M,show tips
            Toast.makeText(this, R.string.aliyun_no_free_memory, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;

    }

    /**
     * 处理录制开始时操作
     */
    private void handleRecordStart() {
        // Clears the selection flag each time a recording starts.
        isSelected = false;
    }

    /**
     * 处理录制结束时操作
     */
    private void handleRecordStop() {
        // Turns off the torch that startRecording lit, under the same condition.
        if (mFlashType == FlashType.ON && mCameraType == CameraType.BACK) {
            mRecorder.setLight(FlashType.OFF);
        }
    }

    /**
     * 录制结束回调
     *
     * @param validClip 片段是否有效
     * @param duration  生成视频时长
     */
    private void handleRecordCallback(final boolean validClip, long duration) {
        // Clears isRecording on the UI thread; validClip is only logged.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("validClip", "validClip : " + validClip);
                isRecording = false;
            }
        });
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Adds the change since the last event to the zoom and clamps it. From 0.5, an event going
        // from 1.0 to 1.2 gives 0.7, and any total above 1 is capped at 1.
        float scaleFactor = detector.getScaleFactor();
        float factor = scaleFactor - mLastScaleFactor;
        mScaleFactor += factor;
        mLastScaleFactor = detector.getScaleFactor();
        if (mScaleFactor < 0)
            mScaleFactor = 0;
        if (mScaleFactor > 1)
            mScaleFactor = 1;
        mRecorder.setZoom(mScaleFactor);
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Sets the baseline so the first onScale of a gesture adds only its own change. Returning
        // true lets the gesture continue.
        mLastScaleFactor = detector.getScaleFactor();
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // The focus point is normalized by the preview size: a tap at (540, 960) on a 1080x1920
        // view focuses at (0.5, 0.5).
        float x = e.getX();
        float y = e.getY();
        mRecorder.setFocus(x / mGlSurfaceView.getWidth(), y / mGlSurfaceView.getHeight());
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Drags with more than 20 px of horizontal movement per event are ignored. Otherwise the
        // vertical distance as a fraction of the view height changes exposure: 200 px on a 1000 px
        // view adds 0.2, kept within [0,1].
        if (Math.abs(distanceX) > 20) {
            return false;
        }
        mExposureCompensationRatio += (distanceY / mGlSurfaceView.getHeight());
        if (mExposureCompensationRatio > 1.0f) {
            mExposureCompensationRatio = 1.0f;
        }
        if (mExposureCompensationRatio < 0) {
            mExposureCompensationRatio = 0;
        }
        mRecorder.setExposureCompensationRatio(mExposureCompensationRatio);
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Without filters, nothing happens.
        if (mFilterList == null || mFilterList.length == 0) {
            return true;
        }

        // A fling faster than 2000 px/s steps the filter index and wraps at both ends. With three
        // filters, index 2 goes to 0 when flinging right, and index 0 goes to 2 when flinging
        // left. Slower flings are ignored.
        if (velocityX > MAX_SWITCH_VELOCITY) {
            mFilterIndex++;
            if (mFilterIndex >= mFilterList.length) {
                mFilterIndex = 0;
            }
        } else if (velocityX < -MAX_SWITCH_VELOCITY) {
            mFilterIndex--;
            if (mFilterIndex < 0) {
                mFilterIndex = mFilterList.length - 1;
            }
        } else {
            return true;
        }
        EffectFilter filter = new EffectFilter(mFilterList[mFilterIndex]);
        mRecorder.applyFilter(filter);
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Keeps mOrientation at the nearest multiple of 90 degrees of the device rotation.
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
            // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported for example when the
            // device lies flat; the last known value is kept.
            if (orientation == -1) {
                return;
            }

            // 取最近的 90 度倍数
            int newOrientation_temp = (orientation + 45) / 90 * 90;
            // Rounds to the nearest quarter turn and wraps 360 to 0: 100 gives (145)/90*90 = 90,
            // and 350 gives 395/90*90 = 360, so 0.
            int newOrientation = newOrientation_temp % 360;

            if (newOrientation != mOrientation) {
                LOG.i("HW", "旋转角度" + newOrientation);
                mOrientation = newOrientation;
            }
        }
    }


}
