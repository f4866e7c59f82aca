/*
 * A two-level list. Each outer row binds one FileNode group, filling place, city and time from its
 * LocationPhoto. It then feeds the group's children to a horizontal PhotoItemAdapter, which the
 * row holder creates once and reuses. The row's position is stored in that inner adapter as
 * parentIndex, so a tap on an inner photo reports both the outer and inner position to the single
 * OnClickViewListener held by the outer adapter. The listener is read at tap time, so it can be
 * set before or after binding.
 */
package com.jalvelix.hope.ui.hopephoto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvelix.hope.adapter.BaseRecycleAdapter;
import com.jalvelix.hope.adapter.BaseViewHolder;
import com.jalvelix.hope.api.model.FileNode;
import com.jalvelix.hope.api.model.LocationPhoto;
import com.jalvelix.hope.databinding.ItemLocalPhotoBinding;
import com.jalvelix.hope.databinding.ItemLocalPhotoImageBinding;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.Date;

/**
 * The footprint photos taken with the app, one row per place and time: where and when, then the
 * row's photos and videos in a strip. A tap on a photo is reported with its row and its index.
 */
public class LocalPhotoAdapter extends BaseRecycleAdapter<LocalPhotoAdapter.ViewHolder, FileNode> {

    /**
     * May be null; taps are ignored until it is set.
     */
    OnClickViewListener onClickViewListener;

    public LocalPhotoAdapter(Context context) {
        super(context);
    }

    public void setOnClickViewListener(OnClickViewListener onClickViewListener) {
        this.onClickViewListener = onClickViewListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemLocalPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.onBind(getItem(position), position);
    }

    class ViewHolder extends BaseViewHolder<FileNode> {
        ItemLocalPhotoBinding mBind;
        PhotoItemAdapter itemAdapter;

        ViewHolder(ItemLocalPhotoBinding mBind) {
            super(mBind.getRoot());
            this.mBind = mBind;
            // Each outer holder owns one inner adapter and layout manager; rebinding the holder
            // swaps only their data.
            itemAdapter = new PhotoItemAdapter(context);
            mBind.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            mBind.recycler.setAdapter(itemAdapter);
        }

        @Override
        public void onBind(FileNode data, int position) {
            LocationPhoto locationPhoto = data.getLocationPhoto();
            // The saved description's date, or the time the group was made when none was saved.
            Date date = new Date(locationPhoto != null && locationPhoto.getDate() != 0 ? locationPhoto.getDate() : data.getmCreateTime());
            // Without a LocationPhoto, address and city are set to null, which clears any text
            // left in a reused row.
            mBind.tvAddress.setText(locationPhoto != null ? locationPhoto.getAddress() : null);
            mBind.tvLocation.setText(locationPhoto != null ? locationPhoto.getCity() : null);
            mBind.tvHourMinute.setText(DateUtils.formatDateHourMinute(date));
            mBind.tvTime.setText(DateUtils.formatDatePoint(date));
            // Updated on every bind, because a recycled holder may now stand at a different
            // position.
            itemAdapter.parentIndex = position;
            // A null child list becomes an empty one, so a reused row drops the photos of its
            // former group.
            itemAdapter.setDataList(data.getChilds() != null ? data.getChilds() : new ArrayList<FileNode>());
        }
    }

    /**
     * The photos of one row.
     */
    class PhotoItemAdapter extends BaseRecycleAdapter<PhotoItemAdapter.PhotoHolder, FileNode> {
        int parentIndex;

        PhotoItemAdapter(Context context) {
            super(context);
        }

        @Override
        public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PhotoHolder(ItemLocalPhotoImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(PhotoHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            holder.onBind(getItem(position), position);
        }

        class PhotoHolder extends BaseViewHolder<FileNode> {
            ItemLocalPhotoImageBinding mBind;

            PhotoHolder(ItemLocalPhotoImageBinding mBind) {
                super(mBind.getRoot());
                this.mBind = mBind;
            }

            @Override
            public void onBind(FileNode data, int position) {
                String path = data.getParent().getAbsolutePath();
                // Recordings are saved as mp4; they get the video badge.
                mBind.ivIsVideo.setVisibility(path.contains("mp4") ? View.VISIBLE : View.GONE);
                // The check box is always hidden in this list.
                mBind.checkBox.setVisibility(View.GONE);
                ImageLoaderUtil.loadFile(context, path, mBind.ivPhoto);
                // The listener is set anew on each bind so it captures the current position. It
                // reads parentIndex and onClickViewListener only when tapped.
                itemView.setOnClickListener(v -> {
                    if (onClickViewListener != null) {
                        onClickViewListener.onChildItemClick(parentIndex, position);
                    }
                });
            }
        }
    }

    public interface OnClickViewListener {
        /**
         * pIndex is the outer row position and childIndex the photo's position within that row.
         * For example, the third photo of the second row gives 1, 2.
         */
        void onChildItemClick(int pIndex, int childIndex);
    }
}
