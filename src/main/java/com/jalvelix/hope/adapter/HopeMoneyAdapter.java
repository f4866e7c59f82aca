package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.HopeCoinLog;

/**
 * The hope-coin log of the user: one row per change of the coins.
 */
public class HopeMoneyAdapter extends BaseRecycleAdapter<RecyclerView.ViewHolder, HopeCoinLog> {

    public HopeMoneyAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_integral, parent, false)) {
        };
    }
}
