/*
 * Shows an album image with a play-icon overlay, inflated from custom_image_layout into this
 * layout. Callers can resize it, load a picture or video into the image, or set a drawable
 * resource. setImage uses one flag for two things: it shows or hides the overlay, and it picks
 * which loader fills the image.
 */
package com.jalvelix.hope.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalvelix.hope.R;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;

/**
 * 添加陪伴 自定义图片的view
 */

public class AccompanyImageLayout extends RelativeLayout {
    private RelativeLayout rootView;
    private ImageView ivAlbum;
    private ImageView ivPlay;

    public AccompanyImageLayout(Context context) {
        this(context, null);
    }

    public AccompanyImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflating with attachToRoot true returns this layout itself, so rootView refers to this
        // view, and the two lookups below search its newly added children.
        rootView = (RelativeLayout) LayoutInflater.from(getContext()).
                inflate(R.layout.custom_image_layout,
                        this, true);
        ivAlbum = rootView.findViewById(R.id.iv_album);
        ivPlay = rootView.findViewById(R.id.iv_play);
    }

    /**
     * w becomes the width and l the height. The current layout params must already exist, from a
     * parent or set earlier, because getLayoutParams returns null before that.
     */
    public void setImageLayoutXY(int w, int l) {
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = l;
        rootView.setLayoutParams(layoutParams);
    }

    public void setIvPlayVisibility(boolean isAudio) {
        ivPlay.setVisibility(isAudio ? VISIBLE : GONE);
    }

    public ImageView getIvAlbum() {
        return ivAlbum;
    }

    /**
     * The play overlay appears only when isVideo is true. Video URLs go through setImageOrVideo
     * and anything else through the plain load call.
     */
    public void setImage(String url, final boolean isVideo) {
        setIvPlayVisibility(isVideo);
        if (isVideo) {
            LOG.i("HW", "setImage   " + url);
            ImageLoaderUtil.setImageOrVideo(url, getContext(), ivAlbum);
        } else {
            ImageLoaderUtil.load(getContext(), url, ivAlbum);
        }
    }

    public void setIvAlbumImageResourc(int reId) {
        ivAlbum.setImageResource(reId);
    }
}
