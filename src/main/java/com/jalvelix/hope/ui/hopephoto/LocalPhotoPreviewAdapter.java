/*
 * Builds one pager page per FileNode for the preview screen. Files whose names contain "jpg" or
 * "JPG" load as zoomable images, and all others are shown as videos with a thumbnail loaded
 * asynchronously. Tapping a video page opens HopePhotoActivity. getItemPosition returns
 * POSITION_NONE, so every notifyDataSetChanged recreates all pages, which is how deletions in the
 * activity become visible.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.adapter.BasePagerAdapter;
import com.jalvelix.hope.api.model.FileNode;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.Utils;
import com.jalvelix.hope.widght.PhotoView.OnPhotoTapListener;
import com.jalvelix.hope.widght.PhotoView.PhotoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * mContext must be a LocalPhotoPreviewActivity, because the video click handler casts it to that
 * type.
 */
public class LocalPhotoPreviewAdapter extends BasePagerAdapter<FileNode> {

    public LocalPhotoPreviewAdapter(Context context) {
        super(context);
    }

    @Override
    public Object instantiate(ViewGroup container, int position,FileNode data) {
        // Inflated without a parent and then added by hand, so the container owns the view that is
        // returned.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_local_photo_preview, null, false);
        container.addView(view);
        PhotoView imageView = view.findViewById(R.id.image);
        // A medium scale of 1f makes the first zoom step stay at normal size.
        imageView.setMediumScale(1f);
        imageView.setZoomable(true);
        ImageView iv_video = view.findViewById(R.id.iv_video);
        // Matching is a substring test, so "a.JPG" loads as an image while "a.png" or "a.jpeg"
        // take the video branch.
        if(data.getParent().getName().contains("jpg") || data.getParent().getName().contains("JPG")) {
            ImageLoaderUtil.loadFile(mContext,data.getParent().getAbsolutePath(),imageView);
            iv_video.setVisibility(View.GONE);
            imageView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    // A tap on an image returns it, animated, to scale 1.
                    imageView.setScale(1f,true);
                }
            });
        }else{
            iv_video.setVisibility(View.VISIBLE);


            // The thumbnail arrives asynchronously; on error the page shows the default rectangle
            // drawable instead.
            Utils.getVideoImg(data.getParent().getAbsolutePath(), new Observer<Bitmap>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Bitmap bitmap) {
                    imageView.setImageBitmap(bitmap);
                }

                @Override
                public void onError(Throwable e) {
                    imageView.setImageResource(R.drawable.ic_default_rect);
                }

                @Override
                public void onComplete() {

                }
            });


            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a one-item list of type 1 holding this file's path and opens it at
                    // index 0.
                    List<HopeImage> localList = new ArrayList<>();
                    HopeImage hopeImage = new HopeImage();
                    hopeImage.setType(1);
                    hopeImage.setPath(data.getParent().getAbsolutePath());
                    localList.add(hopeImage);
                    HopePhotoActivity.open(mContext,localList,0,true,0);
                    ((LocalPhotoPreviewActivity)mContext).overridePendingTransition(0,0);
                }
            });

        }

        return view;
    }

    /**
     * Forces the pager to treat every page as changed, so pages are rebuilt after removals.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
