/*
 * Shows the image at the path passed in the "path" intent extra: a blurred copy fills the
 * background and a sharp copy on top uses the path as its shared-element transition name. A
 * placeholder shows while loading and on error, and the back button closes the screen.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvelix.hope.R;
import com.jalvelix.hope.ui.BaseActivity;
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
    public int setContentLayout() {
        return R.layout.activity_look_card_photo;
    }

    @Override
    public void init() {

    }

    @Override
    public void initData() {
        String path = getIntent().getStringExtra("path");
        // BlurTransformation(20, 3) sets the blur radius and sampling factor for the background
        // copy.
        ImageLoaderUtil.loadBlurTransformation(mActivity, path, bgImage, new BlurTransformation(20, 3));

        // The transition name must match the one given to the source view, or the shared-element
        // transition will not connect.
        ivImage.setTransitionName(path);
        LOG.i("Hw",""+path);
        Glide.with(mActivity)
                .load(path).dontAnimate()
                .placeholder(R.drawable.ic_default_rect)
                .error(R.drawable.ic_default_rect)
                .into(ivImage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.iv_back)
    public void exit() {
        onBackPressed();
    }
}
