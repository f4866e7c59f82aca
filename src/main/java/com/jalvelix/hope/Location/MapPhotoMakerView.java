/*
 * Builds the map marker for a MapPhoto group and hands it over only through HopeImageLoadCallBack,
 * since getView returns nothing. getView inflates a layout from the application context, writes
 * the photo count, picks a background by whether the photo belongs to the session user, then loads
 * either a video frame or an image into the main ImageView. The load callbacks read both the view
 * field and the callback field when they complete. A callback swapped in with
 * setHopeImageLoadCallBack before a load finishes therefore receives that load. A second getView
 * before completion makes the earlier load report the newer view.
 */
package com.jalvelix.hope.Location;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvelix.hope.BaseApplication;
import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.MapPhoto;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MapPhotoMakerView {
    /**
     * Shared with the load callbacks, which read it when they complete rather than keeping the
     * view inflated by their own call.
     */
    private View view;
    HopeImageLoadCallBack hopeImageLoadCallBack;

    /**
     * The context argument is not kept; inflation uses the application context instead.
     */
    public MapPhotoMakerView(Context context, HopeImageLoadCallBack hopeImageLoadCallBack) {
        this.hopeImageLoadCallBack = hopeImageLoadCallBack;
    }

    public void getView(final MapPhoto mapPhoto) {
        view = View.inflate(BaseApplication.instance().getApplicationContext(), R.layout.view_baidu_photo_mark_layout, null);
        final ViewHolder viewHolder = new ViewHolder();
        viewHolder.iv = (ImageView) view.findViewById(R.id.iv_image);
        viewHolder.tvCount = (TextView) view.findViewById(R.id.tv_count);
        viewHolder.ivBackground = (ImageView) view.findViewById(R.id.iv_background);
        // Concatenating with an empty string produces text, because an int passed to setText would
        // be taken as a string resource id.
        viewHolder.tvCount.setText(mapPhoto.getCount() + "");
        // The session user's own photos get bg_map_photo_holder; everyone else's get the white
        // variant.
        viewHolder.ivBackground.setImageResource(UserSession.getUser().getId().equals(mapPhoto.getUser().getId()) ? R.drawable.bg_map_photo_holder : R.drawable.bg_map_photo_holder_white);

        // This is a substring test anywhere in the URL, so a name ending in .mp4 and a path that
        // merely contains mp4 both take the video route.
        if (mapPhoto.getMyImageUrl().contains("mp4")) {
            Utils.getVideoImg(mapPhoto.getMyImageUrl(), new Observer<Bitmap>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Bitmap bitmap) {
                    // Exceptions from setting the bitmap or from the callback are caught and
                    // printed, so they do not propagate out of onNext.
                    try {
                        if (bitmap != null && viewHolder.iv != null) {
                            viewHolder.iv.setImageBitmap(bitmap);
                            if (hopeImageLoadCallBack != null)
                                hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed frame grab shows the small default image and still reports, so the
                    // marker is delivered anyway.
                    viewHolder.iv.setImageResource(R.drawable.ic_default_rect_small);

                    if (hopeImageLoadCallBack != null)
                        hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            // The image view's context is the application context the layout was inflated with.
            ImageLoaderUtil.load(viewHolder.iv.getContext(),
                    mapPhoto.getMyImageUrl(), R.drawable.ic_default_rect, R.drawable.ic_default_rect,
                    new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(final Bitmap resource,
                                                    final Transition<? super Bitmap> glideAnimation) {
                            viewHolder.iv.setImageBitmap(resource);
                            // With no callback set, this only logs; the image is still set, and
                            // this load reports nothing later.
                            if (hopeImageLoadCallBack != null)
                                hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                            else LOG.i("HW", "hopeImageLoadCallBack==null");
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            viewHolder.iv.setImageResource(R.drawable.ic_not_photo);
                            if (hopeImageLoadCallBack != null)
                                hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                            else LOG.i("HW", "hopeImageLoadCallBack==null");
                        }
                    });
        }
    }

    public interface HopeImageLoadCallBack {
        void hopeImageLoadSuccess(View view);
    }

    /**
     * Can be called before or after getView; a pending load uses whichever callback is set when it
     * finishes.
     */
    public void setHopeImageLoadCallBack(HopeImageLoadCallBack callBack) {
        this.hopeImageLoadCallBack = callBack;
    }

    private static class ViewHolder {
        public ImageView iv;
        public TextView tvCount;
        public ImageView ivBackground;
    }
}
