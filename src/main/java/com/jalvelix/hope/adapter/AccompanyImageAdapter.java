/*
 * Fills a grid of HopeImage cells for one hope and picks what each cell shows: a report
 * placeholder, the photo, a video's first frame, or nothing. The choice rests on the report state
 * given at construction, whether the cached session user owns the hope, and the hope's showHopeImg
 * flag. onBindViewHolder passes each item to ViewHolder.OnBind, which starts a Glide load or an
 * RxJava thumbnail job through getVideoImg. A result is applied only if the holder has not been
 * bound again since.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.utils.BitmapUtils;
import com.jalvelix.hope.utils.UserSession;
import com.jalvelix.hope.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 作用: 图片适配器
 */

public class AccompanyImageAdapter extends BaseRecycleAdapter<AccompanyImageAdapter.ViewHolder, HopeImage> {
    private Context context;
    /**
     * Fixed for the whole adapter, so every cell gets the same report placeholder when it is 1 or
     * 2; any other value goes on to the owner and visibility checks.
     */
    int hopeImageType = 0; //hopeImageType 图片的状态   0 正常    1 头像被举报     2 图片被举报
    /**
     * The hope shared by all cells; its user, user2 and showHopeImg drive visibility, and it and
     * its user must be non-null whenever hopeImageType is neither 1 nor 2.
     */
    Hope hope;

    public AccompanyImageAdapter(Context context, Hope hope, int hopeImageType) {
        super(context);
        this.context = context;
        this.hopeImageType = hopeImageType;
        this.hope = hope;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_accompany_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The position indexes the base adapter's data list directly, so it must be inside that
        // list's range.
        holder.OnBind(getDataList().get(position), position);
    }

    /**
     * 获取视频第一帧
     * @param videoPath
     * @param observer
     */
    public void getVideoImg(final String videoPath, Observer observer) {
        // The thumbnail is built on an io thread (subscribeOn) and delivered on the main thread
        // (observeOn). Exceptions from createVideoThumbnail reach the observer's onError, and a
        // null frame reaches onNext as null.
        Observable.just(videoPath).map(new Func1<String, Object>() {
            @Override
            public Bitmap call(String s) {
                return Utils.createVideoThumbnail(s);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(observer);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.iv_is_video)
        ImageView ivIsVideo;
        /**
         * Identity of the current binding; each OnBind replaces it, so callbacks from an earlier
         * binding of a recycled holder can tell they are out of date.
         */
        private Object bindToken;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void OnBind(HopeImage hopeImage, int postions) {
            // Captured by the callbacks and compared by reference. Example: the holder is bound to
            // item A and starts a load, then is rebound to item B. When A's result arrives its
            // token no longer equals bindToken, so it is dropped.
            final Object token = new Object();
            bindToken = token;
            // The badge is set both ways on every bind, because a recycled holder may still carry
            // the previous item's visibility.
            if (hopeImage.getType() == 1) { //代表视频
                ivIsVideo.setVisibility(View.VISIBLE);
            }else {
                ivIsVideo.setVisibility(View.GONE);
            }
            // The report states win over ownership and visibility, and these loads go straight
            // into ivImage with no token check.
            if (hopeImageType == 2) { //图片被举报
                Glide.with(ivImage.getContext()).asBitmap().load(R.drawable.ic_is_shield).into(ivImage);
            } else if (hopeImageType == 1) { //头像被被举报
                Glide.with(ivImage.getContext()).asBitmap().load(R.drawable.ic_hide_avatar).into(ivImage);
            } else {
                // The owner is the cached session user matching either the hope's user or its
                // optional second user, and both are compared by id with equals.
                if (hope.getUser().getId().equals(UserSession.getCacheUser().getId()) || (hope.getUser2() != null && hope.getUser2().getId().equals(UserSession.getCacheUser().getId()))) { //本人直接显示
                    if (hopeImage.getType() == 1) {
                        getVideoImg(hopeImage.getPath(), new Observer<Bitmap>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Bitmap bitmap) {
                                // A null frame or a stale token leaves ivImage unchanged.
                                if (bitmap != null && token == bindToken) {
                                    ivImage.setImageBitmap(bitmap);
                                }
                            }
                        });
                    } else {
                        // A SimpleTarget is used instead of the view so the bitmap can pass
                        // through BitmapUtils.shapeBitmap and the token check before it is shown.
                        Glide.with(ivImage.getContext()).asBitmap().load(hopeImage.getPath()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                                if (token != bindToken) {
                                    return;
                                }
                                ivImage.setImageBitmap(BitmapUtils.shapeBitmap(resource));
                                System.gc();
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // Only the current binding may show the ic_not_photo placeholder.
                                if (token != bindToken) {
                                    return;
                                }
                                ivImage.setImageResource(R.drawable.ic_not_photo);
                            }
                        });
                    }
                } else { //别人显示好友权限
                    // Someone other than the owner sees media only when showHopeImg is 1;
                    // otherwise no load starts for this cell.
                    if (hope.getShowHopeImg() == 1) {
                        if (hopeImage.getType() == 1) {
                            getVideoImg(hopeImage.getPath(), new Observer<Bitmap>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(Bitmap bitmap) {
                                    if (bitmap != null && token == bindToken) {
                                        ivImage.setImageBitmap(bitmap);
                                    }
                                }
                            });
                        } else {
                            Glide.with(ivImage.getContext()).asBitmap().load(hopeImage.getPath()).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                                    if (token != bindToken) {
                                        return;
                                    }
                                    ivImage.setImageBitmap(BitmapUtils.shapeBitmap(resource));
                                    System.gc();
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    if (token != bindToken) {
                                        return;
                                    }
                                    ivImage.setImageResource(R.drawable.ic_not_photo);
                                }
                            });
                        }
                    }
                }
            }
        }
    }


}
