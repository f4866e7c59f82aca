/*
 * Builds the map marker view for a single Hope and fills its image asynchronously, choosing the
 * source from the Hope's moderation flags, from whether the cached session user is one of its two
 * users, and from its showHopeImg flag. getView inflates a fresh layout, starts one load (two when
 * both moderation flags are set) and returns at once. Each load's completion sets the image and
 * passes that inflated view to the HopeImageLoadCallBack given to the constructor. Photos are
 * reshaped with BitmapUtils.shapeBitmap, video Hopes get a frame from Utils.getVideoImg, and
 * hidden or moderated Hopes show fixed drawables.
 */
package com.jalvelix.hope.Location;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.utils.BitmapUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MapMakerHope {
    /**
     * Most recently inflated marker; every getView call overwrites it and then returns it.
     */
    private View view;
    HopeImageLoadCallBack hopeImageLoadCallBack;
    /**
     * Context used for inflation and for every ImageLoaderUtil request made by getView.
     */
    Context mActivity;

    public MapMakerHope(Context context, HopeImageLoadCallBack hopeImageLoadCallBack) {
        this.mActivity = context;
        this.hopeImageLoadCallBack = hopeImageLoadCallBack;
    }

    /**
     * Returns the inflated view at once, still showing the placeholder. Callers should wait for
     * hopeImageLoadSuccess before using it as a marker. Each call replaces the view field, and the
     * callbacks report the view inflated by their own call.
     */
    public View getView(final Hope hope) {
        // Inflated with no parent, so the returned view is not attached to any hierarchy.
        final View view = View.inflate(mActivity, R.layout.view_map_hope_marklayout, null);
        this.view = view;
        // Holds the two image views so the asynchronous callbacks below can reach them without
        // looking them up again.
        final ViewHolder viewHolder = new ViewHolder();
        viewHolder.iv = (ImageView) view.findViewById(R.id.iv_hope_image);
        viewHolder.ivIsVideo = (ImageView) view.findViewById(R.id.iv_is_video);
        view.setTag(viewHolder);
        // The video badge depends only on videoUrl, so it still shows when a shield or
        // hidden-avatar drawable replaces the frame.
        if (StringUtils.isNotEmpty(hope.getVideoUrl())) {
            viewHolder.ivIsVideo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivIsVideo.setVisibility(View.GONE);
        }

        // Moderation takes precedence: a shielded or accused Hope never loads its own image or
        // video, even for its owner.
        if (hope.getIsShield() == 1 || hope.getIsAccuseed() == 1) {
            if (hope.getIsShield() == 1) {
                ImageLoaderUtil.load(mActivity,
                        R.drawable.ic_is_shield

                        , R.drawable.ic_default_rect, R.drawable.ic_default_rect, new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap arg0,
                                                        Transition<? super Bitmap> arg1) {
                                viewHolder.iv.setImageBitmap(arg0);
                                hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                            }
                        });

            }
            // This is not an else branch. With both flags equal to 1, two loads start, the one
            // that finishes later decides the image, and the callback can run twice for the same
            // view.
            if (hope.getIsAccuseed() == 1) {
                ImageLoaderUtil.load(mActivity,
                        R.drawable.ic_hide_avatar

                        , R.drawable.ic_default_rect, R.drawable.ic_default_rect, new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap arg0,
                                                        Transition<? super Bitmap> arg1) {
                                viewHolder.iv.setImageBitmap(arg0);
                                hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                            }
                        });
            }

        } else {
            // The Hope counts as the user's own when the cached user's id matches getUser() or a
            // non-null getUser2(). Owners always see the real content, whatever showHopeImg holds.
            if (hope.getUser().getId().equals(UserSession.getCacheUser().getId()) || (hope.getUser2() != null && hope.getUser2().getId().equals(UserSession.getCacheUser().getId()))) {
                if (StringUtils.isNotEmpty(hope.getVideoUrl())) {
                    // A video Hope shows a frame taken from its URL; onNext reports only for a
                    // non-null bitmap and otherwise leaves the placeholder in place.
                    Utils.getVideoImg(hope.getVideoUrl(), new Observer<Bitmap>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Bitmap bitmap) {
                            if (bitmap != null) {
                                viewHolder.iv.setImageBitmap(bitmap);
                                hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On error the placeholder stays and the callback still runs, so the
                            // caller is not left waiting on this marker.
                            hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

                } else {
                    ImageLoaderUtil.load(mActivity,
                            hope.getHopeImgUrl()
                            , R.drawable.ic_default_rect, R.drawable.ic_default_rect, new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap arg0,
                                                            Transition<? super Bitmap> arg1) {
                                    // Only real photos are reshaped; moderation drawables and
                                    // video frames are set exactly as loaded.
                                    viewHolder.iv.setImageBitmap(BitmapUtils.shapeBitmap(arg0));
                                    // Asks the VM for a collection after the shaped copy replaces
                                    // the loaded bitmap; the call is only a hint.
                                    System.gc();
                                    hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    // A failed photo load shows ic_not_photo and still reports, so
                                    // the marker is delivered either way.
                                    viewHolder.iv.setImageResource(R.drawable.ic_not_photo);
                                    hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                                }
                            });
                }

            } else {
                // For other users the content is visible only when showHopeImg is exactly 1. Any
                // other value, such as 0 or 2, falls through to the hidden avatar.
                if (hope.getShowHopeImg() == 1) {
                    if (StringUtils.isNotEmpty(hope.getVideoUrl())) {
                        Utils.getVideoImg(hope.getVideoUrl(), new Observer<Bitmap>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Bitmap bitmap) {
                                if (bitmap != null) {
                                    viewHolder.iv.setImageBitmap(bitmap);
                                    hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    } else {
                        ImageLoaderUtil.load(mActivity,
                                hope.getHopeImgUrl()
                                , R.drawable.ic_default_rect, R.drawable.ic_default_rect, new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap arg0,
                                                                Transition<? super Bitmap> arg1) {
                                        viewHolder.iv.setImageBitmap(BitmapUtils.shapeBitmap(arg0));
                                        System.gc();
                                        hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        viewHolder.iv.setImageResource(R.drawable.ic_not_photo);
                                        hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                                    }
                                });
                    }
                } else {
                    // Hidden Hope: the same avatar drawable used for accused Hopes, set without
                    // reshaping.
                    ImageLoaderUtil.load(mActivity,
                            R.drawable.ic_hide_avatar

                            , R.drawable.ic_default_rect, R.drawable.ic_default_rect, new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap arg0,
                                                            Transition<? super Bitmap> arg1) {
                                    viewHolder.iv.setImageBitmap(arg0);
                                    hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                                }

                            });
                }
            }
        }

        // Returns the field set at the top of this call; the image arrives later through the
        // callback.
        return this.view;
    }

    /**
     * Called once the marker image is set, or after a failure with a fallback image. The view
     * passed is the one inflated by the getView call that started the load.
     */
    public interface HopeImageLoadCallBack {
        void hopeImageLoadSuccess(View view);
    }

    /**
     * Stored as the view's tag; holds the main image and the video badge.
     */
    private static class ViewHolder {
        public ImageView iv;
        public ImageView ivIsVideo;
    }
}
