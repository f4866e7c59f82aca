/*
 * Shows a freshly captured photo or video full screen so the user can accept or discard it, or, in
 * look mode, just view an existing file and optionally delete it. init reads the extras written by
 * open, then either builds a MediaPlayer that loops the video into the TextureView or loads the
 * image into ivPhoto with Glide. Accepting a photo decodes the temporary test_photo.jpeg under
 * parentPath, rotates it by takeRotation, compresses it into a new timestamped file, deletes the
 * temporary file, posts TakePictureYesBus on EventBus and closes after 500 ms. The player is
 * paused and resumed with the activity, attached to the texture's Surface when that becomes
 * available, and released in onDestroy.
 */
package com.jalvelix.hope.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvelix.hope.Config;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.ImageParams;
import com.jalvelix.hope.rxbus.TakePictureYesBus;
import com.jalvelix.hope.utils.BitmapUtils;
import com.jalvelix.hope.utils.ExternalStorageUtils;
import com.jalvelix.hope.utils.GSON;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StatusBarCompat;
import com.jalvelix.hope.utils.StatusBarUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class TakePhotoSuccessActivity extends BaseActivity implements TextureView.SurfaceTextureListener{
    /**
     * Extra keys shared by open and init; LOCAL_VIDEO_PATH is read by init but not written by
     * open, so it is null when the screen is started through open.
     */
    public static String IMAGE_PARAMS = "IMAGE_PARAMS";
    public static String FILE_PATH = "FILE_PATH";
    public static String TAKE_ROTATION = "TAKE_ROTATION";
    public static String IS_VIDEO = "IS_VIDEO";
    public static String IS_LOOk = "IS_LOOk";
    public static String LOCAL_VIDEO_PATH = "LOCAL_VIDEO_PATH";
    TextView tvYeas;
    TextView tvNo;
    RelativeLayout content;
    ImageView ivPhoto;
    /**
     * Rotation in degrees, handed to BitmapUtils.rotate when a photo is accepted.
     */
    int takeRotation;
    /**
     * True when viewing an existing file rather than reviewing a new capture; this switches which
     * buttons show and what taps on the media do.
     */
    boolean isLook;

    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * 判断是拍照还是视频
     */
    boolean isVideo;
    /**
     * Created only in video mode, so the null checks in the lifecycle and texture callbacks skip
     * it for photos.
     */
    MediaPlayer mediaPlayerBig;

    @BindView(R.id.texture)
    TextureView textureView;

    String parentPath;
    /**
     * Wraps the TextureView's SurfaceTexture; created in onSurfaceTextureAvailable and released in
     * onSurfaceTextureDestroyed.
     */
    Surface surface1;
    String filePath="";
    String localVideoPath="";
    File file;
    int hopeType;
    @Override
    public void onBackPressed() {
        finish();

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_take_photo_success;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
    }

    /**
     * Starts the screen: imageParams is sent as a JSON string, and the parent folder goes under
     * the literal key "PARENT_PATH", which init reads back under the same literal.
     */
    public static void open(Context context,
                            ImageParams imageParams,
                            int hopeType,
                            int takeRotation,
                            boolean isVideo,
                            boolean isLook,
                            String filePath,
                            String parentPath){
        Intent intent = new Intent(context, TakePhotoSuccessActivity.class);
        intent.putExtra(IMAGE_PARAMS, GSON.toJSONString(imageParams));
        intent.putExtra(Config.KEY.HOPE_TYPE, hopeType);
        intent.putExtra(TAKE_ROTATION, takeRotation);
        intent.putExtra(IS_VIDEO, isVideo);
        intent.putExtra(IS_LOOk, isLook);
        intent.putExtra(FILE_PATH, filePath);
        intent.putExtra("PARENT_PATH", parentPath);
        context.startActivity(intent);
    }

    /**
     * Must run after init has read isLook, filePath and parentPath. In look mode it shows filePath
     * as given; otherwise it shows the temporary capture and overwrites filePath with that file's
     * absolute path.
     */
    private void initial(){
        getIntent().getStringExtra(IMAGE_PARAMS);
        takeRotation = getIntent().getIntExtra(TAKE_ROTATION, 0);
        if (isLook){
            file = new File(filePath);
        }else {
            file = getTestFile();
            filePath = file.getAbsolutePath();
        }
        LOG.i("HW","dddddddddddddddddddddddddd"+filePath);
        // A path containing "http" is loaded as a URL string, anything else as the File; with both
        // caches off, each load decodes the file's current contents instead of a cached copy.
        Glide.with(getApplicationContext())
                .load(filePath.contains("http")? filePath:file)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(ivPhoto);
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLook){

                    finish();
                }

            }
        });
    }




    /**
     * Removes the temporary capture; called on reject and after an accepted photo has been written
     * out.
     */
    public  void deleteTestPhoto(){
        File testFile = new File(parentPath, "/test_photo.jpeg");
        if (testFile.exists()){
            testFile.delete();
        }
    }

    /**
     * new File(parentPath, "/test_photo.jpeg") resolves to parentPath/test_photo.jpeg, the same
     * file deleteTestPhoto removes.
     */
    private File getTestFile(){
        File file = new File(parentPath, "/test_photo.jpeg");
        return file;
    }

    /**
     * Returns a new parentPath/temp_self<millis>.jpeg path but does not create it. On accept it
     * runs before deleteTestPhoto, so test_photo.jpeg still counts in the listing: with four files
     * present, the one with the smallest lastModified is deleted, and after compressImage writes
     * the new file four remain. listFiles returns null when parentPath is not a readable
     * directory, and then nothing is pruned.
     */
    private File getPhotoFile(){
        int hopeType = this.hopeType;
        String fileName = "/temp_self" + System.currentTimeMillis()+ ".jpeg";

        File parentFile = new File(parentPath);
        File[] filesAfter = parentFile.listFiles();
        // keep the folder small: once more than three files exist, drop the oldest
        if (filesAfter != null && filesAfter.length > 3 ){
            // listFiles gives no ordering, so every entry is compared rather than trusting the
            // first one.
            File oldest = filesAfter[0];
            for (int i = 0; i < filesAfter.length; i++) {
                LOG.i("HW",filesAfter[i].getAbsolutePath() +"   "+filesAfter.length+"  "+fileName );
                if (filesAfter[i].lastModified() < oldest.lastModified()) {
                    oldest = filesAfter[i];
                }
            }
            oldest.delete();
        }
        File fileAfter = new File(parentPath, fileName);
        LOG.i("HW", "要上传的图片"+fileAfter.getAbsolutePath()+"   "+(filesAfter != null ? filesAfter.length : 0)+"  "+fileName );
        return fileAfter;
    }


    /**
     * Views are looked up first and the extras read next, because initial, inintVideo and the
     * listeners below all branch on isVideo, isLook, filePath and parentPath.
     */
    @Override
    public void init() {
        StatusBarUtils.StatusBarDarkMode(this, 1);
        StatusBarUtils.StatusBarDarkMode(this, 2);
        StatusBarUtils.StatusBarDarkMode(this, 3);
        StatusBarCompat.compat(this, Color.parseColor("#000000"));
        tvYeas = (TextView) findViewById(R.id.tv_yes);
        tvNo = (TextView) findViewById(R.id.tv_no);
        content = (RelativeLayout) findViewById(R.id.content);
        ivPhoto = (ImageView) findViewById(R.id.iv_photo);
        textureView.setSurfaceTextureListener(this);
        isVideo = getIntent().getBooleanExtra(IS_VIDEO,false);
        hopeType = getIntent().getIntExtra(Config.KEY.HOPE_TYPE, 1);
        isLook = getIntent().getBooleanExtra(IS_LOOk,false);
        filePath = getIntent().getStringExtra(FILE_PATH);
        parentPath = getIntent().getStringExtra("PARENT_PATH");
        localVideoPath = getIntent().getStringExtra(LOCAL_VIDEO_PATH);
        // Look mode hides accept and reject; review mode hides delete.
        if (isLook){
            tvNo.setVisibility(View.GONE);
            tvYeas.setVisibility(View.GONE);
        }else {
            ivDelete.setVisibility(View.GONE);
        }
        if (isVideo) {
            ivPhoto.setVisibility(View.GONE);

            mediaPlayerBig = new MediaPlayer();
            inintVideo();
        }else {
            initial();
            textureView.setVisibility(View.GONE);
        }
        LOG.i("Hw", "$$" + filePath);
        // Remote media gets no delete button, since deletion works on a local File.
        if (filePath.contains("http")){
            ivDelete.setVisibility(View.GONE);
        }
        // Delete acts only in look mode: it removes the local file and finishes with RESULT_OK for
        // a caller that started this screen for a result.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLook){
                    File file = new File(filePath);
                    LOG.i("HW",file.getAbsolutePath()+"%%%%%");
                    if (file.exists()){
                        file.delete();
                    }
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        textureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLook){
                    finish();
                }
            }
        });
        // Reject: when a local video path was passed, only that file is deleted. Otherwise the
        // temporary photo is removed, and for video every child of parentPath is deleted as well.
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (localVideoPath != null)
                    ExternalStorageUtils.deleteFile(new File(localVideoPath));
                else{
                    deleteTestPhoto();
                    if (isVideo){
                        File file = new File(parentPath);
                        ExternalStorageUtils.deleteChild(file);
                    }
                }
                finish();
            }
        });
        // Accept is disabled at once, so repeated taps cannot start the decode, rotate and write
        // sequence again or post the event twice.
        tvYeas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvYeas.setEnabled(false);
                LOG.i("HW",isVideo+"%%%isvideo");
                try {
                    if (!isVideo){
                        // Decode, rotate and compress into a new file; both bitmaps are recycled
                        // only after the compressed copy is written.
                        Bitmap bitmap = BitmapFactory.decodeFile(getTestFile().getAbsolutePath());
                        LOG.i("Hw","旋转之前"+bitmap.getByteCount());
                        Bitmap rotate = BitmapUtils.rotate(bitmap, takeRotation);
                        BitmapUtils.compressImage(rotate, getPhotoFile().getAbsolutePath());
                        LOG.i("Hw",takeRotation+"旋转之后"+rotate.getByteCount());
                        bitmap.recycle();
                        rotate.recycle();
                        deleteTestPhoto();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Posted after the try block, so it fires for video and also when photo processing
                // threw.
                EventBus.getDefault().post(new TakePictureYesBus());
                // With a 500 ms total and a 500 ms interval, onFinish runs once after about half a
                // second and onTick does nothing.
                new CountDownTimer(500,500) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        finish();
                        tvNo.setVisibility(View.GONE);
                        tvYeas.setVisibility(View.GONE);
                    }
                }.start();
            }
        });
    }

    private void runExitAnim() {
    }

    @Override
    public void initData() {
    }

    /**
     * Picks the source: a URL already in filePath is kept, otherwise
     * parentPath/test_self_video.mp4 is used, and localVideoPath overrides both. reset() at the
     * top lets this run a second time from onSurfaceTextureAvailable on a player that already has
     * a source. Playback starts in onPrepared, and the completion listener seeks to 0 and
     * restarts, so the video loops.
     */
    public  void inintVideo(){
        try {
            mediaPlayerBig.reset();
            mediaPlayerBig.setAudioStreamType(AudioManager.STREAM_MUSIC);
            String s = Environment.getExternalStorageDirectory() + "/1234.mp4";
            String file  = parentPath + "/test_self_video.mp4";
            if (filePath == null || !filePath.contains("http")){
                filePath = file;
            }
           if (localVideoPath != null){
               filePath = localVideoPath;
           }
            Log.i("test", hopeType+"^^^"+ filePath);
            mediaPlayerBig.setDataSource(filePath);

            mediaPlayerBig.prepareAsync();
            mediaPlayerBig.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    LOG.i("Hw", "onPrepared");
                    // Skips start when playback is already running.
                    if (!mediaPlayerBig.isPlaying()) {
                        mediaPlayerBig.start();
                    }

                }
            });
            mediaPlayerBig.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {

                    mediaPlayer.seekTo(0);
                    mediaPlayer.start();

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Pauses the looping video while the activity is in the background; onResume restarts it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayerBig != null)
        mediaPlayerBig.pause();
    }

    @Override
    protected void onDestroy() {
        // The player is set to null after release so the later null checks in onPause and the
        // texture callbacks skip it.
        super.onDestroy();
        if (mediaPlayerBig != null) {
            mediaPlayerBig.stop();
            mediaPlayerBig.release();
            mediaPlayerBig = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mediaPlayerBig != null && !mediaPlayerBig.isPlaying()) {
            mediaPlayerBig.start();
        }
    }

    /**
     * For video with a non-empty path, the new Surface is attached and the player is prepared
     * again so frames render into the TextureView.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        surface1 = new Surface(textureView.getSurfaceTexture());
        LOG.i("Hw", "onSurfaceTextureAvailable");
        if (isVideo) {
            if (!StringUtils.isEmpty(filePath)){
                mediaPlayerBig.setSurface(surface1);
                inintVideo();
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Playback is paused before its Surface is detached and released.
        if (mediaPlayerBig != null)
        mediaPlayerBig.pause();
        // The Surface is released here and true is returned, so the TextureView releases the
        // SurfaceTexture.
        if (surface1 != null) {
            if (mediaPlayerBig != null)
                mediaPlayerBig.setSurface(null);
            surface1.release();
            surface1 = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }
}
