/*
 * Turns HopePhoto entries into rows from ItemFootPrintBinding, or, while a no-data view is set,
 * into a single row holding that view. getItemCount and getItemViewType both check noDataView, so
 * the list switches between the two modes on the next refresh. onCreateViewHolder picks the holder
 * by view type, and onBindViewHolder fills only the photo holder. It fills the author, time,
 * place, media badges and up to three image slots. Clicks on the avatar and the images are
 * forwarded to the OnclickListener, which is read at click time.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.HopePhoto;
import com.jalvelix.hope.api.model.User;
import com.jalvelix.hope.databinding.ItemFootPrintBinding;
import com.jalvelix.hope.utils.DateUtils;
import com.jalvelix.hope.utils.ImageLoaderUtil;
import com.jalvelix.hope.utils.StringUtils;

import java.util.List;

/**
 * The footprint list: per photo or hope its author (avatar, name, sex), the time, the place and up
 * to three images. While a no-data view is set it is shown alone in place of the rows. Taps on
 * the avatar and on an image go to the OnclickListener.
 */
public class FootPrintAdapter extends BaseRecycleAdapter<RecyclerView.ViewHolder, HopePhoto> {

    /**
     * While non-null this view replaces all data rows; set it back to null to show the photos
     * again.
     */
    private View noDataView;
    private OnclickListener onclickListener;

    public FootPrintAdapter(Context context) {
        super(context);
    }

    public void setNoDataView(View noDataView) {
        this.noDataView = noDataView;
    }

    public void setOnclickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    @Override
    public int getItemCount() {
        // In no-data mode the count is exactly one, whatever the data list holds.
        return noDataView != null ? 1 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets NOT_DATA_VIEW in no-data mode; photo rows use type 0.
        return noDataView != null ? NOT_DATA_VIEW : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NOT_DATA_VIEW) {
            // A view can have only one parent, and adding one that still has a parent throws
            // IllegalStateException, so the shared view is detached from any earlier holder first.
            if (noDataView.getParent() != null) {
                ((ViewGroup) noDataView.getParent()).removeView(noDataView);
            }
            // RecyclerView children need RecyclerView.LayoutParams; the view spans the full width
            // and wraps its height.
            noDataView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(noDataView) {
            };
        }
        return new ViewHolder(ItemFootPrintBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The no-data holder has nothing to bind.
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        final HopePhoto item = getItem(position);
        ItemFootPrintBinding bind = ((ViewHolder) holder).bind;
        User user = item.getUser();
        // Avatar, name and sex are only set when the entry has a user.
        if (user != null) {
            ImageLoaderUtil.load(context, user.getHeadImgUrl(), bind.ivAvatar);
            bind.tvName.setText(user.getNickName());
            // Only the exact string "F" gives the red female icon; any other value, null included,
            // gives the blue male icon.
            bind.ivSex.setImageResource("F".equals(user.getSex()) ? R.drawable.ic_female_red : R.drawable.ic_male_blue);
        }
        // A null create date shows as empty text.
        bind.tvCreateTime.setText(item.getCreateDate() != null ? DateUtils.formatDateTime(item.getCreateDate()) : "");
        bind.tvDistance.setText(item.getCityMapName());
        bind.ivVideo.setVisibility(StringUtils.isNotEmpty(item.getVideoUrl()) ? View.VISIBLE : View.GONE);
        bind.ivVoice.setVisibility(StringUtils.isNotEmpty(item.getAudioUrl()) ? View.VISIBLE : View.GONE);
        // getImageList must not return null here, since size() is called on it.
        List<String> images = item.getImageList();
        ImageView[] views = {bind.ivPhoto1, bind.ivPhoto2, bind.ivPhoto3};
        for (int i = 0; i < views.length; i++) {
            // The loop variable changes on each pass, so the slot number is copied into a final
            // local for the anonymous listener.
            final int index = i;
            // Slot i shows only if the list has an i-th entry that is not empty; e.g. ["a", ""]
            // shows slot 0 and hides slots 1 and 2.
            if (i < images.size() && !images.get(i).isEmpty()) {
                views[i].setVisibility(View.VISIBLE);
                ImageLoaderUtil.load(context, images.get(i), views[i]);
                views[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onclickListener != null) {
                            // index is both the slot and the position in the image list, because
                            // slot i shows images.get(i).
                            onclickListener.onClickImageItem(item, index);
                        }
                    }
                });
            } else {
                views[i].setVisibility(View.GONE);
            }
        }
        // The avatar listener is set even when the entry has no user.
        bind.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickListener != null) {
                    onclickListener.onclickAvatar(item);
                }
            }
        });
    }

    public interface OnclickListener {
        void onclickAvatar(HopePhoto hopePhoto);

        void onClickImageItem(HopePhoto hopePhoto, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemFootPrintBinding bind;

        ViewHolder(ItemFootPrintBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
