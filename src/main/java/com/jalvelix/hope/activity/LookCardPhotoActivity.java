/*
 * Shows the image whose URL arrives in the "path" extra, loaded twice: blurred into the background
 * and sharp into the foreground. On Lollipop and later the foreground view takes the URL as its
 * transition name, so a shared-element transition can match it. Tapping the image goes back.
 */
package com.jalvelix.hope.activity;

import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.LOG;
import com.bumptech.glide.Glide;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LookCardPhotoActivity extends BaseActivity {


    @BindView(R.id.bg_image)
    ImageView bgImage;
    @BindView(R.id.iv_image)
    ImageView ivImage;

    @Override
    public int setContentLayout() {
        return R.layout.activity_look_card_photo;
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("path");

        // Blur radius 20 with downsampling 3 gives the background a soft copy of the same picture.
        Glide.with(mActivity).load(url).bitmapTransform(new BlurTransformation(this, 20, 3)).into(bgImage);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // The transition name is the URL itself, so a view elsewhere carrying the same URL as
            // its name is the one animated into place.
            ivImage.setTransitionName(url);

        }

        LOG.i("Hw", url + "");

        // dontAnimate skips Glide's fade, so the bitmap appears directly in the foreground view.
        Glide.with(mActivity).load(url).asBitmap().dontAnimate().into(ivImage);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_image)
    public void exit() {
        onBackPressed();
    }

    @Override
    public void init() {

    }

}
