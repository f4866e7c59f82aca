/*
 * Supplies BasePagerAdapter with one inflated page per HopeImage. Each page shows a sharp
 * foreground picture, a blurred copy of the same picture as its background, a time label taken
 * from the create date, and a play marker for video entries. The hideTime and hidePicture flags
 * are read while a page is built, so they only affect pages instantiated after they are set. A
 * single OnclickListener receives the position of the page that was tapped.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.widght.PictureTimeView;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class HopeStoryViewPagerAdapter extends BasePagerAdapter<HopeImage> {
    private boolean hideTime;//是否隐藏时间
    OnclickListener onclickListener;
    public boolean hidePicture;//是否隐藏图片

    public HopeStoryViewPagerAdapter(Context context) {
        super(context);
    }

    public void setHideTime(boolean hideTime) {
        this.hideTime = hideTime;
    }

    @Override
    public Object instantiate(ViewGroup container, final int position, HopeImage bean) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hope_story_image, null, false);
        container.addView(view);
        ImageView imageView = view.findViewById(R.id.image);
        ImageView iv_video = view.findViewById(R.id.iv_video);
        ImageView imageBg = view.findViewById(R.id.bg_image);
        PictureTimeView pictureTimeView = view.findViewById(R.id.picture_time_view);

        // hidePicture is applied first, but the video branch below sets the foreground INVISIBLE
        // regardless, so the flag only changes what non-video pages show.
        if (hidePicture) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }

        pictureTimeView.setTime(bean.getCreateDate());

        // Only ever hides the label; a false flag leaves whatever visibility the layout gave it.
        if (hideTime) {
            pictureTimeView.setVisibility(View.INVISIBLE);
        }

        String imageUrl;
        // A path counts as video when "mp4" appears anywhere in it. The preview URL then replaces
        // the path for the background load, and the foreground is never loaded.
        if (bean.getPath().contains("mp4")) {
            iv_video.setVisibility(View.VISIBLE);
            imageUrl = bean.getVideoPreviewUrl();
            imageView.setVisibility(View.INVISIBLE);

        } else {
            imageUrl = bean.getPath();
            iv_video.setVisibility(View.GONE);
            ImageLoaderUtil.setImageOrVideo(imageUrl, mContext, imageView);
        }
        // The background is loaded for images and video previews alike, from the URL chosen above
        // with a blur radius of 25.
        ImageLoaderUtil.setImageOrVideo(imageUrl, mContext, imageBg, new BlurTransformation(25));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onclickListener != null) {
                    // Reports the position captured when this page was instantiated.
                    onclickListener.ItemOnclick(position);
                }
            }
        });

        return view;
    }

    public void setOnclickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    public void setHidePicture(boolean hidePicture) {
        this.hidePicture = hidePicture;
    }

    public interface OnclickListener {
        void ItemOnclick(int postion);
    }


}
