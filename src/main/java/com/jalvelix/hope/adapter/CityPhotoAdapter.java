/*
 * Each outer row takes a pair whose second value is one group's photos; binding writes the group
 * heading and installs a fresh PhotoGridAdapter on the row's nested three-column grid. The inner
 * adapter draws the photos and then one add cell, opens HopeStoryActivity for a tapped photo and
 * passes the group's first photo to the ItemAddPhotoListener for the add cell, reading that
 * listener from the outer adapter at tap time.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.databinding.ItemCityPhotoAddItemBinding;
import com.jalvelix.hope.databinding.ItemCityPhotoBinding;
import com.jalvelix.hope.databinding.ItemCityPhotoItemBinding;
import com.jalvelix.hope.ui.hopephoto.HopeStoryActivity;
import com.jalvelix.hope.utils.HopeUtil;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.StringUtils;

import java.util.List;

/**
 * The footprint photos grouped by place, one group a row: "<distance> · <city name>" of the
 * group's first photo above a grid of the group's photos, each opening its story, ended by an add
 * cell that hands the group's first photo to the ItemAddPhotoListener (to take one more photo there).
 */
public class CityPhotoAdapter extends BaseRecycleAdapter<CityPhotoAdapter.ViewHolder, Pair<Integer, List<HopePhoto>>> {

    private static final int SPAN_COUNT = 3;

    private ItemAddPhotoListener itemAddPhotoListener;

    public CityPhotoAdapter(Context context) {
        super(context);
    }

    public void setItemAddPhotoListener(ItemAddPhotoListener itemAddPhotoListener) {
        this.itemAddPhotoListener = itemAddPhotoListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(ItemCityPhotoBinding.inflate(LayoutInflater.from(context), parent, false));
        // The grid's layout manager is set once per holder; recycled holders keep it and only swap
        // the adapter in onBindViewHolder.
        holder.mBind.recycler.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Taps are handled inside the grid, so this bind does not call the base bind and the outer
        // row reports nothing to the OnItemClickListener.
        List<HopePhoto> photos = getItem(position).second;
        // A null or empty group leaves the heading blank; its grid then holds only the add cell.
        if (photos != null && photos.size() > 0) {
            HopePhoto first = photos.get(0);
            holder.mBind.tvCityName.setText(HopeUtil.getDistance(first.getLatitude(), first.getLongitude()) + " · " + first.getCityMapName());
        } else {
            holder.mBind.tvCityName.setText("");
        }
        // A new inner adapter per bind keeps a recycled row from showing the previous group's
        // photos.
        holder.mBind.recycler.setAdapter(new PhotoGridAdapter(photos));
    }

    public interface ItemAddPhotoListener {
        void initNext(HopePhoto hopePhoto);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCityPhotoBinding mBind;

        ViewHolder(ItemCityPhotoBinding bind) {
            super(bind.getRoot());
            mBind = bind;
        }
    }

    /** The photos of one group, then the add cell. */
    private class PhotoGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_PHOTO = 0;
        private static final int TYPE_ADD = 1;
        private final List<HopePhoto> photos;

        PhotoGridAdapter(List<HopePhoto> photos) {
            this.photos = photos;
        }

        private int photoCount() {
            return photos == null ? 0 : photos.size();
        }

        @Override
        public int getItemCount() {
            // The add cell is always counted, so a group of 5 photos has 6 cells, the add cell at
            // position 5.
            return photoCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position < photoCount() ? TYPE_PHOTO : TYPE_ADD;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_ADD) {
                ItemCityPhotoAddItemBinding bind = ItemCityPhotoAddItemBinding.inflate(inflater, parent, false);
                return new RecyclerView.ViewHolder(bind.getRoot()) {
                };
            }
            ItemCityPhotoItemBinding bind = ItemCityPhotoItemBinding.inflate(inflater, parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(bind.getRoot()) {
            };
            // The binding is kept in the view's tag so onBindViewHolder can reach the photo views
            // without a holder subclass; add cells get no tag and are never cast.
            holder.itemView.setTag(bind);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == TYPE_ADD) {
                holder.itemView.setOnClickListener(v -> {
                    // The listener is read when tapped, so one set after binding still applies; an
                    // empty group's add cell does nothing.
                    if (itemAddPhotoListener != null && photoCount() > 0) {
                        itemAddPhotoListener.initNext(photos.get(0));
                    }
                });
                return;
            }
            ItemCityPhotoItemBinding bind = (ItemCityPhotoItemBinding) holder.itemView.getTag();
            HopePhoto hopePhoto = photos.get(position);
            boolean isVideo = StringUtils.isNotEmpty(hopePhoto.getVideoUrl());
            String url;
            List<String> images = hopePhoto.getImageList();
            // Picks the thumbnail: a video's preview first, else the first image, else the clip
            // itself for a video, else null; so a video with no preview but a non-empty image list
            // shows its first image.
            if (isVideo && StringUtils.isNotEmpty(hopePhoto.getVideoPreviewUrl())) {
                url = hopePhoto.getVideoPreviewUrl();
            } else if (images != null && !images.isEmpty() && StringUtils.isNotEmpty(images.get(0))) {
                url = images.get(0);
            } else {
                // A clip without its preview shows itself, as the home's bottom list does.
                url = isVideo ? hopePhoto.getVideoUrl() : null;
            }
            ImageLoaderUtil.load(context, url, bind.icPhoto);
            bind.ivVideo.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> HopeStoryActivity.open(context, hopePhoto));
        }
    }
}
