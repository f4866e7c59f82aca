/*
 * Binds each HopeCoinLog to a row of the shared item_integral layout, showing what caused the
 * change, the coin amount and the time it was recorded.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.HopeCoinLog;
import com.jalvelix.hope.utils.StringUtils;

/**
 * The hope-coin log of the user: one row per change of the coins.
 */
public class HopeMoneyAdapter extends BaseRecycleAdapter<HopeMoneyAdapter.ViewHolder, HopeCoinLog> {

    public HopeMoneyAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same item_integral layout as IntegralAdapter, found through the same three ids.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_integral, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HopeCoinLog log = getItem(position);
        holder.tvInfo.setText(log.getInfo());
        // The coin value goes through StringUtils.getDoubleInt before display.
        holder.tvIntegral.setText(StringUtils.getDoubleInt(log.getHopeCoin()));
        // The create date is shown as the model's string, without formatting.
        holder.tvTime.setText(log.getCreateDate());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvInfo;
        final TextView tvIntegral;
        final TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_info);
            tvIntegral = itemView.findViewById(R.id.tv_integral);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
