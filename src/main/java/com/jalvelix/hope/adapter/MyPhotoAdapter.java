/*
 * Binds each HopePhoto into a row through view binding. The first image URL, if any, loads into
 * the photo view. The video and audio marks show only when their URLs are not empty, and the
 * creation time is formatted into the time text. Every bind sets each of these views, so a
 * recycled row keeps nothing from its earlier item.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.databinding.ItemCityPhotoItemBinding;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.StringUtils;

import java.util.List;

/**
 * The photo strip of the main screen: per photo or hope its first image, marks for video and
 * audio, and the time. Taps go to the OnItemClickListener.
 */
public class MyPhotoAdapter extends BaseRecycleAdapter<MyPhotoAdapter.ViewHolder, HopePhoto> {

    public MyPhotoAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCityPhotoItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HopePhoto item = getItem(position);
        List<String> images = item.getImageList();
        // An empty list or an empty first URL leaves no picture to load.
        if (images.size() > 0 && StringUtils.isNotEmpty(images.get(0))) {
            ImageLoaderUtil.load(context, images.get(0), holder.mBind.icPhoto);
        } else {
            // Clears the image left by the row's previous item.
            holder.mBind.icPhoto.setImageDrawable(null);
        }
        holder.mBind.ivVideo.setVisibility(StringUtils.isNotEmpty(item.getVideoUrl()) ? View.VISIBLE : View.GONE);
        holder.mBind.ivAudio.setVisibility(StringUtils.isNotEmpty(item.getAudioUrl()) ? View.VISIBLE : View.GONE);
        // A missing creation date shows as empty text.
        holder.mBind.tvTime.setText(item.getCreateDate() != null ? DateUtils.formatDateTime(item.getCreateDate()) : "");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding of the row layout; its fields are the row's views.
         */
        final ItemCityPhotoItemBinding mBind;

        ViewHolder(ItemCityPhotoItemBinding mBind) {
            super(mBind.getRoot());
            this.mBind = mBind;
        }
    }
}
