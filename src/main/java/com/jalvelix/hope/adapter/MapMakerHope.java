/*
 * Builds a reusable map marker for one hope that shows its photo or a video's first frame, with a
 * video badge, and passes the view to HopeImageLoadCallBack once content is in place. getView
 * decides in order: a shielded or reported hope gets fixed drawables; the owner (the cached
 * session user matching user or user2) sees the media directly; anyone else sees it only when
 * showHopeImg is 1 and otherwise gets the hidden-avatar drawable. The view returns at once,
 * possibly still empty, and the callback fires later from Glide or from the main-thread RxJava
 * delivery. One inflated view is shared by all calls.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.utils.BitmapUtils;
import com.jalvelix.hope.utils.StringUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 地图标记控件,用于在地图上显示 hope 的图片或视频缩略图
 *
 */
public class MapMakerHope {

    /**
     * Inflated on the first getView and reused after that, so each call overwrites the image and
     * badge of the same view.
     */
    private View view;

    private static class ViewHolder{
        public ImageView iv;
        public ImageView ivIsVideo;
    }
    /**
     * Called with no null check in every branch, so it must be non-null before getView starts any
     * load.
     */
    HopeImageLoadCallBack hopeImageLoadCallBack;
    Context mActivity;
    public MapMakerHope(Context paramContext,HopeImageLoadCallBack onHopeImageLoadCallBack) {
        mActivity = paramContext;
        hopeImageLoadCallBack = onHopeImageLoadCallBack;
    }

    public View getView(final Hope hope) {
        final ViewHolder viewHolder;
        if (null == view){
            this.view = View.inflate(mActivity, R.layout.view_map_hope_marklayout, null); //自定义的控件
            viewHolder = new ViewHolder();
            viewHolder.iv = (ImageView) view.findViewById(R.id.iv_hope_image); //hope 图片
            viewHolder.ivIsVideo = (ImageView) view.findViewById(R.id.iv_is_video); //视频标识
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }

        // A video is detected by a non-empty video URL rather than by an image type, and the badge
        // is reset both ways on each call.
        if (StringUtils.isNotEmpty(hope.getVideoUrl())) { //是视频
            viewHolder.ivIsVideo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivIsVideo.setVisibility(View.GONE);
        }
        // When both flags are 1, both loads start; whichever finishes last sets the image, and the
        // callback can run twice.
        if(hope.getIsShield() == 1 || hope.getIsAccuseed() == 1){ //是否被屏蔽和被举报
            if (hope.getIsShield() == 1) {
                Glide.with(mActivity).load(R.drawable.ic_is_shield).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        viewHolder.iv.setImageBitmap(resource);
                        hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                    }
                });
            }

            if(hope.getIsAccuseed() == 1){
                Glide.with(mActivity).load(R.drawable.ic_hide_avatar).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        viewHolder.iv.setImageBitmap(resource);
                        hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                    }
                });
            }
        }else{
            // Ownership means the cached session user's id equals the hope user's id or the
            // optional second user's id; it needs hope.getUser() and the cached user to be
            // non-null.
            if (hope.getUser().getId().equals(UserSession.getCacheUser().getId()) || (hope.getUser2() != null && hope.getUser2().getId().equals(UserSession.getCacheUser().getId()))) {  //本人，直接图片预览,不做任何权限控制
                if (StringUtils.isNotEmpty(hope.getVideoUrl())) {
                    getVideoImg(hope.getVideoUrl(), new Observer<Bitmap>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A thumbnail failure still notifies the caller, and the image view
                            // keeps whatever it held.
                            hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                        }

                        @Override
                        public void onNext(Bitmap bitmap) {
                            // A null frame sets nothing and fires no callback; only a non-null
                            // frame or onError notifies here.
                            if (bitmap != null) {
                                viewHolder.iv.setImageBitmap(bitmap);
                                hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                            }
                        }
                    });

                } else {
                    Glide.with(mActivity).load(hope.getHopeImgUrl()).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // Photos are reshaped with BitmapUtils.shapeBitmap, while video frames
                            // are shown as decoded.
                            viewHolder.iv.setImageBitmap(BitmapUtils.shapeBitmap(resource));
                            System.gc();
                            hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            // A failed photo shows ic_not_photo and still notifies, so the marker
                            // can be placed anyway.
                            viewHolder.iv.setImageResource(R.drawable.ic_not_photo);
                            hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                        }
                    });
                }
            } else { //好友
                // The same photo and video handling as for the owner applies, but only when the
                // hope allows its image to be shown.
                if (hope.getShowHopeImg() == 1) { // 是否显示图片
                    //显示图片的配置
                    if (StringUtils.isNotEmpty(hope.getVideoUrl())) {
                        getVideoImg(hope.getVideoUrl(), new Observer<Bitmap>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                            }

                            @Override
                            public void onNext(Bitmap bitmap) {
                                if (bitmap != null) {
                                    viewHolder.iv.setImageBitmap(bitmap);
                                    hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                                }
                            }
                        });

                    } else {
                        Glide.with(mActivity).load(hope.getHopeImgUrl()).asBitmap().into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                viewHolder.iv.setImageBitmap(BitmapUtils.shapeBitmap(resource));
                                System.gc();
                                hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                viewHolder.iv.setImageResource(R.drawable.ic_not_photo);
                                hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                            }
                        });
                    }
                } else {
                    // This target overrides only onResourceReady, so the callback fires only if
                    // this bundled drawable loads.
                    Glide.with(mActivity).load(R.drawable.ic_hide_avatar).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            viewHolder.iv.setImageBitmap(resource);
                            hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                        }
                    });
                }
            }
        }
        // Loads may still be in flight; callers needing the finished marker should wait for the
        // callback.
        return view;
    }



    /**
     * The same thumbnail pipeline as the adapter's: createVideoThumbnail runs on an io thread and
     * the result or error reaches the observer on the main thread.
     */
    public void getVideoImg(final String videoPath, Observer observer) {
        Observable.just(videoPath).map(new Func1<String, Object>() {
            @Override
            public Bitmap call(String s) {
                Bitmap videoBitmap = Utils.createVideoThumbnail(s);
                return videoBitmap;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //hope 数据加载,初始化完毕回调
    public interface HopeImageLoadCallBack{
        void hopeImageLoadSuccess(View paramView);
    }
}
