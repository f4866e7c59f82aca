/*
 * Drives a two-step screen for making a time capsule: step 1 shows an empty frame that starts the
 * photo flow when tapped, and step 2 shows the chosen photo with rotate, preview, clear and
 * continue controls. A tap runs the storage permission check, then the camera one, then opens
 * TakePhotosActivity. Its result is scaled with Glide and written to one fixed file, and a Handler
 * posts back to show step 2 once the write ends. The draft kept in HopeSession stores that file's
 * path, so reopening the screen with a stored path goes straight to step 2. Continuing opens
 * CreateSpaceTimeActivity, and its OK result closes this screen with RESULT_OK.
 */
package com.jalvelix.hope.activity;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.ui.hope.CreateSpaceTimeActivity;
import com.jalvelix.hope.ui.hopephoto.TakePhotosActivity;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.BaseNetworks;
import com.jalvelix.hope.api.model.DraughtHope;
import com.jalvelix.hope.api.model.ImageParams;
import com.jalvelix.hope.api.model.Report;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.picture.ImageFloder;
import com.jalvelix.hope.rxbus.TakePictureYesBus;
import com.jalvelix.hope.utils.BitmapUtils;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.DimenUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.HopeSession;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MySubscriber;
import com.jalvelix.hope.api.RetrofitUtils;
import com.jalvelix.hope.utils.StatusBarCompat;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.widght.HopeDialog;
import com.jalvelix.hope.widght.popupwindow.ImageviewPopup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 制作时间胶囊
 */

public class CreateTimeCapsuleActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code under which open and openForOther start this screen; the caller gets RESULT_OK
     * back once CreateSpaceTimeActivity has finished with OK.
     */
    public static final int FOR_CREATE_HOPE = 103;
    @BindView(R.id.ll_center)
    LinearLayout llCenter;
    public static final String JPEG = ".jpeg";
    public static final String JPG = ".jpg";
    public static final String PNG = ".png";
    /**
     * Permission request codes routed in onRequestPermissionsResult: storage is asked first, and
     * its grant leads on to the camera check.
     */
    private static final int REQ_CODE_CAMERA = 110;
    private static final int REQ_CODE_STORAGE = 120;
    /**
     * Height of llCenter captured when step 2 is built and then fixed as its layout height, so
     * swapping in the step-2 layout cannot resize the frame.
     */
    private int centerHeight = 0;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_create_bottom)
    RelativeLayout rlCreateBottom;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    public static final String HOPE_MOBILE = "HOPE_MOBILE";
    /**
     * 1 gives the "记录" title in step 1 and any other value the "制作" title; it is passed on
     * unchanged to the photo and space-time screens.
     */
    int hopeType;
    /**
     * Frame size and top offset for the camera screen, rebuilt from llCenter's current size on
     * each capture tap.
     */
    private ImageParams imageParams;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.compat(this);
        enableHomeAsUp();
        getHopeReport();
        // Defaults to 1 when the extra is absent.
        hopeType=getIntent().getIntExtra(HOPE_TYPE,1);
        DraughtHope draughtHope = HopeSession.getDraughtHope();
        LOG.i("HW", GSON.toJSONString(draughtHope));
        // No draft, or a draft without a photo path, starts at the empty step 1.
        if (draughtHope == null) {
            initStep1();
        } else {
            if (draughtHope.getUrl() == null) {
                initStep1();

            } else {
                // Posted so initStep2 runs after llCenter has been laid out; it reads llCenter's
                // width and height, which are still 0 during onCreate.
                llCenter.post(new Runnable() {
                    @Override
                    public void run() {
                        String path = draughtHope.getUrl();
                        mRotation = 0;
                        initStep2(path);
                    }
                });

            }
        }
        tvReport.setVisibility(View.GONE);
        // runnableUi is posted to this handler from Glide's callback, so it has to exist before
        // any photo is processed.
        handler = new Handler();
    }

    public static final String HOPE_TYPE = "HOPE_TYPE";
    /**
     * Both starters wait for a result under FOR_CREATE_HOPE; openForOther also passes a mobile
     * number, which initData reads back into the mobile field.
     */
    public static void open(BaseActivity mActivity,int HopeType) {
        Intent intent = new Intent(mActivity, CreateTimeCapsuleActivity.class);
        intent.putExtra(HOPE_TYPE,HopeType);
        mActivity.startActivityForResult(intent, FOR_CREATE_HOPE);
    }
    public static void openForOther(BaseActivity mActivity,String mobile,int HopeType) {
        Intent intent = new Intent(mActivity, CreateTimeCapsuleActivity.class);
        intent.putExtra(HOPE_MOBILE, mobile);
        intent.putExtra(HOPE_TYPE,HopeType);
        mActivity.startActivityForResult(intent, FOR_CREATE_HOPE);
    }

    @Override
    public void init() {

        // Splits one formatted date: characters 0 to 1 go to tvCount and 2 to 9 to tvTime, so the
        // formatted string must have at least 10 characters or substring throws.
        tvCount.setText(DateUtils.formatDatePoint(new Date()).substring(0, 2));
        tvTime.setText(DateUtils.formatDatePoint(new Date()).substring(2, 10));
        tvBottom.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity,R.drawable.draw_create_hope),
                null, null, null);
    }

    @Override
    public void initData() {
        mobile = getIntent().getStringExtra(HOPE_MOBILE);
    }
    String mobile;
    /**
     * Step 1: type 0 is what lets a tap on llCenter start the photo flow in onClick; the clear and
     * continue controls stay hidden while there is no photo.
     */
    public void initStep1() {
        type = 0;
        tvClean.setVisibility(View.GONE);
        rlCreateBottom.setVisibility(View.GONE);
        // Clearing first keeps only one inflated step layout inside llCenter when coming back here
        // from step 2.
        llCenter.removeAllViews();
        LayoutInflater.from(this).inflate(R.layout.view_create_time_capsule_1, llCenter, true);
        if (hopeType==1) {
            setActionBarTitle("记录一个时间胶囊");
        }else {
            setActionBarTitle("制作时间胶囊");
        }

        llCenter.setOnClickListener(this);
        llCenter.invalidate();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDirPaths = null;
        mImageFloders = null;
        // Drops a pending runnableUi so it cannot rebuild step 2 on a destroyed activity.
        handler.removeCallbacks(runnableUi);
        handler = null;
    }

    /**
     * Step 2: type 2 makes onClick ignore taps on llCenter itself, so only the retake icon
     * restarts capture.
     */
    public void initStep2(final String path) {
        type = 2;
        centerHeight = llCenter.getHeight();
        llBottom.setVisibility(View.GONE);
        tvClean.setVisibility(View.VISIBLE);
        rlCreateBottom.setVisibility(View.VISIBLE);

        llCenter.removeAllViews();

        View view = LayoutInflater.from(this).inflate(R.layout.view_create_time_capsule_2, llCenter, true);
        ImageView ivBack = (ImageView) (view.findViewById(R.id.iv_camera_black));
        final ImageView ivRot = (ImageView) (view.findViewById(R.id.iv_rotation));
        final ImageView ivPhoto = (ImageView) (view.findViewById(R.id.iv_photo));
        final TextView tv_number = (TextView) (view.findViewById(R.id.tv_number));
        ivBack.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        // Uses the report cached on the user at this moment; if getHopeReport has not returned
        // yet, the number stays hidden. With 4 capsules already made, the label reads No.5.
        if (UserSession.getCacheUser().getReport() == null) {
            tv_number.setVisibility(View.GONE);
        } else {
            tv_number.setText("No." + (UserSession.getCacheUser().getReport().getMyHopesCount() + 1));
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llCenter.getLayoutParams();
        layoutParams.height = centerHeight;
        llCenter.setLayoutParams(layoutParams);

        // Each new photo overwrites the same path, so both Glide caches are skipped and the view
        // loads the file's current contents.
        Glide.with(getApplicationContext())
                .asBitmap().load(new File(path)).diskCacheStrategy(DiskCacheStrategy.NONE).
                skipMemoryCache(true).
                into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        // Landscape images fit inside the frame; portrait and square ones fill it
                        // and are cropped.
                        if (resource.getWidth() > resource.getHeight()) {
                            ivPhoto.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        } else {
                            ivPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        ivPhoto.setImageBitmap(resource);
                    }

                });
        // Frame aspect ratio, captured once and used as the shrink factor when the photo is turned
        // sideways; a 1080 by 1440 frame gives 0.75.
        final  float scaleRatio  = (llCenter.getWidth()+0.0f)/(llCenter.getHeight()+0.0f);
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageviewPopup imagePopup = new ImageviewPopup(path);

                imagePopup.show(getSupportFragmentManager(), "ImageviewPopup");

            }

        });
        ivRot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap turns the view 90 degrees further counterclockwise; mRotation tracks
                // only the on-screen angle, and the saved file is not rotated here.
                ObjectAnimator r = ObjectAnimator.ofFloat(ivPhoto, "rotation", -mRotation, -mRotation - 90);
                r.setRepeatCount(0);
                r.setDuration(500);


                r.start();
                mRotation += 90;
                AnimatorSet mAnimatorSet = new AnimatorSet();
                // After the increment, sideways angles (90, 270) scale both axes from 1 to
                // scaleRatio and upright ones (180, 360) from scaleRatio back to 1. With 0.75, the
                // first tap goes from 0 to -90 degrees and 1 to 0.75, the second from -90 to -180
                // and 0.75 to 1.
                ObjectAnimator mobject = ObjectAnimator.ofFloat(ivPhoto, "scaleX",
                        mRotation%180==0?(scaleRatio):1,mRotation%180==0?1:scaleRatio);
                ObjectAnimator mobject1 = ObjectAnimator.ofFloat(ivPhoto, "scaleY",
                        mRotation%180==0?(scaleRatio):1,mRotation%180!=0?scaleRatio:1);
                mAnimatorSet.setDuration(500);
                mAnimatorSet.play(mobject).with(mobject1);
                mAnimatorSet.start();

            }

        });
    }

    @OnClick(R.id.rl_create_bottom)
    public void create() {
        Intent intent = new Intent(this, CreateSpaceTimeActivity.class);
        intent.putExtra(Config.KEY.HOPE_TYPE,hopeType);
        startActivityForResult(intent, Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME);
    }

    @OnClick(R.id.tv_clean)
    public void clean() {
        HopeDialog hopeDialog = new HopeDialog(mActivity);
        hopeDialog.setTitle("小提示");
        hopeDialog.setContent("将清空你的照片，清空后无法找回，确定吗？");
        hopeDialog.setOnclickListener(new HopeDialog.OnclickListener() {
            @Override
            public void OnClickSure() {
                DraughtHope draughtHope = HopeSession.getDraughtHope();
                draughtHope.setUrl(null);
                HopeSession.setDraughtHope(draughtHope);
                initStep1();
            }

            @Override
            public void OnClickExit() {

            }
        });
        hopeDialog.show();

    }

    /**
     * Current step: 0 for the empty frame, 2 once a photo is shown.
     */
    int type = 0;


    /**
     * Start of the capture chain: on Android M and above without write permission it asks and
     * waits for onRequestPermissionsResult; otherwise it goes straight to the camera check.
     */
    public void getStorage() {
        if (isAndroidM() && !mActivity.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQ_CODE_STORAGE);
        } else {
            takePhoto();
        }
    }


    public void takePhoto() {
        // 检查 摄像头权限
        if (isAndroidM() && !mActivity.hasPermission(Manifest.permission.CAMERA)) {
            requestPermission(Manifest.permission.CAMERA, REQ_CODE_CAMERA);
        } else {
            //  未授予摄像头权限时提示
            if (!mActivity.hasPermission(Manifest.permission.CAMERA)) {
                Toast.makeText(mActivity, "你没有开启hope的相机权限，可在应用管理中开启", Toast.LENGTH_SHORT).show();
            } else {
                TakePhotosActivity.open(mActivity, imageParams, 1, hopeType, true, ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQ_CODE_CAMERA: {
                /**
                 * If request is cancelled, the result arrays are empty.
                 */
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A granted camera request opens the photo screen directly, without re-running
                    // takePhoto's checks.
                    TakePhotosActivity.open(mActivity, imageParams, 1, hopeType, true, ExternalStorageUtils.getAppPhotoDir(getApplicationContext()).getAbsolutePath());
                } else {
                    Toast.makeText(mActivity,
                            "你没有开启hope的相机权限，可在应用管理中开启", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case REQ_CODE_STORAGE: {
                // 0 is PackageManager.PERMISSION_GRANTED; a grant continues to the camera check,
                // and an empty array from a cancelled request counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    takePhoto();
                } else {
                    Toast.makeText(mActivity, "请打开读写权限。", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_create_time_capsule;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_camera_black:

                // The retake icon always restarts capture, whatever the step.
                imageParams = new ImageParams();
                // Frame is llCenter shrunk by 10dp on each axis, placed below the action bar and
                // llTop plus 10dp; at density 3 a 1000 by 1300 px frame gives 970 by 1270.
                imageParams.setHeight(llCenter.getHeight() - DimenUtils.dip2px(this, 10));
                imageParams.setWidth(llCenter.getWidth() - DimenUtils.dip2px(this, 10));
                imageParams.setPaddingTop(getSupportActionBar().getHeight() + llTop.getHeight() + DimenUtils.dip2px(this, 10));
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                getStorage();
                break;
            case R.id.ll_center:
                // Only the empty step-1 frame reacts; in step 2 the same tap does nothing.
                if (type == 0) {
                    imageParams = new ImageParams();
                    imageParams.setHeight(llCenter.getHeight() - DimenUtils.dip2px(this, 10));
                    imageParams.setWidth(llCenter.getWidth() - DimenUtils.dip2px(this, 10));
                    imageParams.setPaddingTop(getSupportActionBar().getHeight() + llTop.getHeight() + DimenUtils.dip2px(this, 10));
                    int[] location1 = new int[2];
                    view.getLocationOnScreen(location1);
                    int paddingLeft = location1[0];
                    int paddingTop = location1[1];
                    getStorage();
                }
                break;
        }
    }

    Handler handler;
    int mRotation = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored in both branches.
        if (RESULT_OK == resultCode) {
            if (requestCode == TakePhotosActivity.GET_PHOTO) {
                // "outputList" carries one path string; compression is assumed when the flag is
                // missing.
                String outputPath = data.getStringExtra("outputList");
                boolean isCompress = data.getBooleanExtra(TakePhotosActivity.IS_COMPRESS, true);

                LOG.i("HW", isCompress + "选取的图片路径" + outputPath);
                if (StringUtils.isNotEmpty(outputPath)) {
                    // isYs set to 1 means one background write is expected before runnableUi may
                    // show step 2; copy starts that write.
                    if (isCompress) {
                        isYs = 1;
                        copy(outputPath);
                    } else {
                        // Without compression no write is started here, so only the rotation is
                        // reset.
                        mRotation = 0;
                    }
                    // The draft, a new one if none is stored, points at temp.jpeg at once, even
                    // before the background write has finished.
                    DraughtHope draughtHope = HopeSession.getDraughtHope();
                    if (draughtHope == null) {
                        draughtHope = new DraughtHope();
                    }
                    draughtHope.setUrl(getPhotoPath());
                    HopeSession.setDraughtHope(draughtHope);
                }

            } else if (requestCode == Config.REQUEST_CODE.REQUEST_CREATE_SPACE_TIME) {
                // Passes the success through to the screen that opened this one with open or
                // openForOther.
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Loads global and personal capsule counts for the cached user and stores them on that user,
     * where initStep2 reads the personal count. With 120 users and 300 capsules the text reads
     * "120 人埋下 300 个时间胶囊".
     */
    public void getHopeReport() {
        BaseNetworks.getInstance().setSubscribe(RetrofitUtils.getInstance().getHopeserver().getHopeReport(UserSession.getCacheUser().getId()), new MySubscriber<Report>(this, "null") {
            @Override
            public void onSuccess(Report response) {
                User user = UserSession.getCacheUser();
                user.setReport(response);
                UserSession.setCacheUser(user);
                tvReport.setText(String.format("%d 人埋下 %d 个时间胶囊", user.getReport().getTotalUsersCount(), user.getReport().getTotalHopesCount()));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private File mImgDir;
    private int mPicsSize;
    private int mTotalCount;
    private HashSet<String> mDirPaths = new HashSet<>();
    private List<ImageFloder> mImageFloders = new ArrayList<>();

    /**
     * 拍照结束  显示图片
     */
    @Subscribe
    public void takePhotoFinish(TakePictureYesBus takePictureYesBus) {

        mRotation = 0;
        initStep2( getPhotoPath());
    }

    /**
     * index counts finished background writes and isYs the number expected; runnableUi shows step
     * 2 only when they match, then resets index to 0.
     */
    int index = 0;
    int isYs = 0;

    public void copy(String fromFilePath) {
        // The source path must contain a dot, because lastIndexOf otherwise returns -1 and
        // substring(-1) throws outside the try.
        if (StringUtils.isNotEmpty(fromFilePath)) {
            String extention = fromFilePath.substring(fromFilePath.lastIndexOf("."));
            final String toFilePath = getPhotoPath();
            File formfile = new File(fromFilePath);
            LOG.i("HW", toFilePath);
            try {
                // Only starts the asynchronous write; the file at toFilePath is not ready when
                // this returns.
                writeFileData(formfile, toFilePath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * One fixed file, temp.jpeg in the app photo directory, is shared by the draft, the background
     * write and the step-2 view; each new photo replaces the last.
     */
    public String getPhotoPath() {
        return ExternalStorageUtils.getAppPhotoDir(mActivity).getAbsolutePath() + "/temp.jpeg";
    }

    /**
     * Runs on the Handler's thread after each write; with isYs 1, the first write brings index to
     * 1, so step 2 is shown and index goes back to 0.
     */
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            if (index == isYs) {
                String path = getPhotoPath();
                mRotation = 0;
                initStep2(path);
                index = 0;
            }
        }
    };


    public void writeFileData(final File image, final String pathtofile) {
        Glide.with(mActivity)
                .asBitmap()
                .load(image.getAbsolutePath())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        index++;
                        LOG.i("HW", "压缩成功" + index + "   " + isYs + "     " + pathtofile + "%%" + resource.getWidth() + "   " + resource.getHeight());

                        try {
                            // Downscales by the integer factor from BitmapUtils before compressing
                            // to the target path; a 4000 by 3000 image with factor 2 becomes 2000
                            // by 1500. Any failure, including a factor of 0, is printed and
                            // skipped.
                            int sc = BitmapUtils.getBitMapScale(image.getAbsolutePath());
                            Bitmap bitmap = Bitmap.createScaledBitmap(resource,
                                    resource.getWidth() / sc, resource.getHeight() / sc, false);
                            BitmapUtils.compressImage(bitmap, pathtofile);
                            resource.recycle();
                            bitmap.recycle();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        resource.recycle();
                        // Posted even when the write failed, so step 2 is still rebuilt from
                        // whatever the path holds.
                        handler.post(runnableUi);
                    }

                });
    }


    /**
     * Returns a new bitmap turned by rotion degrees with filtering, and recycles the input, so
     * callers must use only the returned one. A 400 by 300 bitmap turned 90 degrees comes back 300
     * by 400.
     */
    public Bitmap rotionBitma(Bitmap betmap, int rotion) {
        LOG.i("HW", "图片旋转rotion" + rotion);
        Matrix matrix = new Matrix();
        matrix.postRotate(rotion);
        int width = betmap.getWidth();
        int height = betmap.getHeight();
        Bitmap bm = Bitmap.createBitmap(betmap, 0, 0, width, height, matrix, true);
        betmap.recycle();
        return bm;
    }
}
