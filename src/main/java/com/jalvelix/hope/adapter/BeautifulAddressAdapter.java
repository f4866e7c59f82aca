/*
 * Lays out one flat list of spots as grouped cards: getItemViewType turns each item into a group
 * header or a left or right card, onCreateViewHolder picks the matching layout, and
 * onBindViewHolder fills it by holder class. A group item is marked by its own viewType field, and
 * each card's side depends on how many cards sit between it and the header above it.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.ViewSpot;
import com.jalvelix.hope.utils.ImageLoaderUtil;

/**
 * The beautiful places, grouped: a group row (view type TYPE_GROUP; type 1 China, otherwise the
 * world) heads its places, whose cards alternate left and right.
 */
public class BeautifulAddressAdapter extends BaseRecycleAdapter<RecyclerView.ViewHolder, ViewSpot> {

    public static final int TYPE_SPOT = 0;
    public static final int TYPE_GROUP = 1;
    private static final int TYPE_SPOT_RIGHT = 2;

    public BeautifulAddressAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        ViewSpot spot = getItem(position);
        if (spot.getViewType() == TYPE_GROUP) {
            return TYPE_GROUP;
        }
        // Cards alternate within their group, starting on the left after the group row.
        int index = 0;
        // Walks back from the item to the nearest group row or the list start, counting the cards
        // in between; for [group, a, b, c] this gives a 0, b 1, c 2, so a and c sit left and b
        // right. Each call costs up to the card's distance from its header.
        for (int i = position - 1; i >= 0 && getItem(i).getViewType() != TYPE_GROUP; i--) {
            index++;
        }
        return index % 2 == 0 ? TYPE_SPOT : TYPE_SPOT_RIGHT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_GROUP) {
            return new GroupHolder(inflater.inflate(R.layout.item_beautiful_title_left, parent, false));
        }
        // Rows that are not group rows take the left layout for TYPE_SPOT and the right layout for
        // any other type.
        int layout = viewType == TYPE_SPOT ? R.layout.item_beautiful_left : R.layout.item_beautiful_right;
        return new SpotHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base bind sets the tap handler on every row, group headers included.
        super.onBindViewHolder(holder, position);
        ViewSpot spot = getItem(position);
        if (holder instanceof GroupHolder) {
            GroupHolder group = (GroupHolder) holder;
            // Group type 1 shows the China titles; any other value shows the world titles.
            boolean china = spot.getType() == 1;
            group.tvTitle.setText(china ? "中国" : "世界");
            group.tvTitleEnglish.setText(china ? "CHINA" : "WORLD");
        } else {
            SpotHolder card = (SpotHolder) holder;
            card.tvAddress.setText(spot.getName());
            card.tvInfo.setText(spot.getSpotDesc());
            ImageLoaderUtil.load(context, spot.getImgUrl(), card.ivImage);
        }
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvTitleEnglish;

        GroupHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTitleEnglish = itemView.findViewById(R.id.tv_title_english);
        }
    }

    static class SpotHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvAddress;
        final TextView tvInfo;

        SpotHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }
}
