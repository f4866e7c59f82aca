/*
 * Shows a single image full screen over a blurred copy of itself, taking the image location from
 * the "path" intent extra, and closes when the image is tapped.
 */
package com.jalvelix.hope.ui;

import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.bumptech.glide.Glide;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LookCardPhotoActivity extends BaseActivity {

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.bg_image)
    ImageView bgImage;

    @Override
    public void init() {

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_look_card_photo;
    }

    @Override
    public void initData() {
        // With no "path" extra this is null, and it is passed on unchanged to both image loads and
        // to the transition name.
        String path = getIntent().getStringExtra("path");
        ImageLoaderUtil.loadBlurTransformation(mActivity,path,bgImage,new BlurTransformation(20,3));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Using the path as the transition name lets a shared-element transition match this
            // view to a caller view given the same name; transition names exist only from Lollipop
            // on.
            ivImage.setTransitionName(path);
        }
        LOG.i("Hw",path+"");

        Glide.with(mActivity).load(path).dontAnimate().placeholder(R.drawable.ic_default_rect).error(R.drawable.ic_default_rect).into(ivImage);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_image)
    public void exit(){
        onBackPressed();
    }
}
