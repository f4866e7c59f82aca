/*
 * Feeds a multi-type list of city photo cards. Type 0 rows use a header layout; type 1 rows use a
 * card that shows either a single hope photo or video cover, or a visited city with its name and a
 * combined count. convert picks the branch from the view type and from what the item holds. The
 * visited-city row at data index 1 is special: its cover can be a mosaic of several images, and
 * its text overlay follows a show-text flag that refreshOneItem toggles and rebinds in place.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.CityPhotoItem;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.VisitedCityPhoto;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.LOG;
import com.jalvelix.hope.utils.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.othershe.combinebitmap.CombineBitmap;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.othershe.combinebitmap.listener.OnProgressListener;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class CityPhotoCountAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public CityPhotoCountAdapter( List<MultiItemEntity> data) {
        super(data);
        // The value returned by each item's getItemType selects its layout: 0 selects the photo
        // header layout and 1 selects the home card.
        addItemType(CityPhotoCountAdapter.TYPE_LEVEL_0, R.layout.item_my_photo_head);
        addItemType(CityPhotoCountAdapter.TYPE_LEVEL_1, R.layout.item_home_card);
    }

    // 设置网络图片
    public static void setImageOrVideo(String url, Context context, ImageView imageView, BlurTransformation blurTransformation) {
        if (blurTransformation != null) {
            ImageLoaderUtil.loadBlurTransformation(context, url, imageView, blurTransformation, R.drawable.ic_default_rect_small,R.drawable.ic_default_rect_small);
        } else {
            ImageLoaderUtil.loadDontAnimate(context, url, imageView, R.drawable.ic_default_rect_small,R.drawable.ic_default_rect_small);
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            // Type 0 rows bind nothing here, so their layout shows as inflated.
            case  (TYPE_LEVEL_0):
                break;
            case (TYPE_LEVEL_1):
                ImageView view = helper.getView(R.id.iv_photo);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

                // Type 1 items are cast to CityPhotoItem; a HopePhoto is checked first, so it
                // takes precedence over a VisitedCityPhoto when both are set.
                CityPhotoItem cityPhotoItem = (CityPhotoItem) item;
                if (cityPhotoItem.getHopePhoto() != null) {
                    HopePhoto hopePhoto = cityPhotoItem.getHopePhoto();
                    helper.setVisible(R.id.shade_view, true);
                    helper.setVisible(R.id.tv_city, false);
                    helper.setVisible(R.id.tv_count, false);
                    String url = "";
                    // A video shows its preview image, or the video URL when there is no preview;
                    // otherwise the first image of the list is shown.
                    if (StringUtils.isNotEmpty(hopePhoto.getVideoUrl())) {
                        helper.setVisible(R.id.iv_is_video, true);
                        url = hopePhoto.getVideoPreviewUrl();
                        if (StringUtils.isEmpty(url)) {
                            url = hopePhoto.getVideoUrl();
                        }
                    } else {
                        helper.setVisible(R.id.iv_is_video, false);
                        url = hopePhoto.getImageList().get(0);
                    }
                    setImageOrVideo(url,mContext,view,null);
                } else if (cityPhotoItem.getVisitedCityPhoto() != null) {
                    VisitedCityPhoto visitedCityPhoto = cityPhotoItem.getVisitedCityPhoto();
                    // Layout position header count + 1 is data index 1, the same row
                    // refreshOneItem updates; only there do the shade, city and count follow
                    // isShowText, while other city rows always show them.
                    if (helper.getLayoutPosition() == getHeaderLayoutCount() + 1) {
                        helper.setVisible(R.id.shade_view, visitedCityPhoto.isShowText());
                        helper.setVisible(R.id.tv_city, visitedCityPhoto.isShowText());
                        helper.setVisible(R.id.tv_count, visitedCityPhoto.isShowText());
                    } else {
                        helper.setVisible(R.id.shade_view, true);
                        helper.setVisible(R.id.tv_city, true);
                        helper.setVisible(R.id.tv_count, true);
                    }
                    helper.setVisible(R.id.iv_is_video, false);
                    TextView tvCity = helper.getView(R.id.tv_city);
                    TextView tvCount = helper.getView(R.id.tv_count);
                    // Uses the preview URL when it is non-null, otherwise the image URL.
                    String url =  visitedCityPhoto.getVideoPreviewUrl() != null ? visitedCityPhoto.getVideoPreviewUrl() : visitedCityPhoto.getImgUrl();
                    // Removes "市" from the city name, so a name ending in 市 is shown without it.
                    tvCity.setText(""+visitedCityPhoto.getCityName().replace("市",""));
                    // For data index 1 with an image list, the cover is a mosaic of those URLs in
                    // a WeChat-style grid at size 72 with gap 1, drawn into the same ImageView;
                    // every other case loads the single url.
                    if (helper.getLayoutPosition()-getHeaderLayoutCount() == 1 && visitedCityPhoto.getImgList() != null) {
                        LOG.i("HW","dddddddd"+visitedCityPhoto.getImgList().size());
                        //开始拼接
                        CombineBitmap.init(mContext)
                                .setLayoutManager(new WechatLayoutManager())
                                .setSize(72)
                                .setGap(1)
                                .setPlaceholder(R.drawable.ic_default_rect)
                                .setUrls(visitedCityPhoto.getImgList().toArray(new String[0]))
                                .setImageView(view)
                                .setOnProgressListener(new OnProgressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onComplete(Bitmap bitmap) {


                                    }
                                })
                                .build();
                    } else {
                        setImageOrVideo(url, mContext, view, null);
                    }

                    // Shows the hope count plus the photo count: 3 hopes and 5 photos show "8".
                    tvCount.setText("" + (visitedCityPhoto.getHopeCount() + visitedCityPhoto.getPhotoCount()));
                }
                break;
        }
    }


    /**
     * 局部刷新RecycleView
     */
    public void refreshOneItem(boolean isShow) {
        // The adapter is not attached to a RecyclerView yet, so there is nothing to refresh.
        if (getRecyclerView() == null) {
            LOG.i("HW",getRecyclerView()+"                   ");
            return;
        }
        // Only data index 1 is targeted, and only when it exists, has type 1 and is a
        // CityPhotoItem.
        if (getData() != null && getData().size()>=2 && getData().get(1).getItemType() == 1) {

            if (getData().get(1) instanceof CityPhotoItem) {
                ((CityPhotoItem) getData().get(1)).getVisitedCityPhoto().setShowText(isShow);
                // Adds the header count because data index 1 sits after the headers;
                // notifyItemChanged rebinds just that row, so convert applies the new show-text
                // flag.
                notifyItemChanged(getHeaderLayoutCount()+1);
            }
        }
    }
}
