/*
 * Starts the camera and the crop screen for an activity, and writes each stage to its own
 * temporary JPEG. takePicture makes an app-private file, passes its Uri to the camera and returns
 * that Uri. The caller later passes it, or any other image Uri, to crop. crop copies the source
 * into a compressed temp file, builds a UCrop request from that copy into a second temp file and
 * opens UCroupActivity. The crop frame uses the stored ratio, or the image's own proportions after
 * setNoCrop(true). Results reach the activity's onActivityResult under request codes 10031 and
 * 6709.
 */
package com.jalvelix.hope.utils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.jalvelix.hope.ui.LostPermissionActivity;
import com.jalvelix.hope.ui.hopephoto.UCroupActivity;
import com.jalvelix.hope.utils.permission.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CropUtils {

    /**
     * Both launches start from this activity, so its onActivityResult receives the camera and crop
     * results.
     */
    AppCompatActivity mActivity;

    /**
     * Crop frame ratio used when noCrop is false; the 1:1 default gives a square frame until
     * withAspectRatio changes it.
     */
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;



    public CropUtils(AppCompatActivity activity){
        mActivity = activity;
    }

    /**
     * Returns the Uri the camera will write to. It returns null when no app can take the intent or
     * the temp file can't be created. The result intent need not carry the photo, so the caller
     * keeps this Uri to find it.
     */
    public Uri takePicture(){

        Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Checks that some app answers ACTION_IMAGE_CAPTURE before any file is made, so no empty
        // file is left when the camera can't start.
        if(!PermissionUtils.isIntentAvailable(mActivity, photoIntent)){
            Intent lostIntent = new Intent(mActivity, LostPermissionActivity.class);
            Toast.makeText(mActivity, "不能拍摄照片,请确认权限是否开启.", Toast.LENGTH_SHORT).show();
            return null;
        }

        Uri imageUri = null;
        try {
            File storageDir =  mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
            // The timestamp only makes the name readable; createTempFile adds its own random
            // digits, so two shots in the same second still get distinct files.
            @SuppressLint("SimpleDateFormat")
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
                    .format(new Date());
            File image = File.createTempFile("IMG_"
                    + timeStamp, ".jpg", storageDir);

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                imageUri = FileProvider.getUriForFile(mActivity,
                        mActivity.getPackageName() + ".fileprovider", image);
            }else{
                imageUri = Uri.fromFile(image);
            }

            // The camera app needs write access to the content Uri to store the photo into it.
            photoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // The caller's onActivityResult must check for 10031 to know the shot is done.
            mActivity.startActivityForResult(photoIntent, 10031);
        }catch (IOException e){
            e.printStackTrace();
        }
        return imageUri;
    }

    /**
     * Does nothing for a null Uri. The source is decoded here only to check that it is an image;
     * if neither decode works, no crop screen opens and nothing is reported.
     */
    public void crop(Uri sourceUri){

        if (null == sourceUri) {
            return;
        }

        InputStream localInputStream = null;
        // 输出流
        FileOutputStream localOutputStream = null;
        try {
            localInputStream =  mActivity.getContentResolver().openInputStream(sourceUri);

            // decodeStream handles content Uris; the decodeFile fallback covers Uris whose path is
            // a plain file path.
            Bitmap bitmap =  BitmapFactory.decodeStream(localInputStream);
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(sourceUri.getPath());
            }
            // Both temp files go under cache/temp and carry the current milliseconds plus
            // createTempFile's random part, so repeated crops don't overwrite each other.
            File compressedFile = File.createTempFile("COMPRESSED_" + System.currentTimeMillis(), ".jpg", getTempCacheDir());
            localOutputStream = new FileOutputStream(compressedFile);
            if (bitmap != null) {

                Uri compressedUri = Uri.fromFile(compressedFile);
                //保存图片质量压缩过大的图片；
                BitmapUtils.getBitmapFormUri(mActivity,sourceUri,compressedFile.getAbsolutePath());

                LOG.i("Hw","裁剪之前的路径" + compressedFile.getAbsolutePath());

                File croppedFile = File.createTempFile("CROPPED_" + System.currentTimeMillis(), ".jpg", getTempCacheDir());
                Uri croppedUri = Uri.fromFile(croppedFile);



                UCrop.Options options1 = new UCrop.Options();
                options1.setCompressionFormat(Bitmap.CompressFormat.JPEG);
               UCrop crop = UCrop.of(compressedUri, croppedUri);
                // With noCrop set, the frame's ratio is taken from the image itself. Otherwise
                // the JPEG option and the withAspectRatio ratio (1:1 unless set) are applied.
                if(!noCrop){
                    crop.withOptions(options1);
                    crop.withAspectRatio(aspectRatioX, aspectRatioY);
                    // UCrop Intent
                    Intent intent = crop.getIntent(mActivity);
                    // setClass swaps the target to UCroupActivity; the extras UCrop put into the
                    // intent (input, output, options, ratio) stay as they are.
                    intent.setClass( mActivity,UCroupActivity.class);
                     // 6709 is the request code the activity must match to pick up the cropped
                     // image from croppedUri.
                     mActivity.startActivityForResult(intent, 6709);
                }else{
                    Observable.create(new ObservableOnSubscribe<Bitmap>() {
                        @Override
                        public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                            // submit().get() blocks until the bitmap is ready, which is why this
                            // runs on the io scheduler. override caps the load at 1440×2880, and
                            // nothing is written to Glide's disk cache.
                            Bitmap bitmap =  Glide.with(mActivity).asBitmap().load(sourceUri)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE) //禁用磁盘缓存
                                    .override(1440,2880)
                                    .submit().get();
                            emitter.onNext(bitmap);
                            emitter.onComplete();
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                            .subscribe(new Consumer<Bitmap>() {
                                @Override
                                public void accept(Bitmap bitmap) throws Exception {
                                    // The frame takes the loaded bitmap's width and height; for
                                    // example, a 1080×1920 bitmap gives a 1080:1920 (9:16) frame.
                                    crop.withAspectRatio(bitmap.getWidth(), bitmap.getHeight());
                                    // UCrop Intent
                                    Intent intent1 = crop.getIntent(mActivity);
                                    intent1.setClass( mActivity,UCroupActivity.class);
                                    mActivity.startActivityForResult(intent1, 6709);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // A failed Glide load only prints the error; no crop screen
                                    // opens.
                                    throwable.printStackTrace();
                                }
                            });

                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing these streams doesn't affect the Glide branch, which loads sourceUri on its
            // own.
            try {
                if (localInputStream != null) {
                    localInputStream.close();
                }
                if (localOutputStream != null) {
                    localOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates cache/temp under the app's internal cache directory on first use and returns it;
     * both crop temp files live here.
     */
    public File getTempCacheDir() {
        File cache = new File( mActivity.getCacheDir(), "temp");
        if (!cache.exists()) {
            cache.mkdirs();
        }
        return cache;
    }

    /**
     * Sets the ratio used by the next crop call when noCrop is false; the values go straight to
     * UCrop's withAspectRatio.
     */
    public void withAspectRatio(int x, int y){
        aspectRatioX = x;
        aspectRatioY = y;
    }

    /**
     * When true, crop takes the ratio from the image instead of from aspectRatioX and
     * aspectRatioY.
     */
    private boolean noCrop = false;

    public void setNoCrop(boolean noCrop) {
        this.noCrop = noCrop;
    }
}
