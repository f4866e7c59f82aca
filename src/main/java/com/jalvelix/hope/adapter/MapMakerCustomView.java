/*
 * Builds a map marker for one hope from an image, a circular label with the formatted open date,
 * and a background that is orange or gray depending on HopeUtil.CheckedTime. The layout is
 * inflated on the first getView and reused afterwards, so later calls rewrite the same view.
 * getView returns nothing. The view reaches the caller only through HopeImageLoadCallBack, after
 * Glide has set either the image or the not-photo placeholder.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.Hope;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.widght.CircleTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 地图标记控件,用于在地图上显示 hope 的图片和开启时间
 *
 */
public class MapMakerCustomView{

    /**
     * The single marker view. It is created lazily, holds its ViewHolder as its tag, and is
     * overwritten by each getView call.
     */
    private View view;

    private static class ViewHolder{
        public ImageView iv;
        public CircleTextView tv;
        public ImageView ivBackground;
    }
    HopeImageLoadCallBack hopeImageLoadCallBack;
    /**
     * Used to inflate the layout and as the Glide request scope.
     */
    Context mActivity;
    public MapMakerCustomView(Context paramContext,HopeImageLoadCallBack onHopeImageLoadCallBack) {
        mActivity = paramContext;
        hopeImageLoadCallBack = onHopeImageLoadCallBack;
    }

    public void getView(final Hope hope) {
        final ViewHolder viewHolder;
        if (null == view){
            this.view = View.inflate(mActivity, R.layout.view_baidu_self_marklayout, null); //自定义的控件
            viewHolder = new ViewHolder();
            viewHolder.iv = (ImageView) view.findViewById(R.id.iv_hope_image); //hope 图片
            viewHolder.tv = (CircleTextView) view.findViewById(R.id.tv_hope_time); //开启时间
            viewHolder.ivBackground = (ImageView) view.findViewById(R.id.iv_background); //背景
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        // Prepending the empty string turns the formatDatePoint result into the String that
        // setCircleText receives.
        viewHolder.tv.setCircleText(""+ DateUtils.formatDatePoint(hope.getOpenDate()));
        viewHolder.ivBackground.setImageResource(HopeUtil.CheckedTime(hope) ? R.drawable.bg_map_hold_orange : R.drawable.bg_map_hold_gray);
        //显示图片的配置
        Glide.with(mActivity).load(hope.getHopeImgUrl()).asBitmap().error(R.drawable.img_default).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                viewHolder.iv.setImageBitmap(resource);
                if(hopeImageLoadCallBack!=null){
                    hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                }else{
                    LOG.i("HW", "hopeImageLoadCallBack==null");
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                // On failure ic_not_photo replaces the configured error image, and the caller is
                // still notified so it always gets the view.
                viewHolder.iv.setImageResource(R.drawable.ic_not_photo);
                if(hopeImageLoadCallBack!=null){
                    hopeImageLoadCallBack.hopeImageLoadSuccess(view);
                }else{
                    LOG.i("HW", "hopeImageLoadCallBack==null");
                }
            }
        });
    }

    /**
     * This replaces the callback given to the constructor; with null, loads only log instead of
     * notifying.
     */
    public void setHopeImageLoadCallBack(HopeImageLoadCallBack paramHopeImageLoadCallBack){
        this.hopeImageLoadCallBack = paramHopeImageLoadCallBack;
    }

    //hope 数据加载,初始化完毕回调
    public interface HopeImageLoadCallBack{
        void hopeImageLoadSuccess(View paramView);
    }
}
