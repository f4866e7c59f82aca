/*
 * Shows nearby places from the list held by BaseRecycleAdapter as name and address rows, marking
 * each checked one; getMyPoiInfo reads the choice back by scanning the same list, so whatever sets
 * a place checked must then notify for the mark to move.
 */
package com.jalvelix.hope.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelix.hope.R;
import com.jalvelix.hope.api.model.MyPoiInfo;

/**
 * Places near the chosen map point (name and address); the checked one is marked.
 */
public class AddressListAdapter extends BaseRecycleAdapter<AddressListAdapter.ViewHolder, MyPoiInfo> {

    public AddressListAdapter(Context context) {
        super(context);
    }

    /** The checked place, or null when none is checked. */
    public MyPoiInfo getMyPoiInfo() {
        // Scans in list order and returns the first checked place, so with two checked the earlier
        // one wins; an empty list gives null.
        for (MyPoiInfo info : getDataList()) {
            if (info.isChecked()) {
                return info;
            }
        }
        return null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base bind makes a tap on the row report this position to the OnItemClickListener.
        super.onBindViewHolder(holder, position);
        MyPoiInfo info = getItem(position);
        // A place without its POI data shows empty name and address instead of failing.
        holder.name.setText(info.getPoiInfo() == null ? "" : info.getPoiInfo().title);
        holder.location.setText(info.getPoiInfo() == null ? "" : info.getPoiInfo().address);
        // INVISIBLE instead of GONE keeps the mark's space, so checked and unchecked rows line up.
        holder.isCheck.setVisibility(info.isChecked() ? View.VISIBLE : View.INVISIBLE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView location;
        final View isCheck;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            location = itemView.findViewById(R.id.location);
            isCheck = itemView.findViewById(R.id.is_check);
        }
    }
}
