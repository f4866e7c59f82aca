/*
 * Builds a map-marker view for a Hope, showing its formatted open date, a background chosen by
 * HopeUtil.CheckedTime and the Hope's image. The image is loaded asynchronously, and the view is
 * handed to HopeImageLoadCallBack only when that load finishes. If the load fails, a fallback
 * image is shown and the same callback still runs. The callback read is whichever one the field
 * holds when the load completes, so setHopeImageLoadCallBack can change it while a load is in
 * progress.
 */
package com.jalvelix.hope.Location;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.widght.CircleTextView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class MapMakerCustomView{
    Context mActivity;
    HopeImageLoadCallBack hopeImageLoadCallBack;
    private View view;
    public interface HopeImageLoadCallBack{
        void hopeImageLoadSuccess(View view);
    }
    public MapMakerCustomView(Context activity,HopeImageLoadCallBack hopeImageLoadCallBack) {
        mActivity = activity;
        this.hopeImageLoadCallBack =hopeImageLoadCallBack;
    }
    /**
     * Inflates a fresh view on every call and stores it in the view field; the callbacks pass on
     * the view inflated by that call.
     */
    public void getView(final Hope hope){
        view = View.inflate(mActivity, R.layout.view_baidu_self_marklayout, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.iv = (ImageView) view.findViewById(R.id.iv_hope_image);
        viewHolder.tv = (CircleTextView) view.findViewById(R.id.tv_hope_time);
        viewHolder.ivBackground = (ImageView) view.findViewById(R.id.iv_background);
        view.setTag(viewHolder);
        // Each load reports the view inflated by its own call through this captured reference,
        // even if a later getView call overwrites the view field.
        final View markerView = view;
        viewHolder.tv.setCircleText(""+ DateUtils.formatDatePoint(hope.getOpenDate()));
        // The orange background is used when CheckedTime returns true and the gray one otherwise.
        viewHolder.ivBackground.setImageResource(HopeUtil.CheckedTime(hope)?R.drawable.bg_map_hold_orange:R.drawable.bg_map_hold_gray);
        // ic_default_rect serves as both placeholder and error image. onLoadFailed then sets
        // ic_not_photo on the marker's ImageView.
        ImageLoaderUtil.load(mActivity
                , hope.getHopeImgUrl()
                , R.drawable.ic_default_rect, R.drawable.ic_default_rect, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            viewHolder.iv.setImageBitmap(resource);
                        if(hopeImageLoadCallBack!=null){
                            hopeImageLoadCallBack.hopeImageLoadSuccess(markerView);
                        }else {
                            LOG.i("HW","hopeImageLoadCallBack==null");
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        viewHolder.iv.setImageResource(R.drawable.ic_not_photo);
                        // The success callback is also called on failure, so the caller receives a
                        // view from every load that finishes and can place the marker either way.
                        if(hopeImageLoadCallBack!=null){
                            hopeImageLoadCallBack.hopeImageLoadSuccess(markerView);
                        }else {
                            LOG.i("HW","hopeImageLoadCallBack==null");
                        }
                    }
                }
        );
    }
    public void setHopeImageLoadCallBack(HopeImageLoadCallBack hopeImageLoadCallBack) {
        this.hopeImageLoadCallBack = hopeImageLoadCallBack;
    }

    /**
     * Holds the three child views found after inflation and is stored as the view's tag.
     */
    private static class ViewHolder {
        public ImageView iv;
        public CircleTextView tv;
        public ImageView ivBackground;
    }
}
