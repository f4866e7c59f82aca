/*
 * Lets the user crop an image file to a square and save it as a JPEG at a given path, then hands
 * the saved file back to the screen that opened it. open() puts both paths into the intent and
 * starts this screen for a result. init() reads the paths, loads the image into the crop view and
 * wires the exit and save buttons. Save passes the cropped bitmap to bitmapConvertToFile, which
 * writes the file and asks the media scanner to index it. Only when the scan completes is
 * RESULT_OK set with the file's Uri and the screen closed.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.BaseActivity;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.naver.android.helloyako.imagecrop.view.ImageCropView;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.FileOutputStream;

public class CropPictureActivity extends BaseActivity {
    ImageCropView cropImageView;
    /**
     * These extra keys are shared by open() and init(), so both sides must use the same constants.
     */
    public static final String INPUT_PATH = "INPUT_PATH";
    public static final String OUTPUT_PATH = "OUTPUT_PATH";

    public static void open(BaseActivity context, String inPutPath, String outPutPath) {
        Intent intent = new Intent(context, CropPictureActivity.class);
        intent.putExtra(INPUT_PATH, inPutPath);
        intent.putExtra(OUTPUT_PATH, outPutPath);
        // The result reaches the caller's onActivityResult with request code Crop.REQUEST_CROP, so
        // the caller must check for that same value.
        context.startActivityForResult(intent, Crop.REQUEST_CROP);
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_crop_picture;
    }

    @Override
    public void init() {
        cropImageView = findViewById(R.id.image_crop);
        String inputPath = getIntent().getStringExtra(INPUT_PATH);
        String outputPath = getIntent().getStringExtra(OUTPUT_PATH);
        cropImageView.setGridInnerMode(1);
        cropImageView.setGridOuterMode(1);
        try {
            // If either path is missing, the screen closes before any result is set, so the caller
            // gets the default cancelled result.
            if (StringUtils.isEmpty(inputPath) || StringUtils.isEmpty(outputPath)) {
                finish();
                return;
            }
            LOG.e("GH", "INPUT_PATH" + inputPath);
            cropImageView.setImageFilePath(inputPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A 1:1 ratio keeps the crop frame square whatever the source image's shape.
        cropImageView.setAspectRatio(1, 1);
        cropImageView.setGridLeftRightMargin(20);
        cropImageView.setGridTopBottomMargin(20);
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made while the view is still scaling are ignored, and the user must tap
                // again.
                if (!cropImageView.isChangingScale()) {
                    Bitmap croppedImage = cropImageView.getCroppedImage();
                    if (null != croppedImage) {
                        bitmapConvertToFile(croppedImage, outputPath);
                    } else {
                        Toast.makeText(CropPictureActivity.this, "裁剪失败", Toast.LENGTH_SHORT).show();
                    }
                }


            }
        });
    }

    /**
     * Returns the File it created, and returns it even when writing failed. The save button
     * ignores the return value, because the result is delivered from the scan callback.
     */
    public File bitmapConvertToFile(Bitmap bmp, String filepath) {

        FileOutputStream os = null;
        File file = null;
        try {
            // make sure the folder that will hold the output file exists
            File dir = new File(filepath).getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            file = new File(filepath);
            os = new FileOutputStream(file);
            // The output is always JPEG at the highest quality (100), whatever extension the path
            // has.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, os);

            // The scan runs asynchronously, so the activity stays open until onScanCompleted runs
            // and finishes it.
            MediaScannerConnection.scanFile(this,
                    new String[]{file.getAbsolutePath()},
                    null,
                    new MediaScannerConnection.MediaScannerConnectionClient() {
                        @Override
                        public void onMediaScannerConnected() {

                        }

                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            // 生成uri
                            LOG.i("HW", path + "  ");
                            File file = new File(path);
                            Uri uri2 = null;
                            // If the scanned file is gone, uri2 stays null and the result intent
                            // carries no data, even though it still reports RESULT_OK.
                            if (file.exists()) {
                                uri2 = Uri.fromFile(file);
                            }
                            Intent intent = new Intent();
                            intent.setData(uri2);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            // After a failure the screen stays open, so the user can try saving again.
            Toast.makeText(CropPictureActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
        } finally {
            // The stream is closed here whether or not compress succeeded, and errors from closing
            // it are swallowed.
            if (os != null) {
                try {
                    os.flush();
                    os.close();
                } catch (Exception e) {
                }
            }

        }
        return file;
    }


    @Override
    public void initData() {

    }

}
