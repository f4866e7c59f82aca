package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.HopeImage;
import com.jalvelix.hope.utils.ImageLoaderUtil;

/**
 * The photos and videos added to an entry, in a row, each as large as the add button (the foot
 * view's iv_add) that follows them. Only a tap on a photo or video row goes to the
 * OnItemClickListener.
 */
public class AddHopeImageAdapter extends BaseRecycleAdapter<RecyclerView.ViewHolder, HopeImage> {

    private static final int FOOT_VIEW = 1;

    private View footView;

    /** hopeType: the type of the entry the pictures are added to, as its callers pass it. */
    public AddHopeImageAdapter(Context context, int hopeType) {
        super(context);
    }

    public void setFootView(View footView) {
        this.footView = footView;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listDatas.size() + (footView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position < listDatas.size() ? 0 : FOOT_VIEW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOT_VIEW) {
            return new RecyclerView.ViewHolder(footView) {
            };
        }
        ImageView imageView = new ImageView(context);
        ViewGroup.LayoutParams add = footView.findViewById(R.id.iv_add).getLayoutParams();
        imageView.setLayoutParams(new RecyclerView.LayoutParams(add.width, add.height));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == FOOT_VIEW) {
            return;
        }
        super.onBindViewHolder(holder, position);
        ImageLoaderUtil.load(context, listDatas.get(position).getPath(), (ImageView) holder.itemView);
    }
}
