/*
 * Shows a city's photos as a grid in which each city title row spans the full width and each photo
 * fills one cell. Callers build a flat list of CityPhotoItem entries, each tagged TYPE_TITLE or
 * TYPE_PHOTO_ITEM and carrying a HopePhoto. The constructor maps each tag to its layout, and
 * convert dispatches on the tag to setTitle or setItem. Both binders read the HopePhoto held by
 * the item, so a title entry needs one too for its distance and city name.
 */
package com.jalvelix.hope.adapter;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CityPhotoV2Adater extends BaseMultiItemQuickAdapter<CityPhotoV2Adater.CityPhotoItem, com.chad.library.adapter.base.BaseViewHolder> {

    public CityPhotoV2Adater(List<CityPhotoItem> data) {
        super(data);
        addItemType(CityPhotoItem.TYPE_TITLE, R.layout.item_city_photo_title);
        addItemType(CityPhotoItem.TYPE_PHOTO_ITEM, R.layout.item_city_photo_item);
        // Sets how many grid columns each position takes when a GridLayoutManager is used. With a
        // span count of 3, a title returns 3 and fills its row alone, while photos return 1 so
        // three sit side by side.
        setSpanSizeLookup((gridLayoutManager, position) -> {
            CityPhotoItem photoItem = getItem(position);
            // A position with no item takes zero spans.
            if (photoItem == null) {
                return 0;
            } else if (photoItem.getItemType() == CityPhotoItem.TYPE_TITLE) {
                return gridLayoutManager.getSpanCount();
            } else {
                return 1;
            }
        });
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, CityPhotoItem item) {
        int itemType = item.getItemType();
        if (itemType == CityPhotoItem.TYPE_TITLE) {
            setTitle(helper, item);
            // Also marks the title full-span, so it spans the row in layouts that do not use the
            // span lookup above.
            setFullSpan(helper);
        } else if (itemType == CityPhotoItem.TYPE_PHOTO_ITEM) {
            setItem(helper, item);
        }
    }

    private void setItem(com.chad.library.adapter.base.BaseViewHolder helper, CityPhotoItem item) {
        // Items whose data is not a HopePhoto leave the cell unbound.
        if (item != null && item.getData() instanceof HopePhoto) {
            HopePhoto hopePhoto = (HopePhoto) item.getData();
            String url;
            // A video post shows its preview frame; otherwise the first image is shown, so a post
            // without a video must have at least one image in its list.
            if (StringUtils.isNotEmpty(hopePhoto.getVideoUrl())) {
                url = hopePhoto.getVideoPreviewUrl();
            } else {
                url = hopePhoto.getImageList().get(0);
            }
            ImageLoaderUtil.load(mContext, url, (ImageView) helper.getView(R.id.ic_photo));
        }
    }

    private void setTitle(com.chad.library.adapter.base.BaseViewHolder helper, CityPhotoItem item) {
        // Builds the header text as the distance from HopeUtil.getDistance, a middle dot, then the
        // city map name.
        if (item != null && item.getData() instanceof HopePhoto) {
            HopePhoto hopePhoto = (HopePhoto) item.getData();
            String distance = HopeUtil.getDistance(hopePhoto.getLatitude(), hopePhoto.getLongitude());
            helper.setText(R.id.tv_city_name, distance + " · " + hopePhoto.getCityMapName());
        }
    }

    public class CityPhotoItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            if (!(parent.getAdapter() instanceof CityPhotoV2Adater)) {
                return;
            }
            CityPhotoV2Adater itemDecorationAdapter = (CityPhotoV2Adater) parent.getAdapter();
            CityPhotoItem item = itemDecorationAdapter.getItem(parent.getChildAdapterPosition(view));
            if (item == null) {
                return;
            }
            parent.getContext();
            item.getItemType();
        }
    }

    /**
     * One grid entry: itemType chooses the title or photo layout, and data holds the HopePhoto to
     * bind.
     */
    public static class CityPhotoItem implements MultiItemEntity {

        /**
         * These values are the keys registered with addItemType; an item with any other type gets
         * no binding in convert.
         */
        public static final int TYPE_TITLE = 1;
        public static final int TYPE_PHOTO_ITEM = 2;
        private Object data;
        private int itemType;
        private float leftDivider;
        private float rightDivider;
        private float topDivider;
        private float bottomDivider;

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public float getLeftDivider() {
            return leftDivider;
        }

        public void setLeftDivider(float leftDivider) {
            this.leftDivider = leftDivider;
        }

        public float getRightDivider() {
            return rightDivider;
        }

        public void setRightDivider(float rightDivider) {
            this.rightDivider = rightDivider;
        }

        public float getTopDivider() {
            return topDivider;
        }

        public void setTopDivider(float topDivider) {
            this.topDivider = topDivider;
        }

        public float getBottomDivider() {
            return bottomDivider;
        }

        public void setBottomDivider(float bottomDivider) {
            this.bottomDivider = bottomDivider;
        }
    }
}
