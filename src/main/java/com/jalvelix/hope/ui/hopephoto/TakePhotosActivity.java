/*
 * Runs a camera screen on a Qiniu PLShortVideoRecorder: a tap on the shutter takes a still photo,
 * holding it records a short video, and the round thumbnail opens a Matisse picker for existing
 * media. init reads the launch extras, and initRecode prepares the recorder on the GLSurfaceView
 * and wires its state, focus and gesture listeners. onResume clears cached sections and resumes
 * the preview, onPause pauses it, and onDestroy releases it. A photo is saved as a rotated JPEG
 * under parentPath; a recording's sections are joined into videoPath through this activity's
 * PLVideoSaveListener callbacks. Results go back to the caller through setResult, either from the
 * picker or from a TakePictureYesBus event posted on EventBus.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.SensorManager;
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
import com.jalvelix.hope.eventbus.BuyVipEvent;
import com.jalvelix.hope.eventbus.TakePictureYesBus;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.ui.hope.control.ChoosePhotoFilter;
import com.jalvelix.hope.ui.hope.control.VideoSizeUsedManager;
import com.jalvelix.hope.utils.BitmapUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.FileUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StatusBarUtils;
import com.jalvelix.hope.utils.StringUtils;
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
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is itself the PLVideoSaveListener passed to concatSections, so the save callbacks
 * below run once a recording has been stopped.
 */
public class TakePhotosActivity extends BaseActivity implements PLVideoSaveListener {

    /**
     * Request code used by open() with startActivityForResult; callers compare the returned
     * request code against it.
     */
    public static int GET_PHOTO = 10001;
    /**
     * Result extra: true when the result comes from the Matisse picker, false for a frame captured
     * here or a path delivered by TakePictureYesBus.
     */
    public static String IS_COMPRESS =  "IS_COMPRESS";
    /**
     * Read in init with a default of true; when false, the progress ring is hidden and TakeVideo
     * ignores long presses.
     */
    public static final String CAN_CREATE_VIDEO =  "CAN_CREATE_VIDEO";

    /**
     * Read in init with a default of false; when true, the picker also lists videos and applies a
     * ChoosePhotoFilter. open() never puts this extra, so it stays false for screens started that
     * way.
     */
    public static final String CAN_CHOOSE_VIDEO = "CAN_CHOOSE_VIDEO";

    String TAG = "TakePhotosActivity";
    @BindView(R.id.change)
    ImageView ivSwitchCamera;
    @BindView(R.id.tv_can_video)
    TextView tvCanVideo;
    @BindView(R.id.take_picture)
    Button takePicture;
    @BindView(R.id.panel_take_photo)
    RelativeLayout panelTakePhoto;
    @BindView(R.id.iv_photo)
    CircleImageView ivPhoto;
    @BindView(R.id.focus_indicator)
    FocusIndicator mFocusIndicator;

    @BindView(R.id.flashlight)
    ImageView flashlight;
    @BindView(R.id.preview)
    GLSurfaceView glSurfaceView;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    /**
     * Enabled in onCreate and disabled in onDestroy; its only job is to keep mOrientation snapped
     * to the device rotation.
     */
    AlbumOrientationEventListener mAlbumOrientationEventListener;

    @BindView(R.id.progress_bar)
    CustomProgressBar progressBar;

    /**
     * Created in initRecode; every camera action (capture, sections, flash, focus, switching) goes
     * through this instance.
     */
    private PLShortVideoRecorder mShortVideoRecorder;
    /**
     * Kept as fields because startRecording changes the output path and rotation metadata before
     * each new section.
     */
    PLRecordSetting plRecordSetting;
    PLVideoEncodeSetting plVideoEncodeSetting;
    /**
     * Upper limit on how many items the picker may select; a 0 from the intent is raised to 1 in
     * init.
     */
    int photoSize;
    boolean canCreateVideo = true;
    boolean canChooseVideo = false;
    /**
     * Mirrored on the flash icon; reset to false whenever the recorder reports onReady.
     */
    boolean mFlashEnabled = false;


    /**
     * Back is ignored while isRecording is true; otherwise the screen closes with RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        if(!isRecording){
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_take_photos;
    }

    @Override
    public void init() {
        // IMAGE_PARAMS arrives as the JSON written by open() and is handed unchanged to
        // TakePhotoSuccessActivity.
        imageParams = GSON.fromJSONString(getIntent().getStringExtra("IMAGE_PARAMS"),ImageParams.class);
        hopeType = getIntent().getIntExtra(Config.KEY.HOPE_TYPE,1);
        canCreateVideo = getIntent().getBooleanExtra(CAN_CREATE_VIDEO,true);
        photoSize = getIntent().getIntExtra(PHOTO_SIZE,1);
        canChooseVideo = getIntent().getBooleanExtra(CAN_CHOOSE_VIDEO,false);
        if(photoSize == 0)
            photoSize = 1;
        // Directory that holds both the captured JPEG and the recorded MP4; initRecode uses it, so
        // it must be read first.
        parentPath = getIntent().getStringExtra(PARENT_PATH);
        LOG.i("HW",parentPath + CAN_CREATE_VIDEO+canCreateVideo);

        // Releasing the shutter button ends a long-press recording
        takePicture.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // isLong is only set by the long-click handler, so a plain tap never reaches
                // stopRecording here; returning false leaves the event to the click and long-click
                // handlers.
                if(( event.getAction() == MotionEvent.ACTION_UP) && isLong ){
                    isLong = false;
                    stopRecording();
                    isRecording = false;
                }
                return false;
            }
        });

        // Without video support the progress ring is hidden and the hint text is replaced.
        if(!canCreateVideo){
            progressBar.setVisibility(View.GONE);
            tvCanVideo.setText("\u70b9\u51fb\u62cd\u7167");
        }


        initRecode();

        ((RelativeLayout.LayoutParams) panelTakePhoto.getLayoutParams()).bottomMargin = StatusBarUtils.getNavigationBarHeight(mActivity);
        // The bottom margin set just above, equal to the navigation bar height, keeps the shutter
        // panel above the transparent navigation bar; requestLayout applies it.
        panelTakePhoto.requestLayout();
    }

    /**
     * Builds the camera, microphone, encoding and record settings, prepares the recorder on the
     * preview, then installs the state listener, the tap-to-focus gesture and the focus listener.
     * The preview uses the back camera at 16:9, 1080P level, while output is encoded at the 720P
     * level.
     */
    public void initRecode(){

        mShortVideoRecorder = new PLShortVideoRecorder();


        PLCameraSetting cameraSetting = new PLCameraSetting();

        cameraSetting.setCameraId(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK);
        cameraSetting.setCameraPreviewSizeRatio(PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9);

        cameraSetting.setCameraPreviewSizeLevel(PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_1080P);

        PLMicrophoneSetting microphoneSetting = new PLMicrophoneSetting();
        microphoneSetting.setChannelConfig(AudioFormat.CHANNEL_IN_MONO);


         plVideoEncodeSetting = new PLVideoEncodeSetting(this);
        plVideoEncodeSetting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_3);
        // 2500 * 1000 gives an encoding bitrate of 2,500,000 bits per second.
        plVideoEncodeSetting.setEncodingBitrate(2500 * 1000);


        PLAudioEncodeSetting audioEncodeSetting = new PLAudioEncodeSetting();

        PLFaceBeautySetting plFaceBeautySetting = new PLFaceBeautySetting(1.0f, 0.5f, 0.5f);

        plRecordSetting = new PLRecordSetting();
        // 10000 ms is a 10-second cap; onSectionRecording turns elapsed time into a percentage of
        // it, and onRecordCompleted fires when it is reached.
        plRecordSetting.setMaxRecordDuration(10000);
        plRecordSetting.setRecordSpeedVariable(true);


        // This first path is only the directory; startRecording replaces it with the full MP4 path
        // before each section begins.
        plRecordSetting.setVideoFilepath(parentPath);
        // Sections are cached in tempLocal_photo under the app cache dir; onResume empties it and
        // onSaveVideoFailed copies from it.
        File localVideoCacheDir = ExternalStorageUtils.getAppCacheDir(mActivity,"tempLocal_photo/");
        plRecordSetting.setVideoCacheDir(localVideoCacheDir.getAbsolutePath());


        mShortVideoRecorder.prepare(glSurfaceView,cameraSetting,microphoneSetting, plVideoEncodeSetting,audioEncodeSetting,null,plRecordSetting);


        mShortVideoRecorder.setRecordStateListener(new PLRecordStateListener() {
            @Override
            public void onReady() {

                // Views are touched through runOnUiThread because these callbacks come from the
                // recorder rather than from a view event.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFlashEnabled = false;
                        // The flash button is enabled only when the current camera reports flash
                        // support.
                        flashlight.setEnabled(mShortVideoRecorder.isFlashSupport());
                        flashlight.setImageResource(R.drawable.camera_flash_off);
                    }
                });
            }

            @Override
            public void onError(int e) {

            }

            @Override
            public void onDurationTooShort() {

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
            public void onSectionRecording(final long sectionDurationMs, final long videoDurationMs, int sectionCount) {
                Log.d(TAG, "sectionDurationMs: " + sectionDurationMs + "; videoDurationMs: " + videoDurationMs + "; sectionCount: " + sectionCount);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Multiplying before dividing keeps integer precision: 2500 ms elapsed
                        // gives 2500 * 100 / 10000 = 25 percent.
                        int percent = (int) (videoDurationMs * 100 / plRecordSetting.getMaxRecordDuration());
                        progressBar.setCurrent(percent);
                    }
                });
            }

            @Override
            public void onRecordStopped() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LOG.i("lisi","ddddd");
                        // Stopping a section (finger lift or a second long press) leads here;
                        // concatSections joins the sections into the configured path and reports
                        // to onSaveVideoSuccess or onSaveVideoFailed.
                        mShortVideoRecorder.concatSections(TakePhotosActivity.this);
                    }
                });

            }

            @Override
            public void onRecordCompleted() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shown when the 10-second maximum is reached.
                        showText("\u5df2\u8fbe\u5230\u62cd\u6444\u603b\u65f6\u957f");

                    }
                });
            }
        });


        // A single tap on the preview triggers manual focus. The indicator is centred on the tap:
        // a tap at (500, 800) with an 80x80 indicator stores margins (460, 760), used later in
        // onManualFocusStart.
        mGestureDetector = new
                GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        Log.i("HE","ffffffffffffffffffffffffffffffffffffffffffffffffffffffffff\u72d9\u51fbso");
                        mFocusIndicatorX = (int) e.getX() - mFocusIndicator.getWidth() / 2;
                        mFocusIndicatorY = (int) e.getY() - mFocusIndicator.getHeight() / 2;
                        mShortVideoRecorder.manualFocus(mFocusIndicator.getWidth(),
                                mFocusIndicator.getHeight(),
                                (int)e.getX(),
                                (int)e.getY());
                        return false;
                    }

                });
        glSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mGestureDetector.onTouchEvent(motionEvent);
                // Returning true consumes every touch so the detector receives the whole down/up
                // sequence it needs to recognise a tap.
                return true;
            }
        });


        mShortVideoRecorder.setFocusListener(new PLFocusListener() {
            @Override
            public void onAutoFocusStart() {

            }

            @Override
            public void onAutoFocusStop() {

            }

            // On success the indicator moves to the offsets stored by the tap handler; its layout
            // params are cast to FrameLayout.LayoutParams, so its parent must be a FrameLayout.
            @Override
            public void onManualFocusStart(boolean result) {
                if (result) {
                    FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) mFocusIndicator.getLayoutParams();
                    layout.leftMargin = mFocusIndicatorX;
                    layout.topMargin = mFocusIndicatorY;
                    mFocusIndicator.setLayoutParams(layout);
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
    public void initData() {

    }

    /**
     * Message code sent by the gallery query thread to ask mHandler to show the newest image.
     */
    public static final int REFRESH_VIEW = 0x110;


    /**
     * Starts this screen for a result under GET_PHOTO; ImageParams travel as a JSON string and the
     * other arguments as plain extras.
     */
    public static void open(BaseActivity context,ImageParams mImageParams,int photoSize,int hopeType,boolean canCreaseVideo,String parentPath) {
        Intent intent = new Intent(context,TakePhotosActivity.class);
        intent.putExtra("IMAGE_PARAMS", GSON.toJSONString(mImageParams));
        intent.putExtra(Config.KEY.HOPE_TYPE,hopeType);
        intent.putExtra(CAN_CREATE_VIDEO,canCreaseVideo);
        intent.putExtra(PHOTO_SIZE,photoSize);
        intent.putExtra(PARENT_PATH,parentPath);
        context.startActivityForResult(intent, GET_PHOTO);
    }


    /**
     * Created during construction on the main thread, so REFRESH_VIEW messages from the query
     * thread are handled on the UI thread, where path is loaded into the round thumbnail.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == REFRESH_VIEW) {
                if (path!=null){
                    LOG.e("TAG","!=null"+path);
                    ImageLoaderUtil.loadCircle(mActivity, path, ivPhoto);

                }
            }
            return false;
        }

    });
    /**
     * Registers for EventBus events (matched by unregister in onDestroy), makes the bars
     * transparent, starts the gallery thumbnail query and enables orientation tracking.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableHomeAsUp();
        EventBus.getDefault().register(this);
        immersionBar.transparentStatusBar().transparentNavigationBar().titleBar(R.id.rl_top).init();
        getImagesBySDCard();


        try{
            Point point = new Point();
            getWindowManager().getDefaultDisplay().getSize(point);
        }catch (Exception e){
            Toast.makeText(mActivity,"\u4f60\u6ca1\u6709\u5f00\u542fhope\u7684\u76f8\u673a\u6743\u9650\uff0c\u53ef\u5728\u5e94\u7528\u7ba1\u7406\u4e2d\u5f00\u542f",Toast.LENGTH_SHORT).show();
             e.printStackTrace();
        }
         // Sampled at SENSOR_DELAY_NORMAL; enabled only if the device can detect orientation,
         // otherwise mOrientation stays 0.
         mAlbumOrientationEventListener = new AlbumOrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL);

        if (mAlbumOrientationEventListener.canDetectOrientation()) {
            mAlbumOrientationEventListener.enable();
        } else {
            mAlbumOrientationEventListener.disable();
        }

    }

    boolean isShowFlashLite= true;


    @Override
    public void onSaveVideoCanceled() {
    }

    /**
     * When joining the sections fails, the first entry listFiles returns from the section cache is
     * copied to videoPath and the flow continues as a success through mySuccess; with no cached
     * file nothing further happens.
     */
    @Override
    public void onSaveVideoFailed(int error) {
        LOG.i("HW","shibaileddddd" +error);
        LOG.i(TAG,"\u9304\u88fd\u5931\u6557\u4e4b\u5f8c"+"   onSaveVideoFailed"+error+"  videoPath"+videoPath);

            // Fall back to copying the first cached section to the target path
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    File source = ExternalStorageUtils.getAppCacheDir(mActivity,"tempLocal_photo/");
                    if(source.exists()){
                        File[] files = source.listFiles();
                        if(files != null && files.length > 0){
                            FileUtils.copyFile(files[0].getAbsolutePath(),videoPath);

                            mySuccess();

                        }
                    }

                }
            });

    }

    /**
     * Same closing steps as onSaveVideoSuccess but without deleting the recorded sections: clears
     * isLong, opens the success screen with the stored rotation and isVideo flag, and empties the
     * progress ring.
     */
    public void mySuccess(){
        isLong = false;
        LOG.i("HW","\u9304\u88fd\u738b\u5f3c");
        TakePhotoSuccessActivity.open(mActivity,imageParams,hopeType,takeRotation,isVideo,false,null,parentPath);
        progressBar.setCurrent(0f);
    }


    /**
     * The saved filePath is not forwarded; TakePhotoSuccessActivity receives parentPath, the
     * rotation and isVideo instead.
     */
    @Override
    public void onSaveVideoSuccess(String filePath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sections are cleared after a successful join so the next recording starts from
                // zero.
                mShortVideoRecorder.deleteAllSections();
                isLong = false;
                LOG.i("HW","\u9304\u88fd\u738b\u5f3c");
                TakePhotoSuccessActivity.open(mActivity,imageParams,hopeType,takeRotation,isVideo,false,null,parentPath);
                progressBar.setCurrent(0f);
            }
        });

    }

    @Override
    public void onProgressUpdate(float percentage) {

    }
    int hopeType;
    ImageParams imageParams;
    /**
     * File-name pieces appended to parentPath, e.g. TEST_PHOTO + JPEG gives
     * parentPath/test_photo.jpeg.
     */
    public static final String PNG = ".png";
    public static final String JPG = ".jpg";
    public static final String JPEG = ".jpeg";
    public static final String MP4 = ".mp4";
    public static final String TEST_PHOTO = "/test_photo";
    public static final String TEMP_SELF_PHOTO = "/temp_self";
    public static final String TEMP_OTHER_PHOTO = "/temp_self";
    public static final String TEMP_SELF_VIDEO = "/test_self_video";
    public static final String TEMP_OTHER_VIDEO = "/test_self_video";
    /**
     * Intent extra keys shared with open() and init.
     */
    public static final String PARENT_PATH = "PARENT_PATH";

    public static final String PHOTO_SIZE = "PHOTO_SIZE";
    String parentPath;

    /**
     * Content URI string of the newest gallery image, written by the query thread and read in
     * mHandler; stays null when there is no image.
     */
    String path;


    @OnClick(R.id.change)
    public void ChangeCamera(){
        mShortVideoRecorder.switchCamera();
    }


    /**
     * Toggles the flash on the recorder and swaps the icon to match.
     */
    @OnClick(R.id.flashlight)
    public void showFlashlight(){
        mFlashEnabled = !mFlashEnabled;
        mShortVideoRecorder.setFlashEnabled(mFlashEnabled);
        flashlight.setImageResource(mFlashEnabled ? R.drawable.camera_flash_on : R.drawable.camera_flash_off);

    }


    ChoosePhotoFilter choosePhotoFilter;

    /**
     * Only a successful picker result with at least one selection is handled: it returns the
     * paths, the URIs as strings (a null Uri stays null), IS_COMPRESS true and the two Matisse
     * flags, then finishes this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;

        if (REQUEST_CODE_CHOOSE == requestCode) {
            final List<String> selectPhotoList = Matisse.obtainPathResult(data);

            boolean isTakePhoto = Matisse.obtainUserSizeResult(data);
            boolean isTakeVideo = Matisse.obtainUserAmountResult(data);
            if (selectPhotoList.size()>0){
                LOG.i("HW",requestCode+"takephoto"+ resultCode+ selectPhotoList);

                Intent intent = new Intent();
                intent.putExtra("outputList", (ArrayList<String>) selectPhotoList);

                final ArrayList<String> urises = new ArrayList<>();
                List<Uri> result = Matisse.obtainResult(data);
                if (result != null) {
                    for (Uri uri : result) {
                        String uriStr = (uri == null) ? (null) : (uri.toString());
                        urises.add(uriStr);
                    }
                }
                intent.putStringArrayListExtra("diary_original_uris", urises);


                intent.putExtra(IS_COMPRESS,true);
                intent.putExtra("extra_result_user_size", isTakePhoto);
                intent.putExtra("extra_result_user_amount", isTakeVideo);
                setResult(RESULT_OK, intent);
                finish();
            }
        }

    }

    String getAbsolutePath;

    /**
     * Request code for the Matisse picker, matched in onActivityResult.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * Releases any previous filter and refreshes the user's size before opening the picker. The
     * picker allows up to photoSize items, shows images plus videos only when canChooseVideo is
     * set, and receives choosePhotoFilter, which stays null when videos aren't allowed.
     */
    @OnClick(R.id.iv_photo)
    public void intentPhoto(){

        if (choosePhotoFilter!=null)
            choosePhotoFilter.release();
        VideoSizeUsedManager.Companion.getInstance().refreshUserSize();

        Set<MimeType>mimeType = MimeType.ofImage();
        if (canChooseVideo){
            choosePhotoFilter = new ChoosePhotoFilter();
            mimeType.addAll(MimeType.ofVideo());
        }
        Matisse.from(this)
                .choose(mimeType, false)
                .countable(false)
                .capture(false)
                .theme(R.style.Matisse_Dracula)
                .captureStrategy(
                        new CaptureStrategy(false, mActivity.getPackageName() + ".fileprovider"))
                .maxSelectable(photoSize)
                .addApplyFilter(choosePhotoFilter)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showSingleMediaType(true)
                .setOnSelectedListener(new OnSelectedListener() {
                    @Override
                    public void onSelected(
                            List<Uri> uriList, List<String> pathList) {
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


    private boolean isRecording = false;
    private int mTotalCount;

    /**
     * Clears the recording flag and pauses the recorder's camera and preview while the screen is
     * hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isRecording) {
            isRecording = false;
        }
        mShortVideoRecorder.pause();

    }

    private static final boolean DEBUG = false;

    /**
     * Each time the screen returns, the section cache and the recorder's sections are emptied, the
     * shutter (disabled during a capture) is re-enabled, and the preview resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        File localVideoCacheDir = ExternalStorageUtils.getAppCacheDir(mActivity,"tempLocal_photo/");
        ExternalStorageUtils.deleteChild(localVideoCacheDir);


        mShortVideoRecorder.deleteAllSections();

        takePicture.setEnabled(true);
        mShortVideoRecorder.resume();
    }

    /**
     * Last snapped device rotation in degrees (0, 90, 180 or 270); copied into takeRotation when a
     * photo or video starts.
     */
    int mOrientation;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private class AlbumOrientationEventListener extends OrientationEventListener {

        public AlbumOrientationEventListener(Context context) {
            super(context);
        }

        public AlbumOrientationEventListener(Context context, int rate) {
            super(context, rate);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            if (orientation == ORIENTATION_UNKNOWN) {
                return;
            }
            // Snap to the nearest multiple of 90 degrees
            orientation = orientation + 45;
            // Worked cases: 130 becomes 175, 175 / 90 * 90 = 90; 350 becomes 395, 395 / 90 * 90 =
            // 360, and % 360 turns it into 0.
            orientation = (orientation / 90 * 90) % 360;
            if (orientation != mOrientation) {
                mOrientation = orientation;
                LOG.i("HW","\u65cb\u8f6c\u89d2\u5ea6"+orientation);
            }
        }
    }


    /**
     * Stops orientation updates, deletes and destroys the recorder, drops pending handler messages
     * so none reach the closed screen, and unregisters from EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LOG.i("HW","onDestroy");
        mAlbumOrientationEventListener.disable();
        mShortVideoRecorder.deleteAllSections();
        mShortVideoRecorder.destroy();
        mHandler.removeCallbacksAndMessages(null);

        EventBus.getDefault().unregister(this);
    }


    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

    /**
     * The shutter is disabled until the capture callback re-enables it, so only one capture is
     * pending at a time.
     */
    @OnClick(R.id.take_picture)
    public void takePicture(){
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
                // A null frame is logged and dropped; the button has already been re-enabled
                // above.
                if (capturedFrame == null) {
                    Log.e(TAG, "capture frame failed");
                    return;
                }
                // The rotation is read when the frame arrives; it rotates the bitmap and is later
                // passed to the success screen.
                takeRotation = mOrientation;
                Bitmap bitmap = BitmapUtils.takePhotoRotate(capturedFrame.toBitmap(),takeRotation);

                Log.i(TAG, "captured frame width: " + capturedFrame.getWidth() + " height: " + capturedFrame.getHeight() + " timestamp: " + capturedFrame.getTimestampMs());
                onSavePicture(bitmap);
            }
        });
    }

    boolean isVideo = false;
    int takeRotation;


    /**
     * Writes the bitmap as a JPEG at quality 90 to parentPath/test_photo.jpeg, so each photo
     * replaces the previous one. It then sets the result (IS_COMPRESS false plus the path) and
     * opens the success screen without finishing this one; if the file cannot be opened, no result
     * is set.
     */
    public void onSavePicture(Bitmap bmp){
        Log.i("HW","啦啦啦啦拍照的同一批");
        String fileName = getTestFile().getAbsolutePath();
        File f = new File(fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            System.out.println("___________保存的__sd___下_______________________");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        try {

            if(fos !=null){
                fos.flush();
                fos.close();
            }
            Intent intent = new Intent();
            intent.putExtra(IS_COMPRESS,false);
            intent.putExtra("outputList", f.getAbsolutePath());
            setResult(RESULT_OK, intent);
            getAbsolutePath = f.getAbsolutePath();
            TakePhotoSuccessActivity.open(mActivity,imageParams,hopeType,takeRotation,isVideo,false,null,parentPath);
        } catch (IOException e) {
            e.printStackTrace();
            try {
                fos.close();
            } catch (IOException ignored) {
            }
        }


    }


    /**
     * Each recording targets parentPath + "/test_self_video.mp4", so a new video replaces the
     * previous one. Rotation metadata is set from takeRotation before beginSection so the joined
     * file carries the orientation held at the start.
     */
    private void startRecording() {

        String testPath = TEMP_SELF_VIDEO + MP4;

        String  patht = parentPath + testPath;
        this.videoPath = patht;
        plRecordSetting.setVideoFilepath(patht);


        plVideoEncodeSetting.setRotationInMetadata(takeRotation);


        mShortVideoRecorder.beginSection();

        LOG.i("HW","\u958b\u59cb\u9304\u88fd\uff01\uff01\uff01\uff01\uff01\uff01\uff01"+patht);
    }

    /**
     * Target of the joined video; onSaveVideoFailed copies the cached section here.
     */
    String videoPath = "";

    /**
     * endSection leads to onRecordStopped, which starts concatSections.
     */
    private void stopRecording() {
        mShortVideoRecorder.endSection();
        isRecording = false;
    }

    /**
     * Set by a long press and cleared on finger lift or after the video is saved; only while it is
     * set does lifting the finger stop the recording.
     */
    boolean isLong;


    /**
     * Returning false when video is disabled leaves the long press unconsumed, so releasing the
     * button is then handled as a normal tap that takes a photo.
     */
    @OnLongClick(R.id.take_picture)
    public boolean TakeVideo(){
        if (!canCreateVideo)
            return false;
        try {

            // On Android M and later without RECORD_AUDIO, permission is requested instead of
            // recording; the user must long-press again after granting it.
            if( isAndroidM() &&!hasPermission(Manifest.permission.RECORD_AUDIO)){
                requestPermission(Manifest.permission.RECORD_AUDIO, REQ_RECORD_AUDIO);
            }else {
                isLong =true;
                takeRotation = mOrientation;
                isVideo = true;
                String  testPath = TEMP_SELF_VIDEO + MP4;
                getAbsolutePath = parentPath + testPath;
                tvCanVideo.setVisibility(View.GONE);
                // A long press while a section is running ends it instead of starting another.
                if(!isRecording) {
                    startRecording();
                    isRecording = true;
                } else {
                    stopRecording();
                    isRecording = false;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(mActivity,"\u4f60\u6ca1\u6709\u5f00\u542fhope\u7684\u76f8\u673a\u6743\u9650\uff0c\u53ef\u5728\u5e94\u7528\u7ba1\u7406\u4e2d\u5f00\u542f",Toast.LENGTH_SHORT).show();
        }


        return true;
    }
    public final int REQ_RECORD_AUDIO = 10002;
    /**
     * Only a denial is reported, with a toast; recording is not started automatically after a
     * grant.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if( grantResults != null&& grantResults.length>0 ){
            if(requestCode == REQ_RECORD_AUDIO) {
                int audioPermisson = grantResults[0];
                if (audioPermisson != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "\u8bf7\u6253\u5f00\u5f55\u97f3\u6743\u9650\uff0c\u5426\u5219\u89c6\u9891\u5c06\u6ca1\u6709\u58f0\u97f3" , Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    int mFocusIndicatorX;
    int mFocusIndicatorY;
    GestureDetector mGestureDetector;


    /**
     * On a TakePictureYesBus event, returns the event's file path with IS_COMPRESS false and
     * closes this screen.
     */
    @Subscribe
    public void mFinish(TakePictureYesBus bus){
        LOG.i("HW","TakePictureYesBus");
        Intent intent = new Intent();
        intent.putExtra(IS_COMPRESS,false);
        intent.putExtra("outputList", bus.getFilePath());


        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Lets an open picker filter refresh its VIP size; nothing happens when no filter exists.
     */
    @Subscribe
    public void buyVipEvent(BuyVipEvent event) {
        if (choosePhotoFilter != null)
            choosePhotoFilter.refreshVipSize();
    }


    /**
     * Resolves parentPath/test_photo.jpeg and creates the parent directories if missing, so the
     * FileOutputStream in onSavePicture can open it.
     */
    private File getTestFile(){
        File fSDStorage = null;
        fSDStorage = new File(parentPath,TEST_PHOTO + JPEG );
        if( !fSDStorage.getParentFile().exists() ) {
            fSDStorage.getParentFile().mkdirs();
        }
        return fSDStorage;
    }


    int[] smaile = new int[]{R.drawable.ic_camera_before_1, R.drawable.ic_camera_before_2, R.drawable.ic_camera_before_3, R.drawable.ic_camera_before_4, R.drawable.ic_camera_before_5};

    // Loads the newest image from the media store as the gallery thumbnail
    private void getImagesBySDCard() {
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            showText(R.string.lable_no_sdcard);
            return;
        }

        // The media-store query runs on a background thread; its result reaches the UI only
        // through mHandler.
        new Thread(new Runnable() {

            public void run() {
                String[] projection = { MediaStore.Images.Media._ID};

                ContentResolver cr = mActivity.getContentResolver();


                Uri contentUri = MediaStore.Images.Media.getContentUri("external");

                // Sorting by DATE_ADDED descending puts the newest image in the first row.
                Cursor cursor = cr.query(contentUri, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");

                if (cursor != null) {
                    try {
                        int _id = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);

                        while (cursor.moveToNext()) {
                            // The loop stops at the first row (or at once if path is already set),
                            // so at most one REFRESH_VIEW message is sent per query.
                            if (StringUtils.isEmpty(path)) {
                                Uri url = Uri.withAppendedPath(contentUri, String.valueOf(cursor.getLong(_id)));

                                LOG.e("TAG",url.toString());

                                if(!url.toString().isEmpty()){
                                    path = url.toString();
                                    mHandler.sendEmptyMessage(REFRESH_VIEW);
                                    break;
                                }
                            } else {
                                break;
                            }

                        }
                    } finally {
                        cursor.close();
                    }
                }
            }
        }).start();


    }

}
