/*
 * Static Glide wrappers that load images, video frames, local files and transformed or circular
 * images into ImageViews or Bitmap targets. Every loading method first calls isDestroy and does
 * nothing for a null context or a finishing or destroyed Activity, since Glide.with cannot start a
 * load for a destroyed Activity. The variants differ in placeholder and error drawables, Drawable
 * versus Bitmap decoding, transformations and cross-fade, and URLs containing mp4 are shown as the
 * frame at one second. Every public loader is static, so the singleton is not needed to call them.
 */
package com.jalvelix.hope.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.jalvelix.hope.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageLoaderUtil {

    public static ImageLoaderUtil mInstance;

    private ImageLoaderUtil() {
    }

    /**
     * Lazily creates the single instance under a class lock; the second null check stops two
     * threads from each creating one.
     */
    public static ImageLoaderUtil getInstance() {
        if (mInstance == null) {
            synchronized (ImageLoaderUtil.class) {
                if (mInstance == null) {
                    mInstance = new ImageLoaderUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Also returns when the view is null, and shows the default rectangle both while loading and
     * on failure.
     */
    public static void load(@NonNull Context context, Object url, ImageView v) {
        if (isDestroy(context)) return;
        if (v == null) {
            return;
        }
        DrawableCrossFadeFactory drawableCrossFactory = new DrawableCrossFadeFactory
                .Builder(300).setCrossFadeEnabled(true).build();
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_default_rect)
                        .error(R.drawable.ic_default_rect))
                .into(v);
    }

    public static void loadVideo(@NonNull Context context, Object uri, ImageView v,
                                 @DrawableRes int error,
                                 @DrawableRes int placeHolder) {

        if (isDestroy(context)) return;
        // Glide's frame() takes microseconds, so 1000000 picks the frame at one second. A 0
        // drawable id means none, so error and placeholder are set only when non-zero; the options
        // become the RequestManager defaults and the result is decoded as a Bitmap.
        RequestOptions options = new RequestOptions().frame(1000000);
        if (error != 0) {
            options.error(error);
        }
        if (placeHolder != 0) {
            options.placeholder(placeHolder);
        }
        Glide.with(context)
                .setDefaultRequestOptions(options)
                .asBitmap()
                .load(uri)
                .into(v);
    }
    /**
     * Same frame and drawable handling as loadVideo, but the Bitmap goes to a custom target that
     * sets it on the view in onResourceReady instead of into(view).
     */
    public static void loadVideoBitmap(@NonNull Context context, Object uri, ImageView v,
                                 @DrawableRes int error,
                                 @DrawableRes int placeHolder) {

        if (isDestroy(context)) return;
        RequestOptions options = new RequestOptions().frame(1000000);
        if (error != 0) {
            options.error(error);
        }
        if (placeHolder != 0) {
            options.placeholder(placeHolder);
        }
        Glide.with(context)
                .setDefaultRequestOptions(options)
                .asBitmap()
                .load(uri)
                .into(new SimpleTarget<Bitmap>() {
                          @Override
                          public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                              v.setImageBitmap(resource);
                          }
                      }
                );
    }

    /**
     * Treats the string as a local path wrapped in a File, with the default rectangle for
     * placeholder and error.
     */
    public static void loadFile(@NonNull Context context, String file, ImageView v) {
        if (isDestroy(context)) return;
        DrawableCrossFadeFactory drawableCrossFactory = new DrawableCrossFadeFactory
                .Builder(150).setCrossFadeEnabled(true).build();
        Glide.with(context)
                .load(new File(file))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_default_rect)
                        .error(R.drawable.ic_default_rect))
                .into(v);
    }

    /**
     * Local file with only the caller's error drawable, no placeholder, and dontAnimate.
     */
    public static void loadFileCat(@NonNull Context context, String file, ImageView v,
                                   @DrawableRes int error) {
        if (isDestroy(context)) return;
        Glide.with(context)
                .load(new File(file))
                .apply(new RequestOptions().error(error))
                .dontAnimate()
                .into(v);
    }

    /**
     * Decodes as a Bitmap with the default rectangle drawables and no animation.
     */
    public static void loadAsBitmap(@NonNull Context context, Object uri, ImageView v) {
        if (isDestroy(context)) return;
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .placeholder(R.drawable.ic_default_rect)
                .error(R.drawable.ic_default_rect)
                .dontAnimate()
                .into(v);
    }

    /**
     * Same as the three-argument load, but with the caller's placeholder and error drawables.
     */
    public static void load(@NonNull Context context, Object url, ImageView v, @DrawableRes int placeholder, @DrawableRes int error) {
        if (isDestroy(context)) return;
        if(context instanceof Activity) {//if activity destroyed
            Activity at = (Activity)context;
            if(at.isFinishing() || at.isDestroyed()){
                return;
            }
        }
        DrawableCrossFadeFactory drawableCrossFactory = new DrawableCrossFadeFactory
                .Builder(150).setCrossFadeEnabled(true).build();
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .error(error)) //加载失败显示的图片
                .into(v);
    }

    public interface LoadImageFilter {

        void onFilter(RequestBuilder<Drawable> builder);
    }

    /**
     * A null options object loads with Glide's defaults; otherwise the options are applied before
     * into.
     */
    public static void load(@NonNull Context context, Object url, final ImageView v, RequestOptions options) {
        if (isDestroy(context)) return;
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        if (options != null) {
            builder.apply(options).into(v);
        } else {
            builder.into(v);
        }
    }

    /**
     * Center-crops the image without animation, using the caller's drawables.
     */
    public static void loadDontAnimate(@NonNull Context context, Object uri, ImageView v, @DrawableRes int placeholder, @DrawableRes int error) {
        if (isDestroy(context)) return;
        if(context instanceof Activity) {//if activity destroyed
            Activity at = (Activity)context;
            if(at.isFinishing() || at.isDestroyed()){
                return;
            }
        }
        Glide.with(context)
                .load(uri)
                .dontAnimate()
                .centerCrop()
                .placeholder(placeholder)
                .error(error)
                .into(v);
    }

    /**
     * Delivers a Bitmap to the caller's target rather than to a view, so the caller decides how it
     * is shown.
     */
    public static void load(@NonNull Context context, Object url, @DrawableRes int placeholder, @DrawableRes int error, SimpleTarget<Bitmap> into) {
        if (isDestroy(context)) return;
        Glide.with(context)
                .asBitmap()
                .load(url)
                .dontAnimate()
                .placeholder(placeholder)
                .error(error)
                .into(into);
    }

    /**
     * Circle-cropped, with the default rectangle drawables.
     */
    public static void loadCircle(@NonNull Context context, Object uri, final ImageView v) {
        if (isDestroy(context)) return;
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.ic_default_rect)
                        .error(R.drawable.ic_default_rect))
                .into(v);

    }

    /**
     * Circle-cropped Bitmap with the default rectangle as placeholder and the caller's error
     * drawable, handed to a target that sets it on imageView.
     */
    public static void loadCircle(@NonNull Context context, Object uri, final ImageView imageView, @DrawableRes int error) {
        if (isDestroy(context)) return;
        Glide.with(context).asBitmap()
                .load(uri)
                .circleCrop()
                .placeholder(R.drawable.ic_default_rect)
                .error(error)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                    }

                });
    }

    /**
     * Applies the given transformation with a 150 ms cross-fade and sets no placeholder or error
     * drawable.
     */
    public static void loadBlurTransformation(@NonNull Context context, Object activity_cover, ImageView backgroundLayout,
                                              Transformation blurTransformation) {
        if (isDestroy(context)) return;

        DrawableCrossFadeFactory drawableCrossFactory = new DrawableCrossFadeFactory
                .Builder(150).setCrossFadeEnabled(true).build();
        Glide.with(context)
                .load(activity_cover)
                .transition(DrawableTransitionOptions.with(drawableCrossFactory))
                .apply(new RequestOptions()
                        .transform(blurTransformation)
                )
                .into(backgroundLayout);
    }

    /**
     * One transformation with the caller's placeholder and error and a 150 ms cross-fade
     * transition.
     */
    public static void loadTransformation(@NonNull Context context, Object activity_cover, ImageView backgroundLayout, Transformation blurTransformation, @DrawableRes int placeholder, @DrawableRes int error) {
        if (isDestroy(context)) return;

        DrawableCrossFadeFactory drawableCrossFactory = new DrawableCrossFadeFactory
                .Builder(150).setCrossFadeEnabled(true).build();
        Glide.with(context)
                .load(activity_cover)
                .apply(new RequestOptions().transform(blurTransformation)
                        .error(error)
                        .placeholder(placeholder))
                .transition(DrawableTransitionOptions.with(drawableCrossFactory))
                .dontAnimate()
                .into(backgroundLayout);
    }

    /**
     * All transformations go into one transform call, which Glide applies in order; as in
     * loadVideo, a 0 drawable id skips that drawable.
     */
    public static void loadTransformation(@NonNull Context context, Object uri, ImageView imageView, @DrawableRes int placeholder, @DrawableRes int error, Transformation... transformations) {
        if (isDestroy(context)) return;
        RequestBuilder<Drawable> builder = Glide.with(context).load(uri);
        builder.transform(transformations);
        if (error != 0) {
            builder.error(error);
        }
        if (placeholder != 0) {
            builder.placeholder(placeholder);
        }
        builder.into(imageView);

    }

    public static void loadTransformation(@NonNull Context context, Object uri, ImageView imageView, Transformation transformations) {
        if (isDestroy(context)) return;
        // Overload resolution picks the fixed-arity version with Transformation, int, int
        // parameters, since they match exactly, so this adds the default rectangle for both
        // placeholder and error plus the cross-fade.
        loadTransformation(context, uri, imageView, transformations,
                R.drawable.ic_default_rect,
                R.drawable.ic_default_rect
        );
    }

    public static void loadBlurTransformation(@NonNull Context context, Object url, ImageView v, BlurTransformation transformation,
                                              @DrawableRes int placeholder, @DrawableRes int error) {
        // Caller placeholder and error, with the given blur transformation applied.
        if (isDestroy(context)) return;
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(error)
                .apply(new RequestOptions()
                        .transform(transformation))
                .into(v);
    }

    /**
     * 根据后缀显示视频或者图片
     *
     * @param url
     * @param context
     * @param iv_photo
     */
    public static void setImageOrVideo(String url, Context context, ImageView iv_photo) {
        if(isDestroy(context)) return;
        // Any URL containing mp4 anywhere is treated as a video, and null goes to the image
        // branch. loadVideo takes error before placeholder while load takes placeholder first, so
        // ic_default_rect_small is the error drawable for videos but the placeholder for images,
        // and ic_default_rect swaps roles the other way.
        if (url != null && url.contains("mp4")) {
            loadVideo(context, url, iv_photo, R.drawable.ic_default_rect_small, R.drawable.ic_default_rect);


        } else {
            load(context, url, iv_photo, R.drawable.ic_default_rect_small, R.drawable.ic_default_rect);
        }
    }

    /**
     * 根据后缀显示视频或者图片
     *
     * @param url
     * @param context
     * @param iv_photo
     * @param blurTransformation
     */
    public static void setImageOrVideo(String url, Context context, ImageView iv_photo, Transformation blurTransformation) {
        if(isDestroy(context)) return;
        // Video branch: frame at one second, transformed, with ic_not_photo on failure. The image
        // branch resolves to the varargs loadTransformation, because the trailing Transformation
        // fits only there, with the same drawables.
        if (url != null && url.contains("mp4")) {
            RequestOptions options = new RequestOptions().frame(1000000);
            Glide.with(context)
                    .setDefaultRequestOptions(options)
                    .load(url).placeholder(R.drawable.ic_default_rect)
                    .error(R.drawable.ic_not_photo)
                    .transform(blurTransformation)
                    .into(iv_photo);
        } else {
            loadTransformation(context, url, iv_photo, R.drawable.ic_default_rect, R.drawable.ic_not_photo, blurTransformation);
        }
    }

    /**
     * 判断是否已经摧毁
     *
     * @param context
     * @return
     */
    public static boolean isDestroy(Context context) {

        // Null counts as destroyed. Only an Activity can be finishing or destroyed; any other
        // context, such as the application, returns false.
        if(context==null) return true;
        if (context instanceof Activity) {
            Activity at = (Activity) context;
            if (at.isFinishing() || at.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

}
