/*
 * Shows the trip's places as picture-and-name cells, except the final cell, which shows the
 * self-choose panel whatever spot fills that position.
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
 * The places offered for a trip: a picture and name each. The last cell is the empty spot the
 * screen appends, shown as "choose on the map yourself".
 */
public class ChooseAddressAdapter extends BaseRecycleAdapter<ChooseAddressAdapter.ViewHolder, ViewSpot> {

    public ChooseAddressAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_address, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base bind reports taps on any cell, the self-choose cell included, to the
        // OnItemClickListener.
        super.onBindViewHolder(holder, position);
        // The self-choose cell is chosen by position alone: with four items, positions 0 to 2 are
        // places and 3 is self-choose; a list of one item shows only that cell.
        boolean selfChoose = position == getItemCount() - 1;
        // All three views are set both ways on every bind because a recycled holder may last have
        // shown the other kind of cell.
        holder.flSelfChoose.setVisibility(selfChoose ? View.VISIBLE : View.GONE);
        holder.ivAddress.setVisibility(selfChoose ? View.GONE : View.VISIBLE);
        holder.tvAddress.setVisibility(selfChoose ? View.GONE : View.VISIBLE);
        if (!selfChoose) {
            ViewSpot spot = getItem(position);
            holder.tvAddress.setText(spot.getName());
            ImageLoaderUtil.load(context, spot.getImgUrl(), holder.ivAddress);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final View flSelfChoose;
        final ImageView ivAddress;
        final TextView tvAddress;

        ViewHolder(View itemView) {
            super(itemView);
            flSelfChoose = itemView.findViewById(R.id.fl_self_choose);
            ivAddress = itemView.findViewById(R.id.iv_address);
            tvAddress = itemView.findViewById(R.id.tv_address);
        }
    }
}
