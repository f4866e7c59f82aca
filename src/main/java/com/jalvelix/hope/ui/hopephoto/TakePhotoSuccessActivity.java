/*
 * Shows a just-captured photo or video for confirmation, or in look mode lets the user view an
 * existing file and optionally delete it. Callers start it through open(), which packs the media
 * flags and paths into intent extras. init() reads them back, sets which buttons are visible, then
 * loads the photo through initial() or the video through inintVideo(). Confirming moves a staged
 * photo to a timestamped file, posts a TakePictureYesBus event and sets RESULT_OK after a short
 * delay; rejecting deletes the staged or local media. The pause, resume and destroy callbacks
 * pause, restart and release the video view.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.ImageParams;
import com.jalvelix.hope.eventbus.TakePictureYesBus;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MediaUtil;
import com.jalvelix.hope.utils.VideoFrameUtils;
import com.jalvelix.hope.widght.PhotoView.PhotoView;
import com.jalvelix.hope.widght.VideoPlayView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class TakePhotoSuccessActivity extends BaseActivity {
    public static String IMAGE_PARAMS = "IMAGE_PARAMS";
    public static String TAKE_ROTATION = "TAKE_ROTATION";
    public static String IS_VIDEO = "IS_VIDEO";
    public static String FILE_PATH = "FILE_PATH";

    public static String IS_LOOk = "IS_LOOk";
    /**
     * init() reads this extra, but open() never sets it. A start through open() therefore leaves
     * localVideoPath null, and the reject and confirm handlers take their staged-file branches.
     */
    public static String  LOCAL_VIDEO_PATH= "LOCAL_VIDEO_PATH";

    TextView tvYeas;
    TextView tvNo;
    RelativeLayout content;
    @BindView(R.id.video_view)
    VideoPlayView videoView;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    int takeRotation;
    boolean isVideo;
    PhotoView ivPhoto;
    File file;
    /**
     * filePath changes meaning over the screen's life: it starts as the FILE_PATH extra, is
     * replaced by the staged photo or chosen video path during loading, and then by the
     * timestamped photo path on confirm.
     */
    String filePath = "";
    String parentPath;
    String localVideoPath = "";
    Surface surface1;
    int hopeType;
    boolean isLook;
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    /**
     * imageParams is serialised to JSON with GSON, and PARENT_PATH is written under a literal key
     * rather than one of the constants.
     */
    public static void open(Context context, ImageParams imageParams, int type, int takeRotation,
                            boolean isVideo, boolean isLook, String FilePath, String parentPath) {
        Intent intent = new Intent(context, TakePhotoSuccessActivity.class);
        intent.putExtra(IMAGE_PARAMS, GSON.toJSONString(imageParams));
        intent.putExtra(Config.KEY.HOPE_TYPE, type);
        intent.putExtra(TAKE_ROTATION, takeRotation);
        intent.putExtra(IS_VIDEO, isVideo);
        intent.putExtra(IS_LOOk, isLook);
        intent.putExtra(FILE_PATH, FilePath);
        intent.putExtra("PARENT_PATH", parentPath);
        context.startActivity(intent);
    }


    /**
     * Must run after init() has read isLook, filePath and parentPath, because it picks the file
     * from them: look mode opens the given path, otherwise the staged test_photo.jpeg in
     * parentPath becomes both file and filePath.
     */
    private void initial() {
        getIntent().getStringExtra(IMAGE_PARAMS);
        takeRotation = getIntent().getIntExtra(TAKE_ROTATION, 0);
        if (isLook) {
            file = new File(filePath);
        } else {
            file = getTestFile();
            filePath = file.getAbsolutePath();
        }
        LOG.i("HW", "dddddddddddddddddddddddddd" + filePath);
        // A path containing "http" is handed to Glide as a string URL, anything else as the File.
        // Disk and memory caching are both off, so the reused staged-file name never shows an
        // earlier capture.
        Glide.with(getApplicationContext()).load(filePath.contains("http") ? (Object) filePath : (Object) file)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(ivPhoto);
        // Tapping the photo closes the screen only in look mode; in confirm mode taps do nothing
        // here and the yes/no buttons decide.
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLook) {
                    finish();
                }
            }
        });
        ivPhoto.setMediumScale(1);
        ivPhoto.setZoomable(true);

    }


    public void deleteTestPhoto() {
        // Under java.io.File the leading slash in the child name still resolves to a file inside
        // parentPath.
        File file = new File(parentPath, "/test_photo.jpeg");
        if (file.exists()) {
            file.delete();
        }
    }


    /**
     * 拍照后暂存的图片文件
     */
    private File getTestFile() {
        File file = new File(parentPath, "/test_photo.jpeg");
        return file;
    }


    /**
     * 以当前时间命名的待上传图片文件
     */
    private File getPhotoFile() {
        // Example: at currentTimeMillis 12345 the name is "/temp_self12345.jpeg", so each confirm
        // gets a distinct file in parentPath.
        String name = "/temp_self" + System.currentTimeMillis() + ".jpeg";
        File fileJpg = new File(parentPath);
        File pics[] = fileJpg.listFiles();
        File file = new File(parentPath, name);
        LOG.i("HW", "要上传的图片" + file.getAbsolutePath() + "   " + pics.length + "  " + name);
        return file;
    }

    @Override
    public void init() {
        immersionBar.transparentStatusBar().titleBar(R.id.top_line).init();
        tvYeas = findViewById(R.id.tv_yes);
        tvNo = findViewById(R.id.tv_no);
        content = findViewById(R.id.content);
        ivPhoto = findViewById(R.id.iv_photo);
        // These fields must be read before initial() or inintVideo() below, which depend on
        // isLook, filePath, parentPath and localVideoPath.
        isVideo = getIntent().getBooleanExtra(IS_VIDEO, false);
        hopeType = getIntent().getIntExtra(Config.KEY.HOPE_TYPE, 1);
        isLook = getIntent().getBooleanExtra(IS_LOOk, false);
        filePath = getIntent().getStringExtra(FILE_PATH);
        parentPath = getIntent().getStringExtra("PARENT_PATH");
        localVideoPath = getIntent().getStringExtra(LOCAL_VIDEO_PATH);
        // Look mode hides the yes/no buttons and keeps the delete button; confirm mode hides
        // delete.
        if (isLook) {
            tvNo.setVisibility(View.GONE);
            tvYeas.setVisibility(View.GONE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }
        if (isVideo) {
            ivPhoto.setVisibility(View.GONE);
            inintVideo();
        } else {
            initial();
            videoView.setVisibility(View.GONE);
        }
        LOG.i("Hw", "$$" + filePath);
        // Paths containing "http" are remote, so the delete button is hidden because there is no
        // local file to remove.
        if (filePath.contains("http")) {
            ivDelete.setVisibility(View.GONE);
        }
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete only acts in look mode: it removes the file if present and returns the
                // file's name and absolute path with RESULT_OK.
                if (isLook) {
                    File file = new File(filePath);
                    LOG.i("HW", file.getAbsolutePath() + "%%%%%");
                    if (file.exists()) {
                        file.delete();
                    }
                    Intent intent = new Intent();
                    intent.putExtra(Config.KEY.FILE_NAME, file.getName());
                    intent.putExtra(Config.KEY.URL, file.getAbsolutePath());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLook) {

                    finish();
                }
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A local video path takes priority, and only that file is deleted. Otherwise the
                // staged photo is removed and, for a video, ExternalStorageUtils.deleteChild is
                // also given the parentPath directory.
                if (localVideoPath!=null) {
                    ExternalStorageUtils .deleteFile(new File(localVideoPath));
                } else {
                    deleteTestPhoto();
                    if (isVideo) {
                        ExternalStorageUtils.deleteChild(new File(parentPath));
                    }
                }
                finish();
            }
        });
        tvYeas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // This stays disabled unless the rename fails, so a second tap cannot confirm
                // twice during the 500 ms delay.
                tvYeas.setEnabled(false);
                LOG.i("HW", isVideo + "%%%isvideo");
                // An exception in this block is only printed; the event below is still posted with
                // whatever filePath holds at that point.
                try {
                    if (!isVideo) {
                        File file = getTestFile();
                        File file2 = getPhotoFile();
                        // filePath switches to the timestamped name before the move. If the move
                        // fails, the staged photo is kept and the tap can be retried.
                        filePath = file2.getAbsolutePath();
                        if (!file.renameTo(file2)) {
                            tvYeas.setEnabled(true);
                            return;
                        }
                        deleteTestPhoto();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // For photos the event carries the timestamped path; for videos it carries the
                // path chosen in inintVideo().
                EventBus.getDefault().post(new TakePictureYesBus(filePath));
                // With both interval and total set to 500 ms and an empty onTick, the work happens
                // in onFinish, half a second after the event is posted.
                new CountDownTimer(500, 500) {
                    @Override
                    public void onTick(long l) {
                    }

                    @Override
                    public void onFinish() {
                        Intent intent = new Intent();
                        // Only a video whose path contains "local_photo" returns that path in the
                        // "path" extra and finishes without a transition animation; every other
                        // case returns an empty intent.
                        if (isVideo) {
                            if (filePath.contains("local_photo")) {
                                intent.putExtra("path", filePath);
                            }
                        }
                        setResult(RESULT_OK, intent);
                        finish();
                        if (isVideo) {
                            if (filePath.contains("local_photo")) {
                                overridePendingTransition(0, 0);
                            }
                        }
                        tvNo.setVisibility(View.GONE);
                        tvYeas.setVisibility(View.GONE);
                        // When a local video was supplied, confirming also calls start() on the
                        // UploadPhotoUtil singleton.
                        if (localVideoPath!=null){
                            UploadPhotoUtil.getInstance().start();
                        }
                    }
                }.start();
            }
        });
    }


    @Override
    public void initData() {
    }

    /**
     * Chooses the video source in this order: the FILE_PATH extra, else test_self_video.mp4 in
     * parentPath, with a LOCAL_VIDEO_PATH extra overriding both. Music is paused first, and the
     * matching pauseMusic call with false is in onDestroy.
     */
    public void inintVideo() {

        try {
            MediaUtil.pauseMusic(mActivity.getApplicationContext(), true);
            String path = parentPath + "/test_self_video.mp4";

            if (filePath == null) {
                filePath = path;
            }
            if (localVideoPath!=null){
                filePath = localVideoPath;
            }
            Log.i("test", hopeType + "^^^" + filePath);
            videoView.createMedia();
            videoView.setActivity(mActivity);
            videoView.initVideo(filePath);
            // The loading dialog stays up until OnPrepared dismisses it. That callback also keeps
            // the screen on during playback, and onCompletion clears the flag.
            mActivity.showProgressDialog("视频加载中...");
            videoView.setVideoOnPreparedListener(new VideoPlayView.VideoOnPreparedListener() {
                @Override
                public void OnPrepared(MediaPlayer mp) {
                    mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    mActivity.dismissDialog();
                    VideoFrameUtils.makeUpVideoPlayingSize(videoView, mp, 0);
                    LOG.i("Hw", "onPrepared");
                    videoView.play();
                }

                @Override
                public void onCompletion(MediaPlayer mp) {
                    mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }

                @Override
                public void onPlayProgressTime(MediaPlayer mp, long time) {
                }

                @Override
                public void setPlayStatus(int type) {
                }

                @Override
                public void chageOrientation(int w) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_take_photo_success;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The music pause from inintVideo is undone only while videoView is non-null, together
        // with releasing the player.
        if (videoView != null) {
            videoView.onRelealse();
            MediaUtil.pauseMusic(mActivity.getApplicationContext(), false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the playback that onPause paused.
        if (videoView != null) {
            videoView.reStart();
        }
    }

    private void runExitAnim() {
    }
}
