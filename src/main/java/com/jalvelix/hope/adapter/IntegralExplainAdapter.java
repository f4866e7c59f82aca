/*
 * Lists plain rule strings in item_integral_info rows, each with a sign that depends on type: "-"
 * for spending rules (type 1), "+" otherwise. setType refreshes the whole list so every sign
 * follows the new type.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;

/**
 * The rules of the leaves: how they are earned (type 0) or spent (type 1), one rule a row.
 */
public class IntegralExplainAdapter extends BaseRecycleAdapter<IntegralExplainAdapter.ViewHolder, String> {

    /**
     * 0 (earning) by default, which shows "+".
     */
    int type = 0;

    public IntegralExplainAdapter(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
        // Every row's sign depends on type, so all rows are rebound.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_integral_info, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.tvInfo.setText(getItem(position));
        // Only 1 gives "-"; 0 or any other value gives "+".
        holder.tvIntegral.setText(type == 1 ? "-" : "+");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvInfo;
        final TextView tvIntegral;

        ViewHolder(View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_info);
            tvIntegral = itemView.findViewById(R.id.tv_integral);
        }
    }
}
