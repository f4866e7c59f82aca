/*
 * Shows a just-captured photo or video so the user can keep or discard it, or, in look mode, shows
 * an existing file that can be closed or deleted. init reads every mode flag and path from the
 * launching Intent. It then either loads the picture through initial into a zoomable view or
 * builds a MediaPlayer whose playback inintVideo loops on the TextureView. Keeping a photo renames
 * the shared test_photo.jpeg to a timestamped name, posts a TakePictureYesBus event and finishes
 * with RESULT_OK after a 500 ms delay; discarding deletes the capture and finishes. The lifecycle
 * callbacks pause, resume and release the player and move the keep-screen-on flag with it.
 */
package com.jalvelix.hope.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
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
import com.jalvelix.hope.ui.hopephoto.UploadPhotoUtil;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.MediaUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.VideoFrameUtils;
import com.jalvelix.hope.widght.PhotoView.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class TakePhotoSuccessActivity extends BaseActivity implements
        TextureView.SurfaceTextureListener {
    boolean isVideo;
    /**
     * Intent extra keys that open writes and init reads back; the parent directory travels under
     * the literal "PARENT_PATH" instead of a constant.
     */
    public static String FILE_PATH = "FILE_PATH";
    public static String IS_VIDEO = "IS_VIDEO";
    public static String IS_LOOk = "IS_LOOk";
    public static String IMAGE_PARAMS = "IMAGE_PARAMS";
    /**
     * Wraps the TextureView's texture; created in onSurfaceTextureAvailable and released, after
     * being detached from the player, in onSurfaceTextureDestroyed.
     */
    Surface surface1;
    public static String TAKE_ROTATION = "TAKE_ROTATION";
    /**
     * open never sets this extra, so localVideoPath stays null unless another Intent supplies it.
     */
    public static String LOCAL_VIDEO_PATH = "LOCAL_VIDEO_PATH";
    /**
     * Bound by TakePhotoSuccessActivity_ViewBinding; the other views are looked up by id in init.
     */
    @BindView(R.id.texture)
    TextureView textureView;

    RelativeLayout content;
    /**
     * Created in init only in video mode, so in photo mode it stays null and the lifecycle
     * callbacks skip it.
     */
    MediaPlayer mediaPlayerBig;
    /**
     * True when showing an existing file: the keep and discard buttons are hidden, and tapping the
     * picture or video closes the screen.
     */
    boolean isLook;
    TextView tvNo, tvYeas;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    PhotoView ivPhoto;
    /**
     * Overwritten in init by the FILE_PATH extra, which may be null; inintVideo then falls back to
     * the test video, and in capture photo mode initial replaces it with the test photo's path.
     */
    String filePath = "";
    String parentPath;
    int hopeType;
    File file;
    int takeRotation;
    String localVideoPath = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.enableHomeAsUp();
    }

    @Override
    public void onBackPressed() {
        // Finishes without setResult, so a caller waiting for a result gets RESULT_CANCELED and
        // any test capture is left on disk.
        this.finish();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_take_photo_success;
    }

    /**
     * Passes imageParams as a JSON string and launches with startActivity, so the RESULT_OK set on
     * keep or delete reaches no caller when the screen is opened this way.
     */
    public static void open(Context context, ImageParams imageParams,
                            int hopeType, int rotation,boolean isVideo,boolean isLook,String filePath,String parentPath) {

        Intent intent = new Intent(context, TakePhotoSuccessActivity.class);
        intent.putExtra(IMAGE_PARAMS, GSON.toJSONString(imageParams));
        intent.putExtra(Config.KEY.HOPE_TYPE, hopeType);
        intent.putExtra(TAKE_ROTATION, rotation);
        intent.putExtra(IS_VIDEO, isVideo);
        intent.putExtra(IS_LOOk, isLook);
        intent.putExtra(FILE_PATH, filePath);
        intent.putExtra("PARENT_PATH", parentPath);
        context.startActivity(intent);
    }

    private void runExitAnim() {

    }

    @Override
    public void initData() {
    }

    /**
     * Loads the picture in photo mode; it needs filePath, isLook and parentPath already read by
     * init.
     */
    private void initial() {
        getIntent().getStringExtra(IMAGE_PARAMS);
        takeRotation = getIntent().getIntExtra(TAKE_ROTATION, 0);

        // Look mode shows the given file; capture mode always shows parentPath/test_photo.jpeg and
        // points filePath at it, so later checks in init see that path.
        if (isLook) {
            file = new File(filePath);
        }else{
            file = getTestFile();
            filePath = file.getAbsolutePath();
        }
        LOG.i("HW","dddddddddddddddddddddddddd"+filePath);
        // A path containing "http" goes to Glide as a URL string, anything else as a File. Both
        // caches are off, so each capture written to the same test_photo.jpeg path is read fresh
        // rather than served as an earlier image.
        Glide.with(getApplicationContext())
                .load(filePath.contains("http") ? (Object) filePath : (Object) file)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(ivPhoto);
        // Only look mode closes the screen on tap.
        ivPhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(isLook){
                    TakePhotoSuccessActivity.this.finish();
                }
            }
        });
        ivPhoto.setMediumScale(1.0F);
        ivPhoto.setZoomable(true);

    }

    /**
     * Does nothing when the file is absent; called on discard and after a keep, where the rename
     * has already moved the file away.
     */
    public void deleteTestPhoto() {
        // java.io.File resolves the leading slash in the child under parentPath, giving
        // parentPath/test_photo.jpeg.
        File testFile = new File(parentPath, "/test_photo.jpeg");

        if (testFile.exists()) {
            testFile.delete();
        }
    }

    /**
     * The fixed capture path shared by initial, deleteTestPhoto and the keep handler's rename.
     */
    private File getTestFile() {
        return new File(parentPath, "/test_photo.jpeg");
    }

    /**
     * The timestamp makes each kept photo's name unique. When parentPath holds more than 3
     * entries, the oldest kept photo (temp_self*) is deleted first. Example: with 4 entries, one
     * goes and the new file makes 4 again.
     */
    private File getPhotoFile() {
        // The name is temp_self followed by the current time in milliseconds.
        String child = "/temp_self" + System.currentTimeMillis() + ".jpeg";

        File file = new File(parentPath);
        File[] files = file.listFiles();
        // The count covers every entry in the directory, test_photo.jpeg included, but only names
        // starting with temp_self can be deleted; if none exist, nothing is removed. The strict
        // less-than keeps the first of equally old files.
        if (files != null && files.length > 3) {
            File oldest = null;
            for (int i = 0; i < files.length; i++) {
                LOG.i("HW", files[i].getAbsolutePath() + "   " + files.length + "  " + child);
                if (files[i].getName().startsWith("temp_self")
                        && (oldest == null || files[i].lastModified() < oldest.lastModified())) {
                    oldest = files[i];
                }
            }
            if (oldest != null) {
                oldest.delete();
            }
        }
        // Only a path; the file comes into being when the caller renames the test photo onto it.
        File newFile = new File(parentPath, child);
        LOG.i("HW", "要上传的图片" + newFile.getAbsolutePath() + "   " + files.length + "  " + child);
        return newFile;
    }

    @Override
    public void init() {
        immersionBar.transparentStatusBar().titleBar(R.id.top_line).init();
        tvYeas = findViewById(R.id.tv_yes);
        tvNo = findViewById(R.id.tv_no);
        content = findViewById(R.id.content);
        ivPhoto = findViewById(R.id.iv_photo);
        textureView.setSurfaceTextureListener(this);
        // Every mode flag and path is read here, before the branches below depend on them;
        // hopeType defaults to 1 and is only logged.
        isVideo = getIntent().getBooleanExtra(IS_VIDEO, false);
        hopeType = getIntent().getIntExtra(Config.KEY.HOPE_TYPE, 1);
        isLook = getIntent().getBooleanExtra(IS_LOOk,false);
        filePath = getIntent().getStringExtra(FILE_PATH);
        parentPath = getIntent().getStringExtra("PARENT_PATH");
        localVideoPath = getIntent().getStringExtra(LOCAL_VIDEO_PATH);
        // Look mode offers just delete; capture mode offers just keep and discard.
        if(isLook){
            tvNo.setVisibility(View.GONE);
            tvYeas.setVisibility(View.GONE);
        }else{
            ivDelete.setVisibility(View.GONE);
        }
        if (isVideo) {
            ivPhoto.setVisibility(View.GONE);
            // The player must exist before inintVideo, which runs again from
            // onSurfaceTextureAvailable once a surface exists; each call resets the player and
            // sets the source anew.
            mediaPlayerBig = new MediaPlayer();
            inintVideo();

        } else {

            // initial runs only after filePath and parentPath are read above.
            initial();
            textureView.setVisibility(View.GONE);
        }
        LOG.i("Hw","$$"+filePath);
        // A remote file gets no delete button, even in look mode.
        if(filePath.contains("http")){
            ivDelete.setVisibility(View.GONE);
        }
        // Acts only in look mode; it returns the file's name and path with RESULT_OK even when no
        // file existed to delete.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isLook){
                    File file = new File(filePath);
                    LOG.i("HW",file.getAbsolutePath()+"%%%%%");
                    if(file.exists()){
                        file.delete();
                    }
                    Intent intent = new Intent();
                    intent.putExtra(Config.KEY.FILE_NAME,file.getName());
                    intent.putExtra(Config.KEY.URL,file.getAbsolutePath());
                    setResult(RESULT_OK,intent);
                    TakePhotoSuccessActivity.this.finish();
                }
            }
        });

        textureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isLook){
                    TakePhotoSuccessActivity.this.finish();
                }
            }
        });

        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A local video path, when given, is the only thing removed; otherwise the test
                // photo is deleted and, for video, parentPath is passed to
                // ExternalStorageUtils.deleteChild. No setResult is made, so the result is
                // RESULT_CANCELED.
                if (localVideoPath != null) {
                    ExternalStorageUtils.deleteFile(new File(localVideoPath));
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
            public void onClick(View v) {
                // Blocks repeat taps during the rename and the 500 ms delay; it is re-enabled only
                // when the rename fails.
                tvYeas.setEnabled(false);

                LOG.i("HW", isVideo + "%%%isvideo");
                // An exception here is only logged, and the flow still posts the event and
                // finishes as if the photo had been kept.
                try {
                    if (!isVideo) {
                        // Moves the test photo to a timestamped name. If the rename fails, the
                        // test photo is kept and the tap can be retried; if it succeeds, the
                        // delete below finds nothing.
                        boolean renamed = getTestFile().renameTo(getPhotoFile());
                        if (!renamed) {
                            tvYeas.setEnabled(true);
                            return;
                        }
                        deleteTestPhoto();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Posted before the delay, so subscribers hear of the keep before this screen
                // finishes.
                EventBus.getDefault().post(new TakePictureYesBus());
                // A 500 ms total with a 500 ms interval acts as a single delayed call; onTick does
                // nothing.
                new CountDownTimer(500, 500) {

                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        Intent intent = new Intent();
                        // Photos return an empty Intent; a video returns its path under "path"
                        // only when that path contains "local_photo", and in that same case the
                        // exit animation is suppressed below.
                        if (isVideo) {
                            if (filePath.contains("local_photo")) {
                                intent.putExtra("path", filePath);
                            }
                        }
                        setResult(RESULT_OK, intent);
                        TakePhotoSuccessActivity.this.finish();
                        if (isVideo) {
                            if (filePath.contains("local_photo")) {
                                TakePhotoSuccessActivity.this.overridePendingTransition(0, 0);
                            }
                        }
                        tvNo.setVisibility(View.GONE);
                        tvYeas.setVisibility(View.GONE);
                        // With a local video, keeping also calls start on the UploadPhotoUtil
                        // instance.
                        if (localVideoPath != null) {
                            UploadPhotoUtil.getInstance().start();
                        }
                    }
                }.start();

            }
        });

    }


    /**
     * Can run more than once because reset returns the player to its idle state before the source
     * is set. It first calls MediaUtil.pauseMusic with true; onDestroy passes false.
     */
    public void inintVideo() {
        try {
            MediaUtil.pauseMusic(mActivity.getApplicationContext(), true);
            mediaPlayerBig.reset();
            mediaPlayerBig.setAudioStreamType(AudioManager.STREAM_MUSIC);
            String teamPath = Environment.getExternalStorageDirectory() + "/1234.mp4";
            String filePath = parentPath + "/test_self_video.mp4";
            // Only a null filePath falls back to parentPath/test_self_video.mp4; any other value,
            // local or remote, is played as given.
            if (this.filePath == null || !this.filePath.contains("http")) {
                if(this.filePath == null){
                    this.filePath = filePath; // test_self_video.mp4
                }
            }

            // A local video path overrides both.
            if (localVideoPath != null) {
                this.filePath = localVideoPath;
            }
            Log.i("test", hopeType + "^^^" + this.filePath);
            mediaPlayerBig.setDataSource(this.filePath);
            // Listeners are set after prepareAsync; the prepared callback is delivered later on
            // this thread's looper, so it still finds them.
            mediaPlayerBig.prepareAsync();

            mediaPlayerBig.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    VideoFrameUtils.makeUpVideoPlayingSize(textureView, mp, 0);
                    LOG.i("Hw", "onPrepared");
                    // onResume may already have started playback, so start is skipped then.
                    if (!mediaPlayerBig.isPlaying()) {
                        mediaPlayerBig.start();
                    }
                }
            });

            mediaPlayerBig.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Rewinding and starting again on completion makes the video loop.
                    mp.seekTo(0);
                    mp.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        surface1 = new Surface(textureView.getSurfaceTexture());
        LOG.i("Hw", "onSurfaceTextureAvailable");
        // Runs only in video mode with a non-empty path: the surface is attached, then inintVideo
        // prepares the source again so playback can render into it.
        if (isVideo) {
            if (!StringUtils.isEmpty(filePath)) {
                mediaPlayerBig.setSurface(surface1);
                inintVideo();
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Playback is paused and the surface detached from the player before it is released, so
        // the player never holds a released surface.
        if (mediaPlayerBig != null)
            mediaPlayerBig.pause();
        if (surface1 != null) {
            if (mediaPlayerBig != null) mediaPlayerBig.setSurface(null);
            surface1.release();
            surface1 = null;
        }
        // Returning true tells TextureView to release the SurfaceTexture itself.
        return true;
    }


    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null in photo mode; in video mode playback pauses and the screen may sleep again until
        // onResume.
        if (mediaPlayerBig != null) {
            mediaPlayerBig.pause();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and frees the player, then calls MediaUtil.pauseMusic with false, the counterpart
        // of the true passed in inintVideo.
        if (mediaPlayerBig != null) {
            mediaPlayerBig.stop();
            mediaPlayerBig.release();
            mediaPlayerBig = null;
            MediaUtil.pauseMusic(mActivity.getApplicationContext(), false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the keep-screen-on flag and the playback paused in onPause.
        if (mediaPlayerBig != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if (!mediaPlayerBig.isPlaying()) {
                mediaPlayerBig.start();
            }
        }
    }

}
