/*
 * Reads the source and destination Uris and the optional aspect ratio and maximum size from the
 * UCrop extras. It configures the crop view with them and loads the image. If loading fails, the
 * screen ends at once with an error result. The confirm button crops to JPEG at quality 90 and
 * returns the saved Uri. The cancel button finishes without setting a result, so the caller sees
 * RESULT_CANCELED.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.jalvelix.hope.databinding.ActivityUcroupBinding;
import com.jalvelix.hope.ui.BaseActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;

/**
 * Crops one picture in the app's own screen. Callers build the intent with
 * {@code UCrop.of(source, destination)...getIntent(ctx)} and point it here with setClass; the
 * cropped file's Uri comes back as {@link UCrop#getOutput(Intent)} with RESULT_OK, a failure as
 * {@link UCrop#RESULT_ERROR} with {@link UCrop#getError(Intent)}.
 */
public class UCroupActivity extends BaseActivity {

    private ActivityUcroupBinding mBind;

    @Override
    public int setContentLayout() {
        mBind = ActivityUcroupBinding.inflate(getLayoutInflater());
        setContentView(mBind.getRoot());
        return 0;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        GestureCropImageView cropView = mBind.ucrop.getCropImageView();
        float x = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        float y = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        // A ratio is applied only when both parts are positive: 16 and 9 give about 1.78. A
        // missing extra reads as 0 and leaves the crop view's own ratio.
        if (x > 0 && y > 0) {
            cropView.setTargetAspectRatio(x / y);
        }
        int maxWidth = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxHeight = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        // Both limits must be positive; a single limit on its own is ignored.
        if (maxWidth > 0 && maxHeight > 0) {
            cropView.setMaxResultImageSizeX(maxWidth);
            cropView.setMaxResultImageSizeY(maxHeight);
        }
        try {
            cropView.setImageUri(input, output);
        } catch (Exception e) {
            setResultError(e);
            finish();
            return;
        }
        mBind.tvNo.setOnClickListener(v -> finish());
        mBind.tvYes.setOnClickListener(v -> cropView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(Uri resultUri, int imageWidth, int imageHeight) {
                // The Uri is put under EXTRA_OUTPUT_URI so that UCrop.getOutput can read it back.
                setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, resultUri));
                finish();
            }

            @Override
            public void onCropFailure(Throwable t) {
                setResultError(t);
                finish();
            }
        }));
    }

    @Override
    public void initData() {

    }

    private void setResultError(Throwable t) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, t));
    }
}
