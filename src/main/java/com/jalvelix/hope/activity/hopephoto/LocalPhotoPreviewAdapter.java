/*
 * Builds one pager page for each FileNode, using a zoomable PhotoView. If the file name contains
 * jpg or JPG, the page shows the file itself. Any other file gets a video thumbnail with the video
 * icon, and a tap on it opens HopePhotoActivity. Pages are rebuilt after every data change.
 */
package com.jalvelix.hope.activity.hopephoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.activity.HopePhotoActivity;
import com.jalvelix.hope.adapter.BasePagerAdapter;
import com.jalvelix.hope.api.model.FileNode;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.Utils;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class LocalPhotoPreviewAdapter extends BasePagerAdapter<FileNode> {


  public LocalPhotoPreviewAdapter(Context mContext) {
    super(mContext);
  }

  @Override public Object instantiate(ViewGroup container, int position, FileNode data) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.item_local_photo_preview, null, false);
    container.addView(view);
    PhotoView imageView = (PhotoView) view.findViewById(R.id.image);
    imageView.setZoomable(true);
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    ImageView ivVideo = (ImageView) view.findViewById(R.id.iv_video);
    // The check uses the name text, so a name ending in .png or .jpeg takes the video branch.
    if ((data.getParent().getName().contains("jpg"))||(data.getParent().getName().contains("JPG"))){
      ImageLoaderUtil.loadFile(mContext,data.getParent().getAbsolutePath(),imageView);
      ivVideo.setVisibility(View.GONE);
      imageView.setOnPhotoTapListener(new OnPhotoTapListener() {
        @Override public void onPhotoTap(ImageView view, float x, float y) {
          // A tap animates the zoom back to scale 1.
          imageView.setScale(1f,true);
        }
      });
    }else{
      ivVideo.setVisibility(View.VISIBLE);
      Utils.getVideoImg(data.getParent().getAbsolutePath(), new Observer<Bitmap>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
          // If no frame can be read, a default placeholder is shown instead.
          imageView.setImageResource(R.drawable.ic_default_rect);
        }

        @Override
        public void onNext(Bitmap bitmap) {
          imageView.setImageBitmap(bitmap);
        }
      });

      imageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The player gets a one-item list holding only this file's path, starting at index 0.
          List<HopeImage> images = new ArrayList<>();
          HopeImage image = new HopeImage();
          image.setType(1);
          image.setPath(data.getParent().getAbsolutePath());
          images.add(image);
          HopePhotoActivity.open(mContext, images, 0, true, 0);
        }
      });
    }

    return view;
  }

  @Override public int getItemPosition(Object object) {
    // POSITION_NONE for every object makes the pager destroy and recreate its pages on
    // notifyDataSetChanged, so a removed photo does not stay on screen.
    return POSITION_NONE;
  }
}
