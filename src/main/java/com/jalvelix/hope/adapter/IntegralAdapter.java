/*
 * Binds each LeafLog to an item_integral row, writing only the leaf count as text.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.LeafLog;

/**
 * The leaf log of the user: one row per change of the leaf count.
 */
public class IntegralAdapter extends BaseRecycleAdapter<IntegralAdapter.ViewHolder, LeafLog> {

    public IntegralAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_integral, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        LeafLog leafLog = getItem(position);
        // Only the count is set; the layout's other text views keep the content they are inflated
        // with.
        holder.tvIntegral.setText(String.valueOf(leafLog.getLeafCount()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvIntegral;

        ViewHolder(View itemView) {
            super(itemView);
            tvIntegral = itemView.findViewById(R.id.tv_integral);
        }
    }
}
